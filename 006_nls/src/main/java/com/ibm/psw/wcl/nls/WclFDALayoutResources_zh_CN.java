/*
 * Holds the Simplified Chinese text for two keys, a default description and a default image
 * alternate text, which ResourceBundle lookups reach through getContents; the trailing row answers
 * the empty key with an empty value.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclFDALayoutResources_zh_CN extends ListResourceBundle
	{
	public static final String BUNDLENAME  = "com.ibm.psw.wcl.nls.WclFDALayoutResources";
	public static final String DEFAULT_DESCRIPTION  = "DEFAULT_DESCRIPTION";
	public static final String ALT_TAG_FDA_IMG_DEFAULT  = "ALT_TAG_FDA_IMG_DEFAULT";

	public java.lang.Object[][] getContents() {
		return contents_;
	}

	private static final Object[][] contents_ = {

	{DEFAULT_DESCRIPTION,"\u65e0\u63cf\u8ff0\u53ef\u7528"},

	{ALT_TAG_FDA_IMG_DEFAULT, "\u5b57\u6bb5\u63cf\u8ff0\u533a\u57df"},
	{"",""}
	};
	}
