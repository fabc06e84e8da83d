/*
 * Supplies Japanese text for a table component, served through the standard ListResourceBundle
 * lookup. The text covers status lines, buttons, filter and sort dialogs, paging, selection
 * controls, per-control help pairs and image alt text. Each public constant is a lookup key, and
 * what matters is its string value, not its name: contents_ pairs those values with Japanese
 * strings, and getContents hands the array to ListResourceBundle, which answers getString and
 * getObject from it. ResourceBundle.getBundle, given BUNDLENAME and a Japanese locale, picks this
 * class because its name carries the _ja suffix.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only member the framework calls is getContents; key lookup,
 * caching and fallback to a parent bundle come from the JDK base classes. Callers therefore see a
 * key's Japanese text only when they request this bundle with a Japanese locale.
 */
public class TableResources_ja extends ListResourceBundle
{

  /**
   * Base name without the locale suffix, which is the form ResourceBundle.getBundle expects;
   * passing the full class name including _ja would still find this class but would bypass the
   * locale-based selection among sibling bundles.
   */
  public static final String BUNDLENAME =     "com.ibm.psw.wcl.nls.TableResources";
  /**
   * The four status values each start with a space and carry one {0} placeholder in MessageFormat
   * syntax. A caller must substitute the count, for example 12 gives " 合計: 12"; the leading space
   * is part of the returned text, so trimming it changes how adjacent status items run together.
   */
  public static final String TEXT_STATUS_TOTAL =      "TEXT_STATUS_TOTAL";
  public static final String TEXT_STATUS_FILTERED =     "TEXT_STATUS_FILTERED";
  public static final String TEXT_STATUS_DISPLAYED =     "TEXT_STATUS_DISPLAYED";
  public static final String TEXT_STATUS_SELECTED =     "TEXT_STATUS_SELECTED";
  /**
   * Value "ページ {0}/{1}" takes two arguments in order, so formatting with 3 and 10 yields "ページ
   * 3/10"; swapping the argument order at the call site would print the totals reversed.
   */
  public static final String TEXT_PAGE_COUNT =      "TEXT_PAGE_COUNT";
  public static final String TEXT_NONE =      "TEXT_NONE";
  /**
   * TEXT_GO_BUTTON and TEXT_ACTIONS_GO_BUTTON are separate keys that both map to "実行". The help
   * strings for the actions list and page entry quote that same word in 「」 brackets, so renaming
   * the button here means editing those help values as well.
   */
  public static final String TEXT_GO_BUTTON =      "TEXT_GO_BUTTON";
  public static final String TEXT_REFRESH_BUTTON =      "TEXT_REFRESH_BUTTON"; 
  public static final String TEXT_ACTIONS_GO_BUTTON =      "TEXT_ACTIONS_GO_BUTTON";
  /**
   * OK and Cancel labels; the matching help pairs further down quote these labels as 「OK」 and
   * 「キャンセル」, so the two sets should change together.
   */
  public static final String TEXT_OK_BUTTON =      "TEXT_OK_BUTTON";
  public static final String TEXT_CANCEL_BUTTON =      "TEXT_CANCEL_BUTTON";
  /**
   * Heading text for the column that holds the row selection controls; it maps to a single short
   * word rather than a sentence.
   */
  public static final String TEXT_SELECTION_COLUMN_TITLE =     "TEXT_SELECTION_COLUMN_TITLE";
  /**
   * Despite the name, the value is the plain word for "filter". Several help texts (show/hide
   * filter row, edit filter, clear filters) quote it in escaped double quotes as the initial link
   * text, so a change here should be mirrored in those strings.
   */
  public static final String TEXT_NO_FILTER =      "TEXT_NO_FILTER";
  /**
   * Label for the quick filter; TEXT_QUICKFILTER_ALL and TEXT_TABLE_QUICK_FILTER_DROPDOWN below
   * supply the related option and frame texts.
   */
  public static final String TEXT_QUICK_FILTER =     "TEXT_QUICK_FILTER";
  /**
   * Field labels of the string filter dialog: the text to match and the condition selector. The
   * help pair for each sits under the TEXT_FDATEXT_/TEXT_FDATITLE_ keys with the same suffix.
   */
  public static final String TEXT_STRINGFILTER_TEXT =     "TEXT_STRINGFILTER_TEXT";
  public static final String TEXT_STRINGFILTER_CONDITION =     "TEXT_STRINGFILTER_CONDITION";
  /**
   * Condition choices for the string filter. Each value is phrased so the entered text reads after
   * it, such as "次を含む" (contains the following). The row order inside contents_ differs from the
   * declaration order, which does not matter because lookup is by key.
   */
  public static final String TEXT_STRINGFILTER_CONTAINS =     "TEXT_STRINGFILTER_CONTAINS";
  public static final String TEXT_STRINGFILTER_NOT_CONTAINED =     "TEXT_STRINGFILTER_NOT_CONTAINED"; 
  public static final String TEXT_STRINGFILTER_STARTSWITH =     "TEXT_STRINGFILTER_STARTSWITH"; 
  public static final String TEXT_STRINGFILTER_ENDSWITH =     "TEXT_STRINGFILTER_ENDSWITH"; 
  /**
   * The match-case label is repeated verbatim as the title of its help pair,
   * TEXT_FDATITLE_STRINGFILTER_MATCHCASE.
   */
  public static final String TEXT_STRINGFILTER_MATCHCASE =     "TEXT_STRINGFILTER_MATCHCASE"; 
  public static final String TEXT_STRINGFILTER_MATCHES =     "TEXT_STRINGFILTER_MATCHES"; 
  public static final String TEXT_STRINGFILTER_IS_EMPTY =     "TEXT_STRINGFILTER_IS_EMPTY"; 
  public static final String TEXT_STRINGFILTER_NOT_EMPTY =     "TEXT_STRINGFILTER_NOT_EMPTY"; 
   
  /**
   * Number filter keys mirror the string filter layout: a condition selector plus start and end
   * values. "条件" (condition) is shared word for word with the string and date filters.
   */
  public static final String TEXT_NUMBERFILTER_CONDITION =     "TEXT_NUMBERFILTER_CONDITION"; 
  /**
   * The start and end fields map to "数値" and "数値 2"; the "2" suffix is the only visible
   * difference, and the date and time fields below follow the same pattern.
   */
  public static final String TEXT_NUMBERFILTER_STARTNUMBER =     "TEXT_NUMBERFILTER_STARTNUMBER";
  public static final String TEXT_NUMBERFILTER_ENDNUMBER =     "TEXT_NUMBERFILTER_ENDNUMBER";
  /**
   * Comparison choices for the number filter. Each value is a full phrase ending in "数値" (number),
   * so a caller shows it as-is rather than building it from parts.
   */
  public static final String TEXT_NUMBERFILTER_ALL_NUMBERS =     "TEXT_NUMBERFILTER_ALL_NUMBERS";
  public static final String TEXT_NUMBERFILTER_LESS_THAN =     "TEXT_NUMBERFILTER_LESS_THAN"; 
  /**
   * The key value ends in LESS_THAN_EQUAL, not LESS_THAN_EQUAL_TO as the constant name does. Any
   * other locale bundle or property file must use the value string for the lookup to match.
   */
  public static final String TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO =     "TEXT_NUMBERFILTER_LESS_THAN_EQUAL"; 
  public static final String TEXT_NUMBERFILTER_GREATER_THAN =     "TEXT_NUMBERFILTER_GREATER_THAN"; 
  public static final String TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO =     "TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO"; 
  public static final String TEXT_NUMBERFILTER_EQUAL_TO =     "TEXT_NUMBERFILTER_EQUAL_TO"; 
  public static final String TEXT_NUMBERFILTER_NOT_EQUAL_TO =     "TEXT_NUMBERFILTER_NOT_EQUAL_TO"; 
  /**
   * The two range options differ only in their parenthesised note: BETWEEN says the two bounds are
   * excluded, BETWEEN_INCLUSIVE says they are included. For bounds 1 and 5, the first label
   * describes 2 to 4 and the second 1 to 5.
   */
  public static final String TEXT_NUMBERFILTER_BETWEEN =     "TEXT_NUMBERFILTER_BETWEEN"; 
  public static final String TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE =     "TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE";
  
  
  /**
   * Date filter keys pair a date and a time field for each bound, giving four inputs in total:
   * start date, end date, start time and end time.
   */
  public static final String TEXT_DATEFILTER_CONDITION =     "TEXT_DATEFILTER_CONDITION"; 
  public static final String TEXT_DATEFILTER_STARTDATE =     "TEXT_DATEFILTER_STARTDATE"; 
  public static final String TEXT_DATEFILTER_ENDDATE =     "TEXT_DATEFILTER_ENDDATE";
  public static final String TEXT_DATEFILTER_STARTTIME =     "TEXT_DATEFILTER_STARTTIME"; 
  public static final String TEXT_DATEFILTER_ENDTIME =     "TEXT_DATEFILTER_ENDTIME";
  /**
   * Date condition choices. The rows in contents_ carry NLS_DEFAULT comments that record the
   * English source text, which is how this bundle keeps translator context for each key.
   */
  public static final String TEXT_DATEFILTER_ALL_DATES =     "TEXT_DATEFILTER_ALL_DATES";
  public static final String TEXT_DATEFILTER_BEFORE =     "TEXT_DATEFILTER_BEFORE"; 
  public static final String TEXT_DATEFILTER_AFTER =     "TEXT_DATEFILTER_AFTER"; 
  public static final String TEXT_DATEFILTER_BETWEEN =     "TEXT_DATEFILTER_BETWEEN";   
  

  /**
   * The sort dialog keys are numbered SORT0 to SORT4 while the constant names count first to
   * fifth, so the first sort level looks up "TEXT_SORTDIALOG_SORT0". Code that builds these keys
   * from an index must start at zero.
   */
  public static final String TEXT_SORTDIALOG_FIRSTSORT = "TEXT_SORTDIALOG_SORT0";
  public static final String TEXT_SORTDIALOG_SECONDSORT ="TEXT_SORTDIALOG_SORT1";
  public static final String TEXT_SORTDIALOG_THIRDSORT = "TEXT_SORTDIALOG_SORT2";
  public static final String TEXT_SORTDIALOG_FOURTHSORT = "TEXT_SORTDIALOG_SORT3";  
  public static final String TEXT_SORTDIALOG_FIFTHSORT = "TEXT_SORTDIALOG_SORT4";
  /**
   * Sort direction labels "昇順" (ascending) and "降順" (descending). The sort-order help text quotes
   * both words, so they should stay identical.
   */
  public static final String TEXT_SORTDIALOG_ASCENDING =      "TEXT_SORTDIALOG_ASCENDING";
  public static final String TEXT_SORTDIALOG_DESCENDING =      "TEXT_SORTDIALOG_DESCENDING";
  /**
   * The boolean filter labels describe rows as checked, unchecked or all. The two HEADER variants
   * are shorter forms of TRUE and FALSE without the word for item.
   */
  public static final String TEXT_BOOLEANFILTER_ITEMS =      "TEXT_BOOLEANFILTER_ITEMS";
  public static final String TEXT_BOOLEANFILTER_TRUE =      "TEXT_BOOLEANFILTER_TRUE";
  public static final String TEXT_BOOLEANFILTER_FALSE =      "TEXT_BOOLEANFILTER_FALSE";
  public static final String TEXT_BOOLEANFILTER_EITHER =      "TEXT_BOOLEANFILTER_EITHER";
  public static final String TEXT_BOOLEANFILTER_TRUE_HEADER =      "TEXT_BOOLEANFILTER_TRUE_HEADER";
  public static final String TEXT_BOOLEANFILTER_FALSE_HEADER =      "TEXT_BOOLEANFILTER_FALSE_HEADER"; 
  
  
  /**
   * The select filter and status info filter each map to "項目" (item), the same word used for
   * TEXT_BOOLEANFILTER_ITEMS. The keys stay separate so that one translation can change without
   * the others.
   */
  public static final String TEXT_SELECTFILTER_ITEM =      "TEXT_SELECTFILTER_ITEM";
  /**
   * The visible actions labels include surrounding dashes as part of the text. The hidden label
   * below carries the same words without dashes, so screen-reader text is not cluttered with
   * punctuation.
   */
  public static final String TEXT_TABLE_ACTIONS_LABEL =      "TEXT_TABLE_ACTIONS_LABEL";
  public static final String TEXT_TABLE_ACTIONS_SELECT_LABEL =      "TEXT_TABLE_ACTIONS_SELECT_LABEL";
  public static final String TEXT_STATUSINFOFILTER_ITEMS =      "TEXT_STATUSINFOFILTER_ITEMS";
  /**
   * The two HIDDEN_LABEL keys supply text for labels that are not drawn visibly: the action
   * selector, and the page number entry ("ページ番号").
   */
  public static final String TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL =      "TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL";
  public static final String TEXT_PAGE_ENTRY_HIDDEN_LABEL =      "TEXT_PAGE_ENTRY_HIDDEN_LABEL"; 
  /**
   * Bulk-change and restore-defaults entries for a dropdown of actions; both are short verb
   * phrases without placeholders.
   */
  public static final String TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED =      "TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED"; 
  public static final String TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS =      "TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS"; 
  public static final String TEXT_QUICKFILTER_ALL =      "TEXT_QUICKFILTER_ALL";
  /**
   * The retrieval error and quick filter dropdown values both end in "フレーム" (frame), naming a
   * frame rather than describing an error message to the user.
   */
  public static final String	TEXT_TABLE_RETRIEVAL_ERR =	 "TEXT_TABLE_RETRIEVAL_ERR";
  public static final String	TEXT_TABLE_QUICK_FILTER_DROPDOWN =	 "TEXT_TABLE_QUICK_FILTER_DROPDOWN";
  /**
   * Help entries come in TEXT/TITLE pairs with the same suffix. The TITLE value is a short heading
   * and the TEXT value a full sentence or two explaining the control. Every pair declared from
   * here down to the configure-columns keys has both halves filled in contents_.
   */
  public static final String TEXT_FDATEXT_ACTIONS = "TEXT_FDATEXT_ACTIONS";
  public static final String TEXT_FDATITLE_ACTIONS = "TEXT_FDATITLE_ACTIONS";
 
  


 /**
  * Help pairs for the actions go button and the dialog OK and Cancel buttons. Their titles quote
  * the button label in 「」 brackets, which ties them to TEXT_ACTIONS_GO_BUTTON, TEXT_OK_BUTTON and
  * TEXT_CANCEL_BUTTON.
  */
 public static final String TEXT_FDATEXT_ACTIONS_GO_BUTTON = "TEXT_FDATEXT_ACTIONS_GO_BUTTON";
 public static final String TEXT_FDATITLE_ACTIONS_GO_BUTTON = "TEXT_FDATITLE_ACTIONS_GO_BUTTON";
 public static final String TEXT_FDATEXT_OK_BUTTON = "TEXT_FDATEXT_OK_BUTTON";
 public static final String TEXT_FDATITLE_OK_BUTTON = "TEXT_FDATITLE_OK_BUTTON";
 public static final String TEXT_FDATEXT_CANCEL_BUTTON = "TEXT_FDATEXT_CANCEL_BUTTON";
 public static final String TEXT_FDATITLE_CANCEL_BUTTON = "TEXT_FDATITLE_CANCEL_BUTTON"; 
 public static final String TEXT_FDATEXT_STRINGFILTER_MATCHCASE = "TEXT_FDATEXT_STRINGFILTER_MATCHCASE";
 public static final String TEXT_FDATITLE_STRINGFILTER_MATCHCASE = "TEXT_FDATITLE_STRINGFILTER_MATCHCASE";
 
 
 /**
  * Help for the string filter fields. The condition help refers to the value entered in the
  * previous field, so it assumes the text field is rendered before the condition selector.
  */
 public static final String TEXT_FDATEXT_STRINGFILTER_TEXT = "TEXT_FDATEXT_STRINGFILTER_TEXT";
 public static final String TEXT_FDATITLE_STRINGFILTER_TEXT = "TEXT_FDATITLE_STRINGFILTER_TEXT";
 public static final String TEXT_FDATEXT_STRINGFILTER_CONDITION = "TEXT_FDATEXT_STRINGFILTER_CONDITION";
 public static final String TEXT_FDATITLE_STRINGFILTER_CONDITION = "TEXT_FDATITLE_STRINGFILTER_CONDITION";

 /**
  * Help keys for the five sort levels use the same zero-based SORT0 to SORT4 numbering as the
  * dialog labels. The second to fifth TEXT values are identical and each quotes 「1 次ソート」, the
  * value of TEXT_SORTDIALOG_FIRSTSORT.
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
  * Sort order help names both directions in the same words as TEXT_SORTDIALOG_ASCENDING and
  * TEXT_SORTDIALOG_DESCENDING.
  */
 public static final String TEXT_FDATEXT_SORTDIALOG_SORTORDER = "TEXT_FDATEXT_SORTDIALOG_SORTORDER";
 public static final String TEXT_FDATITLE_SORTDIALOG_SORTORDER = "TEXT_FDATITLE_SORTDIALOG_SORTORDER";
 /**
  * The boolean filter help says that choosing all items filters nothing. That matches
  * TEXT_BOOLEANFILTER_EITHER, which is a choice that leaves every row visible.
  */
 public static final String TEXT_FDATEXT_BOOLEANFILTER_ITEMS = "TEXT_FDATEXT_BOOLEANFILTER_ITEMS";
 public static final String TEXT_FDATITLE_BOOLEANFILTER_ITEMS = "TEXT_FDATITLE_BOOLEANFILTER_ITEMS"; 
 
 
 public static final String TEXT_FDATEXT_SELECTFILTER_ITEM = "TEXT_FDATEXT_SELECTFILTER_ITEM";
 public static final String TEXT_FDATITLE_SELECTFILTER_ITEM = "TEXT_FDATITLE_SELECTFILTER_ITEM";
 /**
  * Number field help. The start and end TEXT values are identical; only the titles differ, "数値"
  * versus "数値 2", matching the dialog labels.
  */
 public static final String TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER = "TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER";
 public static final String TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER = "TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER";
 public static final String TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER = "TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER";
 public static final String TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER = "TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER";
 /**
  * The number condition help gives a worked range example with 1 and 5. It does not say whether
  * the bounds are included, which is left to the two BETWEEN labels.
  */
 public static final String TEXT_FDATEXT_NUMBERFILTER_CONDITION = "TEXT_FDATEXT_NUMBERFILTER_CONDITION";
 public static final String TEXT_FDATITLE_NUMBERFILTER_CONDITION = "TEXT_FDATITLE_NUMBERFILTER_CONDITION";

 /**
  * Date and time field help. The date texts mention a calendar icon and the time texts a clock
  * icon, so each assumes the widget renders a picker next to its field.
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
  * Date condition help, including an example range from July 1 to July 3, written as plain text
  * inside the value.
  */
 public static final String TEXT_FDATEXT_DATEFILTER_CONDITION = "TEXT_FDATEXT_DATEFILTER_CONDITION";
 public static final String TEXT_FDATITLE_DATEFILTER_CONDITION = "TEXT_FDATITLE_DATEFILTER_CONDITION"; 
 
 
 /**
  * Paging help for previous, page entry, page go and next. The page entry text tells the user to
  * type a number and then click 「実行」, the same word as TEXT_GO_BUTTON.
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
  * Selection help. Single selection describes a radio button that allows one item, and multiple
  * selection a check box that allows several; the ALT_TAG_IMAGE_RADIO_ and SELECT_ keys label the
  * matching images.
  */
 public static final String TEXT_FDATEXT_SINGLE_SELECTION = "TEXT_FDATEXT_SINGLE_SELECTION";
 public static final String TEXT_FDATITLE_SINGLE_SELECTION = "TEXT_FDATITLE_SINGLE_SELECTION";
 public static final String TEXT_FDATEXT_MULTIPLE_SELECTION = "TEXT_FDATEXT_MULTIPLE_SELECTION";
 public static final String TEXT_FDATITLE_MULTIPLE_SELECTION = "TEXT_FDATITLE_MULTIPLE_SELECTION";

 
 /**
  * Help for the select-all and deselect-all icons; the titles equal the ALT_TAG_IMAGE_SELECT_ALL
  * and DESELECT_ALL values word for word.
  */
 public static final String TEXT_FDATEXT_SELECT_ALL = "TEXT_FDATEXT_SELECT_ALL";
 public static final String TEXT_FDATITLE_SELECT_ALL = "TEXT_FDATITLE_SELECT_ALL";
 public static final String TEXT_FDATEXT_DESELECT_ALL = "TEXT_FDATEXT_DESELECT_ALL";
 public static final String TEXT_FDATITLE_DESELECT_ALL = "TEXT_FDATITLE_DESELECT_ALL"; 

 /**
  * Help for showing and hiding the filter row. Both texts say each column's filter appears under
  * its heading and starts blank, shown as the quoted TEXT_NO_FILTER link.
  */
 public static final String TEXT_FDATEXT_SHOW_FILTER_ROW = "TEXT_FDATEXT_SHOW_FILTER_ROW";
 public static final String TEXT_FDATITLE_SHOW_FILTER_ROW = "TEXT_FDATITLE_SHOW_FILTER_ROW";
 public static final String TEXT_FDATEXT_HIDE_FILTER_ROW = "TEXT_FDATEXT_HIDE_FILTER_ROW";
 public static final String TEXT_FDATITLE_HIDE_FILTER_ROW = "TEXT_FDATITLE_HIDE_FILTER_ROW";
 public static final String TEXT_FDATEXT_EDIT_FILTER = "TEXT_FDATEXT_EDIT_FILTER";
 public static final String TEXT_FDATITLE_EDIT_FILTER = "TEXT_FDATITLE_EDIT_FILTER";
 /**
  * APPLY and UNAPPLY name the action a click performs, not the current state. The APPLY title is
  * "filter off" and its text says the filter is inactive and a click activates it; UNAPPLY is the
  * reverse. The alt text keys follow the same rule.
  */
 public static final String TEXT_FDATEXT_APPLY_FILTER = "TEXT_FDATEXT_APPLY_FILTER";
 public static final String TEXT_FDATITLE_APPLY_FILTER = "TEXT_FDATITLE_APPLY_FILTER";
 public static final String TEXT_FDATEXT_UNAPPLY_FILTER = "TEXT_FDATEXT_UNAPPLY_FILTER";
 public static final String TEXT_FDATITLE_UNAPPLY_FILTER = "TEXT_FDATITLE_UNAPPLY_FILTER";
 /**
  * Help for the recycle icon, which the text says appears after a column's data has been updated;
  * clicking reapplies that column's filter.
  */
 public static final String TEXT_FDATEXT_RECYCLE_FILTER = "TEXT_FDATEXT_RECYCLE_FILTER";
 public static final String TEXT_FDATITLE_RECYCLE_FILTER = "TEXT_FDATITLE_RECYCLE_FILTER";
 /**
  * Help for clearing all filters, which returns each one to its initial quoted "フィルター" state, and
  * for clearing sorts on every column.
  */
 public static final String TEXT_FDATEXT_CLEAR_FILTERS = "TEXT_FDATEXT_CLEAR_FILTERS";
 public static final String TEXT_FDATITLE_CLEAR_FILTERS = "TEXT_FDATITLE_CLEAR_FILTERS";
 public static final String TEXT_FDATEXT_CLEAR_SORTS = "TEXT_FDATEXT_CLEAR_SORTS";
 public static final String TEXT_FDATITLE_CLEAR_SORTS = "TEXT_FDATITLE_CLEAR_SORTS"; 
 public static final String TEXT_FDATEXT_EDIT_SORT = "TEXT_FDATEXT_EDIT_SORT";
 public static final String TEXT_FDATITLE_EDIT_SORT = "TEXT_FDATITLE_EDIT_SORT";
 /**
  * Collapse and expand help. The collapse text states that column headings and the sort and filter
  * rows stay visible while only the table body is hidden.
  */
 public static final String TEXT_FDATEXT_COLLAPSE_TABLE = "TEXT_FDATEXT_COLLAPSE_TABLE";
 public static final String TEXT_FDATITLE_COLLAPSE_TABLE = "TEXT_FDATITLE_COLLAPSE_TABLE"; 
 public static final String TEXT_FDATEXT_EXPAND_TABLE = "TEXT_FDATEXT_EXPAND_TABLE";
 public static final String TEXT_FDATITLE_EXPAND_TABLE = "TEXT_FDATITLE_EXPAND_TABLE"; 
 
 /**
  * Action bar help pairs are declared TITLE before TEXT, the reverse of the earlier groups; order
  * has no effect because each is looked up by its own key.
  */
 public static final String TEXT_FDATITLE_SHOW_ACTION_BAR = "TEXT_FDATITLE_SHOW_ACTION_BAR";
 public static final String TEXT_FDATEXT_SHOW_ACTION_BAR = "TEXT_FDATEXT_SHOW_ACTION_BAR";
 public static final String TEXT_FDATITLE_HIDE_ACTION_BAR = "TEXT_FDATITLE_HIDE_ACTION_BAR";
 public static final String TEXT_FDATEXT_HIDE_ACTION_BAR = "TEXT_FDATEXT_HIDE_ACTION_BAR";
 
 public static final String TEXT_FDATITLE_CLOSE_ACTION_BAR = "TEXT_FDATITLE_CLOSE_ACTION_BAR";
 public static final String TEXT_FDATEXT_CLOSE_ACTION_BAR = "TEXT_FDATEXT_CLOSE_ACTION_BAR";
 
 /**
  * Help for the three sort-state icons, each describing what a click does. Ascending goes to
  * descending, descending goes to ascending, and unsorted goes to ascending. The
  * ALT_TAG_IMAGE_SORT_ and NOT_SORTED values describe the same three transitions.
  */
 public static final String TEXT_FDATITLE_ASCENDING_SORT = "TEXT_FDATITLE_ASCENDING_SORT";
 public static final String TEXT_FDATEXT_ASCENDING_SORT = "TEXT_FDATEXT_ASCENDING_SORT";
 public static final String TEXT_FDATITLE_DESCENDING_SORT  = "TEXT_FDATITLE_DESCENDING_SORT";
 public static final String TEXT_FDATEXT_DESCENDING_SORT  = "TEXT_FDATEXT_DESCENDING_SORT";
 public static final String TEXT_FDATITLE_NOT_SORTED  = "TEXT_FDATITLE_NOT_SORTED";
 public static final String TEXT_FDATEXT_NOT_SORTED  = "TEXT_FDATEXT_NOT_SORTED";
 
 /**
  * Help pair for the configure columns icon; the title equals ALT_TAG_IMAGE_CONFIGURE_COLUMNS.
  */
 public static final String TEXT_FDATITLE_CONFIGURE_COLUMNS  = "TEXT_FDATITLE_CONFIGURE_COLUMNS"; 
 public static final String TEXT_FDATEXT_CONFIGURE_COLUMNS  = "TEXT_FDATEXT_CONFIGURE_COLUMNS"; 
 
 

 /**
  * Alt text for table images. Most rows in contents_ carry an NLS_DEFAULT comment with the English
  * source, and several values are identical to the matching FDATITLE help title.
  */
 public static final String ALT_TAG_IMAGE_PREVIOUS = "ALT_TAG_IMAGE_PREVIOUS";
 public static final String ALT_TAG_IMAGE_NEXT = "ALT_TAG_IMAGE_NEXT";
 /**
  * Radio and check box images share values: both ON keys map to "選択済み" (selected) and both OFF
  * keys to "選択されない" (not selected). Images of either control therefore read the same to assistive
  * technology.
  */
 public static final String ALT_TAG_IMAGE_RADIO_ON = "ALT_TAG_IMAGE_RADIO_ON"; 
 public static final String ALT_TAG_IMAGE_RADIO_OFF = "ALT_TAG_IMAGE_RADIO_OFF"; 
 public static final String ALT_TAG_IMAGE_SELECT_ON = "ALT_TAG_IMAGE_SELECT_ON"; 
 public static final String ALT_TAG_IMAGE_SELECT_OFF = "ALT_TAG_IMAGE_SELECT_OFF";  
 /**
  * The boolean image values are left as the English words "True" and "False" rather than
  * translated.
  */
 public static final String ALT_TAG_IMAGE_BOOLEAN_FALSE = "ALT_TAG_IMAGE_BOOLEAN_FALSE"; 
 public static final String ALT_TAG_IMAGE_BOOLEAN_TRUE = "ALT_TAG_IMAGE_BOOLEAN_TRUE"; 
 public static final String ALT_TAG_IMAGE_SELECT_ALL ="ALT_TAG_IMAGE_SELECT_ALL";
 public static final String ALT_TAG_IMAGE_DESELECT_ALL ="ALT_TAG_IMAGE_DESELECT_ALL";
 public static final String ALT_TAG_IMAGE_SHOW_FILTER_ROW ="ALT_TAG_IMAGE_SHOW_FILTER_ROW";
 public static final String ALT_TAG_IMAGE_HIDE_FILTER_ROW ="ALT_TAG_IMAGE_HIDE_FILTER_ROW";
 public static final String ALT_TAG_IMAGE_APPLY_FILTER ="ALT_TAG_IMAGE_APPLY_FILTER";
 public static final String ALT_TAG_IMAGE_UNAPPLY_FILTER ="ALT_TAG_IMAGE_UNAPPLY_FILTER";
 public static final String ALT_TAG_IMAGE_RECYCLE_FILTER ="ALT_TAG_IMAGE_RECYCLE_FILTER";
 public static final String ALT_TAG_IMAGE_CLEAR_FILTERS ="ALT_TAG_IMAGE_CLEAR_FILTERS";
 public static final String ALT_TAG_IMAGE_CLEAR_SORTS ="ALT_TAG_IMAGE_CLEAR_SORTS";
 public static final String ALT_TAG_IMAGE_EDIT_SORT ="ALT_TAG_IMAGE_EDIT_SORT";
 
 /**
  * Sort icon alt text joins the current state and the click result with " - ". This is a longer
  * form of the FDATITLE sort titles, which give only the state.
  */
 public static final String ALT_TAG_IMAGE_SORT_ASCENDING ="ALT_TAG_IMAGE_SORT_ASCENDING";
 public static final String ALT_TAG_IMAGE_SORT_DESCENDING ="ALT_TAG_IMAGE_SORT_DESCENDING";
 public static final String ALT_TAG_IMAGE_NOT_SORTED ="ALT_TAG_IMAGE_NOT_SORTED"; 
 public static final String ALT_TAG_IMAGE_COLLAPSE_TABLE ="ALT_TAG_IMAGE_COLLAPSE_TABLE";
 public static final String ALT_TAG_IMAGE_EXPAND_TABLE ="ALT_TAG_IMAGE_EXPAND_TABLE";
 
 /**
  * Alt text for the inline action bar images: enable, disable and close. These three rows have no
  * NLS_DEFAULT comment.
  */
 public static final String ALT_TAG_IMAGE_SHOW_ACTIONBAR ="ALT_TAG_IMAGE_SHOW_ACTIONBAR";
 public static final String ALT_TAG_IMAGE_HIDE_ACTIONBAR ="ALT_TAG_IMAGE_HIDE_ACTIONBAR";
 
 public static final String ALT_TAG_IMAGE_CLOSE_ACTIONBAR  ="ALT_TAG_IMAGE_CLOSE_ACTIONBAR";
 public static final String ALT_TAG_IMAGE_CONFIGURE_COLUMNS  ="ALT_TAG_IMAGE_CONFIGURE_COLUMNS";
 /**
  * Export data and error image texts; unlike most ALT_TAG keys, these have no FDATEXT/FDATITLE
  * help pair declared above.
  */
 public static final String ALT_TAG_IMAGE_EXPORT_DATA = "ALT_TAG_IMAGE_EXPORT_DATA";
 public static final String ALT_TAG_IMAGE_ERROR  ="ALT_TAG_IMAGE_ERROR";
 /**
  * The key value begins ALT_TAG_TABLE_ while the constant name says ALT_TAG_IMAGE_. The value is
  * what lookups and other locale bundles must match.
  */
 public static final String ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN	  ="ALT_TAG_TABLE_QUICK_FILTER_DROP_DOWN";
   
  /**
   * Each inner array is one key and value pair, in that order, which is the shape
   * ListResourceBundle requires. Row order has no effect on lookup, but a repeated key would leave
   * only one of its values reachable, so each key should appear once.
   */
  private static final Object[][] contents_ = {
  {TEXT_STATUS_TOTAL," 合計: {0}"}, {TEXT_STATUS_FILTERED," フィルター済み: {0}"}
  , {TEXT_STATUS_DISPLAYED," 表示済み: {0}"},{TEXT_STATUS_SELECTED," 選択済み: {0}"}
  ,{TEXT_PAGE_COUNT,"ページ {0}/{1}"},{TEXT_NONE,"なし"},{TEXT_GO_BUTTON,"実行"},{TEXT_REFRESH_BUTTON,"最新表示"},
  {TEXT_ACTIONS_GO_BUTTON,"実行"},{TEXT_OK_BUTTON,"OK"},{TEXT_CANCEL_BUTTON,"キャンセル"},{TEXT_SELECTION_COLUMN_TITLE,"選択"},
  {TEXT_NO_FILTER,"フィルター"},{TEXT_QUICK_FILTER,"クイック・フィルター"},
  {TEXT_STRINGFILTER_CONTAINS,"次を含む"},
  {TEXT_STRINGFILTER_NOT_CONTAINED,"次を含まない"},
  {TEXT_STRINGFILTER_STARTSWITH,"次で始まる"},
  {TEXT_STRINGFILTER_ENDSWITH,"次で終わる"},
  {TEXT_STRINGFILTER_MATCHCASE,"大/小文字の一致"},
  {TEXT_STRINGFILTER_MATCHES,"一致する"},
  {TEXT_STRINGFILTER_IS_EMPTY,"空です"},
  {TEXT_STRINGFILTER_NOT_EMPTY,"空ではありません"},
  {TEXT_STRINGFILTER_TEXT, "テキスト"},
  {TEXT_STRINGFILTER_CONDITION,"条件"},
  {TEXT_SORTDIALOG_FIRSTSORT, "1 次ソート"},
  {TEXT_SORTDIALOG_SECONDSORT, "2 次ソート"},
  {TEXT_SORTDIALOG_THIRDSORT, "3 次ソート"},
  {TEXT_SORTDIALOG_FOURTHSORT, "4 次ソート"},
  {TEXT_SORTDIALOG_FIFTHSORT, "5 次ソート"},
  {TEXT_SORTDIALOG_ASCENDING, "昇順"},
  {TEXT_SORTDIALOG_DESCENDING, "降順"},
  {TEXT_BOOLEANFILTER_ITEMS, "項目"}, 
  {TEXT_BOOLEANFILTER_TRUE, "チェック・マーク付きの項目"},
  {TEXT_BOOLEANFILTER_FALSE, "チェック・マークなしの項目"},
  {TEXT_BOOLEANFILTER_EITHER, "すべての項目"},
  {TEXT_BOOLEANFILTER_TRUE_HEADER, "チェック・マーク付き"},
  {TEXT_BOOLEANFILTER_FALSE_HEADER, "チェック・マークなし"},
  {TEXT_NUMBERFILTER_CONDITION,"条件"},
  {TEXT_NUMBERFILTER_STARTNUMBER,"数値"},
  {TEXT_NUMBERFILTER_ENDNUMBER,"数値 2"},
  {TEXT_NUMBERFILTER_ALL_NUMBERS,"すべての数値"},
  {TEXT_NUMBERFILTER_LESS_THAN,"次より小さい数値"},
  {TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO,"次以下である数値"}, 
  {TEXT_NUMBERFILTER_GREATER_THAN,"次より大きい数値"}, 
  {TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO,"次以上である数値"},
  {TEXT_NUMBERFILTER_EQUAL_TO,"次に等しい数値"},
  {TEXT_NUMBERFILTER_NOT_EQUAL_TO,"次に等しくない数値"},
  {TEXT_NUMBERFILTER_BETWEEN,"次の 2 つの間の数値 (2 つの数値は含まない)"},
  {TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE,"次の 2 つの間の数値 (2 つの数値を含む)"},
  
  
  {TEXT_DATEFILTER_CONDITION,"条件"},  // NLS_DEFAULT Condition
  
  {TEXT_DATEFILTER_STARTDATE,"日付"},    // NLS_DEFAULT Date
    
  {TEXT_DATEFILTER_ENDDATE,"日付 2"},    // NLS_DEFAULT Date 2
  
  {TEXT_DATEFILTER_STARTTIME,"時刻"},    // NLS_DEFAULT Time
  
  {TEXT_DATEFILTER_ENDTIME,"時刻 2"},    // NLS_DEFAULT Time 2

  {TEXT_DATEFILTER_ALL_DATES,"すべての日付"},    // NLS_DEFAULT All dates

  {TEXT_DATEFILTER_BEFORE,"次までの日付"},    // NLS_DEFAULT Date is on or before

  {TEXT_DATEFILTER_AFTER,"次からの日付"},    // NLS_DEFAULT Date is on or after

  {TEXT_DATEFILTER_BETWEEN,"次の間の日付"},    // NLS_DEFAULT Date is between
  {TEXT_SELECTFILTER_ITEM,"項目"},
  {TEXT_TABLE_ACTIONS_LABEL,"--- テーブル・アクション ---"},
  {TEXT_TABLE_ACTIONS_SELECT_LABEL,"--- アクションの選択---"},
  {TEXT_STATUSINFOFILTER_ITEMS,"項目"},
  {TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL,"テーブル・アクション"},
  {TEXT_PAGE_ENTRY_HIDDEN_LABEL,"ページ番号"},
  {TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED,"選択したすべてを変更"},
  {TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS,"デフォルトの復元"},
  {TEXT_QUICKFILTER_ALL,"すべて"}, 
  {TEXT_TABLE_RETRIEVAL_ERR,"テーブル・データ検索エラー・フレーム"},
  {TEXT_TABLE_QUICK_FILTER_DROPDOWN,"テーブルのクイック・フィルター・ドロップダウン列リスト・フレーム"},
  {TEXT_FDATITLE_ACTIONS,"アクションのリスト"},
  {TEXT_FDATEXT_ACTIONS,"これはアクションのリストです。 アクションを選択したら「実行」ボタンをクリックします。"},
  {TEXT_FDATITLE_ACTIONS_GO_BUTTON,"「実行」ボタン"},
  {TEXT_FDATEXT_ACTIONS_GO_BUTTON,"ドロップダウン・リストで選択したアクションを実行するには、このボタンをクリックします。"},
  {TEXT_FDATITLE_OK_BUTTON,"「OK」ボタン"}, 
  {TEXT_FDATEXT_OK_BUTTON,"データを入力して保存し、ウィンドウを閉じるにはこのボタンをクリックします。"},
  {TEXT_FDATITLE_CANCEL_BUTTON,"「キャンセル」ボタン"}, 
  {TEXT_FDATEXT_CANCEL_BUTTON,"データの入力も保存もしないでウィンドウを終了するには、このボタンをクリックします。"}, 
  {TEXT_FDATITLE_STRINGFILTER_MATCHCASE,"大/小文字の一致"}, 
  {TEXT_FDATEXT_STRINGFILTER_MATCHCASE,"大文字と小文字を区別するには、このボックスにチェック・マークを付けます。"}, 
  {TEXT_FDATITLE_STRINGFILTER_TEXT,"テキスト"},  
  {TEXT_FDATEXT_STRINGFILTER_TEXT,
    "テーブルの列の内容をフィルターに掛けるのに使用するテキスト、数値、またはその他の文字を入力します。"}, 
  {TEXT_FDATITLE_STRINGFILTER_CONDITION,"条件"},
  {TEXT_FDATEXT_STRINGFILTER_CONDITION,
    "前のフィールドに入力したテキスト、数値、またはその他の文字が、データに含まれているか含まれていないか、またはデータがそれらのテキスト、数値、またはその他の文字で始まっているか、あるいは終わっているかに基づいて、テーブルの列の内容をフィルターに掛けることができます。 例えば、文字 a で始まる姓だけを表示するように選択できます。" }, 
  {TEXT_FDATITLE_SORTDIALOG_FIRSTSORT,"1 次ソート"}, 
  {TEXT_FDATEXT_SORTDIALOG_FIRSTSORT,"ソート・キーにする最初の列を選択します。" }, 
  {TEXT_FDATITLE_SORTDIALOG_SECONDSORT,"2 次ソート"}, 
  {TEXT_FDATEXT_SORTDIALOG_SECONDSORT,"複数の列でソートする場合は、このボックスを使用します。 リストは「1 次ソート」ボックスの列でソートされた後、追加の列で順にソートされます。" }, 
  {TEXT_FDATITLE_SORTDIALOG_THIRDSORT,"3 次ソート"}, 
  {TEXT_FDATEXT_SORTDIALOG_THIRDSORT,"複数の列でソートする場合は、このボックスを使用します。 リストは「1 次ソート」ボックスの列でソートされた後、追加の列で順にソートされます。" }, 
  {TEXT_FDATITLE_SORTDIALOG_FOURTHSORT,"4 次ソート"},
  {TEXT_FDATEXT_SORTDIALOG_FOURTHSORT,"複数の列でソートする場合は、このボックスを使用します。 リストは「1 次ソート」ボックスの列でソートされた後、追加の列で順にソートされます。" }, 
  {TEXT_FDATITLE_SORTDIALOG_FIFTHSORT,"5 次ソート"},
  {TEXT_FDATEXT_SORTDIALOG_FIFTHSORT,"複数の列でソートする場合は、このボックスを使用します。 リストは「1 次ソート」ボックスの列でソートされた後、追加の列で順にソートされます。" }, 
  
  {TEXT_FDATITLE_SORTDIALOG_SORTORDER,"ソート順"},
  {TEXT_FDATEXT_SORTDIALOG_SORTORDER,"ソート順を選択します。 昇順または降順です。" }, 
  {TEXT_FDATITLE_BOOLEANFILTER_ITEMS,"項目"}, 
  {TEXT_FDATEXT_BOOLEANFILTER_ITEMS,
    "選択した項目を表示するか、選択しない項目を表示するかを選択することにより、この列の内容にフィルターを掛けます。 すべての項目を選択することもできますが、このオプションはどのテーブル・データもフィルターに掛けません。"}, 
  {TEXT_FDATITLE_SELECTFILTER_ITEM,"項目"}, 
  {TEXT_FDATEXT_SELECTFILTER_ITEM,
    "ドロップダウン・リストの項目のいずれかを表示するよう選択することにより、この列の内容にフィルターを掛けます。" },
  {TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER,"数値"}, 
  {TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER,
    "テーブルの列の内容をフィルターに掛けるのに使用する数値を入力します。" },
  {TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER,"数値 2"}, 
  {TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER,
    "テーブルの列の内容をフィルターに掛けるのに使用する数値を入力します。" },
  {TEXT_FDATITLE_NUMBERFILTER_CONDITION,"条件"}, 
  {TEXT_FDATEXT_NUMBERFILTER_CONDITION,
    "すべての数値を表示するか、または指定した値よりも小さい、大きい、等しい、等しくない、または指定した値の間の数値だけを表示するかに基づいて、テーブルの列の内容をフィルターに掛けることができます。  例えば、1 と 5 の間の数値のみを表示するように選択できます。" }, 
  {TEXT_FDATITLE_DATEFILTER_STARTDATE,"日付"},
  {TEXT_FDATEXT_DATEFILTER_STARTDATE,
    "テーブルの列の内容をフィルターに掛けるのに使用する日付を入力します。  カレンダー・アイコンをクリックして、日付を簡単に指定することもできます。" }, 
  {TEXT_FDATITLE_DATEFILTER_ENDDATE,"日付 2"}, 
  {TEXT_FDATEXT_DATEFILTER_ENDDATE,
    "テーブルの列の内容をフィルターに掛けるのに使用する日付を入力します。  カレンダー・アイコンをクリックして、日付を簡単に指定することもできます。" }, 
  {TEXT_FDATITLE_DATEFILTER_STARTTIME,"時刻"},
  {TEXT_FDATEXT_DATEFILTER_STARTTIME,
    "テーブルの列の内容をフィルターに掛けるのに使用する時刻を入力します。  クロック・アイコンをクリックして、時刻を簡単に指定することもできます。" }, 
  {TEXT_FDATITLE_DATEFILTER_ENDTIME,"時刻 2"},
  {TEXT_FDATEXT_DATEFILTER_ENDTIME,
    "テーブルの列の内容をフィルターに掛けるのに使用する時刻を入力します。  クロック・アイコンをクリックして、時刻を簡単に指定することもできます。" }, 
  {TEXT_FDATITLE_DATEFILTER_CONDITION,"条件"}, 
  {TEXT_FDATEXT_DATEFILTER_CONDITION,
    "すべての日付、またはある日付までや、ある日付から、あるいは指定した 2 つの日付の間などの条件に基づいて、テーブルの列の内容をフィルターに掛けることができます。  例えば、7 月 1 日から 7 月 3 日までの間に受信したデータのみを表示するように選択できます。" }, 
  {TEXT_FDATITLE_PREVIOUS,"前のページ"}, 
  {TEXT_FDATEXT_PREVIOUS,
    "テーブルに表示されている項目セットの前の項目セットの内容を表示するにはこのアイコンをクリックします。" },
  {TEXT_FDATITLE_PAGE_ENTRY,"ページ"}, 
  {TEXT_FDATEXT_PAGE_ENTRY,
    "テーブル・データの特定のページに移動する場合は、このフィールドにページ番号を入力します。 ページ番号を入力したら、「実行」をクリックします。" }, 
  {TEXT_FDATITLE_PAGE_GO_BUTTON,"「実行」ボタン"}, 
  {TEXT_FDATEXT_PAGE_GO_BUTTON,
    "前のフィールドに入力したテーブル・データの特定のページに移動するには、このボタンをクリックします。" }, 
  {TEXT_FDATITLE_NEXT,"次のページ"}, 
  {TEXT_FDATEXT_NEXT,
    "テーブルに表示されている項目セットの次の項目セットの内容を表示するにはこのアイコンをクリックします。" },
  {TEXT_FDATITLE_SINGLE_SELECTION,"単一選択用ラジオ・ボタン"}, 
  {TEXT_FDATEXT_SINGLE_SELECTION,
    "ラジオ・ボタンをクリックすると、1 つの項目が選択されます。  選択できる項目は 1 つだけです。" },
  {TEXT_FDATITLE_MULTIPLE_SELECTION,"複数選択用チェック・ボックス"}, 
  {TEXT_FDATEXT_MULTIPLE_SELECTION,
    "チェック・ボックスをクリックすると 1 つの項目が選択されます。 複数のチェック・ボックスを選択できます。" },
  {TEXT_FDATITLE_SELECT_ALL,"すべて選択"}, 
  {TEXT_FDATEXT_SELECT_ALL,
    "テーブル内のすべての項目を選択するにはこのアイコンをクリックします。" },
  {TEXT_FDATITLE_DESELECT_ALL,"すべて選択解除"}, 
  {TEXT_FDATEXT_DESELECT_ALL,
    "テーブル内のすべての選択済み項目のチェック・マークを外すには、このアイコンをクリックします。" },
  {TEXT_FDATITLE_SHOW_FILTER_ROW,"行フィルターの表示"}, 
  {TEXT_FDATEXT_SHOW_FILTER_ROW,
    "テーブルの内容をフィルターに掛けられるようにするテーブルの行を追加するには、このアイコンをクリックします。 フィルターは、それぞれの列見出しの下に表示されます。 \"フィルター\" リンクで示されるように、これらのフィルターは最初は空白です。" },
  {TEXT_FDATITLE_HIDE_FILTER_ROW,"行フィルターの非表示"}, 
  {TEXT_FDATEXT_HIDE_FILTER_ROW,
    "テーブルの内容をフィルターに掛けられるようにするテーブルの行を除去するには、このアイコンをクリックします。 フィルターは、それぞれの列見出しの下に表示されます。 \"フィルター\" リンクで示されるように、これらのフィルターは最初は空白です。" }, 
  {TEXT_FDATITLE_EDIT_FILTER,"フィルター内容の編集"},
  {TEXT_FDATEXT_EDIT_FILTER,
    "それぞれの列に設定されているフィルターは、列見出しの下に表示されます。 これらのフィルターは、最初に \"フィルター\" と設定されています。 フィルターをクリックして、特定の列に対するフィルター内容を定義します。"}, 
  {TEXT_FDATITLE_APPLY_FILTER,"フィルター・オフ"},
  {TEXT_FDATEXT_APPLY_FILTER,
    "このアイコンは、フィルターが非アクティブであることを示します。つまり、フィルターは定義されているが、現在は適用されていません。 フィルターをアクティブにするには、このアイコンをクリックします。" }, 
  {TEXT_FDATITLE_UNAPPLY_FILTER,"フィルター・オン"},
  {TEXT_FDATEXT_UNAPPLY_FILTER,
    "このアイコンは、フィルターがアクティブであることを示します。 フィルターは、リスト内の項目を特定の方法で表示します。 フィルターを非アクティブにするには、このアイコンをクリックします。" }, 
  {TEXT_FDATITLE_RECYCLE_FILTER,"フィルターのリサイクル"},
  {TEXT_FDATEXT_RECYCLE_FILTER,
    "この列のデータは更新されており、フィルターでリサイクルする必要があります。 このテーブルの列の内容にフィルターを再適用するには、このアイコンをクリックします。" }, 
  {TEXT_FDATITLE_CLEAR_FILTERS,"すべてのフィルターをクリア"}, 
  {TEXT_FDATEXT_CLEAR_FILTERS,
    "すべてのフィルターから内容を削除するには、このアイコンをクリックします。 こうすると、すべてのフィルターは、 \"フィルター\" という初期状態に戻ります。" }, 
  {TEXT_FDATITLE_CLEAR_SORTS,"すべてのソートをクリア"},
  {TEXT_FDATEXT_CLEAR_SORTS,
    "テーブルのすべての列に対するソートをクリアするには、このアイコンをクリックします。" },
  {TEXT_FDATITLE_EDIT_SORT,"ソートの編集"},  
  {TEXT_FDATEXT_EDIT_SORT,
    "テーブルの列のソート基準を編集するには、このアイコンをクリックします。" },
  {TEXT_FDATITLE_COLLAPSE_TABLE,"テーブルを縮小"},  
  {TEXT_FDATEXT_COLLAPSE_TABLE,
    "テーブルの内容を非表示にするには、このアイコンをクリックします。 テーブルの列見出し、およびソートとフィルターの情報が表示されているテーブルの行はそのまま表示されます。" },
  {TEXT_FDATITLE_EXPAND_TABLE,"テーブルを展開"},  
  {TEXT_FDATEXT_EXPAND_TABLE,
    "テーブルの内容を表示するには、このアイコンをクリックします。" },
  {TEXT_FDATITLE_SHOW_ACTION_BAR,"インライン・アクション・バーを有効にする"},  
  {TEXT_FDATEXT_SHOW_ACTION_BAR,
    "テーブル内でインライン・アクション・バーを使用可能にするには、このアイコンをクリックします。" },
  {TEXT_FDATITLE_HIDE_ACTION_BAR,"インライン・アクション・バーを無効にする"},  
  {TEXT_FDATEXT_HIDE_ACTION_BAR,
    "テーブル内でインライン・アクション・バーを使用不可にするには、このアイコンをクリックします。" },
  {TEXT_FDATITLE_ASCENDING_SORT,"昇順でソートされた列"},
  {TEXT_FDATEXT_ASCENDING_SORT,
    "このアイコンは、この列が昇順でソートされていることを示します。 降順でソートするには、このアイコンをクリックします。" },
  {TEXT_FDATITLE_DESCENDING_SORT,"降順でソートされた列"},
  {TEXT_FDATEXT_DESCENDING_SORT,
    "このアイコンは、この列が降順でソートされていることを示します。 昇順でソートするには、このアイコンをクリックします。" },
  {TEXT_FDATITLE_NOT_SORTED,"ソートされていない列"},
  {TEXT_FDATEXT_NOT_SORTED,
    "このアイコンは、この列がソートされていないことを示します。 昇順でソートするには、このアイコンをクリックします。" },
  {TEXT_FDATITLE_CONFIGURE_COLUMNS,"列を構成"},  
  {TEXT_FDATEXT_CONFIGURE_COLUMNS,
    "テーブルの列を構成するには、このアイコンをクリックします。" },
  
 {ALT_TAG_IMAGE_PREVIOUS, "前のページ"}, // NLS_DEFAULT: Previous Page
 {ALT_TAG_IMAGE_NEXT, "次のページ"}, // NLS_DEFAULT: Next Page
 {ALT_TAG_IMAGE_RADIO_ON, "選択済み"}, // NLS_DEFAULT Selected
 {ALT_TAG_IMAGE_RADIO_OFF, "選択されない"}, // NLS_DEFAULT Not Selected
 {ALT_TAG_IMAGE_SELECT_ON, "選択済み"}, // NLS_DEFAULT Selected
 {ALT_TAG_IMAGE_SELECT_OFF, "選択されない"}, // NLS_DEFAULT Not Selected 
 {ALT_TAG_IMAGE_BOOLEAN_FALSE, "False"}, // NLS_DEFAULT False 
 {ALT_TAG_IMAGE_BOOLEAN_TRUE, "True"}, // NLS_DEFAULT True 
 {ALT_TAG_IMAGE_SELECT_ALL,"すべて選択"}, // NLS_DEFAULT Select All
 {ALT_TAG_IMAGE_DESELECT_ALL,"すべて選択解除"}, // NLS_DEFAULT Deselect All
 {ALT_TAG_IMAGE_SHOW_FILTER_ROW,"行フィルターの表示"}, // NLS_DEFAULT Show filter row
 {ALT_TAG_IMAGE_HIDE_FILTER_ROW,"行フィルターの非表示"}, // NLS_DEFAULT Hide filter row
 {ALT_TAG_IMAGE_APPLY_FILTER,"フィルターが非アクティブ"}, // NLS_DEFAULT Filter is inactive
 {ALT_TAG_IMAGE_UNAPPLY_FILTER,"フィルターがアクティブ"}, // NLS_DEFAULT Filter is active
 {ALT_TAG_IMAGE_RECYCLE_FILTER,"フィルターのリサイクルが必要"}, // NLS_DEFAULT Filter needs recycling  
 {ALT_TAG_IMAGE_CLEAR_FILTERS,"すべてのフィルターをクリア"}, // NLS_DEFAULT Clear all filters
 {ALT_TAG_IMAGE_CLEAR_SORTS,"すべてのソートをクリア"}, // NLS_DEFAULT Clear all sorts
 {ALT_TAG_IMAGE_EDIT_SORT,"ソートの編集"}, // NLS_DEFAULT Edit sort
 {ALT_TAG_IMAGE_SORT_ASCENDING,"ソート順は昇順 - クリックすると降順でソート"}, // NLS_DEFAULT Sorted order is ascending - click to sort in descending order
 {ALT_TAG_IMAGE_SORT_DESCENDING,"ソート順は降順 - クリックすると昇順でソート"}, // NLS_DEFAULT Sorted order is descending - click to sort in ascending order
 {ALT_TAG_IMAGE_NOT_SORTED,"ソートされていない - クリックすると昇順でソート"}, // NLS_DEFAULT Not sorted - click to sort in ascending order
 {ALT_TAG_IMAGE_COLLAPSE_TABLE,"テーブルを縮小"}, // NLS_DEFAULT Collapse Table
 {ALT_TAG_IMAGE_EXPAND_TABLE,"テーブルを展開"}, // NLS_DEFAULT Expand Table
 {ALT_TAG_IMAGE_SHOW_ACTIONBAR,"インライン・アクション・バーを有効にする"},
 {ALT_TAG_IMAGE_HIDE_ACTIONBAR,"インライン・アクション・バーを無効にする"},
 {ALT_TAG_IMAGE_CLOSE_ACTIONBAR,"インライン・アクション・バーを閉じる"},
 {ALT_TAG_IMAGE_CONFIGURE_COLUMNS,"列を構成"}, // NLS_DEFAULT Configure Columns
 {ALT_TAG_IMAGE_EXPORT_DATA,"データのエクスポート"}, // NLS_DEFAULT Export Data
 {ALT_TAG_IMAGE_ERROR,"データ収集中のエラー"},
 {ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN,"テーブルのクイック・フィルター・ドロップダウン"},
    {"",""}
  };
  
  /**
   * ListResourceBundle calls this to build its lookup table, so it must return the full set of
   * pairs each time rather than a filtered or locale-dependent subset.
   */
  public Object[][] getContents()
  {
      // Returns the shared static array itself, with no copy made on this path.
      return contents_;
  }

}
