/*
 * Supplies the Spanish strings for a tree control's user interface as a ListResourceBundle. Each
 * public constant is a lookup key whose value equals its own name, and contents_ pairs every key
 * with its translated text. Java's ResourceBundle machinery calls getContents to build its
 * key-to-string map, after which callers fetch text with getString and one of these constants. The
 * keys cover the actions drop-down and its Go button, expand and collapse controls for single
 * branches and for the whole tree, and alt text for the state images.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle when the base name is BUNDLENAME and the requested locale
 * resolves to Spanish, because this class name is that base name plus the _es suffix.
 */
public class WclTreeResources_es extends ListResourceBundle {
    
    /**
     * Base name that callers pass to ResourceBundle.getBundle; it carries no locale suffix, so the
     * platform can pick this class or another locale's class.
     */
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclTreeResources";
    
    /**
     * Label of the button that runs the action chosen in the actions list; it maps to the short
     * word Ir.
     */
    public static final String  TEXT_ACTIONS_GO_BUTTON                 = "TEXT_ACTIONS_GO_BUTTON";


    /**
     * FDA keys come in TITLE and TEXT pairs: the title names a control, and the text is a full
     * sentence explaining how to use it.
     */
    public static final String  FDA_TITLE_EXPAND_BRANCH                = "FDA_TITLE_EXPAND_BRANCH";
    public static final String  FDA_TEXT_EXPAND_BRANCH                 = "FDA_TEXT_EXPAND_BRANCH";
    public static final String  FDA_TITLE_COLLAPSE_BRANCH              = "FDA_TITLE_COLLAPSE_BRANCH";
    public static final String  FDA_TEXT_COLLAPSE_BRANCH               = "FDA_TEXT_COLLAPSE_BRANCH";
    public static final String  FDA_TITLE_EXPAND_ALL                   = "FDA_TITLE_EXPAND_ALL";
    public static final String  FDA_TEXT_EXPAND_ALL                    = "FDA_TEXT_EXPAND_ALL";
    public static final String  FDA_TITLE_COLLAPSE_ALL                 = "FDA_TITLE_COLLAPSE_ALL";
    public static final String  FDA_TEXT_COLLAPSE_ALL                  = "FDA_TEXT_COLLAPSE_ALL";
    public static final String  FDA_TITLE_ACTIONS                      = "FDA_TITLE_ACTIONS";
    public static final String  FDA_TEXT_ACTIONS                       = "FDA_TEXT_ACTIONS";
    public static final String  FDA_TITLE_ACTIONS_GO_BUTTON            = "FDA_TITLE_ACTIONS_GO_BUTTON";
    public static final String  FDA_TEXT_ACTIONS_GO_BUTTON             = "FDA_TEXT_ACTIONS_GO_BUTTON";
    /**
     * Label for the actions selector that is not shown on screen.
     */
    public static final String  TREE_ACTIONS_SELECT_HIDDEN_LABEL       = "TREE_ACTIONS_SELECT_HIDDEN_LABEL";
    /**
     * Alt text for a branch image names the action a click performs, not the branch's state: a
     * collapsed branch reads Expandir and an expanded one reads Contraer.
     */
    public static final String  ALT_TAG_IMAGE_COLLAPSED                = "ALT_TAG_IMAGE_COLLAPSED";
    public static final String  ALT_TAG_IMAGE_EXPANDED                 = "ALT_TAG_IMAGE_EXPANDED";
    public static final String  ALT_TAG_IMAGE_COLLAPSE_ALL_TREE        = "ALT_TAG_IMAGE_COLLAPSE_ALL_TREE";
    public static final String  ALT_TAG_IMAGE_EXPAND_ALL_TREE          = "ALT_TAG_IMAGE_EXPAND_ALL_TREE";

    /**
     * Alt text for the image that shows whether a node is selected.
     */
    public static final String    ALT_TAG_IMAGE_NODE_SELECTED                   = "ALT_TAG_IMAGE_NODE_SELECTED";
    public static final String    ALT_TAG_IMAGE_NODE_UNSELECTED                 = "ALT_TAG_IMAGE_NODE_UNSELECTED";
    
    /**
     * Returns the same static array on each call; ListResourceBundle reads it to build its lookup
     * map, and a null key or value in it makes that step throw NullPointerException.
     */
    public    Object[][]              getContents() {
        return contents_;
    }

    /**
     * Each row is a key followed by its Spanish text. A key constant with no row here is absent
     * from this bundle, so getString falls back to a parent bundle or throws
     * MissingResourceException.
     */
    private static final Object[][] contents_ = { 
            {TEXT_ACTIONS_GO_BUTTON,"Ir"},
            {FDA_TITLE_EXPAND_BRANCH,"Expandir ramificación"},
            {FDA_TEXT_EXPAND_BRANCH,"Cuando el recuadro está lleno, o compacto, indica que se ha contraído una ramificación del árbol. Pulse el recuadro para expandir la ramificación y mostrar todos los elementos de un grupo determinado."},
            {FDA_TITLE_COLLAPSE_BRANCH,"Contraer ramificación"},
            {FDA_TEXT_COLLAPSE_BRANCH,"Cuando el recuadro está vacío, o hueco, indica que se ha expandido un ramificación del árbol. Pulse el recuadro para contraer la ramificación y ocultar todos los elementos de un grupo determinado."},
            {FDA_TITLE_EXPAND_ALL,"Expandir todo"},
            {FDA_TEXT_EXPAND_ALL,"Pulse esta opción para expandir todas las vías de acceso."},
            {FDA_TITLE_COLLAPSE_ALL,"Contraer todo"},
            {FDA_TEXT_COLLAPSE_ALL,"Pulse esta opción para contraer todas las vías de acceso del árbol."},
            {FDA_TITLE_ACTIONS,"Lista de acciones"},
            {FDA_TEXT_ACTIONS,"Es una lista de acciones. Después de seleccionar una acción, pulse el botón Ir."},
            {FDA_TITLE_ACTIONS_GO_BUTTON,"Botón Ir"},
            {FDA_TEXT_ACTIONS_GO_BUTTON,"Pulse este botón para ejecutar la acción seleccionada en la lista desplegable."},
            {TREE_ACTIONS_SELECT_HIDDEN_LABEL,"Acciones del árbol"},
            {ALT_TAG_IMAGE_COLLAPSED,"Expandir"},
            {ALT_TAG_IMAGE_EXPANDED,"Contraer"},
            {ALT_TAG_IMAGE_COLLAPSE_ALL_TREE,"Contraer todas las vías de acceso"},
            {ALT_TAG_IMAGE_EXPAND_ALL_TREE,"Expandir todas las vías de acceso"},
            {ALT_TAG_IMAGE_NODE_SELECTED,"Seleccionado"},
            {ALT_TAG_IMAGE_NODE_UNSELECTED,"No seleccionado"},
            {"",""}    };
}
