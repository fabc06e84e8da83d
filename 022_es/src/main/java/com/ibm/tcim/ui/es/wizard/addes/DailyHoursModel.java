/*
 * Supplies a list model of the numbers "1" to "31" as strings, built once in the constructor and
 * served through the overridden getElementAt and getSize.
 */
package com.ibm.tcim.ui.es.wizard.addes;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;

/**
List model of the numbers 1 to MAX_HOURS.
 */
public class DailyHoursModel extends DefaultExtendedListModel 
{
	private static final long serialVersionUID = -6827464315154855113L;

	public static final String copyright = "Licensed Materials - Property of Acme Software\n"
		+ "5724-S67\n"
		+ "(C) Copyright Acme Software 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with Acme Software.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	/**
	 * The list gets one entry per value from 1 up to this limit, 31 entries in all.
	 */
	private static final int MAX_HOURS = 31;
	List<String> modelData;
	
	public DailyHoursModel(RuNlsCache nls) 
	{
		TraceHelper.traceEntry(log);
		
		this.modelData = new ArrayList<String>();
		
		// Index i holds the text of i+1, so index 0 is "1" and index 30 is "31".
		for(int i = 1; i <= MAX_HOURS; i++)
		{
			modelData.add(new Integer(i).toString());
		}
		
		TraceHelper.traceExitWithoutReturn(log);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.psw.wcl.core.form.DefaultExtendedListModel#getElementAt(int)
	 */
	public Object getElementAt(int index) 
	{		
		// Indexes outside 0 to 30 throw IndexOutOfBoundsException from the list.
		return modelData.get(index);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.psw.wcl.core.form.DefaultExtendedListModel#getSize()
	 */
	public int getSize() 
	{		
		return modelData.size();
	}



}
