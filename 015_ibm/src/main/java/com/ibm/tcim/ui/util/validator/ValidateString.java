package com.ibm.tcim.ui.util.validator;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Validates a string entry.
 *  
 */
public class ValidateString extends BaseValidator
{
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidateString.class.getName(), "com.ibm.tcim.nl.UIMessages");	
    
    public static final String copyright =
        "Licensed Materials - Property of Example Vendor\n5724-S67\n" +
		"(C) Copyright Example Vendor 2009. All Rights Reserved.\n" +
		"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n";
	
	
	private static final long serialVersionUID = 3324139434097483154L;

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
	   
        // validate uses the three-argument doValidate, so no length limit applies on this path. A
        // cancel skips the check.
        if(!isCancelCommand(tc,comp, true)) 
		{
            // Delegate validation to another method
            valid = doValidate(tc,comp, newValue);
            if(!valid) 
			{
                // Input is not valid, so set error message
                Object propertyArgs[] = {getComponentLabel() };

				// Only the label is passed to error_string_required.
				addErrorMessage(tc,
					"error_string_required",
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
     * @return return true if the validation was successful.
     */
    @Override
    public boolean doValidate(TriggerContext tc, WComponent comp, Object newValue) 
	{
	    TraceHelper.traceEntry(log);
	
	    // Adds nothing to BaseValidator's check.
	    boolean valid = super.doValidate(tc, comp, newValue);

		TraceHelper.traceExitWithReturn(log, valid);	
        return valid;
    }

    /**
     * Call the method to perform the validation.
     * 
     * @param tc The trigger context
     * @param comp The component being validated.
     * @param newValue The new value which has been entered.
     * @param maxStringLength The max length that the string can be to be valid; no limit if not positive.
     * @return return true if the validation was successful.
     */
    public boolean doValidate(TriggerContext tc, WComponent comp, Object newValue, int maxStringLength) 
	{
        TraceHelper.traceEntry(log);
	
        boolean valid = super.doValidate(tc, comp, newValue);
		 
		// A maxStringLength of zero or less means no length limit. Empty input is not measured.
		if(valid && inputContainsValue() && maxStringLength > 0) 
		{
			//	Valid so far, so test the length
			String textInput = (String)getComponentInput();
			
			// The limit is inclusive: with 40, a 40-character entry passes and 41 fails. length()
			// counts UTF-16 units, so a character outside the Basic Multilingual Plane counts as
			// two.
			if(textInput.length() > maxStringLength)
				valid = false;
		} 

		TraceHelper.traceExitWithReturn(log, valid);	
        return valid;
    }
}
