/*
 * Saves the advanced property page. It renames the event source when the name entry differs from
 * the current name, rejecting a name already used on the same audited machine. It then writes the
 * page's modified properties through the business layer, marks the event source as changed, and
 * returns to the page stored in the session. TCIMExceptions with error code 3004 get a
 * page-specific modify message, and all others go to the base handler.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.es.bean.ESAdvancedBean;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.bean.UISDrilldownBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.List;
import java.util.Properties;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class ESAdvancedOkCommand extends ESAdvancedCommandCore {

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger( ESAdvancedOkCommand.class
                                                                               .getName(),
                                                                       "com.ibm.tcim.nl.ESViewMessages");

    /**
     * The name check and rename run before the property update. A duplicate name returns early, so
     * no properties are written and the page stays open.
     */
    protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session,
                             ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx)
                                                                                                 throws TCIMException,
                                                                                                        IOException,
                                                                                                        LaunchException {
        TraceHelper.traceEntry( log);

        ESAdvancedBean advancedBean = getAdvancedBean(request);
        EventSource eventSource = advancedBean.getEventSource();

        //check new name.
        String oldName = eventSource.getName();

        //new name
        WTextEntry esNameEntry = (WTextEntry) WclPortletHelper.getComponent( ESAdvancedBean.JSP_NAME,
                                                                             ESAdvancedBean.NAME_ENTRY,
                                                                             tc);
        String newName = esNameEntry.getText();
        // The comparison is exact and case-sensitive, so changing only the letter case counts as a
        // new name.
        if( !newName.equals( oldName)) {
            boolean matchESName = false;
            //Check duplicate name.
            List<EventSource> esList = blapi.getAllEventSources();
            // Names clash only per machine, because each key is the machine name, a space and the
            // name. For example, "hostA Log1" clashes with an existing Log1 on hostA but not with
            // one on hostB.
            for( EventSource es : esList) {
                String esName = es.getAuditedMachineName() + " " + es.getName();
                String newESName = eventSource.getAuditedMachineName() + " " + newName;

                if( esName.equals( newESName)) {
                    matchESName = true;
                    break;
                }
            }
            // The message key depends on whether the stored return path is the UIS drilldown page.
            if( matchESName) {
                // There is a event source which has the same name.
                String jspPath = (String)session.getAttribute(ESViewBean.EVENT_SOURCE_JSP_PATH);
                
                if (UISDrilldownBean.JSP_PATH.equals(jspPath)){
                	errorHandler.addError( tc, "cif_mc_error_uis_name_exist", "com.ibm.tcim.nl.ESViewMessages", 1);
                }else{
                	errorHandler.addError( tc, "cif_mc_error_es_name_exist", "com.ibm.tcim.nl.ESViewMessages", 1);
                }
                
                return;
            }
            // The rename is applied before the property update, so a later failure in
            // modifyEventSource leaves the new name in place.
            blapi.renameEventSource( eventSource.getId(), newName);
        }

        // Only the properties the bean reports as modified are sent, with the two remaining
        // arguments passed as null.
        Properties properties = advancedBean.getModifiedProperties(tc);
        blapi.modifyEventSource(advancedBean.getEventSource().getId(), properties, null, null);

        // A non-null event source is passed, so the return goes to the path stored in the session
        // rather than the view page.
        ESViewBean.setESChanged( request);
        handlePreviousAction(tc, request, eventSource);

        TraceHelper.traceExitWithoutReturn( log);
    }

    /**
     * Only error code 3004 is handled here, with a message key chosen the same way as in the
     * duplicate-name check. Every other code falls through to the base handler.
     */
    @Override
    protected void handleTCIMException(TCIMLogger log, TriggerContext triggerContext, ErrorHandler errorHandler,
                                       TCIMException ex) {
        if( 3004 == ex.getErrorCode()) {
        	PortletSession session = triggerContext.getPortletRequest().getPortletSession();
            String jspPath = (String)session.getAttribute(ESViewBean.EVENT_SOURCE_JSP_PATH);
            
            String errorMessage;
            if (UISDrilldownBean.JSP_PATH.equals(jspPath)){
            	errorMessage = "cif_mc_error_modify_uis";
            }else{
            	errorMessage = "cif_mc_error_modify_es";
            }
            
            errorHandler.addError( triggerContext,
            		errorMessage,
            		"com.ibm.tcim.nl.ESViewMessages",
                                   1);
        } else {
            super.handleTCIMException( log,
                                       triggerContext,
                                       errorHandler,
                                       ex);
        }
    }

    /**
     * Returns the class logger, which is bound to the ESViewMessages bundle.
     */
    @Override
    protected TCIMLogger getLogger() {
        return log;
    }
}
