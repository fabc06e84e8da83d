/* Stand-in for the UI component library: its English base texts of this bundle (translations: 001_nls..012_nls). */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Gives the English texts by key; in the VALIDATION texts, {0} is the field and {1} and {2} are
 * the bounds.
 */
public class WclMessageResources extends ListResourceBundle {
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclMessageResources";

    @Override
    protected Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
        {"ERROR_MSG", "Error"},
        {"WARNING_MSG", "Warning"},
        {"INFO_MSG", "Information"},
        {"UNKN_MSG", "Unknown"},
        {"VALIDATION_NULL", "FWP0001E The value of the field {0} must not be empty or null."},
        {"VALIDATION_RANGE", "FWP0002E The value of the field {0} must lie between {1} and {2}."},
        {"VALIDATION_SIZE", "FWP0003E The value of the field {0} must have a length between {1} and {2}."},
        {"VALIDATION_REQUIRED", "FWP0004E The required field {0} must not be empty or null."},
        {"VALIDATION_CLASS", "FWP0005E The value of the field {0} must be of the class type {1}."},
        {"FDA_TITLE_CLOSE_MSG", "Close message"},
        {"FDA_TEXT_CLOSE_MSG", "Click this link to close the messages shown. The page is refreshed so that the other contents move up. Data typed on the page is kept."},
        {"CLOSE_TEXT", "Close message"},
        {"ERROR_ALT_TEXT", "Error message image"},
        {"INFO_ALT_TEXT", "Information message image"},
        {"WARNING_ALT_TEXT", "Warning message image"},
        {"UNKNOWN_ALT_TEXT", "Unknown message image"},
        {"CLASS_STRING", "String"},
        {"CLASS_NUMBER", "Number"},
        {"CLASS_INT", "Integer"},
        {"CLASS_DOUBLE", "Double"},
    };
}
