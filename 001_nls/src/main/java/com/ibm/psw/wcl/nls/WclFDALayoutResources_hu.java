package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Title: Text resources for FDA layout
 * Description: Text resources for language
 */
public class WclFDALayoutResources_hu extends ListResourceBundle {
	

	
	/**
	 * Base name without the _hu suffix. getBundle with a Hungarian locale loads this class under
	 * it.
	 */
	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclFDALayoutResources";
	
	// Default Strings for FDA
	public static final String DEFAULT_DESCRIPTION = "DEFAULT_DESCRIPTION";
	
	// ALT Tags
	public static final String ALT_TAG_FDA_IMG_DEFAULT = "ALT_TAG_FDA_IMG_DEFAULT";

	/**
	 * Method for getting the contents of the resource bundle.
	 * @return The contents stored in an array of object arrays
	 */
  public Object[][] getContents() 
  {
  	return contents_;
  }

  
  /**
   * The closing pair registers the empty string as a key with an empty value.
   */
  private static final Object[][] contents_ = {
			{DEFAULT_DESCRIPTION,      
				"Nem \u00E9rhet\u0151 el le\u00EDr\u00E1s."},
			{ALT_TAG_FDA_IMG_DEFAULT,   
			    "Mez\u0151 le\u00EDr\u00E1si ter\u00FClet"},			
			{"",""}
  };
}
