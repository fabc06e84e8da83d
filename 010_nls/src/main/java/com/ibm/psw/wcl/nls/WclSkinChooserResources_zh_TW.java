/*
 * Gives Traditional Chinese (Taiwan) labels for a skin chooser: the captions for its combo box and
 * preview, the combo box's title and help text, and the display names of three skins. It is loaded
 * through BUNDLENAME with a zh_TW locale, and the trailing pair adds an empty-string key.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclSkinChooserResources_zh_TW extends ListResourceBundle
{
  public static final String BUNDLENAME            = "com.ibm.psw.wcl.nls.WclSkinChooserResources";

  public static final String TEXT_COMBOBOX_LABEL   = "TEXT_COMBOBOX_LABEL";
  public static final String TEXT_PREVIEW_LABEL    = "TEXT_PREVIEW_LABEL";
  public static final String FDA_TITLE_COMBOBOX    = "FDA_TITLE_COMBOBOX";
  public static final String FDA_TEXT_COMBOBOX     = "FDA_TEXT_COMBOBOX";
  public static final String TEXT_BASE_SKIN_NAME   = "TEXT_BASE_SKIN_NAME";
  /**
   * The key's name and the name it displays differ; the displayed skin name is kept in Latin
   * script.
   */
  public static final String TEXT_TUNGSTEN_SKIN_NAME = "TEXT_TUNGSTEN_SKIN_NAME";
  public static final String TEXT_SAGE_SKIN_NAME   = "TEXT_SAGE_SKIN_NAME";

  @Override
  public Object[][] getContents()
  {
    return contents_;
  }

  private static final Object[][] contents_ =
  {
    { TEXT_COMBOBOX_LABEL,                         "選取佈景主題" },
    { TEXT_PREVIEW_LABEL,                          "佈景主題預覽" },
    { FDA_TITLE_COMBOBOX,                          "佈景主題" },
    { FDA_TEXT_COMBOBOX,                           "從下拉清單中選取佈景主題名稱，以預覽佈景主題。" },

    { TEXT_BASE_SKIN_NAME,                         "預設值" },
    { TEXT_TUNGSTEN_SKIN_NAME,                     "Corporate-Blue" },
    { TEXT_SAGE_SKIN_NAME,                         "Corporate-Green" },

    { "", "" }
  };
}
