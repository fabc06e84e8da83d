package com.ibm.tcim.ui.pe.util;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.ui.util.validator.ValidateString;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * This class is used to validate a name against the maximum length given at construction. 
 * The name should contain letters, numbers, dashes, underline, $, # and spaces.
 * 
 */
public class ValidateName 
    extends ValidateString 
{
    private static final long serialVersionUID = -6700639679895165405L;
    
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
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidateName.class.getName(), "com.ibm.tcim.nl.PEMessages"); //$NON-NLS-1$

    private String errorMessageKey = null;
    
    private int maxLength = 0;

	/**
	 * Construct this instance.
	 * 
	 * @param key the message key that must be used to put the error message on the web page
	 * @param maxlength the maximum length allowed for the input 
	 */
    protected ValidateName(String key, int maxlength) {
    	errorMessageKey = key;
    	maxLength = maxlength;
    }

	public boolean validate(TriggerContext tc, WComponent comp, Object newValue) {
		TraceHelper.traceEntry(log);

		boolean valid = true;

		if (!isCancelCommand(tc, comp, true)) {
			// Uses the length given at construction, not a per-call value.
			valid = doValidate(tc, comp, newValue, maxLength);
			if (!valid) {
				addErrorMessage(tc, errorMessageKey, null, "com.ibm.tcim.nl.PEMessages"); //$NON-NLS-1$
			}
		}
		
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}

	@Override
	public boolean doValidate(TriggerContext tc, WComponent comp, Object newValue, int maxlength) {
        // call super implementation first

        boolean valid = super.doValidate(tc, comp, newValue, maxlength);

        // The character scan runs only after the superclass accepts the input, and only when there
        // is input. An empty field is left to the superclass rule.
        if (valid && inputContainsValue()) {
        	String inputText = (String) this.getComponentInput();
        	for (int i=0; i < inputText.length() && valid; i++) {
        		char currChar = inputText.charAt(i);
        		// Character.isLetterOrDigit accepts any Unicode letter or digit, not only ASCII.
        		// For example, "Grp_1 $#" passes, while "a.b" fails at the dot.
        		valid = (Character.isLetterOrDigit(currChar)) || (OTHER_VALID_CHARACTERS.indexOf(currChar)>=0);
        	}
        }
        
        return valid;
	}
	
	//exempt characters allowed in name besides alphabets and numerical digits
	private static final String OTHER_VALID_CHARACTERS = "-_$# ";	//$NON-NLS-1$
}
