/*
 * Lists minute intervals from 5 to 60, in steps of 5, as number strings and preselects one entry
 * in the constructor.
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
 * Model for the Minutes List in the Event Source Wizard.
 * 
 */
public class MinutesModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = -1273323520327949074L;

	public static final String copyright = "Licensed Materials - Property of Example Vendor\n5724-S67\n"
        + "(C) Copyright Example Vendor 2009. All Rights Reserved.\n"
        + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
        + "restricted by GSA ADP Schedule Contract with Example Vendor.\n";

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(),
        "com.ibm.tcim.nl.ESViewMessages");
        
	/**
	 * Holds twelve strings, from "5" at index 0 up to "60" at index 11.
	 */
	private List<String> modelData;
	
	/**
	 * Constructor 
	 * 
	 */
	public MinutesModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		modelData = new ArrayList<String>();
		for (int i=5; i <= 60; i+=5){			
			modelData.add(String.valueOf(i));
		}
		// Preselects the entry at index 5, which is "30". The interval 5 to 5 covers that single
		// entry, and null is passed as the third argument.
		setSelectionInterval(5, 5, null);
		TraceHelper.traceExitWithoutReturn(log);		
	}
	/**
	 * Returns the value at the specified index.
	 */
	public Object getElementAt(int index) {
		return modelData.get(index);
	}
	/**
	 * Returns the length of the list.
	 */	
	public int getSize() {
		return modelData.size();
	}
}
