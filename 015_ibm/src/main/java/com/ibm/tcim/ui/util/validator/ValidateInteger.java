package com.ibm.tcim.ui.util.validator;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Validates an integer entry.
 * 
 *  
 */
public class ValidateInteger extends BaseValidator 
{

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidateInteger.class.getName(), "com.ibm.tcim.nl.UIMessages");
	
	public static final String copyright =
        "Licensed Materials - Property of Example Vendor\n5724-S67\n" +
		"(C) Copyright Example Vendor 2009. All Rights Reserved.\n" +
		"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n";
	
	
	private static final long serialVersionUID = 3324139434097483154L;
	
	/**
	 *  The minimum number allowed before we consider the input not to be valid
	 */
	public final static int MINIMUM_VALUE = 0;

	/**
	 *  The maximum number allowed before we consider the input not to be valid
	 */
	public final static int MAXIMUM_VALUE  = Integer.MAX_VALUE; 
	
	/**
	 * The method which validates the component as a non-negative integer.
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
	   
        if(!isCancelCommand(tc,comp, true)) 
		{
            // Delegate validation to another method
            valid = doValidate(tc,comp, newValue, MINIMUM_VALUE, MAXIMUM_VALUE);
            if(!valid) 
			{
                // Input is not valid, so set error message
                Object propertyArgs[] = {getComponentLabel() };
				
				// This overload reports error_number_required with only the label. The bounds 0
				// and Integer.MAX_VALUE are not shown, so "-5" and "abc" get the same message.
				addErrorMessage(tc,
					"error_number_required",
					propertyArgs);
            }
        }
	
	    TraceHelper.traceExitWithReturn(log, valid);	
        return valid;
    }

	
    /**
     * The method which validates the component.
     * 
     * @param tc The trigger context
     * @param comp The component being validated
     * @param newValue The new value which has been entered
     * @param minimumValue The minimum value that the number can be to be valid
     * @param maximumValue The maximum value that the number can be to be valid
     * @return true if the validation was successful
     */
    public boolean validate(TriggerContext tc, WComponent comp, Object newValue, int minimumValue, int maximumValue) {
		// Same flow as the three-argument validate, but the bounds come from the caller and appear
		// in the message as min, max, label.
		TraceHelper.traceEntry(log);
		
		boolean valid = true;
		
        if(!isCancelCommand(tc,comp, true)) 
		{
            // Delegate validation to another method
            valid = doValidate(tc,comp, newValue, minimumValue, maximumValue);
            if(!valid) 
			{
                // Input is not valid, so set error message
                Object propertyArgs[] = new Object[3];
				propertyArgs[0] = new Integer(minimumValue);
				propertyArgs[1] = new Integer(maximumValue);
				propertyArgs[2] = getComponentLabel(); 
		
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
    public boolean doValidate(TriggerContext tc, WComponent comp, Object newValue, int min, int max) 
	{
        TraceHelper.traceEntry(log);
		
		// super here is bound to BaseValidator at compile time, so subclasses that override the
		// three-argument doValidate and call back into this method do not recurse.
		boolean valid = super.doValidate(tc, comp, newValue);
		
		// Empty input passes without parsing; only the base check can reject it.
		if(valid && inputContainsValue()) 
		{
			//	Valid so far, so test for number
			try 
			{
				// The value parsed is the component input, not newValue.
				String textInput = (String)getComponentInput();
				
				// Integer.parseInt accepts an optional leading sign but no spaces, decimals or
				// grouping. "1,000", " 5" and "2147483648" all throw and land in the catch.
				Integer inputValue = Integer.parseInt(textInput);
				TraceHelper.traceFinest(log, "textInput="+textInput+" inputValue="+inputValue);
				// Both bounds are inclusive: with min 1 and max 65535, "1" and "65535" pass and
				// "0" fails.
				if(inputValue.intValue() < min || inputValue.intValue() > max)
				{
					valid = false;
				}
			}
			catch(NumberFormatException parseEx) 
			{
				//	Number was not valid, so set flag
				valid = false;
			}
		}
		
		TraceHelper.traceExitWithReturn(log, valid);	
        return valid;
    }
}
