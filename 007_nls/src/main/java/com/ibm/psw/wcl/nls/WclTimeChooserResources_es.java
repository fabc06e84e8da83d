/*
 * Spanish-locale bundle for the time chooser. It holds headings for hours, minutes and seconds,
 * the AM and PM markers, OK and Cancel labels, and the title, help text and alt text for the icon
 * that opens the time panel. ResourceBundle resolves this class from BUNDLENAME for a Spanish
 * locale and builds its map from getContents.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclTimeChooserResources_es extends ListResourceBundle {

	public static final String	BUNDLENAME = "com.ibm.psw.wcl.nls.WclTimeChooserResources";
	public static final String TEXT_HOURS = "TEXT_HOURS";
	public static final String TEXT_MINUTES = "TEXT_MINUTES";
	public static final String TEXT_SECONDS = "TEXT_SECONDS";
	public static final String TEXT_AM = "TEXT_AM";
	public static final String TEXT_PM = "TEXT_PM";
	/**
	 * These OK and Cancel key strings are the same as those in the dual-list bundle. Each bundle
	 * keeps its own map, so the rows do not clash.
	 */
	public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";
	public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";	
	public static final String FDA_TITLE_VIEW_TIME_PANEL = "FDA_TITLE_VIEW_TIME_PANEL";
	public static final String FDA_TEXT_VIEW_TIME_PANEL  = "FDA_TEXT_VIEW_TIME_PANEL";
	public static final String ALT_TAG_VIEW_TIME = "ALT_TAG_VIEW_TIME";

	
	public Object[][] getContents() { return contents_; }

		
	private static final Object[][] contents_ ={
		 {TEXT_HOURS, "HH"}
		,{TEXT_MINUTES, "MM"}
		,{TEXT_SECONDS, "SS"}
		,{TEXT_AM, "AM"}
		,{TEXT_PM, "PM"}
		,{TEXT_OK_BUTTON, "Aceptar"}
		,{TEXT_CANCEL_BUTTON, "Cancelar "}
		,{FDA_TITLE_VIEW_TIME_PANEL, "Icono de Hora"}
		,{FDA_TEXT_VIEW_TIME_PANEL, "Pulse este icono para seleccionar una hora."}		
		,{ALT_TAG_VIEW_TIME, "Ver hora"}
		,{"", ""}
	};

}
