package com.ibm.tcim.ui.util.validator;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Validates a significance entry.
 *  
 */
public class ValidateSignificance extends ValidateInteger {
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidateSignificance.class.getName(), "com.ibm.tcim.nl.UIMessages");	
    
    public static final String copyright =
        "Licensed Materials - Property of Example Vendor\n5724-S67\n" +
		"(C) Copyright Example Vendor 2009. All Rights Reserved.\n" +
		"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n";
	
	
	private static final long serialVersionUID = 3324139434097483154L;
	
	/**
	 *  The minimum significance allowed before we consider the input not to be valid
	 */
	public final static int MIN_SIGNIFICANCE = 10;

	/**
	 *  The maximum significance allowed before we consider the input not to be valid
	 */
	public final static int MAX_SIGNIFICANCE  = 99; 
	
    /**
     * The method which validates the component.
     * 
     * @param tc The trigger context
     * @param comp The component being validated
     * @param newValue The new value which has been entered
     * @return true if the validation was successful
     */

    @Override
    public boolean validate(TriggerContext tc, WComponent comp, Object newValue) 
	{
	    TraceHelper.traceEntry(log);
	
	    boolean valid = true;
	   
        // A cancel skips the check and leaves the result true.
        if(!isCancelCommand(tc,comp, true)) 
		{
            // Delegate validation to another method
            valid = doValidate(tc,comp, newValue, MIN_SIGNIFICANCE, MAX_SIGNIFICANCE);
            if(!valid) 
			{
                // Input is not valid, so set error message
                Object propertyArgs[] = {
					new Integer(MIN_SIGNIFICANCE),
					new Integer(MAX_SIGNIFICANCE),
					getComponentLabel() };
				// The message shows 10, 99 and the label, the same bounds passed to doValidate
				// above.
				addErrorMessage(tc,
					"error_significance_required",
					propertyArgs);
            }
        }
	
	    TraceHelper.traceExitWithReturn(log, valid);	
        return valid;
    }

    /**
     * Call the method to perform the validation.
     * 
     * @param tc The trigger context
     * @param comp The component being validated.
     * @param newValue The new value which has been entered.
     * @param min The minimum value that the number can be to be valid.
     * @param max The maximum value that the number can be to be valid.
     * @return return true if the validation was successful.
     */
    @Override
    public boolean doValidate(TriggerContext tc, WComponent comp, Object newValue, int min, int max) 
	{
		TraceHelper.traceEntry(log);

        // Passes the caller's bounds through unchanged, so the 10 to 99 range comes only from
        // validate: "9" fails, "10" and "99" pass, "100" fails. The three-argument doValidate is
        // not overridden and applies no range.
        boolean valid = super.doValidate(tc, comp, newValue, min, max);
		
		TraceHelper.traceExitWithReturn(log, valid);	
        return valid;
    }
}
