/*
 * Supplies the Hungarian strings for displayed messages: headings for error, warning, information
 * and unknown messages, alternative text for their images, text for closing a message, names of
 * value types, and validation patterns with numbered placeholders. Each public constant is a
 * lookup key equal to its own name, and contents_ pairs it with its text for ListResourceBundle.
 * Each validation pattern begins with a fixed code, FWP0001E through FWP0005E, ahead of the
 * wording.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Title: Text resources for messages  
 * Description: Hungarian text resources for messages.
 */
public class WclMessageResources_hu extends ListResourceBundle{
	static final private String COPYRIGHT = "Licensed Materials-Property of IBM"
		+ "\nPS for the Web"
		+ "\n(C)Copyright IBM Corp 2000,2009"
		+ "\nAll rights reserved"
		+ "\nUS Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/IBM Corp";

	/**
	 * CLASS_NAME and BUNDLENAME hold the same base name, so either one can be passed to a bundle
	 * lookup.
	 */
	public static final String CLASS_NAME      = "com.ibm.psw.wcl.nls.WclMessageResources";		
	public static final String BUNDLENAME      = "com.ibm.psw.wcl.nls.WclMessageResources";	
	
	/**
	 * Keys for the one-word headings of the four message kinds.
	 */
	public static final String ERROR_MSG                                    = "ERROR_MSG";
	public static final String WARNING_MSG                                  = "WARNING_MSG";
	public static final String INFO_MSG                                     = "INFO_MSG";                                  
	public static final String UNKN_MSG                                     = "UNKN_MSG";
	/**
	 * Validation pattern keys; their texts hold placeholders {0}, {1} and {2}, which this class
	 * leaves unfilled.
	 */
	public static final String VALIDATION_NULL                     = "VALIDATION_NULL";
	public static final String VALIDATION_RANGE                   = "VALIDATION_RANGE";
	public static final String VALIDATION_SIZE                     = "VALIDATION_SIZE";
	public static final String VALIDATION_REQUIRED             = "VALIDATION_REQUIRED";
	public static final String VALIDATION_CLASS                   = "VALIDATION_CLASS";
	/**
	 * Keys for the close link text and for the alternative text of each message kind's image.
	 */
	public static final String CLOSE_TEXT                                   = "CLOSE_TEXT";   
	public static final String ERROR_ALT_TEXT                          = "ERROR_ALT_TEXT";
	public static final String INFO_ALT_TEXT                             = "INFO_ALT_TEXT";
	public static final String WARNING_ALT_TEXT                       = "WARNING_ALT_TEXT";
	public static final String UNKNOWN_ALT_TEXT                       = "UNKNOWN_ALT_TEXT";
	/**
	 * Keys for the names of value types: string, number, whole number and double precision.
	 */
	public static final String CLASS_STRING                               = "CLASS_STRING";
	public static final String CLASS_NUMBER                               = "CLASS_NUMBER";
	public static final String CLASS_INT                                       = "CLASS_INT";
	public static final String CLASS_DOUBLE                               = "CLASS_DOUBLE";
	/**
	 * Title and long description keys for the link that closes a message.
	 */
	public static final String FDA_TITLE_CLOSE_MSG             = "FDA_TITLE_CLOSE_MSG";
	public static final String FDA_TEXT_CLOSE_MSG               = "FDA_TEXT_CLOSE_MSG";
	
	/**
	 * Method for getting the contents of the resource bundle.
	 * @return The contents stored in an array of object arrays
	 */
	public Object[][] getContents(){return contents_;}
	
	/**
	 * Rows are key and text pairs. In VALIDATION_RANGE, {0} is the field and {1} and {2} are the
	 * limits, so substituting Age, 1 and 120 places those values at those points in the sentence.
	 * The comma after the last row is legal in a Java array initializer and adds no row.
	 */
	private static final Object[][]  contents_ = {
		{ERROR_MSG,"Hiba"},
		{WARNING_MSG,"Figyelmeztet\u00E9s"},
		{INFO_MSG,"Inform\u00E1ci\u00F3s"},
		{UNKN_MSG,"Ismeretlen"},
		{VALIDATION_NULL,"FWP0001E A(z) {0} mez\u0151ben l\u00E9v\u0151 \u00E9rt\u00E9k nem lehet \u00FCres vagy null\u00E9rt\u00E9k."},
		{VALIDATION_RANGE,"FWP0002E A(z) {0} mez\u0151ben l\u00E9v\u0151 \u00E9rt\u00E9knek a(z) {1} \u00E9s {2} k\u00F6z\u00F6tti tartom\u00E1nyban kell lennie."},
		{VALIDATION_SIZE,"FWP0003E A(z) {0} mez\u0151ben l\u00E9v\u0151 \u00E9rt\u00E9knek {1} \u00E9s {2} k\u00F6z\u00F6tti hossz\u00FAs\u00E1ggal kell rendelkeznie."},
		{VALIDATION_REQUIRED,"FWP0004E A(z) {0} k\u00F6telez\u0151 mez\u0151 nem lehet \u00FCres vagy null\u00E9rt\u00E9k\u0171."},
		{VALIDATION_CLASS,"FWP0005E A(z) {0} mez\u0151ben l\u00E9v\u0151 \u00E9rt\u00E9knek {1} oszt\u00E1lyt\u00EDpus\u00FAnak kell lennie."},
	    { FDA_TITLE_CLOSE_MSG,
			        "\u00DCzenet bez\u00E1r\u00E1sa"},
        { FDA_TEXT_CLOSE_MSG,
       "Kattintson erre a hivatkoz\u00E1sra a megjelen\u00EDtett \u00FCzenet elvet\u00E9s\u00E9hez. A k\u00E9perny\u0151 friss\u00EDt\u00E9sre ker\u00FCl, hogy el\u0151t\u00E9rbe ker\u00FClj\u00F6n a m\u00E1sik tartalom a k\u00E9perny\u0151n. A k\u00E9perny\u0151n megadott adatok nem vesznek el."},
	   
		{ CLOSE_TEXT,
			              "\u00DCzenet bez\u00E1r\u00E1sa"},		
		{ ERROR_ALT_TEXT,
				          "Hiba\u00FCzenet k\u00E9pe"},
		{INFO_ALT_TEXT,
			          "Inform\u00E1ci\u00F3s \u00FCzenet k\u00E9pe"},
		{WARNING_ALT_TEXT,
			          "Figyelmeztet\u0151 \u00FCzenet k\u00E9pe"},
		{UNKNOWN_ALT_TEXT,
			          "Ismeretlen \u00FCzenet k\u00E9pe"},
		{ CLASS_STRING,
				          "Karaktersorozat"},
		{CLASS_NUMBER,
			          "Sz\u00E1m"},
		{CLASS_INT,
			          "Eg\u00E9sz sz\u00E1m"},
		{CLASS_DOUBLE,
			          "Dupla pontoss\u00E1g\u00FA"},
	};	
	
}
