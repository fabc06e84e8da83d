/*
 * Works out whether FIPS can be switched on for the drilldown. It asks the business layer for
 * audited machines without FIPS support. If there are none, it marks support and a required
 * change. Otherwise it collects the machines' names for display and marks the change as not
 * required. The isChangeActionPerform flag limits this to one query until resetFIPSState in
 * MachineDrillDownCore clears the flag.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.ui.am.view.bean.MachineDrilldownBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class MachineDrillDownChangeFIPSCommand extends MachineDrillDownCore
{	
	private static final TCIMLogger log = 
		LoggerFactory.getTCIMLogger(
			MachineDrillDownChangeFIPSCommand.class.getName(),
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
		
		// The result was already computed and stored on the bean, so repeated triggers leave it as
		// it is.
		if(machineBean.isChangeActionPerform())
		{
			return;
		}
		
		List<AuditedMachine> nonFIPSAuditedMachines = businessLayer.getNonFIPSSupportedAuditedMachines();
		List<String> nonFIPSAuditedMachineNames = new LinkedList<String>();
		
		
		// With an empty list there is nothing blocking FIPS, so both FIPS support and the change
		// flag are set to true.
		if(nonFIPSAuditedMachines.isEmpty())
		{
			machineBean.setFIPSSupport(true);
			machineBean.setChangeActionRequired(true);
		}
		else
		{
			for(AuditedMachine auditedMachine : nonFIPSAuditedMachines)
			{
				// Names keep the returned order; for example, machines named A and B give the list
				// [A, B].
				nonFIPSAuditedMachineNames.add(auditedMachine.getName());
			}
			
			machineBean.setFIPSSupport(false);
			machineBean.setNonFIPSAgentNames(nonFIPSAuditedMachineNames);
			machineBean.setChangeActionRequired(false);
		}
		
		// Set on both branches, so the early return above applies on the next call.
		machineBean.setChangeActionPerform(true);
	}

	@Override
	protected TCIMLogger getLogger() 
	{
		return log;
	}
}
