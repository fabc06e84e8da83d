/*
 * Handles cancelling the delete-machines dialog: it clears the dialog's messages and removes the
 * two agent-less bookkeeping attributes from the session, without deleting anything. Unlike the
 * confirm path it does not call handlePreviousAction, so the table model, selection and JSP path
 * stay as they are.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.message.WMessageBox;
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

public class DeleteMachineDiscardDeleteCommand extends
		DeleteMachineCommandCore {

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			DeleteMachineDiscardDeleteCommand.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages"); //$NON-NLS-1$
	
	public DeleteMachineDiscardDeleteCommand() {
	}

	@Override
	protected void doCommand(TriggerContext tc, PortletRequest request,
			PortletResponse responce, PortletSession session,
			ErrorHandler errorHandler, IBusinessLayer businessLayer,
			CommandContext ctx) throws TCIMException, IOException,
			LaunchException {

		TraceHelper.traceEntry(log);

		WMessageBox box = (WMessageBox)WclPortletHelper.getComponent("DeleteMachines", DeleteMachinesBean.DELETE_DIALOG, tc);//$NON-NLS-1$
		// The box can be missing from the trigger context, in which case only the session cleanup
		// runs.
		if (box != null) {
			box.removeAllMessages();
		}
		// Removing these means a later deletion does not reuse agent-less lists gathered for the
		// selection just discarded.
		session.removeAttribute(DeleteMachinesBean.NOT_SELECTED_AGENTLESS_MACHINES);
		session.removeAttribute(DeleteMachinesBean.AGENTLESS_BY_AGENTS);

		TraceHelper.traceExitWithoutReturn(log);

	}

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}

}
