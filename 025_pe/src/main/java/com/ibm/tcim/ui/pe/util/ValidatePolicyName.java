package com.ibm.tcim.ui.pe.util;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * This class is used to validate the policy name.  Policy name is validated with a maximum length of 45 characters.
 * The name cannot end with the reserved characters "in_use". 
 * 
 */
public class ValidatePolicyName 
	extends ValidateName
{
	private static final long serialVersionUID = -3881326282991032380L;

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
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidatePolicyName.class.getName(), "com.ibm.tcim.nl.PEMessages"); //$NON-NLS-1$

	public static final int MAXIMUM_LENGTH = 45;

    private static final String RESERVED_CHARACTERS = "in_use"; //$NON-NLS-1$

	/**
	 * Construct this instance.
	 */
    public ValidatePolicyName() {
        super("error_policyname_not_valid", MAXIMUM_LENGTH); //$NON-NLS-1$
    }

	@Override
	public boolean validate(TriggerContext tc, WComponent comp, Object newValue) {
		TraceHelper.traceEntry(log);

		boolean valid = true;

		if (!isCancelCommand(tc, comp, true)) {
			//check for empty string and length
			valid = super.doValidate(tc, comp, newValue, MAXIMUM_LENGTH);
			if (!valid) {
				addErrorMessage(tc, "error_policyname_not_valid", null, "com.ibm.tcim.nl.PEMessages"); //$NON-NLS-1$ //$NON-NLS-2$
				// Returns at once, so at most one message is added and the suffix test is not
				// reached.
				return valid;
			}
			
			//check for reserved characters
			valid = doValidate(tc, comp, newValue);
			if (!valid) {
				Object[] messageArgs = new Object[] {RESERVED_CHARACTERS};
				addErrorMessage(tc, "error_reserved_characters", messageArgs, "com.ibm.tcim.nl.PEMessages"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}

	/**
	 * This is a three-argument overload, separate from the parent's four-argument method.
	 */
	public boolean doValidate(TriggerContext tc, WComponent comp, Object newValue) {
        TraceHelper.traceEntry(log);

        //verify the String in question does not end with 'in_use', ignoring case
        String inputText = (String) this.getComponentInput();
        // The input is lower-cased before the test, so "MyPolicy_IN_USE" is rejected. Since '_' is
        // an allowed character, such names get past the character check and are caught only here.
        boolean valid = ! inputText.toLowerCase().endsWith(RESERVED_CHARACTERS);
        TraceHelper.traceExitWithReturn(log, valid);
        return valid;
	}
}
