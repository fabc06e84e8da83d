/*
 * Holds one fixed set of identification properties, filled once when the class loads.
 * ISeriesValidator hands them to CrmLogger when debug logging is switched on.
 */
package com.ibm.tsiem.iseries.validator;

import java.util.Properties;

/**
 * Logging wants to know what version of a subsystem is logging. Each project is
 * responsible for providing this information.
 */
class CrmCat {

	/**
	 * Shared by all callers: getProperties returns this same mutable instance, so a change made
	 * through one caller is seen by every later one.
	 */
	private static Properties s_properties;

	static {

		s_properties = new Properties();
		s_properties.put("name", new String("com.ibm.tsiem.iseries.validator.java"));
		s_properties.put("id", new String("902"));
		s_properties.put("version", new String("0.0.1"));
		s_properties.put("applicationname", new String("iSeries"));
		s_properties.put("applicationid", new String("1585"));
		s_properties.put("applicationversion", new String("2.0"));
		s_properties.put("builddate", "2012/06/15/15:31");
		s_properties.put("copyright", new String("Licensed Materials - Property of Acme Ltd; 5724-S67; \ufffd Copyright Acme Ltd. 1998, 2008   All Rights Reserved.; US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."));
		s_properties.put("programid", new String("5724-S67"));
	}

	static Properties getProperties() {
		return s_properties;
	}
}
