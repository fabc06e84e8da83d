/*
 * Handles the Test button on the agent drill-down page. It takes the IP and port held in the
 * drill-down bean, asks the business layer to test a connection to them, and reports either
 * success or failure as a message that carries the port as its argument.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.bean.MachineDrilldownBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Agent Info command class which implements the click event trigger when the
 * Test button is clicked.
 *
 */
public class MachineDrillDownTestCommand extends MachineDrillDownCore {

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(MachineDrillDownTestCommand.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	protected void doCommand(TriggerContext triggerContext, PortletRequest request, PortletResponse responce,
			PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
			throws TCIMException, IOException, LaunchException {

		MachineDrilldownBean machineBean = this.getMachineDrillDownBean(request);

		String ip = machineBean.getIp();
		String port = machineBean.getPort();

		// The port string must hold a decimal integer, for example "8080" becomes 8080. Both
		// outcomes go through the error handler with the same severity, so a successful test also
		// appears as a page message.
		if (businessLayer.testConnection(ip, Integer.parseInt(port)))
			errorHandler.addError(triggerContext, "machine_port_test_success", "com.ibm.tcim.nl.MachineViewMessages",
					new Object[] { port }, 3);
		else
			errorHandler.addError(triggerContext, "machine_port_test_failed", "com.ibm.tcim.nl.MachineViewMessages",
					new Object[] { port }, 3);
	}

	@Override
	protected TCIMLogger getLogger() {
		return log;
	}

}
