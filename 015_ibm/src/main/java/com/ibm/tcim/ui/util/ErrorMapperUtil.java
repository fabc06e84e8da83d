/*
 * Turns a business-layer exception into a message key and optional parameters, then posts the
 * message through the ErrorHandler kept in the portlet session. A trigger-context attribute
 * "context" equal to "op" overrides the error code and is removed once used. The ErrorHandler must
 * already be stored in the session under its instance key before this is called.
 */
package com.ibm.tcim.ui.util;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletSession;

/**
 * Utility class for common code in mapping the Bl API errors to message file
 * keys.
 */
public class ErrorMapperUtil {

	public static final String copyright = 
		"Licensed Materials - Property of Example Vendor\n5724-S67\n(C) Copyright Example Vendor Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ErrorMapperUtil.class.getName(), "com.ibm.tcim.nl.UIMessages");

	/**
	 * This method maps exception errors to the proper message keys.
	 * 
	 * @param tc -
	 *            TriggerContext needed to get the error handler out of the
	 *            session.
	 * @param tcx -
	 *            TCIM exception
	 * @param objectType -
	 *            Object type for use in creating error messages.
	 * @param objectName -
	 *            Object name for use in creating error messages.
	 */
	public static void mapAndAddError(TriggerContext tc, TCIMException tcx,
			String objectType, String objectName) {
		TraceHelper.traceEntry(log);
		// Fallback for any code the switch does not list, for example 1234, which reaches default
		// and keeps this key with no parameters.
		String key = "error_general_internal_error";
		Object[] params = null;

		TraceHelper.traceFinest(log, "tcx.getErrorCode():" + tcx.getErrorCode());
		
		// check if this is an exception resulted from an attempt to OPEN the policy
		String tc_context = (String) tc.getAttribute("context");
		// The match ignores case, so "OP" also matches. Removing the attribute means a later error
		// on the same trigger context is mapped by its code again.
		if (tc_context != null && tc_context.equalsIgnoreCase("op")) {
			
			key = "error_cannot_open_policy";
			tc.removeAttribute("context");
		} else {		
	
			switch (tcx.getErrorCode()) {
			case 1003: {
				key = "error_authentication_failed";
				break;
			}
			case 1004: {
				key = "error_authorization_failed";
				break;
			}
			case 3003:
				key = "error_general_invalid_parameter";
				break;
	
			case 3004:
				// There are three outcomes. Type and name together give the two-parameter
				// "with_name" key, a type alone gives one parameter, and no type puts the literal
				// "Object" in its place.
				if (objectType != null) {
					if (objectName != null) {
						key = "error_general_object_not_found_with_name";
						params = new Object[2];
						params[0] = objectType;
						params[1] = objectName;
					} else {
						params = new Object[1];
						params[0] = objectType;
						key = "error_general_object_not_found";
					}
				} else {
					params = new Object[1];
					params[0] = "Object";
					key = "error_general_object_not_found";
				}
				break;
			case 3005:
				key = "error_general_duplicate_object";
	
				params = new Object[1];
				params[0] = objectType;
				break;
	
			case 3006:
				key = "error_general_operator_invalid";
				break;
			case 3002:
				key = "error_parameter_out_of_range";
				break;
	
			case 4001:
				key = "error_db_permission";
				break;
	
			case 9001:
				key = "error_policy_locked";
				break;
				
			case 9009:
				key = "error_policy_unlocked";
				break;
				
			case 9010:
				key = "error_policy_locked_by_another_user";
				// The exception's client data becomes the only message parameter.
				params = new Object[1];
				params[0] = tcx.getClientData();
				break;
				
			case 9004:
				key = "error_duplicate_data";
	
				// The second parameter starts as an empty string, so the message always gets two
				// arguments. The exception's client data replaces it when present.
				params = new Object[2];
				params[0] = objectType;
				params[1] = "";
				if (tcx.getClientData() != null) {
					params[1] = tcx.getClientData();
				}
				break;
				
			case 9006:
				key = "error_mkdir_failed";
				params = new Object[1];
				params[0] = objectName;
				break;
				
			case 9007:
				key = "error_rmdir_failed";
				params = new Object[1];
				params[0] = objectName;
				break;
				
			case 9008:
				key = "error_renamedir_failed";
				params = new Object[1];
				params[0] = objectName;
				break;
				
			case 9005:
				key = "error_showautomatic_no_uis";
				break;
	
			case 9002:
				key = "error_invalid_file_format";
				break;
	
			default:
				break;
			}
		}
		
		ErrorHandler errorHandler = ErrorHandler
				.getFromSession((PortletSession) tc.getSession());

		// A null params array selects the overload without parameters. Both calls pass the UI
		// message file and message type 1 instead of relying on the handler's own message file.
		if (params == null) {
			errorHandler.addError(tc, key, "com.ibm.tcim.nl.UIMessages", 1);
		} else {
			errorHandler.addError(tc, key, "com.ibm.tcim.nl.UIMessages", params,
					1);
		}

		
		// The chosen key is traced on exit even though the method returns nothing.
		TraceHelper.traceExitWithReturn(log, "key= " + key);

	}

}
