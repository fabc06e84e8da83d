package com.ibm.tcim.ui.importview;

/**
 * ImportAuditDataConstants
 *
 * This class will define all the constants used by the local businesslogic and JSP
 */
public class ImportAuditDataConstants{
	
	/**
	 * These are ResourceBundle base names; the portlet's error path loads the message bundle by
	 * this name.
	 */
	public static final String IMPORTVIEW_MESSAGE_RESOURCE_BUNDLE = "com.ibm.tcim.nl.ImportAuditDataMessages";
	public static final String IMPORTVIEW_LABEL_RESOURCE_BUNDLE = "com.ibm.tcim.nl.ImportAuditDataLabels";
	/**
	 * This is joined with "/" to form JSP_PATH and is also set as the portlet bean's JSP
	 * directory.
	 */
	public static final String JSP_DIRECTORY = "import_view";
	public static final String MSG_BOX_ID = "importviewMsgboxId";
    public static final String GUI_PROCESSING_LABEL = "processing";  
    public static final String GUI_PROCESSING_ALT = "processing_alt";

}
