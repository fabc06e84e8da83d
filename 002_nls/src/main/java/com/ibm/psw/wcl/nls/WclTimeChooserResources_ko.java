/*
 * Supplies the Korean strings for the time chooser through ListResourceBundle. The public
 * constants are the lookup keys, and getContents hands the key/value table to the ResourceBundle
 * machinery. That machinery reads the table into a map on the first lookup and answers getString
 * calls from it.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
*  The Korean locale message resources for the WCL time chooser.
*/
public class WclTimeChooserResources_ko extends ListResourceBundle {
   /**
    * This is the base name without the locale suffix, so ResourceBundle.getBundle with this name
    * and a Korean locale resolves to this class by the _ko naming rule.
    */
   public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclTimeChooserResources";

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

   public Object[][] getContents() {
      return contents_;
   }

   /**
    * Row order is free because rows are read into a map by key: OK comes before Cancel here
    * although the constants are declared the other way round.
    */
   private static final Object[][] contents_={
      { TEXT_HOURS                  , "시" },
      { TEXT_MINUTES                , "분" },
      { TEXT_SECONDS                , "초" },
      { TEXT_AM                     , "오전" },      // $NON-NLS-1$
      { TEXT_PM                     , "오후" },      // $NON-NLS-1$
      { TEXT_OK_BUTTON              , "확인" },
      { TEXT_CANCEL_BUTTON          , "취소" },
      { FDA_TITLE_VIEW_TIME_PANEL   , "시간 아이콘" },
      { FDA_TEXT_VIEW_TIME_PANEL    , "이 아이콘을 눌러 시간을 선택하십시오. "},
      { ALT_TAG_VIEW_TIME     , "시간 보기" },
      { "", "" }
   };

}
