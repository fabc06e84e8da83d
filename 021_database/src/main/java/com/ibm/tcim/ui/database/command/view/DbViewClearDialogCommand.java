/*
 * Handles the clear button: it takes the first selected row of the database table, loads that
 * database from the business layer, and refuses the request unless the load schedule never recurs
 * and the status is LOADED. When both checks pass, it stores the database name in the session's
 * DatabaseViewBean and puts a confirmation message with OK and Cancel commands into the clear
 * message box. The stored name is what DbViewClearConfirmCommand later unloads and what
 * DbViewClearDiscardCommand resets to null. With no table or no selected row, only a
 * row-not-selected error is reported.
 */
package com.ibm.tcim.ui.database.command.view;

import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.DatabaseStatus;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.bl.types.esm.LoadSchedule;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.view.DatabaseViewBean;
import com.ibm.tcim.ui.database.view.DatabaseViewListener;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.renderer.link.Link;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.MessageUtils;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Command class for the clear button on the view database portlet. 
 *  
 */
public class DbViewClearDialogCommand extends DbCommandCore {
    
     private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
         DbViewClearConfirmCommand.class.getName(), 
             "com.ibm.tcim.nl.GEMViewMessages");    

     /**
      * @see DbCommandCore#doCommand(TriggerContext, PortletRequest, PortletResponse, PortletSession, ErrorHandler, IBusinessLayer, CommandContext)
      */
     protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
            PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
            throws TCIMException, IOException, LaunchException {
        // Trace Entry         
        TraceHelper.traceEntry(log);  
        // The table may be missing from the component tree; in that case the command falls through
        // to the row-not-selected branch.
        WTable databaseTable = (WTable)     
            WclPortletHelper.getComponent(DatabaseViewBean.JSP_NAME,
                    DatabaseViewBean.TABLE, tc);     
         // The page bean is fetched from the session up front; if it is null, the dialog is still
         // shown but no name is stored for the confirm step.
         DatabaseViewBean pageBean = (DatabaseViewBean) 
             PageBeanManager.getFromSession(request).
             getPageBean(DatabaseViewBean.ID);
        
         if (databaseTable != null 
                 && databaseTable.getSelectedRowCount() != 0) {     
            // Only the first selected index is used, so with rows {4, 7} selected the database in
            // row 4 is the one offered for clearing.
            int[] selected = databaseTable.getSelectedRows();

            // Column 1 holds a Link whose display label is the database name; that label is both
            // the business-layer lookup key and the argument shown in every message below.
            Link database = (Link) databaseTable.getValueAt(selected[0], 1);
            GEMDatabase gemDb = businessLayer.getGemDatabase(database.getDisplayLabel());
            LoadSchedule loadSchedule = gemDb.getLoadSchedule();
            // The schedule check comes before the status check, so a recurring database that is
            // also not loaded reports only gem_view_clear_not_never_schedule, with its name as the
            // message argument, and no dialog is built.
            if (loadSchedule.getRecurrenceType() != RecurrenceType.NEVER && errorHandler != null){
                errorHandler.addError(tc, "gem_view_clear_not_never_schedule", 
                        "com.ibm.tcim.nl.GEMViewMessages", 
                        new Object[]{database.getDisplayLabel()} , 
                        2);
                return;
            }
            // Any status other than LOADED ends the command with gem_view_clear_not_applicable, so
            // only loaded databases reach the confirmation dialog.
            if (gemDb.getStatus() != DatabaseStatus.LOADED && errorHandler != null){
                errorHandler.addError(tc, "gem_view_clear_not_applicable", 
                        "com.ibm.tcim.nl.GEMViewMessages",
                        2);
                return;
            }
            if (pageBean != null){         
                // Storing the name here hands it to the confirm and discard commands, which read
                // or reset it on the same page bean.
                pageBean.setDbName(database.getDisplayLabel());
            }
            DatabasePortletBean portletBean = getPortletBean(request);
            
            WMessageBox messageBox = (WMessageBox) WclPortletHelper.getComponent(
                    DatabaseViewBean.JSP_NAME ,"databaseViewMsgboxIDClear", tc);     
            // Index 0 is the OK command and index 1 is Cancel; both share one new
            // DatabaseViewListener and differ only in action constant and label key.
            CommandInfo[] commands = new CommandInfo[2];
            DatabaseViewListener listener = new DatabaseViewListener();
            commands[0] = new CommandInfo(
                    DatabaseViewBean.CLEAR_OK_ACTION, 
                    "gem_view_clear_ok_button", listener);
            commands[1] = new CommandInfo(
                    DatabaseViewBean.CLEAR_CANCEL_ACTION, 
                    "gem_view_clear_cancel_button", listener);
                    
            // The dialog text is taken from the GEMViewLabels bundle in the portlet bean's locale,
            // with the database name as its only argument.
            MessageInfo info = MessageUtils.getCustomizedMessageInfo(
                    portletBean.getLocale(), 
                    "gem_view_clear_confirmation_dialog",
                    "com.ibm.tcim.nl.GEMViewLabels",
                    new Object[]{database.getDisplayLabel()},
                    commands, 3);
            if (messageBox != null) {
                messageBox.setAjaxEnabled(false);
                messageBox.addMessage(info);
            }
         } else if(errorHandler != null){
             // Reached when the table is missing or nothing is selected; with a null error handler
             // the command ends without any message.
             errorHandler.addError(tc, "error_row_not_selected", 
                     "com.ibm.tcim.nl.UIMessages",1);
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
