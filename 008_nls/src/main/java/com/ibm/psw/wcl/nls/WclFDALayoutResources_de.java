/*
 * German (de) texts for the field-description area: its image alt text and a sentence for when no
 * description is given, both returned by getContents as the key/value table that
 * ListResourceBundle looks up by key.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclFDALayoutResources_de extends ListResourceBundle {

  public final static String BUNDLENAME = "com.ibm.psw.wcl.nls.WclFDALayoutResources";

  public Object[][] getContents() {
    return contents_;
  }

  // Default message shown when no field help description is available.
  public static final String DEFAULT_DESCRIPTION = "DEFAULT_DESCRIPTION";
  public static final String ALT_TAG_FDA_IMG_DEFAULT = "ALT_TAG_FDA_IMG_DEFAULT";
  
  
  private static final Object[][] contents_ = {
      { DEFAULT_DESCRIPTION, "Es ist keine Beschreibung verf\u00fcgbar." }, 
      { ALT_TAG_FDA_IMG_DEFAULT, "Feldbeschreibungsbereich" }, 
      { "", "" } 
  };
}
