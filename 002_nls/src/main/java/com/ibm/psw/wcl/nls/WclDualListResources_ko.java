/*
 * Supplies the Korean strings for a dual-list control's buttons, their help titles and texts, and
 * the up and down image alt text, as a java.util.ListResourceBundle. ResourceBundle.getBundle,
 * given the BUNDLENAME base name and a Korean locale, picks this class and reads the table from
 * getContents. It answers getString calls from that table, and keys missing here fall back to the
 * parent bundle chain that getBundle sets up.
 */
package com.ibm.psw.wcl.nls;

public class WclDualListResources_ko extends java.util.ListResourceBundle
{
  /**
   * Base name without the locale suffix; getBundle appends _ko to it for a Korean locale, which
   * selects this class.
   */
  public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclDualListResources";

  /**
   * Each public key constant holds exactly the string used as a key in contents_, so callers
   * should look values up through these names; changing one without its row makes getString throw
   * MissingResourceException unless a parent bundle has that key.
   */
  public static final String TEXT_ADD_BUTTON = "TEXT_ADD_BUTTON";
  public static final String TEXT_ADD_ALL_BUTTON = "TEXT_ADD_ALL_BUTTON";
  public static final String TEXT_REMOVE_BUTTON = "TEXT_REMOVE_BUTTON";
  public static final String TEXT_REMOVE_ALL_BUTTON = "TEXT_REMOVE_ALL_BUTTON";
  public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";
  public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";
  public static final String FDA_TITLE_ADD_BUTTON = "FDA_TITLE_ADD_BUTTON";
  public static final String FDA_TITLE_ADD_ALL_BUTTON = "FDA_TITLE_ADD_ALL_BUTTON";
  public static final String FDA_TITLE_REMOVE_BUTTON = "FDA_TITLE_REMOVE_BUTTON";
  public static final String FDA_TITLE_REMOVE_ALL_BUTTON = "FDA_TITLE_REMOVE_ALL_BUTTON";
  public static final String FDA_TITLE_IMAGE_UP = "FDA_TITLE_IMAGE_UP";
  public static final String FDA_TITLE_IMAGE_DOWN = "FDA_TITLE_IMAGE_DOWN";
  public static final String FDA_TEXT_ADD_BUTTON = "FDA_TEXT_ADD_BUTTON";
  public static final String FDA_TEXT_ADD_ALL_BUTTON = "FDA_TEXT_ADD_ALL_BUTTON";
  public static final String FDA_TEXT_REMOVE_BUTTON = "FDA_TEXT_REMOVE_BUTTON";
  public static final String FDA_TEXT_REMOVE_ALL_BUTTON = "FDA_TEXT_REMOVE_ALL_BUTTON";
  public static final String FDA_TEXT_IMAGE_UP = "FDA_TEXT_IMAGE_UP";
  public static final String FDA_TEXT_IMAGE_DOWN = "FDA_TEXT_IMAGE_DOWN";
  public static final String ALT_TAG_IMAGE_UP = "ALT_TAG_IMAGE_UP";
  public static final String ALT_TAG_IMAGE_DOWN = "ALT_TAG_IMAGE_DOWN";

  /**
   * Returns the shared static table, not a copy; ListResourceBundle loads it into its lookup map
   * on first access, and a later duplicate key would overwrite an earlier one.
   */
  public java.lang.Object[][] getContents() {
      return contents_;
  }

  /**
   * A static final field is built at class initialization, before any instance can call
   * getContents, so its place after the method does not matter. ListResourceBundle rejects a null
   * key or value with NullPointerException, so every row needs two non-null strings; the last row
   * maps the empty key to an empty string.
   */
  private static final Object[][] contents_ = {
    
    { "TEXT_ADD_BUTTON",                "추가" },
    { "TEXT_ADD_ALL_BUTTON",            "모두 추가" },
    { "TEXT_REMOVE_BUTTON",            "제거" },
    { "TEXT_REMOVE_ALL_BUTTON",        "모두 제거" },
    { "TEXT_OK_BUTTON",                 "확인" },
    { "TEXT_CANCEL_BUTTON",             "취소" },
    { "FDA_TITLE_ADD_BUTTON",           "항목 추가" },
    { "FDA_TITLE_ADD_ALL_BUTTON",       "모든 항목 추가" },
    { "FDA_TITLE_REMOVE_BUTTON",        "항목 제거" },
    { "FDA_TITLE_REMOVE_ALL_BUTTON",    "모든 항목 제거" },
    { "FDA_TITLE_IMAGE_UP",             "위로 이동" },
    { "FDA_TITLE_IMAGE_DOWN",           "아래로 이동" },
    { "FDA_TEXT_ADD_BUTTON",            "선택한 항목을 다른 목록으로 이동합니다. " },
    { "FDA_TEXT_ADD_ALL_BUTTON",        "모든 항목을 다른 목록으로 이동합니다. " },
    { "FDA_TEXT_REMOVE_BUTTON",         "선택한 항목을 다른 목록으로 이동합니다. " },
    { "FDA_TEXT_REMOVE_ALL_BUTTON",     "모든 항목을 다른 목록으로 이동합니다. " },
    { "FDA_TEXT_IMAGE_UP",              "선택한 항목을 목록에서 한 레벨 위로 이동합니다. " },
    { "FDA_TEXT_IMAGE_DOWN",            "선택한 항목을 목록에서 한 레벨 아래로 이동합니다. " },
    { "ALT_TAG_IMAGE_UP",               "위로"},
    { "ALT_TAG_IMAGE_DOWN",             "아래로"},

    { "", ""}
  };
}
