/*
 * German (de) texts for message display and field validation, served through ListResourceBundle.
 * getContents hands back contents_, a table of key/value pairs, and the public constants are the
 * keys callers look texts up by. Each key constant's value is its own name, so looking up by the
 * constant or by the literal string finds the same entry. The entries cover severity labels,
 * validation error templates, close-link texts, icon alt texts and German names of value types.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclMessageResources_de extends ListResourceBundle {

  private static final String COPYRIGHT =
      "Licensed Materials-Property of Acme\n"
      + "PS for the Web\n"
      + "(C)Copyright Acme Corp 2000,2009\n"
      + "All rights reserved\n"
      + "US Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/Acme Corp";

  /**
   * CLASS_NAME and BUNDLENAME hold the same base name without the _de suffix;
   * ResourceBundle.getBundle with this name and a German locale resolves to this class.
   */
  public final static String CLASS_NAME = "com.ibm.psw.wcl.nls.WclMessageResources";
  public final static String BUNDLENAME = "com.ibm.psw.wcl.nls.WclMessageResources";

  /**
   * Returns the static array itself, not a copy; ListResourceBundle reads it into its own lookup
   * table, and a null key or value in it makes that load throw NullPointerException.
   */
  public Object[][] getContents() {
    return contents_;
  }


  //The default ID text
  public static final String ERROR_MSG = "ERROR_MSG";
  public static final String WARNING_MSG = "WARNING_MSG";
  public static final String INFO_MSG = "INFO_MSG";
  public static final String UNKN_MSG = "UNKN_MSG";
  

  /**
   * Keys for validation failure templates; their texts use MessageFormat-style slots, {0} for the
   * field and {1}, {2} for the bounds where the check has them.
   */
  public static final String VALIDATION_NULL = "VALIDATION_NULL";
  public static final String VALIDATION_RANGE = "VALIDATION_RANGE";
  public static final String VALIDATION_SIZE = "VALIDATION_SIZE";
  public static final String VALIDATION_REQUIRED = "VALIDATION_REQUIRED";
  public static final String VALIDATION_CLASS = "VALIDATION_CLASS";


  //Message title
  public static final String CLOSE_TEXT = "CLOSE_TEXT";
  public static final String ERROR_ALT_TEXT = "ERROR_ALT_TEXT";
  public static final String INFO_ALT_TEXT = "INFO_ALT_TEXT";
  public static final String WARNING_ALT_TEXT = "WARNING_ALT_TEXT";
  public static final String UNKNOWN_ALT_TEXT = "UNKNOWN_ALT_TEXT";


  //Message Format
  public static final String CLASS_STRING = "CLASS_STRING";
  public static final String CLASS_NUMBER = "CLASS_NUMBER";
  public static final String CLASS_INT = "CLASS_INT";
  public static final String CLASS_DOUBLE = "CLASS_DOUBLE";

  



  public static final String FDA_TITLE_CLOSE_MSG = "FDA_TITLE_CLOSE_MSG";
  public static final String FDA_TEXT_CLOSE_MSG = "FDA_TEXT_CLOSE_MSG";
  
  /**
   * Lookup goes by key, so entry order only groups the texts. Worked example: VALIDATION_RANGE
   * formatted with "Alter", 1 and 99 gives "FWP0002E Der Wert im Feld Alter muss im Bereich
   * zwischen 1 und 99 liegen."; each template keeps its FWP code in front.
   */
  private final static Object[][] contents_ = {
      {ERROR_MSG, "Fehler"},
      {WARNING_MSG, "Warnung"},
      {INFO_MSG, "Information"},
      {UNKN_MSG, "Unbekannt"},
      
      //Validation
      {VALIDATION_NULL , "FWP0001E Der Wert im Feld {0} darf weder leer noch ein Nullwert sein."},
      {VALIDATION_RANGE , "FWP0002E Der Wert im Feld {0} muss im Bereich zwischen {1} und {2} liegen."},
      {VALIDATION_SIZE , "FWP0003E Der Wert im Feld {0} muss eine L\u00e4nge zwischen {1} und {2} aufweisen."},
      {VALIDATION_REQUIRED , "FWP0004E Das erforderliche Feld {0} darf weder leer sein noch einen Nullwert enthalten."},
      {VALIDATION_CLASS , "FWP0005E Der Wert im Feld {0} muss den Klassentyp {1} aufweisen."},


      {FDA_TITLE_CLOSE_MSG , "Nachricht schlie\u00dfen"},
      {FDA_TEXT_CLOSE_MSG, "Klicken Sie auf diesen Link, um die angezeigten Nachrichten zu schlie\u00dfen. Die Anzeige wird aktualisiert und der andere Inhalt wird nach oben verschoben. Dabei geben keine in dieser Anzeige eingegebenen Daten verloren."},

      {CLOSE_TEXT , "Nachricht schlie\u00dfen"},

      //ERROR,INFO,WARNING,UNKNOWN, alt text
      {ERROR_ALT_TEXT , "Grafik f\u00fcr Fehlernachricht"},
      {INFO_ALT_TEXT , "Grafik f\u00fcr Informationsnachricht"},
      {WARNING_ALT_TEXT , "Grafik f\u00fcr Warnungsnachricht"},
      {UNKNOWN_ALT_TEXT , "Grafik f\u00fcr unbekannte Nachricht"}, 

      //Message Format
      {CLASS_STRING , "Zeichenfolge"},
      {CLASS_NUMBER , "Zahl"},
      {CLASS_INT , "Integerzahl"},
      {CLASS_DOUBLE , "Doublezahl"}

  };  
}
