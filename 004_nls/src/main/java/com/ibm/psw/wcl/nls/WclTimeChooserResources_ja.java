/*
 * Japanese resource bundle for the time chooser. Java's ResourceBundle machinery calls getContents
 * and builds a key-to-string lookup from the pairs in contents_. Each public key constant holds
 * its own name as its value, so the constant and the literal text address the same entry.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclTimeChooserResources_ja extends ListResourceBundle
/*
   Provides Japanese localizations for all text strings,
   Form Doc Accessibility API (FDA) labels and descriptions, etc.
*/
{
  /**
   * Base name without the locale suffix; passing it to ResourceBundle.getBundle with a Japanese
   * locale can resolve to this class.
   */
  public static final java.lang.String BUNDLENAME = "com.ibm.psw.wcl.nls.WclTimeChooserResources";

  @Override
  public Object[][] getContents()
  {
    return contents_;
  }

  public static final String TEXT_HOURS = "TEXT_HOURS";
  public static final String TEXT_MINUTES = "TEXT_MINUTES";
  public static final String TEXT_SECONDS = "TEXT_SECONDS";
  public static final String TEXT_AM = "TEXT_AM";
  public static final String TEXT_PM = "TEXT_PM";
  public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";
  public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";
  public static final String FDA_TITLE_VIEW_TIME_PANEL = "FDA_TITLE_VIEW_TIME_PANEL";
  public static final String FDA_TEXT_VIEW_TIME_PANEL = "FDA_TEXT_VIEW_TIME_PANEL";
  public static final String ALT_TAG_VIEW_TIME = "ALT_TAG_VIEW_TIME";

  /**
   * Rows are found by key, so OK coming before Cancel here, unlike the declaration order, has no
   * effect; hour, minute, second and meridiem values stay plain ASCII.
   */
  private static final Object[][] contents_ =
  {
    {TEXT_HOURS,  "HH"},
    {TEXT_MINUTES,  "MM"},
    {TEXT_SECONDS,  "SS"},
    {TEXT_AM,  "AM"},
    {TEXT_PM,  "PM"},

    {TEXT_OK_BUTTON,  "OK"},
    {TEXT_CANCEL_BUTTON,  "\u30ad\u30e3\u30f3\u30bb\u30eb"},

    {FDA_TITLE_VIEW_TIME_PANEL,  "\u300c\u6642\u523b\u300d\u30a2\u30a4\u30b3\u30f3"},
    {FDA_TEXT_VIEW_TIME_PANEL,  "\u6642\u523b\u3092\u9078\u629e\u3059\u308b\u306b\u306f\u3001\u3053\u306e\u30a2\u30a4\u30b3\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002"},
    {ALT_TAG_VIEW_TIME,  "\u6642\u523b\u306e\u8868\u793a"},

    {"", ""}
  } ;
}
