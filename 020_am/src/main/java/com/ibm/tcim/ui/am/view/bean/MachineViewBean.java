package com.ibm.tcim.ui.am.view.bean;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.model.MachineTableModel;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;
import java.util.logging.Level;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * <b>Machine view component.</b></br>
 * The view contains a table of available Audited Machine with associated
 * information about them.
 *
 */
public class MachineViewBean extends PageBean {

	public static String ID       = "com.ibm.tcim.ui.am.view.bean.MachineViewBean";
	public static String JSP_NAME = "MachineView";
	public static String JSP_PATH = "machine_view/" + JSP_NAME;


	/**
	 * Names are joined to the prefix without a separator, so FORM is "MachineViewForm".
	 */
	private static String prefix = "MachineView";

	//private bean fields
	public static final String FORM            	= prefix + "Form";
	public static final String TABLE           	= prefix + "Table";
	public static final String TABLE_MODEL     	= prefix + "MachineTableModel";
	public static final String CREATE_BUTTON   	= prefix + "CreateButton";
	public static final String CREATE_ACTION   	= prefix + "CreateAction";
	public static final String DELETE_BUTTON   	= prefix + "DeleteButton";
	public static final String DELETE_ACTION   	= prefix + "DeleteAction";
	public static final String DRILLDOWN_ACTION	= prefix + "DrilldownAction";
        public static final String REATTACH_ACTION      = prefix + "ReattachAction";
        public static final String ORGANIZE_ACTION      = prefix + "OrganizeAction";
        public static final String IDENTIFY_ACTION      = prefix + "IdentifyAction";

	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.am.view.listener.MachineViewListener"; 
	public static final String copyright ="Licensed Materials - Property of Acme\n5724-S67\n(C) Copyright Acme Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Corp.\n"; 
 
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(MachineViewBean.class.getName(), 
		"com.ibm.tcim.nl.MachineViewMessages");

	private MachineTableModel machineTableModel;

	/*
	 * when set, the table model is dropped and reloaded from the
	 * business layer on the next refresh
	 */
	private boolean refreshPage = false;

	/**
	 * Creates an instance of this component.
	 */
	public MachineViewBean() {
		super(ID, JSP_NAME, JSP_PATH);
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * @see PageBean#prepareView(PortletRequest, PortletResponse, PortletContext)
	 */
	@SuppressWarnings("unchecked")
	public void prepareView(PortletRequest request, PortletResponse response,
			PortletContext context) throws TCIMException {
		TraceHelper.traceEntry(log);

		//Refreshes the page and populates the model with Data from the business layer
		refresh(request);
		//check if the "agent deleted" warning flag was left in the session

		PortletSession session = request.getPortletSession();
		// This flag is one-shot. It becomes a page error and is removed at once, so the warning
		// appears only on the first view after it was set.
		Object warningFromWizard = session.getAttribute("error_wizard_agent_deleted_message");
		if(warningFromWizard != null)
		{
			ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
			errorHandler.addError(request, "error_wizard_agent_deleted_message", "com.ibm.tcim.nl.MachineViewMessages", 2);
			session.removeAttribute("error_wizard_agent_deleted_message");
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Refreshes the page and populates the model with Data from the business layer.
	 * The model is reloaded if the "launcher.refresh" application scope attribute is set
	 * or a refresh was requested with setRefresh.
	 *
	 * @param request - the portlet request
	 * @throws TCIMException
	 */
	@SuppressWarnings("unchecked")
	public void refresh(PortletRequest request) throws TCIMException
	{
		TraceHelper.traceEntry(log);
		PortletSession session = request.getPortletSession();

		// The bean field is reset from the session on every call. The session copy is the one that
		// outlives the request.
		machineTableModel = (MachineTableModel)session.getAttribute(TABLE_MODEL);

		// Either trigger causes a single reload. The attribute is removed and refreshPage is
		// reset, so the next refresh reuses the cached model.
		Object isRefresh = session.getAttribute("launcher.refresh", PortletSession.APPLICATION_SCOPE);

		// clear model if refresh attribute is set or refreshpage flag is true
		if ( null != isRefresh	|| refreshPage )
		{
			/* new content for the model will be loaded next
			*/
			session.removeAttribute("launcher.refresh", PortletSession.APPLICATION_SCOPE);
			machineTableModel = null;
			session.removeAttribute(TABLE_MODEL);
			refreshPage = false;
		}

		if (null == machineTableModel)
		{
			MachinePortletBean machinePortletBean = MachinePortletBean.getFromSession(request);
			machineTableModel = new MachineTableModel( machinePortletBean.getLabelCache() );

			// The model is cached in the session only when loading succeeded. On failure the empty
			// model serves this request, and the next refresh tries again.
			if( updateTableModel(request) )
			{
				session.setAttribute(TABLE_MODEL, machineTableModel);
			}
			else
			{
				LogHelper.logMessage( log, Level.INFO, machinePortletBean.getLabelCache().get("unable_to_fill_table_model") );
			}
		}
        
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Updates machine table model data.
	 * @param request - the portlet request
	 * @return operation status
	 * @throws TCIMException
	 */
	@SuppressWarnings("unchecked")
	public boolean updateTableModel(PortletRequest request) throws TCIMException
	{
		TraceHelper.traceEntry(log);
		boolean status = true;
		IBusinessLayer blapi = BusinessLayer.getBlapi(request);

		if(null != blapi)
		{
			if(null != machineTableModel)
			{
			    // Only a missing business layer yields false. With no model set, nothing is loaded
			    // and the status stays true.
			    Collection machines = blapi.getAllAuditedMachines();

				machineTableModel.loadModel(machines);
			}
		}
		else
		{
			LogHelper.logMessage( log, Level.INFO, MachinePortletBean.getFromSession(request).getLabelCache().get("blapi_is_null") );
			status = false;
		}

		TraceHelper.traceExitWithReturn(log, "status = "+status);
		return status;
	}

	/**
	 * Sets the flag, which defines if page refresh will be performed or not.
	 * @param action true - page will be refreshed, false - not
	 */
	public void setRefresh(boolean action)
	{
		refreshPage = action;
	}

	/**
	 * Sets the preferred width of the machine table to 75 percent.
	 * @param request
	 */
	public void setJspDefaults(PortletRequest request) 
	{
            PortletSession session = request.getPortletSession();
            WclPortletFacade facade = (WclPortletFacade) session.getAttribute("WclPortletFacade");
            if (facade != null)
            {
                PortletContext context = request.getPortletSession().getPortletContext();
                @SuppressWarnings("deprecation")
                TriggerContext tc = facade.createTriggerContext(request, context);
                AWPage page = null;
                WForm form=null;
                try {
                    page = tc.getPage(JSP_NAME);
                    if (page != null)
                    {
                        // If the page or form is not found, the table keeps its default width and
                        // no error is reported.
                        form = (WForm) page.findChildComponent(FORM);
                        if(form != null)
                        {
                            WTable table = (WTable)form.findChildComponent(TABLE);
                            table.setPreferredTableWidthInPercentage(75);
                        }
                    }
                } 
                catch (PageException ex) {
                    // The exception is logged and not rethrown, so the page still renders with the
                    // default table width.
                    LogHelper.log( log, Level.SEVERE, ex.getLocalizedMessage() );
                    TraceHelper.trace(log, Level.FINE, ex.getMessage() );
                }
            }
	}
	

}
