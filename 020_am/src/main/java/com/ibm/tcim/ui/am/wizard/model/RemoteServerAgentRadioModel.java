/*
 * List model holding a single option whose value is "server" and whose label names the product and
 * the server machine. The constructor reads the server's AuditedMachineID from the portlet session
 * under CreateMachineWizardBean.SERVER_OBJECT, so that attribute must be set before this model is
 * built.
 */
package com.ibm.tcim.ui.am.wizard.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class RemoteServerAgentRadioModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = 9036153438937580185L;
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(RemoteServerAgentRadioModel.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	public RemoteServerAgentRadioModel(RuNlsCache nls, PortletRequest portletRequest) {
		TraceHelper.traceEntry(log);
		PortletSession session = portletRequest.getPortletSession();
		AuditedMachineID serverMachineId = (AuditedMachineID) session
				.getAttribute(CreateMachineWizardBean.SERVER_OBJECT);
		String name = serverMachineId.getAuditedMachineName();
		// The product name and the audited machine name are passed as the message's arguments,
		// product name first.
		String label = nls.get("am_wizard_step4_remote_server_label", nls.get("product_name"), name);
		addElement(new Option("server", label));
		TraceHelper.traceExitWithoutReturn(log);
	}

}
