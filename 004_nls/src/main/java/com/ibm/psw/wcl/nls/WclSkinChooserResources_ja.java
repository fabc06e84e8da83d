package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclSkinChooserResources_ja extends ListResourceBundle
/*
   Provides Japanese localizations for all text strings,
   Form Doc Accessibility API (FDA) labels and descriptions, etc.
*/
{
  /**
   * Base name of this bundle, without the _ja suffix. ResourceBundle.getBundle with this name and
   * a Japanese locale resolves to this class.
   */
  public static final java.lang.String BUNDLENAME = "com.ibm.psw.wcl.nls.WclSkinChooserResources";

  @Override
  public Object[][] getContents()
  {
    return contents_;
  }

  // Text strings used for labels and as other strings.
  public static final String TEXT_COMBOBOX_LABEL = "TEXT_COMBOBOX_LABEL";
  public static final String TEXT_PREVIEW_LABEL = "TEXT_PREVIEW_LABEL";
  
  // Text strings used for form doc accessibility (FDA) API titles or descriptions.
  public static final String FDA_TITLE_COMBOBOX = "FDA_TITLE_COMBOBOX";
  public static final String FDA_TEXT_COMBOBOX = "FDA_TEXT_COMBOBOX";
  
  // Text strings used for skin names
  public static final String TEXT_BASE_SKIN_NAME = "TEXT_BASE_SKIN_NAME";
  public static final String TEXT_TUNGSTEN_SKIN_NAME = "TEXT_TUNGSTEN_SKIN_NAME";
  public static final String TEXT_SAGE_SKIN_NAME = "TEXT_SAGE_SKIN_NAME";
  
  /**
   * ListResourceBundle reads these key/value rows into its lookup map. A null key or value throws
   * NullPointerException, and a repeated key keeps the later value.
   */
  private static final Object[][] contents_ =
  {
    // Text strings used for labels and as other strings
    {TEXT_COMBOBOX_LABEL,  "\u30C6\u30FC\u30DE\u306E\u9078\u629E"},
    {TEXT_PREVIEW_LABEL,  "\u30C6\u30FC\u30DE\u306E\u30D7\u30EC\u30D3\u30E5\u30FC"},
    
    // Text strings used for form doc accessibility (FDA) API titles or descriptions.
    {FDA_TITLE_COMBOBOX,  "\u30c6\u30fc\u30de"},
    {FDA_TEXT_COMBOBOX,  "\u30c9\u30ed\u30c3\u30d7\u30c0\u30a6\u30f3\u30fb\u30ea\u30b9\u30c8\u304b\u3089\u30c6\u30fc\u30de\u306e\u540d\u524d\u3092\u9078\u629e\u3057\u3066\u3001\u305d\u306e\u30c6\u30fc\u30de\u3092\u30d7\u30ec\u30d3\u30e5\u30fc\u3057\u307e\u3059\u3002"},
    
    // Text strings used for skin names
    {TEXT_BASE_SKIN_NAME, "\u30c7\u30D5\u30A9\u30EB\u30C8"},
    {TEXT_TUNGSTEN_SKIN_NAME, "\u4F01\u696D - \u9752"},
    {TEXT_SAGE_SKIN_NAME, "\u4F01\u696D - \u7DD1"},

    {"", ""}
  } ;
}
