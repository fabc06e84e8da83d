/*
 * Provides the Hungarian text for a data table's status line, buttons, filter and sort dialogs,
 * paging controls, help texts and image labels as a java.util.ListResourceBundle. The public
 * String constants name the lookup keys, contents_ pairs each key with its Hungarian value, and
 * getContents hands that array to ListResourceBundle, which answers getString and getObject.
 * BUNDLENAME holds the base name; ResourceBundle.getBundle with that name and a Hungarian locale
 * resolves to this class through its _hu suffix. Keys absent here are resolved through the parent
 * bundle chain. Callers should use the constants, because several field names differ from their
 * key strings.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Has no instance state and adds no lookup logic of its own, since only getContents is overridden.
 * ResourceBundle.getBundle creates it by reflection through the implicit public no-argument
 * constructor, so the class has to stay public and keep that constructor.
 */
public class TableResources_hu extends ListResourceBundle{
	//Special Strings
	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.TableResources";
	/**
	 * Status-line key. Like the other three status keys, its Hungarian value starts with a space
	 * and ends in a {0} placeholder, here " Összes: {0}" (Total). The space belongs to the stored
	 * value and is returned unchanged. Formatting it with java.text.MessageFormat and the argument
	 * 42 gives " Összes: 42".
	 */
	public static final String TEXT_STATUS_TOTAL				= "TEXT_STATUS_TOTAL";
	public static final String TEXT_STATUS_FILTERED				= "TEXT_STATUS_FILTERED";
	public static final String TEXT_STATUS_DISPLAYED			= "TEXT_STATUS_DISPLAYED";
	public static final String TEXT_STATUS_SELECTED 			= "TEXT_STATUS_SELECTED";
	/**
	 * The value "{0}/{1} oldal" takes two arguments in that order, with the Hungarian word for
	 * page after the numbers. With the arguments 3 and 10, MessageFormat produces "3/10 oldal".
	 */
	public static final String TEXT_PAGE_COUNT   		 		= "TEXT_PAGE_COUNT";
	public static final String TEXT_NONE						= "TEXT_NONE";
	/**
	 * This key and TEXT_ACTIONS_GO_BUTTON both map to "Ugrás". The help texts for the actions list
	 * and for the page entry field refer to the button by that same word. If the value changes,
	 * those help texts need the same change.
	 */
	public static final String TEXT_GO_BUTTON					= "TEXT_GO_BUTTON";
	public static final String TEXT_REFRESH_BUTTON 		 		= "TEXT_REFRESH_BUTTON";
	public static final String TEXT_ACTIONS_GO_BUTTON 	 		= "TEXT_ACTIONS_GO_BUTTON";
	/**
	 * Maps to "OK". The OK help text describes it as entering and saving the data and closing the
	 * window. The cancel value "Mégse" is described as leaving the window without saving.
	 */
	public static final String TEXT_OK_BUTTON					= "TEXT_OK_BUTTON";
	public static final String TEXT_CANCEL_BUTTON 				= "TEXT_CANCEL_BUTTON";
	public static final String TEXT_SELECTION_COLUMN_TITLE		= "TEXT_SELECTION_COLUMN_TITLE";
	/**
	 * Despite the field name, the value is "Szűrő" (Filter), not a phrase meaning "no filter". The
	 * help texts for showing, hiding, editing and clearing filters quote this exact word as the
	 * empty starting state of each filter. Those quoted strings must stay in step with this value.
	 */
	public static final String TEXT_NO_FILTER					= "TEXT_NO_FILTER"; 
	/**
	 * Quick-filter label "Gyors szűrő". TEXT_QUICKFILTER_ALL below gives its "Mind" (All) choice.
	 */
	public static final String TEXT_QUICK_FILTER				= "TEXT_QUICK_FILTER";
	public static final String TEXT_STRINGFILTER_TEXT 		 	= "TEXT_STRINGFILTER_TEXT";
	public static final String TEXT_STRINGFILTER_CONDITION   	= "TEXT_STRINGFILTER_CONDITION";
	/**
	 * String-filter condition keys: contains, not contains, starts with, ends with. Further down,
	 * MATCHES, IS_EMPTY and NOT_EMPTY add "Egyezik", "Üres" and "Nem üres".
	 */
	public static final String TEXT_STRINGFILTER_CONTAINS   	= "TEXT_STRINGFILTER_CONTAINS";
	public static final String TEXT_STRINGFILTER_NOT_CONTAINED  = "TEXT_STRINGFILTER_NOT_CONTAINED";
	public static final String TEXT_STRINGFILTER_STARTSWITH   	= "TEXT_STRINGFILTER_STARTSWITH";
	public static final String TEXT_STRINGFILTER_ENDSWITH  		= "TEXT_STRINGFILTER_ENDSWITH";
	/**
	 * The value "Kis- és nagybetűk egyeztetése" (match upper and lower case) is repeated word for
	 * word as the title under TEXT_FDATITLE_STRINGFILTER_MATCHCASE. The two are separate entries,
	 * so editing one leaves the other unchanged.
	 */
	public static final String TEXT_STRINGFILTER_MATCHCASE 	 	= "TEXT_STRINGFILTER_MATCHCASE";
	public static final String TEXT_STRINGFILTER_MATCHES 		= "TEXT_STRINGFILTER_MATCHES";
	public static final String TEXT_STRINGFILTER_IS_EMPTY		= "TEXT_STRINGFILTER_IS_EMPTY";
	public static final String TEXT_STRINGFILTER_NOT_EMPTY		= "TEXT_STRINGFILTER_NOT_EMPTY";
	/**
	 * The string, number and date condition keys are separate entries that happen to share the
	 * value "Feltétel" (Condition), so each can be retranslated on its own.
	 */
	public static final String TEXT_NUMBERFILTER_CONDITION   	= "TEXT_NUMBERFILTER_CONDITION";
	public static final String TEXT_NUMBERFILTER_STARTNUMBER 	= "TEXT_NUMBERFILTER_STARTNUMBER";
	/**
	 * Label for the second number field, "2. szám". The matching help title under
	 * TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER is stored separately as "2.szám".
	 */
	public static final String TEXT_NUMBERFILTER_ENDNUMBER 	 	= "TEXT_NUMBERFILTER_ENDNUMBER";
	public static final String TEXT_NUMBERFILTER_ALL_NUMBERS 	= "TEXT_NUMBERFILTER_ALL_NUMBERS";
	public static final String TEXT_NUMBERFILTER_LESS_THAN   	= "TEXT_NUMBERFILTER_LESS_THAN";
	/**
	 * The field name ends in _TO, but the key string is "TEXT_NUMBERFILTER_LESS_THAN_EQUAL". A
	 * lookup by the literal text of the field name would not find this entry. The
	 * GREATER_THAN_EQUAL_TO key two lines down does keep the _TO suffix.
	 */
	public static final String TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO  	= "TEXT_NUMBERFILTER_LESS_THAN_EQUAL";
	public static final String TEXT_NUMBERFILTER_GREATER_THAN  		 	= "TEXT_NUMBERFILTER_GREATER_THAN";
	public static final String TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO  = "TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO";
	public static final String TEXT_NUMBERFILTER_EQUAL_TO  		 		= "TEXT_NUMBERFILTER_EQUAL_TO";
	public static final String TEXT_NUMBERFILTER_NOT_EQUAL_TO  		 	= "TEXT_NUMBERFILTER_NOT_EQUAL_TO";
	/**
	 * The two between-values differ only in the suffix "(a határokat is beleértve)", which states
	 * that the bounds are included. Both values end in a colon, as do the equal and not-equal
	 * values.
	 */
	public static final String TEXT_NUMBERFILTER_BETWEEN 		 		= "TEXT_NUMBERFILTER_BETWEEN";
	public static final String TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE 		= "TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE";
	public static final String TEXT_DATEFILTER_CONDITION 		= "TEXT_DATEFILTER_CONDITION";
	/**
	 * Date and time field labels: "Dátum" and "Időpont" for the first field, with a "2." prefix
	 * for the second.
	 */
	public static final String TEXT_DATEFILTER_STARTDATE		= "TEXT_DATEFILTER_STARTDATE";
	public static final String TEXT_DATEFILTER_ENDDATE			= "TEXT_DATEFILTER_ENDDATE";
	public static final String TEXT_DATEFILTER_STARTTIME		= "TEXT_DATEFILTER_STARTTIME";
	public static final String TEXT_DATEFILTER_ENDTIME			= "TEXT_DATEFILTER_ENDTIME";
	public static final String TEXT_DATEFILTER_ALL_DATES		= "TEXT_DATEFILTER_ALL_DATES";
	/**
	 * "Dátumok eddig" means dates up to a date, and "Dátumok ettől" means dates from a date. The
	 * between-value "Dátumok eközött" covers the two-date case described in the date condition
	 * help text.
	 */
	public static final String TEXT_DATEFILTER_BEFORE		 	= "TEXT_DATEFILTER_BEFORE";
	public static final String TEXT_DATEFILTER_AFTER		 	= "TEXT_DATEFILTER_AFTER";
	public static final String TEXT_DATEFILTER_BETWEEN		 	= "TEXT_DATEFILTER_BETWEEN";
	/**
	 * The field names use ordinal words, but the key strings use zero-based suffixes. FIRSTSORT
	 * maps to "TEXT_SORTDIALOG_SORT0", and so on up to FIFTHSORT at "TEXT_SORTDIALOG_SORT4".
	 */
	public static final String TEXT_SORTDIALOG_FIRSTSORT  	 	= "TEXT_SORTDIALOG_SORT0";
	public static final String TEXT_SORTDIALOG_SECONDSORT 	 	= "TEXT_SORTDIALOG_SORT1";
	public static final String TEXT_SORTDIALOG_THIRDSORT  	 	= "TEXT_SORTDIALOG_SORT2";
	public static final String TEXT_SORTDIALOG_FOURTHSORT 	 	= "TEXT_SORTDIALOG_SORT3";
	public static final String TEXT_SORTDIALOG_FIFTHSORT  	 	= "TEXT_SORTDIALOG_SORT4";
	/**
	 * Sort directions: "Növekvő" (ascending) and "Csökkenő" (descending). The sort-order help text
	 * offers the same two choices.
	 */
	public static final String TEXT_SORTDIALOG_ASCENDING   		= "TEXT_SORTDIALOG_ASCENDING";
	public static final String TEXT_SORTDIALOG_DESCENDING  		= "TEXT_SORTDIALOG_DESCENDING";
	/**
	 * Boolean-filter choices: "Kijelölt elemek" (selected items), "Nem-kijelölt elemek"
	 * (unselected items) and "Összes elem" (all items). The boolean-filter help text states that
	 * the last choice leaves the data unfiltered. The two HEADER keys hold the shorter forms
	 * without "elemek".
	 */
	public static final String TEXT_BOOLEANFILTER_ITEMS	  	 	= "TEXT_BOOLEANFILTER_ITEMS";
	public static final String TEXT_BOOLEANFILTER_TRUE		 	= "TEXT_BOOLEANFILTER_TRUE";
	public static final String TEXT_BOOLEANFILTER_FALSE		 	= "TEXT_BOOLEANFILTER_FALSE";
	public static final String TEXT_BOOLEANFILTER_EITHER		 = "TEXT_BOOLEANFILTER_EITHER";
	public static final String TEXT_BOOLEANFILTER_TRUE_HEADER	 = "TEXT_BOOLEANFILTER_TRUE_HEADER";
	public static final String TEXT_BOOLEANFILTER_FALSE_HEADER	 = "TEXT_BOOLEANFILTER_FALSE_HEADER";
	public static final String TEXT_SELECTFILTER_ITEM		 	= "TEXT_SELECTFILTER_ITEM";
	/**
	 * Both table-action labels are stored with the surrounding "---" dashes, for example "---
	 * Tábla műveletek ---". The dashes come back as part of the value.
	 */
	public static final String TEXT_TABLE_ACTIONS_LABEL			= "TEXT_TABLE_ACTIONS_LABEL";
	public static final String TEXT_TABLE_ACTIONS_SELECT_LABEL	= "TEXT_TABLE_ACTIONS_SELECT_LABEL";
	/**
	 * Shares the value "Elemek" with TEXT_BOOLEANFILTER_ITEMS but is a separate key, so the two
	 * can diverge.
	 */
	public static final String TEXT_STATUSINFOFILTER_ITEMS		= "TEXT_STATUSINFOFILTER_ITEMS";
	/**
	 * Its value "Tábla műveletek" is the visible TEXT_TABLE_ACTIONS_LABEL text without the dashes.
	 */
	public static final String TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL	= "TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL";	//hidden label for screen readers
	/**
	 * Maps to "Oldalszám" (page number), while the visible page-entry help title under
	 * TEXT_FDATITLE_PAGE_ENTRY is just "Oldal".
	 */
	public static final String TEXT_PAGE_ENTRY_HIDDEN_LABEL					  	= "TEXT_PAGE_ENTRY_HIDDEN_LABEL";	//hidden label for screen readers
	//Context based special drop down for change all selected and restore default buttons
	public static final String TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED = "TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED";
	/**
	 * Maps to "Alapértelmezések visszaállítása" (restore defaults). The key before it maps to
	 * "Összes kijelölt módosítása" (change all selected).
	 */
	public static final String TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS = "TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS";

	
	public static final String TEXT_QUICKFILTER_ALL 			= "TEXT_QUICKFILTER_ALL";
	/**
	 * Both this value and the next one end in "keret" (frame). They read "table data retrieval
	 * error frame" and "table quick-filter drop-down column-list frame".
	 */
	public static final String TEXT_TABLE_RETRIEVAL_ERR			= "TEXT_TABLE_RETRIEVAL_ERR";
	public static final String TEXT_TABLE_QUICK_FILTER_DROPDOWN = "TEXT_TABLE_QUICK_FILTER_DROPDOWN";
	
	//FDA Strings
	public static final String TEXT_FDATEXT_ACTIONS = "TEXT_FDATEXT_ACTIONS";
	/**
	 * The keys from here on come in pairs. The FDATITLE key holds a short heading and the FDATEXT
	 * key a full help sentence for the same control. The constants list TEXT before TITLE, but
	 * contents_ lists TITLE first. The order makes no difference, because lookups go by key.
	 */
	public static final String TEXT_FDATITLE_ACTIONS = "TEXT_FDATITLE_ACTIONS";	
	public static final String TEXT_FDATEXT_ACTIONS_GO_BUTTON = "TEXT_FDATEXT_ACTIONS_GO_BUTTON";
	public static final String TEXT_FDATITLE_ACTIONS_GO_BUTTON = "TEXT_FDATITLE_ACTIONS_GO_BUTTON";
	public static final String TEXT_FDATEXT_OK_BUTTON = "TEXT_FDATEXT_OK_BUTTON";
	public static final String TEXT_FDATITLE_OK_BUTTON = "TEXT_FDATITLE_OK_BUTTON";
	public static final String TEXT_FDATEXT_CANCEL_BUTTON = "TEXT_FDATEXT_CANCEL_BUTTON";
	public static final String TEXT_FDATITLE_CANCEL_BUTTON = "TEXT_FDATITLE_CANCEL_BUTTON";
	public static final String TEXT_FDATEXT_STRINGFILTER_MATCHCASE = "TEXT_FDATEXT_STRINGFILTER_MATCHCASE";
	public static final String TEXT_FDATITLE_STRINGFILTER_MATCHCASE = "TEXT_FDATITLE_STRINGFILTER_MATCHCASE";
	public static final String TEXT_FDATEXT_STRINGFILTER_TEXT = "TEXT_FDATEXT_STRINGFILTER_TEXT";
	public static final String TEXT_FDATITLE_STRINGFILTER_TEXT = "TEXT_FDATITLE_STRINGFILTER_TEXT";
	public static final String TEXT_FDATEXT_STRINGFILTER_CONDITION = "TEXT_FDATEXT_STRINGFILTER_CONDITION";
	public static final String TEXT_FDATITLE_STRINGFILTER_CONDITION = "TEXT_FDATITLE_STRINGFILTER_CONDITION";
	/**
	 * The field names use ordinal words, but the key strings use the zero-based suffixes SORT0 to
	 * SORT4. The help texts for the second to fifth sorts are identical. Each refers to the first
	 * sort field by its label "Első rendezés", which must match the value of
	 * TEXT_SORTDIALOG_FIRSTSORT.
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
	 * The sort-order help tells the user to choose between ascending and descending, matching the
	 * two TEXT_SORTDIALOG_ direction values.
	 */
	public static final String TEXT_FDATEXT_SORTDIALOG_SORTORDER = "TEXT_FDATEXT_SORTDIALOG_SORTORDER";
	public static final String TEXT_FDATITLE_SORTDIALOG_SORTORDER = "TEXT_FDATITLE_SORTDIALOG_SORTORDER";
	public static final String TEXT_FDATEXT_BOOLEANFILTER_ITEMS = "TEXT_FDATEXT_BOOLEANFILTER_ITEMS";
	public static final String TEXT_FDATITLE_BOOLEANFILTER_ITEMS = "TEXT_FDATITLE_BOOLEANFILTER_ITEMS";
	public static final String TEXT_FDATEXT_SELECTFILTER_ITEM = "TEXT_FDATEXT_SELECTFILTER_ITEM";
	public static final String TEXT_FDATITLE_SELECTFILTER_ITEM = "TEXT_FDATITLE_SELECTFILTER_ITEM";
	/**
	 * The start-number and end-number help texts are identical, since each field accepts one
	 * number for filtering the column. Only the titles "Szám" and "2.szám" tell them apart.
	 */
	public static final String TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER = "TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER";	
	public static final String TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER = "TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER";
	public static final String TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER = "TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER";	
	public static final String TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER = "TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER";
	/**
	 * The number-condition help ends with the example of showing only numbers between 1 and 5.
	 * That corresponds to the between choices among the number-filter conditions.
	 */
	public static final String TEXT_FDATEXT_NUMBERFILTER_CONDITION = "TEXT_FDATEXT_NUMBERFILTER_CONDITION";	
	public static final String TEXT_FDATITLE_NUMBERFILTER_CONDITION = "TEXT_FDATITLE_NUMBERFILTER_CONDITION";
	/**
	 * The date help texts point the user to a calendar icon, and the time help texts to a clock
	 * icon.
	 */
	public static final String TEXT_FDATEXT_DATEFILTER_STARTDATE = "TEXT_FDATEXT_DATEFILTER_STARTDATE";
	public static final String TEXT_FDATITLE_DATEFILTER_STARTDATE = "TEXT_FDATITLE_DATEFILTER_STARTDATE";
	public static final String TEXT_FDATEXT_DATEFILTER_ENDDATE = "TEXT_FDATEXT_DATEFILTER_ENDDATE";
	public static final String TEXT_FDATITLE_DATEFILTER_ENDDATE = "TEXT_FDATITLE_DATEFILTER_ENDDATE";
	public static final String TEXT_FDATEXT_DATEFILTER_STARTTIME = "TEXT_FDATEXT_DATEFILTER_STARTTIME";
	public static final String TEXT_FDATITLE_DATEFILTER_STARTTIME = "TEXT_FDATITLE_DATEFILTER_STARTTIME";
	public static final String TEXT_FDATEXT_DATEFILTER_ENDTIME = "TEXT_FDATEXT_DATEFILTER_ENDTIME";
	public static final String TEXT_FDATITLE_DATEFILTER_ENDTIME = "TEXT_FDATITLE_DATEFILTER_ENDTIME";
	/**
	 * The date-condition help illustrates the between case with data received from July 1 to July
	 * 3.
	 */
	public static final String TEXT_FDATEXT_DATEFILTER_CONDITION = "TEXT_FDATEXT_DATEFILTER_CONDITION";
	public static final String TEXT_FDATITLE_DATEFILTER_CONDITION = "TEXT_FDATITLE_DATEFILTER_CONDITION";
	
	/**
	 * The previous-page and next-page help texts are identical apart from the direction word.
	 */
	public static final String TEXT_FDATEXT_PREVIOUS 			= "TEXT_FDATEXT_PREVIOUS";
	public static final String TEXT_FDATITLE_PREVIOUS 			= "TEXT_FDATITLE_PREVIOUS";
	/**
	 * The page-entry help tells the user to type a page number and then click the Ugrás button.
	 * The help under TEXT_FDATEXT_PAGE_GO_BUTTON describes that button as jumping to the page
	 * entered in the preceding field.
	 */
	public static final String TEXT_FDATEXT_PAGE_ENTRY 			= "TEXT_FDATEXT_PAGE_ENTRY";
	public static final String TEXT_FDATITLE_PAGE_ENTRY 		= "TEXT_FDATITLE_PAGE_ENTRY";
	public static final String TEXT_FDATEXT_PAGE_GO_BUTTON 		= "TEXT_FDATEXT_PAGE_GO_BUTTON";
	public static final String TEXT_FDATITLE_PAGE_GO_BUTTON 	= "TEXT_FDATITLE_PAGE_GO_BUTTON";
	public static final String TEXT_FDATEXT_NEXT 				= "TEXT_FDATEXT_NEXT";
	public static final String TEXT_FDATITLE_NEXT 				= "TEXT_FDATITLE_NEXT";
	/**
	 * Single selection is described as radio buttons that allow one item, and multiple selection
	 * as check boxes that allow several.
	 */
	public static final String TEXT_FDATEXT_SINGLE_SELECTION 	= "TEXT_FDATEXT_SINGLE_SELECTION";
	public static final String TEXT_FDATITLE_SINGLE_SELECTION 	= "TEXT_FDATITLE_SINGLE_SELECTION";
	public static final String TEXT_FDATEXT_MULTIPLE_SELECTION 	= "TEXT_FDATEXT_MULTIPLE_SELECTION";
	public static final String TEXT_FDATITLE_MULTIPLE_SELECTION = "TEXT_FDATITLE_MULTIPLE_SELECTION";
	public static final String TEXT_FDATEXT_SELECT_ALL 			= "TEXT_FDATEXT_SELECT_ALL";
	public static final String TEXT_FDATITLE_SELECT_ALL 		= "TEXT_FDATITLE_SELECT_ALL";
	public static final String TEXT_FDATEXT_DESELECT_ALL 		= "TEXT_FDATEXT_DESELECT_ALL";
	public static final String TEXT_FDATITLE_DESELECT_ALL 		= "TEXT_FDATITLE_DESELECT_ALL";
	/**
	 * The show-filter-row and hide-filter-row help texts differ only in their first sentence. Both
	 * end by quoting the "Szűrő" starting state of the filters.
	 */
	public static final String TEXT_FDATEXT_SHOW_FILTER_ROW 	= "TEXT_FDATEXT_SHOW_FILTER_ROW";
	public static final String TEXT_FDATITLE_SHOW_FILTER_ROW 	= "TEXT_FDATITLE_SHOW_FILTER_ROW";
	public static final String TEXT_FDATEXT_HIDE_FILTER_ROW 	= "TEXT_FDATEXT_HIDE_FILTER_ROW";
	public static final String TEXT_FDATITLE_HIDE_FILTER_ROW 	= "TEXT_FDATITLE_HIDE_FILTER_ROW";
	public static final String TEXT_FDATEXT_EDIT_FILTER 		= "TEXT_FDATEXT_EDIT_FILTER";
	public static final String TEXT_FDATITLE_EDIT_FILTER 		= "TEXT_FDATITLE_EDIT_FILTER";
	/**
	 * The key names the action a click performs, while the values describe the current state.
	 * APPLY_FILTER has the title "Szűrő ki" (filter off), and its help says the filter is defined
	 * but inactive and that clicking activates it. UNAPPLY_FILTER has "Szűrő be" (filter on), and
	 * clicking stops the filter.
	 */
	public static final String TEXT_FDATEXT_APPLY_FILTER 		= "TEXT_FDATEXT_APPLY_FILTER";
	public static final String TEXT_FDATITLE_APPLY_FILTER 		= "TEXT_FDATITLE_APPLY_FILTER";
	public static final String TEXT_FDATEXT_UNAPPLY_FILTER 		= "TEXT_FDATEXT_UNAPPLY_FILTER";
	public static final String TEXT_FDATITLE_UNAPPLY_FILTER 	= "TEXT_FDATITLE_UNAPPLY_FILTER";
	/**
	 * According to the recycle help, the column data has been refreshed and clicking reapplies the
	 * filter to that column.
	 */
	public static final String TEXT_FDATEXT_RECYCLE_FILTER 		= "TEXT_FDATEXT_RECYCLE_FILTER";
	public static final String TEXT_FDATITLE_RECYCLE_FILTER 	= "TEXT_FDATITLE_RECYCLE_FILTER";
	/**
	 * The clear-filters help says every filter goes back to the quoted "Szűrő" state, which is the
	 * TEXT_NO_FILTER value.
	 */
	public static final String TEXT_FDATEXT_CLEAR_FILTERS 		= "TEXT_FDATEXT_CLEAR_FILTERS";
	public static final String TEXT_FDATITLE_CLEAR_FILTERS 		= "TEXT_FDATITLE_CLEAR_FILTERS";
	public static final String TEXT_FDATEXT_CLEAR_SORTS 		= "TEXT_FDATEXT_CLEAR_SORTS";
	public static final String TEXT_FDATITLE_CLEAR_SORTS 		= "TEXT_FDATITLE_CLEAR_SORTS";
	
	public static final String TEXT_FDATEXT_EDIT_SORT  			= "TEXT_FDATEXT_EDIT_SORT";
	public static final String TEXT_FDATITLE_EDIT_SORT 			= "TEXT_FDATITLE_EDIT_SORT";
	/**
	 * The collapse help says the column headers and the sort and filter rows stay visible while
	 * the table contents are hidden.
	 */
	public static final String TEXT_FDATEXT_COLLAPSE_TABLE 		= "TEXT_FDATEXT_COLLAPSE_TABLE";
	public static final String TEXT_FDATITLE_COLLAPSE_TABLE 	= "TEXT_FDATITLE_COLLAPSE_TABLE";
	public static final String TEXT_FDATEXT_EXPAND_TABLE 		= "TEXT_FDATEXT_EXPAND_TABLE";
	public static final String TEXT_FDATITLE_EXPAND_TABLE 		= "TEXT_FDATITLE_EXPAND_TABLE";
	
	/**
	 * The action-bar title and text constants are declared title-first here, the reverse of the
	 * earlier pairs. Lookups do not depend on that order.
	 */
	public static final String TEXT_FDATITLE_SHOW_ACTION_BAR 	= "TEXT_FDATITLE_SHOW_ACTION_BAR";
	public static final String TEXT_FDATEXT_SHOW_ACTION_BAR 	= "TEXT_FDATEXT_SHOW_ACTION_BAR";
	public static final String TEXT_FDATITLE_HIDE_ACTION_BAR 	= "TEXT_FDATITLE_HIDE_ACTION_BAR";
	public static final String TEXT_FDATEXT_HIDE_ACTION_BAR 	= "TEXT_FDATEXT_HIDE_ACTION_BAR";
	public static final String TEXT_FDATITLE_CLOSE_ACTION_BAR 	= "TEXT_FDATITLE_CLOSE_ACTION_BAR";
	public static final String TEXT_FDATEXT_CLOSE_ACTION_BAR 	= "TEXT_FDATEXT_CLOSE_ACTION_BAR";
	/**
	 * Per these help texts, clicking moves from ascending to descending, from descending to
	 * ascending, and from not sorted to ascending. None of them returns a column to the unsorted
	 * state.
	 */
	public static final String TEXT_FDATITLE_ASCENDING_SORT 	= "TEXT_FDATITLE_ASCENDING_SORT";
	public static final String TEXT_FDATEXT_ASCENDING_SORT 		= "TEXT_FDATEXT_ASCENDING_SORT";
	public static final String TEXT_FDATITLE_DESCENDING_SORT 	= "TEXT_FDATITLE_DESCENDING_SORT";
	public static final String TEXT_FDATEXT_DESCENDING_SORT 	= "TEXT_FDATEXT_DESCENDING_SORT";
	public static final String TEXT_FDATITLE_NOT_SORTED 		= "TEXT_FDATITLE_NOT_SORTED";
	public static final String TEXT_FDATEXT_NOT_SORTED 			= "TEXT_FDATEXT_NOT_SORTED";
	
	/**
	 * The configure-columns title "Oszlopok beállítása" is repeated as the value of
	 * ALT_TAG_IMAGE_CONFIGURE_COLUMNS.
	 */
	public static final String TEXT_FDATITLE_CONFIGURE_COLUMNS 	= "TEXT_FDATITLE_CONFIGURE_COLUMNS";
	public static final String TEXT_FDATEXT_CONFIGURE_COLUMNS 		= "TEXT_FDATEXT_CONFIGURE_COLUMNS";
	
	/**
	 * The ALT_TAG_ keys hold short labels. Several of them repeat an FDATITLE title word for word,
	 * such as "Előző oldal" (previous page), but they are separate entries.
	 */
	public static final String ALT_TAG_IMAGE_PREVIOUS			= "ALT_TAG_IMAGE_PREVIOUS";
	public static final String ALT_TAG_IMAGE_NEXT				= "ALT_TAG_IMAGE_NEXT";
	/**
	 * The radio and select keys share values: both ON keys map to "Kijelölt" (selected), and both
	 * OFF keys map to "Nincs kijelölve" (not selected).
	 */
	public static final String ALT_TAG_IMAGE_RADIO_ON			= "ALT_TAG_IMAGE_RADIO_ON";
	public static final String ALT_TAG_IMAGE_RADIO_OFF			= "ALT_TAG_IMAGE_RADIO_OFF";
	public static final String ALT_TAG_IMAGE_SELECT_ON			= "ALT_TAG_IMAGE_SELECT_ON";
	public static final String ALT_TAG_IMAGE_SELECT_OFF			= "ALT_TAG_IMAGE_SELECT_OFF";
	/**
	 * "Hamis" means false and "Igaz" means true.
	 */
	public static final String ALT_TAG_IMAGE_BOOLEAN_FALSE		= "ALT_TAG_IMAGE_BOOLEAN_FALSE";
	public static final String ALT_TAG_IMAGE_BOOLEAN_TRUE		= "ALT_TAG_IMAGE_BOOLEAN_TRUE";
	public static final String ALT_TAG_IMAGE_SELECT_ALL			= "ALT_TAG_IMAGE_SELECT_ALL";
	public static final String ALT_TAG_IMAGE_DESELECT_ALL		= "ALT_TAG_IMAGE_DESELECT_ALL";
	public static final String ALT_TAG_IMAGE_SHOW_FILTER_ROW	= "ALT_TAG_IMAGE_SHOW_FILTER_ROW";
	public static final String ALT_TAG_IMAGE_HIDE_FILTER_ROW	= "ALT_TAG_IMAGE_HIDE_FILTER_ROW";
	/**
	 * As with the FDA pair, the apply key maps to "A szűrő inaktív" (filter inactive) and the
	 * unapply key to "A szűrő aktív" (filter active). Each value names the state, not the action.
	 */
	public static final String ALT_TAG_IMAGE_APPLY_FILTER		= "ALT_TAG_IMAGE_APPLY_FILTER";
	public static final String ALT_TAG_IMAGE_UNAPPLY_FILTER		= "ALT_TAG_IMAGE_UNAPPLY_FILTER";
	public static final String ALT_TAG_IMAGE_RECYCLE_FILTER		= "ALT_TAG_IMAGE_RECYCLE_FILTER";
	public static final String ALT_TAG_IMAGE_CLEAR_FILTERS		= "ALT_TAG_IMAGE_CLEAR_FILTERS";
	public static final String ALT_TAG_IMAGE_CLEAR_SORTS		= "ALT_TAG_IMAGE_CLEAR_SORTS";
	public static final String ALT_TAG_IMAGE_EDIT_SORT			= "ALT_TAG_IMAGE_EDIT_SORT";
	/**
	 * Each sort label combines the current state with a click hint. The ascending label, for
	 * example, reads "ascending sort order - click here to sort descending". The NOT_SORTED value
	 * begins in lower case.
	 */
	public static final String ALT_TAG_IMAGE_SORT_ASCENDING		= "ALT_TAG_IMAGE_SORT_ASCENDING";
	public static final String ALT_TAG_IMAGE_SORT_DESCENDING	= "ALT_TAG_IMAGE_SORT_DESCENDING";
	public static final String ALT_TAG_IMAGE_NOT_SORTED			= "ALT_TAG_IMAGE_NOT_SORTED";
	public static final String ALT_TAG_IMAGE_COLLAPSE_TABLE		= "ALT_TAG_IMAGE_COLLAPSE_TABLE";
	public static final String ALT_TAG_IMAGE_EXPAND_TABLE		= "ALT_TAG_IMAGE_EXPAND_TABLE";
	public static final String ALT_TAG_IMAGE_SHOW_ACTIONBAR		= "ALT_TAG_IMAGE_SHOW_ACTIONBAR";
	public static final String ALT_TAG_IMAGE_HIDE_ACTIONBAR		= "ALT_TAG_IMAGE_HIDE_ACTIONBAR";
	public static final String ALT_TAG_IMAGE_CLOSE_ACTIONBAR	= "ALT_TAG_IMAGE_CLOSE_ACTIONBAR";
	public static final String ALT_TAG_IMAGE_CONFIGURE_COLUMNS  = "ALT_TAG_IMAGE_CONFIGURE_COLUMNS";
	public static final String ALT_TAG_IMAGE_EXPORT_DATA		= "ALT_TAG_IMAGE_EXPORT_DATA";
	/**
	 * Maps to "Hiba az adatok begyűjtésekor" (error while collecting data).
	 */
	public static final String ALT_TAG_IMAGE_ERROR              = "ALT_TAG_IMAGE_ERROR";
	/**
	 * The field name starts with ALT_TAG_IMAGE, but the key string is
	 * "ALT_TAG_TABLE_QUICK_FILTER_DROP_DOWN". A lookup by the field's literal name would not match
	 * this entry.
	 */
	public static final String ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN = "ALT_TAG_TABLE_QUICK_FILTER_DROP_DOWN";
	
    /**
     * Each row is a {key, value} pair. ListResourceBundle reads the array when it builds its
     * lookup map on first access, so the order of the rows does not matter. Every key must be a
     * non-null String, or that load fails with a NullPointerException. If a key appeared twice,
     * the later row would replace the earlier one. All values are Strings, so getString's cast to
     * String succeeds for every key listed.
     */
    private static final Object[][] contents_ = {
        {TEXT_STATUS_TOTAL			 ,   " Összes: {0}" },		
        {TEXT_STATUS_FILTERED		,   " Szűrt: {0}" },		
        {TEXT_STATUS_DISPLAYED	 ,   " Megjelenített: {0}" },
        {TEXT_STATUS_SELECTED 	,   " Kijelölt: {0}" },		
        {TEXT_PAGE_COUNT   		        ,   "{0}/{1} oldal" },
        {TEXT_NONE					,   "Nincs" },
        {TEXT_GO_BUTTON					,   "Ugrás" },
        {TEXT_REFRESH_BUTTON 		 		,   "Frissítés" },
        {TEXT_ACTIONS_GO_BUTTON 	 		,   "Ugrás" },
        {TEXT_OK_BUTTON					,   "OK" },
        {TEXT_CANCEL_BUTTON 				,   "Mégse" },
        {TEXT_SELECTION_COLUMN_TITLE		, "Kijelölés" },
        {TEXT_NO_FILTER					, "Szűrő" }, 
        {TEXT_QUICK_FILTER					, "Gyors szűrő" },
        {TEXT_STRINGFILTER_CONTAINS   	,   "Tartalmazza" },
        {TEXT_STRINGFILTER_NOT_CONTAINED  ,   "Nem tartalmazza" },
        {TEXT_STRINGFILTER_STARTSWITH   	,   "Ezzel kezdődik" },
        {TEXT_STRINGFILTER_ENDSWITH  		,   "Ezzel végződik" },
        {TEXT_STRINGFILTER_MATCHCASE 	 			,   "Kis- és nagybetűk egyeztetése" },
        {TEXT_STRINGFILTER_MATCHES 		 ,   "Egyezik"},
        {TEXT_STRINGFILTER_IS_EMPTY		 ,   "Üres"},
        {TEXT_STRINGFILTER_NOT_EMPTY		 ,   "Nem üres"},
        {TEXT_STRINGFILTER_TEXT 		 		,   "Szöveg" },
        {TEXT_STRINGFILTER_CONDITION   	,   "Feltétel" },
        {TEXT_SORTDIALOG_FIRSTSORT  	 	,   "Első rendezés" },
        {TEXT_SORTDIALOG_SECONDSORT 	 ,   "Második rendezés" },
        {TEXT_SORTDIALOG_THIRDSORT  	 ,   "Harmadik rendezés" },
        {TEXT_SORTDIALOG_FOURTHSORT 	 ,   "Negyedik rendezés" }, 
        {TEXT_SORTDIALOG_FIFTHSORT  	 ,   "Ötödik rendezés" },      
        {TEXT_SORTDIALOG_ASCENDING   		,   "Növekvő" },
        {TEXT_SORTDIALOG_DESCENDING  		,   "Csökkenő" },
        {TEXT_BOOLEANFILTER_ITEMS	  	 , "Elemek" },
        {TEXT_BOOLEANFILTER_TRUE		 , "Kijelölt elemek" },
        {TEXT_BOOLEANFILTER_FALSE		 , "Nem-kijelölt elemek" },
        {TEXT_BOOLEANFILTER_EITHER		 , "Összes elem" },
        {TEXT_BOOLEANFILTER_TRUE_HEADER	 , "Kijelölt" },
        {TEXT_BOOLEANFILTER_FALSE_HEADER , "Nem-kijelölt" },
        {TEXT_NUMBERFILTER_CONDITION   	,    "Feltétel" },
        {TEXT_NUMBERFILTER_STARTNUMBER 	  ,   "Szám" },
        {TEXT_NUMBERFILTER_ENDNUMBER 	 	,   "2. szám" },
        {TEXT_NUMBERFILTER_ALL_NUMBERS 	 ,   "Összes szám" },
        {TEXT_NUMBERFILTER_LESS_THAN   	 ,   "Számok, amelyek kisebbek, mint" },
        {TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO  ,   "Számok, amelyek kisebb-egyenlőek, mint" },
        {TEXT_NUMBERFILTER_GREATER_THAN  		 , "Számok, amelyek nagyobbak, mint" },
        {TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO    , "Számok, amelyek nagyobb-egyenlőek, mint" },
        {TEXT_NUMBERFILTER_EQUAL_TO  ,   "Számok, amelyek egyenlőek a következővel:" },
        {TEXT_NUMBERFILTER_NOT_EQUAL_TO  ,   "Számok, amelyek nem-egyenlőek a következővel:" },
        {TEXT_NUMBERFILTER_BETWEEN ,  "A következő közötti számok:" },
        {TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE ,  "A következő közötti számok (a határokat is beleértve):" },      
        {TEXT_DATEFILTER_CONDITION 	,    "Feltétel" },
        {TEXT_DATEFILTER_STARTDATE		, "Dátum" },
        {TEXT_DATEFILTER_ENDDATE			, "2. dátum" },
        {TEXT_DATEFILTER_STARTTIME		, "Időpont" },
        {TEXT_DATEFILTER_ENDTIME			, "2. időpont" },
        {TEXT_DATEFILTER_ALL_DATES ,  "Összes dátum" },
        {TEXT_DATEFILTER_BEFORE ,  "Dátumok eddig" },
        {TEXT_DATEFILTER_AFTER ,  "Dátumok ettől" },
        {TEXT_DATEFILTER_BETWEEN ,  "Dátumok eközött" },
        {TEXT_SELECTFILTER_ITEM	 		, "Elem" },
        {TEXT_TABLE_ACTIONS_LABEL		,	 "--- Tábla műveletek ---" },
        {TEXT_TABLE_ACTIONS_SELECT_LABEL ,	 "--- Művelet kiválasztása ---" },
        {TEXT_STATUSINFOFILTER_ITEMS	, "Elemek" },
        {TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL		 ,"Tábla műveletek" },
        {TEXT_PAGE_ENTRY_HIDDEN_LABEL		 ,		 "Oldalszám"   },
        {TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED	,	 "Összes kijelölt módosítása" },
        {TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS		,	 "Alapértelmezések visszaállítása"   },
        {TEXT_QUICKFILTER_ALL									,  "Mind"  },
        {TEXT_TABLE_RETRIEVAL_ERR							,  "Táblaadat lekérési hiba keret"  },
        {TEXT_TABLE_QUICK_FILTER_DROPDOWN			,  "Tábla gyorsszűrő legördülő menü oszloplista keret"  },
        
        {TEXT_FDATITLE_ACTIONS								, "Műveletek listája" },
        {TEXT_FDATEXT_ACTIONS								, "Ez a műveletek listája. Egy művelet kijelölése után kattintson az Ugrás gombra." },
        {TEXT_FDATITLE_ACTIONS_GO_BUTTON 	,"Ugrás gomb" },
        {TEXT_FDATEXT_ACTIONS_GO_BUTTON 	,"Kattintson erre a gombra a legördülő listában kijelölt művelet végrehajtásához." },
        
        {TEXT_FDATITLE_OK_BUTTON  ,  "OK gomb" },
        {TEXT_FDATEXT_OK_BUTTON ,  "Kattintson erre a gombra az adatok megadásához és mentéséhez, és az ablak bezárásához." },
        
        {TEXT_FDATITLE_CANCEL_BUTTON  ,   "Mégse gomb" },
        {TEXT_FDATEXT_CANCEL_BUTTON ,   "A gombra kattintva kiléphet az ablakból az adatok megadása vagy mentése nélkül." },
        
        {TEXT_FDATITLE_STRINGFILTER_MATCHCASE 	 				,  "Kis- és nagybetűk egyeztetése" },
        {TEXT_FDATEXT_STRINGFILTER_MATCHCASE 		 			,  "Jelölje be ezt a jelölőnégyzetet a nagybetűs és kisbetűs karakterek megkülönböztetéséhez." },
        
        {TEXT_FDATITLE_STRINGFILTER_TEXT 	 				,  "Szöveg" },
        {TEXT_FDATEXT_STRINGFILTER_TEXT 		 			,  "Írja be a szöveget, a számokat vagy egyéb karaktereket, amelyeket a táblaoszlop tartalmának szűrésére szeretne használni." },
        
        {TEXT_FDATITLE_STRINGFILTER_CONDITION   	,"Feltétel" },
        {TEXT_FDATEXT_STRINGFILTER_CONDITION   	,"A táblaoszlop tartalmát szűrheti aszerint, hogy a benne lévő adatok az előző mezőben megadott szöveget, számokat vagy egyéb karaktereket tartalmazzák, nem tartalmazzák, azzal kezdődnek vagy azzal végződnek. Például kiválaszthatja, hogy csak az A betűvel kezdődő vezetéknevek kerüljenek megjelenítésre." },
        
        {TEXT_FDATITLE_SORTDIALOG_FIRSTSORT  	 	,  "Első rendezés" },
        {TEXT_FDATEXT_SORTDIALOG_FIRSTSORT  	 	,  "Válassza ki az első oszlopot, amely szerint rendezni szeretne."},
        
        {TEXT_FDATITLE_SORTDIALOG_SECONDSORT 	 ,  "Második rendezés" },
        {TEXT_FDATEXT_SORTDIALOG_SECONDSORT 	 ,  "Jelölje be a jelölőnégyzetet, ha több oszlop szerint rendez. Miután a lista rendezésre került az Első rendezés mezőben megadott oszlop szerint, a lista további oszlopok szerint is rendezésre kerül." },
        
        {TEXT_FDATITLE_SORTDIALOG_THIRDSORT 	 ,  "Harmadik rendezés" },
        {TEXT_FDATEXT_SORTDIALOG_THIRDSORT 	 ,  "Jelölje be a jelölőnégyzetet, ha több oszlop szerint rendez. Miután a lista rendezésre került az Első rendezés mezőben megadott oszlop szerint, a lista további oszlopok szerint is rendezésre kerül." },
        
        {TEXT_FDATITLE_SORTDIALOG_FOURTHSORT 	 ,  "Negyedik rendezés" },
        {TEXT_FDATEXT_SORTDIALOG_FOURTHSORT 	 ,  "Jelölje be a jelölőnégyzetet, ha több oszlop szerint rendez. Miután a lista rendezésre került az Első rendezés mezőben megadott oszlop szerint, a lista további oszlopok szerint is rendezésre kerül." },
        
        {TEXT_FDATITLE_SORTDIALOG_FIFTHSORT  	 ,  "Ötödik rendezés" },
        {TEXT_FDATEXT_SORTDIALOG_FIFTHSORT  	 ,  "Jelölje be a jelölőnégyzetet, ha több oszlop szerint rendez. Miután a lista rendezésre került az Első rendezés mezőben megadott oszlop szerint, a lista további oszlopok szerint is rendezésre kerül." },
        
        {TEXT_FDATITLE_SORTDIALOG_SORTORDER   		, "Rendezési sorrend" },
        {TEXT_FDATEXT_SORTDIALOG_SORTORDER   		, "Válassza ki a sorrendet, amelyben a rendezést végre kell hajtani. Ez lehet növekvő vagy csökkenő." },
        
        {TEXT_FDATITLE_BOOLEANFILTER_ITEMS	  	 , "Elemek" },
        {TEXT_FDATEXT_BOOLEANFILTER_ITEMS	  	 , "Az oszlop tartalmának szűrése annak kiválasztásával, hogy a kijelölt elemek vagy a kijelöletlen elemek kerüljenek megjelenítésre. Az összes elemet is kiválaszthatja, de ezzel a beállítással a táblaadatok nem kerülnek szűrésre." },
        
        {TEXT_FDATITLE_SELECTFILTER_ITEM	  	 , "Elem" },
        {TEXT_FDATEXT_SELECTFILTER_ITEM	  	 , "Az oszlop tartalmának szűrése annak kiválasztásával, hogy a legördülő listában lévő egyik elemet jelenítse meg." },
        
        {TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER 	  , "Szám" },
        {TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER 	  , "Írja be a számot, amelyet a táblaoszlop tartalmának szűrésére szeretne használni." },
        
        {TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER 	  , "2.szám" },
        {TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER 	  , "Írja be a számot, amelyet a táblaoszlop tartalmának szűrésére szeretne használni." },
        
        {TEXT_FDATITLE_NUMBERFILTER_CONDITION   	,"Feltétel" },
        {TEXT_FDATEXT_NUMBERFILTER_CONDITION   	,"A tábla tartalmát szűrheti annak alapján, hogy az összes számot szeretné látni, vagy csak azokat, amelyek kisebbek vagy nagyobbak a megadott értéknél, egyenlőek vagy nem-egyenlőek a megadott értékkel, vagy a megadott értékek között vannak.  Például kiválaszthatja, hogy csak az 1 és 5 közötti számok kerüljenek megjelenítésre." },
        
        {TEXT_FDATITLE_DATEFILTER_STARTDATE   		, "Dátum" },
        {TEXT_FDATEXT_DATEFILTER_STARTDATE   		, "Írja be a dátumot, amelyet a táblaoszlop tartalmának szűrésére szeretne használni.  Segítségért kattintson a naptár ikonra." },
        
        {TEXT_FDATITLE_DATEFILTER_ENDDATE  		, "2.dátum" },
        {TEXT_FDATEXT_DATEFILTER_ENDDATE  		, "Írja be a dátumot, amelyet a táblaoszlop tartalmának szűrésére szeretne használni.  Segítségért kattintson a naptár ikonra." },
        
        {TEXT_FDATITLE_DATEFILTER_STARTTIME  		, "Időpont" },
        {TEXT_FDATEXT_DATEFILTER_STARTTIME  		, "Írja be az időpontot, amelyet a táblaoszlop tartalmának szűrésére szeretne használni.  Segítségért kattintson az óra ikonra." },
        
        {TEXT_FDATITLE_DATEFILTER_ENDTIME   		,"2.időpont" },
        {TEXT_FDATEXT_DATEFILTER_ENDTIME   		, "Írja be az időpontot, amelyet a táblaoszlop tartalmának szűrésére szeretne használni.  Segítségért kattintson az óra ikonra." },
        
        {TEXT_FDATITLE_DATEFILTER_CONDITION 	,"Feltétel" },
        {TEXT_FDATEXT_DATEFILTER_CONDITION 	, "A tábla tartalmát szűrheti az összes dátum alapján, vagy csak egy adott dátumtól kezdődően vagy adott dátumig tartóan, vagy két megadott dátum között.  Például kiválaszthatja, hogy csak a július 1. és július 3. között kapott adatok kerüljenek megjelenítésre." },
        
        {TEXT_FDATITLE_PREVIOUS 			,  "Előző oldal" },
        {TEXT_FDATEXT_PREVIOUS 			,  "Kattintson erre az ikonra a táblatartalom megjelenítéséhez az előző elemhalmaz számára, amely megjelenítésre kerül a táblában." },
        
        {TEXT_FDATITLE_PAGE_ENTRY 			, "Oldal" },
        {TEXT_FDATEXT_PAGE_ENTRY 			, "Ha a táblaadatok egy bizonyos oldalára szeretne ugrani, akkor írja be az oldalszámot ebben a mezőben. Az oldalszám beírása után kattintson az Ugrás gombra." },
        
        {TEXT_FDATITLE_PAGE_GO_BUTTON 		, "Ugrás gomb" },
        {TEXT_FDATEXT_PAGE_GO_BUTTON 		, "Kattintson erre a gombra az ugráshoz a táblaadatok bizonyos oldalára, amelyet az előző mezőben adott meg." },
        
        {TEXT_FDATITLE_NEXT 				, "Következő oldal" },
        {TEXT_FDATEXT_NEXT 				, "Kattintson erre az ikonra a táblatartalom megjelenítéséhez a következő elemhalmaz számára, amely megjelenítésre kerül a táblában." },
        
        {TEXT_FDATITLE_SINGLE_SELECTION 	, "Választógomb egyetlen kijelöléshez" },
        {TEXT_FDATEXT_SINGLE_SELECTION 	, "Kattintson egy választógombra egy elem kijelöléséhez.  Csak egyetlen elemet jelölhet ki." },
        
        {TEXT_FDATITLE_MULTIPLE_SELECTION  , "Jelölőnégyzet a többszörös kijelöléshez" },
        {TEXT_FDATEXT_MULTIPLE_SELECTION 	, "Kattintson egy jelölőnégyzetre egy elem kijelöléséhez. Több jelölőnégyzetet is bejelölhet." },
        
        {TEXT_FDATITLE_SELECT_ALL 			, "Mindet kijelöl" },
        {TEXT_FDATEXT_SELECT_ALL 			, "Kattintson erre az ikonra a táblában lévő összes elem kijelöléséhez." },
        
        {TEXT_FDATITLE_DESELECT_ALL 		, "Kijelölések megszüntetése" },
        {TEXT_FDATEXT_DESELECT_ALL 		, "Kattintson erre az ikonra a táblában lévő összes kijelölt elem kijelölésének megszüntetéséhez." },
        
        {TEXT_FDATITLE_SHOW_FILTER_ROW 	, "Szűrő sor megjelenítése" },
        {TEXT_FDATEXT_SHOW_FILTER_ROW 		, "Kattintson erre az ikonra egy táblasor hozzáadásához, amely lehetővé teszi a táblatartalom szűrését. A szűrők a megfelelő oszlopfejlécek alatt kerülnek megjelenítésre. Ahogy azt a \"Szűrő\" hivatkozás jelzi, ezek a szűrők kezdetben üresek." },
        
        {TEXT_FDATITLE_HIDE_FILTER_ROW 	, "Szűrő sor elrejtése" },
        {TEXT_FDATEXT_HIDE_FILTER_ROW 		, "Kattintson erre az ikonra a táblasor eltávolításához, amely lehetővé teszi a táblatartalom szűrését. A szűrők a megfelelő oszlopfejlécek alatt kerülnek megjelenítésre. Ahogy azt a \"Szűrő\" hivatkozás jelzi, ezek a szűrők kezdetben üresek." },
        
        {TEXT_FDATITLE_EDIT_FILTER 		, "Szűrőtartalom szerkesztése" },
        {TEXT_FDATEXT_EDIT_FILTER 			, "Az egyes oszlopokhoz beállított szűrők az oszlopfejlécek alatt kerülnek megjelenítésre. Ezek a szűrők kezdetben a \"Szűrő\" értékre vannak beállítva. Kattintson a szűrőre a szűrőtartalom meghatározásához egy adott oszlop számára." },
        
        {TEXT_FDATITLE_APPLY_FILTER 		, "Szűrő ki" },
        {TEXT_FDATEXT_APPLY_FILTER 		, "Ez az ikon azt jelzi, hogy egy szűrő inaktív; vagyis a szűrő meghatározásra került, de jelenleg nincs alkalmazva. A szűrő aktiválásához kattintson erre az ikonra." },
        
        {TEXT_FDATITLE_UNAPPLY_FILTER 	, "Szűrő be" },
        {TEXT_FDATEXT_UNAPPLY_FILTER 		, "Ez az ikon azt jelzi, hogy a szűrő aktív. A szűrő a listában lévő elemek egy bizonyos nézete. A szűrő leállításához kattintson erre az ikonra." },
        
        {TEXT_FDATITLE_RECYCLE_FILTER 		, "Szűrő újrahasznosítása" },
        {TEXT_FDATEXT_RECYCLE_FILTER 		, "Az oszlopban lévő adatok frissítésre kerültek, és újrahasznosításra van szükség a szűrőn keresztül. Kattintson erre az ikonra a szűrő újbóli alkalmazásához az adott táblaoszlop tartalmára." },
        
        {TEXT_FDATITLE_CLEAR_FILTERS 		, "Összes szűrő törlése" },
        {TEXT_FDATEXT_CLEAR_FILTERS 		, "Kattintson erre az ikonra az összes szűrő tartalmának törléséhez. Ekkor az összes szűrő visszatér a kiinduló \"Szűrő\" állapotba." },
        
        {TEXT_FDATITLE_CLEAR_SORTS 		, "Összes rendezés törlése" },
        {TEXT_FDATEXT_CLEAR_SORTS 			, "Kattintson erre az ikonra a táblázat összes oszlopának rendezésének törléséhez." },
        
        {TEXT_FDATITLE_EDIT_SORT  			, "Rendezés szerkesztése" },
        {TEXT_FDATEXT_EDIT_SORT 			, "Kattintson erre az ikonra a táblaoszlopok rendezési feltételeinek szerkesztéséhez." },
        
        {TEXT_FDATITLE_COLLAPSE_TABLE 		, "Tábla összehúzása" },
        {TEXT_FDATEXT_COLLAPSE_TABLE 		, "Kattintson erre az ikonra a táblatartalom elrejtéséhez. A táblázat oszlopfejlécei és a rendezési vagy szűrési információkat megjelenítő táblasorok láthatóak maradnak." },
        
        {TEXT_FDATITLE_EXPAND_TABLE 		, "Tábla kibontása" },
        {TEXT_FDATEXT_EXPAND_TABLE 		, "Kattintson erre az ikonra a tábla tartalmának megjelenítéséhez." },
        
        {TEXT_FDATITLE_SHOW_ACTION_BAR 	, "Belső műveletsor engedélyezése" },
        {TEXT_FDATEXT_SHOW_ACTION_BAR 		, "Kattintson erre az ikonra a belső műveletsor engedélyezéséhez a táblában." },
        
        {TEXT_FDATITLE_HIDE_ACTION_BAR 	, "Belső műveletsor letiltása" },
        {TEXT_FDATEXT_HIDE_ACTION_BAR 		, "Kattintson erre az ikonra a belső műveletsor letiltásához a táblában." },
        
        {TEXT_FDATITLE_ASCENDING_SORT 		, "Növekvő sorrendben rendezett oszlop" },
        {TEXT_FDATEXT_ASCENDING_SORT 		, "Ez az ikon azt jelzi, hogy az adott oszlop növekvő sorrendben van rendezve. A csökkenő sorrendben történő rendezéshez kattintson erre az ikonra." },
        
        {TEXT_FDATITLE_DESCENDING_SORT 	, "Csökkenő sorrendben rendezett oszlop" },
        {TEXT_FDATEXT_DESCENDING_SORT 		, "Ez az ikon azt jelzi, hogy az adott oszlop csökkenő sorrendben van rendezve. A növekvő sorrendben történő rendezéshez kattintson erre az ikonra." },
        
        {TEXT_FDATITLE_NOT_SORTED 			, "Az oszlop nincs rendezve" },
        {TEXT_FDATEXT_NOT_SORTED 			, "Ez az ikon azt jelzi, hogy az adott oszlop nincs rendezve. A növekvő sorrendben történő rendezéshez kattintson erre az ikonra." },
        
        {TEXT_FDATITLE_CONFIGURE_COLUMNS 	, "Oszlopok beállítása" },
        {TEXT_FDATEXT_CONFIGURE_COLUMNS 	, "Kattintson erre az ikonra a táblaoszlopok beállításához." },	
        
        {ALT_TAG_IMAGE_PREVIOUS 			, "Előző oldal" },
        {ALT_TAG_IMAGE_NEXT 				, "Következő oldal" },
        {ALT_TAG_IMAGE_RADIO_ON 			, "Kijelölt" },
        {ALT_TAG_IMAGE_RADIO_OFF			, "Nincs kijelölve" },
        {ALT_TAG_IMAGE_SELECT_ON			, "Kijelölt" },
        {ALT_TAG_IMAGE_SELECT_OFF			, "Nincs kijelölve" },
        {ALT_TAG_IMAGE_BOOLEAN_FALSE 		, "Hamis" },
        {ALT_TAG_IMAGE_BOOLEAN_TRUE 		, "Igaz" },
        {ALT_TAG_IMAGE_SELECT_ALL 			, "Mindet kijelöl" },
        {ALT_TAG_IMAGE_DESELECT_ALL 		, "Kijelölések megszüntetése" },
        {ALT_TAG_IMAGE_SHOW_FILTER_ROW 	, "Szűrő sor megjelenítése" },
        {ALT_TAG_IMAGE_HIDE_FILTER_ROW 	, "Szűrő sor elrejtése" },
        {ALT_TAG_IMAGE_APPLY_FILTER			, "A szűrő inaktív" },
        {ALT_TAG_IMAGE_UNAPPLY_FILTER		, "A szűrő aktív" },
        {ALT_TAG_IMAGE_RECYCLE_FILTER 		, "A szűrőt újra kell hasznosítani" },
        {ALT_TAG_IMAGE_CLEAR_FILTERS 		, "Összes szűrő törlése" },
        {ALT_TAG_IMAGE_CLEAR_SORTS 		, "Összes rendezés törlése" },
        {ALT_TAG_IMAGE_EDIT_SORT 			, "Rendezés szerkesztése" },
        {ALT_TAG_IMAGE_SORT_ASCENDING 		, "Növekvő rendezési sorrend - Kattintson ide a csökkenő rendezéshez" },
        {ALT_TAG_IMAGE_SORT_DESCENDING 	, "Csökkenő rendezési sorrend - Kattintson ide a növekvő rendezéshez" },
        {ALT_TAG_IMAGE_NOT_SORTED 			,  "nincs rendezve - Kattintson ide a növekvő rendezéshez" },
        {ALT_TAG_IMAGE_COLLAPSE_TABLE 		, "Tábla összehúzása" },
        {ALT_TAG_IMAGE_EXPAND_TABLE 		, "Tábla kibontása" },
        {ALT_TAG_IMAGE_SHOW_ACTIONBAR 		, "Belső műveletsor engedélyezése" },
        {ALT_TAG_IMAGE_HIDE_ACTIONBAR		, "Belső műveletsor letiltása" },
        {ALT_TAG_IMAGE_CLOSE_ACTIONBAR 	, "Belső műveletsor bezárása" },
        {ALT_TAG_IMAGE_CONFIGURE_COLUMNS		, "Oszlopok beállítása" },
        {ALT_TAG_IMAGE_EXPORT_DATA 		, "Adatok exportálása" },
        {ALT_TAG_IMAGE_ERROR                        , "Hiba az adatok begyűjtésekor" },
        {ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN		, "Tábla gyorsszűrő legördülő menü" },
        {""                              	,		 ""   }        	        
    };

	@Override
	public Object[][] getContents(){
		// Returns the static array itself rather than a copy. Every instance of this bundle
		// therefore hands out the same object, and the inherited lookup reads it when the bundle's
		// map is first built.
		return contents_;
	}

}
