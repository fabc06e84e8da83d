/*
 * Supplies the Hungarian strings for a time chooser: hour, minute and second field labels, the two
 * day-half labels, OK and Cancel, and the title, help text and alternative text for the icon that
 * shows the time panel. Public constants name the keys, each equal to its own name, and contents_
 * pairs them with text that ListResourceBundle reads through getContents.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Title: Text resources for time chooser  
 * Description: Hungarian text resources for time chooser.
 */
public class WclTimeChooserResources_hu extends ListResourceBundle {
	
	public static final String BUNDLENAME                     = "com.ibm.psw.wcl.nls.WclTimeChooserResources";
        /**
         * Labels for the hour, minute and second fields, mapped to two-character abbreviations.
         */
        public static final String TEXT_HOURS                     = "TEXT_HOURS";
        public static final String TEXT_MINUTES                   = "TEXT_MINUTES";
        public static final String TEXT_SECONDS                   = "TEXT_SECONDS";
        public static final String TEXT_AM                        = "TEXT_AM";
        public static final String TEXT_PM                        = "TEXT_PM";
        /**
         * The OK and Cancel keys appear in contents_ in the reverse of this order, which has no
         * effect because lookup goes by key.
         */
        public static final String TEXT_CANCEL_BUTTON             = "TEXT_CANCEL_BUTTON";
	public static final String TEXT_OK_BUTTON                 = "TEXT_OK_BUTTON";
	public static final String FDA_TITLE_VIEW_TIME_PANEL      = "FDA_TITLE_VIEW_TIME_PANEL";
	public static final String FDA_TEXT_VIEW_TIME_PANEL       = "FDA_TEXT_VIEW_TIME_PANEL";
	public static final String ALT_TAG_VIEW_TIME              = "ALT_TAG_VIEW_TIME";
	
	/**
	 * Method for getting the contents of the resource bundle.
	 * @return The contents stored in an array of object arrays
	 */
	public Object[][] getContents(){return contents_;}
	
	private static final Object[][] contents_ = {
			{TEXT_HOURS,                     "\u00D3\u00D3"}, 
			{TEXT_MINUTES,                   "PP"},
			{TEXT_SECONDS,                   "MM"},
		        {TEXT_AM,                        "D\u00E9lel\u0151tt"},
		        {TEXT_PM,                        "D\u00E9lut\u00E1n"},
			{TEXT_OK_BUTTON,                 "OK"},
			{TEXT_CANCEL_BUTTON,             "M\u00E9gse"},
			// FDA
			{FDA_TITLE_VIEW_TIME_PANEL,      "Id\u0151pont ikon"}, 
			{FDA_TEXT_VIEW_TIME_PANEL,       "Id\u0151pont kiv\u00E1laszt\u00E1s\u00E1hoz kattintson erre az ikonra."},
			// Alt Tags
			{ALT_TAG_VIEW_TIME,               "Id\u0151pont megjelen\u00EDt\u00E9se"},
			{"",""}
	};
}
