package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Korean translation of TableResources.
 */
public class TableResources_ko extends ListResourceBundle {

    /**
     * Base name of the bundle family this class belongs to. ResourceBundle.getBundle with this
     * name and a Korean locale finds this class because its name is the base name plus "_ko".
     * Renaming the class, moving the package or changing this string breaks that match. Lookups
     * would then fall back to a less specific bundle in the family instead of failing.
     */
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.TableResources";
    
    public Object[][] getContents()
    {
        // This returns the shared static array itself, not a copy. Any change a caller makes to
        // the returned rows changes the table for every instance of this class in the class
        // loader. Because ListResourceBundle caches its lookup map after the first load, such a
        // change may or may not show up in later getString calls, depending on which instances
        // have already loaded.
        return contents_;
    }

    /** Table quick filter drop down range label for all rows */
    public static final String TEXT_QUICKFILTER_ALL = "TEXT_QUICKFILTER_ALL";
    
    /** Table quick filter string (string for lookup) */
    public static final String TEXT_TABLE_QUICK_FILTER_DROPDOWN = "TEXT_TABLE_QUICK_FILTER_DROPDOWN";
    
    /** Table data error detection string */
    public static final String TEXT_TABLE_RETRIEVAL_ERR = "TEXT_TABLE_RETRIEVAL_ERR";
        
    /** To display the page number of rows for current page and the total number of pages */
    public static final String TEXT_PAGE_COUNT = "TEXT_PAGE_COUNT";
    
    /** Table Status footer with filter status */
    public static final String TEXT_STATUS_FILTERED = "TEXT_STATUS_FILTERED";
    
    /** Table Status footer with displayed status */
    public static final String TEXT_STATUS_DISPLAYED = "TEXT_STATUS_DISPLAYED";
    
    /** Table Status footer with selected column number status */
    public static final String TEXT_STATUS_SELECTED = "TEXT_STATUS_SELECTED";
    
    /** Table Status footer display number of rows with filter applied */
    public static final String TEXT_STATUS_TOTAL = "TEXT_STATUS_TOTAL";
    
    /** At column level string sorting dropdown, consists of None string */
    public static final String TEXT_NONE = "TEXT_NONE";
    
    /** Displayed in the bookmark link of the filter value showing the filter is not set for the column */
    public static final String TEXT_NO_FILTER = "TEXT_NO_FILTER";
    
    /** Displayed in the bookmark link of the filter value showing that a quick filter is applied */
    public static final String TEXT_QUICK_FILTER = "TEXT_QUICK_FILTER";
    
    /** Displayed in the go button lable used to submit a drop down menu choice */
    public static final String TEXT_GO_BUTTON = "TEXT_GO_BUTTON";
    
    /** Displayed in the refresh button label */
    public static final String TEXT_REFRESH_BUTTON = "TEXT_REFRESH_BUTTON";
    
    /** Go Button label on the Actions drop down menu */
    public static final String TEXT_ACTIONS_GO_BUTTON = "TEXT_ACTIONS_GO_BUTTON";
    
    /** Displayed in the ok button on dialogs */
    public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";
    
    /** Displayed in the cancel button on dialogs */
    public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";
    
    /** Displayed in the title of the selection column header */
    public static final String TEXT_SELECTION_COLUMN_TITLE = "TEXT_SELECTION_COLUMN_TITLE";
    
    /** Translatable text for second filter condition in string filter */
    public static final String TEXT_STRINGFILTER_CONTAINS = "TEXT_STRINGFILTER_CONTAINS";
    
    /** Translatable text for second filter condition in string filter */
    public static final String TEXT_STRINGFILTER_NOT_CONTAINED = "TEXT_STRINGFILTER_NOT_CONTAINED";
    
    /** Translatable text indicating case sensitive matching */
    public static final String TEXT_STRINGFILTER_MATCHCASE = "TEXT_STRINGFILTER_MATCHCASE";
    
    /** Translatable text for second filter condition in string filter */
    public static final String TEXT_STRINGFILTER_STARTSWITH = "TEXT_STRINGFILTER_STARTSWITH";
    
    /** Translatable text for last filter condition in string filter */
    public static final String TEXT_STRINGFILTER_ENDSWITH = "TEXT_STRINGFILTER_ENDSWITH";
    
    /** Translatable text for filter for text exactly matching value */
    public static final String TEXT_STRINGFILTER_MATCHES = "TEXT_STRINGFILTER_MATCHES";
    
    /** Translatable text for filter for all columns that are empty */
    public static final String TEXT_STRINGFILTER_IS_EMPTY = "TEXT_STRINGFILTER_IS_EMPTY";
    
    /** Translatable text for filter for all columns that are not empty */
    public static final String TEXT_STRINGFILTER_NOT_EMPTY = "TEXT_STRINGFILTER_NOT_EMPTY";
    
    /** Translatable text for filter for specifying text */
    public static final String TEXT_STRINGFILTER_TEXT = "TEXT_STRINGFILTER_TEXT";
    
    /** Translatable text for filter for specifying search condition */
    public static final String TEXT_STRINGFILTER_CONDITION = "TEXT_STRINGFILTER_CONDITION";
    
    /** Translatable text of "First sort" for sort edit dialog */
    public static final String TEXT_SORTDIALOG_FIRSTSORT = "TEXT_SORTDIALOG_SORT0";
    
    /** Translatable text of "Second sort" for sort edit dialog */
    public static final String TEXT_SORTDIALOG_SECONDSORT = "TEXT_SORTDIALOG_SORT1";
    
    /** Translatable text of "Third sort" for sort edit dialog */
    public static final String TEXT_SORTDIALOG_THIRDSORT = "TEXT_SORTDIALOG_SORT2";
    
    /** Translatable text of "Fourth sort" for sort edit dialog */
    public static final String TEXT_SORTDIALOG_FOURTHSORT = "TEXT_SORTDIALOG_SORT3";
    
    /** Translatable text of "Fifth sort" for sort edit dialog */
    public static final String TEXT_SORTDIALOG_FIFTHSORT = "TEXT_SORTDIALOG_SORT4";
    
    /** Translatable text of "Ascending" for sort edit dialog */
    public static final String TEXT_SORTDIALOG_ASCENDING = "TEXT_SORTDIALOG_ASCENDING";
    
    /** Translatable text of "Descending" for sort edit dialog */
    public static final String TEXT_SORTDIALOG_DESCENDING = "TEXT_SORTDIALOG_DESCENDING";
    
    /** Translatable text of "Items" for the boolean filter */
    public static final String TEXT_BOOLEANFILTER_ITEMS = "TEXT_BOOLEANFILTER_ITEMS";
    
    /** Translatable text of "Selected items" for the boolean filter */
    public static final String TEXT_BOOLEANFILTER_TRUE = "TEXT_BOOLEANFILTER_TRUE";
    
    /** Translatable text of "Unselected items" for the boolean filter */
    public static final String TEXT_BOOLEANFILTER_FALSE = "TEXT_BOOLEANFILTER_FALSE";
    
    /** Translatable text of "All items" for the boolean filter */
    public static final String TEXT_BOOLEANFILTER_EITHER = "TEXT_BOOLEANFILTER_EITHER";
    
    /** Translatable text of "Selected" Heading for the boolean filter table that displays the heading */    
    public static final String TEXT_BOOLEANFILTER_TRUE_HEADER = "TEXT_BOOLEANFILTER_TRUE_HEADER";
    
    /** Translatable text of "UnSelected" Heading for the boolean filter table that displays the heading */
    public static final String TEXT_BOOLEANFILTER_FALSE_HEADER = "TEXT_BOOLEANFILTER_FALSE_HEADER";
    
    /** Translatable text of "Condition" for the number filter */
    public static final String TEXT_NUMBERFILTER_CONDITION = "TEXT_NUMBERFILTER_CONDITION";
    
    /** Translatable text of first "Number" for the Number filter */
    public static final String TEXT_NUMBERFILTER_STARTNUMBER = "TEXT_NUMBERFILTER_STARTNUMBER";
    
    /** Translatable text of last "Number" for the Number filter */
    public static final String TEXT_NUMBERFILTER_ENDNUMBER = "TEXT_NUMBERFILTER_ENDNUMBER";
    
    /** Translatable text of "Condition: All numbers" for the number filter */
    public static final String TEXT_NUMBERFILTER_ALL_NUMBERS = "TEXT_NUMBERFILTER_ALL_NUMBERS";
    
    /** Translatable text of "Condition: Less Than" for the number filter */
    public static final String TEXT_NUMBERFILTER_LESS_THAN = "TEXT_NUMBERFILTER_LESS_THAN";
    
    /** Translatable text of "Condition: less than or equal to" for the number filter */
    public static final String TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO = "TEXT_NUMBERFILTER_LESS_THAN_EQUAL";
    
    /** Translatable text of "Condition: greater than" for the number filter */
    public static final String TEXT_NUMBERFILTER_GREATER_THAN = "TEXT_NUMBERFILTER_GREATER_THAN";
    
    /** Translatable text of "Condition: greater than or equal to" for the number filter */
    public static final String TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO = "TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO";
    
    /** Translatable text of "Condition: equal to" for the number filter */
    public static final String TEXT_NUMBERFILTER_EQUAL_TO = "TEXT_NUMBERFILTER_EQUAL_TO";
    
    /** Translatable text of "Condition: not equal to" for the number filter */
    public static final String TEXT_NUMBERFILTER_NOT_EQUAL_TO = "TEXT_NUMBERFILTER_NOT_EQUAL_TO";
    
    /** Translatable text of "Condition: between" for the number filter */
    public static final String TEXT_NUMBERFILTER_BETWEEN = "TEXT_NUMBERFILTER_BETWEEN";
    
    /** Translatable text of "Condition: between inclusive" for the number filter */
    public static final String TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE = "TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE";
    
    /** Translatable text of "Condition" for the date filter */
    public static final String TEXT_DATEFILTER_CONDITION = "TEXT_DATEFILTER_CONDITION";
    
    /** Translatable text of first "Date" for the date filter */
    public static final String TEXT_DATEFILTER_STARTDATE = "TEXT_DATEFILTER_STARTDATE";
    
    /** Translatable text of last "Date" for the date filter */
    public static final String TEXT_DATEFILTER_ENDDATE = "TEXT_DATEFILTER_ENDDATE";
    
    /** Translatable text of first "Time" for date filter */
    public static final String TEXT_DATEFILTER_STARTTIME = "TEXT_DATEFILTER_STARTTIME";
    
    /** Translatable text of last "Time" for date filter */
    public static final String TEXT_DATEFILTER_ENDTIME = "TEXT_DATEFILTER_ENDTIME";
    
    /** Translatable text of "Condition: All dates" for the date filter */
    public static final String TEXT_DATEFILTER_ALL_DATES = "TEXT_DATEFILTER_ALL_DATES";
    
    /** Translatable text of "Condition: Before" for the date filter */
    public static final String TEXT_DATEFILTER_BEFORE = "TEXT_DATEFILTER_BEFORE";
    
    /** Translatable text of "Condition: After" for the date filter */
    public static final String TEXT_DATEFILTER_AFTER = "TEXT_DATEFILTER_AFTER";
    
    /** Translatable text of "Condition: Between" for the date filter */
    public static final String TEXT_DATEFILTER_BETWEEN = "TEXT_DATEFILTER_BETWEEN";
    
    /** Translatable text of "Item" for the Select Filter */
    public static final String TEXT_SELECTFILTER_ITEM = "TEXT_SELECTFILTER_ITEM";
    
    /** Translatable text of "--- Table Actions ---" for the table actions */
    public static final String TEXT_TABLE_ACTIONS_LABEL = "TEXT_TABLE_ACTIONS_LABEL";
    
    /** Translatable text of the table actions select label */
    public static final String TEXT_TABLE_ACTIONS_SELECT_LABEL = "TEXT_TABLE_ACTIONS_SELECT_LABEL";
    
    /** Translatable text for the StatusInfoFilter column heading */
    public static final String TEXT_STATUSINFOFILTER_ITEMS = "TEXT_STATUSINFOFILTER_ITEMS";
    
    /** Accessibility field label for the table actions drop down list */
    public static final String TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL = "TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL";
       
    /** Accessibility field label for the page number edit field*/
    public static final String TEXT_PAGE_ENTRY_HIDDEN_LABEL = "TEXT_PAGE_ENTRY_HIDDEN_LABEL";
    
    /** The "Change all selected rows" action that is used as a label in table drop down */
    public static final String TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED = "TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED";
        
    /** The "Restore Defaults" action that is used as a label in table drop down */
    public static final String TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS = "TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS";
        
    /** Alternate text for the quick filter drop menu icon */
    public static final String ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN = 
        "ALT_TAG_TABLE_QUICK_FILTER_DROP_DOWN";
    
    /** Description text for the actions drop down list */
    public static final String TEXT_FDATEXT_ACTIONS = "TEXT_FDATEXT_ACTIONS";
    
    /** Title text for the actions drop down list */
    public static final String TEXT_FDATITLE_ACTIONS = "TEXT_FDATITLE_ACTIONS";
    
    /** Alternate text string for the Go button icon */
    public static final String TEXT_FDATITLE_ACTIONS_GO_BUTTON = "TEXT_FDATITLE_ACTIONS_GO_BUTTON";    
    
    /** Alternate text string for the Go button icon */
    public static final String TEXT_FDATEXT_ACTIONS_GO_BUTTON = "TEXT_FDATEXT_ACTIONS_GO_BUTTON";
    
    /** Alternate text for the previous button */
    public static final String ALT_TAG_IMAGE_PREVIOUS = "ALT_TAG_IMAGE_PREVIOUS";
    
    /** Alternate text for the next button */
    public static final String ALT_TAG_IMAGE_NEXT = "ALT_TAG_IMAGE_NEXT";
    
    /** Alternate text for the radio on state icon */
    public static final String ALT_TAG_IMAGE_RADIO_ON = "ALT_TAG_IMAGE_RADIO_ON";
    
    /** Alternate text for the radio off state icon */
    public static final String ALT_TAG_IMAGE_RADIO_OFF = "ALT_TAG_IMAGE_RADIO_OFF";
    
    /** Alternate text for the select on state icon */
    public static final String ALT_TAG_IMAGE_SELECT_ON = "ALT_TAG_IMAGE_SELECT_ON";
    
    /** Alternate text for the select off state icon */
    public static final String ALT_TAG_IMAGE_SELECT_OFF = "ALT_TAG_IMAGE_SELECT_OFF";
    
    /** Alternate text for false boolean state icon */
    public static final String ALT_TAG_IMAGE_BOOLEAN_FALSE = "ALT_TAG_IMAGE_BOOLEAN_FALSE";    
    
    /** Alternate text for true boolean state icon */    
    public static final String ALT_TAG_IMAGE_BOOLEAN_TRUE = "ALT_TAG_IMAGE_BOOLEAN_TRUE";
    
    /** Alternate text for the icon which implies the select all action */
    public static final String ALT_TAG_IMAGE_SELECT_ALL = "ALT_TAG_IMAGE_SELECT_ALL";
    
    /** Alternate text for the icon which implies the deselect all action */
    public static final String ALT_TAG_IMAGE_DESELECT_ALL = "ALT_TAG_IMAGE_DESELECT_ALL";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_STRINGFILTER_MATCHCASE = "TEXT_FDATITLE_STRINGFILTER_MATCHCASE";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_STRINGFILTER_MATCHCASE = "TEXT_FDATEXT_STRINGFILTER_MATCHCASE";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_STRINGFILTER_TEXT = "TEXT_FDATITLE_STRINGFILTER_TEXT";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_STRINGFILTER_TEXT = "TEXT_FDATEXT_STRINGFILTER_TEXT";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_STRINGFILTER_CONDITION = "TEXT_FDATITLE_STRINGFILTER_CONDITION";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_STRINGFILTER_CONDITION = "TEXT_FDATEXT_STRINGFILTER_CONDITION";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_SORTDIALOG_FIRSTSORT = "TEXT_FDATITLE_SORTDIALOG_SORT0";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_SORTDIALOG_FIRSTSORT = "TEXT_FDATEXT_SORTDIALOG_SORT0";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_SORTDIALOG_SECONDSORT = "TEXT_FDATITLE_SORTDIALOG_SORT1";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_SORTDIALOG_SECONDSORT = "TEXT_FDATEXT_SORTDIALOG_SORT1";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_SORTDIALOG_THIRDSORT = "TEXT_FDATITLE_SORTDIALOG_SORT2";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_SORTDIALOG_THIRDSORT = "TEXT_FDATEXT_SORTDIALOG_SORT2";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_SORTDIALOG_FOURTHSORT = "TEXT_FDATITLE_SORTDIALOG_SORT3";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_SORTDIALOG_FOURTHSORT = "TEXT_FDATEXT_SORTDIALOG_SORT3";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_SORTDIALOG_FIFTHSORT = "TEXT_FDATITLE_SORTDIALOG_SORT4";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_SORTDIALOG_FIFTHSORT = "TEXT_FDATEXT_SORTDIALOG_SORT4";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_SORTDIALOG_SORTORDER = "TEXT_FDATITLE_SORTDIALOG_SORTORDER";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_SORTDIALOG_SORTORDER = "TEXT_FDATEXT_SORTDIALOG_SORTORDER";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_BOOLEANFILTER_ITEMS = "TEXT_FDATITLE_BOOLEANFILTER_ITEMS";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_BOOLEANFILTER_ITEMS = "TEXT_FDATEXT_BOOLEANFILTER_ITEMS";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_SELECTFILTER_ITEM = "TEXT_FDATITLE_SELECTFILTER_ITEM";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_SELECTFILTER_ITEM = "TEXT_FDATEXT_SELECTFILTER_ITEM";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER = "TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER = "TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER = "TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER = "TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_NUMBERFILTER_CONDITION = "TEXT_FDATITLE_NUMBERFILTER_CONDITION";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_NUMBERFILTER_CONDITION = "TEXT_FDATEXT_NUMBERFILTER_CONDITION";
    
    /** Alternate text for a cancel dialog button */
    public static final String TEXT_FDATITLE_CANCEL_BUTTON = "TEXT_FDATITLE_CANCEL_BUTTON";
    
    /** Description text for a cancel dialog button */
    public static final String TEXT_FDATEXT_CANCEL_BUTTON = "TEXT_FDATEXT_CANCEL_BUTTON";
    
    /** Alternate text for an ok dialog button */
    public static final String TEXT_FDATITLE_OK_BUTTON = "TEXT_FDATITLE_OK_BUTTON";
    
    /** Description text for an ok dialog button */
    public static final String TEXT_FDATEXT_OK_BUTTON = "TEXT_FDATEXT_OK_BUTTON";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_DATEFILTER_STARTDATE = "TEXT_FDATITLE_DATEFILTER_STARTDATE";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_DATEFILTER_STARTDATE = "TEXT_FDATEXT_DATEFILTER_STARTDATE";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_DATEFILTER_ENDDATE = "TEXT_FDATITLE_DATEFILTER_ENDDATE";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_DATEFILTER_ENDDATE = "TEXT_FDATEXT_DATEFILTER_ENDDATE";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_DATEFILTER_STARTTIME = "TEXT_FDATITLE_DATEFILTER_STARTTIME";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_DATEFILTER_STARTTIME = "TEXT_FDATEXT_DATEFILTER_STARTTIME";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_DATEFILTER_ENDTIME = "TEXT_FDATITLE_DATEFILTER_ENDTIME";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_DATEFILTER_ENDTIME = "TEXT_FDATEXT_DATEFILTER_ENDTIME";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_DATEFILTER_CONDITION = "TEXT_FDATITLE_DATEFILTER_CONDITION";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_DATEFILTER_CONDITION = "TEXT_FDATEXT_DATEFILTER_CONDITION";
    
    /** Alternate text for the previous button */
    public static final String TEXT_FDATITLE_PREVIOUS = "TEXT_FDATITLE_PREVIOUS";
    
    /** Description text for the previous button */
    public static final String TEXT_FDATEXT_PREVIOUS = "TEXT_FDATEXT_PREVIOUS";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_PAGE_ENTRY = "TEXT_FDATITLE_PAGE_ENTRY";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_PAGE_ENTRY = "TEXT_FDATEXT_PAGE_ENTRY";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_PAGE_GO_BUTTON = "TEXT_FDATITLE_PAGE_GO_BUTTON";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_PAGE_GO_BUTTON = "TEXT_FDATEXT_PAGE_GO_BUTTON";
    
    /** Alternate text for the next button */
    public static final String TEXT_FDATITLE_NEXT = "TEXT_FDATITLE_NEXT";
    
    /** Description text for the next button */
    public static final String TEXT_FDATEXT_NEXT = "TEXT_FDATEXT_NEXT";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_SINGLE_SELECTION = "TEXT_FDATITLE_SINGLE_SELECTION";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_SINGLE_SELECTION = "TEXT_FDATEXT_SINGLE_SELECTION";
    
    /** Translatable text for the Filter Edit bookmark title */
    public static final String TEXT_FDATITLE_MULTIPLE_SELECTION = "TEXT_FDATITLE_MULTIPLE_SELECTION";
    
    /** Translatable text for the Filter Edit bookmark description */
    public static final String TEXT_FDATEXT_MULTIPLE_SELECTION = "TEXT_FDATEXT_MULTIPLE_SELECTION";
    
    /** Alternate text for displaying Select All action */
    public static final String TEXT_FDATITLE_SELECT_ALL = "TEXT_FDATITLE_SELECT_ALL";
    
    /** Displayable text for describing Select All action */
    public static final String TEXT_FDATEXT_SELECT_ALL = "TEXT_FDATEXT_SELECT_ALL";
    
    /** Alternate text for displaying Deselect All action */
    public static final String TEXT_FDATITLE_DESELECT_ALL = "TEXT_FDATITLE_DESELECT_ALL";
    
    /** Displayable text for describing Deselect All action */
    public static final String TEXT_FDATEXT_DESELECT_ALL = "TEXT_FDATEXT_DESELECT_ALL";
    
    /** Alternate text for displaying Show Filter Row action */
    public static final String TEXT_FDATITLE_SHOW_FILTER_ROW = "TEXT_FDATITLE_SHOW_FILTER_ROW";
    
    /** Displayable text for describing Show Filter Row action */
    public static final String TEXT_FDATEXT_SHOW_FILTER_ROW = "TEXT_FDATEXT_SHOW_FILTER_ROW";
    
    /** Alternate text for displaying Hide Filter Row action */
    public static final String TEXT_FDATITLE_HIDE_FILTER_ROW = "TEXT_FDATITLE_HIDE_FILTER_ROW";
    
    /** Displayable text for describing Hide Filter Row action */
    public static final String TEXT_FDATEXT_HIDE_FILTER_ROW = "TEXT_FDATEXT_HIDE_FILTER_ROW";
    
    /** Alternate text for displaying Edit Filter action */
    public static final String TEXT_FDATITLE_EDIT_FILTER = "TEXT_FDATITLE_EDIT_FILTER";
    
    /** Displayable text for describing Edit Filter action */
    public static final String TEXT_FDATEXT_EDIT_FILTER = "TEXT_FDATEXT_EDIT_FILTER";
    
    /** Alternate text for displaying Apply Filter action */
    public static final String TEXT_FDATITLE_APPLY_FILTER = "TEXT_FDATITLE_APPLY_FILTER";
    
    /** Displayable text for describing Apply Filter action */
    public static final String TEXT_FDATEXT_APPLY_FILTER = "TEXT_FDATEXT_APPLY_FILTER";
    
    /** Alternate text for displaying Unapply Filter action */
    public static final String TEXT_FDATITLE_UNAPPLY_FILTER = "TEXT_FDATITLE_UNAPPLY_FILTER";
    
    /** Displayable text for describing Unapply Filter action */
    public static final String TEXT_FDATEXT_UNAPPLY_FILTER = "TEXT_FDATEXT_UNAPPLY_FILTER";
    
    /** Alternate text for displaying Recycle/Reapply Filter action */
    public static final String TEXT_FDATITLE_RECYCLE_FILTER = "TEXT_FDATITLE_RECYCLE_FILTER";
    
    /** Displayable text for describing Recycle/Reapply Filter action */
    public static final String TEXT_FDATEXT_RECYCLE_FILTER = "TEXT_FDATEXT_RECYCLE_FILTER";
    
    /** Alternate text for displaying Clear Filters action */
    public static final String TEXT_FDATITLE_CLEAR_FILTERS = "TEXT_FDATITLE_CLEAR_FILTERS";
    
    /** Displayable text for describing Clear Filters action */
    public static final String TEXT_FDATEXT_CLEAR_FILTERS = "TEXT_FDATEXT_CLEAR_FILTERS";
    
    /** Alternate text for displaying Clear Sort action */
    public static final String TEXT_FDATITLE_CLEAR_SORTS = "TEXT_FDATITLE_CLEAR_SORTS";
    
    /** Displayable text for describing Clear Sort action */
    public static final String TEXT_FDATEXT_CLEAR_SORTS = "TEXT_FDATEXT_CLEAR_SORTS";
    
    /** Alternate text for displaying Edit Sort action */
    public static final String TEXT_FDATITLE_EDIT_SORT = "TEXT_FDATITLE_EDIT_SORT";
    
    /** Displayable text for describing Edit Sort action */
    public static final String TEXT_FDATEXT_EDIT_SORT = "TEXT_FDATEXT_EDIT_SORT";
    
    /** Alternate text for displaying the Hide table action */
    public static final String TEXT_FDATITLE_COLLAPSE_TABLE = "TEXT_FDATITLE_COLLAPSE_TABLE";
    
    /** Displayable text for describing the Hide table action */
    public static final String TEXT_FDATEXT_COLLAPSE_TABLE = "TEXT_FDATEXT_COLLAPSE_TABLE";
    
    /** Alternate text for displaying the Show table action */
    public static final String TEXT_FDATITLE_EXPAND_TABLE = "TEXT_FDATITLE_EXPAND_TABLE";
    
    /** Displayable text for describing the Show table action */
    public static final String TEXT_FDATEXT_EXPAND_TABLE = "TEXT_FDATEXT_EXPAND_TABLE";
    
    /** Alternate text for the show action bar button */
    public static final String TEXT_FDATITLE_SHOW_ACTION_BAR = "TEXT_FDATITLE_SHOW_ACTION_BAR";
    
    /** Description text for the displaying the show action bar button */
    public static final String TEXT_FDATEXT_SHOW_ACTION_BAR = "TEXT_FDATEXT_SHOW_ACTION_BAR";
    
    /** Alternate text for the hide inline action bar button */
    public static final String TEXT_FDATITLE_HIDE_ACTION_BAR = "TEXT_FDATITLE_HIDE_ACTION_BAR";
    
    /** Description text for the displaying the hide inline action bar button */
    public static final String TEXT_FDATEXT_HIDE_ACTION_BAR = "TEXT_FDATEXT_HIDE_ACTION_BAR";
    
    /** Alternate text for the close inline action bar button */
    public static final String TEXT_FDATITLE_CLOSE_ACTION_BAR = "TEXT_FDATITLE_CLOSE_ACTION_BAR";
    
    /** Description text for the displaying the close inline action bar button */
    public static final String TEXT_FDATEXT_CLOSE_ACTION_BAR = "TEXT_FDATEXT_CLOSE_ACTION_BAR";
    
    /** Title text for displaying Ascending Sorting action */
    public static final String TEXT_FDATITLE_ASCENDING_SORT = "TEXT_FDATITLE_ASCENDING_SORT";
    
    /** Displayable text for describing Ascending Sorting action */
    public static final String TEXT_FDATEXT_ASCENDING_SORT = "TEXT_FDATEXT_ASCENDING_SORT";
    
    /** Title text for displaying Descending Sorting action */
    public static final String TEXT_FDATITLE_DESCENDING_SORT = "TEXT_FDATITLE_DESCENDING_SORT";
    
    /** Displayable text for describing Descending Sorting action */
    public static final String TEXT_FDATEXT_DESCENDING_SORT = "TEXT_FDATEXT_DESCENDING_SORT";
    
    /** Title text for displaying Column is not Sorted action */
    public static final String TEXT_FDATITLE_NOT_SORTED = "TEXT_FDATITLE_NOT_SORTED";
    
    /** Displayable text for describing Column is not Sorted action */
    public static final String TEXT_FDATEXT_NOT_SORTED = "TEXT_FDATEXT_NOT_SORTED";
    
    /** Alternate text for the configure columns button */
    public static final String TEXT_FDATITLE_CONFIGURE_COLUMNS = "TEXT_FDATITLE_CONFIGURE_COLUMNS";
    
    /** Description text for the configure columns button */
    public static final String TEXT_FDATEXT_CONFIGURE_COLUMNS = "TEXT_FDATEXT_CONFIGURE_COLUMNS";
    
    /** Alternate text for the collapse table command column image */
    public static final String ALT_TAG_IMAGE_COLLAPSE_TABLE = "ALT_TAG_IMAGE_COLLAPSE_TABLE";
    
    /** Alternate text for the expand table command column image */
    public static final String ALT_TAG_IMAGE_EXPAND_TABLE = "ALT_TAG_IMAGE_EXPAND_TABLE";
    
    /** Alternate text for the show action bar command column image */
    public static final String ALT_TAG_IMAGE_SHOW_ACTIONBAR = "ALT_TAG_IMAGE_SHOW_ACTIONBAR";
    
    /** Alternate text for the hide action bar command column image */
    public static final String ALT_TAG_IMAGE_HIDE_ACTIONBAR = "ALT_TAG_IMAGE_HIDE_ACTIONBAR";
    
    /** Alternate text for the close action bar command column image */
    public static final String ALT_TAG_IMAGE_CLOSE_ACTIONBAR = "ALT_TAG_IMAGE_CLOSE_ACTIONBAR";
    
    /** Alternate text for the show filter row command column image */
    public static final String ALT_TAG_IMAGE_SHOW_FILTER_ROW = "ALT_TAG_IMAGE_SHOW_FILTER_ROW";
    
    /** Alternate text for the hide filter row command column image */
    public static final String ALT_TAG_IMAGE_HIDE_FILTER_ROW = "ALT_TAG_IMAGE_HIDE_FILTER_ROW";
    
    /** Alternate text for the apply filter command column image */
    public static final String ALT_TAG_IMAGE_APPLY_FILTER = "ALT_TAG_IMAGE_APPLY_FILTER";
    
    /** Alternate text for the unapply filter command column image */
    public static final String ALT_TAG_IMAGE_UNAPPLY_FILTER = "ALT_TAG_IMAGE_UNAPPLY_FILTER";
    
    /** Alternate text for the recycle filter command column image */
    public static final String ALT_TAG_IMAGE_RECYCLE_FILTER = "ALT_TAG_IMAGE_RECYCLE_FILTER";
    
    /** Alternate text for the clear filters command column image */
    public static final String ALT_TAG_IMAGE_CLEAR_FILTERS = "ALT_TAG_IMAGE_CLEAR_FILTERS";
    
    /** Alternate text for the clear sorts command column image */
    public static final String ALT_TAG_IMAGE_CLEAR_SORTS = "ALT_TAG_IMAGE_CLEAR_SORTS";
    
    /** Alternate text for the edit sort command column image */
    public static final String ALT_TAG_IMAGE_EDIT_SORT = "ALT_TAG_IMAGE_EDIT_SORT";
    
    /** Alternate text for the ascending sort command column image */
    public static final String ALT_TAG_IMAGE_SORT_ASCENDING = "ALT_TAG_IMAGE_SORT_ASCENDING";
    
    /** Alternate text for the descending sort command column image */
    public static final String ALT_TAG_IMAGE_SORT_DESCENDING = "ALT_TAG_IMAGE_SORT_DESCENDING";
    
    /** Alternate text for the not sorted command column image */
    public static final String ALT_TAG_IMAGE_NOT_SORTED = "ALT_TAG_IMAGE_NOT_SORTED";
    
    /** Alternate text for the configure columns command column image */
    public static final String ALT_TAG_IMAGE_CONFIGURE_COLUMNS = "ALT_TAG_IMAGE_CONFIGURE_COLUMNS";
    
    /* Alternate text for the Export Data action image. */
    public static final String ALT_TAG_IMAGE_EXPORT_DATA = "ALT_TAG_IMAGE_EXPORT_DATA";
    
    /* Alternate text for the Data retrieving error message. */
    public static final String ALT_TAG_IMAGE_ERROR = "ALT_TAG_IMAGE_ERROR";
  
    /**
     * The contents of the resource bundle:
     */
    private static final Object contents_[][] = {
    
        { TEXT_STATUS_TOTAL, " \ucd1d\uacc4: {0}" },
        { TEXT_STATUS_FILTERED, " \ud544\ud130\ub9c1\ub41c \uc218: {0}" },
        { TEXT_STATUS_DISPLAYED, " \ud45c\uc2dc\ub41c \uc218: {0}" },
        { TEXT_STATUS_SELECTED, " \uc120\ud0dd\ub41c \uc218: {0}" },
        
        { TEXT_PAGE_COUNT, "{0}/{1} \ud398\uc774\uc9c0" },
        
        { TEXT_NONE, "\uc5c6\uc74c" },
        { TEXT_GO_BUTTON, "\uc774\ub3d9" },
        { TEXT_REFRESH_BUTTON, "\ud654\uba74 \uac31\uc2e0" },
        { TEXT_ACTIONS_GO_BUTTON, "\uc774\ub3d9" },
        { TEXT_OK_BUTTON, "\ud655\uc778" },
        { TEXT_CANCEL_BUTTON, "\ucde8\uc18c" },
        { TEXT_SELECTION_COLUMN_TITLE, "\uc120\ud0dd" },
        { TEXT_NO_FILTER, "\ud544\ud130" },
        { TEXT_QUICK_FILTER, "\ube60\ub978 \ud544\ud130" }, /* Table quick filter */
        
        { TEXT_STRINGFILTER_CONTAINS, "\ub2e4\uc74c\uc744 \ud3ec\ud568" },
        { TEXT_STRINGFILTER_NOT_CONTAINED, "\ub2e4\uc74c\uc744 \ud3ec\ud568\ud558\uc9c0 \uc54a\uc74c" },
        { TEXT_STRINGFILTER_STARTSWITH, "\ub2e4\uc74c \ubb38\uc790\ub85c \uc2dc\uc791" },
        { TEXT_STRINGFILTER_ENDSWITH, "\ub2e4\uc74c \ubb38\uc790\ub85c \uc885\ub8cc" },
        { TEXT_STRINGFILTER_MATCHCASE, "\ub300\uc18c\ubb38\uc790 \uc77c\uce58" },
        { TEXT_STRINGFILTER_MATCHES, "\ub2e4\uc74c\uacfc \uc77c\uce58" },
        { TEXT_STRINGFILTER_IS_EMPTY, "\ube44\uc5b4 \uc788\uc74c" },
        { TEXT_STRINGFILTER_NOT_EMPTY, "\ube44\uc5b4 \uc788\uc9c0 \uc54a\uc74c" },
        { TEXT_STRINGFILTER_TEXT, "\ud14d\uc2a4\ud2b8" },
        { TEXT_STRINGFILTER_CONDITION, "\uc870\uac74" },
        
        { TEXT_SORTDIALOG_FIRSTSORT, "\uccab \ubc88\uc9f8 \uc815\ub82c" },
        { TEXT_SORTDIALOG_SECONDSORT, "\ub450 \ubc88\uc9f8 \uc815\ub82c" },
        { TEXT_SORTDIALOG_THIRDSORT, "\uc138 \ubc88\uc9f8 \uc815\ub82c" },
        { TEXT_SORTDIALOG_FOURTHSORT, "\ub124 \ubc88\uc9f8 \uc815\ub82c" },
        { TEXT_SORTDIALOG_FIFTHSORT, "\ub2e4\uc12f \ubc88\uc9f8 \uc815\ub82c" },
        { TEXT_SORTDIALOG_ASCENDING, "\uc624\ub984\ucc28\uc21c" },
        { TEXT_SORTDIALOG_DESCENDING, "\ub0b4\ub9bc\ucc28\uc21c" },
        
        { TEXT_BOOLEANFILTER_ITEMS, "\ud56d\ubaa9" },
        { TEXT_BOOLEANFILTER_TRUE, "\uc120\ud0dd\ub41c \ud56d\ubaa9" },
        { TEXT_BOOLEANFILTER_FALSE, "\uc120\ud0dd\ub418\uc9c0 \uc54a\uc740 \ud56d\ubaa9" },
        { TEXT_BOOLEANFILTER_EITHER, "\ubaa8\ub4e0 \ud56d\ubaa9" },
        
        /* Headings of the table for displaying selected and unselected info in the prototype values property */
        { TEXT_BOOLEANFILTER_TRUE_HEADER, "\uc120\ud0dd\ub428" },
        { TEXT_BOOLEANFILTER_FALSE_HEADER, "\uc120\ud0dd\ub418\uc9c0 \uc54a\uc74c" },
        
        { TEXT_NUMBERFILTER_CONDITION, "\uc870\uac74" },
        { TEXT_NUMBERFILTER_STARTNUMBER, "\uc22b\uc790" },
        { TEXT_NUMBERFILTER_ENDNUMBER, "\uc22b\uc790 2" },
        { TEXT_NUMBERFILTER_ALL_NUMBERS, "\ubaa8\ub4e0 \uc22b\uc790" },
        { TEXT_NUMBERFILTER_LESS_THAN, "\ub354 \uc791\uc740 \uc22b\uc790" },
        { TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO, "\uc791\uac70\ub098 \uac19\uc740 \uc22b\uc790" },
        { TEXT_NUMBERFILTER_GREATER_THAN, "\ub354 \ud070 \uc22b\uc790" },
        { TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO, "\ud06c\uac70\ub098 \uac19\uc740 \uc22b\uc790" },
        { TEXT_NUMBERFILTER_EQUAL_TO, "\uac19\uc740 \uc22b\uc790" },
        { TEXT_NUMBERFILTER_NOT_EQUAL_TO, "\uac19\uc9c0 \uc54a\uc740 \uc22b\uc790" },
        { TEXT_NUMBERFILTER_BETWEEN, "\uc0ac\uc774\uc758 \uc22b\uc790" },
        { TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE, "\uc0ac\uc774\uc758 \uc22b\uc790(\uacbd\uacc4 \ud3ec\ud568)" },
        
        { TEXT_DATEFILTER_CONDITION, "\uc870\uac74" },
        { TEXT_DATEFILTER_STARTDATE, "\ub0a0\uc9dc " }, /* One space is required */
        { TEXT_DATEFILTER_ENDDATE, "\ub0a0\uc9dc 2" }, /* One space is required */
        { TEXT_DATEFILTER_STARTTIME, "\uc2dc\uac04" },
        { TEXT_DATEFILTER_ENDTIME, "\uc2dc\uac04 2" },
        { TEXT_DATEFILTER_ALL_DATES, "\ubaa8\ub4e0 \ub0a0\uc9dc" },
        { TEXT_DATEFILTER_BEFORE, "\ub9c8\uac10\uc77c" }, /* Before */
        { TEXT_DATEFILTER_AFTER, "\uc2dc\uc791\uc77c" }, /* After */
        { TEXT_DATEFILTER_BETWEEN, "\uc0ac\uc774\uc758 \ub0a0\uc9dc" },
        
        { TEXT_SELECTFILTER_ITEM, "\ud56d\ubaa9" }, /* Single selection */
        
        { TEXT_TABLE_ACTIONS_LABEL, "--- \ud14c\uc774\ube14 \uc870\uce58 ---" },
        { TEXT_TABLE_ACTIONS_SELECT_LABEL, "--- \uc870\uce58 \uc120\ud0dd ---" },
        
        /* Table StatusInfoFilter property */
        { TEXT_STATUSINFOFILTER_ITEMS, "\ud56d\ubaa9" },
        { TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL, "\ud14c\uc774\ube14 \uc870\uce58" },
        { TEXT_PAGE_ENTRY_HIDDEN_LABEL, "\ud398\uc774\uc9c0 \ubc88\ud638" },
        { TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED, "\ubaa8\ub4e0 \uc120\ud0dd \ud56d\ubaa9 \ubcc0\uacbd" },
        { TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS, "\uae30\ubcf8\uac12 \ubcf5\uc6d0" },
        { TEXT_QUICKFILTER_ALL, "\ubaa8\ub450" },
        { TEXT_TABLE_RETRIEVAL_ERR, "\ud14c\uc774\ube14 \ub370\uc774\ud130 \uac80\uc0c9 \uc624\ub958 \ud504\ub808\uc784" },
        { TEXT_TABLE_QUICK_FILTER_DROPDOWN, "\ud14c\uc774\ube14 \ube60\ub978 \ud544\ud130 DropDown \uceec\ub7fc \ubaa9\ub85d \ud504\ub808\uc784" },

        { TEXT_FDATITLE_ACTIONS, "\uc870\uce58 \ubaa9\ub85d" },
        { TEXT_FDATEXT_ACTIONS, "\uc870\uce58 \ubaa9\ub85d\uc785\ub2c8\ub2e4. \uc870\uce58\ub97c \uc120\ud0dd\ud55c \ud6c4 \uc774\ub3d9 \ub2e8\ucd94\ub97c \ub204\ub974\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_ACTIONS_GO_BUTTON, "\uc774\ub3d9 \ub2e8\ucd94" },      
        { TEXT_FDATEXT_ACTIONS_GO_BUTTON, "\uc774 \ub2e8\ucd94\ub97c \ub20c\ub7ec \ub4dc\ub86d \ub2e4\uc6b4 \ubaa9\ub85d\uc5d0\uc11c \uc120\ud0dd\ud55c \uc870\uce58\ub97c \uc2e4\ud589\ud558\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_OK_BUTTON, "\ud655\uc778 \ub2e8\ucd94" }, /* "OK Button" */
        { TEXT_FDATEXT_OK_BUTTON, "\uc774 \ub2e8\ucd94\ub97c \ub20c\ub7ec \ub370\uc774\ud130\ub97c \uc785\ub825 \ubc0f \uc800\uc7a5\ud558\uace0 \ucc3d\uc744 \ub2eb\uc73c\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_CANCEL_BUTTON, "\ucde8\uc18c \ub2e8\ucd94" }, /* "Cancel Button" */
        { TEXT_FDATEXT_CANCEL_BUTTON, "\uc774 \ub2e8\ucd94\ub97c \ub20c\ub7ec \ub370\uc774\ud130\ub97c \uc785\ub825\ud558\uac70\ub098 \uc800\uc7a5\ud558\uc9c0 \uc54a\uace0 \ucc3d\uc744 \uc885\ub8cc\ud558\uc2ed\uc2dc\uc624. " },
        
        { TEXT_FDATITLE_STRINGFILTER_MATCHCASE, "\ub300\uc18c\ubb38\uc790 \uc77c\uce58" },
        { TEXT_FDATEXT_STRINGFILTER_MATCHCASE, "\uc774 \uc0c1\uc790\ub97c \uccb4\ud06c\ud558\uc5ec \ub300\ubb38\uc790\uc640 \uc18c\ubb38\uc790\ub97c \uad6c\ubcc4\ud558\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_STRINGFILTER_TEXT, "\ud14d\uc2a4\ud2b8" },
        { TEXT_FDATEXT_STRINGFILTER_TEXT, "\ud14c\uc774\ube14 \uceec\ub7fc\uc758 \ub0b4\uc6a9\uc744 \ud544\ud130\ub9c1\ud558\ub294 \ub370 \uc0ac\uc6a9\ud560 \ud14d\uc2a4\ud2b8, \uc22b\uc790 \ub610\ub294 \uae30\ud0c0 \ubb38\uc790\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_STRINGFILTER_CONDITION, "\uc870\uac74" },
        { TEXT_FDATEXT_STRINGFILTER_CONDITION, "\ub370\uc774\ud130\uac00 \uc774\uc804 \ud544\ub4dc\uc5d0\uc11c \uc785\ub825\ud55c \ud14d\uc2a4\ud2b8, \uc22b\uc790 \ub610\ub294 \uae30\ud0c0 \ubb38\uc790\ub97c \ud3ec\ud568\ud558\uace0 \uc788\ub294\uc9c0 \uc5ec\ubd80\uc640 \ud574\ub2f9 \ud14d\uc2a4\ud2b8, \uc22b\uc790 \ub610\ub294 \uae30\ud0c0 \ubb38\uc790\ub85c \uc2dc\uc791\ud558\uac70\ub098 \ub05d\ub098\ub294\uc9c0 \uc5ec\ubd80\uc5d0 \ub530\ub77c \ud14c\uc774\ube14 \uceec\ub7fc\uc758 \ub0b4\uc6a9\uc744 \ud544\ud130\ub9c1\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc608\ub97c \ub4e4\uc5b4, \ubb38\uc790 a\ub85c \uc2dc\uc791\ud558\ub294 \uc131\ub9cc \ud45c\uc2dc\ud558\ub3c4\ub85d \uc120\ud0dd\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. " },
        
        { TEXT_FDATITLE_SORTDIALOG_FIRSTSORT, "\uccab \ubc88\uc9f8 \uc815\ub82c" },
        { TEXT_FDATEXT_SORTDIALOG_FIRSTSORT, "\uc815\ub82c \uae30\uc900\uc73c\ub85c \uc0ac\uc6a9\ud560 \uccab \ubc88\uc9f8 \uceec\ub7fc\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_SORTDIALOG_SECONDSORT, "\ub450 \ubc88\uc9f8 \uc815\ub82c" },
        { TEXT_FDATEXT_SORTDIALOG_SECONDSORT, "\ub458 \uc774\uc0c1\uc758 \uceec\ub7fc\uc744 \uae30\uc900\uc73c\ub85c \uc815\ub82c\ud558\ub294 \uacbd\uc6b0 \uc774 \uc0c1\uc790\ub97c \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624. \ubaa9\ub85d\uc774 \uccab \ubc88\uc9f8 \uc815\ub82c \uc0c1\uc790\uc758 \uceec\ub7fc\uc744 \uae30\uc900\uc73c\ub85c \uc815\ub82c\ub41c \ud6c4 \ub2e4\uc74c \uc21c\uc11c\uc758 \uceec\ub7fc\uc744 \uae30\uc900\uc73c\ub85c \uc815\ub82c\ub429\ub2c8\ub2e4. " },
        { TEXT_FDATITLE_SORTDIALOG_THIRDSORT, "\uc138 \ubc88\uc9f8 \uc815\ub82c" },
        { TEXT_FDATEXT_SORTDIALOG_THIRDSORT, "\ub458 \uc774\uc0c1\uc758 \uceec\ub7fc\uc744 \uae30\uc900\uc73c\ub85c \uc815\ub82c\ud558\ub294 \uacbd\uc6b0 \uc774 \uc0c1\uc790\ub97c \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624. \ubaa9\ub85d\uc774 \uccab \ubc88\uc9f8 \uc815\ub82c \uc0c1\uc790\uc758 \uceec\ub7fc\uc744 \uae30\uc900\uc73c\ub85c \uc815\ub82c\ub41c \ud6c4 \ub2e4\uc74c \uc21c\uc11c\uc758 \uceec\ub7fc\uc744 \uae30\uc900\uc73c\ub85c \uc815\ub82c\ub429\ub2c8\ub2e4. " },
        { TEXT_FDATITLE_SORTDIALOG_FOURTHSORT, "\ub124 \ubc88\uc9f8 \uc815\ub82c" },
        { TEXT_FDATEXT_SORTDIALOG_FOURTHSORT, "\ub458 \uc774\uc0c1\uc758 \uceec\ub7fc\uc744 \uae30\uc900\uc73c\ub85c \uc815\ub82c\ud558\ub294 \uacbd\uc6b0 \uc774 \uc0c1\uc790\ub97c \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624. \ubaa9\ub85d\uc774 \uccab \ubc88\uc9f8 \uc815\ub82c \uc0c1\uc790\uc758 \uceec\ub7fc\uc744 \uae30\uc900\uc73c\ub85c \uc815\ub82c\ub41c \ud6c4 \ub2e4\uc74c \uc21c\uc11c\uc758 \uceec\ub7fc\uc744 \uae30\uc900\uc73c\ub85c \uc815\ub82c\ub429\ub2c8\ub2e4. " },
        { TEXT_FDATITLE_SORTDIALOG_FIFTHSORT, "\ub2e4\uc12f \ubc88\uc9f8 \uc815\ub82c" },
        { TEXT_FDATEXT_SORTDIALOG_FIFTHSORT, "\ub458 \uc774\uc0c1\uc758 \uceec\ub7fc\uc744 \uae30\uc900\uc73c\ub85c \uc815\ub82c\ud558\ub294 \uacbd\uc6b0 \uc774 \uc0c1\uc790\ub97c \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624. \ubaa9\ub85d\uc774 \uccab \ubc88\uc9f8 \uc815\ub82c \uc0c1\uc790\uc758 \uceec\ub7fc\uc744 \uae30\uc900\uc73c\ub85c \uc815\ub82c\ub41c \ud6c4 \ub2e4\uc74c \uc21c\uc11c\uc758 \uceec\ub7fc\uc744 \uae30\uc900\uc73c\ub85c \uc815\ub82c\ub429\ub2c8\ub2e4. " },
        { TEXT_FDATITLE_SORTDIALOG_SORTORDER, "\uc815\ub82c \uc21c\uc11c" },
        { TEXT_FDATEXT_SORTDIALOG_SORTORDER, "\uc815\ub82c\uc744 \uc218\ud589\ud560 \uc21c\uc11c\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \uc624\ub984\ucc28\uc21c \ub610\ub294 \ub0b4\ub9bc\ucc28\uc21c\uc785\ub2c8\ub2e4. " },
        { TEXT_FDATITLE_BOOLEANFILTER_ITEMS, "\ud56d\ubaa9" },
        { TEXT_FDATEXT_BOOLEANFILTER_ITEMS, "\uc120\ud0dd\ub41c \ud56d\ubaa9 \ub610\ub294 \uc120\ud0dd\ub418\uc9c0 \uc54a\uc740 \ud56d\ubaa9\uc744 \ud45c\uc2dc\ud558\ub3c4\ub85d \uc120\ud0dd\ud558\uc5ec \uc774 \uceec\ub7fc\uc758 \ub0b4\uc6a9\uc744 \ud544\ud130\ub9c1\ud558\uc2ed\uc2dc\uc624. \ubaa8\ub4e0 \ud56d\ubaa9\uc744 \uc120\ud0dd\ud560 \uc218\ub3c4 \uc788\uc9c0\ub9cc \uc774 \uc635\uc158\uc5d0\uc11c\ub294 \ud14c\uc774\ube14 \ub370\uc774\ud130\ub97c \ud544\ud130\ub9c1\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. " },
        { TEXT_FDATITLE_SELECTFILTER_ITEM, "\ud56d\ubaa9" }, /* Single selection */
        { TEXT_FDATEXT_SELECTFILTER_ITEM, "\ub4dc\ub86d \ub2e4\uc6b4 \ubaa9\ub85d\uc5d0 \uc788\ub294 \ud56d\ubaa9 \uc911 \ud558\ub098\ub97c \ud45c\uc2dc\ud558\ub3c4\ub85d \uc120\ud0dd\ud558\uc5ec \uc774 \uceec\ub7fc\uc758 \ub0b4\uc6a9\uc744 \ud544\ud130\ub9c1\ud558\uc2ed\uc2dc\uc624. " }, /* Single selection */   
        { TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER, "\uc22b\uc790" },
        { TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER, "\ud14c\uc774\ube14 \uceec\ub7fc\uc758 \ub0b4\uc6a9\uc744 \ud544\ud130\ub9c1\ud558\ub294 \ub370 \uc0ac\uc6a9\ud560 \uc22b\uc790\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER, "\uc22b\uc7902" },
        { TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER, "\ud14c\uc774\ube14 \uceec\ub7fc\uc758 \ub0b4\uc6a9\uc744 \ud544\ud130\ub9c1\ud558\ub294 \ub370 \uc0ac\uc6a9\ud560 \uc22b\uc790\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_NUMBERFILTER_CONDITION, "\uc870\uac74" },
        { TEXT_FDATEXT_NUMBERFILTER_CONDITION, "\ubaa8\ub4e0 \uc22b\uc790\ub97c \ud45c\uc2dc\ud560\uc9c0 \uc544\ub2c8\uba74 \uc9c0\uc815\ub41c \uac12\uacfc \ub3d9\uc77c\ud558\uac70\ub098 \ub3d9\uc77c\ud558\uc9c0 \uc54a\uc740 \uc22b\uc790, \uc9c0\uc815\ub41c \uac12 \ubbf8\ub9cc \ub610\ub294 \uc774\uc0c1\uc758 \uc22b\uc790 \ub610\ub294 \uc9c0\uc815\ub41c \uac12 \uc0ac\uc774\uc758 \uc22b\uc790\ub9cc \ud45c\uc2dc\ud560\uc9c0\uc5d0 \ub530\ub77c \ud14c\uc774\ube14 \uceec\ub7fc\uc758 \ub0b4\uc6a9\uc744 \ud544\ud130\ub9c1\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc608\ub97c \ub4e4\uc5b4, 1 - 5 \uc0ac\uc774\uc758 \uc22b\uc790\ub9cc \ud45c\uc2dc\ud558\ub3c4\ub85d \uc120\ud0dd\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. " },
        { TEXT_FDATITLE_DATEFILTER_STARTDATE, "\ub0a0\uc9dc " }, /* One space required */
        { TEXT_FDATEXT_DATEFILTER_STARTDATE, "\ud14c\uc774\ube14 \uceec\ub7fc\uc758 \ub0b4\uc6a9\uc744 \ud544\ud130\ub9c1\ud558\ub294 \ub370 \uc0ac\uc6a9\ud560 \ub0a0\uc9dc\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624. \uc9c0\uc6d0\uc744 \ubc1b\uc73c\ub824\uba74 \uce98\ub9b0\ub354 \uc544\uc774\ucf58\uc744 \ub204\ub974\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_DATEFILTER_ENDDATE, "Date2" },
        { TEXT_FDATEXT_DATEFILTER_ENDDATE, "\ud14c\uc774\ube14 \uceec\ub7fc\uc758 \ub0b4\uc6a9\uc744 \ud544\ud130\ub9c1\ud558\ub294 \ub370 \uc0ac\uc6a9\ud560 \ub0a0\uc9dc\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624. \uc9c0\uc6d0\uc744 \ubc1b\uc73c\ub824\uba74 \uce98\ub9b0\ub354 \uc544\uc774\ucf58\uc744 \ub204\ub974\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_DATEFILTER_STARTTIME, "\uc2dc\uac04" },
        { TEXT_FDATEXT_DATEFILTER_STARTTIME, "\ud14c\uc774\ube14 \uceec\ub7fc\uc758 \ub0b4\uc6a9\uc744 \ud544\ud130\ub9c1\ud558\ub294 \ub370 \uc0ac\uc6a9\ud560 \uc2dc\uac04\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624. \uc9c0\uc6d0\uc744 \ubc1b\uc73c\ub824\uba74 \uc2dc\uacc4 \uc544\uc774\ucf58\uc744 \ub204\ub974\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_DATEFILTER_ENDTIME, "Time2" },
        { TEXT_FDATEXT_DATEFILTER_ENDTIME, "\ud14c\uc774\ube14 \uceec\ub7fc\uc758 \ub0b4\uc6a9\uc744 \ud544\ud130\ub9c1\ud558\ub294 \ub370 \uc0ac\uc6a9\ud560 \uc2dc\uac04\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624. \uc9c0\uc6d0\uc744 \ubc1b\uc73c\ub824\uba74 \uc2dc\uacc4 \uc544\uc774\ucf58\uc744 \ub204\ub974\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_DATEFILTER_CONDITION, "\uc870\uac74" },
        { TEXT_FDATEXT_DATEFILTER_CONDITION, "\ubaa8\ub4e0 \ub0a0\uc9dc\uc758 \ub370\uc774\ud130\ub97c \ud45c\uc2dc\ud560\uc9c0 \uc544\ub2c8\uba74 \ud2b9\uc815 \ub0a0\uc9dc\uae4c\uc9c0\uc758 \ub370\uc774\ud130, \ud2b9\uc815 \ub0a0\uc9dc\ub85c\ubd80\ud130\uc758 \ub370\uc774\ud130 \ub610\ub294 \uc9c0\uc815\ub41c \ub450 \ub0a0\uc9dc \uc0ac\uc774\uc758 \ub370\uc774\ud130\ub9cc \ud45c\uc2dc\ud560\uc9c0\uc5d0 \ub530\ub77c \ud14c\uc774\ube14 \uceec\ub7fc\uc758 \ub0b4\uc6a9\uc744 \ud544\ud130\ub9c1\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc608\ub97c \ub4e4\uc5b4, 7\uc6d4 1\uc77c\uacfc 7\uc6d4 3\uc77c \uc0ac\uc774\uc5d0 \uc218\uc2e0\ub41c \ub370\uc774\ud130\ub9cc \ud45c\uc2dc\ud558\ub3c4\ub85d \uc120\ud0dd\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. " },
        
        { TEXT_FDATITLE_PREVIOUS, "\uc774\uc804 \ud398\uc774\uc9c0" },
        { TEXT_FDATEXT_PREVIOUS, "\uc774 \uc544\uc774\ucf58\uc744 \ub20c\ub7ec \ud14c\uc774\ube14\uc5d0 \ud45c\uc2dc\ub418\ub294 \uc774\uc804 \ud56d\ubaa9 \uc138\ud2b8\uc758 \ud14c\uc774\ube14 \ub0b4\uc6a9\uc744 \ud45c\uc2dc\ud558\uc2ed\uc2dc\uc624. " },        
        { TEXT_FDATITLE_PAGE_ENTRY, "\ud398\uc774\uc9c0" },
        { TEXT_FDATEXT_PAGE_ENTRY, "\ud14c\uc774\ube14 \ub370\uc774\ud130\uc758 \ud2b9\uc815 \ud398\uc774\uc9c0\ub85c \uc774\ub3d9\ud558\ub824\uba74 \uc774 \ud544\ub4dc\uc5d0 \ud398\uc774\uc9c0 \ubc88\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624. \ud398\uc774\uc9c0 \ubc88\ud638\ub97c \uc785\ub825\ud55c \ud6c4 \uc774\ub3d9\uc744 \ub204\ub974\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_PAGE_GO_BUTTON, "\uc774\ub3d9 \ub2e8\ucd94" },
        { TEXT_FDATEXT_PAGE_GO_BUTTON, "\uc774 \ub2e8\ucd94\ub97c \ub20c\ub7ec \uc774\uc804 \ud544\ub4dc\uc5d0 \uc785\ub825\ud55c \ud14c\uc774\ube14 \ub370\uc774\ud130\uc758 \ud2b9\uc815 \ud398\uc774\uc9c0\ub85c \uc774\ub3d9\ud558\uc2ed\uc2dc\uc624. " },        
        { TEXT_FDATITLE_NEXT, "\ub2e4\uc74c \ud398\uc774\uc9c0" },
        { TEXT_FDATEXT_NEXT, "\uc774 \uc544\uc774\ucf58\uc744 \ub20c\ub7ec \ud14c\uc774\ube14\uc5d0 \ud45c\uc2dc\ub418\ub294 \ub2e4\uc74c \ud56d\ubaa9 \uc138\ud2b8\uc758 \ud14c\uc774\ube14 \ub0b4\uc6a9\uc744 \ud45c\uc2dc\ud558\uc2ed\uc2dc\uc624. " },
        
        { TEXT_FDATITLE_SINGLE_SELECTION, "\ub2e8\uc77c \uc120\ud0dd\uc0ac\ud56d\uc744 \uc704\ud55c \ub2e8\uc77c \uc120\ud0dd \ub2e8\ucd94" },
        { TEXT_FDATEXT_SINGLE_SELECTION, "\ub2e8\uc77c \uc120\ud0dd \ub2e8\ucd94\ub97c \ub20c\ub7ec \ud56d\ubaa9\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \ud558\ub098\uc758 \ud56d\ubaa9\ub9cc \uc120\ud0dd\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. " },
        
        { TEXT_FDATITLE_MULTIPLE_SELECTION, "\ub2e4\uc911 \uc120\ud0dd\uc0ac\ud56d\uc744 \uc704\ud55c \uc120\ud0dd\ub780" },
        { TEXT_FDATEXT_MULTIPLE_SELECTION, "\uc120\ud0dd\ub780\uc744 \ub20c\ub7ec \ud56d\ubaa9\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \ub458 \uc774\uc0c1\uc758 \uc120\ud0dd\ub780\uc744 \uc120\ud0dd\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
        
        { TEXT_FDATITLE_SELECT_ALL, "\ubaa8\ub450 \uc120\ud0dd" }, /* "Select All" */
        { TEXT_FDATEXT_SELECT_ALL, "\uc774 \uc544\uc774\ucf58\uc744 \ub20c\ub7ec \ud14c\uc774\ube14\uc758 \ubaa8\ub4e0 \ud56d\ubaa9\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. " }, /* "Select All" */
        { TEXT_FDATITLE_DESELECT_ALL, "\ubaa8\ub450 \uc120\ud0dd \ucde8\uc18c" }, /* "Deselect All" */
        { TEXT_FDATEXT_DESELECT_ALL, "\uc774 \uc544\uc774\ucf58\uc744 \ub20c\ub7ec \ud14c\uc774\ube14\uc5d0\uc11c \uc120\ud0dd\ub41c \ubaa8\ub4e0 \ud56d\ubaa9\uc744 \uc120\ud0dd \ucde8\uc18c\ud558\uc2ed\uc2dc\uc624. " }, /* "Deselect All" */
        
        { TEXT_FDATITLE_SHOW_FILTER_ROW, "\ud544\ud130 \ud589 \ud45c\uc2dc" },
        { TEXT_FDATEXT_SHOW_FILTER_ROW, "\uc774 \uc544\uc774\ucf58\uc744 \ub20c\ub7ec \ud14c\uc774\ube14 \ub0b4\uc6a9\uc744 \ud544\ud130\ub9c1\ud560 \uc218 \uc788\ub294 \ud14c\uc774\ube14 \ud589\uc744 \ucd94\uac00\ud558\uc2ed\uc2dc\uc624. \ud544\ud130\ub294 \ud574\ub2f9 \uceec\ub7fc \ud5e4\ub354 \uc544\ub798\uc5d0 \ud45c\uc2dc\ub429\ub2c8\ub2e4. \"\ud544\ud130\" \ub9c1\ud06c\uc5d0 \ud45c\uc2dc\ub41c \ub300\ub85c \uc774\ub7ec\ud55c \ud544\ud130\ub294 \ucd08\uae30\uc5d0 \ube44\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. " },
        { TEXT_FDATITLE_HIDE_FILTER_ROW, "\ud544\ud130 \ud589 \uc228\uae30\uae30" },
        { TEXT_FDATEXT_HIDE_FILTER_ROW, "\uc774 \uc544\uc774\ucf58\uc744 \ub20c\ub7ec \ud14c\uc774\ube14 \ub0b4\uc6a9\uc744 \ud544\ud130\ub9c1\ud560 \uc218 \uc788\ub294 \ud14c\uc774\ube14 \ud589\uc744 \uc81c\uac70\ud558\uc2ed\uc2dc\uc624. \ud544\ud130\ub294 \ud574\ub2f9 \uceec\ub7fc \ud5e4\ub354 \uc544\ub798\uc5d0 \ud45c\uc2dc\ub429\ub2c8\ub2e4. \"\ud544\ud130\" \ub9c1\ud06c\uc5d0 \ud45c\uc2dc\ub41c \ub300\ub85c \uc774\ub7ec\ud55c \ud544\ud130\ub294 \ucd08\uae30\uc5d0 \ube44\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. " },
        { TEXT_FDATITLE_EDIT_FILTER, "\ud544\ud130 \ub0b4\uc6a9 \ud3b8\uc9d1" },
        { TEXT_FDATEXT_EDIT_FILTER, "\uac01 \uceec\ub7fc\uc5d0 \ub300\ud574 \uc124\uc815\ub418\ub294 \ud544\ud130\ub294 \uceec\ub7fc \ud5e4\ub354 \uc544\ub798\uc5d0 \ud45c\uc2dc\ub429\ub2c8\ub2e4. \uc774\ub7ec\ud55c \ud544\ud130\ub294 \ucd08\uae30\uc5d0 \"\ud544\ud130\"\ub85c \uc124\uc815\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. \ud544\ud130\ub97c \ub20c\ub7ec \ud2b9\uc815 \uceec\ub7fc\uc758 \ud544\ud130 \ub0b4\uc6a9\uc744 \uc815\uc758\ud558\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_APPLY_FILTER, "\ud544\ud130 \ud574\uc81c" },
        { TEXT_FDATEXT_APPLY_FILTER, "\uc774 \uc544\uc774\ucf58\uc740 \ud544\ud130\uac00 \ube44\ud65c\uc131 \uc0c1\ud0dc\uc784\uc744 \ub098\ud0c0\ub0c5\ub2c8\ub2e4(\ud544\ud130\uac00 \uc815\uc758\ub418\uc5c8\uc9c0\ub9cc \ud604\uc7ac \uc801\uc6a9\ub418\uc9c0 \uc54a\uc74c\uc744 \uc758\ubbf8\ud568). \ud544\ud130\ub97c \ud65c\uc131\ud654\ud558\ub824\uba74 \uc774 \uc544\uc774\ucf58\uc744 \ub204\ub974\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_UNAPPLY_FILTER, "\ud544\ud130 \uc124\uc815" },
        { TEXT_FDATEXT_UNAPPLY_FILTER, "\uc774 \uc544\uc774\ucf58\uc740 \ud544\ud130\uac00 \ud65c\uc131 \uc0c1\ud0dc\uc784\uc744 \ub098\ud0c0\ub0c5\ub2c8\ub2e4. \ud544\ud130\ub294 \ubaa9\ub85d\uc5d0 \uc788\ub294 \ud56d\ubaa9\uc758 \ud2b9\uc815 \ubcf4\uae30\uc785\ub2c8\ub2e4. \ud544\ud130\ub97c \ube44\ud65c\uc131\ud654\ud558\ub824\uba74 \uc774 \uc544\uc774\ucf58\uc744 \ub204\ub974\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_RECYCLE_FILTER, "\ud544\ud130 \uc7ac\uc21c\ud658" },
        { TEXT_FDATEXT_RECYCLE_FILTER, "\uc774 \uceec\ub7fc\uc758 \ub370\uc774\ud130\uac00 \uac31\uc2e0\ub418\uc5c8\uc73c\uba70 \ud544\ud130\ub97c \ud1b5\ud574 \uc7ac\uc21c\ud658\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4. \uc774 \uc544\uc774\ucf58\uc744 \ub20c\ub7ec \uc774 \ud14c\uc774\ube14 \uceec\ub7fc\uc5d0 \uc788\ub294 \ub0b4\uc6a9\uc5d0 \ud544\ud130\ub97c \ub2e4\uc2dc \uc801\uc6a9\ud558\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_CLEAR_FILTERS, "\ubaa8\ub4e0 \ud544\ud130 \uc9c0\uc6b0\uae30" },
        { TEXT_FDATEXT_CLEAR_FILTERS, "\uc774 \uc544\uc774\ucf58\uc744 \ub20c\ub7ec \ubaa8\ub4e0 \ud544\ud130\uc758 \ub0b4\uc6a9\uc744 \uc0ad\uc81c\ud558\uc2ed\uc2dc\uc624. \uadf8\ub7ec\uba74 \ubaa8\ub4e0 \ud544\ud130\uac00 \ucd08\uae30 \uc0c1\ud0dc\uc778 \"\ud544\ud130\"\ub85c \ub3cc\uc544\uac11\ub2c8\ub2e4. " },
        { TEXT_FDATITLE_CLEAR_SORTS, "\ubaa8\ub4e0 \uc815\ub82c \uc9c0\uc6b0\uae30" },
        { TEXT_FDATEXT_CLEAR_SORTS, "\uc774 \uc544\uc774\ucf58\uc744 \ub20c\ub7ec \ud14c\uc774\ube14\uc758 \ubaa8\ub4e0 \uceec\ub7fc\uc5d0 \ub300\ud55c \uc815\ub82c\uc744 \uc9c0\uc6b0\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_EDIT_SORT, "\uc815\ub82c \ud3b8\uc9d1" },
        { TEXT_FDATEXT_EDIT_SORT, "\uc774 \uc544\uc774\ucf58\uc744 \ub20c\ub7ec \ud14c\uc774\ube14 \uceec\ub7fc\uc758 \uc815\ub82c \uae30\uc900\uc744 \ud3b8\uc9d1\ud558\uc2ed\uc2dc\uc624. " },
        
        { TEXT_FDATITLE_COLLAPSE_TABLE, "\ud14c\uc774\ube14 \uc811\uae30" },
        { TEXT_FDATEXT_COLLAPSE_TABLE, "\uc774 \uc544\uc774\ucf58\uc744 \ub20c\ub7ec \ud14c\uc774\ube14 \ub0b4\uc6a9\uc744 \uc228\uae30\uc2ed\uc2dc\uc624. \ud14c\uc774\ube14 \uceec\ub7fc \ud5e4\ub354\ub294 \uc815\ub82c \ubc0f \ud544\ud130 \uc815\ubcf4\ub97c \ud45c\uc2dc\ud558\ub294 \ud14c\uc774\ube14 \ud589\uacfc \ud568\uaed8 \uacc4\uc18d \ud45c\uc2dc\ub429\ub2c8\ub2e4. " },
        { TEXT_FDATITLE_EXPAND_TABLE, "\ud14c\uc774\ube14 \ud3bc\uce58\uae30" },
        { TEXT_FDATEXT_EXPAND_TABLE, "\uc774 \uc544\uc774\ucf58\uc744 \ub20c\ub7ec \ud14c\uc774\ube14\uc758 \ub0b4\uc6a9\uc744 \ud45c\uc2dc\ud558\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_SHOW_ACTION_BAR, "\uc778\ub77c\uc778 \uc870\uce58 \ub9c9\ub300 \uc0ac\uc6a9" },
        { TEXT_FDATEXT_SHOW_ACTION_BAR, "\uc774 \uc544\uc774\ucf58\uc744 \ub20c\ub7ec \ud14c\uc774\ube14\uc5d0\uc11c \uc778\ub77c\uc778 \uc870\uce58 \ub9c9\ub300\ub97c \uc0ac\uc6a9\ud558\ub3c4\ub85d \ud558\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_HIDE_ACTION_BAR, "\uc778\ub77c\uc778 \uc870\uce58 \ub9c9\ub300 \uc0ac\uc6a9 \uc548\ud568" },
        { TEXT_FDATEXT_HIDE_ACTION_BAR, "\uc774 \uc544\uc774\ucf58\uc744 \ub20c\ub7ec \ud14c\uc774\ube14\uc5d0\uc11c \uc778\ub77c\uc778 \uc870\uce58 \ub9c9\ub300\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub3c4\ub85d \ud558\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_ASCENDING_SORT, "\uc624\ub984\ucc28\uc21c\uc73c\ub85c \uc815\ub82c\ub41c \uceec\ub7fc" },
        { TEXT_FDATEXT_ASCENDING_SORT, "\uc774 \uc544\uc774\ucf58\uc740 \uc774 \uceec\ub7fc\uc774 \uc624\ub984\ucc28\uc21c\uc73c\ub85c \uc815\ub82c\ub418\uc5b4 \uc788\uc74c\uc744 \ub098\ud0c0\ub0c5\ub2c8\ub2e4. \ub0b4\ub9bc\ucc28\uc21c\uc73c\ub85c \uc815\ub82c\ud558\ub824\uba74 \uc774 \uc544\uc774\ucf58\uc744 \ub204\ub974\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_DESCENDING_SORT, "\ub0b4\ub9bc\ucc28\uc21c\uc73c\ub85c \uc815\ub82c\ub41c \uceec\ub7fc" },
        { TEXT_FDATEXT_DESCENDING_SORT, "\uc774 \uc544\uc774\ucf58\uc740 \uc774 \uceec\ub7fc\uc774 \ub0b4\ub9bc\ucc28\uc21c\uc73c\ub85c \uc815\ub82c\ub418\uc5b4 \uc788\uc74c\uc744 \ub098\ud0c0\ub0c5\ub2c8\ub2e4. \uc624\ub984\ucc28\uc21c\uc73c\ub85c \uc815\ub82c\ud558\ub824\uba74 \uc774 \uc544\uc774\ucf58\uc744 \ub204\ub974\uc2ed\uc2dc\uc624. " },
        { TEXT_FDATITLE_NOT_SORTED, "\uceec\ub7fc\uc774 \uc815\ub82c\ub418\uc9c0 \uc54a\uc74c" },
        { TEXT_FDATEXT_NOT_SORTED, "\uc774 \uc544\uc774\ucf58\uc740 \uc774 \uceec\ub7fc\uc774 \uc815\ub82c\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc74c\uc744 \ub098\ud0c0\ub0c5\ub2c8\ub2e4. \uc624\ub984\ucc28\uc21c\uc73c\ub85c \uc815\ub82c\ud558\ub824\uba74 \uc774 \uc544\uc774\ucf58\uc744 \ub204\ub974\uc2ed\uc2dc\uc624. " },
        
        { TEXT_FDATITLE_CONFIGURE_COLUMNS, "\uceec\ub7fc \uad6c\uc131" },
        { TEXT_FDATEXT_CONFIGURE_COLUMNS, "\uc774 \uc544\uc774\ucf58\uc744 \ub20c\ub7ec \ud14c\uc774\ube14 \uceec\ub7fc\uc744 \uad6c\uc131\ud558\uc2ed\uc2dc\uc624. " },
        
        { ALT_TAG_IMAGE_PREVIOUS, "\uc774\uc804 \ud398\uc774\uc9c0" },
        { ALT_TAG_IMAGE_NEXT, "\ub2e4\uc74c \ud398\uc774\uc9c0" },
        { ALT_TAG_IMAGE_RADIO_ON, "\uc120\ud0dd\ub428" },
        { ALT_TAG_IMAGE_RADIO_OFF, "\uc120\ud0dd\ud558\uc9c0 \uc54a\uc74c" },
        { ALT_TAG_IMAGE_SELECT_ON, "\uc120\ud0dd\ub428" },
        { ALT_TAG_IMAGE_SELECT_OFF, "\uc120\ud0dd\ud558\uc9c0 \uc54a\uc74c" },
        { ALT_TAG_IMAGE_BOOLEAN_FALSE, "\uac70\uc9d3" },
        { ALT_TAG_IMAGE_BOOLEAN_TRUE, "\ucc38" },
        { ALT_TAG_IMAGE_SELECT_ALL, "\ubaa8\ub450 \uc120\ud0dd" },
        { ALT_TAG_IMAGE_DESELECT_ALL, "\ubaa8\ub450 \uc120\ud0dd \ucde8\uc18c" },
        
        { ALT_TAG_IMAGE_SHOW_FILTER_ROW, "\ud544\ud130 \ud589 \ud45c\uc2dc" },
        { ALT_TAG_IMAGE_HIDE_FILTER_ROW, "\ud544\ud130 \ud589 \uc228\uae30\uae30" },
        { ALT_TAG_IMAGE_APPLY_FILTER, "\ud544\ud130\uac00 \ube44\ud65c\uc131 \uc0c1\ud0dc\uc784" },
        { ALT_TAG_IMAGE_UNAPPLY_FILTER, "\ud544\ud130\uac00 \ud65c\uc131 \uc0c1\ud0dc\uc784" },
        { ALT_TAG_IMAGE_RECYCLE_FILTER, "\ud544\ud130\ub97c \uc7ac\uc21c\ud658\ud574\uc57c \ud568" },
        { ALT_TAG_IMAGE_CLEAR_FILTERS, "\ubaa8\ub4e0 \ud544\ud130 \uc9c0\uc6b0\uae30" },
        { ALT_TAG_IMAGE_CLEAR_SORTS, "\ubaa8\ub4e0 \uc815\ub82c \uc9c0\uc6b0\uae30" },
        { ALT_TAG_IMAGE_EDIT_SORT, "\uc815\ub82c \ud3b8\uc9d1" },
        { ALT_TAG_IMAGE_SORT_ASCENDING, "\uc624\ub984\ucc28\uc21c \uc815\ub82c \uc21c\uc11c - \ub0b4\ub9bc\ucc28\uc21c\uc73c\ub85c \uc815\ub82c\ud558\ub824\uba74 \ub204\ub984" },
        { ALT_TAG_IMAGE_SORT_DESCENDING, "\ub0b4\ub9bc\ucc28\uc21c \uc815\ub82c \uc21c\uc11c - \uc624\ub984\ucc28\uc21c\uc73c\ub85c \uc815\ub82c\ud558\ub824\uba74 \ub204\ub984" },
        { ALT_TAG_IMAGE_NOT_SORTED, "\uc815\ub82c\ub418\uc9c0 \uc54a\uc74c - \uc624\ub984\ucc28\uc21c\uc73c\ub85c \uc815\ub82c\ud558\ub824\uba74 \ub204\ub984" },
        
        { ALT_TAG_IMAGE_COLLAPSE_TABLE, "\ud14c\uc774\ube14 \uc811\uae30" },
        { ALT_TAG_IMAGE_EXPAND_TABLE, "\ud14c\uc774\ube14 \ud3bc\uce58\uae30" },
        { ALT_TAG_IMAGE_SHOW_ACTIONBAR, "\uc778\ub77c\uc778 \uc870\uce58 \ub9c9\ub300 \uc0ac\uc6a9" },
        { ALT_TAG_IMAGE_HIDE_ACTIONBAR, "\uc778\ub77c\uc778 \uc870\uce58 \ub9c9\ub300 \uc0ac\uc6a9 \uc548\ud568" },
        { ALT_TAG_IMAGE_CLOSE_ACTIONBAR, "\uc778\ub77c\uc778 \uc870\uce58 \ub9c9\ub300 \ub2eb\uae30" },
        { ALT_TAG_IMAGE_CONFIGURE_COLUMNS, "\uceec\ub7fc \uad6c\uc131" },
         
        { ALT_TAG_IMAGE_EXPORT_DATA, "\ub370\uc774\ud130 \ubc18\ucd9c" },
        { ALT_TAG_IMAGE_ERROR, "\ub370\uc774\ud130 \uc218\uc9d1 \uc911 \uc624\ub958 \ubc1c\uc0dd" },
        
        { ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN, "\ud14c\uc774\ube14 \ube60\ub978 \ud544\ud130 \ub4dc\ub86d \ub2e4\uc6b4" },

        { "", "" }
    };
        
}
