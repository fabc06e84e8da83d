/*
 * Supplies the Russian texts for the dual-list control: captions, titles and help text for the
 * add, add-all, remove and remove-all buttons and for the up and down images, plus OK and Cancel
 * captions. ResourceBundle.getBundle with BUNDLENAME and a Russian locale selects this class.
 * ListResourceBundle then reads getContents and builds its key map from the pairs. Keys not found
 * here are looked up in the parent bundle chain.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclDualListResources_ru extends ListResourceBundle {
	/**
	 * Base name without the locale suffix, as passed to ResourceBundle.getBundle; the _ru ending
	 * of the class name is what ties this class to the Russian locale.
	 */
	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclDualListResources";	
	/**
	 * Each key constant holds its own name, so a caller can pass the constant to getString and it
	 * matches the first element of a row in contents_ exactly.
	 */
	public static final String TEXT_ADD_BUTTON = "TEXT_ADD_BUTTON";
	public static final String TEXT_ADD_ALL_BUTTON = "TEXT_ADD_ALL_BUTTON";
	public static final String TEXT_REMOVE_BUTTON = "TEXT_REMOVE_BUTTON";
	public static final String TEXT_REMOVE_ALL_BUTTON = "TEXT_REMOVE_ALL_BUTTON";
	public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";
	public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";
	public static final String FDA_TITLE_ADD_BUTTON = "FDA_TITLE_ADD_BUTTON";
	public static final String FDA_TITLE_ADD_ALL_BUTTON = "FDA_TITLE_ADD_ALL_BUTTON";
	public static final String FDA_TITLE_REMOVE_BUTTON = "FDA_TITLE_REMOVE_BUTTON";
	public static final String FDA_TITLE_REMOVE_ALL_BUTTON = "FDA_TITLE_REMOVE_ALL_BUTTON";
	public static final String FDA_TITLE_IMAGE_UP = "FDA_TITLE_IMAGE_UP";
	public static final String FDA_TITLE_IMAGE_DOWN = "FDA_TITLE_IMAGE_DOWN";
	public static final String FDA_TEXT_ADD_BUTTON = "FDA_TEXT_ADD_BUTTON";	
	public static final String FDA_TEXT_ADD_ALL_BUTTON = "FDA_TEXT_ADD_ALL_BUTTON";
	public static final String FDA_TEXT_REMOVE_BUTTON = "FDA_TEXT_REMOVE_BUTTON";	
	public static final String FDA_TEXT_REMOVE_ALL_BUTTON = "FDA_TEXT_REMOVE_ALL_BUTTON";
	public static final String FDA_TEXT_IMAGE_UP = "FDA_TEXT_IMAGE_UP";
	public static final String FDA_TEXT_IMAGE_DOWN = "FDA_TEXT_IMAGE_DOWN";
	public static final String ALT_TAG_IMAGE_UP = "ALT_TAG_IMAGE_UP";
	public static final String ALT_TAG_IMAGE_DOWN = "ALT_TAG_IMAGE_DOWN";

	@Override
	public Object[][] getContents() {
		return contents_;
	}

	/**
	 * Two-element rows of key and text; every key must be a non-null String, and if a key appeared
	 * twice the later row would replace the earlier one in the lookup map.
	 */
	private static final Object[][] contents_ = {
			{TEXT_ADD_BUTTON, "Добавить"},
			{TEXT_ADD_ALL_BUTTON, "Добавить все"},
			{TEXT_REMOVE_BUTTON, "Удалить"},
			{TEXT_REMOVE_ALL_BUTTON, "Удалить все"},
			{TEXT_OK_BUTTON, "OK"},
			{TEXT_CANCEL_BUTTON, "Отмена"},
			{FDA_TITLE_ADD_BUTTON, "Добавить элемент"},
			{FDA_TITLE_ADD_ALL_BUTTON, "Добавить все элементы"},
			{FDA_TITLE_REMOVE_BUTTON, "Удалить элемент"},
			{FDA_TITLE_REMOVE_ALL_BUTTON, "Удалить все элементы"},
			{FDA_TITLE_IMAGE_UP, "Вверх"},
			{FDA_TITLE_IMAGE_DOWN, "Вниз"},
			{FDA_TEXT_ADD_BUTTON, "Перемещает выбранный элемент в другой список"},			
			{FDA_TEXT_ADD_ALL_BUTTON, "Перемещает все элементы в другой список"},
			{FDA_TEXT_REMOVE_BUTTON, "Перемещает выбранный элемент в другой список"},			
			{FDA_TEXT_REMOVE_ALL_BUTTON, "Перемещает все элементы в другой список"},
			{FDA_TEXT_IMAGE_UP, "Перемещает выбранный элемент на один уровень в списке вверх."},
			{FDA_TEXT_IMAGE_DOWN, "Перемещает выбранный элемент на один уровень в списке вниз."},
			{ALT_TAG_IMAGE_UP, "Включено"},
			{ALT_TAG_IMAGE_DOWN, "Отключено"},
			
			{ "", "" }
	}; // end of contents_

} // end of class
