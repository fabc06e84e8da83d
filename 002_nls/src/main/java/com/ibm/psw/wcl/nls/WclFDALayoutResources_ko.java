/*
 * Korean bundle with two strings, a default description and a default image alt text, keyed by its
 * two public constants and served by ListResourceBundle from the table getContents returns.
 */
package com.ibm.psw.wcl.nls;

public class WclFDALayoutResources_ko extends java.util.ListResourceBundle
{
  public static final String BUNDLENAME      = "com.ibm.psw.wcl.nls.WclFDALayoutResources";

  public static final String DEFAULT_DESCRIPTION = "DEFAULT_DESCRIPTION";
  public static final String ALT_TAG_FDA_IMG_DEFAULT = "ALT_TAG_FDA_IMG_DEFAULT";

  private static final Object[][] contents_ = {
    { "DEFAULT_DESCRIPTION",            "설명이 없음" },
    { "ALT_TAG_FDA_IMG_DEFAULT",            "필드 설명 영역" },

    { "", ""}
  };

  public java.lang.Object[][] getContents() { return contents_; }
}
