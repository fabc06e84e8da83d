/*
 * Italian-locale bundle for message display: severity labels, validation message patterns,
 * close-link texts, alt texts for message images, and names of value types.
 * ResourceBundle.getBundle picks this class for an Italian locale from the base name in
 * BUNDLENAME, which equals CLASS_NAME. ListResourceBundle fills its map from getContents on the
 * first lookup. The validation entries are patterns with numbered placeholders that the caller
 * must fill before showing them.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclMessageResources_it extends ListResourceBundle
{
    private static final String COPYRIGHT =  "Licensed Materials-Property of IBM\nPS for the Web\n(C)Copyright IBM Corp 2000,2009\nAll rights reserved\nUS Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/IBM Corp";


    public static final String CLASS_NAME = "com.ibm.psw.wcl.nls.WclMessageResources";
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclMessageResources";
   
    /**
     * Severity labels for error, warning, informational and unknown messages.
     */
    public static final String  ERROR_MSG                = "ERROR_MSG";
    public static final String  WARNING_MSG              = "WARNING_MSG";
    public static final String  INFO_MSG                 = "INFO_MSG";
    public static final String  UNKN_MSG                 = "UNKN_MSG";
   
    /**
     * Each validation pattern starts with its own FWP message code, so the code stays the same in
     * every language.
     */
    public static final String  VALIDATION_NULL          = "VALIDATION_NULL";
    public static final String  VALIDATION_RANGE         = "VALIDATION_RANGE";
    public static final String  VALIDATION_SIZE          = "VALIDATION_SIZE";
    public static final String  VALIDATION_REQUIRED      = "VALIDATION_REQUIRED";
    public static final String  VALIDATION_CLASS         = "VALIDATION_CLASS";
     
    public static final String CLOSE_TEXT                = "CLOSE_TEXT";
    public static final String ERROR_ALT_TEXT            = "ERROR_ALT_TEXT";
    public static final String INFO_ALT_TEXT             = "INFO_ALT_TEXT";
    public static final String WARNING_ALT_TEXT          = "WARNING_ALT_TEXT";
    public static final String UNKNOWN_ALT_TEXT          = "UNKNOWN_ALT_TEXT";
    
    /**
     * Localized names for string, number, integer and double types.
     */
    public static final String CLASS_STRING                 = "CLASS_STRING";
    public static final String CLASS_NUMBER                 = "CLASS_NUMBER";
    public static final String CLASS_INT                    = "CLASS_INT";
    public static final String CLASS_DOUBLE                 = "CLASS_DOUBLE";

    public static final String  FDA_TITLE_CLOSE_MSG      = "FDA_TITLE_CLOSE_MSG";
    public static final String  FDA_TEXT_CLOSE_MSG       = "FDA_TEXT_CLOSE_MSG";

    
    /**
     * Placeholders follow java.text.MessageFormat syntax. Formatting VALIDATION_RANGE with "Età",
     * 1 and 99 yields "FWP0002E Il valore nel campo Età deve essere compreso tra 1 e 99." A single
     * apostrophe added to one of these patterns would be read as a quote by MessageFormat and
     * would hide the text after it.
     */
    private static final Object[][] contents_      = { 
    { ERROR_MSG         ,"Errore"},
    { WARNING_MSG       ,"Avviso"},
    { INFO_MSG          ,"Informativo"},
    { UNKN_MSG          ,"Sconosciuto"},

    // Validation
    { VALIDATION_NULL       ,"FWP0001E Il valore nel campo {0} non pu\u00f2 essere vuoto o avere un valore null."},
    { VALIDATION_RANGE      ,"FWP0002E Il valore nel campo {0} deve essere compreso tra {1} e {2}."},
    { VALIDATION_SIZE       ,"FWP0003E Il valore nel campo {0} deve avere una lunghezza compresa tra {1} e {2}."},
    { VALIDATION_REQUIRED   ,"FWP0004E Il campo obbligatorio {0} non pu\u00f2 essere vuoto o avere un valore null."},
    { VALIDATION_CLASS      ,"FWP0005E Il valore nel campo {0} deve essere di tipo di classe {1}."},


    { FDA_TITLE_CLOSE_MSG   ,"Chiudi messaggio"},
    { FDA_TEXT_CLOSE_MSG    ,"Fare clic su questo link per chiudere i messaggi visualizzati. Lo schermo viene aggiornato per spostare verso l'alto il resto del contenuto sullo schermo. Nessun dato immesso su questo schermo va perduto."},

    { CLOSE_TEXT            ,"Chiudi messaggio"},
    { ERROR_ALT_TEXT        ,"Immagine messaggio di errore"},
    { INFO_ALT_TEXT         ,"Immagine messaggio informativo"},
    { WARNING_ALT_TEXT      ,"Immagine messaggio di avvertenza"},
    { UNKNOWN_ALT_TEXT      ,"Immagine messaggio sconosciuto"},

    { CLASS_STRING       ,"Stringa"},
    { CLASS_NUMBER       ,"Numero"},
    { CLASS_INT          ,"Intero"},
    { CLASS_DOUBLE       ,"Double"}

    };

    //==========================================================
    // Return the contents
    //==========================================================
    public Object[][] getContents()
    {
       // Every call returns this same static array, which ListResourceBundle reads on the first
       // lookup.
       return contents_;
    }
}
