/*
 * Decides whether a table cell value passes a string filter by taking one text field from each
 * supported value type and handing it, with the same locale, to the inherited string matching.
 * Null values and unsupported types never match.
 */
package com.ibm.tcim.ui.renderer.link;

import com.ibm.psw.wcl.components.table.DefaultTableStringFilter;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Locale;
import java.util.logging.Level;

public class ImageTableFilter extends DefaultTableStringFilter
{
	public static final String	  copyright	                            = "Licensed Materials - Property of Acme\n5724-S67\n(C) Copyright Acme Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Corp.\n";
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ImageTableFilter.class.getName(),
																						 "com.ibm.tcim.nl.PEMessages");

	@Override
	public boolean matches(Object input, Locale locale)
	{
		boolean matches = false;
    
    TraceHelper.traceEntry(log);

    if (input == null)
		{
			TraceHelper.trace(log, Level.FINE, "input == null");
		}
		else if (input instanceof Link)
		{
			Link dsmLink = (Link)input;
			matches = super.matches(dsmLink.getDisplayLabel(), locale);
		}
		else if (input instanceof ImageLink)
		{
			ImageLink dsmImageLink = (ImageLink)input;
			matches = super.matches(dsmImageLink.getDisplayLabel(), locale);
		}
		else if (input instanceof ImageLabel)
		{
			ImageLabel dsmImageLabel = (ImageLabel)input;
			matches = super.matches(dsmImageLabel.getDisplayLabel(), locale);
		}
		else if (input instanceof ColorLabel)		
		{
			ColorLabel colorLabel = (ColorLabel)input;
			matches = super.matches(colorLabel.getLabel(), locale);
		}
		else if (input instanceof TruncatedLabel)
		{
			TruncatedLabel truncatedLabel = (TruncatedLabel)input;
			// Truncated labels are filtered on their full description rather than the shortened
			// display text, the same field TruncatedLabel uses for sorting and toString.
			matches = super.matches(truncatedLabel.getDescription(), locale);
		}
		else
		{
			TraceHelper.trace(log, Level.FINE, "Can't handle object type");
		}

    TraceHelper.traceExitWithReturn(log, "matches: " + matches);

		return matches;
	}
}
