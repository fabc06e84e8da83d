package com.ibm.tcim.ui.pe.util;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.ui.util.validator.ValidateString;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * This class is used to validate the policy group name.  Policy group name is validated with a maximum length of 64 characters. 
 * The name cannot match the names used for the Other groups
 * 
 */
public class ValidateGroupName 
	extends ValidateString
{
	private static final long serialVersionUID = 6507308694735267401L;

	public static final String copyright = 
        "Licensed Materials - Property of IBM\n" +  //$NON-NLS-1$
        "5724-S67\n" +   //$NON-NLS-1$
        "(C) Copyright IBM Corporation 2009." +  //$NON-NLS-1$
        " All Rights Reserved.\n" +   //$NON-NLS-1$
        "U.S. Government Users Restricted Rights -" +   //$NON-NLS-1$
        " Use, duplication or disclosure\n" +   //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with IBM Corp.\n";   //$NON-NLS-1$

	/**
	 * The TCIMLogger for traces and logs in this class.  The message bundle is indicated so that the progress messages can be localized. 
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidateGroupName.class.getName(), "com.ibm.tcim.nl.PEMessages"); //$NON-NLS-1$
	
	private static final int MAXIMUM_LENGTH = 64;
	
	/**
	 * These are compared to the trimmed input ignoring case, so " other events " is also rejected.
	 */
	private static String[] reservedWords = {"OTHER SOURCES", "OTHER PLATFORMS", "OTHER OBJECTS", "OTHER PERIODS", "OTHER EVENTS"};//$NON-NLS-1$

	/**
	 * Skipped for a cancel command. Both failure cases, a bad length or a reserved name, add the
	 * same single message from the PE bundle.
	 */
	public boolean validate(TriggerContext tc, WComponent comp, Object newValue) {
		TraceHelper.traceEntry(log,"newValue:" + newValue); //$NON-NLS-1$

		boolean valid = true;

		if (!isCancelCommand(tc, comp, true)) {
			valid = doValidate(tc, comp, newValue, MAXIMUM_LENGTH);
			if (!valid) {
				addErrorMessage(tc, "policy_group_error_name_not_valid", null, "com.ibm.tcim.nl.PEMessages"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}

	@Override
	public boolean doValidate(TriggerContext tc, WComponent comp, Object newValue, int maxLength) {
        TraceHelper.traceEntry(log,newValue);

        // call super implementation first

        boolean valid = super.doValidate(tc, comp, newValue, maxLength);

        // Reads the component input rather than newValue and trims it before comparing. The trim
        // runs even when the superclass check has already failed; in that case the loop body never
        // runs.
        String inputText = (((String)this.getComponentInput()).trim());
        //verify the input word is not the reserved word for group
        for (int i=0; i<reservedWords.length && valid; i++) {
	        valid &= !inputText.equalsIgnoreCase(reservedWords[i]); 
        }
        
        TraceHelper.traceExitWithReturn(log, valid);
        return valid;
	}
}
