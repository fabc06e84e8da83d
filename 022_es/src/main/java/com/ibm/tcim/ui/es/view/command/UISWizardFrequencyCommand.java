/*
 * Toggles the validators of the create wizard bean for the current trigger context. Unlike the
 * other wizard commands it extends ESCommandCore directly. It therefore reads the wizard bean from
 * the page bean manager itself rather than through getUISWizardBean, and records no trace entry or
 * exit.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.wizard.adduis.UISCreateWizardBean;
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

public class UISWizardFrequencyCommand
	extends ESCommandCore {
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(UISWizardFrequencyCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	protected void doCommand(TriggerContext triggerContext, PortletRequest request, PortletResponse responce,
			PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
		throws TCIMException, IOException, LaunchException {

		// The cast expects the page bean under this ID to be a wizard bean; any other type would
		// throw ClassCastException.
		UISCreateWizardBean bean = (UISCreateWizardBean) PageBeanManager.getFromSession(request).getPageBean(UISCreateWizardBean.ID);
		bean.toggleValidators(triggerContext);
	}

	@Override
	protected TCIMLogger getLogger() {
		
		return log;
	}
}
