package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * This is a resource bundle containing strings used by the tree component.
 *
 */
public class WclTreeResources_pl extends ListResourceBundle
{
    /**
     * Resource bundle name; used by the ResourceBundle class to load the bundle.
     */
    public final static String BUNDLENAME = "com.ibm.psw.wcl.nls.WclTreeResources";
    
    /**
     * Label for the "Go" button on the Actions list.
     */
    public final static String TEXT_ACTIONS_GO_BUTTON = "TEXT_ACTIONS_GO_BUTTON";

    /**
     * FDA title for the "Expand branch" image.
     */
    public final static String FDA_TITLE_EXPAND_BRANCH = "FDA_TITLE_EXPAND_BRANCH";

    /**
     * FDA text for the "Expand branch" image.
     */
    public final static String FDA_TEXT_EXPAND_BRANCH = "FDA_TEXT_EXPAND_BRANCH";

    /**
     * FDA title for the "Collapse branch" image.
     */
    public final static String FDA_TITLE_COLLAPSE_BRANCH = "FDA_TITLE_COLLAPSE_BRANCH";

    /**
     * FDA text for the "Collapse branch" image.
     */
    public final static String FDA_TEXT_COLLAPSE_BRANCH = "FDA_TEXT_COLLAPSE_BRANCH";


    /**
     * FDA title for the "Expand all" image.
     */
    public final static String FDA_TITLE_EXPAND_ALL = "FDA_TITLE_EXPAND_ALL";

    /**
     * FDA text for the "Expand all" image.
     */
    public final static String FDA_TEXT_EXPAND_ALL = "FDA_TEXT_EXPAND_ALL";

    /**
     * FDA title for the "Collapse all" image.
     */
    public final static String FDA_TITLE_COLLAPSE_ALL = "FDA_TITLE_COLLAPSE_ALL";

    /**
     * FDA text for the "Collapse all" image.
     */
    public final static String FDA_TEXT_COLLAPSE_ALL = "FDA_TEXT_COLLAPSE_ALL";


    /**
     * FDA title for the "Actions" selection list.
     */
    public final static String FDA_TITLE_ACTIONS = "FDA_TITLE_ACTIONS";

    /**
     * FDA text for the "Actions" selection list.
     */
    public final static String FDA_TEXT_ACTIONS = "FDA_TEXT_ACTIONS";

    /**
     * FDA title for the "Actions Go" button.
     */
    public final static String FDA_TITLE_ACTIONS_GO_BUTTON = "FDA_TITLE_ACTIONS_GO_BUTTON";

    /**
     * FDA text for the "Actions Go" button.
     */
    public final static String FDA_TEXT_ACTIONS_GO_BUTTON = "FDA_TEXT_ACTIONS_GO_BUTTON";


    /**
     * Hidden label on the Actions list.
     */
    public final static String TREE_ACTIONS_SELECT_HIDDEN_LABEL = "TREE_ACTIONS_SELECT_HIDDEN_LABEL";


    /**
     * alt-tag text for the "Collapsed" image.
     */
    public final static String ALT_TAG_IMAGE_COLLAPSED = "ALT_TAG_IMAGE_COLLAPSED";

    /**
     * alt-tag text for the "Expanded" image.
     */
    public final static String ALT_TAG_IMAGE_EXPANDED = "ALT_TAG_IMAGE_EXPANDED";


    /**
     * alt-tag text for the "Collapse all" image.
     */
    public final static String ALT_TAG_IMAGE_COLLAPSE_ALL_TREE = "ALT_TAG_IMAGE_COLLAPSE_ALL_TREE";

    /**
     * alt-tag text for the "Expand all" image.
     */
    public final static String ALT_TAG_IMAGE_EXPAND_ALL_TREE = "ALT_TAG_IMAGE_EXPAND_ALL_TREE";


    /**
     * alt-tag text for the "Node selected" image.
     */
    public final static String ALT_TAG_IMAGE_NODE_SELECTED = "ALT_TAG_IMAGE_NODE_SELECTED";

    /**
     * alt-tag text for the "Node unselected" image.
     */
    public final static String ALT_TAG_IMAGE_NODE_UNSELECTED = "ALT_TAG_IMAGE_NODE_UNSELECTED";


     /**
     *  Table of key/value pairs, where the key is a static String defined in
     *  this class and the value is the localized string you are defining for this locale.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call, not a copy. ListResourceBundle reads it
        // once, on the first key lookup, and keeps its own map. Later changes to the array's
        // elements therefore do not alter lookups that are already loaded.
        return contents_;
    }

    /**
     * Each row pairs a key with its Polish text. Lookup matches the row's first element, which is
     * the string held by the constant, not the constant's Java name. If a key appears twice, only
     * its last value is kept. A null key or value makes loading fail with a NullPointerException.
     * The class name adds the _pl suffix to BUNDLENAME, so ResourceBundle selects this class for
     * Polish locales. A key missing here is searched in the parent bundles. If none of them has
     * it, getString throws MissingResourceException. The FDA_TEXT_ACTIONS text names the Go button
     * with the same word as TEXT_ACTIONS_GO_BUTTON, so relabelling that button means rewording
     * this text as well.
     */
    private static final Object[][] contents_ = 
    {
        // Tree GLOBAL 

        // ACTIONS SECTION
        {TEXT_ACTIONS_GO_BUTTON, "Wykonaj"},

        // Tree IMAGES 

        // Expand branch image
        {FDA_TITLE_EXPAND_BRANCH, "Rozwiń gałąź"},
        {FDA_TEXT_EXPAND_BRANCH, "Gdy to pole jest wypełnione, oznacza, że gałąź drzewa jest zwinięta. Kliknij je, aby rozwinąć gałąź i wyświetlić wszystkie elementy w danej grupie."},

        // Collapse branch image
        {FDA_TITLE_COLLAPSE_BRANCH, "Zwiń gałąź"},
        {FDA_TEXT_COLLAPSE_BRANCH, "Gdy to pole jest puste, oznacza, że gałąź drzewa jest rozwinięta. Kliknij je, aby zwinąć gałąź i ukryć wszystkie elementy w danej grupie."},


        // Expand all image
        {FDA_TITLE_EXPAND_ALL, "Rozwiń wszystko"},
        {FDA_TEXT_EXPAND_ALL, "Kliknij, aby rozwinąć wszystkie ścieżki drzewa."},

        // Collapse all image
        {FDA_TITLE_COLLAPSE_ALL, "Zwiń wszystko"},
        {FDA_TEXT_COLLAPSE_ALL, "Kliknij, aby zwinąć wszystkie ścieżki drzewa."},

        // Actions selection list
        {FDA_TITLE_ACTIONS, "Lista działań"},
        {FDA_TEXT_ACTIONS, "To jest lista działań. Po wybraniu działania kliknij przycisk Wykonaj."},

        // Actions Go button
        {FDA_TITLE_ACTIONS_GO_BUTTON, "Przycisk Wykonaj"},
        {FDA_TEXT_ACTIONS_GO_BUTTON, "Kliknij ten przycisk, aby wykonać działanie wybrane z listy rozwijanej."},


        // hidden actions select label
        {TREE_ACTIONS_SELECT_HIDDEN_LABEL, "Działania drzewa"},


        // Tree IMAGES ALT-TAGS 

        // collapsed
        {ALT_TAG_IMAGE_COLLAPSED, "Rozwiń"},
        // expanded
        {ALT_TAG_IMAGE_EXPANDED, "Zwiń"},


        // collapse all
        {ALT_TAG_IMAGE_COLLAPSE_ALL_TREE, "Zwiń wszystkie ścieżki"},
        // expand all
        {ALT_TAG_IMAGE_EXPAND_ALL_TREE, "Rozwiń wszystkie ścieżki"},


        // selected node
        {ALT_TAG_IMAGE_NODE_SELECTED, "Zaznaczone"},
        // unselected node
        {ALT_TAG_IMAGE_NODE_UNSELECTED, "Niezaznaczone"},


        // EMPTY STRING
        {"", ""}
    }; // end array

} // end class
