/*
 * Italian-locale resource bundle for a dual-list control, mapping string keys to button captions,
 * field-description titles and texts, and image alt text. ResourceBundle.getBundle, given the base
 * name in BUNDLENAME and an Italian locale, picks this class by its _it suffix. ListResourceBundle
 * then calls getContents to build its key lookup. Each key constant's value equals its own name,
 * so callers pass the constant and the rows of contents_ use the same constants.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclDualListResources_it extends ListResourceBundle
{
    /**
     * Base name without the locale suffix. Keys missing here fall back to a parent bundle of the
     * same base name when one exists; otherwise getString throws MissingResourceException.
     */
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclDualListResources";

    public static final String TEXT_ADD_BUTTON = "TEXT_ADD_BUTTON";
    public static final String TEXT_ADD_ALL_BUTTON = "TEXT_ADD_ALL_BUTTON";
    public static final String TEXT_REMOVE_BUTTON = "TEXT_REMOVE_BUTTON";
    public static final String TEXT_REMOVE_ALL_BUTTON = "TEXT_REMOVE_ALL_BUTTON";
    public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";
    public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";

    /**
     * Each FDA_TITLE key has an FDA_TEXT partner with the same suffix, so FDA_TITLE_ADD_BUTTON
     * pairs with FDA_TEXT_ADD_BUTTON.
     */
    public static final String FDA_TITLE_ADD_BUTTON         = "FDA_TITLE_ADD_BUTTON";        
    public static final String FDA_TITLE_ADD_ALL_BUTTON     = "FDA_TITLE_ADD_ALL_BUTTON";    
    public static final String FDA_TITLE_REMOVE_BUTTON      = "FDA_TITLE_REMOVE_BUTTON";     
    public static final String FDA_TITLE_REMOVE_ALL_BUTTON  = "FDA_TITLE_REMOVE_ALL_BUTTON"; 
    public static final String FDA_TITLE_IMAGE_UP           = "FDA_TITLE_IMAGE_UP";              
    public static final String FDA_TITLE_IMAGE_DOWN         = "FDA_TITLE_IMAGE_DOWN";            
    
    public static final String FDA_TEXT_ADD_BUTTON        = "FDA_TEXT_ADD_BUTTON";       
    public static final String FDA_TEXT_ADD_ALL_BUTTON    = "FDA_TEXT_ADD_ALL_BUTTON";   
    public static final String FDA_TEXT_REMOVE_BUTTON     = "FDA_TEXT_REMOVE_BUTTON";    
    public static final String FDA_TEXT_REMOVE_ALL_BUTTON = "FDA_TEXT_REMOVE_ALL_BUTTON";
    public static final String FDA_TEXT_IMAGE_UP          = "FDA_TEXT_IMAGE_UP";         
    public static final String FDA_TEXT_IMAGE_DOWN        = "FDA_TEXT_IMAGE_DOWN";                       
    
    public static final String ALT_TAG_IMAGE_UP              = "ALT_TAG_IMAGE_UP";        
    public static final String ALT_TAG_IMAGE_DOWN            = "ALT_TAG_IMAGE_DOWN";      

    private static final Object[][] contents_     = { 
      { TEXT_ADD_BUTTON  ,"Aggiungi"}, 
      { TEXT_ADD_ALL_BUTTON  ,"Aggiungi tutto"},   
      { TEXT_REMOVE_BUTTON  ,"Rimuovi"},   
      { TEXT_REMOVE_ALL_BUTTON  ,"Rimuovi tutto"},   
      { TEXT_OK_BUTTON  ,"OK"}, 
      { TEXT_CANCEL_BUTTON  ,"Annulla"},

      { FDA_TITLE_ADD_BUTTON        ,"Aggiungi voce"},       
      { FDA_TITLE_ADD_ALL_BUTTON    ,"Aggiungi tutte le voci" },   
      { FDA_TITLE_REMOVE_BUTTON     ,"Rimuovi voce" },    
      { FDA_TITLE_REMOVE_ALL_BUTTON ,"Rimuovi tutte le voci" },
      { FDA_TITLE_IMAGE_UP          ,"Sposta su" },         
      { FDA_TITLE_IMAGE_DOWN        ,"Sposta gi\u00f9" },
            
      { FDA_TEXT_ADD_BUTTON        ,"Sposta la voce selezionata nell'altro elenco."},       
      { FDA_TEXT_ADD_ALL_BUTTON    ,"Sposta tutte le voci nell'altro elenco." },   
      { FDA_TEXT_REMOVE_BUTTON     ,"Sposta la voce selezionata nell'altro elenco." },    
      { FDA_TEXT_REMOVE_ALL_BUTTON ,"Sposta tutte le voci nell'altro elenco." },
      { FDA_TEXT_IMAGE_UP          ,"Sposta la voce selezionata su di un livello nell'elenco." },         
      { FDA_TEXT_IMAGE_DOWN        ,"Sposta la voce selezionata gi\u00f9 di un livello nell'elenco." },
            
      { ALT_TAG_IMAGE_UP          ,"Su" },         
      { ALT_TAG_IMAGE_DOWN        ,"Gi\u00f9" },
      
      { "","" }
   };
   

   //==========================================================
   // Return the contents
   //==========================================================
   public Object[][] getContents()
   {
      // Every call returns this same static array. ListResourceBundle reads it on the first lookup
      // to fill its map, so new strings must be added to contents_ itself.
      return contents_;
   }
}
