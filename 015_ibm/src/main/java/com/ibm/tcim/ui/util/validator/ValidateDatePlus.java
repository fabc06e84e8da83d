package com.ibm.tcim.ui.util.validator;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.tcim.ui.util.WclUtils;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Like ValidateDate, but validates only when the form was submitted by a button or the trigger
 * cannot be found.
 */
public class ValidateDatePlus extends ValidateDate {
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidateDatePlus.class.getName(), "com.ibm.tcim.nl.UIMessages"); //$NON-NLS-1$
	
	public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n"; //$NON-NLS-1$

	
	private static final long serialVersionUID = 4570222891590961731L;

	/**
	 * This method validates the input for a date component, but only if we know
	 * that the action won't be canceled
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
		
		// if component exists and is associated with a submit button
		WComponent tComp = getTargetComponent(wclTriggerContext, wclComponent);
		// When the target is the form itself, the actual submit component is looked up through
		// WclUtils.
		if(tComp instanceof WForm) {
			tComp = WclUtils.findSubmitComponent(wclTriggerContext, (WForm)tComp);
		}

		// Any other trigger, such as a non-button component, returns true with no message. The
		// checks short-circuit, so isCancelCommand, and the error clearing it does on cancel, runs
		// only for button or unknown triggers.
		if ((null == tComp || tComp instanceof WButton) 
				&& !isCancelCommand(wclTriggerContext, wclComponent, true) 
				&& (wclComponent == null || wclComponent.isVisible())) {
			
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

		// A null newValue fails here even for an empty optional chooser that the base class would
		// accept. super is not called in that case, so the instance fields keep the previous
		// call's values.
		boolean valid = null != newValue && super.doValidate(wclTriggerContext, wclComponent, newValue);
		
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}
}
