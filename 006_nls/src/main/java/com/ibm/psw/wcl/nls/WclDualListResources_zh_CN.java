/*
 * Supplies the Simplified Chinese strings for a dual-list control, where each public constant is a
 * lookup key and getContents hands ListResourceBundle the key/value table it searches by exact
 * key. The keys cover visible button labels (TEXT_), titles and longer help text for the add,
 * remove and move up/down controls (FDA_TITLE_, FDA_TEXT_), and image alternate text (ALT_TAG_).
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclDualListResources_zh_CN  extends ListResourceBundle
	{
	/**
	 * Base name without the locale suffix: ResourceBundle.getBundle(BUNDLENAME,
	 * Locale.SIMPLIFIED_CHINA) tries this name with "_zh_CN" appended and so reaches this class.
	 */
	public static final String BUNDLENAME  = "com.ibm.psw.wcl.nls.WclDualListResources";
	/**
	 * Each key is a compile-time constant whose value equals its name, so callers compile the
	 * literal into their own code; changing a value here means recompiling those callers.
	 */
	public static final String TEXT_ADD_BUTTON  = "TEXT_ADD_BUTTON";
	public static final String TEXT_ADD_ALL_BUTTON  = "TEXT_ADD_ALL_BUTTON";
	public static final String TEXT_REMOVE_BUTTON  = "TEXT_REMOVE_BUTTON";
	public static final String TEXT_REMOVE_ALL_BUTTON  = "TEXT_REMOVE_ALL_BUTTON";
	public static final String TEXT_OK_BUTTON  = "TEXT_OK_BUTTON";
	public static final String TEXT_CANCEL_BUTTON  = "TEXT_CANCEL_BUTTON";
	public static final String FDA_TITLE_ADD_BUTTON  = "FDA_TITLE_ADD_BUTTON";
	public static final String FDA_TITLE_ADD_ALL_BUTTON  = "FDA_TITLE_ADD_ALL_BUTTON";
	public static final String FDA_TITLE_REMOVE_BUTTON  = "FDA_TITLE_REMOVE_BUTTON";
	public static final String FDA_TITLE_REMOVE_ALL_BUTTON  = "FDA_TITLE_REMOVE_ALL_BUTTON";
	public static final String FDA_TITLE_IMAGE_UP  = "FDA_TITLE_IMAGE_UP";
	public static final String FDA_TITLE_IMAGE_DOWN  = "FDA_TITLE_IMAGE_DOWN";
	public static final String FDA_TEXT_ADD_BUTTON  = "FDA_TEXT_ADD_BUTTON";
	public static final String FDA_TEXT_ADD_ALL_BUTTON  = "FDA_TEXT_ADD_ALL_BUTTON";
	public static final String FDA_TEXT_REMOVE_BUTTON  = "FDA_TEXT_REMOVE_BUTTON";
	public static final String FDA_TEXT_REMOVE_ALL_BUTTON  = "FDA_TEXT_REMOVE_ALL_BUTTON";
	public static final String FDA_TEXT_IMAGE_UP  = "FDA_TEXT_IMAGE_UP";
	public static final String FDA_TEXT_IMAGE_DOWN  = "FDA_TEXT_IMAGE_DOWN";
	public static final String ALT_TAG_IMAGE_UP  = "ALT_TAG_IMAGE_UP";
	public static final String ALT_TAG_IMAGE_DOWN  = "ALT_TAG_IMAGE_DOWN";
	/**
	 * Returns the shared static array itself. ListResourceBundle reads it once into its lookup
	 * map, so row order does not matter and a key listed twice keeps its last row.
	 */
	public java.lang.Object[][] getContents() {
		return contents_;
	}

	/**
	 * The closing row maps the empty key to an empty value, so looking up "" in this bundle
	 * returns an empty string instead of failing.
	 */
	private static final Object[][] contents_ = {

	{TEXT_ADD_BUTTON, "\u6dfb\u52a0"},
	{TEXT_ADD_ALL_BUTTON, "\u5168\u90e8\u6dfb\u52a0"},
	{TEXT_REMOVE_BUTTON, "\u9664\u53bb"},
	{TEXT_REMOVE_ALL_BUTTON, "\u5168\u90e8\u9664\u53bb"},
	{TEXT_OK_BUTTON, "\u786e\u5b9a"},
	{TEXT_CANCEL_BUTTON, "\u53d6\u6d88"},
	{FDA_TITLE_ADD_BUTTON, "\u6dfb\u52a0\u9879"},
	{FDA_TITLE_ADD_ALL_BUTTON, "\u6dfb\u52a0\u6240\u6709\u9879"},
	{FDA_TITLE_REMOVE_BUTTON, "\u9664\u53bb\u9879"},
	{FDA_TITLE_REMOVE_ALL_BUTTON, "\u9664\u53bb\u6240\u6709\u9879"},
	{FDA_TITLE_IMAGE_UP, "\u5411\u4e0a\u79fb\u52a8"},
	{FDA_TITLE_IMAGE_DOWN, "\u5411\u4e0b\u79fb\u52a8"},
	{FDA_TEXT_ADD_BUTTON, "\u5c06\u9009\u5b9a\u9879\u79fb\u81f3\u5176\u4ed6\u5217\u8868\u3002"},
	{FDA_TEXT_ADD_ALL_BUTTON, "\u5c06\u6240\u6709\u9879\u79fb\u81f3\u5176\u4ed6\u5217\u8868\u3002"},
	{FDA_TEXT_REMOVE_BUTTON, "\u5c06\u9009\u5b9a\u9879\u79fb\u81f3\u5176\u4ed6\u5217\u8868\u3002"},
	{FDA_TEXT_REMOVE_ALL_BUTTON, "\u5c06\u6240\u6709\u9879\u79fb\u81f3\u5176\u4ed6\u5217\u8868\u3002"},
	{FDA_TEXT_IMAGE_UP, "\u5c06\u9009\u5b9a\u9879\u5728\u5217\u8868\u4e2d\u4e0a\u79fb\u4e00\u4e2a\u7ea7\u522b\u3002"},
	{FDA_TEXT_IMAGE_DOWN, "\u5c06\u9009\u5b9a\u9879\u5728\u5217\u8868\u4e2d\u4e0b\u79fb\u4e00\u4e2a\u7ea7\u522b\u3002"},
	{ALT_TAG_IMAGE_UP, "\u5411\u4e0a"},
	{ALT_TAG_IMAGE_DOWN, "\u5411\u4e0b"},
	{"",""}
	};
	}
