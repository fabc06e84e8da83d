/*
 * Provides Korean message texts as a ListResourceBundle: severity labels, field-validation errors,
 * the close-message link with its help title and text, alt text for message images, and names of
 * value types. The validation entries hold numbered placeholders that the caller fills with
 * arguments after looking the text up. getContents returns the static table that
 * ListResourceBundle indexes under the BUNDLENAME base name.
 */
package com.ibm.psw.wcl.nls;

public class WclMessageResources_ko extends java.util.ListResourceBundle
{
  /**
   * Private and not a row of contents_, so bundle lookups never return it.
   */
  private static final String COPYRIGHT = "Licensed Materials-Property of Example Corp"+"\n"+"PS for the Web"+"\n"+"(C)Copyright Example Corp 2000,2009"+"\n"+"All rights reserved"+"\n"+"US Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/Example Corp";
  
  /**
   * Same base name string as BUNDLENAME.
   */
  public static final String CLASS_NAME = "com.ibm.psw.wcl.nls.WclMessageResources";
  public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclMessageResources";
  public static final String ERROR_MSG          = "ERROR_MSG";
  public static final String WARNING_MSG        = "WARNING_MSG";
  public static final String INFO_MSG           = "INFO_MSG";
  public static final String UNKN_MSG           = "UNKN_MSG";
  /**
   * Each VALIDATION_* value starts with a message identifier, followed by text whose {n} markers
   * are argument indexes. When formatted with java.text.MessageFormat, VALIDATION_RANGE with the
   * arguments Age, 1 and 10 puts Age in {0}, 1 in {1} and 10 in {2}.
   */
  public static final String VALIDATION_NULL    = "VALIDATION_NULL";
  public static final String VALIDATION_RANGE   = "VALIDATION_RANGE";
  public static final String VALIDATION_SIZE    = "VALIDATION_SIZE";
  public static final String VALIDATION_REQUIRED  = "VALIDATION_REQUIRED";
  public static final String VALIDATION_CLASS   = "VALIDATION_CLASS";
  public static final String CLOSE_TEXT         = "CLOSE_TEXT";
  public static final String ERROR_ALT_TEXT     = "ERROR_ALT_TEXT";
  public static final String INFO_ALT_TEXT      = "INFO_ALT_TEXT";
  public static final String WARNING_ALT_TEXT   = "WARNING_ALT_TEXT";
  public static final String UNKNOWN_ALT_TEXT   = "UNKNOWN_ALT_TEXT";
  public static final String CLASS_STRING     = "CLASS_STRING";
  public static final String CLASS_NUMBER     = "CLASS_NUMBER";
  public static final String CLASS_INT        = "CLASS_INT";
  public static final String CLASS_DOUBLE     = "CLASS_DOUBLE";
  public static final String FDA_TITLE_CLOSE_MSG = "FDA_TITLE_CLOSE_MSG";
  public static final String FDA_TEXT_CLOSE_MSG = "FDA_TEXT_CLOSE_MSG";

  /**
   * Row order has no effect on lookup, because ListResourceBundle indexes rows by key. There is no
   * empty-key row, and a key missing here falls back to the parent bundle that getBundle chose.
   */
  private static final Object[][] contents_ = {

    { "ERROR_MSG", "오류" },
    { "WARNING_MSG", "경고" },
    { "INFO_MSG", "정보" },
    { "UNKN_MSG", "알 수 없음" },
    { "VALIDATION_NULL", "FWP0001E {0} 필드의 값은 비어 있거나 널값일 수 없습니다. " },
    { "VALIDATION_RANGE", "FWP0002E {0} 필드의 값은 {1} - {2} 사이여야 합니다. " },
    { "VALIDATION_SIZE", "FWP0003E {0} 필드에 있는 값의 길이는 {1} - {2} 사이여야 합니다. " },
    { "VALIDATION_REQUIRED", "FWP0004E 필수 필드 {0}은(는) 비어 있거나 널값일 수 없습니다. " },
    { "VALIDATION_CLASS", "FWP0005E {0} 필드에 있는 값의 클래스 유형은 {1}(이)어야 합니다. " },
    { "FDA_TITLE_CLOSE_MSG", "메시지 닫기" },
    { "FDA_TEXT_CLOSE_MSG", "이 링크를 눌러 표시된 메시지를 닫으십시오. 화면이 갱신되어 화면에서 다른 내용을 위로 이동합니다. 이 화면에서 입력한 데이터는 손실되지 않습니다. " },
    { "CLOSE_TEXT",                     "메시지 닫기" },
    { "ERROR_ALT_TEXT",               "오류 메시지 이미지" },
    { "INFO_ALT_TEXT",                "정보 메시지 이미지" },
    { "WARNING_ALT_TEXT",             "경고 메시지 이미지" },
    { "UNKNOWN_ALT_TEXT",             "알 수 없는 메시지 이미지" },
    { "CLASS_STRING",   "문자열" },
    { "CLASS_NUMBER",   "숫자" },
    { "CLASS_INT",      "정수" },
    { "CLASS_DOUBLE",   "Double" }

  };

  /**
   * Returns the shared static array, which ListResourceBundle loads into its lookup map on first
   * access.
   */
  public java.lang.Object[][] getContents() { return contents_; }
}
