/*
 * Refreshes the wizard's event source types when the machine type combo changes. The selected
 * index is looked up in the bean's machine type list model. The general event source types for
 * that type are then loaded into the bean's list model, and their names are written one per line
 * into the event source text area.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WTextArea;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.ESType;
import com.ibm.tcim.bl.types.esm.EventSourceType;
import com.ibm.tcim.bl.types.esm.MachineType;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class CreateMachineWizardChangeEventSourceTypesCommand extends CreateMachineWizardCore {

	static private final TCIMLogger log = LoggerFactory.getTCIMLogger(CreateMachineWizardChangeEventSourceTypesCommand.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");

	/* (non-Javadoc)
	 * @see com.ibm.tcim.ui.am.view.command.CreateMachineWizardCore#doCommand(com.ibm.psw.wcl.core.TriggerContext, javax.portlet.PortletRequest, javax.portlet.PortletResponse, javax.portlet.PortletSession, com.ibm.tcim.ui.util.ErrorHandler, com.ibm.tcim.bl.api.IBusinessLayer, com.ibm.tsiem.wcl.controller.CommandContext)
	 */
	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx) throws TCIMException, IOException, LaunchException 
	{
		TraceHelper.traceEntry(log);
		
		CreateMachineWizardBean wizardBean = getCreateMachineWizardBean(request);
		
		CommandEvent ce = (CommandEvent) ctx.getParam("command.event");
		// The combo that fired the event is taken from the event itself, so its index refers to
		// the machine type list model.
		WComboBox comboBox = (WComboBox) ce.getSource();
		int index = comboBox.getSelectedIndex(); 
		// Index -1 means no selection; nothing is reloaded and the text area keeps its content.
		if(index != -1)
		{
			MachineType machineType = wizardBean.getAmTypeListModel().getSelectedMachineType(index);
			if(machineType != null)
			{
				// find all event source types by machine type.
				List<EventSourceType> esTypes = blapi.getEventSourceTypesByMachineType(machineType.getId(), false, ESType.ES_GENERAL, null, false);
				wizardBean.getEsTypeListModel().loadModel(esTypes);
				WTextArea wta = (WTextArea) WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.ES_TYPE_AREA, tc);
				// If the text area is not on the page, the list model is still reloaded.
				if (null != wta)
				{
					String text = "";
					// Each name is followed by a newline: names A and B give "A\nB\n", and an
					// empty list gives "".
					for (EventSourceType est : esTypes)
					{
						text = text + est.getName() + "\n";
					}
					wta.setText(text);
				}
			}
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

	/* (non-Javadoc)
	 * @see com.ibm.tcim.ui.am.view.command.CreateMachineWizardCore#getLogger()
	 */
	@Override
	protected TCIMLogger getLogger() {
		return log;
	}
	

}
