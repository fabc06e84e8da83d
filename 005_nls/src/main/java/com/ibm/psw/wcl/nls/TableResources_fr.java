/*
 * Supplies the French text for a data table's user interface as a java.util.ListResourceBundle.
 * Each public String constant is a lookup key, and the private contents_ array pairs each key with
 * its French value. getContents hands that array to the ListResourceBundle machinery, which
 * answers getString and getObject from it. The values fall into three groups: short labels and
 * filter-condition wordings; TEXT_FDATITLE_/TEXT_FDATEXT_ pairs that hold a heading and a longer
 * help sentence for one control; and short ALT_TAG_IMAGE_ descriptions. A few values are
 * MessageFormat-style patterns with {0} or {1} placeholders that are filled from arguments at
 * format time.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here. Key lookup, the key set returned by getKeys, and fallback to
 * a parent bundle are all inherited from ListResourceBundle, which builds its lookup table from
 * the rows that getContents returns. Adding a key therefore takes two edits: a constant below and
 * a matching row in contents_. A constant with no row is not found in this bundle, so its lookup
 * goes to a parent bundle if one is set, or ends in MissingResourceException.
 */
public class TableResources_fr extends ListResourceBundle
{
	/**
	 * This is the base name of the bundle family. ResourceBundle.getBundle, given this base name
	 * and a French locale, looks for a class named with the "_fr" suffix, which is this class. The
	 * string must therefore keep the same package and base name as this class minus the suffix; if
	 * the two diverge, French lookups no longer reach this class.
	 */
	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.TableResources";
	
	/**
	 * The four status values are patterns with one {0} placeholder, and each begins with a space
	 * that is part of the returned string. For example, formatting the TOTAL pattern with the
	 * argument 42 gives " Total: 42", leading space included. Code that trims or rebuilds these
	 * strings changes the output.
	 */
	public static final String TEXT_STATUS_TOTAL  = "TEXT_STATUS_TOTAL";
	public static final String TEXT_STATUS_FILTERED = "TEXT_STATUS_FILTERED";
	public static final String TEXT_STATUS_DISPLAYED = "TEXT_STATUS_DISPLAYED";
	public static final String TEXT_STATUS_SELECTED = "TEXT_STATUS_SELECTED";
	/**
	 * The page-count pattern takes two arguments in order: {0} is the current page and {1} is the
	 * page count. For example, the arguments 3 and 12 produce "Page 3 sur 12". Swapping the
	 * argument order on the calling side swaps the numbers in the sentence.
	 */
	public static final String TEXT_PAGE_COUNT = "TEXT_PAGE_COUNT";
	/**
	 * The value is the word "Aucun", a standalone label with no placeholders.
	 */
	public static final String TEXT_NONE = "TEXT_NONE";
	/**
	 * TEXT_GO_BUTTON, TEXT_ACTIONS_GO_BUTTON and TEXT_OK_BUTTON all map to the same text "OK" in
	 * this bundle. They are still separate keys, so any one of them can be reworded without
	 * affecting the other two.
	 */
	public static final String TEXT_GO_BUTTON = "TEXT_GO_BUTTON";
	public static final String TEXT_REFRESH_BUTTON = "TEXT_REFRESH_BUTTON";
	public static final String TEXT_ACTIONS_GO_BUTTON = "TEXT_ACTIONS_GO_BUTTON";
	public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";
	public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";
	public static final String TEXT_SELECTION_COLUMN_TITLE = "TEXT_SELECTION_COLUMN_TITLE";
	/**
	 * The value "Filtre" also appears in quotes inside the TEXT_FDATEXT_SHOW_FILTER_ROW,
	 * HIDE_FILTER_ROW, EDIT_FILTER and CLEAR_FILTERS help texts, which describe an empty filter as
	 * showing "Filtre". If this label changes, those help sentences go on quoting the old word
	 * unless they are edited too.
	 */
	public static final String TEXT_NO_FILTER = "TEXT_NO_FILTER";
	public static final String TEXT_QUICK_FILTER = "TEXT_QUICK_FILTER";
	/**
	 * The string-filter keys come in two kinds: field labels ("Texte", "Condition", "Respecter la
	 * casse") and condition wordings ("Contient", "Commence par", "Est vide", and so on). Rows in
	 * contents_ do not follow the order of these constants, and that order has no effect, because
	 * lookup goes by key.
	 */
	public static final String TEXT_STRINGFILTER_TEXT = "TEXT_STRINGFILTER_TEXT";
	public static final String TEXT_STRINGFILTER_CONDITION = "TEXT_STRINGFILTER_CONDITION";		
	public static final String TEXT_STRINGFILTER_CONTAINS = "TEXT_STRINGFILTER_CONTAINS";
	public static final String TEXT_STRINGFILTER_NOT_CONTAINED = "TEXT_STRINGFILTER_NOT_CONTAINED";
	public static final String TEXT_STRINGFILTER_STARTSWITH = "TEXT_STRINGFILTER_STARTSWITH";
	public static final String TEXT_STRINGFILTER_ENDSWITH = "TEXT_STRINGFILTER_ENDSWITH";
	public static final String TEXT_STRINGFILTER_MATCHCASE = "TEXT_STRINGFILTER_MATCHCASE";
	public static final String TEXT_STRINGFILTER_MATCHES = "TEXT_STRINGFILTER_MATCHES";
	public static final String TEXT_STRINGFILTER_IS_EMPTY = "TEXT_STRINGFILTER_IS_EMPTY";
	public static final String TEXT_STRINGFILTER_NOT_EMPTY = "TEXT_STRINGFILTER_NOT_EMPTY";
	/**
	 * The number-filter keys also come in two kinds: the field labels "Numéro" and "Numéro 2" for
	 * the start and end numbers, and a set of condition phrases. The condition phrases are written
	 * to be read before a value, for example "Numéros inférieurs à" followed by the number
	 * entered.
	 */
	public static final String TEXT_NUMBERFILTER_CONDITION = "TEXT_NUMBERFILTER_CONDITION";
	public static final String TEXT_NUMBERFILTER_STARTNUMBER = "TEXT_NUMBERFILTER_STARTNUMBER";
	public static final String TEXT_NUMBERFILTER_ENDNUMBER = "TEXT_NUMBERFILTER_ENDNUMBER";
	public static final String TEXT_NUMBERFILTER_ALL_NUMBERS = "TEXT_NUMBERFILTER_ALL_NUMBERS";
	public static final String TEXT_NUMBERFILTER_LESS_THAN = "TEXT_NUMBERFILTER_LESS_THAN";
	/**
	 * The key string for this constant ends in "_EQUAL", not "_EQUAL_TO" as the constant name
	 * suggests, while the greater-than-or-equal constant keeps "_EQUAL_TO". Lookups have to use
	 * the constant, not a literal built from the constant's name. Renaming the string alone would
	 * also have to be matched in every other bundle of this family.
	 */
	public static final String TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO = "TEXT_NUMBERFILTER_LESS_THAN_EQUAL";
	public static final String TEXT_NUMBERFILTER_GREATER_THAN = "TEXT_NUMBERFILTER_GREATER_THAN";
	public static final String TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO = "TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO";
	public static final String TEXT_NUMBERFILTER_EQUAL_TO = "TEXT_NUMBERFILTER_EQUAL_TO";
	public static final String TEXT_NUMBERFILTER_NOT_EQUAL_TO = "TEXT_NUMBERFILTER_NOT_EQUAL_TO";
	/**
	 * There are two between conditions. BETWEEN reads "Numéros entre", and BETWEEN_INCLUSIVE adds
	 * "et incluant" (and including). Only the inclusive wording says that the end values
	 * themselves are included.
	 */
	public static final String TEXT_NUMBERFILTER_BETWEEN = "TEXT_NUMBERFILTER_BETWEEN";
	public static final String TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE = "TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE";	
	/**
	 * The date-filter keys follow the number-filter layout: "Date"/"Date 2" and "Heure"/"Heure 2"
	 * label the start and end fields. BEFORE and AFTER are worded "jusqu'à" (up to) and "à partir
	 * de" (from), which in French read as including the boundary date.
	 */
	public static final String TEXT_DATEFILTER_CONDITION = "TEXT_DATEFILTER_CONDITION";	
	public static final String TEXT_DATEFILTER_STARTDATE = "TEXT_DATEFILTER_STARTDATE";
	public static final String TEXT_DATEFILTER_ENDDATE = "TEXT_DATEFILTER_ENDDATE";
	public static final String TEXT_DATEFILTER_STARTTIME = "TEXT_DATEFILTER_STARTTIME";
	public static final String TEXT_DATEFILTER_ENDTIME = "TEXT_DATEFILTER_ENDTIME";	
	public static final String TEXT_DATEFILTER_ALL_DATES = "TEXT_DATEFILTER_ALL_DATES";
	public static final String TEXT_DATEFILTER_BEFORE = "TEXT_DATEFILTER_BEFORE";
	public static final String TEXT_DATEFILTER_AFTER = "TEXT_DATEFILTER_AFTER";
	public static final String TEXT_DATEFILTER_BETWEEN = "TEXT_DATEFILTER_BETWEEN";	
	/**
	 * The five sort-level constants have descriptive names, but their key strings use zero-based
	 * suffixes, SORT0 to SORT4. FIRSTSORT is therefore stored under "TEXT_SORTDIALOG_SORT0" and
	 * FIFTHSORT under "TEXT_SORTDIALOG_SORT4". Code that builds a key from a sort level index will
	 * match these strings only when it counts from zero.
	 */
	public static final String TEXT_SORTDIALOG_FIRSTSORT = "TEXT_SORTDIALOG_SORT0";
	public static final String TEXT_SORTDIALOG_SECONDSORT = "TEXT_SORTDIALOG_SORT1";
	public static final String TEXT_SORTDIALOG_THIRDSORT = "TEXT_SORTDIALOG_SORT2";
	public static final String TEXT_SORTDIALOG_FOURTHSORT = "TEXT_SORTDIALOG_SORT3";
	public static final String TEXT_SORTDIALOG_FIFTHSORT = "TEXT_SORTDIALOG_SORT4";
	public static final String TEXT_SORTDIALOG_ASCENDING = "TEXT_SORTDIALOG_ASCENDING";
	public static final String TEXT_SORTDIALOG_DESCENDING = "TEXT_SORTDIALOG_DESCENDING";
	/**
	 * The boolean-filter choices are TRUE "Articles vérifiés", FALSE "Articles non vérifiés" and
	 * EITHER "Tous les articles". The TEXT_FDATEXT_BOOLEANFILTER_ITEMS help text states that the
	 * last choice does not filter the data.
	 */
	public static final String TEXT_BOOLEANFILTER_ITEMS = "TEXT_BOOLEANFILTER_ITEMS";
	public static final String TEXT_BOOLEANFILTER_TRUE = "TEXT_BOOLEANFILTER_TRUE";
	public static final String TEXT_BOOLEANFILTER_FALSE = "TEXT_BOOLEANFILTER_FALSE";
	public static final String TEXT_BOOLEANFILTER_EITHER = "TEXT_BOOLEANFILTER_EITHER";
	/**
	 * The two header values, "Cochée" and "Décochée", are feminine past participles, unlike the
	 * item phrases above. They are separate keys, so the header wording can change without
	 * touching the filter choices.
	 */
	public static final String TEXT_BOOLEANFILTER_TRUE_HEADER = "TEXT_BOOLEANFILTER_TRUE_HEADER";
	public static final String TEXT_BOOLEANFILTER_FALSE_HEADER = "TEXT_BOOLEANFILTER_FALSE_HEADER";
	public static final String TEXT_SELECTFILTER_ITEM = "TEXT_SELECTFILTER_ITEM";
	/**
	 * Both action-list labels carry their "---" dashes inside the value. They read as
	 * separator-style entries, "Actions du tableau" and "Sélectionner une action". The plain
	 * "Actions du tableau" text without dashes is stored separately under
	 * TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL.
	 */
	public static final String TEXT_TABLE_ACTIONS_LABEL = "TEXT_TABLE_ACTIONS_LABEL";
	public static final String TEXT_TABLE_ACTIONS_SELECT_LABEL = "TEXT_TABLE_ACTIONS_SELECT_LABEL";
	public static final String TEXT_STATUSINFOFILTER_ITEMS = "TEXT_STATUSINFOFILTER_ITEMS";
	/**
	 * The two HIDDEN_LABEL keys hold plain descriptive names with no decoration: "Actions du
	 * tableau" and "Numéro de page".
	 */
	public static final String TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL = "TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL";
	public static final String TEXT_PAGE_ENTRY_HIDDEN_LABEL = "TEXT_PAGE_ENTRY_HIDDEN_LABEL";
	public static final String TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED = "TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED";
	public static final String TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS = "TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS";
	/**
	 * The value is "Tout". It is distinct from the boolean filter's "Tous les articles" and from
	 * the date and number "all" wordings, and each of these has its own key.
	 */
	public static final String TEXT_QUICKFILTER_ALL = "TEXT_QUICKFILTER_ALL";
	/**
	 * The two values here describe frames: a frame for error retrieval and a frame for the
	 * quick-filter column drop-down list. Neither value contains a placeholder.
	 */
	public static final String TEXT_TABLE_RETRIEVAL_ERR = "TEXT_TABLE_RETRIEVAL_ERR";
	public static final String TEXT_TABLE_QUICK_FILTER_DROPDOWN = "TEXT_TABLE_QUICK_FILTER_DROPDOWN";
	
	/**
	 * Each TEXT_FDATEXT_ constant has a TEXT_FDATITLE_ partner with the same suffix. The TITLE
	 * value is a short heading, such as "Bouton Valider". The TEXT value is one or more full
	 * sentences of help for the same control, such as "Cliquez sur ce bouton pour exécuter
	 * l'action sélectionnée dans la liste déroulante." The two keys of a pair are looked up
	 * separately, so a rename has to keep both halves in step.
	 */
	public static final String TEXT_FDATEXT_ACTIONS = "TEXT_FDATEXT_ACTIONS";
	public static final String TEXT_FDATITLE_ACTIONS = "TEXT_FDATITLE_ACTIONS";
	public static final String TEXT_FDATEXT_ACTIONS_GO_BUTTON = "TEXT_FDATEXT_ACTIONS_GO_BUTTON";
	public static final String TEXT_FDATITLE_ACTIONS_GO_BUTTON = "TEXT_FDATITLE_ACTIONS_GO_BUTTON";
	public static final String TEXT_FDATEXT_OK_BUTTON = "TEXT_FDATEXT_OK_BUTTON";
	public static final String TEXT_FDATITLE_OK_BUTTON = "TEXT_FDATITLE_OK_BUTTON";
	public static final String TEXT_FDATEXT_CANCEL_BUTTON = "TEXT_FDATEXT_CANCEL_BUTTON";
	public static final String TEXT_FDATITLE_CANCEL_BUTTON = "TEXT_FDATITLE_CANCEL_BUTTON";
	/**
	 * Many TITLE values repeat a shorter label from above. For example,
	 * TEXT_FDATITLE_STRINGFILTER_MATCHCASE and TEXT_STRINGFILTER_MATCHCASE both read "Respecter la
	 * casse". They are still independent rows, so editing one leaves the other unchanged.
	 */
	public static final String TEXT_FDATEXT_STRINGFILTER_MATCHCASE = "TEXT_FDATEXT_STRINGFILTER_MATCHCASE";
	public static final String TEXT_FDATITLE_STRINGFILTER_MATCHCASE = "TEXT_FDATITLE_STRINGFILTER_MATCHCASE";
	public static final String TEXT_FDATEXT_STRINGFILTER_TEXT = "TEXT_FDATEXT_STRINGFILTER_TEXT";
	public static final String TEXT_FDATITLE_STRINGFILTER_TEXT = "TEXT_FDATITLE_STRINGFILTER_TEXT";
	public static final String TEXT_FDATEXT_STRINGFILTER_CONDITION = "TEXT_FDATEXT_STRINGFILTER_CONDITION";
	public static final String TEXT_FDATITLE_STRINGFILTER_CONDITION = "TEXT_FDATITLE_STRINGFILTER_CONDITION";
	/**
	 * These sort-dialog pairs use the same zero-based suffixes as the plain sort keys. For
	 * example, FIRSTSORT is stored under "TEXT_FDATEXT_SORTDIALOG_SORT0" and
	 * "TEXT_FDATITLE_SORTDIALOG_SORT0", and FIFTHSORT under the SORT4 pair.
	 */
	public static final String TEXT_FDATEXT_SORTDIALOG_FIRSTSORT = "TEXT_FDATEXT_SORTDIALOG_SORT0";
	public static final String TEXT_FDATITLE_SORTDIALOG_FIRSTSORT = "TEXT_FDATITLE_SORTDIALOG_SORT0";
	public static final String TEXT_FDATEXT_SORTDIALOG_SECONDSORT = "TEXT_FDATEXT_SORTDIALOG_SORT1";
	public static final String TEXT_FDATITLE_SORTDIALOG_SECONDSORT = "TEXT_FDATITLE_SORTDIALOG_SORT1";
	public static final String TEXT_FDATEXT_SORTDIALOG_THIRDSORT = "TEXT_FDATEXT_SORTDIALOG_SORT2";
	public static final String TEXT_FDATITLE_SORTDIALOG_THIRDSORT = "TEXT_FDATITLE_SORTDIALOG_SORT2";
	public static final String TEXT_FDATEXT_SORTDIALOG_FOURTHSORT = "TEXT_FDATEXT_SORTDIALOG_SORT3";
	public static final String TEXT_FDATITLE_SORTDIALOG_FOURTHSORT = "TEXT_FDATITLE_SORTDIALOG_SORT3";
	public static final String TEXT_FDATEXT_SORTDIALOG_FIFTHSORT = "TEXT_FDATEXT_SORTDIALOG_SORT4";
	public static final String TEXT_FDATITLE_SORTDIALOG_FIFTHSORT = "TEXT_FDATITLE_SORTDIALOG_SORT4";
	/**
	 * SORTORDER is the only sort-dialog pair without a numbered suffix. Its help text says the
	 * order is either ascending or descending, matching the two TEXT_SORTDIALOG_ASCENDING and
	 * DESCENDING choices.
	 */
	public static final String TEXT_FDATEXT_SORTDIALOG_SORTORDER = "TEXT_FDATEXT_SORTDIALOG_SORTORDER";
	public static final String TEXT_FDATITLE_SORTDIALOG_SORTORDER = "TEXT_FDATITLE_SORTDIALOG_SORTORDER";
	public static final String TEXT_FDATEXT_BOOLEANFILTER_ITEMS = "TEXT_FDATEXT_BOOLEANFILTER_ITEMS";
	public static final String TEXT_FDATITLE_BOOLEANFILTER_ITEMS = "TEXT_FDATITLE_BOOLEANFILTER_ITEMS";
	public static final String TEXT_FDATEXT_SELECTFILTER_ITEM = "TEXT_FDATEXT_SELECTFILTER_ITEM";
	public static final String TEXT_FDATITLE_SELECTFILTER_ITEM = "TEXT_FDATITLE_SELECTFILTER_ITEM";
	public static final String TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER = "TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER";
	public static final String TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER = "TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER";
	public static final String TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER = "TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER";
	public static final String TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER = "TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER";
	public static final String TEXT_FDATEXT_NUMBERFILTER_CONDITION = "TEXT_FDATEXT_NUMBERFILTER_CONDITION";
	public static final String TEXT_FDATITLE_NUMBERFILTER_CONDITION = "TEXT_FDATITLE_NUMBERFILTER_CONDITION";
	/**
	 * The date and time help texts end by pointing to a calendar icon for dates and a clock icon
	 * for times. The ENDDATE and ENDTIME titles are written "Date2" and "Heure2" with no space,
	 * while the plain field labels are "Date 2" and "Heure 2".
	 */
	public static final String TEXT_FDATEXT_DATEFILTER_STARTDATE = "TEXT_FDATEXT_DATEFILTER_STARTDATE";
	public static final String TEXT_FDATITLE_DATEFILTER_STARTDATE = "TEXT_FDATITLE_DATEFILTER_STARTDATE";
	public static final String TEXT_FDATEXT_DATEFILTER_ENDDATE = "TEXT_FDATEXT_DATEFILTER_ENDDATE";
	public static final String TEXT_FDATITLE_DATEFILTER_ENDDATE = "TEXT_FDATITLE_DATEFILTER_ENDDATE";
	public static final String TEXT_FDATEXT_DATEFILTER_STARTTIME = "TEXT_FDATEXT_DATEFILTER_STARTTIME";
	public static final String TEXT_FDATITLE_DATEFILTER_STARTTIME = "TEXT_FDATITLE_DATEFILTER_STARTTIME";
	public static final String TEXT_FDATEXT_DATEFILTER_ENDTIME = "TEXT_FDATEXT_DATEFILTER_ENDTIME";
	public static final String TEXT_FDATITLE_DATEFILTER_ENDTIME = "TEXT_FDATITLE_DATEFILTER_ENDTIME";
	public static final String TEXT_FDATEXT_DATEFILTER_CONDITION = "TEXT_FDATEXT_DATEFILTER_CONDITION";
	public static final String TEXT_FDATITLE_DATEFILTER_CONDITION = "TEXT_FDATITLE_DATEFILTER_CONDITION";
	/**
	 * PREVIOUS, PAGE_ENTRY, PAGE_GO_BUTTON and NEXT describe the paging controls. The PAGE_ENTRY
	 * help text tells the user to click "Valider" after typing a page number.
	 */
	public static final String TEXT_FDATEXT_PREVIOUS = "TEXT_FDATEXT_PREVIOUS";
	public static final String TEXT_FDATITLE_PREVIOUS = "TEXT_FDATITLE_PREVIOUS";
	public static final String TEXT_FDATEXT_PAGE_ENTRY = "TEXT_FDATEXT_PAGE_ENTRY";
	public static final String TEXT_FDATITLE_PAGE_ENTRY = "TEXT_FDATITLE_PAGE_ENTRY";
	public static final String TEXT_FDATEXT_PAGE_GO_BUTTON = "TEXT_FDATEXT_PAGE_GO_BUTTON";
	public static final String TEXT_FDATITLE_PAGE_GO_BUTTON = "TEXT_FDATITLE_PAGE_GO_BUTTON";
	public static final String TEXT_FDATEXT_NEXT = "TEXT_FDATEXT_NEXT";
	public static final String TEXT_FDATITLE_NEXT = "TEXT_FDATITLE_NEXT";
	/**
	 * SINGLE_SELECTION describes radio buttons that allow one item, and MULTIPLE_SELECTION
	 * describes check boxes that allow several. Their wording matches the radio and select image
	 * texts under ALT_TAG_IMAGE_RADIO_ and ALT_TAG_IMAGE_SELECT_.
	 */
	public static final String TEXT_FDATEXT_SINGLE_SELECTION = "TEXT_FDATEXT_SINGLE_SELECTION";
	public static final String TEXT_FDATITLE_SINGLE_SELECTION = "TEXT_FDATITLE_SINGLE_SELECTION";
	public static final String TEXT_FDATEXT_MULTIPLE_SELECTION = "TEXT_FDATEXT_MULTIPLE_SELECTION";
	public static final String TEXT_FDATITLE_MULTIPLE_SELECTION = "TEXT_FDATITLE_MULTIPLE_SELECTION";
	public static final String TEXT_FDATEXT_SELECT_ALL = "TEXT_FDATEXT_SELECT_ALL";
	public static final String TEXT_FDATITLE_SELECT_ALL = "TEXT_FDATITLE_SELECT_ALL";
	public static final String TEXT_FDATEXT_DESELECT_ALL = "TEXT_FDATEXT_DESELECT_ALL";
	public static final String TEXT_FDATITLE_DESELECT_ALL = "TEXT_FDATITLE_DESELECT_ALL";
	public static final String TEXT_FDATEXT_SHOW_FILTER_ROW = "TEXT_FDATEXT_SHOW_FILTER_ROW";
	public static final String TEXT_FDATITLE_SHOW_FILTER_ROW = "TEXT_FDATITLE_SHOW_FILTER_ROW";
	public static final String TEXT_FDATEXT_HIDE_FILTER_ROW = "TEXT_FDATEXT_HIDE_FILTER_ROW";
	public static final String TEXT_FDATITLE_HIDE_FILTER_ROW = "TEXT_FDATITLE_HIDE_FILTER_ROW";
	public static final String TEXT_FDATEXT_EDIT_FILTER = "TEXT_FDATEXT_EDIT_FILTER";
	public static final String TEXT_FDATITLE_EDIT_FILTER = "TEXT_FDATITLE_EDIT_FILTER";
	/**
	 * The APPLY and UNAPPLY pairs are named for the action a click performs, but their values
	 * describe the filter's current state. APPLY_FILTER's title is "Filtre désactivé" (filter
	 * inactive, click to activate), and UNAPPLY_FILTER's title is "Filtre activé" (filter active,
	 * click to deactivate). The ALT_TAG_IMAGE_APPLY_FILTER and UNAPPLY_FILTER texts follow the
	 * same pattern.
	 */
	public static final String TEXT_FDATEXT_APPLY_FILTER = "TEXT_FDATEXT_APPLY_FILTER";
	public static final String TEXT_FDATITLE_APPLY_FILTER = "TEXT_FDATITLE_APPLY_FILTER";
	public static final String TEXT_FDATEXT_UNAPPLY_FILTER = "TEXT_FDATEXT_UNAPPLY_FILTER";
	public static final String TEXT_FDATITLE_UNAPPLY_FILTER = "TEXT_FDATITLE_UNAPPLY_FILTER";
	/**
	 * RECYCLE_FILTER's help text says the column data changed and the filter must be applied
	 * again, and that clicking the icon reapplies it to that column.
	 */
	public static final String TEXT_FDATEXT_RECYCLE_FILTER = "TEXT_FDATEXT_RECYCLE_FILTER";
	public static final String TEXT_FDATITLE_RECYCLE_FILTER = "TEXT_FDATITLE_RECYCLE_FILTER";
	public static final String TEXT_FDATEXT_CLEAR_FILTERS = "TEXT_FDATEXT_CLEAR_FILTERS";
	public static final String TEXT_FDATITLE_CLEAR_FILTERS = "TEXT_FDATITLE_CLEAR_FILTERS";
	public static final String TEXT_FDATEXT_CLEAR_SORTS = "TEXT_FDATEXT_CLEAR_SORTS";
	public static final String TEXT_FDATITLE_CLEAR_SORTS = "TEXT_FDATITLE_CLEAR_SORTS";
	public static final String TEXT_FDATEXT_EDIT_SORT = "TEXT_FDATEXT_EDIT_SORT";
	public static final String TEXT_FDATITLE_EDIT_SORT = "TEXT_FDATITLE_EDIT_SORT";
	public static final String TEXT_FDATEXT_COLLAPSE_TABLE = "TEXT_FDATEXT_COLLAPSE_TABLE";
	public static final String TEXT_FDATITLE_COLLAPSE_TABLE = "TEXT_FDATITLE_COLLAPSE_TABLE";
	public static final String TEXT_FDATEXT_EXPAND_TABLE = "TEXT_FDATEXT_EXPAND_TABLE";
	public static final String TEXT_FDATITLE_EXPAND_TABLE = "TEXT_FDATITLE_EXPAND_TABLE";			
	/**
	 * The action-bar constants are declared in TITLE, TEXT order, the reverse of the pairs above.
	 * Declaration order has no effect on lookup.
	 */
	public static final String TEXT_FDATITLE_SHOW_ACTION_BAR = "TEXT_FDATITLE_SHOW_ACTION_BAR";
	public static final String TEXT_FDATEXT_SHOW_ACTION_BAR = "TEXT_FDATEXT_SHOW_ACTION_BAR";
	public static final String TEXT_FDATITLE_HIDE_ACTION_BAR = "TEXT_FDATITLE_HIDE_ACTION_BAR";
	public static final String TEXT_FDATEXT_HIDE_ACTION_BAR = "TEXT_FDATEXT_HIDE_ACTION_BAR";
	/**
	 * No row in contents_ uses either CLOSE_ACTION_BAR key. A lookup of either one in this bundle
	 * is therefore answered by a parent bundle if one is set, or throws MissingResourceException.
	 * The related image text, ALT_TAG_IMAGE_CLOSE_ACTIONBAR, does have a row.
	 */
	public static final String TEXT_FDATITLE_CLOSE_ACTION_BAR = "TEXT_FDATITLE_CLOSE_ACTION_BAR";
	public static final String TEXT_FDATEXT_CLOSE_ACTION_BAR = "TEXT_FDATEXT_CLOSE_ACTION_BAR";
	/**
	 * Each sort-state help text names the column's current order and then the order a click
	 * switches to: ascending goes to descending, descending goes to ascending, and not sorted goes
	 * to ascending. The ALT_TAG_IMAGE_SORT_ texts below follow the same transitions.
	 */
	public static final String TEXT_FDATITLE_ASCENDING_SORT = "TEXT_FDATITLE_ASCENDING_SORT";
	public static final String TEXT_FDATEXT_ASCENDING_SORT = "TEXT_FDATEXT_ASCENDING_SORT";
	public static final String TEXT_FDATITLE_DESCENDING_SORT = "TEXT_FDATITLE_DESCENDING_SORT";
	public static final String TEXT_FDATEXT_DESCENDING_SORT = "TEXT_FDATEXT_DESCENDING_SORT";
	public static final String TEXT_FDATITLE_NOT_SORTED = "TEXT_FDATITLE_NOT_SORTED";
	public static final String TEXT_FDATEXT_NOT_SORTED = "TEXT_FDATEXT_NOT_SORTED";
	public static final String TEXT_FDATITLE_CONFIGURE_COLUMNS = "TEXT_FDATITLE_CONFIGURE_COLUMNS";
	public static final String TEXT_FDATEXT_CONFIGURE_COLUMNS = "TEXT_FDATEXT_CONFIGURE_COLUMNS";
	
	/**
	 * The ALT_TAG_IMAGE_ values are short descriptions for images. Most repeat the matching
	 * TEXT_FDATITLE_ heading word for word; for example, ALT_TAG_IMAGE_PREVIOUS and
	 * TEXT_FDATITLE_PREVIOUS both read "Page précédente". They are still separate rows.
	 */
	public static final String ALT_TAG_IMAGE_PREVIOUS = "ALT_TAG_IMAGE_PREVIOUS";
	public static final String ALT_TAG_IMAGE_NEXT = "ALT_TAG_IMAGE_NEXT";
	/**
	 * RADIO_ON and SELECT_ON both read "Sélectionné", and RADIO_OFF and SELECT_OFF both read "Non
	 * sélectionné". The radio and check-box images therefore get the same wording for the same
	 * state.
	 */
	public static final String ALT_TAG_IMAGE_RADIO_ON = "ALT_TAG_IMAGE_RADIO_ON";
	public static final String ALT_TAG_IMAGE_RADIO_OFF = "ALT_TAG_IMAGE_RADIO_OFF";
	public static final String ALT_TAG_IMAGE_SELECT_ON = "ALT_TAG_IMAGE_SELECT_ON";
	public static final String ALT_TAG_IMAGE_SELECT_OFF = "ALT_TAG_IMAGE_SELECT_OFF";
	public static final String ALT_TAG_IMAGE_BOOLEAN_FALSE = "ALT_TAG_IMAGE_BOOLEAN_FALSE";
	public static final String ALT_TAG_IMAGE_BOOLEAN_TRUE = "ALT_TAG_IMAGE_BOOLEAN_TRUE";
	public static final String ALT_TAG_IMAGE_SELECT_ALL = "ALT_TAG_IMAGE_SELECT_ALL";
	public static final String ALT_TAG_IMAGE_DESELECT_ALL = "ALT_TAG_IMAGE_DESELECT_ALL";
	public static final String ALT_TAG_IMAGE_SHOW_FILTER_ROW = "ALT_TAG_IMAGE_SHOW_FILTER_ROW";
	public static final String ALT_TAG_IMAGE_HIDE_FILTER_ROW = "ALT_TAG_IMAGE_HIDE_FILTER_ROW";
	public static final String ALT_TAG_IMAGE_APPLY_FILTER = "ALT_TAG_IMAGE_APPLY_FILTER";
	public static final String ALT_TAG_IMAGE_UNAPPLY_FILTER = "ALT_TAG_IMAGE_UNAPPLY_FILTER";
	public static final String ALT_TAG_IMAGE_RECYCLE_FILTER = "ALT_TAG_IMAGE_RECYCLE_FILTER";
	public static final String ALT_TAG_IMAGE_CLEAR_FILTERS = "ALT_TAG_IMAGE_CLEAR_FILTERS";	
	public static final String ALT_TAG_IMAGE_CLEAR_SORTS = "ALT_TAG_IMAGE_CLEAR_SORTS";
	public static final String ALT_TAG_IMAGE_EDIT_SORT = "ALT_TAG_IMAGE_EDIT_SORT";
	/**
	 * Each sort image text has two parts joined by " - ": the current order, then what a click
	 * does. For example, NOT_SORTED reads "Pas trié - Cliquez pour trier par ordre croissant".
	 */
	public static final String ALT_TAG_IMAGE_SORT_ASCENDING = "ALT_TAG_IMAGE_SORT_ASCENDING";
	public static final String ALT_TAG_IMAGE_SORT_DESCENDING = "ALT_TAG_IMAGE_SORT_DESCENDING";
	public static final String ALT_TAG_IMAGE_NOT_SORTED = "ALT_TAG_IMAGE_NOT_SORTED";
	public static final String ALT_TAG_IMAGE_COLLAPSE_TABLE = "ALT_TAG_IMAGE_COLLAPSE_TABLE";
	public static final String ALT_TAG_IMAGE_EXPAND_TABLE = "ALT_TAG_IMAGE_EXPAND_TABLE";	
	public static final String ALT_TAG_IMAGE_SHOW_ACTIONBAR = "ALT_TAG_IMAGE_SHOW_ACTIONBAR";
	public static final String ALT_TAG_IMAGE_HIDE_ACTIONBAR = "ALT_TAG_IMAGE_HIDE_ACTIONBAR";
	public static final String ALT_TAG_IMAGE_CLOSE_ACTIONBAR = "ALT_TAG_IMAGE_CLOSE_ACTIONBAR";
	public static final String ALT_TAG_IMAGE_CONFIGURE_COLUMNS = "ALT_TAG_IMAGE_CONFIGURE_COLUMNS";
	public static final String ALT_TAG_IMAGE_EXPORT_DATA = "ALT_TAG_IMAGE_EXPORT_DATA";
	public static final String ALT_TAG_IMAGE_ERROR = "ALT_TAG_IMAGE_ERROR";	
	/**
	 * This constant's key string is "ALT_TAG_TABLE_QUICK_FILTER_DROP_DOWN", with TABLE where the
	 * constant name has IMAGE. Lookups must use the constant rather than a literal built from the
	 * constant's name.
	 */
	public static final String ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN = "ALT_TAG_TABLE_QUICK_FILTER_DROP_DOWN";

	/**
	 * Each row holds exactly two elements: the key string first, then its French value.
	 * ListResourceBundle reads the rows into its lookup table; a null key or value in any row
	 * makes that load fail with NullPointerException. If a key appears twice, the later row wins.
	 * The closing row maps the empty string to an empty value and counts as an ordinary entry.
	 */
	private final static Object contents_[][] = {
			{ TEXT_STATUS_TOTAL, " Total: {0}" },
			{ TEXT_STATUS_FILTERED, " Filtr\u00e9 : {0}" },
			{ TEXT_STATUS_DISPLAYED, " Affich\u00e9 : {0}" },
			{ TEXT_STATUS_SELECTED, " S\u00e9lectionn\u00e9 : {0}" },
			{ TEXT_PAGE_COUNT, "Page {0} sur {1}" },
			{ TEXT_NONE, "Aucun" },
			{ TEXT_GO_BUTTON, "OK" },
			{ TEXT_REFRESH_BUTTON, "Actualiser" },
			{ TEXT_ACTIONS_GO_BUTTON, "OK" },
			{ TEXT_OK_BUTTON,"OK" },
			{ TEXT_CANCEL_BUTTON,"Annuler" },
			{ TEXT_SELECTION_COLUMN_TITLE, "S\u00e9lectionner" },
			{ TEXT_NO_FILTER, "Filtre"},					
			{ TEXT_QUICK_FILTER, "Filtre rapide"},
			{ TEXT_STRINGFILTER_CONTAINS, "Contient" },
			{ TEXT_STRINGFILTER_NOT_CONTAINED, "Ne contient pas" },
			{ TEXT_STRINGFILTER_STARTSWITH, "Commence par" },
			{ TEXT_STRINGFILTER_ENDSWITH, "Se termine par" },
			{ TEXT_STRINGFILTER_MATCHCASE, "Respecter la casse" },
			{ TEXT_STRINGFILTER_MATCHES, "Correspond" },
			{ TEXT_STRINGFILTER_IS_EMPTY, "Est vide" },
			{ TEXT_STRINGFILTER_NOT_EMPTY, "N'est pas vide" },					
			{ TEXT_STRINGFILTER_TEXT, "Texte" },
			{ TEXT_STRINGFILTER_CONDITION, "Condition" },
			{ TEXT_SORTDIALOG_FIRSTSORT, "Premier tri" },
			{ TEXT_SORTDIALOG_SECONDSORT, "Deuxi\u00e8me tri" },
			{ TEXT_SORTDIALOG_THIRDSORT, "Troisi\u00e8me tri" },
			{ TEXT_SORTDIALOG_FOURTHSORT, "Quatri\u00e8me tri" },
			{ TEXT_SORTDIALOG_FIFTHSORT, "Cinqui\u00e8me tri" },
			{ TEXT_SORTDIALOG_ASCENDING, "Par ordre croissant" },
			{ TEXT_SORTDIALOG_DESCENDING, "Par ordre d\u00e9croissant" },
			{ TEXT_BOOLEANFILTER_ITEMS, "Articles" },
			{ TEXT_BOOLEANFILTER_TRUE, "Articles v\u00e9rifi\u00e9s" },
			{ TEXT_BOOLEANFILTER_FALSE, "Articles non v\u00e9rifi\u00e9s" },
			{ TEXT_BOOLEANFILTER_EITHER, "Tous les articles" },
			{ TEXT_BOOLEANFILTER_TRUE_HEADER, "Coch\u00e9e" },
			{ TEXT_BOOLEANFILTER_FALSE_HEADER, "D\u00e9coch\u00e9e" },
			{ TEXT_NUMBERFILTER_CONDITION, "Condition" },
			{ TEXT_NUMBERFILTER_STARTNUMBER, "Num\u00e9ro" },
			{ TEXT_NUMBERFILTER_ENDNUMBER, "Num\u00e9ro 2" },
			{ TEXT_NUMBERFILTER_ALL_NUMBERS, "Tous les num\u00e9ros" },
			{ TEXT_NUMBERFILTER_LESS_THAN, "Num\u00e9ros inf\u00e9rieurs \u00e0" },
			{ TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO, "Num\u00e9ros inf\u00e9rieurs ou \u00e9gaux \u00e0" },
			{ TEXT_NUMBERFILTER_GREATER_THAN, "Num\u00e9ros sup\u00e9rieurs \u00e0" },
			{ TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO, "Num\u00e9ros sup\u00e9rieurs ou \u00e9gaux \u00e0" },
			{ TEXT_NUMBERFILTER_EQUAL_TO, "Num\u00e9ros \u00e9gaux \u00e0" },
			{ TEXT_NUMBERFILTER_NOT_EQUAL_TO, "Num\u00e9ros non \u00e9gaux \u00e0" },
			{ TEXT_NUMBERFILTER_BETWEEN, "Num\u00e9ros entre" },
			{ TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE, "Num\u00e9ros entre et incluant" },			
			{ TEXT_DATEFILTER_CONDITION, "Condition" },
			{ TEXT_DATEFILTER_STARTDATE, "Date" },
			{ TEXT_DATEFILTER_ENDDATE, "Date 2" },
			{ TEXT_DATEFILTER_STARTTIME, "Heure" },
			{ TEXT_DATEFILTER_ENDTIME, "Heure 2" },
			{ TEXT_DATEFILTER_ALL_DATES, "Toutes les dates" },
			{ TEXT_DATEFILTER_BEFORE, "Dates jusqu'\u00e0" },
			{ TEXT_DATEFILTER_AFTER, "Dates \u00e0 partir de" },
			{ TEXT_DATEFILTER_BETWEEN, "Dates entre" },
			{ TEXT_SELECTFILTER_ITEM, "Article" },
			{ TEXT_TABLE_ACTIONS_LABEL, "--- Actions du tableau ---" },
			{ TEXT_TABLE_ACTIONS_SELECT_LABEL, "--- S\u00e9lectionner une action ---" },
			{ TEXT_STATUSINFOFILTER_ITEMS, "Articles" },
			{ TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL, "Actions du tableau" },
			{ TEXT_PAGE_ENTRY_HIDDEN_LABEL, "Num\u00e9ro de page" },
			{ TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED, "Modifier toutes les s\u00e9lections" },
			{ TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS, "Restaurer les valeurs par d\u00e9faut" },
			{ TEXT_QUICKFILTER_ALL, "Tout" },
			{ TEXT_TABLE_RETRIEVAL_ERR, "Cadre de r\u00e9cup\u00e9ration d'erreur de table de donn\u00e9es" },
			{ TEXT_TABLE_QUICK_FILTER_DROPDOWN, "Cadre de la liste de colonne d\u00e9roulante de filtre rapide de table" },
			{ TEXT_FDATITLE_ACTIONS, "Liste d'actions" },
			{ TEXT_FDATEXT_ACTIONS, "Il s'agit d'une liste d'actions. Apr\u00e8s avoir s\u00e9lectionn\u00e9 une action, cliquez sur le bouton Valider." },
			{ TEXT_FDATITLE_ACTIONS_GO_BUTTON, "Bouton Valider" },
			{ TEXT_FDATEXT_ACTIONS_GO_BUTTON, "Cliquez sur ce bouton pour ex\u00e9cuter l'action s\u00e9lectionn\u00e9e dans la liste d\u00e9roulante." },
			{ TEXT_FDATITLE_OK_BUTTON, "Bouton OK" },
			{ TEXT_FDATEXT_OK_BUTTON, "Cliquez sur ce bouton pour saisir et sauvegarder les donn\u00e9es, et fermer la fen\u00eatre." },
			{ TEXT_FDATITLE_CANCEL_BUTTON, "Bouton Annuler" },
			{ TEXT_FDATEXT_CANCEL_BUTTON, "Cliquez sur ce bouton pour sortir de la fen\u00eatre sans entrer ou sauvegarder les donn\u00e9es." },
			{ TEXT_FDATITLE_STRINGFILTER_MATCHCASE, "Respecter la casse" },
			{ TEXT_FDATEXT_STRINGFILTER_MATCHCASE, "Activez cette case \u00e0 cocher pour diff\u00e9rencier les majuscules des minuscules." },
			{ TEXT_FDATITLE_STRINGFILTER_TEXT, "Texte" },
			{ TEXT_FDATEXT_STRINGFILTER_TEXT, "Entrez le texte, les num\u00e9ros ou les autres caract\u00e8res que vous souhaitez utiliser pour filtrer les contenus de la colonne de table." },
			{ TEXT_FDATITLE_STRINGFILTER_CONDITION, "Condition" },
			{ TEXT_FDATEXT_STRINGFILTER_CONDITION, "Vous pouvez filtrer les contenus de la colonne de table en fonction de si les donn\u00e9es contiennent, ne contiennent pas, commencent ou se terminent par le texte, les chiffres ou autres caract\u00e8res que vous avez saisis dans la zone pr\u00e9c\u00e9dente. Par exemple, vous pouvez choisir d'afficher uniquement les Noms de famille commen\u00e7ant par la lettre A." },
			{ TEXT_FDATITLE_SORTDIALOG_FIRSTSORT, "Premier tri" },
			{ TEXT_FDATEXT_SORTDIALOG_FIRSTSORT, "S\u00e9lectionnez la premi\u00e8re colonne \u00e0 trier." },
			{ TEXT_FDATITLE_SORTDIALOG_SECONDSORT, "Deuxi\u00e8me tri" },
			{ TEXT_FDATEXT_SORTDIALOG_SECONDSORT, "Utilisez cette case \u00e0 cocher si vous effectuez le tri sur plusieurs colonnes. Une fois la liste tri\u00e9e par colonne dans la case Premier tri, la liste est tri\u00e9e en fonction des colonnes suivantes dans la s\u00e9quence." },
			{ TEXT_FDATITLE_SORTDIALOG_THIRDSORT, "Troisi\u00e8me tri" },
			{ TEXT_FDATEXT_SORTDIALOG_THIRDSORT, "Utilisez cette case si vous effectuez le tri sur plusieurs colonnes. Une fois la liste tri\u00e9e par colonne dans la case Premier tri, la liste est tri\u00e9e en fonction des colonnes suivantes dans la s\u00e9quence." },
			{ TEXT_FDATITLE_SORTDIALOG_FOURTHSORT, "Quatri\u00e8me tri" },
			{ TEXT_FDATEXT_SORTDIALOG_FOURTHSORT, "Utilisez cette case \u00e0 cocher si vous effectuez un tri sur plusieurs colonnes. Une fois la liste tri\u00e9e par colonne dans la case Premier tri, la liste est tri\u00e9e en fonction des colonnes suivantes dans la s\u00e9quence." },
			{ TEXT_FDATITLE_SORTDIALOG_FIFTHSORT, "Cinqui\u00e8me tri" },
			{ TEXT_FDATEXT_SORTDIALOG_FIFTHSORT, "Utilisez cette case \u00e0 cocher si vous effectuez un tri sur plusieurs colonnes. Une fois la liste tri\u00e9e par colonne dans la case Premier tri, la liste est tri\u00e9e en fonction des colonnes suivantes dans la s\u00e9quence." },
			{ TEXT_FDATITLE_SORTDIALOG_SORTORDER, "Ordre de tri" },
			{ TEXT_FDATEXT_SORTDIALOG_SORTORDER, "S\u00e9lectionnez l'ordre dans le quel le tri doit \u00eatre effectu\u00e9. L'ordre est croissant ou d\u00e9croissant." },
			{ TEXT_FDATITLE_BOOLEANFILTER_ITEMS, "Articles" },
			{ TEXT_FDATEXT_BOOLEANFILTER_ITEMS, "Filtrez le contenu de cette colonne en choisissant d'afficher les articles s\u00e9lectionn\u00e9s ou les articles non s\u00e9lectionn\u00e9s. Vous pouvez choisir tous les articles, mais cette option ne filtre pas les donn\u00e9es tabulaires." },
			{ TEXT_FDATITLE_SELECTFILTER_ITEM, "Article" },
			{ TEXT_FDATEXT_SELECTFILTER_ITEM, "Filtrez le contenu de cette colonne en choisissant d'afficher l'un des articles de la liste d\u00e9roulante." },
			{ TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER, "Num\u00e9ro" },
			{ TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER, "Entrez le num\u00e9ro \u00e0 utiliser pour filtrer les contenus de la colonne de table." },
			{ TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER, "Num\u00e9ro 2" },
			{ TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER, "Entrez le num\u00e9ro \u00e0 utiliser pour filtrer les contenus de la colonne de table." },
			{ TEXT_FDATITLE_NUMBERFILTER_CONDITION, "Condition" },
			{ TEXT_FDATEXT_NUMBERFILTER_CONDITION, "Vous pouvez filtrer les contenus de la colonne de table en fonction de si vous souhaitez afficher tous les num\u00e9ros, ou ceux inf\u00e9rieurs, sup\u00e9rieurs, \u00e9gaux, non \u00e9gaux ou situ\u00e9s entre les valeurs sp\u00e9cifi\u00e9es.  Par exemple, vous pouvez choisir de n'afficher que les num\u00e9ros situ\u00e9s entre 1 et 5." },
			{ TEXT_FDATITLE_DATEFILTER_STARTDATE, "Date" },
			{ TEXT_FDATEXT_DATEFILTER_STARTDATE, "Entrez la date que vous souhaitez utiliser pour filtrer les contenus de la colonne de table.  Pour obtenir de l'aide, cliquez sur l'ic\u00f4ne de calendrier" },
			{ TEXT_FDATITLE_DATEFILTER_ENDDATE, "Date2" },
			{ TEXT_FDATEXT_DATEFILTER_ENDDATE, "Entrez la date que vous souhaitez utiliser pour filtrer les contenus de la colonne de table.  Pour obtenir de l'aide, cliquez sur l'ic\u00f4ne de calendrier" },
			{ TEXT_FDATITLE_DATEFILTER_STARTTIME, "Heure" },
			{ TEXT_FDATEXT_DATEFILTER_STARTTIME, "Entrez l'heure que vous souhaitez utiliser pour filtrer les contenus de la colonne de table.  Pour obtenir de l'aide, cliquez sur l'ic\u00f4ne d'horloge" },
			{ TEXT_FDATITLE_DATEFILTER_ENDTIME, "Heure2" },
			{ TEXT_FDATEXT_DATEFILTER_ENDTIME, "Entrez l'heure que vous souhaitez utiliser pour filtrer les contenus de la colonne de table.  Pour obtenir de l'aide, cliquez sur l'ic\u00f4ne d'horloge" },
			{ TEXT_FDATITLE_DATEFILTER_CONDITION, "Condition" },
			{ TEXT_FDATEXT_DATEFILTER_CONDITION, "Vous pouvez filtrer les contenus de la colonne de table pour toutes les dates, ou uniquement celles ant\u00e9rieures ou ult\u00e9rieures \u00e0 une date, ou situ\u00e9es entre deux dates.  Par exemple, vous pouvez choisir d'afficher uniquement les donn\u00e9es re\u00e7ues entre le 1er et le 3 juillet." },
			{ TEXT_FDATITLE_PREVIOUS, "Page pr\u00e9c\u00e9dente" },
			{ TEXT_FDATEXT_PREVIOUS, "Cliquez sur cette ic\u00f4ne pour afficher les contenus de table pour l'ensemble d'articles pr\u00e9c\u00e9dent affich\u00e9 dans la table." },
			{ TEXT_FDATITLE_PAGE_ENTRY, "Page" },
			{ TEXT_FDATEXT_PAGE_ENTRY, "Si vous souhaitez acc\u00e9der \u00e0 une page sp\u00e9cifique des donn\u00e9es tabulaires, entrez le num\u00e9ro de page dans cette zone. Une fois saisi le num\u00e9ro de page, cliquez sur Valider." },
			{ TEXT_FDATITLE_PAGE_GO_BUTTON, "bouton Go" },
			{ TEXT_FDATEXT_PAGE_GO_BUTTON, "Cliquez sur ce bouton pour acc\u00e9der \u00e0 la page sp\u00e9cifique des donn\u00e9es tabulaires saisies dans la zone pr\u00e9c\u00e9dente." },
			{ TEXT_FDATITLE_NEXT, "Page suivante" },
			{ TEXT_FDATEXT_NEXT, "Cliquez sur cette ic\u00f4ne pour afficher les contenus de table pour l'ensemble d'articles suivant affich\u00e9 dans la table." },
			{ TEXT_FDATITLE_SINGLE_SELECTION, "Bouton d'option pour la s\u00e9lection simple" },
			{ TEXT_FDATEXT_SINGLE_SELECTION, "Cliquez sur un bouton d'option pour s\u00e9lectionner un article.  Vous ne pouvez s\u00e9lectionner qu'un seul article." },
			{ TEXT_FDATITLE_MULTIPLE_SELECTION, "Case \u00e0 cocher pour la s\u00e9lection multiple" },
			{ TEXT_FDATEXT_MULTIPLE_SELECTION, "Activez une case \u00e0 cocher pour s\u00e9lectionner un article. Vous pouvez s\u00e9lectionner plusieurs cases." },
			{ TEXT_FDATITLE_SELECT_ALL, "S\u00e9lectionner tout" },
			{ TEXT_FDATEXT_SELECT_ALL, "Cliquez sur cette ic\u00f4ne pour s\u00e9lectionner tous les articles de la table." },
			{ TEXT_FDATITLE_DESELECT_ALL, "D\u00e9s\u00e9lectionner tout" },
			{ TEXT_FDATEXT_DESELECT_ALL, "Cliquez sur cette ic\u00f4ne pour annuler la s\u00e9lection de tous les articles s\u00e9lectionn\u00e9s de la table." },
			{ TEXT_FDATITLE_SHOW_FILTER_ROW, "Afficher la ligne de filtre" },
			{ TEXT_FDATEXT_SHOW_FILTER_ROW, "Cliquez sur cette ic\u00f4ne pour ajouter une ligne de table qui vous permet de filtrer le contenu de table. Les filtres s'affichent dans leur en-t\u00eate de colonne respectif. Comme indiqu\u00e9 sous le lien \"Filtre\", ces filtres sont vides \u00e0 l'origine." },
			{ TEXT_FDATITLE_HIDE_FILTER_ROW, "Masquer la ligne de filtre" },
			{ TEXT_FDATEXT_HIDE_FILTER_ROW, "Cliquez sur cette ic\u00f4ne pour supprimer une ligne de table qui vous permet de filtrer le contenu de la table. Les filtres s'affichent dans leur en-t\u00eate de colonne respectif. Comme indiqu\u00e9 sous le lien \"Filtre\", ces filtres sont vides \u00e0 l'origine." },
			{ TEXT_FDATITLE_EDIT_FILTER, "Modifier le contenu de filtre" },
			{ TEXT_FDATEXT_EDIT_FILTER, "Les filtres d\u00e9finis pour chaque colonne apparaissent dans les en-t\u00eate de colonne. Ces filtres sont d\u00e9finis \u00e0 l'origine sur \"Filtre\". Cliquez sur les filtres pour d\u00e9finir le contenu de filtre pour une colonne sp\u00e9cifique." },
			{ TEXT_FDATITLE_APPLY_FILTER, "Filtre d\u00e9sactiv\u00e9" },
			{ TEXT_FDATEXT_APPLY_FILTER, "Cette ic\u00f4ne indique qu'un filtre est inactif, ce qui signifie qu'un filtre a \u00e9t\u00e9 d\u00e9fini, mais n'est pas appliqu\u00e9. Pour activer le filtre, cliquez sur cette ic\u00f4ne." },
			{ TEXT_FDATITLE_UNAPPLY_FILTER, "Filtre activ\u00e9" },
			{ TEXT_FDATEXT_UNAPPLY_FILTER, "Cette ic\u00f4ne indique qu'un filtre est actif. Un filtre est un affichage particulier d'articles d'une liste. Pour d\u00e9sactiver le filtre, cliquez sur cette ic\u00f4ne." },
			{ TEXT_FDATITLE_RECYCLE_FILTER, "Recycler le filtre" },
			{ TEXT_FDATEXT_RECYCLE_FILTER, "Les donn\u00e9es de cette colonne ont \u00e9t\u00e9 mises \u00e0 jour et doivent \u00eatre recycl\u00e9es via le filtre. Cliquez sur cette ic\u00f4ne pour appliquer \u00e0 nouveau le filtre au contenu de cette colonne de table." },
			{ TEXT_FDATITLE_CLEAR_FILTERS, "Effacer tous les filtres" },
			{ TEXT_FDATEXT_CLEAR_FILTERS, "Cliquez sur cette ic\u00f4ne pour effacer le contenu de tous les filtres. Tous les filtres reviennent alors \u00e0 leur \u00e9tat initial \"Filtre\"." },
			{ TEXT_FDATITLE_CLEAR_SORTS, "Effacer tous les tris" },
			{ TEXT_FDATEXT_CLEAR_SORTS, "Cliquez sur cette ic\u00f4ne pour effacer les tris de toutes les colonnes de la table." },
			{ TEXT_FDATITLE_EDIT_SORT, "Modifier le tri" },
			{ TEXT_FDATEXT_EDIT_SORT, "Cliquez sur cette ic\u00f4ne pour modifier les crit\u00e8res de tri des colonnes de table." },
			{ TEXT_FDATITLE_COLLAPSE_TABLE, "R\u00e9duire la table" },
			{ TEXT_FDATEXT_COLLAPSE_TABLE, "Cliquez sur cette ic\u00f4ne pour masque le contenu de la table. Les en-t\u00eates de colonne, ainsi que les lignes de table contenant des informations de tri ou de filtre restent visibles." },
			{ TEXT_FDATITLE_EXPAND_TABLE, "D\u00e9velopper la table" },
			{ TEXT_FDATEXT_EXPAND_TABLE, "Cliquez sur cette ic\u00f4ne pour afficher les contenus de la table." },
			{ TEXT_FDATITLE_SHOW_ACTION_BAR, "Activer la barre d'actions en ligne" },
			{ TEXT_FDATEXT_SHOW_ACTION_BAR, "Cliquez sur cette ic\u00f4ne pour activer la barre d'actions en ligne dans la table." },
			{ TEXT_FDATITLE_HIDE_ACTION_BAR, "D\u00e9sactiver la barre d'actions en ligne" },
			{ TEXT_FDATEXT_HIDE_ACTION_BAR, "Cliquez sur cette ic\u00f4ne pour d\u00e9sactiver la barre d'actions en ligne dans la table." },
			{ TEXT_FDATITLE_ASCENDING_SORT, "Colonne tri\u00e9e en ordre croissant" },
			{ TEXT_FDATEXT_ASCENDING_SORT, "Cette ic\u00f4ne indique que la colonne est tri\u00e9e en ordre croissant. Pour trier en ordre d\u00e9croissant, cliquez sur cette ic\u00f4ne." },
			{ TEXT_FDATITLE_DESCENDING_SORT, "Colonne tri\u00e9e en ordre d\u00e9croissant" },
			{ TEXT_FDATEXT_DESCENDING_SORT, "Cette ic\u00f4ne indique que cette colonne es tri\u00e9e en ordre d\u00e9croissant. Pour trier en ordre croissant, cliquez sur cette ic\u00f4ne." },
			{ TEXT_FDATITLE_NOT_SORTED, "Colonne non tri\u00e9e" },
			{ TEXT_FDATEXT_NOT_SORTED, "Cette ic\u00f4ne indique que cette colonne n'est pas tri\u00e9e. Pour trier en ordre croissant, cliquez sur cette ic\u00f4ne." },
			{ TEXT_FDATITLE_CONFIGURE_COLUMNS, "Configurer les colonnes" },
			{ TEXT_FDATEXT_CONFIGURE_COLUMNS, "Cliquez sur cette ic\u00f4ne pour configurer les colonnes de table." },
			{ ALT_TAG_IMAGE_PREVIOUS, "Page pr\u00e9c\u00e9dente" },
			{ ALT_TAG_IMAGE_NEXT, "Page suivante" },
			{ ALT_TAG_IMAGE_RADIO_ON, "S\u00e9lectionn\u00e9" },
			{ ALT_TAG_IMAGE_RADIO_OFF, "Non s\u00e9lectionn\u00e9" },
			{ ALT_TAG_IMAGE_SELECT_ON, "S\u00e9lectionn\u00e9" },
			{ ALT_TAG_IMAGE_SELECT_OFF, "Non s\u00e9lectionn\u00e9" },
			{ ALT_TAG_IMAGE_BOOLEAN_FALSE, "Faux" },
			{ ALT_TAG_IMAGE_BOOLEAN_TRUE, "Vrai" },
			{ ALT_TAG_IMAGE_SELECT_ALL, "S\u00e9lectionner tout" },
			{ ALT_TAG_IMAGE_DESELECT_ALL, "D\u00e9s\u00e9lectionner tout" },
			{ ALT_TAG_IMAGE_SHOW_FILTER_ROW, "Afficher la ligne de filtre" },
			{ ALT_TAG_IMAGE_HIDE_FILTER_ROW, "Masquer la ligne de filtre" },
			{ ALT_TAG_IMAGE_APPLY_FILTER, "Le filtre est inactif" },
			{ ALT_TAG_IMAGE_UNAPPLY_FILTER, "Le filtre est actif" },
			{ ALT_TAG_IMAGE_RECYCLE_FILTER, "Le filtre doit \u00eatre recycl\u00e9" },
			{ ALT_TAG_IMAGE_CLEAR_FILTERS, "Effacer tous les filtres" },
			{ ALT_TAG_IMAGE_CLEAR_SORTS, "Effacer tous les tris" },
			{ ALT_TAG_IMAGE_EDIT_SORT, "Modifier le tri" },
			{ ALT_TAG_IMAGE_SORT_ASCENDING, "Ordre de tri croissant - Cliquez pour trier par ordre d\u00e9croissant" },
			{ ALT_TAG_IMAGE_SORT_DESCENDING, "Ordre de tri d\u00e9croissant - Cliquez pour trier par ordre croissant" },
			{ ALT_TAG_IMAGE_NOT_SORTED, "Pas tri\u00e9 - Cliquez pour trier par ordre croissant" },
			{ ALT_TAG_IMAGE_COLLAPSE_TABLE, "R\u00e9duire la table" },
			{ ALT_TAG_IMAGE_EXPAND_TABLE, "D\u00e9velopper la table" },						
			{ ALT_TAG_IMAGE_SHOW_ACTIONBAR, "Activer la barre d'actions en ligne" },
			{ ALT_TAG_IMAGE_HIDE_ACTIONBAR, "D\u00e9sactiver la barre d'actions en ligne" },
			{ ALT_TAG_IMAGE_CLOSE_ACTIONBAR, "Fermer la barre d'actions en ligne" },
			{ ALT_TAG_IMAGE_CONFIGURE_COLUMNS, "Configurer les colonnes" },
			{ ALT_TAG_IMAGE_EXPORT_DATA, "Exporter les donn\u00e9es" },
			{ ALT_TAG_IMAGE_ERROR, "Erreur lors de la collecte des donn\u00e9es" },			
			{ ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN, "Liste d\u00e9roulante de filtre rapide de table" },
			
			{ "","" }
	};
	
	/**
	 * ResourceBundle.getBundle creates the bundle by reflection through a public no-argument
	 * constructor, so this constructor has to stay public and take no arguments.
	 */
	public TableResources_fr()
    {

	}
	
	/**
	 * ListResourceBundle calls this method when it builds its lookup table. Every row's key must
	 * be a String and its value the object returned for that key; here every value is a String.
	 */
	public Object[][] getContents() 
    {
	    // The method returns the shared static array itself, not a copy, so each call yields the
	    // same object.
	    return contents_;
	}	
}
