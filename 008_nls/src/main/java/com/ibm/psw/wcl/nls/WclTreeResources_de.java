/*
 * Supplies the German strings for a tree component as a ListResourceBundle: each public constant
 * is a lookup key whose value equals its own name, and getContents hands the contents_ table of
 * key/text pairs to the base class, which answers getString lookups from it. BUNDLENAME is the
 * base name without the "_de" suffix, so ResourceBundle.getBundle with that name and a German
 * locale selects this class.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the Wcl Tree component.
 */
public class WclTreeResources_de extends ListResourceBundle
{

	
	// BUNDLENAME matches the package and ClassName of the language-independent Resources file
	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclTreeResources";
	
	// Key values for the Resource Bundle
    public static final String TEXT_ACTIONS_GO_BUTTON = "TEXT_ACTIONS_GO_BUTTON";
    

	/**
	 * Each FDA pair holds a short title and a longer explanatory sentence for the same control;
	 * both keys must appear in contents_, or a lookup of the missing one throws
	 * MissingResourceException unless a parent bundle supplies it.
	 */
	public static final String FDA_TITLE_EXPAND_BRANCH = "FDA_TITLE_EXPAND_BRANCH";
	public static final String FDA_TEXT_EXPAND_BRANCH = "FDA_TEXT_EXPAND_BRANCH";
	
	public static final String FDA_TITLE_COLLAPSE_BRANCH = "FDA_TITLE_COLLAPSE_BRANCH";
	public static final String FDA_TEXT_COLLAPSE_BRANCH = "FDA_TEXT_COLLAPSE_BRANCH";
	
	public static final String FDA_TITLE_EXPAND_ALL = "FDA_TITLE_EXPAND_ALL";
	public static final String FDA_TEXT_EXPAND_ALL = "FDA_TEXT_EXPAND_ALL";
	
	public static final String FDA_TITLE_COLLAPSE_ALL = "FDA_TITLE_COLLAPSE_ALL";
	public static final String FDA_TEXT_COLLAPSE_ALL = "FDA_TEXT_COLLAPSE_ALL";
	
	public static final String FDA_TITLE_ACTIONS = "FDA_TITLE_ACTIONS";
	public static final String FDA_TEXT_ACTIONS = "FDA_TEXT_ACTIONS";
	
	public static final String FDA_TITLE_ACTIONS_GO_BUTTON = "FDA_TITLE_ACTIONS_GO_BUTTON";
	public static final String FDA_TEXT_ACTIONS_GO_BUTTON = "FDA_TEXT_ACTIONS_GO_BUTTON";
    

    public static final String TREE_ACTIONS_SELECT_HIDDEN_LABEL = "TREE_ACTIONS_SELECT_HIDDEN_LABEL";
	
    /**
     * The collapsed and expanded texts name the action a click performs, so the collapsed image
     * reads "Einblenden" (show) and the expanded one "Ausblenden" (hide).
     */
    public static final String ALT_TAG_IMAGE_COLLAPSED = "ALT_TAG_IMAGE_COLLAPSED";
	public static final String ALT_TAG_IMAGE_EXPANDED = "ALT_TAG_IMAGE_EXPANDED";
	public static final String ALT_TAG_IMAGE_COLLAPSE_ALL_TREE = "ALT_TAG_IMAGE_COLLAPSE_ALL_TREE";
	public static final String ALT_TAG_IMAGE_EXPAND_ALL_TREE = "ALT_TAG_IMAGE_EXPAND_ALL_TREE";
	public static final String ALT_TAG_IMAGE_NODE_SELECTED = "ALT_TAG_IMAGE_NODE_SELECTED";
	public static final String ALT_TAG_IMAGE_NODE_UNSELECTED = "ALT_TAG_IMAGE_NODE_UNSELECTED";

	private static final Object[][] contents_ = {
		
        { TEXT_ACTIONS_GO_BUTTON, 				"Starten" },
        

        { FDA_TITLE_EXPAND_BRANCH, 				"Alle Ebenen des Zweigs einblenden" },
		{ FDA_TEXT_EXPAND_BRANCH, 				"Wenn das Feld ausgef\u00fcllt ist, bedeutet dies, dass ein Zweig des Baums ausgeblendet ist. Klicken Sie auf das Feld, um den Zweig zu erweitern und alle Elemente in einer bestimmten Gruppe anzuzeigen." },
		
		{ FDA_TITLE_COLLAPSE_BRANCH, 			"Alle Ebenen des Zweigs ausblenden" },
		{ FDA_TEXT_COLLAPSE_BRANCH, 			"Wenn das Feld leer ist, bedeutet dies, dass ein Zweig des Baums eingeblendet ist. Klicken Sie auf das Feld, um den Zweig zu komprimieren und alle Elemente in einer bestimmten Gruppe auszublenden." },

		{ FDA_TITLE_EXPAND_ALL, 				"Alles einblenden" },
		{ FDA_TEXT_EXPAND_ALL, 					"Klicken Sie auf diese Option, um alle Baumpfade einzublenden." },

		{ FDA_TITLE_COLLAPSE_ALL, 				"Alles ausblenden" },
		{ FDA_TEXT_COLLAPSE_ALL, 				"Klicken Sie auf diese Option, um alle Baumpfade auszublenden." },

		{ FDA_TITLE_ACTIONS, 					"Liste der Aktionen" },
		{ FDA_TEXT_ACTIONS, 					"Dies ist eine Liste der Aktionen. Klicken Sie nach der Auswahl einer Aktion auf 'Starten'." },
        
		{ FDA_TITLE_ACTIONS_GO_BUTTON, 			"Schaltfl\u00E4che 'Starten'" },
		{ FDA_TEXT_ACTIONS_GO_BUTTON, 			"Klicken Sie auf diese Schaltfl\u00E4che, um die in der Dropdown-Liste ausgew\u00E4hlte Aktion auszuf\u00FChren." },

        { TREE_ACTIONS_SELECT_HIDDEN_LABEL,		"Aktionen im Baum" },


        { ALT_TAG_IMAGE_COLLAPSED,				"Einblenden"},
        { ALT_TAG_IMAGE_EXPANDED,				"Ausblenden"},
        { ALT_TAG_IMAGE_COLLAPSE_ALL_TREE,		"Alle Pfade ausblenden"},
        { ALT_TAG_IMAGE_EXPAND_ALL_TREE,		"Alle Pfade einblenden"},
        { ALT_TAG_IMAGE_NODE_SELECTED,			"Ausgew\u00e4hlt" },
        { ALT_TAG_IMAGE_NODE_UNSELECTED,		"Nicht ausgew\u00e4hlt" },
		
	  	//Always put an empty string at the end...
		{ "", 		""
					}
	};


	 /**
	  * ListResourceBundle calls this when it first needs its lookup table and builds its key map
	  * from the returned pairs.
	  */
	 @Override
	 public Object[][] getContents() {
		// Returns the shared static array itself on every call rather than a copy.
		return contents_;
	}

}
