/*
 * Turns a business layer exception into an error shown to the user: the exception's error code
 * picks a message key in the GEMViewMessages bundle, a value from props is attached for the codes
 * that need one, and the result is added to the session's ErrorHandler through the trigger
 * context.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.ErrorMapperUtil;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Properties;

import javax.portlet.PortletSession;

public class DatabaseErrorUtils {

    public static final String copyright = "Licensed Materials - Property of Example Corp\n" + "5724-S67\n"
        + "(C) Copyright Example Corporation 2009. All Rights Reserved.\n" + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
        + "restricted by GSA ADP Schedule Contract with Example Corp.\n";

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ErrorMapperUtil.class.getName(),
        "com.ibm.tcim.nl.GEMViewMessages");

    /**
     * props is read only for 3005 and 6001 to 6012, taking "size" for 6003 and "name" for the
     * others; for 1003 and unlisted codes it is never touched. For example, code 6004 with name
     * set to db1 yields error_gemdb_illegal_state with the single parameter db1, and a missing
     * property yields a null parameter.
     */
    public static void mapAndAddError(TriggerContext tc, TCIMException tcx, Properties props) {
        TraceHelper.traceEntry(log);

        // unmapped error codes fall back to the general internal error
        String key = "error_general_internal_error";
        Object[] params = null;
        TraceHelper.traceFinest(log, "tcx.getErrorCode():" + tcx.getErrorCode());
        switch (tcx.getErrorCode()) {
            case 1003:
                key = "error_authentication_failed";
                break;
            case 6001:
                key = "error_gemdb_not_found";
                params = new Object[1];
                params[0] = props.getProperty("name");
                break;
            case 6003:
                key = "error_gemdb_invalid_size";
                params = new Object[1];
                params[0] = props.getProperty("size");
                break;
            case 6004:
                key = "error_gemdb_illegal_state";
                params = new Object[1];
                params[0] = props.getProperty("name");
                break;
            case 6005:
                key = "error_gemdb_space_unavailable";
                params = new Object[1];
                params[0] = props.getProperty("name");
                break;
            case 6006:
                key = "error_gemdb_grantall";
                params = new Object[1];
                params[0] = props.getProperty("name");
                break;
            case 6007:
                key = "error_gemdb_revokeall";
                params = new Object[1];
                params[0] = props.getProperty("name");
                break;
            case 6008:
                key = "error_gemdb_load_clear_in_progress";
                params = new Object[1];
                params[0] = props.getProperty("name");
                break;
            case 6009:
                key = "error_gemdb_not_loaded";
                params = new Object[1];
                params[0] = props.getProperty("name");
                break;
            case 6010:
                key = "error_gemdb_loaded";
                params = new Object[1];
                params[0] = props.getProperty("name");
                break;
            // Both 3005 and 6002 map to the duplicate-name key with the name as parameter.
            case 3005:
            case 6002:
                key = "error_gemdb_duplicate_name";
                params = new Object[1];
                params[0] = props.getProperty("name");
                break;
            case 6011:
                key = "error_gemdb_create";
                params = new Object[1];
                params[0] = props.getProperty("name");
                break;
            case 6012:
                key = "error_gemdb_delete";
                params = new Object[1];
                params[0] = props.getProperty("name");
                break;
            default:
                break;
        }

        // tc.getSession() is cast to PortletSession, so callers have to pass a trigger context
        // from a portlet request.
        ErrorHandler errorHandler = ErrorHandler.getFromSession((PortletSession) tc.getSession());
        // The overload without parameters serves 1003 and the fallback key, the only cases that
        // leave params null.
        if (params == null) {
            errorHandler.addError(tc, key, "com.ibm.tcim.nl.GEMViewMessages", 1);
        } else {
            errorHandler.addError(tc, key, "com.ibm.tcim.nl.GEMViewMessages", params, 1);
        }

        TraceHelper.traceExitWithReturn(log, "key= " + key);
    }

}
