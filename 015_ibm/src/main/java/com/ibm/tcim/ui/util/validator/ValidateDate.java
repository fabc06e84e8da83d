package com.ibm.tcim.ui.util.validator;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Validator for date and time choosers. The base class does the checks, and this class picks the
 * error key by component type.
 */
public class ValidateDate extends BaseValidator {
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidateDate.class.getName(), "com.ibm.tcim.nl.UIMessages"); //$NON-NLS-1$
	
	public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n"; //$NON-NLS-1$
	
	private static final long serialVersionUID = -7046837211609718506L;

	/**
	 * This method validates the input for a date component
	 * 
	 * @param wclTriggerContext - trigger context
	 * @param wclComponent - The component to be validated.
	 * @param newValue - The component's new value which is not set (only the value from the inputHandler) yet.
	 * @return true if the newValue is OK, false otherwise.
	 */
	@Override
	public boolean validate(TriggerContext wclTriggerContext, WComponent wclComponent, Object newValue) {
		TraceHelper.traceEntry(log);

		boolean fValidInput = true;
		
		// Cancel commands and hidden components skip validation and return true. isCancelCommand
		// runs first and clears existing errors when it detects a cancel. A null component passes
		// this test and then fails in doValidate with the out-of-range message.
		if (!isCancelCommand(wclTriggerContext, wclComponent, true) && (wclComponent == null || wclComponent.isVisible())) {
			
			fValidInput = doValidate(wclTriggerContext, wclComponent, newValue);
			
			if (!fValidInput) {
				if(wclComponent instanceof WDateChooser) {
					addErrorMessage(wclTriggerContext, "error_invalid_date_format", null, "com.ibm.tcim.nl.UIMessages");
				} else if(wclComponent instanceof WTimeChooser) {
					addErrorMessage(wclTriggerContext, "error_invalid_time_format", null, "com.ibm.tcim.nl.UIMessages");
				} else {
					addErrorMessage(wclTriggerContext, "error_parameter_out_of_range", null, "com.ibm.tcim.nl.UIMessages");
				}
			}
		}

		TraceHelper.traceExitWithReturn(log, fValidInput);
		return fValidInput;
	}
	
	/**
	 * This method should not be used - validate(...) should be used instead.
	 */
	@Override
	protected boolean doValidate(TriggerContext wclTriggerContext, WComponent wclComponent, Object newValue) {
		TraceHelper.traceEntry(log);
		boolean valid = super.doValidate(wclTriggerContext, wclComponent, newValue);
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}
	
}
