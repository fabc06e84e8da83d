package com.ibm.tsiem.gensub.es.common;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * One instance serves both as the file filter for listFiles and as the comparator for sorting.
 */
public class SortFilesList implements Comparator, FilenameFilter {

	private String fileMask = null;

	/**
	 * Constructor method.
	 * 
	 * @param fileMask -
	 *            the mask to select files
	 */
	public SortFilesList(String fileMask) {
		this.fileMask = fileMask;
	}

	/**
	 * Method used to sort files.
	 * 
	 * @param arg0 -
	 *            the first file to compare
	 * @param arg1 -
	 *            the second file to compare
	 * @return result of comparison
	 */
	public int compare(Object arg0, Object arg1) {
		long f2 = 0;
		long f1 = 0;
		int result = 0;
		
		// A null or non-File argument compares as 0.
		if ((arg0 != null) && (arg1 != null) && (arg0 instanceof File)
				&& (arg1 instanceof File)) {

			File fo1 = (File) arg0;
			File fo2 = (File) arg1;
			
			// Files are sorted by their last modified date
			f1 = fo1.lastModified();
			f2 = fo2.lastModified();

			// Older files come first. Files with equal modification times are ordered by name.
			if (f1 > f2) {
				result = 1;
			} else if (f1 == f2) {
				if (fo1.getName().compareTo(fo2.getName()) > 0) {
					result = 1;
				} else if (fo1.getName().compareTo(fo2.getName()) < 0) {
					result = -1;
				} else {
					result = 0;
				}
			} else {
				result = -1;
			}

			// put the file named exactly as the mask on bottom of the list
			boolean mask1 = fo1.getName().equals(fileMask);
			boolean mask2 = fo2.getName().equals(fileMask);
			if (mask1 && !mask2) {
				result = 1;
			} else if (mask2 && !mask1) {
				result = -1;
			}
		}
		
		return result;
	}

	/**
	 * Method from FilenameFilter to select the files to sort.
	 * 
	 * @param dir -
	 *            the directory to search for the files
	 * @param fname -
	 *            the file name
	 * @return true if the file name contains the mask
	 */
	public boolean accept(File dir, String fname) {

		// This is a plain substring test, not a pattern. Mask "security" accepts "security.0.log",
		// and an empty mask accepts every name.
		if (fname.indexOf(fileMask) >= 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Create the sorted list of files matching the mask.
	 * 
	 * @param dirPath -
	 *            the directory to search for the files
	 * @param fl -
	 *            the filter
	 * @return list of files
	 */
	public List getLogFileList(File dirPath, FilenameFilter fl) {
		// dirPath must be a listable directory. listFiles returns null otherwise, and files.length
		// then throws.
		File[] files = dirPath.listFiles(fl);
		ArrayList fileList = new ArrayList(files.length);
		
		for (int i = 0; i < files.length; i++) {
			fileList.add(files[i]);
		}
		
		Collections.sort(fileList, this);
		
		return fileList;
	}

	/**
	 * Create the sorted list of files modified after the given date.
	 * 
	 * @param dirPath -
	 *            the directory to search for the files
	 * @param fl -
	 *            the filter
	 * @param date -
	 *            the reference date
	 * @return list of files
	 */
	public List getLogFileList(File dirPath, FilenameFilter fl, Date date) {
		long compareDate = date.getTime();
		
		File[] files = dirPath.listFiles(fl);
		ArrayList fileList = new ArrayList(files.length);
		
		for (int i = 0; i < files.length; i++) {
			// Only files modified strictly after the date are kept.
			if (files[i].lastModified() > compareDate) {
				fileList.add(files[i]);
			}
		}
		
		Collections.sort(fileList, this);
		
		return fileList;
	}

	/**
	 * Create the sorted list of files newer than the given time.
	 * 
	 * @param dirPath -
	 *            the directory to search for the files
	 * @param fl -
	 *            the filter
	 * @param time -
	 *            the reference time
	 * @param cbeFlag -
	 *            CBE flag (true- compare the timestamp in the file name,
	 *            false- compare the last modified date)
	 * @return list of files
	 */
	public List getLogFileList(File dirPath, FilenameFilter fl, long time,
			boolean cbeFlag) {
		long compareTime = time;
		
		File[] files = dirPath.listFiles(fl);
		ArrayList fileList = new ArrayList(files.length);
		
		for (int i = 0; i < files.length; i++) {
			if (cbeFlag) {
				// With cbeFlag, the number after the last dot of the full path is compared. Every
				// matching name must end in digits.
				if (getTimestampFromName(files[i].toString()) > compareTime) {
					fileList.add(files[i]);
				}
			} else {
				if (files[i].lastModified() > compareTime) {
					fileList.add(files[i]);
				}
			}
		}
		
		Collections.sort(fileList, this);
		
		return fileList;
	}

	/**
	 * Method to set a file mask.
	 * 
	 * @param fileMask -
	 *            the file mask
	 */
	public void setFileMask(String fileMask) {
		this.fileMask = fileMask;
	}

	/**
	 * Get the file timestamp.
	 * 
	 * @param str -
	 *            the filename
	 * @return timestamp of file
	 */
	public long getTimestampFromName(String str) {
		// "security.1273826622551" gives 1273826622551. "security.0.log" gives "log" and throws
		// NumberFormatException.
		return Long.parseLong(str.substring(str.lastIndexOf(".") + 1, str
				.length()));
	}

}
