/*
 * Gathers the fixed names and values shared by the load wizard classes: resource bundle names,
 * directories for JSPs and images, icon file names and the two collect option values.
 */
package com.ibm.tcim.ui.database.wizard.load;

/**
 * 
 * A constants class that is used by the Load Wizard
 * 
 **/
public class LoadWizardConstants {

    /* Resource bundle names */
    public static final String GEMVIEW_MESSAGE_RESOURCE_BUNDLE = "com.ibm.tcim.nl.GEMViewMessages"; //$NON-NLS-1$
    public static final String GEMVIEW_LABEL_RESOURCE_BUNDLE = "com.ibm.tcim.nl.GEMViewLabels"; //$NON-NLS-1$

	/**
	 * The JSP and resource directories build paths in other classes: "load/LoadWizard" in
	 * LoadWizardBean and "/database/images/" in DatabaseTableModel.
	 */
	public static final String JSP_DIRECTORY = "load";
	public static final String MSG_BOX_ID = "gemview.msgbox.id"; //$NON-NLS-1$
	public static final String RES_DIRECTORY = "database";
	public static final String IMG_DIRECTORY = "images";
	
	/**
	 * DatabaseTableModel writes these same file names as literals, so a renamed icon must be
	 * changed in both places.
	 */
	public static final String DB_RED = "statusCritical.gif";
	public static final String DB_GREEN = "statusNormal.gif";
	public static final String DB_GREY = "statusWarning.gif";
	public static final String DB_BLUE = "progress.gif";
	
	public static final String POLICY_AUTOMATIC = "policy_automatic.png";
	public static final String POLICY_COMMITED = "policy_committed.png";
	public static final String POLICY_WORKING = "policy_working.png";

	public static final String BLANK = "blank.gif";
	
	/**
	 * Used both as the collect radio option values ("0" and "1") and as LoadWizardBean's default
	 * collect choice.
	 */
	public static final int COLLECT_YES = 0;
	public static final int COLLECT_NO = 1;
 

}
