/*
 * Supplies the Russian texts for message severities, field validation errors, the message-close
 * link, message icon alt texts and value-type names. Each public String constant is a lookup key
 * whose value equals its own name, and getContents pairs each key with its translation so
 * ResourceBundle can answer getString calls for the Russian locale.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclMessageResources_ru extends ListResourceBundle {

    /**
     * Copyright statement
     */
    private static final String COPYRIGHT = "Licensed Materials-Property of Example Vendor\n"
			    + "PS for the Web\n"
			    + "(C)Copyright Example Vendor 2000,2009\n"
			    + "All rights reserved\n"
			    + "US Govt Users Restricted Rights-Use,duplication,or disclosure " +
              "restricted by GSA ADP Schedule Contract w/Example Vendor";

    public static final String CLASS_NAME = "com.ibm.psw.wcl.nls.WclMessageResources";

    /**
     * Base name without the _ru suffix: ResourceBundle.getBundle(BUNDLENAME, a Russian Locale)
     * reaches this class by appending the locale suffix. CLASS_NAME holds the same string.
     */
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclMessageResources";

	public static final String ERROR_MSG = "ERROR_MSG";

    public static final String WARNING_MSG = "WARNING_MSG";

    public static final String INFO_MSG = "INFO_MSG";

    public static final String UNKN_MSG = "UNKN_MSG";

    /**
     * The VALIDATION_* texts carry positional placeholders. {0} is the field; for range and size,
     * {1} and {2} are the lower and upper bounds. For example, the arguments age, 1 and 99 make
     * the range text say that the value in field age must be from 1 to 99.
     */
    public static final String VALIDATION_NULL = "VALIDATION_NULL";

    public static final String VALIDATION_RANGE = "VALIDATION_RANGE";

    public static final String VALIDATION_SIZE = "VALIDATION_SIZE";

    public static final String VALIDATION_REQUIRED = "VALIDATION_REQUIRED";

    public static final String VALIDATION_CLASS = "VALIDATION_CLASS";

    public static final String CLOSE_TEXT = "CLOSE_TEXT";

    public static final String ERROR_ALT_TEXT = "ERROR_ALT_TEXT";

    public static final String INFO_ALT_TEXT = "INFO_ALT_TEXT";

    public static final String WARNING_ALT_TEXT = "WARNING_ALT_TEXT";

    public static final String UNKNOWN_ALT_TEXT = "UNKNOWN_ALT_TEXT";

    public static final String CLASS_STRING = "CLASS_STRING";

    public static final String CLASS_NUMBER = "CLASS_NUMBER";

    public static final String CLASS_INT = "CLASS_INT";

    public static final String CLASS_DOUBLE = "CLASS_DOUBLE";

    public static final String FDA_TITLE_CLOSE_MSG = "FDA_TITLE_CLOSE_MSG";

    public static final String FDA_TEXT_CLOSE_MSG = "FDA_TEXT_CLOSE_MSG";

    /**
     * Returns the shared static table rather than a copy, and ListResourceBundle turns it into its
     * key map on the first lookup.
     */
    @Override
    public Object[][] getContents() {
        return contents_;
    }

    /**
     * Rows are {key, translation}, and their order does not affect lookup. A null key or value
     * makes that first lookup throw NullPointerException, and when a key is repeated only the
     * later row's text is kept.
     */
    private static final Object[][] contents_ = {
			{ ERROR_MSG, "Ошибка" },
			{ WARNING_MSG, "Предупреждение" },
			{ INFO_MSG, "Информационное" },
			{ UNKN_MSG, "Неизвестно" },
			{
					VALIDATION_NULL,
					"FWP0001E Значение в поле {0} не может быть пустым или нулевым." },
			{
					VALIDATION_RANGE,
					"FWP0002E Значение в поле {0} должно быть в диапазоне от {1} до {2}." },
			{
					VALIDATION_SIZE,
					"FWP0003E Длина значения в поле {0} должна быть в диапазоне от {1} до {2}." },
			{
					VALIDATION_REQUIRED,
					"FWP0004E Обязательное поле {0} не может быть пустым или содержать нулевое значение." },
			{
					VALIDATION_CLASS,
					"FWP0005E Значение в поле {0} должно быть значением типа классов {1}." },
			{ FDA_TITLE_CLOSE_MSG, "Закрыть сообщение" },
			{
					FDA_TEXT_CLOSE_MSG,
					"Щелкните по этой ссылке, чтобы закрыть показанные сообщения. Экран будет обновлен; содержимое окна переместится вверх. Никакие данные, введенные в этом окне, не потеряются." },
			{ CLOSE_TEXT, "Закрыть сообщение" },
			{ ERROR_ALT_TEXT, "Рисунок сообщения об ошибке" },
			{ INFO_ALT_TEXT, "Рисунок информационного сообщения" },
			{ WARNING_ALT_TEXT, "Рисунок сообщения-предупреждения" },
			{ UNKNOWN_ALT_TEXT, "Рисунок неизвестного сообщения" },
			{ CLASS_STRING, "строка;" }, { CLASS_NUMBER, "Число" },
			{ CLASS_INT, "Integer" }, { CLASS_DOUBLE, "Double" } };
}
