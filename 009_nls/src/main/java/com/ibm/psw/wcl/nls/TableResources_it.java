/*
 * Supplies the Italian texts for a table component's labels, status lines, filter and sort
 * dialogs, help titles and sentences, and image alternative texts, as a ListResourceBundle. The
 * public constants hold the lookup keys, and the private two-column array pairs each key constant
 * with its Italian value. getContents hands that array to the ListResourceBundle machinery, which
 * builds its key-to-value lookup from it the first time a key is requested. Lookups through
 * ResourceBundle.getBundle with the base name in BUNDLENAME and an Italian locale resolve to this
 * class because of its _it suffix. A key that has no row here is looked up in the parent bundle
 * chain instead, and getString throws MissingResourceException if no bundle in the chain has it.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep a public no-argument constructor, here the implicit default
 * one, because ResourceBundle.getBundle creates bundle classes reflectively. Adding only a
 * constructor with parameters would stop the loader from instantiating it, and the Italian lookups
 * would then fall back to other candidates. Key matching is exact and case-sensitive. It compares
 * the string values of the constants, not the Java field names, so renaming a field is harmless
 * but changing a value changes the key.
 */
public class TableResources_it extends ListResourceBundle {
  /**
   * Holds the base name without any locale suffix, which is the form getBundle expects. For
   * example, getBundle(BUNDLENAME, new Locale("it", "IT")) tries a class ending in _it_IT first
   * and then this class ending in _it, before falling back to the base name. Passing the name with
   * the _it suffix would make the loader search for suffixes appended to it instead.
   */
  public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.TableResources";

  // -----------------------------------------------------------------------
  // contents
  // -----------------------------------------------------------------------

  public static final String TEXT_STATUS_TOTAL      = "TEXT_STATUS_TOTAL";
  /**
   * The four status keys share one layout: each value starts with a space, then a word and a
   * colon, then a single {0} argument slot. For example, " Filtrati: {0}" with argument 12 formats
   * as " Filtrati: 12". The leading space is part of the stored value, so whoever concatenates
   * these strings relies on it for spacing.
   */
  public static final String TEXT_STATUS_FILTERED   = "TEXT_STATUS_FILTERED";
  public static final String TEXT_STATUS_DISPLAYED  = "TEXT_STATUS_DISPLAYED";
  public static final String TEXT_STATUS_SELECTED   = "TEXT_STATUS_SELECTED";
  /**
   * This is the only entry here with two argument slots. In "Pagina {0} di {1}", the first slot is
   * the current page and the second is the page count. For example, MessageFormat.format with
   * arguments 2 and 5 yields "Pagina 2 di 5". In a MessageFormat pattern a single apostrophe
   * starts quoted text, so an apostrophe added to any slotted value would need doubling if it is
   * formatted that way.
   */
  public static final String TEXT_PAGE_COUNT        = "TEXT_PAGE_COUNT";
  public static final String TEXT_NONE              = "TEXT_NONE";
  /**
   * TEXT_GO_BUTTON and TEXT_ACTIONS_GO_BUTTON are separate keys that both map to "Vai", so either
   * label can be retranslated without touching the other. The help sentences for the action list
   * and for page entry tell the user to click "Vai". Changing these values without updating those
   * sentences would make the help name a button that no longer exists under that label.
   */
  public static final String TEXT_GO_BUTTON         = "TEXT_GO_BUTTON";
  public static final String TEXT_REFRESH_BUTTON    = "TEXT_REFRESH_BUTTON";
  public static final String TEXT_ACTIONS_GO_BUTTON = "TEXT_ACTIONS_GO_BUTTON";
  public static final String TEXT_OK_BUTTON         = "TEXT_OK_BUTTON";
  public static final String TEXT_CANCEL_BUTTON     = "TEXT_CANCEL_BUTTON";

  /**
   * Maps to the single word "Seleziona". It is distinct from the selection-related alt texts and
   * dropdown labels further down, which have their own keys.
   */
  public static final String TEXT_SELECTION_COLUMN_TITLE = "TEXT_SELECTION_COLUMN_TITLE";

  /**
   * Maps to "Filtro", the label of a column with no filter defined. The help sentences for showing
   * and hiding the filter row, editing a filter and clearing all filters quote "Filtro" as that
   * initial state. Retranslating this value alone would leave those sentences pointing at the old
   * word.
   */
  public static final String TEXT_NO_FILTER         = "TEXT_NO_FILTER";
  public static final String TEXT_QUICK_FILTER      = "TEXT_QUICK_FILTER";

  /**
   * TEXT and CONDITION are the two field labels of the string filter, "Testo" and "Condizione".
   * The keys that follow are the choices offered for the condition: contains, does not contain,
   * starts with, ends with, match case, matches, is empty and is not empty.
   */
  public static final String TEXT_STRINGFILTER_TEXT          = "TEXT_STRINGFILTER_TEXT";
  public static final String TEXT_STRINGFILTER_CONDITION     = "TEXT_STRINGFILTER_CONDITION";
  public static final String TEXT_STRINGFILTER_CONTAINS         = "TEXT_STRINGFILTER_CONTAINS";
  public static final String TEXT_STRINGFILTER_NOT_CONTAINED    = "TEXT_STRINGFILTER_NOT_CONTAINED";
  public static final String TEXT_STRINGFILTER_STARTSWITH       = "TEXT_STRINGFILTER_STARTSWITH";
  public static final String TEXT_STRINGFILTER_ENDSWITH         = "TEXT_STRINGFILTER_ENDSWITH";
  public static final String TEXT_STRINGFILTER_MATCHCASE        = "TEXT_STRINGFILTER_MATCHCASE";
  public static final String TEXT_STRINGFILTER_MATCHES          = "TEXT_STRINGFILTER_MATCHES";
  public static final String TEXT_STRINGFILTER_IS_EMPTY         = "TEXT_STRINGFILTER_IS_EMPTY";
  public static final String TEXT_STRINGFILTER_NOT_EMPTY        = "TEXT_STRINGFILTER_NOT_EMPTY";

  /**
   * These are the field labels of the number filter: the condition chooser and two number inputs.
   * The second input is shown as "Numero 2", with a space. The matching help title key further
   * down maps to "Numero2" without one.
   */
  public static final String TEXT_NUMBERFILTER_CONDITION                = "TEXT_NUMBERFILTER_CONDITION";
  public static final String TEXT_NUMBERFILTER_STARTNUMBER              = "TEXT_NUMBERFILTER_STARTNUMBER";
  public static final String TEXT_NUMBERFILTER_ENDNUMBER                = "TEXT_NUMBERFILTER_ENDNUMBER";

  /**
   * There are nine condition choices for the number filter, from "all numbers" through "between,
   * inclusive". BETWEEN and BETWEEN_INCLUSIVE differ only by the trailing "e che includono" (and
   * including) in the value, so translators must keep that suffix to tell the two choices apart.
   */
  public static final String TEXT_NUMBERFILTER_ALL_NUMBERS              = "TEXT_NUMBERFILTER_ALL_NUMBERS";
  public static final String TEXT_NUMBERFILTER_LESS_THAN                = "TEXT_NUMBERFILTER_LESS_THAN";
  /**
   * The key string is "TEXT_NUMBERFILTER_LESS_THAN_EQUAL", which is shorter than the field name. A
   * lookup must use this constant or that exact string; the literal
   * "TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO" finds no row here.
   */
  public static final String TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO       = "TEXT_NUMBERFILTER_LESS_THAN_EQUAL";
  public static final String TEXT_NUMBERFILTER_GREATER_THAN             = "TEXT_NUMBERFILTER_GREATER_THAN";
  public static final String TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO    = "TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO";
  public static final String TEXT_NUMBERFILTER_EQUAL_TO                 = "TEXT_NUMBERFILTER_EQUAL_TO";
  public static final String TEXT_NUMBERFILTER_NOT_EQUAL_TO             = "TEXT_NUMBERFILTER_NOT_EQUAL_TO";
  public static final String TEXT_NUMBERFILTER_BETWEEN                  = "TEXT_NUMBERFILTER_BETWEEN";
  public static final String TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE        = "TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE";

  /**
   * These are the date filter field labels: a condition chooser, two dates and two times. The
   * second date and second time are marked with a spaced " 2" in their values, "Data 2" and "Ora
   * 2".
   */
  public static final String TEXT_DATEFILTER_CONDITION                  = "TEXT_DATEFILTER_CONDITION";
  public static final String TEXT_DATEFILTER_STARTDATE                  = "TEXT_DATEFILTER_STARTDATE";
  public static final String TEXT_DATEFILTER_ENDDATE                    = "TEXT_DATEFILTER_ENDDATE";
  public static final String TEXT_DATEFILTER_STARTTIME                  = "TEXT_DATEFILTER_STARTTIME";
  public static final String TEXT_DATEFILTER_ENDTIME                    = "TEXT_DATEFILTER_ENDTIME";

  /**
   * There are four date conditions: all dates, dates up to ("Date fino"), dates from ("Date da")
   * and a range between two dates. The condition help sentence further down describes exactly
   * these four choices, so adding a condition here means that sentence should be reworded too.
   */
  public static final String TEXT_DATEFILTER_ALL_DATES                  = "TEXT_DATEFILTER_ALL_DATES";
  public static final String TEXT_DATEFILTER_BEFORE                     = "TEXT_DATEFILTER_BEFORE";
  public static final String TEXT_DATEFILTER_AFTER                      = "TEXT_DATEFILTER_AFTER";
  public static final String TEXT_DATEFILTER_BETWEEN                    = "TEXT_DATEFILTER_BETWEEN";

  /**
   * Five sort levels are keyed by zero-based indexes, with values ending in SORT0 to SORT4, while
   * the field names use ordinal words. For example, SECONDSORT holds "TEXT_SORTDIALOG_SORT1",
   * which equals "TEXT_SORTDIALOG_SORT" plus the index 1. Renumbering these values would break any
   * key built from the prefix and an index.
   */
  public static final String TEXT_SORTDIALOG_FIRSTSORT       = "TEXT_SORTDIALOG_SORT0";
  public static final String TEXT_SORTDIALOG_SECONDSORT      = "TEXT_SORTDIALOG_SORT1";
  public static final String TEXT_SORTDIALOG_THIRDSORT       = "TEXT_SORTDIALOG_SORT2";
  public static final String TEXT_SORTDIALOG_FOURTHSORT      = "TEXT_SORTDIALOG_SORT3";
  public static final String TEXT_SORTDIALOG_FIFTHSORT       = "TEXT_SORTDIALOG_SORT4";
  /**
   * Maps to "Ascendente" and "Discendente". The sort-order help sentence names these same two
   * words as the available choices, so the values and that sentence need to change together.
   */
  public static final String TEXT_SORTDIALOG_ASCENDING       = "TEXT_SORTDIALOG_ASCENDING";
  public static final String TEXT_SORTDIALOG_DESCENDING      = "TEXT_SORTDIALOG_DESCENDING";

  /**
   * ITEMS is the field label. TRUE, FALSE and EITHER are the three choices: selected items,
   * unselected items and all items. TRUE_HEADER and FALSE_HEADER are singular labels,
   * "Selezionata" and "Deselezionata". The related help sentence states that choosing all items
   * filters no table data.
   */
  public static final String TEXT_BOOLEANFILTER_ITEMS        = "TEXT_BOOLEANFILTER_ITEMS";
  public static final String TEXT_BOOLEANFILTER_TRUE         = "TEXT_BOOLEANFILTER_TRUE";
  public static final String TEXT_BOOLEANFILTER_FALSE        = "TEXT_BOOLEANFILTER_FALSE";
  public static final String TEXT_BOOLEANFILTER_EITHER       = "TEXT_BOOLEANFILTER_EITHER";
  public static final String TEXT_BOOLEANFILTER_TRUE_HEADER  = "TEXT_BOOLEANFILTER_TRUE_HEADER";
  public static final String TEXT_BOOLEANFILTER_FALSE_HEADER = "TEXT_BOOLEANFILTER_FALSE_HEADER";
  
  /**
   * The select filter has a single label, "Voce" (item). Its choices are not in this bundle.
   * According to its help sentence, they come from a dropdown list of values.
   */
  public static final String TEXT_SELECTFILTER_ITEM        = "TEXT_SELECTFILTER_ITEM";
  
  /**
   * Both values are wrapped in "--- ... ---", which fits their use as placeholder rows in a list.
   * The hidden label under TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL carries the same wording without
   * the dashes.
   */
  public static final String TEXT_TABLE_ACTIONS_LABEL        = "TEXT_TABLE_ACTIONS_LABEL";
  public static final String TEXT_TABLE_ACTIONS_SELECT_LABEL = "TEXT_TABLE_ACTIONS_SELECT_LABEL";
  
  /**
   * Shares the value "Voci" with TEXT_BOOLEANFILTER_ITEMS but is a separate key, so the two can be
   * translated differently if their contexts require it.
   */
  public static final String TEXT_STATUSINFOFILTER_ITEMS = "TEXT_STATUSINFOFILTER_ITEMS";
  
  /**
   * The two HIDDEN_LABEL keys map to plain phrases, "Azioni tabella" and "Numero pagina", without
   * the decorative dashes used for the visible list rows.
   */
  public static final String TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL = "TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL";
  public static final String TEXT_PAGE_ENTRY_HIDDEN_LABEL = "TEXT_PAGE_ENTRY_HIDDEN_LABEL";
  /**
   * These two dropdown actions map to "Modifica tutta la selezione" (change all selected) and
   * "Ripristina impostazioni predefinite" (restore defaults).
   */
  public static final String TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED = "TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED";
  public static final String TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS = "TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS";
  
  /**
   * Maps to "Tutti", the quick filter choice that places no restriction, kept apart from the other
   * "all" texts such as TEXT_BOOLEANFILTER_EITHER.
   */
  public static final String TEXT_QUICKFILTER_ALL = "TEXT_QUICKFILTER_ALL";
  
  /**
   * Both values name a frame, one for a table data retrieval error and one for the quick filter
   * column dropdown. They describe containers rather than messages shown to the user.
   */
  public static final String TEXT_TABLE_RETRIEVAL_ERR = "TEXT_TABLE_RETRIEVAL_ERR";    
  public static final String TEXT_TABLE_QUICK_FILTER_DROPDOWN = "TEXT_TABLE_QUICK_FILTER_DROPDOWN"; 

  /**
   * From here the keys come in FDATEXT and FDATITLE pairs for one control each. The FDATITLE value
   * is a short title and the FDATEXT value is a full help sentence. In the table the title row is
   * listed before the text row, the reverse of most declarations here. Row order does not affect
   * lookup, because the rows are loaded into a keyed lookup.
   */
  public static final String TEXT_FDATEXT_ACTIONS      = "TEXT_FDATEXT_ACTIONS";
  public static final String TEXT_FDATITLE_ACTIONS      = "TEXT_FDATITLE_ACTIONS";
  
  /**
   * These values describe the Go button of the action dropdown: click it to run the action chosen
   * in the list. The matching actions help sentence above tells the user to press "Vai" after
   * choosing.
   */
  public static final String TEXT_FDATEXT_ACTIONS_GO_BUTTON      = "TEXT_FDATEXT_ACTIONS_GO_BUTTON";
  public static final String TEXT_FDATITLE_ACTIONS_GO_BUTTON      = "TEXT_FDATITLE_ACTIONS_GO_BUTTON";
  
  /**
   * The OK help says the button enters and saves the data and closes the window. The Cancel help
   * below says the window closes without entering or saving anything.
   */
  public static final String TEXT_FDATEXT_OK_BUTTON      = "TEXT_FDATEXT_OK_BUTTON";
  public static final String TEXT_FDATITLE_OK_BUTTON      = "TEXT_FDATITLE_OK_BUTTON";
  
  public static final String TEXT_FDATEXT_CANCEL_BUTTON      = "TEXT_FDATEXT_CANCEL_BUTTON";
  public static final String TEXT_FDATITLE_CANCEL_BUTTON      = "TEXT_FDATITLE_CANCEL_BUTTON";
  
  /**
   * The title value repeats TEXT_STRINGFILTER_MATCHCASE word for word but under a separate key, so
   * the checkbox label and its help title can diverge.
   */
  public static final String TEXT_FDATEXT_STRINGFILTER_MATCHCASE      = "TEXT_FDATEXT_STRINGFILTER_MATCHCASE";
  public static final String TEXT_FDATITLE_STRINGFILTER_MATCHCASE      = "TEXT_FDATITLE_STRINGFILTER_MATCHCASE";
  
  /**
   * Help for the string filter's text field: enter text, numbers or other characters used to
   * filter the column content.
   */
  public static final String TEXT_FDATEXT_STRINGFILTER_TEXT      = "TEXT_FDATEXT_STRINGFILTER_TEXT";
  public static final String TEXT_FDATITLE_STRINGFILTER_TEXT      = "TEXT_FDATITLE_STRINGFILTER_TEXT";
  
  /**
   * The condition help lists contains, does not contain, starts with and ends with, and gives
   * surnames starting with the letter a as an example. Keep it in line with the choice keys of the
   * string filter.
   */
  public static final String TEXT_FDATEXT_STRINGFILTER_CONDITION      = "TEXT_FDATEXT_STRINGFILTER_CONDITION";
  public static final String TEXT_FDATITLE_STRINGFILTER_CONDITION      = "TEXT_FDATITLE_STRINGFILTER_CONDITION";
  
  /**
   * These help keys use the same zero-based suffixes as the sort dialog labels: FIRSTSORT holds
   * "TEXT_FDATEXT_SORTDIALOG_SORT0" and "TEXT_FDATITLE_SORTDIALOG_SORT0".
   */
  public static final String TEXT_FDATEXT_SORTDIALOG_FIRSTSORT      = "TEXT_FDATEXT_SORTDIALOG_SORT0";
  public static final String TEXT_FDATITLE_SORTDIALOG_FIRSTSORT     = "TEXT_FDATITLE_SORTDIALOG_SORT0";
  
  /**
   * The second through fifth sort levels share one identical help sentence. It explains that after
   * sorting by the first column, the list is sorted by the extra columns in sequence.
   */
  public static final String TEXT_FDATEXT_SORTDIALOG_SECONDSORT      = "TEXT_FDATEXT_SORTDIALOG_SORT1";
  public static final String TEXT_FDATITLE_SORTDIALOG_SECONDSORT      = "TEXT_FDATITLE_SORTDIALOG_SORT1";
  
  public static final String TEXT_FDATEXT_SORTDIALOG_THIRDSORT      = "TEXT_FDATEXT_SORTDIALOG_SORT2";
  public static final String TEXT_FDATITLE_SORTDIALOG_THIRDSORT      = "TEXT_FDATITLE_SORTDIALOG_SORT2";
  
  public static final String TEXT_FDATEXT_SORTDIALOG_FOURTHSORT      = "TEXT_FDATEXT_SORTDIALOG_SORT3";
  public static final String TEXT_FDATITLE_SORTDIALOG_FOURTHSORT      = "TEXT_FDATITLE_SORTDIALOG_SORT3";
  
  public static final String TEXT_FDATEXT_SORTDIALOG_FIFTHSORT      = "TEXT_FDATEXT_SORTDIALOG_SORT4";
  public static final String TEXT_FDATITLE_SORTDIALOG_FIFTHSORT      = "TEXT_FDATITLE_SORTDIALOG_SORT4";
  
  /**
   * The help sentence names "Ascendente" and "Discendente", matching the values of
   * TEXT_SORTDIALOG_ASCENDING and TEXT_SORTDIALOG_DESCENDING.
   */
  public static final String TEXT_FDATEXT_SORTDIALOG_SORTORDER      = "TEXT_FDATEXT_SORTDIALOG_SORTORDER";
  public static final String TEXT_FDATITLE_SORTDIALOG_SORTORDER      = "TEXT_FDATITLE_SORTDIALOG_SORTORDER";
  
  /**
   * The help text describes three choices, matching TRUE, FALSE and EITHER above, and notes that
   * choosing all items filters no data.
   */
  public static final String TEXT_FDATEXT_BOOLEANFILTER_ITEMS      = "TEXT_FDATEXT_BOOLEANFILTER_ITEMS";
  public static final String TEXT_FDATITLE_BOOLEANFILTER_ITEMS      = "TEXT_FDATITLE_BOOLEANFILTER_ITEMS";
  
  /**
   * Help for the select filter: pick one of the entries in the dropdown list to filter the column.
   */
  public static final String TEXT_FDATEXT_SELECTFILTER_ITEM      = "TEXT_FDATEXT_SELECTFILTER_ITEM";
  public static final String TEXT_FDATITLE_SELECTFILTER_ITEM      = "TEXT_FDATITLE_SELECTFILTER_ITEM";
  
  /**
   * STARTNUMBER and ENDNUMBER share the same help sentence. Their titles differ only by the "2" in
   * "Numero2".
   */
  public static final String TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER       = "TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER";
  public static final String TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER      = "TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER";
  
  public static final String TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER      = "TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER";
  public static final String TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER      = "TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER";
  
  /**
   * The condition help lists all numbers, less than, greater than, equal to, not equal to and
   * between, with 1 to 5 as the worked example.
   */
  public static final String TEXT_FDATEXT_NUMBERFILTER_CONDITION                = "TEXT_FDATEXT_NUMBERFILTER_CONDITION";
  public static final String TEXT_FDATITLE_NUMBERFILTER_CONDITION               = "TEXT_FDATITLE_NUMBERFILTER_CONDITION";

  
  /**
   * The date and time help sentences point to calendar and clock icons for assistance. The start
   * and end fields share the same sentence apart from their titles.
   */
  public static final String TEXT_FDATEXT_DATEFILTER_STARTDATE      = "TEXT_FDATEXT_DATEFILTER_STARTDATE";
  public static final String TEXT_FDATITLE_DATEFILTER_STARTDATE      = "TEXT_FDATITLE_DATEFILTER_STARTDATE";
  
  public static final String TEXT_FDATEXT_DATEFILTER_ENDDATE      = "TEXT_FDATEXT_DATEFILTER_ENDDATE"; 
  public static final String TEXT_FDATITLE_DATEFILTER_ENDDATE      = "TEXT_FDATITLE_DATEFILTER_ENDDATE"; 
  
  public static final String TEXT_FDATEXT_DATEFILTER_STARTTIME      = "TEXT_FDATEXT_DATEFILTER_STARTTIME"; 
  public static final String TEXT_FDATITLE_DATEFILTER_STARTTIME      = "TEXT_FDATITLE_DATEFILTER_STARTTIME"; 
  
  public static final String TEXT_FDATEXT_DATEFILTER_ENDTIME      = "TEXT_FDATEXT_DATEFILTER_ENDTIME"; 
  public static final String TEXT_FDATITLE_DATEFILTER_ENDTIME      = "TEXT_FDATITLE_DATEFILTER_ENDTIME"; 
  
  /**
   * The help text covers all dates, up to or from a date, and a range between two dates. This
   * mirrors the four date condition keys above.
   */
  public static final String TEXT_FDATEXT_DATEFILTER_CONDITION       = "TEXT_FDATEXT_DATEFILTER_CONDITION"; 
  public static final String TEXT_FDATITLE_DATEFILTER_CONDITION      = "TEXT_FDATITLE_DATEFILTER_CONDITION"; 
  
  /**
   * The paging help pairs read in screen order: previous page, page number entry, its Go button,
   * next page.
   */
  public static final String TEXT_FDATEXT_PREVIOUS      = "TEXT_FDATEXT_PREVIOUS";
  public static final String TEXT_FDATITLE_PREVIOUS     = "TEXT_FDATITLE_PREVIOUS";
  
  /**
   * The page entry help tells the user to type a page number and then click "Vai". That word
   * matches the value of TEXT_GO_BUTTON.
   */
  public static final String TEXT_FDATEXT_PAGE_ENTRY      = "TEXT_FDATEXT_PAGE_ENTRY";
  public static final String TEXT_FDATITLE_PAGE_ENTRY      = "TEXT_FDATITLE_PAGE_ENTRY";
  
  public static final String TEXT_FDATEXT_PAGE_GO_BUTTON     = "TEXT_FDATEXT_PAGE_GO_BUTTON";
  public static final String TEXT_FDATITLE_PAGE_GO_BUTTON     = "TEXT_FDATITLE_PAGE_GO_BUTTON";
  
  public static final String TEXT_FDATEXT_NEXT      = "TEXT_FDATEXT_NEXT";
  public static final String TEXT_FDATITLE_NEXT      = "TEXT_FDATITLE_NEXT";
  
  /**
   * In the single-selection help a radio button selects exactly one item. In the
   * multiple-selection help below, checkboxes allow more than one.
   */
  public static final String TEXT_FDATEXT_SINGLE_SELECTION      = "TEXT_FDATEXT_SINGLE_SELECTION";
  public static final String TEXT_FDATITLE_SINGLE_SELECTION      = "TEXT_FDATITLE_SINGLE_SELECTION";
  
  public static final String TEXT_FDATEXT_MULTIPLE_SELECTION   = "TEXT_FDATEXT_MULTIPLE_SELECTION";
  public static final String TEXT_FDATITLE_MULTIPLE_SELECTION   = "TEXT_FDATITLE_MULTIPLE_SELECTION";
  
  /**
   * Select all and deselect all each have their own title and help sentence, and their own alt
   * texts further down.
   */
  public static final String TEXT_FDATEXT_SELECT_ALL   = "TEXT_FDATEXT_SELECT_ALL"; 
  public static final String TEXT_FDATITLE_SELECT_ALL   = "TEXT_FDATITLE_SELECT_ALL"; 

  public static final String TEXT_FDATEXT_DESELECT_ALL   = "TEXT_FDATEXT_DESELECT_ALL";
  public static final String TEXT_FDATITLE_DESELECT_ALL   = "TEXT_FDATITLE_DESELECT_ALL";
  
  /**
   * The show and hide filter row help sentences differ only in adding versus removing the row.
   * Both mention the "Filtro" label used by TEXT_NO_FILTER.
   */
  public static final String TEXT_FDATEXT_SHOW_FILTER_ROW   = "TEXT_FDATEXT_SHOW_FILTER_ROW";
  public static final String TEXT_FDATITLE_SHOW_FILTER_ROW   = "TEXT_FDATITLE_SHOW_FILTER_ROW";
  
  public static final String TEXT_FDATEXT_HIDE_FILTER_ROW   = "TEXT_FDATEXT_HIDE_FILTER_ROW";
  public static final String TEXT_FDATITLE_HIDE_FILTER_ROW   = "TEXT_FDATITLE_HIDE_FILTER_ROW";
  
  /**
   * The edit filter help says each column's filter starts as "Filtro" and is defined by clicking
   * it.
   */
  public static final String TEXT_FDATEXT_EDIT_FILTER = "TEXT_FDATEXT_EDIT_FILTER";
  public static final String TEXT_FDATITLE_EDIT_FILTER = "TEXT_FDATITLE_EDIT_FILTER";
  
  /**
   * The titles describe the filter's current state, not the click action in the key name. APPLY
   * maps to "Filtro disattivato" (filter inactive; click to activate). UNAPPLY below maps to
   * "Filtro attivo" (filter active; click to deactivate).
   */
  public static final String TEXT_FDATEXT_APPLY_FILTER  = "TEXT_FDATEXT_APPLY_FILTER";
  public static final String TEXT_FDATITLE_APPLY_FILTER     = "TEXT_FDATITLE_APPLY_FILTER";
  
  public static final String TEXT_FDATEXT_UNAPPLY_FILTER  = "TEXT_FDATEXT_UNAPPLY_FILTER";
  public static final String TEXT_FDATITLE_UNAPPLY_FILTER     = "TEXT_FDATITLE_UNAPPLY_FILTER";
  
  /**
   * The recycle help says the column data were updated and the filter must be applied again. Its
   * title is "Riapplica filtro".
   */
  public static final String TEXT_FDATEXT_RECYCLE_FILTER = "TEXT_FDATEXT_RECYCLE_FILTER";
  public static final String TEXT_FDATITLE_RECYCLE_FILTER = "TEXT_FDATITLE_RECYCLE_FILTER";
  
  /**
   * The clear-filters help says every filter returns to its original "Filtro" state. The
   * clear-sorts help below removes sorting from all columns.
   */
  public static final String TEXT_FDATEXT_CLEAR_FILTERS = "TEXT_FDATEXT_CLEAR_FILTERS";
  public static final String TEXT_FDATITLE_CLEAR_FILTERS = "TEXT_FDATITLE_CLEAR_FILTERS";
  
  public static final String TEXT_FDATEXT_CLEAR_SORTS = "TEXT_FDATEXT_CLEAR_SORTS";
  public static final String TEXT_FDATITLE_CLEAR_SORTS = "TEXT_FDATITLE_CLEAR_SORTS";
  
  /**
   * Help for the edit sort icon, which opens the sort criteria for the table columns.
   */
  public static final String TEXT_FDATEXT_EDIT_SORT = "TEXT_FDATEXT_EDIT_SORT";
  public static final String TEXT_FDATITLE_EDIT_SORT = "TEXT_FDATITLE_EDIT_SORT";
  
  /**
   * The collapse help says the content is hidden but column headers and any sort or filter rows
   * stay visible. The expand help below shows the content again.
   */
  public static final String TEXT_FDATEXT_COLLAPSE_TABLE = "TEXT_FDATEXT_COLLAPSE_TABLE";
  public static final String TEXT_FDATITLE_COLLAPSE_TABLE = "TEXT_FDATITLE_COLLAPSE_TABLE";
  
  public static final String TEXT_FDATEXT_EXPAND_TABLE = "TEXT_FDATEXT_EXPAND_TABLE";
  public static final String TEXT_FDATITLE_EXPAND_TABLE = "TEXT_FDATITLE_EXPAND_TABLE";
  
  /**
   * In these action bar pairs the FDATITLE constant is declared before the FDATEXT one, unlike
   * earlier pairs. Declaration order has no effect on lookup.
   */
  public static final String TEXT_FDATITLE_SHOW_ACTION_BAR = "TEXT_FDATITLE_SHOW_ACTION_BAR";    
  public static final String TEXT_FDATEXT_SHOW_ACTION_BAR = "TEXT_FDATEXT_SHOW_ACTION_BAR";
  
  public static final String TEXT_FDATITLE_HIDE_ACTION_BAR = "TEXT_FDATITLE_HIDE_ACTION_BAR";    
  public static final String TEXT_FDATEXT_HIDE_ACTION_BAR = "TEXT_FDATEXT_HIDE_ACTION_BAR";
  
  public static final String TEXT_FDATITLE_CLOSE_ACTION_BAR = "TEXT_FDATITLE_CLOSE_ACTION_BAR";    
  public static final String TEXT_FDATEXT_CLOSE_ACTION_BAR = "TEXT_FDATEXT_CLOSE_ACTION_BAR";
  
  /**
   * The three sort-state help pairs describe a click cycle. Ascending goes to descending,
   * descending goes to ascending, and not sorted goes to ascending.
   */
  public static final String TEXT_FDATITLE_ASCENDING_SORT = "TEXT_FDATITLE_ASCENDING_SORT";    
  public static final String TEXT_FDATEXT_ASCENDING_SORT = "TEXT_FDATEXT_ASCENDING_SORT";
  
  public static final String TEXT_FDATITLE_DESCENDING_SORT = "TEXT_FDATITLE_DESCENDING_SORT";    
  public static final String TEXT_FDATEXT_DESCENDING_SORT = "TEXT_FDATEXT_DESCENDING_SORT";
  
  public static final String TEXT_FDATITLE_NOT_SORTED = "TEXT_FDATITLE_NOT_SORTED";    
  public static final String TEXT_FDATEXT_NOT_SORTED = "TEXT_FDATEXT_NOT_SORTED";
  
  /**
   * Help for the configure columns icon; its title matches ALT_TAG_IMAGE_CONFIGURE_COLUMNS.
   */
  public static final String TEXT_FDATITLE_CONFIGURE_COLUMNS = "TEXT_FDATITLE_CONFIGURE_COLUMNS";    
  public static final String TEXT_FDATEXT_CONFIGURE_COLUMNS = "TEXT_FDATEXT_CONFIGURE_COLUMNS";
  
  // -----------------------------------------------------------------------
  // table images alt tags
  // -----------------------------------------------------------------------
  
  public static final String ALT_TAG_IMAGE_PREVIOUS         = "ALT_TAG_IMAGE_PREVIOUS";
  /**
   * The ALT_TAG keys hold the short alternative texts for images. Several repeat a matching
   * FDATITLE value, for example "Pagina successiva" for next page, but they are separate keys.
   */
  public static final String ALT_TAG_IMAGE_NEXT             = "ALT_TAG_IMAGE_NEXT";
  /**
   * RADIO_ON and SELECT_ON both map to "Selezionato", and RADIO_OFF and SELECT_OFF both map to
   * "Non selezionato". Radio and checkbox images therefore read the same.
   */
  public static final String ALT_TAG_IMAGE_RADIO_ON         = "ALT_TAG_IMAGE_RADIO_ON";
  public static final String ALT_TAG_IMAGE_RADIO_OFF        = "ALT_TAG_IMAGE_RADIO_OFF";
  public static final String ALT_TAG_IMAGE_SELECT_ON        = "ALT_TAG_IMAGE_SELECT_ON";
  public static final String ALT_TAG_IMAGE_SELECT_OFF       = "ALT_TAG_IMAGE_SELECT_OFF";
  /**
   * Maps to "Falso", and BOOLEAN_TRUE to "Vero", for images that show a boolean cell value.
   */
  public static final String ALT_TAG_IMAGE_BOOLEAN_FALSE    = "ALT_TAG_IMAGE_BOOLEAN_FALSE";
  public static final String ALT_TAG_IMAGE_BOOLEAN_TRUE     = "ALT_TAG_IMAGE_BOOLEAN_TRUE";
  public static final String ALT_TAG_IMAGE_SELECT_ALL       = "ALT_TAG_IMAGE_SELECT_ALL";
  public static final String ALT_TAG_IMAGE_DESELECT_ALL     = "ALT_TAG_IMAGE_DESELECT_ALL";
  public static final String ALT_TAG_IMAGE_SHOW_FILTER_ROW  = "ALT_TAG_IMAGE_SHOW_FILTER_ROW";
  public static final String ALT_TAG_IMAGE_HIDE_FILTER_ROW  = "ALT_TAG_IMAGE_HIDE_FILTER_ROW";
  /**
   * As with the help titles, APPLY maps to the state "Il filtro è inattivo" and UNAPPLY maps to
   * "Il filtro è attivo", not to the click actions.
   */
  public static final String ALT_TAG_IMAGE_APPLY_FILTER     = "ALT_TAG_IMAGE_APPLY_FILTER";
  public static final String ALT_TAG_IMAGE_UNAPPLY_FILTER     = "ALT_TAG_IMAGE_UNAPPLY_FILTER";
  public static final String ALT_TAG_IMAGE_RECYCLE_FILTER     = "ALT_TAG_IMAGE_RECYCLE_FILTER";
  public static final String ALT_TAG_IMAGE_CLEAR_FILTERS     = "ALT_TAG_IMAGE_CLEAR_FILTERS";
  public static final String ALT_TAG_IMAGE_CLEAR_SORTS     = "ALT_TAG_IMAGE_CLEAR_SORTS";
  public static final String ALT_TAG_IMAGE_EDIT_SORT     = "ALT_TAG_IMAGE_EDIT_SORT";
  /**
   * Each sort alt text states the current order and what a click does, following the same cycle as
   * the sort-state help pairs.
   */
  public static final String ALT_TAG_IMAGE_SORT_ASCENDING             = "ALT_TAG_IMAGE_SORT_ASCENDING";
  public static final String ALT_TAG_IMAGE_SORT_DESCENDING             = "ALT_TAG_IMAGE_SORT_DESCENDING";
  public static final String ALT_TAG_IMAGE_NOT_SORTED             = "ALT_TAG_IMAGE_NOT_SORTED";
  public static final String ALT_TAG_IMAGE_COLLAPSE_TABLE              = "ALT_TAG_IMAGE_COLLAPSE_TABLE";
  public static final String ALT_TAG_IMAGE_EXPAND_TABLE             = "ALT_TAG_IMAGE_EXPAND_TABLE";
  
  /**
   * The show and hide action bar alt texts match their FDATITLE counterparts. CLOSE_ACTIONBAR maps
   * to "Chiudi barra di azione inline".
   */
  public static final String ALT_TAG_IMAGE_SHOW_ACTIONBAR   = "ALT_TAG_IMAGE_SHOW_ACTIONBAR";
  public static final String ALT_TAG_IMAGE_HIDE_ACTIONBAR   = "ALT_TAG_IMAGE_HIDE_ACTIONBAR";
  public static final String ALT_TAG_IMAGE_CLOSE_ACTIONBAR   = "ALT_TAG_IMAGE_CLOSE_ACTIONBAR";
  public static final String ALT_TAG_IMAGE_CONFIGURE_COLUMNS = "ALT_TAG_IMAGE_CONFIGURE_COLUMNS";
  
  /**
   * Maps to "Esporta dati" (export data), and ALT_TAG_IMAGE_ERROR to "Errore di raccolta dati"
   * (data collection error).
   */
  public static final String ALT_TAG_IMAGE_EXPORT_DATA      = "ALT_TAG_IMAGE_EXPORT_DATA";
  public static final String ALT_TAG_IMAGE_ERROR  = "ALT_TAG_IMAGE_ERROR";
  
  /**
   * The key string begins "ALT_TAG_TABLE_", not "ALT_TAG_IMAGE_" like the field name, so lookups
   * must use this constant or that exact string.
   */
  public static final String ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN = "ALT_TAG_TABLE_QUICK_FILTER_DROP_DOWN"; 

  /**
   * Each row is a two-element pair of key and value. ListResourceBundle casts column zero to
   * String, and it throws NullPointerException when it builds its lookup if any key or value is
   * null. If a key appears twice, the later row overwrites the earlier one in that lookup.
   */
  private static final Object[][] contents_ = {
    { TEXT_STATUS_TOTAL, " Totale: {0}" },
    { TEXT_STATUS_FILTERED, " Filtrati: {0}" },
    { TEXT_STATUS_DISPLAYED, " Visualizzati: {0}" },
    { TEXT_STATUS_SELECTED, " Selezionati: {0}" },
    { TEXT_PAGE_COUNT, "Pagina {0} di {1}" },
    { TEXT_NONE, "Nessuno" },
    { TEXT_GO_BUTTON, "Vai" },
    { TEXT_REFRESH_BUTTON, "Aggiorna" },
    { TEXT_ACTIONS_GO_BUTTON, "Vai" },
    { TEXT_OK_BUTTON, "OK" },
    { TEXT_CANCEL_BUTTON, "Annulla" },
    { TEXT_SELECTION_COLUMN_TITLE, "Seleziona" },
    { TEXT_NO_FILTER, "Filtro" },
    { TEXT_QUICK_FILTER, "Filtro rapido" },
    { TEXT_STRINGFILTER_CONTAINS, "Contiene" },
    { TEXT_STRINGFILTER_NOT_CONTAINED, "Non contiene" },
    { TEXT_STRINGFILTER_STARTSWITH, "Incomincia con" },
    { TEXT_STRINGFILTER_ENDSWITH, "Termina con" },
    { TEXT_STRINGFILTER_MATCHCASE, "Corrispondenza maiuscolo/minuscolo" },
    { TEXT_STRINGFILTER_MATCHES, "Corrisponde" },
    { TEXT_STRINGFILTER_IS_EMPTY, "\u00C8 vuoto" },
    { TEXT_STRINGFILTER_NOT_EMPTY, "Non \u00E8 vuoto" },
    { TEXT_STRINGFILTER_TEXT, "Testo" },
    { TEXT_STRINGFILTER_CONDITION, "Condizione" },
    { TEXT_SORTDIALOG_FIRSTSORT, "Primo ordinamento" },
    { TEXT_SORTDIALOG_SECONDSORT, "Secondo ordinamento" },
    { TEXT_SORTDIALOG_THIRDSORT, "Terzo ordinamento" },
    { TEXT_SORTDIALOG_FOURTHSORT, "Quarto ordinamento" },
    { TEXT_SORTDIALOG_FIFTHSORT, "Quinto ordinamento" },
    { TEXT_SORTDIALOG_ASCENDING, "Ascendente" },
    { TEXT_SORTDIALOG_DESCENDING, "Discendente" },
    { TEXT_BOOLEANFILTER_ITEMS, "Voci" },
    { TEXT_BOOLEANFILTER_TRUE, "Voci selezionate" },
    { TEXT_BOOLEANFILTER_FALSE, "Voci non selezionate" },
    { TEXT_BOOLEANFILTER_EITHER, "Tutte le voci" },
    { TEXT_BOOLEANFILTER_TRUE_HEADER, "Selezionata" },
    { TEXT_BOOLEANFILTER_FALSE_HEADER, "Deselezionata" },    
    
    
  //For numberFilter
    { TEXT_NUMBERFILTER_CONDITION, "Condizione" },
    { TEXT_NUMBERFILTER_STARTNUMBER, "Numero" },
    { TEXT_NUMBERFILTER_ENDNUMBER, "Numero 2" },
    { TEXT_NUMBERFILTER_ALL_NUMBERS, "Tutti i numeri" },
    { TEXT_NUMBERFILTER_LESS_THAN, "Numeri inferiori a" },
    { TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO, "Numeri inferiori o uguali a" },
    { TEXT_NUMBERFILTER_GREATER_THAN, "Numeri superiori a" },
    { TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO, "Numeri superiori o uguali a" },
    { TEXT_NUMBERFILTER_EQUAL_TO, "Numeri uguali a" },
    { TEXT_NUMBERFILTER_NOT_EQUAL_TO, "Numeri non uguali a" },
    { TEXT_NUMBERFILTER_BETWEEN, "Numeri compresi tra" },
    { TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE, "Numeri compresi tra e che includono" },
   
    
  //For datefilter
    { TEXT_DATEFILTER_CONDITION, "Condizione" },
    { TEXT_DATEFILTER_STARTDATE, "Data" },
    { TEXT_DATEFILTER_ENDDATE, "Data 2" },
    { TEXT_DATEFILTER_STARTTIME, "Ora" },
    { TEXT_DATEFILTER_ENDTIME, "Ora 2" },
    { TEXT_DATEFILTER_ALL_DATES, "Tutte le date" },
    { TEXT_DATEFILTER_BEFORE, "Date fino" },
    { TEXT_DATEFILTER_AFTER, "Date da" },
    { TEXT_DATEFILTER_BETWEEN, "Date comprese tra" },


  //For selectfilter
    { TEXT_SELECTFILTER_ITEM, "Voce" },
    
    { TEXT_TABLE_ACTIONS_LABEL, "--- Azioni tabella ---" },
    { TEXT_TABLE_ACTIONS_SELECT_LABEL, "--- Seleziona azione ---" },

    { TEXT_STATUSINFOFILTER_ITEMS, "Voci" },    
    
    { TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL, "Azioni tabella" },
    { TEXT_PAGE_ENTRY_HIDDEN_LABEL, "Numero pagina" },
    { TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED, "Modifica tutta la selezione" },                                           
    { TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS, "Ripristina impostazioni predefinite" },

    { TEXT_QUICKFILTER_ALL, "Tutti" },
    
    //table exception handling frame
    { TEXT_TABLE_RETRIEVAL_ERR, "Frame errore di richiamo dati tabella" },
    { TEXT_TABLE_QUICK_FILTER_DROPDOWN, "Frame elenco colonne a discesa filtro rapido tabella" },
    
    { TEXT_FDATITLE_ACTIONS, "Elenco di azioni" },
    { TEXT_FDATEXT_ACTIONS, "Questo è un elenco di azioni. Dopo aver selezionato un'azione, fare clic sul pulsante Vai." },
    
    { TEXT_FDATITLE_ACTIONS_GO_BUTTON, "Pulsante Vai" },
    { TEXT_FDATEXT_ACTIONS_GO_BUTTON, "Fare clic su questo pulsante per eseguire l'azione selezionata nell'elenco a discesa." },
    
    { TEXT_FDATITLE_OK_BUTTON, "Pulsante OK" },
    { TEXT_FDATEXT_OK_BUTTON, "Fare clic su questo pulsante per immettere e salvare i dati e per chiudere la finestra." },
    
    { TEXT_FDATITLE_CANCEL_BUTTON, "Pulsante Annulla" },
    { TEXT_FDATEXT_CANCEL_BUTTON, "Fare clic su questo pulsante per chiudere la finestra senza immettere o salvare i dati." },
    
    { TEXT_FDATITLE_STRINGFILTER_MATCHCASE, "Corrispondenza maiuscolo/minuscolo" },
    { TEXT_FDATEXT_STRINGFILTER_MATCHCASE, "Selezionare questa casella per distinguere tra i caratteri maiuscoli e quelli minuscoli." },
    
    { TEXT_FDATITLE_STRINGFILTER_TEXT, "Testo" },
    { TEXT_FDATEXT_STRINGFILTER_TEXT, "Immettere il testo, i numeri o gli altri caratteri che si desidera utilizzare per filtrare il contenuto della colonna di tabella." },
    
    { TEXT_FDATITLE_STRINGFILTER_CONDITION, "Condizione" },
    { TEXT_FDATEXT_STRINGFILTER_CONDITION, "È possibile filtrare il contenuto della colonna di tabella in base al fatto che i dati contengano, non contengano, inizino con o finiscano con il testo, i numeri o gli altri caratteri immessi nel campo precedente. È ad esempio possibile scegliere di visualizzare solo i cognomi che iniziano con la lettera a." },
    
    { TEXT_FDATITLE_SORTDIALOG_FIRSTSORT, "Primo ordinamento" },
    { TEXT_FDATEXT_SORTDIALOG_FIRSTSORT, "Selezionare la prima colonna in base a cui ordinare." },
    
    { TEXT_FDATITLE_SORTDIALOG_SECONDSORT, "Secondo ordinamento" },
    { TEXT_FDATEXT_SORTDIALOG_SECONDSORT, "Utilizzare questa casella se si sta eseguendo l'ordinamento in base a più di una colonna. Dopo che l'elenco è stato ordinato in base alla colonna nella casella Primo ordinamento, l'elenco viene ordinato in base a colonne aggiuntive in sequenza." },
    
    { TEXT_FDATITLE_SORTDIALOG_THIRDSORT, "Terzo ordinamento" },
    { TEXT_FDATEXT_SORTDIALOG_THIRDSORT, "Utilizzare questa casella se si sta eseguendo l'ordinamento in base a più di una colonna. Dopo che l'elenco è stato ordinato in base alla colonna nella casella Primo ordinamento, l'elenco viene ordinato in base a colonne aggiuntive in sequenza." },
    
    { TEXT_FDATITLE_SORTDIALOG_FOURTHSORT, "Quarto ordinamento" },
    { TEXT_FDATEXT_SORTDIALOG_FOURTHSORT, "Utilizzare questa casella se si sta eseguendo l'ordinamento in base a più di una colonna. Dopo che l'elenco è stato ordinato in base alla colonna nella casella Primo ordinamento, l'elenco viene ordinato in base a colonne aggiuntive in sequenza." },
    
    { TEXT_FDATITLE_SORTDIALOG_FIFTHSORT, "Quinto ordinamento" },
    { TEXT_FDATEXT_SORTDIALOG_FIFTHSORT, "Utilizzare questa casella se si sta eseguendo l'ordinamento in base a più di una colonna. Dopo che l'elenco è stato ordinato in base alla colonna nella casella Primo ordinamento, l'elenco viene ordinato in base a colonne aggiuntive in sequenza." },
    
    { TEXT_FDATITLE_SORTDIALOG_SORTORDER, "Criterio di ordinamento" },
    { TEXT_FDATEXT_SORTDIALOG_SORTORDER, "Selezionare l'ordine in cui deve essere eseguito l'ordinamento. Ascendente o Discendente." },
    
    { TEXT_FDATITLE_BOOLEANFILTER_ITEMS, "Voci" },
    { TEXT_FDATEXT_BOOLEANFILTER_ITEMS, "Filtrare il contenuto per questo colonna scegliendo di visualizzare le voci selezionate o le voci non selezionate. È anche possibile scegliere tutte le voci, ma questa opzione non filtra alcun dato tabella." },
    
    { TEXT_FDATITLE_SELECTFILTER_ITEM, "Voce" },
    { TEXT_FDATEXT_SELECTFILTER_ITEM, "Filtrare il contenuto per questa colonna scegliendo di visualizzare una delle voci nell'elenco a discesa." },
    
    { TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER, "Numero" },
    { TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER, "Immettere il numero che si desidera utilizzare per filtrare il contenuto della colonna di tabella." },
    
    { TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER, "Numero2" },
    { TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER, "Immettere il numero che si desidera utilizzare per filtrare il contenuto della colonna di tabella." },
    
    { TEXT_FDATITLE_NUMBERFILTER_CONDITION, "Condizione" },
    { TEXT_FDATEXT_NUMBERFILTER_CONDITION, "È possibile filtrare il contenuto della colonna di tabella in base alle proprie esigenze, ossia se si desidera visualizzare tutti i numeri oppure solo quelli minori di, maggiori di, uguali a, non uguali a o compresi tra il valore o i valori specificati.  Ad esempio, è possibile scegliere di visualizzare solo i numeri compresi tra 1 e 5." },
    
    { TEXT_FDATITLE_DATEFILTER_STARTDATE, "Data" },
    { TEXT_FDATEXT_DATEFILTER_STARTDATE, "Immettere la data che si desidera utilizzare per filtrare il contenuto della colonna di tabella.  Fare clic sull'icona di calendario per assistenza" },
    
    { TEXT_FDATITLE_DATEFILTER_ENDDATE, "Data2" },
    { TEXT_FDATEXT_DATEFILTER_ENDDATE, "Immettere la data che si desidera utilizzare per filtrare il contenuto della colonna di tabella.  Fare clic sull'icona di calendario per assistenza" },
    
    { TEXT_FDATITLE_DATEFILTER_STARTTIME, "Ora" },
    { TEXT_FDATEXT_DATEFILTER_STARTTIME, "Immettere l'ora che si desidera utilizzare per filtrare il contenuto della colonna di tabella.  Fare clic sull'icona di orologio per assistenza" },   
    
    { TEXT_FDATITLE_DATEFILTER_ENDTIME, "Ora2" },
    { TEXT_FDATEXT_DATEFILTER_ENDTIME, "Immettere l'ora che si desidera utilizzare per filtrare il contenuto della colonna di tabella.  Fare clic sull'icona di orologio per assistenza" },
    
    { TEXT_FDATITLE_DATEFILTER_CONDITION, "Condizione" },
    { TEXT_FDATEXT_DATEFILTER_CONDITION, "È possibile filtrare il contenuto della tabella in base a tutte le date oppure fino a, o a partire da, una data specifica oppure a un intervallo compreso tra due date specifiche.  Ad esempio, è possibile scegliere di visualizzare solo i dati ricevuti tra il 2 luglio e il 4 luglio." },
    
    { TEXT_FDATITLE_PREVIOUS, "Pagina precedente" },
    { TEXT_FDATEXT_PREVIOUS, "Fare clic su questa icona per visualizzare il contenuto della tabella per il precedente set di voci visualizzate nella tabella." },
    
    { TEXT_FDATITLE_PAGE_ENTRY, "Pagina" },
    { TEXT_FDATEXT_PAGE_ENTRY, "Se si desidera passare a una specifica pagina di dati tabella, immettere il numero di pagina in questo campo. Dopo avere immesso il numero di pagina, fare clic su Vai." },
    
    { TEXT_FDATITLE_PAGE_GO_BUTTON, "Pulsante Vai" },
    { TEXT_FDATEXT_PAGE_GO_BUTTON, "Fare clic su questo pulsante per andare alla pagina specifica di dati tabella immessa nel campo precedente." },
    
    { TEXT_FDATITLE_NEXT, "Pagina successiva" },
    { TEXT_FDATEXT_NEXT, "Fare clic su questa icona per visualizzare il contenuto della tabella per il successivo set di voci visualizzate nella tabella." },
    
    { TEXT_FDATITLE_SINGLE_SELECTION, "Pulsante di opzione per selezione singola" },
    { TEXT_FDATEXT_SINGLE_SELECTION, "Fare clic su un pulsante di opzione per selezionare una voce.  È possibile selezionare una sola voce." },   
    
    { TEXT_FDATITLE_MULTIPLE_SELECTION, "Casella di spunta per selezione multipla" },
    { TEXT_FDATEXT_MULTIPLE_SELECTION, "Fare clic su una casella di spunta per selezionare una voce. È possibile selezionare più di una casella di spunta." },
    
    { TEXT_FDATITLE_SELECT_ALL, "Seleziona tutto" },
    { TEXT_FDATEXT_SELECT_ALL, "Fare clic su questa icona per selezionare tutte le voci nella tabella." },
    
    { TEXT_FDATITLE_DESELECT_ALL, "Deseleziona tutto" },
    { TEXT_FDATEXT_DESELECT_ALL, "Fare clic su questa icona per deselezionare tutte le voci selezionate nella tabella." },
    
    { TEXT_FDATITLE_SHOW_FILTER_ROW, "Mostra riga filtri" },
    { TEXT_FDATEXT_SHOW_FILTER_ROW, "Fare clic su questa icona per aggiungere una riga di tabella che consente di filtrare il contenuto della tabella. I filtri sono visualizzati sotto le rispettive intestazioni di colonna. Come indicato dal link \"Filtro\", questi filtri sono inizialmente vuoti." },
    
    { TEXT_FDATITLE_HIDE_FILTER_ROW, "Nascondi riga filtri" },
    { TEXT_FDATEXT_HIDE_FILTER_ROW, "Fare clic su questa icona per rimuovere una riga di tabella che consente di filtrare il contenuto della tabella. I filtri sono visualizzati sotto le rispettive intestazioni di colonna. Come indicato dal link \"Filtro\", questi filtri sono inizialmente vuoti." },
    
    { TEXT_FDATITLE_EDIT_FILTER, "Modifica contenuto filtro" },
    { TEXT_FDATEXT_EDIT_FILTER, "I filtri impostati per ciascuna colonna sono visualizzati sotto le intestazioni di colonna. Questi filtri sono inizialmente impostati su \"Filtro\". Fare clic sul filtro per definire il contenuto del filtro per una specifica colonna." },

    { TEXT_FDATITLE_APPLY_FILTER, "Filtro disattivato" },
    { TEXT_FDATEXT_APPLY_FILTER, "Questa icona indica che un filtro non è attivo, ossia un filtro è stato definito ma non è al momento applicato. Per attivare il filtro, fare clic su questa icona." },

    { TEXT_FDATITLE_UNAPPLY_FILTER, "Filtro attivo" },
    { TEXT_FDATEXT_UNAPPLY_FILTER, "Questa icona indica che un filtro è attivo. Un filtro è una specifica visualizzazione di voci in un elenco. Per disattivare il filtro, fare clic su questa icona." },

    { TEXT_FDATITLE_RECYCLE_FILTER, "Riapplica filtro" },
    { TEXT_FDATEXT_RECYCLE_FILTER, "I dati in questa colonna sono stati aggiornati e devono essere riciclati tramite il filtro. Fare clic su questa icona per riapplicare il filtro al contenuto in questa colonna di tabella." },
    
    { TEXT_FDATITLE_CLEAR_FILTERS, "Cancella tutti i filtri" },
    { TEXT_FDATEXT_CLEAR_FILTERS, "Fare clic su questa icona per eliminare il contenuto da tutti i filtri. Tutti i filtri ritornano quindi al loro stato originario di \"Filtro\"." },
    
    { TEXT_FDATITLE_CLEAR_SORTS, "Cancella tutti gli ordinamenti" },
    { TEXT_FDATEXT_CLEAR_SORTS, "Fare clic su questa icona per cancellare l'ordinamento per tutte le colonne della tabella." },
    
    { TEXT_FDATITLE_EDIT_SORT, "Modifica ordinamento" },
    { TEXT_FDATEXT_EDIT_SORT, "Fare clic su questa icona per modificare i criteri di ordinamento delle colonne di tabella." },
    
    { TEXT_FDATITLE_COLLAPSE_TABLE, "Comprimi tabella" },
    { TEXT_FDATEXT_COLLAPSE_TABLE, "Fare clic su questa icona per nascondere il contenuto della tabella. Le intestazioni di colonna di tabella, insieme alle eventuali righe di tabella che visualizzano informazioni di ordinamento e filtro, rimangono visibili." },
    
    { TEXT_FDATITLE_EXPAND_TABLE, "Espandi tabella" },
    { TEXT_FDATEXT_EXPAND_TABLE, "Fare clic su questa icona per visualizzare il contenuto della tabella." },
    
    { TEXT_FDATITLE_SHOW_ACTION_BAR, "Abilita barra di azione inline" },
    { TEXT_FDATEXT_SHOW_ACTION_BAR, "Fare clic su questa icona per abilitare la barra di azione inline nella tabella." },
    
    { TEXT_FDATITLE_HIDE_ACTION_BAR, "Disabilita barra di azione inline" },
    { TEXT_FDATEXT_HIDE_ACTION_BAR, "Fare clic su questa icona per disabilitare la barra di azione inline nella tabella." },
    
    { TEXT_FDATITLE_ASCENDING_SORT, "Colonna ordinata in ordine ascendente" },
    { TEXT_FDATEXT_ASCENDING_SORT, "Questa icona indica che questa colonna è ordinata in ordine ascendente. Per ordinare in ordine discendente, fare clic su questa icona." },
    
    { TEXT_FDATITLE_DESCENDING_SORT, "Colonna ordinata in ordine discendente" },
    { TEXT_FDATEXT_DESCENDING_SORT, "Questa icona indica che questa colonna è ordinata in ordine discendente. Per ordinare in ordine ascendente, fare clic su questa icona." },
    
    { TEXT_FDATITLE_NOT_SORTED, "Colonna non ordinata" },
    { TEXT_FDATEXT_NOT_SORTED, "Questa icona indica che questa colonna non è ordinata. Per ordinare in ordine ascendente, fare clic su questa icona." },
    
    { TEXT_FDATITLE_CONFIGURE_COLUMNS, "Configura colonne" },
    { TEXT_FDATEXT_CONFIGURE_COLUMNS, "Fare clic su questa icona per configurare le colonne di tabella." },
    
    
    { ALT_TAG_IMAGE_PREVIOUS, "Pagina precedente" },
    { ALT_TAG_IMAGE_NEXT, "Pagina successiva" },
    { ALT_TAG_IMAGE_RADIO_ON, "Selezionato" },
    { ALT_TAG_IMAGE_RADIO_OFF, "Non selezionato" },
    { ALT_TAG_IMAGE_SELECT_ON, "Selezionato" },
    { ALT_TAG_IMAGE_SELECT_OFF, "Non selezionato" },
    { ALT_TAG_IMAGE_BOOLEAN_FALSE, "Falso" },
    { ALT_TAG_IMAGE_BOOLEAN_TRUE, "Vero" },
    { ALT_TAG_IMAGE_SELECT_ALL, "Seleziona tutto" },
    { ALT_TAG_IMAGE_DESELECT_ALL, "Deseleziona tutto" },
    { ALT_TAG_IMAGE_SHOW_FILTER_ROW, "Mostra riga filtri" },
    { ALT_TAG_IMAGE_HIDE_FILTER_ROW, "Nascondi riga filtri" },
    { ALT_TAG_IMAGE_APPLY_FILTER, "Il filtro è inattivo" }, 
    { ALT_TAG_IMAGE_UNAPPLY_FILTER, "Il filtro è attivo" },
    { ALT_TAG_IMAGE_RECYCLE_FILTER, "Il filtro deve essere riciclato" }, 
    { ALT_TAG_IMAGE_CLEAR_FILTERS, "Cancella tutti i filtri" }, 
    { ALT_TAG_IMAGE_CLEAR_SORTS, "Cancella tutti gli ordinamenti" }, 
    { ALT_TAG_IMAGE_EDIT_SORT, "Modifica ordinamento" }, 
    { ALT_TAG_IMAGE_SORT_ASCENDING, "Ordinamento ascendente - fare clic per ordinare in modo discendente" }, 
    { ALT_TAG_IMAGE_SORT_DESCENDING, "Ordinamento discendente - fare clic per ordinare in modo ascendente" }, 
    { ALT_TAG_IMAGE_NOT_SORTED, "Non ordinato - fare clic per ordinare in modo ascendente" }, 
    { ALT_TAG_IMAGE_COLLAPSE_TABLE, "Comprimi tabella" }, 
    { ALT_TAG_IMAGE_EXPAND_TABLE, "Espandi tabella" }, 
    { ALT_TAG_IMAGE_SHOW_ACTIONBAR, "Abilita barra di azione inline" }, 
    { ALT_TAG_IMAGE_HIDE_ACTIONBAR, "Disabilita barra di azione inline" }, 
    { ALT_TAG_IMAGE_CLOSE_ACTIONBAR, "Chiudi barra di azione inline" }, 
    { ALT_TAG_IMAGE_CONFIGURE_COLUMNS, "Configura colonne" }, 

    { ALT_TAG_IMAGE_EXPORT_DATA, "Esporta dati" },
    { ALT_TAG_IMAGE_ERROR, "Errore di raccolta dati" },
    { ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN, "Elenco a discesa filtro rapido tabella" },
    { "", "" }

    };

  /**
   * Returns the same static array on every call, shared by every instance of this class.
   * ListResourceBundle calls this method when it first needs its lookup and keeps the result, so
   * later changes to the array are not seen by a bundle that is already loaded.
   */
  public Object[][] getContents() {
    return contents_;
  } 

}
