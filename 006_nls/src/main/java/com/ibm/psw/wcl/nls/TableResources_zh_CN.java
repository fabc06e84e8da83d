package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese (zh_CN) entries for the bundle whose base name is BUNDLENAME.
 * ResourceBundle.getBundle finds this class by adding the _zh_CN suffix to that base name, so the
 * class name must stay exactly the base name plus that suffix. A key with no entry here is looked
 * up in the parent chain (zh, then the base bundle). If no bundle in the chain has the key,
 * getString throws MissingResourceException.
 */
public class TableResources_zh_CN extends ListResourceBundle
{
    //bundle name
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.TableResources";

    //text
    public static final String TEXT_STATUS_TOTAL = "TEXT_STATUS_TOTAL"; // "Total: {0}"
    /**
     * In contents_, the four status entries (total, filtered, displayed, selected) begin with a
     * space. That space is part of the value, so keep it when editing the text. Each entry also
     * keeps its {0} argument slot, so the value passed in still appears in the output.
     */
    public static final String TEXT_STATUS_FILTERED = "TEXT_STATUS_FILTERED"; // "Filtered: {0}"
    public static final String TEXT_STATUS_DISPLAYED = "TEXT_STATUS_DISPLAYED"; // "Displayed: {0}"
    public static final String TEXT_STATUS_SELECTED = "TEXT_STATUS_SELECTED"; // "Selected: {0}"
    /**
     * As a MessageFormat pattern, the arguments are matched by index, not by their place in the
     * text, so a translation may reorder the words around them. With 2 and 5 as arguments, the
     * zh_CN pattern yields 第 2 页（共 5 页）: {0} is the current page and {1} the total.
     */
    public static final String TEXT_PAGE_COUNT = "TEXT_PAGE_COUNT"; // "Page {0} of {1}"

    public static final String TEXT_NONE = "TEXT_NONE";  // "None"
    public static final String TEXT_GO_BUTTON = "TEXT_GO_BUTTON";  // "Go"
    public static final String TEXT_REFRESH_BUTTON = "TEXT_REFRESH_BUTTON";  // "Refresh"
    /**
     * This has the same English and Chinese text as TEXT_GO_BUTTON, but it is a separate key. The
     * action-list button and the other Go button can therefore be retranslated independently.
     */
    public static final String TEXT_ACTIONS_GO_BUTTON = "TEXT_ACTIONS_GO_BUTTON";  // "Go"
    public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";  // "OK"
    public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";  // "Cancel"
    public static final String TEXT_SELECTION_COLUMN_TITLE = "TEXT_SELECTION_COLUMN_TITLE";  // "Select"

    // filter text
    public static final String TEXT_NO_FILTER = "TEXT_NO_FILTER";  // "Filter"
    /**
     * TEXT_NO_FILTER holds the word Filter (过滤器). Several FDA help texts below describe this as
     * the initial state of a column filter and the state it returns to when all filters are
     * cleared.
     */
    public static final String TEXT_QUICK_FILTER = "TEXT_QUICK_FILTER";  // "Quick filter"

    // string-filter text
    public static final String TEXT_STRINGFILTER_TEXT = "TEXT_STRINGFILTER_TEXT";  // "Text"           // Field label
    public static final String TEXT_STRINGFILTER_CONDITION = "TEXT_STRINGFILTER_CONDITION";  // "Condition"      // Field label
    /**
     * The string-filter conditions from here down are the choices offered under the Condition
     * field label (TEXT_STRINGFILTER_CONDITION). They are distinct from that label's own entry.
     */
    public static final String TEXT_STRINGFILTER_CONTAINS = "TEXT_STRINGFILTER_CONTAINS";  // "Contains"
    public static final String TEXT_STRINGFILTER_NOT_CONTAINED = "TEXT_STRINGFILTER_NOT_CONTAINED";  // "Does not contain"
    public static final String TEXT_STRINGFILTER_STARTSWITH = "TEXT_STRINGFILTER_STARTSWITH";  // "Starts with"
    public static final String TEXT_STRINGFILTER_ENDSWITH = "TEXT_STRINGFILTER_ENDSWITH";  // "Ends with"
    public static final String TEXT_STRINGFILTER_MATCHCASE = "TEXT_STRINGFILTER_MATCHCASE";  // "Match case"
    public static final String TEXT_STRINGFILTER_MATCHES = "TEXT_STRINGFILTER_MATCHES";  // "Matches"
    public static final String TEXT_STRINGFILTER_IS_EMPTY = "TEXT_STRINGFILTER_IS_EMPTY";  // "Is Empty"
    public static final String TEXT_STRINGFILTER_NOT_EMPTY = "TEXT_STRINGFILTER_NOT_EMPTY";  // "Is Not Empty"

    // number-filter text
    public static final String TEXT_NUMBERFILTER_CONDITION = "TEXT_NUMBERFILTER_CONDITION";                             // "Condition"          // Field label
    /**
     * STARTNUMBER and ENDNUMBER are field labels for the first and second number, shown in English
     * as # and # 2. The FDA titles further down use separate keys for the same fields.
     */
    public static final String TEXT_NUMBERFILTER_STARTNUMBER = "TEXT_NUMBERFILTER_STARTNUMBER";                         // "#"                   // Field label
    public static final String TEXT_NUMBERFILTER_ENDNUMBER = "TEXT_NUMBERFILTER_ENDNUMBER";                             // "# 2"              // Field label
    public static final String TEXT_NUMBERFILTER_ALL_NUMBERS = "TEXT_NUMBERFILTER_ALL_NUMBERS";                         // "All numbers"
    public static final String TEXT_NUMBERFILTER_LESS_THAN = "TEXT_NUMBERFILTER_LESS_THAN";                             // "Numbers less than"
    /**
     * The key string drops the trailing _TO of the constant name. Entries are matched by the key
     * string, not by the Java constant, so an entry in any other locale's bundle overrides this
     * one only if it uses exactly TEXT_NUMBERFILTER_LESS_THAN_EQUAL.
     */
    public static final String TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO = "TEXT_NUMBERFILTER_LESS_THAN_EQUAL";             // "Numbers less than or equal to"
    public static final String TEXT_NUMBERFILTER_GREATER_THAN = "TEXT_NUMBERFILTER_GREATER_THAN";                      // "Numbers greater than"
    public static final String TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO = "TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO";    // "Numbers greater than or equal to"
    public static final String TEXT_NUMBERFILTER_EQUAL_TO = "TEXT_NUMBERFILTER_EQUAL_TO";                               // "Numbers equal to"
    public static final String TEXT_NUMBERFILTER_NOT_EQUAL_TO = "TEXT_NUMBERFILTER_NOT_EQUAL_TO";                       // "Numbers not equal to"
    public static final String TEXT_NUMBERFILTER_BETWEEN = "TEXT_NUMBERFILTER_BETWEEN";                                 // "Numbers between"
    public static final String TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE = "TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE";             // "Numbers between (inclusive)"

    // date-filter text
    public static final String TEXT_DATEFILTER_CONDITION = "TEXT_DATEFILTER_CONDITION";                         // "Condition"
    public static final String TEXT_DATEFILTER_STARTDATE = "TEXT_DATEFILTER_STARTDATE";                         // "Date"
    public static final String TEXT_DATEFILTER_ENDDATE = "TEXT_DATEFILTER_ENDDATE";                             // "Date 2"
    public static final String TEXT_DATEFILTER_STARTTIME = "TEXT_DATEFILTER_STARTTIME";                         // "Time"
    public static final String TEXT_DATEFILTER_ENDTIME = "TEXT_DATEFILTER_ENDTIME";                             // "Time 2"
    public static final String TEXT_DATEFILTER_ALL_DATES = "TEXT_DATEFILTER_ALL_DATES";                         // "All dates"
    public static final String TEXT_DATEFILTER_BEFORE = "TEXT_DATEFILTER_BEFORE";                             // "Dates before"
    public static final String TEXT_DATEFILTER_AFTER = "TEXT_DATEFILTER_AFTER";                             // "Dates after"
    /**
     * Before and after compare against one date, while between uses two. This matches the
     * condition help text, which describes the second date and time fields (ENDDATE, ENDTIME) as
     * the other end of the range.
     */
    public static final String TEXT_DATEFILTER_BETWEEN = "TEXT_DATEFILTER_BETWEEN";                         // "Dates between"

    // sort dialog text
    public static final String TEXT_SORTDIALOG_FIRSTSORT = "TEXT_SORTDIALOG_SORT0";  // "First Sort Column"
    /**
     * The sort-dialog key strings are numbered from zero: the first sort column is SORT0, this
     * second one is SORT1, and the fifth is SORT4. The constant names count from one and do not
     * appear in the key.
     */
    public static final String TEXT_SORTDIALOG_SECONDSORT = "TEXT_SORTDIALOG_SORT1";  // "Sort by Second Column"
    public static final String TEXT_SORTDIALOG_THIRDSORT = "TEXT_SORTDIALOG_SORT2";  // "Sort by Third Column"
    public static final String TEXT_SORTDIALOG_FOURTHSORT = "TEXT_SORTDIALOG_SORT3";  // "Sort by Fourth Column"
    public static final String TEXT_SORTDIALOG_FIFTHSORT = "TEXT_SORTDIALOG_SORT4";  // "Sort by Fifth Column"
    public static final String TEXT_SORTDIALOG_ASCENDING = "TEXT_SORTDIALOG_ASCENDING";  // "Ascending"
    public static final String TEXT_SORTDIALOG_DESCENDING = "TEXT_SORTDIALOG_DESCENDING";  // "Descending"

 // boolean-filter text
    public static final String TEXT_BOOLEANFILTER_ITEMS = "TEXT_BOOLEANFILTER_ITEMS";                   // "items"
    /**
     * TRUE, FALSE and EITHER are the three boolean-filter choices: selected items, not selected
     * items, and all items. According to the FDA help text for this filter, the all-items choice
     * leaves the table data unfiltered.
     */
    public static final String TEXT_BOOLEANFILTER_TRUE = "TEXT_BOOLEANFILTER_TRUE";               // "Selected items"
    public static final String TEXT_BOOLEANFILTER_FALSE = "TEXT_BOOLEANFILTER_FALSE";                // "Not selected items"
    public static final String TEXT_BOOLEANFILTER_EITHER = "TEXT_BOOLEANFILTER_EITHER";                // "All items"
    // columns header text in a Boolean Filter Dialog
    public static final String TEXT_BOOLEANFILTER_TRUE_HEADER = "TEXT_BOOLEANFILTER_TRUE_HEADER";               // "Selected"
    public static final String TEXT_BOOLEANFILTER_FALSE_HEADER = "TEXT_BOOLEANFILTER_FALSE_HEADER";                // "Not Selected"

    // selection-filter text
    public static final String TEXT_SELECTFILTER_ITEM = "TEXT_SELECTFILTER_ITEM";                       // "items"

    //actions drop-down text
    public static final String TEXT_TABLE_ACTIONS_LABEL = "TEXT_TABLE_ACTIONS_LABEL";              // '--- Table Actions ---'
    public static final String TEXT_TABLE_ACTIONS_SELECT_LABEL = "TEXT_TABLE_ACTIONS_SELECT_LABEL";      // '--- Select Actions ---'

    //status info filter dialog text
    public static final String TEXT_STATUSINFOFILTER_ITEMS = "TEXT_STATUSINFOFILTER_ITEMS"; // "items"

    //screen reader text
    public static final String TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL = "TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL";      // 'Table actions'
    public static final String TEXT_PAGE_ENTRY_HIDDEN_LABEL = "TEXT_PAGE_ENTRY_HIDDEN_LABEL";      // 'Page number'

    public static final String TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED = "TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED"; // "Change all selected"
    public static final String TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS = "TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS"; // "Restore defaults"

    /**
     * The key is spelled QUICKFILTER, with no underscore, unlike TEXT_QUICK_FILTER above and
     * TEXT_TABLE_QUICK_FILTER_DROPDOWN below. Lookups need the exact spelling.
     */
    public static final String TEXT_QUICKFILTER_ALL = "TEXT_QUICKFILTER_ALL"; // Quick-filter drop-down list "All" text
    public static final String TEXT_TABLE_RETRIEVAL_ERR = "TEXT_TABLE_RETRIEVAL_ERR";    // "Table retrieval error frame"
    public static final String TEXT_TABLE_QUICK_FILTER_DROPDOWN = "TEXT_TABLE_QUICK_FILTER_DROPDOWN";  // "Table quick filter dropdown list frame'

    //Resource bundle side for FDA form field DATA
    public static final String TEXT_FDATITLE_ACTIONS = "TEXT_FDATITLE_ACTIONS"; // Action List'
    /**
     * FDA entries come in pairs that share a suffix: a TEXT_FDATITLE_ key holds a control's short
     * title, and the matching TEXT_FDATEXT_ key holds its longer help text. When adding a control,
     * add both keys and both contents_ entries.
     */
    public static final String TEXT_FDATEXT_ACTIONS = "TEXT_FDATEXT_ACTIONS"; // 'This is the Action List. Select an action and click the Go button.'
    public static final String TEXT_FDATITLE_ACTIONS_GO_BUTTON = "TEXT_FDATITLE_ACTIONS_GO_BUTTON"; // 'Go Button' 
    public static final String TEXT_FDATEXT_ACTIONS_GO_BUTTON = "TEXT_FDATEXT_ACTIONS_GO_BUTTON"; // 'Click this button to perform the selected action in the drop-down list.'
    public static final String TEXT_FDATITLE_OK_BUTTON = "TEXT_FDATITLE_OK_BUTTON"; // 'OK button'
    public static final String TEXT_FDATEXT_OK_BUTTON = "TEXT_FDATEXT_OK_BUTTON"; // 'Click this button to enter and save data and then close the window.'
    public static final String TEXT_FDATITLE_CANCEL_BUTTON = "TEXT_FDATITLE_CANCEL_BUTTON"; // 'Cancel button'
    public static final String TEXT_FDATEXT_CANCEL_BUTTON = "TEXT_FDATEXT_CANCEL_BUTTON"; // 'Click this button to exit the window without entering or saving data.'
    public static final String TEXT_FDATITLE_STRINGFILTER_MATCHCASE = "TEXT_FDATITLE_STRINGFILTER_MATCHCASE"; // 'Match case'
    public static final String TEXT_FDATEXT_STRINGFILTER_MATCHCASE = "TEXT_FDATEXT_STRINGFILTER_MATCHCASE"; // 'Select this check box to match uppercase or lowercase letters.'
    public static final String TEXT_FDATITLE_STRINGFILTER_TEXT = "TEXT_FDATITLE_STRINGFILTER_TEXT"; // 'Text'
    public static final String TEXT_FDATEXT_STRINGFILTER_TEXT = "TEXT_FDATEXT_STRINGFILTER_TEXT"; // 'Enter the text, numbers, or other characters you want to use to filter the contents of the table column.'
    public static final String TEXT_FDATITLE_STRINGFILTER_CONDITION = "TEXT_FDATITLE_STRINGFILTER_CONDITION"; // 'Condition'
    public static final String TEXT_FDATEXT_STRINGFILTER_CONDITION = "TEXT_FDATEXT_STRINGFILTER_CONDITION"; // 'You can filter the contents of the table column according to whether the data contains, does not contain, begins with, or ends with the text, numbers, or other characters you entered in the previous field. For example, you can choose to view only Last Names that begin with the letter a.'
    /**
     * The FDA sort keys use the same zero-based numbering as the sort-dialog keys, with a
     * TEXT_FDATITLE_ or TEXT_FDATEXT_ prefix. The second through fifth sort columns all share one
     * help text.
     */
    public static final String TEXT_FDATITLE_SORTDIALOG_FIRSTSORT = "TEXT_FDATITLE_SORTDIALOG_SORT0"; // 'First Sort Column'
    public static final String TEXT_FDATEXT_SORTDIALOG_FIRSTSORT = "TEXT_FDATEXT_SORTDIALOG_SORT0"; // 'Select the first column you want to use as the basis for sorting. '
    public static final String TEXT_FDATITLE_SORTDIALOG_SECONDSORT = "TEXT_FDATITLE_SORTDIALOG_SORT1"; // 'Second Sort Column'
    public static final String TEXT_FDATEXT_SORTDIALOG_SECONDSORT = "TEXT_FDATEXT_SORTDIALOG_SORT1"; // 'If you want to sort multiple columns, use this box. After the list is sorted by the column in the First Sort Column box, the order is by the column in this box.'
    public static final String TEXT_FDATITLE_SORTDIALOG_THIRDSORT = "TEXT_FDATITLE_SORTDIALOG_SORT2"; // 'Third Sort Column'
    public static final String TEXT_FDATEXT_SORTDIALOG_THIRDSORT = "TEXT_FDATEXT_SORTDIALOG_SORT2"; // 'If you want to sort multiple columns, use this box. After the list is sorted by the column in the First Sort Column box, the order is by the column in this box.'
    public static final String TEXT_FDATITLE_SORTDIALOG_FOURTHSORT = "TEXT_FDATITLE_SORTDIALOG_SORT3"; // 'Sort by Fourth Column'
    public static final String TEXT_FDATEXT_SORTDIALOG_FOURTHSORT = "TEXT_FDATEXT_SORTDIALOG_SORT3"; // 'If you want to sort multiple columns, use this box. After the list is sorted by the column in the First Sort Column box, the order is by the column in this box.'
    public static final String TEXT_FDATITLE_SORTDIALOG_FIFTHSORT = "TEXT_FDATITLE_SORTDIALOG_SORT4"; // 'Fifth Sort Column'
    public static final String TEXT_FDATEXT_SORTDIALOG_FIFTHSORT = "TEXT_FDATEXT_SORTDIALOG_SORT4"; // 'If you want to sort multiple columns, use this box. After the list is sorted by the column in the First Sort Column box, the order is by the column in this box.'
    public static final String TEXT_FDATITLE_SORTDIALOG_SORTORDER = "TEXT_FDATITLE_SORTDIALOG_SORTORDER"; // 'Sort order'
    public static final String TEXT_FDATEXT_SORTDIALOG_SORTORDER = "TEXT_FDATEXT_SORTDIALOG_SORTORDER"; // 'Select the order in which you want the sort to be performed. This can be either ascending or descending.'
    public static final String TEXT_FDATITLE_BOOLEANFILTER_ITEMS = "TEXT_FDATITLE_BOOLEANFILTER_ITEMS"; // 'Items'
    public static final String TEXT_FDATEXT_BOOLEANFILTER_ITEMS = "TEXT_FDATEXT_BOOLEANFILTER_ITEMS"; // 'Filter the contents of this column by selecting items that either are selected or not selected. You can also select all items to allow the column to be displayed in the table without affecting the display of the table data.'
    public static final String TEXT_FDATITLE_SELECTFILTER_ITEM = "TEXT_FDATITLE_SELECTFILTER_ITEM"; // 'Items'
    public static final String TEXT_FDATEXT_SELECTFILTER_ITEM = "TEXT_FDATEXT_SELECTFILTER_ITEM"; // 'Filter the contents of this column by selecting an item from the drop-down list.'
    public static final String TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER = "TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER"; // #
    public static final String TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER = "TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER"; // 'Enter the numbers you want to use to filter the contents of the table column.'            
    public static final String TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER = "TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER"; // '# 2'
    public static final String TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER = "TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER"; // 'Enter the numbers you want to use to filter the contents of the table column.'      
    public static final String TEXT_FDATITLE_NUMBERFILTER_CONDITION = "TEXT_FDATITLE_NUMBERFILTER_CONDITION"; // 'Condition'
    public static final String TEXT_FDATEXT_NUMBERFILTER_CONDITION = "TEXT_FDATEXT_NUMBERFILTER_CONDITION"; // 'You can filter the contents of the table column by whether you want to view all numbers, or only numbers that are less than, greater than, equal to, not equal to, or between specified values. For example, you can choose to view only numbers between 1 and 5.'           
    public static final String TEXT_FDATITLE_DATEFILTER_STARTDATE = "TEXT_FDATITLE_DATEFILTER_STARTDATE"; // 'Date'
    public static final String TEXT_FDATEXT_DATEFILTER_STARTDATE = "TEXT_FDATEXT_DATEFILTER_STARTDATE"; // 'Enter the date you want to use to filter the contents of the table column. Click the Calendar icon to select the date from a calendar.'    
    public static final String TEXT_FDATITLE_DATEFILTER_ENDDATE = "TEXT_FDATITLE_DATEFILTER_ENDDATE"; // 'Date 2'
    public static final String TEXT_FDATEXT_DATEFILTER_ENDDATE = "TEXT_FDATEXT_DATEFILTER_ENDDATE"; // 'Enter the date you want to use to filter the contents of the table column. Click the Calendar icon to select the date from a calendar.'    
    public static final String TEXT_FDATITLE_DATEFILTER_STARTTIME = "TEXT_FDATITLE_DATEFILTER_STARTTIME"; // 'Time'
    public static final String TEXT_FDATEXT_DATEFILTER_STARTTIME = "TEXT_FDATEXT_DATEFILTER_STARTTIME"; // 'Enter the time you want to use to filter the contents of the table column. Click the Time icon to select the time from a clock.'    
    public static final String TEXT_FDATITLE_DATEFILTER_ENDTIME = "TEXT_FDATITLE_DATEFILTER_ENDTIME"; // 'Time 2'
    public static final String TEXT_FDATEXT_DATEFILTER_ENDTIME = "TEXT_FDATEXT_DATEFILTER_ENDTIME"; // 'Enter the time you want to use to filter the contents of the table column. Click the Time icon to select the time from a clock.'    
    public static final String TEXT_FDATITLE_DATEFILTER_CONDITION = "TEXT_FDATITLE_DATEFILTER_CONDITION"; // 'Condition'
    public static final String TEXT_FDATEXT_DATEFILTER_CONDITION = "TEXT_FDATEXT_DATEFILTER_CONDITION"; // 'You can filter the contents of the table column by whether you want to view all dates, or only dates that are before a specified date, after a specified date, or between two specified dates. For example, you can choose to view only data received between July 1 and July 3.'           
    public static final String TEXT_FDATITLE_PREVIOUS = "TEXT_FDATITLE_PREVIOUS"; // 'Previous'
    public static final String TEXT_FDATEXT_PREVIOUS = "TEXT_FDATEXT_PREVIOUS"; // 'Click this icon to display the table contents for the previous set of table rows.'
    public static final String TEXT_FDATITLE_PAGE_ENTRY = "TEXT_FDATITLE_PAGE_ENTRY"; // 'Page'
    public static final String TEXT_FDATEXT_PAGE_ENTRY = "TEXT_FDATEXT_PAGE_ENTRY"; // 'To go to a specific page of table data, enter the page number in this field. After you type the page number, click Go.'
    public static final String TEXT_FDATITLE_PAGE_GO_BUTTON = "TEXT_FDATITLE_PAGE_GO_BUTTON"; // 'Go button'
    public static final String TEXT_FDATEXT_PAGE_GO_BUTTON = "TEXT_FDATEXT_PAGE_GO_BUTTON"; // 'Click this button to go to a specific page of table data as entered in the previous field.'
    public static final String TEXT_FDATITLE_NEXT = "TEXT_FDATITLE_NEXT"; // 'Next'
    public static final String TEXT_FDATEXT_NEXT = "TEXT_FDATEXT_NEXT"; // 'Click this icon to display the table contents for the next set of table rows.'
    public static final String TEXT_FDATITLE_SINGLE_SELECTION = "TEXT_FDATITLE_SINGLE_SELECTION"; // Radio button for single selection
    public static final String TEXT_FDATEXT_SINGLE_SELECTION = "TEXT_FDATEXT_SINGLE_SELECTION"; // 'Click this radio button to select one single item. You can select only one item.'
    public static final String TEXT_FDATITLE_MULTIPLE_SELECTION = "TEXT_FDATITLE_MULTIPLE_SELECTION"; // Check box for multiple selection
    public static final String TEXT_FDATEXT_MULTIPLE_SELECTION = "TEXT_FDATEXT_MULTIPLE_SELECTION"; // 'Click this check box to select one item. You can select multiple check boxes.'
    public static final String TEXT_FDATITLE_SELECT_ALL = "TEXT_FDATITLE_SELECT_ALL"; // 'Select All'
    public static final String TEXT_FDATEXT_SELECT_ALL = "TEXT_FDATEXT_SELECT_ALL"; // 'Click this icon to select all items in the table.'
    public static final String TEXT_FDATITLE_DESELECT_ALL = "TEXT_FDATITLE_DESELECT_ALL"; // 'Deselect All'
    public static final String TEXT_FDATEXT_DESELECT_ALL = "TEXT_FDATEXT_DESELECT_ALL"; // 'Click this icon to deselect any selected items in the table. '
    public static final String TEXT_FDATITLE_SHOW_FILTER_ROW = "TEXT_FDATITLE_SHOW_FILTER_ROW"; // 'Show Filter Row'
    public static final String TEXT_FDATEXT_SHOW_FILTER_ROW = "TEXT_FDATEXT_SHOW_FILTER_ROW"; // 'Click this icon to add a row to the table that allows you to filter table contents. The Filter row appears below the title of each column and, similar to the Filter link, is initially empty.'
    public static final String TEXT_FDATITLE_HIDE_FILTER_ROW = "TEXT_FDATITLE_HIDE_FILTER_ROW"; // 'Hide Filter Row'
    public static final String TEXT_FDATEXT_HIDE_FILTER_ROW = "TEXT_FDATEXT_HIDE_FILTER_ROW"; // 'Click this icon to remove a row from the table that allows you to filter table contents. The Filter row appears below the title of each column and, similar to the Filter link, is initially empty.'
    public static final String TEXT_FDATITLE_EDIT_FILTER = "TEXT_FDATITLE_EDIT_FILTER"; // 'Edit Filter'
    public static final String TEXT_FDATEXT_EDIT_FILTER = "TEXT_FDATEXT_EDIT_FILTER"; // 'Filters set for each column appear below the title of each column. Initially, the Filters bear the same name as the Filter link. Click the filter to set the contents of a filter for a particular column.'
    /**
     * These names describe the click action, not the current state. The APPLY_FILTER icon is the
     * one shown while the filter is defined but inactive, and clicking it activates the filter.
     * The UNAPPLY_FILTER icon is shown while the filter is active, and clicking it disables the
     * filter. The alt tags APPLY_FILTER and UNAPPLY_FILTER read Filter Not Applied and Filter
     * Applied for the same reason.
     */
    public static final String TEXT_FDATITLE_APPLY_FILTER = "TEXT_FDATITLE_APPLY_FILTER"; // 'Close Filter'
    public static final String TEXT_FDATEXT_APPLY_FILTER = "TEXT_FDATEXT_APPLY_FILTER"; // 'This icon indicates the filter is inactive; that is, filter criteria are defined, but are not currently applied. To activate the filter, click this icon.'
    public static final String TEXT_FDATITLE_UNAPPLY_FILTER = "TEXT_FDATITLE_UNAPPLY_FILTER"; // 'Open Filter'
    public static final String TEXT_FDATEXT_UNAPPLY_FILTER = "TEXT_FDATEXT_UNAPPLY_FILTER"; // 'This icon indicates the filter is active. A filter is a particular view of items in a list. To disable the filter, click this icon.'
    /**
     * Recycle is the state in which the column data has changed since the filter was applied. Its
     * help text says the filter must be reapplied, and clicking the icon reapplies it.
     */
    public static final String TEXT_FDATITLE_RECYCLE_FILTER = "TEXT_FDATITLE_RECYCLE_FILTER"; // 'Recycle Filter'
    public static final String TEXT_FDATEXT_RECYCLE_FILTER = "TEXT_FDATEXT_RECYCLE_FILTER"; // 'Data in this column has been updated and the filter must be reapplied. Click this icon to reapply the filter to the contents of this table column.'
    public static final String TEXT_FDATITLE_CLEAR_FILTERS = "TEXT_FDATITLE_CLEAR_FILTERS"; // 'Clear All Filters'
    public static final String TEXT_FDATEXT_CLEAR_FILTERS = "TEXT_FDATEXT_CLEAR_FILTERS"; // 'Click this icon to delete the contents of all filters. All filters immediately return to their initial state, Filter.'  
    public static final String TEXT_FDATITLE_CLEAR_SORTS = "TEXT_FDATITLE_CLEAR_SORTS"; // 'Clear All Sorts'
    public static final String TEXT_FDATEXT_CLEAR_SORTS = "TEXT_FDATEXT_CLEAR_SORTS"; // 'Click this icon to clear sorting for all table columns.'  
    public static final String TEXT_FDATITLE_EDIT_SORT = "TEXT_FDATITLE_EDIT_SORT"; // 'Edit Sort'
    public static final String TEXT_FDATEXT_EDIT_SORT = "TEXT_FDATEXT_EDIT_SORT"; // 'Click this icon to edit the sorting criteria for table columns.'  
    public static final String TEXT_FDATITLE_COLLAPSE_TABLE = "TEXT_FDATITLE_COLLAPSE_TABLE"; // 'Collapse Table'
    public static final String TEXT_FDATEXT_COLLAPSE_TABLE = "TEXT_FDATEXT_COLLAPSE_TABLE"; // 'Click this icon to hide the table contents. The table column titles and all table rows that show sort and filter information are still visible.'  
    public static final String TEXT_FDATITLE_EXPAND_TABLE = "TEXT_FDATITLE_EXPAND_TABLE"; // 'Expand Table'
    public static final String TEXT_FDATEXT_EXPAND_TABLE = "TEXT_FDATEXT_EXPAND_TABLE"; // 'Click this icon to display the table contents.'  
    public static final String TEXT_FDATITLE_SHOW_ACTION_BAR = "TEXT_FDATITLE_SHOW_ACTION_BAR"; // 'Enable In-line actionbar'
    public static final String TEXT_FDATEXT_SHOW_ACTION_BAR = "TEXT_FDATEXT_SHOW_ACTION_BAR"; // 'Click this icon to enable the in-line actionbar in the table.'  
    public static final String TEXT_FDATITLE_HIDE_ACTION_BAR = "TEXT_FDATITLE_HIDE_ACTION_BAR"; // 'Disable In-line actionbar'
    public static final String TEXT_FDATEXT_HIDE_ACTION_BAR = "TEXT_FDATEXT_HIDE_ACTION_BAR"; // 'Click this icon to disable the in-line actionbar in the table.'  
    /**
     * Both CLOSE_ACTION_BAR keys are declared but have no pair in contents_. A lookup of either
     * one falls through to the parent chain, and getString throws MissingResourceException if no
     * bundle in the chain supplies the key.
     */
    public static final String TEXT_FDATITLE_CLOSE_ACTION_BAR = "TEXT_FDATITLE_CLOSE_ACTION_BAR"; // no entry in this bundle
    public static final String TEXT_FDATEXT_CLOSE_ACTION_BAR = "TEXT_FDATEXT_CLOSE_ACTION_BAR"; // no entry in this bundle
    /**
     * The sort help texts describe this cycle: not sorted goes to ascending on click, ascending
     * goes to descending, and descending goes back to ascending. The three ALT_TAG_IMAGE_SORT_
     * entries describe the same cycle, each naming the current state and what the next click does.
     */
    public static final String TEXT_FDATITLE_ASCENDING_SORT = "TEXT_FDATITLE_ASCENDING_SORT"; // 'Sort column ascending'
    public static final String TEXT_FDATEXT_ASCENDING_SORT = "TEXT_FDATEXT_ASCENDING_SORT"; // 'This icon indicates that the table is sorted by the column in ascending order. To sort in descending order, click this icon.'  
    public static final String TEXT_FDATITLE_DESCENDING_SORT = "TEXT_FDATITLE_DESCENDING_SORT"; // 'Sort column descending'
    public static final String TEXT_FDATEXT_DESCENDING_SORT = "TEXT_FDATEXT_DESCENDING_SORT"; // 'This icon indicates that the table is sorted by the column in descending order. To sort in ascending order, click this icon.'  
    public static final String TEXT_FDATITLE_NOT_SORTED = "TEXT_FDATITLE_NOT_SORTED"; // 'Do not sort column'
    public static final String TEXT_FDATEXT_NOT_SORTED = "TEXT_FDATEXT_NOT_SORTED"; // 'This icon indicates that the table does not sort this column. To sort in ascending order, click this icon.'  
    public static final String TEXT_FDATITLE_CONFIGURE_COLUMNS = "TEXT_FDATITLE_CONFIGURE_COLUMNS"; // 'Configure Columns'
    public static final String TEXT_FDATEXT_CONFIGURE_COLUMNS = "TEXT_FDATEXT_CONFIGURE_COLUMNS"; // 'Click this icon to configure table columns.'

    //Resource bundle side for FDA extra accessibility data
    public static final String ALT_TAG_IMAGE_PREVIOUS = "ALT_TAG_IMAGE_PREVIOUS"; // Previous
    public static final String ALT_TAG_IMAGE_NEXT = "ALT_TAG_IMAGE_NEXT"; // Next
    /**
     * The RADIO and SELECT alt tags carry the same Selected and Not selected text, but they are
     * separate keys, so single-selection radio images and multiple-selection check images can be
     * worded independently.
     */
    public static final String ALT_TAG_IMAGE_RADIO_ON = "ALT_TAG_IMAGE_RADIO_ON"; // Selected
    public static final String ALT_TAG_IMAGE_RADIO_OFF = "ALT_TAG_IMAGE_RADIO_OFF"; // Not selected
    public static final String ALT_TAG_IMAGE_SELECT_ON = "ALT_TAG_IMAGE_SELECT_ON"; // Selected
    public static final String ALT_TAG_IMAGE_SELECT_OFF = "ALT_TAG_IMAGE_SELECT_OFF"; // Not selected
    public static final String ALT_TAG_IMAGE_BOOLEAN_FALSE = "ALT_TAG_IMAGE_BOOLEAN_FALSE"; // False
    public static final String ALT_TAG_IMAGE_BOOLEAN_TRUE = "ALT_TAG_IMAGE_BOOLEAN_TRUE"; // True
    public static final String ALT_TAG_IMAGE_SELECT_ALL = "ALT_TAG_IMAGE_SELECT_ALL"; // Select All
    public static final String ALT_TAG_IMAGE_DESELECT_ALL = "ALT_TAG_IMAGE_DESELECT_ALL"; // Deselect All
    public static final String ALT_TAG_IMAGE_SHOW_FILTER_ROW = "ALT_TAG_IMAGE_SHOW_FILTER_ROW"; // Show Filter Row
    public static final String ALT_TAG_IMAGE_HIDE_FILTER_ROW = "ALT_TAG_IMAGE_HIDE_FILTER_ROW"; // Hide Filter Row
    /**
     * The alt text states the filter's current state, which is the opposite of what the key name
     * suggests: APPLY_FILTER means not applied, and UNAPPLY_FILTER means applied.
     */
    public static final String ALT_TAG_IMAGE_APPLY_FILTER = "ALT_TAG_IMAGE_APPLY_FILTER"; // Filter Not Applied
    public static final String ALT_TAG_IMAGE_UNAPPLY_FILTER = "ALT_TAG_IMAGE_UNAPPLY_FILTER"; // Filter Applied
    public static final String ALT_TAG_IMAGE_RECYCLE_FILTER = "ALT_TAG_IMAGE_RECYCLE_FILTER"; // Filter Must Be Reapplied
    public static final String ALT_TAG_IMAGE_CLEAR_FILTERS = "ALT_TAG_IMAGE_CLEAR_FILTERS"; // Clear All Filters
    public static final String ALT_TAG_IMAGE_CLEAR_SORTS = "ALT_TAG_IMAGE_CLEAR_SORTS"; // Clear All Sorts
    public static final String ALT_TAG_IMAGE_EDIT_SORT = "ALT_TAG_IMAGE_EDIT_SORT"; // Edit Sort
    public static final String ALT_TAG_IMAGE_SORT_ASCENDING = "ALT_TAG_IMAGE_SORT_ASCENDING"; // Sort Ascending - Click Here to Sort Descending
    public static final String ALT_TAG_IMAGE_SORT_DESCENDING = "ALT_TAG_IMAGE_SORT_DESCENDING"; // Sort Descending - Click Here to Sort Ascending
    public static final String ALT_TAG_IMAGE_NOT_SORTED = "ALT_TAG_IMAGE_NOT_SORTED"; // Not Sorted - Click Here to Sort Ascending
    public static final String ALT_TAG_IMAGE_COLLAPSE_TABLE = "ALT_TAG_IMAGE_COLLAPSE_TABLE"; //  Collapse Table
    public static final String ALT_TAG_IMAGE_EXPAND_TABLE = "ALT_TAG_IMAGE_EXPAND_TABLE"; //  Expand Table
    public static final String ALT_TAG_IMAGE_SHOW_ACTIONBAR = "ALT_TAG_IMAGE_SHOW_ACTIONBAR"; //  Enable In-line actionbar
    public static final String ALT_TAG_IMAGE_HIDE_ACTIONBAR = "ALT_TAG_IMAGE_HIDE_ACTIONBAR"; //  Disable In-line actionbar
    /**
     * Only the alt tag exists for the close action bar. The matching FDA title and text keys have
     * no entries in contents_.
     */
    public static final String ALT_TAG_IMAGE_CLOSE_ACTIONBAR = "ALT_TAG_IMAGE_CLOSE_ACTIONBAR"; //  Close In-line actionbar
    public static final String ALT_TAG_IMAGE_CONFIGURE_COLUMNS = "ALT_TAG_IMAGE_CONFIGURE_COLUMNS"; //  Configure Columns
    public static final String ALT_TAG_IMAGE_EXPORT_DATA = "ALT_TAG_IMAGE_EXPORT_DATA"; //  Export Data
    public static final String ALT_TAG_IMAGE_ERROR = "ALT_TAG_IMAGE_ERROR"; //  Error collecting data
    /**
     * The key string says TABLE where the constant name says IMAGE. Lookups match
     * ALT_TAG_TABLE_QUICK_FILTER_DROP_DOWN, not the constant's name.
     */
    public static final String ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN = "ALT_TAG_TABLE_QUICK_FILTER_DROP_DOWN"; //  Table Quick Filter drop down list.

    /**
     * These are key and translated-text pairs that ListResourceBundle turns into a lookup map. The
     * order of the rows does not affect lookup. Every key must be a non-null String and every
     * value non-null, or loading the bundle fails. If two rows use the same key string, only one
     * of them survives. All values here are Strings, so getString can be used for every key.
     * Several keys share identical text (for example, the three 项 item labels), and each can be
     * changed without affecting the others.
     */
    private static final Object[][] contents_ = 
        {
            {TEXT_STATUS_TOTAL, " 总计：{0}"}, // "Total: {0}"
            {TEXT_STATUS_FILTERED, " 已过滤：{0}"}, // "Filtered: {0}"
            {TEXT_STATUS_DISPLAYED, " 已显示：{0}"}, // "Displayed: {0}"
            {TEXT_STATUS_SELECTED, " 已选定：{0}"}, // "Selected: {0}"
            {TEXT_PAGE_COUNT, "第 {0} 页（共 {1} 页）"}, // "Page {0} of {1}"
            {TEXT_NONE, "无"}, // "None"
            {TEXT_GO_BUTTON, "执行"}, // "Go"
            {TEXT_REFRESH_BUTTON, "刷新"}, // "Refresh"
            {TEXT_ACTIONS_GO_BUTTON, "执行"}, // "Go"
            {TEXT_OK_BUTTON, "确定"}, // "OK"
            {TEXT_CANCEL_BUTTON, "取消"}, // "Cancel"
            {TEXT_SELECTION_COLUMN_TITLE, "选择"}, // "Select"
            {TEXT_NO_FILTER, "过滤器"}, // "Filter"
            {TEXT_QUICK_FILTER, "快速过滤器"}, // "Quick filter"
            {TEXT_STRINGFILTER_CONTAINS, "包含"}, // "Contains"
            {TEXT_STRINGFILTER_NOT_CONTAINED, "不包含"}, // "Does not contain"
            {TEXT_STRINGFILTER_STARTSWITH, "开始于"}, // "Starts with"
            {TEXT_STRINGFILTER_ENDSWITH, "结束于"}, // "Ends with"
            {TEXT_STRINGFILTER_MATCHCASE, "匹配大小写"}, // "Match case"
            {TEXT_STRINGFILTER_MATCHES, "匹配"}, // "Matches"
            {TEXT_STRINGFILTER_IS_EMPTY, "为空"}, // "Is Empty"
            {TEXT_STRINGFILTER_NOT_EMPTY, "不为空"}, // "Is Not Empty"
            {TEXT_STRINGFILTER_TEXT, "文本"}, // "Text"            // Field label
            {TEXT_STRINGFILTER_CONDITION, "条件"}, // "Condition"       // Field label
            {TEXT_SORTDIALOG_FIRSTSORT, "第一排序列"}, // "Sort by First Column"
            {TEXT_SORTDIALOG_SECONDSORT, "第二排序列"}, // "Sort by Second Column"
            {TEXT_SORTDIALOG_THIRDSORT, "第三排序列"}, // "Sort by Third Column"
            {TEXT_SORTDIALOG_FOURTHSORT, "第四排序列"}, // "Sort by Fourth Column"
            {TEXT_SORTDIALOG_FIFTHSORT, "第五排序列"}, // "Sort by Fifth Column"
            {TEXT_SORTDIALOG_ASCENDING, "升序"}, // "Ascending"
            {TEXT_SORTDIALOG_DESCENDING, "降序"}, // "Descending"
            {TEXT_BOOLEANFILTER_ITEMS, "项"}, // "items"
            {TEXT_BOOLEANFILTER_TRUE, "已选中的项"}, // "Selected items"
            {TEXT_BOOLEANFILTER_FALSE, "未选中的项"}, // "Not selected items"
            {TEXT_BOOLEANFILTER_EITHER, "所有项"}, // "All items"
            {TEXT_BOOLEANFILTER_TRUE_HEADER, "已选中"}, // "Selected"
            {TEXT_BOOLEANFILTER_FALSE_HEADER, "未选中"}, // "Not Selected"
            {TEXT_NUMBERFILTER_CONDITION, "条件"}, // "Condition"          // Field label
            {TEXT_NUMBERFILTER_STARTNUMBER, "编号"}, // "#"                   // Field label
            {TEXT_NUMBERFILTER_ENDNUMBER, "数字 2"}, // "# 2"              // Field label
            {TEXT_NUMBERFILTER_ALL_NUMBERS, "所有数字"}, // "All numbers"
            {TEXT_NUMBERFILTER_LESS_THAN, "数字小于"}, // "Numbers less than"
            {TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO, "数字小于或等于"}, // "Numbers less than or equal to"
            {TEXT_NUMBERFILTER_GREATER_THAN, "数字大于"}, // "Numbers greater than"
            {TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO, "数字大于或等于"}, // "Numbers greater than or equal to"
            {TEXT_NUMBERFILTER_EQUAL_TO, "数字等于"}, // "Numbers equal to"
            {TEXT_NUMBERFILTER_NOT_EQUAL_TO, "数字不等于"}, // "Numbers not equal to"
            {TEXT_NUMBERFILTER_BETWEEN, "数字介于"}, // "Numbers between"
            {TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE, "数字介于（包含）"}, // "Numbers between (inclusive)"
            {TEXT_DATEFILTER_CONDITION, "条件"}, // "Condition"
            {TEXT_DATEFILTER_STARTDATE, "日期"}, // "Date"
            {TEXT_DATEFILTER_ENDDATE, "日期 2"}, // "Date 2"
            {TEXT_DATEFILTER_STARTTIME, "时间"}, // "Time"
            {TEXT_DATEFILTER_ENDTIME, "时间 2"}, // "Time 2"
            {TEXT_DATEFILTER_ALL_DATES, "所有日期"}, // "All dates"
            {TEXT_DATEFILTER_BEFORE, "日期截止于"}, // "Dates before"
            {TEXT_DATEFILTER_AFTER, "日期开始于"}, // "Dates after"
            {TEXT_DATEFILTER_BETWEEN, "日期介于"}, // "Dates between"
            {TEXT_SELECTFILTER_ITEM, "项"}, // "items"
            {TEXT_TABLE_ACTIONS_LABEL, "--- 表操作 ---"}, // '--- Table Actions ---'
            {TEXT_TABLE_ACTIONS_SELECT_LABEL, "--- 选择操作 ---"}, // '--- Select Actions ---'
            {TEXT_STATUSINFOFILTER_ITEMS, "项"}, // "items"
            {TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL, "表操作"}, // 'Table actions'
            {TEXT_PAGE_ENTRY_HIDDEN_LABEL, "页码"}, // 'Page number'
            {TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED, "更改所有选定项"}, // "Change all selected"
            {TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS, "恢复缺省值"}, // "Restore defaults"
            {TEXT_QUICKFILTER_ALL, "全部"}, // Quick-filter drop-down list "All" text
            {TEXT_TABLE_RETRIEVAL_ERR, "表数据检索错误框架"},    // "Table retrieval error frame"
            {TEXT_TABLE_QUICK_FILTER_DROPDOWN, "表快速过滤器下拉列列表框架"},  // "Table quick filter dropdown list frame'
            {TEXT_FDATITLE_ACTIONS, "操作列表"}, // Action List'
            {TEXT_FDATEXT_ACTIONS, "这是操作列表。选择操作后单击“执行”按钮。"}, // 'This is the Action List. Select an action and click the Go button.'
            {TEXT_FDATITLE_ACTIONS_GO_BUTTON, "“执行”按钮"}, // 'Go Button' 
            {TEXT_FDATEXT_ACTIONS_GO_BUTTON, "单击此按钮可执行下拉列表中选定的操作。"}, // 'Click this button to perform the selected action in the drop-down list.'
            {TEXT_FDATITLE_OK_BUTTON, "“确定”按钮"}, // 'OK button'
            {TEXT_FDATEXT_OK_BUTTON, "单击此按钮可输入并保存数据，然后关闭窗口。"}, // 'Click this button to enter and save data and then close the window.'
            {TEXT_FDATITLE_CANCEL_BUTTON, "“取消”按钮"}, // 'Cancel button'
            {TEXT_FDATEXT_CANCEL_BUTTON, "单击此按钮可退出窗口，而不输入或保存数据。"}, // 'Click this button to exit the window without entering or saving data.'
            {TEXT_FDATITLE_STRINGFILTER_MATCHCASE, "匹配大小写"}, // 'Match case'
            {TEXT_FDATEXT_STRINGFILTER_MATCHCASE, "勾选此复选框以区分大小写字符。"}, // 'Select this check box to match uppercase or lowercase letters.'
            {TEXT_FDATITLE_STRINGFILTER_TEXT, "文本"}, // 'Text'
            {TEXT_FDATEXT_STRINGFILTER_TEXT, "输入要用于过滤表列内容的文本、数字或其他字符。"}, // 'Enter the text, numbers, or other characters you want to use to filter the contents of the table column.'
            {TEXT_FDATITLE_STRINGFILTER_CONDITION, "条件"}, // 'Condition'
            {TEXT_FDATEXT_STRINGFILTER_CONDITION, "您可以根据数据是包含、不包含、开始于还是结束于您在上一字段中输入的文本、数字或其他字符来过滤表列的内容。例如，您可以选择只显示首字母为 a 的“姓”。"}, // 'You can filter the contents of the table column according to whether the data contains, does not contain, begins with, or ends with the text, numbers, or other characters you entered in the previous field. For example, you can choose to view only Last Names that begin with the letter a.'
            {TEXT_FDATITLE_SORTDIALOG_FIRSTSORT, "第一排序列"}, // 'First Sort Column'
            {TEXT_FDATEXT_SORTDIALOG_FIRSTSORT, "选择要作为排序依据的第一个列。"}, // 'Select the first column you want to use as the basis for sorting. '
            {TEXT_FDATITLE_SORTDIALOG_SECONDSORT, "第二排序列"}, // 'Second Sort Column'
            {TEXT_FDATEXT_SORTDIALOG_SECONDSORT, "如果您要按多列排序，请使用本框。当列表按“第一排序列”框中的列排序后，将顺序按其他列排序。"}, // 'If you want to sort multiple columns, use this box. After the list is sorted by the column in the First Sort Column box, the order is by the column in this box.'
            {TEXT_FDATITLE_SORTDIALOG_THIRDSORT, "第三排序列"}, // 'Third Sort Column'
            {TEXT_FDATEXT_SORTDIALOG_THIRDSORT, "如果您要按多列排序，请使用本框。当列表按“第一排序列”框中的列排序后，将顺序按其他列排序。"}, // 'If you want to sort multiple columns, use this box. After the list is sorted by the column in the First Sort Column box, the order is by the column in this box.'
            {TEXT_FDATITLE_SORTDIALOG_FOURTHSORT, "按第四列排序"}, // 'Sort by Fourth Column'
            {TEXT_FDATEXT_SORTDIALOG_FOURTHSORT, "如果您要按多列排序，请使用本框。当列表按“第一排序列”框中的列排序后，将顺序按其他列排序。"}, // 'If you want to sort multiple columns, use this box. After the list is sorted by the column in the First Sort Column box, the order is by the column in this box.'
            {TEXT_FDATITLE_SORTDIALOG_FIFTHSORT, "第五排序列"}, // 'Fifth Sort Column'
            {TEXT_FDATEXT_SORTDIALOG_FIFTHSORT, "如果您要按多列排序，请使用本框。当列表按“第一排序列”框中的列排序后，将顺序按其他列排序。"}, // 'If you want to sort multiple columns, use this box. After the list is sorted by the column in the First Sort Column box, the order is by the column in this box.'
            {TEXT_FDATITLE_SORTDIALOG_SORTORDER, "排序顺序"}, // 'Sort order'
            {TEXT_FDATEXT_SORTDIALOG_SORTORDER, "选择执行排序时应该遵循的顺序。可以是升序或降序。"}, // 'Select the order in which you want the sort to be performed. This can be either ascending or descending.'
            {TEXT_FDATITLE_BOOLEANFILTER_ITEMS, "项"}, // 'Items'
            {TEXT_FDATEXT_BOOLEANFILTER_ITEMS, "通过选择显示选定项或未选定项来过滤此列的内容。您也可以选择所有项，但该选项不会过滤任何表数据。"}, // 'Filter the contents of this column by selecting items that either are selected or not selected. You can also select all items to allow the column to be displayed in the table without affecting the display of the table data.'
            {TEXT_FDATITLE_SELECTFILTER_ITEM, "项"}, // 'Items'
            {TEXT_FDATEXT_SELECTFILTER_ITEM, "通过选择显示下拉列表中的某一项过滤此列的内容。"}, // 'Filter the contents of this column by selecting an item from the drop-down list.'
            {TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER, "数字"}, // #
            {TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER, "输入要用于过滤表列内容的数字。"}, // 'Enter the numbers you want to use to filter the contents of the table column.'            
            {TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER, "数字 2"}, // '# 2'
            {TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER, "输入要用于过滤表列内容的数字。"}, // 'Enter the numbers you want to use to filter the contents of the table column.'      
            {TEXT_FDATITLE_NUMBERFILTER_CONDITION, "条件"}, // 'Condition'
            {TEXT_FDATEXT_NUMBERFILTER_CONDITION, "可以根据要查看所有数字还是只要查看那些小于、大于、等于、不等于或介于指定值之间的数字来过滤表列的内容。例如，您可以选择只显示 1 和 5 之间的数字。"}, // 'You can filter the contents of the table column by whether you want to view all numbers, or only numbers that are less than, greater than, equal to, not equal to, or between specified values. For example, you can choose to view only numbers between 1 and 5.'           
            {TEXT_FDATITLE_DATEFILTER_STARTDATE, "日期"}, // 'Date'
            {TEXT_FDATEXT_DATEFILTER_STARTDATE, "输入要用于过滤表列内容的日期。单击日历图标辅助选择。"}, // 'Enter the date you want to use to filter the contents of the table column. Click the Calendar icon to select the date from a calendar.'    
            {TEXT_FDATITLE_DATEFILTER_ENDDATE, "日期 2"}, // 'Date 2'
            {TEXT_FDATEXT_DATEFILTER_ENDDATE, "输入要用于过滤表列内容的日期。单击日历图标辅助选择。"}, // 'Enter the date you want to use to filter the contents of the table column. Click the Calendar icon to select the date from a calendar.'    
            {TEXT_FDATITLE_DATEFILTER_STARTTIME, "时间"}, // 'Time'
            {TEXT_FDATEXT_DATEFILTER_STARTTIME, "输入要用于过滤表列内容的时间。单击时钟图标辅助选择。"}, // 'Enter the time you want to use to filter the contents of the table column. Click the Time icon to select the time from a clock.'    
            {TEXT_FDATITLE_DATEFILTER_ENDTIME, "时间 2"}, // 'Time 2'
            {TEXT_FDATEXT_DATEFILTER_ENDTIME, "输入要用于过滤表列内容的时间。单击时钟图标辅助选择。"}, // 'Enter the time you want to use to filter the contents of the table column. Click the Time icon to select the time from a clock.'    
            {TEXT_FDATITLE_DATEFILTER_CONDITION, "条件"}, // 'Condition'
            {TEXT_FDATEXT_DATEFILTER_CONDITION, "可以根据是要查看所有日期还是只要查看那些截止到某日期或开始于某日期或介于两个指定日期之间的日期来过滤表列的内容。例如，您可以选择只显示 7 月 1 日和 7 月 3 日之间收到的数据。"}, // 'You can filter the contents of the table column by whether you want to view all dates, or only dates that are before a specified date, after a specified date, or between two specified dates. For example, you can choose to view only data received between July 1 and July 3.'           
            {TEXT_FDATITLE_PREVIOUS, "上一页"}, // 'Previous'
            {TEXT_FDATEXT_PREVIOUS, "单击此图标以显示表中显示的上一组项的表内容。"}, // 'Click this icon to display the table contents for the previous set of table rows.'
            {TEXT_FDATITLE_PAGE_ENTRY, "页面"}, // 'Page'
            {TEXT_FDATEXT_PAGE_ENTRY, "如果要转至特定的表数据页面，请在此字段中输入页码。输入页码后，单击“执行”。"}, // 'To go to a specific page of table data, enter the page number in this field. After you type the page number, click Go.'
            {TEXT_FDATITLE_PAGE_GO_BUTTON, "“执行”按钮"}, // 'Go button'
            {TEXT_FDATEXT_PAGE_GO_BUTTON, "单击此按钮可转至在上一字段中输入的特定的表数据页面。"}, // 'Click this button to go to a specific page of table data as entered in the previous field.'
            {TEXT_FDATITLE_NEXT, "下一页"}, // 'Next'
            {TEXT_FDATEXT_NEXT, "单击此图标以显示表中显示的下一组项的表内容。"}, // 'Click this icon to display the table contents for the next set of table rows.'
            {TEXT_FDATITLE_SINGLE_SELECTION, "单项选择的单选按钮"}, // Radio button for single selection
            {TEXT_FDATEXT_SINGLE_SELECTION, "单击单选按钮可选择一个项。您只能选择一项。"}, // 'Click this radio button to select one single item. You can select only one item.'
            {TEXT_FDATITLE_MULTIPLE_SELECTION, "多项选择的复选框"}, // Check box for multiple selection
            {TEXT_FDATEXT_MULTIPLE_SELECTION, "单击复选框可选择一个项。您可选中多个复选框。"}, // 'Click this check box to select one item. You can select multiple check boxes.'
            {TEXT_FDATITLE_SELECT_ALL, "全选"}, // 'Select All'
            {TEXT_FDATEXT_SELECT_ALL, "单击此图标可选择表中的所有项。"}, // 'Click this icon to select all items in the table.'
            {TEXT_FDATITLE_DESELECT_ALL, "全部不选"}, // 'Deselect All'
            {TEXT_FDATEXT_DESELECT_ALL, "单击此图标可取消选中表中的所有选中项。"}, // 'Click this icon to deselect any selected items in the table. '
            {TEXT_FDATITLE_SHOW_FILTER_ROW, "显示过滤器行"}, // 'Show Filter Row'
            {TEXT_FDATEXT_SHOW_FILTER_ROW, "单击此图标可添加一个允许您过滤表内容的表行。过滤器显示在其各自的列标题下方。如“Filter”链接所示，这些过滤器初始为空。"}, // 'Click this icon to add a row to the table that allows you to filter table contents. The Filter row appears below the title of each column and, similar to the Filter link, is initially empty.'
            {TEXT_FDATITLE_HIDE_FILTER_ROW, "隐藏过滤器行"}, // 'Hide Filter Row'
            {TEXT_FDATEXT_HIDE_FILTER_ROW, "单击此图标可除去一个允许您过滤表内容的表行。过滤器显示在其各自的列标题下方。如“Filter”链接所示，这些过滤器初始为空。"}, // 'Click this icon to remove a row from the table that allows you to filter table contents. The Filter row appears below the title of each column and, similar to the Filter link, is initially empty.'
            {TEXT_FDATITLE_EDIT_FILTER, "编辑过滤器内容"}, // 'Edit Filter'
            {TEXT_FDATEXT_EDIT_FILTER, "为各列设置的过滤器显示在列标题下方。这些过滤器初始设置为“Filter”。单击过滤器可定义特定列的过滤器内容。"}, // 'Filters set for each column appear below the title of each column. Initially, the Filters bear the same name as the Filter link. Click the filter to set the contents of a filter for a particular column.'
            {TEXT_FDATITLE_APPLY_FILTER, "关闭过滤器"}, // 'Close Filter'
            {TEXT_FDATEXT_APPLY_FILTER, "此图标指示过滤器处于不活动状态，即过滤器已定义，但此时未应用。要激活过滤器，单击此图标。"}, // 'This icon indicates the filter is inactive; that is, filter criteria are defined, but are not currently applied. To activate the filter, click this icon.'
            {TEXT_FDATITLE_UNAPPLY_FILTER, "打开过滤器"}, // 'Open Filter'
            {TEXT_FDATEXT_UNAPPLY_FILTER, "此图标指示过滤器处于活动状态。过滤器是列表中各项的特定视图。要停用过滤器，单击此图标。"}, // 'This icon indicates the filter is active. A filter is a particular view of items in a list. To disable the filter, click this icon.'
            {TEXT_FDATITLE_RECYCLE_FILTER, "重新应用过滤器"}, // 'Recycle Filter'
            {TEXT_FDATEXT_RECYCLE_FILTER, "此列中的数据已更新，且必须重新应用过滤器。单击此图标可向此表列的内容重新应用过滤器。"}, // 'Data in this column has been updated and the filter must be reapplied. Click this icon to reapply the filter to the contents of this table column.'
            {TEXT_FDATITLE_CLEAR_FILTERS, "清除所有过滤器"}, // 'Clear All Filters'
            {TEXT_FDATEXT_CLEAR_FILTERS, "单击此图标可删除所有过滤器的内容。所有过滤器随即返回其初始状态“Filter”。"}, // 'Click this icon to delete the contents of all filters. All filters immediately return to their initial state, Filter.'
            {TEXT_FDATITLE_CLEAR_SORTS, "清除所有排序"}, // 'Clear All Sorts'
            {TEXT_FDATEXT_CLEAR_SORTS, "单击此图标可清除所有表列的排序。"}, // 'Click this icon to clear sorting for all table columns.'
            {TEXT_FDATITLE_EDIT_SORT, "编辑排序"}, // 'Edit Sort'
            {TEXT_FDATEXT_EDIT_SORT, "单击此图标可编辑表列的排序条件。"}, // 'Click this icon to edit the sorting criteria for table columns.'
            {TEXT_FDATITLE_COLLAPSE_TABLE, "折叠表"}, // 'Collapse Table'
            {TEXT_FDATEXT_COLLAPSE_TABLE, "单击此图标可隐藏表内容。表列标题与显示排序和过滤器信息的所有表行仍然可见。"}, // 'Click this icon to hide the table contents. The table column titles and all table rows that show sort and filter information are still visible.'
            {TEXT_FDATITLE_EXPAND_TABLE, "展开表"}, // 'Expand Table'
            {TEXT_FDATEXT_EXPAND_TABLE, "单击此图标可显示表内容。"}, // 'Click this icon to display the table contents.'
            {TEXT_FDATITLE_SHOW_ACTION_BAR, "启用直接插入操作栏"}, // 'Enable In-line actionbar'
            {TEXT_FDATEXT_SHOW_ACTION_BAR, "单击此图标可在表中启用直接插入操作栏。"}, // 'Click this icon to enable the in-line actionbar in the table.'
            {TEXT_FDATITLE_HIDE_ACTION_BAR, "禁用直接插入操作栏"}, // 'Disable In-line actionbar'
            {TEXT_FDATEXT_HIDE_ACTION_BAR, "单击此图标可在表中禁用直接插入操作栏。"}, // 'Click this icon to disable the in-line actionbar in the table.'
            {TEXT_FDATITLE_ASCENDING_SORT, "按升序进行列排序"}, // 'Sort column ascending'
            {TEXT_FDATEXT_ASCENDING_SORT, "此图标指示该列按升序排序。要按降序排序，单击此图标。"}, // 'This icon indicates that the table is sorted by the column in ascending order. To sort in descending order, click this icon.'
            {TEXT_FDATITLE_DESCENDING_SORT, "按降序进行列排序"}, // 'Sort column descending'
            {TEXT_FDATEXT_DESCENDING_SORT, "此图标指示该列按降序排序。要按升序排序，单击此图标。"}, // 'This icon indicates that the table is sorted by the column in descending order. To sort in ascending order, click this icon.'
            {TEXT_FDATITLE_NOT_SORTED, "不进行列排序"}, // 'Do not sort column'
            {TEXT_FDATEXT_NOT_SORTED, "此图标指示该列不排序。要按升序排序，单击此图标。"}, // 'This icon indicates that the table does not sort this column. To sort in ascending order, click this icon.'
            {TEXT_FDATITLE_CONFIGURE_COLUMNS, "配置列"}, // 'Configure Columns'
            {TEXT_FDATEXT_CONFIGURE_COLUMNS, "单击此图标可配置表列。"}, // 'Click this icon to configure table columns.'
            {ALT_TAG_IMAGE_PREVIOUS, "上一页"}, // Previous
            {ALT_TAG_IMAGE_NEXT, "下一页"}, // Next
            {ALT_TAG_IMAGE_RADIO_ON, "选定的"}, // Selected
            {ALT_TAG_IMAGE_RADIO_OFF, "未选择的"}, // Not selected
            {ALT_TAG_IMAGE_SELECT_ON, "选定的"}, // Selected
            {ALT_TAG_IMAGE_SELECT_OFF, "未选择的"}, // Not selected
            {ALT_TAG_IMAGE_BOOLEAN_FALSE, "False"}, // False
            {ALT_TAG_IMAGE_BOOLEAN_TRUE, "True"}, // True
            {ALT_TAG_IMAGE_SELECT_ALL, "全选"}, // Select All
            {ALT_TAG_IMAGE_DESELECT_ALL, "全部不选"}, // Deselect All
            {ALT_TAG_IMAGE_SHOW_FILTER_ROW, "显示过滤器行"}, // Show Filter Row
            {ALT_TAG_IMAGE_HIDE_FILTER_ROW, "隐藏过滤器行"}, // Hide Filter Row
            {ALT_TAG_IMAGE_APPLY_FILTER, "过滤器不活动"}, // Filter Not Applied
            {ALT_TAG_IMAGE_UNAPPLY_FILTER, "过滤器活动"}, // Filter Applied
            {ALT_TAG_IMAGE_RECYCLE_FILTER, "过滤器必须重新启动"}, // Filter Must Be Reapplied
            {ALT_TAG_IMAGE_CLEAR_FILTERS, "清除所有过滤器"}, // Clear All Filters
            {ALT_TAG_IMAGE_CLEAR_SORTS, "清除所有排序"}, // Clear All Sorts
            {ALT_TAG_IMAGE_EDIT_SORT, "编辑排序"}, // Edit Sort
            {ALT_TAG_IMAGE_SORT_ASCENDING, "升序排序 － 单击可降序排序"}, // Sort Ascending - Click Here to Sort Descending
            {ALT_TAG_IMAGE_SORT_DESCENDING, "降序排序 － 单击可升序排序"}, // Sort Descending - Click Here to Sort Ascending
            {ALT_TAG_IMAGE_NOT_SORTED, "不排序 － 单击可升序排序"}, // Not Sorted - Click Here to Sort Ascending
            {ALT_TAG_IMAGE_COLLAPSE_TABLE, "折叠表"}, //  Collapse Table
            {ALT_TAG_IMAGE_EXPAND_TABLE, "展开表"}, //  Expand Table
            {ALT_TAG_IMAGE_SHOW_ACTIONBAR, "启用直接插入操作栏"}, //  Enable In-line actionbar
            {ALT_TAG_IMAGE_HIDE_ACTIONBAR, "禁用直接插入操作栏"}, //  Disable In-line actionbar
            {ALT_TAG_IMAGE_CLOSE_ACTIONBAR, "关闭直接插入操作栏"}, //  Close In-line actionbar
            {ALT_TAG_IMAGE_CONFIGURE_COLUMNS, "配置列"}, //  Configure Columns
            {ALT_TAG_IMAGE_EXPORT_DATA, "导出数据"}, //  Export Data
            {ALT_TAG_IMAGE_ERROR, "收集数据时发生错误"}, //  Error collecting data
            {ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN, "表快速过滤器下拉列表"}, //  Table Quick Filter drop down list.
            {"", ""}
            };

        /**
         * ListResourceBundle calls this on the first lookup and builds its key map from the
         * returned pairs. Later lookups on the same bundle instance use that map.
         */
        public Object[][] getContents()
    {
        // The same array instance is returned on every call.
        return contents_;
    }

}
