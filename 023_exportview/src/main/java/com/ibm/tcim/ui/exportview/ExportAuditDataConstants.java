package com.ibm.tcim.ui.exportview;

/**
 *  Constants for Export Audit Data panel
 */

public class ExportAuditDataConstants {

	//get a new bundle for this jsp.
	public static final String EXPORTVIEW_MESSAGE_RESOURCE_BUNDLE = "com.ibm.tcim.nl.ExportAuditDataMessages"; //$NON-NLS-1$
    public static final String EXPORTVIEW_LABEL_RESOURCE_BUNDLE = "com.ibm.tcim.nl.ExportAuditDataLabels"; //$NON-NLS-1$
    /**
     * Used both as the bean's JSP directory and the folder for its JSP files; changing it moves
     * where pages are looked up.
     */
    public static final String JSP_DIRECTORY = "export_view";
    public static final String MSG_BOX_ID = "exportviewMsgboxId"; //$NON-NLS-1$

	//wait screen
	public static final String GUI_PROCESSING_LABEL = "processing"; //$NON-NLS-1$
	public static final String GUI_PROCESSING_ALT	= "processing_alt"; //$NON-NLS-1$
	/**
	 * Request attribute key shared by CommandOK, which sets it before saving, and
	 * ExportErrorUtils, which reads and removes it.
	 */
	public static final String MSG_PARAMS = "msgparams";
}
