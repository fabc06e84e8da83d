package com.ibm.tcim.ui.es.bean;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.AuditProfile;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.ui.es.listener.ESDrilldownListener;
import com.ibm.tcim.ui.es.model.ESReportingDBTableModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.es.utils.Utils;
import com.ibm.tcim.ui.launcher.ESMLauncher;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.List;
import java.util.Locale;

import javax.naming.NamingException;
import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Page bean for the drilldown view of one event source. prepareView fills the fields, and the JSP
 * getters read them. Getters that need the event source return null or a fallback until a lookup
 * has succeeded.
 */
public class ESDrilldownBean extends PageBean {

	/**
	 * Mandatory ID for the view bean.
	 */
	public final static String ID = ESDrilldownBean.class.getCanonicalName();
	/**
	 * Mandatory JSP_NAME name of the JSP file, i.e.: Name.jsp .
	 */
	public final static String JSP_NAME = "ESDrilldown";
	/**
	 * Mandatory JSP path relative to the view folder within the Reporting application.
	 */
	public final static String JSP_PATH = "esview/" + JSP_NAME;
	
	/**
	 * This is the prefix for all JSF bindings
	 */
	private final static String prefix = "es.drilldown.";
	
	/**
	 * The main form to use in this portlet.
	 */
	public final static String FORM = prefix + "form";
	
	/**
	 * The close button.
	 */
	public final static String CLOSE_BUTTON = prefix + "button.close";
	public final static String CLOSE_ACTION = prefix + "action.close";
	/**
	 * The advanced button.
	 */
	public final static String ADVANCED_BUTTON = prefix + "button.advanced";
	public final static String ADVANCED_ACTION = prefix + "action.advanced";
	/**
	 * The schedule button.
	 */
	public final static String SCHEDULE_BUTTON = prefix + "button.schedule";
	public final static String SCHEDULE_ACTION = prefix + "action.schedule";
	/**
	 * The profile button.
	 */
	public final static String PROFILE_BUTTON = prefix + "button.profile";
	public final static String PROFILE_ACTION = prefix + "action.profile";
	/**
	 * The load button.
	 */
	public final static String LOAD_BUTTON = prefix + "button.load";
	public final static String LOAD_ACTION = prefix + "action.load";
	/**
	 * The clear button.
	 */
	public final static String CLEAR_BUTTON = prefix + "button.clear";
	public final static String CLEAR_ACTION = prefix + "action.clear";
	public final static String CLEAR_OK_ACTION = prefix
			+ "action.clear.ok";
	public final static String CLEAR_CANCEL_ACTION = prefix
			+ "action.clear.cancel";
	
	/**
	 * The layout that contains the list.
	 */
	public final static String DB_LAYOUT = prefix + "db.layout";
	
	/**
	 * The table that holds the reporting databases
	 */
	public final static String TABLE = prefix + "table";
	public final static String TABLE_MODEL = prefix + "table.model";
	/**
	 * The key holds the TCIMObjectID that prepareView reads. It differs in case from EVENT_SOURCE
	 * ("eventSource" against "EventSource"), so the two are separate session attributes.
	 */
	public final static String ES_SESSION = prefix + "eventSource";
	public final static String ES_DRILLDOWN_DATABASE_NAME = prefix + "databaseName";
	
	/**
	 * The fully qualified classname of the drilldown listener
	 */
	public final static String LISTENER_CLASS = ESDrilldownListener.class
			.getCanonicalName();
	// The name of the attribute to be found on the session
	public final static String EVENT_SOURCE = prefix + "EventSource";
	
	/**
	 * The logger for this class
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");
	
	private EventSource eventSource;
	private AuditProfile auditProfile;
	
	private Locale locale;
	private RuNlsCache nls;
	
	/** This is a throw away, make sure we always recreate it */
	IBusinessLayer blapi;

	private ESReportingDBTableModel tableModel;

	/**
	 * Default constructor.
	 */
	public ESDrilldownBean() {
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
		
		ESPortletBean pb = ESPortletBean.getFromSession(request);
		PortletSession session = request.getPortletSession();
		
		locale = request.getLocale();
		nls = pb.getLabelCache();
		
		// The id must already be in the session under ES_SESSION. This method only reads it.
		TCIMObjectID esId = (TCIMObjectID)session.getAttribute(ES_SESSION);
		
		// The business layer is fetched again on every call and never reused from an earlier
		// request.
		blapi = BusinessLayer.getBlapi(request);
		try {
			eventSource = blapi.getEventSource(esId);
		} catch (TCIMException e) {
			ErrorHandler handler = ErrorHandler.getFromSession(session);
			if (handler != null) {
				handler.addError(request, "cif_mc_error_modify_es",
						"com.ibm.tcim.nl.ESViewMessages", 1);
			}
			// The fields are cleared on this path, and the table model in the session is replaced
			// by an empty one, so nothing from an earlier call is shown.
			eventSource = null;
			auditProfile = null;
			tableModel = new ESReportingDBTableModel(nls, locale);
			session.setAttribute(TABLE_MODEL, tableModel);
			return;
		}
		TraceHelper.traceFinest(log, eventSource.getName());
		TraceHelper.traceFinest(log, eventSource.getId().getID());
		
		// Get the properties for the event source
		eventSource.setProperties(ESAdvancedBean.createProperties(blapi
				.getEventSourceProperties(esId)));
		
		// With no assigned profile, the template is loaded instead. hasAuditProfileSupport then
		// judges whichever of the two was loaded.
		if (eventSource.hasAuditProfile()) {
			auditProfile = blapi.getAuditProfile(eventSource.getId());
		} else {
			auditProfile = blapi.getAuditProfileTemplate(eventSource.getId());
		}
				
		// A new model is built on each call and replaces any earlier one stored under TABLE_MODEL.
		tableModel = new ESReportingDBTableModel(nls, locale);
		List<GEMDatabase> gemDatabases = blapi.getGemDatabases(eventSource
				.getId());
		
		tableModel.loadModel(gemDatabases);
		
		session.setAttribute(TABLE_MODEL, tableModel);
		
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	public EventSource getEventSource() {
		return eventSource;
	}
	
	public AuditProfile getAuditProfile() {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, auditProfile);
		return auditProfile;
	}
	
	/**
	 * Get the last collect.
	 * 
	 * @return
	 */
	public String getLastCollect() {
		// This returns before the entry trace, so this path logs no entry or exit.
		if (null == eventSource)
			return null;
		
		TraceHelper.traceEntry(log);
		String lc = Utils.calendarToString(eventSource.getLastCollect(), locale, nls);
		TraceHelper.traceExitWithReturn(log, lc);
		return lc;
	}

	public String getAuditProfileType() {
		TraceHelper.traceEntry(log);
		if (null == eventSource)
			return null;
		
		// The result stays empty when the profile type is null or is none of the five listed
		// values. Only an event source without an assigned profile gets the "none" label.
		String profileType = "";
		
		if (eventSource.hasAuditProfile()) {
			if (auditProfile.getType() != null) {
				switch (auditProfile.getType()) {
				case HIGH:
					profileType = nls.get("es_profile_type_high");
					break;
				case MEDIUM:
					profileType = nls.get("es_profile_type_medium");
					break;
				case LOW:
					profileType = nls.get("es_profile_type_low");
					break;
				case NONE:
					profileType = nls.get("es_profile_type_none");
					break;
				case CUSTOM:
					profileType = nls.get("es_profile_type_custom");
					break;
				}
			}
		} else {
			// Event source has no audit profile
			profileType = nls.get("es_profile_type_none");
		}
		TraceHelper.traceExitWithReturn(log, profileType);
		return profileType;
	}
	
	/**
	 * This is false when no profile was loaded or its name is null. It does not consult
	 * eventSource.hasAuditProfile, so a named template also counts as support.
	 */
	public boolean hasAuditProfileSupport() {
		TraceHelper.traceEntry(log);
		boolean hasSupport = true;
		
		if ((auditProfile == null) || (auditProfile.getName() == null)) {
			hasSupport = false;
		}
		
		TraceHelper.traceExitWithReturn(log, hasSupport);
		return hasSupport;
	}
	
	/**
	 * Get the image path for the last collect status.
	 * 
	 * @return string path for image
	 */
	public String getStatusImagePath() {
		TraceHelper.traceEntry(log);

		// The base folder. Each branch appends a file name, except NEVER, which replaces the whole
		// path.
		String statusIconUrl = "/resources/es/images/";
		// With no event source, the critical icon is shown. This early return skips the exit
		// trace.
		if (null == eventSource) {
			return statusIconUrl + "statusCritical.png";
		}

		switch (eventSource.getLastCollectStatus()) {

		case NEVER:
			// A run that never happened shows the black pixel rather than a status icon, so the
			// table keeps its row height.
			statusIconUrl = getBlackPixelImagePath();
			break;

		case SUCCESS:
			statusIconUrl += "statusNormal.png";
			break;

		default:
			statusIconUrl += "statusCritical.png";
			break;
		}

		TraceHelper.traceExitWithReturn(log, statusIconUrl);

		return statusIconUrl;
	}

	/**
	 * Get the alternate text for the status image
	 * 
	 * @return alternate text for image
	 */
	public String getStatusImageAlt() {
		TraceHelper.traceEntry(log);
		String alt = null;

		// This matches getStatusImagePath: a missing event source gets the error text that goes
		// with the critical icon.
		if (null == eventSource) {
			return nls.get("es_icon_alt_error");
		}

		switch (eventSource.getLastCollectStatus()) {
		case NEVER:
			alt = nls.get("es_icon_alt_never");
			break;

		case SUCCESS:
			alt = nls.get("es_icon_alt_success");
			break;

		default:
			alt = nls.get("es_icon_alt_error");
			break;
		}

		TraceHelper.traceExitWithReturn(log, alt);
		return alt;
	}
	
	/**
	 * Path of a black pixel image used to keep tables a consistent
	 * height.
	 * 
	 * @return
	 */
	public String getBlackPixelImagePath() {
		TraceHelper.traceEntry(log);
		String path = "/resources/es/images/pixel_black.gif";
		TraceHelper.traceExitWithReturn(log, path);
		return path;
	}

	/**
	 * Get the schedule as a string.
	 * 
	 * @return
	 */
	public String scheduleToString() {
		TraceHelper.traceEntry(log);
		if (null == eventSource)
			return null;
		
		String str = Utils.scheduleToString(eventSource.getCollectSchedule(), locale, nls);
		TraceHelper.traceExitWithReturn(log, str);
		return str;
	}

	/**
	 * Get the bean from the session.
	 * 
	 * @param request
	 * @return
	 */
	public static ESDrilldownBean getFromSession(
			PortletRequest request) {
		// This is null when no bean is stored under ID in this portlet session.
		return (ESDrilldownBean) request.getPortletSession().getAttribute(ID);
	}

	/**
	 * Set up this JSPs initial state based on the runtime environment.
	 * 
	 */
	public void setJspDefaults(PortletRequest request) {
		PortletSession session = request.getPortletSession();
		WclPortletFacade portletFacade = (WclPortletFacade) session
				.getAttribute("WclPortletFacade");
		// Without the facade, the page keeps its JSP defaults.
		if (null == portletFacade) {
			return;
		}
		PortletContext pContext = request.getPortletSession()
				.getPortletContext();
		TriggerContext context = portletFacade.createTriggerContext(request,
				pContext);

		// A PageException from the lookups below is swallowed, and the defaults are simply not
		// applied.
		AWPage page = null;
		try {
			page = context.getPage(JSP_NAME);

			if (null == page) {
				return;
			}

			// Get form for this page
			WForm form = (WForm) page.findChildComponent(ESDrilldownBean.FORM);
			if (form == null) {
				return;
			}

			// If this block throws NamingException, the database layout stays visible and no error
			// is reported.
			try {
				// Get the node layout
				WTitledLayout dbLayout = (WTitledLayout) form
				        .findChildComponent(ESDrilldownBean.DB_LAYOUT);
				
				// The launcher comes from application scope. The layout is hidden only when a
				// launcher is present and reports the node missing. With no launcher, it stays
				// visible.
				ESMLauncher launcher = (ESMLauncher) session
				.getAttribute("com.ibm.tcim.ui.am.view.ESMLauncher", PortletSession.APPLICATION_SCOPE);
				
				// If the Reporting DB node does not exist then do not show it
				if ((null != launcher) && (!launcher.isNodeExist("com.ibm.tcim.ui.node.portlet.database.8d02e0c702"))) {
					dbLayout.setVisible(false);
				}
			} catch (NamingException e) {
				// Ignore
			}
			
		} catch (PageException e) {
			// ignored
		}
	}
	
}
