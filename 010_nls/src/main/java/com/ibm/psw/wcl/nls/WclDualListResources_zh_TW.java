/*
 * Supplies the Traditional Chinese (Taiwan) text for a dual-list control: captions for the add,
 * remove, OK and Cancel buttons, titles and help descriptions for the add, remove and move-up/down
 * actions, and alt text for the up and down images. Callers pass BUNDLENAME and a zh_TW locale to
 * ResourceBundle.getBundle. It appends the locale suffix to find this class, and callers then look
 * up entries with the public key constants. A key absent here falls through to the parent bundle
 * in the getBundle chain.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclDualListResources_zh_TW extends ListResourceBundle
{
  /**
   * Base name shared by every locale variant; it has no locale suffix because getBundle adds one,
   * turning this name plus zh_TW into this class's name.
   */
  public static final String BUNDLENAME               = "com.ibm.psw.wcl.nls.WclDualListResources";
  
  /**
   * Each key constant's value equals its own name. The same string must be the first element of a
   * pair in contents_, or getString finds nothing here and moves on to the parent bundle.
   */
  public static final String TEXT_ADD_BUTTON          = "TEXT_ADD_BUTTON";
  public static final String TEXT_ADD_ALL_BUTTON      = "TEXT_ADD_ALL_BUTTON";
  public static final String TEXT_REMOVE_BUTTON       = "TEXT_REMOVE_BUTTON";
  public static final String TEXT_REMOVE_ALL_BUTTON   = "TEXT_REMOVE_ALL_BUTTON";
  public static final String TEXT_OK_BUTTON           = "TEXT_OK_BUTTON";
  public static final String TEXT_CANCEL_BUTTON       = "TEXT_CANCEL_BUTTON";

  public static final String FDA_TITLE_ADD_BUTTON        = "FDA_TITLE_ADD_BUTTON";
  public static final String FDA_TITLE_ADD_ALL_BUTTON    = "FDA_TITLE_ADD_ALL_BUTTON";
  public static final String FDA_TITLE_REMOVE_BUTTON     = "FDA_TITLE_REMOVE_BUTTON";
  public static final String FDA_TITLE_REMOVE_ALL_BUTTON = "FDA_TITLE_REMOVE_ALL_BUTTON";
  public static final String FDA_TITLE_IMAGE_UP          = "FDA_TITLE_IMAGE_UP";
  public static final String FDA_TITLE_IMAGE_DOWN        = "FDA_TITLE_IMAGE_DOWN";

  public static final String FDA_TEXT_ADD_BUTTON         = "FDA_TEXT_ADD_BUTTON";
  public static final String FDA_TEXT_ADD_ALL_BUTTON     = "FDA_TEXT_ADD_ALL_BUTTON";
  public static final String FDA_TEXT_REMOVE_BUTTON      = "FDA_TEXT_REMOVE_BUTTON";
  public static final String FDA_TEXT_REMOVE_ALL_BUTTON  = "FDA_TEXT_REMOVE_ALL_BUTTON";
  public static final String FDA_TEXT_IMAGE_UP           = "FDA_TEXT_IMAGE_UP";
  public static final String FDA_TEXT_IMAGE_DOWN         = "FDA_TEXT_IMAGE_DOWN";

  public static final String ALT_TAG_IMAGE_UP            = "ALT_TAG_IMAGE_UP";
  public static final String ALT_TAG_IMAGE_DOWN          = "ALT_TAG_IMAGE_DOWN";

  @Override
  public Object[][] getContents()
  {
    // Hands back the one shared static array on every call rather than building a new one;
    // ListResourceBundle reads it to fill its key-to-value lookup.
    return contents_;
  }

  /**
   * Each row is a {key, value} pair. Keys must be Strings, and neither element may be null, since
   * ListResourceBundle throws NullPointerException on a null entry while building its lookup. If a
   * key appeared twice, the later pair would overwrite the earlier one. The final pair registers
   * an entry under the empty-string key, which none of the named constants use.
   */
  private static final Object[][] contents_ =
  {
    { TEXT_ADD_BUTTON,                             "新增" },
    { TEXT_ADD_ALL_BUTTON,                         "全部新增" },
    { TEXT_REMOVE_BUTTON,                          "移除" },
    { TEXT_REMOVE_ALL_BUTTON,                      "全部移除" },
    { TEXT_OK_BUTTON,                              "確定" },
    { TEXT_CANCEL_BUTTON,                          "取消" },

    { FDA_TITLE_ADD_BUTTON,                        "新增項目" },
    { FDA_TITLE_ADD_ALL_BUTTON,                    "新增所有項目" },
    { FDA_TITLE_REMOVE_BUTTON,                     "移除項目" },
    { FDA_TITLE_REMOVE_ALL_BUTTON,                 "移除所有項目" },
    { FDA_TITLE_IMAGE_UP,                          "上移" },
    { FDA_TITLE_IMAGE_DOWN,                        "下移" },
    
    { FDA_TEXT_ADD_BUTTON,                         "將選取的項目移至其他清單。" },
    { FDA_TEXT_ADD_ALL_BUTTON,                     "將所有項目移至其他清單。" },
    { FDA_TEXT_REMOVE_BUTTON,                      "將選取的項目移至其他清單。" },
    { FDA_TEXT_REMOVE_ALL_BUTTON,                  "將所有項目移至其他清單。" },
    { FDA_TEXT_IMAGE_UP,                           "將選取的項目在清單中上移一層。" },
    { FDA_TEXT_IMAGE_DOWN,                         "將選取的項目在清單中下移一層。" },
    { ALT_TAG_IMAGE_UP,                            "上" },
    { ALT_TAG_IMAGE_DOWN,                          "下" },
    
    { "", "" }
  };
}
