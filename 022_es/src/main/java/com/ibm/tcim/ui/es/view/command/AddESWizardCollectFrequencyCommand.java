/*
 * Reacts to a change in the add-event-source wizard's collection frequency combo box. It takes the
 * wizard bean from the page bean manager and stores the selected index when the event came from
 * the frequency combo. It then re-toggles the bean's validators.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.wizard.addes.AddESWizardBean;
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

public class AddESWizardCollectFrequencyCommand extends ESCommandCore {
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(AddESWizardCollectFrequencyCommand.class.getName(),
		"com.ibm.tcim.nl.ESViewMessages");

	protected void doCommand(TriggerContext triggerContext, PortletRequest request, PortletResponse responce,
		PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
		throws TCIMException, IOException, LaunchException {

		AddESWizardBean bean = (AddESWizardBean) PageBeanManager.getFromSession(request).getPageBean(
			AddESWizardBean.ID);

		// The "command.event" source must be a WComboBox, or the cast throws.
		WComboBox freqBox = (WComboBox) ((CommandEvent) ctx.getParam("command.event")).getSource();

		if (freqBox.getID().equals(AddESWizardBean.ES_FREQUENCY_COMBO)) {

			bean.setFrequencyIndex(freqBox.getSelectedIndex());

		}

		// Runs even when the event came from another combo, so validators always follow the
		// current wizard state.
		bean.toggleESValidators(triggerContext);
	}

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}
}
