package com.ibm.tcim.ui.alert;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * AlertViewBean provides the backend support needed for displaying the alert view
 * jsp page. It keeps the table model in the session and provides it to the table
 * on the jsp page.
 *
 */

public class AlertViewBean extends PageBean
{
    public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corp 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
            AlertViewBean.class.getPackage().getName(), "com.ibm.tcim.nl.AlertMessages");

    /**
     * This is the same object stored in the session under TABLE_MODEL. prepareView re-reads it on
     * every call.
     */
    private AlertTableModel alertTableModel;
    private int selectedModelRow;
    /**
     * This is a one-shot flag. It forces one reload in prepareView and is cleared only after that
     * reload succeeds.
     */
    private boolean refreshPage = false;

    /**
     * Constructor for AlertViewBean.
     */
    public AlertViewBean()
    {
        super(ID, JSP_NAME, JSP_PATH);
    }

    /**
     * prepareView() is used to load the TableModel with the alert data. The table model
     * is created and stored in the session if it does not exist yet.
     * @param request the PortletRequest
     * @param response the PortletResponse
     * @param context the PortletContext
     */
    public void prepareView(PortletRequest request, PortletResponse response,
            PortletContext context) throws TCIMException
    {
        TraceHelper.traceEntry(log);
        try
        {
        	PortletSession session = request.getPortletSession();
        	// Rows are reloaded only when a refresh was requested or the model is new. Otherwise
        	// the session copy is shown as is.
        	boolean loadModel = refreshPage;

        	// If no table model object then create it and load it with all objects.
        	alertTableModel = (AlertTableModel) session.getAttribute(TABLE_MODEL);
        	if (alertTableModel == null)
        	{
        		loadModel = refreshPage = true;
				AlertPortletBean alertPortletBean = AlertPortletBean.getFromSession(request);
        		alertTableModel = new AlertTableModel(alertPortletBean.getLabelCache());
        		// The model is stored before loading. If refresh then fails, the refresh flag
        		// stays set, so the next call loads it again.
        		session.setAttribute(TABLE_MODEL, alertTableModel);
        	}
        	if (loadModel) 
        	{
        		refresh(request);
        		// This is reached only if refresh did not throw, so a failed requested reload is
        		// retried on the next view.
        		refreshPage = false;
        	}
        }
        catch (TCIMException ex)
        {
            // The old errors are replaced with this one. If the session holds no error handler,
            // the failure is not shown.
            ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());

            if (errorHandler != null)
            {
                errorHandler.clearErrors(request);
                errorHandler.addError(request, ex);
            }
        }
        finally
        {
        	TraceHelper.traceExitWithoutReturn(log);
        }
    }

    /**
     * This method updates the contents of the alert table model with 
     * all alert objects in the business layer.
     * @param request The portlet request
     * @throws TCIMException
     */
    public void refresh(PortletRequest request) throws TCIMException
    {
        // Get all the current alerts objects from the backend and load them in the
        // table model.
        IBusinessLayer blapi = BusinessLayer.getBlapi(request);
        // alertTableModel must already be set by prepareView, or loadModel is called on null.
        Collection collection = blapi.getAllAlerts(); 
        alertTableModel.loadModel(collection);
    }

    /**
     * Passing true makes the next prepareView reload all alerts from the business layer.
     */
    public void setRefreshPage(boolean refresh)
    {
        refreshPage = refresh;
    }

    /**
     * This method refreshes the contents of the alert table on the View jsp.
     * @param session The PortletSession
     */
    public void refreshTableList(PortletSession session)
    {
   		// This redraws the current rows only. Use refresh to fetch alerts again.
   		alertTableModel.fireTableDataChanged();
    }

    /**
     * This method checks to see if the alert model has any rows.
     */
    public boolean isAlertTablePopulated()
    {
        // The null check lets the page ask before prepareView has created the model.
        return (alertTableModel != null && alertTableModel.getRowCount() > 0);
    }

    /**
     * Returns the table component for this page.
     * 
     * @param tc the trigger context
     * @return the alert table
     */
    public WTable getAlertTable(TriggerContext tc)
    {
        return (WTable) getComponent(TABLE, tc);
    }

    // ////////////////////////////////////////////////////////////////////
    // Static Constants

    public static String ID = "com.ibm.tcim.ui.alert.AlertViewBean";

    public static String JSP_NAME = "AlertView";
    
    /**
     * For example, this gives "alert/AlertView". The listeners set it to return to this page.
     */
    public static String JSP_PATH = "alert/" + JSP_NAME;

    private static String prefix = "alertView";

    /**
     * All keys are built from the prefix. For example, this session attribute name is
     * "alertViewTableModel".
     */
    public final static String TABLE_MODEL = prefix + "TableModel";

    public final static String FORM = prefix + "form";
    
    public final static String TABLE = prefix + "table";
    
    public final static String CREATE_BUTTON = prefix + "CreateButton";
    public final static String CREATE_ACTION = prefix + "CreateAction";
    
    public final static String EDIT_BUTTON = prefix + "EditButton";
    public final static String EDIT_ACTION = prefix + "EditAction";
    
    public final static String DELETE_BUTTON = prefix + "DeleteButton";
    public final static String DELETE_ACTION = prefix + "DeleteAction";
    
    public final static String PROTOCOL_BUTTON = prefix + "ProtocolButton";
    public final static String PROTOCOL_ACTION = prefix + "ProtocolAction";
    
    public final static String LISTENER_CLASS = "com.ibm.tcim.ui.alert.AlertViewListener";
}
