/*
 * Supplies the German button labels, titles and help texts for a wizard component as a
 * ListResourceBundle. Each public constant is a key string, contents_ pairs those keys with German
 * text, and getContents passes that table to the base class, which answers getString lookups.
 * BUNDLENAME is the base name without "_de", so ResourceBundle.getBundle with that name and a
 * German locale resolves to this class.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the Wizard component.
 */
public class WizardResources_de extends ListResourceBundle
{

	
	// BUNDLENAME matches the package and ClassName of the language-independent Resources file
	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WizardResources";
	
	// Key values for the Resource Bundle
    public static final String TEXT_BACK_BUTTON = "TEXT_BACK_BUTTON";
    
    /**
     * Most wizard controls have three keys: the visible label (TEXT_X_BUTTON), an FDATITLE heading
     * and an FDATEXT explanation. The Back keys show the pattern that the buttons below follow.
     */
    public static final String TEXT_FDATITLE_BACK_BUTTON = "TEXT_FDATITLE_BACK_BUTTON";
    public static final String TEXT_FDATEXT_BACK_BUTTON = "TEXT_FDATEXT_BACK_BUTTON";

    public static final String TEXT_NEXT_BUTTON = "TEXT_NEXT_BUTTON";

    public static final String TEXT_FDATITLE_NEXT_BUTTON = "TEXT_FDATITLE_NEXT_BUTTON";
    public static final String TEXT_FDATEXT_NEXT_BUTTON = "TEXT_FDATEXT_NEXT_BUTTON";
    
    public static final String TEXT_FINISH_BUTTON = "TEXT_FINISH_BUTTON";
    
    public static final String TEXT_FDATITLE_FINISH_BUTTON = "TEXT_FDATITLE_FINISH_BUTTON";
    public static final String TEXT_FDATEXT_FINISH_BUTTON = "TEXT_FDATEXT_FINISH_BUTTON";

    /**
     * Exit and Cancel are distinct keys that both map to the label "Abbrechen" in this bundle, so
     * changing the text for one leaves the other unchanged.
     */
    public static final String TEXT_EXIT_BUTTON = "TEXT_EXIT_BUTTON";
    
    public static final String TEXT_FDATITLE_EXIT_BUTTON = "TEXT_FDATITLE_EXIT_BUTTON";
    public static final String TEXT_FDATEXT_EXIT_BUTTON = "TEXT_FDATEXT_EXIT_BUTTON";

    public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";

    public static final String TEXT_FDATITLE_OK_BUTTON = "TEXT_FDATITLE_OK_BUTTON";
    public static final String TEXT_FDATEXT_OK_BUTTON = "TEXT_FDATEXT_OK_BUTTON";

    public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";

    /**
     * This key string is not spelled like the constant's name, so code must look the text up
     * through the constant. Writing the name out as a literal would miss the entry and throw
     * MissingResourceException unless a parent bundle has it.
     */
    public static final String TEXT_FDATITLE_CANCEL_BUTTON = "TEXT_FDATITLE_BCANCEL_BUTTON";
    public static final String TEXT_FDATEXT_CANCEL_BUTTON = "TEXT_FDATEXT_CANCEL_BUTTON";

    /**
     * The step button's label "Starten" is the word quoted in the TEXT_FDATEXT_STEP_LIST help
     * sentence, so renaming the label means updating that sentence too.
     */
    public static final String TEXT_STEP_BUTTON = "TEXT_STEP_BUTTON";

    public static final String TEXT_FDATITLE_STEP_BUTTON = "TEXT_FDATITLE_STEP_BUTTON";
    public static final String TEXT_FDATEXT_STEP_BUTTON = "TEXT_FDATEXT_STEP_BUTTON";

    public static final String TEXT_FDATITLE_STEP_LIST = "TEXT_FDATITLE_STEP_LIST";
    public static final String TEXT_FDATEXT_STEP_LIST = "TEXT_FDATEXT_STEP_LIST";
    
    /**
     * Alternative texts for the images that mark a completed step and the current step.
     */
    public static final String ALT_TAG_IMAGE_COMPLETED_STEP = "ALT_TAG_IMAGE_COMPLETED_STEP";
    public static final String ALT_TAG_IMAGE_CURRENT_STEP = "ALT_TAG_IMAGE_CURRENT_STEP";

    /**
     * The text shown while processing runs, paired with the alternative text for its icon.
     */
    public static final String TEXT_FDAPROCESSING_MESSAGE = "TEXT_FDAPROCESSING_MESSAGE";
    public static final String ALT_IMG_PROCESSING_ICON = "ALT_IMG_PROCESSING_ICON";
	
	private static final Object[][] contents_ = {
		
        { TEXT_BACK_BUTTON, 						"< Zur\u00fcck" },
        { TEXT_FDATITLE_BACK_BUTTON, 				"Schaltfl\u00E4che 'Zur\u00fcck'" },
        { TEXT_FDATEXT_BACK_BUTTON, 				"Klicken Sie auf diese Schaltfl\u00e4che, um zum vorherigen Schritt zu wechseln. Die in diesem Schritt eingegebenen Daten werden gespeichert." },


        { TEXT_NEXT_BUTTON, 						"Weiter >" },
        { TEXT_FDATITLE_NEXT_BUTTON, 				"Schaltfl\u00E4che 'Weiter'" },
        { TEXT_FDATEXT_NEXT_BUTTON, 				"Klicken Sie auf diese Schaltfl\u00e4che, um zum n\u00e4chsten Schritt zu wechseln. Die in diesem Schritt eingegebenen Daten werden gespeichert." },


        { TEXT_FINISH_BUTTON, 						"Beenden" },
        { TEXT_FDATITLE_FINISH_BUTTON, 				"Schaltfl\u00E4che 'Beenden'" },
        { TEXT_FDATEXT_FINISH_BUTTON, 				"Klicken Sie auf diese Schaltfl\u00e4che, um die Daten f\u00fcr den Assistenten zu best\u00e4tigen und zu speichern. Au\u00dferdem wird durch Klicken auf diese Schaltfl\u00e4che das Assistentenfenster geschlossen." },
       

        { TEXT_EXIT_BUTTON,							"Abbrechen" },
        { TEXT_FDATITLE_EXIT_BUTTON, 				"Schaltfl\u00E4che 'Abbrechen'" },
        { TEXT_FDATEXT_EXIT_BUTTON, 				"Klicken Sie auf diese Schaltfl\u00e4che, um den Assistenten ohne Best\u00e4tigen oder Speichern der Daten zu schlie\u00dfen." },


        { TEXT_OK_BUTTON,							"OK" },
        { TEXT_FDATITLE_OK_BUTTON, 					"Schaltfl\u00E4che 'OK'" },
        { TEXT_FDATEXT_OK_BUTTON, 					"Klicken Sie auf diese Schaltfl\u00e4che, um zum n\u00e4chsten Schritt zu wechseln. Die in diesem Schritt eingegebenen Daten werden gespeichert." },


        { TEXT_CANCEL_BUTTON,						"Abbrechen" },
        { TEXT_FDATITLE_CANCEL_BUTTON, 				"Schaltfl\u00E4che 'Abbrechen'" },
        { TEXT_FDATEXT_CANCEL_BUTTON,				"Klicken Sie auf diese Schaltfl\u00e4che, um zum vorherigen Schritt zu wechseln. Die in diesem Schritt eingegebenen Daten werden gespeichert." },


        { TEXT_STEP_BUTTON, 						"Starten" },
        { TEXT_FDATITLE_STEP_BUTTON, 				"Schaltfl\u00E4che 'Starten'" },
        { TEXT_FDATEXT_STEP_BUTTON, 				"Klicken Sie auf diese Schaltfl\u00e4che, um zu dem in der Dropdown-Liste ausgew\u00e4hlten Schritt zu wechseln." },


        { TEXT_FDATITLE_STEP_LIST, 					"Liste der Schritte" },
        { TEXT_FDATEXT_STEP_LIST, 					"W\u00e4hlen Sie den Schritt aus, zu dem Sie wechseln m\u00f6chten, und klicken Sie auf die Schaltfl\u00E4che 'Starten'." },
        

        { ALT_TAG_IMAGE_COMPLETED_STEP, 			"Abgeschlossener Schritt" },
        { ALT_TAG_IMAGE_CURRENT_STEP, 				"Aktueller Schritt" },
        
        { TEXT_FDAPROCESSING_MESSAGE, 				"Verarbeitung l\u00E4uft..." },
        { ALT_IMG_PROCESSING_ICON, 					"Symbol f\u00fcr aktive Verarbeitung" },
                
	  	//Always put an empty string at the end...
		{ "", 		""
          }
	};


	 /**
	  * ListResourceBundle calls this when it first needs its lookup table and builds its key map
	  * from the returned pairs.
	  */
	 @Override
	 public Object[][] getContents() {
		// Returns the shared static array itself on every call rather than a copy.
		return contents_;
	}

}
