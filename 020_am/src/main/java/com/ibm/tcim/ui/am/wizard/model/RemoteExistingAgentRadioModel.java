/*
 * List model holding a single option whose value is "existing" and whose label is the localized
 * message am_wizard_step4_existing_remote_agent_label; a caller sees that value when the option is
 * selected.
 */
package com.ibm.tcim.ui.am.wizard.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

public class RemoteExistingAgentRadioModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = -898044608615581966L;
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(RemoteExistingAgentRadioModel.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	public RemoteExistingAgentRadioModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		String label = nls.get("am_wizard_step4_existing_remote_agent_label");
		addElement(new Option("existing", label));
		TraceHelper.traceExitWithoutReturn(log);
	}
}
