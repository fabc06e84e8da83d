/*
 * Shortens labels to a maximum length, 20 characters by default.
 */
package com.ibm.tcim.ui.util;

public class UIUtil
{
	public static final int DEFAULT_MAX_LABEL_LENGHT = 20;

	public static String truncateLabel(String str)
	{
		return truncateLabel(str, DEFAULT_MAX_LABEL_LENGHT);
	}

	public static String truncateLabel(String str, int maxLenght)
	{
		// Null or short strings come back unchanged; longer ones keep only their first maxLenght
		// characters.
		return (str != null && str.length() > maxLenght) ? str.substring(0, maxLenght) : str;
	}

}
