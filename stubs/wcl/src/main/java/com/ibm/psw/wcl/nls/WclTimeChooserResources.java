/* Stand-in for the UI component library: its English base texts of this bundle (translations: 001_nls..012_nls). */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclTimeChooserResources extends ListResourceBundle {
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclTimeChooserResources";

    @Override
    protected Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
        {"TEXT_HOURS", "HH"},
        {"TEXT_MINUTES", "MM"},
        {"TEXT_SECONDS", "SS"},
        {"TEXT_AM", "AM"},
        {"TEXT_PM", "PM"},
        {"TEXT_OK_BUTTON", "OK"},
        {"TEXT_CANCEL_BUTTON", "Cancel"},
        {"FDA_TITLE_VIEW_TIME_PANEL", "Time icon"},
        {"FDA_TEXT_VIEW_TIME_PANEL", "Click this icon to choose a time."},
        {"ALT_TAG_VIEW_TIME", "Show time"},
        {"", ""},
    };
}
