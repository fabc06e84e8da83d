/*
 * Keeps one fixed set of descriptive properties in a static Properties object, filled once when
 * the class loads and handed out by getProperties, so every caller gets the same instance.
 */
package com.ibm.tsiem.logging;

import java.util.Properties;

class CrmCat {

    /**
     * Its keys include the ones CrmLogger reads for its prefix and startup message: applicationid,
     * id, version, applicationname, applicationversion and builddate.
     */
    private static Properties s_properties = new Properties();
    static {
        s_properties.put( "name", "com.ibm.tsiem.logging.java" );
        s_properties.put( "id", "902" );
        s_properties.put( "version", "0.0.1" );
        s_properties.put( "applicationname", "iSeries" );
        s_properties.put( "applicationid", "1585" );
        s_properties.put( "applicationversion", "2.0" );
        s_properties.put( "builddate", "2012/06/15/15:31" );
        s_properties.put( "copyright", "Licensed Materials - Property of Sample Vendor; 5724-S67; \ufffd Copyright Sample Vendor 1998, 2008   All Rights Reserved.; US Government Users Restricted Rights - Use, duplication or disclosure "+
                        "restricted by GSA ADP Schedule Contract with Sample Vendor.");
        s_properties.put( "programid", "5724-S67" );
    }
   
    /**
     * Returns the shared object itself, so a change made by one caller is seen by all later
     * callers.
     */
    static Properties getProperties() {
        return s_properties;
    }
    
}
