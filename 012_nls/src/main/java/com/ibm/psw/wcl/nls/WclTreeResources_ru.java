package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Found by ResourceBundle through BUNDLENAME plus the "_ru" locale suffix, so the class name must
 * keep that form; keys missing from contents_ fall back to the base bundle.
 */
public class WclTreeResources_ru extends ListResourceBundle
{

	/**
	 * Each key constant's value equals its own name and must match the key string the base bundle
	 * uses, or lookups miss this translation.
	 */
	public static final String BUNDLENAME    = "com.ibm.psw.wcl.nls.WclTreeResources";


	/** 
	/* Tree Form resources
	/**/

	/** wcl.tree.TreeForm:  Invokes the current action associated with the Tree. */
	public static final String TEXT_ACTIONS_GO_BUTTON						 = "TEXT_ACTIONS_GO_BUTTON";

	/**
	 *   Field-level help associated with the "Expand Branch" link/image 
	 * on a Tree.   
	*/
	public static final String FDA_TITLE_EXPAND_BRANCH						= "FDA_TITLE_EXPAND_BRANCH";
	/**
	 * TITLE and TEXT form one help entry, so each needs a row in contents_.
	 */
	public static final String FDA_TEXT_EXPAND_BRANCH						 = "FDA_TEXT_EXPAND_BRANCH";

	/**
	 *   Field-level help associated with the "Collapse Branch" link/image
	 * on a Tree.   */
	public static final String FDA_TITLE_COLLAPSE_BRANCH					 = "FDA_TITLE_COLLAPSE_BRANCH";
	public static final String FDA_TEXT_COLLAPSE_BRANCH						= "FDA_TEXT_COLLAPSE_BRANCH";

	/**
	 *   Field-level help associated with the "Expand All" link
	 * on the Tree widget.
	 */
	public static final String FDA_TITLE_EXPAND_ALL							= "FDA_TITLE_EXPAND_ALL";
	public static final String FDA_TEXT_EXPAND_ALL							 = "FDA_TEXT_EXPAND_ALL";

	/**
	 *   Field-level help associated with the "Collapse All" link
	 * on the Tree widget.
	 */
	public static final String FDA_TITLE_COLLAPSE_ALL						 = "FDA_TITLE_COLLAPSE_ALL";
	public static final String FDA_TEXT_COLLAPSE_ALL						  = "FDA_TEXT_COLLAPSE_ALL";

	/**
	 *   Field-level help associated with the list of options
	 * on the Tree widget.
	 */

	public static final String FDA_TITLE_ACTIONS							  = "FDA_TITLE_ACTIONS";
	/**
	 * FDA_TEXT_ACTIONS names the button by the same word as the TEXT_ACTIONS_GO_BUTTON
	 * translation, so change both together.
	 */
	public static final String FDA_TEXT_ACTIONS								  = "FDA_TEXT_ACTIONS";
	public static final String FDA_TITLE_ACTIONS_GO_BUTTON					 = "FDA_TITLE_ACTIONS_GO_BUTTON";
	public static final String FDA_TEXT_ACTIONS_GO_BUTTON					 = "FDA_TEXT_ACTIONS_GO_BUTTON";

	// for tree actions
	public static final String TREE_ACTIONS_SELECT_HIDDEN_LABEL				 = "TREE_ACTIONS_SELECT_HIDDEN_LABEL"; 

	//Alt-tags for Tree widget images.

	//Alt-tags for Tree widget node images

	public static final String ALT_TAG_IMAGE_COLLAPSED						   = "ALT_TAG_IMAGE_COLLAPSED";
	/**
	 * In contents_ the collapsed image gets the "expand" word and the expanded image gets
	 * "collapse", so each alt text names what a click will do.
	 */
	public static final String ALT_TAG_IMAGE_EXPANDED						   = "ALT_TAG_IMAGE_EXPANDED";

	public static final String ALT_TAG_IMAGE_COLLAPSE_ALL_TREE				 = "ALT_TAG_IMAGE_COLLAPSE_ALL_TREE";
	public static final String ALT_TAG_IMAGE_EXPAND_ALL_TREE				   = "ALT_TAG_IMAGE_EXPAND_ALL_TREE";

	public static final String ALT_TAG_IMAGE_NODE_SELECTED					 = "ALT_TAG_IMAGE_NODE_SELECTED";
	public static final String ALT_TAG_IMAGE_NODE_UNSELECTED				   = "ALT_TAG_IMAGE_NODE_UNSELECTED";

	public Object[][] getContents()
	{

		return contents_;

	}
	/**
	 * ListResourceBundle rejects a null key or value with NullPointerException when it loads these
	 * pairs.
	 */
	private static final Object[][] contents_ =
	{

		{TEXT_ACTIONS_GO_BUTTON, "Выполнить" },

		// Field-Level Help for expand/collapsible branch
		{ FDA_TITLE_EXPAND_BRANCH, "Развернуть ветвь" },
		{ FDA_TEXT_EXPAND_BRANCH,  "Если это поле залито цветом, это значит, что ветвь дерева свернута. Щелкните " +
				   										 "по полю, чтобы развернуть ветвь и показать все элементы данной " +
																										"группы." },

		{ FDA_TITLE_COLLAPSE_BRANCH, "Свернуть ветвь" },
		{ FDA_TEXT_COLLAPSE_BRANCH, "Если это поле пустое, это значит, что ветвь дерева развернута. Щелкните " +
												"по полю, чтобы свернуть ветвь и спрятать все элементы данной группы." },

		{ FDA_TITLE_EXPAND_ALL, "Раскрыть все" },
		{ FDA_TEXT_EXPAND_ALL, "Щелкните здесь, чтобы развернуть все пути дерева." },

		{ FDA_TITLE_COLLAPSE_ALL, "Свернуть все" },
		{ FDA_TEXT_COLLAPSE_ALL,  "Щелкните здесь, чтобы свернуть все пути дерева." },

		{ FDA_TITLE_ACTIONS, "Список действий" },
		{ FDA_TEXT_ACTIONS, "Это список действий. Выбрав действие, щелкните по кнопке Выполнить" },

		{ FDA_TITLE_ACTIONS_GO_BUTTON, "Кнопка Выполнить" },
		{ FDA_TEXT_ACTIONS_GO_BUTTON, "Щелкните по этой кнопке, чтобы выполнить действие, выбранное в выпадающем списке." },

		{ TREE_ACTIONS_SELECT_HIDDEN_LABEL, "Действия с деревом" }, 

		{ ALT_TAG_IMAGE_COLLAPSED, "Развернуть" },
		{ ALT_TAG_IMAGE_EXPANDED, "Свернуть" },

		{ ALT_TAG_IMAGE_COLLAPSE_ALL_TREE, "Свернуть все пути" },
		{ ALT_TAG_IMAGE_EXPAND_ALL_TREE, "Развернуть все пути" },

		{ ALT_TAG_IMAGE_NODE_SELECTED, "Выбрано" },
		{ ALT_TAG_IMAGE_NODE_UNSELECTED, "Не выбрано" },

		// Put NON-TRANSLATABLE strings here
		{ "", "" },

	};


}
