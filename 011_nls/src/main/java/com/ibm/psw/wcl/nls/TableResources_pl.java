/*
 * Supplies the Polish strings for a table component's screens as a Java ListResourceBundle. Each
 * public constant is a lookup key, and the private contents_ array pairs those keys with Polish
 * text. getContents hands that array to ListResourceBundle, which reads it on the first lookup and
 * builds its key-to-value map from it. Callers pass the constants to getString or getObject, so
 * lookup depends only on each constant's string value, never on the field's name. Some values hold
 * numbered placeholders such as {0} and {1} that the caller fills in before display.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Propertybundle in Polish
 ****************************************************
 * WCL resource class for the table component
 ****************************************************
 */

public class TableResources_pl extends ListResourceBundle {

/**
 * Return the list of all key/values.
 *
 * @return  an Object[][] of all the key/value pairs
 */
public Object[][] getContents()
{
	// Returns the static contents_ array itself. ListResourceBundle calls this on the first lookup
	// and copies every pair into its own map, so the order of entries in contents_ has no effect
	// on lookups. When a key appears twice, only the later value is kept. A null key or value
	// makes that first load throw NullPointerException. A key not found here falls through to any
	// parent bundle, and getString throws MissingResourceException if no bundle has it. For
	// example, getString(TEXT_PAGE_COUNT) yields "Strona {0} z {1}", and filling in 2 and 7 gives
	// "Strona 2 z 7".
	return contents_;
}

/**
 * Package
 */
public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.TableResources";
/**
 * (0) Text in the status bar
 */
public final static String TEXT_STATUS_TOTAL = "TEXT_STATUS_TOTAL";
/**
 * (1) Text in the status bar
 */
public final static String TEXT_STATUS_FILTERED = "TEXT_STATUS_FILTERED";
/**
 * (2) Text in the status bar
 */
public final static String TEXT_STATUS_DISPLAYED = "TEXT_STATUS_DISPLAYED";
/**
 * (3) Text in the status bar
 */
public final static String TEXT_STATUS_SELECTED = "TEXT_STATUS_SELECTED";
/**
 * The number of pages in the table
 *
 * (0) Current page
 * (1) Number of Pages
 */
public final static String TEXT_PAGE_COUNT = "TEXT_PAGE_COUNT";
/**
 * In dropdown when no text is available
 */
public final static String TEXT_NONE = "TEXT_NONE";
/*
 * Go button to go to a specific page
 **/
public final static String TEXT_GO_BUTTON = "TEXT_GO_BUTTON";
/**
 * Text of the Refresh Button
 */
public final static String TEXT_REFRESH_BUTTON = "TEXT_REFRESH_BUTTON";
/**
 * Text of the Action Drop down (go button)
 */
public final static String TEXT_ACTIONS_GO_BUTTON = "TEXT_ACTIONS_GO_BUTTON";
/**
 * Text OK button
 */
public final static String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";
/**
 * Text cancel button
 */
public final static String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";
/**
 * Column title for the selection column
 */
public final static String TEXT_SELECTION_COLUMN_TITLE = "TEXT_SELECTION_COLUMN_TITLE";
/**
 * Selection for a column with no filter
 */
public final static String TEXT_NO_FILTER = "TEXT_NO_FILTER";
/**
 * Header text for Quick filter column in filter row
 */
public final static String TEXT_QUICK_FILTER = "TEXT_QUICK_FILTER";
/**
 * Text contains
 */
public final static String TEXT_STRINGFILTER_CONTAINS = "TEXT_STRINGFILTER_CONTAINS";
/**
 * Text not contain
 */
public final static String TEXT_STRINGFILTER_NOT_CONTAINED = "TEXT_STRINGFILTER_NOT_CONTAINED";
/**
 * Text starts with
 */
public final static String TEXT_STRINGFILTER_STARTSWITH = "TEXT_STRINGFILTER_STARTSWITH";
/**
 * Text ends with
 */
public final static String TEXT_STRINGFILTER_ENDSWITH = "TEXT_STRINGFILTER_ENDSWITH";
/**
 * Text match case
 */
public final static String TEXT_STRINGFILTER_MATCHCASE = "TEXT_STRINGFILTER_MATCHCASE";
/**
 * Text matches
 */
public final static String TEXT_STRINGFILTER_MATCHES = "TEXT_STRINGFILTER_MATCHES";

/**
 * Text is empty
 */
public final static String TEXT_STRINGFILTER_IS_EMPTY = "TEXT_STRINGFILTER_IS_EMPTY";
/**
 * Text is not empty
 */
public final static String TEXT_STRINGFILTER_NOT_EMPTY = "TEXT_STRINGFILTER_NOT_EMPTY";
/**
 * Text
 */
public final static String TEXT_STRINGFILTER_TEXT = "TEXT_STRINGFILTER_TEXT";
/**
 * Condition
 */
public final static String TEXT_STRINGFILTER_CONDITION = "TEXT_STRINGFILTER_CONDITION";
/**
 * Header text Sort Dialog, first sort
 */
public final static String TEXT_SORTDIALOG_FIRSTSORT = "TEXT_SORTDIALOG_SORT0";
/**
 * Header text Sort Dialog, Second sort
 */
public final static String TEXT_SORTDIALOG_SECONDSORT = "TEXT_SORTDIALOG_SORT1";
/**
 * Header text Sort Dialog, Third sort
 */
public final static String TEXT_SORTDIALOG_THIRDSORT = "TEXT_SORTDIALOG_SORT2";
/**
 * Header text Sort Dialog, fourth sort
 */
public final static String TEXT_SORTDIALOG_FOURTHSORT = "TEXT_SORTDIALOG_SORT3";
/**
 * Header text Sort Dialog, fifth sort
 */
public final static String TEXT_SORTDIALOG_FIFTHSORT = "TEXT_SORTDIALOG_SORT4";
/**
 * Header text Sort Dialog, Ascending sort
 */
public final static String TEXT_SORTDIALOG_ASCENDING = "TEXT_SORTDIALOG_ASCENDING";
/**
 * Header text Sort Dialog, Descending sort
 */
public final static String TEXT_SORTDIALOG_DESCENDING = "TEXT_SORTDIALOG_DESCENDING";
/**
 * Boolean filter text
 */
public final static String TEXT_BOOLEANFILTER_ITEMS = "TEXT_BOOLEANFILTER_ITEMS";
/**
 * Boolean filter text
 */
public final static String TEXT_BOOLEANFILTER_TRUE = "TEXT_BOOLEANFILTER_TRUE";
/**
 * Boolean filter text
 */
public final static String TEXT_BOOLEANFILTER_FALSE = "TEXT_BOOLEANFILTER_FALSE";
/**
 * Boolean filter text
 */
public final static String TEXT_BOOLEANFILTER_EITHER = "TEXT_BOOLEANFILTER_EITHER";
/**
 * Boolean filter text
 */
public final static String TEXT_BOOLEANFILTER_TRUE_HEADER = "TEXT_BOOLEANFILTER_TRUE_HEADER";
/**
 * Boolean filter text
 */
public final static String TEXT_BOOLEANFILTER_FALSE_HEADER = "TEXT_BOOLEANFILTER_FALSE_HEADER";
/**
 * Text Less Than
 */
public final static String TEXT_NUMBERFILTER_LESS_THAN = "TEXT_NUMBERFILTER_LESS_THAN";
/**
 * Text Less Than Or Equal to
 */
public final static String TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO = "TEXT_NUMBERFILTER_LESS_THAN_EQUAL";
/**
 * Text Greater Than
 */
public final static String TEXT_NUMBERFILTER_GREATER_THAN = "TEXT_NUMBERFILTER_GREATER_THAN";
/**
 * Text Greater than or equal to
 */
public final static String TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO = "TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO";
/**
 * Text equals
 */
public final static String TEXT_NUMBERFILTER_EQUAL_TO = "TEXT_NUMBERFILTER_EQUAL_TO";
/**
 * Text Does Not Equal 
 */
public final static String TEXT_NUMBERFILTER_NOT_EQUAL_TO = "TEXT_NUMBERFILTER_NOT_EQUAL_TO";
/**
 * Text Between
 */
public final static String TEXT_NUMBERFILTER_BETWEEN = "TEXT_NUMBERFILTER_BETWEEN";
/**
 * Text Between Inclusive
 */
public final static String TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE = "TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE";
/**
 * Text condition
 */
public final static String TEXT_NUMBERFILTER_CONDITION = "TEXT_NUMBERFILTER_CONDITION";
/**
 * Text number
 */
public final static String TEXT_NUMBERFILTER_STARTNUMBER = "TEXT_NUMBERFILTER_STARTNUMBER";
/**
 * Text second number
 */
public final static String TEXT_NUMBERFILTER_ENDNUMBER = "TEXT_NUMBERFILTER_ENDNUMBER";
/**
 * Text All numbers
 */
public final static String TEXT_NUMBERFILTER_ALL_NUMBERS = "TEXT_NUMBERFILTER_ALL_NUMBERS";
/*
 * Date filter text
 **/
public final static String TEXT_DATEFILTER_CONDITION = "TEXT_DATEFILTER_CONDITION";
/*
 * Date filter text
 **/
public final static String TEXT_DATEFILTER_STARTDATE = "TEXT_DATEFILTER_STARTDATE";
/*
 * Date filter text
 **/
public final static String TEXT_DATEFILTER_ENDDATE = "TEXT_DATEFILTER_ENDDATE";
/*
 * Date filter text
 **/
public final static String TEXT_DATEFILTER_STARTTIME = "TEXT_DATEFILTER_STARTTIME";
/*
 * Date filter text
 **/
public final static String TEXT_DATEFILTER_ENDTIME = "TEXT_DATEFILTER_ENDTIME";
/*
 * Date filter text
 **/
public final static String TEXT_DATEFILTER_ALL_DATES = "TEXT_DATEFILTER_ALL_DATES";
/*
 * Date filter text
 **/
public final static String TEXT_DATEFILTER_BEFORE = "TEXT_DATEFILTER_BEFORE";
/*
 * Date filter text
 **/
public final static String TEXT_DATEFILTER_AFTER = "TEXT_DATEFILTER_AFTER";
/*
 * Date filter text
 **/
public final static String TEXT_DATEFILTER_BETWEEN = "TEXT_DATEFILTER_BETWEEN";
/*
 * Text asking to choose an item to filter on.
 **/
public final static String TEXT_SELECTFILTER_ITEM = "TEXT_SELECTFILTER_ITEM";
/**
 * Dropdown with table actions.
 */
public final static String TEXT_TABLE_ACTIONS_LABEL = "TEXT_TABLE_ACTIONS_LABEL";
/**
 * Dropdown with table actions, select prompt.
 */
public final static String TEXT_TABLE_ACTIONS_SELECT_LABEL = "TEXT_TABLE_ACTIONS_SELECT_LABEL";
/*
 * Status info filter items text.
 **/
public final static String TEXT_STATUSINFOFILTER_ITEMS = "TEXT_STATUSINFOFILTER_ITEMS";
/**
 * Dropdown with table actions. This is the hidden label before the select tag for assistive technology
 */
public final static String TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL = "TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL";
/**
 * Hidden label for the page entry field for assistive technology
 */
public final static String TEXT_PAGE_ENTRY_HIDDEN_LABEL = "TEXT_PAGE_ENTRY_HIDDEN_LABEL";
/**
 * Dropdown with table actions. Change all selected.
 */
public final static String TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED = "TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED";
/**
 * Dropdown with table actions. Restore defaults.
 */
public final static String TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS = "TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS";
/**
 * Value for the all entry in the quickfilter dropdown
 */
public final static String TEXT_QUICKFILTER_ALL = "TEXT_QUICKFILTER_ALL";
/**
 * Text area title for error retrieving data from table
 */
public final static String TEXT_TABLE_RETRIEVAL_ERR = "TEXT_TABLE_RETRIEVAL_ERR";
/**
 * Text area title for quick filter drop down
 */
public final static String TEXT_TABLE_QUICK_FILTER_DROPDOWN = "TEXT_TABLE_QUICK_FILTER_DROPDOWN";
/**
 * Text strings for table accessibility.
 */
public final static String TEXT_FDATEXT_ACTIONS = "TEXT_FDATEXT_ACTIONS";
/**
 * This pairs with TEXT_FDATEXT_ACTIONS just above, and the same TEXT/TITLE pairing runs for each
 * control down to CONFIGURE_COLUMNS. In contents_ the TITLE keys get short names, and their TEXT
 * partners get full help sentences that describe the control and what clicking it does.
 */
public final static String TEXT_FDATITLE_ACTIONS = "TEXT_FDATITLE_ACTIONS";
/**
 * The actions help text and this button's title both use the word Wykonaj. That word is also the
 * value of TEXT_ACTIONS_GO_BUTTON, so if the button label is reworded, these help strings need the
 * same change to stay consistent.
 */
public final static String TEXT_FDATEXT_ACTIONS_GO_BUTTON = "TEXT_FDATEXT_ACTIONS_GO_BUTTON";
public final static String TEXT_FDATITLE_ACTIONS_GO_BUTTON = "TEXT_FDATITLE_ACTIONS_GO_BUTTON";
/**
 * The OK help text says the button enters and saves the data and closes the window. The Cancel
 * help text says its button closes the window without entering or saving anything. The visible
 * labels themselves come from TEXT_OK_BUTTON and TEXT_CANCEL_BUTTON.
 */
public final static String TEXT_FDATEXT_OK_BUTTON = "TEXT_FDATEXT_OK_BUTTON";
public final static String TEXT_FDATITLE_OK_BUTTON = "TEXT_FDATITLE_OK_BUTTON";
/**
 * The Cancel title embeds the word Anuluj, which is the value of TEXT_CANCEL_BUTTON. Keep the two
 * in step if either changes.
 */
public final static String TEXT_FDATEXT_CANCEL_BUTTON = "TEXT_FDATEXT_CANCEL_BUTTON";
public final static String TEXT_FDATITLE_CANCEL_BUTTON = "TEXT_FDATITLE_CANCEL_BUTTON";
/**
 * The match-case title repeats the value of TEXT_STRINGFILTER_MATCHCASE word for word. The TEXT
 * entry explains that ticking the box makes letter case significant when the filter compares text.
 */
public final static String TEXT_FDATEXT_STRINGFILTER_MATCHCASE = "TEXT_FDATEXT_STRINGFILTER_MATCHCASE";
public final static String TEXT_FDATITLE_STRINGFILTER_MATCHCASE = "TEXT_FDATITLE_STRINGFILTER_MATCHCASE";
/**
 * The title for the free-text field is the same word as TEXT_STRINGFILTER_TEXT. The help asks for
 * letters, digits or other characters to filter column contents by.
 */
public final static String TEXT_FDATEXT_STRINGFILTER_TEXT = "TEXT_FDATEXT_STRINGFILTER_TEXT";
public final static String TEXT_FDATITLE_STRINGFILTER_TEXT = "TEXT_FDATITLE_STRINGFILTER_TEXT";
/**
 * The condition help names the contains, not-contains, starts-with and ends-with choices, which
 * match the TEXT_STRINGFILTER_* option labels. Its example shows only names that begin with the
 * letter Z.
 */
public final static String TEXT_FDATEXT_STRINGFILTER_CONDITION = "TEXT_FDATEXT_STRINGFILTER_CONDITION";
public final static String TEXT_FDATITLE_STRINGFILTER_CONDITION = "TEXT_FDATITLE_STRINGFILTER_CONDITION";
/**
 * Here the field name spells out the ordinal, but the key ends in a digit that counts from zero.
 * FIRSTSORT maps to SORT0 and SECONDSORT to SORT1, up to FIFTHSORT as SORT4, which matches the
 * TEXT_SORTDIALOG_* keys declared earlier.
 */
public final static String TEXT_FDATEXT_SORTDIALOG_FIRSTSORT = "TEXT_FDATEXT_SORTDIALOG_SORT0";
public final static String TEXT_FDATITLE_SORTDIALOG_FIRSTSORT = "TEXT_FDATITLE_SORTDIALOG_SORT0";
/**
 * The help for the second through fifth sort is one identical sentence. It explains that after the
 * list is ordered by the first sort, it is ordered by each further chosen column in turn. Only the
 * titles differ.
 */
public final static String TEXT_FDATEXT_SORTDIALOG_SECONDSORT = "TEXT_FDATEXT_SORTDIALOG_SORT1";
public final static String TEXT_FDATITLE_SORTDIALOG_SECONDSORT = "TEXT_FDATITLE_SORTDIALOG_SORT1";
/**
 * Key suffix SORT2 is the third sort level, because the digits count from zero.
 */
public final static String TEXT_FDATEXT_SORTDIALOG_THIRDSORT = "TEXT_FDATEXT_SORTDIALOG_SORT2";
public final static String TEXT_FDATITLE_SORTDIALOG_THIRDSORT = "TEXT_FDATITLE_SORTDIALOG_SORT2";
/**
 * Key suffix SORT3 is the fourth sort level. For example, FOURTHSORT minus one gives index 3.
 */
public final static String TEXT_FDATEXT_SORTDIALOG_FOURTHSORT = "TEXT_FDATEXT_SORTDIALOG_SORT3";
public final static String TEXT_FDATITLE_SORTDIALOG_FOURTHSORT = "TEXT_FDATITLE_SORTDIALOG_SORT3";
/**
 * Key suffix SORT4 is the fifth and last sort level declared here, so five sort levels have keys
 * in all.
 */
public final static String TEXT_FDATEXT_SORTDIALOG_FIFTHSORT = "TEXT_FDATEXT_SORTDIALOG_SORT4";
public final static String TEXT_FDATITLE_SORTDIALOG_FIFTHSORT = "TEXT_FDATITLE_SORTDIALOG_SORT4";
/**
 * The sort order help asks the user to choose ascending or descending. The option labels are the
 * values of TEXT_SORTDIALOG_ASCENDING and TEXT_SORTDIALOG_DESCENDING.
 */
public final static String TEXT_FDATEXT_SORTDIALOG_SORTORDER = "TEXT_FDATEXT_SORTDIALOG_SORTORDER";
public final static String TEXT_FDATITLE_SORTDIALOG_SORTORDER = "TEXT_FDATITLE_SORTDIALOG_SORTORDER";
/**
 * The boolean filter help says the column can show checked or unchecked items, or all items, and
 * that choosing all is the same as turning the filter off. Those three choices match
 * TEXT_BOOLEANFILTER_TRUE, FALSE and EITHER.
 */
public final static String TEXT_FDATEXT_BOOLEANFILTER_ITEMS = "TEXT_FDATEXT_BOOLEANFILTER_ITEMS";
public final static String TEXT_FDATITLE_BOOLEANFILTER_ITEMS = "TEXT_FDATITLE_BOOLEANFILTER_ITEMS";
/**
 * The select filter help says the column is filtered by picking one item from a list. The title is
 * the same word as TEXT_SELECTFILTER_ITEM.
 */
public final static String TEXT_FDATEXT_SELECTFILTER_ITEM = "TEXT_FDATEXT_SELECTFILTER_ITEM";
public final static String TEXT_FDATITLE_SELECTFILTER_ITEM = "TEXT_FDATITLE_SELECTFILTER_ITEM";
/**
 * The start and end numbers share one help sentence. Only their titles differ, Liczba and Liczba
 * 2, matching TEXT_NUMBERFILTER_STARTNUMBER and TEXT_NUMBERFILTER_ENDNUMBER.
 */
public final static String TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER = "TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER";
public final static String TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER = "TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER";
/**
 * The end number is the second bound, used by the two between conditions. Its title gains the
 * suffix 2 to tell it apart from the start number.
 */
public final static String TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER = "TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER";
public final static String TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER = "TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER";
/**
 * The number condition help lists all numbers, less, greater, different, or inside a given range.
 * Its example is the range case, showing only numbers from 1 to 5.
 */
public final static String TEXT_FDATEXT_NUMBERFILTER_CONDITION = "TEXT_FDATEXT_NUMBERFILTER_CONDITION";
public final static String TEXT_FDATITLE_NUMBERFILTER_CONDITION = "TEXT_FDATITLE_NUMBERFILTER_CONDITION";
/**
 * The start and end dates share one help sentence, which also says a date can be picked by
 * clicking the calendar icon. The titles Data and Data 2 match the TEXT_DATEFILTER_STARTDATE and
 * ENDDATE values.
 */
public final static String TEXT_FDATEXT_DATEFILTER_STARTDATE = "TEXT_FDATEXT_DATEFILTER_STARTDATE";
public final static String TEXT_FDATITLE_DATEFILTER_STARTDATE = "TEXT_FDATITLE_DATEFILTER_STARTDATE";
public final static String TEXT_FDATEXT_DATEFILTER_ENDDATE = "TEXT_FDATEXT_DATEFILTER_ENDDATE";
public final static String TEXT_FDATITLE_DATEFILTER_ENDDATE = "TEXT_FDATITLE_DATEFILTER_ENDDATE";
/**
 * The start and end times share one help sentence, which says a time can be picked from a clock
 * icon. The titles match TEXT_DATEFILTER_STARTTIME and ENDTIME.
 */
public final static String TEXT_FDATEXT_DATEFILTER_STARTTIME = "TEXT_FDATEXT_DATEFILTER_STARTTIME";
public final static String TEXT_FDATITLE_DATEFILTER_STARTTIME = "TEXT_FDATITLE_DATEFILTER_STARTTIME";
public final static String TEXT_FDATEXT_DATEFILTER_ENDTIME = "TEXT_FDATEXT_DATEFILTER_ENDTIME";
public final static String TEXT_FDATITLE_DATEFILTER_ENDTIME = "TEXT_FDATITLE_DATEFILTER_ENDTIME";
/**
 * The date condition help covers all dates, dates up to or from a chosen date, and a date range.
 * Its example shows data received between two days of a month, the range case.
 */
public final static String TEXT_FDATEXT_DATEFILTER_CONDITION = "TEXT_FDATEXT_DATEFILTER_CONDITION";
public final static String TEXT_FDATITLE_DATEFILTER_CONDITION = "TEXT_FDATITLE_DATEFILTER_CONDITION";
/**
 * Previous and next mirror each other: the help says clicking the icon shows the table contents
 * for the previous or the next set of items. The titles equal the ALT_TAG_IMAGE_PREVIOUS and
 * ALT_TAG_IMAGE_NEXT values.
 */
public final static String TEXT_FDATEXT_PREVIOUS = "TEXT_FDATEXT_PREVIOUS";
public final static String TEXT_FDATITLE_PREVIOUS = "TEXT_FDATITLE_PREVIOUS";
/**
 * The page entry help tells the user to type a page number and then click Wykonaj. That is the
 * label from TEXT_GO_BUTTON, so the label and this text must change together.
 */
public final static String TEXT_FDATEXT_PAGE_ENTRY = "TEXT_FDATEXT_PAGE_ENTRY";
public final static String TEXT_FDATITLE_PAGE_ENTRY = "TEXT_FDATITLE_PAGE_ENTRY";
/**
 * The page go button help says it jumps to the page typed in the preceding field. Its title reuses
 * the same "Przycisk Wykonaj" wording as the actions go button title.
 */
public final static String TEXT_FDATEXT_PAGE_GO_BUTTON = "TEXT_FDATEXT_PAGE_GO_BUTTON";
public final static String TEXT_FDATITLE_PAGE_GO_BUTTON = "TEXT_FDATITLE_PAGE_GO_BUTTON";
/**
 * The next page help is the previous page help with only the direction word changed.
 */
public final static String TEXT_FDATEXT_NEXT = "TEXT_FDATEXT_NEXT";
public final static String TEXT_FDATITLE_NEXT = "TEXT_FDATITLE_NEXT";
/**
 * The single-selection help describes a radio button and says only one item can be selected. The
 * multiple-selection help describes a checkbox and says several can be ticked.
 */
public final static String TEXT_FDATEXT_SINGLE_SELECTION = "TEXT_FDATEXT_SINGLE_SELECTION";
public final static String TEXT_FDATITLE_SINGLE_SELECTION = "TEXT_FDATITLE_SINGLE_SELECTION";
/**
 * The multiple-selection title names a checkbox for picking several items. Its alt-text
 * counterparts are ALT_TAG_IMAGE_SELECT_ON and ALT_TAG_IMAGE_SELECT_OFF.
 */
public final static String TEXT_FDATEXT_MULTIPLE_SELECTION = "TEXT_FDATEXT_MULTIPLE_SELECTION";
public final static String TEXT_FDATITLE_MULTIPLE_SELECTION = "TEXT_FDATITLE_MULTIPLE_SELECTION";
/**
 * The select-all and deselect-all titles are identical to the ALT_TAG_IMAGE_SELECT_ALL and
 * ALT_TAG_IMAGE_DESELECT_ALL values. The help text says the action covers every item in the table.
 */
public final static String TEXT_FDATEXT_SELECT_ALL = "TEXT_FDATEXT_SELECT_ALL";
public final static String TEXT_FDATITLE_SELECT_ALL = "TEXT_FDATITLE_SELECT_ALL";
public final static String TEXT_FDATEXT_DESELECT_ALL = "TEXT_FDATEXT_DESELECT_ALL";
public final static String TEXT_FDATITLE_DESELECT_ALL = "TEXT_FDATITLE_DESELECT_ALL";
/**
 * Both filter-row help texts quote the word Filtr with escaped double quotes. That is the value of
 * TEXT_NO_FILTER, the initial label of each empty filter, so rewording that label calls for
 * matching edits here.
 */
public final static String TEXT_FDATEXT_SHOW_FILTER_ROW = "TEXT_FDATEXT_SHOW_FILTER_ROW";
public final static String TEXT_FDATITLE_SHOW_FILTER_ROW = "TEXT_FDATITLE_SHOW_FILTER_ROW";
/**
 * The hide-row help repeats the show-row help except for its first clause, which removes the
 * filter row instead of adding it.
 */
public final static String TEXT_FDATEXT_HIDE_FILTER_ROW = "TEXT_FDATEXT_HIDE_FILTER_ROW";
public final static String TEXT_FDATITLE_HIDE_FILTER_ROW = "TEXT_FDATITLE_HIDE_FILTER_ROW";
/**
 * The edit-filter help says each column's filter sits under its header, starts out showing the
 * Filtr label, and is clicked to define the filter for that column.
 */
public final static String TEXT_FDATEXT_EDIT_FILTER = "TEXT_FDATEXT_EDIT_FILTER";
public final static String TEXT_FDATITLE_EDIT_FILTER = "TEXT_FDATITLE_EDIT_FILTER";
/**
 * APPLY and UNAPPLY name what a click does, not the current state. The APPLY title says the filter
 * is off, and its text says a click turns it on. UNAPPLY is the reverse: its title says the filter
 * is on, and a click turns it off.
 */
public final static String TEXT_FDATEXT_APPLY_FILTER = "TEXT_FDATEXT_APPLY_FILTER";
public final static String TEXT_FDATITLE_APPLY_FILTER = "TEXT_FDATITLE_APPLY_FILTER";
/**
 * The unapply help adds that a filter is a specific view of the list's items before saying how to
 * turn it off.
 */
public final static String TEXT_FDATEXT_UNAPPLY_FILTER = "TEXT_FDATEXT_UNAPPLY_FILTER";
public final static String TEXT_FDATITLE_UNAPPLY_FILTER = "TEXT_FDATITLE_UNAPPLY_FILTER";
/**
 * The recycle help says the column's data has been updated and the filter has to be refreshed.
 * Clicking the icon applies the filter to the column values again.
 */
public final static String TEXT_FDATEXT_RECYCLE_FILTER = "TEXT_FDATEXT_RECYCLE_FILTER";
public final static String TEXT_FDATITLE_RECYCLE_FILTER = "TEXT_FDATITLE_RECYCLE_FILTER";
/**
 * The clear-filters help says every filter is reset to its initial Filtr label, the TEXT_NO_FILTER
 * value.
 */
public final static String TEXT_FDATEXT_CLEAR_FILTERS = "TEXT_FDATEXT_CLEAR_FILTERS";
public final static String TEXT_FDATITLE_CLEAR_FILTERS = "TEXT_FDATITLE_CLEAR_FILTERS";
/**
 * Clearing sorts removes the sort from every column at once. Editing the sort opens the sort
 * criteria for the table's columns.
 */
public final static String TEXT_FDATEXT_CLEAR_SORTS = "TEXT_FDATEXT_CLEAR_SORTS";
public final static String TEXT_FDATITLE_CLEAR_SORTS = "TEXT_FDATITLE_CLEAR_SORTS";
public final static String TEXT_FDATEXT_EDIT_SORT = "TEXT_FDATEXT_EDIT_SORT";
public final static String TEXT_FDATITLE_EDIT_SORT = "TEXT_FDATITLE_EDIT_SORT";
/**
 * The collapse help says the table contents are hidden, while the column headers and the sort and
 * filter information stay visible. Expand shows the contents again.
 */
public final static String TEXT_FDATEXT_COLLAPSE_TABLE = "TEXT_FDATEXT_COLLAPSE_TABLE";
public final static String TEXT_FDATITLE_COLLAPSE_TABLE = "TEXT_FDATITLE_COLLAPSE_TABLE";
public final static String TEXT_FDATEXT_EXPAND_TABLE = "TEXT_FDATEXT_EXPAND_TABLE";
public final static String TEXT_FDATITLE_EXPAND_TABLE = "TEXT_FDATITLE_EXPAND_TABLE";
/**
 * From here on, each TITLE constant is declared before its TEXT partner, the reverse of the pairs
 * above. Declaration order has no effect, because lookups go by key value.
 */
public final static String TEXT_FDATITLE_SHOW_ACTION_BAR = "TEXT_FDATITLE_SHOW_ACTION_BAR";
public final static String TEXT_FDATEXT_SHOW_ACTION_BAR = "TEXT_FDATEXT_SHOW_ACTION_BAR";
/**
 * Show and hide switch an inserted action bar on and off. Their titles equal the
 * ALT_TAG_IMAGE_SHOW_ACTIONBAR and ALT_TAG_IMAGE_HIDE_ACTIONBAR values.
 */
public final static String TEXT_FDATITLE_HIDE_ACTION_BAR = "TEXT_FDATITLE_HIDE_ACTION_BAR";
public final static String TEXT_FDATEXT_HIDE_ACTION_BAR = "TEXT_FDATEXT_HIDE_ACTION_BAR";
/**
 * Closing the action bar has keys of its own, separate from hiding it, just as
 * ALT_TAG_IMAGE_CLOSE_ACTIONBAR and ALT_TAG_IMAGE_HIDE_ACTIONBAR carry different text.
 */
public final static String TEXT_FDATITLE_CLOSE_ACTION_BAR = "TEXT_FDATITLE_CLOSE_ACTION_BAR";
public final static String TEXT_FDATEXT_CLOSE_ACTION_BAR = "TEXT_FDATEXT_CLOSE_ACTION_BAR";
/**
 * Together the three sort-state texts describe a click cycle. An unsorted column sorts ascending
 * when clicked, and an ascending or descending column reverses its order when clicked.
 */
public final static String TEXT_FDATITLE_ASCENDING_SORT = "TEXT_FDATITLE_ASCENDING_SORT";
public final static String TEXT_FDATEXT_ASCENDING_SORT = "TEXT_FDATEXT_ASCENDING_SORT";
/**
 * The descending help is the ascending help with the direction word swapped. Both end by telling
 * the user that a click reverses the sort.
 */
public final static String TEXT_FDATITLE_DESCENDING_SORT = "TEXT_FDATITLE_DESCENDING_SORT";
public final static String TEXT_FDATEXT_DESCENDING_SORT = "TEXT_FDATEXT_DESCENDING_SORT";
/**
 * The not-sorted help says a click sorts the data ascending. This matches the
 * ALT_TAG_IMAGE_NOT_SORTED value.
 */
public final static String TEXT_FDATITLE_NOT_SORTED = "TEXT_FDATITLE_NOT_SORTED";
public final static String TEXT_FDATEXT_NOT_SORTED = "TEXT_FDATEXT_NOT_SORTED";
/**
 * The configure-columns title equals the ALT_TAG_IMAGE_CONFIGURE_COLUMNS value. The help says the
 * icon configures the table's columns.
 */
public final static String TEXT_FDATITLE_CONFIGURE_COLUMNS = "TEXT_FDATITLE_CONFIGURE_COLUMNS";
public final static String TEXT_FDATEXT_CONFIGURE_COLUMNS = "TEXT_FDATEXT_CONFIGURE_COLUMNS";

/**
 * alt tag for table action images
 */
 
//Tag previous image
public final static String ALT_TAG_IMAGE_PREVIOUS = "ALT_TAG_IMAGE_PREVIOUS";
//Tag next image
public final static String ALT_TAG_IMAGE_NEXT = "ALT_TAG_IMAGE_NEXT";
/**
 * Radio on/off and select on/off map to the same two words, checked and unchecked. These words are
 * also the values of TEXT_BOOLEANFILTER_TRUE_HEADER and FALSE_HEADER, so only the key tells a
 * radio image from a checkbox image.
 */
public final static String ALT_TAG_IMAGE_RADIO_ON = "ALT_TAG_IMAGE_RADIO_ON";
public final static String ALT_TAG_IMAGE_RADIO_OFF = "ALT_TAG_IMAGE_RADIO_OFF";
/**
 * The select images mark a row's checkbox state. Their text is identical to the radio pair above.
 */
public final static String ALT_TAG_IMAGE_SELECT_ON = "ALT_TAG_IMAGE_SELECT_ON";
public final static String ALT_TAG_IMAGE_SELECT_OFF = "ALT_TAG_IMAGE_SELECT_OFF";
/**
 * The boolean images get the plain words false and true, unlike the checked and unchecked wording
 * used for selection images.
 */
public final static String ALT_TAG_IMAGE_BOOLEAN_FALSE = "ALT_TAG_IMAGE_BOOLEAN_FALSE";
public final static String ALT_TAG_IMAGE_BOOLEAN_TRUE = "ALT_TAG_IMAGE_BOOLEAN_TRUE";
/**
 * The select-all and deselect-all alt text reuse the FDATITLE values word for word.
 */
public final static String ALT_TAG_IMAGE_SELECT_ALL = "ALT_TAG_IMAGE_SELECT_ALL";
public final static String ALT_TAG_IMAGE_DESELECT_ALL = "ALT_TAG_IMAGE_DESELECT_ALL";
/**
 * The show and hide filter row alt text equal the TEXT_FDATITLE_SHOW_FILTER_ROW and
 * HIDE_FILTER_ROW values.
 */
public final static String ALT_TAG_IMAGE_SHOW_FILTER_ROW = "ALT_TAG_IMAGE_SHOW_FILTER_ROW";
public final static String ALT_TAG_IMAGE_HIDE_FILTER_ROW = "ALT_TAG_IMAGE_HIDE_FILTER_ROW";
/**
 * Like the FDA keys, the apply image's alt text states that the filter is inactive, and the
 * unapply image's alt text states that it is active.
 */
public final static String ALT_TAG_IMAGE_APPLY_FILTER = "ALT_TAG_IMAGE_APPLY_FILTER";
public final static String ALT_TAG_IMAGE_UNAPPLY_FILTER = "ALT_TAG_IMAGE_UNAPPLY_FILTER";
/**
 * The recycle image's alt text says the filter must be refreshed, a short form of the
 * TEXT_FDATEXT_RECYCLE_FILTER help.
 */
public final static String ALT_TAG_IMAGE_RECYCLE_FILTER = "ALT_TAG_IMAGE_RECYCLE_FILTER";
/**
 * Clear filters and clear sorts reuse the matching FDATITLE values.
 */
public final static String ALT_TAG_IMAGE_CLEAR_FILTERS = "ALT_TAG_IMAGE_CLEAR_FILTERS";
public final static String ALT_TAG_IMAGE_CLEAR_SORTS = "ALT_TAG_IMAGE_CLEAR_SORTS";
/**
 * The edit sort alt text is the same as TEXT_FDATITLE_EDIT_SORT.
 */
public final static String ALT_TAG_IMAGE_EDIT_SORT = "ALT_TAG_IMAGE_EDIT_SORT";
/**
 * Each sort-state alt string joins the current state and the click effect, separated by a dash.
 * For example, ascending reads as sorted ascending, then click to reverse the order.
 */
public final static String ALT_TAG_IMAGE_SORT_ASCENDING = "ALT_TAG_IMAGE_SORT_ASCENDING";
public final static String ALT_TAG_IMAGE_SORT_DESCENDING = "ALT_TAG_IMAGE_SORT_DESCENDING";
/**
 * The not-sorted alt text pairs no sort with click to sort ascending, the same cycle the FDATEXT
 * sort help describes.
 */
public final static String ALT_TAG_IMAGE_NOT_SORTED = "ALT_TAG_IMAGE_NOT_SORTED";
/**
 * The collapse and expand alt text equal the matching FDATITLE values.
 */
public final static String ALT_TAG_IMAGE_COLLAPSE_TABLE = "ALT_TAG_IMAGE_COLLAPSE_TABLE";
public final static String ALT_TAG_IMAGE_EXPAND_TABLE = "ALT_TAG_IMAGE_EXPAND_TABLE";
/**
 * The show and hide action bar alt text equal the TEXT_FDATITLE_SHOW_ACTION_BAR and
 * HIDE_ACTION_BAR values.
 */
public final static String ALT_TAG_IMAGE_SHOW_ACTIONBAR = "ALT_TAG_IMAGE_SHOW_ACTIONBAR";
public final static String ALT_TAG_IMAGE_HIDE_ACTIONBAR = "ALT_TAG_IMAGE_HIDE_ACTIONBAR";

/**
 * The close-action-bar image has its own text, different from the hide text, so the two images
 * stay distinct.
 */
public final static String ALT_TAG_IMAGE_CLOSE_ACTIONBAR = "ALT_TAG_IMAGE_CLOSE_ACTIONBAR";
/**
 * The configure-columns alt text matches TEXT_FDATITLE_CONFIGURE_COLUMNS.
 */
public final static String ALT_TAG_IMAGE_CONFIGURE_COLUMNS = "ALT_TAG_IMAGE_CONFIGURE_COLUMNS";
/**
 * The export data image gets a short imperative label.
 */
public final static String ALT_TAG_IMAGE_EXPORT_DATA = "ALT_TAG_IMAGE_EXPORT_DATA";
 /**
 * Alt tag for the generic table error image.
 */
public final static String ALT_TAG_IMAGE_ERROR = "ALT_TAG_IMAGE_ERROR";
/**
 * alt tag for the quick filter drop down
 */

public final static String ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN = "ALT_TAG_TABLE_QUICK_FILTER_DROP_DOWN";
//
//
// Note: the array below contains the actual strings for this resource bundle
//

private static final Object[][] contents_ = {
	// Text in the status bar
	{TEXT_STATUS_TOTAL, " Razem: {0}"},
	{TEXT_STATUS_FILTERED, " Przefiltrowano: {0}"},
	{TEXT_STATUS_DISPLAYED, " Wy\u015Bwietlono: {0}"},
	{TEXT_STATUS_SELECTED, " Wybrano: {0}"},
	// The number of pages in the table
	{TEXT_PAGE_COUNT, "Strona {0} z {1}"},
	// In dropdown when no text is available
	{TEXT_NONE, "Brak"},
	// Go button
	{TEXT_GO_BUTTON, "Wykonaj"},
	// Refresh button
	{TEXT_REFRESH_BUTTON, "Od\u015Bwie\u017C"},
	// Action button
    {TEXT_ACTIONS_GO_BUTTON, "Wykonaj"},
	{TEXT_OK_BUTTON, "OK"},
	{TEXT_CANCEL_BUTTON, "Anuluj"},
	// Selection column title
	{TEXT_SELECTION_COLUMN_TITLE, "Wybierz"},
	// (filtr)
	{TEXT_NO_FILTER, "Filtr"},
	// Header text for Quick filter column in filter row
	{TEXT_QUICK_FILTER,"Szybki filtr"},
	// Text string filter
	{TEXT_STRINGFILTER_CONTAINS, "Zawiera"},
	{TEXT_STRINGFILTER_NOT_CONTAINED, "Nie zawiera"},
	{TEXT_STRINGFILTER_STARTSWITH, "Zaczyna si\u0119 od"},
	{TEXT_STRINGFILTER_ENDSWITH, "Ko\u0144czy si\u0119 na"},
	{TEXT_STRINGFILTER_MATCHCASE, "Dopasuj wielko\u015B\u0107 liter"},
	{TEXT_STRINGFILTER_MATCHES, "Jest zgodne"},
	{TEXT_STRINGFILTER_IS_EMPTY, "Jest puste"},
	{TEXT_STRINGFILTER_NOT_EMPTY, "Nie jest puste"},
	{TEXT_STRINGFILTER_TEXT, "Tekst"},
	{TEXT_STRINGFILTER_CONDITION, "Warunek"},
	// Sort dialog texts
	{TEXT_SORTDIALOG_FIRSTSORT, "Pierwsze sortowanie"},
	{TEXT_SORTDIALOG_SECONDSORT, "Drugie sortowanie"},
	{TEXT_SORTDIALOG_THIRDSORT, "Trzecie sortowanie"},
	{TEXT_SORTDIALOG_FOURTHSORT, "Czwarte sortowanie"},
	{TEXT_SORTDIALOG_FIFTHSORT, "Pi\u0105te sortowanie"},
	{TEXT_SORTDIALOG_ASCENDING, "Rosn\u0105co"},
	{TEXT_SORTDIALOG_DESCENDING, "Malej\u0105co"},
		// BooleanFilter text
	{TEXT_BOOLEANFILTER_ITEMS, "Elementy"},
	{TEXT_BOOLEANFILTER_TRUE, "Zaznaczone elementy"},
	{TEXT_BOOLEANFILTER_FALSE, "Niezaznaczone elementy"},
	{TEXT_BOOLEANFILTER_EITHER, "Wszystkie elementy"},
	{TEXT_BOOLEANFILTER_TRUE_HEADER, "Zaznaczone"},
	{TEXT_BOOLEANFILTER_FALSE_HEADER, "Niezaznaczone"},
	// NumberFilter text
	{TEXT_NUMBERFILTER_CONDITION, "Warunek"},
	{TEXT_NUMBERFILTER_STARTNUMBER, "Liczba"},
	{TEXT_NUMBERFILTER_ENDNUMBER, "Liczba 2"},
	{TEXT_NUMBERFILTER_ALL_NUMBERS, "Wszystkie liczby"},
	{TEXT_NUMBERFILTER_LESS_THAN, "Liczby mniejsze od"},
	{TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO, "Liczby mniejsze lub r\u00f3wne"},
	{TEXT_NUMBERFILTER_GREATER_THAN, "Liczby wi\u0119ksze od"},
	{TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO, "Liczby wi\u0119ksze lub r\u00f3wne"},
	{TEXT_NUMBERFILTER_EQUAL_TO, "Liczby r\u00f3wne"},
	{TEXT_NUMBERFILTER_NOT_EQUAL_TO, "Liczby r\u00f3\u017Cne od"},
	{TEXT_NUMBERFILTER_BETWEEN, "Liczby z przedzia\u0142u otwartego"},
	{TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE, "Liczby z przedzia\u0142u zamkni\u0119tego"},

	// DateFilter text
	{TEXT_DATEFILTER_CONDITION, "Warunek"},
	{TEXT_DATEFILTER_STARTDATE, "Data"},
	{TEXT_DATEFILTER_ENDDATE, "Data 2"},
	{TEXT_DATEFILTER_STARTTIME, "Godzina"},
	{TEXT_DATEFILTER_ENDTIME, "Godzina 2"},
	{TEXT_DATEFILTER_ALL_DATES, "Wszystkie daty"},
	{TEXT_DATEFILTER_BEFORE, "Daty do"},
	{TEXT_DATEFILTER_AFTER, "Daty od"},
	{TEXT_DATEFILTER_BETWEEN, "Daty z przedzia\u0142u"},
	
	// SelectFilter text
	{TEXT_SELECTFILTER_ITEM, "Element"},

	// TableActions text
	{TEXT_TABLE_ACTIONS_LABEL, "--- Dzia\u0142ania tabeli ---"},
	{TEXT_TABLE_ACTIONS_SELECT_LABEL, "--- Wybierz dzia\u0142anie ---"},
	// StatusInfoFilter text
	{TEXT_STATUSINFOFILTER_ITEMS, "Elementy"},
	{TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL, "Dzia\u0142ania tabeli"},
	{TEXT_PAGE_ENTRY_HIDDEN_LABEL, "Nr strony"},
	{TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED, "Zmie\u0144 wszystkie wybrane"},
	{TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS, "Odtw\u00f3rz domy\u015Blne"},
	// Value for the all entry in the quickfilter dropdown
	{TEXT_QUICKFILTER_ALL, "Wszystko"},
	{TEXT_TABLE_RETRIEVAL_ERR, "Ramka b\u0142\u0119du pobierania danych z tabeli"},
	{TEXT_TABLE_QUICK_FILTER_DROPDOWN, "Ramka rozwijanej listy kolumn szybkiego filtru tabeli"},
	// Text strings for table accessibility
	{TEXT_FDATITLE_ACTIONS, "Lista dzia\u0142a\u0144"},
	{TEXT_FDATEXT_ACTIONS, "To jest lista dzia\u0142a\u0144. Po wybraniu dzia\u0142ania kliknij przycisk Wykonaj."},
	{TEXT_FDATITLE_ACTIONS_GO_BUTTON, "Przycisk Wykonaj"},
	{TEXT_FDATEXT_ACTIONS_GO_BUTTON, "Kliknij ten przycisk, aby wykona\u0107 dzia\u0142anie wybrane z listy rozwijanej."},
	{TEXT_FDATITLE_OK_BUTTON, "Przycisk OK"},
	{TEXT_FDATEXT_OK_BUTTON, "Kliknij ten przycisk, aby wpisa\u0107 i zapisa\u0107 dane oraz zamkn\u0105\u0107 okno."},
	{TEXT_FDATITLE_CANCEL_BUTTON, "Przycisk Anuluj"},
	{TEXT_FDATEXT_CANCEL_BUTTON, "Kliknij ten przycisk, aby zamkn\u0105\u0107 okno bez podawania lub zapisywania danych."},
	{TEXT_FDATITLE_STRINGFILTER_MATCHCASE, "Dopasuj wielko\u015B\u0107 liter"},
	{TEXT_FDATEXT_STRINGFILTER_MATCHCASE, "Zaznacz to pole wyboru, aby rozr\u00f3\u017Cniana by\u0142a wielko\u015B\u0107 liter."},
	{TEXT_FDATITLE_STRINGFILTER_TEXT, "Tekst"},
	{TEXT_FDATEXT_STRINGFILTER_TEXT, "Wpisz tekst, liczby lub inne znaki, kt\u00f3re maj\u0105 by\u0107 u\u017Cyte do przefiltrowania zawarto\u015Bci kolumn tabeli."},
	{TEXT_FDATITLE_STRINGFILTER_CONDITION, "Warunek"},
	{TEXT_FDATEXT_STRINGFILTER_CONDITION, "Zawarto\u015B\u0107 kolumn tabeli mo\u017Cna przefiltrowa\u0107 na podstawie zawartych danych, niezawartych danych, pocz\u0105tku tekstu, ko\u0144ca tekstu, liczb lub innych znak\u00f3w wpisanych w poprzednim polu. Na przyk\u0142ad mo\u017Cna wy\u015Bwietli\u0107 tylko te nazwiska, kt\u00f3re zaczynaj\u0105 si\u0119 na liter\u0119 Z."},
	{TEXT_FDATITLE_SORTDIALOG_FIRSTSORT, "Pierwsze sortowanie"},
	{TEXT_FDATEXT_SORTDIALOG_FIRSTSORT, "Wybierz pierwsz\u0105 kolumn\u0119 do sortowania."},
	{TEXT_FDATITLE_SORTDIALOG_SECONDSORT, "Drugie sortowanie"},
	{TEXT_FDATEXT_SORTDIALOG_SECONDSORT, "Zaznacz to pole, je\u015Bli chcesz sortowa\u0107 wed\u0142ug kilku kolumn. Po posortowaniu listy wed\u0142ug pierwszego sortowania, lista jest sortowana wed\u0142ug kolejno wskazanych kolumn."},
	{TEXT_FDATITLE_SORTDIALOG_THIRDSORT, "Trzecie sortowanie"},
	{TEXT_FDATEXT_SORTDIALOG_THIRDSORT, "Zaznacz to pole, je\u015Bli chcesz sortowa\u0107 wed\u0142ug kilku kolumn. Po posortowaniu listy wed\u0142ug pierwszego sortowania, lista jest sortowana wed\u0142ug kolejno wskazanych kolumn."},
	{TEXT_FDATITLE_SORTDIALOG_FOURTHSORT, "Czwarte sortowanie"},
	{TEXT_FDATEXT_SORTDIALOG_FOURTHSORT, "Zaznacz to pole, je\u015Bli chcesz sortowa\u0107 wed\u0142ug kilku kolumn. Po posortowaniu listy wed\u0142ug pierwszego sortowania, lista jest sortowana wed\u0142ug kolejno wskazanych kolumn."},
	{TEXT_FDATITLE_SORTDIALOG_FIFTHSORT, "Pi\u0105te sortowanie"},
	{TEXT_FDATEXT_SORTDIALOG_FIFTHSORT, "Zaznacz to pole, je\u015Bli chcesz sortowa\u0107 wed\u0142ug kilku kolumn. Po posortowaniu listy wed\u0142ug pierwszego sortowania, lista jest sortowana wed\u0142ug kolejno wskazanych kolumn."},
	{TEXT_FDATITLE_SORTDIALOG_SORTORDER, "Porz\u0105dek sortowania"},
	{TEXT_FDATEXT_SORTDIALOG_SORTORDER, "Wybierz kolejno\u015B\u0107 sortowania. Mo\u017Ce to by\u0107 sortowanie rosn\u0105ce lub malej\u0105ce."},
	{TEXT_FDATITLE_BOOLEANFILTER_ITEMS, "Elementy"},
	{TEXT_FDATEXT_BOOLEANFILTER_ITEMS, "Filtruj tre\u015B\u0107 tej kolumny, wybieraj\u0105c do wy\u015Bwietlania zaznaczone lub niezaznaczone elementy. Mo\u017Cna r\u00f3wnie\u017C wybra\u0107 wszystkie elementy, co jest r\u00f3wnoznaczne z wy\u0142\u0105czeniem filtru."},
	{TEXT_FDATITLE_SELECTFILTER_ITEM, "Element"},
	{TEXT_FDATEXT_SELECTFILTER_ITEM, "Filtruj zawarto\u015B\u0107 tej kolumny, wybieraj\u0105c jeden z element\u00f3w z listy."},
	{TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER, "Liczba"},
	{TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER, "Wpisz liczb\u0119, kt\u00f3r\u0105 chcesz u\u017Cy\u0107 do przefiltrowania zawarto\u015Bci kolumn tabeli."},
	{TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER, "Liczba 2"},
	{TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER, "Wpisz liczb\u0119, kt\u00f3r\u0105 chcesz u\u017Cy\u0107 do przefiltrowania zawarto\u015Bci kolumn tabeli."},
	{TEXT_FDATITLE_NUMBERFILTER_CONDITION, "Warunek"},
	{TEXT_FDATEXT_NUMBERFILTER_CONDITION, "Istnieje mo\u017Cliwo\u015B\u0107 przefiltrowania zawarto\u015Bci kolumn tabeli w celu wy\u015Bwietlenia wszystkich liczb lub tylko tych liczb, kt\u00f3re s\u0105 mniejsze, wi\u0119ksze, r\u00f3\u017Cne lub s\u0105 w podanym przedziale.  Na przyk\u0142ad mo\u017Cna wy\u015Bwietli\u0107 tylko liczby z zakresu od 1 do 5."},
	{TEXT_FDATITLE_DATEFILTER_STARTDATE, "Data"},
	{TEXT_FDATEXT_DATEFILTER_STARTDATE, "Wpisz dat\u0119, kt\u00f3r\u0105 chcesz u\u017Cy\u0107 do przefiltrowania zawarto\u015Bci kolumn tabeli.  Kliknij ikon\u0119 kalendarza, aby wybra\u0107 dat\u0119."},
	{TEXT_FDATITLE_DATEFILTER_ENDDATE, "Data 2"},
	{TEXT_FDATEXT_DATEFILTER_ENDDATE, "Wpisz dat\u0119, kt\u00f3r\u0105 chcesz u\u017Cy\u0107 do przefiltrowania zawarto\u015Bci kolumn tabeli.  Kliknij ikon\u0119 kalendarza, aby wybra\u0107 dat\u0119."},
	{TEXT_FDATITLE_DATEFILTER_STARTTIME, "Godzina"},
	{TEXT_FDATEXT_DATEFILTER_STARTTIME, "Wpisz godzin\u0119, kt\u00f3r\u0105 chcesz u\u017Cy\u0107 do przefiltrowania zawarto\u015Bci kolumn tabeli.  Kliknij ikon\u0119 zegara, aby wybra\u0107 godzin\u0119."},
	{TEXT_FDATITLE_DATEFILTER_ENDTIME, "Godzina 2"},
	{TEXT_FDATEXT_DATEFILTER_ENDTIME, "Wpisz godzin\u0119, kt\u00f3r\u0105 chcesz u\u017Cy\u0107 do przefiltrowania zawarto\u015Bci kolumn tabeli.  Kliknij ikon\u0119 zegara, aby wybra\u0107 godzin\u0119."},
	{TEXT_FDATITLE_DATEFILTER_CONDITION, "Warunek"},
	{TEXT_FDATEXT_DATEFILTER_CONDITION, "Istnieje mo\u017Cliwo\u015B\u0107 przefiltrowania zawarto\u015Bci kolumn tabeli wed\u0142ug wszystkich dat lub od albo do wybranej daty lub te\u017C mo\u017Cna okre\u015Bli\u0107 przedzia\u0142 dat.  Na przyk\u0142ad mo\u017Cna wy\u015Bwietli\u0107 dane otrzymane mi\u0119dzy 1 i 3 lipca."},
	{TEXT_FDATITLE_PREVIOUS, "Poprzednia strona"},
	{TEXT_FDATEXT_PREVIOUS, "Kliknij t\u0119 ikon\u0119, aby wy\u015Bwietli\u0107 zawarto\u015B\u0107 tabeli dla poprzedniego zestawu element\u00f3w."},
	{TEXT_FDATITLE_PAGE_ENTRY, "Strona"},
	{TEXT_FDATEXT_PAGE_ENTRY, "Wpisz numer strony, aby bezpo\u015Brednio przej\u015B\u0107 do wybranej strony tabeli. Po wpisaniu liczby kliknij przycisk Wykonaj."},
	{TEXT_FDATITLE_PAGE_GO_BUTTON, "Przycisk Wykonaj"},
	{TEXT_FDATEXT_PAGE_GO_BUTTON, "Kliknij ten przycisk, aby przej\u015B\u0107 do okre\u015Blonej strony w tabeli danych podanej w poprzednim polu."},
	{TEXT_FDATITLE_NEXT, "Nast\u0119pna strona"},
	{TEXT_FDATEXT_NEXT, "Kliknij t\u0119 ikon\u0119, aby wy\u015Bwietli\u0107 zawarto\u015B\u0107 tabeli dla nast\u0119pnego zestawu element\u00f3w."},
	{TEXT_FDATITLE_SINGLE_SELECTION, "Prze\u0142\u0105cznik dla pojedynczego wyboru"},
	{TEXT_FDATEXT_SINGLE_SELECTION, "Kliknij ten prze\u0142\u0105cznik, aby wybra\u0107 element.  Mo\u017Cna wybra\u0107 tylko jeden element."},
	{TEXT_FDATITLE_MULTIPLE_SELECTION, "Pole dla wielokrotnego wyboru"},
	{TEXT_FDATEXT_MULTIPLE_SELECTION, "Kliknij to pole wyboru, aby wybra\u0107 element. Mo\u017Cna zaznaczy\u0107 kilka p\u00f3l wyboru."},
	{TEXT_FDATITLE_SELECT_ALL, "Wybierz wszystko"},
	{TEXT_FDATEXT_SELECT_ALL, "Kliknij t\u0119 ikon\u0119, aby wybra\u0107 wszystkie elementy w tabeli."},
	{TEXT_FDATITLE_DESELECT_ALL, "Anuluj wyb\u00f3r wszystkiego"},
	{TEXT_FDATEXT_DESELECT_ALL, "Kliknij t\u0119 ikon\u0119, aby anulowa\u0107 zaznaczenie dla wszystkich element\u00f3w w tabeli."},
	{TEXT_FDATITLE_SHOW_FILTER_ROW, "Poka\u017C wiersz filtru"},
	{TEXT_FDATEXT_SHOW_FILTER_ROW, "Kliknij t\u0119 ikon\u0119, aby doda\u0107 wiersz filtru umo\u017Cliwiaj\u0105cego przefiltrowanie zawarto\u015Bci tabeli. Filtry s\u0105 wy\u015Bwietlane pod nag\u0142\u00f3wkami kolumn. Wskazywane przez odsy\u0142acz \"Filtr\", filtry te s\u0105 pocz\u0105tkowo puste."},
	{TEXT_FDATITLE_HIDE_FILTER_ROW, "Ukryj wiersz filtru"},
	{TEXT_FDATEXT_HIDE_FILTER_ROW, "Kliknij t\u0119 ikon\u0119, aby usun\u0105\u0107 wiersz filtru umo\u017Cliwiaj\u0105cego przefiltrowanie zawarto\u015Bci tabeli. Filtry s\u0105 wy\u015Bwietlane pod nag\u0142\u00f3wkami kolumn. Wskazywane przez odsy\u0142acz \"Filtr\", filtry te s\u0105 pocz\u0105tkowo puste."},
	{TEXT_FDATITLE_EDIT_FILTER, "Edytuj zawarto\u015B\u0107 filtru"},
	{TEXT_FDATEXT_EDIT_FILTER, "Filtry ustawione dla ka\u017Cdej kolumny s\u0105 wy\u015Bwietlane pod ich nag\u0142\u00f3wkami. Filtry te s\u0105 pocz\u0105tkowo ustawione na warto\u015B\u0107 \"Filtr\". Kliknij filtr, aby zdefiniowa\u0107 filtr dla danej kolumny."},
	{TEXT_FDATITLE_APPLY_FILTER, "Filtr wy\u0142\u0105czony"},
	{TEXT_FDATEXT_APPLY_FILTER, "Ikona wskazuje, \u017Ce filtr jest nieaktywny, co oznacza, \u017Ce zosta\u0142 on zdefiniowany, ale w danej chwili nie jest stosowany. Aby aktywowa\u0107 filtr, kliknij t\u0119 ikon\u0119."},
	{TEXT_FDATITLE_UNAPPLY_FILTER, "Filtr w\u0142\u0105czony"},
	{TEXT_FDATEXT_UNAPPLY_FILTER, "Ikona wskazuje, \u017Ce filtr jest aktywny. Filtr jest okre\u015Blonym widokiem element\u00f3w na li\u015Bcie. Aby dezaktywowa\u0107 filtr, kliknij t\u0119 ikon\u0119."},
	{TEXT_FDATITLE_RECYCLE_FILTER, "Od\u015Bwie\u017C filtr"},
	{TEXT_FDATEXT_RECYCLE_FILTER, "Dane w tej kolumnie zosta\u0142y zaktualizowane i musz\u0105 zosta\u0107 od\u015Bwie\u017Cone przez filtr. Kliknij t\u0119 ikon\u0119, aby ponownie zastosowa\u0107 filtr dla warto\u015Bci kolumny tabeli."},
	{TEXT_FDATITLE_CLEAR_FILTERS, "Wyczy\u015B\u0107 wszystkie filtry"},
	{TEXT_FDATEXT_CLEAR_FILTERS, "Kliknij t\u0119 ikon\u0119, aby usun\u0105\u0107 zawarto\u015B\u0107 wszystkich filtr\u00f3w. Wszystkim filtrom zostanie przywr\u00f3cona warto\u015B\u0107 pocz\u0105tkowa \"Filtr\"."},
	{TEXT_FDATITLE_CLEAR_SORTS, "Wyczy\u015B\u0107 wszystkie sortowania"},
	{TEXT_FDATEXT_CLEAR_SORTS, "Kliknij t\u0119 ikon\u0119, aby wyczy\u015Bci\u0107 sortowanie dla wszystkich kolumn w tabeli."},
	{TEXT_FDATITLE_EDIT_SORT, "Edytuj sortowanie"},
	{TEXT_FDATEXT_EDIT_SORT, "Kliknij t\u0119 ikon\u0119, aby edytowa\u0107 kryteria sortowania dla kolumn tabeli."},
	{TEXT_FDATITLE_COLLAPSE_TABLE, "Zwi\u0144 tabel\u0119"},
	{TEXT_FDATEXT_COLLAPSE_TABLE, "Kliknij t\u0119 ikon\u0119, aby ukry\u0107 zawarto\u015B\u0107 tabeli. Nag\u0142\u00f3wki kolumn wraz z wierszami tabel wraz z informacjami o sortowaniu i filtrowaniu pozostaj\u0105 widoczne."},
	{TEXT_FDATITLE_EXPAND_TABLE, "Rozwi\u0144 tabel\u0119"},
	{TEXT_FDATEXT_EXPAND_TABLE, "Kliknij t\u0119 ikon\u0119, aby wy\u015Bwietli\u0107 zawarto\u015B\u0107 tabeli."},
	{TEXT_FDATITLE_SHOW_ACTION_BAR, "W\u0142\u0105cz wstawiony pasek dzia\u0142a\u0144"},
	{TEXT_FDATEXT_SHOW_ACTION_BAR, "Kliknij t\u0119 ikon\u0119, aby w\u0142\u0105czy\u0107 w tabeli wstawiony pasek dzia\u0142a\u0144."},
	{TEXT_FDATITLE_HIDE_ACTION_BAR, "Wy\u0142\u0105cz wstawiony pasek dzia\u0142a\u0144"},
	{TEXT_FDATEXT_HIDE_ACTION_BAR, "Kliknij t\u0119 ikon\u0119, aby wy\u0142\u0105czy\u0107 w tabeli wstawiony pasek dzia\u0142a\u0144."},
	{TEXT_FDATITLE_ASCENDING_SORT, "Kolumna posortowana rosn\u0105co"},
	{TEXT_FDATEXT_ASCENDING_SORT, "Ta ikona oznacza, \u017Ce warto\u015Bci w kolumnie s\u0105 posortowane rosn\u0105co. Aby odwr\u00f3ci\u0107 sortowanie, kliknij t\u0119 ikon\u0119."},
	{TEXT_FDATITLE_DESCENDING_SORT, "Kolumna posortowana malej\u0105co"},
	{TEXT_FDATEXT_DESCENDING_SORT, "Ta ikona oznacza, \u017Ce warto\u015Bci w kolumnie s\u0105 posortowane malej\u0105co. Aby odwr\u00f3ci\u0107 sortowanie, kliknij t\u0119 ikon\u0119."},
	{TEXT_FDATITLE_NOT_SORTED, "Kolumna nie jest posortowana"},
	{TEXT_FDATEXT_NOT_SORTED, "Ta ikona oznacza, \u017Ce warto\u015Bci w kolumnie nie s\u0105 posortowane. Aby posortowa\u0107 dane rosn\u0105co, kliknij t\u0119 ikon\u0119."},
	{TEXT_FDATITLE_CONFIGURE_COLUMNS, "Konfiguruj kolumny"},
	{TEXT_FDATEXT_CONFIGURE_COLUMNS, "Kliknij t\u0119 ikon\u0119, aby skonfigurowa\u0107 kolumny tabeli."},
	// alt tag for table action images
	{ALT_TAG_IMAGE_PREVIOUS, "Poprzednia strona"},
	{ALT_TAG_IMAGE_NEXT, "Nast\u0119pna strona"},
	{ALT_TAG_IMAGE_RADIO_ON, "Zaznaczone"},
	{ALT_TAG_IMAGE_RADIO_OFF, "Niezaznaczone"},
	{ALT_TAG_IMAGE_SELECT_ON, "Zaznaczone"},
	{ALT_TAG_IMAGE_SELECT_OFF, "Niezaznaczone"},
	{ALT_TAG_IMAGE_BOOLEAN_FALSE, "Fa\u0142sz"},
	{ALT_TAG_IMAGE_BOOLEAN_TRUE, "Prawda"},
	{ALT_TAG_IMAGE_SELECT_ALL, "Wybierz wszystko"},
	{ALT_TAG_IMAGE_DESELECT_ALL, "Anuluj wyb\u00f3r wszystkiego"},
	{ALT_TAG_IMAGE_SHOW_FILTER_ROW, "Poka\u017C wiersz filtru"},
	{ALT_TAG_IMAGE_HIDE_FILTER_ROW, "Ukryj wiersz filtru"},
	{ALT_TAG_IMAGE_APPLY_FILTER, "Filtr jest nieaktywny"},
	{ALT_TAG_IMAGE_UNAPPLY_FILTER, "Filtr jest aktywny"},
	{ALT_TAG_IMAGE_RECYCLE_FILTER, "Filtr musi by\u0107 od\u015Bwie\u017Cony"},
	{ALT_TAG_IMAGE_CLEAR_FILTERS, "Wyczy\u015B\u0107 wszystkie filtry"},
	{ALT_TAG_IMAGE_CLEAR_SORTS, "Wyczy\u015B\u0107 wszystkie sortowania"},
	{ALT_TAG_IMAGE_EDIT_SORT, "Edytuj sortowanie"},
	{ALT_TAG_IMAGE_SORT_ASCENDING, "Sortowanie rosn\u0105ce - kliknij, aby odwr\u00f3ci\u0107 kolejno\u015B\u0107 sortowania"},
	{ALT_TAG_IMAGE_SORT_DESCENDING, "Sortowanie malej\u0105ce - kliknij, aby odwr\u00f3ci\u0107 kolejno\u015B\u0107 sortowania"},
	{ALT_TAG_IMAGE_NOT_SORTED, "Brak sortowania - kliknij, aby posortowa\u0107 rosn\u0105co"},
	{ALT_TAG_IMAGE_COLLAPSE_TABLE, "Zwi\u0144 tabel\u0119"},
	{ALT_TAG_IMAGE_EXPAND_TABLE, "Rozwi\u0144 tabel\u0119"},
	{ALT_TAG_IMAGE_SHOW_ACTIONBAR, "W\u0142\u0105cz wstawiony pasek dzia\u0142a\u0144"},
	{ALT_TAG_IMAGE_HIDE_ACTIONBAR, "Wy\u0142\u0105cz wstawiony pasek dzia\u0142a\u0144"},
	{ALT_TAG_IMAGE_CLOSE_ACTIONBAR, "Zamknij wstawiony pasek dzia\u0142a\u0144"},
	{ALT_TAG_IMAGE_CONFIGURE_COLUMNS, "Konfiguruj kolumny"},
	{ALT_TAG_IMAGE_EXPORT_DATA, "Eksportuj dane"},
	{ALT_TAG_IMAGE_ERROR, "B\u0142\u0105d podczas gromadzenia danych"},
	{ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN, "Rozwijany szybki filtr tabeli"},
	{"",	""},
};
}
