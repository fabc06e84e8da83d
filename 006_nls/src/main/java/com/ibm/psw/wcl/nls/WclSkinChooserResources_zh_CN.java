/*
 * Gives Simplified Chinese labels for a skin chooser: the combo box and preview labels, the combo
 * box title and help text, and the display names of the three skins keyed by TEXT_BASE_SKIN_NAME,
 * TEXT_TUNGSTEN_SKIN_NAME and TEXT_SAGE_SKIN_NAME. getContents passes the table to
 * ListResourceBundle, which answers each lookup by the exact key.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclSkinChooserResources_zh_CN extends
		ListResourceBundle {

	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclSkinChooserResources";

	public static final String TEXT_COMBOBOX_LABEL = "TEXT_COMBOBOX_LABEL";

	public static final String TEXT_PREVIEW_LABEL = "TEXT_PREVIEW_LABEL";

	public static final String FDA_TITLE_COMBOBOX = "FDA_TITLE_COMBOBOX";

	public static final String FDA_TEXT_COMBOBOX = "FDA_TEXT_COMBOBOX";

	public static final String TEXT_BASE_SKIN_NAME = "TEXT_BASE_SKIN_NAME";

	public static final String TEXT_TUNGSTEN_SKIN_NAME = "TEXT_TUNGSTEN_SKIN_NAME";

	public static final String TEXT_SAGE_SKIN_NAME = "TEXT_SAGE_SKIN_NAME";

	public java.lang.Object[][] getContents() {
		return contents_;
	}

	/**
	 * The table ends with an empty key mapped to an empty value, so a lookup of "" resolves here
	 * instead of failing.
	 */
	private static final Object[][] contents_ = {

	{ TEXT_COMBOBOX_LABEL, "\u9009\u62e9\u4e3b\u9898" },
			{ TEXT_PREVIEW_LABEL, "\u4e3b\u9898\u9884\u89c8" },
			{ FDA_TITLE_COMBOBOX, "\u4e3b\u9898" },
			{
					FDA_TEXT_COMBOBOX,
					"\u4ece\u4e0b\u62c9\u5217\u8868\u9009\u62e9\u4e3b\u9898\u540d\u79f0\uff0c\u4ee5\u9884\u89c8\u8be5\u4e3b\u9898\u3002" },
			{ TEXT_BASE_SKIN_NAME, "\u7f3a\u7701\u503c" },
			{ TEXT_TUNGSTEN_SKIN_NAME, "\u4f01\u4e1a\u84dd" },
			{ TEXT_SAGE_SKIN_NAME, "\u4f01\u4e1a\u7eff" },
			{ "", "" }

	};
}
