/*
 * Holds Korean text for shared controls as a ListResourceBundle: OK, Apply and Cancel buttons,
 * popup menus, status images, an editable combo box and its text entry, a notebook button, a
 * checkbox-list option and two frame titles. Callers pass a key constant to getString on the
 * bundle loaded under BUNDLENAME. getContents hands back the static table that ListResourceBundle
 * indexes on first use.
 */
package com.ibm.psw.wcl.nls;

public class WclInternalResources_ko extends java.util.ListResourceBundle
{
  /**
   * Private and absent from contents_, so no bundle lookup ever returns it.
   */
  private static final String COPYRIGHT = "Licensed Materials-Property of Example Corp"+"\n"+"PS for the Web"+"\n"+"(C)Copyright Example Corp 2000,2009"+"\n"+"All rights reserved"+"\n"+"US Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/Example Corp";
  
  public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclInternalResources";
  /**
   * Holds the same base name as BUNDLENAME, so either can be passed to ResourceBundle.getBundle.
   */
  public static final String CLASS_NAME = "com.ibm.psw.wcl.nls.WclInternalResources";
  public static final String FDA_TITLE_OK_BUTTON = "FDA_TITLE_OK_BUTTON";
  public static final String FDA_TEXT_OK_BUTTON = "FDA_TEXT_OK_BUTTON";
  public static final String FDA_TITLE_APPLY_BUTTON = "FDA_TITLE_APPLY_BUTTON";
  public static final String FDA_TEXT_APPLY_BUTTON = "FDA_TEXT_APPLY_BUTTON";
  public static final String FDA_TITLE_CANCEL_BUTTON = "FDA_TITLE_CANCEL_BUTTON";
  public static final String FDA_TEXT_CANCEL_BUTTON = "FDA_TEXT_CANCEL_BUTTON";
  public static final String FDA_TITLE_VIEW_MENU = "FDA_TITLE_VIEW_MENU";
  public static final String FDA_TEXT_VIEW_MENU = "FDA_TEXT_VIEW_MENU";
  public static final String ALT_TAG_POPUP_MENU = "ALT_TAG_POPUP_MENU";
  public static final String ALT_TAG_POPUP_MENU_SUBMENU = "ALT_TAG_POPUP_MENU_SUBMENU";
  public static final String ALT_TAG_POPUP_MENU_NO_ACTIONS = "ALT_TAG_POPUP_MENU_NO_ACTIONS";
  public static final String ALT_TAG_ERROR_STATUS = "ALT_TAG_ERROR_STATUS";
  public static final String ALT_TAG_REQUIRED_STATUS = "ALT_TAG_REQUIRED_STATUS";
  public static final String ALT_TAG_POPUP_MENU_DISABLE_OPTION = "ALT_TAG_POPUP_MENU_DISABLE_OPTION";
  public static final String ALT_TAG_REQUIRED_FIELD_STATUS = "ALT_TAG_REQUIRED_FIELD_STATUS";
  /**
   * This constant's value differs from its name and ends with a space; the matching row in
   * contents_ uses the identical string, so lookups must go through the constant, because the name
   * spelled out or a trimmed value finds no row here.
   */
  public static final String FDA_TITLE_EDITABLE_COMBOBOX = "EDITABLE_COMBOBOX ";
  public static final String FDA_TEXT_EDITABLE_COMBOBOX = "FDA_TEXT_EDITABLE_COMBOBOX";
  public static final String FDA_TITLE_EDITABLE_TEXTENTRY = "FDA_TITLE_EDITABLE_TEXTENTRY";
  /**
   * The value ends with a space and the table key repeats it, so getString with a literal lacking
   * that space misses this row.
   */
  public static final String FDA_TEXT_EDITABLE_TEXTENTRY = "FDA_TEXT_EDITABLE_TEXTENTRY ";
  public static final String TEXT_NOTEBOOK_GO_BUTTON = "TEXT_NOTEBOOK_GO_BUTTON";
  public static final String TEXT_CHECKBOXLIST_SHOW_ONLY_SEL = "TEXT_CHECKBOXLIST_SHOW_ONLY_SEL";
  /**
   * The three trailing spaces are part of the key, both here and in the table row.
   */
  public static final String ALT_TEXT_SEPARATOR = "ALT_TEXT_SEPARATOR   ";
  public static final String TEXT_BH_CONTENTFRAME_TITLE      = "TEXT_BH_CONTENTFRAME_TITLE";
  public static final String TEXT_TE_AUTO_COMPLETION_IFRAME  = "TEXT_TE_AUTO_COMPLETION_IFRAME";

  /**
   * Rows whose keys carry trailing spaces must match their constants character for character.
   * Unlike the dual-list table, this one has no empty-key row, so getString with an empty key
   * falls through to any parent bundle or throws MissingResourceException.
   */
  private static final Object[][] contents_ = {
    
    { "FDA_TITLE_OK_BUTTON",            "확인 단추" },
    { "FDA_TEXT_OK_BUTTON",             "이 단추를 눌러 데이터를 입력 및 저장하고 창을 닫으십시오. " },
    { "FDA_TITLE_APPLY_BUTTON",         "적용 단추" },
    { "FDA_TEXT_APPLY_BUTTON",          "이 단추를 눌러 창을 닫지 않고 데이터를 저장하십시오. 이 단추를 눌러도 필드는 지워지지 않습니다. " },
    { "FDA_TITLE_CANCEL_BUTTON",        "취소 단추" },
    { "FDA_TEXT_CANCEL_BUTTON",         "이 단추를 눌러 데이터를 입력하거나 저장하지 않고 창을 종료하십시오. " },
    { "FDA_TITLE_VIEW_MENU",            "팝업 메뉴 보기" },
    { "FDA_TEXT_VIEW_MENU",             "이 아이콘을 눌러 항목에 대한 조치를 보고 시작하십시오. " },
    { "ALT_TAG_POPUP_MENU",             "팝업 메뉴 보기" },
    { "ALT_TAG_POPUP_MENU_SUBMENU",     "서브메뉴" },
    { "ALT_TAG_POPUP_MENU_NO_ACTIONS",  "사용 가능한 조치가 없음" },
    { "ALT_TAG_ERROR_STATUS",           "오류"},
    { "ALT_TAG_REQUIRED_STATUS",        "필수"},    
    { "ALT_TAG_REQUIRED_FIELD_STATUS",  "필수 필드"}, 
    { "ALT_TAG_POPUP_MENU_DISABLE_OPTION","사용 불가능"},
    { "EDITABLE_COMBOBOX ",               "항목 목록" },
    { "FDA_TEXT_EDITABLE_COMBOBOX",       "목록에서 항목을 선택하십시오. 드롭 다운 목록에서 마지막 옵션을 선택하여 이 목록에 항목을 추가할 수 있습니다. " },
    { "FDA_TITLE_EDITABLE_TEXTENTRY",     "입력 필드" },
    { "FDA_TEXT_EDITABLE_TEXTENTRY ",     "드롭 다운 목록에 추가할 새 항목을 입력하십시오. " },
    { "TEXT_NOTEBOOK_GO_BUTTON",          "이동" },    
    { "TEXT_CHECKBOXLIST_SHOW_ONLY_SEL",  "선택한 항목만 표시" },
    { "ALT_TEXT_SEPARATOR   ",            "분리 기호" },
    { "TEXT_BH_CONTENTFRAME_TITLE",           "풍선 도움말 내용" },
    { "TEXT_TE_AUTO_COMPLETION_IFRAME",       "텍스트 입력 자동 완료 프레임" }
  };

  /**
   * Returns the static array itself; ListResourceBundle reads it into its lookup map once per
   * bundle instance.
   */
  public java.lang.Object[][] getContents() { return contents_; }
}
