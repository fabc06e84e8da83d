/* Stand-in for the UI component library: its English base texts of this bundle (translations: 001_nls..012_nls). */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclInternalResources extends ListResourceBundle {
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclInternalResources";

    @Override
    protected Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
        {"FDA_TITLE_OK_BUTTON", "OK button"},
        {"FDA_TEXT_OK_BUTTON", "Click this button to confirm and save the data and close the window."},
        {"FDA_TITLE_APPLY_BUTTON", "Apply button"},
        {"FDA_TEXT_APPLY_BUTTON", "Click this button to save the data without closing the window."},
        {"FDA_TITLE_CANCEL_BUTTON", "Cancel button"},
        {"FDA_TEXT_CANCEL_BUTTON", "Click this button to close the window without confirming or saving the data."},
        {"FDA_TITLE_VIEW_MENU", "Show context menu"},
        {"FDA_TEXT_VIEW_MENU", "Click this icon to show and start the actions of an item."},
        {"ALT_TAG_POPUP_MENU", "Show context menu"},
        {"ALT_TAG_POPUP_MENU_SUBMENU", "Submenu"},
        {"ALT_TAG_POPUP_MENU_NO_ACTIONS", "No actions available"},
        {"ALT_TAG_ERROR_STATUS", "Error"},
        {"ALT_TAG_REQUIRED_STATUS", "required"},
        {"ALT_TAG_REQUIRED_FIELD_STATUS", "Required field"},
        {"ALT_TAG_POPUP_MENU_DISABLE_OPTION", "not available"},
        {"EDITABLE_COMBOBOX ", "List of items"},
        {"FDA_TEXT_EDITABLE_COMBOBOX", "Select an item of the list. The last option of the drop-down list adds an item to the list."},
        {"FDA_TITLE_EDITABLE_TEXTENTRY", "Entry field"},
        {"FDA_TEXT_EDITABLE_TEXTENTRY ", "Type the new item to add to the drop-down list."},
        {"TEXT_NOTEBOOK_GO_BUTTON", "Go"},
        {"TEXT_CHECKBOXLIST_SHOW_ONLY_SEL", "Show only selected items"},
        {"ALT_TEXT_SEPARATOR   ", "Separator"},
        {"TEXT_BH_CONTENTFRAME_TITLE", "Contents of the bubble help"},
        {"TEXT_TE_AUTO_COMPLETION_IFRAME", "Frame for the automatic completion of text entries"},
    };
}
