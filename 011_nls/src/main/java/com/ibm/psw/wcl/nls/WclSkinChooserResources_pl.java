/*
 * Supplies the Polish labels for a skin chooser: the combo box label with its title and
 * description, the preview label, and display names for three skins. getContents hands the static
 * table to ListResourceBundle, which serves each value under its key constant for a Polish locale.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclSkinChooserResources_pl extends ListResourceBundle
{
    public static final  String  BUNDLENAME = "com.ibm.psw.wcl.nls.WclSkinChooserResources";

    // Translatable keys
    // Common sentences:
    // ***** DO NOT TRANSLATE THE FOLLOWING LINE *****
    public static final String TEXT_COMBOBOX_LABEL      = "TEXT_COMBOBOX_LABEL";
    public static final String TEXT_PREVIEW_LABEL       = "TEXT_PREVIEW_LABEL";
    public static final String FDA_TITLE_COMBOBOX       = "FDA_TITLE_COMBOBOX";
    public static final String FDA_TEXT_COMBOBOX        = "FDA_TEXT_COMBOBOX";

    /**
     * These three keys return the skin names shown to users. The Polish values do not contain the
     * key words, so a displayed name cannot be matched back to its key by text.
     */
    public static final String TEXT_BASE_SKIN_NAME      = "TEXT_BASE_SKIN_NAME";
    public static final String TEXT_TUNGSTEN_SKIN_NAME  = "TEXT_TUNGSTEN_SKIN_NAME";
    public static final String TEXT_SAGE_SKIN_NAME      = "TEXT_SAGE_SKIN_NAME";

    /**
     * Returns the static table. It holds the seven keyed rows plus a final empty-key row.
     */
    public Object[][] getContents()
    {
        return contents_;
    }

    private static final Object[][] contents_ =
            {
            // ***** THE VALUE PART IS THE TRANSLATABLE STRING *****
                    { TEXT_COMBOBOX_LABEL,        "Wybierz kompozycj\u0119"   },
                    { TEXT_PREVIEW_LABEL,         "Podgl\u0105d kompozycji"    },
                    { FDA_TITLE_COMBOBOX,         "Kompozycje"          },
                    { FDA_TEXT_COMBOBOX,          "Wybierz nazw\u0119 kompozycji z listy, aby wy\u015bwietli\u0107 jej podgl\u0105d." },
                    { TEXT_BASE_SKIN_NAME,        "Domy\u015blna"   },
                    { TEXT_TUNGSTEN_SKIN_NAME,    "Korporacyjna-niebieska"   },
                    { TEXT_SAGE_SKIN_NAME,        "Korporacyjna-zielona"   },
                    { "", "" }
            };
}
