/*
 * Holds the Traditional Chinese (Taiwan) strings shared by several widgets: titles and help
 * descriptions for the OK, Apply and Cancel buttons and the view menu, alt text for popup menus
 * and error and required states, labels for an editable combo box and its text entry, and a few
 * captions. getBundle resolves it from BUNDLENAME with a zh_TW locale. Callers pass the public key
 * constants to getString, and the lookup compares the constants' exact string values, not their
 * Java names.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclInternalResources_zh_TW extends ListResourceBundle
{
  /**
   * The notice is a private constant outside contents_, so no bundle lookup can return it.
   */
  private static final String COPYRIGHT                         = "Licensed Materials-Property of Example Vendor\nPS for the Web\n(C)Copyright Example Vendor 2000,2009\nAll rights reserved\nUS Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/Example Vendor";

  public static final String BUNDLENAME                         = "com.ibm.psw.wcl.nls.WclInternalResources";
  /**
   * Has the same text as BUNDLENAME, so either constant gives the bundle's base name.
   */
  public static final String CLASS_NAME                         = "com.ibm.psw.wcl.nls.WclInternalResources";
  public static final String FDA_TITLE_OK_BUTTON                = "FDA_TITLE_OK_BUTTON";
  public static final String FDA_TEXT_OK_BUTTON                 = "FDA_TEXT_OK_BUTTON";
  public static final String FDA_TITLE_APPLY_BUTTON             = "FDA_TITLE_APPLY_BUTTON";
  public static final String FDA_TEXT_APPLY_BUTTON              = "FDA_TEXT_APPLY_BUTTON";
  public static final String FDA_TITLE_CANCEL_BUTTON            = "FDA_TITLE_CANCEL_BUTTON";
  public static final String FDA_TEXT_CANCEL_BUTTON             = "FDA_TEXT_CANCEL_BUTTON";
  public static final String FDA_TITLE_VIEW_MENU                = "FDA_TITLE_VIEW_MENU";
  public static final String FDA_TEXT_VIEW_MENU                 = "FDA_TEXT_VIEW_MENU";
  public static final String ALT_TAG_POPUP_MENU                 = "ALT_TAG_POPUP_MENU";
  public static final String ALT_TAG_POPUP_MENU_SUBMENU         = "ALT_TAG_POPUP_MENU_SUBMENU";
  public static final String ALT_TAG_POPUP_MENU_NO_ACTIONS      = "ALT_TAG_POPUP_MENU_NO_ACTIONS";
  public static final String ALT_TAG_ERROR_STATUS            = "ALT_TAG_ERROR_STATUS";
  public static final String ALT_TAG_REQUIRED_STATUS            = "ALT_TAG_REQUIRED_STATUS";
  public static final String ALT_TAG_POPUP_MENU_DISABLE_OPTION  = "ALT_TAG_POPUP_MENU_DISABLE_OPTION";
  public static final String ALT_TAG_REQUIRED_FIELD_STATUS      = "ALT_TAG_REQUIRED_FIELD_STATUS";
  /**
   * This key's value is not the constant's name: it lacks the FDA_TITLE_ prefix and ends with a
   * space. A lookup succeeds only through this constant, not through a literal typed from the
   * name.
   */
  public static final String FDA_TITLE_EDITABLE_COMBOBOX        = "EDITABLE_COMBOBOX ";
  public static final String FDA_TEXT_EDITABLE_COMBOBOX         = "FDA_TEXT_EDITABLE_COMBOBOX";
  public static final String FDA_TITLE_EDITABLE_TEXTENTRY       = "FDA_TITLE_EDITABLE_TEXTENTRY";
  /**
   * The value ends with a space that the name does not show; pass the constant itself when looking
   * this entry up.
   */
  public static final String FDA_TEXT_EDITABLE_TEXTENTRY        = "FDA_TEXT_EDITABLE_TEXTENTRY ";
  public static final String TEXT_NOTEBOOK_GO_BUTTON            = "TEXT_NOTEBOOK_GO_BUTTON";
  public static final String TEXT_CHECKBOXLIST_SHOW_ONLY_SEL    = "TEXT_CHECKBOXLIST_SHOW_ONLY_SEL";
  /**
   * The three trailing spaces are part of the key, so the stored pair matches only this exact
   * string.
   */
  public static final String ALT_TEXT_SEPARATOR                 = "ALT_TEXT_SEPARATOR   ";
  public static final String TEXT_BH_CONTENTFRAME_TITLE         = "TEXT_BH_CONTENTFRAME_TITLE";
  public static final String TEXT_TE_AUTO_COMPLETION_IFRAME    = "TEXT_TE_AUTO_COMPLETION_IFRAME";

  @Override
  public Object[][] getContents()
  {
    // Returns the same static array each time; ListResourceBundle builds its lookup table from
    // these pairs.
    return contents_;
  }

  /**
   * Pairs are {key, value}, and their order has no effect on lookup. The comma after the last pair
   * is legal in a Java array initializer and adds no row. So, unlike the dual-list, skin and time
   * bundles, this one defines no empty-string key.
   */
  private static final Object[][] contents_ =
  {
    { FDA_TITLE_OK_BUTTON,                         "「確定」按鈕" },
    { FDA_TEXT_OK_BUTTON,                          "按一下這個按鈕，以輸入並儲存資料，並且關閉視窗。" },
    { FDA_TITLE_APPLY_BUTTON,                      "「套用」按鈕" },
    { FDA_TEXT_APPLY_BUTTON,                       "按一下這個按鈕，以儲存資料，但不關閉視窗。按一下這個按鈕不會清除欄位。" },
    { FDA_TITLE_CANCEL_BUTTON,                     "「取消」按鈕" },
    { FDA_TEXT_CANCEL_BUTTON,                      "按一下這個按鈕，以結束視窗，而不輸入或儲存資料。" },
    { FDA_TITLE_VIEW_MENU,                         "檢視躍現功能表" },
    { FDA_TEXT_VIEW_MENU,                          "按一下這個圖示，以檢視和啟動項目上的動作。" },

    { ALT_TAG_POPUP_MENU,                          "檢視躍現功能表" },
    { ALT_TAG_POPUP_MENU_SUBMENU,                  "子功能表" },
    { ALT_TAG_POPUP_MENU_NO_ACTIONS,               "沒有可用的動作" },

    { ALT_TAG_ERROR_STATUS,                        "錯誤" },
    { ALT_TAG_REQUIRED_STATUS,                     "必要" },

    { ALT_TAG_REQUIRED_FIELD_STATUS,               "必要欄位" },
    { ALT_TAG_POPUP_MENU_DISABLE_OPTION,           "無法使用" },

    { FDA_TITLE_EDITABLE_COMBOBOX,                 "項目清單" },
    { FDA_TEXT_EDITABLE_COMBOBOX,                  "從清單中選取項目。您可以選取下拉清單中的最後一個選項，以新增項目至這個清單。" },
    { FDA_TITLE_EDITABLE_TEXTENTRY,                "輸入欄位" },
    { FDA_TEXT_EDITABLE_TEXTENTRY,                 "輸入您要新增至下拉清單的新項目。" },
    { TEXT_NOTEBOOK_GO_BUTTON,                     "執行" },
    { TEXT_CHECKBOXLIST_SHOW_ONLY_SEL,             "僅顯示選取的項目" },
    { ALT_TEXT_SEPARATOR,                          "分隔字元"},
    { TEXT_BH_CONTENTFRAME_TITLE,                  "球形說明內容" },
    { TEXT_TE_AUTO_COMPLETION_IFRAME,             "文字輸入自動完成頁框" },
  };
}
