package com.ibm.tsiem.util;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * Fills the {0}, {1}, ... placeholders of a message pattern (java.text.MessageFormat syntax).
 */
public class NlsMessageFormat {

	public static String format(String pattern, Object... args) {
		return format(Locale.getDefault(), pattern, args);
	}

	static String format(Locale locale, String pattern, Object... args) {
		return new MessageFormat(pattern, locale).format(args);
	}
}
