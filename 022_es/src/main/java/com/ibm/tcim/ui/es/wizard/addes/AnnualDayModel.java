/*
 * Supplies a list model of the day numbers "1" to "31", built once in the constructor.
 */
package com.ibm.tcim.ui.es.wizard.addes;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;

/**
List model of the days of a month, 1 to MAX_DAY.
 */
public class AnnualDayModel extends DefaultExtendedListModel
{
	private static final long serialVersionUID = 7884593624775532232L;

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(AnnualDayModel.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	/**
	 * With a limit of 31 the list has 31 entries, and index i holds day i+1: index 0 is "1" and
	 * index 30 is "31".
	 */
	private static final int MAX_DAY = 31;
	private List<String> modelData; 


	public AnnualDayModel() 
	{
		TraceHelper.traceEntry(log);

		modelData = new ArrayList<String>();
		for(int i = 1; i <= MAX_DAY; i++)
		{
			modelData.add(String.valueOf(i));
		}

		TraceHelper.traceExitWithoutReturn(log); 
	}

	public Object getElementAt(int index) 
	{
		// Indexes outside 0 to 30 throw IndexOutOfBoundsException.
		return modelData.get(index); 
	}

	public int getSize() 
	{
		return modelData.size(); 
	}

}
