/*
 * Provides the Polish texts for messages: severity names, validation messages with numbered
 * placeholders, alt texts for the close link and message icons, and names of value types.
 * getContents hands the static key/value table to ListResourceBundle. Callers fetch each entry by
 * its key constant and fill placeholders such as {0} with values they supply, matched by position.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclMessageResources_pl extends ListResourceBundle
{
	/**
	 * Kept as a private constant only. It is not among the table rows, so no key lookup returns
	 * it.
	 */
	private static final String COPYRIGHT =
			"Licensed Materials-Property of IBM\n" +
			"PS for the Web\n" +
			"(C)Copyright IBM Corp 2000,2009\n" +
			"All rights reserved\n" +
			"US Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/IBM Corp";

	// ***** DO NOT TRANSLATE THE FOLLOWING LINE *****
	public static final  String  CLASS_NAME  = "com.ibm.psw.wcl.nls.WclMessageResources";
	/**
	 * Holds the same value as CLASS_NAME. Both name the base bundle that getBundle resolves to
	 * this class for a Polish locale.
	 */
	public static final  String  BUNDLENAME  = "com.ibm.psw.wcl.nls.WclMessageResources";

	// Translatable keys
	// Common sentences:
	// ***** DO NOT TRANSLATE THE FOLLOWING LINE *****
	public static final String ERROR_MSG                = "ERROR_MSG";
	public static final String WARNING_MSG              = "WARNING_MSG";
	public static final String INFO_MSG                 = "INFO_MSG";
	public static final String UNKN_MSG                 = "UNKN_MSG";

	/**
	 * Each VALIDATION_* value begins with its own message ID, FWP0001E to FWP0005E, followed by
	 * the Polish text in which {0} is the field.
	 */
	public static final String VALIDATION_NULL          = "VALIDATION_NULL";
	/**
	 * {1} and {2} are the bounds. With the arguments "Wiek", 1 and 10, the text reads "FWP0002E
	 * Wartość w polu Wiek musi być z zakresu od 1 do 10." A translation must keep all three
	 * placeholders, because arguments are matched by position.
	 */
	public static final String VALIDATION_RANGE         = "VALIDATION_RANGE";
	/**
	 * Same placeholder layout as VALIDATION_RANGE, but {1} and {2} bound the length of the value
	 * rather than the value itself.
	 */
	public static final String VALIDATION_SIZE          = "VALIDATION_SIZE";
	public static final String VALIDATION_REQUIRED      = "VALIDATION_REQUIRED";
	/**
	 * Here {1} receives the name of the expected type, and {2} is not used.
	 */
	public static final String VALIDATION_CLASS         = "VALIDATION_CLASS";

	/**
	 * CLOSE_TEXT and FDA_TITLE_CLOSE_MSG map to the same Polish phrase. FDA_TEXT_CLOSE_MSG holds
	 * the longer description of the close link.
	 */
	public static final String CLOSE_TEXT               = "CLOSE_TEXT";
	public static final String ERROR_ALT_TEXT           = "ERROR_ALT_TEXT";
	public static final String INFO_ALT_TEXT            = "INFO_ALT_TEXT";
	public static final String WARNING_ALT_TEXT         = "WARNING_ALT_TEXT";
	public static final String UNKNOWN_ALT_TEXT         = "UNKNOWN_ALT_TEXT";

	/**
	 * The CLASS_* entries give Polish names for value types: string, number, integer and double.
	 */
	public static final String CLASS_STRING             = "CLASS_STRING";
	public static final String CLASS_NUMBER             = "CLASS_NUMBER";
	public static final String CLASS_INT                = "CLASS_INT";
	public static final String CLASS_DOUBLE             = "CLASS_DOUBLE";

	public static final String FDA_TITLE_CLOSE_MSG      = "FDA_TITLE_CLOSE_MSG";
	public static final String FDA_TEXT_CLOSE_MSG       = "FDA_TEXT_CLOSE_MSG";


	/**
	 * Returns the static array itself. ListResourceBundle turns it into its key map on the first
	 * lookup and does not read it again.
	 */
	public Object[][] getContents()
	{
		return contents_;
	}

	/*
	* Certain strings contain parameters (eg {0}), which indicate that
	* more information, supplied separately, will be displayed when
	* this text is used. The numeric value is simply a positional
	* reference.
	* Thus "The value {0} is invalid." might have "10" inserted at
	* runtime, and the string might become "The value 10 is invalid."
	*/
	private static final Object[][] contents_ =
	{
	    // ***** THE VALUE PART IS THE TRANSLATABLE STRING *****
	    { ERROR_MSG,                          "B\u0142\u0105d" },
	    { WARNING_MSG,                        "Ostrze\u017cenie" },
	    { INFO_MSG,                           "Informacja"},
	    { UNKN_MSG,                           "Nieznany"},

	    { VALIDATION_NULL,                    "FWP0001E Warto\u015b\u0107 w polu {0} nie mo\u017ce by\u0107 pusta."},
	    { VALIDATION_RANGE,                   "FWP0002E Warto\u015b\u0107 w polu {0} musi by\u0107 z zakresu od {1} do {2}."},
	    { VALIDATION_SIZE,                    "FWP0003E Warto\u015b\u0107 w polu {0} musi mie\u0107 d\u0142ugo\u015b\u0107 od {1} do {2}."},
	    { VALIDATION_REQUIRED,                "FWP0004E Wymagane pole {0} nie mo\u017ce by\u0107 puste."},
	    { VALIDATION_CLASS,                   "FWP0005E Warto\u015b\u0107 w polu {0} musi by\u0107 klas\u0105 typu {1}."},

	    { FDA_TITLE_CLOSE_MSG,                "Zamknij komunikat"},
	    { FDA_TEXT_CLOSE_MSG,                 "Kliknij ten odsy\u0142acz, aby zamkn\u0105\u0107 wy\u015bwietlony komunikat. Ekran zostanie od\u015bwie\u017cony w celu przeniesienia pozosta\u0142ej stre\u015bci w g\u00f3r\u0119. Dane wprowadzone na tej stronie nie zostan\u0105 utracone."},
	    { CLOSE_TEXT,                         "Zamknij komunikat"},
	    { ERROR_ALT_TEXT,                     "Obraz komunikatu o b\u0142\u0119dzie"},
	    { INFO_ALT_TEXT,                      "Obraz komunikatu informacyjnego"},
	    { WARNING_ALT_TEXT,                   "Obraz komunikatu ostrzegawczego"},
	    { UNKNOWN_ALT_TEXT,                   "Obraz nieznanego komunikatu"},

	    { CLASS_STRING,                       "\u0141a\u0144cuch" },
	    { CLASS_NUMBER,                       "Liczba" },
	    { CLASS_INT,                          "Liczba ca\u0142kowita" },
	    { CLASS_DOUBLE,                       "Liczba typu double" },
	};
}
