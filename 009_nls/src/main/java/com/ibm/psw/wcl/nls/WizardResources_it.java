package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Italian translation of messages for Wizard component 
 */ 

public class WizardResources_it extends ListResourceBundle {

	/**
	 * Base name without the "_it" suffix. ResourceBundle.getBundle, given this name and an Italian
	 * locale, finds this class by appending the locale suffix. Keys this class lacks are then
	 * looked up in the parent bundle chain, ending at the base bundle if one exists. Lookups match
	 * the string values of the key constants below, not the constant names, so a constant whose
	 * value differs from its name is looked up by its value.
	 */
	public final static String BUNDLENAME = "com.ibm.psw.wcl.nls.WizardResources";
	
	/** Name of the "Previous" button text node. */
	public final static String TEXT_BACK_BUTTON = "TEXT_BACK_BUTTON";
	
	/** Name of the "Previous" button screen reader text: Title */
	public final static String TEXT_FDATITLE_BACK_BUTTON = "TEXT_FDATITLE_BACK_BUTTON";
	
	/** Name of the "Previous" button screen reader text: Description */
	public final static String TEXT_FDATEXT_BACK_BUTTON = "TEXT_FDATEXT_BACK_BUTTON";

	/** Name of the "Next" button text node. */
	public final static String TEXT_NEXT_BUTTON = "TEXT_NEXT_BUTTON";
	
	/** Name of the "Next" button screen reader text: Title */
	public final static String TEXT_FDATITLE_NEXT_BUTTON = "TEXT_FDATITLE_NEXT_BUTTON";
	
	/** Name of the "Next" button screen reader text: Description */
	public final static String TEXT_FDATEXT_NEXT_BUTTON = "TEXT_FDATEXT_NEXT_BUTTON";

	/** Name of the "Finish" button text node. */
	public final static String TEXT_FINISH_BUTTON = "TEXT_FINISH_BUTTON";
	
	/** Name of the "Finish" button screen reader text: Title */
	public final static String TEXT_FDATITLE_FINISH_BUTTON = "TEXT_FDATITLE_FINISH_BUTTON";
	
	/** Name of the "Finish" button screen reader text: Description */
	public final static String TEXT_FDATEXT_FINISH_BUTTON  = "TEXT_FDATEXT_FINISH_BUTTON";

	/** Name of the "Exit" button text node. */
	public final static String TEXT_EXIT_BUTTON = "TEXT_EXIT_BUTTON";
	
	/** Name of the "Exit" button screen reader text: Title */
	public final static String TEXT_FDATITLE_EXIT_BUTTON = "TEXT_FDATITLE_EXIT_BUTTON";
	
	/** Name of the "Exit" button screen reader text: Description */
	public final static String TEXT_FDATEXT_EXIT_BUTTON = "TEXT_FDATEXT_EXIT_BUTTON";

	/** Name of the "OK" button text node. */
	public final static String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";
	
	/** Name of the "OK" button screen reader text: Title */
	public final static String TEXT_FDATITLE_OK_BUTTON = "TEXT_FDATITLE_OK_BUTTON";
	
	/** Name of the "OK" button screen reader text: Description */
	public final static String TEXT_FDATEXT_OK_BUTTON = "TEXT_FDATEXT_OK_BUTTON";


	/** Name of the "Cancel" button text node. */
	public final static String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";
	
	/** Name of the "Cancel" button screen reader text: Title */
	public final static String TEXT_FDATITLE_CANCEL_BUTTON = "TEXT_FDATITLE_BCANCEL_BUTTON";
	
	/** Name of the "Cancel" button screen reader text: Description */
	public final static String TEXT_FDATEXT_CANCEL_BUTTON = "TEXT_FDATEXT_CANCEL_BUTTON";


	/** Name of the "Go" button text node. */
	public final static String TEXT_STEP_BUTTON = "TEXT_STEP_BUTTON";
	
	/** Name of the "Go" button screen reader text: Title */
	public final static String TEXT_FDATITLE_STEP_BUTTON = "TEXT_FDATITLE_STEP_BUTTON";
	
	/** Name of the "Go" button screen reader text: Description */
	public final static String TEXT_FDATEXT_STEP_BUTTON = "TEXT_FDATEXT_STEP_BUTTON";

	/** Name of the pull-down list screen reader text: Title */
	public final static String TEXT_FDATITLE_STEP_LIST = "TEXT_FDATITLE_STEP_LIST";
	
	/** Name of the pull-down list screen reader text: Description */
	public final static String TEXT_FDATEXT_STEP_LIST  = "TEXT_FDATEXT_STEP_LIST";

	/** Name of the "completed step" image alternate text node  */
	public final static String ALT_TAG_IMAGE_COMPLETED_STEP = "ALT_TAG_IMAGE_COMPLETED_STEP";

	/** Name of the "current step" image alternate text node */
	public final static String ALT_TAG_IMAGE_CURRENT_STEP = "ALT_TAG_IMAGE_CURRENT_STEP";

	/** Name of the "processing" message text node */
	public final static String TEXT_FDAPROCESSING_MESSAGE = "TEXT_FDAPROCESSING_MESSAGE";	
	
	/** Name of the "processing" icon alternate text node */
	public final static String ALT_IMG_PROCESSING_ICON = "ALT_IMG_PROCESSING_ICON";


	/** Returns an array with the message tag and it's respective text. */
	@Override
	public Object[][] getContents() {
		// The same static array is returned on every call. ListResourceBundle copies the rows into
		// a hash map on the first lookup and answers later lookups from that map. So row order has
		// no effect, and if a key appears twice the later row wins. Every key must be a non-null
		// String and every value non-null, or building the map throws a NullPointerException. The
		// first column must hold the key and the second its text; a row with the columns swapped
		// would add the text as a key. Two different keys may share the same text, and the
		// "Annulla" rows do. A key absent here is not an error at this level, because the lookup
		// falls through to the parent bundle.
		return contents_;
	};
	

	/** Array used to store message tag and text. */
	private static final Object[][] contents_ = {		
          {TEXT_BACK_BUTTON, "< Indietro" },
          {TEXT_FDATITLE_BACK_BUTTON, "Pulsante Indietro"},
          {TEXT_FDATEXT_BACK_BUTTON, "Fare clic su questo pulsante per andare al passo precedente. I dati immessi in questo passo verranno salvati."},
          {TEXT_NEXT_BUTTON, "Avanti >"},
          {TEXT_FDATITLE_NEXT_BUTTON, "Pulsante Avanti"},
          {TEXT_FDATEXT_NEXT_BUTTON, "Fare clic su questo pulsante per andare al passo successivo. I dati immessi in questo passo verranno salvati."},
          {TEXT_FINISH_BUTTON, "Fine"},
          {TEXT_FDATITLE_FINISH_BUTTON, "Pulsante Fine"},
          {TEXT_FDATEXT_FINISH_BUTTON, "Fare clic su questo pulsante per immettere e salvare i dati per la procedura guidata. Inoltre, se si fa clic su questo pulsante, la finestra della procedura guidata viene chiusa."},
          {TEXT_EXIT_BUTTON, "Annulla"},
          {TEXT_FDATITLE_EXIT_BUTTON, "Pulsante Annulla"},
          {TEXT_FDATEXT_EXIT_BUTTON, "Annullare la procedura guidata; fare clic su questo pulsante per chiudere la procedura guidata senza immettere o salvare i dati."},
          {TEXT_OK_BUTTON, "OK"},
          {TEXT_FDATITLE_OK_BUTTON, "Pulsante OK"},
          {TEXT_FDATEXT_OK_BUTTON, "Fare clic su questo pulsante per andare al passo successivo. I dati immessi in questo passo verranno salvati."},
          {TEXT_CANCEL_BUTTON, "Annulla"},
          {TEXT_FDATITLE_CANCEL_BUTTON, "Pulsante Annulla"},
          {TEXT_FDATEXT_CANCEL_BUTTON, "Fare clic su questo pulsante per andare al passo precedente. I dati immessi in questo passo verranno salvati."},
          {TEXT_STEP_BUTTON, "Vai"},
          {TEXT_FDATITLE_STEP_BUTTON, "Pulsante Vai"},
          {TEXT_FDATEXT_STEP_BUTTON, "Fare clic su questo pulsante per andare al passo selezionato nell'elenco a discesa."},
          {TEXT_FDATITLE_STEP_LIST, "Elenco di passi"},
          {TEXT_FDATEXT_STEP_LIST, "Selezionare il passo cui si desidera andare e fare clic sul pulsante Vai."},          
          {ALT_TAG_IMAGE_COMPLETED_STEP, "Passo completato"},
          {ALT_TAG_IMAGE_CURRENT_STEP, "Passo corrente"},          
          {TEXT_FDAPROCESSING_MESSAGE, "Elaborazione in corso..."},
          {ALT_IMG_PROCESSING_ICON, "Icona di elaborazione"},          
          {"", ""}    
        };  

}
