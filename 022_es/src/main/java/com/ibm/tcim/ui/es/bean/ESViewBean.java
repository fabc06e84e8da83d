package com.ibm.tcim.ui.es.bean;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.es.listener.ESViewListener;
import com.ibm.tcim.ui.es.model.ESViewTableModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Page bean for the event source list. The table model is cached in the portlet session and
 * fetched again only when the changed flag is set.
 */
public class ESViewBean extends PageBean {

	public final static String copyright = "Licensed Materials - Property of Example Corp\n" + //$NON-NLS-1$
		"5724-S67\n" + //$NON-NLS-1$
		"(C) Copyright Example Corporation 2009. All Rights Reserved.\n" + //$NON-NLS-1$
		"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Example Corp.\n"; //$NON-NLS-1$
			
	
	/**
	 * The logger for this class
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	/**
	 * Mandatory ID for the view bean.
	 */
	public static String ID = ESViewBean.class.getCanonicalName();
	/**
	 * Mandatory JSP_NAME name of the JSP file, i.e.: Name.jsp .
	 */
	public static String JSP_NAME = "ESView";
	/**
	 * Mandatory JSP path relative to the view folder within the Reporting
	 * application.
	 */
	public static String JSP_PATH = "esview/" + JSP_NAME;

	/**
	 * This is the prefix for all JSF bindings
	 */
	private static String prefix = "es.view.";

	/**
	 * The main form to use in this portlet.
	 */
	public final static String FORM = prefix + "form";
	
	/**
	 * The table that holds event sources
	 */
	public final static String TABLE = prefix + "table";
	/**
	 * The key differs from the drilldown bean's TABLE_MODEL, so the two views do not overwrite
	 * each other's models.
	 */
	public final static String TABLE_MODEL = prefix + "table.model";

	/**
	 * The action to invoke when user clicks on event source
	 */
	public final static String DRILLDOWN_ACTION = prefix + "drilldown.action";

	/**
	 * The action to invoke when user uses menu to create an event source
	 */
	public final static String CREATE_ACTION = prefix + "create.action";

	/**
	 * The action to invoke when user uses menu to delete an event source
	 */
	public final static String DELETE_ACTION = prefix + "delete.action";

	/**
	 * The action to invoke when user uses menu to create an event source
	 */
	public final static String CREATE_UIS_ACTION = prefix + "create.uis.action";

	/**
	 * The action to invoke when user uses menu to schedule an event source
	 */
	public final static String SCHEDULE_ACTION = prefix + "schedule.action";

	/**
	 * The action to invoke when user uses menu to create a machine
	 */
	public final static String CREATE_MACHINE_ACTION = prefix
			+ "create.machine.action";
	public final static String AUDIT_PROFILE_ACTION = prefix
			+ "ap.action";
	/**
	 * The action to invoke when user uses menu to refresh the table
	 */
	public final static String REFRESH_ACTION = prefix + "refreshAction";

	public final static String CREATE_BUTTON = prefix + "create.button";
	public final static String DELETE_BUTTON = prefix + "delete.button";
	public final static String SCHEDULE_BUTTON = prefix + "schedule.button";
	public final static String REFRESH_BUTTON = prefix + "refresh.button";
	/**
	 * This key has no prefix, so the attribute name is exactly "EventSource".
	 */
	public final static String EVENT_SOURCE = "EventSource";
	public final static String EVENT_SOURCE_JSP_PATH = prefix + "ESJspPath";
	public final static String SELECTED_MACHINE = prefix + "SelectedMachine";
	public final static String AGENT_NAME_FILTER_ID = prefix + "AgentNameFilterId";

	/**
	 * Event source link to navigate to other portlets.
	 */
	public static final String LINK_ACTION = prefix + "link.action";

	/**
	 * The fully qualified classname of the event source view listener
	 */
	public final static String LISTENER_CLASS = ESViewListener.class
			.getCanonicalName();

	private ESViewTableModel esTabelModel;

	/**
	 * The flag starts true so that the first render loads the list. It is cleared after each
	 * successful load, and setChanged or setESChanged sets it again.
	 */
	private boolean changed = true;

	public ESViewBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}
	
	/**
	 * Prepare the view data elements required for the JSP
	 * 
	 * @see com.ibm.tcim.ui.portlet.PageBean#prepareView(javax.portlet.PortletRequest,
	 *      javax.portlet.PortletResponse, javax.portlet.PortletContext)
	 */
	public void prepareView(PortletRequest request, PortletResponse response,
			PortletContext context) throws TCIMException {
		TraceHelper.traceEntry(log);

		PortletSession session = request.getPortletSession();

		// The model is reused across renders from the session. A newly created one is empty, so it
		// forces a load.
		esTabelModel = (ESViewTableModel) session.getAttribute(TABLE_MODEL);
		if (null == esTabelModel) {
			ESPortletBean esb = (ESPortletBean) session
					.getAttribute("esview.portlet.bean.id");

			esTabelModel = new ESViewTableModel(request.getLocale(), esb
					.getLabelCache());

			session.setAttribute(TABLE_MODEL, esTabelModel);

			changed = true;
		}

		// Any non-null value in application scope forces a reload. It is removed right away, so
		// one flag causes one reload. That is in whichever session renders this view first, since
		// application scope is shared.
		if (session
				.getAttribute("launcher.refresh.eventsource.view", PortletSession.APPLICATION_SCOPE) != null) {
			changed = true;
			session.removeAttribute("launcher.refresh.eventsource.view", PortletSession.APPLICATION_SCOPE);
			TraceHelper.traceFinest(log, 
					"Refresh event source attribute found in application session");
		}
		
		if (changed) {
			// re-fetch the table model
			IBusinessLayer blapi = BusinessLayer.getBlapi(request);
			// Every reload fetches all event sources again. There is no partial update.
			List<EventSource> esList = blapi.getAllEventSources();
			esTabelModel.LoadModel(esList);
			
			// This is cleared only after the load finishes. If getAllEventSources throws, the flag
			// stays true and the next render tries again.
			changed = false;
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Set up this JSPs initial state based on the runtime environment.
	 * 
	 */
	public void setJspDefaults(PortletRequest request) {
		PortletSession session = request.getPortletSession();
		WclPortletFacade portletFacade = (WclPortletFacade) session
				.getAttribute("WclPortletFacade");
		if (null == portletFacade) {
			return;
		}
		PortletContext pContext = request.getPortletSession()
				.getPortletContext();
		TriggerContext context = portletFacade.createTriggerContext(request,
				pContext);

		AWPage page = null;
		try {
			page = context.getPage(JSP_NAME);

			if (null == page) {
				return;
			}

			// Get form for this page
			WForm form = (WForm) page.findChildComponent(FORM);
			if (form == null) {
				return;
			}

			// Set the width of the event source table
			WTable table = (WTable) form.findChildComponent(TABLE);
			// The table takes 75 percent of the available width.
			table.setPreferredTableWidthInPercentage(75);
		} catch (PageException e) {
			// A PageException is logged at SEVERE with its localized text and traced at FINE with
			// its raw message. The table width is then left unset.
			LogHelper.log(log, Level.SEVERE, e.getLocalizedMessage());
			TraceHelper.trace(log, Level.FINE, e.getMessage());
		}
	}

	public boolean isChanged() {
		return changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}

	/**
	 * This marks the bean in this request's session so that its next prepareView reloads the list.
	 * It does nothing when no bean is registered under ID.
	 */
	public static void setESChanged(PortletRequest request)
			throws TCIMException {
		ESViewBean esb = (ESViewBean) (PageBeanManager
				.getFromSession(request)).getPageBean(ID);
		if (esb != null) {
			esb.setChanged(true);
		}
	}

}
