/*
 * German (de) texts for a skin chooser: labels for its combo box and preview, the combo box's
 * field-description title and help text, and display names for three skins. getContents returns
 * contents_ as the key/value table ListResourceBundle looks texts up in, and each key constant's
 * value equals its own name.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclSkinChooserResources_de extends ListResourceBundle {

  
  
  /**
   * The base name omits the _de suffix, so ResourceBundle.getBundle with it and a German locale
   * selects this class.
   */
  public final static String BUNDLENAME = "com.ibm.psw.wcl.nls.WclSkinChooserResources";

  public Object[][] getContents() {
    return contents_;
  }

  
  
  public static final String TEXT_COMBOBOX_LABEL = "TEXT_COMBOBOX_LABEL";
  public static final String TEXT_PREVIEW_LABEL = "TEXT_PREVIEW_LABEL";
  public static final String FDA_TITLE_COMBOBOX = "FDA_TITLE_COMBOBOX";
  public static final String FDA_TEXT_COMBOBOX = "FDA_TEXT_COMBOBOX";
  
  public static final String TEXT_BASE_SKIN_NAME = "TEXT_BASE_SKIN_NAME";
  public static final String TEXT_TUNGSTEN_SKIN_NAME = "TEXT_TUNGSTEN_SKIN_NAME";
  public static final String TEXT_SAGE_SKIN_NAME = "TEXT_SAGE_SKIN_NAME";
  
  
  
  private final static Object[][] contents_ = {
    {TEXT_COMBOBOX_LABEL, "Schema ausw\u00e4hlen"},
    {TEXT_PREVIEW_LABEL, "Schemavorschau"},
    {FDA_TITLE_COMBOBOX, "Schemas"},
    {FDA_TEXT_COMBOBOX, "W\u00e4hlen Sie zur Vorschau eines Schemas einen Schemanamen in der Dropdown-Liste aus."},
    {TEXT_BASE_SKIN_NAME, "Standardskin"},
    {TEXT_TUNGSTEN_SKIN_NAME, "Unternehmensskin Blau"},
    {TEXT_SAGE_SKIN_NAME, "Unternehmensskin Gr\u00fcn"},
    {"", ""}  
  };
}
