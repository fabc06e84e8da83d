/*
 * Supplies the day-of-month choices "1" to "31" for the annual schedule, kept in its own list that
 * the overridden getElementAt and getSize read.
 */
package com.ibm.tcim.ui.es.model;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The model which represents the days displayed on the Annual Schedule
 * graphics.
 * 
 * 
 */
public class ESAnnualDayModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = -4099192315212831779L;
	private static final TCIMLogger log = LoggerFactory
			.getTCIMLogger(ESAnnualDayModel.class.getName(),
					"com.ibm.tcim.nl.ESViewMessages");
	/**
	 * The upper bound of the day list, so the list holds 31 entries whatever the month.
	 */
	private static final int MAX_DAY = 31;
	private List<String> modelData;

	public ESAnnualDayModel() {
		TraceHelper.traceEntry(log);
		modelData = new ArrayList<String>();
		// The loop starts at 1, so position 0 holds "1" and position p holds the string of p + 1.
		for (int index = 1; index <= MAX_DAY; index++) {
			modelData.add(String.valueOf(index));
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * @see com.ibm.psw.wcl.core.form.DefaultExtendedListModel#getElementAt(int)
	 */
	public Object getElementAt(int index) {
		// An index outside 0 to 30 throws IndexOutOfBoundsException from ArrayList.get.
		return modelData.get(index);
	}

	/**
	 * @see javax.swing.ListModel#getSize()
	 */
	public int getSize() {
		return modelData.size();
	}

}
