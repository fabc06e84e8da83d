/*
 * Handles Cancel on the export panel by closing the page through the shared close helper. It reads
 * no form fields and makes no business-layer call, so anything entered is discarded. A
 * LaunchException from the close is declared, not caught, so it leaves doCommand.
 */
package com.ibm.tcim.ui.exportview.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.exportview.ExportAuditDataConstants;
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
 *  Handle the Cancel button on Export Audit Data
 */

public class CommandCancel extends
		Command {
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			CommandCancel.class.getName(),
			ExportAuditDataConstants.EXPORTVIEW_MESSAGE_RESOURCE_BUNDLE);

	/**
	 * Supplies this command's own logger to the shared command code.
	 */
	protected TCIMLogger getLogger() {
		return log;
	}

	protected void doCommand(TriggerContext triggerContext,
			PortletRequest request, PortletResponse responce,
			PortletSession session, ErrorHandler errorHandler,
			IBusinessLayer businessLayer, CommandContext ctx)
			throws TCIMException, IOException, LaunchException {

		// close the page without saving
		handleCloseAction(triggerContext, log);
	}
}
