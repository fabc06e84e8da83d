/*
 * Holds Brazilian Portuguese accessibility titles, descriptions, alt tags and labels shared by
 * several controls, for example OK, Apply and Cancel buttons, pop-up menus, required and error
 * markers, editable combo boxes and an auto-completion frame. Each public constant is the key a
 * caller passes to getString. contents_ pairs those keys with their text, and ListResourceBundle
 * reads the pairs through getContents. Unlike the sibling bundles, contents_ has no trailing empty
 * pair.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclInternalResources_pt_BR extends ListResourceBundle {

	private static final String	COPYRIGHT					= "Licensed Materials-Property of Example Corp\nPS for the Web\n(C)Copyright Example Corp 2000,2009\nAll rights reserved\nUS Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/Example Corp";

	/**
	 * BUNDLENAME and CLASS_NAME hold the same base name without the _pt_BR suffix; getBundle adds
	 * that suffix for the pt_BR locale.
	 */
	public final static String	BUNDLENAME					= "com.ibm.psw.wcl.nls.WclInternalResources";
	public final static String	CLASS_NAME					= "com.ibm.psw.wcl.nls.WclInternalResources";


	/************************************************ ACCESSIBILITY RESOURCES ******************************************************************************************************************************************/


	/******************************** Generic Strings *********************************/
	// unspecialized buttons
	public static final String	FDA_TITLE_OK_BUTTON			= "FDA_TITLE_OK_BUTTON";
	public static final String	FDA_TEXT_OK_BUTTON			= "FDA_TEXT_OK_BUTTON";
	public static final String	FDA_TITLE_APPLY_BUTTON		= "FDA_TITLE_APPLY_BUTTON";
	public static final String	FDA_TEXT_APPLY_BUTTON		= "FDA_TEXT_APPLY_BUTTON";
	public static final String	FDA_TITLE_CANCEL_BUTTON		= "FDA_TITLE_CANCEL_BUTTON";
	public static final String	FDA_TEXT_CANCEL_BUTTON		= "FDA_TEXT_CANCEL_BUTTON";
	// view menu
	public static final String	FDA_TITLE_VIEW_MENU			= "FDA_TITLE_VIEW_MENU";
	public static final String	FDA_TEXT_VIEW_MENU			= "FDA_TEXT_VIEW_MENU";
	// alt tags
	public static final String	ALT_TAG_POPUP_MENU								= "ALT_TAG_POPUP_MENU";
	public static final String	ALT_TAG_POPUP_MENU_SUBMENU						= "ALT_TAG_POPUP_MENU_SUBMENU";
	public static final String	ALT_TAG_POPUP_MENU_NO_ACTIONS					= "ALT_TAG_POPUP_MENU_NO_ACTIONS";
	public static final String	ALT_TAG_ERROR_STATUS							= "ALT_TAG_ERROR_STATUS";
	public static final String	ALT_TAG_REQUIRED_STATUS							= "ALT_TAG_REQUIRED_STATUS";
	public static final String	ALT_TAG_POPUP_MENU_DISABLE_OPTION				= "ALT_TAG_POPUP_MENU_DISABLE_OPTION";
	public static final String	ALT_TAG_REQUIRED_FIELD_STATUS					= "ALT_TAG_REQUIRED_FIELD_STATUS";

	// editable combo box
	public static final String	FDA_TITLE_EDITABLE_COMBOBOX	= "EDITABLE_COMBOBOX ";
	/**
	 * The key held by FDA_TITLE_EDITABLE_COMBOBOX just above is "EDITABLE_COMBOBOX ", which has no
	 * FDA_TITLE_ prefix and ends in a space. Only that exact string matches, so callers must pass
	 * the constant rather than retype its name.
	 */
	public static final String	FDA_TEXT_EDITABLE_COMBOBOX	= "FDA_TEXT_EDITABLE_COMBOBOX";
	// editable text field
	public static final String	FDA_TITLE_EDITABLE_TEXTENTRY	= "FDA_TITLE_EDITABLE_TEXTENTRY";
	/**
	 * This key ends in a space. A lookup of "FDA_TEXT_EDITABLE_TEXTENTRY" without it fails with
	 * MissingResourceException unless a parent bundle defines that spelling.
	 */
	public static final String	FDA_TEXT_EDITABLE_TEXTENTRY		= "FDA_TEXT_EDITABLE_TEXTENTRY ";
	// general button
	public static final String	TEXT_NOTEBOOK_GO_BUTTON		= "TEXT_NOTEBOOK_GO_BUTTON";


	/***************************** Checkbox list strings *************************************/	
	public static final String	TEXT_CHECKBOXLIST_SHOW_ONLY_SEL   = "TEXT_CHECKBOXLIST_SHOW_ONLY_SEL";

	/**************************** AUTOCOMPLTETE STRINGS **********************************************************************************************/
	public static final String	ALT_TEXT_SEPARATOR				="ALT_TEXT_SEPARATOR   ";
	/**
	 * ALT_TEXT_SEPARATOR, declared just above, likewise carries three trailing spaces in its key.
	 * Because the key is matched exactly, those spaces cannot be trimmed unless every lookup
	 * changes with them.
	 */
	public static final String	TEXT_BH_CONTENTFRAME_TITLE		="TEXT_BH_CONTENTFRAME_TITLE";
	public static final String  TEXT_TE_AUTO_COMPLETION_IFRAME  ="TEXT_TE_AUTO_COMPLETION_IFRAME";

	/************************** Contents ************************************/
	public Object[][] getContents() {
		// ListResourceBundle calls this on its first lookup and indexes the returned pairs by
		// their String keys.
		return contents_;
	}

	/**
	 * FDA_TITLE_VIEW_MENU and ALT_TAG_POPUP_MENU carry the same text under separate keys.
	 * Declaration order differs from entry order, and that has no effect because lookup is by key.
	 */
	private static final Object[][]	contents_	= {
			{ FDA_TITLE_OK_BUTTON, "Bot\u00e3o OK" },
			{ FDA_TEXT_OK_BUTTON, "Clique neste bot\u00e3o para inserir e salvar os dados e fechar a janela." },
			{ FDA_TITLE_APPLY_BUTTON, "Bot\u00e3o Aplicar" },
			{ FDA_TEXT_APPLY_BUTTON, "Clique neste bot\u00e3o para salvar os dados sem fechar a janela. Os campos n\u00e3o ser\u00e3o limpos ao clicar neste bot\u00e3o." },
			{ FDA_TITLE_CANCEL_BUTTON, "Bot\u00e3o Cancelar" },
			{ FDA_TEXT_CANCEL_BUTTON, "Clique neste bot\u00e3o para sair da janela sem inserir ou salvar os dados." },
			{ FDA_TITLE_VIEW_MENU, "Visualizar Menu Pop-up" },
			{ FDA_TEXT_VIEW_MENU, "Clique neste \u00edcone para visualizar e iniciar a\u00e7\u00f5es em um item." },
			{ ALT_TAG_POPUP_MENU, "Visualizar Menu Pop-up" },
			{ ALT_TAG_POPUP_MENU_SUBMENU, "submenu" },
			{ ALT_TAG_POPUP_MENU_NO_ACTIONS, "Nenhuma a\u00e7\u00e3o dispon\u00edvel" },
			{ ALT_TAG_ERROR_STATUS, "erro" },
			{ ALT_TAG_REQUIRED_STATUS, "requerida" },
			{ ALT_TAG_REQUIRED_FIELD_STATUS, "Campo requerido" },
			{ ALT_TAG_POPUP_MENU_DISABLE_OPTION, "indispon\u00edvel" },
			{ FDA_TITLE_EDITABLE_COMBOBOX, "Lista de Itens" },
			{ FDA_TEXT_EDITABLE_COMBOBOX,       "Selecione um item da lista. Voc\u00ea pode incluir um item nesta lista selecionando a \u00faltima op\u00e7\u00e3o da lista drop-down." },
			{ FDA_TITLE_EDITABLE_TEXTENTRY, "Campo Entrada" },
			{ FDA_TEXT_EDITABLE_TEXTENTRY, "Digite o novo item que deseja incluir na lista drop-down." },
			{ TEXT_NOTEBOOK_GO_BUTTON, "Ir" },
			{ TEXT_CHECKBOXLIST_SHOW_ONLY_SEL, "Mostrar somente itens selecionados" },
			{ ALT_TEXT_SEPARATOR, "separador" },
			{ TEXT_BH_CONTENTFRAME_TITLE, "conte\u00fado do di\u00e1logo da ajuda" },
			{ TEXT_TE_AUTO_COMPLETION_IFRAME, "Quadro de Conclus\u00e3o Autom\u00e1tica de Entrada de Texto" }

	};

}
