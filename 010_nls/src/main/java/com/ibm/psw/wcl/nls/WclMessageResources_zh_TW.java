/*
 * Provides Traditional Chinese (Taiwan) message text: severity labels, validation error patterns
 * with positional placeholders, the caption and help for a close-message link, alt text for the
 * message-type images, and display names for value types. getBundle finds it through BUNDLENAME
 * with a zh_TW locale. A validation pattern fetched by key still holds its {n} placeholders, so it
 * needs its arguments filled in before it is shown.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclMessageResources_zh_TW extends ListResourceBundle
{
  /**
   * Kept out of contents_, so a bundle lookup never returns this notice.
   */
  private static final String COPYRIGHT               = "Licensed Materials-Property of Example Vendor\nPS for the Web\n(C)Copyright Example Vendor 2000,2009\nAll rights reserved\nUS Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/Example Vendor";
  
  public static final String CLASS_NAME               = "com.ibm.psw.wcl.nls.WclMessageResources";
  /**
   * Same text as CLASS_NAME; both hold the base name that getBundle extends with the locale
   * suffix.
   */
  public static final String BUNDLENAME               = "com.ibm.psw.wcl.nls.WclMessageResources";
    
  /**
   * Severity labels for the error, warning, informational and unknown cases, paired with the
   * *_ALT_TEXT image descriptions below.
   */
  public static final String ERROR_MSG                = "ERROR_MSG";
  public static final String WARNING_MSG              = "WARNING_MSG";
  public static final String INFO_MSG                 = "INFO_MSG";
  public static final String UNKN_MSG                 = "UNKN_MSG";
  
  /**
   * Each validation value starts with an untranslated message identifier, followed by text with
   * {n} placeholders in java.text.MessageFormat syntax. {0} is the field. VALIDATION_RANGE and
   * VALIDATION_SIZE also take {1} and {2} as the two bounds; for example, the arguments ("age", 1,
   * 120) fill all three slots. VALIDATION_CLASS takes a type name as {1}.
   */
  public static final String VALIDATION_NULL          = "VALIDATION_NULL";
  public static final String VALIDATION_RANGE         = "VALIDATION_RANGE";
  public static final String VALIDATION_SIZE          = "VALIDATION_SIZE";
  public static final String VALIDATION_REQUIRED      = "VALIDATION_REQUIRED";
  public static final String VALIDATION_CLASS         = "VALIDATION_CLASS";
 
  public static final String CLOSE_TEXT               = "CLOSE_TEXT";
  public static final String ERROR_ALT_TEXT           = "ERROR_ALT_TEXT";
  public static final String INFO_ALT_TEXT            = "INFO_ALT_TEXT";
  public static final String WARNING_ALT_TEXT         = "WARNING_ALT_TEXT";
  public static final String UNKNOWN_ALT_TEXT         = "UNKNOWN_ALT_TEXT";  
  
  /**
   * Display names for the string, number, integer and double value types.
   */
  public static final String CLASS_STRING             = "CLASS_STRING";
  public static final String CLASS_NUMBER             = "CLASS_NUMBER";
  public static final String CLASS_INT                = "CLASS_INT";
  public static final String CLASS_DOUBLE             = "CLASS_DOUBLE";

  public static final String FDA_TITLE_CLOSE_MSG      = "FDA_TITLE_CLOSE_MSG";
  public static final String FDA_TEXT_CLOSE_MSG       = "FDA_TEXT_CLOSE_MSG";

  @Override
  public Object[][] getContents()
  {
    return contents_;
  }

  /**
   * Pairs are {key, value}, and their order differs from the declarations without affecting
   * lookup. There is no trailing empty-string pair, so an empty-key lookup gets no answer here. If
   * these patterns are formatted with MessageFormat, any apostrophe added to a value must be
   * doubled, because a single quote starts quoted text.
   */
  private static final Object[][] contents_ =
  {
    { ERROR_MSG,                                  "錯誤" },
    { WARNING_MSG,                                "警告" },
    { INFO_MSG,                                   "參考" },
    { UNKN_MSG,                                   "不明" },
    { VALIDATION_NULL,                            "FWP0001E 欄位 {0} 中的值不能是空的或具有空值。" },
    { VALIDATION_RANGE,                           "FWP0002E 欄位 {0} 中的值必須介於 {1} 和 {2} 的範圍之間。" },
    { VALIDATION_SIZE,                            "FWP0003E 欄位 {0} 中的值必須是介於 {1} 和 {2} 之間的長度。" },
    { VALIDATION_REQUIRED,                        "FWP0004E 必要欄位 {0} 不能是空的或具有空值。" },
    { VALIDATION_CLASS,                           "FWP0005E 欄位 {0} 中的值必須是類別類型 {1}。" },
    { FDA_TITLE_CLOSE_MSG,                        "關閉訊息" },
    { FDA_TEXT_CLOSE_MSG,                         "按一下這個鏈結，以關閉顯示的訊息。畫面會重新整理，以將畫面上的其他內容向上移。您不會遺失這個畫面上輸入的任何資料。" },
    { CLOSE_TEXT,                                 "關閉訊息" },
    { ERROR_ALT_TEXT,                             "錯誤訊息影像" },
    { INFO_ALT_TEXT,                              "參考訊息影像" },
    { WARNING_ALT_TEXT,                           "警告訊息影像" },
    { UNKNOWN_ALT_TEXT,                           "不明訊息影像" },
    
    { CLASS_STRING,                               "字串" },
    { CLASS_NUMBER,                               "號碼" },
    { CLASS_INT,                                  "整數" },
    { CLASS_DOUBLE,                               "倍精準數" }
  };
}
