/*
 * Gives Simplified Chinese text for a time chooser: hour, minute and second labels, AM and PM
 * markers, OK and Cancel button labels, and the title, help text and alternate text for the
 * time-panel icon. ListResourceBundle loads the table from getContents and answers each lookup by
 * exact key.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclTimeChooserResources_zh_CN extends
		ListResourceBundle {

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

	public java.lang.Object[][] getContents() {
		return contents_;
	}

	/**
	 * Rows are read into a map, so placing TEXT_OK_BUTTON before TEXT_CANCEL_BUTTON, unlike the
	 * order of the constants, changes nothing. The final row answers the empty key with an empty
	 * value.
	 */
	private static final Object[][] contents_ = {

	{ TEXT_HOURS, "\u65f6" }, { TEXT_MINUTES, "\u5206" },
			{ TEXT_SECONDS, "\u79d2" }, { TEXT_AM, "\u4e0a\u5348" },
			{ TEXT_PM, "\u4e0b\u5348" }, { TEXT_OK_BUTTON, "\u786e\u5b9a" },
			{ TEXT_CANCEL_BUTTON, "\u53d6\u6d88" },
			{ FDA_TITLE_VIEW_TIME_PANEL, "\u65f6\u95f4\u56fe\u6807" },
			{ FDA_TEXT_VIEW_TIME_PANEL,
					"\u5355\u51fb\u6b64\u56fe\u6807\u53ef\u9009\u62e9\u65f6\u95f4\u3002" },
			{ ALT_TAG_VIEW_TIME, "\u67e5\u770b\u65f6\u95f4" }, { "", "" }

	};
}
