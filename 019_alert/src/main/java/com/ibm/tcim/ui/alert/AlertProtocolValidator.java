/*
 * Checks the alert protocol edit form unless the command is a cancel. The submitted values arrive
 * as a map keyed by field name, and the selected protocol decides which fields are checked:
 * address and port for SNMP; host, from, reply-to, delay minutes and delay severity for SMTP; and
 * the exec field for Custom. Each checked field has status 2 cleared and set again if its check
 * fails. Every field is checked even after an earlier one fails, so all bad fields are marked in
 * one pass. On failure the chosen protocol is written back to the AlertProtocolBean before false
 * is returned.
 */
package com.ibm.tcim.ui.alert;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.validator.BaseValidator;
import com.ibm.tcim.ui.util.validator.ValidateInteger;
import com.ibm.tcim.ui.util.validator.ValidatePort;
import com.ibm.tcim.ui.util.validator.ValidateSeverity;
import com.ibm.tcim.ui.util.validator.ValidateString;

import java.util.HashMap;

import javax.portlet.PortletRequest;

public class AlertProtocolValidator extends BaseValidator
{
	private static final long serialVersionUID = -2774377840641155468L;
	/**
	 * The page name used to look up this form's components through WclPortletHelper.
	 */
	private final String jspName = AlertProtocolBean.JSP_NAME;
	
    /**
     * Returns true when the command is a cancel or when every field for the chosen protocol
     * passes; newValue is cast to a HashMap whose values are read as Strings.
     */
    public boolean validate(TriggerContext tc, WComponent comp, Object newValue)
    {
        boolean valid = true;

        // A cancel skips every check and returns true, so cancelling is never blocked by bad
        // input.
        if (!isCancelCommand(tc, comp, false)) // only validate if command not Cancel
        {
        	HashMap values = (HashMap) newValue;
            PortletRequest request = (PortletRequest) tc.getRequest();
            // The session's ErrorHandler is cleared before the checks run, so the result reflects
            // only this submit.
            ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
            
            errorHandler.clearErrors(tc);

        	// A protocol other than the three names below checks no field and leaves valid true.
        	String protocol = (String) values.get("AlertProtocolEditProtocolField");
        	
        	if (protocol.equals("SNMP"))
        	{
        		String snmpAddress = (String) values.get("AlertProtocolEditSnmpAddressField");
                WTextEntry snmpAddressField = (WTextEntry) WclPortletHelper.getComponent(jspName, 
        				"AlertProtocolEditSnmpAddressField", tc);
                // Status 2 is cleared before the check and set only on failure, so a field
                // corrected since the last submit loses its mark.
                snmpAddressField.setStatus(2, false);
                ValidateString validateString = new ValidateString();
                if (!validateString.validate(tc, snmpAddressField, snmpAddress))
                {
                	valid = false;
                	snmpAddressField.setStatus(2, true);
                }
                
        		// The port is checked even when the address failed, so both fields can be marked
        		// at once.
        		String snmpPort = (String) values.get("AlertProtocolEditSnmpPortField");
                WTextEntry snmpPortField = (WTextEntry) WclPortletHelper.getComponent(jspName, 
        				"AlertProtocolEditSnmpPortField", tc);
                snmpPortField.setStatus(2, false);
                ValidatePort validatePort = new ValidatePort();
                if (!validatePort.validate(tc, snmpPortField, snmpPort))
                {
                	valid = false;
                	snmpPortField.setStatus(2, true);
                }
        	}
        	else if (protocol.equals("SMTP"))
        	{

        		String smtpHost = (String) values.get("AlertProtocolEditSmtpHostField");
                WTextEntry smtpHostField = (WTextEntry) WclPortletHelper.getComponent(jspName, 
        				"AlertProtocolEditSmtpHostField", tc);
                smtpHostField.setStatus(2, false);
                // This one ValidateString instance is reused for the host, from and reply-to
                // fields.
                ValidateString validateString = new ValidateString();
                if (!validateString.validate(tc, smtpHostField, smtpHost))
                {
                	valid = false;
                	smtpHostField.setStatus(2, true);
                }
                
        		String smtpFrom = (String) values.get("AlertProtocolEditSmtpFromField");
                WTextEntry smtpFromField = (WTextEntry) WclPortletHelper.getComponent(jspName, 
        				"AlertProtocolEditSmtpFromField", tc);
                smtpFromField.setStatus(2, false);
                if (!validateString.validate(tc, smtpFromField, smtpFrom))
                {
                	valid = false;
                	smtpFromField.setStatus(2, true);
                }

        		String smtpReplyTo = (String) values.get("AlertProtocolEditSmtpReplyToField");
                WTextEntry smtpReplyToField = (WTextEntry) WclPortletHelper.getComponent(jspName, 
        				"AlertProtocolEditSmtpReplyToField", tc);
                smtpReplyToField.setStatus(2, false);
                if (!validateString.validate(tc, smtpReplyToField, smtpReplyTo))
                {
                	valid = false;
                	smtpReplyToField.setStatus(2, true);
                }
                
        		String smtpDelayMinutes = (String) values.get("AlertProtocolEditSmtpDelayMinutesField");
                WTextEntry smtpDelayMinutesField = (WTextEntry) WclPortletHelper.getComponent(jspName, 
        				"AlertProtocolEditSmtpDelayMinutesField", tc);
                smtpDelayMinutesField.setStatus(2, false);
                ValidateInteger validateInteger = new ValidateInteger();
                // The bounds 1 and 240 are passed to ValidateInteger with the entered text; a
                // value such as "300" lies outside both and marks the field.
                if (!validateInteger.validate(tc, smtpDelayMinutesField, smtpDelayMinutes, 1, 240))
                {
                	valid = false;
                	smtpDelayMinutesField.setStatus(2, true);
                }
                
                
        		String smtpDelaySeverity = (String) values.get("AlertProtocolEditSmtpDelaySeverityField");
                WTextEntry smtpDelaySeverityField = (WTextEntry) WclPortletHelper.getComponent(jspName, 
        				"AlertProtocolEditSmtpDelaySeverityField", tc);
                smtpDelaySeverityField.setStatus(2, false);
                // Severity has its own validator, ValidateSeverity, and gets the same status 2
                // handling as the other fields.
                ValidateSeverity validateSeverity = new ValidateSeverity();
                if (!validateSeverity.validate(tc, smtpDelaySeverityField, smtpDelaySeverity))
                {
                	valid = false;
                	smtpDelaySeverityField.setStatus(2, true);
                }
        	}
        	else if (protocol.equals("Custom"))
        	{
        		String customExec = (String) values.get("AlertProtocolEditCustomExecField");
                WTextEntry customExecField = (WTextEntry) WclPortletHelper.getComponent(jspName, 
        				"AlertProtocolEditCustomExecField", tc);
                customExecField.setStatus(2, false);
                ValidateString validateString = new ValidateString();
                if (!validateString.validate(tc, customExecField, customExec))
                {
                	valid = false;
                	customExecField.setStatus(2, true);
                }
        	}
        	
        	// This runs only on failure; if the page bean is missing, the step is skipped.
        	if (valid == false)
        	{
        		// set protocol in the bean to show previous error data
        		try
        		{
        			AlertProtocolBean alertProtocolBean = (AlertProtocolBean) 
        				PageBeanManager.getFromSession(request).getPageBean(AlertProtocolBean.ID);
        			if (alertProtocolBean != null)
        			{
        				alertProtocolBean.setProtocol(protocol);
        			}
        		}
        		catch (Exception ex)
        		{
        		}
        	}
        }

        // This stays true unless at least one field check failed.
        return valid;
    }
}
