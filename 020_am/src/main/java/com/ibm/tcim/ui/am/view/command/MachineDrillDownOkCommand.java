/*
 * Handles the OK action of the machine drill-down page. It reads the chosen group and the typed
 * agent name from the page components and rejects an empty name. It then applies a group change, a
 * crypt-mode switch and a rename through the business layer, each only when needed. Afterwards it
 * refreshes the machine view table from the session page bean and passes navigation to
 * handlePreviousAction with the breadcrumb state. A business-layer error with code 3004 is
 * reported as an already-deleted machine, and other codes go to the inherited handler.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.MachineGroup;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.MachineDrilldownBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbState;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * This class handles the clicking of the "OK" button on the Agent
 * Info Page.
 *
 */
public class MachineDrillDownOkCommand extends MachineDrillDownCore {

	/**
	 * Logger bound to the MachineViewMessages bundle and returned by getLogger.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(MachineDrillDownOkCommand.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	/**
	 * This method uses the Business layer to make the changes defined by the
	 * user: the machine group, the crypt mode and the agent name.
	 * 
	 */
	protected void doCommand(TriggerContext triggerContext, PortletRequest request, PortletResponse responce,
			PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
			throws TCIMException, IOException, LaunchException {

		MachinePortletBean portletBean = this.getPortletBean(request);

		MachineDrilldownBean machineBean = this.getMachineDrillDownBean(request);

		// Read from the session under the machineviewBreadcrumbId key and passed unchanged to
		// handlePreviousAction as the last step.
		BreadcrumbState breadCrumbState = (BreadcrumbState) session.getAttribute("machineviewBreadcrumbId");

		WComboBox groups = (WComboBox) WclPortletHelper.getComponent(MachineDrilldownBean.JSP_NAME,
				MachineDrilldownBean.GROUP_DROPDOWN, triggerContext);

		// The drop-down's selected index is mapped back to a MachineGroup through the bean's
		// groups model, so that model must list groups in the same order as the drop-down entries.
		MachineGroup machineGroup = machineBean.getMachineGroupsModel().getSelectedGroup(groups.getSelectedIndex());

		WTextEntry nameEntry = (WTextEntry) WclPortletHelper.getComponent(MachineDrilldownBean.JSP_NAME,
				MachineDrilldownBean.NAME_ENTRY, triggerContext);

		String newAgentName = nameEntry.getText();

		// Only the exact empty string is rejected; a name made of spaces passes. Returning here
		// leaves group, crypt mode and name untouched, because every business-layer write comes
		// after this check.
		if ("".equals(newAgentName)) {
			errorHandler.addError(triggerContext, "machine_drilldown_empty_agent_message",
					"com.ibm.tcim.nl.MachineViewMessages", 2);
			LogHelper.logMessage(log, Level.WARNING,
					portletBean.getLabelCache().get("machine_drilldown_ok_commant_empty_agent"));
			return;
		}

		// The machine is reloaded by the bean's ID, so the comparisons below use stored values
		// rather than what the page displayed.
		AuditedMachine machine = businessLayer.getAuditedMachine(machineBean.getID());

		// The modify call is made only when the stored and selected group IDs differ; for example,
		// a stored group "A" and a selected "B" give one call, and "A" and "A" give none.
		if (!machine.getMachineGroupID().equals(machineGroup.getId().getID())) // checking
																				// if
																				// the
																				// group
																				// was
																				// changed
		{
			businessLayer.modifyAuditedMachine(machine.getId(), machineGroup.getId());
		}

		if (machineBean.isChangeActionRequired()) // checking if a change
													// action is required
		{
			// Crypt mode is switched on only when the bean flags a change action; otherwise it is
			// left as it is.
			businessLayer.setCryptMode(true);
		}

		// Runs on every path that gets past the name check, whether or not crypt mode was changed.
		resetFIPSState(machineBean);

		// A server is never renamed here. An agent is renamed only when the typed name differs
		// from the stored one.
		if (!machineBean.isServer() && !machine.getName().equals(newAgentName)) {
			businessLayer.modifyAuditedMachine(machine.getId(), newAgentName);
		}

		// Refresh the view table.
		MachineViewBean machineViewBean = (MachineViewBean) PageBeanManager.getFromSession(request)
				.getPageBean(MachineViewBean.ID);
		// Rebuilds the table model so the machine view shows the new group and name.
		machineViewBean.updateTableModel(request);

		this.handlePreviousAction(breadCrumbState, machineBean, triggerContext, portletBean);

	}

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}

	@Override
	protected void handleTCIMException(TCIMLogger log, TriggerContext triggerContext, ErrorHandler errorHandler,
			TCIMException ex) {
		LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
		// The exception is logged at SEVERE in every case. Code 3004 maps to the
		// machine_already_deleted message, and all other codes fall back to the inherited
		// handling.
		if (ex.getErrorCode() == 3004) {
			errorHandler.addError(triggerContext, "machine_already_deleted", "com.ibm.tcim.nl.MachineViewMessages",
					1);
		} else {
			super.handleTCIMException(log, triggerContext, errorHandler, ex);
		}
	}

}
