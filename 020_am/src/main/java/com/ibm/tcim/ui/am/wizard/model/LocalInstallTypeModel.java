/*
 * List model offering two choices, automatic and manual, whose option values are the TYPE_
 * constants and whose labels come from localized messages. Automatic is added first, so it sits at
 * index 0 and manual at index 1.
 */
package com.ibm.tcim.ui.am.wizard.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

public class LocalInstallTypeModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = -7437454216806015835L;
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(LocalInstallTypeModel.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	/**
	 * Option values a caller can compare the selected value against.
	 */
	public static final String TYPE_AUTOMATIC = "automatic";
	public static final String TYPE_MANUAL = "manual";

	public LocalInstallTypeModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		this.addElement(new Option(TYPE_AUTOMATIC, nls.get("am_wizard_step4_2_1_type_automatic")));
		this.addElement(new Option(TYPE_MANUAL, nls.get("am_wizard_step4_2_1_type_manual")));
		TraceHelper.traceExitWithoutReturn(log);
	}
}
