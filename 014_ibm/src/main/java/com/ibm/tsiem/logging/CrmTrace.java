/*
 * Sends a time-stamped message to MainLogger only while the system property DEBUG equals "ON"
 * exactly; any other value, or none, keeps it silent.
 */
package com.ibm.tsiem.logging;

import com.ibm.tsiem.util.ResourcesHelper;

import java.util.GregorianCalendar;

public class CrmTrace {

	public static  void crmTrace(String message) {
        if (System.getProperty("DEBUG", "OFF").equals("ON")) {
			MainLogger.message(ResourcesHelper.getServerHelperInstance(CrmTrace.class)
							.getValue("CIFJC0083I", new GregorianCalendar().getTime(), message));
        }
 	}

}
