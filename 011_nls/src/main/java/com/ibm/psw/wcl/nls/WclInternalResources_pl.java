/*
 * Holds the Polish strings for shared widget chrome: OK, Apply and Cancel button descriptions,
 * popup-menu and status alt texts, editable combo box and text entry hints, and a few labels and
 * frame titles. Each key constant names one row of the static table. getContents gives that table
 * to ListResourceBundle, which serves the values to getString or getObject calls made for a Polish
 * locale. Lookups must go through the constants, because several key strings differ from the names
 * of the fields that hold them.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclInternalResources_pl extends ListResourceBundle
{
    /**
     * Kept as a private constant only. It is not a table row, so no lookup can return it.
     */
    private static final String COPYRIGHT =
  		    "Licensed Materials-Property of IBM\n" +
			"PS for the Web\n" +
  		    "(C)Copyright IBM Corp 2000,2009\n" +
			"All rights reserved\n" +
  		    "US Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/IBM Corp";

    /**
     * BUNDLENAME and CLASS_NAME hold the same base name, so passing either one to getBundle
     * resolves to this class for a Polish locale.
     */
    public static final  String  BUNDLENAME  = "com.ibm.psw.wcl.nls.WclInternalResources";
    // ***** DO NOT TRANSLATE THE FOLLOWING LINE *****
    public static final  String  CLASS_NAME  = "com.ibm.psw.wcl.nls.WclInternalResources";

    // Translatable keys:
    // ***** DO NOT TRANSLATE THE FOLLOWING LINES *****
    public static final String  FDA_TITLE_OK_BUTTON               = "FDA_TITLE_OK_BUTTON";
    public static final String  FDA_TEXT_OK_BUTTON                = "FDA_TEXT_OK_BUTTON";
    public static final String  FDA_TITLE_APPLY_BUTTON            = "FDA_TITLE_APPLY_BUTTON";
    public static final String  FDA_TEXT_APPLY_BUTTON             = "FDA_TEXT_APPLY_BUTTON";
    public static final String  FDA_TITLE_CANCEL_BUTTON           = "FDA_TITLE_CANCEL_BUTTON";
    public static final String  FDA_TEXT_CANCEL_BUTTON            = "FDA_TEXT_CANCEL_BUTTON";

    public static final String  FDA_TITLE_VIEW_MENU               = "FDA_TITLE_VIEW_MENU";
    public static final String  FDA_TEXT_VIEW_MENU                = "FDA_TEXT_VIEW_MENU";
    /**
     * This key maps to the same Polish text as FDA_TITLE_VIEW_MENU, but the two are separate rows,
     * so changing one translation does not change the other.
     */
    public static final String  ALT_TAG_POPUP_MENU                = "ALT_TAG_POPUP_MENU";
    public static final String  ALT_TAG_POPUP_MENU_SUBMENU        = "ALT_TAG_POPUP_MENU_SUBMENU";
    public static final String  ALT_TAG_POPUP_MENU_NO_ACTIONS     = "ALT_TAG_POPUP_MENU_NO_ACTIONS";

    public static final String  ALT_TAG_ERROR_STATUS              = "ALT_TAG_ERROR_STATUS";
    public static final String  ALT_TAG_REQUIRED_STATUS           = "ALT_TAG_REQUIRED_STATUS";
    public static final String  ALT_TAG_POPUP_MENU_DISABLE_OPTION = "ALT_TAG_POPUP_MENU_DISABLE_OPTION";
    public static final String  ALT_TAG_REQUIRED_FIELD_STATUS     = "ALT_TAG_REQUIRED_FIELD_STATUS";

    /**
     * This key string is not the field name: it drops the FDA_TITLE_ prefix and ends with a space.
     * A lookup with the literal "FDA_TITLE_EDITABLE_COMBOBOX", or with the trimmed text, finds
     * nothing in this table.
     */
    public static final String  FDA_TITLE_EDITABLE_COMBOBOX = "EDITABLE_COMBOBOX ";
    public static final String  FDA_TEXT_EDITABLE_COMBOBOX  = "FDA_TEXT_EDITABLE_COMBOBOX";
    public static final String  FDA_TITLE_EDITABLE_TEXTENTRY= "FDA_TITLE_EDITABLE_TEXTENTRY";
    /**
     * This key also carries a trailing space. The table row uses the constant, so the row and the
     * callers agree only while both go through this field.
     */
    public static final String  FDA_TEXT_EDITABLE_TEXTENTRY = "FDA_TEXT_EDITABLE_TEXTENTRY ";


    public static final String  TEXT_NOTEBOOK_GO_BUTTON           = "TEXT_NOTEBOOK_GO_BUTTON";
    public static final String  TEXT_CHECKBOXLIST_SHOW_ONLY_SEL   = "TEXT_CHECKBOXLIST_SHOW_ONLY_SEL";
    /**
     * The three trailing spaces are part of this key, so a trimmed string will not match the
     * separator entry.
     */
    public static final String  ALT_TEXT_SEPARATOR                = "ALT_TEXT_SEPARATOR   ";

    public static final String TEXT_BH_CONTENTFRAME_TITLE         = "TEXT_BH_CONTENTFRAME_TITLE";
    public static final String  TEXT_TE_AUTO_COMPLETION_IFRAME    = "TEXT_TE_AUTO_COMPLETION_IFRAME";

    /**
     * Returns the static array itself. ListResourceBundle reads it when it first builds its lookup
     * map.
     */
    public Object[][] getContents()
    {
        return contents_;
    }


    /**
     * Unlike the dual-list table, this one ends with no empty-key row. The comma after the last
     * row is legal Java and adds no element. Rows are matched by exact key string, so their order
     * does not affect lookups.
     */
    private static final Object[][] contents_ =
        {
                // ***** THE VALUE PART IS THE TRANSLATABLE STRING *****
                { FDA_TITLE_OK_BUTTON,                          "Przycisk OK" },
                { FDA_TEXT_OK_BUTTON,                        "Kliknij ten przycisk, aby wpisa\u0107 i zapisa\u0107 dane oraz zamkn\u0105\u0107 okno." },
                { FDA_TITLE_APPLY_BUTTON,                 "Przycisk Zastosuj" },
                { FDA_TEXT_APPLY_BUTTON,             "Kliknij ten przycisk, aby zapisa\u0107 dane bez zamykania okna.  Klikni\u0119cie tego przycisku nie powoduje wyczyszczenia p\u00f3l." },
                { FDA_TITLE_CANCEL_BUTTON,                  "Przycisk Anuluj" },
                { FDA_TEXT_CANCEL_BUTTON,                "Kliknij ten przycisk, aby zamkn\u0105\u0107 okno bez podawania lub zapisywania danych." },
                { FDA_TITLE_VIEW_MENU,                     "Wy\u015bwietl menu podr\u0119czne"                                  },
                { FDA_TEXT_VIEW_MENU,                      "Kliknij t\u0119 ikon\u0119, aby wy\u015bwietli\u0107 dzia\u0142ania dost\u0119pne dla elementu."        },
                { ALT_TAG_POPUP_MENU,                      "Wy\u015bwietl menu podr\u0119czne"                                  },
                { ALT_TAG_POPUP_MENU_SUBMENU,              "podmenu"        },
                { ALT_TAG_POPUP_MENU_NO_ACTIONS,           "Brak dost\u0119pnych dzia\u0142a\u0144"        },
                { ALT_TAG_ERROR_STATUS,                    "b\u0142\u0105d"      },
                { ALT_TAG_REQUIRED_STATUS,                 "wymagane"      },
                { ALT_TAG_REQUIRED_FIELD_STATUS,           "Wymagane pole"},
                { ALT_TAG_POPUP_MENU_DISABLE_OPTION,       "niedost\u0119pne"      },

                { FDA_TITLE_EDITABLE_COMBOBOX,             "Lista element\u00f3w"},
                { FDA_TEXT_EDITABLE_COMBOBOX,              "Wybierz element z listy. Istnieje mo\u017cliwo\u015b\u0107 dodania elementu do tej listy przez wybranie ostatniej opcji."},
                { FDA_TITLE_EDITABLE_TEXTENTRY,             "Pole wprowadzania"},
                { FDA_TEXT_EDITABLE_TEXTENTRY ,              "Wpisz nowy element, kt\u00f3ry chcesz doda\u0107 do listy."},

                { TEXT_NOTEBOOK_GO_BUTTON,                 "Wykonaj"},
                { TEXT_CHECKBOXLIST_SHOW_ONLY_SEL,         "Poka\u017c tylko wybrane elementy"},
                { ALT_TEXT_SEPARATOR, "separator"},
                { TEXT_BH_CONTENTFRAME_TITLE,              "zawarto\u015b\u0107 tekstu pomocy" },
                { TEXT_TE_AUTO_COMPLETION_IFRAME,          "Ramka automatycznego zape\u0142niania pola tekstowego" },

        };

}
