/*
 * Cancels the machine drilldown. It gets the drilldown bean, the portlet bean and the breadcrumb
 * state stored under "machineviewBreadcrumbId". It clears any computed FIPS change state. It then
 * calls handlePreviousAction, which removes the last breadcrumb, destroys the drilldown page and
 * points the portlet back at the view recorded in PREVIOUS_BEAN_ID.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.MachineDrilldownBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbState;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class MachineDrillDownCancelCommand extends MachineDrillDownCore
{
	private static final TCIMLogger log = 
		LoggerFactory.getTCIMLogger(
			MachineDrillDownCancelCommand.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");
	
	protected void doCommand(
			TriggerContext triggerContext,
			PortletRequest request,
			PortletResponse responce,
			PortletSession session,
			ErrorHandler errorHandler,
			IBusinessLayer businessLayer,
			CommandContext ctx)
	throws TCIMException, IOException,LaunchException 
	{
		MachineDrilldownBean machineBean = getMachineDrillDownBean(request);
		
		MachinePortletBean portletBean = getPortletBean(request);
		
		// This attribute must hold a BreadcrumbState, because handlePreviousAction calls
		// removeLastBreadcrumb on it without checking for null.
		BreadcrumbState breadCrumbState = (BreadcrumbState)session.getAttribute("machineviewBreadcrumbId");
		
		// Clearing the flags here means the next MachineDrillDownChangeFIPSCommand queries the
		// business layer again instead of returning early.
		resetFIPSState(machineBean);
		
		handlePreviousAction(breadCrumbState, machineBean, triggerContext, portletBean);
	}

	@Override
	protected TCIMLogger getLogger() 
	{
		return log;
	}

}
