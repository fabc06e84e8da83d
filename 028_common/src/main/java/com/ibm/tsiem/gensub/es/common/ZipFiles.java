/*
 * Extracts every entry of a zip archive into a target directory, stopping with an IOException at
 * the first entry whose canonical path falls outside that directory. A single static method opens
 * the archive and walks its entries. It creates a directory for each directory entry and copies
 * each file entry through a 2048-byte buffer, then sets the file's modification time from the
 * entry. The archive and the last opened streams are closed in the finally block, whether
 * extraction finishes or throws.
 */
package com.ibm.tsiem.gensub.es.common;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * This class includes the method to unzip a compressed file.
 */
public class ZipFiles {
	private static final int BUFFER = 2048;
	private static final String sFileSeparator = System
			.getProperty("file.separator");

	/**
	 * Extracts the content of a compressed file.
	 * 
	 * @param zipFile -
	 *            the compressed file
	 * @param directory -
	 *            the output directory
	 * @throws Exception
	 */
	public static void UnZipFiles(String zipFile, String directory)
			throws Exception {

		ZipEntry entry = null;
		BufferedInputStream is = null;
		BufferedOutputStream dest = null;
		String localTargetFile = null;
		byte data[] = new byte[BUFFER];
		int currentByte;

		ZipFile zipObject = new ZipFile(zipFile);
		Enumeration list = zipObject.entries();
		// The base path is forced to end with a separator so the prefix test cannot be passed by a
		// sibling: with base "/tmp/out/", a path such as "/tmp/out2/x" does not match.
		String basePath = new File(directory + sFileSeparator)
				.getCanonicalPath();
		if (!basePath.endsWith(sFileSeparator)) {
			basePath = basePath + sFileSeparator;
		}

		try {
		while (list.hasMoreElements()) {
			entry = (ZipEntry) list.nextElement();

			localTargetFile = new StringBuffer(directory).append(
					sFileSeparator).append(entry.getName()).toString();

			// The canonical path resolves ".." segments, so an entry named "../x" lands outside
			// the base and is rejected before it is written; files from earlier entries stay on
			// disk.
			if (!new File(localTargetFile).getCanonicalPath().startsWith(
					basePath)) {
				zipObject.close();
				throw new IOException("Entry is outside of the target directory: "
						+ entry.getName());
			}

			if (entry.isDirectory()) {
				new File(localTargetFile).mkdir();
				continue;
			}

			is = new BufferedInputStream(zipObject.getInputStream(entry));

			dest = new BufferedOutputStream(new FileOutputStream(
					localTargetFile), BUFFER);
			// read returns how many bytes it filled, up to BUFFER, and only that many are written;
			// -1 ends the copy.
			while ((currentByte = is.read(data, 0, BUFFER)) != -1) {
				dest.write(data, 0, currentByte);
			}
			dest.flush();
			dest.close();
			is.close();

			// keep the original modification time of the entry
			File f = new File(localTargetFile);
			f.setLastModified(entry.getTime());
		}
		} finally {
			if (dest != null) {
				try { dest.close(); } catch (IOException e) { }
			}
			if (is != null) {
				try { is.close(); } catch (IOException e) { }
			}
			try { zipObject.close(); } catch (IOException e) { }
		}
	}
}
