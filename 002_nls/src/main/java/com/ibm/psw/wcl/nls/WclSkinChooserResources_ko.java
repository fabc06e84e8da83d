/*
 * Supplies Korean labels for a theme chooser as a ListResourceBundle: its combo box label and help
 * title and text, the preview label, and display names for three themes. All of them are served
 * from the static table that getContents returns.
 */
package com.ibm.psw.wcl.nls;

public class WclSkinChooserResources_ko extends java.util.ListResourceBundle
{
  public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclSkinChooserResources";

  public static final String TEXT_COMBOBOX_LABEL = "TEXT_COMBOBOX_LABEL";
  public static final String TEXT_PREVIEW_LABEL = "TEXT_PREVIEW_LABEL";
  public static final String FDA_TITLE_COMBOBOX = "FDA_TITLE_COMBOBOX";
  public static final String FDA_TEXT_COMBOBOX = "FDA_TEXT_COMBOBOX";
  public static final String TEXT_BASE_SKIN_NAME = "TEXT_BASE_SKIN_NAME";
  public static final String TEXT_TUNGSTEN_SKIN_NAME = "TEXT_TUNGSTEN_SKIN_NAME";
  public static final String TEXT_SAGE_SKIN_NAME = "TEXT_SAGE_SKIN_NAME";

  /**
   * Keys equal the constant values above. The last row maps the empty key to an empty string, and
   * every row must stay non-null, or ListResourceBundle throws NullPointerException when it loads
   * the table.
   */
  private static final Object[][] contents_ = {

    { "TEXT_COMBOBOX_LABEL",          "테마 선택" },
    { "TEXT_PREVIEW_LABEL",           "테마 미리보기" },
    { "FDA_TITLE_COMBOBOX",           "테마" },
    { "FDA_TEXT_COMBOBOX",            "드롭 다운 목록에서 테마 이름을 선택하여 테마를 미리보십시오. " },
    { "TEXT_BASE_SKIN_NAME",            "기본값" },
    { "TEXT_TUNGSTEN_SKIN_NAME",            "코퍼레이트-파란색" },
    { "TEXT_SAGE_SKIN_NAME",            "코퍼레이트-녹색" },

    { "",             ""}
  };

  public java.lang.Object[][] getContents() { return contents_; }
}
