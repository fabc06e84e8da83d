/*
 * Exercises SortFilesList against the working directory with the mask "security". The unfiltered
 * list must be non-empty. Lists limited to files newer than the current moment, checked once by
 * millis and once by Date, must be empty. The timestamp parsed from a file name must equal the
 * expected long. Test 1 needs at least one file whose name contains "security" in the current
 * directory.
 */
package com.ibm.tsiem.gensub.es.common;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import junit.framework.TestCase;

/**
 * This class includes the testcases of SortFilesList class.
 */

public class SortFilesListTest extends TestCase {

	/**
	 * Test method "getLogFileList".
	 * 
	 * @throws Exception
	 */
	public static void testGetLogFileList() throws Exception {

		// Parameter Constructor test
		SortFilesList sfl = new SortFilesList("");

		// set file mask
		sfl.setFileMask("security");

		// file
		File sample = new File(".");

		// create list
		List testList1 = sfl.getLogFileList(sample, sfl);

		if (!testList1.isEmpty()) {
			System.out
					.println("test 1: Passed - files list was created successfully");
		} else {
			System.out.println("test 1: files list was not created");
			assertFalse("Test 1 fails - files list was not created", true);
		}

		// create Calendar
		Calendar cal = Calendar.getInstance();

		// create list
		List testList2 = sfl
				.getLogFileList(sample, sfl, cal.getTimeInMillis(), false);

		// With cbeFlag false a file is kept only if its lastModified is strictly greater than the
		// captured time, so existing files are expected to be excluded.
		if (testList2.isEmpty()) {
			System.out
					.println("test 2: Passed - files list was created successfully");
		} else {
			System.out.println("test 2: files list was not created");
			assertFalse("Test 2 fails - files list was not created", true);
		}

		// create list
		List testList3 = sfl.getLogFileList(sample, sfl, cal.getTime());

		if (testList3.isEmpty()) {
			System.out
					.println("test 3: Passed - files list was created successfully");
		} else {
			System.out.println("test 3: files list was not created");
			assertFalse("Test 3 fails - files list was not created", true);
		}

		long expected = 1273826622551L;
		String name = "security.1273826622551";

		// getTimestampFromName parses the text after the last dot, so "security.1273826622551"
		// yields 1273826622551.
		long result = sfl.getTimestampFromName(name);
		if (expected == result) {
			System.out.println("test 4: Passed - timestamp is correct");
		} else {
			System.out.println("test 4: incorrect timestamp");
			assertFalse("Test 4 fails - incorrect timestamp", true);
		}
	}
}
