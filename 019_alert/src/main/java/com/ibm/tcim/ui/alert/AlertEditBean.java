package com.ibm.tcim.ui.alert;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WTextArea;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Alert;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Holds the alert being created or edited and copies values between the bean and the form
 * components. The protocol combo box's list model is cached in the portlet session under
 * PROTOCOL_LIST_MODEL and removed again in destroyPage.
 */
public class AlertEditBean extends PageBean implements Serializable {


	private static final long serialVersionUID = -1293908606567250190L;
	public static final String copyright = 
		"Licensed Materials - Property of IBM\n" +
		"5724-S67\n" +
		"(C) Copyright IBM Corporation 2009. All Rights Reserved.\n" +
		"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with IBM Corp.\n";

	/**
	 * Logger for this class
	 */
	private static final TCIMLogger log = LoggerFactory
	.getTCIMLogger(AlertEditBean.class.getPackage().getName(),
			AlertConstants.ALERT_MESSAGE_RESOURCE_BUNDLE);
	
	/**
	 * Database id of the alert being edited
	 */
	private TCIMObjectID alertId;
	/**
	 * Alert protocol, e.g. "SMTP" or "SNMP"
	 */
	private String protocol;
	/**
	 * Recipient of the alert
	 */
	private String recipient;
	/**
	 * Alert message severity
	 */
	private int severity;
	/**
	 * List of rule ids for which to send alerts
	 */
	private List<String> ruleIds;
	
	/**
	 * The action for which the edit page was opened.
	 * 
	 * It is compared with AlertViewBean.CREATE_ACTION when the OK button is
	 * pressed to decide whether a new alert is created or an existing one
	 * is modified.
	 */
	private String action;

	/**
	 * Constructor for the class.
	 */
	public AlertEditBean() {
		// ID, JSP_NAME and JSP_PATH are static fields, so they are set before any instance is
		// built; JSP_PATH is "alert/AlertEdit".
		super(ID, JSP_NAME, JSP_PATH);
	}

	/**
	 * This method is part of the Life Cycle API.
	 * It populates the portlet view with viewable components.
	 */
	public void prepareView(PortletRequest request, PortletResponse response, PortletContext portletContext) throws TCIMException {
		TraceHelper.traceEntry(log);

		// The finally block makes sure the exit trace is written even when the selection step
		// throws.
		try {
			// Select protocol in protocol combo box
			ProtocolListModel protocolListModel = getProtocolListModel(request);
			if (null != protocolListModel) {
				// A return of -1 means the protocol is not in the list, and the current selection
				// is then left unchanged.
				int index = ProtocolListModel.getIndex(protocol);
				if (-1 != index) {
					PortletSession pSession = request.getPortletSession();
					WclPortletFacade facade = (WclPortletFacade) pSession
							.getAttribute("WclPortletFacade");
					// The selection call needs a TriggerContext built from the facade stored in
					// the session. Without the facade, no selection is made and no error is
					// reported.
					if (null != facade) {
						TriggerContext tc = facade.createTriggerContext(request, pSession
								.getPortletContext());
						
						protocolListModel.setSelectionInterval(index, index, tc);
					}
				}
			}
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	} // prepareView()

	/**
	 * Fetch or create, set in session, the list model for protocol.  
	 * 
	 * @param request 
	 * 		PortletRequest object
	 * @return
	 * 		Protocol list model
	 */
	private ProtocolListModel getProtocolListModel(PortletRequest request) {
		PortletSession pSession = request.getPortletSession();
		ProtocolListModel protocolListModel = 
			(ProtocolListModel) pSession.getAttribute(PROTOCOL_LIST_MODEL);
		
		// The model is created only once per session. Later calls reuse it until destroyPage
		// removes it.
		if (null == protocolListModel) {
			// Get the alert portlet bean so that we can access its label cache
			AlertPortletBean alertPortletBean = AlertPortletBean.getFromSession(request);
			
			// Create the list model that supplies the protocols to the combo box
			protocolListModel = new ProtocolListModel(alertPortletBean.getLabelCache());
			pSession.setAttribute(PROTOCOL_LIST_MODEL, protocolListModel);
		}
		return protocolListModel;
	}

	
	/**
	 * Populate this bean from the given object
	 * @param alertData Data with which to populate bean
	 */
	public void setProperties(TriggerContext tc, Object alertData) {
		// Input that is not an Alert is ignored. All fields, including alertId, keep their
		// previous values.
		if (alertData instanceof Alert) {
			Alert alert = (Alert) alertData;
			alertId = alert.getId();
			setProperties(tc, alert.getProtocol(), alert.getRecipient(), alert.getSeverity(), alert.getRuleIDs());
		}
	} // setProperties()
	
	/**
	 * Default the bean properties for a create operation
	 */
	public void resetProperties(TriggerContext tc) {
		// alertId is not touched, so it keeps whatever the last setProperties(Alert) call stored.
		setProperties(tc, "SMTP", "", 0, new ArrayList<String>());
	} // resetProperties()
	
	/**
	 * Set properties for the bean
	 */
	private void setProperties(TriggerContext tc, String protocol, String recipient, int severity, List<String> ruleIds) {
		this.protocol = protocol;
		this.recipient = recipient;
		this.severity = severity;
		// The caller's list is stored by reference, not copied.
		this.ruleIds = ruleIds;
	
		PortletRequest request = (PortletRequest) tc.getRequest();
	
		// Select protocol in protocol combo box and update its model
		ProtocolListModel protocolListModel = getProtocolListModel(request);
	
		if (null != protocolListModel) {
			int index = ProtocolListModel.getIndex(protocol);
			if (-1 != index) {
				protocolListModel.setSelectionInterval(index, index, tc);
			}
		}
	
	}
	
	/**
	 * Push the bean values onto the UI controls.
	 */
	public void copyPropertiesToForm(TriggerContext tc) {
		setProtocolField(protocol, tc);
		setRecipientField(recipient, tc);
		// A severity of 0 is shown as a blank field rather than "0"; this matches
		// getSeverityString.
		setSeverityField((severity == 0) ? "" : Integer.valueOf(severity).toString(), tc);
		setRuleIdField(getRuleIdsString(), tc);
	
		// This clears any error indicators left on the fields by an earlier validation.
		resetFieldErrorStatus(tc);
	}
	
	/**
	 * Turn off the status icon (error indicator), if any, on each of the 
	 * edit fields.
	 * 
	 * @param tc the trigger context.
	 */
	private void resetFieldErrorStatus(TriggerContext tc){
		/* The recipient field is looked up first; the statuses are only
		 * reset when it is present.
		 */
		WTextEntry textEntry;
		// v is 1 only when the recipient component was found; otherwise no status is changed.
		int v = 1 & ((textEntry = (WTextEntry)getComponent(RECIPIENT_FIELD, tc)) != null ? 1 : 0);
		if ( v != 0){
			WTextEntry recipient = textEntry;
			WTextEntry severity = (WTextEntry)getComponent(SEVERITY_FIELD, tc);
			WTextArea ruleIds = (WTextArea)getComponent(RULE_FIELD, tc);
			// Status 2 is the same flag that AlertEditValidator sets to true when a field fails
			// validation.
			recipient.setStatus(2, false);
			severity.setStatus(2, false);
			ruleIds.setStatus(2, false);
		}
	}
	
	/**
	 * Extract the values from the UI controls.
	 */
	public void copyFormValuesToBean(TriggerContext tc) {
		this.protocol = getProtocolField(tc);
		this.recipient = getRecipientField(tc);
		// The severity field must hold a decimal integer. Integer.parseInt throws
		// NumberFormatException on any other text, including a blank field.
		this.severity = Integer.parseInt(getSeverityField(tc));
		// "r1,r2" gives ["r1", "r2"], while an empty field gives a single empty string [""], not
		// an empty list. Arrays.asList returns a fixed-size list.
		String[] ruleIds = getRuleIdField(tc).split(",");
		this.ruleIds = Arrays.asList(ruleIds);
	}

	/**
	 * Reset the form fields to blanks or defaults.
	 */
	public void resetFormFields(TriggerContext tc) {
		setProtocolField("SMTP", tc);
		setRecipientField("", tc);
		setSeverityField("", tc);
		setRuleIdField("", tc);
	}
	
	/**
	 * Sets the action field.
	 * @param action
	 */
	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * Gets the action field.
	 */
	public String getAction() {
		return action;
	}

	/**
	 * Getter for alert id
	 * @return alert id
	 */
	public TCIMObjectID getAlertId() {
		return alertId;
	}

	/**
	 * Getter for protocol
	 * @return protocol
	 */
	public String getProtocol() {
		return protocol;
	}
	
	/**
	 * Setter for protocol
	 * @param protocol
	 */
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	/**
	 * Getter for recipient
	 * @return recipient
	 */
	public String getRecipient() {
		return recipient;
	}
	
	/**
	 * Setter for recipient
	 * @param recipient
	 */
	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}

	/**
	 * Getter for rule id list
	 * @return rule id list
	 */
	public List<String> getRuleIds() {
		return ruleIds;
	}

	/**
	 * Setter for rule id list
	 * @param ruleIds
	 */
	public void setRuleIds(List<String> ruleIds) {
		this.ruleIds = ruleIds;
	}

	/**
	 * Getter for rule id string
	 * @return rule id string
	 */
	public String getRuleIdsString() {
		StringBuffer strbuf = new StringBuffer("");
		// initialized to be an empty string
		if (ruleIds != null) {
			for (int i = 0; i < ruleIds.size(); i++) {
				// For example, ["r1", "r2"] gives "r1,r2". A null or empty list gives "".
				if (i != 0) 	// add a , before each element except the first
					strbuf.append(",");
				strbuf.append(ruleIds.get(i));
			}
		}

		return strbuf.toString();
	}
	
	/**
	 * Getter for severity
	 * @return severity as an integer
	 */
	public int getSeverity() {
		return severity;
	}

	/**
	 * Getter for severity
	 * @return severity as string, empty-string if zero
	 */
	public String getSeverityString() {
		return (severity == 0) ? "" : Integer.valueOf(severity).toString();
	}
	/**
	 * Setter for severity
	 * @param severity
	 */
	public void setSeverity(int severity) {
		this.severity = severity;
	}

	/**
	 * Getter for the current value of the protocol field
	 */
	private String getProtocolField(TriggerContext tc) {
		String retValue = "";
		WComboBox protocol = (WComboBox) getComponent(PROTOCOL_FIELD, tc);
	
		if (null != protocol) {
			Option option = (Option) protocol.getSelectedObject();
			// The value comes from the selected Option, not its label. The result is "" only when
			// the combo box component is absent.
			retValue = option.getValue();
		}
	
		return retValue;
	}
	
	/**
	 * Setter for protocol field 
	 */
	private void setProtocolField(String protocol, TriggerContext tc) {
		WComboBox protocolBox = (WComboBox) getComponent(PROTOCOL_FIELD, tc);
	
		if (null != protocolBox) {
			protocolBox.setSelectedIndex(ProtocolListModel.getIndex(protocol));
		}
	}

	/**
	 * Getter for recipient field
	 */
	private String getRecipientField(TriggerContext tc) {
		String retValue = "";
		WTextEntry recipient = (WTextEntry) getComponent(RECIPIENT_FIELD, tc);
		
		if (null != recipient) {
			retValue = recipient.getText();
		}
		
		return retValue;
	}
	
	/**
	 * Setter for recipient field 
	 */
	private void setRecipientField(String recipient, TriggerContext tc) {
		WTextEntry recipientField = (WTextEntry) getComponent(RECIPIENT_FIELD, tc);
		
		if (null != recipientField) {
			recipientField.setText(recipient);
		}
	}

	/**
	 * Getter for severity field
	 */
	private String getSeverityField(TriggerContext tc) {
		String retValue = "";
		WTextEntry severity = (WTextEntry) getComponent(SEVERITY_FIELD, tc);
		
		if (null != severity) {
			retValue = severity.getText();
		}
		
		return retValue;
	}
	
	/**
	 * Setter for severity field 
	 */
	private void setSeverityField(String severity, TriggerContext tc) {
		WTextEntry severityField = (WTextEntry) getComponent(SEVERITY_FIELD, tc);
		
		if (null != severityField) {
			severityField.setText(severity);
		}
	}

	/**
	 * Getter for rule field
	 */
	private String getRuleIdField(TriggerContext tc) {
		String retValue = "";
		WTextArea rule = (WTextArea) getComponent(RULE_FIELD, tc);
		
		if (null != rule) {
			retValue = rule.getText();
		}
		
		return retValue;
	}
	
	/**
	 * Setter for rule field 
	 */
	private void setRuleIdField(String rules, TriggerContext tc) {
		WTextArea ruleField = (WTextArea) getComponent(RULE_FIELD, tc);
		
		if (null != ruleField) {
			ruleField.setText(rules);
		}
	}
	
	/**
	 * Called to clean up any state information needed by this bean when the page is
	 * destroyed.
	 * @param tc the trigger context
	 */
	public void destroyPage(TriggerContext tc) {
		super.destroyPage(tc);
		PortletSession pSession = (PortletSession) tc.getSession();
		// Removing the model makes the next page open build a fresh one from the label cache.
		pSession.removeAttribute(PROTOCOL_LIST_MODEL);
	}
	
	/** The class full name to this class */
	public static String ID = "com.ibm.tcim.ui.alert.AlertEditBean";
	/** The name of the JSP that renders the page */
	public static String JSP_NAME = "AlertEdit";
	/** The path to JSP that renders the page */
	public static String JSP_PATH = AlertConstants.JSP_DIRECTORY + "/" + AlertEditBean.JSP_NAME;

	/**
	 * Component ids are built from this prefix; for example, PROTOCOL_FIELD is
	 * "AlertEditProtocolField".
	 */
	private static String prefix = "AlertEdit";
	public static final String FORM = prefix + "Form";
	public static final String PROTOCOL_FIELD = prefix + "ProtocolField";
	public static final String PROTOCOL_LIST_MODEL = prefix + "ProtocolListModel";
	public static final String RECIPIENT_FIELD = prefix + "RecipientField";
	public static final String SEVERITY_FIELD = prefix + "SeverityField";
	public static final String RULE_FIELD = prefix + "RuleField";
	
	public static final String OK_BUTTON = prefix + "OkButton";
	public static final String OK_ACTION = prefix + "OkAction";
	public static final String CANCEL_BUTTON = prefix + "CancelButton";
	/**
	 * This is the only command name not built from the prefix. AlertEditListener compares the
	 * incoming command name against it.
	 */
	public static final String CANCEL_ACTION = "cancel_action";
	/**
	 * This must match the fully qualified name of AlertEditListener.
	 */
	public static final String LISTENER_CLASS = 
		"com.ibm.tcim.ui.alert.AlertEditListener";

} // class AlertEditBean
