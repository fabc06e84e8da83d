package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Title: Text resources for internal layout   
 * Description: Hungarian text resources for internal layout components.
 */
public class WclInternalResources_hu extends ListResourceBundle {
	
	static final private String COPYRIGHT = "Licensed Materials-Property of IBM"
		+ "\nPS for the Web"
		+ "\n(C)Copyright IBM Corp 2000,2009"
		+ "\nAll rights reserved"
		+ "\nUS Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/IBM Corp";

/**
 * BUNDLENAME and CLASS_NAME hold the same base name, and both lack the _hu suffix that getBundle
 * adds for the locale.
 */
public static final String BUNDLENAME  = "com.ibm.psw.wcl.nls.WclInternalResources";
public static final String CLASS_NAME = "com.ibm.psw.wcl.nls.WclInternalResources";

// Strings for FDA
public static final String FDA_TITLE_OK_BUTTON = "FDA_TITLE_OK_BUTTON";    
public static final String FDA_TEXT_OK_BUTTON = "FDA_TEXT_OK_BUTTON";
public static final String FDA_TITLE_APPLY_BUTTON = "FDA_TITLE_APPLY_BUTTON";  
public static final String FDA_TEXT_APPLY_BUTTON = "FDA_TEXT_APPLY_BUTTON";
public static final String FDA_TITLE_CANCEL_BUTTON = "FDA_TITLE_CANCEL_BUTTON";
public static final String FDA_TEXT_CANCEL_BUTTON = "FDA_TEXT_CANCEL_BUTTON";
public static final String FDA_TITLE_VIEW_MENU = "FDA_TITLE_VIEW_MENU";
public static final String FDA_TEXT_VIEW_MENU = "FDA_TEXT_VIEW_MENU";
// For the WclFormattedTable component 
public static final String ALT_TAG_POPUP_MENU = "ALT_TAG_POPUP_MENU";
public static final String ALT_TAG_POPUP_MENU_SUBMENU = "ALT_TAG_POPUP_MENU_SUBMENU";
public static final String  ALT_TAG_POPUP_MENU_NO_ACTIONS= "ALT_TAG_POPUP_MENU_NO_ACTIONS";
// Tooltips strings for Status Icon in Wcl Message
public static final String ALT_TAG_ERROR_STATUS = "ALT_TAG_ERROR_STATUS";
public static final String ALT_TAG_REQUIRED_STATUS = "ALT_TAG_REQUIRED_STATUS";
// For the WclFormattedTable component 
public static final String ALT_TAG_POPUP_MENU_DISABLE_OPTION = "ALT_TAG_POPUP_MENU_DISABLE_OPTION";
// For the Validation Icon in the Forms
public static final String ALT_TAG_REQUIRED_FIELD_STATUS = "ALT_TAG_REQUIRED_FIELD_STATUS";

// for the editable combo box title
public static final String FDA_TITLE_EDITABLE_COMBOBOX  = "EDITABLE_COMBOBOX ";
// long description for the editable combo box
public static final String FDA_TEXT_EDITABLE_COMBOBOX = "FDA_TEXT_EDITABLE_COMBOBOX";

public static final String FDA_TITLE_EDITABLE_TEXTENTRY = "FDA_TITLE_EDITABLE_TEXTENTRY";

/**
 * Keys are the constants' values, not their names, and some differ. This value and
 * ALT_TEXT_SEPARATOR end in spaces, and FDA_TITLE_EDITABLE_COMBOBOX is "EDITABLE_COMBOBOX " with a
 * trailing space. Look these up through the constants, and keep the same values in every locale
 * bundle.
 */
public static final String FDA_TEXT_EDITABLE_TEXTENTRY  = "FDA_TEXT_EDITABLE_TEXTENTRY ";
	
// Layout Alt Text strings
public static final String TEXT_NOTEBOOK_GO_BUTTON = "TEXT_NOTEBOOK_GO_BUTTON";

// NLS message for WclCheckboxList: Show only selected renderer
public static final String TEXT_CHECKBOXLIST_SHOW_ONLY_SEL = "TEXT_CHECKBOXLIST_SHOW_ONLY_SEL";

//alt text for WclHorizontalSelectorMenu
public static final String ALT_TEXT_SEPARATOR = "ALT_TEXT_SEPARATOR   ";

public static final String TEXT_BH_CONTENTFRAME_TITLE = "TEXT_BH_CONTENTFRAME_TITLE";

public static final String TEXT_TE_AUTO_COMPLETION_IFRAME = "TEXT_TE_AUTO_COMPLETION_IFRAME";

/**
 * Returns the shared static table, which ListResourceBundle turns into its key map on first
 * lookup.
 */
public Object[][] getContents() 
{
	return contents_;
}

/**
 * This table has no trailing empty-string pair, so "" is not a key here. Null keys or values would
 * throw NullPointerException when the table is loaded, and a repeated key keeps its last value.
 */
private static final Object[][] contents_ = {
// FDA content
{FDA_TITLE_OK_BUTTON,      
	"OK gomb"},
{FDA_TEXT_OK_BUTTON,     
    "Kattintson erre a gombra az adatok megad\u00E1s\u00E1hoz \u00E9s ment\u00E9s\u00E9hez, \u00E9s az ablak bez\u00E1r\u00E1s\u00E1hoz."},
{FDA_TITLE_APPLY_BUTTON,      
	"Alkalmaz gomb"},
{FDA_TEXT_APPLY_BUTTON,       
	"Kattintson erre a gombra az adatok ment\u00E9s\u00E9hez az ablak bez\u00E1r\u00E1sa n\u00E9lk\u00FCl.  A gombra kattintva a mez\u0151k nem ker\u00FClnek ki\u00FCr\u00EDt\u00E9sre."},
{FDA_TITLE_CANCEL_BUTTON,     
	"M\u00E9gse gomb"},
{FDA_TEXT_CANCEL_BUTTON,      
	"A gombra kattintva kil\u00E9phet az ablakb\u00F3l az adatok megad\u00E1sa vagy ment\u00E9se n\u00E9lk\u00FCl."},

{FDA_TITLE_VIEW_MENU,    
    "El\u0151ugr\u00F3 men\u00FC megjelen\u00EDt\u00E9se"},
	
{FDA_TEXT_VIEW_MENU,     
    "Kattintson erre az ikonra m\u0171veletek megjelen\u00EDt\u00E9s\u00E9hez \u00E9s elind\u00EDt\u00E1s\u00E1hoz egy elemen."},

// FDA and Alt Tags
{ALT_TAG_POPUP_MENU,    
    "El\u0151ugr\u00F3 men\u00FC megjelen\u00EDt\u00E9se"},
{ALT_TAG_POPUP_MENU_SUBMENU,    
	"almen\u00FC"},
// FDA and Alt Tags 
{ALT_TAG_POPUP_MENU_NO_ACTIONS,    
	"Nincsenek el\u00E9rhet\u0151 m\u0171veletek"},
   
// Tooltips and alt tags
{  ALT_TAG_ERROR_STATUS,  
   "hiba"},
{ ALT_TAG_REQUIRED_STATUS,    
	"k\u00F6telez\u0151"},
{ALT_TAG_REQUIRED_FIELD_STATUS,    
	"K\u00F6telez\u0151 mez\u0151"},
{
	// FDA and Alt Tags
	ALT_TAG_POPUP_MENU_DISABLE_OPTION,    
	"el\u00E9rhetetlen"},

// EditableComboBoxes
{FDA_TITLE_EDITABLE_COMBOBOX,    
	"Elemek list\u00E1ja"},
{FDA_TEXT_EDITABLE_COMBOBOX,     
    "V\u00E1lasszon ki egy elemet a list\u00E1b\u00F3l. A leg\u00F6rd\u00FCl\u0151 lista utols\u00F3 lehet\u0151s\u00E9g\u00E9t kiv\u00E1lasztva elemeket adhat a list\u00E1hoz."},
	
{FDA_TITLE_EDITABLE_TEXTENTRY,    
	"Beviteli mez\u0151"},
	
{FDA_TEXT_EDITABLE_TEXTENTRY,     
    "\u00CDrja be az \u00FAj elemet, amelyet szeretne hozz\u00E1adni a leg\u00F6rd\u00FCl\u0151 list\u00E1hoz."},

	// Notebook go button
	{TEXT_NOTEBOOK_GO_BUTTON,    
	    "Ugr\u00E1s"},
	   
	//NLS message for checkbox list
	{TEXT_CHECKBOXLIST_SHOW_ONLY_SEL,    
		"Csak a kijel\u00F6lt elemek megjelen\u00EDt\u00E9se"},
		
	//Alt texts
	//FDA and Alt Tags 
	{ALT_TEXT_SEPARATOR,    
		"elv\u00E1laszt\u00F3"},
	
	//	content for broswer hot spot elements.
	{TEXT_BH_CONTENTFRAME_TITLE,          
		  "el\u0151ugr\u00F3 le\u00EDr\u00E1s tartalma"},
	{TEXT_TE_AUTO_COMPLETION_IFRAME,
		"Sz\u00F6vegbevitel automatikus befejez\u00E9si keret"}
};

}
