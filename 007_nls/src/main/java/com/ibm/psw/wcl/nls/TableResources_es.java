/*
 * Supplies the Spanish texts for a table component through Java's ResourceBundle mechanism. Each
 * public constant is a lookup key whose value is itself a string. The private contents_ array
 * pairs those key values with the translated text, and getContents hands that array to
 * ListResourceBundle, which loads it into its lookup table when a string is first requested.
 * Callers refer to the constants rather than literal keys, and a key resolves in this bundle when
 * its constant's value is the first element of a row in contents_. Some texts hold numbered
 * placeholders such as {0} and {1}, which are filled in with arguments.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so key lookup, key enumeration and parent-bundle fallback come from
 * the library, and this class supplies only the key/value table. ResourceBundle.getBundle selects
 * this class for a Spanish locale by appending the _es suffix to the base name held in BUNDLENAME.
 */
public class TableResources_es extends ListResourceBundle
{
  /**
   * Base bundle name to pass to ResourceBundle.getBundle. It has no locale suffix, so the same
   * constant serves every language variant and the locale argument chooses among them. It is not
   * itself a key in contents_, so it has no translated text.
   */
  public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.TableResources";
  /**
   * Key for the total row count in the status line. Its text is " Total: {0}", whose leading space
   * is part of the returned value. Formatting it with java.text.MessageFormat and the argument 120
   * gives " Total: 120".
   */
  public static final String TEXT_STATUS_TOTAL = "TEXT_STATUS_TOTAL";
  /**
   * Key for the count left after filtering. Like the total, its text starts with a space and
   * carries one {0} placeholder: 37 gives " Filtrado: 37".
   */
  public static final String TEXT_STATUS_FILTERED = "TEXT_STATUS_FILTERED";

  /**
   * Key for the count of rows shown, with the same leading space and single {0} placeholder as the
   * total and filtered texts.
   */
  public static final String TEXT_STATUS_DISPLAYED = "TEXT_STATUS_DISPLAYED";
  /**
   * Key for the count of selected rows; its text is " Seleccionado: {0}", with a leading space and
   * one placeholder.
   */
  public static final String TEXT_STATUS_SELECTED = "TEXT_STATUS_SELECTED";
  /**
   * Key for the page indicator, which takes two placeholders: {0} comes before "de" and {1} after
   * it. Formatting with 2 and 5 yields "Página 2 de 5", so the argument order matters.
   */
  public static final String TEXT_PAGE_COUNT = "TEXT_PAGE_COUNT";
  /**
   * Key whose text is the single word "Ninguno".
   */
  public static final String TEXT_NONE = "TEXT_NONE";
  /**
   * Key for a go button label. TEXT_ACTIONS_GO_BUTTON also maps to "Ir", but it is a separate key,
   * so each text can be changed on its own.
   */
  public static final String TEXT_GO_BUTTON = "TEXT_GO_BUTTON";
  /**
   * Key for the refresh button label, "Renovar".
   */
  public static final String TEXT_REFRESH_BUTTON = "TEXT_REFRESH_BUTTON";
  /**
   * Go label for the action list. Its text equals TEXT_GO_BUTTON's, though the two keys remain
   * independent entries.
   */
  public static final String TEXT_ACTIONS_GO_BUTTON = "TEXT_ACTIONS_GO_BUTTON";
  /**
   * Key for the OK button label, "Aceptar". TEXT_FDATEXT_OK_BUTTON holds the longer help sentence
   * for the same button.
   */
  public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";
  /**
   * Key for the cancel button label. Its help sentence lives under TEXT_FDATEXT_CANCEL_BUTTON.
   */
  public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";
  /**
   * Key for the heading of the selection column, "Seleccionar".
   */
  public static final String TEXT_SELECTION_COLUMN_TITLE = "TEXT_SELECTION_COLUMN_TITLE";
  /**
   * Key whose text is the plain word "Filtro". The help texts further down quote the word "Filter"
   * as the initial state of every filter cell.
   */
  public static final String TEXT_NO_FILTER = "TEXT_NO_FILTER";
  /**
   * Key for the quick filter label, "Filtro rápido".
   */
  public static final String TEXT_QUICK_FILTER = "TEXT_QUICK_FILTER";
  /**
   * Label for the text field of the string filter. Its help counterpart is
   * TEXT_FDATEXT_STRINGFILTER_TEXT.
   */
  public static final String TEXT_STRINGFILTER_TEXT = "TEXT_STRINGFILTER_TEXT";
  /**
   * Label for the string filter's condition chooser. The number and date filters have their own
   * condition keys, all of which also map to "Condición".
   */
  public static final String TEXT_STRINGFILTER_CONDITION = "TEXT_STRINGFILTER_CONDITION";
  /**
   * First of the string filter's condition choices: contains, does not contain, starts with, ends
   * with, matches, is empty and is not empty. Each choice has its own key so the choices can be
   * listed and translated independently.
   */
  public static final String TEXT_STRINGFILTER_CONTAINS = "TEXT_STRINGFILTER_CONTAINS";
  /**
   * Negated form of contains, "No contiene".
   */
  public static final String TEXT_STRINGFILTER_NOT_CONTAINED = "TEXT_STRINGFILTER_NOT_CONTAINED";
  /**
   * Condition text "Empieza con" (starts with).
   */
  public static final String TEXT_STRINGFILTER_STARTSWITH = "TEXT_STRINGFILTER_STARTSWITH";
  /**
   * Condition text "Termina en" (ends with).
   */
  public static final String TEXT_STRINGFILTER_ENDSWITH = "TEXT_STRINGFILTER_ENDSWITH";
  /**
   * Label for the case-sensitivity option. The help text under TEXT_FDATEXT_STRINGFILTER_MATCHCASE
   * describes it as a box to tick.
   */
  public static final String TEXT_STRINGFILTER_MATCHCASE = "TEXT_STRINGFILTER_MATCHCASE";
  /**
   * Condition text "Coincide" (matches).
   */
  public static final String TEXT_STRINGFILTER_MATCHES = "TEXT_STRINGFILTER_MATCHES";
  /**
   * Condition text for an empty value, "Está vacío". It and its negation below need no text to
   * compare against.
   */
  public static final String TEXT_STRINGFILTER_IS_EMPTY = "TEXT_STRINGFILTER_IS_EMPTY";
  /**
   * Negation of the empty condition, "No está vacío".
   */
  public static final String TEXT_STRINGFILTER_NOT_EMPTY = "TEXT_STRINGFILTER_NOT_EMPTY";
  /**
   * Label for the number filter's condition chooser; its text is shared in wording with the string
   * and date filter condition labels.
   */
  public static final String TEXT_NUMBERFILTER_CONDITION = "TEXT_NUMBERFILTER_CONDITION";
  /**
   * Label for the first number field, "Número". The second field below is labelled "Número 2", for
   * conditions that take two values.
   */
  public static final String TEXT_NUMBERFILTER_STARTNUMBER = "TEXT_NUMBERFILTER_STARTNUMBER";
  /**
   * Label for the second number field, used alongside the first by the between conditions.
   */
  public static final String TEXT_NUMBERFILTER_ENDNUMBER = "TEXT_NUMBERFILTER_ENDNUMBER";
  /**
   * Condition text meaning all numbers. Choosing it places no limit on the column.
   */
  public static final String TEXT_NUMBERFILTER_ALL_NUMBERS = "TEXT_NUMBERFILTER_ALL_NUMBERS";
  /**
   * Condition text for strictly less than.
   */
  public static final String TEXT_NUMBERFILTER_LESS_THAN = "TEXT_NUMBERFILTER_LESS_THAN";
  /**
   * The key string here is "TEXT_NUMBERFILTER_LESS_THAN_EQUAL", which differs from the constant's
   * own name. Lookups through the constant still match because contents_ uses the constant, but
   * code that spells the key as a literal must use this exact value.
   */
  public static final String TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO = "TEXT_NUMBERFILTER_LESS_THAN_EQUAL";
  /**
   * Condition text for strictly greater than.
   */
  public static final String TEXT_NUMBERFILTER_GREATER_THAN = "TEXT_NUMBERFILTER_GREATER_THAN";
  /**
   * Condition text for greater than or equal to. Unlike the less-than-or-equal key, this key
   * string matches the constant name.
   */
  public static final String TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO = "TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO";
  /**
   * Condition text for equality, "Números iguales a".
   */
  public static final String TEXT_NUMBERFILTER_EQUAL_TO = "TEXT_NUMBERFILTER_EQUAL_TO";
  /**
   * Condition text for inequality, "Números no iguales a".
   */
  public static final String TEXT_NUMBERFILTER_NOT_EQUAL_TO = "TEXT_NUMBERFILTER_NOT_EQUAL_TO";
  /**
   * Condition text for a range between two numbers. The separate inclusive variant below adds ",
   * inclusivos", so this one reads as the range without that qualifier.
   */
  public static final String TEXT_NUMBERFILTER_BETWEEN = "TEXT_NUMBERFILTER_BETWEEN";
  /**
   * Inclusive range condition, which uses both number fields.
   */
  public static final String TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE = "TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE";
  /**
   * Label for the date filter's condition chooser.
   */
  public static final String TEXT_DATEFILTER_CONDITION = "TEXT_DATEFILTER_CONDITION";
  /**
   * Label for the first date field, "Fecha". The second date and both time fields follow the same
   * first/second pattern as the number fields.
   */
  public static final String TEXT_DATEFILTER_STARTDATE = "TEXT_DATEFILTER_STARTDATE";
  /**
   * Label for the second date, "Fecha 2", used with the between condition.
   */
  public static final String TEXT_DATEFILTER_ENDDATE = "TEXT_DATEFILTER_ENDDATE";
  /**
   * Label for the first time field, "Hora".
   */
  public static final String TEXT_DATEFILTER_STARTTIME = "TEXT_DATEFILTER_STARTTIME";
  /**
   * Label for the second time field, "Hora 2".
   */
  public static final String TEXT_DATEFILTER_ENDTIME = "TEXT_DATEFILTER_ENDTIME";
  /**
   * Condition text meaning all dates, with no restriction.
   */
  public static final String TEXT_DATEFILTER_ALL_DATES = "TEXT_DATEFILTER_ALL_DATES";
  /**
   * Condition text "Fechas hasta", meaning dates up to the given one.
   */
  public static final String TEXT_DATEFILTER_BEFORE = "TEXT_DATEFILTER_BEFORE";
  /**
   * Condition text "Fechas desde", meaning dates from the given one onward.
   */
  public static final String TEXT_DATEFILTER_AFTER = "TEXT_DATEFILTER_AFTER";
  /**
   * Condition text for a date range between two dates.
   */
  public static final String TEXT_DATEFILTER_BETWEEN = "TEXT_DATEFILTER_BETWEEN";
  /**
   * Sort-level keys use the zero-based suffixes SORT0 to SORT4, while the constant names count
   * from FIRST. So the key "TEXT_SORTDIALOG_SORT0" carries "Primera ordenación" and
   * "TEXT_SORTDIALOG_SORT4" carries "Quinta ordenación".
   */
  public static final String TEXT_SORTDIALOG_FIRSTSORT = "TEXT_SORTDIALOG_SORT0";
  /**
   * Second sort level, whose key ends in SORT1.
   */
  public static final String TEXT_SORTDIALOG_SECONDSORT = "TEXT_SORTDIALOG_SORT1";
  /**
   * Third sort level, whose key ends in SORT2.
   */
  public static final String TEXT_SORTDIALOG_THIRDSORT = "TEXT_SORTDIALOG_SORT2";
  /**
   * Fourth sort level, whose key ends in SORT3.
   */
  public static final String TEXT_SORTDIALOG_FOURTHSORT = "TEXT_SORTDIALOG_SORT3";
  /**
   * Fifth and last sort level, whose key ends in SORT4. Exactly five levels are declared.
   */
  public static final String TEXT_SORTDIALOG_FIFTHSORT = "TEXT_SORTDIALOG_SORT4";
  /**
   * Direction choice "Ascendente" in the sort dialog.
   */
  public static final String TEXT_SORTDIALOG_ASCENDING = "TEXT_SORTDIALOG_ASCENDING";
  /**
   * Direction choice "Descendente" in the sort dialog.
   */
  public static final String TEXT_SORTDIALOG_DESCENDING = "TEXT_SORTDIALOG_DESCENDING";
  /**
   * Label for the boolean filter's item chooser, "Elementos".
   */
  public static final String TEXT_BOOLEANFILTER_ITEMS = "TEXT_BOOLEANFILTER_ITEMS";
  /**
   * Boolean filter choice for selected items. FALSE covers unselected items and EITHER covers all
   * items, so EITHER filters nothing.
   */
  public static final String TEXT_BOOLEANFILTER_TRUE = "TEXT_BOOLEANFILTER_TRUE";
  /**
   * Boolean filter choice for unselected items, "Elementos no seleccionados".
   */
  public static final String TEXT_BOOLEANFILTER_FALSE = "TEXT_BOOLEANFILTER_FALSE";
  public static final String TEXT_BOOLEANFILTER_EITHER = "TEXT_BOOLEANFILTER_EITHER";
  /**
   * Shorter header form of the true choice, "Seleccionados", without the word for items.
   */
  public static final String TEXT_BOOLEANFILTER_TRUE_HEADER = "TEXT_BOOLEANFILTER_TRUE_HEADER";
  /**
   * Shorter header form of the false choice, "No seleccionados".
   */
  public static final String TEXT_BOOLEANFILTER_FALSE_HEADER = "TEXT_BOOLEANFILTER_FALSE_HEADER";
  /**
   * Label for the select filter's single-item chooser, "Elemento".
   */
  public static final String TEXT_SELECTFILTER_ITEM = "TEXT_SELECTFILTER_ITEM";
  /**
   * Its text is wrapped in dashes, "--- Acciones de tabla ---". The hidden label at
   * TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL carries the same words without dashes.
   */
  public static final String TEXT_TABLE_ACTIONS_LABEL = "TEXT_TABLE_ACTIONS_LABEL";
  /**
   * Dash-wrapped prompt "--- Seleccionar acción ---".
   */
  public static final String TEXT_TABLE_ACTIONS_SELECT_LABEL = "TEXT_TABLE_ACTIONS_SELECT_LABEL";
  /**
   * Label "Elementos". It is the same word as the boolean filter items label but a separate key.
   */
  public static final String TEXT_STATUSINFOFILTER_ITEMS = "TEXT_STATUSINFOFILTER_ITEMS";
  /**
   * Undecorated "Acciones de tabla", matching the dash-wrapped label's words, for a label that is
   * marked hidden.
   */
  public static final String TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL = "TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL";
  /**
   * Hidden label for the page number entry field, "Número de página".
   */
  public static final String TEXT_PAGE_ENTRY_HIDDEN_LABEL = "TEXT_PAGE_ENTRY_HIDDEN_LABEL";
  /**
   * Drop-down action text "Cambiar toda la selección".
   */
  public static final String TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED = "TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED";
  /**
   * Drop-down action text for restoring default values.
   */
  public static final String TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS = "TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS";
  public static final String TEXT_QUICKFILTER_ALL = "TEXT_QUICKFILTER_ALL";
  /**
   * Its text names a frame for a table data retrieval error. ALT_TAG_IMAGE_ERROR carries the
   * shorter image text "Error al recopilar datos".
   */
  public static final String TEXT_TABLE_RETRIEVAL_ERR = "TEXT_TABLE_RETRIEVAL_ERR";
  /**
   * Its text names the frame holding the quick filter column list.
   * ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN holds the matching image text.
   */
  public static final String TEXT_TABLE_QUICK_FILTER_DROPDOWN = "TEXT_TABLE_QUICK_FILTER_DROPDOWN";

  /**
   * From here the keys come in TEXT/TITLE pairs. Judged by contents_, each TITLE value is a short
   * name and each TEXT value is a full help sentence for the same control. Declaration order does
   * not affect lookup; only the key strings matter.
   */
  public static final String TEXT_FDATEXT_ACTIONS = "TEXT_FDATEXT_ACTIONS";
  /**
   * Short name "Lista de acciones". Its paired TEXT key explains choosing an action and then
   * pressing Ir.
   */
  public static final String TEXT_FDATITLE_ACTIONS = "TEXT_FDATITLE_ACTIONS";
  /**
   * Help sentence for the action list's go button, which runs the action picked in the drop-down.
   */
  public static final String TEXT_FDATEXT_ACTIONS_GO_BUTTON = "TEXT_FDATEXT_ACTIONS_GO_BUTTON";
  /**
   * Short name "Botón Ir" for the action list's go button.
   */
  public static final String TEXT_FDATITLE_ACTIONS_GO_BUTTON = "TEXT_FDATITLE_ACTIONS_GO_BUTTON";
  /**
   * Help sentence for OK, which says the button enters and saves the data and closes the window.
   */
  public static final String TEXT_FDATEXT_OK_BUTTON = "TEXT_FDATEXT_OK_BUTTON";
  /**
   * Short name "Botón Aceptar".
   */
  public static final String TEXT_FDATITLE_OK_BUTTON = "TEXT_FDATITLE_OK_BUTTON";
  /**
   * Help sentence for Cancel, which says the button leaves the window without entering or saving
   * data.
   */
  public static final String TEXT_FDATEXT_CANCEL_BUTTON = "TEXT_FDATEXT_CANCEL_BUTTON";
  /**
   * Short name "Botón Cancelar".
   */
  public static final String TEXT_FDATITLE_CANCEL_BUTTON = "TEXT_FDATITLE_CANCEL_BUTTON";
  /**
   * Help sentence for the case option. Its paired title uses the same wording as
   * TEXT_STRINGFILTER_MATCHCASE.
   */
  public static final String TEXT_FDATEXT_STRINGFILTER_MATCHCASE = "TEXT_FDATEXT_STRINGFILTER_MATCHCASE";
  /**
   * Title for the case option, identical in text to the plain label.
   */
  public static final String TEXT_FDATITLE_STRINGFILTER_MATCHCASE = "TEXT_FDATITLE_STRINGFILTER_MATCHCASE";
  /**
   * Help sentence for the string filter's text field.
   */
  public static final String TEXT_FDATEXT_STRINGFILTER_TEXT = "TEXT_FDATEXT_STRINGFILTER_TEXT";
  /**
   * Title "Texto" for the string filter's text field.
   */
  public static final String TEXT_FDATITLE_STRINGFILTER_TEXT = "TEXT_FDATITLE_STRINGFILTER_TEXT";
  /**
   * Help sentence for the string condition. It lists contains, does not contain, starts with and
   * ends with, and gives a surname example.
   */
  public static final String TEXT_FDATEXT_STRINGFILTER_CONDITION = "TEXT_FDATEXT_STRINGFILTER_CONDITION";
  /**
   * Title "Condición" for the string condition.
   */
  public static final String TEXT_FDATITLE_STRINGFILTER_CONDITION = "TEXT_FDATITLE_STRINGFILTER_CONDITION";
  /**
   * Help keys for the sort levels reuse the SORT0 to SORT4 suffix scheme, so
   * "TEXT_FDATEXT_SORTDIALOG_SORT0" belongs to the first level.
   */
  public static final String TEXT_FDATEXT_SORTDIALOG_FIRSTSORT = "TEXT_FDATEXT_SORTDIALOG_SORT0";
  /**
   * Title for the first sort level, whose key ends in SORT0.
   */
  public static final String TEXT_FDATITLE_SORTDIALOG_FIRSTSORT = "TEXT_FDATITLE_SORTDIALOG_SORT0";
  /**
   * Help text for the second level. The third, fourth and fifth levels carry the same sentence
   * word for word.
   */
  public static final String TEXT_FDATEXT_SORTDIALOG_SECONDSORT = "TEXT_FDATEXT_SORTDIALOG_SORT1";
  /**
   * Title for the second sort level, whose key ends in SORT1.
   */
  public static final String TEXT_FDATITLE_SORTDIALOG_SECONDSORT = "TEXT_FDATITLE_SORTDIALOG_SORT1";
  /**
   * Help text for the third level, the same sentence as the second.
   */
  public static final String TEXT_FDATEXT_SORTDIALOG_THIRDSORT = "TEXT_FDATEXT_SORTDIALOG_SORT2";
  /**
   * Title for the third sort level, whose key ends in SORT2.
   */
  public static final String TEXT_FDATITLE_SORTDIALOG_THIRDSORT = "TEXT_FDATITLE_SORTDIALOG_SORT2";
  /**
   * Help text for the fourth level, again the shared sentence.
   */
  public static final String TEXT_FDATEXT_SORTDIALOG_FOURTHSORT = "TEXT_FDATEXT_SORTDIALOG_SORT3";
  /**
   * Title for the fourth sort level, whose key ends in SORT3.
   */
  public static final String TEXT_FDATITLE_SORTDIALOG_FOURTHSORT = "TEXT_FDATITLE_SORTDIALOG_SORT3";
  /**
   * Help text for the fifth level, the last to share that sentence.
   */
  public static final String TEXT_FDATEXT_SORTDIALOG_FIFTHSORT = "TEXT_FDATEXT_SORTDIALOG_SORT4";
  /**
   * Title for the fifth sort level, whose key ends in SORT4.
   */
  public static final String TEXT_FDATITLE_SORTDIALOG_FIFTHSORT = "TEXT_FDATITLE_SORTDIALOG_SORT4";
  /**
   * Help sentence for the sort order, naming Ascendente and Descendente as the two choices.
   */
  public static final String TEXT_FDATEXT_SORTDIALOG_SORTORDER = "TEXT_FDATEXT_SORTDIALOG_SORTORDER";
  /**
   * Title "Orden de clasificación" for the sort order.
   */
  public static final String TEXT_FDATITLE_SORTDIALOG_SORTORDER = "TEXT_FDATITLE_SORTDIALOG_SORTORDER";
  /**
   * Help sentence for the boolean filter. It notes that choosing all items leaves the table data
   * unfiltered.
   */
  public static final String TEXT_FDATEXT_BOOLEANFILTER_ITEMS = "TEXT_FDATEXT_BOOLEANFILTER_ITEMS";
  /**
   * Title "Elementos" for the boolean filter.
   */
  public static final String TEXT_FDATITLE_BOOLEANFILTER_ITEMS = "TEXT_FDATITLE_BOOLEANFILTER_ITEMS";
  /**
   * Help sentence for the select filter's drop-down.
   */
  public static final String TEXT_FDATEXT_SELECTFILTER_ITEM = "TEXT_FDATEXT_SELECTFILTER_ITEM";
  /**
   * Title "Elemento" for the select filter.
   */
  public static final String TEXT_FDATITLE_SELECTFILTER_ITEM = "TEXT_FDATITLE_SELECTFILTER_ITEM";
  /**
   * Help sentence for the first number field. The second number field carries the identical
   * sentence.
   */
  public static final String TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER = "TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER";
  /**
   * Title for the first number field, "Número".
   */
  public static final String TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER = "TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER";
  /**
   * Help sentence for the second number field, identical to the first.
   */
  public static final String TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER = "TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER";
  /**
   * Title "Número2". Unlike the plain label TEXT_NUMBERFILTER_ENDNUMBER, it has no space before
   * the digit.
   */
  public static final String TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER = "TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER";
  /**
   * Help sentence for the number condition, ending with the example of showing only numbers
   * between 1 and 5.
   */
  public static final String TEXT_FDATEXT_NUMBERFILTER_CONDITION = "TEXT_FDATEXT_NUMBERFILTER_CONDITION";
  /**
   * Title "Condición" for the number condition.
   */
  public static final String TEXT_FDATITLE_NUMBERFILTER_CONDITION = "TEXT_FDATITLE_NUMBERFILTER_CONDITION";
  /**
   * Help sentence for the first date field, pointing to a calendar icon. The second date field
   * shares the sentence.
   */
  public static final String TEXT_FDATEXT_DATEFILTER_STARTDATE = "TEXT_FDATEXT_DATEFILTER_STARTDATE";
  /**
   * Title "Fecha" for the first date field.
   */
  public static final String TEXT_FDATITLE_DATEFILTER_STARTDATE = "TEXT_FDATITLE_DATEFILTER_STARTDATE";
  /**
   * Help sentence for the second date field, identical to the first.
   */
  public static final String TEXT_FDATEXT_DATEFILTER_ENDDATE = "TEXT_FDATEXT_DATEFILTER_ENDDATE";
  /**
   * Title "Fecha2", written without the space used in the plain label.
   */
  public static final String TEXT_FDATITLE_DATEFILTER_ENDDATE = "TEXT_FDATITLE_DATEFILTER_ENDDATE";
  /**
   * Help sentence for the first time field, pointing to a clock icon. The second time field shares
   * the sentence.
   */
  public static final String TEXT_FDATEXT_DATEFILTER_STARTTIME = "TEXT_FDATEXT_DATEFILTER_STARTTIME";
  /**
   * Title "Hora" for the first time field.
   */
  public static final String TEXT_FDATITLE_DATEFILTER_STARTTIME = "TEXT_FDATITLE_DATEFILTER_STARTTIME";
  /**
   * Help sentence for the second time field, identical to the first.
   */
  public static final String TEXT_FDATEXT_DATEFILTER_ENDTIME = "TEXT_FDATEXT_DATEFILTER_ENDTIME";
  /**
   * Title "Hora2" for the second time field.
   */
  public static final String TEXT_FDATITLE_DATEFILTER_ENDTIME = "TEXT_FDATITLE_DATEFILTER_ENDTIME";
  /**
   * Help sentence for the date condition, covering all dates, up to a date, from a date and
   * between two dates, with a July range as example.
   */
  public static final String TEXT_FDATEXT_DATEFILTER_CONDITION = "TEXT_FDATEXT_DATEFILTER_CONDITION";
  /**
   * Title "Condición" for the date condition.
   */
  public static final String TEXT_FDATITLE_DATEFILTER_CONDITION = "TEXT_FDATITLE_DATEFILTER_CONDITION";
  /**
   * Help sentence for the previous-page icon.
   */
  public static final String TEXT_FDATEXT_PREVIOUS = "TEXT_FDATEXT_PREVIOUS";
  /**
   * Title "Página anterior". ALT_TAG_IMAGE_PREVIOUS carries the same words as image text.
   */
  public static final String TEXT_FDATITLE_PREVIOUS = "TEXT_FDATITLE_PREVIOUS";
  /**
   * Help sentence for typing a page number and then pressing Ir.
   */
  public static final String TEXT_FDATEXT_PAGE_ENTRY = "TEXT_FDATEXT_PAGE_ENTRY";
  /**
   * Title "Página" for the page entry field.
   */
  public static final String TEXT_FDATITLE_PAGE_ENTRY = "TEXT_FDATITLE_PAGE_ENTRY";
  /**
   * Help sentence for the page go button, which jumps to the page typed in the preceding field.
   */
  public static final String TEXT_FDATEXT_PAGE_GO_BUTTON = "TEXT_FDATEXT_PAGE_GO_BUTTON";
  /**
   * Title "Botón Ir" for the page go button, the same text as the action list's go button title.
   */
  public static final String TEXT_FDATITLE_PAGE_GO_BUTTON = "TEXT_FDATITLE_PAGE_GO_BUTTON";
  /**
   * Help sentence for the next-page icon.
   */
  public static final String TEXT_FDATEXT_NEXT = "TEXT_FDATEXT_NEXT";
  /**
   * Title "Página siguiente" for the next-page icon.
   */
  public static final String TEXT_FDATITLE_NEXT = "TEXT_FDATITLE_NEXT";
  /**
   * Help sentence for radio selection, which allows exactly one item to be chosen.
   */
  public static final String TEXT_FDATEXT_SINGLE_SELECTION = "TEXT_FDATEXT_SINGLE_SELECTION";
  /**
   * Title for the single-selection radio button.
   */
  public static final String TEXT_FDATITLE_SINGLE_SELECTION = "TEXT_FDATITLE_SINGLE_SELECTION";
  /**
   * Help sentence for checkbox selection, which allows more than one item.
   */
  public static final String TEXT_FDATEXT_MULTIPLE_SELECTION = "TEXT_FDATEXT_MULTIPLE_SELECTION";
  /**
   * Title for the multiple-selection checkbox.
   */
  public static final String TEXT_FDATITLE_MULTIPLE_SELECTION = "TEXT_FDATITLE_MULTIPLE_SELECTION";
  /**
   * Help sentence for the select-all icon.
   */
  public static final String TEXT_FDATEXT_SELECT_ALL = "TEXT_FDATEXT_SELECT_ALL";
  public static final String TEXT_FDATITLE_SELECT_ALL = "TEXT_FDATITLE_SELECT_ALL";
  /**
   * Help sentence for the deselect-all icon.
   */
  public static final String TEXT_FDATEXT_DESELECT_ALL = "TEXT_FDATEXT_DESELECT_ALL";
  /**
   * Title "Anular selecciones" for the deselect-all icon.
   */
  public static final String TEXT_FDATITLE_DESELECT_ALL = "TEXT_FDATITLE_DESELECT_ALL";
  /**
   * Help sentence for adding the filter row. The sentence quotes "Filter" in English inside the
   * Spanish text, using escaped double quotes.
   */
  public static final String TEXT_FDATEXT_SHOW_FILTER_ROW = "TEXT_FDATEXT_SHOW_FILTER_ROW";
  /**
   * Title "Mostrar fila de filtro".
   */
  public static final String TEXT_FDATITLE_SHOW_FILTER_ROW = "TEXT_FDATITLE_SHOW_FILTER_ROW";
  /**
   * Help sentence for removing the filter row, built like the show sentence.
   */
  public static final String TEXT_FDATEXT_HIDE_FILTER_ROW = "TEXT_FDATEXT_HIDE_FILTER_ROW";
  /**
   * Title "Ocultar fila de filtro".
   */
  public static final String TEXT_FDATITLE_HIDE_FILTER_ROW = "TEXT_FDATITLE_HIDE_FILTER_ROW";
  /**
   * Help sentence for editing a column's filter, which says filters start as "Filter".
   */
  public static final String TEXT_FDATEXT_EDIT_FILTER = "TEXT_FDATEXT_EDIT_FILTER";
  /**
   * Title "Editar contenido de filtro".
   */
  public static final String TEXT_FDATITLE_EDIT_FILTER = "TEXT_FDATITLE_EDIT_FILTER";
  /**
   * The apply key's texts describe an inactive filter: the title is "Filtro desactivado" and the
   * help says pressing the icon activates it. The names describe the action offered, while the
   * texts describe the current state.
   */
  public static final String TEXT_FDATEXT_APPLY_FILTER = "TEXT_FDATEXT_APPLY_FILTER";
  /**
   * Title "Filtro desactivado" for the apply key, naming the state the icon shows.
   */
  public static final String TEXT_FDATITLE_APPLY_FILTER = "TEXT_FDATITLE_APPLY_FILTER";
  /**
   * The unapply key's help describes an active filter that the icon turns off, mirroring the apply
   * pair.
   */
  public static final String TEXT_FDATEXT_UNAPPLY_FILTER = "TEXT_FDATEXT_UNAPPLY_FILTER";
  /**
   * Title "Filtro activado" for the unapply key.
   */
  public static final String TEXT_FDATITLE_UNAPPLY_FILTER = "TEXT_FDATITLE_UNAPPLY_FILTER";
  /**
   * Help sentence for reapplying a filter after the column's data has been updated.
   */
  public static final String TEXT_FDATEXT_RECYCLE_FILTER = "TEXT_FDATEXT_RECYCLE_FILTER";
  /**
   * Title "Reciclar filtro".
   */
  public static final String TEXT_FDATITLE_RECYCLE_FILTER = "TEXT_FDATITLE_RECYCLE_FILTER";
  /**
   * Help sentence for clearing every filter back to its initial "Filter" state.
   */
  public static final String TEXT_FDATEXT_CLEAR_FILTERS = "TEXT_FDATEXT_CLEAR_FILTERS";
  public static final String TEXT_FDATITLE_CLEAR_FILTERS = "TEXT_FDATITLE_CLEAR_FILTERS";
  /**
   * Help sentence for clearing the sort on all columns.
   */
  public static final String TEXT_FDATEXT_CLEAR_SORTS = "TEXT_FDATEXT_CLEAR_SORTS";
  /**
   * Title "Borrar todas las ordenaciones".
   */
  public static final String TEXT_FDATITLE_CLEAR_SORTS = "TEXT_FDATITLE_CLEAR_SORTS";
  /**
   * Help sentence for editing the sort criteria of the columns.
   */
  public static final String TEXT_FDATEXT_EDIT_SORT = "TEXT_FDATEXT_EDIT_SORT";
  /**
   * Title "Editar ordenación".
   */
  public static final String TEXT_FDATITLE_EDIT_SORT = "TEXT_FDATITLE_EDIT_SORT";
  /**
   * Help sentence for collapsing the table, which says headers and the sort and filter rows stay
   * visible.
   */
  public static final String TEXT_FDATEXT_COLLAPSE_TABLE = "TEXT_FDATEXT_COLLAPSE_TABLE";
  /**
   * Title "Contraer tabla".
   */
  public static final String TEXT_FDATITLE_COLLAPSE_TABLE = "TEXT_FDATITLE_COLLAPSE_TABLE";
  /**
   * Help sentence for expanding the table again.
   */
  public static final String TEXT_FDATEXT_EXPAND_TABLE = "TEXT_FDATEXT_EXPAND_TABLE";
  /**
   * Title "Expandir tabla".
   */
  public static final String TEXT_FDATITLE_EXPAND_TABLE = "TEXT_FDATITLE_EXPAND_TABLE";
  /**
   * From here each TITLE constant is declared before its TEXT partner, the reverse of the earlier
   * pairs, with no effect on lookup.
   */
  public static final String TEXT_FDATITLE_SHOW_ACTION_BAR = "TEXT_FDATITLE_SHOW_ACTION_BAR";
  /**
   * Help sentence for enabling the inline action bar.
   */
  public static final String TEXT_FDATEXT_SHOW_ACTION_BAR = "TEXT_FDATEXT_SHOW_ACTION_BAR";
  /**
   * Title for disabling the inline action bar, "Inhabilitar barra de acciones en línea".
   */
  public static final String TEXT_FDATITLE_HIDE_ACTION_BAR = "TEXT_FDATITLE_HIDE_ACTION_BAR";
  /**
   * Help sentence for disabling the inline action bar.
   */
  public static final String TEXT_FDATEXT_HIDE_ACTION_BAR = "TEXT_FDATEXT_HIDE_ACTION_BAR";
  /**
   * Key for closing the inline action bar. ALT_TAG_IMAGE_CLOSE_ACTIONBAR holds image text for the
   * same action.
   */
  public static final String TEXT_FDATITLE_CLOSE_ACTION_BAR = "TEXT_FDATITLE_CLOSE_ACTION_BAR";
  /**
   * Help-text key for closing the action bar.
   */
  public static final String TEXT_FDATEXT_CLOSE_ACTION_BAR = "TEXT_FDATEXT_CLOSE_ACTION_BAR";
  /**
   * Title for a column sorted ascending.
   */
  public static final String TEXT_FDATITLE_ASCENDING_SORT = "TEXT_FDATITLE_ASCENDING_SORT";
  /**
   * Help for the ascending state; the text says pressing the icon switches to descending.
   */
  public static final String TEXT_FDATEXT_ASCENDING_SORT = "TEXT_FDATEXT_ASCENDING_SORT";
  /**
   * Title for a column sorted descending.
   */
  public static final String TEXT_FDATITLE_DESCENDING_SORT = "TEXT_FDATITLE_DESCENDING_SORT";
  /**
   * Help for the descending state; the text says pressing switches to ascending.
   */
  public static final String TEXT_FDATEXT_DESCENDING_SORT = "TEXT_FDATEXT_DESCENDING_SORT";
  /**
   * Title "Columna sin ordenar" for an unsorted column.
   */
  public static final String TEXT_FDATITLE_NOT_SORTED = "TEXT_FDATITLE_NOT_SORTED";
  /**
   * Help for the unsorted state; the text says pressing starts an ascending sort.
   */
  public static final String TEXT_FDATEXT_NOT_SORTED = "TEXT_FDATEXT_NOT_SORTED";
  /**
   * Title "Configurar columnas".
   */
  public static final String TEXT_FDATITLE_CONFIGURE_COLUMNS = "TEXT_FDATITLE_CONFIGURE_COLUMNS";
  /**
   * Help sentence for configuring the table columns.
   */
  public static final String TEXT_FDATEXT_CONFIGURE_COLUMNS = "TEXT_FDATEXT_CONFIGURE_COLUMNS";


  // Alt tags for graphics
  public static final String ALT_TAG_IMAGE_PREVIOUS = "ALT_TAG_IMAGE_PREVIOUS";
  /**
   * Image text "Página siguiente", the same as the next-page title.
   */
  public static final String ALT_TAG_IMAGE_NEXT = "ALT_TAG_IMAGE_NEXT";
  /**
   * The radio and checkbox image pairs share the texts "Seleccionado" and "No seleccionado", but
   * remain separate keys.
   */
  public static final String ALT_TAG_IMAGE_RADIO_ON = "ALT_TAG_IMAGE_RADIO_ON";
  /**
   * Image text "No seleccionado" for an unchosen radio button.
   */
  public static final String ALT_TAG_IMAGE_RADIO_OFF = "ALT_TAG_IMAGE_RADIO_OFF";
  /**
   * Image text "Seleccionado" for a ticked checkbox.
   */
  public static final String ALT_TAG_IMAGE_SELECT_ON = "ALT_TAG_IMAGE_SELECT_ON";
  /**
   * Image text "No seleccionado" for an unticked checkbox.
   */
  public static final String ALT_TAG_IMAGE_SELECT_OFF = "ALT_TAG_IMAGE_SELECT_OFF";
  /**
   * Image text "Falso" for a false boolean cell.
   */
  public static final String ALT_TAG_IMAGE_BOOLEAN_FALSE = "ALT_TAG_IMAGE_BOOLEAN_FALSE";
  /**
   * Image text "Verdadero" for a true boolean cell.
   */
  public static final String ALT_TAG_IMAGE_BOOLEAN_TRUE = "ALT_TAG_IMAGE_BOOLEAN_TRUE";
  public static final String ALT_TAG_IMAGE_SELECT_ALL = "ALT_TAG_IMAGE_SELECT_ALL";
  /**
   * Image text "Anular selecciones".
   */
  public static final String ALT_TAG_IMAGE_DESELECT_ALL = "ALT_TAG_IMAGE_DESELECT_ALL";
  /**
   * Image text "Mostrar fila de filtro".
   */
  public static final String ALT_TAG_IMAGE_SHOW_FILTER_ROW = "ALT_TAG_IMAGE_SHOW_FILTER_ROW";
  /**
   * Image text "Ocultar fila de filtro".
   */
  public static final String ALT_TAG_IMAGE_HIDE_FILTER_ROW = "ALT_TAG_IMAGE_HIDE_FILTER_ROW";
  /**
   * Like its TEXT_FDATITLE counterpart, the apply image text states the current state: "El filtro
   * está inactivo".
   */
  public static final String ALT_TAG_IMAGE_APPLY_FILTER = "ALT_TAG_IMAGE_APPLY_FILTER";
  /**
   * The unapply image text reads "El filtro está activo".
   */
  public static final String ALT_TAG_IMAGE_UNAPPLY_FILTER = "ALT_TAG_IMAGE_UNAPPLY_FILTER";
  /**
   * Image text saying the filter needs to be reapplied.
   */
  public static final String ALT_TAG_IMAGE_RECYCLE_FILTER = "ALT_TAG_IMAGE_RECYCLE_FILTER";
  public static final String ALT_TAG_IMAGE_CLEAR_FILTERS = "ALT_TAG_IMAGE_CLEAR_FILTERS";
  /**
   * Image text "Borrar todas las ordenaciones".
   */
  public static final String ALT_TAG_IMAGE_CLEAR_SORTS = "ALT_TAG_IMAGE_CLEAR_SORTS";
  /**
   * Image text "Editar ordenación".
   */
  public static final String ALT_TAG_IMAGE_EDIT_SORT = "ALT_TAG_IMAGE_EDIT_SORT";
  /**
   * The three sort-state image texts name the current order and the order a press gives: ascending
   * leads to descending, descending to ascending, and unsorted to ascending.
   */
  public static final String ALT_TAG_IMAGE_SORT_ASCENDING = "ALT_TAG_IMAGE_SORT_ASCENDING";
  /**
   * Image text for the descending state. It contains two spaces before the dash, and the value is
   * returned exactly as written.
   */
  public static final String ALT_TAG_IMAGE_SORT_DESCENDING = "ALT_TAG_IMAGE_SORT_DESCENDING";
  /**
   * Image text for an unsorted column, which leads to ascending order.
   */
  public static final String ALT_TAG_IMAGE_NOT_SORTED = "ALT_TAG_IMAGE_NOT_SORTED";
  /**
   * Image text "Contraer tabla".
   */
  public static final String ALT_TAG_IMAGE_COLLAPSE_TABLE = "ALT_TAG_IMAGE_COLLAPSE_TABLE";
  /**
   * Image text "Expandir tabla".
   */
  public static final String ALT_TAG_IMAGE_EXPAND_TABLE = "ALT_TAG_IMAGE_EXPAND_TABLE";
  /**
   * Image text for enabling the inline action bar.
   */
  public static final String ALT_TAG_IMAGE_SHOW_ACTIONBAR = "ALT_TAG_IMAGE_SHOW_ACTIONBAR";
  /**
   * Image text for disabling the inline action bar.
   */
  public static final String ALT_TAG_IMAGE_HIDE_ACTIONBAR = "ALT_TAG_IMAGE_HIDE_ACTIONBAR";
  /**
   * Image text "Cerrar barra de acciones en línea".
   */
  public static final String ALT_TAG_IMAGE_CLOSE_ACTIONBAR = "ALT_TAG_IMAGE_CLOSE_ACTIONBAR";
  /**
   * Image text "Configurar columnas".
   */
  public static final String ALT_TAG_IMAGE_CONFIGURE_COLUMNS = "ALT_TAG_IMAGE_CONFIGURE_COLUMNS";
  /**
   * Image text "Exportar datos". It has no TEXT/TITLE help pair among the keys above.
   */
  public static final String ALT_TAG_IMAGE_EXPORT_DATA = "ALT_TAG_IMAGE_EXPORT_DATA";
  /**
   * Image text for a data collection error.
   */
  public static final String ALT_TAG_IMAGE_ERROR = "ALT_TAG_IMAGE_ERROR";
  /**
   * The key string is "ALT_TAG_TABLE_QUICK_FILTER_DROP_DOWN", which uses TABLE where the constant
   * name uses IMAGE. Literal lookups must use this value, while lookups through the constant match
   * contents_ directly.
   */
  public static final String ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN = "ALT_TAG_TABLE_QUICK_FILTER_DROP_DOWN";



  // Public methods -----------------------------------------------------------

  //--------------------------------------------------------------------------
  // Return contents.
  //--------------------------------------------------------------------------
  public Object[][] getContents()
  {
    // Returns the single static contents_ array itself, not a copy. ListResourceBundle reads it
    // row by row as {key, value} pairs when building its lookup table, so each row's first element
    // must be one of the key constants above for that constant to resolve here.
    return contents_;
  }
  //--------------------------------------------------------------------------
  // Message content
  //--------------------------------------------------------------------------
 static final private Object[][] contents_ =
   {
     {TEXT_STATUS_TOTAL, " Total: {0}"},
     {TEXT_STATUS_FILTERED, " Filtrado: {0}"},
     {TEXT_STATUS_DISPLAYED, " Visualizado: {0}"},
     {TEXT_STATUS_SELECTED, " Seleccionado: {0}"},
     {TEXT_PAGE_COUNT, "P\u00e1gina {0} de {1}"},
     {TEXT_NONE, "Ninguno"},
     {TEXT_GO_BUTTON, "Ir"},
     {TEXT_REFRESH_BUTTON, "Renovar"},
     {TEXT_ACTIONS_GO_BUTTON, "Ir"},
     {TEXT_OK_BUTTON, "Aceptar"},
     {TEXT_CANCEL_BUTTON, "Cancelar "},
     {TEXT_SELECTION_COLUMN_TITLE, "Seleccionar"},
     {TEXT_NO_FILTER, "Filtro"},
     {TEXT_QUICK_FILTER, "Filtro r\u00e1pido"},
     {TEXT_STRINGFILTER_CONTAINS, "Contiene"},
     {TEXT_STRINGFILTER_NOT_CONTAINED, "No contiene"},
     {TEXT_STRINGFILTER_STARTSWITH, "Empieza con"},
     {TEXT_STRINGFILTER_ENDSWITH, "Termina en"},
     {TEXT_STRINGFILTER_MATCHCASE, "Coincidir may\u00fasculas y min\u00fasculas"},
     {TEXT_STRINGFILTER_MATCHES, "Coincide"},
     {TEXT_STRINGFILTER_IS_EMPTY, "Est\u00e1 vac\u00edo"},
     {TEXT_STRINGFILTER_NOT_EMPTY, "No est\u00e1 vac\u00edo"},
     {TEXT_STRINGFILTER_TEXT, "Texto"},
     {TEXT_STRINGFILTER_CONDITION, "Condici\u00f3n"},
     {TEXT_SORTDIALOG_FIRSTSORT, "Primera ordenaci\u00f3n"},
     {TEXT_SORTDIALOG_SECONDSORT, "Segunda ordenaci\u00f3n"},
     {TEXT_SORTDIALOG_THIRDSORT, "Tercera ordenaci\u00f3n"},
     {TEXT_SORTDIALOG_FOURTHSORT, "Cuarta ordenaci\u00f3n"},
     {TEXT_SORTDIALOG_FIFTHSORT, "Quinta ordenaci\u00f3n"},
     {TEXT_SORTDIALOG_ASCENDING, "Ascendente"},
     {TEXT_SORTDIALOG_DESCENDING, "Descendente"},
     {TEXT_BOOLEANFILTER_ITEMS, "Elementos"},
     {TEXT_BOOLEANFILTER_TRUE, "Elementos seleccionados"},
     {TEXT_BOOLEANFILTER_FALSE, "Elementos no seleccionados"},
     {TEXT_BOOLEANFILTER_EITHER, "Todos los elementos"},
     {TEXT_BOOLEANFILTER_TRUE_HEADER, "Seleccionados"},
     {TEXT_BOOLEANFILTER_FALSE_HEADER, "No seleccionados"},
     {TEXT_NUMBERFILTER_CONDITION, "Condici\u00f3n"},
     {TEXT_NUMBERFILTER_STARTNUMBER, "N\u00famero"},
     {TEXT_NUMBERFILTER_ENDNUMBER, "N\u00famero 2"},
     {TEXT_NUMBERFILTER_ALL_NUMBERS, "Todos los n\u00fameros"},
     {TEXT_NUMBERFILTER_LESS_THAN, "N\u00fameros menores que"},
     {TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO, "N\u00fameros menores que o iguales a"},
     {TEXT_NUMBERFILTER_GREATER_THAN, "N\u00fameros mayores que"},
     {TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO, "N\u00fameros mayores que o iguales a"},
     {TEXT_NUMBERFILTER_EQUAL_TO, "N\u00fameros iguales a"},
     {TEXT_NUMBERFILTER_NOT_EQUAL_TO, "N\u00fameros no iguales a"},
     {TEXT_NUMBERFILTER_BETWEEN, "N\u00fameros entre"},
     {TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE, "N\u00fameros entre, inclusivos"},
     {TEXT_DATEFILTER_CONDITION, "Condici\u00f3n"},
     {TEXT_DATEFILTER_STARTDATE, "Fecha"},
     {TEXT_DATEFILTER_ENDDATE, "Fecha 2"},
     {TEXT_DATEFILTER_STARTTIME, "Hora"},
     {TEXT_DATEFILTER_ENDTIME, "Hora 2"},
     {TEXT_DATEFILTER_ALL_DATES, "Todas las fechas"},
     {TEXT_DATEFILTER_BEFORE, "Fechas hasta"},
     {TEXT_DATEFILTER_AFTER, "Fechas desde"},
     {TEXT_DATEFILTER_BETWEEN, "Fechas entre"},
     {TEXT_SELECTFILTER_ITEM, "Elemento"},
     {TEXT_TABLE_ACTIONS_LABEL, "--- Acciones de tabla ---"},
     {TEXT_TABLE_ACTIONS_SELECT_LABEL, "--- Seleccionar acci\u00f3n ---"},
     {TEXT_STATUSINFOFILTER_ITEMS, "Elementos"},
     {TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL, "Acciones de tabla"},
     {TEXT_PAGE_ENTRY_HIDDEN_LABEL, "N\u00famero de p\u00e1gina"},
     {TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED, "Cambiar toda la selecci\u00f3n"},
     {TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS, "Restaurar valores predeterminados"},
     {TEXT_QUICKFILTER_ALL, "Todo"},
     {TEXT_TABLE_RETRIEVAL_ERR, "Marco de error de recuperaci\u00f3n de datos de tabla"},
     {TEXT_TABLE_QUICK_FILTER_DROPDOWN, "Marco de lista de columna desplegable de filtro r\u00e1pido de tabla"},
     {TEXT_FDATITLE_ACTIONS, "Lista de acciones"},
     {TEXT_FDATEXT_ACTIONS, "Es una lista de acciones. Despu\u00e9s de seleccionar una acci\u00f3n, pulse el bot\u00f3n Ir."},
     {TEXT_FDATITLE_ACTIONS_GO_BUTTON, "Bot\u00f3n Ir"},
     {TEXT_FDATEXT_ACTIONS_GO_BUTTON, "Pulse este bot\u00f3n para ejecutar la acci\u00f3n seleccionada en la lista desplegable."},
     {TEXT_FDATITLE_OK_BUTTON, "Bot\u00f3n Aceptar"},
     {TEXT_FDATEXT_OK_BUTTON, "Pulse este bot\u00f3n para especificar y guardar los datos, y cerrar la ventana."},
     {TEXT_FDATITLE_CANCEL_BUTTON, "Bot\u00f3n Cancelar"},
     {TEXT_FDATEXT_CANCEL_BUTTON, "Pulse este bot\u00f3n para salir de la ventana sin especificar o guardar los datos."},
     {TEXT_FDATITLE_STRINGFILTER_MATCHCASE, "Coincidir may\u00fasculas y min\u00fasculas"},
     {TEXT_FDATEXT_STRINGFILTER_MATCHCASE, "Seleccione este recuadro para diferenciar entre los caracteres en may\u00fasculas y min\u00fasculas."},
     {TEXT_FDATITLE_STRINGFILTER_TEXT, "Texto"},
     {TEXT_FDATEXT_STRINGFILTER_TEXT, "Escriba el texto, los n\u00fameros o los otros caracteres que desee utilizar para filtrar el contenido de la columna de tabla."},
     {TEXT_FDATITLE_STRINGFILTER_CONDITION, "Condici\u00f3n"},
     {TEXT_FDATEXT_STRINGFILTER_CONDITION, "Puede filtrar el contenido de la columna de tabla bas\u00e1ndose en si los datos contienen, no contienen, empiezan con o terminan con el texto, n\u00fameros u otros caracteres que ha especificado en el campo anterior. Por ejemplo, puede elegir mostrar solamente los Apellidos que empiezan con la letra a."},
     {TEXT_FDATITLE_SORTDIALOG_FIRSTSORT, "Primera ordenaci\u00f3n"},
     {TEXT_FDATEXT_SORTDIALOG_FIRSTSORT, "Seleccione la primera columna por la que desea ordenar."},
     {TEXT_FDATITLE_SORTDIALOG_SECONDSORT, "Segunda ordenaci\u00f3n"},
     {TEXT_FDATEXT_SORTDIALOG_SECONDSORT, "Utilice este recuadro si est\u00e1 ordenando por m\u00e1s de una columna. Despu\u00e9s de que la lista se ha ordenado por columna en el recuadro Primera ordenaci\u00f3n, la lista se ordena por columnas adicionales consecutivamente."},
     {TEXT_FDATITLE_SORTDIALOG_THIRDSORT, "Tercera ordenaci\u00f3n"},
     {TEXT_FDATEXT_SORTDIALOG_THIRDSORT, "Utilice este recuadro si est\u00e1 ordenando por m\u00e1s de una columna. Despu\u00e9s de que la lista se ha ordenado por columna en el recuadro Primera ordenaci\u00f3n, la lista se ordena por columnas adicionales consecutivamente."},
     {TEXT_FDATITLE_SORTDIALOG_FOURTHSORT, "Cuarta ordenaci\u00f3n"},
     {TEXT_FDATEXT_SORTDIALOG_FOURTHSORT, "Utilice este recuadro si est\u00e1 ordenando por m\u00e1s de una columna. Despu\u00e9s de que la lista se ha ordenado por columna en el recuadro Primera ordenaci\u00f3n, la lista se ordena por columnas adicionales consecutivamente."},
     {TEXT_FDATITLE_SORTDIALOG_FIFTHSORT, "Quinta ordenaci\u00f3n"},
     {TEXT_FDATEXT_SORTDIALOG_FIFTHSORT, "Utilice este recuadro si est\u00e1 ordenando por m\u00e1s de una columna. Despu\u00e9s de que la lista se ha ordenado por columna en el recuadro Primera ordenaci\u00f3n, la lista se ordena por columnas adicionales consecutivamente."},
     {TEXT_FDATITLE_SORTDIALOG_SORTORDER, "Orden de clasificaci\u00f3n"},
     {TEXT_FDATEXT_SORTDIALOG_SORTORDER, "Seleccione el orden seg\u00fan el cual debe realizarse la clasificaci\u00f3n. Puede ser Ascendente o Descendente."},
     {TEXT_FDATITLE_BOOLEANFILTER_ITEMS, "Elementos"},
     {TEXT_FDATEXT_BOOLEANFILTER_ITEMS, "Filtre el contenido de esta columna seleccionando si desea que se muestren los elementos seleccionados o los elementos no seleccionados. Tambi\u00e9n puede elegir todos los elementos, pero esta opci\u00f3n no filtra los datos de la tabla."},
     {TEXT_FDATITLE_SELECTFILTER_ITEM, "Elemento"},
     {TEXT_FDATEXT_SELECTFILTER_ITEM, "Filtre el contenido de esta columna seleccionando si desea que se muestre uno de los elementos de la lista desplegable."},
     {TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER, "N\u00famero"},
     {TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER, "Escriba el n\u00famero que desea utilizar para filtrar el contenido de la columna de tabla."},
     {TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER, "N\u00famero2"},
     {TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER, "Escriba el n\u00famero que desea utilizar para filtrar el contenido de la columna de tabla."},
     {TEXT_FDATITLE_NUMBERFILTER_CONDITION, "Condici\u00f3n"},
     {TEXT_FDATEXT_NUMBERFILTER_CONDITION, "Puede filtrar el contenido de la columna de tabla bas\u00e1ndose en si desea ver todos los n\u00fameros o s\u00f3lo los menores que, mayores que, iguales a, no iguales a, o entre los valores especificados. Por ejemplo, puede elegir mostrar solamente los n\u00fameros entre 1 y 5."},
     {TEXT_FDATITLE_DATEFILTER_STARTDATE, "Fecha"},
     {TEXT_FDATEXT_DATEFILTER_STARTDATE, "Escriba la fecha que desea utilizar para filtrar el contenido de la columna de tabla. Pulse el icono de Calendario para obtener ayuda"},
     {TEXT_FDATITLE_DATEFILTER_ENDDATE, "Fecha2"},
     {TEXT_FDATEXT_DATEFILTER_ENDDATE, "Escriba la fecha que desea utilizar para filtrar el contenido de la columna de tabla. Pulse el icono de Calendario para obtener ayuda"},
     {TEXT_FDATITLE_DATEFILTER_STARTTIME, "Hora"},
     {TEXT_FDATEXT_DATEFILTER_STARTTIME, "Escriba la hora que desea utilizar para filtrar el contenido de la columna de tabla. Puse el icono de Reloj para obtener ayuda"},
     {TEXT_FDATITLE_DATEFILTER_ENDTIME, "Hora2"},
     {TEXT_FDATEXT_DATEFILTER_ENDTIME, "Escriba la hora que desea utilizar para filtrar el contenido de la columna de tabla. Puse el icono de Reloj para obtener ayuda"},
     {TEXT_FDATITLE_DATEFILTER_CONDITION, "Condici\u00f3n"},
     {TEXT_FDATEXT_DATEFILTER_CONDITION, "Puede filtrar el contenido de la columna de tabla bas\u00e1ndose en todas las fechas o solamente en las fechas hasta o desde una determinada fecha, o entre dos fechas especificadas. Por ejemplo, puede elegir mostrar solamente los datos recibidos entre el 1 de julio y el 3 de julio."},
     {TEXT_FDATITLE_PREVIOUS, "P\u00e1gina anterior"},
     {TEXT_FDATEXT_PREVIOUS, "Pulse este icono para visualizar el contenido de la tabla para el conjunto de elementos anterior visualizados en la tabla."},
     {TEXT_FDATITLE_PAGE_ENTRY, "P\u00e1gina"},
     {TEXT_FDATEXT_PAGE_ENTRY, "Si desea ir a una p\u00e1gina espec\u00edfica de datos de tabla, escriba el n\u00famero de p\u00e1gina en este campo. Despu\u00e9s de escribir el n\u00famero de p\u00e1gina, pulse Ir."},
     {TEXT_FDATITLE_PAGE_GO_BUTTON, "Bot\u00f3n Ir"},
     {TEXT_FDATEXT_PAGE_GO_BUTTON, "Pulse este bot\u00f3n para ir a la p\u00e1gina espec\u00edfica de datos de tabla especificada en el campo anterior."},
     {TEXT_FDATITLE_NEXT, "P\u00e1gina siguiente"},
     {TEXT_FDATEXT_NEXT, "Pulse este icono para visualizar el contenido de la tabla para el siguiente conjunto de elementos visualizados en la tabla."},
     {TEXT_FDATITLE_SINGLE_SELECTION, "Bot\u00f3n de selecci\u00f3n para una \u00fanica selecci\u00f3n"},
     {TEXT_FDATEXT_SINGLE_SELECTION, "Pulse un bot\u00f3n de selecci\u00f3n para seleccionar un elemento. S\u00f3lo puede seleccionar un elemento."},
     {TEXT_FDATITLE_MULTIPLE_SELECTION, "Recuadro de selecci\u00f3n para varias selecciones"},
     {TEXT_FDATEXT_MULTIPLE_SELECTION, "Pulse un recuadro de selecci\u00f3n para seleccionar un elemento. Puede seleccionar m\u00e1s de un recuadro de selecci\u00f3n."},
     {TEXT_FDATITLE_SELECT_ALL, "Seleccionar todo"},
     {TEXT_FDATEXT_SELECT_ALL, "Pulse este icono para seleccionar todos los elementos de la tabla."},
     {TEXT_FDATITLE_DESELECT_ALL, "Anular selecciones"},
     {TEXT_FDATEXT_DESELECT_ALL, "Pulse este icono para deseleccionar todos los elementos seleccionados de la tabla."},
     {TEXT_FDATITLE_SHOW_FILTER_ROW, "Mostrar fila de filtro"},
     {TEXT_FDATEXT_SHOW_FILTER_ROW, "Pulse este icono para a\u00f1adir una fila de tabla que le permita filtrar el contenido de la tabla. Los filtros se muestran debajo de las respectivas cabeceras de columna. Indicados mediante el enlace \"Filter\", estos filtros inicialmente est\u00e1n en blanco."},
     {TEXT_FDATITLE_HIDE_FILTER_ROW, "Ocultar fila de filtro"},
     {TEXT_FDATEXT_HIDE_FILTER_ROW, "Pulse este icono para eliminar una fila de tabla que le permita filtrar filtrar el contenido de la tabla. Los filtros se muestran debajo de las respectivas cabeceras de columna. Indicados mediante el enlace \"Filter\", estos filtros inicialmente est\u00e1n en blanco."},
     {TEXT_FDATITLE_EDIT_FILTER, "Editar contenido de filtro"},
     {TEXT_FDATEXT_EDIT_FILTER, "Los filtros establecidos para cada columna se muestran debajo de las cabeceras de columna. Estos filtros est\u00e1n inicialmente establecidos en \"Filter\". Pulse el filtro para definir el contenido de filtro para una columna espec\u00edfica."},
     {TEXT_FDATITLE_APPLY_FILTER, "Filtro desactivado"},
     {TEXT_FDATEXT_APPLY_FILTER, "Este icono indica que un filtro est\u00e1 inactivo, lo que significa que se ha definido un filtro, pero en este momento no se aplica. Para activar el filtro, pulse este icono."},
     {TEXT_FDATITLE_UNAPPLY_FILTER, "Filtro activado"},
     {TEXT_FDATEXT_UNAPPLY_FILTER, "Este icono indica que un filtro est\u00e1 activo. Un filtro es una vista concreta de elementos de una lista. Para desactivar el filtro, pulse este icono."},
     {TEXT_FDATITLE_RECYCLE_FILTER, "Reciclar filtro"},
     {TEXT_FDATEXT_RECYCLE_FILTER, "Los datos de esta columna se han actualizado y deben reciclarse con el filtro. Pulse este icono para volver a aplicar el filtro al contenido de esta columna de tabla."},
     {TEXT_FDATITLE_CLEAR_FILTERS, "Borrar todos los filtros"},
     {TEXT_FDATEXT_CLEAR_FILTERS, "Pulse este icono para suprimir el contenido de todos los filtros. A continuaci\u00f3n, todos los filtros vuelven a su estado inicial \"Filter\"."},
     {TEXT_FDATITLE_CLEAR_SORTS, "Borrar todas las ordenaciones"},
     {TEXT_FDATEXT_CLEAR_SORTS, "Pulse este icono para borrar la ordenaci\u00f3n para todas las columnas de la tabla."},
     {TEXT_FDATITLE_EDIT_SORT, "Editar ordenaci\u00f3n"},
     {TEXT_FDATEXT_EDIT_SORT, "Pulse este icono para editar el criterio de ordenaci\u00f3n de las columnas de la tabla."},
     {TEXT_FDATITLE_COLLAPSE_TABLE, "Contraer tabla"},
     {TEXT_FDATEXT_COLLAPSE_TABLE, "Pulse este icono para ocultar el contenido de la tabla. Las cabeceras de las columna de la tabla, adem\u00e1s de las filas de la tabla que muestran informaci\u00f3n de ordenaci\u00f3n y filtro, permanecen visibles."},
     {TEXT_FDATITLE_EXPAND_TABLE, "Expandir tabla"},
     {TEXT_FDATEXT_EXPAND_TABLE, "Pulse este icono para mostrar el contenido de la tabla."},
     {TEXT_FDATITLE_SHOW_ACTION_BAR, "Habilitar barra de acciones en l\u00ednea"},
     {TEXT_FDATEXT_SHOW_ACTION_BAR, "Pulse este icono para habilitar la barra de acciones en l\u00ednea de la tabla."},
     {TEXT_FDATITLE_HIDE_ACTION_BAR, "Inhabilitar barra de acciones en l\u00ednea"},
     {TEXT_FDATEXT_HIDE_ACTION_BAR, "Pulse este icono para inhabilitar la barra de acciones en l\u00ednea de la tabla."},
     {TEXT_FDATITLE_ASCENDING_SORT, "Columna ordenada en orden ascendente"},
     {TEXT_FDATEXT_ASCENDING_SORT, "Este icono indica que esta columna est\u00e1 ordenada en orden ascendente. Para ordenar en orden descendente, pulse este icono."},
     {TEXT_FDATITLE_DESCENDING_SORT, "Columna ordenada en orden descendente"},
     {TEXT_FDATEXT_DESCENDING_SORT, "Este icono indica que esta columna est\u00e1 ordenada en orden descendente. Para ordenar en orden ascendente, pulse este icono."},
     {TEXT_FDATITLE_NOT_SORTED, "Columna sin ordenar"},
     {TEXT_FDATEXT_NOT_SORTED, "Este icono indica que esta columna no est\u00e1 ordenada. Para ordenar en orden ascendente, pulse este icono."},
     {TEXT_FDATITLE_CONFIGURE_COLUMNS, "Configurar columnas"},
     {TEXT_FDATEXT_CONFIGURE_COLUMNS, "Pulse este icono para configurar las columnas de la tabla."},
     {ALT_TAG_IMAGE_PREVIOUS, "P\u00e1gina anterior"},
     {ALT_TAG_IMAGE_NEXT, "P\u00e1gina siguiente"},
     {ALT_TAG_IMAGE_RADIO_ON, "Seleccionado"},
     {ALT_TAG_IMAGE_RADIO_OFF, "No seleccionado"},
     {ALT_TAG_IMAGE_SELECT_ON, "Seleccionado"},
     {ALT_TAG_IMAGE_SELECT_OFF, "No seleccionado"},
     {ALT_TAG_IMAGE_BOOLEAN_FALSE, "Falso"},
     {ALT_TAG_IMAGE_BOOLEAN_TRUE, "Verdadero"},
     {ALT_TAG_IMAGE_SELECT_ALL, "Seleccionar todo"},
     {ALT_TAG_IMAGE_DESELECT_ALL, "Anular selecciones"},
     {ALT_TAG_IMAGE_SHOW_FILTER_ROW, "Mostrar fila de filtro"},
     {ALT_TAG_IMAGE_HIDE_FILTER_ROW, "Ocultar fila de filtro"},
     {ALT_TAG_IMAGE_APPLY_FILTER, "El filtro est\u00e1 inactivo"},
     {ALT_TAG_IMAGE_UNAPPLY_FILTER, "El filtro est\u00e1 activo"},
     {ALT_TAG_IMAGE_RECYCLE_FILTER, "El filtro debe reciclarse"},
     {ALT_TAG_IMAGE_CLEAR_FILTERS, "Borrar todos los filtros"},
     {ALT_TAG_IMAGE_CLEAR_SORTS, "Borrar todas las ordenaciones"},
     {ALT_TAG_IMAGE_EDIT_SORT, "Editar ordenaci\u00f3n"},
     {ALT_TAG_IMAGE_SORT_ASCENDING, "Orden de clasificaci\u00f3n ascendente - Pulse para Orden descendente"},
     {ALT_TAG_IMAGE_SORT_DESCENDING, "Orden de clasificaci\u00f3n descendente  - Pulse para Orden ascendente"},
     {ALT_TAG_IMAGE_NOT_SORTED, "Sin clasificar - Pulse para Orden ascendente"},
     {ALT_TAG_IMAGE_COLLAPSE_TABLE, "Contraer tabla"},
     {ALT_TAG_IMAGE_EXPAND_TABLE, "Expandir tabla"},
     {ALT_TAG_IMAGE_SHOW_ACTIONBAR, "Habilitar barra de acciones en l\u00ednea"},
     {ALT_TAG_IMAGE_HIDE_ACTIONBAR, "Inhabilitar barra de acciones en l\u00ednea"},
     {ALT_TAG_IMAGE_CLOSE_ACTIONBAR, "Cerrar barra de acciones en l\u00ednea"},
     {ALT_TAG_IMAGE_CONFIGURE_COLUMNS, "Configurar columnas"},
     {ALT_TAG_IMAGE_EXPORT_DATA, "Exportar datos"},
     {ALT_TAG_IMAGE_ERROR, "Error al recopilar datos"},
     {ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN, "Desplegable de filtro r\u00e1pido de tabla"},
		{"",""}
   };
}
