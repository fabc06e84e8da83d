package com.ibm.tcim.ui.util.validator;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Validates a file name entry.
 *  
 */
public class ValidateFilename extends ValidateString {
    
	public static final String copyright =
        "Licensed Materials - Property of Example Vendor\n5724-S67\n" +
		"(C) Copyright Example Vendor 2009. All Rights Reserved.\n" +
		"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidateFilename.class.getName(), "com.ibm.tcim.nl.UIMessages"); 
		
    private static final long serialVersionUID = -3602008233321104215L;

    /**
     * The maximum length of the text to enter into the text field
     */
    public static final int MAXIMUM_LENGTH = 40;
    
    /**
     * Characters other than letters and digits that are allowed in a file name
     */
    public static final String OTHER_VALID_CHARACTERS = "_-$# ";
    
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
            valid = doValidate(tc,comp, newValue, MAXIMUM_LENGTH);
            if(!valid) 
			{
                // Input is not valid, so set error message
                Object propertyArgs[] = {getComponentLabel() };
				
				// Only the label is passed, so the message names neither the offending character
				// nor the length limit.
				addErrorMessage(tc,
					"error_filename_not_valid",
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
     * @param maxStringLength The max length that the string can be to be valid.
     * @return return true if the validation was successful.
     */
    @Override
    public boolean doValidate(TriggerContext tc, WComponent comp, Object newValue, int maxStringLength) 
	{
        TraceHelper.traceEntry(log);
	
        // Length is checked first: at most MAXIMUM_LENGTH (40) characters, so a 41-character entry
        // fails before any character is examined.
        boolean valid = super.doValidate(tc, comp, newValue, maxStringLength);
		 
		// Empty input skips the character scan, so whether a blank entry is accepted rests on the
		// inherited check alone.
		if(valid && inputContainsValue()) 
		{
			//	Valid so far, so test for invalid characters
			String inputText = (String)getComponentInput();
			
			TraceHelper.traceFinest(log, "inputText="+inputText);
			
			for(int i = 0; i < inputText.length(); i++) 
			{
				// Allowed are any character Character.isLetterOrDigit accepts, including non-ASCII
				// letters and digits, plus underscore, hyphen, dollar, hash and space. A dot is
				// not allowed, so "report.txt" fails while "my report_1" passes.
				if(!Character.isLetterOrDigit(inputText.charAt(i)) &&
						(OTHER_VALID_CHARACTERS.indexOf(inputText.charAt(i)) == -1))
				{
					valid = false;
					// One bad character decides the result, so the scan stops there.
					break;
				}
			}
		}
		
		TraceHelper.traceExitWithReturn(log, valid);	
        return valid;
    }
}
