/*
 * Supplies the Japanese-locale text for a wizard's buttons, step list, step images and processing
 * indicator as a ListResourceBundle. Public String constants name the lookup keys, and the private
 * two-column table pairs each key with its translated text. getContents hands that table to the
 * ResourceBundle machinery, which builds its own key map from it. ResourceBundle.getBundle, called
 * with the base name held in BUNDLENAME and a Japanese locale, picks this class through its _ja
 * suffix. All translated strings are written as Unicode escapes, so the source file stays ASCII.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Nationalized strings for the com.ibm.psw.wcl package.
 */
public class WizardResources_ja extends ListResourceBundle {
	/**
	 * The name assigned to this set of resources.
	 */
	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WizardResources";
	/**
	 * Most key constants hold their own name as their value, so a lookup through getString works
	 * with either the constant or the same literal. The constants are public so that callers and
	 * the other bundles sharing this base name can use the same keys. Each button gets three keys:
	 * its visible label, an FDATITLE entry and an FDATEXT entry, each mapped to its own text in
	 * the table.
	 */
	public static final String TEXT_BACK_BUTTON = "TEXT_BACK_BUTTON";
	public static final String TEXT_FDATITLE_BACK_BUTTON = "TEXT_FDATITLE_BACK_BUTTON";
	public static final String TEXT_FDATEXT_BACK_BUTTON = "TEXT_FDATEXT_BACK_BUTTON";
	/**
	 * Next-button keys; in the table the Next label ends with ">", mirroring the "<" that starts
	 * the Back label.
	 */
	public static final String TEXT_NEXT_BUTTON = "TEXT_NEXT_BUTTON";
	public static final String TEXT_FDATITLE_NEXT_BUTTON = "TEXT_FDATITLE_NEXT_BUTTON";
	public static final String TEXT_FDATEXT_NEXT_BUTTON = "TEXT_FDATEXT_NEXT_BUTTON";
	/**
	 * Finish-button keys.
	 */
	public static final String TEXT_FINISH_BUTTON = "TEXT_FINISH_BUTTON";
	public static final String TEXT_FDATITLE_FINISH_BUTTON = "TEXT_FDATITLE_FINISH_BUTTON";
	public static final String TEXT_FDATEXT_FINISH_BUTTON = "TEXT_FDATEXT_FINISH_BUTTON";
	/**
	 * Exit-button keys; the table gives the Exit label the same text as the Cancel label, so both
	 * buttons read alike in this locale.
	 */
	public static final String TEXT_EXIT_BUTTON = "TEXT_EXIT_BUTTON";
	public static final String TEXT_FDATITLE_EXIT_BUTTON = "TEXT_FDATITLE_EXIT_BUTTON";
	public static final String TEXT_FDATEXT_EXIT_BUTTON = "TEXT_FDATEXT_EXIT_BUTTON";
	/**
	 * OK-button keys; the OK label stays as the Latin "OK" in this locale.
	 */
	public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";
	public static final String TEXT_FDATITLE_OK_BUTTON = "TEXT_FDATITLE_OK_BUTTON";
	public static final String TEXT_FDATEXT_OK_BUTTON = "TEXT_FDATEXT_OK_BUTTON";
	public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";
	public static final String TEXT_FDATITLE_CANCEL_BUTTON = "TEXT_FDATITLE_BCANCEL_BUTTON";
	public static final String TEXT_FDATEXT_CANCEL_BUTTON = "TEXT_FDATEXT_CANCEL_BUTTON";
	/**
	 * Step-button keys; the step-list keys that follow have no plain label entry, only an FDATITLE
	 * and an FDATEXT pair.
	 */
	public static final String TEXT_STEP_BUTTON = "TEXT_STEP_BUTTON";
	public static final String TEXT_FDATITLE_STEP_BUTTON = "TEXT_FDATITLE_STEP_BUTTON";
	public static final String TEXT_FDATEXT_STEP_BUTTON = "TEXT_FDATEXT_STEP_BUTTON";
	public static final String TEXT_FDATITLE_STEP_LIST = "TEXT_FDATITLE_STEP_LIST";;
	public static final String TEXT_FDATEXT_STEP_LIST = "TEXT_FDATEXT_STEP_LIST";;
	/**
	 * Keys for the alternative text of the images that mark completed and current steps.
	 */
	public static final String ALT_TAG_IMAGE_COMPLETED_STEP = "ALT_TAG_IMAGE_COMPLETED_STEP";
	public static final String ALT_TAG_IMAGE_CURRENT_STEP = "ALT_TAG_IMAGE_CURRENT_STEP";
	/**
	 * Keys for a processing message and for the alternative text of a processing icon.
	 */
	public static final String TEXT_FDAPROCESSING_MESSAGE = "TEXT_FDAPROCESSING_MESSAGE";
	public static final String ALT_IMG_PROCESSING_ICON = "ALT_IMG_PROCESSING_ICON";


	
	
	/**
	 * The array of string-string pairs.
	 */
	private static final Object[][] contents_ = {
		{ TEXT_BACK_BUTTON, 			 		"< \u623b\u308b"},
		{ TEXT_FDATITLE_BACK_BUTTON, 			"\u300c\u623b\u308b\u300d\u30dc\u30bf\u30f3" }, 
		{ TEXT_FDATEXT_BACK_BUTTON, 			"\u524d\u306e\u30b9\u30c6\u30c3\u30d7\u306b\u623b\u308b\u306b\u306f\u3001\u3053\u306e\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002 \u3053\u306e\u30b9\u30c6\u30c3\u30d7\u3067\u5165\u529b\u3057\u305f\u30c7\u30fc\u30bf\u306f\u4fdd\u5b58\u3055\u308c\u307e\u3059\u3002" }, 
		{ TEXT_NEXT_BUTTON, 			 		"\u6b21\u3078 >"},
		{ TEXT_FDATITLE_NEXT_BUTTON, 			"\u300c\u6b21\u3078\u300d\u30dc\u30bf\u30f3" }, 
		{ TEXT_FDATEXT_NEXT_BUTTON, 			"\u6b21\u306e\u30b9\u30c6\u30c3\u30d7\u306b\u9032\u3080\u306b\u306f\u3001\u3053\u306e\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002 \u3053\u306e\u30b9\u30c6\u30c3\u30d7\u3067\u5165\u529b\u3057\u305f\u30c7\u30fc\u30bf\u306f\u4fdd\u5b58\u3055\u308c\u307e\u3059\u3002" }, 
		{ TEXT_FINISH_BUTTON, 			 		"\u5b8c\u4e86"},
		{ TEXT_FDATITLE_FINISH_BUTTON, 			"\u300c\u5b8c\u4e86\u300d\u30dc\u30bf\u30f3" }, 
		{ TEXT_FDATEXT_FINISH_BUTTON, 			"\u30a6\u30a3\u30b6\u30fc\u30c9\u306e\u30c7\u30fc\u30bf\u3092\u5165\u529b\u3057\u3066\u4fdd\u5b58\u3059\u308b\u306b\u306f\u3001\u3053\u306e\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002 \u307e\u305f\u3001\u3053\u306e\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u30a6\u30a3\u30b6\u30fc\u30c9\u306e\u30a6\u30a3\u30f3\u30c9\u30a6\u304c\u9589\u3058\u307e\u3059\u3002" }, 
		{ TEXT_EXIT_BUTTON, 			 		"\u30ad\u30e3\u30f3\u30bb\u30eb"},
		{ TEXT_FDATITLE_EXIT_BUTTON, 			"\u300c\u30ad\u30e3\u30f3\u30bb\u30eb\u300d\u30dc\u30bf\u30f3" }, 
		{ TEXT_FDATEXT_EXIT_BUTTON, 			"\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u53d6\u308a\u6d88\u3057\u307e\u3059 - \u30c7\u30fc\u30bf\u306e\u5165\u529b\u3084\u4fdd\u5b58\u3092\u3057\u306a\u3044\u3067\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u7d42\u4e86\u3059\u308b\u306b\u306f\u3001\u3053\u306e\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002" }, 

		{ TEXT_OK_BUTTON, 			 			"OK"},
		{ TEXT_FDATITLE_OK_BUTTON, 				"\u300cOK\u300d\u30dc\u30bf\u30f3" }, 
		{ TEXT_FDATEXT_OK_BUTTON, 				"\u6b21\u306e\u30b9\u30c6\u30c3\u30d7\u306b\u9032\u3080\u306b\u306f\u3001\u3053\u306e\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002 \u3053\u306e\u30b9\u30c6\u30c3\u30d7\u3067\u5165\u529b\u3057\u305f\u30c7\u30fc\u30bf\u306f\u4fdd\u5b58\u3055\u308c\u307e\u3059\u3002" }, 
		{ TEXT_CANCEL_BUTTON, 			 		"\u30ad\u30e3\u30f3\u30bb\u30eb"},
		{ TEXT_FDATITLE_CANCEL_BUTTON, 		"\u300c\u30ad\u30e3\u30f3\u30bb\u30eb\u300d\u30dc\u30bf\u30f3" }, 
		{ TEXT_FDATEXT_CANCEL_BUTTON, 			"\u524d\u306e\u30b9\u30c6\u30c3\u30d7\u306b\u623b\u308b\u306b\u306f\u3001\u3053\u306e\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002 \u3053\u306e\u30b9\u30c6\u30c3\u30d7\u3067\u5165\u529b\u3057\u305f\u30c7\u30fc\u30bf\u306f\u4fdd\u5b58\u3055\u308c\u307e\u3059\u3002" },
		{ TEXT_STEP_BUTTON, 			 		"\u5b9f\u884c"},
		{ TEXT_FDATITLE_STEP_BUTTON, 			"\u300c\u5b9f\u884c\u300d\u30dc\u30bf\u30f3" }, 
		{ TEXT_FDATEXT_STEP_BUTTON, 			"\u30c9\u30ed\u30c3\u30d7\u30c0\u30a6\u30f3\u30fb\u30ea\u30b9\u30c8\u3067\u9078\u629e\u3057\u305f\u30b9\u30c6\u30c3\u30d7\u306b\u9032\u3080\u306b\u306f\u3001\u3053\u306e\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002" }, 
		{ TEXT_FDATITLE_STEP_LIST, 				"\u30b9\u30c6\u30c3\u30d7\u306e\u30ea\u30b9\u30c8"}, 
		{ TEXT_FDATEXT_STEP_LIST, 				"\u9032\u3080\u30b9\u30c6\u30c3\u30d7\u3092\u9078\u629e\u3057\u3066\u300c\u5b9f\u884c\u300d\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002" }, 
		{ ALT_TAG_IMAGE_COMPLETED_STEP,			"\u5b8c\u4e86\u3057\u305f\u30b9\u30c6\u30c3\u30d7" }, 
		{ ALT_TAG_IMAGE_CURRENT_STEP, 			"\u73fe\u884c\u30b9\u30c6\u30c3\u30d7" }, 
		{ TEXT_FDAPROCESSING_MESSAGE, 			"\u51e6\u7406\u4e2d..." }, 
		{ ALT_IMG_PROCESSING_ICON, 				"\u300c\u51e6\u7406\u4e2d\u300d\u30a2\u30a4\u30b3\u30f3" }, 
		{ "", "" }
	};


	/**
	 * ListResourceBundle calls this when the bundle is first used and copies the pairs, in order,
	 * into its own lookup map. Every row must hold a non-null String key and a non-null value, or
	 * loading throws NullPointerException. If a key appeared twice, the later row would replace
	 * the earlier one. The static array itself is returned rather than a copy, so all instances
	 * share one table.
	 */
	public Object[][] getContents() {
		return contents_;
	}
}
