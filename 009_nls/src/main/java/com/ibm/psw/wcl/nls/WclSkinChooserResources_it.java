/*
 * Italian-locale bundle of labels for a skin chooser: the combo box and preview labels, the combo
 * box's help title and text, and display names for three skins. ResourceBundle.getBundle selects
 * it from the base name in BUNDLENAME, and ListResourceBundle reads getContents on the first
 * lookup.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclSkinChooserResources_it extends ListResourceBundle
{
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclSkinChooserResources";

    public static final String TEXT_COMBOBOX_LABEL = "TEXT_COMBOBOX_LABEL";
    public static final String TEXT_PREVIEW_LABEL  = "TEXT_PREVIEW_LABEL";
    public static final String FDA_TITLE_COMBOBOX  = "FDA_TITLE_COMBOBOX";
    public static final String FDA_TEXT_COMBOBOX   = "FDA_TEXT_COMBOBOX";
    /**
     * Displayed skin names don't follow the key names: the TUNGSTEN key shows "Corporate-Blue",
     * the SAGE key shows "Corporate-Green", and the base skin shows "Valore predefinito".
     */
    public static final String TEXT_BASE_SKIN_NAME = "TEXT_BASE_SKIN_NAME";
    public static final String TEXT_TUNGSTEN_SKIN_NAME = "TEXT_TUNGSTEN_SKIN_NAME";
    public static final String TEXT_SAGE_SKIN_NAME = "TEXT_SAGE_SKIN_NAME";

    /**
     * Keys come from the constants above, so a caller using a constant always matches a row.
     */
    private static final Object[][] contents_     = { 
      { TEXT_COMBOBOX_LABEL  ,"Seleziona tema"}, 
      { TEXT_PREVIEW_LABEL  ,"Anteprima tema"},   
      { FDA_TITLE_COMBOBOX  ,"Temi"},   
      { FDA_TEXT_COMBOBOX  ,"Selezionare un nome di tema dall'elenco a discesa per visualizzare un'anteprima del tema."},   
      { TEXT_BASE_SKIN_NAME  ,"Valore predefinito"},   
      { TEXT_TUNGSTEN_SKIN_NAME  ,"Corporate-Blue"},   
      { TEXT_SAGE_SKIN_NAME  ,"Corporate-Green"},   
      { "",""}
   };
   

   //==========================================================
   // Return the contents
   //==========================================================
   public Object[][] getContents()
   {
      return contents_;
   }
}
