/* Stand-in for the UI component library: its English base texts of this bundle (translations: 001_nls..012_nls). */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclDualListResources extends ListResourceBundle {
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclDualListResources";

    @Override
    protected Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
        {"TEXT_ADD_BUTTON", "Add"},
        {"TEXT_ADD_ALL_BUTTON", "Add all"},
        {"TEXT_REMOVE_BUTTON", "Remove"},
        {"TEXT_REMOVE_ALL_BUTTON", "Remove all"},
        {"TEXT_OK_BUTTON", "OK"},
        {"TEXT_CANCEL_BUTTON", "Cancel"},
        {"FDA_TITLE_ADD_BUTTON", "Add item"},
        {"FDA_TITLE_ADD_ALL_BUTTON", "Add all items"},
        {"FDA_TITLE_REMOVE_BUTTON", "Remove item"},
        {"FDA_TITLE_REMOVE_ALL_BUTTON", "Remove all items"},
        {"FDA_TITLE_IMAGE_UP", "Move up"},
        {"FDA_TITLE_IMAGE_DOWN", "Move down"},
        {"FDA_TEXT_ADD_BUTTON", "Moves the selected item to the other list."},
        {"FDA_TEXT_ADD_ALL_BUTTON", "Moves all items to the other list."},
        {"FDA_TEXT_REMOVE_BUTTON", "Moves the selected item to the other list."},
        {"FDA_TEXT_REMOVE_ALL_BUTTON", "Moves all items to the other list."},
        {"FDA_TEXT_IMAGE_UP", "Moves the selected item one place up in the list."},
        {"FDA_TEXT_IMAGE_DOWN", "Moves the selected item one place down in the list."},
        {"ALT_TAG_IMAGE_UP", "Up"},
        {"ALT_TAG_IMAGE_DOWN", "Down"},
        {"", ""},
    };
}
