package com.ibm.tcim.ui.es.bean;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.es.listener.UISDrilldownListener;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.es.utils.Utils;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Locale;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * DrillDown Bean for Intelligent Event Sources.
 */
public class UISDrilldownBean extends PageBean {

	/** The object id. */
	public static String ID = UISDrilldownBean.class.getCanonicalName(); //$NON-NLS-1$
	
	/** The JSP name. */
	public static String JSP_NAME = "UISDrilldown"; //$NON-NLS-1$
	
	/** The JSP path. */
	public static String JSP_PATH = "esview/" + JSP_NAME; //$NON-NLS-1$
	
	/** The prefix of the drilldown nls id. */
	private static String prefix = "uis.drilldown."; //$NON-NLS-1$
	
	/** The drilldown form id. */
	public static final String FORM = prefix + "form"; //$NON-NLS-1$
	
	/** The ids of the advanced form button. */
	public static final String ADVANCED_BUTTON = prefix + "button.advanced"; //$NON-NLS-1$
	
	/** The ids of the listener actions for the advanced form attach to the button. */
    public static final String ADVANCED_ACTION = prefix + "action.advanced"; //$NON-NLS-1$
    
    /** The ids of the schedule form button. */
    public static final String SCHEDULE_BUTTON = prefix + "button.schedule"; //$NON-NLS-1$
    
    /** The ids of the listener actions for the schedule form attach to the button. */
    public static final String SCHEDULE_ACTION = prefix + "action.schedule"; //$NON-NLS-1$
    
    /** The ids of the close form button. */
    public static final String CLOSE_BUTTON = prefix + "button.close"; //$NON-NLS-1$
    
    /** The ids of the listener actions for the Close form attach to the button. */
    public static final String CLOSE_ACTION = prefix + "action.close"; //$NON-NLS-1$
    
    /** The variable that hold the UIS reference. */
    public static final String UIS_SESSION = prefix + "uis"; //$NON-NLS-1$
	
	/** The supported listener class. */
	public static final String LISTENER_CLASS = UISDrilldownListener.class.getCanonicalName();
	
	/** The log. */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");
	
	/** The selected event source. */
	private EventSource eventSource;
	
	/** The locale. */
	private Locale locale;
	
	/** The nls. */
	private RuNlsCache nls;
	
	/**
	 * Instantiates a new UISDrilldownBean.
	 */
	public UISDrilldownBean() {
		// ID is the canonical class name and JSP_PATH is built from JSP_NAME, so the page resolves
		// to "esview/UISDrilldown".
		super(ID, JSP_NAME, JSP_PATH);
	}

	/* (non-Javadoc)
	 * @see com.ibm.tcim.ui.portlet.PageBean#prepareView(javax.portlet.PortletRequest, javax.portlet.PortletResponse, javax.portlet.PortletContext)
	 */
	public void prepareView(PortletRequest request,
			PortletResponse response, PortletContext context)
			throws TCIMException {
		TraceHelper.traceEntry(log);
		
		// prepareView must run before the other getters, because locale, nls and eventSource are
		// only set here. The label cache comes from the portlet bean stored in the session.
		ESPortletBean portletBean = ESPortletBean.getFromSession(request);
		PortletSession session = request.getPortletSession();
		locale = request.getLocale();
        
        this.nls = portletBean.getLabelCache();
        
        // Get the uis id from the session
        TCIMObjectID id = (TCIMObjectID) session.getAttribute(UIS_SESSION);
        
        // The id is read from the UIS_SESSION attribute and is used for both business layer
        // lookups, so the event source and its properties always match.
        IBusinessLayer blapi = BusinessLayer.getBlapi(request);
        
        // The event source is reloaded on every render. Its properties are then replaced by the
        // display form built by ESAdvancedBean.createProperties, so JSP getters only ever see the
        // converted properties.
        this.eventSource = blapi.getEventSource(id);
        TraceHelper.traceFinest(log, this.eventSource.getName());
        TraceHelper.traceFinest(log, this.eventSource.getId().getID());
        
        // Convert the properties for display
        this.eventSource.setProperties(ESAdvancedBean.createProperties(blapi.getEventSourceProperties(id)));
        
		TraceHelper.traceExitWithoutReturn(log);
		
	}

	/**
	 * Gets the event source.
	 * 
	 * @return the event source
	 */
	public EventSource getEventSource() {
		return eventSource;
	}

	/**
	 * Gets the status image path.
	 * 
	 * @return the status image path
	 */
	public String getStatusImagePath() {
		// Mapping from status to icon: no event source or an unknown status gives the critical
		// icon, SUCCESS gives the normal icon, and NEVER gives the black pixel.
		String result = "/resources/es/images/";
		// This early return skips the exit trace.
		if (null == eventSource) {
			return result + "statusCritical.png";
		}
		switch (eventSource.getLastCollectStatus()) {
		case NEVER:
			// This assigns instead of appending, because getBlackPixelImagePath already returns a
			// full path that includes the base folder.
			result = this.getBlackPixelImagePath();
			break;
		case SUCCESS:
			result += "statusNormal.png";
			break;
		default:
			result += "statusCritical.png";
		}
		TraceHelper.traceExitWithReturn(log, result);
		return result;
	}

	/**
	 * Gets the status image alternate text.
	 * 
	 * @return the status image alt
	 */
	public String getStatusImageAlt() {
		TraceHelper.traceEntry(log);
		String result = null;
		
		// No event source has been loaded
		if (null == eventSource) {
			// A missing event source gets the error text, which matches the critical icon chosen
			// by getStatusImagePath. This return also skips the exit trace.
			return nls.get("es_icon_alt_error");
		}
		
		// These cases mirror getStatusImagePath so that the alt text always describes the icon
		// that is shown.
		switch (eventSource.getLastCollectStatus()) {
		case NEVER:
			result = nls.get("es_icon_alt_never");
			break;
		case SUCCESS:
			result = nls.get("es_icon_alt_success");
			break;
		default:
			result = nls.get("es_icon_alt_error");
		}
		TraceHelper.traceExitWithReturn(log, result);
		
		return result;
	}
	
	/**
	 * Gets the last collection time in the right locale
	 * 
	 * @return the last collection time
	 */
	public String getLastCollect() {
		TraceHelper.traceEntry(log);
		// The JSP has to accept null here when no event source was loaded.
		if (null == eventSource) return null;
		
		// Formatting uses the locale and label cache captured in prepareView.
		String result = Utils.calendarToString(eventSource.getLastCollect(), locale, nls);
		TraceHelper.traceExitWithReturn(log, result);
		return result;
	}
	
	/**
	 * Get the black pixel image path
	 * 
	 * @return the path
	 */
	public String getBlackPixelImagePath() {
		TraceHelper.traceEntry(log);
		String result = "/resources/es/images/pixel_black.gif";
		TraceHelper.traceExitWithReturn(log, result);
		return result;
	}
	
	/**
	 * Gets the schedule details as a string
	 * 
	 * @return the collection schedule as a string
	 */
	public String scheduleToString() {
		TraceHelper.traceEntry(log);
		// This returns null, not an empty string, when no event source is loaded.
		if (null == eventSource) return null;
		
		String result = Utils.scheduleToString(eventSource.getCollectSchedule(), locale, nls);
		TraceHelper.traceExitWithReturn(log, result);
		return result;
	}
	
}
