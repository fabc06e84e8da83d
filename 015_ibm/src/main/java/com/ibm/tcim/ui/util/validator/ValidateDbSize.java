package com.ibm.tcim.ui.util.validator;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Validates a database size entry.
 *  
 */
public class ValidateDbSize extends ValidateInteger {
    private static final long serialVersionUID = 1L;
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidateInteger.class.getName(), "com.ibm.tcim.nl.UIMessages");
    
    public static final String copyright =
        "Licensed Materials - Property of Example Vendor\n5724-S67\n" +
		"(C) Copyright Example Vendor 2009. All Rights Reserved.\n" +
		"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n";
	
	/**
	 *  The minimum size allowed before we consider the input not to be valid
	 */
	public final static int MINIMUM_VALUE = 10;

	/**
	 *  The maximum size allowed before we consider the input not to be valid
	 */
	public final static int MAXIMUM_VALUE  = Integer.MAX_VALUE; 
	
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
	   
        // When isCancelCommand reports a cancel, no check runs and the field counts as valid, so a
        // cancel is never blocked by bad input.
        if(!isCancelCommand(tc,comp, true)) 
		{
            // Delegate validation to another method
            valid = doValidate(tc,comp, newValue, MINIMUM_VALUE, MAXIMUM_VALUE);
            if(!valid) 
			{
                // Input is not valid, so set error message
                Object propertyArgs[] = {
					new Integer(MINIMUM_VALUE),
					new Integer(MAXIMUM_VALUE),
					getComponentLabel() };
				// The arguments go min, max, label, the same order every user of
				// error_integer_required here passes them. For this class the message shows 10 and
				// Integer.MAX_VALUE.
				addErrorMessage(tc,
					"error_integer_required",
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

        // The range check is inherited and inclusive, so "9" fails and "10" passes. Empty input is
        // not range-checked. A number above Integer.MAX_VALUE fails to parse rather than failing
        // the range.
        boolean valid = super.doValidate(tc, comp, newValue, min, max);
		
		TraceHelper.traceExitWithReturn(log, valid);	
        return valid;
    }
}
