package com.ibm.tcim.ui.user;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.GEMDatabaseName;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.validator.BaseValidator;
import com.ibm.tcim.ui.util.validator.ValidateString;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.portlet.PortletRequest;

/**
 * Validates the user edit form in a fixed order (user name, password, confirmation, match),
 * stopping at the first failure and returning false with the error recorded in the session
 * ErrorHandler.
 */
public class UserEditValidator extends BaseValidator {

    private static final long serialVersionUID = -2557889466964660236L;
    private final String jspName = UserEditBean.JSP_NAME;
    private final int MIN_NAME_LENGTH = 6;
    private final int MAX_NAME_LENGTH = 20;
    private final String VALID_USER_CHARACTERS = "_";
    private final String VALID_PASSWORD_CHARACTERS = "%{}-~_@#$`*+=[].";

    // User names may not begin with these prefixes (case-insensitive):
    private final String[] RESERVED_USER_PREFIX = {"IBM", "SQL", "SYS"};
    // User names may not equal these database names (case-insensitive):
    private final String[] RESERVED_DBNAME = {"LMDB", "CLMDB", "EPRISEDB", "AGGRDB", "BEAT"};

    /**
     * A cancel returns true before any checks, so invalid input never blocks leaving the page.
     */
    public boolean validate(TriggerContext tc, WComponent comp, Object newValue) {

        // the command may be "auto-cancel" - so return immediately:
        if (isCancelCommand(tc, comp, false))
            return true;

        // newValue is expected to be a HashMap keyed by the UserEditBean field ids.
        HashMap values = (HashMap) newValue;
        PortletRequest request = (PortletRequest) tc.getRequest();

        // Get the errorHandler for the user page
        ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
        // clear existing errors:
        errorHandler.clearErrors(tc);

        // Validate the user name:
        WTextEntry userNameField = (WTextEntry) WclPortletHelper.getComponent(jspName, UserEditBean.USERNAME_FIELD, tc);
        // A read-only user name is neither trimmed nor validated.
        if (!userNameField.isReadOnly()) {
            // only validate the user name when it can be edited:
            userNameField.setStatus(2, false);
            String userName = (String) values.get(UserEditBean.USERNAME_FIELD);
            // trim leading and trailing blanks:
            if (userName != null) {
                userName = userName.trim();
                // The trimmed text is written back so the form shows the value that was checked.
                userNameField.setText(userName);
            }
            // make sure something was entered!
            ValidateString validateString = new ValidateString();
            if (!validateString.validate(tc, userNameField, userName)) {
                userNameField.setStatus(2, true);
                return false;
            }
            // Now perform other user name validations:
            if (false == validateUserName(userName, errorHandler, tc)) {
                userNameField.setStatus(2, true);
                return false;
            }
        }

        //Validate Password (must be at least one character).
        WTextEntry passwordField = (WTextEntry) WclPortletHelper.getComponent(jspName, UserEditBean.PASSWORD_FIELD, tc);
        passwordField.setStatus(2, false);
        String password = (String) values.get(UserEditBean.PASSWORD_FIELD);
        if (password != null) {
            // trim leading and trailing blanks:
            password = password.trim();
            passwordField.setText(password);
        }

        // validatePassword also rejects null and empty input, so a blank password fails here with
        // the invalid-chars message before ValidateString sees it.
        if (false == validatePassword(password)) {
            passwordField.setStatus(2, true);
            errorHandler.addError(tc, "error_password_invalid_chars", "com.ibm.tcim.nl.UserMessages", 1);
            return false;
        }

        // This instance is reused below for the confirm field.
        ValidateString validateString = new ValidateString();
        if (!validateString.validate(tc, passwordField, password)) {
            passwordField.setStatus(2, true);
            return false;
        }

        //Validate Confirm Password (must be at least one character).
        WTextEntry passwordConfirmField = (WTextEntry) WclPortletHelper.getComponent(jspName, UserEditBean.PASSWORD_CONFIRM_FIELD, tc);
        passwordConfirmField.setStatus(2, false);
        String passwordConfirm = (String) values.get(UserEditBean.PASSWORD_CONFIRM_FIELD);
        if (passwordConfirm != null) {
            // trim leading and trailing blanks:
            passwordConfirm = passwordConfirm.trim();
            passwordConfirmField.setText(passwordConfirm);
        }

        // password is non-null from here on because validatePassword rejected null, so the equals
        // call below cannot throw.
        if (!validateString.validate(tc, passwordConfirmField, passwordConfirm)) {
            passwordConfirmField.setStatus(2, true);
            return false;
        }

        //Validate Match
        if (!password.equals(passwordConfirm)) {
            // A mismatch is flagged on the password field, not on the confirm field.
            WTextEntry err_comp = (WTextEntry) WclPortletHelper.getComponent(jspName, UserEditBean.PASSWORD_FIELD, tc);
            errorHandler.addError(tc, "error_password_confirm", "com.ibm.tcim.nl.UserMessages", 1);
            err_comp.setStatus(2, true);
            return false;
        }

        return true;
    }

    /**
     * Accepts only ASCII letters, digits and VALID_PASSWORD_CHARACTERS, starting with a letter;
     * for example "a1#b" passes, "1abc" and "ab cd" fail.
     */
    private boolean validatePassword(String password) {

        // A missing password is not valid:
        if (password == null || password.length() == 0)
            return false;

        // Verify valid characters
        // valid chars are  ASCII 33 - ASCII 127, letters, digits and the allowed special characters

        for (int i = 0; i < password.length(); i++) {
            // The 33..127 bound rejects spaces, control characters and every non-ASCII letter that
            // isLetterOrDigit would otherwise accept.
            if (password.charAt(i) < 33 || password.charAt(i) > 127)
                return false;
            if (!Character.isLetterOrDigit(password.charAt(i)))
                if (VALID_PASSWORD_CHARACTERS.indexOf(password.charAt(i)) < 0)
                    return false;
        }

        // Verify password begins with a letter
        if (!Character.isLetter(password.charAt(0)))
            return false;

        return true;
    }

    /**
     * userName must be non-null; it is dereferenced without a check.
     */
    private boolean validateUserName(String userName, ErrorHandler errorHandler, TriggerContext tc) {
        boolean isValid = true;
        boolean isError = false;
        String upperCaseUserName = userName.toUpperCase();

        // Check length first
        if ((userName.length() < MIN_NAME_LENGTH) || (userName.length() > MAX_NAME_LENGTH)) {
            errorHandler.addError(tc, "error_user_name_length", "com.ibm.tcim.nl.UserMessages", 1);
            return false;
        }

        // Verify valid characters
        for (int i = 0; i < userName.length() && isValid; i++) {
            // The loop stops at the first bad character; the ASCII bound keeps non-ASCII letters
            // out before isLetterOrDigit runs.
            isValid = (userName.charAt(i) <= 127);
            if (isValid) {
                isValid = Character.isLetterOrDigit(userName.charAt(i)) || VALID_USER_CHARACTERS.indexOf(userName.charAt(i)) >= 0;
            }
        }
        if (!isValid) {
            errorHandler.addError(tc, "error_user_invalid_chars", "com.ibm.tcim.nl.UserMessages", 1);
            return false;
        }

        // Verify user name begins with a letter
        if (!Character.isLetter(userName.charAt(0))) {
            errorHandler.addError(tc, "error_user_first_char", "com.ibm.tcim.nl.UserMessages", 1);
            return false;
        }

        // Check RESERVED_USER_PREFIX array for User Name beginning with a specific prefix
        for (int i = 0; i < RESERVED_USER_PREFIX.length && isValid; i++) {
            // Compared on the upper-cased name, so "sysadmin1" and "Sqlusr" are both rejected.
            if (upperCaseUserName.startsWith(RESERVED_USER_PREFIX[i])) {
                isError = true;
                break;
            }
        }
        if (isError) {
            errorHandler.addError(tc, "error_user_reserved_word", "com.ibm.tcim.nl.UserMessages", 1);
            return false;
        }

        // Check RESERVED_DBNAME array -  not allowed to be used as an user
        for (int i = 0; i < RESERVED_DBNAME.length && isValid; i++) {
            if (userName.equalsIgnoreCase(RESERVED_DBNAME[i]) == true) {
                isError = true;
                break;
            }
        }
        // isError is still false here, since a true value from the prefix loop already returned.
        if (isError) {
            errorHandler.addError(tc, "error_user_reserved_word", "com.ibm.tcim.nl.UserMessages", 1);
            return false;
        }

       /*   not allowed to be set as an user: super administrator name
        */
        try {
            IBusinessLayer blapi = BusinessLayer.getBlapi(tc.getPortletRequest());
            boolean isSuperAdmin = false;
            // The upper-cased name is passed for the super administrator lookup.
            isSuperAdmin = blapi.isSuperAdmin(upperCaseUserName);
            if (isSuperAdmin) {
                errorHandler.addError(tc, "error_user_reserved_word", "com.ibm.tcim.nl.UserMessages", 1);
                return false;
            }
        } catch (TCIMException ex) {
            // A failed lookup rejects the name instead of letting it through.
            errorHandler.addError(tc, "error_user_reserved_word", "com.ibm.tcim.nl.UserMessages", 1);
            return false;
        }

       /*  not allowed as the User name is same as GEM DB
        */
        try {
            IBusinessLayer blapi = BusinessLayer.getBlapi(tc.getPortletRequest());
            List<GEMDatabaseName> gemDBs = blapi.getAllGemDatabaseNames();
            Iterator<GEMDatabaseName> gemDBiter = gemDBs.iterator();
            while (gemDBiter.hasNext()) {
                GEMDatabaseName gemdb = gemDBiter.next();

                // Case-insensitive match against every GEM database name; this case gets its own
                // message.
                if (gemdb.getGemDBName().equalsIgnoreCase(userName)) {
                    errorHandler.addError(tc, "error_user_same_as_gemdb", "com.ibm.tcim.nl.UserMessages", 1);
                    return false;
                }
            }
        } catch (TCIMException ex) {
            // Failing to read the GEM names also rejects the name.
            errorHandler.addError(tc, "error_user_reserved_word", "com.ibm.tcim.nl.UserMessages", 1);
            return false;
        }

        // check to make sure the user name isn't a DB2 reserved word.

        boolean dbresword = DB2ReservedWords.isReservedWord(upperCaseUserName);
        if (dbresword) {
            errorHandler.addError(tc, "error_user_reserved_word", "com.ibm.tcim.nl.UserMessages", 1);
            return false;
        }

        // All cases passed
        return true;

    }

}
