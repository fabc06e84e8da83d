/*
 * Supplies the Chinese (China) text for a tree widget's buttons, help titles and texts, hidden
 * label and image alt tags, as a ListResourceBundle. Each public constant is both a lookup key and
 * the first column of a row in contents_. getContents hands that table to the base class, which
 * answers getString and getObject by key. The class name is the base name in BUNDLENAME plus
 * _zh_CN, so ResourceBundle.getBundle loads this class for that locale and falls back to parent
 * bundles for any key it lacks.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclTreeResources_zh_CN extends ListResourceBundle {



	/**
	 * Base name to pass to ResourceBundle.getBundle; for a zh_CN locale the lookup appends that
	 * suffix and reaches this class.
	 */
	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclTreeResources";



	/**
	 * Each key constant holds its own field name as its value, so the string stored in contents_
	 * and the one callers pass to getString are the same text. Renaming a field without changing
	 * its value leaves existing lookups working.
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

	public static final String FDA_TITLE_ACTIONS_GO_BUTTON= "FDA_TITLE_ACTIONS_GO_BUTTON";
	public static final String FDA_TEXT_ACTIONS_GO_BUTTON = "FDA_TEXT_ACTIONS_GO_BUTTON";

	public static final String TREE_ACTIONS_SELECT_HIDDEN_LABEL = "TREE_ACTIONS_SELECT_HIDDEN_LABEL";

	public static final String ALT_TAG_IMAGE_COLLAPSED = "ALT_TAG_IMAGE_COLLAPSED";
    public static final String ALT_TAG_IMAGE_EXPANDED = "ALT_TAG_IMAGE_EXPANDED";

    public static final String ALT_TAG_IMAGE_COLLAPSE_ALL_TREE = "ALT_TAG_IMAGE_COLLAPSE_ALL_TREE";
    public static final String ALT_TAG_IMAGE_EXPAND_ALL_TREE = "ALT_TAG_IMAGE_EXPAND_ALL_TREE";

    public static final String ALT_TAG_IMAGE_NODE_SELECTED = "ALT_TAG_IMAGE_NODE_SELECTED";
    public static final String ALT_TAG_IMAGE_NODE_UNSELECTED = "ALT_TAG_IMAGE_NODE_UNSELECTED";


	/**
	 * Rows are {key, value} pairs that the base class reads into a map on first use. A repeated
	 * key keeps its later row, and a null in either column throws NullPointerException at that
	 * first lookup. The closing row maps the empty key to an empty string, so getString("")
	 * returns it instead of throwing MissingResourceException.
	 */
	private static final Object[][] contents_ = {
		{ TEXT_ACTIONS_GO_BUTTON, "\u6267\u884C" },
		
		{ FDA_TITLE_EXPAND_BRANCH,	"\u5C55\u5F00\u5206\u652F" },
		{ FDA_TEXT_EXPAND_BRANCH, "\u5F53\u6B64\u6846\u586B\u6EE1\u6216\u4E3A\u5B9E\u5FC3\u65F6\uFF0C\u6307\u793A\u8BE5\u6811\u7684\u5206\u652F\u5DF2\u6298\u53E0\u3002\u5355\u51FB\u6B64\u6846\u53EF\u5C55\u5F00\u5206\u652F\uFF0C\u5E76\u663E\u793A\u7279\u5B9A\u7EC4\u4E2D\u7684\u6240\u6709\u9879\u3002" },
		
		{ FDA_TITLE_COLLAPSE_BRANCH, "\u6298\u53E0\u5206\u652F" },
		{ FDA_TEXT_COLLAPSE_BRANCH, "\u5F53\u6B64\u6846\u4E3A\u7A7A\u6216\u4E3A\u7A7A\u5FC3\u65F6\uFF0C\u6307\u793A\u8BE5\u6811\u7684\u5206\u652F\u5DF2\u5C55\u5F00\u3002\u5355\u51FB\u6B64\u6846\u53EF\u6298\u53E0\u5206\u652F\uFF0C\u5E76\u9690\u85CF\u7279\u5B9A\u7EC4\u4E2D\u7684\u6240\u6709\u9879\u3002" },
		
		{ FDA_TITLE_EXPAND_ALL, "\u5168\u90E8\u5C55\u5F00" },
		{ FDA_TEXT_EXPAND_ALL, "\u5355\u51FB\u53EF\u5C55\u5F00\u6240\u6709\u6811\u8DEF\u5F84\u3002" },

		{ FDA_TITLE_COLLAPSE_ALL, "\u5168\u90E8\u6298\u53E0" },
		{ FDA_TEXT_COLLAPSE_ALL, "\u5355\u51FB\u53EF\u6298\u53E0\u6240\u6709\u6811\u8DEF\u5F84\u3002" },

		{ FDA_TITLE_ACTIONS, "\u64CD\u4F5C\u5217\u8868" },
		{ FDA_TEXT_ACTIONS, "\u8FD9\u662F\u64CD\u4F5C\u5217\u8868\u3002\u9009\u62E9\u64CD\u4F5C\u540E\u5355\u51FB\u201C\u6267\u884C\u201D\u6309\u94AE\u3002" },

		{ FDA_TITLE_ACTIONS_GO_BUTTON, "\u201C\u6267\u884C\u201D\u6309\u94AE" },
		{ FDA_TEXT_ACTIONS_GO_BUTTON, "\u5355\u51FB\u6B64\u6309\u94AE\u53EF\u6267\u884C\u4E0B\u62C9\u5217\u8868\u4E2D\u9009\u5B9A\u7684\u64CD\u4F5C\u3002" },

		{ TREE_ACTIONS_SELECT_HIDDEN_LABEL, "\u6811\u64CD\u4F5C" },

		{ ALT_TAG_IMAGE_COLLAPSED, "\u5C55\u5F00" },
		{ ALT_TAG_IMAGE_EXPANDED,  "\u6298\u53E0" },

		{ ALT_TAG_IMAGE_COLLAPSE_ALL_TREE, "\u6298\u53E0\u6240\u6709\u8DEF\u5F84" },
		{ ALT_TAG_IMAGE_EXPAND_ALL_TREE, "\u5C55\u5F00\u6240\u6709\u8DEF\u5F84" },

		{ ALT_TAG_IMAGE_NODE_SELECTED, "\u9009\u5B9A\u7684" },
		{ ALT_TAG_IMAGE_NODE_UNSELECTED, "\u672A\u9009\u62E9\u7684" },




		/*-
		 * Last line of contents_: an empty entry.
		 */
        {"",""}
    };



    /*-
     * gets the contents of your localized resource bundle.
     */
    @Override
    public Object[][] getContents() 
    { 
        // Returns the static array itself, not a copy; each instance's first lookup builds its map
        // from it.
        return contents_; 
    }
}
