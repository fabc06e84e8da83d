/*
 * Italian-locale bundle of shared strings for several widgets: titles and help texts for OK, Apply
 * and Cancel buttons and a popup-menu icon, alt text for status and menu images, and labels for an
 * editable combo box, a notebook Go button, a checkbox list and an auto-completion frame.
 * ResourceBundle.getBundle chooses this class for an Italian locale from the base name in
 * BUNDLENAME, and ListResourceBundle loads the rows of contents_ through getContents on the first
 * lookup. Callers should pass the public constants as keys, because a lookup matches the exact key
 * text.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclInternalResources_it extends ListResourceBundle
{
    private static final String COPYRIGHT =  "Licensed Materials-Property of IBM\nPS for the Web\n(C)Copyright IBM Corp 2000,2009\nAll rights reserved\nUS Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/IBM Corp";
    /**
     * CLASS_NAME below holds the same string, so either one works as the base name.
     */
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclInternalResources";

	// FDAs
    public static final String  CLASS_NAME                          = "com.ibm.psw.wcl.nls.WclInternalResources";
    /**
     * Each FDA_TITLE key has an FDA_TEXT partner with the same suffix, giving a short title and a
     * longer help sentence for one button or icon.
     */
    public static final String  FDA_TITLE_OK_BUTTON                 = "FDA_TITLE_OK_BUTTON";
    public static final String  FDA_TEXT_OK_BUTTON                  = "FDA_TEXT_OK_BUTTON";
    public static final String  FDA_TITLE_APPLY_BUTTON              = "FDA_TITLE_APPLY_BUTTON";
    public static final String  FDA_TEXT_APPLY_BUTTON               = "FDA_TEXT_APPLY_BUTTON";
    public static final String  FDA_TITLE_CANCEL_BUTTON             = "FDA_TITLE_CANCEL_BUTTON";
    public static final String  FDA_TEXT_CANCEL_BUTTON              = "FDA_TEXT_CANCEL_BUTTON";

    public static final String  FDA_TITLE_VIEW_MENU                 = "FDA_TITLE_VIEW_MENU";
    public static final String  FDA_TEXT_VIEW_MENU                  = "FDA_TEXT_VIEW_MENU";

    // ALT_TAGs
    public static final String ALT_TAG_POPUP_MENU                   ="ALT_TAG_POPUP_MENU";
    public static final String ALT_TAG_POPUP_MENU_SUBMENU           ="ALT_TAG_POPUP_MENU_SUBMENU";
    public static final String ALT_TAG_POPUP_MENU_NO_ACTIONS        ="ALT_TAG_POPUP_MENU_NO_ACTIONS";
    public static final String ALT_TAG_ERROR_STATUS                 ="ALT_TAG_ERROR_STATUS";  
    public static final String ALT_TAG_REQUIRED_STATUS              ="ALT_TAG_REQUIRED_STATUS"; 
    public static final String ALT_TAG_POPUP_MENU_DISABLE_OPTION    ="ALT_TAG_POPUP_MENU_DISABLE_OPTION";
    public static final String ALT_TAG_REQUIRED_FIELD_STATUS        ="ALT_TAG_REQUIRED_FIELD_STATUS"; 

	// TE Combo
    public static final String  FDA_TITLE_EDITABLE_COMBOBOX         ="EDITABLE_COMBOBOX ";
    public static final String  FDA_TEXT_EDITABLE_COMBOBOX          ="FDA_TEXT_EDITABLE_COMBOBOX";
    public static final String  FDA_TITLE_EDITABLE_TEXTENTRY        ="FDA_TITLE_EDITABLE_TEXTENTRY";
    public static final String  FDA_TEXT_EDITABLE_TEXTENTRY         ="FDA_TEXT_EDITABLE_TEXTENTRY ";
    
    public static final String TEXT_NOTEBOOK_GO_BUTTON              ="TEXT_NOTEBOOK_GO_BUTTON";

    public static final String TEXT_CHECKBOXLIST_SHOW_ONLY_SEL      ="TEXT_CHECKBOXLIST_SHOW_ONLY_SEL";

    public static final String ALT_TEXT_SEPARATOR = "ALT_TEXT_SEPARATOR   ";

    // bubble help
    public static final String TEXT_BH_CONTENTFRAME_TITLE = "TEXT_BH_CONTENTFRAME_TITLE";
    
    public static final String TEXT_TE_AUTO_COMPLETION_IFRAME = "TEXT_TE_AUTO_COMPLETION_IFRAME";

    private static final Object[][] contents_ = {
    { FDA_TITLE_OK_BUTTON   ,"Pulsante OK"},
    { FDA_TEXT_OK_BUTTON   ,"Fare clic su questo pulsante per immettere e salvare i dati e per chiudere la finestra."},
    { FDA_TITLE_APPLY_BUTTON   ,"Pulsante Applica"},
    { FDA_TEXT_APPLY_BUTTON ,"Fare clic su questo pulsante per salvare i dati senza chiudere la finestra.  La selezione di questo pulsante non cancella i dati nei campi."},
    { FDA_TITLE_CANCEL_BUTTON  ,"Pulsante Annulla"},
    { FDA_TEXT_CANCEL_BUTTON    ,"Fare clic su questo pulsante per chiudere la finestra senza immettere o salvare i dati."},
         
    { FDA_TITLE_VIEW_MENU       ,"Visualizza menu a comparsa"},
    { FDA_TEXT_VIEW_MENU        ,"Fare clic su questa icona per visualizzare e avviare azioni su una voce."},

    { ALT_TAG_POPUP_MENU        ,"Visualizza menu a comparsa"},
    { ALT_TAG_POPUP_MENU_SUBMENU    ,"menu secondario"},
    { ALT_TAG_POPUP_MENU_NO_ACTIONS ,"Nessuna azione disponibile"},
    { ALT_TAG_ERROR_STATUS      ,"errore"},
    { ALT_TAG_REQUIRED_STATUS    ,"obbligatorio" },
    { ALT_TAG_REQUIRED_FIELD_STATUS    ,"Campo obbligatorio" },
    { ALT_TAG_POPUP_MENU_DISABLE_OPTION  ,"non disponibile" },

    { FDA_TITLE_EDITABLE_COMBOBOX  ,"Elenco di voci" },
    { FDA_TEXT_EDITABLE_COMBOBOX ,"Selezionare una voce dall'elenco. \u00c8 possibile aggiungere una voce a quest'elenco selezionando l'ultima opzione nell'elenco a discesa."},
    { FDA_TITLE_EDITABLE_TEXTENTRY   ,"Campo di immissione"},
    { FDA_TEXT_EDITABLE_TEXTENTRY    ,"Immettere la nuova voce che si desidera aggiungere all'elenco a discesa."},

    { TEXT_NOTEBOOK_GO_BUTTON  ,"Vai"},

    { TEXT_CHECKBOXLIST_SHOW_ONLY_SEL  ,"Visualizza solo gli elementi selezionati"},

    { ALT_TEXT_SEPARATOR    ,"separatore" },

    //bubble help
    { TEXT_BH_CONTENTFRAME_TITLE  ,"contenuto guida a comparsa"},

    { TEXT_TE_AUTO_COMPLETION_IFRAME    ,"Frame completamento automatico immissione testo" }
       
    };

    //==========================================================
    // Return the contents
    //==========================================================
    public Object[][] getContents()
    {
       // Returns the shared static array on every call. ListResourceBundle reads it once to build
       // its lookup.
       return contents_;
    }
}
