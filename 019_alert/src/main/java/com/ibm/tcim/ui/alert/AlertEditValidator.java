package com.ibm.tcim.ui.alert;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WTextArea;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.validator.BaseValidator;
import com.ibm.tcim.ui.util.validator.ValidateSeverity;
import com.ibm.tcim.ui.util.validator.ValidateString;

import java.util.HashMap;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Validator class to validate user data from alert edit page
 *
 */
public class AlertEditValidator extends BaseValidator {
	/** Serial version UID */
	private static final long serialVersionUID = 3316033027697183151L;
	/**
	 * Components are looked up by this page name, so it must stay equal to the edit page's JSP
	 * name.
	 */
	private final String jspName = AlertEditBean.JSP_NAME;

	/**
	 * Validate the alert edit form.
	 * The recipient is validated unless the protocol is SNMP, and the
	 * severity is always validated. Fields that fail validation get their
	 * error status set. Newline-separated rule ids are rewritten as
	 * comma-separated ones.
	 * 
	 * @param tc the Trigger Context.
	 * @param wc the component being validated.
	 * @param newValue the map of form field values being validated.
	 * 
	 * @return true if all fields are valid, false otherwise.
	 * 
	 */
	public boolean validate(TriggerContext tc, WComponent wc, Object newValue) {
		boolean validationResult = true;

		// If action is cancel, then don't bother validating, just return true.
		if (!isCancelCommand(tc, wc, false)) {
			HashMap form = (HashMap) newValue;
			PortletRequest request = (PortletRequest) tc.getRequest();
			PortletSession session = request.getPortletSession();
			ErrorHandler eh = ErrorHandler.getFromSession(session);
			eh.clearErrors(tc);
			// get the component name and value
			String protocol =  (String)form.get(AlertEditBean.PROTOCOL_FIELD);
			
			// only bother validating if protocol was actually selected
			if (protocol != null) {
				try {
					if (!protocol.equals("SNMP")) {
				
						String recipient =  (String)form.get(AlertEditBean.RECIPIENT_FIELD);
						WTextEntry recipientField = 
							(WTextEntry) WclPortletHelper.getComponent(jspName,
									AlertEditBean.RECIPIENT_FIELD, tc);
						// The error flag is cleared before the check, so a field fixed since the
						// last submit loses its indicator.
						recipientField.setStatus(2, false);
				
						ValidateString validateString = new ValidateString();
						// call the validator and pass the new component value
						if (!validateString.validate(tc, recipientField, recipient)) {	
							validationResult = false;
							recipientField.setStatus(2, true);
						}
					}
				} catch(NumberFormatException e){
					
					validationResult = false;
					//Exception is NumberFormatException. Raise Internal error.
					eh.addError(tc, "error_general_internal_error", "com.ibm.tcim.nl.UIMessages", 1);
				}
			}
			String severity = (String) form.get(AlertEditBean.SEVERITY_FIELD);
			WTextEntry severityField = 
				(WTextEntry) WclPortletHelper.getComponent(jspName,
						AlertEditBean.SEVERITY_FIELD, tc);
			severityField.setStatus(2, false);

			ValidateSeverity validateSeverity = new ValidateSeverity();
			// call the validator and pass the new component value
			if (!validateSeverity.validate(tc, severityField, severity)) {	
				validationResult = false;
				severityField.setStatus(2, true);
			}

			WTextArea ruleField = 
				(WTextArea) WclPortletHelper.getComponent(jspName,
						AlertEditBean.RULE_FIELD, tc);
			String ruleId = (String) form.get(AlertEditBean.RULE_FIELD);
			// if the size of the text entry is not 0, change the ruleIds to be 
			// comma-separated instead of line-separated
			if (ruleId.length() != 0) {
				// For example, "r1\nr2" becomes "r1,r2". Only the component's text is rewritten;
				// the value in the form map keeps its newlines.
				String stripNewLine = ruleId.replaceAll("\n", ",");
				ruleField.setText(stripNewLine);
			}

			// On failure, the submitted protocol is stored so that prepareView reselects it in the
			// combo box when the page is shown again.
			if (!validationResult) {
				try {
					AlertEditBean alertEditBean = (AlertEditBean) PageBeanManager.getFromSession(
							request).getPageBean(AlertEditBean.ID);
					// the edit bean may not exist yet
					if (alertEditBean != null)
						alertEditBean.setProtocol(protocol);
				} catch (Exception e) {}
			}
		}
		return validationResult;
	} // validate()

} // class AlertEditValidator
