package com.ibm.tcim.ui.database.view;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.tcim.ui.util.validator.BaseValidator;
import com.ibm.tcim.ui.util.validator.ValidateInteger;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Field validator requiring a whole number of at least MINIMUM_VALUE. Cancel commands skip the
 * check.
 */
@SuppressWarnings("nls")
public class ValidateDbSize extends BaseValidator {

    /*
     * Logging
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidateInteger.class
            .getName(), "com.ibm.tcim.nl.GEMViewMessages");

    public static final String copyright = "Licensed Materials - Property of Northwind Software\n"
            + "5724-S67\n"
            + "(C) Copyright Northwind Software 2009. All Rights Reserved.\n"
            + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with Northwind Software.\n";

    // Minimum DB size
    public static final int MINIMUM_VALUE = 10;

    private static final long serialVersionUID = 2868970404948713590L;

    /**
     * Perform validation. If failure occurs, add an error message for further
     * processing.
     * 
     */
    @SuppressWarnings("unchecked")
    public boolean validate(TriggerContext tc, WComponent comp, Object newValue) {
        TraceHelper.traceEntry(log);
        boolean valid = true;
        // Do not validate cancel
        if (!isCancelCommand(tc, comp, true)) {
            // The error message is given the minimum, 10, as its argument.
            valid = doValidate(tc, comp, newValue, MINIMUM_VALUE);
            if (!valid) {
                Object[] messageArgs = {MINIMUM_VALUE};
                addErrorMessage(tc, "cif_mc_error_dbsize", messageArgs,
                        "com.ibm.tcim.nl.GEMViewMessages");
            }
        }
        TraceHelper.traceExitWithReturn(log, valid);
        return valid;
    }

    /**
     * Validates an integer is numeric and not below the minimum value.
     * 
     * @param tc
     * @param comp
     * @param newValue
     * @param minValue
     * 
     * @return true if valid, false if not
     */
    public boolean doValidate(TriggerContext tc, WComponent comp, Object newValue, int minValue) {
        // Empty input stays valid here, since the numeric check runs only when base validation
        // passes and a value was entered.
        TraceHelper.traceEntry(log);
        // If baseValidate returns false, then
        // nothing exists to validate
        boolean valid = super.doValidate(tc, comp, newValue);
        if (valid && inputContainsValue()) {
            // Anything parseInt rejects is invalid, such as "10.5", " 10" or values above
            // 2147483647. The String cast is outside that catch, so a non-String input throws
            // instead.
            try {
                String textInput = (String) getComponentInput();
                // Parse the input to validate it as an integer
                Integer inputValue = Integer.parseInt(textInput);
                TraceHelper.traceFinest(log, "textInput=" + textInput + " inputValue=" + inputValue);
                // The minimum itself is allowed: 10 passes, 9 fails.
                if (inputValue.intValue() < minValue) {
                    valid = false;
                }
            } catch (NumberFormatException parseEx) {
                // it wasn't a number
                valid = false;
            }
        }
        TraceHelper.traceExitWithReturn(log, valid);
        return valid;
    }

}
