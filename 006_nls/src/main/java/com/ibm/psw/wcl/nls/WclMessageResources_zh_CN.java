/*
 * Supplies Simplified Chinese text for message display: severity labels, validation messages, the
 * close-message title and help text, alternate text for the severity images, and names of value
 * types. Each VALIDATION_ value starts with a fixed code such as FWP0001E and carries {n} slots
 * that a java.text.MessageFormat-style formatter fills by position.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclMessageResources_zh_CN extends ListResourceBundle
	{
	private static final String COPYRIGHT =
	  "Licensed Materials-Property of Example Corp\n"
	 +"PS for the Web\n"
	 +"(C)Copyright Example Corp 2000,2009\n"
	 +"All rights reserved\n"
	 +"US Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/Example Corp";

	/**
	 * Both names hold the same base name, which ResourceBundle.getBundle extends with "_zh_CN" to
	 * reach this class.
	 */
	public static final String CLASS_NAME  = "com.ibm.psw.wcl.nls.WclMessageResources";		 
	public static final String BUNDLENAME  = "com.ibm.psw.wcl.nls.WclMessageResources";		 
	public static final String ERROR_MSG  = "ERROR_MSG";
	public static final String WARNING_MSG  = "WARNING_MSG";
	public static final String INFO_MSG  = "INFO_MSG";
	public static final String UNKN_MSG  = "UNKN_MSG";
	/**
	 * The validation values take their arguments by position. VALIDATION_NULL and
	 * VALIDATION_REQUIRED use only {0}, VALIDATION_CLASS uses {0} and {1}, and VALIDATION_RANGE
	 * and VALIDATION_SIZE use {0}, {1} and {2}. Formatting VALIDATION_RANGE with MessageFormat and
	 * the arguments ("age", 1, 99) puts "age" at {0}, 1 at {1} and 99 at {2}.
	 */
	public static final String VALIDATION_NULL  = "VALIDATION_NULL";
	public static final String VALIDATION_RANGE  = "VALIDATION_RANGE";
	public static final String VALIDATION_SIZE  = "VALIDATION_SIZE";
	public static final String VALIDATION_REQUIRED  = "VALIDATION_REQUIRED";
	public static final String VALIDATION_CLASS  = "VALIDATION_CLASS";
	public static final String CLOSE_TEXT  = "CLOSE_TEXT";
	public static final String ERROR_ALT_TEXT  = "ERROR_ALT_TEXT";
	public static final String INFO_ALT_TEXT  = "INFO_ALT_TEXT";
	public static final String WARNING_ALT_TEXT  = "WARNING_ALT_TEXT";
	public static final String UNKNOWN_ALT_TEXT  = "UNKNOWN_ALT_TEXT";
	public static final String CLASS_STRING  = "CLASS_STRING";
	public static final String CLASS_NUMBER  = "CLASS_NUMBER";
	public static final String CLASS_INT  = "CLASS_INT";
	public static final String CLASS_DOUBLE  = "CLASS_DOUBLE";
	public static final String FDA_TITLE_CLOSE_MSG  = "FDA_TITLE_CLOSE_MSG";
	public static final String FDA_TEXT_CLOSE_MSG  = "FDA_TEXT_CLOSE_MSG";
	/**
	 * Returns the static array itself; ListResourceBundle reads it into its lookup map the first
	 * time any key is requested.
	 */
	public java.lang.Object[][] getContents() {
		return contents_;
	}

	/**
	 * This table has no empty-key row, so only the listed keys resolve here.
	 */
	private static final Object[][] contents_ = {

	{ERROR_MSG, "\u9519\u8bef"},
	{WARNING_MSG, "\u8b66\u544a"},
	{INFO_MSG, "\u53c2\u8003"},
	{UNKN_MSG, "\u672a\u77e5"},
	{VALIDATION_NULL, "FWP0001E \u5b57\u6bb5 {0} \u4e2d\u7684\u503c\u4e0d\u80fd\u4e3a\u7a7a\u6216\u5177\u6709\u7a7a\u503c\u3002"},
	{VALIDATION_RANGE, "FWP0002E \u5b57\u6bb5 {0} \u4e2d\u7684\u503c\u5fc5\u987b\u5728 {1} \u5230 {2} \u7684\u8303\u56f4\u5185\u3002"},
	{VALIDATION_SIZE, "FWP0003E \u5b57\u6bb5 {0} \u4e2d\u7684\u503c\u957f\u5ea6\u5fc5\u987b\u5728 {1} \u5230 {2} \u4e4b\u95f4\u3002"},
	{VALIDATION_REQUIRED, "FWP0004E \u5fc5\u586b\u5b57\u6bb5 {0} \u4e0d\u80fd\u4e3a\u7a7a\u6216\u5177\u6709\u7a7a\u503c\u3002"},
	{VALIDATION_CLASS, "FWP0005E \u5b57\u6bb5 {0} \u4e2d\u7684\u503c\u7684\u7c7b\u7c7b\u578b\u5fc5\u987b\u4e3a {1}\u3002"},
	{FDA_TITLE_CLOSE_MSG, "\u5173\u95ed\u6d88\u606f"},
	{FDA_TEXT_CLOSE_MSG, "\u5355\u51fb\u6b64\u94fe\u63a5\u53ef\u5173\u95ed\u663e\u793a\u7684\u6d88\u606f\u3002\u5c4f\u5e55\u5c06\u5237\u65b0\uff0c\u4ee5\u5c06\u5c4f\u5e55\u4e0a\u7684\u5176\u4ed6\u5185\u5bb9\u4e0a\u79fb\u3002\u60a8\u4e0d\u4f1a\u4e22\u5931\u5728\u6b64\u5c4f\u5e55\u4e0a\u8f93\u5165\u7684\u4efb\u4f55\u6570\u636e\u3002"},
	{CLOSE_TEXT, "\u5173\u95ed\u6d88\u606f"},
	{ERROR_ALT_TEXT, "\u9519\u8bef\u6d88\u606f\u56fe\u50cf"},
	{INFO_ALT_TEXT, "\u53c2\u8003\u6d88\u606f\u56fe\u50cf"},
	{WARNING_ALT_TEXT, "\u8b66\u544a\u6d88\u606f\u56fe\u50cf"},
	{UNKNOWN_ALT_TEXT, "\u672a\u77e5\u6d88\u606f\u56fe\u50cf"},
	{CLASS_STRING, "\u5b57\u7b26\u4e32"},
	{CLASS_NUMBER, "\u7f16\u53f7"},
	{CLASS_INT, "\u6574\u6570"},
	{CLASS_DOUBLE, "\u53cc\u7cbe\u5ea6"},
	};
	}
