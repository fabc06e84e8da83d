/*
 * Checks that server helpers from ResourcesHelper follow the locale set with updateLocale while
 * client helpers keep the locale they were created with. It also checks that an unknown key
 * throws, and that Base64 round-trips a query string without +, / or &.
 */
package com.ibm.tsiem.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Locale;
import java.util.MissingResourceException;

import org.junit.Test;

import com.ibm.tsiem.logging.BinLogger;

public class ResourcesHelperTest {

	@Test
	public void serverHelperFollowsTheLocaleOfTheThread() {
		File a = new File("a.log");
		File b = new File("a.log0");
		try {
			// Server helpers now return German text for the same key and arguments.
			ResourcesHelper.updateLocale(Locale.GERMAN);
			assertEquals("CIFJC0079E Die Protokolldatei a.log konnte nicht in a.log0 umbenannt werden.",
					ResourcesHelper.getServerHelperInstance(BinLogger.class).getValue("CIFJC0079E", a, b));
			// a client helper keeps the locale it was asked for
			assertEquals("CIFJC0079E The log file a.log could not be renamed to a.log0.",
					ResourcesHelper.getClientHelperInstance(BinLogger.class, Locale.ENGLISH).getValue("CIFJC0079E", a, b));
		} finally {
			// Passing null resets the server locale; the assertion after the finally block expects
			// English text again.
			ResourcesHelper.updateLocale(null);
		}
		assertTrue(ResourcesHelper.getServerHelperInstance(BinLogger.class).getValue("CIFJC0079E", a, b)
				.startsWith("CIFJC0079E The log file"));
	}

	@Test(expected = MissingResourceException.class)
	public void unknownKeyIsReported() {
		// An unknown key throws MissingResourceException instead of returning a placeholder.
		ResourcesHelper.getServerHelperInstance(BinLogger.class).getValue("CIFJC9999E");
	}

	@Test
	public void base64KeepsAQueryStringUrlSafe() {
		// The string mixes a space, &, >, ? and a non-ASCII letter, and the round trip below shows
		// that all of them survive.
		String query = "page=a b&x=>>>?&name=J\u00fcrgen";
		String encoded = Base64.encode(query);
		assertFalse(encoded, encoded.contains("+") || encoded.contains("/") || encoded.contains("&"));
		assertEquals(query, Base64.decode(encoded));
	}
}
