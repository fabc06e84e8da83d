/*
 * Supplies the Brazilian Portuguese strings for a table component as a
 * java.util.ListResourceBundle: the String constants serve as lookup keys, and the private
 * contents_ array pairs them with translated text. ResourceBundle.getBundle, given the base name
 * in BUNDLENAME and a pt_BR locale, finds this class because its full name is that base name plus
 * the _pt_BR suffix, and then reads getContents to build its lookup map. Lookups match a
 * constant's string value, not its field name, and a key with no row here is searched for in the
 * parent bundles of the locale chain. The keys are declared in three blocks (short labels, paired
 * title and description texts, and image alt texts), and the rows in contents_ follow the same
 * grouping.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * This file contains all the Table NLS data for the language pt_BR
 */



public class TableResources_pt_BR extends ListResourceBundle
{

    /** The bundle name */
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.TableResources";


    /**
     * Key for the total-count status text; its value starts with a space and has one placeholder
     * in java.text.MessageFormat syntax, so formatting it with 42 gives " Total: 42" with the
     * leading space kept.
     */
    public static final String TEXT_STATUS_TOTAL = "TEXT_STATUS_TOTAL";

    /**
     * Filtered-count status key, with the same shape as the total key: a leading space and a
     * single {0} slot. A translation must keep the {0} token, because the number can only appear
     * where that token stands.
     */
    public static final String TEXT_STATUS_FILTERED = "TEXT_STATUS_FILTERED";


    /**
     * Displayed-count status key. If a reworded value ever needs an apostrophe, it has to be
     * doubled under MessageFormat rules; otherwise the text after it is read as a quoted literal
     * and the {0} is not filled.
     */
    public static final String TEXT_STATUS_DISPLAYED = "TEXT_STATUS_DISPLAYED";


    /**
     * Selected-count status key, the last of the four status texts that share the leading-space,
     * label, colon and {0} form.
     */
    public static final String TEXT_STATUS_SELECTED = "TEXT_STATUS_SELECTED";


    /**
     * Page indicator with two placeholders, {0} before {1}. With arguments 3 and 10, MessageFormat
     * renders "Página 3 de 10", so a translation may reorder the tokens but must keep both.
     */
    public static final String TEXT_PAGE_COUNT = "TEXT_PAGE_COUNT";


    /**
     * Key for the label meaning none; its value is a single word with no placeholders.
     */
    public static final String TEXT_NONE = "TEXT_NONE";


    /**
     * Go label for page navigation. TEXT_ACTIONS_GO_BUTTON holds the same word, and keeping two
     * keys lets either context be reworded without changing the other.
     */
    public static final String TEXT_GO_BUTTON = "TEXT_GO_BUTTON";


    /**
     * Refresh button label, a single word with no placeholders.
     */
    public static final String TEXT_REFRESH_BUTTON = "TEXT_REFRESH_BUTTON";


    /**
     * Go label used next to the actions list. Its value equals TEXT_GO_BUTTON in this locale, and
     * the help text under TEXT_FDATEXT_ACTIONS tells the user to press a button with this name.
     */
    public static final String TEXT_ACTIONS_GO_BUTTON = "TEXT_ACTIONS_GO_BUTTON";


    /**
     * OK button label, left as OK in this locale.
     */
    public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";


    /**
     * Cancel button label; the matching description under TEXT_FDATEXT_CANCEL_BUTTON explains
     * leaving the window without saving.
     */
    public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";


    /**
     * Title of the selection column.
     */
    public static final String TEXT_SELECTION_COLUMN_TITLE = "TEXT_SELECTION_COLUMN_TITLE";


    /**
     * Label shown for a column with no filter set. Several help texts (SHOW_FILTER_ROW,
     * HIDE_FILTER_ROW, EDIT_FILTER, CLEAR_FILTERS) quote this same word in escaped double quotes
     * as the initial filter state, so renaming it means rewording those texts as well.
     */
    public static final String TEXT_NO_FILTER = "TEXT_NO_FILTER";


    /**
     * Quick-filter label; TEXT_QUICKFILTER_ALL and TEXT_TABLE_QUICK_FILTER_DROPDOWN reuse the same
     * two words inside their values.
     */
    public static final String TEXT_QUICK_FILTER = "TEXT_QUICK_FILTER";


    /**
     * Label for the text field of the string filter. The title key TEXT_FDATITLE_STRINGFILTER_TEXT
     * holds the same word.
     */
    public static final String TEXT_STRINGFILTER_TEXT = "TEXT_STRINGFILTER_TEXT";


    /**
     * Condition label for the string filter; the number and date filters have separate condition
     * keys with identical pt_BR text, so each can be changed on its own.
     */
    public static final String TEXT_STRINGFILTER_CONDITION = "TEXT_STRINGFILTER_CONDITION";


    /**
     * The first of four string-filter condition choices. The sentence under
     * TEXT_FDATEXT_STRINGFILTER_CONDITION names contains, does not contain, begins with and ends
     * with, so it should be kept in step with these labels.
     */
    public static final String TEXT_STRINGFILTER_CONTAINS = "TEXT_STRINGFILTER_CONTAINS";


    /**
     * The negated contains choice, worded as "does not contain".
     */
    public static final String TEXT_STRINGFILTER_NOT_CONTAINED = "TEXT_STRINGFILTER_NOT_CONTAINED";


    /**
     * The begins-with choice of the string filter.
     */
    public static final String TEXT_STRINGFILTER_STARTSWITH = "TEXT_STRINGFILTER_STARTSWITH";


    /**
     * The ends-with choice of the string filter.
     */
    public static final String TEXT_STRINGFILTER_ENDSWITH = "TEXT_STRINGFILTER_ENDSWITH";


    /**
     * Case-sensitivity label. Its value is identical to TEXT_FDATITLE_STRINGFILTER_MATCHCASE; the
     * two keys are separate so that the label and the title can diverge.
     */
    public static final String TEXT_STRINGFILTER_MATCHCASE = "TEXT_STRINGFILTER_MATCHCASE";
    /**
     * The matches choice of the string filter, a single noun in this locale.
     */
    public static final String TEXT_STRINGFILTER_MATCHES = "TEXT_STRINGFILTER_MATCHES";


    /**
     * The is-empty choice of the string filter.
     */
    public static final String TEXT_STRINGFILTER_IS_EMPTY = "TEXT_STRINGFILTER_IS_EMPTY";


    /**
     * The not-empty choice, the negated form of the previous key.
     */
    public static final String TEXT_STRINGFILTER_NOT_EMPTY = "TEXT_STRINGFILTER_NOT_EMPTY";


    /**
     * Condition label for the number filter.
     */
    public static final String TEXT_NUMBERFILTER_CONDITION = "TEXT_NUMBERFILTER_CONDITION";


    /**
     * First-number label, the single word for number.
     */
    public static final String TEXT_NUMBERFILTER_STARTNUMBER = "TEXT_NUMBERFILTER_STARTNUMBER";


    /**
     * Second-number label, whose value adds " 2" to the first-number word. The matching fully
     * descriptive title writes it without the space.
     */
    public static final String TEXT_NUMBERFILTER_ENDNUMBER = "TEXT_NUMBERFILTER_ENDNUMBER";

    /**
     * The first number-filter condition choice. Its value means all numbers and carries no
     * operand.
     */
    public static final String TEXT_NUMBERFILTER_ALL_NUMBERS = "TEXT_NUMBERFILTER_ALL_NUMBERS";


    /**
     * The strictly-less-than choice of the number filter.
     */
    public static final String TEXT_NUMBERFILTER_LESS_THAN = "TEXT_NUMBERFILTER_LESS_THAN";


    /**
     * The key string ends in LESS_THAN_EQUAL, which is shorter than the field name, while the
     * greater-or-equal key keeps its _TO suffix. Code that looks up the literal text must use the
     * string exactly as it is assigned here.
     */
    public static final String TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO = "TEXT_NUMBERFILTER_LESS_THAN_EQUAL";

    /**
     * The strictly-greater-than choice of the number filter.
     */
    public static final String TEXT_NUMBERFILTER_GREATER_THAN = "TEXT_NUMBERFILTER_GREATER_THAN";


    /**
     * The greater-or-equal choice; unlike the less-or-equal key, its string matches the field name
     * in full.
     */
    public static final String TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO = "TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO";


    /**
     * The equality choice of the number filter.
     */
    public static final String TEXT_NUMBERFILTER_EQUAL_TO = "TEXT_NUMBERFILTER_EQUAL_TO";


    /**
     * The inequality choice, worded as "different from".
     */
    public static final String TEXT_NUMBERFILTER_NOT_EQUAL_TO = "TEXT_NUMBERFILTER_NOT_EQUAL_TO";


    /**
     * The range choice without the inclusive wording. The next key appends ", inclusive" to the
     * same phrase, so the two labels differ only by that suffix.
     */
    public static final String TEXT_NUMBERFILTER_BETWEEN = "TEXT_NUMBERFILTER_BETWEEN";


    /**
     * The inclusive range choice, sharing its opening words with TEXT_NUMBERFILTER_BETWEEN.
     */
    public static final String TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE = "TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE";


    /**
     * Condition label for the date filter; its text equals the other two filter condition labels.
     */
    public static final String TEXT_DATEFILTER_CONDITION = "TEXT_DATEFILTER_CONDITION";


    /**
     * First-date label of the date filter.
     */
    public static final String TEXT_DATEFILTER_STARTDATE = "TEXT_DATEFILTER_STARTDATE";


    /**
     * Second-date label, the date word followed by " 2".
     */
    public static final String TEXT_DATEFILTER_ENDDATE = "TEXT_DATEFILTER_ENDDATE";


    /**
     * First-time label. Its pt_BR word differs from the one used in TEXT_DATEFILTER_ENDTIME, and
     * the matching FDATITLE pair repeats that same choice of words.
     */
    public static final String TEXT_DATEFILTER_STARTTIME = "TEXT_DATEFILTER_STARTTIME";


    /**
     * Second-time label, a time word followed by " 2".
     */
    public static final String TEXT_DATEFILTER_ENDTIME = "TEXT_DATEFILTER_ENDTIME";


    /**
     * The date condition with no bound. TEXT_FDATEXT_DATEFILTER_CONDITION describes all dates, up
     * to, from and between, which lines up with this key and the three after it.
     */
    public static final String TEXT_DATEFILTER_ALL_DATES = "TEXT_DATEFILTER_ALL_DATES";


    /**
     * The upper-bound date choice, worded as "dates up to".
     */
    public static final String TEXT_DATEFILTER_BEFORE = "TEXT_DATEFILTER_BEFORE";


    /**
     * The lower-bound date choice, worded as "dates from".
     */
    public static final String TEXT_DATEFILTER_AFTER = "TEXT_DATEFILTER_AFTER";


    /**
     * The two-date range choice.
     */
    public static final String TEXT_DATEFILTER_BETWEEN = "TEXT_DATEFILTER_BETWEEN";


    /**
     * The sort-dialog key strings use zero-based suffixes: FIRSTSORT maps to SORT0 and FIFTHSORT
     * to SORT4. The ordinal word in the field name is therefore one higher than the digit in the
     * key string.
     */
    public static final String TEXT_SORTDIALOG_FIRSTSORT = "TEXT_SORTDIALOG_SORT0";


    /**
     * Second sort level, stored under the SORT1 key string.
     */
    public static final String TEXT_SORTDIALOG_SECONDSORT = "TEXT_SORTDIALOG_SORT1";


    /**
     * Third sort level, stored under SORT2.
     */
    public static final String TEXT_SORTDIALOG_THIRDSORT = "TEXT_SORTDIALOG_SORT2";


    /**
     * Fourth sort level, stored under SORT3.
     */
    public static final String TEXT_SORTDIALOG_FOURTHSORT = "TEXT_SORTDIALOG_SORT3";


    /**
     * Fifth and last sort level, stored under SORT4.
     */
    public static final String TEXT_SORTDIALOG_FIFTHSORT = "TEXT_SORTDIALOG_SORT4";


    /**
     * Ascending direction label. The sentence under TEXT_FDATEXT_SORTDIALOG_SORTORDER describes
     * the same choice with a different adjective for descending.
     */
    public static final String TEXT_SORTDIALOG_ASCENDING = "TEXT_SORTDIALOG_ASCENDING";


    /**
     * Descending direction label.
     */
    public static final String TEXT_SORTDIALOG_DESCENDING = "TEXT_SORTDIALOG_DESCENDING";


    /**
     * Items label of the boolean filter. TEXT_STATUSINFOFILTER_ITEMS holds the same word under its
     * own key.
     */
    public static final String TEXT_BOOLEANFILTER_ITEMS = "TEXT_BOOLEANFILTER_ITEMS";


    /**
     * The boolean-filter choice for checked items.
     */
    public static final String TEXT_BOOLEANFILTER_TRUE = "TEXT_BOOLEANFILTER_TRUE";


    /**
     * The boolean-filter choice for unchecked items, the negated form of the previous value.
     */
    public static final String TEXT_BOOLEANFILTER_FALSE = "TEXT_BOOLEANFILTER_FALSE";


    /**
     * The boolean-filter choice for every item. The help text under
     * TEXT_FDATEXT_BOOLEANFILTER_ITEMS says that this choice filters out no rows.
     */
    public static final String TEXT_BOOLEANFILTER_EITHER = "TEXT_BOOLEANFILTER_EITHER";


    /**
     * Short header form of the checked state, without the word for items.
     */
    public static final String TEXT_BOOLEANFILTER_TRUE_HEADER = "TEXT_BOOLEANFILTER_TRUE_HEADER";


    /**
     * Short header form of the unchecked state.
     */
    public static final String TEXT_BOOLEANFILTER_FALSE_HEADER = "TEXT_BOOLEANFILTER_FALSE_HEADER";


    /**
     * Item label of the select filter; its title under TEXT_FDATITLE_SELECTFILTER_ITEM is the same
     * word.
     */
    public static final String TEXT_SELECTFILTER_ITEM = "TEXT_SELECTFILTER_ITEM";

    /**
     * The value is framed by three dashes on each side, and the dashes are part of the stored
     * text, so whatever displays it shows them as written.
     */
    public static final String TEXT_TABLE_ACTIONS_LABEL="TEXT_TABLE_ACTIONS_LABEL";
    
    /**
     * Uses the same dash framing as TEXT_TABLE_ACTIONS_LABEL, around a phrase about selecting an
     * action.
     */
    public static final String TEXT_TABLE_ACTIONS_SELECT_LABEL="TEXT_TABLE_ACTIONS_SELECT_LABEL";

    /**
     * Items label for the status-info filter, with the same value as TEXT_BOOLEANFILTER_ITEMS.
     */
    public static final String TEXT_STATUSINFOFILTER_ITEMS = "TEXT_STATUSINFOFILTER_ITEMS";
    
    
	/**
	 * Hidden-label counterpart of the actions label. It holds plain text without the dash framing
	 * used by the visible label.
	 */
	public static final String TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL = "TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL";
	
	/**
	 * Hidden label for the page-number field, worded as "page number".
	 */
	public static final String TEXT_PAGE_ENTRY_HIDDEN_LABEL = "TEXT_PAGE_ENTRY_HIDDEN_LABEL";
    
	/**
	 * Drop-down action text for changing every selected entry.
	 */
	public static final String TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED = "TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED";
	
	/**
	 * Drop-down action text for restoring defaults.
	 */
	public static final String TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS = "TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS";
	
	/**
	 * Quick-filter option meaning all, a single word.
	 */
	public static final String TEXT_QUICKFILTER_ALL = "TEXT_QUICKFILTER_ALL";
	
	/**
	 * Text for the data-retrieval error frame; ALT_TAG_IMAGE_ERROR carries a shorter error
	 * wording.
	 */
	public static final String TEXT_TABLE_RETRIEVAL_ERR = "TEXT_TABLE_RETRIEVAL_ERR";
	
	/**
	 * Frame text for the quick-filter column drop-down; ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN holds
	 * a shorter phrase for the same list.
	 */
	public static final String TEXT_TABLE_QUICK_FILTER_DROPDOWN = "TEXT_TABLE_QUICK_FILTER_DROPDOWN";

    /** Fully descriptive texts **/


    public static final String TEXT_FDATEXT_ACTIONS= "TEXT_FDATEXT_ACTIONS";
    /**
     * The fully descriptive keys come in pairs: the FDATITLE value is a short title and the
     * FDATEXT value a full sentence for the same control. The ACTIONS text tells the user to press
     * the Go button after picking an action.
     */
    public static final String TEXT_FDATITLE_ACTIONS= "TEXT_FDATITLE_ACTIONS";

    /**
     * Go-button description for the actions list, which refers to a drop-down list.
     */
    public static final String TEXT_FDATEXT_ACTIONS_GO_BUTTON= "TEXT_FDATEXT_ACTIONS_GO_BUTTON";
    /**
     * Title for the same button; its wording matches TEXT_FDATITLE_PAGE_GO_BUTTON.
     */
    public static final String TEXT_FDATITLE_ACTIONS_GO_BUTTON= "TEXT_FDATITLE_ACTIONS_GO_BUTTON";

    /**
     * OK-button description: enter and save the data, then close the window.
     */
    public static final String TEXT_FDATEXT_OK_BUTTON= "TEXT_FDATEXT_OK_BUTTON";
    /**
     * OK-button title, the button word followed by OK.
     */
    public static final String TEXT_FDATITLE_OK_BUTTON= "TEXT_FDATITLE_OK_BUTTON";

    /**
     * Cancel-button description: leave the window without entering or saving data.
     */
    public static final String TEXT_FDATEXT_CANCEL_BUTTON= "TEXT_FDATEXT_CANCEL_BUTTON";
    /**
     * Cancel-button title.
     */
    public static final String TEXT_FDATITLE_CANCEL_BUTTON= "TEXT_FDATITLE_CANCEL_BUTTON";

    /**
     * Case-sensitivity description, telling the user to tick the box to tell upper and lower case
     * apart.
     */
    public static final String TEXT_FDATEXT_STRINGFILTER_MATCHCASE= "TEXT_FDATEXT_STRINGFILTER_MATCHCASE";
    /**
     * Title with the same value as TEXT_STRINGFILTER_MATCHCASE.
     */
    public static final String TEXT_FDATITLE_STRINGFILTER_MATCHCASE= "TEXT_FDATITLE_STRINGFILTER_MATCHCASE";
    
    /**
     * Description for the string-filter text field, covering text, numbers and other characters.
     */
    public static final String TEXT_FDATEXT_STRINGFILTER_TEXT= "TEXT_FDATEXT_STRINGFILTER_TEXT";
    /**
     * Title for the string-filter text field.
     */
    public static final String TEXT_FDATITLE_STRINGFILTER_TEXT= "TEXT_FDATITLE_STRINGFILTER_TEXT";

    /**
     * Condition description. It refers to the field before it and gives an example filter on
     * surnames that start with the letter a, so its wording assumes the text field comes first.
     */
    public static final String TEXT_FDATEXT_STRINGFILTER_CONDITION= "TEXT_FDATEXT_STRINGFILTER_CONDITION";
    /**
     * Condition title, the same word used by all three filter condition labels.
     */
    public static final String TEXT_FDATITLE_STRINGFILTER_CONDITION= "TEXT_FDATITLE_STRINGFILTER_CONDITION";

    /**
     * The FDA sort keys follow the same zero-based suffix rule, so FIRSTSORT is stored under a
     * string ending in SORT0.
     */
    public static final String TEXT_FDATEXT_SORTDIALOG_FIRSTSORT= "TEXT_FDATEXT_SORTDIALOG_SORT0";
    /**
     * Title that repeats the TEXT_SORTDIALOG_FIRSTSORT label.
     */
    public static final String TEXT_FDATITLE_SORTDIALOG_FIRSTSORT= "TEXT_FDATITLE_SORTDIALOG_SORT0";

    /**
     * The second through fifth FDATEXT sort values are one identical sentence that names the
     * first-sort box, so rewording it means changing four rows in contents_.
     */
    public static final String TEXT_FDATEXT_SORTDIALOG_SECONDSORT= "TEXT_FDATEXT_SORTDIALOG_SORT1";
    /**
     * Title for the second sort level, stored under a SORT1 string.
     */
    public static final String TEXT_FDATITLE_SORTDIALOG_SECONDSORT= "TEXT_FDATITLE_SORTDIALOG_SORT1";

    /**
     * Third-level description, the shared multi-column sentence.
     */
    public static final String TEXT_FDATEXT_SORTDIALOG_THIRDSORT= "TEXT_FDATEXT_SORTDIALOG_SORT2";
    /**
     * Title for the third level, stored under SORT2.
     */
    public static final String TEXT_FDATITLE_SORTDIALOG_THIRDSORT= "TEXT_FDATITLE_SORTDIALOG_SORT2";

    /**
     * Fourth-level description, the same shared sentence.
     */
    public static final String TEXT_FDATEXT_SORTDIALOG_FOURTHSORT= "TEXT_FDATEXT_SORTDIALOG_SORT3";
    /**
     * Title for the fourth level, stored under SORT3.
     */
    public static final String TEXT_FDATITLE_SORTDIALOG_FOURTHSORT= "TEXT_FDATITLE_SORTDIALOG_SORT3";

    /**
     * Fifth-level description, the same shared sentence.
     */
    public static final String TEXT_FDATEXT_SORTDIALOG_FIFTHSORT= "TEXT_FDATEXT_SORTDIALOG_SORT4";
    /**
     * Title for the fifth level, stored under SORT4.
     */
    public static final String TEXT_FDATITLE_SORTDIALOG_FIFTHSORT= "TEXT_FDATITLE_SORTDIALOG_SORT4";

    /**
     * Sort-order description, offering ascending or descending.
     */
    public static final String TEXT_FDATEXT_SORTDIALOG_SORTORDER= "TEXT_FDATEXT_SORTDIALOG_SORTORDER";
    /**
     * Sort-order title.
     */
    public static final String TEXT_FDATITLE_SORTDIALOG_SORTORDER= "TEXT_FDATITLE_SORTDIALOG_SORTORDER";

    /**
     * Boolean-filter description. It explains that the all-items choice removes no rows, which
     * ties it to TEXT_BOOLEANFILTER_EITHER.
     */
    public static final String TEXT_FDATEXT_BOOLEANFILTER_ITEMS= "TEXT_FDATEXT_BOOLEANFILTER_ITEMS";
    /**
     * Boolean-filter title, the items word.
     */
    public static final String TEXT_FDATITLE_BOOLEANFILTER_ITEMS= "TEXT_FDATITLE_BOOLEANFILTER_ITEMS";

    /**
     * Select-filter description, which refers to choosing one entry from a drop-down list.
     */
    public static final String TEXT_FDATEXT_SELECTFILTER_ITEM= "TEXT_FDATEXT_SELECTFILTER_ITEM";
    /**
     * Select-filter title.
     */
    public static final String TEXT_FDATITLE_SELECTFILTER_ITEM= "TEXT_FDATITLE_SELECTFILTER_ITEM";

    /**
     * First-number description. TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER holds the same sentence word
     * for word.
     */
    public static final String TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER= "TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER";
    /**
     * First-number title.
     */
    public static final String TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER= "TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER";

    /**
     * Second-number description, identical to the first-number sentence.
     */
    public static final String TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER= "TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER";
    /**
     * Second-number title, written without a space before the 2.
     */
    public static final String TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER= "TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER";

    /**
     * Number-condition description. It lists less, greater, equal, different and between, and uses
     * 1 to 5 as its example, so it should change if those choices change.
     */
    public static final String TEXT_FDATEXT_NUMBERFILTER_CONDITION= "TEXT_FDATEXT_NUMBERFILTER_CONDITION";
    /**
     * Number-condition title.
     */
    public static final String TEXT_FDATITLE_NUMBERFILTER_CONDITION= "TEXT_FDATITLE_NUMBERFILTER_CONDITION";

    /**
     * First-date description. It points to a calendar icon, and the end-date text repeats it word
     * for word.
     */
    public static final String TEXT_FDATEXT_DATEFILTER_STARTDATE= "TEXT_FDATEXT_DATEFILTER_STARTDATE";
    /**
     * First-date title.
     */
    public static final String TEXT_FDATITLE_DATEFILTER_STARTDATE= "TEXT_FDATITLE_DATEFILTER_STARTDATE";

    /**
     * Second-date description, identical to the start-date sentence.
     */
    public static final String TEXT_FDATEXT_DATEFILTER_ENDDATE= "TEXT_FDATEXT_DATEFILTER_ENDDATE";
    /**
     * Second-date title, written without a space before the 2.
     */
    public static final String TEXT_FDATITLE_DATEFILTER_ENDDATE= "TEXT_FDATITLE_DATEFILTER_ENDDATE";

    /**
     * First-time description, pointing to a clock icon; the end-time text repeats it.
     */
    public static final String TEXT_FDATEXT_DATEFILTER_STARTTIME= "TEXT_FDATEXT_DATEFILTER_STARTTIME";
    /**
     * First-time title, using the same word as TEXT_DATEFILTER_STARTTIME.
     */
    public static final String TEXT_FDATITLE_DATEFILTER_STARTTIME= "TEXT_FDATITLE_DATEFILTER_STARTTIME";

    /**
     * Second-time description, identical to the start-time sentence.
     */
    public static final String TEXT_FDATEXT_DATEFILTER_ENDTIME= "TEXT_FDATEXT_DATEFILTER_ENDTIME";
    /**
     * Second-time title, written without a space.
     */
    public static final String TEXT_FDATITLE_DATEFILTER_ENDTIME= "TEXT_FDATITLE_DATEFILTER_ENDTIME";

    /**
     * Date-condition description, giving an example range of the first to the third of July.
     */
    public static final String TEXT_FDATEXT_DATEFILTER_CONDITION= "TEXT_FDATEXT_DATEFILTER_CONDITION";
    /**
     * Date-condition title.
     */
    public static final String TEXT_FDATITLE_DATEFILTER_CONDITION= "TEXT_FDATITLE_DATEFILTER_CONDITION";

    /**
     * Previous-page description, for the icon that shows the previous set of items.
     */
    public static final String TEXT_FDATEXT_PREVIOUS= "TEXT_FDATEXT_PREVIOUS";
    /**
     * Previous-page title; ALT_TAG_IMAGE_PREVIOUS holds the same text.
     */
    public static final String TEXT_FDATITLE_PREVIOUS= "TEXT_FDATITLE_PREVIOUS";

    /**
     * Page-entry description. It tells the user to click Go after typing a number, so it refers to
     * the value of TEXT_GO_BUTTON.
     */
    public static final String TEXT_FDATEXT_PAGE_ENTRY= "TEXT_FDATEXT_PAGE_ENTRY";
    /**
     * Page-entry title, the single word for page.
     */
    public static final String TEXT_FDATITLE_PAGE_ENTRY= "TEXT_FDATITLE_PAGE_ENTRY";

    /**
     * Description of the page Go button, which refers to the field before it.
     */
    public static final String TEXT_FDATEXT_PAGE_GO_BUTTON= "TEXT_FDATEXT_PAGE_GO_BUTTON";
    /**
     * Title of the page Go button.
     */
    public static final String TEXT_FDATITLE_PAGE_GO_BUTTON= "TEXT_FDATITLE_PAGE_GO_BUTTON";

    /**
     * Next-page description, the counterpart of the previous-page sentence.
     */
    public static final String TEXT_FDATEXT_NEXT= "TEXT_FDATEXT_NEXT";
    /**
     * Next-page title, the same text as ALT_TAG_IMAGE_NEXT.
     */
    public static final String TEXT_FDATITLE_NEXT= "TEXT_FDATITLE_NEXT";

    /**
     * Single-selection description, stating that only one item can be chosen.
     */
    public static final String TEXT_FDATEXT_SINGLE_SELECTION= "TEXT_FDATEXT_SINGLE_SELECTION";
    /**
     * Title naming the radio button used for single selection.
     */
    public static final String TEXT_FDATITLE_SINGLE_SELECTION= "TEXT_FDATITLE_SINGLE_SELECTION";

    /**
     * Multiple-selection description, stating that several boxes can be checked.
     */
    public static final String TEXT_FDATEXT_MULTIPLE_SELECTION= "TEXT_FDATEXT_MULTIPLE_SELECTION";
    /**
     * Title naming the check box used for multiple selection.
     */
    public static final String TEXT_FDATITLE_MULTIPLE_SELECTION= "TEXT_FDATITLE_MULTIPLE_SELECTION";

    /**
     * Select-all description.
     */
    public static final String TEXT_FDATEXT_SELECT_ALL= "TEXT_FDATEXT_SELECT_ALL";
    /**
     * Select-all title; ALT_TAG_IMAGE_SELECT_ALL holds the same text.
     */
    public static final String TEXT_FDATITLE_SELECT_ALL= "TEXT_FDATITLE_SELECT_ALL";

    /**
     * Deselect-all description.
     */
    public static final String TEXT_FDATEXT_DESELECT_ALL= "TEXT_FDATEXT_DESELECT_ALL";
    /**
     * Deselect-all title, the same text as ALT_TAG_IMAGE_DESELECT_ALL.
     */
    public static final String TEXT_FDATITLE_DESELECT_ALL= "TEXT_FDATITLE_DESELECT_ALL";

    /**
     * Show-filter-row description. It quotes the filter label with escaped double quotes, and the
     * backslashes are needed so the quotes stay inside the Java string.
     */
    public static final String TEXT_FDATEXT_SHOW_FILTER_ROW= "TEXT_FDATEXT_SHOW_FILTER_ROW";
    /**
     * Show-filter-row title.
     */
    public static final String TEXT_FDATITLE_SHOW_FILTER_ROW= "TEXT_FDATITLE_SHOW_FILTER_ROW";

    /**
     * Hide-filter-row description, reusing most of the show-row sentence.
     */
    public static final String TEXT_FDATEXT_HIDE_FILTER_ROW= "TEXT_FDATEXT_HIDE_FILTER_ROW";
    /**
     * Hide-filter-row title.
     */
    public static final String TEXT_FDATITLE_HIDE_FILTER_ROW= "TEXT_FDATITLE_HIDE_FILTER_ROW";

    /**
     * Edit-filter description, again quoting the unset filter label.
     */
    public static final String TEXT_FDATEXT_EDIT_FILTER= "TEXT_FDATEXT_EDIT_FILTER";
    /**
     * Edit-filter title.
     */
    public static final String TEXT_FDATITLE_EDIT_FILTER= "TEXT_FDATITLE_EDIT_FILTER";

    /**
     * The apply key's title and text describe the inactive state that the icon shows, and the text
     * says a click turns the filter on. The key names the action, while the text names the current
     * state.
     */
    public static final String TEXT_FDATEXT_APPLY_FILTER= "TEXT_FDATEXT_APPLY_FILTER";
    /**
     * Title for the inactive-filter state.
     */
    public static final String TEXT_FDATITLE_APPLY_FILTER= "TEXT_FDATITLE_APPLY_FILTER";

    /**
     * The unapply key describes the active state, and its text says a click turns the filter off.
     */
    public static final String TEXT_FDATEXT_UNAPPLY_FILTER= "TEXT_FDATEXT_UNAPPLY_FILTER";
    /**
     * Title for the active-filter state.
     */
    public static final String TEXT_FDATITLE_UNAPPLY_FILTER= "TEXT_FDATITLE_UNAPPLY_FILTER";

    /**
     * Recycle description, saying that updated column data must pass through the filter again.
     */
    public static final String TEXT_FDATEXT_RECYCLE_FILTER= "TEXT_FDATEXT_RECYCLE_FILTER";
    /**
     * Recycle title.
     */
    public static final String TEXT_FDATITLE_RECYCLE_FILTER= "TEXT_FDATITLE_RECYCLE_FILTER";

    /**
     * Clear-filters description, which says every filter returns to the quoted initial label.
     */
    public static final String TEXT_FDATEXT_CLEAR_FILTERS= "TEXT_FDATEXT_CLEAR_FILTERS";
    /**
     * Clear-filters title; ALT_TAG_IMAGE_CLEAR_FILTERS holds the same text.
     */
    public static final String TEXT_FDATITLE_CLEAR_FILTERS= "TEXT_FDATITLE_CLEAR_FILTERS";

    /**
     * Clear-sorts description.
     */
    public static final String TEXT_FDATEXT_CLEAR_SORTS= "TEXT_FDATEXT_CLEAR_SORTS";
    /**
     * Clear-sorts title, the same text as ALT_TAG_IMAGE_CLEAR_SORTS.
     */
    public static final String TEXT_FDATITLE_CLEAR_SORTS= "TEXT_FDATITLE_CLEAR_SORTS";

    /**
     * Edit-sort description.
     */
    public static final String TEXT_FDATEXT_EDIT_SORT= "TEXT_FDATEXT_EDIT_SORT";
    /**
     * Edit-sort title.
     */
    public static final String TEXT_FDATITLE_EDIT_SORT= "TEXT_FDATITLE_EDIT_SORT";

    /**
     * Collapse description. It says the headers and the sort and filter rows stay visible while
     * the content is hidden.
     */
    public static final String TEXT_FDATEXT_COLLAPSE_TABLE= "TEXT_FDATEXT_COLLAPSE_TABLE";
    /**
     * Collapse title.
     */
    public static final String TEXT_FDATITLE_COLLAPSE_TABLE= "TEXT_FDATITLE_COLLAPSE_TABLE";

    /**
     * Expand description.
     */
    public static final String TEXT_FDATEXT_EXPAND_TABLE= "TEXT_FDATEXT_EXPAND_TABLE";
    /**
     * Expand title.
     */
    public static final String TEXT_FDATITLE_EXPAND_TABLE= "TEXT_FDATITLE_EXPAND_TABLE";

    /**
     * From here on each pair declares the title before the text. Declaration order has no effect
     * on lookup, because keys are matched by value.
     */
    public static final String TEXT_FDATITLE_SHOW_ACTION_BAR= "TEXT_FDATITLE_SHOW_ACTION_BAR";
    /**
     * Description for turning the action bar on.
     */
    public static final String TEXT_FDATEXT_SHOW_ACTION_BAR= "TEXT_FDATEXT_SHOW_ACTION_BAR";

    /**
     * Title for turning the action bar off.
     */
    public static final String TEXT_FDATITLE_HIDE_ACTION_BAR= "TEXT_FDATITLE_HIDE_ACTION_BAR";
    /**
     * Description for turning the action bar off.
     */
    public static final String TEXT_FDATEXT_HIDE_ACTION_BAR= "TEXT_FDATEXT_HIDE_ACTION_BAR";

    public static final String TEXT_FDATITLE_CLOSE_ACTION_BAR= "TEXT_FDATITLE_CLOSE_ACTION_BAR";
    public static final String TEXT_FDATEXT_CLOSE_ACTION_BAR= "TEXT_FDATEXT_CLOSE_ACTION_BAR";

    /**
     * Ascending-state title, for a column sorted in ascending order.
     */
    public static final String TEXT_FDATITLE_ASCENDING_SORT= "TEXT_FDATITLE_ASCENDING_SORT";
    /**
     * Ascending-state description, saying a click switches to descending.
     * ALT_TAG_IMAGE_SORT_ASCENDING states the same toggle.
     */
    public static final String TEXT_FDATEXT_ASCENDING_SORT= "TEXT_FDATEXT_ASCENDING_SORT";

    /**
     * Descending-state title.
     */
    public static final String TEXT_FDATITLE_DESCENDING_SORT= "TEXT_FDATITLE_DESCENDING_SORT";
    /**
     * Descending-state description, saying a click switches to ascending.
     */
    public static final String TEXT_FDATEXT_DESCENDING_SORT= "TEXT_FDATEXT_DESCENDING_SORT";

    /**
     * Unsorted-state title.
     */
    public static final String TEXT_FDATITLE_NOT_SORTED= "TEXT_FDATITLE_NOT_SORTED";
    /**
     * Unsorted-state description, saying a click sorts in ascending order.
     */
    public static final String TEXT_FDATEXT_NOT_SORTED= "TEXT_FDATEXT_NOT_SORTED";

    /**
     * Configure-columns title; ALT_TAG_IMAGE_CONFIGURE_COLUMNS holds the same text.
     */
    public static final String TEXT_FDATITLE_CONFIGURE_COLUMNS= "TEXT_FDATITLE_CONFIGURE_COLUMNS";
    /**
     * Configure-columns description.
     */
    public static final String TEXT_FDATEXT_CONFIGURE_COLUMNS= "TEXT_FDATEXT_CONFIGURE_COLUMNS";

    /** ALT TAGS **/

    public static final String ALT_TAG_IMAGE_PREVIOUS = "ALT_TAG_IMAGE_PREVIOUS";
    /**
     * Alt text for the next-page image, equal to TEXT_FDATITLE_NEXT.
     */
    public static final String ALT_TAG_IMAGE_NEXT = "ALT_TAG_IMAGE_NEXT";
    /**
     * RADIO_ON and SELECT_ON share one value, and RADIO_OFF and SELECT_OFF share another. Separate
     * keys let the radio and check-box images be reworded apart.
     */
    public static final String ALT_TAG_IMAGE_RADIO_ON = "ALT_TAG_IMAGE_RADIO_ON";
    /**
     * Alt text for an unselected radio image.
     */
    public static final String ALT_TAG_IMAGE_RADIO_OFF = "ALT_TAG_IMAGE_RADIO_OFF";
    /**
     * Alt text for a selected check-box image.
     */
    public static final String ALT_TAG_IMAGE_SELECT_ON = "ALT_TAG_IMAGE_SELECT_ON";
    /**
     * Alt text for an unselected check-box image.
     */
    public static final String ALT_TAG_IMAGE_SELECT_OFF = "ALT_TAG_IMAGE_SELECT_OFF";
    /**
     * Alt text for a false boolean image.
     */
    public static final String ALT_TAG_IMAGE_BOOLEAN_FALSE = "ALT_TAG_IMAGE_BOOLEAN_FALSE";
    /**
     * Alt text for a true boolean image.
     */
    public static final String ALT_TAG_IMAGE_BOOLEAN_TRUE = "ALT_TAG_IMAGE_BOOLEAN_TRUE";


    /**
     * Alt text for the select-all image.
     */
    public static final String ALT_TAG_IMAGE_SELECT_ALL = "ALT_TAG_IMAGE_SELECT_ALL";
    /**
     * Alt text for the deselect-all image.
     */
    public static final String ALT_TAG_IMAGE_DESELECT_ALL = "ALT_TAG_IMAGE_DESELECT_ALL";
    /**
     * Alt text for the show-filter-row image.
     */
    public static final String ALT_TAG_IMAGE_SHOW_FILTER_ROW = "ALT_TAG_IMAGE_SHOW_FILTER_ROW";
    /**
     * Alt text for the hide-filter-row image.
     */
    public static final String ALT_TAG_IMAGE_HIDE_FILTER_ROW = "ALT_TAG_IMAGE_HIDE_FILTER_ROW";
    /**
     * Like the FDA apply pair, this alt text states that the filter is currently inactive.
     */
    public static final String ALT_TAG_IMAGE_APPLY_FILTER = "ALT_TAG_IMAGE_APPLY_FILTER";
    /**
     * Alt text stating that the filter is active.
     */
    public static final String ALT_TAG_IMAGE_UNAPPLY_FILTER = "ALT_TAG_IMAGE_UNAPPLY_FILTER";
    /**
     * Alt text stating that the filter must be recycled.
     */
    public static final String ALT_TAG_IMAGE_RECYCLE_FILTER = "ALT_TAG_IMAGE_RECYCLE_FILTER";

    /**
     * Alt text for the clear-filters image.
     */
    public static final String ALT_TAG_IMAGE_CLEAR_FILTERS = "ALT_TAG_IMAGE_CLEAR_FILTERS";
    /**
     * Alt text for the clear-sorts image.
     */
    public static final String ALT_TAG_IMAGE_CLEAR_SORTS = "ALT_TAG_IMAGE_CLEAR_SORTS";
    /**
     * Alt text for the edit-sort image.
     */
    public static final String ALT_TAG_IMAGE_EDIT_SORT = "ALT_TAG_IMAGE_EDIT_SORT";
    /**
     * The sort alt texts join the current state and the click effect with a dash. Here the state
     * is ascending and a click gives descending.
     */
    public static final String ALT_TAG_IMAGE_SORT_ASCENDING = "ALT_TAG_IMAGE_SORT_ASCENDING";
    /**
     * Descending state, where a click gives ascending.
     */
    public static final String ALT_TAG_IMAGE_SORT_DESCENDING = "ALT_TAG_IMAGE_SORT_DESCENDING";
    /**
     * Unsorted state, where a click gives ascending.
     */
    public static final String ALT_TAG_IMAGE_NOT_SORTED = "ALT_TAG_IMAGE_NOT_SORTED";


    /**
     * Alt text for the collapse image.
     */
    public static final String ALT_TAG_IMAGE_COLLAPSE_TABLE = "ALT_TAG_IMAGE_COLLAPSE_TABLE";
    /**
     * Alt text for the expand image.
     */
    public static final String ALT_TAG_IMAGE_EXPAND_TABLE = "ALT_TAG_IMAGE_EXPAND_TABLE";

    /**
     * Alt text for turning the action bar on.
     */
    public static final String ALT_TAG_IMAGE_SHOW_ACTIONBAR = "ALT_TAG_IMAGE_SHOW_ACTIONBAR";
    /**
     * Alt text for turning the action bar off.
     */
    public static final String ALT_TAG_IMAGE_HIDE_ACTIONBAR = "ALT_TAG_IMAGE_HIDE_ACTIONBAR";
    /**
     * Alt text for closing the action bar.
     */
    public static final String ALT_TAG_IMAGE_CLOSE_ACTIONBAR = "ALT_TAG_IMAGE_CLOSE_ACTIONBAR";

    /**
     * Alt text for the configure-columns image.
     */
    public static final String ALT_TAG_IMAGE_CONFIGURE_COLUMNS = "ALT_TAG_IMAGE_CONFIGURE_COLUMNS";
    /**
     * Alt text for the export-data image.
     */
    public static final String ALT_TAG_IMAGE_EXPORT_DATA = "ALT_TAG_IMAGE_EXPORT_DATA";
    /**
     * Alt text for the error image.
     */
    public static final String ALT_TAG_IMAGE_ERROR = "ALT_TAG_IMAGE_ERROR";

    /**
     * The key string begins with ALT_TAG_TABLE rather than ALT_TAG_IMAGE, so a lookup by literal
     * must use the string assigned here and not the field name.
     */
    public static final String ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN = "ALT_TAG_TABLE_QUICK_FILTER_DROP_DOWN";

    /**
     * The contents
     */
    private static final Object[][] contents_ = {

            {TEXT_STATUS_TOTAL, " Total: {0}"},

             {TEXT_STATUS_FILTERED, " Filtrado: {0}"},

             {TEXT_STATUS_DISPLAYED, " Exibido: {0}"},

             {TEXT_STATUS_SELECTED, " Selecionado: {0}"},

             {TEXT_PAGE_COUNT, "P\u00e1gina {0} de {1}"},


             {TEXT_NONE, "Nenhum"},

             {TEXT_GO_BUTTON, "Ir"},
             
             {TEXT_REFRESH_BUTTON, "Renovar"},

             {TEXT_ACTIONS_GO_BUTTON, "Ir"},

             {TEXT_OK_BUTTON, "OK"},

             {TEXT_CANCEL_BUTTON, "Cancelar"},

             {TEXT_SELECTION_COLUMN_TITLE, "Selecionar"},

             {TEXT_NO_FILTER, "Filtro"},

             {TEXT_QUICK_FILTER, "Filtro R\u00e1pido"},

             {TEXT_STRINGFILTER_CONTAINS, "Cont\u00e9m"},

             {TEXT_STRINGFILTER_NOT_CONTAINED, "N\u00e3o cont\u00e9m"},

             {TEXT_STRINGFILTER_STARTSWITH, "Come\u00e7a com"},

             {TEXT_STRINGFILTER_ENDSWITH, "Termina com"},

             {TEXT_STRINGFILTER_MATCHCASE, "Distin\u00e7\u00e3o entre mai\u00fasculas e min\u00fasculas"},
             {TEXT_STRINGFILTER_MATCHES, "Correspond\u00eancia"},
            
             {TEXT_STRINGFILTER_IS_EMPTY, "Est\u00e1 vazio"},

             {TEXT_STRINGFILTER_NOT_EMPTY, "N\u00e3o est\u00e1 vazio"},

             {TEXT_STRINGFILTER_TEXT, "Texto"},

             {TEXT_STRINGFILTER_CONDITION, "Condi\u00e7\u00e3o"},

             {TEXT_SORTDIALOG_FIRSTSORT, "Primeiro da Classifica\u00e7\u00e3o"},

             {TEXT_SORTDIALOG_SECONDSORT, "Segundo da Classifica\u00e7\u00e3o"},

             {TEXT_SORTDIALOG_THIRDSORT, "Terceiro da Classifica\u00e7\u00e3o"},

             {TEXT_SORTDIALOG_FOURTHSORT, "Quarto da Classifica\u00e7\u00e3o"},

             {TEXT_SORTDIALOG_FIFTHSORT, "Quinto da Classifica\u00e7\u00e3o"},

             {TEXT_SORTDIALOG_ASCENDING, "Crescente"},

             {TEXT_SORTDIALOG_DESCENDING, "Decrescente"},

             {TEXT_BOOLEANFILTER_ITEMS, "Itens"},

             {TEXT_BOOLEANFILTER_TRUE, "Itens Marcados"},

             {TEXT_BOOLEANFILTER_FALSE, "Itens n\u00e3o Marcados"},

             {TEXT_BOOLEANFILTER_EITHER, "Todos os itens"},

             {TEXT_BOOLEANFILTER_TRUE_HEADER, "Marcado"},

             {TEXT_BOOLEANFILTER_FALSE_HEADER, "N\u00e3o Marcado"},

             {TEXT_NUMBERFILTER_CONDITION, "Condi\u00e7\u00e3o"},

             {TEXT_NUMBERFILTER_STARTNUMBER, "N\u00famero"},

             {TEXT_NUMBERFILTER_ENDNUMBER, "N\u00famero 2"},

             {TEXT_NUMBERFILTER_ALL_NUMBERS, "Todos os n\u00fameros"},

             {TEXT_NUMBERFILTER_LESS_THAN, "N\u00fameros menores que"},

             {TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO, "N\u00fameros menores que ou iguais a"},

             {TEXT_NUMBERFILTER_GREATER_THAN, "N\u00fameros maiores que"},

             {TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO, "N\u00fameros maiores que ou iguais a"},

             {TEXT_NUMBERFILTER_EQUAL_TO, "N\u00fameros iguais a"},

             {TEXT_NUMBERFILTER_NOT_EQUAL_TO, "N\u00fameros diferentes de"},

             {TEXT_NUMBERFILTER_BETWEEN, "N\u00fameros entre"},

             {TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE, "N\u00fameros entre, inclusive"},

             {TEXT_DATEFILTER_CONDITION, "Condi\u00e7\u00e3o"},

             {TEXT_DATEFILTER_STARTDATE, "Data"},

             {TEXT_DATEFILTER_ENDDATE, "Data 2"},

             {TEXT_DATEFILTER_STARTTIME, "Tempo"},

             {TEXT_DATEFILTER_ENDTIME, "Hora 2"},

             {TEXT_DATEFILTER_ALL_DATES, "Todas as datas"},

             {TEXT_DATEFILTER_BEFORE, "Datas at\u00e9"},

             {TEXT_DATEFILTER_AFTER, "Datas a partir de"},

             {TEXT_DATEFILTER_BETWEEN, "Datas entre"},

             {TEXT_SELECTFILTER_ITEM, "Item"},
             {TEXT_TABLE_ACTIONS_LABEL, "--- A\u00e7\u00f5es de Tabela ---"},
             {TEXT_TABLE_ACTIONS_SELECT_LABEL, "--- Selecionar A\u00e7\u00e3o ---"},
             {TEXT_STATUSINFOFILTER_ITEMS, "Itens"},
             {TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL,"A\u00e7\u00f5es de Tabela"},
             {TEXT_PAGE_ENTRY_HIDDEN_LABEL,"N\u00famero de P\u00e1gina"},
             {TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED, "Alterar Todas Selecionadas"},
             {TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS, "Restaurar Padr\u00f5es"},
             {TEXT_QUICKFILTER_ALL  , "Todos"},
             {TEXT_TABLE_RETRIEVAL_ERR,"Quadro de Erro de Recupera\u00e7\u00e3o de Dado da Tabela"},
             {TEXT_TABLE_QUICK_FILTER_DROPDOWN,"Quadro da Lista da Coluna Suspensa do Filtro R\u00e1pido da Tabela"},
             
             /** Fully descriptive text **/

             {TEXT_FDATITLE_ACTIONS,"Lista de A\u00e7\u00f5es"},

             {TEXT_FDATEXT_ACTIONS,"Esta \u00e9 uma lista de a\u00e7\u00f5es. Ap\u00f3s selecionar uma a\u00e7\u00e3o, clique no bot\u00e3o Ir."},

             {TEXT_FDATITLE_ACTIONS_GO_BUTTON,"Bot\u00e3o Ir"},

             {TEXT_FDATEXT_ACTIONS_GO_BUTTON,"Clique neste bot\u00e3o para executar a a\u00e7\u00e3o selecionada na lista drop-down."},

             {TEXT_FDATITLE_OK_BUTTON,"Bot\u00e3o OK"},

             {TEXT_FDATEXT_OK_BUTTON,"Clique neste bot\u00e3o para inserir e salvar os dados e fechar a janela."},

             {TEXT_FDATITLE_CANCEL_BUTTON,"Bot\u00e3o Cancelar"},

             {TEXT_FDATEXT_CANCEL_BUTTON,"Clique neste bot\u00e3o para sair da janela sem inserir ou salvar os dados."},

             {TEXT_FDATITLE_STRINGFILTER_MATCHCASE,"Distin\u00e7\u00e3o entre mai\u00fasculas e min\u00fasculas"},

             {TEXT_FDATEXT_STRINGFILTER_MATCHCASE,"Marque esta caixa para ativar a distin\u00e7\u00e3o entre caracteres mai\u00fasculos e min\u00fasculos."},

             {TEXT_FDATITLE_STRINGFILTER_TEXT,"Texto"},

             {TEXT_FDATEXT_STRINGFILTER_TEXT,"Digite o texto, n\u00fameros ou outros caracteres que deseja utilizar para filtrar o conte\u00fado da coluna da tabela."},

             {TEXT_FDATITLE_STRINGFILTER_CONDITION,"Condi\u00e7\u00e3o"},

             {TEXT_FDATEXT_STRINGFILTER_CONDITION,"Voc\u00ea pode filtrar o conte\u00fado da coluna da tabela segundo os dados contenham, n\u00e3o contenham, comecem ou terminem com o texto, n\u00fameros ou outros caracteres digitados no campo anterior. Por exemplo, voc\u00ea pode optar por mostrar apenas os Sobrenomes que come\u00e7am com a letra a."},

             {TEXT_FDATITLE_SORTDIALOG_FIRSTSORT,"Primeiro da Classifica\u00e7\u00e3o"},

             {TEXT_FDATEXT_SORTDIALOG_FIRSTSORT,"Selecione a primeira coluna da classifica\u00e7\u00e3o."},

             {TEXT_FDATITLE_SORTDIALOG_SECONDSORT,"Segundo da Classifica\u00e7\u00e3o"},

             {TEXT_FDATEXT_SORTDIALOG_SECONDSORT,"Utilize esta caixa se for classificar com base em mais de uma coluna. Ap\u00f3s classificar a lista por colunas na caixa Primeiro da Classifica\u00e7\u00e3o, a lista ser\u00e1 classificada pelas colunas adicionais em seq\u00fc\u00eancia."},

             {TEXT_FDATITLE_SORTDIALOG_THIRDSORT,"Terceiro da Classifica\u00e7\u00e3o"},

             {TEXT_FDATEXT_SORTDIALOG_THIRDSORT,"Utilize esta caixa se for classificar com base em mais de uma coluna. Ap\u00f3s classificar a lista por colunas na caixa Primeiro da Classifica\u00e7\u00e3o, a lista ser\u00e1 classificada pelas colunas adicionais em seq\u00fc\u00eancia."},

             {TEXT_FDATITLE_SORTDIALOG_FOURTHSORT,"Quarto da Classifica\u00e7\u00e3o"},

             {TEXT_FDATEXT_SORTDIALOG_FOURTHSORT,"Utilize esta caixa se for classificar com base em mais de uma coluna. Ap\u00f3s classificar a lista por colunas na caixa Primeiro da Classifica\u00e7\u00e3o, a lista ser\u00e1 classificada pelas colunas adicionais em seq\u00fc\u00eancia."},

             {TEXT_FDATITLE_SORTDIALOG_FIFTHSORT,"Quinto da Classifica\u00e7\u00e3o"},

             {TEXT_FDATEXT_SORTDIALOG_FIFTHSORT,"Utilize esta caixa se for classificar com base em mais de uma coluna. Ap\u00f3s classificar a lista por colunas na caixa Primeiro da Classifica\u00e7\u00e3o, a lista ser\u00e1 classificada pelas colunas adicionais em seq\u00fc\u00eancia."},

             {TEXT_FDATITLE_SORTDIALOG_SORTORDER,"Ordem de Classifica\u00e7\u00e3o"},

             {TEXT_FDATEXT_SORTDIALOG_SORTORDER,"Selecione a ordem em que a classifica\u00e7\u00e3o deve ser feita, crescente ou descendente."},

             {TEXT_FDATITLE_BOOLEANFILTER_ITEMS,"Itens"},

             {TEXT_FDATEXT_BOOLEANFILTER_ITEMS,"Filtre o conte\u00fado desta coluna optando por mostrar itens selecionados ou itens n\u00e3o selecionados. Tamb\u00e9m \u00e9 poss\u00edvel escolher todos os itens, mas esta op\u00e7\u00e3o n\u00e3o filtra nenhum dado da tabela."},

             {TEXT_FDATITLE_SELECTFILTER_ITEM,"Item"},

             {TEXT_FDATEXT_SELECTFILTER_ITEM,"Filtre o conte\u00fado desta coluna optando por mostrar um dos itens da lista drop-down."},

             {TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER,"N\u00famero"},

             {TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER,"Digite o n\u00famero que deseja utilizar para filtrar o conte\u00fado da coluna da tabela."},

             {TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER,"N\u00famero2"},

             {TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER,"Digite o n\u00famero que deseja utilizar para filtrar o conte\u00fado da coluna da tabela."},

             {TEXT_FDATITLE_NUMBERFILTER_CONDITION,"Condi\u00e7\u00e3o"},

             {TEXT_FDATEXT_NUMBERFILTER_CONDITION,"Voc\u00ea pode filtrar o conte\u00fado da coluna da tabela conforme deseje ver todos os n\u00fameros ou apenas os menores, maiores, iguais, diferentes ou entre o(s) valor(es) especificado(s).  Por exemplo, voc\u00ea pode optar por mostrar apenas os n\u00fameros entre 1 e 5."},

             {TEXT_FDATITLE_DATEFILTER_STARTDATE,"Data"},

             {TEXT_FDATEXT_DATEFILTER_STARTDATE,"Digite a data que deseja utilizar para filtrar o conte\u00fado da coluna da tabela.  Clique no \u00edcone calend\u00e1rio para obter aux\u00edlio"},

             {TEXT_FDATITLE_DATEFILTER_ENDDATE,"Data2"},

             {TEXT_FDATEXT_DATEFILTER_ENDDATE,"Digite a data que deseja utilizar para filtrar o conte\u00fado da coluna da tabela.  Clique no \u00edcone calend\u00e1rio para obter aux\u00edlio"},

             {TEXT_FDATITLE_DATEFILTER_STARTTIME,"Tempo"},

             {TEXT_FDATEXT_DATEFILTER_STARTTIME,"Digite a hora que deseja utilizar para filtrar o conte\u00fado da coluna da tabela.  Clique no \u00edcone de rel\u00f3gio para obter aux\u00edlio"},

             {TEXT_FDATITLE_DATEFILTER_ENDTIME,"Hora2"},

             {TEXT_FDATEXT_DATEFILTER_ENDTIME,"Digite a hora que deseja utilizar para filtrar o conte\u00fado da coluna da tabela.  Clique no \u00edcone de rel\u00f3gio para obter aux\u00edlio"},

             {TEXT_FDATITLE_DATEFILTER_CONDITION,"Condi\u00e7\u00e3o"},

             {TEXT_FDATEXT_DATEFILTER_CONDITION,"Voc\u00ea pode filtrar o conte\u00fado da coluna da tabela com base em todas as datas, apenas at\u00e9 ou a partir de determinada data ou entre duas datas especificadas.  Por exemplo, voc\u00ea pode optar por mostrar apenas os dados recebidos entre 1\u00ba e 3 de julho."},

             {TEXT_FDATITLE_PREVIOUS,"P\u00e1gina Anterior"},

             {TEXT_FDATEXT_PREVIOUS,"Clique neste \u00edcone para exibir o conte\u00fado da tabela para o conjunto anterior de itens exibidos na tabela."},

             {TEXT_FDATITLE_PAGE_ENTRY,"P\u00e1gina"},

             {TEXT_FDATEXT_PAGE_ENTRY,"Se desejar ir para uma p\u00e1gina espec\u00edfica de dados da tabela, digite o n\u00famero da p\u00e1gina neste campo. Depois de digitar o n\u00famero de p\u00e1gina, clique em Ir."},

             {TEXT_FDATITLE_PAGE_GO_BUTTON,"Bot\u00e3o Ir"},

             {TEXT_FDATEXT_PAGE_GO_BUTTON,"Clique neste bot\u00e3o para ir para a p\u00e1gina espec\u00edfica de dados da tabela digitada no campo anterior."},

             {TEXT_FDATITLE_NEXT,"Pr\u00f3xima P\u00e1gina"},

             {TEXT_FDATEXT_NEXT,"Clique neste \u00edcone para exibir o conte\u00fado da tabela para o pr\u00f3ximo conjunto de itens exibidos na tabela."},

             {TEXT_FDATITLE_SINGLE_SELECTION,"Bot\u00e3o de r\u00e1dio para sele\u00e7\u00e3o \u00fanica"},

             {TEXT_FDATEXT_SINGLE_SELECTION,"Clique em um bot\u00e3o de r\u00e1dio para selecionar um item.  Voc\u00ea pode selecionar apenas um item."},

             {TEXT_FDATITLE_MULTIPLE_SELECTION,"Caixa de op\u00e7\u00e3o para sele\u00e7\u00e3o m\u00faltipla"},

             {TEXT_FDATEXT_MULTIPLE_SELECTION,"Clique em uma caixa de op\u00e7\u00e3o para selecionar um item. Voc\u00ea pode selecionar mais de uma caixa de op\u00e7\u00e3o."},

             {TEXT_FDATITLE_SELECT_ALL,"Selecionar Tudo"},

             {TEXT_FDATEXT_SELECT_ALL,"Clique neste \u00edcone para selecionar todos os itens na tabela."},

             {TEXT_FDATITLE_DESELECT_ALL,"Desmarcar tudo"},

             {TEXT_FDATEXT_DESELECT_ALL,"Clique neste \u00edcone para desmarcar todos os itens selecionados na tabela."},

             {TEXT_FDATITLE_SHOW_FILTER_ROW,"Mostrar Linha de Filtro"},

             {TEXT_FDATEXT_SHOW_FILTER_ROW,"Clique neste \u00edcone para incluir uma linha na tabela que permite filtrar o conte\u00fado da tabela. Os filtros aparecem sob o cabe\u00e7alho das respectivas colunas. Conforme indicado pelo link \"Filtro\", esses filtros inicialmente est\u00e3o em branco."},

             {TEXT_FDATITLE_HIDE_FILTER_ROW,"Ocultar Linha de Filtro"},

             {TEXT_FDATEXT_HIDE_FILTER_ROW,"Clique neste \u00edcone para remover uma linha na tabela que permita filtrar o conte\u00fado da tabela. Os filtros aparecem sob o cabe\u00e7alho das respectivas colunas. Conforme indicado pelo link \"Filtro\", esses filtros inicialmente est\u00e3o em branco."},

             {TEXT_FDATITLE_EDIT_FILTER,"Editar conte\u00fado do filtro"},

             {TEXT_FDATEXT_EDIT_FILTER,"Os filtros configurados para cada coluna aparecem sob o cabe\u00e7alho das colunas. Esses filtros inicialmente est\u00e3o configurados como \"Filtro\". Clique no filtro para definir o conte\u00fado do filtro para uma coluna espec\u00edfica."},

             {TEXT_FDATITLE_APPLY_FILTER,"Filtro Desligado"},

             {TEXT_FDATEXT_APPLY_FILTER,"Este \u00edcone indica que um filtro est\u00e1 inativo, ou seja, foi definido um filtro, mas ele n\u00e3o est\u00e1 sendo aplicado no momento. Para ativar o filtro, clique neste \u00edcone."},

             {TEXT_FDATITLE_UNAPPLY_FILTER,"Filtro Ligado"},

             {TEXT_FDATEXT_UNAPPLY_FILTER,"Este \u00edcone indica que um filtro est\u00e1 ativo. Um filtro \u00e9 uma visualiza\u00e7\u00e3o espec\u00edfica de itens em uma lista. Para desativar o filtro, clique neste \u00edcone."},

             {TEXT_FDATITLE_RECYCLE_FILTER,"Reciclar Filtro"},

             {TEXT_FDATEXT_RECYCLE_FILTER,"Os dados desta coluna foram atualizados e devem ser reciclados atrav\u00e9s do filtro. Clique neste \u00edcone para reaplicar o filtro ao conte\u00fado desta coluna da tabela."},

             {TEXT_FDATITLE_CLEAR_FILTERS,"Limpar todos os filtros"},

             {TEXT_FDATEXT_CLEAR_FILTERS,"Clique neste \u00edcone para excluir o conte\u00fado de todos os filtros. Isso far\u00e1 com que todos os filtros retornem ao seu estado inicial de \"Filtro\"."},

             {TEXT_FDATITLE_CLEAR_SORTS,"Limpar todas as classifica\u00e7\u00f5es"},

             {TEXT_FDATEXT_CLEAR_SORTS,"Clique neste \u00edcone para limpar a classifica\u00e7\u00e3o de todas as colunas da tabela."},

             {TEXT_FDATITLE_EDIT_SORT,"Editar Classifica\u00e7\u00e3o"},

             {TEXT_FDATEXT_EDIT_SORT,"Clique neste \u00edcone para editar os crit\u00e9rios de classifica\u00e7\u00e3o das colunas da tabela."},

             {TEXT_FDATITLE_COLLAPSE_TABLE,"Reduzir Tabela"},

             {TEXT_FDATEXT_COLLAPSE_TABLE,"Clique neste \u00edcone para ocultar o conte\u00fado da tabela. Os cabe\u00e7alhos das colunas da tabela, juntamente com quaisquer linhas da tabela que exibirem informa\u00e7\u00f5es de classifica\u00e7\u00e3o e filtro, continuar\u00e3o vis\u00edveis."},

             {TEXT_FDATITLE_EXPAND_TABLE,"Expandir Tabela"},

             {TEXT_FDATEXT_EXPAND_TABLE,"Clique neste \u00edcone para mostrar o conte\u00fado da tabela."},

             {TEXT_FDATITLE_SHOW_ACTION_BAR,"Ativar barra de a\u00e7\u00e3o seq\u00fcencial"},

             {TEXT_FDATEXT_SHOW_ACTION_BAR,"Clique neste \u00edcone para ativar a barra de a\u00e7\u00e3o seq\u00fcencial na tabela."},

             {TEXT_FDATITLE_HIDE_ACTION_BAR,"Desativar barra de a\u00e7\u00e3o seq\u00fcencial"},

             {TEXT_FDATEXT_HIDE_ACTION_BAR,"Clique neste \u00edcone para desativar a barra de a\u00e7\u00e3o seq\u00fcencial na tabela."},

             {TEXT_FDATITLE_ASCENDING_SORT,"Coluna classificada em ordem crescente"},

             {TEXT_FDATEXT_ASCENDING_SORT,"Este \u00edcone indica que esta coluna est\u00e1 classificada em ordem crescente. Para classific\u00e1-la em ordem decrescente, clique neste \u00edcone."},

             {TEXT_FDATITLE_DESCENDING_SORT,"Coluna classificada em ordem decrescente"},

             {TEXT_FDATEXT_DESCENDING_SORT,"Este \u00edcone indica que esta coluna est\u00e1 classificada em ordem decrescente. Para classific\u00e1-la em ordem crescente, clique neste \u00edcone."},

             {TEXT_FDATITLE_NOT_SORTED,"Coluna n\u00e3o Classificada"},

             {TEXT_FDATEXT_NOT_SORTED,"Este \u00edcone indica que esta coluna n\u00e3o est\u00e1 classificada. Para classific\u00e1-la em ordem crescente, clique neste \u00edcone."},

             {TEXT_FDATITLE_CONFIGURE_COLUMNS,"Configurar Colunas"},

             {TEXT_FDATEXT_CONFIGURE_COLUMNS,"Clique neste \u00edcone para configurar as colunas da tabela."},

            /** ALT TAG TEXT **/

            {ALT_TAG_IMAGE_PREVIOUS,"P\u00e1gina Anterior"},

            {ALT_TAG_IMAGE_NEXT,"Pr\u00f3xima P\u00e1gina"},

            {ALT_TAG_IMAGE_RADIO_ON,"Selecionada"},

            {ALT_TAG_IMAGE_RADIO_OFF,"N\u00e3o Selecionado"},

            {ALT_TAG_IMAGE_SELECT_ON,"Selecionada"},
            
            {ALT_TAG_IMAGE_SELECT_OFF,"N\u00e3o Selecionado"},
            
            {ALT_TAG_IMAGE_BOOLEAN_FALSE,"Falso"},
            
            {ALT_TAG_IMAGE_BOOLEAN_TRUE,"Verdadeiro"},

            {ALT_TAG_IMAGE_SELECT_ALL,"Selecionar Tudo"},

            {ALT_TAG_IMAGE_DESELECT_ALL,"Desmarcar tudo"},

            {ALT_TAG_IMAGE_SHOW_FILTER_ROW,"Mostrar Linha de Filtro"},

            {ALT_TAG_IMAGE_HIDE_FILTER_ROW,"Ocultar Linha de Filtro"},

            {ALT_TAG_IMAGE_APPLY_FILTER,"Filtro Est\u00e1 Inativo"},

            {ALT_TAG_IMAGE_UNAPPLY_FILTER,"Filtro Est\u00e1 Ativo"},

            {ALT_TAG_IMAGE_RECYCLE_FILTER,"\u00c9 Necess\u00e1rio Reciclar o Filtro"},

            {ALT_TAG_IMAGE_CLEAR_FILTERS,"Limpar todos os filtros"},

            {ALT_TAG_IMAGE_CLEAR_SORTS,"Limpar todas as classifica\u00e7\u00f5es"},

            {ALT_TAG_IMAGE_EDIT_SORT,"Editar Classifica\u00e7\u00e3o"},

            {ALT_TAG_IMAGE_SORT_ASCENDING,"Ordem de Classifica\u00e7\u00e3o Crescente - Clique para classificar em ordem decrescente"},

            {ALT_TAG_IMAGE_SORT_DESCENDING,"Ordem de Classifica\u00e7\u00e3o Decrescente - Clique para classificar em ordem crescente"},

            {ALT_TAG_IMAGE_NOT_SORTED,"N\u00e3o Classificado - Clique para classificar em ordem crescente"},

            {ALT_TAG_IMAGE_COLLAPSE_TABLE,"Reduzir Tabela"},

            {ALT_TAG_IMAGE_EXPAND_TABLE,"Expandir Tabela"},

            {ALT_TAG_IMAGE_SHOW_ACTIONBAR,"Ativar barra de a\u00e7\u00e3o seq\u00fcencial"},

            {ALT_TAG_IMAGE_HIDE_ACTIONBAR,"Desativar barra de a\u00e7\u00e3o seq\u00fcencial"},

            {ALT_TAG_IMAGE_CLOSE_ACTIONBAR,"Fechar Barra de A\u00e7\u00e3o Seq\u00fcencial"},

            {ALT_TAG_IMAGE_CONFIGURE_COLUMNS,"Configurar Colunas"},

            {ALT_TAG_IMAGE_EXPORT_DATA,"Exportar Dados"},

            {ALT_TAG_IMAGE_ERROR,"Erro ao coletar dados"},

            {ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN,"Lista Suspensa do Filtro R\u00e1pido da Tabela"},

            {"",""}

    };


    /**
     * Returns the key and value table that ListResourceBundle reads to build its lookup map. Each
     * row is a String key followed by its text, and two constants with the same string would
     * collapse into one entry.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the single static array itself, so every instance of this bundle shares one
        // table.
        return contents_;
    }
}
