/*
 * Handles confirmation of the delete-machines dialog by running the inherited
 * deleteAuditedMachines on the DeleteMachines table. A returned key is passed to the error handler
 * and the page stays as it is. On success, the agent-less session bookkeeping is cleared and
 * handlePreviousAction returns the portlet to the machine view.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.bean.DeleteMachinesBean;
import com.ibm.tcim.ui.portlet.LaunchException;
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

public class DeleteMachineConfirmDeleteCommand extends DeleteMachineCommandCore {
	
	/**
	 * Shared with the inherited deletion code through getLogger, so its messages and traces use
	 * the MachineViewMessages bundle.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			DeleteMachineConfirmDeleteCommand.class.getName(),
	"com.ibm.tcim.nl.MachineViewMessages");   //$NON-NLS-1$

	@Override
	protected void doCommand(TriggerContext tc, 
			PortletRequest request, PortletResponse responce, PortletSession session,
			ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx)
	throws TCIMException, IOException, LaunchException {
		TraceHelper.traceEntry(log);

		WTable machinesTable = (WTable) WclPortletHelper.getComponent("DeleteMachines", DeleteMachinesBean.TABLE, tc); //$NON-NLS-1$
		
		String errormsg = deleteAuditedMachines(tc, request, session, blapi, machinesTable);
				
		if (null != errormsg) {
			// With no error handler the key is dropped silently. Either way the session attributes
			// are kept, so the delete page's state survives the failure.
			if ( null != errorHandler )	{
				errorHandler.addError(tc, errormsg, "com.ibm.tcim.nl.MachineViewMessages", 1); //$NON-NLS-1$
			}							
		}
		else {
			
			//the agent-less bookkeeping is no longer needed once the deletion is done
			session.removeAttribute(DeleteMachinesBean.NOT_SELECTED_AGENTLESS_MACHINES);
			session.removeAttribute(DeleteMachinesBean.AGENTLESS_BY_AGENTS);
			
			handlePreviousAction(request);	
		}
		
		TraceHelper.traceExitWithoutReturn(log);

	}

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}

}
