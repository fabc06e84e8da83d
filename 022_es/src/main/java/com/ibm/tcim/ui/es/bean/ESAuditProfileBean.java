/*
 * Backs a page that edits an event source's audit profile: its type, user name, password and named
 * properties. prepareView reads the EventSource and the AuditProfile from the portlet session; the
 * profile must already be stored there under SESSION_PROFILE. It builds a type list model from the
 * profile's current type and a custom type list model, both labelled through the portlet bean's
 * NLS cache, and stores them in the session. The getters then expose the profile to the JSP. After
 * a submit, getModifiedProfile writes the form values into the same AuditProfile instance and
 * returns it.
 */
package com.ibm.tcim.ui.es.bean;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditProfile;
import com.ibm.tcim.bl.types.esm.AuditProfileType;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.ProfileProperties;
import com.ibm.tcim.ui.es.listener.ESAuditProfileListener;
import com.ibm.tcim.ui.es.model.ESProfileCustomTypeListModel;
import com.ibm.tcim.ui.es.model.ESProfileTypeListModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class ESAuditProfileBean extends PageBean{

	public static String ID = ESAuditProfileBean.class.getCanonicalName();
	public static String JSP_NAME = "ESAuditProfile";
	public static String JSP_PATH = "esview" + "/" + JSP_NAME;
	
	/**
	 * There is no trailing dot, so ids read e.g. "es.drilldown.auditProfileform" and
	 * "es.drilldown.auditProfiletype.dropdown".
	 */
	private static String prefix = "es.drilldown.auditProfile";
	
	public static final String FORM = prefix + "form";

	public static final String TYPE_DROPDOWN = prefix + "type.dropdown";
	public static final String CUSTOM_TYPE_DROPDOWN = prefix + "custom.type.dropdown";

	public static final String USERNAME_ENTRY = prefix + "username.entry";
	public static final String PASSWORD_ENTRY = prefix + "password.entry";
	
	public static final String OK_BUTTON = prefix + "ok.button";
	public static final String OK_ACTION = prefix + "ok.action";
	
	public static final String CANCEL_BUTTON = prefix + "cancel.button";
	public static final String AP_PROPERTIES_DIV = prefix + "ap.properties.div";
	public static final String AP_ADMINISTRATIVE_DIV = prefix + "ap.administrative.div";
	/**
	 * This prefix is joined directly to a property key to form that property's text entry id, e.g.
	 * key "host" gives "es.drilldown.auditProfileAPPropertiesControlhost".
	 */
	public static final String AP_PROP_CTRL = prefix +"APPropertiesControl";
	public static final String CRED_SAVE = prefix + "CredSave";
	public static final String TYPE_LIST_MODEL = prefix +"ProfileTypeListModel";
	public static final String CUSTOM_TYPE_LIST_MODEL = prefix +"CustomProfileTypeListModel";
	/**
	 * This session key must hold the AuditProfile before prepareView runs, because prepareView
	 * reads the profile's type straight away.
	 */
	public static final String SESSION_PROFILE = prefix +"session.ap";
	public static final String SESSION_PREV_PAGE = prefix + "prev.page";

	public static final String LISTENER_CLASS = ESAuditProfileListener.class.getCanonicalName();

	/** TCIM Logger Constant */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESPortletBean.class.getName(), "com.ibm.tcim.nl.ESViewMessages");
	
	private ESProfileTypeListModel typeListModel;
	private ESProfileCustomTypeListModel customTypesModel;
	
	private EventSource eventSource;
	private AuditProfile auditProfile;
	
	/**
	 * Default constructor.
	 */
	
	public ESAuditProfileBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}

	public void prepareView(PortletRequest request, PortletResponse response, PortletContext context) throws TCIMException {
		TraceHelper.traceEntry(log);
		// The portlet bean supplies the label cache that both list models use for their text.
		ESPortletBean portletBean = ESPortletBean.getFromSession(request);
		RuNlsCache nls = portletBean.getLabelCache();
		PortletSession session = request.getPortletSession();
		eventSource = (EventSource) session.getAttribute("EventSource");

		auditProfile = (AuditProfile) session.getAttribute(SESSION_PROFILE);
		this.typeListModel = new ESProfileTypeListModel(nls, auditProfile.getType());
		// Both models are rebuilt and stored in the session again on every view, replacing any
		// earlier copies under these keys.
		session.setAttribute(ESAuditProfileBean.TYPE_LIST_MODEL, this.typeListModel);	
		this.customTypesModel = new ESProfileCustomTypeListModel(nls);
		session.setAttribute(ESAuditProfileBean.CUSTOM_TYPE_LIST_MODEL, this.customTypesModel);		
				
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	public String getRowCount() {
		// One row per profile property plus two more, e.g. 4 properties give "6".
		return String.valueOf(auditProfile.getProperties().size() + 2);
	}

	public EventSource getEventSource() {
		return eventSource;
	}
	
	public ProfileProperties getProperties() {
		return auditProfile.getProperties();
	}
	
	public String getUserName() {
		return auditProfile.getUserName();
	}
	
	public String getPassword() {
		return auditProfile.getPassword();
	}
	
	/**
	 * Changes and returns the AuditProfile read in prepareView, so prepareView must have run on
	 * this bean.
	 */
	public AuditProfile getModifiedProfile(TriggerContext tc) {
		// Iterate through the properties and set the updated values onto
		// the properties that went in.
		ProfileProperties properties = auditProfile.getProperties();
		for (Object obj : properties.keySet()) {
			String key = (String) obj;
			
			// The component id is AP_PROP_CTRL followed by the property key, matching the ids the
			// page builds for each property entry.
			WTextEntry textEntry = (WTextEntry) getComponent(AP_PROP_CTRL + key, tc);
			properties.put(key, textEntry.getText());
		}

        WTextEntry userName = (WTextEntry) getComponent(USERNAME_ENTRY, tc);
        WTextEntry password = (WTextEntry) getComponent(PASSWORD_ENTRY, tc);

        auditProfile.setUserName(userName.getText());
        auditProfile.setPassword(password.getText());

        WComboBox profileType= (WComboBox) getComponent(ESAuditProfileBean.TYPE_DROPDOWN, tc);

        // Dropdown order: high, medium, low, custom, none
        switch (profileType.getSelectedIndex()) {
			case 0:
				auditProfile.setType(AuditProfileType.HIGH);
				break;
			case 1:
				auditProfile.setType(AuditProfileType.MEDIUM);
				break;
			case 2:
				auditProfile.setType(AuditProfileType.LOW);
				break;
			case 3:
				auditProfile.setType(AuditProfileType.CUSTOM);
				auditProfile.setScript("Clear");
				break;
			case 4:
				auditProfile.setType(AuditProfileType.NONE);
				break;
        }
		return auditProfile;
	}

}
