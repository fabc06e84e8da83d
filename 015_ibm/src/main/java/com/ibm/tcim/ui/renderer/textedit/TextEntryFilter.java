/*
 * Filters table rows by the text held in TextEntry cell values, handing that text to the inherited
 * string matching.
 */
package com.ibm.tcim.ui.renderer.textedit;

import com.ibm.psw.wcl.components.table.DefaultTableStringFilter;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Locale;
import java.util.logging.Level;

/**
 * Table string filter that matches against the text of TextEntry values.
 */
public class TextEntryFilter extends DefaultTableStringFilter
{
	static private final TCIMLogger log = LoggerFactory.getTCIMLogger(TextEntryFilter.class.getName(),
			"com.ibm.tcim.nl.PEMessages");

	public static final String copyright = "Licensed Materials - Property of Example Vendor\n"
			+ "5724-S67\n"
			+ "(C) Copyright Example Vendor 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Example Vendor.\n";
	
	/**
	 * Matches the text of a TextEntry input; any other input does not match.
	 */
	public boolean matches(Object input, Locale locale)
	{
		// Stays false for null input and for any object that is not a TextEntry; both cases only
		// log a FINE trace message.
		boolean matches = false;

		TraceHelper.traceEntry(log);
		if (null == input)
		{
			String msg = "input == null";
			TraceHelper.trace(log, Level.FINE, msg);
		}

		else if (input instanceof TextEntry)

		{
			TextEntry textEntry = (TextEntry) input;

			// Matching rules come from DefaultTableStringFilter; only the entry's getText() value
			// is compared, not its name, label or status.
			matches = super.matches(textEntry.getText(), locale);
		}

		else
		{
			String msg = "Can't handle object type";
			TraceHelper.trace(log, Level.FINE, msg);
		}

		TraceHelper.traceExitWithReturn(log, "matches: " + matches);
		return matches;
	}
}
