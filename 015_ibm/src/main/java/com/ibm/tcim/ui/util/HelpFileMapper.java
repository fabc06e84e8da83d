package com.ibm.tcim.ui.util;

import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.logging.Level;

import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * Maps a help category and a portlet's JSP name to a relative help page path of the form
 * prefix/folder/page.html.
 */
public class HelpFileMapper
{
    public static final String copyright =
             "Licensed Materials - Property of Acme Widgets\n"
            +"5724-S67\n"
            +"(C) Copyright Acme Widgets 2009. All Rights Reserved.\n"
            +"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
            +"restricted by GSA ADP Schedule Contract with Acme Widgets.\n";

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(HelpFileMapper.class.getName(), "com.ibm.tcim.nl.UIMessages");

    //Root name for help file lookup, using prefix
    private static final String ROOT = "com.ibm.tcim.ui.help";

    // Plugins names of IEM help doc
    private static final String CONSOLE_PLUGIN = "com.ibm.tsiem.help.console.doc";
    /**
     * Several categories share one plugin and differ only by folder; the mapping is fixed in
     * getHelpTopic.
     */
    private static final String LMBASE_PLUGIN = "com.ibm.tsiem.help.lmbase.doc";
    private static final String SIM_PLUGIN = "com.ibm.tsiem.help.sim.doc";
    
    // Help messages categories.
    public static final int MC_HELP       = 0; // Base console HTML pages
    private static final String MC_FOLDER = "mgmt_console";

    public static final int PE_HELP    = 1; // Policy Engine HTML pages
    private static final String PE_FOLDER = "pe";
    
    public static final int ALERT_HELP    = 2; //Alerting-Configuration HTML pages
    private static final String ALERT_FOLDER = "alert";

    public static final int USER_HELP     = 3; //User Management HTML pages
    private static final String USER_FOLDER = "user";

    public static final int DATABASE_HELP = 5; // Database view HTML pages
    private static final String DATABASE_FOLDER = "dbview";

    public static final int IMPORT_HELP = 6; // Import view HTML pages
    private static final String IMPORT_FOLDER = "import_view";
    
    public static final int EXPORT_HELP = 7; // Export view HTML pages
    private static final String EXPORT_FOLDER = "export_view";

    public static final int EVENTSOURCE_HELP = 8; // Event source view HTML pages
    private static final String EVENTSOURCE_FOLDER = "esview";
    
    public static final int MACHINE_HELP = 9; // Machine view HTML pages
    private static final String MACHINE_FOLDER = "machine_view";
    
    public static final int LAUNCHPAD_HELP = 10; // Launchpad view HTML pages
    private static final String LAUNCHPAD_FOLDER = "launchpad";
    
    // Help suffixes
    private static final String HELP_SUFFIX = ".html";

    // Build the help topic path for the given category and page; empty for an unknown category
    private static String getHelpTopic(int helpCategory, String helpPage)
    {
        TraceHelper.traceEntry(log, "helpCategory=" + Integer.toString(helpCategory) + " helpPage=" + helpPage);
        String helpTopic = "";

        // Each case joins prefix, folder, page and HELP_SUFFIX with "/". For example, PE_HELP with
        // page "rules" gives "com.ibm.tsiem.help.sim.doc/pe/rules.html". A null page turns into
        // "null.html".
        switch (helpCategory)
        {
            case MC_HELP:
            	// The base console category is the only one rooted at ROOT rather than at a help
            	// plugin name.
            	helpTopic = ROOT + "/" + MC_FOLDER + "/" + helpPage + HELP_SUFFIX;
                break;

            case PE_HELP:
            	helpTopic = SIM_PLUGIN + "/" + PE_FOLDER + "/" + helpPage + HELP_SUFFIX;
                break;
                
            case ALERT_HELP:
            	helpTopic = SIM_PLUGIN + "/" + ALERT_FOLDER + "/" + helpPage + HELP_SUFFIX;
                break;

            case USER_HELP:
            	helpTopic = LMBASE_PLUGIN + "/" + USER_FOLDER + "/" + helpPage + HELP_SUFFIX;
                break;

            case DATABASE_HELP:
            	helpTopic = SIM_PLUGIN + "/" + DATABASE_FOLDER + "/" + helpPage + HELP_SUFFIX;
                break;
                
            case IMPORT_HELP:
            	helpTopic = LMBASE_PLUGIN + "/" + IMPORT_FOLDER + "/" + helpPage + HELP_SUFFIX;
                break;
                
            case EVENTSOURCE_HELP:
            	helpTopic = LMBASE_PLUGIN + "/" + EVENTSOURCE_FOLDER + "/" + helpPage + HELP_SUFFIX;
                break;
                
            case EXPORT_HELP:
            	helpTopic = LMBASE_PLUGIN + "/" + EXPORT_FOLDER + "/" + helpPage + HELP_SUFFIX;
                break;
            // Launchpad is the only category served from CONSOLE_PLUGIN.
            case LAUNCHPAD_HELP:
            	helpTopic = CONSOLE_PLUGIN + "/" + LAUNCHPAD_FOLDER + "/" + helpPage + HELP_SUFFIX;
                break;   
            case MACHINE_HELP:
            	helpTopic = LMBASE_PLUGIN + "/" + MACHINE_FOLDER + "/" + helpPage + HELP_SUFFIX;
                break;
        }
        TraceHelper.traceExitWithReturn(log, helpTopic);
        return helpTopic;
    }

    /**
     * Get help file for particular portlet's request
     * @param request         PortletRequest
     * @param response        PortletResponse
     * @param portletBeanId   String
     * @param helpFileMapId   help category
     * @return   help file name with path
     * @throws PortletException
     */
    public static String getHelpFileName
    (
        PortletRequest request,
        PortletResponse response,
        String portletBeanId,
        int helpFileMapId
    )
        throws PortletException
    {
        TraceHelper.traceEntry(log, "portletBeanID="+portletBeanId+" helpFileMapId="+helpFileMapId );
        
        PortletBean bean = null;
        String helpFile = null;

        // Look for portlet bean to find jsp name
        bean = (PortletBean)request.getPortletSession().getAttribute(portletBeanId);
        // We have no bean
        if(bean == null) {
            // The bean must already be in the portlet session under portletBeanId. Without it
            // there is no JSP name to map, so the request fails with PortletException.
            LogHelper.log(log,Level.SEVERE, "cant_find_portlet_bean", portletBeanId);
            TraceHelper.trace(log, Level.FINE, "Cannot find jsp name to map to help file name");
            throw new PortletException("Portlet not initialized, cannot find jsp name");
        }

        // Find a jsp name
        String jspName = bean.getJSPName();
        // No jsp name was found
        if(jspName == null) {
            // The JSP name is used unchanged as the page name in the help path, so a help page
            // must exist under that exact name.
            LogHelper.log(log,Level.SEVERE, "cant_find_jsp_name");
            TraceHelper.trace(log, Level.FINE, "Cannot find jsp name to map to help file name");
            throw new PortletException("Cannot find jsp name to map to help file name");
        }
        // Map a jsp name to the help file name
        helpFile = getHelpTopic(helpFileMapId, jspName);
        if (helpFile == null){
            LogHelper.log(log,Level.SEVERE, "cant_find_help_file_name", jspName);
            TraceHelper.trace(log, Level.FINE, "Help file not found for jsp: " + jspName + " with help file map id: " + helpFileMapId);
            throw new PortletException("Help file not found for jsp:" + jspName);
        }
        else {
            // The returned path has no leading slash; it starts with the plugin or root name.
            TraceHelper.traceExitWithReturn(log, "helpFile = " + helpFile);
            return helpFile;
        }
    }
}
