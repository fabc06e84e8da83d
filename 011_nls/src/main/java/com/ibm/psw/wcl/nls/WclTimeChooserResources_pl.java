/*
 * Supplies the Polish strings for a time chooser: captions for hours, minutes and seconds, AM and
 * PM labels, OK and Cancel button text, and the title, description and alt text for a clock icon.
 * getContents passes the static table to ListResourceBundle, which maps each key constant to its
 * value for a Polish locale.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclTimeChooserResources_pl extends ListResourceBundle
{
    public static final  String  BUNDLENAME = "com.ibm.psw.wcl.nls.WclTimeChooserResources";

    // Translatable keys
    // Common sentences:
    // ***** DO NOT TRANSLATE THE FOLLOWING LINE *****
    public static final String TEXT_HOURS               = "TEXT_HOURS";
    public static final String TEXT_MINUTES             = "TEXT_MINUTES";
    public static final String TEXT_SECONDS             = "TEXT_SECONDS";
    public static final String TEXT_AM                  = "TEXT_AM";
    public static final String TEXT_PM                  = "TEXT_PM";
    /**
     * These two key strings are the same as those in the dual-list bundle. There is no clash,
     * because each bundle has its own base name and its own table.
     */
    public static final String TEXT_CANCEL_BUTTON       = "TEXT_CANCEL_BUTTON";
    public static final String TEXT_OK_BUTTON           = "TEXT_OK_BUTTON";
    public static final String FDA_TITLE_VIEW_TIME_PANEL= "FDA_TITLE_VIEW_TIME_PANEL";
    public static final String FDA_TEXT_VIEW_TIME_PANEL = "FDA_TEXT_VIEW_TIME_PANEL";
    public static final String ALT_TAG_VIEW_TIME        = "ALT_TAG_VIEW_TIME";

    /**
     * Returns the static array itself, which ListResourceBundle loads into its lookup map on first
     * use.
     */
    public Object[][] getContents()
    {
        return contents_;
    }

    /**
     * The rows list OK before Cancel, the reverse of the constant order. Lookups go by key, so row
     * order has no effect. The hour, minute and second captions are two-letter codes, and AM and
     * PM stay as in English.
     */
    private static final Object[][] contents_ =
            {
            // ***** THE VALUE PART IS THE TRANSLATABLE STRING *****
                    { TEXT_HOURS,                   "GG"        },
                    { TEXT_MINUTES,                 "MM"       },
                    { TEXT_SECONDS,                 "SS"       },
                    { TEXT_AM,                      "AM"           },
                    { TEXT_PM,                      "PM"           },
                    { TEXT_OK_BUTTON,               "OK"           },
                    { TEXT_CANCEL_BUTTON,           "Anuluj"       },
                    { FDA_TITLE_VIEW_TIME_PANEL,    "Ikona zegara"   },
                    { FDA_TEXT_VIEW_TIME_PANEL,     "Kliknij t\u0119 ikon\u0119, aby wybra\u0107 godzin\u0119."   },
                    { ALT_TAG_VIEW_TIME,            "Wy\u015bwietl godzin\u0119"  },
                    { "", "" }
            };
}
