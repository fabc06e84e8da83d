/* Stand-in for the UI component library: its English base texts of this bundle (translations: 001_nls..012_nls). */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclSkinChooserResources extends ListResourceBundle {
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclSkinChooserResources";

    @Override
    protected Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
        {"TEXT_COMBOBOX_LABEL", "Select a scheme"},
        {"TEXT_PREVIEW_LABEL", "Scheme preview"},
        {"FDA_TITLE_COMBOBOX", "Schemes"},
        {"FDA_TEXT_COMBOBOX", "Select a scheme name in the drop-down list to preview the scheme."},
        {"TEXT_BASE_SKIN_NAME", "Standard skin"},
        {"TEXT_TUNGSTEN_SKIN_NAME", "Corporate skin blue"},
        {"TEXT_SAGE_SKIN_NAME", "Corporate skin green"},
        {"", ""},
    };
}
