package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * German texts for internal component labels. getBundle finds this class through BUNDLENAME and a
 * German locale. CLASS_NAME holds the same base name.
 */
public class WclInternalResources_de extends ListResourceBundle {

  private static final String COPYRIGHT =
      "Licensed Materials-Property of Acme\n"
      + "PS for the Web\n"
      + "(C)Copyright Acme Corp 2000,2009\n"
      + "All rights reserved\n"
      + "US Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/Acme Corp";


  public final static String BUNDLENAME = "com.ibm.psw.wcl.nls.WclInternalResources";
  public final static String CLASS_NAME = "com.ibm.psw.wcl.nls.WclInternalResources";

  /**
   * Hands back the shared array. ListResourceBundle copies it into its own table on the first
   * lookup.
   */
  public Object[][] getContents() {
    return contents_;
  }

  //OKButton
  public static final String FDA_TITLE_OK_BUTTON = "FDA_TITLE_OK_BUTTON";
  public static final String FDA_TEXT_OK_BUTTON = "FDA_TEXT_OK_BUTTON";

  //ApplyButton
  public static final String FDA_TITLE_APPLY_BUTTON = "FDA_TITLE_APPLY_BUTTON";
  public static final String FDA_TEXT_APPLY_BUTTON = "FDA_TEXT_APPLY_BUTTON";

  //CancelButton
  public static final String FDA_TITLE_CANCEL_BUTTON = "FDA_TITLE_CANCEL_BUTTON";
  public static final String FDA_TEXT_CANCEL_BUTTON = "FDA_TEXT_CANCEL_BUTTON";

  //ViewMenu
  public static final String FDA_TITLE_VIEW_MENU = "FDA_TITLE_VIEW_MENU";
  public static final String FDA_TEXT_VIEW_MENU = "FDA_TEXT_VIEW_MENU";


  public static final String ALT_TAG_POPUP_MENU = "ALT_TAG_POPUP_MENU";
  public static final String ALT_TAG_POPUP_MENU_SUBMENU = "ALT_TAG_POPUP_MENU_SUBMENU";    
  public static final String ALT_TAG_POPUP_MENU_NO_ACTIONS = "ALT_TAG_POPUP_MENU_NO_ACTIONS";
  public static final String ALT_TAG_ERROR_STATUS = "ALT_TAG_ERROR_STATUS";      
  public static final String ALT_TAG_REQUIRED_STATUS = "ALT_TAG_REQUIRED_STATUS";


  public static final String ALT_TAG_POPUP_MENU_DISABLE_OPTION = "ALT_TAG_POPUP_MENU_DISABLE_OPTION";   
  public static final String ALT_TAG_REQUIRED_FIELD_STATUS = "ALT_TAG_REQUIRED_FIELD_STATUS";

  /**
   * A lookup uses the constant's value, which is not always the same as the constant's name.
   * Callers must pass the constant rather than retype the key. Every language bundle must use the
   * same value.
   */
  public static final String FDA_TITLE_EDITABLE_COMBOBOX = "EDITABLE_COMBOBOX ";
  public static final String FDA_TEXT_EDITABLE_COMBOBOX = "FDA_TEXT_EDITABLE_COMBOBOX";

  public static final String FDA_TITLE_EDITABLE_TEXTENTRY = "FDA_TITLE_EDITABLE_TEXTENTRY";
  /**
   * The key is this exact string, including any trailing spaces. A retyped key without them finds
   * nothing.
   */
  public static final String FDA_TEXT_EDITABLE_TEXTENTRY = "FDA_TEXT_EDITABLE_TEXTENTRY ";

  //NotebookGo
  public static final String TEXT_NOTEBOOK_GO_BUTTON = "TEXT_NOTEBOOK_GO_BUTTON";

  //CheckboxList
  public static final String TEXT_CHECKBOXLIST_SHOW_ONLY_SEL = "TEXT_CHECKBOXLIST_SHOW_ONLY_SEL";


  /**
   * As above, the lookup key is the full value with its trailing spaces, not the constant's name.
   */
  public static final String ALT_TEXT_SEPARATOR  = "ALT_TEXT_SEPARATOR   ";


  //Balloon Help
  public final static String TEXT_BH_CONTENTFRAME_TITLE = "TEXT_BH_CONTENTFRAME_TITLE"; 

  //text entry autocompletion iframe
  public final static String TEXT_TE_AUTO_COMPLETION_IFRAME = "TEXT_TE_AUTO_COMPLETION_IFRAME";

  /**
   * Entries are matched by key, so their order is free. Keys shared with other bundles, such as
   * the OK and Cancel texts, must be present here on their own, because each bundle is looked up
   * separately.
   */
  private final static Object[][] contents_ = {

      {FDA_TITLE_OK_BUTTON, "Schaltfl\u00e4che 'OK'"},
      {FDA_TEXT_OK_BUTTON, "Klicken Sie auf diese Schaltfl\u00e4che, um die Daten zu best\u00e4tigen und zu speichern und das Fenster zu schlie\u00dfen."}, 

      {FDA_TITLE_APPLY_BUTTON, "Schaltfl\u00e4che 'Anwenden'"},
      {FDA_TEXT_APPLY_BUTTON, "Klicken Sie auf diese Schaltfl\u00e4che, um die Daten zu speichern, ohne das Fenster zu schlie\u00dfen.  Durch Klicken auf diese Schaltfl\u00e4che werden die Feldinhalte nicht gel\u00f6scht."},

      {FDA_TITLE_CANCEL_BUTTON, "Schaltfl\u00e4che 'Abbrechen'"},
      {FDA_TEXT_CANCEL_BUTTON, "Klicken Sie auf diese Schaltfl\u00e4che, um das Fenster ohne Best\u00e4tigen oder Speichern der Daten zu schlie\u00dfen."},


      {FDA_TITLE_VIEW_MENU , "Kontextmen\u00fc anzeigen"},
      {FDA_TEXT_VIEW_MENU, "Klicken Sie auf dieses Symbol, um Aktionen f\u00fcr ein Element anzuzeigen und zu starten."},  

      // Alternate text description for pop up menu image button, used as alt and title value.
      { ALT_TAG_POPUP_MENU, "Kontextmen\u00fc anzeigen"} ,

      // Alternate text description for pop up menu submenu image button, used as alt and title value.
      { ALT_TAG_POPUP_MENU_SUBMENU, "Untermen\u00fc" },

      // alt text description for pop up menu list box when right-clicked - also used as
      // value for an HTML option tag when no actions are available for list of icons.
      { ALT_TAG_POPUP_MENU_NO_ACTIONS, "Keine Aktionen verf\u00fcgbar" },

      // Alternate text description for a context menu triggered by an user specified error indicator,
      // used as alt and title value.
      { ALT_TAG_ERROR_STATUS, "Fehler" },


      // Alternate text description for a context menu triggered by an user specified required indicator,
      // used as alt and title value.
      { ALT_TAG_REQUIRED_STATUS, "erforderlich" },

      // Used when a field is required. It can be used for a text label or for alt and
      // title text when the required status icon is displayed.
      { ALT_TAG_REQUIRED_FIELD_STATUS, "Erforderliches Feld" },

      // Used in context menu alt text to indicat that an option is disabled.
      { ALT_TAG_POPUP_MENU_DISABLE_OPTION, "nicht verf\u00fcgbar" },


      { FDA_TITLE_EDITABLE_COMBOBOX , "Liste der Elemente"},
      { FDA_TEXT_EDITABLE_COMBOBOX ,"W\u00e4hlen Sie ein Element in der Liste aus. \u00DCber die letzte Option in der Dropdown-Liste k\u00f6nnen Sie dieser Liste ein Element hinzuf\u00fcgen." },

      { FDA_TITLE_EDITABLE_TEXTENTRY , "Eintragsfeld"},
      { FDA_TEXT_EDITABLE_TEXTENTRY ,"Geben Sie das neue Element ein, das Sie der Dropdown-Liste hinzuf\u00fcgen m\u00F6chten." },

      //Notebook Go
      {TEXT_NOTEBOOK_GO_BUTTON , "Starten"},

      //checkbox List
      {TEXT_CHECKBOXLIST_SHOW_ONLY_SEL , "Nur ausgew\u00e4hlte Elemente anzeigen"},

      // Alternate text description for separator field value, used as alt and title value.
      { ALT_TEXT_SEPARATOR, "Trennzeichen" },
      {TEXT_BH_CONTENTFRAME_TITLE , "Inhalt der Sprechblasenhilfe"},
      {TEXT_TE_AUTO_COMPLETION_IFRAME , "Frame zur automatischen Vervollst\u00e4ndigung von Texteintr\u00e4gen"}
      

  };    
}
