/*
 * Italian-locale bundle with two strings, a fallback description and a default image alt text,
 * keyed by constants whose values match their names and read by ListResourceBundle through
 * getContents.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclFDALayoutResources_it extends ListResourceBundle
{
    public static final String BUNDLENAME ="com.ibm.psw.wcl.nls.WclFDALayoutResources";
    public static final String DEFAULT_DESCRIPTION ="DEFAULT_DESCRIPTION";
    public static final String ALT_TAG_FDA_IMG_DEFAULT ="ALT_TAG_FDA_IMG_DEFAULT";

    private static final Object[][] contents_ ={ 
    { DEFAULT_DESCRIPTION ,"Non \u00e8 disponibile alcuna descrizione"}, 
    { ALT_TAG_FDA_IMG_DEFAULT , "Area di descrizione campo" },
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
