/*
 * Spanish-locale resources used inside the widget library. They give titles and help text for the
 * OK, Apply and Cancel buttons and the view pop-up menu, alt text for menu and status images, and
 * labels for editable combo boxes, text entry, the notebook go button, the checkbox list, the
 * separator and frames. ResourceBundle.getBundle, with BUNDLENAME and a Spanish locale, loads this
 * class and fills its key map from getContents. Rows are matched only by the exact key strings the
 * constants hold.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclInternalResources_es extends ListResourceBundle {

	/**
	 * Notice text held as a private constant. Nothing in this class reads it, and it is not a
	 * bundle entry.
	 */
	private static final String	COPYRIGHT = "Licensed Materials-Property of Example Corp\n" 
	+ "PS for the Web\n" 
	+ "(C)Copyright Example Corp 2000,2009\n" 
	+ "All rights reserved\n" 
	+ "US Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/Example Corp";

	public static final String	BUNDLENAME = "com.ibm.psw.wcl.nls.WclInternalResources";
	/**
	 * Same string as BUNDLENAME: the base name with no locale suffix.
	 */
	public static final String CLASS_NAME = "com.ibm.psw.wcl.nls.WclInternalResources";

	/**
	 * Most key constants hold their own name. FDA_TITLE_EDITABLE_COMBOBOX,
	 * FDA_TEXT_EDITABLE_TEXTENTRY and ALT_TEXT_SEPARATOR do not. Always look keys up through the
	 * constants, because a lookup by the bare name of those three finds no row in this table.
	 */
	public static final String FDA_TITLE_OK_BUTTON = "FDA_TITLE_OK_BUTTON";
	public static final String FDA_TEXT_OK_BUTTON = "FDA_TEXT_OK_BUTTON";
	public static final String FDA_TITLE_APPLY_BUTTON  ="FDA_TITLE_APPLY_BUTTON";
	public static final String FDA_TEXT_APPLY_BUTTON ="FDA_TEXT_APPLY_BUTTON";
	public static final String FDA_TITLE_CANCEL_BUTTON = "FDA_TITLE_CANCEL_BUTTON";
	public static final String FDA_TEXT_CANCEL_BUTTON = "FDA_TEXT_CANCEL_BUTTON";
	public static final String FDA_TITLE_VIEW_MENU = "FDA_TITLE_VIEW_MENU";
	public static final String FDA_TEXT_VIEW_MENU = "FDA_TEXT_VIEW_MENU";
	public static final String ALT_TAG_POPUP_MENU = "ALT_TAG_POPUP_MENU";
	public static final String ALT_TAG_POPUP_MENU_SUBMENU = "ALT_TAG_POPUP_MENU_SUBMENU";
	public static final String ALT_TAG_POPUP_MENU_NO_ACTIONS = "ALT_TAG_POPUP_MENU_NO_ACTIONS";
	public static final String ALT_TAG_ERROR_STATUS = "ALT_TAG_ERROR_STATUS";
	public static final String ALT_TAG_REQUIRED_STATUS = "ALT_TAG_REQUIRED_STATUS";
	public static final String ALT_TAG_POPUP_MENU_DISABLE_OPTION = "ALT_TAG_POPUP_MENU_DISABLE_OPTION";
	public static final String ALT_TAG_REQUIRED_FIELD_STATUS = "ALT_TAG_REQUIRED_FIELD_STATUS";
	public static final String FDA_TITLE_EDITABLE_COMBOBOX = "EDITABLE_COMBOBOX ";
	public static final String FDA_TEXT_EDITABLE_COMBOBOX = "FDA_TEXT_EDITABLE_COMBOBOX";
	public static final String FDA_TITLE_EDITABLE_TEXTENTRY = "FDA_TITLE_EDITABLE_TEXTENTRY";
	public static final String FDA_TEXT_EDITABLE_TEXTENTRY = "FDA_TEXT_EDITABLE_TEXTENTRY ";
	public static final String TEXT_NOTEBOOK_GO_BUTTON = "TEXT_NOTEBOOK_GO_BUTTON";
	public static final String TEXT_CHECKBOXLIST_SHOW_ONLY_SEL = "TEXT_CHECKBOXLIST_SHOW_ONLY_SEL";
	public static final String ALT_TEXT_SEPARATOR = "ALT_TEXT_SEPARATOR   ";
	public static final String TEXT_BH_CONTENTFRAME_TITLE = "TEXT_BH_CONTENTFRAME_TITLE";
	public static final String TEXT_TE_AUTO_COMPLETION_IFRAME = "TEXT_TE_AUTO_COMPLETION_IFRAME";

	/**
	 * Returns the shared static table. ListResourceBundle copies every row into a map on first
	 * use, so a null key or value would make that load throw NullPointerException.
	 */
	public Object[][] getContents() { return contents_; }

		
	/**
	 * ALT_TAG_POPUP_MENU and FDA_TITLE_VIEW_MENU carry the same Spanish text, but lookup is by
	 * key, so each still needs its own row. Adding a constant without a row here leaves that key
	 * to the parent bundle.
	 */
	private static final Object[][] contents_ ={
		 { FDA_TITLE_OK_BUTTON ,"Botón Aceptar"}
		, { FDA_TEXT_OK_BUTTON ,"Pulse este botón para especificar y guardar los datos, y cerrar la ventana."}
		, { FDA_TITLE_APPLY_BUTTON, "Botón Aplicar"}
		, { FDA_TEXT_APPLY_BUTTON, "Pulse este botón para guardar los datos sin cerrar la ventana. Al pulsar este botón los campos no se borran."}
		, { FDA_TITLE_CANCEL_BUTTON ,"Botón Cancelar"}
		, { FDA_TEXT_CANCEL_BUTTON ,"Pulse este botón para salir de la ventana sin especificar o guardar los datos."}
		, { FDA_TITLE_VIEW_MENU ,"Menú emergente Ver"}
		, { FDA_TEXT_VIEW_MENU ,"Pulse este icono para ver e iniciar acciones en un elemento."}
		, { ALT_TAG_POPUP_MENU ,"Menú emergente Ver"}
		, { ALT_TAG_POPUP_MENU_SUBMENU ,"submenú"}
		,{ ALT_TAG_POPUP_MENU_NO_ACTIONS , "No hay acciones disponibles"}
		,{ ALT_TAG_ERROR_STATUS , "error"}
		,{ ALT_TAG_REQUIRED_STATUS , "necesario"}
		,{ ALT_TAG_REQUIRED_FIELD_STATUS , "Campo necesario"}
		,{ ALT_TAG_POPUP_MENU_DISABLE_OPTION , "no disponible"}
		, {FDA_TITLE_EDITABLE_COMBOBOX,"Lista de elementos"}
		, {FDA_TEXT_EDITABLE_COMBOBOX,"Seleccione un elemento de la lista. Puede añadir un elemento a esta lista seleccionando la última opción en la lista desplegable."}
		, { FDA_TITLE_EDITABLE_TEXTENTRY ,"Campo de entrada"}
		, { FDA_TEXT_EDITABLE_TEXTENTRY ,"Escriba el nuevo elemento que desea añadir a la lista desplegable."}
		, { TEXT_NOTEBOOK_GO_BUTTON, "Ir" }	
		, { TEXT_CHECKBOXLIST_SHOW_ONLY_SEL, "Mostrar sólo los elementos seleccionados" }
		, { ALT_TEXT_SEPARATOR,"separador" }
		, { TEXT_BH_CONTENTFRAME_TITLE,"contenido de ayuda emergente" }				
		, { TEXT_TE_AUTO_COMPLETION_IFRAME,"Marco de finalización automática de entrada de texto" }
		};

}
