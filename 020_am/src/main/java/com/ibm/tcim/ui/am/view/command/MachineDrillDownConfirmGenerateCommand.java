/*
 * Runs when the user confirms replacing an existing install password in the dialog built by
 * MachineDrillDownGenerateCommand. It clears the dialog's messages, cancels the drilldown
 * machine's current install password, and then generates a new password that
 * generateNewInstallPassword stores on the drilldown bean.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.ui.am.view.bean.MachineDrilldownBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class MachineDrillDownConfirmGenerateCommand extends MachineDrillDownCore
{
	private static final TCIMLogger log = 
		LoggerFactory.getTCIMLogger(
			MachineDrillDownConfirmGenerateCommand.class.getName(),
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
		WMessageBox messageBox = 
			(WMessageBox)(Object)WclPortletHelper.getComponent(
				MachineDrilldownBean.JSP_NAME,
				MachineDrilldownBean.GENERATE_CONFIRM_DIALOG,
				triggerContext);
		
		// Removing the messages empties the confirmation box that the generate command filled.
		messageBox.removeAllMessages();
		
		MachineDrilldownBean machineBean = getMachineDrillDownBean(request);
		
		TCIMObjectID machineID = machineBean.getID();				

		// The current password is cancelled before a new one is requested. If
		// cancelInstallPassword throws, no new password is generated.
		businessLayer.cancelInstallPassword(machineID);
		generateNewInstallPassword(request, businessLayer, triggerContext);
	}
	
	@Override
	protected TCIMLogger getLogger() 
	{
		return log;
	}
}
