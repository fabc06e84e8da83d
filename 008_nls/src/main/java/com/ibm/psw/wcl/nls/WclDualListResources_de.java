package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * German entries for the dual list bundle. ResourceBundle.getBundle with BUNDLENAME and a German
 * locale finds this class by its "_de" suffix, so the class name and package must stay in step
 * with BUNDLENAME.
 */
public class WclDualListResources_de extends ListResourceBundle {

  /**
   * Base name without the locale suffix. Callers pass this to getBundle, not the name of this
   * class.
   */
  public final static String BUNDLENAME = "com.ibm.psw.wcl.nls.WclDualListResources";

  /**
   * Returns the shared array itself. ListResourceBundle reads it into its own lookup table on the
   * first lookup, so later edits to the array are not seen by that bundle instance.
   */
  public Object[][] getContents() {
    return contents_;
  } 


  /**
   * Each constant's value is the lookup key. It must match the key used by the base bundle
   * exactly, or the lookup falls back to the base text or fails.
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
  public static final String FDA_TITLE_IMAGE_UP ="FDA_TITLE_IMAGE_UP";
  public static final String FDA_TITLE_IMAGE_DOWN ="FDA_TITLE_IMAGE_DOWN";

  public static final String FDA_TEXT_ADD_BUTTON = "FDA_TEXT_ADD_BUTTON";
  public static final String FDA_TEXT_ADD_ALL_BUTTON = "FDA_TEXT_ADD_ALL_BUTTON";
  public static final String FDA_TEXT_REMOVE_BUTTON = "FDA_TEXT_REMOVE_BUTTON";
  public static final String FDA_TEXT_REMOVE_ALL_BUTTON = "FDA_TEXT_REMOVE_ALL_BUTTON";
  public static final String FDA_TEXT_IMAGE_UP = "FDA_TEXT_IMAGE_UP";
  public static final String FDA_TEXT_IMAGE_DOWN = "FDA_TEXT_IMAGE_DOWN";

  public static final String ALT_TAG_IMAGE_UP = "ALT_TAG_IMAGE_UP";
  public static final String ALT_TAG_IMAGE_DOWN = "ALT_TAG_IMAGE_DOWN";


  /**
   * Pairs of key and German text, looked up by key, so their order is free. If a key appears
   * twice, only the last entry survives. A null key or value makes the first lookup throw
   * NullPointerException.
   */
  private static final Object[][] contents_ = {

      // definitive label for the "Add" button.
      { TEXT_ADD_BUTTON, "Hinzuf\u00fcgen"  },

      // definitive label for the "Add All" button.
      { TEXT_ADD_ALL_BUTTON, "Alle hinzuf\u00fcgen"  }, 

      // definitive label for the "Remove" button.
      { TEXT_REMOVE_BUTTON, "Entfernen" },

      // definitive label for the "Remove All" button.
      { TEXT_REMOVE_ALL_BUTTON, "Alle entfernen" },

      // definitive label for the "OK" button.
      { TEXT_OK_BUTTON, "OK" }, 

      // definitive label for the "Cancel" button.
      { TEXT_CANCEL_BUTTON, "Abbrechen" }, 


      //fda title label for the "Add" button.
      { FDA_TITLE_ADD_BUTTON, "Element hinzuf\u00fcgen"  }, 

      //fda title label for the "Add All" button.
      { FDA_TITLE_ADD_ALL_BUTTON, "Alle Elemente hinzuf\u00fcgen"  }, 

      // fda title label for the "Remove" button.
      { FDA_TITLE_REMOVE_BUTTON, "Element entfernen" }, 

      //fda title label for the "Remove All" button.
      { FDA_TITLE_REMOVE_ALL_BUTTON, "Alle Elemente entfernen" },

      // fda title label for the "Up" icon
      {FDA_TITLE_IMAGE_UP , "Nach Oben"},

      // fda title label for the "Down" icon
      {FDA_TITLE_IMAGE_DOWN , "Nach unten"},


      // fda text label for the "Add" button.
      { FDA_TEXT_ADD_BUTTON, "Versetzt das ausgew\u00e4hlte Element in die andere Liste." }, 

      // fda text label for the "Add All" button.
      { FDA_TEXT_ADD_ALL_BUTTON, "Versetzt alle Elemente in die andere Liste." },

      // fda text label for the "Remove" button.
      { FDA_TEXT_REMOVE_BUTTON, "Versetzt das ausgew\u00e4hlte Element in die andere Liste." },

      // fda text label for the "Remove All" button.
      { FDA_TEXT_REMOVE_ALL_BUTTON, "Versetzt alle Elemente in die andere Liste." },

      // fda text label for the "Up" icon
      { FDA_TEXT_IMAGE_UP, "Versetzt das ausgew\u00e4hlte Element in der Liste eine Ebene nach oben." },

      // fda text label for the "Down" icon
      { FDA_TEXT_IMAGE_DOWN, "Versetzt das ausgew\u00e4hlte Element in der Liste eine Ebene nach unten." },


      // accessibility alternate text for the image button that moves items upward. Used as alt and title value. 
      { ALT_TAG_IMAGE_UP, "Aufw\u00e4rts" },

      // accessibility alternate text for the image button that moves items downward. Used as alt and title value.
      { ALT_TAG_IMAGE_DOWN, "Abw\u00e4rts" },

      { "" , "" }
  };

}
