/*
 * Supplies Traditional Chinese (zh_TW) display strings for a tree widget. These cover button
 * labels, titles and help texts for the expand, collapse and action controls, and alternate text
 * for tree images. Each public constant is a lookup key whose value equals its own name, and
 * contents_ pairs each key with its translated text. ListResourceBundle calls getContents to build
 * its key-to-text table, so a ResourceBundle lookup with one of these keys returns the matching
 * string.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclTreeResources_zh_TW extends ListResourceBundle
{
    /**
     * Base bundle name without the locale suffix; the _zh_TW ending of the class name is what ties
     * this table to the Taiwan Chinese locale when a bundle is resolved by base name and locale.
     */
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclTreeResources";
    
    public static final String TEXT_ACTIONS_GO_BUTTON = "TEXT_ACTIONS_GO_BUTTON";
    
    /**
     * FDA keys come in TITLE/TEXT pairs per control: the title is a short name for the control and
     * the text is a longer explanation, as the matching rows in contents_ show.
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

    /** Alternate text for the open tree node button.
     */
    public static final String ALT_TAG_IMAGE_COLLAPSED = "ALT_TAG_IMAGE_COLLAPSED";
        
    /** Alternate text for the close tree node button.
     */
    public static final String ALT_TAG_IMAGE_EXPANDED = "ALT_TAG_IMAGE_EXPANDED";
 
    /** Alternate text for the collapse all branches button.
     */
    public static final String ALT_TAG_IMAGE_COLLAPSE_ALL_TREE = "ALT_TAG_IMAGE_COLLAPSE_ALL_TREE";
 
    /** Alternate text for the expand all branches image.
     */
    public static final String ALT_TAG_IMAGE_EXPAND_ALL_TREE = "ALT_TAG_IMAGE_EXPAND_ALL_TREE";
 
    /** Alternate text for the selected image.
     */
    public static final String ALT_TAG_IMAGE_NODE_SELECTED = "ALT_TAG_IMAGE_NODE_SELECTED";

    
    /** Alternate text for the unselected image.
     */
    public static final String ALT_TAG_IMAGE_NODE_UNSELECTED = "ALT_TAG_IMAGE_NODE_UNSELECTED";
    
    
    
    
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy; ListResourceBundle reads these pairs
		// into its own lookup table on first lookup.
		return contents_;
	}

	/**
	 * Each row is {key, text}, and neither may be null, since ListResourceBundle rejects null
	 * pairs when it loads them. If a key is repeated, only the later row's text is kept.
	 */
	private static final Object[][] contents_ = 
	{
		{TEXT_ACTIONS_GO_BUTTON, "執行"},
		
        {FDA_TITLE_EXPAND_BRANCH, "展開分支"},
		{FDA_TEXT_EXPAND_BRANCH, "當方框已填滿（即實心）時，表示已收合樹狀結構分支。按一下方框，以展開分支並顯示特定群組中的所有項目。"},
		
        {FDA_TITLE_COLLAPSE_BRANCH, "收合分支"},
		{FDA_TEXT_COLLAPSE_BRANCH, "當方框是空的（即中空）時，表示已展開樹狀結構分支。按一下方框，以收合分支並隱藏特定群組中的所有項目。"},
		
		{FDA_TITLE_EXPAND_ALL, "全部展開"},
		{FDA_TEXT_EXPAND_ALL, "按一下以展開所有樹狀結構路徑。"},
		
		{FDA_TITLE_COLLAPSE_ALL, "全部收合"},
		{FDA_TEXT_COLLAPSE_ALL, "按一下以收合所有樹狀結構路徑。"},
		
		{FDA_TITLE_ACTIONS, "動作清單"},
		{FDA_TEXT_ACTIONS, "這是動作清單。選取動作之後，請按一下「執行」按鈕。"},
		
		{FDA_TITLE_ACTIONS_GO_BUTTON, "「執行」按鈕"},
		{FDA_TEXT_ACTIONS_GO_BUTTON, "按一下這個按鈕，以執行下拉清單中選取的動作。"},

		{TREE_ACTIONS_SELECT_HIDDEN_LABEL, "樹狀結構動作"},
		
		{ALT_TAG_IMAGE_COLLAPSED, "展開"},
		{ALT_TAG_IMAGE_EXPANDED, "收合"},
		{ALT_TAG_IMAGE_COLLAPSE_ALL_TREE, "收合所有路徑"},
		{ALT_TAG_IMAGE_EXPAND_ALL_TREE, "展開所有路徑"},
		{ALT_TAG_IMAGE_NODE_SELECTED, "已選取"},
		{ALT_TAG_IMAGE_NODE_UNSELECTED, "未選取"},	
		
        {"", ""}
    };
}
