package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * This is a resource bundle containing strings used by the wizards.
 *
 */
public class WizardResources_pl extends ListResourceBundle
{
    /**
     * Resource bundle name; used by the ResourceBundle class to load the bundle.
     */
    public final static String BUNDLENAME = "com.ibm.psw.wcl.nls.WizardResources";
    
    /**
     * Label for the "Back" button.
     */
    public final static String TEXT_BACK_BUTTON = "TEXT_BACK_BUTTON";

    /**
     * FDA title for the "Back" button.
     */
    public final static String TEXT_FDATITLE_BACK_BUTTON = "TEXT_FDATITLE_BACK_BUTTON";

    /**
     * FDA text for the "Back" button.
     */
    public final static String TEXT_FDATEXT_BACK_BUTTON = "TEXT_FDATEXT_BACK_BUTTON";


    /**
     * Label for the "Next" button.
     */
    public final static String TEXT_NEXT_BUTTON = "TEXT_NEXT_BUTTON";

    /**
     * FDA title for the "Next" button.
     */
    public final static String TEXT_FDATITLE_NEXT_BUTTON = "TEXT_FDATITLE_NEXT_BUTTON";

    /**
     * FDA text for the "Next" button.
     */
    public final static String TEXT_FDATEXT_NEXT_BUTTON = "TEXT_FDATEXT_NEXT_BUTTON";


    /**
     * Label for the "Finish" button.
     */
    public final static String TEXT_FINISH_BUTTON = "TEXT_FINISH_BUTTON";

    /**
     * FDA title for the "Finish" button.
     */
    public final static String TEXT_FDATITLE_FINISH_BUTTON = "TEXT_FDATITLE_FINISH_BUTTON";

    /**
     * FDA text for the "Finish" button.
     */
    public final static String TEXT_FDATEXT_FINISH_BUTTON = "TEXT_FDATEXT_FINISH_BUTTON";


    /**
     * Label for the "Exit" button.
     */
    public final static String TEXT_EXIT_BUTTON = "TEXT_EXIT_BUTTON";

    /**
     * FDA title for the "Exit" button.
     */
    public final static String TEXT_FDATITLE_EXIT_BUTTON = "TEXT_FDATITLE_EXIT_BUTTON";

    /**
     * FDA text for the "Exit" button.
     */
    public final static String TEXT_FDATEXT_EXIT_BUTTON = "TEXT_FDATEXT_EXIT_BUTTON";

    /**
     * Label for the "OK" button.
     */
    public final static String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";

    /**
     * FDA title for the "OK" button.
     */
    public final static String TEXT_FDATITLE_OK_BUTTON = "TEXT_FDATITLE_OK_BUTTON";

    /**
     * FDA text for the "OK" button.
     */
    public final static String TEXT_FDATEXT_OK_BUTTON = "TEXT_FDATEXT_OK_BUTTON";
	
    /**
     * Label for the "Cancel" button.
     */
    public final static String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";

    /**
     * FDA title for the "Cancel" button.
     */
    public final static String TEXT_FDATITLE_CANCEL_BUTTON = "TEXT_FDATITLE_BCANCEL_BUTTON";

    /**
     * FDA text for the "Cancel" button.
     */
    public final static String TEXT_FDATEXT_CANCEL_BUTTON = "TEXT_FDATEXT_CANCEL_BUTTON";


    // GO_TO STEP

    /**
     * Label for the "Go" button.
     */
    public final static String TEXT_STEP_BUTTON = "TEXT_STEP_BUTTON";

    /**
     * FDA title for the "Go To Step" button.
     */
    public final static String TEXT_FDATITLE_STEP_BUTTON = "TEXT_FDATITLE_STEP_BUTTON";
 
    /**
     * FDA text for the "Go To Step" button.
     */
    public final static String TEXT_FDATEXT_STEP_BUTTON = "TEXT_FDATEXT_STEP_BUTTON";
 

    // SELECTION LIST

    /**
     * FDA title for the "Step List" selection list.
     */
    public final static String TEXT_FDATITLE_STEP_LIST = "TEXT_FDATITLE_STEP_LIST";

    /**
     * FDA text for the "Step List" selection list.
     */
    public final static String TEXT_FDATEXT_STEP_LIST = "TEXT_FDATEXT_STEP_LIST";
	
    /**
     * alt-tag text for the "Completed Step" image.
     */
    public final static String ALT_TAG_IMAGE_COMPLETED_STEP = "ALT_TAG_IMAGE_COMPLETED_STEP";

    /**
     * alt-tag text for the "Current Step" image.
     */
    public final static String ALT_TAG_IMAGE_CURRENT_STEP = "ALT_TAG_IMAGE_CURRENT_STEP";    
	
    /**
     * FDA text for the "Processing" message.
     */
    public final static String TEXT_FDAPROCESSING_MESSAGE = "TEXT_FDAPROCESSING_MESSAGE";

    /**
     * alt-tag text for the "Processing Icon" image.
     */
    public final static String ALT_IMG_PROCESSING_ICON = "ALT_IMG_PROCESSING_ICON";

    
    /**
     *  Table of key/value pairs, where the key is a static String defined in
     *  this class and the value is the localized string you are defining for this locale.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call, not a copy. ListResourceBundle reads it
        // once, on the first key lookup, and builds its own map from it. Later changes to the
        // array's elements therefore do not reach lookups that are already loaded.
        return contents_;
    }

    /**
     * Lookup matches each row's first element, which is the string held by the constant. That
     * string is not always the constant's name, so code that asks for a key with a literal must
     * use the constant's value. If a key appears twice, only its last value is kept, and a null
     * key or value makes loading fail with a NullPointerException. Keys absent here fall back to
     * the parent bundles before getString throws MissingResourceException. Several texts are
     * shared on purpose and do not follow each other automatically. Exit and Cancel both show the
     * same label. OK repeats the Next help text, and Cancel repeats the Back help text. The step
     * list help text names the step button by the label given to TEXT_STEP_BUTTON. Changing any
     * one of these leaves its counterpart unchanged.
     */
    private static final Object[][] contents_ = 
    {
        // WIZARD GLOBAL

        // BUTTONS SECTION 
        // Back button 
        {TEXT_BACK_BUTTON, "< Wstecz"},
        {TEXT_FDATITLE_BACK_BUTTON, "Przycisk Wstecz"},
        {TEXT_FDATEXT_BACK_BUTTON, "Kliknij ten przycisk, aby wrócić do poprzedniego kroku. Dane wprowadzone w tym kroku będą zapisane."},

        // Next button 
        {TEXT_NEXT_BUTTON, "Dalej >"},
        {TEXT_FDATITLE_NEXT_BUTTON, "Przycisk Dalej"},
        {TEXT_FDATEXT_NEXT_BUTTON, "Kliknij ten przycisk, aby przejść do następnego kroku. Dane wprowadzone w tym kroku będą zapisane."},

        // Finish button 
        {TEXT_FINISH_BUTTON, "Zakończ"},
        {TEXT_FDATITLE_FINISH_BUTTON, "Przycisk Zakończ"},
        {TEXT_FDATEXT_FINISH_BUTTON, "Kliknij ten przycisk, aby wprowadzić i zapisać dane dla kreatora. Kliknięcie tego przycisku powoduje również zamknięcie okna kreatora."},

        // Exit (Cancel) button  
        {TEXT_EXIT_BUTTON, "Anuluj"},
        {TEXT_FDATITLE_EXIT_BUTTON, "Przycisk Anuluj"},
        {TEXT_FDATEXT_EXIT_BUTTON, "Kliknij ten przycisk, aby zamknąć okno kreatora bez wprowadzania lub zapisywania danych."},

		// OK button
		{TEXT_OK_BUTTON, "OK"},
		{TEXT_FDATITLE_OK_BUTTON, "Przycisk OK"},
		{TEXT_FDATEXT_OK_BUTTON, "Kliknij ten przycisk, aby przejść do następnego kroku. Dane wprowadzone w tym kroku będą zapisane."},

		//Cancel button
		{TEXT_CANCEL_BUTTON, "Anuluj"},
		{TEXT_FDATITLE_CANCEL_BUTTON, "Przycisk Anuluj"},
		{TEXT_FDATEXT_CANCEL_BUTTON, "Kliknij ten przycisk, aby wrócić do poprzedniego kroku. Dane wprowadzone w tym kroku będą zapisane."},
        

        // GO_TO STEP LIST 
        // Step button 
        {TEXT_STEP_BUTTON, "Wykonaj"},
        {TEXT_FDATITLE_STEP_BUTTON, "Przycisk Wykonaj"},
        {TEXT_FDATEXT_STEP_BUTTON, "Kliknij ten przycisk, aby przejść do kroku wybranego z listy."},

        // Step selection list
        {TEXT_FDATITLE_STEP_LIST, "Lista kroków"},
        {TEXT_FDATEXT_STEP_LIST, "Wybierz krok, do którego chcesz przejść, następnie kliknij przycisk Wykonaj."},
 
        // WIZARD IMAGES 
        // completed step
        {ALT_TAG_IMAGE_COMPLETED_STEP, "Zakończony krok"},
        // current step
        {ALT_TAG_IMAGE_CURRENT_STEP, "Bieżący krok"},        

	{TEXT_FDAPROCESSING_MESSAGE,"Przetwarzanie..."},
	{ALT_IMG_PROCESSING_ICON,"Ikona przetwarzania"},

        // EMPTY STRING
        {"", ""}
    }; // end array

} // end class
