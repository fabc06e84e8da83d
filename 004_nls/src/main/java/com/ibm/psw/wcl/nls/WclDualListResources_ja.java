/*
 * Supplies a fixed table of localized button labels, hover titles, longer descriptions and image
 * alt text through the standard java.util.ResourceBundle lookup. ResourceBundle.getBundle, given
 * the BUNDLENAME base name and a locale whose language is ja, instantiates this class and calls
 * getContents. The library then copies the returned pairs into its own lookup map on first use.
 * Callers pass the public key constants to getString, so each constant must appear as a key in
 * contents_ for its text to be found here rather than in a parent bundle.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclDualListResources_ja extends ListResourceBundle {

	/**
	 * Public no-argument constructor that ResourceBundle.getBundle needs to create the class
	 * reflectively; it holds no state of its own.
	 */
	public WclDualListResources_ja(){
		super();
	}

	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it into a map,
	 * where a null key or value raises NullPointerException and a repeated key lets the later pair
	 * win.
	 */
	public java.lang.Object[][] getContents(){
		return(contents_);
	}

	/**
	 * Base name without the _ja suffix, the form getBundle expects; the library appends the locale
	 * suffix itself to reach this class.
	 */
	public static final String BUNDLENAME			= "com.ibm.psw.wcl.nls.WclDualListResources";

	/**
	 * Each key constant's value is its own name, so the constant and the literal name find the
	 * same entry.
	 */
	public static final String TEXT_ADD_BUTTON		= "TEXT_ADD_BUTTON";
	public static final String TEXT_ADD_ALL_BUTTON 	= "TEXT_ADD_ALL_BUTTON";
	public static final String TEXT_REMOVE_BUTTON	= "TEXT_REMOVE_BUTTON";
	public static final String TEXT_REMOVE_ALL_BUTTON= "TEXT_REMOVE_ALL_BUTTON";
	public static final String TEXT_OK_BUTTON		= "TEXT_OK_BUTTON";
	public static final String TEXT_CANCEL_BUTTON	= "TEXT_CANCEL_BUTTON";
	public static final String FDA_TITLE_ADD_BUTTON		= "FDA_TITLE_ADD_BUTTON";
	public static final String FDA_TITLE_ADD_ALL_BUTTON 	= "FDA_TITLE_ADD_ALL_BUTTON";
	public static final String FDA_TITLE_REMOVE_BUTTON	= "FDA_TITLE_REMOVE_BUTTON";
	public static final String FDA_TITLE_REMOVE_ALL_BUTTON	= "FDA_TITLE_REMOVE_ALL_BUTTON";
	public static final String FDA_TITLE_IMAGE_UP		= "FDA_TITLE_IMAGE_UP";
	public static final String FDA_TITLE_IMAGE_DOWN		= "FDA_TITLE_IMAGE_DOWN";
	public static final String FDA_TEXT_ADD_BUTTON	= "FDA_TEXT_ADD_BUTTON";
	public static final String FDA_TEXT_ADD_ALL_BUTTON 	= "FDA_TEXT_ADD_ALL_BUTTON";
	public static final String FDA_TEXT_REMOVE_BUTTON	= "FDA_TEXT_REMOVE_BUTTON";
	public static final String FDA_TEXT_REMOVE_ALL_BUTTON	= "FDA_TEXT_REMOVE_ALL_BUTTON";
	public static final String FDA_TEXT_IMAGE_UP	= "FDA_TEXT_IMAGE_UP";
	public static final String FDA_TEXT_IMAGE_DOWN	= "FDA_TEXT_IMAGE_DOWN";
	public static final String ALT_TAG_IMAGE_UP	= "ALT_TAG_IMAGE_UP";
	public static final String ALT_TAG_IMAGE_DOWN	= "ALT_TAG_IMAGE_DOWN";

	/**
	 * Pairs of key and escaped Unicode value, one for each of the twenty key constants; their
	 * order has no effect because the library hashes the keys. The closing pair maps the empty
	 * string to the empty string, so a lookup with an empty key is resolved here instead of going
	 * to a parent bundle or throwing MissingResourceException.
	 */
	private static final Object contents_[][] ={
	{ TEXT_ADD_BUTTON, "\u8FFD\u52A0"},
	{ TEXT_ADD_ALL_BUTTON, "\u3059\u3079\u3066\u8FFD\u52A0"},
	{ TEXT_REMOVE_BUTTON, "\u9664\u53BB"},
	{ TEXT_REMOVE_ALL_BUTTON, "\u3059\u3079\u3066\u9664\u53BB"},
	{ TEXT_OK_BUTTON, "OK"},
	{ TEXT_CANCEL_BUTTON, "\u30AD\u30E3\u30F3\u30BB\u30EB"},
	
	
	{ FDA_TITLE_ADD_BUTTON, "\u9805\u76EE\u3092\u8FFD\u52A0"},
	{ FDA_TITLE_ADD_ALL_BUTTON, "\u3059\u3079\u3066\u306E\u9805\u76EE\u3092\u8FFD\u52A0"},
	{ FDA_TITLE_REMOVE_BUTTON, "\u9805\u76EE\u3092\u9664\u53BB"},
	{ FDA_TITLE_REMOVE_ALL_BUTTON, "\u3059\u3079\u3066\u306E\u9805\u76EE\u3092\u9664\u53BB"},
	{ FDA_TITLE_IMAGE_UP, "\u4E0A\u3078\u79FB\u52D5"},
	{ FDA_TITLE_IMAGE_DOWN, "\u4E0B\u3078\u79FB\u52D5"},
	{ FDA_TEXT_ADD_BUTTON, "\u9078\u629E\u3057\u305F\u9805\u76EE\u3092\u3082\u3046\u4E00\u65B9\u306E\u30EA\u30B9\u30C8\u306B\u79FB\u52D5\u3057\u307E\u3059\u3002"},
	{ FDA_TEXT_ADD_ALL_BUTTON, "\u3059\u3079\u3066\u306E\u9805\u76EE\u3092\u3082\u3046\u4E00\u65B9\u306E\u30EA\u30B9\u30C8\u306B\u79FB\u52D5\u3057\u307E\u3059\u3002"},
	{ FDA_TEXT_REMOVE_BUTTON, "\u9078\u629E\u3057\u305F\u9805\u76EE\u3092\u3082\u3046\u4E00\u65B9\u306E\u30EA\u30B9\u30C8\u306B\u79FB\u52D5\u3057\u307E\u3059\u3002"},
	{ FDA_TEXT_REMOVE_ALL_BUTTON, "\u3059\u3079\u3066\u306E\u9805\u76EE\u3092\u3082\u3046\u4E00\u65B9\u306E\u30EA\u30B9\u30C8\u306B\u79FB\u52D5\u3057\u307E\u3059\u3002"},
	{ FDA_TEXT_IMAGE_UP, "\u9078\u629E\u3057\u305F\u9805\u76EE\u3092\u30EA\u30B9\u30C8\u306E 1 \u3064\u4E0A\u306E\u30EC\u30D9\u30EB\u306B\u79FB\u52D5\u3057\u307E\u3059\u3002"},
	{ FDA_TEXT_IMAGE_DOWN, "\u9078\u629E\u3057\u305F\u9805\u76EE\u3092\u30EA\u30B9\u30C8\u306E 1 \u3064\u4E0B\u306E\u30EC\u30D9\u30EB\u306B\u79FB\u52D5\u3057\u307E\u3059\u3002"},
	{ ALT_TAG_IMAGE_UP, "\u4E0A\u3078"},
	{ ALT_TAG_IMAGE_DOWN, "\u4E0B\u3078"},
	{"",""}
};
}
