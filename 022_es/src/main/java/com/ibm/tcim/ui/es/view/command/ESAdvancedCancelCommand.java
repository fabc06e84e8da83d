/*
 * Leaves the advanced property page without saving. It reloads the event source from the business
 * layer by the ID held in the advanced bean, then hands the result to the shared return logic. A
 * failed reload becomes null, which sends the user to the event source view page instead of the
 * page stored in the session.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.es.bean.ESAdvancedBean;
import com.ibm.tcim.ui.portlet.LaunchException;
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
 * Cancel command for the Advanced Property page.
 *    This class removes the last breadcrumb.
 *    This class destroys the page bean.
 *    This class changes JSP by ESPortletBean.setJSPPath(String jspPath)
 *
 */
public class ESAdvancedCancelCommand extends ESAdvancedCommandCore {
    
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger( ESAdvancedCancelCommand.class
                                                                               .getName(),
                                                                       "com.ibm.tcim.nl.ESViewMessages");
    
    /**
     * Any edits on the page are discarded because nothing from the page is read or saved here.
     */
    protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session,
                             ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
                                                                                                         throws TCIMException,
                                                                                                                IOException,
                                                                                                                LaunchException {
        TraceHelper.traceEntry( log);
        ESAdvancedBean advancedBean = getAdvancedBean(request);
        EventSource eventSource = advancedBean.getEventSource();
        
        // in cancel case, we have to get latest event source information.
        EventSource realEventSource = eventSource;
        // A TCIMException from the reload is swallowed rather than reported. For example, an event
        // source whose ID no longer resolves gives null here, so the view page is shown.
        try {
            realEventSource = businessLayer.getEventSource(eventSource.getId());
        } catch( TCIMException excpt) {
            realEventSource = null;
        }
        
        // The stored event source is used only for its ID; what is passed on is the freshly loaded
        // copy or null.
        handlePreviousAction(tc, request, realEventSource);
        TraceHelper.traceExitWithoutReturn( log);
    }
    
    @Override
    protected TCIMLogger getLogger() {
        return log;
    }
    
}
