/*
 * Supplies the Polish text for a dual-list control through java.util.ListResourceBundle. Each key
 * constant's string equals its own name, and getContents hands the static key/value table to
 * ListResourceBundle, which builds its lookup map from it on first use. Callers pass BUNDLENAME
 * and a Polish locale to ResourceBundle.getBundle, then ask for a key such as TEXT_ADD_BUTTON. The
 * _pl suffix on the class name is what lets getBundle pick this class for that locale. A key
 * missing here is looked up in the parent bundle, if getBundle found one.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclDualListResources_pl extends ListResourceBundle
{
    /**
     * Base name without a locale suffix. It must match the package and the class-name stem
     * exactly, or getBundle will not resolve this Polish variant.
     */
    public static final  String  BUNDLENAME = "com.ibm.psw.wcl.nls.WclDualListResources";

    // Translatable keys
    // Common sentences:
    // ***** DO NOT TRANSLATE THE FOLLOWING LINE *****
    public static final String TEXT_ADD_BUTTON              = "TEXT_ADD_BUTTON";
    public static final String TEXT_ADD_ALL_BUTTON          = "TEXT_ADD_ALL_BUTTON";
    public static final String TEXT_REMOVE_BUTTON           = "TEXT_REMOVE_BUTTON";
    public static final String TEXT_REMOVE_ALL_BUTTON       = "TEXT_REMOVE_ALL_BUTTON";
    public static final String TEXT_OK_BUTTON               = "TEXT_OK_BUTTON";
    public static final String TEXT_CANCEL_BUTTON           = "TEXT_CANCEL_BUTTON";
    /**
     * FDA_TITLE_* values are short labels, while the matching FDA_TEXT_* values are full sentences
     * ending in a period, for the same buttons and images.
     */
    public static final String FDA_TITLE_ADD_BUTTON         = "FDA_TITLE_ADD_BUTTON";
    public static final String FDA_TITLE_ADD_ALL_BUTTON     = "FDA_TITLE_ADD_ALL_BUTTON";
    public static final String FDA_TITLE_REMOVE_BUTTON      = "FDA_TITLE_REMOVE_BUTTON";
    public static final String FDA_TITLE_REMOVE_ALL_BUTTON  = "FDA_TITLE_REMOVE_ALL_BUTTON";
    public static final String FDA_TITLE_IMAGE_UP           = "FDA_TITLE_IMAGE_UP";
    public static final String FDA_TITLE_IMAGE_DOWN         = "FDA_TITLE_IMAGE_DOWN";
    public static final String FDA_TEXT_ADD_BUTTON          = "FDA_TEXT_ADD_BUTTON";
    public static final String FDA_TEXT_ADD_ALL_BUTTON      = "FDA_TEXT_ADD_ALL_BUTTON";
    public static final String FDA_TEXT_REMOVE_BUTTON       = "FDA_TEXT_REMOVE_BUTTON";
    public static final String FDA_TEXT_REMOVE_ALL_BUTTON   = "FDA_TEXT_REMOVE_ALL_BUTTON";
    public static final String FDA_TEXT_IMAGE_UP            = "FDA_TEXT_IMAGE_UP";
    public static final String FDA_TEXT_IMAGE_DOWN          = "FDA_TEXT_IMAGE_DOWN";
    public static final String ALT_TAG_IMAGE_UP             = "ALT_TAG_IMAGE_UP";
    public static final String ALT_TAG_IMAGE_DOWN           = "ALT_TAG_IMAGE_DOWN";

    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once
     * when it builds its lookup map, so later changes to the array are not seen by lookups.
     */
    public Object[][] getContents()
    {
        return contents_;
    }

    /**
     * Each row is a {key, value} pair loaded into a map. A repeated key keeps the later value, and
     * a null key or value makes the load fail with NullPointerException. The final empty-key row
     * adds one entry that none of the constants refers to.
     */
    private static final Object[][] contents_ =
            {
            		// ***** THE VALUE PART IS THE TRANSLATABLE STRING *****
                    { TEXT_ADD_BUTTON,                "Dodaj" },
                    { TEXT_ADD_ALL_BUTTON,            "Dodaj wszystko" },
                    { TEXT_REMOVE_BUTTON,             "Usu\u0144" },
                    { TEXT_REMOVE_ALL_BUTTON,         "Usu\u0144 wszystko" },
                    { TEXT_OK_BUTTON,                 "OK" },
                    { TEXT_CANCEL_BUTTON,             "Anuluj" },
                    { FDA_TITLE_ADD_BUTTON,           "Dodaj element" },
                    { FDA_TITLE_ADD_ALL_BUTTON,       "Dodaj wszystkie elementy" },
                    { FDA_TITLE_REMOVE_BUTTON,        "Usu\u0144 element" },
                    { FDA_TITLE_REMOVE_ALL_BUTTON,    "Usu\u0144 wszystkie elementy" },
                    { FDA_TITLE_IMAGE_UP,             "Przenie\u015b w g\u00f3r\u0119" },
                    { FDA_TITLE_IMAGE_DOWN,           "Przenie\u015b w d\u00f3\u0142" },
                    { FDA_TEXT_ADD_BUTTON,            "Przenosi wybrany element na drug\u0105 list\u0119." },
                    { FDA_TEXT_ADD_ALL_BUTTON,        "Przenosi wszystkie elementy na drug\u0105 list\u0119." },
                    { FDA_TEXT_REMOVE_BUTTON,         "Przenosi wybrany element na drug\u0105 list\u0119." },
                    { FDA_TEXT_REMOVE_ALL_BUTTON,     "Przenosi wszystkie elementy na drug\u0105 list\u0119." },
                    { FDA_TEXT_IMAGE_UP,              "Przenosi wybrany element do g\u00f3ry o jeden poziom na li\u015bcie." },
                    { FDA_TEXT_IMAGE_DOWN,            "Przenosi wybrany element w d\u00f3\u0142 o jeden poziom na li\u015bcie." },
                    { ALT_TAG_IMAGE_UP,               "W g\u00f3r\u0119" },
                    { ALT_TAG_IMAGE_DOWN,             "W d\u00f3\u0142" },
                    { "", "" }
            };
}
