/*
 * Cancels the reattach-machines flow. It drops the MachinesToBeReattached session attribute,
 * switches the portlet back to the machine view JSP, pops the last breadcrumb and fetches the
 * machine view page bean, all between entry and exit trace calls.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class ReattachMachineCancelCommand extends ReattachMachineCommandCore
{
	private final static TCIMLogger log = LoggerFactory.getTCIMLogger(ReattachMachineCancelCommand.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");

	@Override
	protected TCIMLogger getLogger()
	{
		return ReattachMachineCancelCommand.log;
	}
	
	@Override
	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx)
		throws TCIMException, IOException, LaunchException
	{
		TraceHelper.traceEntry(log);
		
		// The portlet bean comes from MachinePortletBean.getFromSession rather than the
		// getPortletBean helper the organizing commands use, and its breadcrumb manager is given
		// the session to pop from.
		MachinePortletBean portletBean = MachinePortletBean.getFromSession(request);		
    	
    	session.removeAttribute("MachinesToBeReattached");
    	
    	/* jump to Machine view */
    	portletBean.setJSPPath( MachineViewBean.JSP_PATH );    	
    	portletBean.getBreadcrumbManager().removeLastBreadcrumb( session );
    	
    	/* set the page bean to view the page */
        PageBeanManager.getFromSession(request).getPageBean(MachineViewBean.ID);
		
		// Exit tracing is skipped if any call above throws, since the exception propagates out of
		// doCommand.
		TraceHelper.traceExitWithoutReturn(log);
	}
}
