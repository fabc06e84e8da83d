package com.ibm.tcim.ui.am.view.common;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.validator.BaseValidator;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletSession;

/**
 * Validator of a host name or IP address entry of the create machine wizard and of the reattach
 * page.
 * <p>
 * A value passes when it is an IPv4 address in dotted form (four numbers from 0 to 255), an IPv6
 * address, or a host name of at most 255 characters whose dot-separated labels are 1 to 63
 * letters, digits, '-' or '_' that begin and end with a letter or digit. A value made of digits
 * and dots only must be a valid IPv4 address.
 * <p>
 * On failure the message "error_hostname_invalid" is added, unless the caller asks for no message.
 */
public class HostnameIPValidator extends BaseValidator {

	private static final long serialVersionUID = 5172305873524460932L;

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(HostnameIPValidator.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	private final static String MESSAGE_KEY = "error_hostname_invalid";

	private final static String LABEL = "[A-Za-z0-9]([A-Za-z0-9_-]{0,61}[A-Za-z0-9])?";

	private final static String HOSTNAME_REGEXP = LABEL + "(\\." + LABEL + ")*";

	private final static String IPV4_REGEXP = "(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])(\\.(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])){3}";

	private final static String IPV6_REGEXP = "[0-9A-Fa-f:.]*:[0-9A-Fa-f:.]*";

	/**
	 * A Cancel action passes without checking the value; any other failure adds the message.
	 */
	public boolean validate(TriggerContext tc, WComponent comp, Object newValue) {
		TraceHelper.traceEntry(log);
		boolean valid = true;
		if (!isCancelCommand(tc, comp, true)) {
			valid = doValidate(tc, comp, newValue, true);
		}
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}

	/**
	 * Checks the entry (required status through the base validator) and the host name or address.
	 *
	 * @param showMessage whether a failure adds the message for the entry's label
	 */
	public boolean doValidate(TriggerContext tc, WComponent comp, Object newValue, boolean showMessage) {
		TraceHelper.traceEntry(log);
		boolean valid = super.doValidate(tc, comp, newValue) && isValidHostnameOrIp((String) newValue);
		if (!valid && showMessage) {
			addErrorMessage(tc, MESSAGE_KEY, new Object[] { getComponentLabel(comp), newValue == null ? "" : newValue },
					MachineViewConstants.MACHINEVIEW_MESSAGE_RESOURCE_BUNDLE);
		}
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}

	/**
	 * Checks a host name or address that is not held by an entry, adding the message on failure.
	 */
	public static boolean hostnameOrIPValidate(String hostname, TriggerContext tc) {
		return hostnameOrIPValidate(hostname, tc, true);
	}

	/**
	 * Checks a host name or address that is not held by an entry.
	 *
	 * @param showMessage whether a failure adds the message
	 */
	public static boolean hostnameOrIPValidate(String hostname, TriggerContext tc, boolean showMessage) {
		TraceHelper.traceEntry(log);
		boolean valid = isValidHostnameOrIp(hostname);
		if (!valid && showMessage && tc != null && tc.getSession() instanceof PortletSession) {
			ErrorHandler errorHandler = ErrorHandler.getFromSession((PortletSession) tc.getSession());
			if (errorHandler != null) {
				errorHandler.addError(tc, MESSAGE_KEY, MachineViewConstants.MACHINEVIEW_MESSAGE_RESOURCE_BUNDLE,
						new Object[] { "", hostname == null ? "" : hostname }, 1);
			}
		}
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}

	/**
	 * @return true when the value is an IPv4 address in dotted form or an IPv6 address
	 */
	public static boolean isValidIpAddress(String address) {
		if (address == null) {
			return false;
		}
		String a = address.trim();
		if (a.matches(IPV4_REGEXP)) {
			return true;
		}
		if (!a.matches(IPV6_REGEXP)) {
			return false;
		}
		// IPv6: at most one "::", eight groups (an IPv4 tail counts as two) of 1 to 4 hex digits
		int compress = a.indexOf("::");
		if (compress != a.lastIndexOf("::")) {
			return false;
		}
		String[] groups = a.split(":", -1);
		int count = 0;
		for (int i = 0; i < groups.length; i++) {
			String g = groups[i];
			if (g.length() == 0) {
				continue;
			}
			if (i == groups.length - 1 && g.indexOf('.') >= 0) {
				if (!g.matches(IPV4_REGEXP)) {
					return false;
				}
				count += 2;
			} else if (g.matches("[0-9A-Fa-f]{1,4}")) {
				count++;
			} else {
				return false;
			}
		}
		if (compress < 0) {
			return count == 8 && !a.startsWith(":") && !a.endsWith(":");
		}
		return count < 8 && (!a.startsWith(":") || a.startsWith("::")) && (!a.endsWith(":") || a.endsWith("::"));
	}

	private static boolean isValidHostnameOrIp(String value) {
		if (value == null) {
			return false;
		}
		String v = value.trim();
		if (v.length() == 0 || v.length() > 255) {
			return false;
		}
		if (v.matches("[0-9.]+")) {
			return isValidIpAddress(v);
		}
		return v.matches(HOSTNAME_REGEXP) || isValidIpAddress(v);
	}
}
