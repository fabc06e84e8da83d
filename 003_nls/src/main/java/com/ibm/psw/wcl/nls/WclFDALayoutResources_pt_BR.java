/*
 * Provides Brazilian Portuguese text for a field description area as a ListResourceBundle: the
 * text shown when no description exists, and the alt text for its default image.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclFDALayoutResources_pt_BR extends ListResourceBundle {
	public static final String	BUNDLENAME						= "com.ibm.psw.wcl.nls.WclFDALayoutResources";

	public final static String	DEFAULT_DESCRIPTION				= "DEFAULT_DESCRIPTION";
	public final static String	ALT_TAG_FDA_IMG_DEFAULT			= "ALT_TAG_FDA_IMG_DEFAULT";

	/**
	 * Returns an array containing message strings.
	 */
	public Object[][] getContents() {
		return contents_;
	}

	/**
	 * The trailing empty pair adds "" to the key set with an empty value.
	 */
	private static final Object[][]	contents_	= {

			{ DEFAULT_DESCRIPTION, "Nenhuma descri\u00e7\u00e3o est\u00e1 dispon\u00edvel" },
			{ ALT_TAG_FDA_IMG_DEFAULT, "\u00c1rea de Descri\u00e7\u00e3o de Campo" },
			{ "", "" } };
}
