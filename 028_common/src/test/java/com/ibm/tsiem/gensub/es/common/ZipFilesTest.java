package com.ibm.tsiem.gensub.es.common;

import java.io.File;

import junit.framework.TestCase;

/**
 * This class includes the testcases of ZipFiles class.
 */

public class ZipFilesTest extends TestCase {

	// Unzip File Method Test
	/**
	 * Test method "UnZipFiles".
	 * 
	 * @throws Exception
	 */
	public static void testUnZipFiles() throws Exception {

		// file to be unzipped
		String sdir = "Csecurity.log.zip";

		// output directory
		String tdir = ".\\zip";

		// create instance of ZipFiles
		ZipFiles zf = new ZipFiles();

		// create object
		File extract = new File(tdir);
		// The target is a Windows-style relative path, created here if absent.
		if (!extract.exists()) {
			extract.mkdir();
		}

		// extract files
		zf.UnZipFiles(sdir, tdir);

		// check extraction
		File[] flist = extract.listFiles();
		// This expects exactly two files, so the folder must start empty and the archive must hold
		// two top-level files.
		if (flist.length == 2) {
			System.out
					.println("test 1: Passed - files were extracted successfully");
		} else {
			System.out.println("test 1: files were not extracted");
			assertFalse("Test 1 fails - files were not extracted", true);
		}

		// Only the files are removed. The zip folder itself is left in place.
		for (int i = 0; i < flist.length; i++) {
			if (flist[i].exists()) {
				flist[i].delete();
			}
		}
	}
}
