/*
 * Holds the Russian texts shared by several widgets: titles and help for the OK, Apply and Cancel
 * buttons and the view pop-up menu, alternate text for menu and status icons, help for the
 * editable combo box and text entry, and a few captions and frame titles. It works like the other
 * locale bundles. getBundle with BUNDLENAME picks this class for a Russian locale,
 * ListResourceBundle reads getContents into a map on the first lookup, and missing keys fall back
 * to the parent bundle.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclInternalResources_ru extends ListResourceBundle {
	
	private static final String COPYRIGHT = "Licensed Materials-Property of Sample Vendor\nPS for the Web\n(C)Copyright Sample Vendor 2000,2009\nAll rights reserved\nUS Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/Sample Vendor";

	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclInternalResources";	
	/**
	 * Same value as BUNDLENAME, so either constant can serve as the base name for getBundle.
	 */
	public static final String CLASS_NAME = BUNDLENAME;
	
	public static final String FDA_TITLE_OK_BUTTON = "FDA_TITLE_OK_BUTTON";
	public static final String FDA_TEXT_OK_BUTTON = "FDA_TEXT_OK_BUTTON";
	public static final String FDA_TITLE_APPLY_BUTTON = "FDA_TITLE_APPLY_BUTTON";
	public static final String FDA_TEXT_APPLY_BUTTON = "FDA_TEXT_APPLY_BUTTON";
	public static final String FDA_TITLE_CANCEL_BUTTON = "FDA_TITLE_CANCEL_BUTTON";
	public static final String FDA_TEXT_CANCEL_BUTTON = "FDA_TEXT_CANCEL_BUTTON";
	public static final String FDA_TITLE_VIEW_MENU = "FDA_TITLE_VIEW_MENU";
	public static final String FDA_TEXT_VIEW_MENU = "FDA_TEXT_VIEW_MENU";
	public static final String ALT_TAG_POPUP_MENU = "ALT_TAG_POPUP_MENU";
	public static final String ALT_TAG_POPUP_MENU_SUBMENU = "ALT_TAG_POPUP_MENU_SUBMENU";
	public static final String ALT_TAG_POPUP_MENU_NO_ACTIONS = "ALT_TAG_POPUP_MENU_NO_ACTIONS";
	public static final String ALT_TAG_ERROR_STATUS = "ALT_TAG_ERROR_STATUS";
	public static final String ALT_TAG_REQUIRED_STATUS = "ALT_TAG_REQUIRED_STATUS";
	public static final String ALT_TAG_POPUP_MENU_DISABLE_OPTION = "ALT_TAG_POPUP_MENU_DISABLE_OPTION";
	public static final String ALT_TAG_REQUIRED_FIELD_STATUS = "ALT_TAG_REQUIRED_FIELD_STATUS";
	/**
	 * Unlike most constants here, this key's value is not its own name and ends with a space.
	 * Lookups match only the exact string, so callers must use the constant rather than typing the
	 * key.
	 */
	public static final String FDA_TITLE_EDITABLE_COMBOBOX = "EDITABLE_COMBOBOX ";
	public static final String FDA_TEXT_EDITABLE_COMBOBOX = "FDA_TEXT_EDITABLE_COMBOBOX";
	public static final String FDA_TITLE_EDITABLE_TEXTENTRY = "FDA_TITLE_EDITABLE_TEXTENTRY";
	/**
	 * The key value ends with a trailing space. A literal without it finds nothing here, so the
	 * lookup goes on to the parent chain, and getString throws MissingResourceException if no
	 * bundle has it.
	 */
	public static final String FDA_TEXT_EDITABLE_TEXTENTRY = "FDA_TEXT_EDITABLE_TEXTENTRY ";
	public static final String TEXT_NOTEBOOK_GO_BUTTON = "TEXT_NOTEBOOK_GO_BUTTON";	
	public static final String TEXT_CHECKBOXLIST_SHOW_ONLY_SEL = "TEXT_CHECKBOXLIST_SHOW_ONLY_SEL";	
	/**
	 * This key ends in three spaces; as with the other padded keys, only this exact constant
	 * matches its row below.
	 */
	public static final String ALT_TEXT_SEPARATOR = "ALT_TEXT_SEPARATOR   ";
	public static final String TEXT_BH_CONTENTFRAME_TITLE = "TEXT_BH_CONTENTFRAME_TITLE";
	public static final String TEXT_TE_AUTO_COMPLETION_IFRAME = "TEXT_TE_AUTO_COMPLETION_IFRAME";	
	

	@Override
	public Object[][] getContents() {
		return contents_;
	}

	/**
	 * Each row pairs a key constant with its Russian text. Row order has no effect on lookup,
	 * since ListResourceBundle puts the pairs into a hash map.
	 */
	private static final Object[][] contents_ = {

			{FDA_TITLE_OK_BUTTON, "Кнопка ОК"},
			{FDA_TEXT_OK_BUTTON, "Щелкните по этой кнопке, чтобы ввести данные, сохранить их и закрыть окно."},
			{FDA_TITLE_APPLY_BUTTON, "Кнопка Применить"},
			{FDA_TEXT_APPLY_BUTTON, "Щелкните по этой кнопке, чтобы сохранить данные, не закрывая окно.  Щелчок по этой кнопке не очищает содержимое полей."},
			{FDA_TITLE_CANCEL_BUTTON, "Кнопка Отмена"},
			{FDA_TEXT_CANCEL_BUTTON, "Щелкните по этой кнопке, чтобы закрыть окно; данные не будут введены или сохранены."},
			{FDA_TITLE_VIEW_MENU, "Всплывающее меню Просмотр"},
			{FDA_TEXT_VIEW_MENU, "Щелкните по этому значку, чтобы просмотреть и запустить действия, которые можно выполнить с элементом."},
			{ALT_TAG_POPUP_MENU, "Всплывающее меню Просмотр"},
			{ALT_TAG_POPUP_MENU_SUBMENU, "подменю"},
			{ALT_TAG_POPUP_MENU_NO_ACTIONS, "Нет ни одного доступного действия"},
			{ALT_TAG_ERROR_STATUS, "ошибка"},
			{ALT_TAG_REQUIRED_STATUS, "необходимые"},
			{ALT_TAG_REQUIRED_FIELD_STATUS, "Обязательное поле"},
			{ALT_TAG_POPUP_MENU_DISABLE_OPTION, "недоступно"},
			{FDA_TITLE_EDITABLE_COMBOBOX, "Список элементов"},
			{FDA_TEXT_EDITABLE_COMBOBOX, "Выберите элемент в списке. Чтобы добавить в список элемент, щелкните по последней опции в выпадающем списке."},
			{FDA_TITLE_EDITABLE_TEXTENTRY, "Поле ввода"},
			{FDA_TEXT_EDITABLE_TEXTENTRY, "Введите имя элемента, который вы хотите добавить в выпадающий список."},
			{TEXT_NOTEBOOK_GO_BUTTON, "Выполнить"},
			{TEXT_CHECKBOXLIST_SHOW_ONLY_SEL, "Показывать только выбранные элементы"},
			{ALT_TEXT_SEPARATOR, "разделитель"},
			{TEXT_BH_CONTENTFRAME_TITLE, "содержимое всплывающей подсказки"},
			{TEXT_TE_AUTO_COMPLETION_IFRAME, "Фрейм автозавершения ввода текста"}
	}; // end of contents_

} // end of class WclInternalResources_ru
