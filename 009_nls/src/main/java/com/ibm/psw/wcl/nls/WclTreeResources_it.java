/*
 * Italian-locale bundle for a tree control: the actions list and its Go button, titles and help
 * texts for expanding and collapsing one branch or all paths, a hidden label for the actions
 * select, and alt text for node images. ResourceBundle.getBundle resolves the base name in
 * BUNDLENAME with an Italian locale to this class. ListResourceBundle builds its lookup from
 * getContents on the first request. Each key constant's value is its own name, so rows and callers
 * share the constants.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclTreeResources_it extends ListResourceBundle
{
    /**
     * Base name without the _it suffix. Keys missing here fall back to a parent bundle of the same
     * base name when one exists.
     */
    public static final String BUNDLENAME ="com.ibm.psw.wcl.nls.WclTreeResources";
   
    public static final String TEXT_ACTIONS_GO_BUTTON   ="TEXT_ACTIONS_GO_BUTTON";   
    
    /**
     * Each FDA_TITLE key for expanding or collapsing has an FDA_TEXT partner with the same suffix,
     * one pair for a single branch and one for the whole tree.
     */
    public static final String FDA_TITLE_EXPAND_BRANCH ="FDA_TITLE_EXPAND_BRANCH";
    public static final String FDA_TEXT_EXPAND_BRANCH ="FDA_TEXT_EXPAND_BRANCH";
    public static final String FDA_TITLE_COLLAPSE_BRANCH ="FDA_TITLE_COLLAPSE_BRANCH";
    public static final String FDA_TEXT_COLLAPSE_BRANCH ="FDA_TEXT_COLLAPSE_BRANCH";
    public static final String FDA_TITLE_EXPAND_ALL ="FDA_TITLE_EXPAND_ALL";
    public static final String FDA_TEXT_EXPAND_ALL ="FDA_TEXT_EXPAND_ALL";
    public static final String FDA_TITLE_COLLAPSE_ALL ="FDA_TITLE_COLLAPSE_ALL";
    public static final String FDA_TEXT_COLLAPSE_ALL ="FDA_TEXT_COLLAPSE_ALL";

    public static final String FDA_TITLE_ACTIONS ="FDA_TITLE_ACTIONS";
    public static final String FDA_TEXT_ACTIONS ="FDA_TEXT_ACTIONS";
    public static final String FDA_TITLE_ACTIONS_GO_BUTTON ="FDA_TITLE_ACTIONS_GO_BUTTON";
    public static final String FDA_TEXT_ACTIONS_GO_BUTTON ="FDA_TEXT_ACTIONS_GO_BUTTON";

    public static final String TREE_ACTIONS_SELECT_HIDDEN_LABEL = "TREE_ACTIONS_SELECT_HIDDEN_LABEL";   

    /**
     * The collapsed-node image reads "Espandi" and the expanded one "Comprimi", so this alt text
     * names the action a click performs, as the branch help texts describe, rather than the node's
     * state.
     */
    public static final String ALT_TAG_IMAGE_COLLAPSED ="ALT_TAG_IMAGE_COLLAPSED";
    public static final String ALT_TAG_IMAGE_EXPANDED  ="ALT_TAG_IMAGE_EXPANDED";
    public static final String ALT_TAG_IMAGE_COLLAPSE_ALL_TREE  ="ALT_TAG_IMAGE_COLLAPSE_ALL_TREE";
    public static final String ALT_TAG_IMAGE_EXPAND_ALL_TREE  ="ALT_TAG_IMAGE_EXPAND_ALL_TREE";
    public static final String ALT_TAG_IMAGE_NODE_SELECTED ="ALT_TAG_IMAGE_NODE_SELECTED";
    public static final String ALT_TAG_IMAGE_NODE_UNSELECTED ="ALT_TAG_IMAGE_NODE_UNSELECTED";
    
    private static final Object[][] contents_ ={ 

    { TEXT_ACTIONS_GO_BUTTON   ,"Vai"},
   
    { FDA_TITLE_EXPAND_BRANCH                ,"Espandi diramazione" },
    { FDA_TEXT_EXPAND_BRANCH                 ,"Se la casella \u00e8 selezionata o \u00e8 piena, una diramazione della struttura ad albero \u00e8 compressa. Fare clic sulla casella per espandere la diramazione e visualizzare tutti gli elementi compresi in uno specifico gruppo." },
    { FDA_TITLE_COLLAPSE_BRANCH              ,"Comprimi diramazione" },
    { FDA_TEXT_COLLAPSE_BRANCH               ,"Se la cartella non \u00e8 selezionata o \u00e8 vuota, una diramazione della struttura ad albero \u00e8 espansa. Fare clic sulla casella per comprimere la diramazione e nascondere tutti gli elementi compresi in uno specifico gruppo." },
    { FDA_TITLE_EXPAND_ALL                   ,"Espandi tutto" },
    { FDA_TEXT_EXPAND_ALL                    ,"Fare clic per espandere tutti i percorsi di struttura ad albero." },
    { FDA_TITLE_COLLAPSE_ALL                 ,"Comprimi tutto" },
    { FDA_TEXT_COLLAPSE_ALL                  ,"Fare clic per comprimere tutti i percorsi di struttura ad albero." },

    { FDA_TITLE_ACTIONS                 ,"Elenco di azioni"},
    { FDA_TEXT_ACTIONS                  ,"Questo \u00e8 un elenco di azioni. Dopo aver selezionato un'azione, fare clic sul pulsante Vai." },
    { FDA_TITLE_ACTIONS_GO_BUTTON       ,"Pulsante Vai" },
    { FDA_TEXT_ACTIONS_GO_BUTTON        ,"Fare clic su questo pulsante per eseguire l'azione selezionata nell'elenco a discesa." },
            
    { TREE_ACTIONS_SELECT_HIDDEN_LABEL  ,"Azioni struttura ad albero"},   

    { ALT_TAG_IMAGE_COLLAPSED       ,"Espandi" },         
    { ALT_TAG_IMAGE_EXPANDED        ,"Comprimi" },
    { ALT_TAG_IMAGE_COLLAPSE_ALL_TREE ,"Comprimi tutti i percorsi" },         
    { ALT_TAG_IMAGE_EXPAND_ALL_TREE   ,"Espandi tutti i percorsi" },
    { ALT_TAG_IMAGE_NODE_SELECTED     ,"Selezionato" },         
    { ALT_TAG_IMAGE_NODE_UNSELECTED   ,"Non selezionato" },
        
    { "", "" }
   };
   
   //==========================================================
   // Return the contents
   //==========================================================
   public Object[][] getContents()
   {
      // Returns the same static array on every call. ListResourceBundle reads it once to fill its
      // lookup, so new strings go into contents_.
      return contents_;
   }
}
