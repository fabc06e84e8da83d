/*
 * Handles the discard button of the clear-confirmation dialog by removing the dialog from the
 * clear message box and resetting the database name that DbViewClearDialogCommand stored in the
 * session's DatabaseViewBean. No business-layer call is made, so the database stays as it was.
 */
package com.ibm.tcim.ui.database.command.view;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.command.DbCommandCore;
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
 * Command class for the clear discard button on the clear database 
 * confirmation window on the view database portlet.
 * Removes all messages from the message box. 
 *  
 */
public class DbViewClearDiscardCommand extends DbCommandCore {
    private static final TCIMLogger log = 
        LoggerFactory.getTCIMLogger(DbViewClearConfirmCommand.class.getName(), 
                "com.ibm.tcim.nl.GEMViewMessages");
       
    /**
     * @see DbCommandCore#doCommand(TriggerContext, PortletRequest, PortletResponse, PortletSession, ErrorHandler, IBusinessLayer, CommandContext)
     */
    protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
            PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
            throws TCIMException, IOException, LaunchException {
        // Trace Entry 
        TraceHelper.traceEntry(log); 
        
        // Both lookups may give null; each step below is guarded on its own, so a missing message
        // box still lets the stored name be reset, and the reverse.
        DatabaseViewBean pageBean = (DatabaseViewBean) 
            PageBeanManager.getFromSession(request).getPageBean(
                    DatabaseViewBean.ID);
        
        WMessageBox messageBox = (WMessageBox) WclPortletHelper.getComponent(
                DatabaseViewBean.JSP_NAME ,"databaseViewMsgboxIDClear", tc);     
        
        if(messageBox != null){
            // Removing every message from this box takes the confirmation dialog off the page.
            messageBox.removeAllMessages();
        }
        if(pageBean != null){
            // Resetting the name drops the database chosen by the clear dialog, because the
            // confirm command takes the name it unloads from this bean.
            pageBean.setDbName(null);
        }
        // Trace Exit
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    /**
     * @see DbCommandCore#getLogger()
     */
    protected TCIMLogger getLogger() {
       return log;
     }
    
}
