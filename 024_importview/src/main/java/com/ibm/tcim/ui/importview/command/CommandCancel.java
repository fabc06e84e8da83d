/*
 * Handles cancel on the import page. It looks up the user ID, password and import path entry
 * components by page name and component ID, and clears any shown errors. It then blanks the three
 * fields and closes the portlet through PortletLauncher. A LaunchException from closing is logged
 * using labels from the session's portlet bean and is added to the error handler for display.
 */
package com.ibm.tcim.ui.importview.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.importview.ImportAuditDataBean;
import com.ibm.tcim.ui.importview.ImportAuditDataConstants;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PortletLauncher;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * This class handles the cancel action of the Data Import view: it clears the
 * entry fields and closes the portlet.
 */
public class CommandCancel extends Command
{
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(CommandCancel.class.getName(),
            ImportAuditDataConstants.IMPORTVIEW_MESSAGE_RESOURCE_BUNDLE);

    /* (non-Javadoc)
     * @see com.ibm.tsiem.wcl.controller.CommandCore#getLogger()
     */
    protected TCIMLogger getLogger()
    {
        return log;
    }

    /* (non-Javadoc)
     * @see com.ibm.tsiem.wcl.controller.CommandCore#doCommand(com.ibm.psw.wcl.core.TriggerContext, 
     * javax.portlet.PortletRequest, javax.portlet.PortletResponse, javax.portlet.PortletSession, 
     * com.ibm.tcim.ui.util.ErrorHandler, com.ibm.tcim.bl.api.IBusinessLayer, 
     * com.ibm.tsiem.wcl.controller.CommandContext)
     */
    protected void doCommand(TriggerContext triggerContext, PortletRequest request,
        PortletResponse responce, PortletSession session, ErrorHandler errorHandler,
        IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, 
        IOException, LaunchException
    {

        // Each component is resolved through the page's JSP name together with the component ID
        // constants from ImportAuditDataBean, so these IDs must match the ones the page uses.
        WTextEntry userID = (WTextEntry)WclPortletHelper.getComponent(ImportAuditDataBean.JSP_NAME,
                ImportAuditDataBean.TEXTENTRY_USER_ID, triggerContext);
        WTextEntry password = (WTextEntry)WclPortletHelper.getComponent(ImportAuditDataBean.JSP_NAME,
                ImportAuditDataBean.TEXTENTRY_PASSWORD_ID, triggerContext);
        WTextEntry importPath = (WTextEntry)WclPortletHelper.getComponent(ImportAuditDataBean.JSP_NAME,
                ImportAuditDataBean.TEXTENTRY_IMPORT_PATH_ID, triggerContext);
        // clear error messages
        errorHandler.clearErrors(triggerContext);
        // clears the values from the fields
        userID.setText("");
        password.setText("");
        importPath.setText("");

        // Closing comes after the fields are cleared, so their values are already blanked when the
        // view closes.
        handleCancelAction(triggerContext);

    }

    private void handleCancelAction(TriggerContext tc) throws TCIMException, LaunchException
    {

        TraceHelper.traceEntry(log);

        PortletRequest request = (PortletRequest)tc.getRequest();

        PortletLauncher portletLauncher = new PortletLauncher();
        // The close call needs an ActionResponse, which is read from the "WclStoredResponse"
        // request attribute rather than taken from the response parameter of doCommand.
        ActionResponse response = (ActionResponse)request
                .getAttribute("WclStoredResponse");
        portletLauncher.close((ActionRequest)request, response);

        TraceHelper.traceExitWithoutReturn(log);
    }

    /* (non-Javadoc)
     * @see com.ibm.tsiem.wcl.controller.CommandCore#handleLaunchException(
     * com.ibm.tcim.util.logging.TCIMLogger, 
     * com.ibm.psw.wcl.core.TriggerContext, 
     * com.ibm.tcim.ui.util.ErrorHandler, com.ibm.tcim.ui.portlet.LaunchException)
     */
    protected void handleLaunchException(TCIMLogger log, TriggerContext triggerContext,
        ErrorHandler errorHandler, LaunchException ex)
    {
        // The label texts are read from the label cache of the portlet bean that the base class
        // finds in the session.
        TraceHelper.traceFine(log, 
            getPortletBean(triggerContext.getPortletRequest()).getLabelCache().get("import_view_exception_close_page") + ex);
        LogHelper.logException(log, Level.SEVERE,  
            getPortletBean(triggerContext.getPortletRequest()).getLabelCache().get("importview_errmsg"), ex);
        // Queues the exception for display in the view's message box, after it has been traced and
        // logged as severe.
        errorHandler.addError(triggerContext, ex);
    }
}
