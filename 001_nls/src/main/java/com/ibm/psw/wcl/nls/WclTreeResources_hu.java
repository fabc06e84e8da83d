/*
 * Supplies Hungarian text for a tree widget through Java's ListResourceBundle mechanism. Each
 * public constant is a lookup key whose value equals its own name, and getContents hands the
 * key/text table to the base class, which builds its lookup map on first access. Callers ask
 * ResourceBundle.getBundle for the base name with a Hungarian locale and then fetch strings with
 * these constants. The key strings must therefore match those used by the other locale classes of
 * the same bundle family.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclTreeResources_hu extends ListResourceBundle {
    /**
     * Base name without a locale suffix; ResourceBundle.getBundle resolves it to this class by
     * appending _hu when the requested locale is Hungarian.
     */
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclTreeResources";

    /**
     * Each key constant holds its own name, so a caller that references the constant gets a
     * compile error on a typo rather than a MissingResourceException at lookup time.
     */
    public static final String TEXT_ACTIONS_GO_BUTTON = "TEXT_ACTIONS_GO_BUTTON";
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
     * Alternate-text keys for the tree's images, one per icon state, paired expanded/collapsed and
     * selected/unselected.
     */
    public static final String ALT_TAG_IMAGE_COLLAPSED = "ALT_TAG_IMAGE_COLLAPSED";
    public static final String ALT_TAG_IMAGE_EXPANDED = "ALT_TAG_IMAGE_EXPANDED";
    public static final String ALT_TAG_IMAGE_COLLAPSE_ALL_TREE = "ALT_TAG_IMAGE_COLLAPSE_ALL_TREE";
    public static final String ALT_TAG_IMAGE_EXPAND_ALL_TREE = "ALT_TAG_IMAGE_EXPAND_ALL_TREE";

    public static final String ALT_TAG_IMAGE_NODE_SELECTED = "ALT_TAG_IMAGE_NODE_SELECTED";
    public static final String ALT_TAG_IMAGE_NODE_UNSELECTED = "ALT_TAG_IMAGE_NODE_UNSELECTED";



    /**
     * Returns the shared static table itself, not a copy; ListResourceBundle reads it once to fill
     * its map, where a repeated key keeps only its last text and a null key or value throws
     * NullPointerException.
     */
    public Object[][] getContents() {
        return contents_;
    }

    /**
     * Each row is a {key, text} pair; a key constant without a row here makes getString fall back
     * to the parent bundle and, failing that, throw MissingResourceException.
     */
    static private final Object[][] contents_ = {
      { TEXT_ACTIONS_GO_BUTTON, "Ugrás" },
      { FDA_TITLE_EXPAND_BRANCH, "Ág kibontása" },
      { FDA_TEXT_EXPAND_BRANCH, "Ha a mező ki van töltve (vagy tömör), akkor azt jelzi, hogy a fa egyik ága össze van húzva. Kattintson a mezőre az ág kibontásához és az adott csoportban lévő összes elem megjelenítéséhez." },
      { FDA_TITLE_COLLAPSE_BRANCH, "Ág összehúzása" },
      { FDA_TEXT_COLLAPSE_BRANCH, "Ha a mező kitöltetlen (vagy üres), akkor azt jelzi, hogy a fa egyik ága ki van bontva. Kattintson a mezőre az ág összehúzásához és az adott csoportban lévő összes elem elrejtéséhez." },
      { FDA_TITLE_EXPAND_ALL, "Összes kibontása" },
      { FDA_TEXT_EXPAND_ALL, "Kattintson ide az összes fa útvonal kibontásához." },
      { FDA_TITLE_COLLAPSE_ALL, "Összes összehúzása" },
      { FDA_TEXT_COLLAPSE_ALL, "Kattintson ide az összes fa útvonal összehúzásához." },
      { FDA_TITLE_ACTIONS, "Műveletek listája" },
      { FDA_TEXT_ACTIONS, "Ez a műveletek listája. Egy művelet kijelölése után kattintson az Ugrás gombra." },
      { FDA_TITLE_ACTIONS_GO_BUTTON, "Ugrás gomb" },
      { FDA_TEXT_ACTIONS_GO_BUTTON, "Kattintson erre a gombra a legördülő listában kijelölt művelet végrehajtásához." },
      { TREE_ACTIONS_SELECT_HIDDEN_LABEL, "Fa műveletek" },
      { ALT_TAG_IMAGE_COLLAPSED, "Kibontás" },
      { ALT_TAG_IMAGE_EXPANDED, "Összehúzás" },
      { ALT_TAG_IMAGE_COLLAPSE_ALL_TREE, "Összes útvonal összehúzása" },
      { ALT_TAG_IMAGE_EXPAND_ALL_TREE, "Összes útvonal kibontása" },
      { ALT_TAG_IMAGE_NODE_SELECTED, "Kijelölt" },
      { ALT_TAG_IMAGE_NODE_UNSELECTED, "Nincs kijelölve" },
      { "", "" }
    };
    
}
