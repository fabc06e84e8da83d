package com.ibm.tcim.ui.util.validator;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Validates a port number entry.
 *  
 */
public class ValidatePort extends ValidateInteger {
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidatePort.class.getName(), "com.ibm.tcim.nl.UIMessages");
	
    public static final String copyright =
        "Licensed Materials - Property of Example Vendor\n5724-S67\n" +
		"(C) Copyright Example Vendor 2009. All Rights Reserved.\n" +
		"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n";
	
	
	private static final long serialVersionUID = 3324139434097483154L;
	
	/**
	 *  The minimum port address allowed before we consider the input not to be valid
	 */
	public final static int MINIMUM_PORT_ADDRESS = 1;

	/**
	 *  The maximum port address allowed before we consider the input not to be valid
	 */
	public final static int MAXIMUM_PORT_ADDRESS  = 65535; 
	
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
	   
        // Calls the three-argument doValidate, which this class overrides to fix the port range,
        // so no range is passed in here.
        if(!isCancelCommand(tc,comp, true)) 
		{
            // Delegate validation to another method
            valid = doValidate(tc,comp, newValue);
            if(!valid) 
			{
                // Input is not valid, so set error message
                Object propertyArgs[] = {
					new Integer(MINIMUM_PORT_ADDRESS),
					new Integer(MAXIMUM_PORT_ADDRESS),
					getComponentLabel() };
				// The message arguments are 1, 65535 and the label, the same constants doValidate
				// applies. Change both together.
				addErrorMessage(tc,
					"error_port_required",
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

        // Both bounds are inclusive: "0" and "65536" fail, "80" and "65535" pass. Empty input is
        // not range-checked. The superclass method calls BaseValidator directly, so this override
        // is not re-entered.
        boolean valid = super.doValidate(tc, comp, newValue, MINIMUM_PORT_ADDRESS, MAXIMUM_PORT_ADDRESS);
		
		TraceHelper.traceExitWithReturn(log, valid);	
        return valid;
    }
}
