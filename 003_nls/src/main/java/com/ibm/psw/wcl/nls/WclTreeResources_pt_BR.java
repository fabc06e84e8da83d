/*
 * Supplies the Brazilian Portuguese text for a tree widget. This covers a Go button label,
 * accessibility titles and descriptions for the expand, collapse and actions controls, a label for
 * the actions list, and alternate text for tree images. Each public constant is a lookup key whose
 * value equals its own name, and contents_ pairs each key with its translated string.
 * ResourceBundle.getBundle, called with BUNDLENAME and a pt_BR locale, selects this class, and
 * ListResourceBundle reads getContents to build its key map. Keys absent here are sought in the
 * parent bundles of the locale chain.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclTreeResources_pt_BR extends ListResourceBundle {
	/**
	 * Base name without a locale suffix; getBundle adds the _pt_BR suffix itself, so passing this
	 * constant with a pt_BR locale resolves to this class.
	 */
	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclTreeResources";

	// Text Keys
	public static final String TEXT_ACTIONS_GO_BUTTON = "TEXT_ACTIONS_GO_BUTTON";
	
	// Fully Described Accessibility Strings
	public static final String FDA_TITLE_EXPAND_BRANCH = "FDA_TITLE_EXPAND_BRANCH";
	public static final String FDA_TEXT_EXPAND_BRANCH  = "FDA_TEXT_EXPAND_BRANCH";
	/**
	 * Accessibility keys come in TITLE and TEXT pairs per control: the title is a short name, and
	 * the text is a full sentence on what the control does, as the rows in contents_ show.
	 */
	public static final String FDA_TITLE_COLLAPSE_BRANCH = "FDA_TITLE_COLLAPSE_BRANCH";
	public static final String FDA_TEXT_COLLAPSE_BRANCH  = "FDA_TEXT_COLLAPSE_BRANCH";
	public static final String FDA_TITLE_EXPAND_ALL = "FDA_TITLE_EXPAND_ALL";
	public static final String FDA_TEXT_EXPAND_ALL  = "FDA_TEXT_EXPAND_ALL";
	public static final String FDA_TITLE_COLLAPSE_ALL = "FDA_TITLE_COLLAPSE_ALL";
	public static final String FDA_TEXT_COLLAPSE_ALL  = "FDA_TEXT_COLLAPSE_ALL";
	public static final String FDA_TITLE_ACTIONS = "FDA_TITLE_ACTIONS";
	public static final String FDA_TEXT_ACTIONS  = "FDA_TEXT_ACTIONS";
	public static final String FDA_TITLE_ACTIONS_GO_BUTTON = "FDA_TITLE_ACTIONS_GO_BUTTON";
	public static final String FDA_TEXT_ACTIONS_GO_BUTTON  = "FDA_TEXT_ACTIONS_GO_BUTTON";
	
	/**
	 * Key for the label of the tree actions selection list, which maps to "Ações de Árvore".
	 */
	public static final String TREE_ACTIONS_SELECT_HIDDEN_LABEL = "TREE_ACTIONS_SELECT_HIDDEN_LABEL";
	
	// Alternate Image Text Strings
	public static final String ALT_TAG_IMAGE_COLLAPSED = "ALT_TAG_IMAGE_COLLAPSED";
	/**
	 * Alt text names the action a click performs, not the state shown: the collapsed image maps to
	 * "Expandir" and the expanded image to "Reduzir".
	 */
	public static final String ALT_TAG_IMAGE_EXPANDED  = "ALT_TAG_IMAGE_EXPANDED";
	public static final String ALT_TAG_IMAGE_COLLAPSE_ALL_TREE = "ALT_TAG_IMAGE_COLLAPSE_ALL_TREE";
	public static final String ALT_TAG_IMAGE_EXPAND_ALL_TREE  = "ALT_TAG_IMAGE_EXPAND_ALL_TREE";
	/**
	 * Alt text for the images that mark a node as selected or not selected.
	 */
	public static final String ALT_TAG_IMAGE_NODE_SELECTED   = "ALT_TAG_IMAGE_NODE_SELECTED";
	public static final String ALT_TAG_IMAGE_NODE_UNSELECTED = "ALT_TAG_IMAGE_NODE_UNSELECTED";

	private static final Object[][] contents_ = 
	{
		// Text Resources
			{ TEXT_ACTIONS_GO_BUTTON, "Ir" },

		// Fully Described Accessibility Resources
			{ FDA_TITLE_EXPAND_BRANCH,         		"Expandir Ramifica\u00E7\u00E3o" },
            { FDA_TEXT_EXPAND_BRANCH,                 "Quando a caixa est\u00E1 preenchida, ou s\u00F3lida, ela indica que uma ramifica\u00E7\u00E3o da \u00E1rvore est\u00E1 reduzida. Clique na caixa para expandir a ramifica\u00E7\u00E3o e mostrar todos os itens de determinado grupo." },
			{ FDA_TITLE_COLLAPSE_BRANCH,         	 "Reduzir Ramifica\u00E7\u00E3o" },
            { FDA_TEXT_COLLAPSE_BRANCH,        		 "Quando a caixa est\u00E1 vazia, ou transparente, ela indica que uma ramifica\u00E7\u00E3o da \u00E1rvore est\u00E1 expandida. Clique na caixa para reduzir a ramifica\u00E7\u00E3o e ocultar todos os itens de determinado grupo." },
			{ FDA_TITLE_EXPAND_ALL,         		 "Expandir Tudo" },
            { FDA_TEXT_EXPAND_ALL,        		 "Clique para expandir todos os caminhos da \u00E1rvore." },
			{ FDA_TITLE_COLLAPSE_ALL,         	 	 "Reduzir Tudo" },
            { FDA_TEXT_COLLAPSE_ALL,        		 "Clique para reduzir todos os caminhos da \u00E1rvore." },
			{ FDA_TITLE_ACTIONS,         	 		 "Lista de A\u00E7\u00F5es" },
            { FDA_TEXT_ACTIONS,                        "Esta \u00E9 uma lista de a\u00E7\u00F5es. Ap\u00F3s selecionar uma a\u00E7\u00E3o, clique no bot\u00E3o Ir." },
			{ FDA_TITLE_ACTIONS_GO_BUTTON,           "Bot\u00E3o Ir" },
            { FDA_TEXT_ACTIONS_GO_BUTTON,        	 "Clique neste bot\u00E3o para executar a a\u00E7\u00E3o selecionada na lista drop-down." },
            
		// Hidden Labels
            { TREE_ACTIONS_SELECT_HIDDEN_LABEL,        "A\u00E7\u00F5es de \u00C1rvore" },

		// Alternate Image Text Resources		
			{ ALT_TAG_IMAGE_COLLAPSED,             "Expandir" },
			{ ALT_TAG_IMAGE_EXPANDED,        	   "Reduzir" },
			{ ALT_TAG_IMAGE_COLLAPSE_ALL_TREE,     "Reduzir todos os caminhos" },
			{ ALT_TAG_IMAGE_EXPAND_ALL_TREE,       "Expandir todos os caminhos" },
			{ ALT_TAG_IMAGE_NODE_SELECTED,             "Selecionada" },
			{ ALT_TAG_IMAGE_NODE_UNSELECTED,        	   "N\u00E3o Selecionado" },

		{ "", ""}
	};

	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle calls this when a key
	 * is first looked up or listed, then caches the map it builds from the rows.
	 */
	public Object[][] getContents() {
		return contents_;
	}
}
