/*
 * Offers two radio options. Each Option's value is the string form of a public constant and its
 * label comes from the NLS cache, so a chosen value can be parsed back and compared to
 * DAILY_WORKING or DAILY_ALL.
 */
package com.ibm.tcim.ui.es.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * UI model for the radio controls that identify the "daily" options.
 * 
 */
public class ESDailyRadioModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = 7940573069797496507L;
	/**
	 * Trace output is recorded under the ESPortletBean class name, not this class's name.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	public static final int DAILY_WORKING = 0;
	public static final int DAILY_ALL = 1;

	public ESDailyRadioModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		addElement(new Option(String.valueOf(DAILY_WORKING), nls
				.get("es_schedule_daily_working_label")));
		addElement(new Option(String.valueOf(DAILY_ALL), nls
				.get("es_schedule_daily_all_label")));
		TraceHelper.traceExitWithoutReturn(log);
	}

}
