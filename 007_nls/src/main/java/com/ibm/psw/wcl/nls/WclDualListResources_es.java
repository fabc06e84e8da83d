/*
 * Spanish-locale variant of the dual-list resource bundle. It maps each key constant to the
 * Spanish text for the add, add-all, remove, remove-all, OK and cancel buttons, for the up and
 * down move images, and for longer help sentences about them. ResourceBundle.getBundle, given the
 * base name in BUNDLENAME and a Spanish locale, resolves to this class by its _es suffix and calls
 * getContents once to build its lookup map. Keys missing here are looked up in the parent bundle.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclDualListResources_es extends ListResourceBundle {

	/**
	 * Base name without the locale suffix. This is the name to pass to ResourceBundle.getBundle,
	 * not this class's own name.
	 */
	public static final String	BUNDLENAME = "com.ibm.psw.wcl.nls.WclDualListResources";
	/**
	 * Each key constant holds its own name as its value, so getString(TEXT_ADD_BUTTON) and
	 * getString("TEXT_ADD_BUTTON") find the same row.
	 */
	public static final String TEXT_ADD_BUTTON = "TEXT_ADD_BUTTON";
	public static final String TEXT_ADD_ALL_BUTTON = "TEXT_ADD_ALL_BUTTON";
	public static final String TEXT_REMOVE_BUTTON = "TEXT_REMOVE_BUTTON";
	public static final String TEXT_REMOVE_ALL_BUTTON = "TEXT_REMOVE_ALL_BUTTON";
	public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";
	public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";
	public static final String FDA_TITLE_ADD_BUTTON = "FDA_TITLE_ADD_BUTTON";
	public static final String FDA_TITLE_ADD_ALL_BUTTON = "FDA_TITLE_ADD_ALL_BUTTON";
	public static final String FDA_TITLE_REMOVE_BUTTON = "FDA_TITLE_REMOVE_BUTTON";
	public static final String FDA_TITLE_REMOVE_ALL_BUTTON = "FDA_TITLE_REMOVE_ALL_BUTTON";
	public static final String FDA_TITLE_IMAGE_UP = "FDA_TITLE_IMAGE_UP";
	public static final String FDA_TITLE_IMAGE_DOWN = "FDA_TITLE_IMAGE_DOWN";
	public static final String FDA_TEXT_ADD_BUTTON = "FDA_TEXT_ADD_BUTTON";
	public static final String FDA_TEXT_ADD_ALL_BUTTON = "FDA_TEXT_ADD_ALL_BUTTON";
	public static final String FDA_TEXT_REMOVE_BUTTON = "FDA_TEXT_REMOVE_BUTTON";
	public static final String FDA_TEXT_REMOVE_ALL_BUTTON = "FDA_TEXT_REMOVE_ALL_BUTTON";
	public static final String FDA_TEXT_IMAGE_UP = "FDA_TEXT_IMAGE_UP";
	public static final String FDA_TEXT_IMAGE_DOWN = "FDA_TEXT_IMAGE_DOWN";
	public static final String ALT_TAG_IMAGE_UP = "ALT_TAG_IMAGE_UP";
	public static final String ALT_TAG_IMAGE_DOWN = "ALT_TAG_IMAGE_DOWN";
	
	/**
	 * Returns the one static table itself, not a copy. ListResourceBundle reads it into a map on
	 * first lookup, and a null key or value in any row would make that load throw
	 * NullPointerException.
	 */
	public Object[][] getContents() { return contents_; }

		
	/**
	 * Each row is a key and its Spanish text. Row order has no effect on lookups, and if a key
	 * appeared twice, the later row would replace the earlier one in the map.
	 */
	private static final Object[][] contents_ ={
		 {TEXT_ADD_BUTTON, "Añadir"}
		,{TEXT_ADD_ALL_BUTTON, "Añadir todo"}
		,{TEXT_REMOVE_BUTTON, "Eliminar"}
		,{TEXT_REMOVE_ALL_BUTTON, "Eliminar todo"}
		,{TEXT_OK_BUTTON, "Aceptar"}
		,{TEXT_CANCEL_BUTTON, "Cancelar "}
		,{FDA_TITLE_ADD_BUTTON, "Añadir elemento"}
		,{FDA_TITLE_ADD_ALL_BUTTON, "Añadir todos los elementos"}
		,{FDA_TITLE_REMOVE_BUTTON, "Eliminar elemento"}
		,{FDA_TITLE_REMOVE_ALL_BUTTON, "Eliminar todos los elementos"}
		,{FDA_TITLE_IMAGE_UP, "Mover hacia arriba"}
		,{FDA_TITLE_IMAGE_DOWN, "Mover hacia abajo"}
		,{FDA_TEXT_ADD_BUTTON, "Mueve el elemento seleccionado a la otra lista."}
		,{FDA_TEXT_ADD_ALL_BUTTON, "Mueve todos los elementos a la otra lista."}
		,{FDA_TEXT_REMOVE_BUTTON, "Mueve el elemento seleccionado a la otra lista."}
		,{FDA_TEXT_REMOVE_ALL_BUTTON, "Mueve todos los elementos a la otra lista."}
		,{FDA_TEXT_IMAGE_UP, "Mueve el elemento seleccionado un nivel hacia arriba en la lista."}
		,{FDA_TEXT_IMAGE_DOWN, "Mueve el elemento seleccionado un nivel hacia abajo en la lista."}
		,{ALT_TAG_IMAGE_UP, "Arriba"}
		,{ALT_TAG_IMAGE_DOWN, "Abajo"}
		,{"", ""}
	};
}
