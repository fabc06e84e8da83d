/*
 * List model with a yes option at index 0 and a no option at index 1, both labelled from localized
 * messages. setNoEnabled switches the no option on or off.
 */
package com.ibm.tcim.ui.am.wizard.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

public class RunESRadioGroupModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = 4242441888349455855L;
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(RunESRadioGroupModel.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	public static final String YES = "yes";
	public static final String NO = "no";

	public RunESRadioGroupModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		addElement(new Option(YES, nls.get("am_wizard_step5_yes_label")));
		addElement(new Option(NO, nls.get("am_wizard_step5_no_label")));
		TraceHelper.traceExitWithoutReturn(log);
	}

	public void setNoEnabled(boolean isNoEnabled) {

		TraceHelper.traceEntry(log);
		// Relies on the constructor adding the no option second; reordering the addElement calls
		// would make this toggle the yes option instead.
		Option noOption = (Option) this.getElementAt(1);
		noOption.setEnabled(isNoEnabled);
		TraceHelper.traceExitWithoutReturn(log);
	}
}
