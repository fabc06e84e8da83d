/*
 * Provides Simplified Chinese strings shared by several widgets: titles and help text for the OK,
 * Apply and Cancel buttons, alternate text for popup-menu and status images, help for an editable
 * combo box and its text entry, and a few labels for a notebook, a checkbox list, a content frame
 * and an auto-completion iframe. ListResourceBundle calls getContents to load the key/value table
 * and then answers each lookup by the exact key string.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclInternalResources_zh_CN extends ListResourceBundle
	{
	private static final String COPYRIGHT =
	  "Licensed Materials-Property of Example Corp\n"
	 +"PS for the Web\n"
	 +"(C)Copyright Example Corp 2000,2009\n"
	 +"All rights reserved\n"
	 +"US Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/Example Corp";
	 
	/**
	 * BUNDLENAME and CLASS_NAME hold the same base name, and either one resolves to this class
	 * through ResourceBundle.getBundle when the requested locale is zh_CN.
	 */
	public static final String BUNDLENAME  = "com.ibm.psw.wcl.nls.WclInternalResources";
	public static final String CLASS_NAME  = "com.ibm.psw.wcl.nls.WclInternalResources";
	
	public static final String FDA_TITLE_OK_BUTTON  = "FDA_TITLE_OK_BUTTON";
	public static final String FDA_TEXT_OK_BUTTON  = "FDA_TEXT_OK_BUTTON";
	public static final String FDA_TITLE_APPLY_BUTTON  = "FDA_TITLE_APPLY_BUTTON";
	public static final String FDA_TEXT_APPLY_BUTTON  = "FDA_TEXT_APPLY_BUTTON";
	public static final String FDA_TITLE_CANCEL_BUTTON  = "FDA_TITLE_CANCEL_BUTTON";
	public static final String FDA_TEXT_CANCEL_BUTTON  = "FDA_TEXT_CANCEL_BUTTON";
	public static final String FDA_TITLE_VIEW_MENU  = "FDA_TITLE_VIEW_MENU";
	public static final String FDA_TEXT_VIEW_MENU  = "FDA_TEXT_VIEW_MENU";
	public static final String ALT_TAG_POPUP_MENU  = "ALT_TAG_POPUP_MENU";
	public static final String ALT_TAG_POPUP_MENU_SUBMENU  = "ALT_TAG_POPUP_MENU_SUBMENU";
	public static final String ALT_TAG_POPUP_MENU_NO_ACTIONS  = "ALT_TAG_POPUP_MENU_NO_ACTIONS";
	public static final String ALT_TAG_ERROR_STATUS  = "ALT_TAG_ERROR_STATUS";
	public static final String ALT_TAG_REQUIRED_STATUS  = "ALT_TAG_REQUIRED_STATUS";
	public static final String ALT_TAG_POPUP_MENU_DISABLE_OPTION  = "ALT_TAG_POPUP_MENU_DISABLE_OPTION";
	public static final String ALT_TAG_REQUIRED_FIELD_STATUS  = "ALT_TAG_REQUIRED_FIELD_STATUS";
	/**
	 * The key is the constant's value, which differs from the constant name and ends in a space,
	 * so a lookup matches only when it goes through this constant. The same holds for
	 * FDA_TEXT_EDITABLE_TEXTENTRY and ALT_TEXT_SEPARATOR, whose values also end in spaces.
	 */
	public static final String FDA_TITLE_EDITABLE_COMBOBOX  = "EDITABLE_COMBOBOX ";
	public static final String FDA_TEXT_EDITABLE_COMBOBOX  = "FDA_TEXT_EDITABLE_COMBOBOX";
	public static final String FDA_TITLE_EDITABLE_TEXTENTRY  = "FDA_TITLE_EDITABLE_TEXTENTRY";
	public static final String FDA_TEXT_EDITABLE_TEXTENTRY  = "FDA_TEXT_EDITABLE_TEXTENTRY ";
	public static final String TEXT_NOTEBOOK_GO_BUTTON  = "TEXT_NOTEBOOK_GO_BUTTON";
	public static final String TEXT_CHECKBOXLIST_SHOW_ONLY_SEL  = "TEXT_CHECKBOXLIST_SHOW_ONLY_SEL";
	public static final String ALT_TEXT_SEPARATOR  = "ALT_TEXT_SEPARATOR   ";
	public static final String TEXT_BH_CONTENTFRAME_TITLE  = "TEXT_BH_CONTENTFRAME_TITLE";
	public static final String TEXT_TE_AUTO_COMPLETION_IFRAME  = "TEXT_TE_AUTO_COMPLETION_IFRAME";
	
	/**
	 * Returns the shared static array without copying it; the superclass builds its map from the
	 * array on the first lookup. Row order is therefore free, and ALT_TAG_REQUIRED_FIELD_STATUS
	 * can be listed before ALT_TAG_POPUP_MENU_DISABLE_OPTION.
	 */
	public java.lang.Object[][] getContents() {
		return contents_;
	}

	/**
	 * Unlike several sibling bundles, this table has no empty-key row. A lookup of "" finds
	 * nothing here, so ResourceBundle moves on to any parent bundle and throws
	 * MissingResourceException if none of them has the key.
	 */
	private static final Object[][] contents_ = {

	{FDA_TITLE_OK_BUTTON, "\u201c\u786e\u5b9a\u201d\u6309\u94ae"},
	{FDA_TEXT_OK_BUTTON, "\u5355\u51fb\u6b64\u6309\u94ae\u53ef\u8f93\u5165\u5e76\u4fdd\u5b58\u6570\u636e\uff0c\u7136\u540e\u5173\u95ed\u7a97\u53e3\u3002"},
	{FDA_TITLE_APPLY_BUTTON, "\u201c\u5e94\u7528\u201d\u6309\u94ae"},
	{FDA_TEXT_APPLY_BUTTON, "\u5355\u51fb\u6b64\u6309\u94ae\u53ef\u4fdd\u5b58\u6570\u636e\uff0c\u800c\u4e0d\u5173\u95ed\u7a97\u53e3\u3002\u5355\u51fb\u6b64\u6309\u94ae\u4e0d\u4f1a\u6e05\u9664\u5b57\u6bb5\u3002"},
	{FDA_TITLE_CANCEL_BUTTON, "\u201c\u53d6\u6d88\u201d\u6309\u94ae"},
	{FDA_TEXT_CANCEL_BUTTON, "\u5355\u51fb\u6b64\u6309\u94ae\u53ef\u9000\u51fa\u7a97\u53e3\uff0c\u800c\u4e0d\u8f93\u5165\u6216\u4fdd\u5b58\u6570\u636e\u3002"},
	{FDA_TITLE_VIEW_MENU, "\u67e5\u770b\u5f39\u51fa\u83dc\u5355"},
	{FDA_TEXT_VIEW_MENU, "\u5355\u51fb\u6b64\u56fe\u6807\u53ef\u67e5\u770b\u5e76\u542f\u52a8\u67d0\u9879\u7684\u64cd\u4f5c\u3002"},
	{ALT_TAG_POPUP_MENU, "\u67e5\u770b\u5f39\u51fa\u83dc\u5355"},
	{ALT_TAG_POPUP_MENU_SUBMENU, "\u5b50\u83dc\u5355"},
	{ALT_TAG_POPUP_MENU_NO_ACTIONS, "\u65e0\u53ef\u7528\u64cd\u4f5c"},
	{ALT_TAG_ERROR_STATUS, "\u9519\u8bef"},
	{ALT_TAG_REQUIRED_STATUS, "\u5fc5\u586b"},
	{ALT_TAG_REQUIRED_FIELD_STATUS, "\u5fc5\u586b\u5b57\u6bb5"},
	{ALT_TAG_POPUP_MENU_DISABLE_OPTION, "\u4e0d\u53ef\u7528"},
	{FDA_TITLE_EDITABLE_COMBOBOX, "\u9879\u5217\u8868"},
	{FDA_TEXT_EDITABLE_COMBOBOX, "\u4ece\u5217\u8868\u9009\u62e9\u4e00\u9879\u3002\u60a8\u53ef\u4ee5\u901a\u8fc7\u9009\u62e9\u4e0b\u62c9\u5217\u8868\u4e2d\u6700\u540e\u4e00\u4e2a\u9009\u9879\u5411\u8be5\u5217\u8868\u6dfb\u52a0\u9879\u3002"},
	{FDA_TITLE_EDITABLE_TEXTENTRY, "\u8f93\u5165\u5b57\u6bb5"},
	{FDA_TEXT_EDITABLE_TEXTENTRY, "\u8f93\u5165\u8981\u6dfb\u52a0\u81f3\u4e0b\u62c9\u5217\u8868\u7684\u65b0\u7684\u9879\u3002"},
	{TEXT_NOTEBOOK_GO_BUTTON, "\u6267\u884c"},
	{TEXT_CHECKBOXLIST_SHOW_ONLY_SEL, "\u4ec5\u663e\u793a\u9009\u5b9a\u9879"},
	{ALT_TEXT_SEPARATOR, "\u5206\u9694\u7b26"},
	{TEXT_BH_CONTENTFRAME_TITLE, "\u5192\u6ce1\u5e2e\u52a9\u5185\u5bb9"},
	{TEXT_TE_AUTO_COMPLETION_IFRAME, "\u6587\u672c\u6761\u76ee\u81ea\u52a8\u586b\u5145\u6846\u67b6"},
	};
	}
