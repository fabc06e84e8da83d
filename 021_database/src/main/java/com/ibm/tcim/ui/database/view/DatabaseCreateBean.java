/*
 * Holds the state of the create-database page: a name and a size, defaulting to empty and 100.
 * copyFormValuesToBean copies the NAME_ENTRY and SIZE_ENTRY text entries from the submitted form
 * into those fields. The getters expose them to the page, with the size offered both as a string
 * and as an int. getDatabaseSizeControl reads the raw size text straight from the form component,
 * so it returns what the user typed even when that text did not parse.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

public class DatabaseCreateBean extends PageBean
{
    public static String ID = "com.ibm.tcim.ui.database.view.DatabaseCreateBean";

    public static String JSP_NAME = "DatabaseCreate";

    public static String JSP_PATH = "dbview/" + JSP_NAME;

    private static String prefix = "databaseCreate";

    public static final String FORM = prefix + "Form";

    public static final String NAME_ENTRY = prefix + "NameEntry";

    public static final String SIZE_ENTRY = prefix + "SizeEntry";

    public static final String OK_BUTTON = prefix + "OKButton";

    public static final String OK_ACTION = prefix + "OKAction";

    public static final String CANCEL_BUTTON = prefix + "CancelButton";

    /**
     * Unlike the other ids, this one puts the prefix after 'cancel_action'. DatabaseCreateListener
     * looks it up when an event named just 'cancel_action' has no mapped command.
     */
    public static final String CANCEL_ACTION = "cancel_action" + prefix;

    public static final String LISTENER_CLASS = "com.ibm.tcim.ui.database.view.DatabaseCreateListener";

    private String databaseName = "";

    private int databaseSize = 100;

    public static final String copyright = "Licensed Materials - Property of Acme Software\n" + "5724-S67\n" + "(C) Copyright Acme Software 2009. All Rights Reserved.\n"
            + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with Acme Software.\n";

    private static final TCIMLogger log = LoggerFactory
            .getTCIMLogger( DatabasePortletBean.class.getName(), "com.ibm.tcim.nl.GEMViewMessages" );

    public DatabaseCreateBean()
    {
        super( ID, JSP_NAME, JSP_PATH );
    }
    
    /**
     * Does nothing, so the fields keep whatever copyFormValuesToBean or the setters last stored.
     */
    public void prepareView( PortletRequest request, PortletResponse responce, PortletContext context ) throws TCIMException
    {
    }

    public void copyFormValuesToBean( TriggerContext tc ) throws TCIMException
    {
        TraceHelper.traceEntry( log );

        WTextEntry nameField = (WTextEntry) getComponent( NAME_ENTRY, tc );
        // A missing name component yields an empty name.
        databaseName = nameField != null ? nameField.getText() : "";
        WTextEntry sizeField = (WTextEntry) getComponent( SIZE_ENTRY, tc );
        try
        {
            // The text is trimmed, so ' 250 ' gives 250. A missing size component parses the empty
            // string and, like 'abc', fails with error 6003. At that point the name is already
            // stored, while databaseSize keeps its previous value.
            databaseSize = Integer.parseInt( sizeField != null ?
                                             sizeField.getText().trim() :
                                             "");
        }
        catch( NumberFormatException nfe )
        {
            // the size value is not an integer
            throw new TCIMException( 6003, "" );
        }

        TraceHelper.traceExitWithoutReturn( log );
    }

    /**
     * @return Returns the databaseName.
     */
    public String getDatabaseName()
    {
        return databaseName;
    }

    /**
     * @param databaseName The databaseName to set.
     */
    public void setDatabaseName( String databaseName )
    {
        this.databaseName = databaseName;
    }

    /**
     * @return Returns the databaseSize in string format
     */
    public String getDatabaseSize()
    {
        return Integer.toString( databaseSize );
    }

    /**
     * @return Returns the databaseSize in integer format
     */
    public int getDatabaseSizeInt()
    {
        return databaseSize;
    }

    public String getDatabaseSizeControl( TriggerContext tc )
    {
        String size = "";
        WTextEntry sizeField = (WTextEntry) getComponent( SIZE_ENTRY, tc );

        // the size component may be missing
        if( sizeField != null )
        {
            size = sizeField.getText().trim();
            if( size == null )
            {
                size = "";
            }
        }

        return size;
    }

    /**
     * @param databaseSize The databaseSize to set.
     */
    public void setDatabaseSize( String databaseSize )
    {
        // Parses without trimming, so ' 250' or a non-integer throws NumberFormatException to the
        // caller.
        this.databaseSize = Integer.parseInt( databaseSize );
    }
}
