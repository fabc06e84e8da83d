/*
 * Provides the days of the month from 1 to 28 as number strings for a list control. The strings
 * are built once in the constructor and served from this class's own list.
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

public class MonthlyModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = 2401942452741869775L;

	public static final String copyright = "Licensed Materials - Property of Example Vendor\n5724-S67\n"
        + "(C) Copyright Example Vendor 2009. All Rights Reserved.\n"
        + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
        + "restricted by GSA ADP Schedule Contract with Example Vendor.\n";
    
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(),
            "com.ibm.tcim.nl.ESViewMessages");
    
    /**
     * The upper bound is inclusive, so there are 28 entries. Every listed day exists in every
     * month, February included.
     */
    private static final int MAX_DAYS = 28;
    
    private List<String> modelData;
        
	public MonthlyModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		modelData = new ArrayList<String>();
		for (int i=1; i <= MAX_DAYS; i++){			
			// Index i holds the string of i + 1, so index 0 is "1" and index 27 is "28".
			modelData.add((new Integer(i).toString()));
		}
		TraceHelper.traceExitWithoutReturn(log);		
	}
	
	  public Object getElementAt(int index) {
		return modelData.get(index);
	  }

	  public int getSize() {
		return modelData.size();
	  }
	
	
}
