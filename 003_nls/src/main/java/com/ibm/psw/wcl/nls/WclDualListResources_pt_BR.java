/*
 * Supplies Brazilian Portuguese button labels, titles, descriptions and image alt text for a
 * control that moves items between two lists and up or down within a list. Public String constants
 * name each key. The static contents_ array pairs each key with its text. getContents hands that
 * array to ListResourceBundle, which answers getString and getKeys from it.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclDualListResources_pt_BR extends ListResourceBundle {
	/**
	 * Holds the base name without the locale suffix. ResourceBundle.getBundle(BUNDLENAME, new
	 * Locale("pt", "BR")) appends _pt_BR to build a candidate name and so reaches this class.
	 */
	public static final String	BUNDLENAME							= "com.ibm.psw.wcl.nls.WclDualListResources";

	/**
	 * Each key constant's value equals its own name, so getString(TEXT_ADD_BUTTON) and
	 * getString("TEXT_ADD_BUTTON") find the same entry. If a key is absent here and in every
	 * parent bundle, getString throws MissingResourceException.
	 */
	public final static String	TEXT_ADD_BUTTON						= "TEXT_ADD_BUTTON";
	public final static String	TEXT_ADD_ALL_BUTTON					= "TEXT_ADD_ALL_BUTTON";
	public final static String	TEXT_REMOVE_BUTTON					= "TEXT_REMOVE_BUTTON";
	public final static String	TEXT_REMOVE_ALL_BUTTON				= "TEXT_REMOVE_ALL_BUTTON";
	public final static String	TEXT_OK_BUTTON						= "TEXT_OK_BUTTON";
	public final static String	TEXT_CANCEL_BUTTON					= "TEXT_CANCEL_BUTTON";
	public final static String	FDA_TITLE_ADD_BUTTON				= "FDA_TITLE_ADD_BUTTON";
	public final static String	FDA_TITLE_ADD_ALL_BUTTON			= "FDA_TITLE_ADD_ALL_BUTTON";
	public final static String	FDA_TITLE_REMOVE_BUTTON				= "FDA_TITLE_REMOVE_BUTTON";
	public final static String	FDA_TITLE_REMOVE_ALL_BUTTON			= "FDA_TITLE_REMOVE_ALL_BUTTON";
	public final static String	FDA_TITLE_IMAGE_UP					= "FDA_TITLE_IMAGE_UP";
	public final static String	FDA_TITLE_IMAGE_DOWN				= "FDA_TITLE_IMAGE_DOWN";
	/**
	 * FDA_TEXT_ADD_BUTTON and FDA_TEXT_REMOVE_BUTTON map to identical text, as do the two ALL
	 * variants; they are separate entries, so editing one leaves the other unchanged.
	 */
	public final static String	FDA_TEXT_ADD_BUTTON					= "FDA_TEXT_ADD_BUTTON";
	public final static String	FDA_TEXT_ADD_ALL_BUTTON				= "FDA_TEXT_ADD_ALL_BUTTON";
	public final static String	FDA_TEXT_REMOVE_BUTTON				= "FDA_TEXT_REMOVE_BUTTON";
	public final static String	FDA_TEXT_REMOVE_ALL_BUTTON			= "FDA_TEXT_REMOVE_ALL_BUTTON";
	public final static String	FDA_TEXT_IMAGE_UP					= "FDA_TEXT_IMAGE_UP";
	public final static String	FDA_TEXT_IMAGE_DOWN					= "FDA_TEXT_IMAGE_DOWN";
	public final static String	ALT_TAG_IMAGE_UP					= "ALT_TAG_IMAGE_UP";
	public final static String	ALT_TAG_IMAGE_DOWN					= "ALT_TAG_IMAGE_DOWN";

	/**
	 * Returns an array containing message strings.
	 * 
	 */
	public Object[][] getContents() {
		// ListResourceBundle calls this when it first needs a key and builds its lookup table from
		// the pairs, reading element 0 as the String key and element 1 as the value.
		return contents_;
	}

	/**
	 * Lookup goes by key, so the order of the pairs does not matter. The closing pair maps the
	 * empty key to an empty value, so getKeys also yields "" and getString("") returns "".
	 */
	private static final Object[][]	contents_	= {

			{ TEXT_ADD_BUTTON, "Incluir" },
			{ TEXT_ADD_ALL_BUTTON, "Incluir Tudo" },
			{ TEXT_REMOVE_BUTTON, "Remover" },
			{ TEXT_REMOVE_ALL_BUTTON, "Remover Todos" },
			{ TEXT_OK_BUTTON, "OK" },
			{ TEXT_CANCEL_BUTTON, "Cancelar" },
			{ FDA_TITLE_ADD_BUTTON, "Incluir Item" },
			{ FDA_TITLE_ADD_ALL_BUTTON, "Incluir Todos os Itens" },
			{ FDA_TITLE_REMOVE_BUTTON, "Remover Item" },
			{ FDA_TITLE_REMOVE_ALL_BUTTON, "Remover Todos os Itens" },
			{ FDA_TITLE_IMAGE_UP, "Mover para Cima" },
			{ FDA_TITLE_IMAGE_DOWN, "Mover para Baixo" },
			{ FDA_TEXT_ADD_BUTTON, "Move o item selecionado para a outra lista." },
			{ FDA_TEXT_ADD_ALL_BUTTON, "Move todos os itens para a outra lista." },
			{ FDA_TEXT_REMOVE_BUTTON, "Move o item selecionado para a outra lista." },
			{ FDA_TEXT_REMOVE_ALL_BUTTON, "Move todos os itens para a outra lista." },
			{ FDA_TEXT_IMAGE_UP, "Move o item selecionado um n\u00edvel para cima na lista." },
			{ FDA_TEXT_IMAGE_DOWN, "Move o item selecionado um n\u00edvel para baixo na lista." },
			{ ALT_TAG_IMAGE_UP, "Para cima" },
			{ ALT_TAG_IMAGE_DOWN, "Para baixo" },
			{ "", "" } };
}
