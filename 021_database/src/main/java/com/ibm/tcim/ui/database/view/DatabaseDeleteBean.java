/*
 * Holds the name of the database that the delete-confirmation page acts on. prepareView copies the
 * name from the portlet session attribute DATABASE_NAME on each view, and getDatabaseName hands it
 * to the page. LISTENER_CLASS names DatabaseDeleteListener as the handler class for the page's OK
 * and cancel controls.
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

public class DatabaseDeleteBean extends PageBean
{
    public static String ID = "com.ibm.tcim.ui.database.view.DatabaseDeleteBean";

    public static String JSP_NAME = "DatabaseDelete";

    public static String JSP_PATH = "dbview/" + JSP_NAME;

    private static String prefix = "databaseDelete";

    public static final String FORM = prefix + "Form";

    public static final String OK_BUTTON = prefix + "OKButton";

    public static final String OK_ACTION = prefix + "OKAction";

    public static final String CANCEL_BUTTON = prefix + "CancelButton";

    /**
     * Here the prefix comes after 'cancel_action'; DatabaseDeleteListener falls back to this key
     * for events named 'cancel_action'.
     */
    public static final String CANCEL_ACTION = "cancel_action" + prefix;

    public static final String DATABASE_NAME = prefix + "DatabaseName";

    public static final String LISTENER_CLASS = "com.ibm.tcim.ui.database.view.DatabaseDeleteListener";

    private String databaseName = "";

    public static final String copyright = "Licensed Materials - Property of Acme Software\n" + "5724-S67\n"
            + "(C) Copyright Acme Software 2009. All Rights Reserved.\n" + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with Acme Software.\n";
    
    private static final TCIMLogger log = LoggerFactory
            .getTCIMLogger( DatabasePortletBean.class.getName(), "com.ibm.tcim.nl.GEMViewMessages" );

    public DatabaseDeleteBean()
    {
        super( ID, JSP_NAME, JSP_PATH );
    }

    public void prepareView( PortletRequest request, PortletResponse responce, PortletContext context ) throws TCIMException
    {
        TraceHelper.traceEntry( log );

        // getPortletSession() creates a session when none exists, so the session is always
        // available here.
        PortletSession session = request.getPortletSession();
        // Replaces the previous name on every view. If the attribute is absent, databaseName
        // becomes null rather than empty, and getDatabaseName returns that null.
        databaseName = (String) session.getAttribute( DATABASE_NAME );

        TraceHelper.traceExitWithoutReturn( log );
    }

    /**
     * @return Returns the name of the database to be deleted.
     */
    public String getDatabaseName()
    {
        return this.databaseName;
    }
}
