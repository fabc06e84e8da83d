/*
 * Supplies localized message severities, validation error patterns, close-link text, image alt
 * text and type names through the standard ResourceBundle lookup under the BUNDLENAME base name.
 * getBundle instantiates this class for a ja locale and reads the pairs returned by getContents
 * into its lookup map on first use. The VALIDATION_* values are patterns in
 * java.text.MessageFormat placeholder syntax, so whoever formats them must supply an argument for
 * each index the pattern uses.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclMessageResources_ja extends ListResourceBundle {
	
	private static final String COPYRIGHT = "Licensed Materials-Property of Example Corp\nPS for the Web\n(C)Copyright Example Corp 2000,2009\nAll rights reserved\nUS Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/Example Corp"; 
	
	/**
	 * CLASS_NAME and BUNDLENAME hold the same base name, without the _ja suffix that getBundle
	 * adds when it picks this class.
	 */
	public static final String CLASS_NAME			= "com.ibm.psw.wcl.nls.WclMessageResources" ; 
	public static final String BUNDLENAME			= "com.ibm.psw.wcl.nls.WclMessageResources" ; 
	
	/**
	 * Keys equal their own names here, so the constants and literal names find the same entries.
	 */
	public static final String ERROR_MSG = "ERROR_MSG";
	public static final String WARNING_MSG = "WARNING_MSG";
	public static final String INFO_MSG = "INFO_MSG";
	public static final String UNKN_MSG = "UNKN_MSG";
	
	/**
	 * Each VALIDATION_* value starts with a fixed ASCII message ID, FWP0001E through FWP0005E in
	 * declaration order, followed by escaped Unicode text.
	 */
	public static final String VALIDATION_NULL = "VALIDATION_NULL";
	public static final String VALIDATION_RANGE = "VALIDATION_RANGE";
	public static final String VALIDATION_SIZE = "VALIDATION_SIZE";
	public static final String VALIDATION_REQUIRED = "VALIDATION_REQUIRED";
	public static final String VALIDATION_CLASS = "VALIDATION_CLASS";
	public static final String CLOSE_TEXT = "CLOSE_TEXT";
	
	public static final String ERROR_ALT_TEXT = "ERROR_ALT_TEXT";
	public static final String INFO_ALT_TEXT = "INFO_ALT_TEXT";
	public static final String WARNING_ALT_TEXT = "WARNING_ALT_TEXT";
	public static final String UNKNOWN_ALT_TEXT = "UNKNOWN_ALT_TEXT";
	
	/**
	 * CLASS_STRING and CLASS_DOUBLE map to plain ASCII words, while CLASS_NUMBER and CLASS_INT map
	 * to escaped Unicode text.
	 */
	public static final String CLASS_STRING = "CLASS_STRING";
	public static final String CLASS_NUMBER = "CLASS_NUMBER";
	public static final String CLASS_INT = "CLASS_INT";
	public static final String CLASS_DOUBLE = "CLASS_DOUBLE";
	
	public static final String FDA_TITLE_CLOSE_MSG = "FDA_TITLE_CLOSE_MSG";
	public static final String FDA_TEXT_CLOSE_MSG = "FDA_TEXT_CLOSE_MSG";
	
	/**
	 * Public no-argument constructor that ResourceBundle.getBundle needs for reflective creation.
	 */
	public WclMessageResources_ja(){
		super();
	}
	
	/**
	 * Returns the shared static array itself; ListResourceBundle throws NullPointerException on a
	 * null key or value when it loads the pairs.
	 */
	public java.lang.Object[][] getContents(){
		return(contents_);
	}

	/**
	 * Twenty pairs, one per key constant, with no closing empty pair. All five VALIDATION_*
	 * patterns use {0}. VALIDATION_RANGE and VALIDATION_SIZE also use {1} and {2}, and
	 * VALIDATION_CLASS uses {1}. Formatting VALIDATION_RANGE with a single argument therefore
	 * leaves {1} and {2} printed literally by MessageFormat.
	 */
	private static final Object contents_[][] ={
		{ ERROR_MSG, "\u30A8\u30E9\u30FC"},
		{ WARNING_MSG, "\u8B66\u544A"},
		{ INFO_MSG, "\u901a\u77e5"},
		{ UNKN_MSG, "\u4E0D\u660E"},
	
		{ VALIDATION_NULL, "FWP0001E \u30D5\u30A3\u30FC\u30EB\u30C9 {0} \u306E\u5024\u306F\u7A7A\u3001\u307E\u305F\u306F NULL \u5024\u3092\u3068\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093\u3002"},
		{ VALIDATION_RANGE, "FWP0002E \u30D5\u30A3\u30FC\u30EB\u30C9 {0} \u306E\u5024\u306F {1} \u304B\u3089 {2} \u307E\u3067\u306E\u7BC4\u56F2\u5185\u306B\u306A\u3051\u308C\u3070\u306A\u308A\u307E\u305B\u3093\u3002"},
		{ VALIDATION_SIZE, "FWP0003E \u30D5\u30A3\u30FC\u30EB\u30C9 {0} \u306E\u5024\u306F\u3001{1} \u304B\u3089 {2} \u307E\u3067\u306E\u9593\u306E\u9577\u3055\u3067\u306A\u3051\u308C\u3070\u306A\u308A\u307E\u305B\u3093\u3002"},
		{ VALIDATION_REQUIRED, "FWP0004E \u5FC5\u9808\u30D5\u30A3\u30FC\u30EB\u30C9 {0} \u306F\u7A7A\u3001\u307E\u305F\u306F NULL \u5024\u3092\u3068\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093\u3002"},
		{ VALIDATION_CLASS, "FWP0005E \u30D5\u30A3\u30FC\u30EB\u30C9 {0} \u306E\u5024\u306F\u3001\u30AF\u30E9\u30B9\u30FB\u30BF\u30A4\u30D7 {1} \u3067\u306A\u3051\u308C\u3070\u306A\u308A\u307E\u305B\u3093\u3002"},
		
		{ FDA_TITLE_CLOSE_MSG, "\u30E1\u30C3\u30BB\u30FC\u30B8\u3092\u9589\u3058\u308B"},
		{ FDA_TEXT_CLOSE_MSG, "\u8868\u793A\u3055\u308C\u3066\u3044\u308B\u30E1\u30C3\u30BB\u30FC\u30B8\u3092\u6392\u9664\u3059\u308B\u306B\u306F\u3001\u3053\u306E\u30EA\u30F3\u30AF\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002 \u753B\u9762\u304C\u6700\u65B0\u8868\u793A\u3055\u308C\u3001\u5225\u306E\u5185\u5BB9\u304C\u753B\u9762\u4E0A\u306B\u8868\u793A\u3055\u308C\u307E\u3059\u3002 \u3053\u306E\u753B\u9762\u3067\u5165\u529B\u3057\u305F\u30C7\u30FC\u30BF\u306F\u5931\u308F\u308C\u307E\u305B\u3093\u3002"},
		{ CLOSE_TEXT, "\u30E1\u30C3\u30BB\u30fc\u30b8\u3092\u9589\u3058\u308b"},
		{ ERROR_ALT_TEXT, "\u30A8\u30E9\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8\u30FB\u30A4\u30E1\u30FC\u30B8"},
		{ INFO_ALT_TEXT, "\u901A\u77E5\u30E1\u30C3\u30BB\u30FC\u30B8\u30FB\u30A4\u30E1\u30FC\u30B8"},
		{ WARNING_ALT_TEXT, "\u8B66\u544A\u30E1\u30C3\u30BB\u30FC\u30B8\u30FB\u30A4\u30E1\u30FC\u30B8"},
		{ UNKNOWN_ALT_TEXT, "\u4E0D\u660E\u30E1\u30C3\u30BB\u30FC\u30B8\u30FB\u30A4\u30E1\u30FC\u30B8"},
		{ CLASS_STRING, "String"},
		{ CLASS_NUMBER, "\u756A\u53F7"},
		{ CLASS_INT, "\u6574\u6570"},
		{ CLASS_DOUBLE, "double"}
	};
}
