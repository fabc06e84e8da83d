package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * German (de) texts for a time chooser: field placeholders for hours, minutes and seconds, AM/PM
 * markers, OK and Cancel labels, the field-description title and help for the time icon, and that
 * icon's alt text. getContents returns contents_ as the key/value table ListResourceBundle looks
 * up by key; each key constant's value equals its own name.
 */
public class WclTimeChooserResources_de extends ListResourceBundle {

  
  public final static String BUNDLENAME = "com.ibm.psw.wcl.nls.WclTimeChooserResources";

  public Object[][] getContents() {
    return contents_;
  }

  
  public static final String TEXT_HOURS = "TEXT_HOURS";
  public static final String TEXT_MINUTES = "TEXT_MINUTES";
  public static final String TEXT_SECONDS = "TEXT_SECONDS";
  public static final String TEXT_AM = "TEXT_AM";
  public static final String TEXT_PM = "TEXT_PM";
  public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";
  public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";
  
  //fda tags
  public static final String FDA_TITLE_VIEW_TIME_PANEL = "FDA_TITLE_VIEW_TIME_PANEL";           
  public static final String FDA_TEXT_VIEW_TIME_PANEL = "FDA_TEXT_VIEW_TIME_PANEL";
  
  //alt tags
  public static final String ALT_TAG_VIEW_TIME = "ALT_TAG_VIEW_TIME";
  
  
  

  /**
   * The placeholders HH, MM, SS and the markers AM and PM keep their English forms; OK and Cancel
   * sit in the reverse order of their declarations, which does not matter because lookup goes by
   * key.
   */
  private final static Object[][] contents_ = {
    {TEXT_HOURS, "HH"},
    {TEXT_MINUTES, "MM"},
    {TEXT_SECONDS, "SS"},
    {TEXT_AM, "AM"},
    {TEXT_PM, "PM"},
    {TEXT_OK_BUTTON, "OK"},
    {TEXT_CANCEL_BUTTON, "Abbrechen"},
    {FDA_TITLE_VIEW_TIME_PANEL, "Zeitsymbol"},           
    {FDA_TEXT_VIEW_TIME_PANEL, "Klicken Sie auf dieses Symbol, um eine Zeit auszuw\u00e4hlen."},
    {ALT_TAG_VIEW_TIME, "Zeit anzeigen"},
    {"", ""}  
  }; 

}
