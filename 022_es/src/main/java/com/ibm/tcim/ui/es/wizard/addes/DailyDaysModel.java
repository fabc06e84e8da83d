/*
 * Builds a two-entry list model of Option objects for the daily schedule. Each entry pairs the
 * text of a DAILY constant with its localized label. Entries are stored through the inherited
 * addElement, so the parent's accessors serve them.
 */
package com.ibm.tcim.ui.es.wizard.addes;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
List model of the daily schedule day options: working days or all days.
 */
public class DailyDaysModel extends DefaultExtendedListModel
{    
	private static final long serialVersionUID = 3178268929827193227L;
	
	public static final String copyright = "Licensed Materials - Property of Acme Software\n"
		+ "5724-S67\n"
		+ "(C) Copyright Acme Software 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with Acme Software.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");
	
	/**
	 * These constants are both the list positions and, as decimal text, the Option values: working
	 * days is "0" and all days is "1".
	 */
	public static final int DAILY_WORKING	= 0;
	public static final int DAILY_ALL		= 1;
	
	private static final String DAILY_WORKING_LABEL	= "schedule_daily_working_name";
	private static final String DAILY_ALL_LABEL		= "schedule_daily_all_name";
	
	public DailyDaysModel(RuNlsCache nls) 
	{
		super();

		TraceHelper.traceEntry(log); 
		
		super.setSelectionMode(0);
		// Deriving the values from the constants keeps each Option's value the same as its
		// position in the list.
		String working = Integer.valueOf(DAILY_WORKING).toString();
		String all = Integer.valueOf(DAILY_ALL).toString();
		this.addElement(new Option(working, nls.get(DAILY_WORKING_LABEL)));
		this.addElement(new Option(all, nls.get(DAILY_ALL_LABEL)));

		TraceHelper.traceExitWithoutReturn(log); 
	}
}
