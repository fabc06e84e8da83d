/*
 * Supplies French text for a wizard component's navigation buttons, step list, step status images
 * and processing indicator, through the standard ListResourceBundle mechanism. Public constants
 * act as lookup keys, and contents_ pairs each key with its French string. getContents passes that
 * table to ListResourceBundle, which indexes it so callers retrieve text with getString and one of
 * these constants. Most buttons have three keys: the visible caption, a help title (FDATITLE) and
 * a help sentence (FDATEXT). Being named as the BUNDLENAME base plus _fr is what makes a French
 * locale lookup choose this class.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * This is the list resource bundle for the Wizard component
 */
public class WizardResources_fr extends ListResourceBundle
{
  /**
   * Base name meant for ResourceBundle.getBundle; appending the locale suffix gives this class's
   * name for French, so renaming either one breaks that link.
   */
  public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WizardResources";

  //Text replaceable tokens
  public static final String TEXT_BACK_BUTTON = "TEXT_BACK_BUTTON";
  /**
   * Help title and help sentence for the back button; the plain TEXT_ key above holds the visible
   * caption, which in French keeps a leading angle bracket as an arrow, mirrored by a trailing one
   * on the next button.
   */
  public static final String TEXT_FDATITLE_BACK_BUTTON = "TEXT_FDATITLE_BACK_BUTTON";
  public static final String TEXT_FDATEXT_BACK_BUTTON = "TEXT_FDATEXT_BACK_BUTTON";
  public static final String TEXT_NEXT_BUTTON = "TEXT_NEXT_BUTTON";
  public static final String TEXT_FDATITLE_NEXT_BUTTON = "TEXT_FDATITLE_NEXT_BUTTON";
  public static final String TEXT_FDATEXT_NEXT_BUTTON = "TEXT_FDATEXT_NEXT_BUTTON";
  /**
   * Finish button keys; the help sentence warns that clicking saves the data and closes the wizard
   * window.
   */
  public static final String TEXT_FINISH_BUTTON = "TEXT_FINISH_BUTTON";
  public static final String TEXT_FDATITLE_FINISH_BUTTON = "TEXT_FDATITLE_FINISH_BUTTON";
  public static final String TEXT_FDATEXT_FINISH_BUTTON = "TEXT_FDATEXT_FINISH_BUTTON";    
  /**
   * Exit and cancel are separate keys; both French captions are Annuler, yet each can be changed
   * without touching the other.
   */
  public static final String TEXT_EXIT_BUTTON = "TEXT_EXIT_BUTTON";
  public static final String TEXT_FDATITLE_EXIT_BUTTON = "TEXT_FDATITLE_EXIT_BUTTON";
  public static final String TEXT_FDATEXT_EXIT_BUTTON = "TEXT_FDATEXT_EXIT_BUTTON";
  /**
   * OK button keys; in this table their help sentence repeats the wording given for the next
   * button.
   */
  public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";
  public static final String TEXT_FDATITLE_OK_BUTTON = "TEXT_FDATITLE_OK_BUTTON";
  public static final String TEXT_FDATEXT_OK_BUTTON = "TEXT_FDATEXT_OK_BUTTON";    
  public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";
  public static final String TEXT_FDATITLE_CANCEL_BUTTON = "TEXT_FDATITLE_BCANCEL_BUTTON";
  public static final String TEXT_FDATEXT_CANCEL_BUTTON = "TEXT_FDATEXT_CANCEL_BUTTON";    
  /**
   * The step button and step list work as a pair: the list picks a step and this button, captioned
   * Valider like the tree's go button, moves the wizard to it.
   */
  public static final String TEXT_STEP_BUTTON = "TEXT_STEP_BUTTON";
  public static final String TEXT_FDATITLE_STEP_BUTTON = "TEXT_FDATITLE_STEP_BUTTON";
  public static final String TEXT_FDATEXT_STEP_BUTTON = "TEXT_FDATEXT_STEP_BUTTON";  
  public static final String TEXT_FDATITLE_STEP_LIST = "TEXT_FDATITLE_STEP_LIST";
  public static final String TEXT_FDATEXT_STEP_LIST = "TEXT_FDATEXT_STEP_LIST"; 
  
  /**
   * Alt texts for the images that mark finished steps and the current step.
   */
  public static final String ALT_TAG_IMAGE_COMPLETED_STEP = "ALT_TAG_IMAGE_COMPLETED_STEP";
  public static final String ALT_TAG_IMAGE_CURRENT_STEP = "ALT_TAG_IMAGE_CURRENT_STEP";

  
  /**
   * Processing message text and the alt text for the processing icon; the message value ends with
   * an ellipsis.
   */
  public static final String TEXT_FDAPROCESSING_MESSAGE= "TEXT_FDAPROCESSING_MESSAGE";
  public static final String ALT_IMG_PROCESSING_ICON= "ALT_IMG_PROCESSING_ICON";


  /**
   * @return an array of objects in which each element contains in the
   * first element of the key string for a resource, and the second element
   * has the resource value as the text to be used for that key.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table directly; ListResourceBundle builds its key map from these
    // rows, so a new key needs both a constant above and a row in the table.
    return contents_;
  }

  /**
   * Each row is a key and value pair; ListResourceBundle rejects a null key or value, and row
   * order has no effect on lookups. Several rows share French wording, such as Annuler for both
   * exit and cancel, and the unicode escapes produce accented characters while the source stays
   * ASCII.
   */
  private static final Object[][]
    contents_ =
      {
        { TEXT_BACK_BUTTON, "< Pr\u00e9c\u00e9dent" },      
        { TEXT_FDATITLE_BACK_BUTTON, "Bouton Pr\u00e9c\u00e9dent" },
        { TEXT_FDATEXT_BACK_BUTTON, "Cliquez sur ce bouton pour revenir \u00e0 l'\u00e9tape pr\u00e9c\u00e9dente. Les donn\u00e9es saisies \u00e0 cette \u00e9tape seront sauvegard\u00e9es." },
        { TEXT_NEXT_BUTTON, "Suivant >" },
        { TEXT_FDATITLE_NEXT_BUTTON, "Bouton Suivant" },
        { TEXT_FDATEXT_NEXT_BUTTON, "Cliquez sur ce bouton pour passer \u00e0 l'\u00e9tape suivante. Les donn\u00e9es saisies \u00e0 cette \u00e9tape seront sauvegard\u00e9es." },    
        { TEXT_FINISH_BUTTON, "Terminer" },        
        { TEXT_FDATITLE_FINISH_BUTTON, "Bouton Terminer" },
        { TEXT_FDATEXT_FINISH_BUTTON, "Cliquez sur ce bouton pour entrer et sauvegarder les donn\u00e9es de l'assistant. Si vous cliquez sur ce bouton, la fen\u00eatre de l'assistant se fermera." },    
        { TEXT_EXIT_BUTTON, "Annuler" },
        { TEXT_FDATITLE_EXIT_BUTTON, "Bouton Annuler" },
        { TEXT_FDATEXT_EXIT_BUTTON, "Annuler l'assistant - Cliquez sur ce bouton pour quitter l'assistant sans entrer ou sauvegarder les donn\u00e9es." },
        { TEXT_OK_BUTTON, "OK" },
        { TEXT_FDATITLE_OK_BUTTON, "Bouton OK" },
        { TEXT_FDATEXT_OK_BUTTON, "Cliquez sur ce bouton pour passer \u00e0 l'\u00e9tape suivante. Les donn\u00e9es saisies \u00e0 cette \u00e9tape seront sauvegard\u00e9es." },
        { TEXT_CANCEL_BUTTON, "Annuler" },  
        { TEXT_FDATITLE_CANCEL_BUTTON, "Bouton Annuler" },
        { TEXT_FDATEXT_CANCEL_BUTTON, "Cliquez sur ce bouton pour revenir \u00e0 l'\u00e9tape pr\u00e9c\u00e9dente. Les donn\u00e9es saisies \u00e0 cette \u00e9tape seront sauvegard\u00e9es." },
        { TEXT_STEP_BUTTON, "Valider" },
        { TEXT_FDATITLE_STEP_BUTTON, "Bouton Valider" },
        { TEXT_FDATEXT_STEP_BUTTON, "Cliquez sur ce bouton pour aller \u00e0 l'\u00e9tape s\u00e9lectionn\u00e9e dans la liste d\u00e9roulante." },
        { TEXT_FDATITLE_STEP_LIST, "Liste d'\u00e9tapes" },
        { TEXT_FDATEXT_STEP_LIST, "S\u00e9lectionnez l'\u00e9tape \u00e0 laquelle vous voulez acc\u00e9der et cliquez sur le bouton Valider." },
        
    	{ ALT_TAG_IMAGE_COMPLETED_STEP, "Etape termin\u00e9e" },
    	{ ALT_TAG_IMAGE_CURRENT_STEP, "Etape en cours" },

    	{ TEXT_FDAPROCESSING_MESSAGE, "En cours..." },
    	{ ALT_IMG_PROCESSING_ICON, "Ic\u00f4ne En cours" },
        
        { "", "" }
      };

  
}
