/*
 * Generates an install password for the drilldown machine. When a TCIMException carries error code
 * 6034, it does not report an error. It fills the generate-confirm message box with confirm and
 * decline buttons instead. Those buttons use the GENERATE_CONFIRM_ACTION and
 * GENERATE_DECLINE_ACTION IDs and a MachineDrilldownListener. Any other error code goes to the
 * inherited handler.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.bean.MachineDrilldownBean;
import com.ibm.tcim.ui.am.view.listener.MachineDrilldownListener;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.MessageUtils;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class MachineDrillDownGenerateCommand extends MachineDrillDownCore
{
	private static final TCIMLogger log = 
		LoggerFactory.getTCIMLogger(
			MachineDrillDownGenerateCommand.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");
		
	protected void doCommand(
			TriggerContext triggerContext,
			PortletRequest request,
			PortletResponse responce,
			PortletSession session,
			ErrorHandler errorHandler,
			IBusinessLayer businessLayer,
			CommandContext ctx)
	throws TCIMException, IOException,LaunchException
	{		
		// A successful call stores the password on the drilldown bean.
		generateNewInstallPassword(request, businessLayer, triggerContext);
	}
	
	@Override
	protected void handleTCIMException(TCIMLogger log,
			TriggerContext triggerContext,ErrorHandler errorHandler,TCIMException ex)
	{
		// An install password already exists: ask whether to replace it
		if(ex.getErrorCode() == 6034)
		{     
			PortletRequest request = triggerContext.getPortletRequest();
			
			RuNlsCache nls = getPortletBean(request).getLabelCache();
			
			WMessageBox messageBox = 
				(WMessageBox)(Object)WclPortletHelper.getComponent(
					MachineDrilldownBean.JSP_NAME,
					MachineDrilldownBean.GENERATE_CONFIRM_DIALOG,
					triggerContext);
			
			// Clearing first means a repeated generate attempt replaces the dialog's message
			// instead of adding another one.
			messageBox.removeAllMessages();
			
			// Index 0 holds the confirm choice and index 1 the decline choice, both labelled from
			// the portlet's label cache.
			CommandInfo[] commands = new CommandInfo[2];
			
			// One listener instance serves both buttons; the action ID in each CommandInfo tells
			// them apart.
			MachineDrilldownListener listener = new MachineDrilldownListener();

			commands[0] = new CommandInfo(
					MachineDrilldownBean.GENERATE_CONFIRM_ACTION,
					nls.get("machine_view_properties_button_confirm_generate"),
					listener);
			
			commands[1] = new CommandInfo(
					MachineDrilldownBean.GENERATE_DECLINE_ACTION,
					nls.get("machine_view_properties_button_decline_generate"),
					listener);
			
			// The dialog text is looked up in the label cache; the commands array supplies its two
			// buttons.
			MessageInfo info = 
				MessageUtils.getCustomizedMessageInfoBox(
					request.getLocale(), 
					nls.get("machine_view_properties_confirm_generate_dialog"), 
					"com.ibm.tcim.nl.MachineViewLabels", 
					null, 
					commands,
					3);
			
			messageBox.setAjaxEnabled(false);
			
			messageBox.addMessage(info);
		}
		else
		{
			// Other error codes get the inherited error reporting.
			super.handleTCIMException(log, triggerContext, errorHandler, ex);
		}
	}
	
	@Override
	protected TCIMLogger getLogger() 
	{
		return log;
	}
}
