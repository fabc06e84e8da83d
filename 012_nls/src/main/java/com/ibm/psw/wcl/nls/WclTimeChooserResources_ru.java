/*
 * Supplies Russian texts for a time chooser: the hour, minute and second field labels, the
 * before-noon and after-noon markers, the OK and Cancel buttons, and the title, help text and alt
 * text of the icon that opens the time panel.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclTimeChooserResources_ru extends ListResourceBundle {

	/**
	 * Base name without the _ru suffix, so getBundle with it and a Russian locale loads this
	 * class.
	 */
	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclTimeChooserResources";

	public static final String TEXT_HOURS = "TEXT_HOURS";

	public static final String TEXT_MINUTES = "TEXT_MINUTES";

	public static final String TEXT_SECONDS = "TEXT_SECONDS";

	public static final String TEXT_AM = "TEXT_AM";

	public static final String TEXT_PM = "TEXT_PM";

	public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";

	public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";

	public static final String FDA_TITLE_VIEW_TIME_PANEL = "FDA_TITLE_VIEW_TIME_PANEL";

	public static final String FDA_TEXT_VIEW_TIME_PANEL = "FDA_TEXT_VIEW_TIME_PANEL";

	public static final String ALT_TAG_VIEW_TIME = "ALT_TAG_VIEW_TIME";

	@Override
	public Object[][] getContents() {
		return contents_;
	}

	/**
	 * Lookup goes through a map built from these rows, so listing TEXT_OK_BUTTON before
	 * TEXT_CANCEL_BUTTON, unlike the declaration order, changes nothing. The OK text stays in
	 * Latin letters.
	 */
	private static final Object[][] contents_ = {
			{ TEXT_HOURS, "ЧЧ" },
			{ TEXT_MINUTES, "ММ" },
			{ TEXT_SECONDS, "СС" },
			{ TEXT_AM, "До полудня" },
			{ TEXT_PM, "После полудня" },
			{ TEXT_OK_BUTTON, "OK" },
			{ TEXT_CANCEL_BUTTON, "Отмена" },
			{ FDA_TITLE_VIEW_TIME_PANEL, "Значок Время" },
			{
					FDA_TEXT_VIEW_TIME_PANEL,
					"Щелкните по этому значку, чтобы выбрать время." },
			{ ALT_TAG_VIEW_TIME, "Показать время" }, { "", "" } };
}
