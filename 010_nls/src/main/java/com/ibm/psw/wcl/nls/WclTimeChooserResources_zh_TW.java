/*
 * Supplies Traditional Chinese (Taiwan) text for a time chooser: labels for the hour, minute and
 * second fields, AM and PM markers, OK and Cancel captions, and the title, help text and alt text
 * for the icon that opens the time panel. getBundle loads it through BUNDLENAME with a zh_TW
 * locale, and like the dual-list bundle it ends with an empty-string key.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclTimeChooserResources_zh_TW extends ListResourceBundle
{
  public static final String BUNDLENAME               = "com.ibm.psw.wcl.nls.WclTimeChooserResources";

  public static final String TEXT_HOURS               = "TEXT_HOURS";
  public static final String TEXT_MINUTES             = "TEXT_MINUTES";
  public static final String TEXT_SECONDS             = "TEXT_SECONDS";
  public static final String TEXT_AM                  = "TEXT_AM";
  public static final String TEXT_PM                  = "TEXT_PM";
  /**
   * The dual-list bundle uses the same key strings, but each bundle keeps its own lookup, so the
   * two sets of values never clash.
   */
  public static final String TEXT_CANCEL_BUTTON       = "TEXT_CANCEL_BUTTON";
  public static final String TEXT_OK_BUTTON           = "TEXT_OK_BUTTON";
  public static final String FDA_TITLE_VIEW_TIME_PANEL  = "FDA_TITLE_VIEW_TIME_PANEL";
  public static final String FDA_TEXT_VIEW_TIME_PANEL   = "FDA_TEXT_VIEW_TIME_PANEL";
  public static final String ALT_TAG_VIEW_TIME        = "ALT_TAG_VIEW_TIME";

  @Override
  public Object[][] getContents()
  {
    return contents_;
  }

  /**
   * The field labels and AM/PM values stay as Latin abbreviations in this locale, while the button
   * and icon texts are translated.
   */
  private static final Object[][] contents_ =
  {
    { TEXT_HOURS,                                  "HH" },
    { TEXT_MINUTES,                                "MM" },
    { TEXT_SECONDS,                                "SS" },
    { TEXT_AM,                                     "AM" },
    { TEXT_PM,                                     "PM" },
    { TEXT_OK_BUTTON,                              "確定" },
    { TEXT_CANCEL_BUTTON,                          "取消" },
    { FDA_TITLE_VIEW_TIME_PANEL,                   "時間圖示" },
    { FDA_TEXT_VIEW_TIME_PANEL,                    "按一下這個圖示，以選取時間。" },
    { ALT_TAG_VIEW_TIME,                           "檢視時間" },

    { "", "" }
  };
}
