/*
 * Offers the hour choices 1 through 23 as plain number strings for a list control. The strings are
 * built once in the constructor and served from this class's own list.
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

public class HourlyModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = -3371935334261857835L;
	
	public static final String copyright = "Licensed Materials - Property of Example Vendor\n5724-S67\n"
        + "(C) Copyright Example Vendor 2009. All Rights Reserved.\n"
        + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
        + "restricted by GSA ADP Schedule Contract with Example Vendor.\n";
	
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(),
            "com.ibm.tcim.nl.ESViewMessages");
    
    /**
     * The upper bound is inclusive, so the list holds 23 entries and index 0 is the string "1".
     */
    private static final int MAX_HOURS = 23;
    	
    /**
	 * List of model data
	 */
	List<String> modelData;
	
	public HourlyModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		modelData = new ArrayList<String>();
		//for 1 to 23
		for (int i=1; i <= MAX_HOURS; i++){			
			// Each value is the decimal string of the hour, so a selected index i stands for i +
			// 1. For example, index 5 gives "6".
			modelData.add((new Integer(i)).toString());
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
