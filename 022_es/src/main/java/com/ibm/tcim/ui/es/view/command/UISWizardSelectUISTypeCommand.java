/*
 * Fills the create wizard's name field with a generated name once a source type is chosen. It
 * finds the type selection box and the name entry on the wizard JSP. It maps the selected index to
 * an event source type through the box's list model. It then passes that type's name and the
 * portlet's label cache to generateUISName.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSourceType;
import com.ibm.tcim.ui.es.wizard.adduis.UISCreateWizardBean;
import com.ibm.tcim.ui.es.wizard.adduis.UISListModel;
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

public class UISWizardSelectUISTypeCommand
	extends UISWizardCore {
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(UISWizardSelectUISTypeCommand.class.getName(),
			"com.ibm.tcim.nl.ESViewMessages");


	@Override
	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
			PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
		throws TCIMException, IOException, LaunchException {
		TraceHelper.traceEntry(log);

		UISCreateWizardBean wizardBean = this.getUISWizardBean(request);

		// The label cache is handed to generateUISName, which uses it when building the name.
		RuNlsCache nls = this.getPortletBean(request).getLabelCache();
		
		WSelectionBox uisTypes = (WSelectionBox) WclPortletHelper.findComponentByComponentID(
				UISCreateWizardBean.JSP_NAME, UISCreateWizardBean.UIS_TYPE_SELECT, tc);

		WTextEntry uisName = (WTextEntry) WclPortletHelper.findComponentByComponentID(UISCreateWizardBean.JSP_NAME,
				UISCreateWizardBean.UIS_NAME_ENTRY, tc);
		
		// An index of -1 means nothing is selected, and the name field is then left as it is.
		// Picking the third entry gives index 2, and the type at index 2 in the list model
		// supplies the name.
		int index = uisTypes.getSelectedIndex();
		if (index != -1) {

			UISListModel model = (UISListModel) uisTypes.getModel();
			EventSourceType type = model.getEventSourceType(index);
			
			// setText replaces whatever the user has already typed into the name field.
			uisName.setText(wizardBean.generateUISName(type.getName(), nls));
		}

		TraceHelper.traceExitWithoutReturn(log);
	}


	@Override
	protected TCIMLogger getLogger() {

		return log;
	}

}
