/*
 * Backs a page that shows and edits an event source's name/value properties. prepareView takes the
 * EventSource from the portlet session, fetches its properties through the business layer, sorts
 * them by handle and copies each name and value into a Properties map. The JSP reads that state
 * through the getters. After a submit, getModifiedProperties copies each form text entry back into
 * the same map, so prepareView must run on this bean first.
 */
package com.ibm.tcim.ui.es.bean;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.Property;
import com.ibm.tcim.ui.es.listener.ESAdvancedListener;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class ESAdvancedBean extends PageBean {

	/**
	 * Passed to the PageBean constructor with JSP_NAME and JSP_PATH; JSP_PATH resolves to
	 * "esview/ESAdvanced".
	 */
	public static String ID = ESAdvancedBean.class.getCanonicalName();
	public static String JSP_NAME = "ESAdvanced";
	public static String JSP_PATH = "esview" + "/" + JSP_NAME;
	
	/**
	 * Component ids are built on this prefix, e.g. FORM becomes "es.drilldown.advanced.form".
	 */
	private static String prefix = "es.drilldown.advanced.";
	
	public static final String FORM = prefix + "form";

	public static final String NAME_ENTRY = prefix + "name.entry";

	public static final String OK_BUTTON = prefix + "ok.button";
	public static final String OK_ACTION = prefix + "ok.action";

	public static final String CANCEL_BUTTON = prefix + "cancel.button";
	public static final String CANCEL_ACTION = "cancel_action";

	public static final String LISTENER_CLASS = ESAdvancedListener.class.getCanonicalName();

	/** TCIM Logger Constant */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");
	
	private EventSource eventSource;
	/**
	 * Starts empty, so getRowCount returns "2" and getModifiedProperties returns an empty map
	 * before prepareView has run.
	 */
	private Properties properties = new Properties();
	private List<Property> propsList;
	
	/**
	 * Default constructor.
	 */
	
	public ESAdvancedBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}

	public void prepareView(PortletRequest request, PortletResponse response, PortletContext context) throws TCIMException {
		TraceHelper.traceEntry(log);
		
		PortletSession session = request.getPortletSession();
		eventSource = (EventSource) session.getAttribute("EventSource");
		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		// Fetched again on each view, so the page reflects the stored values rather than the
		// previous request's.
		propsList = blapi.getEventSourceProperties(eventSource.getId());
		// Sorting by handle gives the list a stable order for getPropertiesList.
		Collections.sort(propsList, new PropertiesComparator());
		properties = createProperties(propsList);

		TraceHelper.traceExitWithoutReturn(log);
	}
	
	public EventSource getEventSource() {
		return eventSource;
	}
	
	public String getRowCount() {
		// One row per property plus two more, e.g. 3 properties give "5".
		return String.valueOf(properties.size() + 2);
	}
	
	public Properties getProperties() {
		return properties;
	}
	
	public List<Property> getPropertiesList() {
		return propsList;
	}
	
	/**
	 * A later property with the same name overwrites an earlier one; Properties is a Hashtable, so
	 * a null name or value throws NullPointerException.
	 */
	public static Properties createProperties(List<Property> properties) {
		Properties props = new Properties();
		
		for (Property property : properties) {
			props.put(property.getName(), property.getValue());
		}
		
		return props;
	}
	
	/**
	 * Each text entry's component id is the property name itself, and the returned object is the
	 * bean's own map, not a copy.
	 */
	public Properties getModifiedProperties(TriggerContext tc) {

		// Iterate through the properties and set the updated values onto
		// the properties that went in.
		for (Object obj : properties.keySet()) {
			String key = (String) obj;
			
			WTextEntry textEntry = (WTextEntry) getComponent(key, tc);
			// Replacing the value of an existing key adds no entry, so the keySet iteration is not
			// disturbed.
			properties.put(key, textEntry.getText());
		}
		
		return properties;
	}
	
	public class PropertiesComparator implements Comparator<Property> {
		public int compare( Property p1, Property p2 ) {
			return p1.getHandle().compareTo(p2.getHandle());
		}
	}
}
