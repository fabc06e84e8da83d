package com.ibm.tcim.ui.util.validator;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Validates a time entry in the form hours:minutes.
 *  
 */
public class ValidateTime extends ValidateInteger {
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidateTime.class.getName(), "com.ibm.tcim.nl.UIMessages");
	
    public static final String copyright =
        "Licensed Materials - Property of Example Vendor\n5724-S67\n" +
		"(C) Copyright Example Vendor 2009. All Rights Reserved.\n" +
		"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n";
	
	
	private static final long serialVersionUID = 3324139434097483154L;
	
	/**
	 * Overwritten on every call whose input matches the pattern. These fields are shared by all
	 * calls on this instance.
	 */
	private String hour;
	private String min;
	
	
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
		
        if(!isCancelCommand(tc,comp, true)) 
		{
            // Delegate validation to another method
            valid = doValidate(tc,comp, newValue);
            if(!valid) 
			{
                // Input is not valid, so set error message
                Object[] propertyArgs = new Object[0];
                // error_invalid_time_format takes no arguments, so neither the label nor the
                // failing part is named.
                addErrorMessage(tc,
					"error_invalid_time_format",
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
		
        // Base check only. ValidateInteger inherits this three-argument form from BaseValidator,
        // so no range is applied here.
        boolean valid = super.doValidate(tc, comp, newValue);
        
        if (valid) {
            // This reads newValue itself, not the component input.
            String str = (String) newValue;
            
            // Input that does not match the pattern stays invalid, including an empty string.
            // String.matches needs the whole string to match, so "9:30 " and "123:00" fail.
            valid = false;
            
            //	Valid so far, so test for regular expression pattern
			// 1 or 2 digits followed by : followed by 1 or 2 digits
            if(str.matches("\\d{1,2}:\\d{1,2}")){
				//	Format is valid, so split out hours and minutes
                int i = str.indexOf(":");
                // For "7:05", hour is "7" and min is "05". After the match exactly one colon is
                // present.
                hour = str.substring(0, i);
                min = str.substring(i + 1);
                
                // validate the hour and minute value.
                valid = super.doValidate(tc,comp, hour, 0, 23);
                // Minutes are checked only after the hour check passes.
                if (valid) {
                    valid = super.doValidate(tc,comp, min, 0, 59);
                }
            }
        }

		TraceHelper.traceExitWithReturn(log, valid);	
        return valid;
    }
}
