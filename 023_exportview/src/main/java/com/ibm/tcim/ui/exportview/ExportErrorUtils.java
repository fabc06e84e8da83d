/*
 * Turns a business-layer exception raised while exporting into a localised message for the user.
 * mapAndAddError picks a message key from the exception's error code, fills any parameter from the
 * Properties a command stored on the trigger context under MSG_PARAMS, clears that attribute and
 * adds the message to the error handler found in the session.
 */
package com.ibm.tcim.ui.exportview;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Properties;

import javax.portlet.PortletSession;

public class ExportErrorUtils {

	public static final String copyright =
        "Licensed Materials - Property of Acme\n" +     //$NON-NLS-1$
        "5724-S67\n" +                                //$NON-NLS-1$
        "(C) Copyright Acme 2009. All Rights Reserved.\n" +        //$NON-NLS-1$
        "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +  //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with Acme.\n"; //$NON-NLS-1$
			
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ExportErrorUtils.class.getName(),
			ExportAuditDataConstants.EXPORTVIEW_MESSAGE_RESOURCE_BUNDLE);

	public ExportErrorUtils() {
		super();
	}
	
	/**
	 * Maps the exception's error code to a message key and adds it to the error handler.
	 * @param tc the trigger context
	 * @param tcx the exception
	 */
	public static void mapAndAddError(TriggerContext tc, TCIMException tcx) {
        TraceHelper.traceEntry(log);
        // Fallback key for every error code that has no case of its own.
        String key = "error_general_internal_error";
        Object[] params = null;    
        
        TraceHelper.traceFinest(log, "tcx.getErrorCode():" + tcx.getErrorCode()); //$NON-NLS-1$
        Properties props = (Properties)tc.getAttribute(ExportAuditDataConstants.MSG_PARAMS);
        switch (tcx.getErrorCode())
        {
        	// Code 3002 selects the invalid-data message, with one parameter taken from the "data"
        	// property; if CommandOK stored "90", the message is filled with "90".
        	case 3002 :
        		key = "export_invalid_data";
                params = new Object[1];
                params[0] = props.getProperty("data");
                break;
            default:
                break;
        }
        
        // The parameters are removed whether or not they were used, so values from this request do
        // not reach a later error.
        tc.removeAttribute(ExportAuditDataConstants.MSG_PARAMS);
        
        ErrorHandler errorHandler = ErrorHandler.getFromSession((PortletSession) tc.getSession());
        // Messages with no parameters go through the overload without an argument array; both
        // calls pass the same bundle and trailing value.
        if (params == null)
        {
            errorHandler.addError(tc, 
            		key, 
            		ExportAuditDataConstants.EXPORTVIEW_MESSAGE_RESOURCE_BUNDLE, 1);
        }
        else
        {
            errorHandler.addError(tc, 
            		key,
            		ExportAuditDataConstants.EXPORTVIEW_MESSAGE_RESOURCE_BUNDLE,
                    params, 1);
        }
        TraceHelper.traceExitWithReturn(log, "key= " + key);
	}
}
