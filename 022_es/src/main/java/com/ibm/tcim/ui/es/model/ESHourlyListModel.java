/*
 * Lists hour intervals "1" to "23" as strings for selection.
 */
package com.ibm.tcim.ui.es.model;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Model for the list of hours.
 * 
 * 
 */
public class ESHourlyListModel extends DefaultExtendedListModel {
	private static final long serialVersionUID = -3987817436216544793L;
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	public ESHourlyListModel() {
		TraceHelper.traceEntry(log);
		// The exclusive bound gives 23 entries. Position p holds p + 1, so neither "0" nor "24" is
		// offered.
		for (int index = 1; index < 24; index++) {
			addElement(String.valueOf(index));
		}
		TraceHelper.traceExitWithoutReturn(log);
	}
}
