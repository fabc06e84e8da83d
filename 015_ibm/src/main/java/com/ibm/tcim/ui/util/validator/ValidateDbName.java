package com.ibm.tcim.ui.util.validator;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * A valid name is an ASCII letter followed by ASCII letters, digits or underscores, with
 * MAXIMUM_LENGTH passed to the parent check. For example, "db_1" passes, while "1db" and "my-db"
 * fail.
 */
public class ValidateDbName extends ValidateString {
	
	private static final long serialVersionUID = 1L;
	
	public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n"; //$NON-NLS-1$
	
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidateFilename.class.getName(), "com.ibm.tcim.nl.UIMessages"); //$NON-NLS-1$
	
	/**
	 * The maximum length of a database name is 14 chars
	 */
	public static final int MAXIMUM_LENGTH = 14;
	
	/**
	 * The other characters that are allowed in addition to letters and digits
	 */
	public static final String OTHER_VALID_CHARACTERS = "_"; 
	
	/**
	 * This method validates the database name for a component
	 * The name must begin with a letter, followed by alphanumeric characters or underscore
	 * 
	 * @param wclTriggerContext - trigger context
	 * @param wclComponent - The component to be validated.
	 * @param newValue - The component's new value which was not set yet.
	 * @return true if the newValue is OK, false otherwise.
	 */
	@Override
	public boolean validate(TriggerContext wclTriggerContext, WComponent wclComponent, Object newValue){
		TraceHelper.traceEntry(log);

		boolean valid = true;
		
		// Only cancel commands skip validation here; unlike the date validators, visibility is not
		// checked.
		if (!isCancelCommand(wclTriggerContext, wclComponent, true)) {
			
			valid = doValidate(wclTriggerContext, wclComponent, newValue, MAXIMUM_LENGTH);
			
			if (!valid) {
				// The label comes from the component just validated, with any trailing colon
				// removed.
				Object[] messageArgs = new Object[]{getComponentLabel()};
				addErrorMessage(wclTriggerContext, "error_database_name_not_valid", messageArgs);
			}
		}
		
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}
	
	/**
	 * This method should not be used - validate(...) should be used instead.
	 */
	@Override
	public boolean doValidate(TriggerContext wclTriggerContext, WComponent wclComponent, Object newValue, int maxLength) {
		TraceHelper.traceEntry(log);
		
		boolean valid = super.doValidate(wclTriggerContext, wclComponent, newValue, maxLength);
		if (valid) {
			// inputContainsValue reads the text recorded during the parent validation, so the
			// super call must run first. Empty input is left to the parent's rules and is not
			// rejected here.
			if (inputContainsValue()) {
				/*
				 * Test if the first character is a letter
				 */
				String inputText = (String) getComponentInput();
				TraceHelper.traceFinest(log, "inputText=" + inputText);
				// Character.isLetter and isLetterOrDigit also accept non-ASCII letters such as
				// "é". The loop only stops early on other characters; the regex below is what
				// limits names to ASCII.
				if (Character.isLetter(inputText.charAt(0))) {
					for (int i = 1; i < inputText.length(); i++) {
						/*
						 * Need to check every character in the database name
						 * If it is neither a letter or a digit nor in the list of "other valid characters", the name is invalid
						 */
						if (!Character.isLetterOrDigit(inputText.charAt(i))) {
							if (OTHER_VALID_CHARACTERS.indexOf(inputText.charAt(i)) == -1) {
								/*
								 * The current character doesn't belong to a list of characters that are allowed as part of a database name
								 */
								valid = false;
								break;
							}
						}
					}
					if (valid) {
						valid = inputText.trim().matches("[a-zA-Z][a-zA-Z0-9\\_]*");
					}
				} else {
					/*
					 * The first character isn't a letter
					 */
					valid = false;
				}
			}
		}
		
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}
	
}
