/*
 * Handles OK in the delete dialog. With rows selected, it builds an HTML list of the selected
 * event sources and shows a confirmation message with delete and cancel buttons, leaving the
 * deletion to the confirm command. With no rows selected, it calls deleteEventSources at once and
 * returns to the view on success. The list names at most DELETE_ES_MAX_NUMBER event sources, then
 * adds a count of the rest.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.es.bean.ESDeleteBean;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.listener.ESDeleteListener;
import com.ibm.tcim.ui.es.model.ESDeleteTableModel;
import com.ibm.tcim.ui.es.portlet.ESViewConstants;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.MessageUtils;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * "Ok" command in ESDelete dialog.
 * 
 */
public class ESDeleteOkCommand extends ESDeleteCommandCore {
    private static final com.ibm.tcim.util.logging.TCIMLogger log = LoggerFactory
            .getTCIMLogger(ESDeleteOkCommand.class.getName(),
                    "com.ibm.tcim.nl.ESViewMessages");

    /**
     * This method runs when "Ok" button is pressed.
     */
    protected void doCommand(TriggerContext tc, PortletRequest request,
            PortletResponse responce, PortletSession session,
            ErrorHandler errorHandler, IBusinessLayer blapi,
            com.ibm.tsiem.wcl.controller.CommandContext ctx)
            throws com.ibm.tcim.bl.types.common.TCIMException, java.io.IOException,
            com.ibm.tcim.ui.portlet.LaunchException {
        TraceHelper.traceEntry(log);

        TraceHelper.traceFinest(log, "Delete eventsources. Begin");
        WTable table = (WTable) WclPortletHelper.getComponent(ESDeleteBean.JSP_NAME,
                ESDeleteBean.TABLE, tc);

        // With no selection, deleteEventSources marks every row true (keep), so the business call
        // runs without any confirmation. For example, 0 of 5 rows selected sends five keep flags.
        if (table.getSelectedRowCount() > 0) {
            showConfirmationDialog(request, tc, getEventSourcesList(table, request));
        } else {
            boolean deleteSucceed = deleteEventSources(tc, request, errorHandler, blapi);
            if (deleteSucceed) {
                handlePreviousAction(tc, request);
                session.removeAttribute(ESViewBean.TABLE_MODEL);
            }
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    @Override
    protected TCIMLogger getLogger() {
        return log;
    }

    /**
     * Replaces any earlier message in the box with a single confirmation. Both buttons share one
     * new ESDeleteListener and differ only in their action IDs, DELETE_MESSAGE_ACTION and
     * CANCEL_MESSAGE_ACTION.
     */
    private void showConfirmationDialog(PortletRequest request, TriggerContext tc,
            String esNames) {
        WMessageBox box = (WMessageBox) WclPortletHelper.getComponent(
                ESDeleteBean.JSP_NAME, ESDeleteBean.DELETE_DIALOG, tc);

        box.removeAllMessages();
        CommandInfo[] commands = new CommandInfo[2];
        ICommandListener listener = new ESDeleteListener();

        commands[0] = new CommandInfo(ESDeleteBean.DELETE_MESSAGE_ACTION,
                "es_delete_confirmation_delete_button", listener);
        commands[1] = new CommandInfo(ESDeleteBean.CANCEL_MESSAGE_ACTION,
                "es_delete_confirmation_cancel_button", listener);

        // The es_delete_confirmation_dialog label is resolved from ESViewLabels in the request's
        // locale, with esNames as its only argument.
        MessageInfo messageInfo = MessageUtils
                .getCustomizedMessageInfo(request.getLocale(),
                        "es_delete_confirmation_dialog",
                        "com.ibm.tcim.nl.ESViewLabels", new Object[] { esNames },
                        commands, 3);

        box.setAjaxEnabled(false);
        box.addMessage(messageInfo);
    }

    /**
     * Builds HTML that starts with two line breaks and then has one line per listed event source.
     * Each line is a type prefix plus the name template, filled with the event source's name and
     * audited machine name.
     */
    private String getEventSourcesList(WTable table, PortletRequest request) {
        String result = "<br/><br/>";
        RuNlsCache nls = getPortletBean(request).getLabelCache();
        ESDeleteTableModel model = (ESDeleteTableModel) table.getModel();
        int[] selectedRows = model.getSelectedRows();
        int esCount = 0;

        // esCount counts every selected row, including those past the cap, so the postfix can
        // report how many were left out.
        for (int row : selectedRows) {
            // display the first 30 eventsources, then display the message
            // customized for the remaining
            if (esCount < ESViewConstants.DELETE_ES_MAX_NUMBER) {
                EventSource es = model.getEventSource(row);

                // Types whose upper-cased name starts with GROUPING get the
                // es_delete_uis_name_prefix label, and all others get es_delete_es_name_prefix.
                // Because of toUpperCase, the match ignores case.
                if (es.getEventSourceType().toUpperCase().startsWith(
                        "GROUPING")) {
                    result += nls.get("es_delete_uis_name_prefix");
                } else {
                    result += nls.get("es_delete_es_name_prefix");
                }
                result += nls.get("es_delete_name_template", es.getName(), es
                        .getAuditedMachineName())
                        + "<br/>";
            }

            esCount += 1;
        }

        // The postfix is added only when the count is above the cap. For a cap of 30 with 45
        // selected rows, 30 names are listed and n = 15 goes into es_delete_es_list_postfix.
        // Exactly 30 rows add no postfix.
        if (esCount > ESViewConstants.DELETE_ES_MAX_NUMBER) {
            int n = esCount - ESViewConstants.DELETE_ES_MAX_NUMBER;
            result += nls.get("es_delete_es_list_postfix", String.valueOf(n));
        }

        return result;
    }

}
