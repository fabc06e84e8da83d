/*
 * Runs when the user confirms clearing a database: it reads the database name held by the
 * session's DatabaseViewBean, asks the business layer to unload that database, and empties the
 * clear-confirmation message box. The name is the one DbViewClearDialogCommand stored on the same
 * page bean when it opened the dialog. The message box is emptied whether the unload succeeds or
 * fails.
 */
package com.ibm.tcim.ui.database.command.view;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.view.DatabaseViewBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Command class for the clear confirmation button on the
 * clear database confirmation window on the
 * view database portlet.
 * 
 */
public class DbViewClearConfirmCommand extends DbCommandCore {

    private static final TCIMLogger log = 
        LoggerFactory.getTCIMLogger(DbViewClearConfirmCommand.class.getName(), 
                "com.ibm.tcim.nl.GEMViewMessages");

    /** 
     * @see DbCommandCore#getLogger()
     */
    protected TCIMLogger getLogger() {
        return log;
    }

    /**
     * @see DbCommandCore#doCommand(TriggerContext, PortletRequest, PortletResponse, PortletSession, ErrorHandler, IBusinessLayer, CommandContext)
     */
    protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
            PortletSession session, ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx)
            throws TCIMException, IOException, LaunchException {
        // Trace Entry         
        TraceHelper.traceEntry(log);
        
        // The portlet bean is fetched before the try block because the failure path needs it to
        // log the unloadDatabase error.
        DatabasePortletBean portletBean = getPortletBean(request);
        // The box holding the confirmation dialog may be missing from the component tree, so each
        // use below is guarded by a null check.
        WMessageBox messageBox = (WMessageBox) WclPortletHelper.getComponent(
                DatabaseViewBean.JSP_NAME ,"databaseViewMsgboxIDClear", tc);
        
        try {
            // The page bean is used without a null check, so it must already be in the session
            // when the confirm button fires.
            DatabaseViewBean pageBean = 
                (DatabaseViewBean) PageBeanManager.
                getFromSession(request).getPageBean(DatabaseViewBean.ID);
            blapi.unloadDatabase(pageBean.getDbName());   
            if(messageBox != null){
                messageBox.removeAllMessages();
            }
        } catch (TCIMException tce) {
            // The dialog is removed on failure as well, so the confirmation does not stay on
            // screen next to the reported error.
            if(messageBox != null){
                messageBox.removeAllMessages();
            }
            // A TCIMException is logged and reported through the portlet bean under the operation
            // name "unloadDatabase" and is not rethrown.
            portletBean.logBLAPICallError(errorHandler, tce, tc, "unloadDatabase" );
        }
        
        // Trace Exit
        TraceHelper.traceExitWithoutReturn(log);
    }
}
