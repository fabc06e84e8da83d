/*
 * Stores the session.gw package's build identification in a static Properties set filled once at
 * class load, keyed the way AppletID.getAppletId expects for its name, version and build date
 * text.
 */
package nl.cyrofen.datamining.session.gw;

import java.util.Properties;

// Build identification properties of this package
class CrmCat
{
    /**
     * Populated by the static block below, which runs before any call to getProperties can reach
     * it.
     */
    private static Properties s_properties = new Properties();

    static { s_properties.put("name", "nl.cyrofen.datamining.session.gw.java");
s_properties.put("id", "876");
s_properties.put("version", "0.0.55");
s_properties.put("applicationname", "nl.cyrofen.datamining.app");
s_properties.put("applicationid", "465");
s_properties.put("applicationversion", "8.5.0");
s_properties.put("builddate", "2008/01/17/02:50");
s_properties.put("builddate2", "2008-01-17T02:50:25");
s_properties.put("copyright", "Licensed Materials - Property of Sample Vendor; 5724-S67; © Copyright Sample Vendor Ltd. 1998, 2008   All Rights Reserved.; US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.");
s_properties.put("programid", "5724-S67");
}

    /**
     * Returns the shared instance itself, so any caller's changes are visible to every later
     * caller.
     */
    static Properties getProperties() { return s_properties; }
}
