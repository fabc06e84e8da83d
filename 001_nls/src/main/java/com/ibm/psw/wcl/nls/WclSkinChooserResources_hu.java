/*
 * Supplies the Hungarian strings for a skin chooser: the combo box and preview labels, the combo
 * box title and help text, and display names for three skins. Each constant is a lookup key equal
 * to its own name, and contents_ pairs it with its text for ListResourceBundle.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Title: Text resources for WclSkinChooser
 * Description: Text resources for skin names.
 */
public class WclSkinChooserResources_hu extends ListResourceBundle {
	
	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclSkinChooserResources";
	
  public static final String TEXT_COMBOBOX_LABEL 				= "TEXT_COMBOBOX_LABEL";
  public static final String TEXT_PREVIEW_LABEL 				= "TEXT_PREVIEW_LABEL";
  public static final String FDA_TITLE_COMBOBOX 				= "FDA_TITLE_COMBOBOX";
  public static final String FDA_TEXT_COMBOBOX 					= "FDA_TEXT_COMBOBOX";
  /**
   * Keys for the display names of the base, tungsten and sage skins.
   */
  public static final String TEXT_BASE_SKIN_NAME 				= "TEXT_BASE_SKIN_NAME";
  public static final String TEXT_TUNGSTEN_SKIN_NAME 			= "TEXT_TUNGSTEN_SKIN_NAME";
  public static final String TEXT_SAGE_SKIN_NAME                = "TEXT_SAGE_SKIN_NAME";

	/**
	 * Method for getting the contents of the resource bundle.
	 * @return The contents stored in an array of object arrays
	 */
  public Object[][] getContents() 
  {
  	return contents_;
  }

  /**
   * Key and text pairs. Row order does not matter to lookup, and non-ASCII letters are written as
   * Unicode escapes.
   */
  private static final Object[][] contents_ = {
			{TEXT_COMBOBOX_LABEL,           "T\u00E9ma kiv\u00E1laszt\u00E1sa"},
			{TEXT_PREVIEW_LABEL,            "T\u00E9ma el\u0151k\u00E9pe"},
			{FDA_TITLE_COMBOBOX,            "T\u00E9m\u00E1k"},
			{FDA_TEXT_COMBOBOX,             "A t\u00E9ma el\u0151k\u00E9p\u00E9nek megjelen\u00EDt\u00E9s\u00E9hez v\u00E1lassza ki a t\u00E9ma nev\u00E9t a leg\u00F6rd\u00FCl\u0151 list\u00E1ban."},
			{TEXT_BASE_SKIN_NAME,           "Alap\u00E9rtelmezett"},
			{TEXT_TUNGSTEN_SKIN_NAME,       "Egyes\u00EDtett-K\u00E9k"},
			{TEXT_SAGE_SKIN_NAME,           "Egyes\u00EDtett-Z\u00F6ld"},		
			{"",""}
  };
}
