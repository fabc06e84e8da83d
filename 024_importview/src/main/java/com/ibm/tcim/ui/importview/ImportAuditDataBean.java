package com.ibm.tcim.ui.importview;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * The ImportAuditDataBean serves as the Page Bean to ImportAuditData.jsp
 *
 */
public class ImportAuditDataBean extends PageBean
{
	/**
	 * The key is this class's fully qualified name, and the portlet fetches this page bean from
	 * the page bean manager under it. Moving or renaming the class changes the key.
	 */
	public static String ID = ImportAuditDataBean.class.getName();
	public static String JSP_NAME = "ImportAuditData";
	/**
	 * Worked example: JSP_PATH is "import_view/ImportAuditData", with no extension.
	 */
	public static String JSP_PATH = ImportAuditDataConstants.JSP_DIRECTORY + "/" + JSP_NAME;
	
	/**
	 * Every component ID below is built from this prefix, e.g. OK_BUTTON is "importViewOkButton".
	 * CommandCancel finds the text entries by these IDs, so a change here renames them all.
	 */
	private static String prefix = "importView";
	/* constants for object names */
    public static final String FORM                            = ImportAuditDataBean.prefix + "Form";    
    public static final String OK_BUTTON                       = ImportAuditDataBean.prefix + "OkButton";
    public static final String OK_ACTION                       = ImportAuditDataBean.prefix + "OkAction";
    public static final String CANCEL_BUTTON                   = ImportAuditDataBean.prefix + "CancelButton";
    /**
     * Unlike the others, the prefix goes last here, giving "cancel_actionimportView". The listener
     * falls back to this key when a bare "cancel_action" has no mapping of its own.
     */
    public static final String CANCEL_ACTION                   = "cancel_action" + ImportAuditDataBean.prefix;
    public static final String TITLEDLAYOUT_ID_MAIN           = ImportAuditDataBean.prefix + "LayoutMain";
    public static final String BOXLAYOUT_ID                    = ImportAuditDataBean.prefix + "LayoutBox";
    public static final String TEXTENTRY_USER_ID               = ImportAuditDataBean.prefix + "TextentryUserId";
    public static final String TEXTENTRY_PASSWORD_ID           = ImportAuditDataBean.prefix + "TextentryPasswordId";
    public static final String TEXTENTRY_IMPORT_PATH_ID        = ImportAuditDataBean.prefix + "TextentryImportPathId";   
    /**
     * This is a plain string, so it must be kept equal to ImportAuditDataListener's fully
     * qualified name by hand.
     */
    public static final String LISTENER_CLASS                  = "com.ibm.tcim.ui.importview.ImportAuditDataListener";
    public static final String copyright =
        "Licensed Materials - Property of IBM\n"
            + "5724-S67\n"
            + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
            + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ImportAuditDataBean.class.getName(),ImportAuditDataConstants.IMPORTVIEW_MESSAGE_RESOURCE_BUNDLE);
    
    /**
     * Constructor
     */
    public ImportAuditDataBean()
    {
        super(ID, JSP_NAME, JSP_PATH);
    }
    
    /**
     * Constructor
     *
     * @param id        string representing the name of the bean
     * @param jspName   string representing the name of the jsp without extension
     * @param jspPath   string representing the path of the jsp to the source directory
     */
    public ImportAuditDataBean(String id, String jspName, String jspPath)
    {
        super(id, jspName, jspPath);
    }

    /**
     * This method is called as part of page flow to prepare this page bean for viewing
     *
     * @param request   current portlet request
     * @param responce  current portlet response
     * @param context   current portlet context
     */
    public void prepareView(PortletRequest request, PortletResponse responce, PortletContext context)
        throws TCIMException
    {
        // Nothing is prepared for this page; only entry is traced.
        TraceHelper.traceEntry(log);
    }
}
