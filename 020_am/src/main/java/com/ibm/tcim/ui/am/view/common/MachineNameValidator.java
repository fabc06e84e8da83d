package com.ibm.tcim.ui.am.view.common;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.ui.util.validator.BaseValidator;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Validator is performing data type validation for Machine name for the rename operation.
 * The name rule also accepts a ':' character, including as the first character.
 * <p>
 * This validator performs the following validation steps:
 * 
 * <ul> 
 * <li>does not validate if the specified trigger context is a Cancel action</li>
 * <li>checks the machine name using the <i>BaseValidator</i>'s implementation</li>
 * <li>checks the machine name correctness</li>
 * </ul>
 * 
 */
public class MachineNameValidator extends BaseValidator {

	private static final long serialVersionUID = -3827928656160389604L;

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(MachineNameValidator.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");

    // Validator Group Name
    public final static String VALIDATOR_MACHINE_NAME  = 
    	"com.ibm.tcim.ui.am.view.common.MachineNameValidator";
    // Name format regular expression on the UTF8 mode. Adding the colon (:) sign in the beginning.
    private final static String NAME_FORMAT_REGEXP = "^[\\p{L}\\p{Ll}0-9\\:][\\p{L}\\p{Ll}0-9\\.\\_\\:]*$";

	/**
	 * A Cancel action always passes without checking the value. Any other failure adds the
	 * "machine_rename_wrong_format" message as well as returning false.
	 */
	public boolean validate(TriggerContext tc, WComponent comp, Object newValue) {
		TraceHelper.traceEntry(log);
		
		boolean valid = true;
		// If we are doing a Cancel, we need to return valid.
		if (!isCancelCommand(tc, comp, true)) {
			valid = doValidate(tc, comp, newValue);
			if (!valid) {
				 this.addErrorMessage(tc, "machine_rename_wrong_format", null, "com.ibm.tcim.nl.MachineViewMessages");
			}
		}
		
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}

	/* (non-Javadoc)
	 * @see com.ibm.tcim.ui.util.validator.BaseValidator#doValidate(com.ibm.psw.wcl.core.TriggerContext, com.ibm.psw.wcl.core.WComponent, java.lang.Object)
	 */
	@Override
	protected boolean doValidate(TriggerContext tc, WComponent comp, Object newValue) {
		TraceHelper.traceEntry(log);

		boolean valid = false;
		// Run the base checks first, so that the cast and match below only see values the base
		// accepted.
		if (!super.doValidate(tc, comp, newValue)){
			TraceHelper.traceExitWithReturn(log, valid);
			return valid;
		}
		// This assumes a String once the base check passes. The first character may be a letter,
		// digit or ':', and later ones a letter, digit, '.', '_' or ':'. Unlike the agent group
		// rule, '-' is rejected. For example ":host.a" passes, while "host-1" and "" fail.
		String machineName = (String) newValue;
		// Check the machine name for correct characters.
		valid = machineName.matches(NAME_FORMAT_REGEXP) ? true : false;
		
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}

}
