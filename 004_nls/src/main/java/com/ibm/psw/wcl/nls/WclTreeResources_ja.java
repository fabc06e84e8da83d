/*
 * Supplies Japanese text for the tree component through the ListResourceBundle contract:
 * getContents hands the static contents_ table to the standard lookup, which turns each
 * two-element row into a key/value pair. Public constants name the keys, and each holds its own
 * name as its value, so callers may fetch an entry with either the constant or the literal text.
 * The entries cover a Go button label, paired title and description texts for accessibility, a
 * hidden label for the actions selector, and image alternative texts.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclTreeResources_ja extends ListResourceBundle
/*
   Provides Japanese localizations for all text strings,
   Form Doc Accessibility API (FDA) labels and descriptions, etc.
*/
{
  /**
   * Base name without the locale suffix; ResourceBundle.getBundle with this name and a Japanese
   * locale can resolve to this class.
   */
  public static final java.lang.String BUNDLENAME = "com.ibm.psw.wcl.nls.WclTreeResources";
  
  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle reads it when it builds
   * its lookup, so each row must hold a String key followed by a value, and a null key or value
   * fails there with NullPointerException.
   */
  @Override
  public Object[][] getContents()
  {
    return contents_;
  }

  // The text for "GO" button for Actions list.
  public static final String TEXT_ACTIONS_GO_BUTTON = "TEXT_ACTIONS_GO_BUTTON";

  
  // Text strings used for form doc accessibility (FDA) API titles or descriptions.
  public static final String FDA_TITLE_EXPAND_BRANCH = "FDA_TITLE_EXPAND_BRANCH";
  /**
   * Expand branch, collapse branch, expand all, collapse all, actions and Go button each come as a
   * TITLE and TEXT pair whose key names differ only in that word, and each key has its own row in
   * contents_.
   */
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
  /**
   * Unlike the other keys, this one starts with TREE_, so code that fetches it by literal text
   * must use exactly this spelling.
   */
  public static final String TREE_ACTIONS_SELECT_HIDDEN_LABEL = "TREE_ACTIONS_SELECT_HIDDEN_LABEL";

  /**
   * Alternative texts for the tree images come in collapsed/expanded, collapse-all/expand-all and
   * selected/unselected pairs; a key with no row here makes getString throw
   * MissingResourceException unless a parent bundle supplies it.
   */
  public static final String ALT_TAG_IMAGE_COLLAPSED = "ALT_TAG_IMAGE_COLLAPSED";
  public static final String ALT_TAG_IMAGE_EXPANDED = "ALT_TAG_IMAGE_EXPANDED";
  public static final String ALT_TAG_IMAGE_COLLAPSE_ALL_TREE = "ALT_TAG_IMAGE_COLLAPSE_ALL_TREE";
  public static final String ALT_TAG_IMAGE_EXPAND_ALL_TREE = "ALT_TAG_IMAGE_EXPAND_ALL_TREE";
  public static final String ALT_TAG_IMAGE_NODE_SELECTED = "ALT_TAG_IMAGE_NODE_SELECTED";
  public static final String ALT_TAG_IMAGE_NODE_UNSELECTED = "ALT_TAG_IMAGE_NODE_UNSELECTED";

  /**
   * Twenty keyed rows, one for each constant declared above, plus a final row whose key and value
   * are both empty strings. Lookup goes through a map, so if a key were repeated, only one of its
   * values would survive. The mixed tab and space indentation does not change the table.
   */
  private static final Object[][] contents_ =
  {
	{TEXT_ACTIONS_GO_BUTTON,  "\u5b9f\u884c"},
    
    {FDA_TITLE_EXPAND_BRANCH,  "\u5206\u5c90\u306e\u5c55\u958b"},
    {FDA_TEXT_EXPAND_BRANCH,  "\u30dc\u30c3\u30af\u30b9\u304c\u5857\u308a\u3064\u3076\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001\u3064\u307e\u308a\u5857\u308a\u3064\u3076\u3057\u72b6\u614b\u306e\u5834\u5408\u306f\u3001\u30c4\u30ea\u30fc\u306e\u5206\u5c90\u304c\u7e2e\u5c0f\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u793a\u3057\u307e\u3059\u3002 \u3053\u306e\u30dc\u30c3\u30af\u30b9\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u3001\u5206\u5c90\u304c\u5c55\u958b\u3055\u308c\u3001\u7279\u5b9a\u30b0\u30eb\u30fc\u30d7\u306e\u3059\u3079\u3066\u306e\u9805\u76ee\u304c\u8868\u793a\u3055\u308c\u307e\u3059\u3002"},
    {FDA_TITLE_COLLAPSE_BRANCH,  "\u5206\u5c90\u306e\u7e2e\u5c0f"},
    {FDA_TEXT_COLLAPSE_BRANCH,  "\u30dc\u30c3\u30af\u30b9\u304c\u7a7a\u3001\u307e\u305f\u306f\u4e2d\u7a7a\u304d\u306b\u306a\u3063\u3066\u3044\u308b\u5834\u5408\u306f\u3001\u30c4\u30ea\u30fc\u306e\u5206\u5c90\u304c\u5c55\u958b\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u793a\u3057\u307e\u3059\u3002 \u30dc\u30c3\u30af\u30b9\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u5206\u5c90\u304c\u7e2e\u5c0f\u3055\u308c\u3001\u7279\u5b9a\u30b0\u30eb\u30fc\u30d7\u306e\u3059\u3079\u3066\u306e\u9805\u76ee\u304c\u975e\u8868\u793a\u306b\u306a\u308a\u307e\u3059\u3002"},
    {FDA_TITLE_EXPAND_ALL,  "\u3059\u3079\u3066\u5c55\u958b\u8868\u793a"},
    {FDA_TEXT_EXPAND_ALL,  "\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u3001\u3059\u3079\u3066\u306e\u30c4\u30ea\u30fc\u30fb\u30d1\u30b9\u304c\u5c55\u958b\u3055\u308c\u307e\u3059\u3002"},
    {FDA_TITLE_COLLAPSE_ALL,  "\u3059\u3079\u3066\u7e2e\u5c0f\u8868\u793a"},
    {FDA_TEXT_COLLAPSE_ALL,  "\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u3001\u3059\u3079\u3066\u306e\u30c4\u30ea\u30fc\u30fb\u30d1\u30b9\u304c\u7e2e\u5c0f\u3055\u308c\u307e\u3059\u3002"},
    {FDA_TITLE_ACTIONS,  "\u30a2\u30af\u30b7\u30e7\u30f3\u306e\u30ea\u30b9\u30c8"},
    {FDA_TEXT_ACTIONS, "\u3053\u308c\u306f\u30a2\u30af\u30b7\u30e7\u30f3\u306e\u30ea\u30b9\u30c8\u3067\u3059\u3002 \u30a2\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u305f\u3089\u300c\u5b9f\u884c\u300d\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002"},
    {FDA_TITLE_ACTIONS_GO_BUTTON,  "\u300c\u5b9f\u884c\u300d\u30dc\u30bf\u30f3"},
    {FDA_TEXT_ACTIONS_GO_BUTTON,  "\u30c9\u30ed\u30c3\u30d7\u30c0\u30a6\u30f3\u30fb\u30ea\u30b9\u30c8\u3067\u9078\u629e\u3057\u305f\u30a2\u30af\u30b7\u30e7\u30f3\u3092\u5b9f\u884c\u3059\u308b\u306b\u306f\u3001\u3053\u306e\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002"} ,
    	  
	{TREE_ACTIONS_SELECT_HIDDEN_LABEL,  "\u30c4\u30ea\u30fc\u30fb\u30a2\u30af\u30b7\u30e7\u30f3"},  
    	  
	{ALT_TAG_IMAGE_COLLAPSED,  "\u5c55\u958b\u8868\u793a"},
    {ALT_TAG_IMAGE_EXPANDED,  "\u7e2e\u5c0f\u8868\u793a"},
    {ALT_TAG_IMAGE_COLLAPSE_ALL_TREE,  "\u3059\u3079\u3066\u306e\u30d1\u30b9\u3092\u7e2e\u5c0f\u8868\u793a"},
    {ALT_TAG_IMAGE_EXPAND_ALL_TREE,  "\u3059\u3079\u3066\u306e\u30d1\u30b9\u3092\u5c55\u958b\u8868\u793a"},
    {ALT_TAG_IMAGE_NODE_SELECTED,  "\u9078\u629e\u6e08\u307f"},
    {ALT_TAG_IMAGE_NODE_UNSELECTED,  "\u9078\u629e\u3055\u308c\u306a\u3044"},
    
    {"", ""}
  } ;
}
