/*
 * Supplies Brazilian Portuguese text for a time picker as a ListResourceBundle: labels for the
 * hour, minute and second fields, AM and PM markers, OK and Cancel buttons, and the accessibility
 * title, text and alt tag of the icon that opens the time panel.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclTimeChooserResources_pt_BR extends ListResourceBundle {
	public static final String	BUNDLENAME					   = "com.ibm.psw.wcl.nls.WclTimeChooserResources";
	
	/**
	 * Each key constant's value equals its name, so a lookup by the literal name finds the same
	 * entry as a lookup by the constant.
	 */
	public final static String	TEXT_HOURS                   = "TEXT_HOURS";
	public final static String	TEXT_MINUTES                 = "TEXT_MINUTES";
	public final static String	TEXT_SECONDS                 = "TEXT_SECONDS";
	public final static String	TEXT_AM                      = "TEXT_AM";
	public final static String	TEXT_PM                      = "TEXT_PM";
	/**
	 * In contents_ the OK entry comes before the Cancel entry, the reverse of this declaration
	 * order, which does not matter because lookup is by key. The Cancel value ends in a space that
	 * getString returns.
	 */
	public final static String	TEXT_CANCEL_BUTTON           = "TEXT_CANCEL_BUTTON";
	public final static String	TEXT_OK_BUTTON               = "TEXT_OK_BUTTON";
	public final static String	FDA_TITLE_VIEW_TIME_PANEL    = "FDA_TITLE_VIEW_TIME_PANEL";
	public final static String	FDA_TEXT_VIEW_TIME_PANEL     = "FDA_TEXT_VIEW_TIME_PANEL";
	public final static String	ALT_TAG_VIEW_TIME            = "ALT_TAG_VIEW_TIME";
	
	/**
	    Return an array containing message strings.
	*/
	public Object[][] getContents(){
	    // The array ends with an empty-key pair, so getKeys also yields "" and getString("")
	    // returns an empty string.
	    return contents_;
	}

	private static final Object[][] contents_ = {
	    {TEXT_HOURS, "HH"},
	    {TEXT_MINUTES, "MM"},
	    {TEXT_SECONDS, "SS"},
	    {TEXT_AM, "AM"},
	    {TEXT_PM, "PM"},
	    {TEXT_OK_BUTTON,  "OK"},	    
	    {TEXT_CANCEL_BUTTON, "Cancelar "},
	    {FDA_TITLE_VIEW_TIME_PANEL,  "\u00cdcone de Hora"},
	    {FDA_TEXT_VIEW_TIME_PANEL,  "Clique neste \u00edcone para selecionar uma hora."},	    
	    {ALT_TAG_VIEW_TIME,  "Visualizar Hora"},
	    
		{ "", ""} };

}
