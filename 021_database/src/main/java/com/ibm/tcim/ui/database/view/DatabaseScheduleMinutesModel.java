/*
 * List model offering the minute values 5, 10, ... 60 as strings. The constructor builds them
 * once, and getElementAt and getSize serve them by index.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseScheduleMinutesModel extends DefaultExtendedListModel {
	/** generated serial version UID */
	private static final long serialVersionUID = -1273323520327949074L;

	/**
	 * Runtime copyright
	 */
	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n(C) Copyright Sample Vendor 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n"; //$NON-NLS-1$

	/**
	 * Logger for use within this class
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabasePortletBean.class.getName(),
			"com.ibm.tcim.nl.GEMViewMessages"); //$NON-NLS-1$
	
	List<String> modelData;

	public DatabaseScheduleMinutesModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		
		modelData = new ArrayList<String>();
		// Runs i = 5, 10, ..., 60, giving twelve entries: index 0 holds "5" and index 11 holds
		// "60". The nls argument is never read, so these values are not translated.
		for (int i = 5; i <= 60; i+=5) {
			modelData.add(Integer.valueOf(i).toString());
		}
		
		TraceHelper.traceExitWithoutReturn(log);
	}

	public Object getElementAt(int index) {
		// Any index outside 0..11 makes the list throw IndexOutOfBoundsException.
		return modelData.get(index);
	}

	public int getSize() {
		return modelData.size();
	}

}
