/*
 * Supplies two localized strings, a default description and an image's alt text, through the
 * standard ResourceBundle lookup under the BUNDLENAME base name. A closing pair maps the empty key
 * to an empty value.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclFDALayoutResources_ja extends ListResourceBundle {

	public WclFDALayoutResources_ja(){
		super();
	}

	public java.lang.Object[][] getContents(){
		return(contents_);
	}

	public static final String BUNDLENAME		= "com.ibm.psw.wcl.nls.WclFDALayoutResources";

	public static final String DEFAULT_DESCRIPTION	= "DEFAULT_DESCRIPTION";
	public static final String ALT_TAG_FDA_IMG_DEFAULT	= "ALT_TAG_FDA_IMG_DEFAULT";

	private static final Object contents_[][] ={
	{ DEFAULT_DESCRIPTION, "\u4F7F\u7528\u3067\u304D\u308B\u8AAC\u660E\u304C\u3042\u308A\u307E\u305B\u3093"},
	{ ALT_TAG_FDA_IMG_DEFAULT, "\u30D5\u30A3\u30FC\u30EB\u30C9\u306E\u8AAC\u660E\u9818\u57DF"},
	{"",""}
};
}
