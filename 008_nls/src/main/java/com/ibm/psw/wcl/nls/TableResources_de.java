/*
 * Supplies German text for a table component through the standard ListResourceBundle mechanism:
 * public String constants name the lookup keys, and getContents hands the inherited lookup code a
 * two-column array pairing each key with its German value. Callers pass one of the constants to
 * ResourceBundle.getString on a bundle loaded under BUNDLENAME, and the JDK loader picks this
 * class for German locales because of its _de suffix. The keys fall into plain labels and status
 * texts, paired FDATITLE_ and FDATEXT_ entries where the TITLE value is a short name and the TEXT
 * value a German sentence explaining the same control, and ALT_TAG_IMAGE_ entries whose values
 * label icons. The only state is the static contents_ array, which the base class reads when it
 * builds its lookup map on first use.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

//
// Translatable Text
//
public class TableResources_de extends ListResourceBundle
{

	/**
	 * Base name without any locale suffix. ResourceBundle.getBundle(BUNDLENAME, locale) reaches
	 * this class when the requested language is German: a de_DE request first tries
	 * TableResources_de_DE and then falls back to TableResources_de. Renaming the class or moving
	 * it to another package without matching this string breaks that lookup.
	 */
	static public final String BUNDLENAME = "com.ibm.psw.wcl.nls.TableResources"; //$NON-NLS-1$

	//
	// Resource tags
	//
	static public final String TEXT_STATUS_TOTAL = "TEXT_STATUS_TOTAL"; //$NON-NLS-1$
	
	/**
	 * Like TEXT_STATUS_TOTAL above it, this status key maps to a value with a single {0} slot that
	 * the bundle returns unfilled, so the count has to be put in by the caller. The leading space
	 * in " Gefiltert: {0}" is part of the returned text, not padding added later.
	 */
	static public final String TEXT_STATUS_FILTERED = "TEXT_STATUS_FILTERED"; //$NON-NLS-1$
	
	/**
	 * Same form as the other status texts: a leading space, a German word, a colon and the {0}
	 * slot for the count.
	 */
	static public final String TEXT_STATUS_DISPLAYED = "TEXT_STATUS_DISPLAYED"; //$NON-NLS-1$
	
	/**
	 * Its value " Ausgewählt: {0}" shares the word with TEXT_BOOLEANFILTER_TRUE_HEADER but adds
	 * the leading space and the count slot, so the two keys cannot point at one shared entry.
	 */
	static public final String TEXT_STATUS_SELECTED = "TEXT_STATUS_SELECTED"; //$NON-NLS-1$
	
	/**
	 * The only value here with two slots. Formatted with java.text.MessageFormat and the arguments
	 * 2 and 7, "Seite {0} von {1}" gives "Seite 2 von 7". A rewording may move the slots but must
	 * keep both indices.
	 */
	static public final String TEXT_PAGE_COUNT = "TEXT_PAGE_COUNT"; //$NON-NLS-1$
	
	static public final String TEXT_NONE = "TEXT_NONE"; //$NON-NLS-1$
	
	/**
	 * Maps to "Starten", as TEXT_ACTIONS_GO_BUTTON does. The help texts under TEXT_FDATEXT_ACTIONS
	 * and TEXT_FDATEXT_PAGE_ENTRY quote 'Starten' by name, so a new label here only stays correct
	 * if those sentences are reworded with it.
	 */
	static public final String TEXT_GO_BUTTON = "TEXT_GO_BUTTON"; //$NON-NLS-1$
	
	/**
	 * "Aktualisieren" has no FDATITLE_ or FDATEXT_ pair and no alt-text entry, so this is its only
	 * German wording in the bundle.
	 */
	static public final String TEXT_REFRESH_BUTTON = "TEXT_REFRESH_BUTTON"; //$NON-NLS-1$
	
	/**
	 * A separate key from TEXT_GO_BUTTON even though both currently hold "Starten", so the actions
	 * button and the plain go button can be worded apart without touching each other.
	 */
	static public final String TEXT_ACTIONS_GO_BUTTON = "TEXT_ACTIONS_GO_BUTTON"; //$NON-NLS-1$
	
	/**
	 * The title entries TEXT_FDATITLE_OK_BUTTON and TEXT_FDATITLE_CANCEL_BUTTON quote these
	 * labels, 'OK' and 'Abbrechen', inside their own values, so changing a label here means
	 * changing the matching title as well.
	 */
	static public final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON"; //$NON-NLS-1$
	
	/**
	 * The FDATEXT_CANCEL_BUTTON help describes this button as closing the window without
	 * confirming or saving, the opposite of the OK help text.
	 */
	static public final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON"; //$NON-NLS-1$
	
	/**
	 * "Auswahl" is the noun form; the selected and unselected states elsewhere use the participle
	 * "Ausgewählt".
	 */
	static public final String TEXT_SELECTION_COLUMN_TITLE = "TEXT_SELECTION_COLUMN_TITLE"; //$NON-NLS-1$
	
	/**
	 * Its value "Filter" is the word that TEXT_FDATEXT_SHOW_FILTER_ROW,
	 * TEXT_FDATEXT_HIDE_FILTER_ROW, TEXT_FDATEXT_EDIT_FILTER and TEXT_FDATEXT_CLEAR_FILTERS quote,
	 * in double quotes, as the initial empty state of a column filter. Any new wording here has to
	 * be repeated inside those four values or the help will name a link that is not shown.
	 */
	static public final String TEXT_NO_FILTER = "TEXT_NO_FILTER"; //$NON-NLS-1$
	
	/**
	 * "Schnellfilter" is the label; TEXT_QUICKFILTER_ALL, TEXT_TABLE_QUICK_FILTER_DROPDOWN and
	 * ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN hold the other quick filter texts.
	 */
	static public final String TEXT_QUICK_FILTER = "TEXT_QUICK_FILTER"; //$NON-NLS-1$
	
	/**
	 * Field label of the text filter. It maps to "Text", as TEXT_FDATITLE_STRINGFILTER_TEXT does,
	 * but the two are separate keys with separate rows.
	 */
	static public final String TEXT_STRINGFILTER_TEXT = "TEXT_STRINGFILTER_TEXT"; //$NON-NLS-1$
	
	/**
	 * TEXT_STRINGFILTER_CONDITION, TEXT_NUMBERFILTER_CONDITION and TEXT_DATEFILTER_CONDITION all
	 * map to "Bedingung" yet stay distinct keys, so each filter type's condition label can be
	 * reworded on its own.
	 */
	static public final String TEXT_STRINGFILTER_CONDITION = "TEXT_STRINGFILTER_CONDITION"; //$NON-NLS-1$
	
	/**
	 * The operator keys from here to TEXT_STRINGFILTER_NOT_EMPTY map to full German condition
	 * phrases such as "Enthält" or "Beginnt mit". In contents_ they appear in a different order
	 * than they are declared, which does not matter because lookup goes by key, not position.
	 */
	static public final String TEXT_STRINGFILTER_CONTAINS = "TEXT_STRINGFILTER_CONTAINS"; //$NON-NLS-1$
	
	/**
	 * "Enthält nicht" negates the phrase of TEXT_STRINGFILTER_CONTAINS by appending "nicht".
	 */
	static public final String TEXT_STRINGFILTER_NOT_CONTAINED = "TEXT_STRINGFILTER_NOT_CONTAINED"; //$NON-NLS-1$
	
	static public final String TEXT_STRINGFILTER_STARTSWITH = "TEXT_STRINGFILTER_STARTSWITH"; //$NON-NLS-1$
	
	static public final String TEXT_STRINGFILTER_ENDSWITH = "TEXT_STRINGFILTER_ENDSWITH"; //$NON-NLS-1$
	
	/**
	 * Same value as TEXT_FDATITLE_STRINGFILTER_MATCHCASE, "Groß- und Kleinschreibung abgleichen".
	 * The FDATEXT partner explains that selecting this box makes the filter tell upper case from
	 * lower case.
	 */
	static public final String TEXT_STRINGFILTER_MATCHCASE = "TEXT_STRINGFILTER_MATCHCASE"; //$NON-NLS-1$
	
	/**
	 * "Stimmt überein mit" is a full-match phrase, unlike the partial-match phrases of the
	 * contains, starts-with and ends-with keys.
	 */
	static public final String TEXT_STRINGFILTER_MATCHES = "TEXT_STRINGFILTER_MATCHES"; //$NON-NLS-1$

	/**
	 * TEXT_STRINGFILTER_IS_EMPTY and TEXT_STRINGFILTER_NOT_EMPTY are conditions with no comparison
	 * text; their values "Ist leer" and "Ist nicht leer" differ only by "nicht".
	 */
	static public final String TEXT_STRINGFILTER_IS_EMPTY = "TEXT_STRINGFILTER_IS_EMPTY"; //$NON-NLS-1$

	static public final String TEXT_STRINGFILTER_NOT_EMPTY = "TEXT_STRINGFILTER_NOT_EMPTY"; //$NON-NLS-1$

	/**
	 * Label for the number filter's condition list, whose entries are the
	 * TEXT_NUMBERFILTER_ALL_NUMBERS through TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE keys below.
	 */
	static public final String TEXT_NUMBERFILTER_CONDITION = "TEXT_NUMBERFILTER_CONDITION"; //$NON-NLS-1$
	
	/**
	 * TEXT_NUMBERFILTER_STARTNUMBER and TEXT_NUMBERFILTER_ENDNUMBER map to "Zahl" and "Zahl 2", so
	 * only the second field carries a number; the date and time pairs below follow the same
	 * pattern.
	 */
	static public final String TEXT_NUMBERFILTER_STARTNUMBER = "TEXT_NUMBERFILTER_STARTNUMBER"; //$NON-NLS-1$
	
	static public final String TEXT_NUMBERFILTER_ENDNUMBER = "TEXT_NUMBERFILTER_ENDNUMBER"; //$NON-NLS-1$
	
	/**
	 * "Alle Zahlen" is the no-restriction choice; TEXT_FDATEXT_NUMBERFILTER_CONDITION lists it
	 * first among the options it describes.
	 */
	static public final String TEXT_NUMBERFILTER_ALL_NUMBERS = "TEXT_NUMBERFILTER_ALL_NUMBERS"; //$NON-NLS-1$
	
	/**
	 * Each comparison value starts with "Zahlen" and then names the relation, for example "Zahlen
	 * kleiner als" for less than.
	 */
	static public final String TEXT_NUMBERFILTER_LESS_THAN = "TEXT_NUMBERFILTER_LESS_THAN"; //$NON-NLS-1$
	
	/**
	 * The key string ends in LESS_THAN_EQUAL, without the _TO that the constant name carries, so a
	 * literal built from the constant name does not match this row; look it up through this
	 * constant.
	 */
	static public final String TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO = "TEXT_NUMBERFILTER_LESS_THAN_EQUAL"; //$NON-NLS-1$
	
	static public final String TEXT_NUMBERFILTER_GREATER_THAN = "TEXT_NUMBERFILTER_GREATER_THAN"; //$NON-NLS-1$
	
	/**
	 * Unlike TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO, this key string keeps the _TO of its constant
	 * name.
	 */
	static public final String TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO = "TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO"; //$NON-NLS-1$
	
	static public final String TEXT_NUMBERFILTER_EQUAL_TO = "TEXT_NUMBERFILTER_EQUAL_TO"; //$NON-NLS-1$
	
	static public final String TEXT_NUMBERFILTER_NOT_EQUAL_TO = "TEXT_NUMBERFILTER_NOT_EQUAL_TO"; //$NON-NLS-1$
	
	/**
	 * TEXT_NUMBERFILTER_BETWEEN maps to "Zahlen zwischen" and TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE
	 * adds "und einschließlich". Only the wording tells the user whether the bounds themselves
	 * match, so a translation must keep the two distinct.
	 */
	static public final String TEXT_NUMBERFILTER_BETWEEN = "TEXT_NUMBERFILTER_BETWEEN"; //$NON-NLS-1$
	
	static public final String TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE = "TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE"; //$NON-NLS-1$

	/**
	 * Condition label of the date filter; its choices are TEXT_DATEFILTER_ALL_DATES,
	 * TEXT_DATEFILTER_BEFORE, TEXT_DATEFILTER_AFTER and TEXT_DATEFILTER_BETWEEN.
	 */
	static public final String TEXT_DATEFILTER_CONDITION = "TEXT_DATEFILTER_CONDITION"; //$NON-NLS-1$
	
	/**
	 * Date and time fields use the number pattern: the first of each pair is the plain "Datum" or
	 * "Zeit", the second appends " 2".
	 */
	static public final String TEXT_DATEFILTER_STARTDATE = "TEXT_DATEFILTER_STARTDATE"; //$NON-NLS-1$
	
	static public final String TEXT_DATEFILTER_ENDDATE = "TEXT_DATEFILTER_ENDDATE"; //$NON-NLS-1$
	
	/**
	 * TEXT_DATEFILTER_STARTTIME and TEXT_DATEFILTER_ENDTIME label time inputs that sit beside the
	 * date inputs; their help texts point to a clock icon, the date help texts to a calendar icon.
	 */
	static public final String TEXT_DATEFILTER_STARTTIME = "TEXT_DATEFILTER_STARTTIME"; //$NON-NLS-1$
	
	static public final String TEXT_DATEFILTER_ENDTIME = "TEXT_DATEFILTER_ENDTIME"; //$NON-NLS-1$
	
	static public final String TEXT_DATEFILTER_ALL_DATES = "TEXT_DATEFILTER_ALL_DATES"; //$NON-NLS-1$
	
	/**
	 * TEXT_DATEFILTER_BEFORE and TEXT_DATEFILTER_AFTER map to "Daten bis" and "Daten von", dates
	 * up to and dates from. TEXT_FDATEXT_DATEFILTER_CONDITION describes the same choices as "ab
	 * oder bis zu einem bestimmten Datum".
	 */
	static public final String TEXT_DATEFILTER_BEFORE = "TEXT_DATEFILTER_BEFORE"; //$NON-NLS-1$
	
	static public final String TEXT_DATEFILTER_AFTER = "TEXT_DATEFILTER_AFTER"; //$NON-NLS-1$
	
	/**
	 * Date counterpart of TEXT_NUMBERFILTER_BETWEEN; there is no inclusive variant for dates.
	 */
	static public final String TEXT_DATEFILTER_BETWEEN = "TEXT_DATEFILTER_BETWEEN"; //$NON-NLS-1$

	/**
	 * The key strings end in SORT0 to SORT4, while the constant names count FIRST to FIFTH and the
	 * German values count 1. to 5. So TEXT_SORTDIALOG_FIRSTSORT looks up "TEXT_SORTDIALOG_SORT0"
	 * and yields "1. Sortierung". The FDATEXT_ and FDATITLE_ sort keys reuse the same zero-based
	 * suffixes after their own prefixes.
	 */
	static public final String TEXT_SORTDIALOG_FIRSTSORT = "TEXT_SORTDIALOG_SORT0"; //$NON-NLS-1$
	/**
	 * TEXT_FDATEXT_SORTDIALOG_SECONDSORT and the three later sort help texts are the same sentence
	 * and quote the first sort's label '1. Sortierung', so renaming that label means editing all
	 * four of them.
	 */
	static public final String TEXT_SORTDIALOG_SECONDSORT = "TEXT_SORTDIALOG_SORT1"; //$NON-NLS-1$
	static public final String TEXT_SORTDIALOG_THIRDSORT = "TEXT_SORTDIALOG_SORT2"; //$NON-NLS-1$
	static public final String TEXT_SORTDIALOG_FOURTHSORT = "TEXT_SORTDIALOG_SORT3"; //$NON-NLS-1$
	static public final String TEXT_SORTDIALOG_FIFTHSORT = "TEXT_SORTDIALOG_SORT4"; //$NON-NLS-1$
	/**
	 * "Aufsteigend" and "Absteigend" are capitalized single-word labels;
	 * TEXT_FDATEXT_SORTDIALOG_SORTORDER names the same two choices in lower case inside a
	 * sentence.
	 */
	static public final String TEXT_SORTDIALOG_ASCENDING = "TEXT_SORTDIALOG_ASCENDING"; //$NON-NLS-1$
	
	static public final String TEXT_SORTDIALOG_DESCENDING = "TEXT_SORTDIALOG_DESCENDING"; //$NON-NLS-1$

	/**
	 * TEXT_BOOLEANFILTER_ITEMS, TEXT_STATUSINFOFILTER_ITEMS and TEXT_FDATITLE_BOOLEANFILTER_ITEMS
	 * all map to "Elemente" but remain separate keys.
	 */
	static public final String TEXT_BOOLEANFILTER_ITEMS = "TEXT_BOOLEANFILTER_ITEMS"; //$NON-NLS-1$
	/**
	 * TEXT_BOOLEANFILTER_TRUE, TEXT_BOOLEANFILTER_FALSE and TEXT_BOOLEANFILTER_EITHER read as
	 * groups of items: "Ausgewählte Elemente", "Nicht ausgewählte Elemente" and "Alle Elemente".
	 * The help under TEXT_FDATEXT_BOOLEANFILTER_ITEMS states that the third choice filters no
	 * table data.
	 */
	static public final String TEXT_BOOLEANFILTER_TRUE = "TEXT_BOOLEANFILTER_TRUE"; //$NON-NLS-1$
	static public final String TEXT_BOOLEANFILTER_FALSE = "TEXT_BOOLEANFILTER_FALSE"; //$NON-NLS-1$
	static public final String TEXT_BOOLEANFILTER_EITHER = "TEXT_BOOLEANFILTER_EITHER"; //$NON-NLS-1$
	
	/**
	 * The _HEADER variants drop the word "Elemente", giving "Ausgewählt" and "Nicht ausgewählt",
	 * the same words the radio and checkbox alt texts use.
	 */
	static public final String TEXT_BOOLEANFILTER_TRUE_HEADER = "TEXT_BOOLEANFILTER_TRUE_HEADER"; //$NON-NLS-1$
	static public final String TEXT_BOOLEANFILTER_FALSE_HEADER = "TEXT_BOOLEANFILTER_FALSE_HEADER"; //$NON-NLS-1$
	
	/**
	 * Singular "Element"; its FDATEXT partner describes choosing one entry from a dropdown list to
	 * show in the column.
	 */
	static public final String TEXT_SELECTFILTER_ITEM = "TEXT_SELECTFILTER_ITEM"; //$NON-NLS-1$

	/**
	 * The surrounding "---" are part of the value and are returned as text;
	 * TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL carries the bare word "Tabellenaktionen".
	 */
	static public final String TEXT_TABLE_ACTIONS_LABEL = "TEXT_TABLE_ACTIONS_LABEL"; //$NON-NLS-1$
	
	/**
	 * "--- Aktion auswählen ---" asks the user to pick an action and, like the label above, keeps
	 * its dashes in the returned string.
	 */
	static public final String TEXT_TABLE_ACTIONS_SELECT_LABEL = "TEXT_TABLE_ACTIONS_SELECT_LABEL"; //$NON-NLS-1$
	
	static public final String TEXT_STATUSINFOFILTER_ITEMS = "TEXT_STATUSINFOFILTER_ITEMS"; //$NON-NLS-1$
	
	static public final String TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL = "TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL"; //$NON-NLS-1$
	
	/**
	 * "Seitenzahl" names the page number field that TEXT_FDATEXT_PAGE_ENTRY explains in full.
	 */
	static public final String TEXT_PAGE_ENTRY_HIDDEN_LABEL = "TEXT_PAGE_ENTRY_HIDDEN_LABEL"; //$NON-NLS-1$
	
	/**
	 * TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED and TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS map to
	 * the verb phrases "Gesamte Auswahl ändern" and "Standardwerte wiederherstellen".
	 */
	static public final String TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED = "TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED"; //$NON-NLS-1$
	
	static public final String TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS = "TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS"; //$NON-NLS-1$
	
	/**
	 * "Alle" is the short quick filter choice, distinct from TEXT_NUMBERFILTER_ALL_NUMBERS and
	 * TEXT_DATEFILTER_ALL_DATES, which name what "all" covers.
	 */
	static public final String TEXT_QUICKFILTER_ALL = "TEXT_QUICKFILTER_ALL"; //$NON-NLS-1$
	
	/**
	 * The value describes a frame, "Frame für Fehler beim Abrufen der Tabellendaten", rather than
	 * the error itself; ALT_TAG_IMAGE_ERROR holds the short error wording "Fehler bei der
	 * Datenerfassung".
	 */
	static public final String TEXT_TABLE_RETRIEVAL_ERR = "TEXT_TABLE_RETRIEVAL_ERR"; //$NON-NLS-1$
	
	/**
	 * Also a frame description, here of the frame holding the quick filter's dropdown column list;
	 * ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN labels the dropdown image itself.
	 */
	static public final String TEXT_TABLE_QUICK_FILTER_DROPDOWN = "TEXT_TABLE_QUICK_FILTER_DROPDOWN"; //$NON-NLS-1$
	
	/**
	 * From here to the alt tags each control has a FDATEXT_ and a FDATITLE_ constant. In contents_
	 * the TITLE row comes first and holds a short name, the TEXT row one or more German sentences
	 * on what the control does. Every key string repeats its constant name except the sort keys,
	 * whose strings use SORT0 to SORT4.
	 */
	static public final String TEXT_FDATEXT_ACTIONS = "TEXT_FDATEXT_ACTIONS"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_ACTIONS = "TEXT_FDATITLE_ACTIONS"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_ACTIONS_GO_BUTTON = "TEXT_FDATEXT_ACTIONS_GO_BUTTON"; //$NON-NLS-1$
	/**
	 * The go, OK and cancel titles wrap the button label in single quotes, for example
	 * "Schaltfläche 'Starten'". Read through getString the quotes are plain text; run through
	 * java.text.MessageFormat they would start literal sections and vanish unless doubled.
	 */
	static public final String TEXT_FDATITLE_ACTIONS_GO_BUTTON = "TEXT_FDATITLE_ACTIONS_GO_BUTTON"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_OK_BUTTON = "TEXT_FDATEXT_OK_BUTTON"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_OK_BUTTON = "TEXT_FDATITLE_OK_BUTTON"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_CANCEL_BUTTON = "TEXT_FDATEXT_CANCEL_BUTTON"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_CANCEL_BUTTON = "TEXT_FDATITLE_CANCEL_BUTTON"; //$NON-NLS-1$
	/**
	 * The title value is the same phrase as TEXT_STRINGFILTER_MATCHCASE, so the field label and
	 * its help title read alike.
	 */
	static public final String TEXT_FDATEXT_STRINGFILTER_MATCHCASE = "TEXT_FDATEXT_STRINGFILTER_MATCHCASE"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_STRINGFILTER_MATCHCASE = "TEXT_FDATITLE_STRINGFILTER_MATCHCASE"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_STRINGFILTER_TEXT = "TEXT_FDATEXT_STRINGFILTER_TEXT"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_STRINGFILTER_TEXT = "TEXT_FDATITLE_STRINGFILTER_TEXT"; //$NON-NLS-1$
	/**
	 * TEXT_FDATEXT_STRINGFILTER_CONDITION refers back to "the previous field" for the text to
	 * match and ends with an example: show only the surnames that begin with the letter A.
	 */
	static public final String TEXT_FDATEXT_STRINGFILTER_CONDITION = "TEXT_FDATEXT_STRINGFILTER_CONDITION"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_STRINGFILTER_CONDITION = "TEXT_FDATITLE_STRINGFILTER_CONDITION"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_SORTDIALOG_FIRSTSORT = "TEXT_FDATEXT_SORTDIALOG_SORT0"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_SORTDIALOG_FIRSTSORT = "TEXT_FDATITLE_SORTDIALOG_SORT0"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_SORTDIALOG_SECONDSORT = "TEXT_FDATEXT_SORTDIALOG_SORT1"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_SORTDIALOG_SECONDSORT = "TEXT_FDATITLE_SORTDIALOG_SORT1"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_SORTDIALOG_THIRDSORT = "TEXT_FDATEXT_SORTDIALOG_SORT2"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_SORTDIALOG_THIRDSORT = "TEXT_FDATITLE_SORTDIALOG_SORT2"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_SORTDIALOG_FOURTHSORT = "TEXT_FDATEXT_SORTDIALOG_SORT3"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_SORTDIALOG_FOURTHSORT = "TEXT_FDATITLE_SORTDIALOG_SORT3"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_SORTDIALOG_FIFTHSORT = "TEXT_FDATEXT_SORTDIALOG_SORT4"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_SORTDIALOG_FIFTHSORT = "TEXT_FDATITLE_SORTDIALOG_SORT4"; //$NON-NLS-1$
	/**
	 * No plain TEXT_SORTDIALOG_ key exists for the sort order field; its title
	 * "Sortierreihenfolge" appears only under this pair.
	 */
	static public final String TEXT_FDATEXT_SORTDIALOG_SORTORDER = "TEXT_FDATEXT_SORTDIALOG_SORTORDER"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_SORTDIALOG_SORTORDER = "TEXT_FDATITLE_SORTDIALOG_SORTORDER"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_BOOLEANFILTER_ITEMS = "TEXT_FDATEXT_BOOLEANFILTER_ITEMS"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_BOOLEANFILTER_ITEMS = "TEXT_FDATITLE_BOOLEANFILTER_ITEMS"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_SELECTFILTER_ITEM = "TEXT_FDATEXT_SELECTFILTER_ITEM"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_SELECTFILTER_ITEM = "TEXT_FDATITLE_SELECTFILTER_ITEM"; //$NON-NLS-1$
	/**
	 * The FDATEXT values for the first and second number are the same sentence; only the titles
	 * "Zahl" and "Zahl 2" tell the two fields apart.
	 */
	static public final String TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER = "TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER = "TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER = "TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER = "TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER"; //$NON-NLS-1$
	/**
	 * The number condition help lists the all, less, greater, equal, unequal and between choices
	 * and ends with an example of showing only the numbers between 1 and 5.
	 */
	static public final String TEXT_FDATEXT_NUMBERFILTER_CONDITION = "TEXT_FDATEXT_NUMBERFILTER_CONDITION"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_NUMBERFILTER_CONDITION = "TEXT_FDATITLE_NUMBERFILTER_CONDITION"; //$NON-NLS-1$
	/**
	 * The start and end date help texts are the same sentence and point to a calendar icon as an
	 * input aid; the time pair below does the same with a clock icon.
	 */
	static public final String TEXT_FDATEXT_DATEFILTER_STARTDATE = "TEXT_FDATEXT_DATEFILTER_STARTDATE"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_DATEFILTER_STARTDATE = "TEXT_FDATITLE_DATEFILTER_STARTDATE"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_DATEFILTER_ENDDATE = "TEXT_FDATEXT_DATEFILTER_ENDDATE"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_DATEFILTER_ENDDATE = "TEXT_FDATITLE_DATEFILTER_ENDDATE"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_DATEFILTER_STARTTIME = "TEXT_FDATEXT_DATEFILTER_STARTTIME"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_DATEFILTER_STARTTIME = "TEXT_FDATITLE_DATEFILTER_STARTTIME"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_DATEFILTER_ENDTIME = "TEXT_FDATEXT_DATEFILTER_ENDTIME"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_DATEFILTER_ENDTIME = "TEXT_FDATITLE_DATEFILTER_ENDTIME"; //$NON-NLS-1$
	/**
	 * The date condition help lists all dates, from or up to a date, and between two dates, and
	 * ends with an example range of days within one month.
	 */
	static public final String TEXT_FDATEXT_DATEFILTER_CONDITION = "TEXT_FDATEXT_DATEFILTER_CONDITION"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_DATEFILTER_CONDITION = "TEXT_FDATITLE_DATEFILTER_CONDITION"; //$NON-NLS-1$
	/**
	 * TEXT_FDATITLE_PREVIOUS and TEXT_FDATITLE_NEXT map to "Vorherige Seite" and "Nächste Seite",
	 * the same values as ALT_TAG_IMAGE_PREVIOUS and ALT_TAG_IMAGE_NEXT.
	 */
	static public final String TEXT_FDATEXT_PREVIOUS = "TEXT_FDATEXT_PREVIOUS"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_PREVIOUS = "TEXT_FDATITLE_PREVIOUS"; //$NON-NLS-1$
	/**
	 * The page entry help tells the user to click 'Starten' after typing a page number, and the
	 * page go help points back to "the previous field", so these two texts describe one input step
	 * across two controls.
	 */
	static public final String TEXT_FDATEXT_PAGE_ENTRY = "TEXT_FDATEXT_PAGE_ENTRY"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_PAGE_ENTRY = "TEXT_FDATITLE_PAGE_ENTRY"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_PAGE_GO_BUTTON = "TEXT_FDATEXT_PAGE_GO_BUTTON"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_PAGE_GO_BUTTON = "TEXT_FDATITLE_PAGE_GO_BUTTON"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_NEXT = "TEXT_FDATEXT_NEXT"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_NEXT = "TEXT_FDATITLE_NEXT"; //$NON-NLS-1$
	/**
	 * The single selection title names a radio button ("Optionsfeld") and its help says only one
	 * item can be chosen at a time; the multiple selection pair below names a checkbox
	 * ("Markierungsfeld").
	 */
	static public final String TEXT_FDATEXT_SINGLE_SELECTION = "TEXT_FDATEXT_SINGLE_SELECTION"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_SINGLE_SELECTION = "TEXT_FDATITLE_SINGLE_SELECTION"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_MULTIPLE_SELECTION = "TEXT_FDATEXT_MULTIPLE_SELECTION"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_MULTIPLE_SELECTION = "TEXT_FDATITLE_MULTIPLE_SELECTION"; //$NON-NLS-1$
	/**
	 * The select all and deselect all titles match ALT_TAG_IMAGE_SELECT_ALL and
	 * ALT_TAG_IMAGE_DESELECT_ALL word for word.
	 */
	static public final String TEXT_FDATEXT_SELECT_ALL = "TEXT_FDATEXT_SELECT_ALL"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_SELECT_ALL = "TEXT_FDATITLE_SELECT_ALL"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_DESELECT_ALL = "TEXT_FDATEXT_DESELECT_ALL"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_DESELECT_ALL = "TEXT_FDATITLE_DESELECT_ALL"; //$NON-NLS-1$
	/**
	 * The show and hide filter row help texts are the same apart from adding versus removing the
	 * filter row; both quote "Filter" from TEXT_NO_FILTER.
	 */
	static public final String TEXT_FDATEXT_SHOW_FILTER_ROW = "TEXT_FDATEXT_SHOW_FILTER_ROW"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_SHOW_FILTER_ROW = "TEXT_FDATITLE_SHOW_FILTER_ROW"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_HIDE_FILTER_ROW = "TEXT_FDATEXT_HIDE_FILTER_ROW"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_HIDE_FILTER_ROW = "TEXT_FDATITLE_HIDE_FILTER_ROW"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_EDIT_FILTER = "TEXT_FDATEXT_EDIT_FILTER"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_EDIT_FILTER = "TEXT_FDATITLE_EDIT_FILTER"; //$NON-NLS-1$
	/**
	 * The names run opposite to the titles: TEXT_FDATITLE_APPLY_FILTER maps to "Filter aus" and
	 * TEXT_FDATITLE_UNAPPLY_FILTER to "Filter an". The help texts give the reason: the APPLY icon
	 * shows while a filter is defined but inactive and clicking it activates the filter, and the
	 * UNAPPLY icon shows while the filter is active. The alt tags keep the same mapping.
	 */
	static public final String TEXT_FDATEXT_APPLY_FILTER = "TEXT_FDATEXT_APPLY_FILTER"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_APPLY_FILTER = "TEXT_FDATITLE_APPLY_FILTER"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_UNAPPLY_FILTER = "TEXT_FDATEXT_UNAPPLY_FILTER"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_UNAPPLY_FILTER = "TEXT_FDATITLE_UNAPPLY_FILTER"; //$NON-NLS-1$
	/**
	 * The recycle help says the column data has been updated and must pass the filter again;
	 * ALT_TAG_IMAGE_RECYCLE_FILTER words it as a filter that must be stopped and restarted.
	 */
	static public final String TEXT_FDATEXT_RECYCLE_FILTER = "TEXT_FDATEXT_RECYCLE_FILTER"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_RECYCLE_FILTER = "TEXT_FDATITLE_RECYCLE_FILTER"; //$NON-NLS-1$
	/**
	 * The clear filters help says every filter returns to its initial "Filter" state; the clear
	 * sorts help removes sorting from all columns.
	 */
	static public final String TEXT_FDATEXT_CLEAR_FILTERS = "TEXT_FDATEXT_CLEAR_FILTERS"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_CLEAR_FILTERS = "TEXT_FDATITLE_CLEAR_FILTERS"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_CLEAR_SORTS = "TEXT_FDATEXT_CLEAR_SORTS"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_CLEAR_SORTS = "TEXT_FDATITLE_CLEAR_SORTS"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_EDIT_SORT = "TEXT_FDATEXT_EDIT_SORT"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_EDIT_SORT = "TEXT_FDATITLE_EDIT_SORT"; //$NON-NLS-1$
	/**
	 * The collapse help states that column headings and any sort and filter rows stay visible
	 * while the table content is hidden.
	 */
	static public final String TEXT_FDATEXT_COLLAPSE_TABLE = "TEXT_FDATEXT_COLLAPSE_TABLE"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_COLLAPSE_TABLE = "TEXT_FDATITLE_COLLAPSE_TABLE"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_EXPAND_TABLE = "TEXT_FDATEXT_EXPAND_TABLE"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_EXPAND_TABLE = "TEXT_FDATITLE_EXPAND_TABLE"; //$NON-NLS-1$
	/**
	 * The show and hide action bar titles use "aktivieren" and "inaktivieren" for the inline
	 * action bar, the same verbs as ALT_TAG_IMAGE_SHOW_ACTIONBAR and ALT_TAG_IMAGE_HIDE_ACTIONBAR.
	 */
	static public final String TEXT_FDATITLE_SHOW_ACTION_BAR = "TEXT_FDATITLE_SHOW_ACTION_BAR"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_SHOW_ACTION_BAR = "TEXT_FDATEXT_SHOW_ACTION_BAR"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_HIDE_ACTION_BAR = "TEXT_FDATITLE_HIDE_ACTION_BAR"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_HIDE_ACTION_BAR = "TEXT_FDATEXT_HIDE_ACTION_BAR"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_CLOSE_ACTION_BAR = "TEXT_FDATITLE_CLOSE_ACTION_BAR"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_CLOSE_ACTION_BAR = "TEXT_FDATEXT_CLOSE_ACTION_BAR"; //$NON-NLS-1$
	/**
	 * The three sort state help texts describe one click cycle: ascending goes to descending,
	 * descending to ascending, and unsorted to ascending. ALT_TAG_IMAGE_SORT_ASCENDING,
	 * ALT_TAG_IMAGE_SORT_DESCENDING and ALT_TAG_IMAGE_NOT_SORTED state the same transitions in
	 * short form after a dash.
	 */
	static public final String TEXT_FDATITLE_ASCENDING_SORT = "TEXT_FDATITLE_ASCENDING_SORT"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_ASCENDING_SORT = "TEXT_FDATEXT_ASCENDING_SORT"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_DESCENDING_SORT = "TEXT_FDATITLE_DESCENDING_SORT"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_DESCENDING_SORT = "TEXT_FDATEXT_DESCENDING_SORT"; //$NON-NLS-1$
	static public final String TEXT_FDATITLE_NOT_SORTED = "TEXT_FDATITLE_NOT_SORTED"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_NOT_SORTED = "TEXT_FDATEXT_NOT_SORTED"; //$NON-NLS-1$
	/**
	 * The configure columns title equals ALT_TAG_IMAGE_CONFIGURE_COLUMNS, "Spalten konfigurieren".
	 */
	static public final String TEXT_FDATITLE_CONFIGURE_COLUMNS = "TEXT_FDATITLE_CONFIGURE_COLUMNS"; //$NON-NLS-1$
	static public final String TEXT_FDATEXT_CONFIGURE_COLUMNS = "TEXT_FDATEXT_CONFIGURE_COLUMNS"; //$NON-NLS-1$
	
	//
	// Alt tags
	//
	static public final String ALT_TAG_IMAGE_PREVIOUS = "ALT_TAG_IMAGE_PREVIOUS"; //$NON-NLS-1$
		
	static public final String ALT_TAG_IMAGE_NEXT = "ALT_TAG_IMAGE_NEXT"; //$NON-NLS-1$
	
	/**
	 * ALT_TAG_IMAGE_RADIO_ON and ALT_TAG_IMAGE_SELECT_ON both map to "Ausgewählt", and the two OFF
	 * keys both to "Nicht ausgewählt", so the alt text alone does not tell the radio image from
	 * the checkbox image.
	 */
	static public final String ALT_TAG_IMAGE_RADIO_ON = "ALT_TAG_IMAGE_RADIO_ON"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_RADIO_OFF = "ALT_TAG_IMAGE_RADIO_OFF"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_SELECT_ON = "ALT_TAG_IMAGE_SELECT_ON"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_SELECT_OFF = "ALT_TAG_IMAGE_SELECT_OFF"; //$NON-NLS-1$
	
	/**
	 * ALT_TAG_IMAGE_BOOLEAN_FALSE and ALT_TAG_IMAGE_BOOLEAN_TRUE map to "Falsch" and "Wahr", truth
	 * values rather than the selection states used by the images above.
	 */
	static public final String ALT_TAG_IMAGE_BOOLEAN_FALSE = "ALT_TAG_IMAGE_BOOLEAN_FALSE"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_BOOLEAN_TRUE = "ALT_TAG_IMAGE_BOOLEAN_TRUE"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_SELECT_ALL = "ALT_TAG_IMAGE_SELECT_ALL"; //$NON-NLS-1$
		
	static public final String ALT_TAG_IMAGE_DESELECT_ALL = "ALT_TAG_IMAGE_DESELECT_ALL"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_SHOW_FILTER_ROW = "ALT_TAG_IMAGE_SHOW_FILTER_ROW"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_HIDE_FILTER_ROW = "ALT_TAG_IMAGE_HIDE_FILTER_ROW"; //$NON-NLS-1$
	
	/**
	 * As with the FDATITLE_ pair, APPLY maps to "Filter ist inaktiv" and UNAPPLY to "Filter ist
	 * aktiv": the alt text describes the state the icon shows, not the action its name suggests.
	 */
	static public final String ALT_TAG_IMAGE_APPLY_FILTER = "ALT_TAG_IMAGE_APPLY_FILTER"; //$NON-NLS-1$
		
	static public final String ALT_TAG_IMAGE_UNAPPLY_FILTER = "ALT_TAG_IMAGE_UNAPPLY_FILTER"; //$NON-NLS-1$
		
	/**
	 * "Filter muss gestoppt und neu gestartet werden" states the restart in other words than the
	 * help text under TEXT_FDATEXT_RECYCLE_FILTER, which speaks of applying the filter again.
	 */
	static public final String ALT_TAG_IMAGE_RECYCLE_FILTER = "ALT_TAG_IMAGE_RECYCLE_FILTER"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_CLEAR_FILTERS = "ALT_TAG_IMAGE_CLEAR_FILTERS"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_CLEAR_SORTS = "ALT_TAG_IMAGE_CLEAR_SORTS"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_EDIT_SORT = "ALT_TAG_IMAGE_EDIT_SORT"; //$NON-NLS-1$
	
	/**
	 * Each sort alt value names the current state, then after " - " the result of a click; the
	 * sort state help texts describe the same steps.
	 */
	static public final String ALT_TAG_IMAGE_SORT_ASCENDING = "ALT_TAG_IMAGE_SORT_ASCENDING"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_SORT_DESCENDING = "ALT_TAG_IMAGE_SORT_DESCENDING"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_NOT_SORTED = "ALT_TAG_IMAGE_NOT_SORTED"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_COLLAPSE_TABLE = "ALT_TAG_IMAGE_COLLAPSE_TABLE"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_EXPAND_TABLE = "ALT_TAG_IMAGE_EXPAND_TABLE"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_SHOW_ACTIONBAR = "ALT_TAG_IMAGE_SHOW_ACTIONBAR"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_HIDE_ACTIONBAR = "ALT_TAG_IMAGE_HIDE_ACTIONBAR"; //$NON-NLS-1$
	
	/**
	 * "Inlineaktionsleiste schließen" is the only German wording for closing the action bar that
	 * contents_ holds; the close action bar constants above have no rows of their own.
	 */
	static public final String ALT_TAG_IMAGE_CLOSE_ACTIONBAR = "ALT_TAG_IMAGE_CLOSE_ACTIONBAR"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_CONFIGURE_COLUMNS = "ALT_TAG_IMAGE_CONFIGURE_COLUMNS"; //$NON-NLS-1$
	
	/**
	 * "Daten exportieren" has no FDATITLE_ or FDATEXT_ pair, unlike most of the icons in this
	 * section.
	 */
	static public final String ALT_TAG_IMAGE_EXPORT_DATA = "ALT_TAG_IMAGE_EXPORT_DATA"; //$NON-NLS-1$
	
	static public final String ALT_TAG_IMAGE_ERROR = "ALT_TAG_IMAGE_ERROR"; //$NON-NLS-1$
	
	/**
	 * The key string is ALT_TAG_TABLE_QUICK_FILTER_DROP_DOWN, with TABLE where the constant name
	 * has IMAGE, so only this constant or that exact literal finds the row.
	 */
	static public final String ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN = "ALT_TAG_TABLE_QUICK_FILTER_DROP_DOWN"; //$NON-NLS-1$

	/**
	 * Each inner array is one {key, value} row, the shape ListResourceBundle expects. The base
	 * class loads all rows into its own key map, so row order has no effect on results and a key
	 * repeated in two rows would leave only one of its values reachable. A key with no row here is
	 * passed on to the parent bundle, and getString throws MissingResourceException when no bundle
	 * in the chain has it. Values must be Strings because getString casts the stored object.
	 */
	private static final Object[][] contents_ =
	{
		{ TEXT_STATUS_TOTAL, " Gesamtzahl: {0}" }, //$NON-NLS-1$

		{ TEXT_STATUS_FILTERED, " Gefiltert: {0}" }, //$NON-NLS-1$
		
		{ TEXT_STATUS_DISPLAYED, " Angezeigt: {0}" }, //$NON-NLS-1$
		
		{ TEXT_STATUS_SELECTED, " Ausgewählt: {0}" }, //$NON-NLS-1$
		
		{ TEXT_PAGE_COUNT, "Seite {0} von {1}" }, //$NON-NLS-1$
		
		{ TEXT_NONE, "Keine" }, //$NON-NLS-1$
		
		{ TEXT_GO_BUTTON, "Starten" }, //$NON-NLS-1$
		
		{ TEXT_REFRESH_BUTTON, "Aktualisieren" }, //$NON-NLS-1$
				
		{ TEXT_ACTIONS_GO_BUTTON, "Starten" }, //$NON-NLS-1$
		
		{ TEXT_OK_BUTTON, "OK" }, //$NON-NLS-1$
		
		{ TEXT_CANCEL_BUTTON, "Abbrechen" }, //$NON-NLS-1$
		
		{ TEXT_SELECTION_COLUMN_TITLE, "Auswahl" }, //$NON-NLS-1$
		
		{ TEXT_NO_FILTER, "Filter" }, //$NON-NLS-1$
		
		{ TEXT_QUICK_FILTER, "Schnellfilter" }, //$NON-NLS-1$
				
		{ TEXT_STRINGFILTER_CONTAINS, "Enthält" }, //$NON-NLS-1$

		{ TEXT_STRINGFILTER_NOT_CONTAINED, "Enthält nicht" }, //$NON-NLS-1$
		
		{ TEXT_STRINGFILTER_STARTSWITH, "Beginnt mit" }, //$NON-NLS-1$
		
		{ TEXT_STRINGFILTER_ENDSWITH, "Endet mit" }, //$NON-NLS-1$
		
		{ TEXT_STRINGFILTER_MATCHCASE, "Groß- und Kleinschreibung abgleichen" }, //$NON-NLS-1$
		
		{ TEXT_STRINGFILTER_MATCHES, "Stimmt überein mit" }, //$NON-NLS-1$
		
		{ TEXT_STRINGFILTER_IS_EMPTY, "Ist leer" }, //$NON-NLS-1$
		
		{ TEXT_STRINGFILTER_NOT_EMPTY, "Ist nicht leer" }, //$NON-NLS-1$

		{ TEXT_STRINGFILTER_TEXT, "Text" }, //$NON-NLS-1$
		
		{ TEXT_STRINGFILTER_CONDITION, "Bedingung" }, //$NON-NLS-1$

		{ TEXT_SORTDIALOG_FIRSTSORT, "1. Sortierung" }, //$NON-NLS-1$
		
		{ TEXT_SORTDIALOG_SECONDSORT, "2. Sortierung" }, //$NON-NLS-1$
		
		{ TEXT_SORTDIALOG_THIRDSORT, "3. Sortierung" }, //$NON-NLS-1$
		
		{ TEXT_SORTDIALOG_FOURTHSORT, "4. Sortierung" }, //$NON-NLS-1$
		
		{ TEXT_SORTDIALOG_FIFTHSORT, "5. Sortierung" }, //$NON-NLS-1$
		
		{ TEXT_SORTDIALOG_ASCENDING, "Aufsteigend" }, //$NON-NLS-1$
		
		{ TEXT_SORTDIALOG_DESCENDING, "Absteigend" }, //$NON-NLS-1$

		{ TEXT_BOOLEANFILTER_ITEMS, "Elemente" }, //$NON-NLS-1$
		
		{ TEXT_BOOLEANFILTER_TRUE, "Ausgewählte Elemente" }, //$NON-NLS-1$
		
		{ TEXT_BOOLEANFILTER_FALSE, "Nicht ausgewählte Elemente" }, //$NON-NLS-1$
		
		{ TEXT_BOOLEANFILTER_EITHER, "Alle Elemente" }, //$NON-NLS-1$
		
		{ TEXT_BOOLEANFILTER_TRUE_HEADER, "Ausgewählt" }, //$NON-NLS-1$
		
		{ TEXT_BOOLEANFILTER_FALSE_HEADER, "Nicht ausgewählt" }, //$NON-NLS-1$

		{ TEXT_NUMBERFILTER_CONDITION, "Bedingung" }, //$NON-NLS-1$
		
		{ TEXT_NUMBERFILTER_STARTNUMBER, "Zahl" }, //$NON-NLS-1$
		
		{ TEXT_NUMBERFILTER_ENDNUMBER, "Zahl 2" }, //$NON-NLS-1$
		
		{ TEXT_NUMBERFILTER_ALL_NUMBERS, "Alle Zahlen" }, //$NON-NLS-1$
		
		{ TEXT_NUMBERFILTER_LESS_THAN, "Zahlen kleiner als" }, //$NON-NLS-1$
		
		{ TEXT_NUMBERFILTER_LESS_THAN_EQUAL_TO, "Zahlen kleiner-gleich" }, //$NON-NLS-1$
		
		{ TEXT_NUMBERFILTER_GREATER_THAN, "Zahlen größer als" }, //$NON-NLS-1$
		
		{ TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO, "Zahlen größer-gleich" }, //$NON-NLS-1$
		
		{ TEXT_NUMBERFILTER_EQUAL_TO, "Zahlen gleich" }, //$NON-NLS-1$
		
		{ TEXT_NUMBERFILTER_NOT_EQUAL_TO, "Zahlen ungleich" }, //$NON-NLS-1$
		
		{ TEXT_NUMBERFILTER_BETWEEN, "Zahlen zwischen" }, //$NON-NLS-1$
		
		{ TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE, "Zahlen zwischen und einschließlich" }, //$NON-NLS-1$

		{ TEXT_DATEFILTER_CONDITION, "Bedingung" }, //$NON-NLS-1$
		
		{ TEXT_DATEFILTER_STARTDATE, "Datum" }, //$NON-NLS-1$
		
		{ TEXT_DATEFILTER_ENDDATE, "Datum 2" }, //$NON-NLS-1$
		
		{ TEXT_DATEFILTER_STARTTIME, "Zeit" }, //$NON-NLS-1$
		
		{ TEXT_DATEFILTER_ENDTIME, "Zeit 2" }, //$NON-NLS-1$
		
		{ TEXT_DATEFILTER_ALL_DATES, "Alle Daten" }, //$NON-NLS-1$
		
		{ TEXT_DATEFILTER_BEFORE, "Daten bis" }, //$NON-NLS-1$
		
		{ TEXT_DATEFILTER_AFTER, "Daten von" }, //$NON-NLS-1$
		
		{ TEXT_DATEFILTER_BETWEEN, "Daten zwischen" }, //$NON-NLS-1$
		
		{ TEXT_SELECTFILTER_ITEM, "Element" }, //$NON-NLS-1$
		
		{ TEXT_TABLE_ACTIONS_LABEL, "--- Tabellenaktionen ---" }, //$NON-NLS-1$
		
		{ TEXT_TABLE_ACTIONS_SELECT_LABEL, "--- Aktion auswählen ---" }, //$NON-NLS-1$
		
		{ TEXT_STATUSINFOFILTER_ITEMS, "Elemente" }, //$NON-NLS-1$
		
		{ TEXT_TABLE_ACTIONS_SELECT_HIDDEN_LABEL, "Tabellenaktionen" }, //$NON-NLS-1$
		
		{ TEXT_PAGE_ENTRY_HIDDEN_LABEL, "Seitenzahl" }, //$NON-NLS-1$
		
		{ TEXT_DROPDOWN_ACTION_CHANGE_ALL_SELECTED, "Gesamte Auswahl ändern" }, //$NON-NLS-1$
		
		{ TEXT_DROPDOWN_ACTION_RESTORE_DEFAULTS, "Standardwerte wiederherstellen" }, //$NON-NLS-1$
		
		{ TEXT_QUICKFILTER_ALL, "Alle" }, //$NON-NLS-1$
		
		{ TEXT_TABLE_RETRIEVAL_ERR, "Frame für Fehler beim Abrufen der Tabellendaten" }, //$NON-NLS-1$
		
		{ TEXT_TABLE_QUICK_FILTER_DROPDOWN, "Frame für Dropdown-Spaltenliste für Tabellenschnellfilter" }, //$NON-NLS-1$
		
		{ TEXT_FDATITLE_ACTIONS, "Liste der Aktionen" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_ACTIONS, "Dies ist eine Liste der Aktionen. Klicken Sie nach der Auswahl einer Aktion auf 'Starten'." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_ACTIONS_GO_BUTTON, "Schaltfläche 'Starten'" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_ACTIONS_GO_BUTTON, "Klicken Sie auf diese Schaltfläche, um die in der Dropdown-Liste ausgewählte Aktion auszuführen." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_OK_BUTTON, "Schaltfläche 'OK'" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_OK_BUTTON, "Klicken Sie auf diese Schaltfläche, um die Daten zu bestätigen und zu speichern und das Fenster zu schließen." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_CANCEL_BUTTON, "Schaltfläche 'Abbrechen'" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_CANCEL_BUTTON, "Klicken Sie auf diese Schaltfläche, um das Fenster ohne Bestätigen oder Speichern der Daten zu schließen." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_STRINGFILTER_MATCHCASE, "Groß- und Kleinschreibung abgleichen" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_STRINGFILTER_MATCHCASE, "Wählen Sie dieses Feld aus, damit zwischen Großschreibung und Kleinschreibung unterschieden wird." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_STRINGFILTER_TEXT, "Text" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_STRINGFILTER_TEXT, "Geben Sie Text, Zahlen oder weitere Zeichen zur Filterung des Inhalts der Tabellenspalte ein." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_STRINGFILTER_CONDITION, "Bedingung" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_STRINGFILTER_CONDITION, "Sie können den Inhalt der Tabellenspalte danach sortieren, ob die Daten den Text, die Zahlen oder die anderen Zeichen, die Sie im vorherigen Feld eingegeben haben, enthalten, nicht enthalten, damit beginnen oder damit enden. So können Sie beispielsweise auswählen, dass nur diejenigen Nachnamen angezeigt werden, die mit dem Buchstaben A beginnen." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_SORTDIALOG_FIRSTSORT, "1. Sortierung" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_SORTDIALOG_FIRSTSORT, "Wählen Sie die erste Sortierspalte aus." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_SORTDIALOG_SECONDSORT, "2. Sortierung" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_SORTDIALOG_SECONDSORT, "Verwenden Sie dieses Feld, um nach mehreren Spalten zu sortieren. Nachdem die Liste nach der Spalte im Feld '1. Sortierung' sortiert wurde, wird sie der Reihe nach nach den zusätzlichen Spalten sortiert." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_SORTDIALOG_THIRDSORT, "3. Sortierung" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_SORTDIALOG_THIRDSORT, "Verwenden Sie dieses Feld, um nach mehreren Spalten zu sortieren. Nachdem die Liste nach der Spalte im Feld '1. Sortierung' sortiert wurde, wird sie der Reihe nach nach den zusätzlichen Spalten sortiert." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_SORTDIALOG_FOURTHSORT, "4. Sortierung" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_SORTDIALOG_FOURTHSORT, "Verwenden Sie dieses Feld, um nach mehreren Spalten zu sortieren. Nachdem die Liste nach der Spalte im Feld '1. Sortierung' sortiert wurde, wird sie der Reihe nach nach den zusätzlichen Spalten sortiert." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_SORTDIALOG_FIFTHSORT, "5. Sortierung" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_SORTDIALOG_FIFTHSORT, "Verwenden Sie dieses Feld, um nach mehreren Spalten zu sortieren. Nachdem die Liste nach der Spalte im Feld '1. Sortierung' sortiert wurde, wird sie der Reihe nach nach den zusätzlichen Spalten sortiert." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_SORTDIALOG_SORTORDER, "Sortierreihenfolge" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_SORTDIALOG_SORTORDER, "Wählen Sie die Reihenfolge für die Sortierung aus (aufsteigend oder absteigend)." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_BOOLEANFILTER_ITEMS, "Elemente" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_BOOLEANFILTER_ITEMS, "Filtern Sie den Inhalt für diese Spalte, indem Sie auswählen, ob entweder ausgewählte oder nicht ausgewählte Elemente angezeigt werden sollen. Sie können wahlweise auch alle Elemente auswählen, bei dieser Option werden jedoch keine Tabellendaten gefiltert." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_SELECTFILTER_ITEM, "Element" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_SELECTFILTER_ITEM, "Filtern Sie den Inhalt für diese Spalte, indem Sie auswählen, dass eines der Elemente in der Dropdown-Liste angezeigt werden soll." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER, "Zahl" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER, "Geben Sie die Zahl zur Filterung des Inhalts der Tabellenspalte ein." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER, "Zahl 2" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER, "Geben Sie die Zahl zur Filterung des Inhalts der Tabellenspalte ein." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_NUMBERFILTER_CONDITION, "Bedingung" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_NUMBERFILTER_CONDITION, "Sie können den Inhalt der Tabellenspalte danach filtern, ob alle Zahlen angezeigt werden sollen oder nur solche, die kleiner oder größer als die angegebenen Werte sind, gleich oder ungleich den angegebenen Werten sind oder zwischen den angegebenen Werten liegen.  So können Sie beispielsweise auswählen, dass nur diejenigen Zahlen angezeigt werden, die zwischen 1 und 5 liegen." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_DATEFILTER_STARTDATE, "Datum" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_DATEFILTER_STARTDATE, "Geben Sie das Datum zur Filterung des Inhalts der Tabellenspalte ein.  Klicken Sie auf das Kalendersymbol, um die Eingabe zu erleichtern." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_DATEFILTER_ENDDATE, "Datum 2" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_DATEFILTER_ENDDATE, "Geben Sie das Datum zur Filterung des Inhalts der Tabellenspalte ein.  Klicken Sie auf das Kalendersymbol, um die Eingabe zu erleichtern." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_DATEFILTER_STARTTIME, "Zeit" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_DATEFILTER_STARTTIME, "Geben Sie die Zeit zur Filterung des Inhalts der Tabellenspalte ein.  Klicken Sie auf das Uhrsymbol, um die Eingabe zu erleichtern." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_DATEFILTER_ENDTIME, "Zeit 2" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_DATEFILTER_ENDTIME, "Geben Sie die Zeit zur Filterung des Inhalts der Tabellenspalte ein.  Klicken Sie auf das Uhrsymbol, um die Eingabe zu erleichtern." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_DATEFILTER_CONDITION, "Bedingung" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_DATEFILTER_CONDITION, "Sie können den Inhalt der Tabellenspalte danach filtern, ob alle Daten angezeigt werden sollen, nur diejenigen ab oder bis zu einem bestimmten Datum oder alle Daten, die zwischen zwei Datumsangaben liegen.  So können Sie beispielsweise auswählen, dass nur diejenigen Daten angezeigt werden, die zwischen dem 1. und dem 3. Juli empfangen wurden." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_PREVIOUS, "Vorherige Seite" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_PREVIOUS, "Klicken Sie auf dieses Symbol, um den Tabelleninhalt für die vorherige Elementgruppe in der Tabelle anzuzeigen." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_PAGE_ENTRY, "Seite" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_PAGE_ENTRY, "Geben Sie die Seitenzahl in dieses Feld ein, um zu einer bestimmten Seite mit Tabellendaten zu wechseln. Klicken Sie nach der Eingabe der Seitenzahl auf 'Starten'." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_PAGE_GO_BUTTON, "Schaltfläche 'Starten'" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_PAGE_GO_BUTTON, "Klicken Sie auf diese Schaltfläche, um zu der im vorherigen Feld eingegebenen Seite zu wechseln." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_NEXT, "Nächste Seite" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_NEXT, "Klicken Sie auf dieses Symbol, um den Tabelleninhalt für die nächste Elementgruppe in der Tabelle anzuzeigen." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_SINGLE_SELECTION, "Optionsfeld für Einfachauswahl" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_SINGLE_SELECTION, "Klicken Sie auf ein Optionsfeld, um ein Element auszuwählen.  Sie können nur jeweils ein Element auswählen." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_MULTIPLE_SELECTION, "Markierungsfeld für Mehrfachauswahl" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_MULTIPLE_SELECTION, "Klicken Sie auf ein Markierungsfeld, um ein Element auszuwählen. Sie können auch mehrere Markierungsfelder auswählen." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_SELECT_ALL, "Alles auswählen" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_SELECT_ALL, "Klicken Sie auf dieses Symbol, um alle Elemente in der Tabelle auszuwählen." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_DESELECT_ALL, "Alles abwählen" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_DESELECT_ALL, "Klicken Sie auf dieses Symbol, um die Auswahl aller Elemente in der Tabelle aufzuheben." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_SHOW_FILTER_ROW, "Filterzeile einblenden" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_SHOW_FILTER_ROW, "Klicken Sie auf dieses Symbol, um eine Tabellenzeile hinzuzufügen, mit der Sie den Tabelleninhalt filtern können. Die Filter werden unter den entsprechenden Spaltenüberschriften angezeigt. Wie der Link \"Filter\" andeutet, sind diese Filter anfänglich leer." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_HIDE_FILTER_ROW, "Filterzeile ausblenden" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_HIDE_FILTER_ROW, "Klicken Sie auf dieses Symbol, um eine Tabellenzeile zu entfernen, mit der Sie den Tabelleninhalt filtern können. Die Filter werden unter den entsprechenden Spaltenüberschriften angezeigt. Wie der Link \"Filter\" andeutet, sind diese Filter anfänglich leer." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_EDIT_FILTER, "Filterinhalt bearbeiten" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_EDIT_FILTER, "Die Filter für die einzelnen Spalten werden unter den Spaltenüberschriften angezeigt. Diese Filter haben anfänglich die Einstellung \"Filter\". Klicken Sie auf den Filter, um den Filterinhalt für eine bestimmte Spalte festzulegen." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_APPLY_FILTER, "Filter aus" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_APPLY_FILTER, "Dieses Symbol gibt an, dass ein Filter inaktiv ist. Dies bedeutet, dass dieser Filter definiert wurde, er jedoch gegenwärtig keine Anwendung findet. Klicken Sie auf dieses Symbol, um den Filter zu aktivieren." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_UNAPPLY_FILTER, "Filter an" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_UNAPPLY_FILTER, "Dieses Symbol gibt an, dass ein Filter aktiv ist. Ein Filter ist eine bestimmte Ansicht der Elemente in einer Liste. Klicken Sie auf dieses Symbol, um den Filter zu inaktivieren." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_RECYCLE_FILTER, "Filter erneut anwenden" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_RECYCLE_FILTER, "Die Daten in dieser Spalte wurden aktualisiert und müssen den Filter erneut durchlaufen. Klicken Sie auf dieses Symbol, um den Filter erneut auf den Inhalt dieser Tabellenspalte anzuwenden." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_CLEAR_FILTERS, "Alle Filter löschen" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_CLEAR_FILTERS, "Klicken Sie auf dieses Symbol, um den Inhalt aller Filter zu löschen. Alle Filter werden in den Anfangsstatus \"Filter\" zurückversetzt." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_CLEAR_SORTS, "Alle Sortierungen löschen" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_CLEAR_SORTS, "Klicken Sie auf dieses Symbol, um die Sortierung für alle Spalten der Tabelle aufzuheben." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_EDIT_SORT, "Sortierung bearbeiten" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_EDIT_SORT, "Klicken Sie auf dieses Symbol, um die Sortierungskriterien der Tabellenspalten zu bearbeiten." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_COLLAPSE_TABLE, "Tabelleninhalt ausblenden" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_COLLAPSE_TABLE, "Klicken Sie auf dieses Symbol, um den Tabelleninhalt auszublenden. Die Spaltenüberschriften der Tabelle sowie alle Tabellenzeilen mit Sortierungs- und Filterinformationen bleiben sichtbar." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_EXPAND_TABLE, "Tabelleninhalt einblenden" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_EXPAND_TABLE, "Klicken Sie auf dieses Symbol, um den Tabelleninhalt einzublenden." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_SHOW_ACTION_BAR, "Inlineaktionsleiste aktivieren" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_SHOW_ACTION_BAR, "Klicken Sie auf dieses Symbol, um die Inlineaktionsleiste in der Tabelle zu aktivieren." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_HIDE_ACTION_BAR, "Inlineaktionsleiste inaktivieren" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_HIDE_ACTION_BAR, "Klicken Sie auf dieses Symbol, um die Inlineaktionsleiste in der Tabelle zu inaktivieren." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_ASCENDING_SORT, "Spaltensortierung in aufsteigender Reihenfolge" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_ASCENDING_SORT, "Dieses Symbol gibt an, dass diese Spalte aufsteigend sortiert wird. Klicken Sie auf dieses Symbol, um die Spalte in absteigender Reihenfolge zu sortieren." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_DESCENDING_SORT, "Spaltensortierung in absteigender Reihenfolge" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_DESCENDING_SORT, "Dieses Symbol gibt an, dass diese Spalte absteigend sortiert wird. Klicken Sie auf dieses Symbol, um die Spalte in aufsteigender Reihenfolge zu sortieren." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_NOT_SORTED, "Spalte nicht sortiert" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_NOT_SORTED, "Dieses Symbol gibt an, dass diese Spalte nicht sortiert wird. Klicken Sie auf dieses Symbol, um die Spalte in aufsteigender Reihenfolge zu sortieren." }, //$NON-NLS-1$
		{ TEXT_FDATITLE_CONFIGURE_COLUMNS, "Spalten konfigurieren" }, //$NON-NLS-1$
		{ TEXT_FDATEXT_CONFIGURE_COLUMNS, "Klicken Sie auf dieses Symbol, um die Tabellenspalten zu konfigurieren." }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_PREVIOUS, "Vorherige Seite" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_NEXT, "Nächste Seite" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_RADIO_ON, "Ausgewählt" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_RADIO_OFF, "Nicht ausgewählt" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_SELECT_ON, "Ausgewählt" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_SELECT_OFF, "Nicht ausgewählt" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_BOOLEAN_FALSE, "Falsch" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_BOOLEAN_TRUE, "Wahr" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_SELECT_ALL, "Alles auswählen" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_DESELECT_ALL, "Alles abwählen" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_SHOW_FILTER_ROW, "Filterzeile einblenden" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_HIDE_FILTER_ROW, "Filterzeile ausblenden" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_APPLY_FILTER, "Filter ist inaktiv" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_UNAPPLY_FILTER, "Filter ist aktiv" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_RECYCLE_FILTER, "Filter muss gestoppt und neu gestartet werden" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_CLEAR_FILTERS, "Alle Filter löschen" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_CLEAR_SORTS, "Alle Sortierungen löschen" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_EDIT_SORT, "Sortierung bearbeiten" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_SORT_ASCENDING, "Aufsteigende Sortierung - Für absteigende Sortierung anklicken" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_SORT_DESCENDING, "Absteigende Sortierung - Für aufsteigende Sortierung anklicken" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_NOT_SORTED, "Nicht sortiert - Für aufsteigende Sortierung anklicken" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_COLLAPSE_TABLE, "Tabelleninhalt ausblenden" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_EXPAND_TABLE, "Tabelleninhalt einblenden" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_SHOW_ACTIONBAR, "Inlineaktionsleiste aktivieren" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_HIDE_ACTIONBAR, "Inlineaktionsleiste inaktivieren" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_CLOSE_ACTIONBAR, "Inlineaktionsleiste schließen" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_CONFIGURE_COLUMNS, "Spalten konfigurieren" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_EXPORT_DATA, "Daten exportieren" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_ERROR, "Fehler bei der Datenerfassung" }, //$NON-NLS-1$
		
		{ ALT_TAG_IMAGE_QUICK_FILTER_DROP_DOWN, "Dropdown für Tabellenschnellfilter" }, //$NON-NLS-1$

		// End of contents
		{ "", "" } //$NON-NLS-1$ //$NON-NLS-2$
	};

	//---------------------------------------
	// Abstract parent methods
	//---------------------------------------
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so every instance of this bundle
		// hands out the same rows. The inherited lookup code reads these rows when it builds its
		// key map; getString and getKeys answer from that map, not by scanning the array each
		// time.
		return contents_;
	}
}
