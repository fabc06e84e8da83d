/*
 * Lists minute intervals in steps of five, as strings for selection.
 */
package com.ibm.tcim.ui.es.model;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Model for the list of minute intervals.
 * 
 * 
 */
public class ESMinutesListModel extends DefaultExtendedListModel {
	private static final long serialVersionUID = 8218257304063331126L;
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	public ESMinutesListModel() {
		TraceHelper.traceEntry(log);
		// Runs 5, 10, and so on up to 60 inclusive, twelve entries. Position p holds (p + 1) * 5,
		// so position 2 is "15".
		for (int index = 5; index <= 60; index = index + 5) {
			addElement(String.valueOf(index));
		}
		TraceHelper.traceExitWithoutReturn(log);
	}
}
