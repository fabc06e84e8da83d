/*
 * List model holding a single option whose value is "new" and whose label is the localized message
 * am_wizard_step4_remote_new_agent_label; a caller sees that value when the option is selected.
 */
package com.ibm.tcim.ui.am.wizard.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

public class RemoteNewAgentRadioModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = -6103172287395194905L;
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(RemoteNewAgentRadioModel.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	public RemoteNewAgentRadioModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		String label = nls.get("am_wizard_step4_remote_new_agent_label");
		addElement(new Option("new", label));
		TraceHelper.traceExitWithoutReturn(log);
	}

}
