/*
 * Reacts to a change of the frequency combo box on the export panel. doCommand reads the selected
 * index, maps it to a recurrence type and passes that to the page bean, which shows or hides the
 * schedule field groups, then has the bean toggle its validators on the same trigger context.
 * Nothing is saved here; the schedule is only persisted by the OK command.
 */
package com.ibm.tcim.ui.exportview.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.ui.exportview.ExportAuditDataBean;
import com.ibm.tcim.ui.exportview.ExportAuditDataConstants;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Command used to show/hide the schedule fields on Export Audit Data panel
 * when the frequency combo box changes.
 */
public class ComboBoxCommand extends Command {
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ComboBoxCommand.class.getName(),
			ExportAuditDataConstants.EXPORTVIEW_MESSAGE_RESOURCE_BUNDLE);

	protected TCIMLogger getLogger() {
		return log;
	}

	protected void doCommand(TriggerContext triggerContext,
			PortletRequest request, PortletResponse responce,
			PortletSession session, ErrorHandler errorHandler,
			IBusinessLayer businessLayer, CommandContext ctx)
			throws TCIMException, IOException {

		ExportAuditDataBean dataBean = (ExportAuditDataBean) PageBeanManager.getFromSession(request)
				.getPageBean(ExportAuditDataBean.ID);
		
		WComboBox frequencyBox = (WComboBox) WclPortletHelper.getComponent(
				ExportAuditDataBean.JSP_NAME,
				ExportAuditDataBean.FREQUENCY_COMBOBOX, 
				triggerContext);

		RecurrenceType currentRecurrenceType = null;
		// The mapping assumes the combo box lists daily, weekly, monthly, yearly and never in that
		// order; index 2, for example, yields MONTHLY. Any index outside 0 to 4 is treated as
		// NEVER, the same as index 4.
		switch (frequencyBox.getSelectedIndex()) {
		case 0:
			currentRecurrenceType = RecurrenceType.DAILY;
			break;
		case 1:
			currentRecurrenceType = RecurrenceType.WEEKLY;
			break;
		case 2:
			currentRecurrenceType = RecurrenceType.MONTHLY;
			break;
		case 3:
			currentRecurrenceType = RecurrenceType.YEARLY;
			break;
		case 4:
			currentRecurrenceType = RecurrenceType.NEVER;
			break;
		default:
			currentRecurrenceType = RecurrenceType.NEVER;
			break;
		}

		// Do unconditional postvisible processing.
		dataBean.setGroupVisible(currentRecurrenceType);
		// Called after the visibility update for the same recurrence type, on the same trigger
		// context.
		dataBean.toggleValidators(triggerContext);

	}
}
