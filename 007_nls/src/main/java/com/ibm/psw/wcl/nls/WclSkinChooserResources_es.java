/*
 * Spanish-locale bundle for the skin chooser: labels for the selection combo box and the preview,
 * the combo box's help title and text, and display names for three skins. getContents returns the
 * shared key/text table that ResourceBundle loads when getBundle resolves BUNDLENAME for a Spanish
 * locale.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclSkinChooserResources_es extends ListResourceBundle {

	public static final String	BUNDLENAME = "com.ibm.psw.wcl.nls.WclSkinChooserResources";
	public static final String TEXT_COMBOBOX_LABEL = "TEXT_COMBOBOX_LABEL";
	public static final String TEXT_PREVIEW_LABEL = "TEXT_PREVIEW_LABEL";
	public static final String FDA_TITLE_COMBOBOX = "FDA_TITLE_COMBOBOX";
	public static final String FDA_TEXT_COMBOBOX = "FDA_TEXT_COMBOBOX";	
	public static final String TEXT_BASE_SKIN_NAME = "TEXT_BASE_SKIN_NAME";	
	/**
	 * Only display names are translated, never the keys. TEXT_TUNGSTEN_SKIN_NAME, for example,
	 * shows "Azul corporativo".
	 */
	public static final String TEXT_TUNGSTEN_SKIN_NAME = "TEXT_TUNGSTEN_SKIN_NAME";	
	public static final String TEXT_SAGE_SKIN_NAME = "TEXT_SAGE_SKIN_NAME";
	
	public Object[][] getContents() { return contents_; }

		
	private static final Object[][] contents_ ={
		 {TEXT_COMBOBOX_LABEL, "Seleccionar tema"}
		,{TEXT_PREVIEW_LABEL, "Vista previa de tema"}
		,{FDA_TITLE_COMBOBOX, "Temas"}
		,{FDA_TEXT_COMBOBOX, "Seleccione un nombre de tema en la lista desplegable para obtener una vista previa del tema."}	
		,{TEXT_BASE_SKIN_NAME, "Valor predeterminado"}	
		,{TEXT_TUNGSTEN_SKIN_NAME, "Azul corporativo"}	
		,{TEXT_SAGE_SKIN_NAME, "Verde corporativo"}
		,{"", ""}
	};
	
}
