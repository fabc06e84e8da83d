/*
 * Starts the create-machine wizard from the machine view. It first clears leftover wizard state by
 * running the command mapped as CreateMachineWizardCanceledCommand. It then stores the server ID
 * from the session table model for the wizard and records a breadcrumb for the machine view.
 * Finally it loads the wizard's page bean, sets the wizard page name and switches the portlet to
 * the wizard JSP.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.am.view.model.MachineTableModel;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.ICommand;

import java.io.IOException;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class MachineViewCreateCommand extends MachineViewCommandCore {

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(MachineViewCreateCommand.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	@Override
	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
			PortletSession session, ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx)
			throws TCIMException, IOException, LaunchException {
		TraceHelper.traceEntry(log);

		// Runs the cancel command with the incoming command event before any wizard attribute
		// below is set.
		clearWizardState((CommandEvent) ctx.getParam("command.event"));

		MachinePortletBean portletBean = getPortletBean(request);
		MachineTableModel tableModel = (MachineTableModel) session.getAttribute(MachineViewBean.TABLE_MODEL);
		// Without a table model in the session, no server ID is stored and the wizard still opens;
		// only an INFO message is logged.
		if (null != tableModel) {
			AuditedMachineID serverID = tableModel.getServerID();
			session.setAttribute(CreateMachineWizardBean.SERVER_OBJECT, serverID);
		} else {
			LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("unable_to_load_table_model"));
		}

		// The breadcrumb is recorded while getJSPPath still returns the machine view path. Moving
		// this after setJSPPath would record the wizard's path instead.
		portletBean.getBreadcrumbManager().addBreadcrumb(session,
				portletBean.getLabelCache().get("machine_view_breadcrumb_label"), portletBean.getJSPPath(),
				portletBean.getLabelCache().get("am_wizard_step1_breadcrumb"));

		// Load the page bean for the first page of the wizard so that it
		// will be available on the next request.
		PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean");
		// Marks the view page as the wizard's current page before the JSP path changes.
		session.setAttribute(CreateMachineWizardBean.PAGE_NAME, CreateMachineWizardBean.PAGE_NAME_VIEW);
		portletBean.setJSPPath(CreateMachineWizardBean.JSP_PATH);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Looks up the cancel command by name in the mapping-config properties through CommandFactory
	 * and executes it with the caller's event.
	 */
	private static void clearWizardState(CommandEvent ce) {
		final CommandFactory fact = CommandFactory
				.getInstance("com/ibm/tcim/ui/am/view/command/mapping-config.properties");
		ICommand command = fact.getCommand("CreateMachineWizardCanceledCommand");

		command.execute(ce);
	}

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}

}
