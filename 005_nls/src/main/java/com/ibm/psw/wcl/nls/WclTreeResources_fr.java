/*
 * Supplies French text for a tree component's help titles and help texts, image alt texts and the
 * action button caption, through the standard ListResourceBundle mechanism. Each public constant
 * is a lookup key whose string equals its own name, and contents_ pairs each key with its French
 * value. getContents hands that table to ListResourceBundle, which builds its own key map from it,
 * so callers fetch text with getString and one of these constants rather than reading the table. A
 * French locale lookup reaches this class because its name is the BUNDLENAME base plus the _fr
 * suffix.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * This is the list resource bundle for the WclTree component
 */
public class WclTreeResources_fr extends ListResourceBundle
{
  /**
   * Base name meant for ResourceBundle.getBundle, which appends a locale suffix such as _fr to
   * find a class like this one, so the string has to follow the package and class name of the
   * bundle family.
   */
  public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclTreeResources";

  //Text replaceable tokens
  public static final String TEXT_ACTIONS_GO_BUTTON = "TEXT_ACTIONS_GO_BUTTON";

  // FDA-related resources
    public static final String FDA_TITLE_EXPAND_BRANCH                = "FDA_TITLE_EXPAND_BRANCH";
    /**
     * These keys come in TITLE and TEXT pairs: the TITLE key holds a short heading and the TEXT
     * key the longer help sentence for the same control, here the box that expands a branch.
     */
    public static final String FDA_TEXT_EXPAND_BRANCH                   = "FDA_TEXT_EXPAND_BRANCH";
    public static final String FDA_TITLE_COLLAPSE_BRANCH            = "FDA_TITLE_COLLAPSE_BRANCH";
    public static final String FDA_TEXT_COLLAPSE_BRANCH            = "FDA_TEXT_COLLAPSE_BRANCH";
    public static final String FDA_TITLE_EXPAND_ALL                   = "FDA_TITLE_EXPAND_ALL";
    public static final String FDA_TEXT_EXPAND_ALL                   = "FDA_TEXT_EXPAND_ALL";
    public static final String FDA_TITLE_COLLAPSE_ALL                   = "FDA_TITLE_COLLAPSE_ALL";
    public static final String FDA_TEXT_COLLAPSE_ALL                   = "FDA_TEXT_COLLAPSE_ALL";
    public static final String FDA_TITLE_ACTIONS                   = "FDA_TITLE_ACTIONS";
    public static final String FDA_TEXT_ACTIONS                   = "FDA_TEXT_ACTIONS";
    public static final String FDA_TITLE_ACTIONS_GO_BUTTON                   = "FDA_TITLE_ACTIONS_GO_BUTTON";
    public static final String FDA_TEXT_ACTIONS_GO_BUTTON                   = "FDA_TEXT_ACTIONS_GO_BUTTON";
    /**
     * Label for the tree's action selection list; its French value reads as actions in the tree.
     */
    public static final String TREE_ACTIONS_SELECT_HIDDEN_LABEL       = "TREE_ACTIONS_SELECT_HIDDEN_LABEL";

    // Alternate text for the tree images
    public static final String ALT_TAG_IMAGE_COLLAPSED                  = "ALT_TAG_IMAGE_COLLAPSED";
    /**
     * The expanded image is given alt text that names the collapse action, and the collapsed image
     * is given the expand action, so the alt text says what a click will do rather than the
     * current state.
     */
    public static final String ALT_TAG_IMAGE_EXPANDED                   = "ALT_TAG_IMAGE_EXPANDED";
    public static final String ALT_TAG_IMAGE_COLLAPSE_ALL_TREE          = "ALT_TAG_IMAGE_COLLAPSE_ALL_TREE";
    public static final String ALT_TAG_IMAGE_EXPAND_ALL_TREE            = "ALT_TAG_IMAGE_EXPAND_ALL_TREE";

    /**
     * Alt texts for the node selection images; unlike the expand and collapse images, these
     * describe the state itself, selected or not selected.
     */
    public static final String ALT_TAG_IMAGE_NODE_SELECTED              = "ALT_TAG_IMAGE_NODE_SELECTED";
    public static final String ALT_TAG_IMAGE_NODE_UNSELECTED            = "ALT_TAG_IMAGE_NODE_UNSELECTED";

  /**
   * @return an array of objects in which each element contains in the
   * first element of the key string for a resource, and the second element
   * has the resource value as the text to be used for that key.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table itself; ListResourceBundle reads these rows to build its
    // lookup map, so a new key needs both a constant above and a row in the table.
    return contents_;
  }

  /**
   * Each row is a key and value pair; ListResourceBundle rejects a null key or value, and row
   * order has no effect on lookups. The unicode escapes keep the source ASCII while still yielding
   * accented French characters once compiled.
   */
  private static final Object[][]
    contents_ =
      {
        { TEXT_ACTIONS_GO_BUTTON, "Valider" },
        { FDA_TITLE_EXPAND_BRANCH, "D\u00e9velopper la branche" },
        { FDA_TEXT_EXPAND_BRANCH, "Lorsque la case est remplie, ou en surbrillance, cela indique qu'une branche de l'arborescence est r\u00e9duite. Cliquez sur la case pour d\u00e9velopper la branche et afficher tous les articles d'un groupe particulier." },
        { FDA_TITLE_COLLAPSE_BRANCH, "R\u00e9duire la branche" },
        { FDA_TEXT_COLLAPSE_BRANCH, "Lorsque la case est vide, ou en sous-brillance, cela indique qu'une branche de l'arborescence est d\u00e9velopp\u00e9e. Cliquez sur la case pour r\u00e9duire la branche et masquer tous les \u00e9l\u00e9ments d'un groupe particulier." },
        { FDA_TITLE_EXPAND_ALL, "D\u00e9velopper tout" },
        { FDA_TEXT_EXPAND_ALL, "Cliquez pour d\u00e9velopper tous les chemins d'arborescence." },
        { FDA_TITLE_COLLAPSE_ALL, "R\u00e9duire tout" },
        { FDA_TEXT_COLLAPSE_ALL, "Cliquez pour r\u00e9duire tous les chemins d'arborescence." },        
        { FDA_TITLE_ACTIONS, "Liste d'actions" },
        { FDA_TEXT_ACTIONS, "Il s'agit d'une liste d'actions. Apr\u00e8s avoir s\u00e9lectionn\u00e9 une action, cliquez sur le bouton Valider." },
        { FDA_TITLE_ACTIONS_GO_BUTTON, "Bouton Valider" },
        { FDA_TEXT_ACTIONS_GO_BUTTON, "Cliquez sur ce bouton pour ex\u00e9cuter l'action s\u00e9lectionn\u00e9e dans la liste d\u00e9roulante." },
        { TREE_ACTIONS_SELECT_HIDDEN_LABEL, "Actions dans l'arborescence" },
        
            { ALT_TAG_IMAGE_COLLAPSED, "D\u00e9velopper" },
            { ALT_TAG_IMAGE_EXPANDED, "R\u00e9duire" },
            { ALT_TAG_IMAGE_COLLAPSE_ALL_TREE, "R\u00e9duire tous les chemins" },
            { ALT_TAG_IMAGE_EXPAND_ALL_TREE, "D\u00e9velopper tous les chemins" },
        
            { ALT_TAG_IMAGE_NODE_SELECTED, "S\u00e9lectionn\u00e9" },
            { ALT_TAG_IMAGE_NODE_UNSELECTED, "Non s\u00e9lectionn\u00e9" },

        { "", "" }
      };


}
