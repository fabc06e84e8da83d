/*
 * Supplies the Hungarian strings for a dual list control: add and remove buttons, OK and Cancel,
 * and move up and move down images, with short labels, titles, longer descriptions and alternative
 * text. Each public String constant is a lookup key whose value equals its own name, and contents_
 * pairs each key with its translated text. ListResourceBundle reads those pairs through
 * getContents and answers getString from them. A key missing here is looked up in the parent
 * bundle chain instead.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Title: Text resources for dual list views. 
 * Description: Dual list text resources for language.
 */
public class WclDualListResources_hu extends ListResourceBundle {
	
	
	/**
	 * Base bundle name without the locale suffix; a ResourceBundle lookup for a Hungarian locale
	 * appends _hu to it, which gives this class's name.
	 */
	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclDualListResources";
	
	// Text Add Button 
	public static final String TEXT_ADD_BUTTON =                     "TEXT_ADD_BUTTON";
	/**
	 * Button label keys. getString matches the string value, not the Java name, so editing a value
	 * breaks lookups that use it.
	 */
	public static final String TEXT_ADD_ALL_BUTTON =                 "TEXT_ADD_ALL_BUTTON";
	public static final String TEXT_REMOVE_BUTTON =                  "TEXT_REMOVE_BUTTON";
	public static final String TEXT_REMOVE_ALL_BUTTON =              "TEXT_REMOVE_ALL_BUTTON";
	public static final String TEXT_OK_BUTTON =                      "TEXT_OK_BUTTON";
	public static final String TEXT_CANCEL_BUTTON =                  "TEXT_CANCEL_BUTTON";
	
	// FDA for custom tag	
	public static final String FDA_TITLE_ADD_BUTTON =                "FDA_TITLE_ADD_BUTTON";
	/**
	 * Title keys for the buttons and for the up and down images; the long-text keys below use the
	 * same suffixes.
	 */
	public static final String FDA_TITLE_ADD_ALL_BUTTON =            "FDA_TITLE_ADD_ALL_BUTTON";
	public static final String FDA_TITLE_REMOVE_BUTTON =             "FDA_TITLE_REMOVE_BUTTON";
	public static final String FDA_TITLE_REMOVE_ALL_BUTTON =         "FDA_TITLE_REMOVE_ALL_BUTTON";
	public static final String FDA_TITLE_IMAGE_UP =                  "FDA_TITLE_IMAGE_UP";
	public static final String FDA_TITLE_IMAGE_DOWN =                "FDA_TITLE_IMAGE_DOWN";
	
	// FDA long description
	public static final String FDA_TEXT_ADD_BUTTON =                 "FDA_TEXT_ADD_BUTTON";
	public static final String FDA_TEXT_ADD_ALL_BUTTON =             "FDA_TEXT_ADD_ALL_BUTTON";
	public static final String FDA_TEXT_REMOVE_BUTTON =              "FDA_TEXT_REMOVE_BUTTON";
	public static final String FDA_TEXT_REMOVE_ALL_BUTTON =          "FDA_TEXT_REMOVE_ALL_BUTTON";
	public static final String FDA_TEXT_IMAGE_UP =                   "FDA_TEXT_IMAGE_UP";
	public static final String FDA_TEXT_IMAGE_DOWN =                 "FDA_TEXT_IMAGE_DOWN";
	
	/**
	 * Alternative text keys for the up and down images, mapped to short words in contents_.
	 */
	public static final String ALT_TAG_IMAGE_UP =                    "ALT_TAG_IMAGE_UP";
	public static final String ALT_TAG_IMAGE_DOWN =                  "ALT_TAG_IMAGE_DOWN";
	

	/**
	 * Method for getting the contents of the resource bundle.
	 * @return The contents stored in an array of object arrays
	 */
  public Object[][] getContents() 
  {
  	// Returns the shared static array itself, not a copy, so every instance hands
  	// ListResourceBundle the same pairs.
  	return contents_;
  }

  
  /**
   * Each row is a key followed by its text. The compiler turns the Unicode escapes into accented
   * letters, so the source needs no non-ASCII encoding. Row order does not affect lookup.
   */
  private static final Object[][] contents_ = {
			{TEXT_ADD_BUTTON,                "Hozz\u00E1ad\u00E1s"}, 
			{TEXT_ADD_ALL_BUTTON,            "\u00D6sszes hozz\u00E1ad\u00E1sa"},
			{TEXT_REMOVE_BUTTON,             "Elt\u00E1vol\u00EDt\u00E1s"},
			{TEXT_REMOVE_ALL_BUTTON,         "\u00D6sszes elt\u00E1vol\u00EDt\u00E1sa"},
			{TEXT_OK_BUTTON,                 "OK"},
			{TEXT_CANCEL_BUTTON,             "M\u00E9gse"},

			// FDA for custom tag	
			{FDA_TITLE_ADD_BUTTON,           "Elem hozz\u00E1ad\u00E1sa"}, 
			{FDA_TITLE_ADD_ALL_BUTTON,       "\u00D6sszes elem hozz\u00E1ad\u00E1sa"},
			{FDA_TITLE_REMOVE_BUTTON,        "Elem elt\u00E1vol\u00EDt\u00E1sa"},
			{FDA_TITLE_REMOVE_ALL_BUTTON,    "\u00D6sszes elem elt\u00E1vol\u00EDt\u00E1sa"},
			{FDA_TITLE_IMAGE_UP,             "Mozgat\u00E1s felfel\u00E9"},
			{FDA_TITLE_IMAGE_DOWN,           "Mozgat\u00E1s lefel\u00E9"},

			// FDA long description
			{FDA_TEXT_ADD_BUTTON,            "A kijel\u00F6lt elem \u00E1thelyez\u00E9se a m\u00E1sik list\u00E1ba."}, 
			{FDA_TEXT_ADD_ALL_BUTTON,        "Az \u00F6sszes elem \u00E1thelyez\u00E9se a m\u00E1sik list\u00E1ba."},
			{FDA_TEXT_REMOVE_BUTTON,         "A kijel\u00F6lt elem \u00E1thelyez\u00E9se a m\u00E1sik list\u00E1ba."},
			{FDA_TEXT_REMOVE_ALL_BUTTON,     "Az \u00F6sszes elem \u00E1thelyez\u00E9se a m\u00E1sik list\u00E1ba."},
			{FDA_TEXT_IMAGE_UP,              "A kijel\u00F6lt elem \u00E1thelyez\u00E9se eggyel feljebb a list\u00E1ban."},
			{FDA_TEXT_IMAGE_DOWN,            "A kijel\u00F6lt elem \u00E1thelyez\u00E9se eggyel lejjebb a list\u00E1ban."},

			// Alt Tags
			{ALT_TAG_IMAGE_UP,               "Fel"},
			{ALT_TAG_IMAGE_DOWN,             "Le"},
			
			{"",""}
  };
}
