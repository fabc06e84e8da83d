/*
 * Supplies localized labels, hover titles, help text and image alt text for buttons, popup menus,
 * status markers and editable entry fields through the standard ResourceBundle lookup. getBundle
 * loads this class for the BUNDLENAME base name and a ja locale, then calls getContents and
 * indexes the returned pairs by key. Callers should pass the public constants rather than literal
 * names, because several constants hold strings that differ from their own names.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclInternalResources_ja extends ListResourceBundle {
	
	private static final String COPYRIGHT = "Licensed Materials-Property of Example Corp\nPS for the Web\n(C)Copyright Example Corp 2000,2009\nAll rights reserved\nUS Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/Example Corp"; 
	
	/**
	 * Public no-argument constructor that ResourceBundle.getBundle needs for reflective creation.
	 */
	public WclInternalResources_ja(){
		super();
	}

	/**
	 * Hands back the shared static array directly; the library reads it into its own map once, on
	 * first lookup.
	 */
	public java.lang.Object[][] getContents(){
		return(contents_);
	}

	public static final String BUNDLENAME			= "com.ibm.psw.wcl.nls.WclInternalResources";
	/**
	 * Holds the same string as BUNDLENAME, so either constant can be passed to getBundle.
	 */
	public static final String CLASS_NAME			= "com.ibm.psw.wcl.nls.WclInternalResources";

	public static final String FDA_TITLE_OK_BUTTON		= "FDA_TITLE_OK_BUTTON";
	public static final String FDA_TEXT_OK_BUTTON		= "FDA_TEXT_OK_BUTTON";

	public static final String FDA_TITLE_APPLY_BUTTON	= "FDA_TITLE_APPLY_BUTTON";
	public static final String FDA_TEXT_APPLY_BUTTON	= "FDA_TEXT_APPLY_BUTTON";
	public static final String FDA_TITLE_CANCEL_BUTTON	= "FDA_TITLE_CANCEL_BUTTON";
	public static final String FDA_TEXT_CANCEL_BUTTON	= "FDA_TEXT_CANCEL_BUTTON";

	public static final String FDA_TITLE_VIEW_MENU	= "FDA_TITLE_VIEW_MENU";
	public static final String FDA_TEXT_VIEW_MENU	= "FDA_TEXT_VIEW_MENU";
	public static final String ALT_TAG_POPUP_MENU		= "ALT_TAG_POPUP_MENU";
	public static final String ALT_TAG_POPUP_MENU_SUBMENU		= "ALT_TAG_POPUP_MENU_SUBMENU";
	public static final String ALT_TAG_POPUP_MENU_NO_ACTIONS	= "ALT_TAG_POPUP_MENU_NO_ACTIONS";
	public static final String ALT_TAG_ERROR_STATUS		= "ALT_TAG_ERROR_STATUS";
	public static final String ALT_TAG_REQUIRED_STATUS		= "ALT_TAG_REQUIRED_STATUS";
	public static final String ALT_TAG_POPUP_MENU_DISABLE_OPTION = "ALT_TAG_POPUP_MENU_DISABLE_OPTION";
	public static final String ALT_TAG_REQUIRED_FIELD_STATUS = "ALT_TAG_REQUIRED_FIELD_STATUS";

	/**
	 * The stored key is this constant's value, not its name: EDITABLE_COMBOBOX followed by a
	 * space. A call such as getString("FDA_TITLE_EDITABLE_COMBOBOX") misses this entry and falls
	 * through to a parent bundle or throws MissingResourceException.
	 */
	public static final String FDA_TITLE_EDITABLE_COMBOBOX = "EDITABLE_COMBOBOX ";
	public static final String FDA_TEXT_EDITABLE_COMBOBOX  = "FDA_TEXT_EDITABLE_COMBOBOX";
	public static final String FDA_TITLE_EDITABLE_TEXTENTRY    = "FDA_TITLE_EDITABLE_TEXTENTRY";
	/**
	 * The value ends in a space, so only the constant itself matches the key, not the bare name.
	 */
	public static final String FDA_TEXT_EDITABLE_TEXTENTRY    = "FDA_TEXT_EDITABLE_TEXTENTRY ";

	public static final String TEXT_NOTEBOOK_GO_BUTTON = "TEXT_NOTEBOOK_GO_BUTTON";
	public static final String TEXT_CHECKBOXLIST_SHOW_ONLY_SEL = "TEXT_CHECKBOXLIST_SHOW_ONLY_SEL";
	
	/**
	 * The three trailing spaces are part of the key, so a caller passing the literal name without
	 * them gets no match here.
	 */
	public static final String ALT_TEXT_SEPARATOR = "ALT_TEXT_SEPARATOR   ";

	public static final String TEXT_BH_CONTENTFRAME_TITLE    = "TEXT_BH_CONTENTFRAME_TITLE";	
	public static final String TEXT_TE_AUTO_COMPLETION_IFRAME    = "TEXT_TE_AUTO_COMPLETION_IFRAME";

	/**
	 * Pairs of key and escaped Unicode value, one for each of the 24 key constants. There is no
	 * closing empty pair, so an empty key is not resolved by this class.
	 */
	private static final Object contents_[][] ={
	{ FDA_TITLE_OK_BUTTON, "\u300COK\u300D\u30DC\u30BF\u30F3"},
	{ FDA_TEXT_OK_BUTTON, "\u30C7\u30FC\u30BF\u3092\u5165\u529B\u3057\u3066\u4FDD\u5B58\u3057\u3001\u30A6\u30A3\u30F3\u30C9\u30A6\u3092\u9589\u3058\u308B\u306B\u306F\u3053\u306E\u30DC\u30BF\u30F3\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002"},
	{ FDA_TITLE_APPLY_BUTTON, "\u300C\u9069\u7528\u300D\u30DC\u30BF\u30F3"},
	{ FDA_TEXT_APPLY_BUTTON, "\u30A6\u30A3\u30F3\u30C9\u30A6\u3092\u9589\u3058\u305A\u306B\u30C7\u30FC\u30BF\u3092\u4FDD\u5B58\u3059\u308B\u306B\u306F\u3001\u3053\u306E\u30DC\u30BF\u30F3\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002  \u3053\u306E\u30DC\u30BF\u30F3\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3082\u30D5\u30A3\u30FC\u30EB\u30C9\u306F\u30AF\u30EA\u30A2\u3055\u308C\u307E\u305B\u3093\u3002"},
	{ FDA_TITLE_CANCEL_BUTTON, "\u300C\u30AD\u30E3\u30F3\u30BB\u30EB\u300D\u30DC\u30BF\u30F3"},
	{ FDA_TEXT_CANCEL_BUTTON, "\u30C7\u30FC\u30BF\u306E\u5165\u529B\u3082\u4FDD\u5B58\u3082\u3057\u306A\u3044\u3067\u30A6\u30A3\u30F3\u30C9\u30A6\u3092\u7D42\u4E86\u3059\u308B\u306B\u306F\u3001\u3053\u306E\u30DC\u30BF\u30F3\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002"},
	{ FDA_TITLE_VIEW_MENU, "\u30DD\u30C3\u30D7\u30A2\u30C3\u30D7\u30FB\u30E1\u30CB\u30E5\u30FC\u3092\u8868\u793A"},
	{ FDA_TEXT_VIEW_MENU, "\u9805\u76EE\u306B\u5BFE\u3059\u308B\u30A2\u30AF\u30B7\u30E7\u30F3\u3092\u8868\u793A\u3057\u3001\u305D\u308C\u3092\u958B\u59CB\u3059\u308B\u306B\u306F\u3001\u3053\u306E\u30A2\u30A4\u30B3\u30F3\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002"},
	{ ALT_TAG_POPUP_MENU, "\u30DD\u30C3\u30D7\u30A2\u30C3\u30D7\u30FB\u30E1\u30CB\u30E5\u30FC\u3092\u8868\u793A"},
	{ ALT_TAG_POPUP_MENU_SUBMENU, "\u30B5\u30D6\u30E1\u30CB\u30E5\u30FC"},
	{ ALT_TAG_POPUP_MENU_NO_ACTIONS, "\u4F7F\u7528\u53EF\u80FD\u306A\u30A2\u30AF\u30B7\u30E7\u30F3\u304C\u3042\u308A\u307E\u305B\u3093"},
	{ ALT_TAG_ERROR_STATUS, "\u30A8\u30E9\u30FC"},
	{ ALT_TAG_REQUIRED_STATUS, "\u5FC5\u9808"},
	{ ALT_TAG_REQUIRED_FIELD_STATUS, "\u5FC5\u9808\u30D5\u30A3\u30FC\u30EB\u30C9"},
	{ ALT_TAG_POPUP_MENU_DISABLE_OPTION, "\u4F7F\u7528\u4E0D\u53EF"},
	{ FDA_TITLE_EDITABLE_COMBOBOX, "\u9805\u76EE\u306E\u30EA\u30B9\u30C8"},
	{ FDA_TEXT_EDITABLE_COMBOBOX, "\u30EA\u30B9\u30C8\u304B\u3089\u9805\u76EE\u3092 1 \u3064\u9078\u629E\u3057\u307E\u3059\u3002 \u30C9\u30ED\u30C3\u30D7\u30C0\u30A6\u30F3\u30FB\u30EA\u30B9\u30C8\u306E\u6700\u5F8C\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057\u3066\u3001\u3053\u306E\u30EA\u30B9\u30C8\u306B\u9805\u76EE\u3092\u8FFD\u52A0\u3059\u308B\u3053\u3068\u304C\u3067\u304D\u307E\u3059\u3002"},
	{ FDA_TITLE_EDITABLE_TEXTENTRY, "\u5165\u529B\u30D5\u30A3\u30FC\u30EB\u30C9"},
	{ FDA_TEXT_EDITABLE_TEXTENTRY, "\u30C9\u30ED\u30C3\u30D7\u30C0\u30A6\u30F3\u30FB\u30EA\u30B9\u30C8\u306B\u8FFD\u52A0\u3059\u308B\u65B0\u3057\u3044\u9805\u76EE\u3092\u5165\u529B\u3057\u307E\u3059\u3002"},
	{ TEXT_NOTEBOOK_GO_BUTTON, "\u5B9F\u884C"},
	{ TEXT_CHECKBOXLIST_SHOW_ONLY_SEL, "\u9078\u629E\u3055\u308C\u305F\u9805\u76EE\u306E\u307F\u3092\u8868\u793A\u3057\u307E\u3059"},
	{ ALT_TEXT_SEPARATOR, "\u5206\u96e2\u6587\u5b57"},
	{ TEXT_BH_CONTENTFRAME_TITLE, "\u5439\u304d\u51fa\u3057\u30d8\u30eb\u30d7\u306e\u5185\u5bb9"},
	{ TEXT_TE_AUTO_COMPLETION_IFRAME, "\u30c6\u30ad\u30b9\u30c8\u5165\u529b\u81ea\u52d5\u5b8c\u4e86\u30d5\u30ec\u30fc\u30e0"}
};
}
