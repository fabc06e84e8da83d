/*
 * Cancels the audit profile page without saving. doCommand traces entry and exit around
 * handlePreviousAction from ESAuditProfileCommandCore, which removes the last breadcrumb, destroys
 * the page bean and restores the JSP path saved before the page opened. No business layer call is
 * made, so the stored event source keeps its current profile.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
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

public class ESAuditProfileCancelCommand extends ESAuditProfileCommandCore 
{
    /**
     * Logger bound to the ESViewMessages bundle, returned by getLogger so that shared command code
     * logs under this class.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESAuditProfileCancelCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");     
	
    protected void doCommand(TriggerContext tc, PortletRequest request,
                             PortletResponse responce, PortletSession session, 
                             ErrorHandler errorHandler, IBusinessLayer businessLayer,
                             CommandContext ctx)
        throws TCIMException, IOException, LaunchException
    {
    	TraceHelper.traceEntry(log);
    	
        handlePreviousAction(tc, request);
        
    	TraceHelper.traceExitWithoutReturn(log);
    }

    @Override
    protected TCIMLogger getLogger()
    {
        return ESAuditProfileCancelCommand.log;
    }
}
