package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Finishes the create-machine wizard. It runs the completion action only if the agents still
 * exist, then clears the wizard state and returns to the machine view page.
 */
public class CreateMachineWizardCompletedCommand extends CreateMachineWizardCore {
	/**
	 * The logger.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(CreateMachineWizardStepChangePropertyCommand.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session,
			ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx) throws TCIMException, IOException,
			LaunchException {

		MachinePortletBean portletBean = getPortletBean(request);
		CreateMachineWizardBean wizardBean = getCreateMachineWizardBean(request);

		// The install info of this user's wizard is removed from the session on every completion,
		// whichever branch follows.
		session.removeAttribute(CreateMachineWizardBean.INSTALL_INFO, PortletSession.APPLICATION_SCOPE);

		if (isAgentsExist(tc, wizardBean, blapi)) {
			processCompletedAction(tc, wizardBean, blapi);
		} else {
			// When the agents are gone nothing is created; this session flag is the only trace,
			// left for the next page to show the deleted-agent message.
			session.setAttribute("error_wizard_agent_deleted_message", "error_wizard_agent_deleted_message");//$NON-NLS-1$
		}

		// "refresh the launcher" (force launcher page to reread it's bean)
		session.setAttribute("launcher.refresh", "", PortletSession.APPLICATION_SCOPE);

		// reinitializing the model
		wizardBean.setMachineTypeID(null);
		// destroy previous session objects
		clearSession(request.getPortletSession());

		// remove wizard breadcrumbs
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(request.getPortletSession());

		// destroy all wizard objects
		wizardBean.destroyPage(tc);
		// The returned page bean is not used here.
		PageBeanManager.getFromSession(request).getPageBean(MachineViewBean.ID); // get from session

		// set main page
		portletBean.setJSPPath(MachineViewBean.JSP_PATH);
	}

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}

}
