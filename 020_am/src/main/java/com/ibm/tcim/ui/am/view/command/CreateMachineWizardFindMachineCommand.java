/*
 * Looks up Windows machines in the search domain entered in the wizard and shows them in the
 * found-machines list. The domain string comes from the wizard bean. The business layer returns
 * the machine names, and that list replaces the contents of the found-machines model.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class CreateMachineWizardFindMachineCommand extends CreateMachineWizardCore {

	/**
	 * The logger.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(CreateMachineWizardFindMachineCommand.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session,
			ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx) throws TCIMException, IOException, LaunchException {

		CreateMachineWizardBean wizardBean = getCreateMachineWizardBean(request);

		String searchDomain = wizardBean.getSearchDomain(tc);

		// There is no local catch, so a TCIMException from the lookup propagates out of doCommand
		// and leaves the found-machines model as it was.
		List<String> foundMachines = blapi.getWindowsMachineList(searchDomain);

		wizardBean.getFoundMachines().loadModel(foundMachines);

	}

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}
}
