package com.ibm.tcim.ui.am.view.common;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.ui.util.validator.BaseValidator;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Validator for the agent group creation operation. The trigger context triggered
 * by either OK or Cancel button.
 * <p>
 * This validator performs the following validation steps:
 * <ul> 
 * <li>does not validate if the specified trigger context is a Cancel action</li>
 * <li>checks the agent group name using the <i>BaseValidator</i>'s
 * implementation</li>
 * <li>checks the agent group name for correct characters</li>
 * </ul>
 * 
 */
public class AgentGroupValidator extends BaseValidator {

	private static final long serialVersionUID = -6579486505699316143L;

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(AgentGroupValidator.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");

    // Validator Group Name
    public final static String VALIDATOR_GROUP_NAME  = 
    	"com.ibm.tcim.ui.am.view.common.AgentGroupValidator";
    // Name format regular expression on the UTF8 mode
    public final static String NAME_FORMAT_REGEXP    = "^[\\p{L}\\p{Ll}0-9][\\p{L}\\p{Ll}0-9\\.\\_\\-]*$";

	/**
	 * A Cancel action always passes without checking the value. Any other action runs doValidate,
	 * and a failure adds the "agent_group_create_wrong_format" message as well as returning false.
	 */
	public boolean validate(TriggerContext tc, WComponent comp, Object newValue) {
		TraceHelper.traceEntry(log);
		
		boolean valid = true;
		// If we are doing a Cancel, we need to return valid.
		if (!isCancelCommand(tc, comp, true)) {
			valid = doValidate(tc, comp, newValue);
			if (!valid) {
				 this.addErrorMessage(tc, "agent_group_create_wrong_format", null, "com.ibm.tcim.nl.MachineViewMessages");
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
		// This cast assumes a value that passed the base check is a String. Any other type throws
		// ClassCastException. The first character must be a letter or digit, and later ones may
		// also be '.', '_' or '-'. For example "web-01" passes, while "-web" and "" fail.
		String groupName = (String) newValue;
		// Check the group name for correct characters.
		if (groupName.matches(NAME_FORMAT_REGEXP)) {
			valid = true;
		}
		
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}

}
