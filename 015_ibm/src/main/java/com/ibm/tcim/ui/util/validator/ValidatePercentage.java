package com.ibm.tcim.ui.util.validator;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Validates a percentage entry.
 *  
 */
public class ValidatePercentage extends ValidateInteger {
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidatePercentage.class.getName(), "com.ibm.tcim.nl.UIMessages");	
    
    public static final String copyright =
        "Licensed Materials - Property of Example Vendor\n5724-S67\n" +
		"(C) Copyright Example Vendor 2009. All Rights Reserved.\n" +
		"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n";
	
	
	/**
	 * Changing this value makes earlier serialized forms of this class unreadable.
	 */
	private static final long serialVersionUID = 3324139434097483154L;
	
	/**
	 *  The minimum percentage allowed before we consider the input not to be valid
	 */
	public final static int MIN_PERCENTAGE = 0;

	/**
	 *  The maximum percentage allowed before we consider the input not to be valid
	 */
	public final static int MAX_PERCENTAGE  = 100; 
	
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
	   
        // A cancel skips the check entirely and leaves the result true.
        if(!isCancelCommand(tc,comp, true)) 
		{
            // Delegate validation to another method
            valid = doValidate(tc,comp, newValue, MIN_PERCENTAGE, MAX_PERCENTAGE);
            if(!valid) 
			{
                // Input is not valid, so set error message
                Object propertyArgs[] = {new Integer(MIN_PERCENTAGE), new Integer(MAX_PERCENTAGE), getComponentLabel() };
				// Bounds 0 and 100 are inclusive, so "100" passes and "101" or "-1" fail. The
				// message shows both bounds and the label.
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

        // This override only passes min and max through. The three-argument doValidate is not
        // overridden, so calling it applies the base check alone with no 0 to 100 range.
        boolean valid = super.doValidate(tc, comp, newValue, min, max);
		
		TraceHelper.traceExitWithReturn(log, valid);	
        return valid;
    }
}
