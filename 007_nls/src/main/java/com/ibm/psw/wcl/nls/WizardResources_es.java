/*
 * Supplies the Spanish strings for a multi-step wizard's buttons and step list as a
 * ListResourceBundle. Each public constant is a lookup key, and contents_ pairs keys with
 * translated text that ResourceBundle reads through getContents when the bundle is first searched.
 * Buttons follow a three-key pattern: a visible label, an FDA title naming the control, and an FDA
 * text sentence describing what clicking it does with the data entered in the step. Callers should
 * fetch entries with getString and the constants rather than literal key names, because lookup
 * matches each constant's string value.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Loaded by ResourceBundle.getBundle for BUNDLENAME with a Spanish locale, because its class name
 * is that base name plus _es.
 */
public class WizardResources_es extends ListResourceBundle {
    
    /**
     * Base name passed to ResourceBundle.getBundle; it has no locale suffix, so the platform can
     * resolve this or another locale's class.
     */
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WizardResources";
    
     /**
      * Keys for the Back, Next, Finish and Exit buttons; each button has a label key plus FDATITLE
      * and FDATEXT keys.
      */
     public static final String TEXT_BACK_BUTTON       = "TEXT_BACK_BUTTON" ;
     public static final String TEXT_FDATITLE_BACK_BUTTON       = "TEXT_FDATITLE_BACK_BUTTON" ;
     public static final String TEXT_FDATEXT_BACK_BUTTON        = "TEXT_FDATEXT_BACK_BUTTON";
     public static final String TEXT_NEXT_BUTTON       = "TEXT_NEXT_BUTTON" ;
     public static final String TEXT_FDATITLE_NEXT_BUTTON       = "TEXT_FDATITLE_NEXT_BUTTON" ;
     public static final String TEXT_FDATEXT_NEXT_BUTTON        = "TEXT_FDATEXT_NEXT_BUTTON";
     public static final String TEXT_FINISH_BUTTON     = "TEXT_FINISH_BUTTON" ;
     public static final String TEXT_FDATITLE_FINISH_BUTTON        = "TEXT_FDATITLE_FINISH_BUTTON" ;
     public static final String TEXT_FDATEXT_FINISH_BUTTON         = "TEXT_FDATEXT_FINISH_BUTTON";
     public static final String TEXT_EXIT_BUTTON       = "TEXT_EXIT_BUTTON" ;
     public static final String TEXT_FDATITLE_EXIT_BUTTON       = "TEXT_FDATITLE_EXIT_BUTTON" ;
     public static final String TEXT_FDATEXT_EXIT_BUTTON        = "TEXT_FDATEXT_EXIT_BUTTON";
     /**
      * OK and Cancel button keys; the Cancel and Exit labels both map to Cancelar, so two controls
      * can show the same text.
      */
     public static final String TEXT_OK_BUTTON= "TEXT_OK_BUTTON" ;
     public static final String TEXT_FDATITLE_OK_BUTTON         = "TEXT_FDATITLE_OK_BUTTON" ;
     public static final String TEXT_FDATEXT_OK_BUTTON          = "TEXT_FDATEXT_OK_BUTTON";
     public static final String TEXT_CANCEL_BUTTON      = "TEXT_CANCEL_BUTTON" ;
     public static final String TEXT_FDATITLE_CANCEL_BUTTON        = "TEXT_FDATITLE_BCANCEL_BUTTON" ;
     public static final String TEXT_FDATEXT_CANCEL_BUTTON         = "TEXT_FDATEXT_CANCEL_BUTTON";

     /**
      * Keys for the Go button, which jumps to the step chosen in the step list; its label is Ir.
      */
     public static final String TEXT_STEP_BUTTON     = "TEXT_STEP_BUTTON" ;
     public static final String TEXT_FDATITLE_STEP_BUTTON        = "TEXT_FDATITLE_STEP_BUTTON" ;
     public static final String TEXT_FDATEXT_STEP_BUTTON         = "TEXT_FDATEXT_STEP_BUTTON";

     /**
      * Title and help text for the drop-down list of steps that is used with the Go button.
      */
     public static final String TEXT_FDATITLE_STEP_LIST          = "TEXT_FDATITLE_STEP_LIST" ;
     public static final String TEXT_FDATEXT_STEP_LIST           = "TEXT_FDATEXT_STEP_LIST";

     /**
      * Alt text keys for the images that mark steps already completed and the step now shown.
      */
     public static final String ALT_TAG_IMAGE_COMPLETED_STEP       = "ALT_TAG_IMAGE_COMPLETED_STEP" ;
     public static final String ALT_TAG_IMAGE_CURRENT_STEP         = "ALT_TAG_IMAGE_CURRENT_STEP";

     /**
      * Message and icon alt text shown while the wizard is processing.
      */
     public static final String TEXT_FDAPROCESSING_MESSAGE         = "TEXT_FDAPROCESSING_MESSAGE" ;
     public static final String ALT_IMG_PROCESSING_ICON            = "ALT_IMG_PROCESSING_ICON";

     /**
      * Returns the shared static table itself; ListResourceBundle loads it into its lookup map and
      * rejects null keys or values with NullPointerException.
      */
     public Object[][]         getContents() {
         return contents_;
     }

     /**
      * Rows are key and Spanish text pairs, and each row's key must equal a constant's value
      * exactly to be found. The Back and Next labels carry their < and > arrows inside the string
      * itself.
      */
     private static final Object[][] contents_ = { 

         {TEXT_BACK_BUTTON,"< Anterior"},
         {TEXT_FDATITLE_BACK_BUTTON,"Botón Anterior"},
         {TEXT_FDATEXT_BACK_BUTTON,"Pulse este botón para ir al paso anterior. Los datos que ha especificado en este paso se guardarán."},
         {TEXT_NEXT_BUTTON,"Siguiente >"},
         {TEXT_FDATITLE_NEXT_BUTTON,"Botón Siguiente"},
         {TEXT_FDATEXT_NEXT_BUTTON,"Pulse este botón para ir al paso siguiente. Los datos que ha especificado en este paso se guardarán."},
         {TEXT_FINISH_BUTTON,"Finalizar"},
         {TEXT_FDATITLE_FINISH_BUTTON,"Botón Finalizar"},
         {TEXT_FDATEXT_FINISH_BUTTON,"Pulse este botón para especificar y guardar los datos para el asistente. Además, al pulsar este botón se cierra la ventana del asistente."},
         {TEXT_EXIT_BUTTON,"Cancelar"},
         {TEXT_FDATITLE_EXIT_BUTTON,"Botón Cancelar"},
         {TEXT_FDATEXT_EXIT_BUTTON,"Cancelar el asistente - Pulse este botón para salir del asistente sin especificar ni guardar datos."},
         {TEXT_OK_BUTTON,"Aceptar"},
         {TEXT_FDATITLE_OK_BUTTON,"Botón Aceptar"},
         {TEXT_FDATEXT_OK_BUTTON,"Pulse este botón para ir al paso siguiente. Los datos que ha especificado en este paso se guardarán."},
         {TEXT_CANCEL_BUTTON,"Cancelar"},
         {TEXT_FDATITLE_CANCEL_BUTTON,"Botón Cancelar"},
         {TEXT_FDATEXT_CANCEL_BUTTON,"Pulse este botón para ir al paso anterior. Los datos que ha especificado en este paso se guardarán."},
         {TEXT_STEP_BUTTON,"Ir"},
         {TEXT_FDATITLE_STEP_BUTTON,"Botón Ir"},
         {TEXT_FDATEXT_STEP_BUTTON,"Pulse este botón para ir al paso seleccionado en la lista desplegable."},
         {TEXT_FDATITLE_STEP_LIST,"Lista de pasos"},
         {TEXT_FDATEXT_STEP_LIST,"Seleccione el paso al que desea ir y pulse el botón Ir."},
         {ALT_TAG_IMAGE_COMPLETED_STEP,"Paso completado"},
         {ALT_TAG_IMAGE_CURRENT_STEP,"Paso actual"},
         {TEXT_FDAPROCESSING_MESSAGE,"Procesando..."},
         {ALT_IMG_PROCESSING_ICON,"Icono de Procesando"},
         {"",""}
     };
}
