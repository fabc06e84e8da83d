/*
 * Supplies the Korean labels, help texts and image alt texts for the tree control through
 * ListResourceBundle. Each constant is a key, and the static table pairs each key with its text.
 * ResourceBundle loads that table into a map on the first lookup and serves getString from it.
 * When a key is missing, the lookup falls back to the parent bundle for the base name, if there is
 * one.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
*  The Korean locale message resources for the WCL tree class.
*/
public class WclTreeResources_ko extends ListResourceBundle {
 	/**
 	 * This is the base name without the locale suffix; getBundle with this name and a Korean
 	 * locale picks this class by the _ko naming convention.
 	 */
 	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclTreeResources";

   /**
    * Each constant's value equals its name, so a lookup through the constant and a lookup by the
    * literal name reach the same entry.
    */
   public static final String TEXT_ACTIONS_GO_BUTTON = "TEXT_ACTIONS_GO_BUTTON";
   public static final String FDA_TITLE_EXPAND_BRANCH = "FDA_TITLE_EXPAND_BRANCH";
   public static final String FDA_TEXT_EXPAND_BRANCH = "FDA_TEXT_EXPAND_BRANCH";
   public static final String FDA_TITLE_COLLAPSE_BRANCH = "FDA_TITLE_COLLAPSE_BRANCH";
   public static final String FDA_TEXT_COLLAPSE_BRANCH = "FDA_TEXT_COLLAPSE_BRANCH";
   public static final String FDA_TITLE_EXPAND_ALL = "FDA_TITLE_EXPAND_ALL";
   public static final String FDA_TEXT_EXPAND_ALL = "FDA_TEXT_EXPAND_ALL";
   public static final String FDA_TITLE_COLLAPSE_ALL = "FDA_TITLE_COLLAPSE_ALL";
   public static final String FDA_TEXT_COLLAPSE_ALL = "FDA_TEXT_COLLAPSE_ALL";
   public static final String FDA_TITLE_ACTIONS = "FDA_TITLE_ACTIONS";
   public static final String FDA_TEXT_ACTIONS = "FDA_TEXT_ACTIONS";
   public static final String FDA_TITLE_ACTIONS_GO_BUTTON = "FDA_TITLE_ACTIONS_GO_BUTTON";
   public static final String FDA_TEXT_ACTIONS_GO_BUTTON = "FDA_TEXT_ACTIONS_GO_BUTTON";
   public static final String TREE_ACTIONS_SELECT_HIDDEN_LABEL = "TREE_ACTIONS_SELECT_HIDDEN_LABEL";
   public static final String ALT_TAG_IMAGE_COLLAPSED = "ALT_TAG_IMAGE_COLLAPSED";
   public static final String ALT_TAG_IMAGE_EXPANDED = "ALT_TAG_IMAGE_EXPANDED";
   public static final String ALT_TAG_IMAGE_COLLAPSE_ALL_TREE = "ALT_TAG_IMAGE_COLLAPSE_ALL_TREE";
   public static final String ALT_TAG_IMAGE_EXPAND_ALL_TREE = "ALT_TAG_IMAGE_EXPAND_ALL_TREE";
   public static final String ALT_TAG_IMAGE_NODE_SELECTED = "ALT_TAG_IMAGE_NODE_SELECTED";
   public static final String ALT_TAG_IMAGE_NODE_UNSELECTED = "ALT_TAG_IMAGE_NODE_UNSELECTED";

   /**
    * Returns the same static array on every call, not a copy; ListResourceBundle builds its key
    * map from it once per bundle instance, so later edits to the array are not seen by that
    * instance.
    */
   public Object[][] getContents() {
      return contents_;
   }

   /**
    * A key with no row here makes getString go to the parent bundle and, failing that, throw
    * MissingResourceException; a null key or value in any row would make loading fail with
    * NullPointerException. The help texts are returned exactly as written, trailing space
    * included.
    */
   private static final Object[][] contents_ = {
      { TEXT_ACTIONS_GO_BUTTON,             "이동"},
      { FDA_TITLE_EXPAND_BRANCH,         "브랜치 펼치기"},
      { FDA_TEXT_EXPAND_BRANCH,         "이 상자가 채워져 있으면 트리의 브랜치가 접혀 있음을 나타냅니다. 이 상자를 눌러 브랜치를 펼치고 특정 그룹의 모든 항목을 표시하십시오. "},
      { FDA_TITLE_COLLAPSE_BRANCH,         "브랜치 접기"},
      { FDA_TEXT_COLLAPSE_BRANCH,         "이 상자가 비어 있으면 트리의 브랜치가 펼쳐져 있음을 나타냅니다. 이 상자를 눌러 브랜치를 접고 특정 그룹의 모든 항목을 숨기십시오. "},
      { FDA_TITLE_EXPAND_ALL,         "모두 펼치기"},
      { FDA_TEXT_EXPAND_ALL,         "트리 경로를 모두 펼치려면 누르십시오. "},
      { FDA_TITLE_COLLAPSE_ALL,         "모두 접기"},
      { FDA_TEXT_COLLAPSE_ALL,         "트리 경로를 모두 접으려면 누르십시오. "},
      { FDA_TITLE_ACTIONS,          "조치 목록"},
      { FDA_TEXT_ACTIONS,        "조치 목록입니다. 조치를 선택한 후 이동 단추를 누르십시오. "},
      { FDA_TITLE_ACTIONS_GO_BUTTON,              "이동 단추"},
      { FDA_TEXT_ACTIONS_GO_BUTTON,             "이 단추를 눌러 드롭 다운 목록에서 선택한 조치를 실행하십시오. "},
      { TREE_ACTIONS_SELECT_HIDDEN_LABEL,           "트리 조치"},
      { ALT_TAG_IMAGE_COLLAPSED,         "펼치기"},        // $NON-NLS-1$
      { ALT_TAG_IMAGE_EXPANDED,         "접기"},        // $NON-NLS-1$
      { ALT_TAG_IMAGE_COLLAPSE_ALL_TREE,         "모든 경로 접기"},        // $NON-NLS-1$
      { ALT_TAG_IMAGE_EXPAND_ALL_TREE,         "모든 경로 펼치기"},        // $NON-NLS-1$
      { ALT_TAG_IMAGE_NODE_SELECTED,         "선택됨"},
      { ALT_TAG_IMAGE_NODE_UNSELECTED,         "선택하지 않음"},
      { "", "" }
   };

}
