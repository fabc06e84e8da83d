/*
 * Holds a fixed set of build and product identification values in one static Properties table,
 * filled once by the static block when the class loads and returned by getProperties.
 */
package com.ibm.tsiem.iseries.qatools;

import java.util.Properties;

class CrmCat {
    private static Properties s_properties = new Properties();

    static {
        s_properties.put("name", "com.ibm.tsiem.iseries.qatools.java");
        s_properties.put("id", "902");
        s_properties.put("version", "0.0.1");
        s_properties.put("applicationname", "iSeries");
        s_properties.put("applicationid", "1585");
        s_properties.put("applicationversion", "2.0");
        s_properties.put("builddate", "2012/06/15/15:31");
        s_properties
                .put("copyright",
                        "Licensed Materials - Property of IBM; 5724-S67; \ufffd Copyright IBM Corp. 1998, 2008   All Rights Reserved.; US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.");
        s_properties.put("programid", "5724-S67");
    }

    /**
     * Returns the shared table itself, not a copy, so a put by any caller changes what every later
     * caller sees.
     */
    static Properties getProperties() {
        return s_properties;
    }
}
