package com.ibm.tcim.ui.util.validator;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Validates a severity entry.
 *  
 */
public class ValidateSeverity extends ValidateInteger {
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidateSeverity.class.getName(), "com.ibm.tcim.nl.UIMessages");
	
    public static final String copyright =
        "Licensed Materials - Property of Example Vendor\n5724-S67\n" +
		"(C) Copyright Example Vendor 2009. All Rights Reserved.\n" +
		"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n";
	
	
	private static final long serialVersionUID = 3324139434097483154L;
	
	/**
	 *  The minimum severity allowed before we consider the input not to be valid
	 */
	public final static int MIN_SEVERITY = 1;

	/**
	 *  The maximum severity allowed before we consider the input not to be valid
	 */
	public final static int MAX_SEVERITY  = 99; 
	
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
	   
        // Uses the three-argument doValidate, overridden below, so the 1 to 99 range is fixed in
        // this class.
        if(!isCancelCommand(tc,comp, true)) 
		{
            // Delegate validation to another method
            valid = doValidate(tc,comp, newValue);
            if(!valid) 
			{
                // Input is not valid, so set error message
                Object propertyArgs[] = {
							new Integer(MIN_SEVERITY),
							new Integer(MAX_SEVERITY),
							getComponentLabel() };
				
				// The bounds shown in severity_not_valid are the same constants doValidate
				// applies; keep them in step.
				addErrorMessage(tc,
					"severity_not_valid",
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

        // Inclusive range: "1" and "99" pass, "0" and "100" fail. Callers of the inherited
        // five-argument validate or doValidate supply their own bounds instead.
        boolean valid = super.doValidate(tc, comp, newValue, MIN_SEVERITY, MAX_SEVERITY);
		
		TraceHelper.traceExitWithReturn(log, valid);	
        return valid;
    }
}
