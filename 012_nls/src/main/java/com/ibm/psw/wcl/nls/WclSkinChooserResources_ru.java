/*
 * Supplies Russian labels for a skin chooser: the combo box label with its accessibility title and
 * help text, the preview label, and display names for three skins. getContents gives
 * ResourceBundle the key/translation table, and BUNDLENAME is the base name that getBundle extends
 * with the _ru suffix to reach this class.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclSkinChooserResources_ru extends ListResourceBundle {

	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclSkinChooserResources";

	public static final String TEXT_COMBOBOX_LABEL = "TEXT_COMBOBOX_LABEL";

	public static final String TEXT_PREVIEW_LABEL = "TEXT_PREVIEW_LABEL";

	public static final String FDA_TITLE_COMBOBOX = "FDA_TITLE_COMBOBOX";

	public static final String FDA_TEXT_COMBOBOX = "FDA_TEXT_COMBOBOX";

	public static final String TEXT_BASE_SKIN_NAME = "TEXT_BASE_SKIN_NAME";

	public static final String TEXT_TUNGSTEN_SKIN_NAME = "TEXT_TUNGSTEN_SKIN_NAME";

	public static final String TEXT_SAGE_SKIN_NAME = "TEXT_SAGE_SKIN_NAME";

	@Override
	public Object[][] getContents() {
		return contents_;
	}

	/**
	 * The two named skins keep Latin display names instead of translated ones, so only the default
	 * skin name changes with this locale.
	 */
	private static final Object[][] contents_ = {
			{ TEXT_COMBOBOX_LABEL, "Выберите сюжет" },
			{ TEXT_PREVIEW_LABEL, "Предварительный просмотр сюжета" },
			{ FDA_TITLE_COMBOBOX, "Сюжеты" },
			{
					FDA_TEXT_COMBOBOX,
					"Чтобы просмотреть сюжет, выберите его в выпадающем списке." },
			{ TEXT_BASE_SKIN_NAME, "Значение по умолчанию" },
			{ TEXT_TUNGSTEN_SKIN_NAME, "Corporate-Blue" },
			{ TEXT_SAGE_SKIN_NAME, "Corporate-Green" }, { "", "" } };
}
