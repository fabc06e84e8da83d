/*
 * Fills the inherited list storage with the twelve localized month names in calendar order. No
 * element accessors are overridden, so lookups come from the parent model.
 */
package com.ibm.tcim.ui.es.wizard.addes;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
List model of the localized month names.
 */
public class AnnualMonthModel extends DefaultExtendedListModel
{
	private static final long serialVersionUID = 5529184990235862875L;

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(AnnualMonthModel.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	public AnnualMonthModel(RuNlsCache nls) 
	{
		TraceHelper.traceEntry(log);
		
		// Explicit indexes put January at 0 and December at 11, so a selected index is the month
		// number minus one; April, for example, is index 3.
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
