/*
 * Keeps the settings of three alert protocols (SNMP, SMTP and Custom) for an edit page and moves
 * them between three places: a list of AlertProtocol objects, this bean's own String fields, and
 * the page's form components, which are looked up by name through getComponent. setProperties
 * fills the fields from the list and selects SNMP in a ProtocolListModel kept in the portlet
 * session. copyPropertiesToForm pushes the fields into the form, and copyFormValuesToBean reads
 * them back. getProtocolListModel creates the list model the first time it is needed, and
 * destroyPage removes it again. The two reset methods return the fields or the form to SNMP with
 * empty strings.
 */
package com.ibm.tcim.ui.alert;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.skin.BorderDefinition;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.AlertProtocol;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class AlertProtocolBean extends PageBean implements Serializable {

	///////////////////
	// Variables
	//////////////////
	private static final long serialVersionUID = -5193287166792918401L;

	public final static String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";
	/**
	 * The logger is named after the package rather than the class, and its messages resolve
	 * against the AlertMessages bundle.
	 */
	private static final TCIMLogger log=LoggerFactory.getTCIMLogger(AlertProtocolBean.class.getPackage().getName(), "com.ibm.tcim.nl.AlertMessages");

	
	/** Protocol names **/
	private ArrayList<String> protocolNames;
	
	/* Protocol properties **/
	private String protocol;
	private String SNMPAddress;
	private String SNMPPort;
	private String SMTPHost;
	private String SMTPFrom;
	private String SMTPReplyTo;
	private String SMTPDelayMinutes;
	private String SMTPDelaySeverity;
	/**
	 * Holds the raw LifeTimes property, a ";"-separated list of "severity:minutes" pairs; the
	 * severity and minutes fields above hold only its first pair.
	 */
	private String SMTPDelayLifetime;
	private String customExec;
	
	///////////////////
	// Methods
	///////////////////

	public AlertProtocolBean() {
		// ID, JSP_NAME and JSP_PATH are static fields declared at the end of the class; they are
		// initialized when the class loads, so they already have their values when this
		// constructor runs.
		super(ID,JSP_NAME, JSP_PATH);
	}

	/**
	 * Makes the list model's selection match the current protocol before the page renders. The
	 * index comes from the static ProtocolListModel.getIndex, where -1 means the name is not in
	 * the list, and then nothing is selected. A TriggerContext is needed to change the selection,
	 * and it is built from the WclPortletFacade held in the session; without a facade, the
	 * selection is left as it was.
	 */
	public void prepareView(PortletRequest request, PortletResponse response, PortletContext context) throws TCIMException {
		TraceHelper.traceEntry(log);
		try{
			ProtocolListModel protocolListModel = getProtocolListModel(request);
			if (protocolListModel != null) {
				int index = ProtocolListModel.getIndex(protocol);
				if (index != -1) {
					/* Set the current protocol to the list */
			    	PortletSession session = request.getPortletSession();
					// The facade is read from the session attribute "WclPortletFacade", not
					// obtained from the request.
					WclPortletFacade facade = (WclPortletFacade)session.getAttribute("WclPortletFacade");
					if(facade != null) {
						TriggerContext tc = facade.createTriggerContext(request, session.getPortletContext());
						protocolListModel.setSelectionInterval(index, index, tc);
					}
				}
			}
		}finally{
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/**
	 * Gets the protocol list model from this portlet session, creating it if needed.
	 * @param request {@link PortletRequest}
	 * @return protocol list model from the session
	 */
	private ProtocolListModel getProtocolListModel(PortletRequest request) {
		PortletSession session = request.getPortletSession();
		// The model is shared per session under PROTOCOL_LIST_MODEL, so every call in one session
		// returns the same instance until destroyPage removes it.
		ProtocolListModel protocolListModel = (ProtocolListModel) session.getAttribute(PROTOCOL_LIST_MODEL);
		if (null == protocolListModel) {
			// This depends on AlertPortlet.preparePortlet having already stored the
			// AlertPortletBean in the session, because its label cache is what the model is built
			// from.
			AlertPortletBean alertPortletBean = AlertPortletBean.getFromSession(request);
			protocolListModel = new ProtocolListModel(alertPortletBean.getLabelCache());
			session.setAttribute(PROTOCOL_LIST_MODEL, protocolListModel);
			// Create a border for the GUI.
			BorderDefinition borderDefinition = new BorderDefinition(0, 2,Color.BLACK);
			// The border is stored only when the model is created. destroyPage removes only the
			// model, so the border attribute stays in the session and is written again when the
			// model is next created.
			session.setAttribute("myBorder", borderDefinition);
		}
		return protocolListModel;
	}
	
	
	/**
	 * Does nothing unless the object is a List. Each call rebuilds protocolNames in list order.
	 * The protocol fields are set only for the names that occur, so a protocol missing from the
	 * list keeps its earlier values. If a name occurs twice, its later entry wins.
	 */
	public void setProperties(TriggerContext tc, Object object) {
		TraceHelper.traceEntry(log);
		if (object instanceof List) {
			List<AlertProtocol> alertProtocolList = (List<AlertProtocol>) object;
			protocolNames = new ArrayList<String>();
			for (int i = 0; i < alertProtocolList.size(); i++)
			{
				AlertProtocol alertProtocol = alertProtocolList.get(i);
				String protocolName = alertProtocol.getProtocol();
				protocolNames.add(protocolName);
				Properties properties = alertProtocol.getProperties();
				// Names are matched exactly, case included; any name other than "SNMP", "SMTP" or
				// "Custom" is still added to protocolNames, but none of its properties are kept.
				if (protocolName.equals("SNMP")) {
					SNMPAddress = properties.getProperty("Address");
					SNMPPort = properties.getProperty("Port");
				}
				else if (protocolName.equals("SMTP")) {
					SMTPHost = properties.getProperty("Host");
					SMTPFrom = properties.getProperty("From");
					SMTPReplyTo = properties.getProperty("Reply-To");
					SMTPDelayLifetime = properties.getProperty("LifeTimes");
					if (SMTPDelayLifetime != null) {
						// For example, "2:15;4:60" splits into ["2:15", "4:60"]; the first pair
						// then splits into ["2", "15"], so the severity becomes "2" and the
						// minutes "15", and "4:60" is ignored. A first entry without exactly one
						// colon, such as "15", leaves both fields unchanged.
						String[] lifetimes = SMTPDelayLifetime.split(";");
						if (lifetimes.length >= 1) {
							String[] firstLifetime = lifetimes[0].split(":");
							if (firstLifetime.length == 2) {
								SMTPDelaySeverity = firstLifetime[0];
								SMTPDelayMinutes = firstLifetime[1];
							}
						}
					}
				}
				else if (protocolName.equals("Custom")) {
					customExec = properties.getProperty("Exec");
				}
			}
			// Select SNMP in the protocol list
			protocol = "SNMP";
			PortletRequest request = (PortletRequest)tc.getRequest();
			ProtocolListModel protocolListModel = getProtocolListModel(request);
			if (protocolListModel != null) {
				int index = ProtocolListModel.getIndex(protocol);
				if (index != -1) {
			    	protocolListModel.setSelectionInterval(index, index, tc);
				}
			}			
		}
	    TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Copies all the properties to the form.
	 */
	public void copyPropertiesToForm(TriggerContext tc) {
		// Only severity and minutes are written to the form; the raw lifetime string has no field
		// of its own.
		setProtocolField(protocol, tc);		
		setSNMPAddressField(SNMPAddress, tc);
		setSNMPPortField(SNMPPort, tc);
		setSMTPHostField(SMTPHost, tc);
		setSMTPFromField(SMTPFrom, tc);
		setSMTPReplyToField(SMTPReplyTo, tc);
		setSMTPDelayMinutesField(SMTPDelayMinutes, tc);
		setSMTPDelaySeverityField(SMTPDelaySeverity, tc);
		setCustomExecField(customExec, tc);
		// The error status is cleared after the values are loaded, so field marks from an earlier
		// submission do not stay on freshly loaded data.
		resetFieldErrorStatus(tc);
	}	

	private void resetFieldErrorStatus(TriggerContext tc) {
        // The address field is used as the test for whether the form's components exist. If it is
        // missing, no field is touched; if it is present, the other seven are expected to be
        // present too.
        WTextEntry snmpAddressField = (WTextEntry)getComponent(SNMP_ADDRESS_FIELD, tc);
        if (snmpAddressField != null) {
            WTextEntry snmpPortField = (WTextEntry)getComponent(SNMP_PORT_FIELD, tc);
            WTextEntry smtpHostField = (WTextEntry)getComponent(SMTP_HOST_FIELD, tc);
            WTextEntry smtpFromField = (WTextEntry)getComponent(SMTP_FROM_FIELD, tc);
            WTextEntry smtpReplyToField = (WTextEntry)getComponent(SMTP_REPLY_TO_FIELD, tc);
            WTextEntry smtpDelayMinutesField = (WTextEntry)getComponent(SMTP_DELAY_MINUTES_FIELD, tc);
            WTextEntry smtpDelaySeverityField = (WTextEntry)getComponent(SMTP_DELAY_SEVERITY_FIELD, tc);
            WTextEntry customExecText = (WTextEntry)getComponent(CUSTOM_EXEC_FIELD, tc);
            snmpAddressField.setStatus(2, false); // don't refresh
            snmpPortField.setStatus(2, false); // don't refresh
            smtpHostField.setStatus(2, false); // don't refresh
            smtpFromField.setStatus(2, false); // don't refresh
            smtpReplyToField.setStatus(2, false); // don't refresh
            smtpDelayMinutesField.setStatus(2, false); // don't refresh
            smtpDelaySeverityField.setStatus(2, false); // don't refresh
            customExecText.setStatus(2, false); // don't refresh
        }
    }
	
	/**
	 * Copy values from the form to the bean.
	 */
	public void copyFormValuesToBean(TriggerContext tc) {
		// Components that are missing read as "", not null. SMTPDelayLifetime is not set here,
		// because getSMTPDelayLifetime rebuilds it from severity and minutes.
		protocol = getProtocolField(tc);
		SNMPAddress = getSNMPAddressField(tc);
		SNMPPort = getSNMPPortField(tc);
		SMTPHost = getSMTPHostField(tc);
		SMTPFrom = getSMTPFromField(tc);
		SMTPReplyTo = getSMTPReplyToField(tc);
		SMTPDelayMinutes = getSMTPDelayMinutesField(tc);
		SMTPDelaySeverity = getSMTPDelaySeverityField(tc);
		customExec = getCustomExecField(tc);
	}	

	/**
	 * Reset properties.
	 */
	public void resetProperties() {
		// protocolNames is left as it is, so the list of protocols loaded by setProperties
		// survives a reset.
		protocol = "SNMP";
		SNMPAddress = "";
		SNMPPort = "";
		SMTPHost = "";
		SMTPFrom = "";
		SMTPReplyTo = "";
		SMTPDelayMinutes = "";
		SMTPDelaySeverity = "";
		SMTPDelayLifetime = "";
		customExec = "";
	}
	
	/**
	 * Reset form fields.
	 */
	public void resetFormFields(TriggerContext tc) {
		// Unlike copyPropertiesToForm, this does not clear the fields' error status.
		setProtocolField("SNMP", tc);
		setSNMPAddressField("", tc);
		setSNMPPortField("", tc);
		setSMTPHostField("", tc);
		setSMTPFromField("", tc);
		setSMTPReplyToField("", tc);
		setSMTPDelayMinutesField("", tc);
		setSMTPDelaySeverityField("", tc);
		setCustomExecField("", tc);
	}

	// Getters and setters

	/**
	 * @return the custom exec
	 */
	public String getCustomExec() {
		return customExec;
	}

	/**
	 * @param customExec the custom exec to set
	 */
	public void setCustomExec(String customExec) {
		this.customExec = customExec;
	}
	

	/**
	 * @return the protocol
	 */
	public String getProtocol() {
		return protocol;
	}

	/**
	 * @param protocol the protocol to set
	 */
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	
	/**
	 * @return the SMTPDelayMinutes
	 */
	public String getSMTPDelayMinutes() {
		return SMTPDelayMinutes;
	}

	/**
	 * @param delayMinutes the SMTPDelayMinutes to set
	 */
	public void setSMTPDelayMinutes(String delayMinutes) {
		SMTPDelayMinutes = delayMinutes;
	}

	/**
	 * @return the SMTPFrom
	 */
	public String getSMTPFrom() {
		return SMTPFrom;
	}

	/**
	 * @param from the SMTPFrom to set
	 */
	public void setSMTPFrom(String from) {
		SMTPFrom = from;
	}

	/**
	 * @return the SMTPHost
	 */
	public String getSMTPHost() {
		return SMTPHost;
	}

	/**
	 * @param host the SMTPHost to set
	 */
	public void setSMTPHost(String host) {
		SMTPHost = host;
	}

	/**
	 * @return the delay lifetime as "severity:minutes"
	 */
	public String getSMTPDelayLifetime() {
		// The stored SMTPDelayLifetime field is not read; the value is built from severity and
		// minutes instead. With severity "2" and minutes "15" it returns "2:15", and if both are
		// null it returns "null:null" through string concatenation. Only the first pair of a
		// loaded "2:15;4:60" comes back out.
		return getSMTPSeverity() + ":" + getSMTPDelayMinutes();
	}

	/**
	 * @param lifetime the SMTPDelayLifetime to set
	 */
	public void setSMTPLifetimes(String lifetime) {
		SMTPDelayLifetime = lifetime;
	}

	/**
	 * @return the SMTPReplyTo
	 */
	public String getSMTPReplyTo() {
		return SMTPReplyTo;
	}

	/**
	 * @param replyTo the SMTPReplyTo to set
	 */
	public void setSMTPReplyTo(String replyTo) {
		SMTPReplyTo = replyTo;
	}

	/**
	 * @return the SMTPDelaySeverity
	 */
	public String getSMTPSeverity() {
		return SMTPDelaySeverity;
	}

	/**
	 * @param severity the SMTPDelaySeverity to set
	 */
	public void setSMTPSeverity(String severity) {
		SMTPDelaySeverity = severity;
	}

	/**
	 * @return the SNMPAddress
	 */
	public String getSNMPAddress() {
		return SNMPAddress;
	}

	/**
	 * @param address the SNMPAddress to set
	 */
	public void setSNMPAddress(String address) {
		SNMPAddress = address;
	}

	/**
	 * @return the SNMPPort
	 */
	public String getSNMPPort() {
		return SNMPPort;
	}

	/**
	 * @param port the SNMPPort to set
	 */
	public void setSNMPPort(String port) {
		SNMPPort = port;
	}
	
	/**
	 * @return the protocol names
	 */
	public ArrayList<String> getProtocolNames() {
		// Returns the bean's own list, not a copy, so changes made by the caller show up here. It
		// stays null until setProperties receives a List.
		return protocolNames;
	}

	/**
	 * Gets the protocol field.
	 */
	private String getProtocolField(TriggerContext tc) {
		// If the combo box is not found, this returns "".
		String retValue = "";
		WComboBox protocolField = (WComboBox)getComponent (PROTOCOL_FIELD, tc);
		if (protocolField != null) {
			// The selected object is cast to Option, and its value is used, not its display label.
			Option option = (Option)protocolField.getSelectedObject();
			retValue = option.getValue();
		}
		return retValue;
	}
	

	/**
	 * Sets the protocol field.
	 */
	private void setProtocolField (String protocol, TriggerContext tc) {
		WComboBox protocolField = (WComboBox)getComponent (PROTOCOL_FIELD, tc);
		if (protocolField != null) {			
			// The index comes from the static mapping in ProtocolListModel, so the combo box
			// options must be in the order that getIndex assumes. An unknown name passes -1
			// straight through.
			protocolField.setSelectedIndex(ProtocolListModel.getIndex(protocol));
		}
	}
	
	/**
	 * Gets the snmpAddress field.
	 */
	private String getSNMPAddressField(TriggerContext tc) {
		// This and the other field getters return "" when getComponent finds nothing for this
		// TriggerContext.
		WTextEntry addressField = (WTextEntry)getComponent(SNMP_ADDRESS_FIELD, tc);
		return (addressField != null) ? addressField.getText() : "";
	}

	/**
	 * Sets the SNMPAddress field.
	 */
	private void setSNMPAddressField (String address, TriggerContext tc){
		// This and the other field setters do nothing when getComponent finds nothing for this
		// TriggerContext.
		WTextEntry addressField = (WTextEntry)getComponent(SNMP_ADDRESS_FIELD, tc);
		if (addressField != null) {			
			addressField.setText(address);
		}
	}
	
	/**
	 * Gets the snmpPort field.
	 */
	private String getSNMPPortField(TriggerContext tc) {
		WTextEntry portField = (WTextEntry)getComponent(SNMP_PORT_FIELD, tc);
		return (portField != null) ? portField.getText() : "";
	}

	/**
	 * Sets the SNMPPort field.
	 */
	private void setSNMPPortField (String port, TriggerContext tc){
		WTextEntry portField = (WTextEntry)getComponent(SNMP_PORT_FIELD, tc);
		if (portField != null) {			
			portField.setText(port);
		}
	}
	
	/**
	 * Gets the SMTPHost field.
	 */
	private String getSMTPHostField(TriggerContext tc) {
		WTextEntry hostField = (WTextEntry)getComponent(SMTP_HOST_FIELD, tc);
		return (hostField != null) ? hostField.getText() : "";
	}

	/**
	 * Sets the SMTPHost field.
	 */
	private void setSMTPHostField (String host, TriggerContext tc){
		WTextEntry hostField = (WTextEntry)getComponent(SMTP_HOST_FIELD, tc);
		if (hostField != null) {			
			hostField.setText(host);
		}
	}
	
	/**
	 * Gets the smtpFrom field.
	 */
	private String getSMTPFromField(TriggerContext tc) {
		WTextEntry fromField = (WTextEntry)getComponent(SMTP_FROM_FIELD, tc);
		return (fromField != null) ? fromField.getText() : "";
	}

	/**
	 * Sets the SMTPFrom field.
	 */
	private void setSMTPFromField (String from, TriggerContext tc){
		WTextEntry fromField = (WTextEntry)getComponent(SMTP_FROM_FIELD, tc);
		if (fromField != null) {			
			fromField.setText(from);
		}
	}
	
	/**
	 * Gets the SMTPReplyTo field.
	 */
	private String getSMTPReplyToField(TriggerContext tc) {
		WTextEntry replyToField = (WTextEntry)getComponent(SMTP_REPLY_TO_FIELD, tc);
		return (replyToField != null) ? replyToField.getText() : "";
	}

	/**
	 * Sets the SMTPReplyTo field.
	 */
	private void setSMTPReplyToField (String replyTo, TriggerContext tc){
		WTextEntry replyToField = (WTextEntry)getComponent(SMTP_REPLY_TO_FIELD, tc);
		if (replyToField != null) {			
			replyToField.setText(replyTo);
		}
	}
	
	/**
	 * Gets the SMTPDelayMinutes field.
	 */
	private String getSMTPDelayMinutesField(TriggerContext tc) {
		WTextEntry delayMinutesField = (WTextEntry)getComponent(SMTP_DELAY_MINUTES_FIELD, tc);
		return (delayMinutesField != null) ? delayMinutesField.getText() : "";
	}

	/**
	 * Sets the SMTPDelayMinutes field.
	 */
	private void setSMTPDelayMinutesField (String minutes, TriggerContext tc){
		WTextEntry delayMinutesField = (WTextEntry)getComponent(SMTP_DELAY_MINUTES_FIELD, tc);
		if (delayMinutesField != null) {			
			delayMinutesField.setText(minutes);
		}
	}
	
	/**
	 * Gets the SMTPDelaySeverity field.
	 */
	private String getSMTPDelaySeverityField(TriggerContext tc) {
		WTextEntry delaySeverityField = (WTextEntry)getComponent(SMTP_DELAY_SEVERITY_FIELD, tc);
		return (delaySeverityField != null) ? delaySeverityField.getText() : "";
	}

	/**
	 * Sets the SMTPDelaySeverity field.
	 */
	private void setSMTPDelaySeverityField (String severity, TriggerContext tc){
		WTextEntry delaySeverityField = (WTextEntry)getComponent(SMTP_DELAY_SEVERITY_FIELD, tc);
		if (delaySeverityField != null) {			
			delaySeverityField.setText(severity);
		}
	}
	
	/**
	 * Gets the CustomExec field.
	 */
	private String getCustomExecField(TriggerContext tc) {
		WTextEntry customExecField = (WTextEntry)getComponent(CUSTOM_EXEC_FIELD, tc);
		return (customExecField != null) ? customExecField.getText() : "";
	}

	/**
	 * Sets the CustomExec field.
	 */
	private void setCustomExecField (String exec, TriggerContext tc){
		WTextEntry customExecField = (WTextEntry)getComponent(CUSTOM_EXEC_FIELD, tc);
		if (customExecField != null) {			
			customExecField.setText(exec);
		}
	}
	
	/**
	 * Cleans up session objects saved for this portlet.
	 */
	public void destroyPage(TriggerContext tc) {
		// The base class cleanup runs first. The list model is then removed, so the next
		// getProtocolListModel builds a new one from the current label cache, and any earlier
		// selection is lost.
		super.destroyPage(tc);
		// Get the web session in the trigger context
	    PortletSession session = (PortletSession)tc.getSession();
	    session.removeAttribute(PROTOCOL_LIST_MODEL);
	}	
	
	///////////////////
	// Constants
	//////////////////
	
	/** Page bean ID. **/
	public static String ID = "com.ibm.tcim.ui.alert.AlertProtocolBean";

	/** JSP name of this page. **/
	public static String JSP_NAME = "AlertProtocolEdit";

	/** JSP path of this page. **/
	public static String JSP_PATH = "alert/" + JSP_NAME;

	/** Prefix for tags in this JSP. **/
    private static final String prefix = "AlertProtocolEdit";
	
	// Form and fields
	public static final String FORM									= prefix + "Form";
	/**
	 * Each name is the prefix followed by a suffix, for example "AlertProtocolEditProtocolField".
	 * The getters and setters find components by these names, so they must match the names the
	 * page gives its components.
	 */
	public static final String PROTOCOL_FIELD						= prefix + "ProtocolField";
	/**
	 * This key names a session attribute holding the list model, not a form component.
	 */
	public static final String PROTOCOL_LIST_MODEL  				= prefix + "ProtocolListModel";
	public static final String SNMP_ADDRESS_FIELD					= prefix + "SnmpAddressField";
	public static final String SNMP_PORT_FIELD						= prefix + "SnmpPortField";
	public static final String SMTP_HOST_FIELD						= prefix + "SmtpHostField";
	public static final String SMTP_FROM_FIELD						= prefix + "SmtpFromField";
	public static final String SMTP_REPLY_TO_FIELD					= prefix + "SmtpReplyToField";
	public static final String SMTP_DELAY_ENABLED_FIELD				= prefix	+ "SmtpDelayEnabledField";
	public static final String SMTP_DELAY_MINUTES_FIELD				= prefix + "SmtpDelayMinutesField";
	public static final String SMTP_DELAY_SEVERITY_FIELD			= prefix + "SmtpDelaySeverityField";
	public static final String SMTP_DELAY_MINUTES_LIST_MODEL		= prefix + "SmtpDelayMinutesListModel";
	public static final String SMTP_DELAY_SEVERITY_LIST_MODEL		= prefix + "SmtpDelaySeverityListModel";
	public static final String CUSTOM_EXEC_FIELD	  				= prefix + "CustomExecField";
	
		
	// Buttons
	public static final String OK_BUTTON							= prefix + "OkButton";
	public static final String OK_ACTION							= prefix + "OkAction";
	public static final String CANCEL_BUTTON						= prefix + "CancelButton";
	/**
	 * Unlike OK_ACTION, this value is not built from the prefix; it is the plain string shown.
	 */
	public static final String CANCEL_ACTION						= "cancel_action";
	
	// Listener
	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.alert.AlertProtocolListener";
		
}
