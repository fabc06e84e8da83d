package com.ibm.tcim.ui.util.validator;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Validates that a selection has been made.
 *  
 */
public class ValidateSelection extends BaseValidator 
{
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidateSelection.class.getName(), "com.ibm.tcim.nl.UIMessages");
    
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
	    // Unlike the other validators here, entry tracing records newValue.
	    TraceHelper.traceEntry(log, new Object[]{ "newValue:", newValue});
	
	    boolean valid = true;
		
        // On a cancel no check runs and the selection counts as valid.
        if(!isCancelCommand(tc,comp, true)) 
		{
            // Delegate validation to another method
            valid = doValidate(tc,comp, newValue);
            if(!valid) 
			{
                // Input is not valid, so set error message
                Object propertyArgs[] = new Object[1];
				
				// The message gets only the label.
				propertyArgs[0] = getComponentLabel(); 
				
				addErrorMessage(tc,
					"error_selection_required",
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

        // What counts as a selection is decided entirely by BaseValidator. This class adds only
        // tracing and its own message key.
        boolean valid = super.doValidate(tc, comp, newValue);
		
		TraceHelper.traceExitWithReturn(log, valid);	
        return valid;
    }
}
