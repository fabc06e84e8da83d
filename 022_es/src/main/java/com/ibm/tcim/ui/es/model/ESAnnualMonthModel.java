/*
 * Fills the list with twelve localized month names, looked up by key in the NLS cache, January
 * first.
 */
package com.ibm.tcim.ui.es.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * UI Model representing the months in the Annual Schedule pop-dislay.
 * 
 * 
 */
public class ESAnnualMonthModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = -9128645433769899372L;
	private static final TCIMLogger log = LoggerFactory
			.getTCIMLogger(ESAnnualMonthModel.class.getName(),
					"com.ibm.tcim.nl.ESViewMessages");

	/**
	 * The cache is dereferenced for every key, so a null nls throws NullPointerException.
	 */
	public ESAnnualMonthModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		// Positions are given in ascending order from 0, so each entry follows the previous one
		// and a month sits at its month number minus one. For example, "annual_schedule_march"
		// ends up at 2.
		add(0, nls.get("annual_schedule_january"));
		add(1, nls.get("annual_schedule_february"));
		add(2, nls.get("annual_schedule_march"));
		add(3, nls.get("annual_schedule_april"));
		add(4, nls.get("annual_schedule_may"));
		add(5, nls.get("annual_schedule_june"));
		add(6, nls.get("annual_schedule_july"));
		add(7, nls.get("annual_schedule_august"));
		add(8, nls.get("annual_schedule_september"));
		add(9, nls.get("annual_schedule_october"));
		add(10, nls.get("annual_schedule_november"));
		add(11, nls.get("annual_schedule_december"));
		TraceHelper.traceExitWithoutReturn(log);
}

}
