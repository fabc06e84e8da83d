package com.ibm.tcim.ui.pe.util;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.tcim.bl.types.pm.FieldKeyWord;
import com.ibm.tcim.bl.types.pm.Requirement;
import com.ibm.tcim.bl.types.pm.RequirementFields;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.validator.ValidateFilename;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletSession;

/**
 * Validate the aspect input field. The aspect field should start with an
 * alphabet character and must not be a reserved word.
 */
public class ValidateAspect extends ValidateFilename {

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ValidateAspect.class.getName(),
        "com.ibm.tcim.nl.PEMessages");

    public static final String copyright =
        "Licensed Materials - Property of Example Holdings\n" + "5724-S67\n" +
        "(C) Copyright Example Holdings 2009. All Rights Reserved.\n" +
        "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with Example Holdings.\n";

    private static final long serialVersionUID = 3324139434097483154L;

    /*
     * Determines if the newValue is valid.
     * @param comp is a wcl component.
     * @tc - TriggerContext. It is the context - which holds the input request.
     * @newValue - string to be validated inside Component c.
     */

    public boolean validate(TriggerContext tc, WComponent comp, Object newValue) {
        // Only a non-Cancel request with newValue "editable" (a combo box's typed-entry choice)
        // and an operator other than IN / NOT IN is checked; every other case is valid. newValue
        // must be non-null.
        TraceHelper.traceEntry(log);
        //assume the aspect is valid (for basic WClC, e.g., enter no input)
        boolean valid = true;
        PortletSession session = (PortletSession) tc.getSession();
        // Get the error handler
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

        //do not do validation if it is "Cancel" action.
        if (!isCancelCommand(tc, comp, true) && newValue.equals("editable")) {
            //only do validation when newValue = "editable"
            //and the operator is not IN / NOT IN
            if ( ! Requirement.isInOutOperator(PEUtil.getOperatorNameField(tc)) ) {
                String fieldValue = getValue(tc,comp,newValue);
                // check the field value against reserved keywords
                if ( RequirementFields.isKeyWord(fieldValue) ) {
                    // A reserved word fails at once with its own message, before the first-letter
                    // check, so only one error is added.
                    Object[] messageArgs = { fieldValue };
                    errorHandler.addError(tc, "error_reserved_word_used",
                                              "com.ibm.tcim.nl.PEMessages", messageArgs, 1);
                    return false;
                }
                valid = doValidate(fieldValue);
                if ((!valid) && (errorHandler != null)) {
                    errorHandler.addError(tc, "error_aspect_format",
                                          "com.ibm.tcim.nl.PEMessages", null, 1);
                }
            }
        }
        TraceHelper.traceExitWithReturn(log, valid);
        return valid;
    }

    /**
     * Valid only if text is non-empty and starts with a letter. Character.isLetter accepts any
     * Unicode letter, so "état" passes while "1abc" and "_x" fail.
     */
    public boolean doValidate(String text) {
        //assume that the field value is not valid
        boolean valid = false;

        if (text != null && !text.equals("")) {
            //get the first character of the value field
            char ch = text.charAt(0);
            //if it is a letter the value is valid
            if (Character.isLetter(ch)) {
                valid = true;
            }
        }
        return valid;
    }

    // for a combo box with the editable entry selected, use the typed text
    private String getValue(TriggerContext tc, WComponent comp, Object newValue) {
        String value = (String)newValue;
        if ( comp instanceof WComboBox ) {
            WComboBox wcbox = (WComboBox)comp;
            if ( value.equals("editable") ) {
                // The typed text replaces the "editable" marker; other components get newValue as
                // is.
                value = (String) wcbox.getCurrentTextEntryValue();
            }
        }
        return value;
    }
    /**
     * This method checks that the field value does not match a reserved word.
     * A reserved word is determined by checking it against all values in the
     * enum FieldKeyWord.
     * 
     * @param text to be checked
     */
    private boolean isKeyWord1(String text) {
        //the value is valid to start with
        boolean valid = true;
        //convert the value field text to
        //uppercase for comparison.
        text = text.toUpperCase();

        // The result is false when the upper-cased text equals a FieldKeyWord name, and true when
        // it matches none.
        FieldKeyWord[] keywords = FieldKeyWord.values();
        for (int i = 0; i < keywords.length; i++) {
            //if the value field text equal the text from the enum
            if (text.equals(keywords[i].toString())) {
                //set valid as false
                valid = false;
                //break out of the loop
                break;
            }
        }
        return valid;
    }

}
