/*
 * Lists days of the month "1" to "28" as strings for selection.
 */
package com.ibm.tcim.ui.es.model;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Model for the list of days in a month.
 * 
 * 
 */
public class ESMonthlyListModel extends DefaultExtendedListModel {
	private static final long serialVersionUID = 1839332992540179270L;
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	public ESMonthlyListModel() {
		TraceHelper.traceEntry(log);
		// Stopping at 28 offers only days that exist in every month, February included. Position p
		// holds p + 1.
		for (int days = 1; days < 29; days++) {
			addElement(String.valueOf(days));
		}
		TraceHelper.traceExitWithoutReturn(log);
	}
}
