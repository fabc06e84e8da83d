/*
 * Supplies the localized names of the eight recurrence choices, from minutes through never, for a
 * frequency list. Each name's position equals the SCHEDULE_ constant of the same kind, so a
 * selected index compares directly with SCHEDULE_MINUTES through SCHEDULE_NEVER.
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

public class FrequencyModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = 882710754950189600L;

    public static final String copyright = "Licensed Materials - Property of Example Vendor\n5724-S67\n"
        + "(C) Copyright Example Vendor 2009. All Rights Reserved.\n"
        + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
        + "restricted by GSA ADP Schedule Contract with Example Vendor.\n";

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(),
        "com.ibm.tcim.nl.ESViewMessages");
    /**
	 * List of model data
	 */
	List<String> modelData;

    public static final int SCHEDULE_MINUTES = 0;
    public static final int SCHEDULE_HOURLY = 1;
    public static final int SCHEDULE_DAILY = 2;
    public static final int SCHEDULE_WEEKLY = 3;
    public static final int SCHEDULE_MONTHLY = 4;
    public static final int SCHEDULE_ANNUAL = 5;
    public static final int SCHEDULE_ONCE = 6;
    public static final int SCHEDULE_NEVER = 7;
    
    /**
     * Resource keys are indexed by the SCHEDULE_ constants, so entry 2 is the daily key and
     * matches SCHEDULE_DAILY = 2. Reordering either side breaks that index mapping.
     */
    private static final String[] schedules = {
	"es_recurrence_minutes",
	"es_recurrence_hourly",
	"es_recurrence_daily",
	"es_recurrence_weekly",
	"es_recurrence_monthly",
	"es_recurrence_annual",
	"es_recurrence_once",
	"es_recurrence_never"
    };
    
	
	public FrequencyModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		modelData = new ArrayList<String>();
		// Each key is looked up once, during construction, in the cache passed in.
		for (int i=0; i < schedules.length; i++){			
			modelData.add(nls.get(schedules[i]));
		}
		TraceHelper.traceExitWithoutReturn(log);		
	}
	
	  /**
	   * Valid indexes are 0 to 7; any other index throws from the list.
	   */
	  public Object getElementAt(int index) {
		return modelData.get(index);
	  }

	  public int getSize() {
		return modelData.size();
	  }
	
}
