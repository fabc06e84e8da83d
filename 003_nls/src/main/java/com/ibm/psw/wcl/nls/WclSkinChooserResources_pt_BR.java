/*
 * Provides Brazilian Portuguese labels for a skin selector as a ListResourceBundle: the combo box
 * label, the preview label, accessibility title and text, and the display names of three skins,
 * all looked up by the String constants through getString.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclSkinChooserResources_pt_BR extends ListResourceBundle {
	public static final String	BUNDLENAME				  = "com.ibm.psw.wcl.nls.WclSkinChooserResources";

	public final static String	TEXT_COMBOBOX_LABEL       = "TEXT_COMBOBOX_LABEL";
	public final static String	TEXT_PREVIEW_LABEL        = "TEXT_PREVIEW_LABEL";
	public final static String	FDA_TITLE_COMBOBOX        = "FDA_TITLE_COMBOBOX";
	public final static String	FDA_TEXT_COMBOBOX         = "FDA_TEXT_COMBOBOX";
	/**
	 * The value for TEXT_BASE_SKIN_NAME ends in a space, which getString returns unchanged.
	 */
	public final static String	TEXT_BASE_SKIN_NAME       = "TEXT_BASE_SKIN_NAME";
	public final static String	TEXT_TUNGSTEN_SKIN_NAME   = "TEXT_TUNGSTEN_SKIN_NAME";
	public final static String	TEXT_SAGE_SKIN_NAME		  = "TEXT_SAGE_SKIN_NAME";
	
	/**
		Return an array containing message strings.
	*/
	public Object[][] getContents(){
	    // ListResourceBundle builds its lookup from this array on first use. The trailing empty
	    // pair there adds "" to getKeys with an empty value.
	    return contents_;
	}

	private static final Object[][] contents_ = {
	    {TEXT_COMBOBOX_LABEL, "Selecionar Tema"},
	    {TEXT_PREVIEW_LABEL,  "Visualiza\u00e7\u00e3o do Tema"},
	    {FDA_TITLE_COMBOBOX,  "Temas"},
	    {FDA_TEXT_COMBOBOX,   "Selecione o nome de um tema na lista drop-down para visualizar o tema."},	    
	    {TEXT_BASE_SKIN_NAME,      "Padr\u00e3o "},
	    {TEXT_TUNGSTEN_SKIN_NAME,   "Azul Corporativo"},
	    {TEXT_SAGE_SKIN_NAME,      "Verde Corporativo"},
	    
		{ "", ""} };

}
