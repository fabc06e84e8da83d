/*
 * Backs the confirmation page for removing event sources from a database. prepareView copies the
 * database name, the event source list and a "last event source" flag out of the portlet session,
 * where DatabaseDrilldownBean's keys store them, and the JSP reads them back through the getters.
 * The static IDs name the form, buttons, actions and output field that the page and
 * DatabaseRemoveESListener share.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * EventSource Removal Confirmation
 */
public class DatabaseRemoveESBean extends PageBean {
    
    /** Basic metadata **/
    static public String ID = "com.ibm.tcim.ui.database.view.DatabaseRemoveESBean";
    /**
     * JSP_PATH joins the "dbview" directory with this name, giving "dbview/DatabaseRemoveES".
     */
    static public String JSP_NAME = "DatabaseRemoveES";
    static public String JSP_PATH = "dbview/" + JSP_NAME;
    
    /** DataTable ids **/
    private static String prefix = "databaseRemoveES";
    /**
     * Control IDs are built from the prefix, so OK_BUTTON is "databaseRemoveESOKButton";
     * CANCEL_ACTION puts the prefix last, giving "cancel_actiondatabaseRemoveES".
     */
    public static final String FORM = prefix + "Form";
    /** Buttons **/
    public static final String OK_BUTTON = prefix + "OKButton";
    public static final String OK_ACTION = prefix + "OKAction";
    public static final String CANCEL_BUTTON = prefix + "CancelButton";
    public static final String CANCEL_ACTION = "cancel_action" + prefix;
    /** Output Fields **/
    public static final String DATABASE_NAME = prefix + "DatabaseName";
    /** Listener **/
    public static final String LISTENER_CLASS = "com.ibm.tcim.ui.database.view.DatabaseRemoveESListener";
    
    /** database name **/
    private String databaseName;
    /**
     * Holds the event source text exactly as stored in the session. This bean does not split or
     * parse it.
     */
    private String eventSources;
    /**
     * Set to true only when the session flag is the exact string "true".
     */
    private boolean lastEventSource;
    
    /**
     * The defaults give the getters an empty name and list and a false flag until prepareView
     * runs.
     */
    public DatabaseRemoveESBean() {
        super(ID, JSP_NAME, JSP_PATH);
        databaseName = "";
        eventSources = "";
        lastEventSource = false;
    }
    
    /**
     * Needs the drilldown page to have stored its attributes in the session first. A missing name
     * or source attribute becomes null in the fields.
     */
    public void prepareView(PortletRequest request, PortletResponse response, PortletContext context) throws TCIMException {
		TraceHelper.traceEntry(log);
        PortletSession session = request.getPortletSession();
		
        databaseName = (String) session.getAttribute(DatabaseDrilldownBean.DATABASE_NAME);
        eventSources = (String) session.getAttribute(DatabaseDrilldownBean.EVENSOURCE_NAME);
        
        String eventSourceLast = (String) session.getAttribute(DatabaseDrilldownBean.EVENSOURCE_LAST);
        // The flag attribute must be present, because equals is called on it. Any other text, such
        // as "TRUE" or "false", leaves the flag false.
        if (eventSourceLast.equals("true")) {
            lastEventSource = true;
        } else {
            lastEventSource = false;
        }
		TraceHelper.traceExitWithoutReturn(log);
    }
    
    /**
	 * @return databaseName
	 */
    public String getDatabaseName() {
        return databaseName;
    }
    
    /**
	 * @return eventSources
	 */
    public String getEventSources() {
        return eventSources;
    }
    
    /**
	 * @return lastEventSource
	 */
    public boolean isLastEventSource() {
        return lastEventSource;
    }
    
    /** represents copyright */
    public static final String copyright =
            "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabasePortletBean.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");
    
}
