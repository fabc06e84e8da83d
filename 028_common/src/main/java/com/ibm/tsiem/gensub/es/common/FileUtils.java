package com.ibm.tsiem.gensub.es.common;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.util.List;

/**
 * This class includes common operations on files.
 */
public class FileUtils {

	/**
	 * Copy contents from one file to another file using FileChannel I/O method.
	 * 
	 * @param source -
	 *            the source file
	 * @param dest -
	 *            the destination file
	 * @throws IOException
	 */
	public static void copyFile(File source, File dest) throws IOException {
		FileChannel inputChannel = null;
		FileChannel outputChannel = null;

		try {
			inputChannel = new FileInputStream(source).getChannel();
			outputChannel = new FileOutputStream(dest).getChannel();

			// transferTo is repeated from position 0 until the source size is copied.
			// FileOutputStream has already truncated dest.
			long size = inputChannel.size();
			long position = 0;
			while (position < size) {
				position += inputChannel.transferTo(position, size - position,
						outputChannel);
			}
		} catch (IOException e) {
			throw e;
		} finally {
			if (inputChannel != null) {
				inputChannel.close();
			}
			if (outputChannel != null) {
				outputChannel.close();
			}
		}
	}

	/**
	 * Copy contents from one file to another file using FileChannel I/O method.
	 * 
	 * @param source -
	 *            the source file
	 * @param dest -
	 *            the destination file
	 * @throws IOException
	 */
	public static void copyFile(String source, String dest) throws IOException {
		FileChannel inputChannel = null;
		FileChannel outputChannel = null;

		try {
			inputChannel = new FileInputStream(source).getChannel();
			outputChannel = new FileOutputStream(dest).getChannel();

			// copy in chunks
			int maxCount = (64 * 1024 * 1024) - (32 * 1024);
			long size = inputChannel.size();
			long position = 0;
			while (position < size) {
				position += inputChannel.transferTo(position, maxCount,
						outputChannel);
			}
		} catch (IOException e) {
			throw e;
		} finally {
			if (inputChannel != null) {
				inputChannel.close();
			}
			if (outputChannel != null) {
				outputChannel.close();
			}
		}
	}

	/**
	 * Write a string record into file.
	 * 
	 * @param file -
	 *            the destination file
	 * @param str -
	 *            string to be written
	 * @param encode -
	 *            the character encoding
	 * @throws UnsupportedEncodingException
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static void writeStringRecord(File file, String str, String encode)
			throws UnsupportedEncodingException, FileNotFoundException,
			IOException {

		// The file is opened in append mode, so repeated calls accumulate. No line terminator is
		// added.
		BufferedWriter bfw = new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(file, true), encode));
		bfw.write(str);
		bfw.close();
	}

	/**
	 * Read a string, from the file, with the given mask.
	 * 
	 * @param file -
	 *            the source file to read the string
	 * @param mask -
	 *            the mask to compare with to find the string
	 * @param str -
	 *            the string found.
	 * @return true - the string was found, or return false - the string was not
	 *         found
	 * @throws UnsupportedEncodingException
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static boolean readStringByMask(File file, String mask, String[] str)
			throws UnsupportedEncodingException, FileNotFoundException,
			IOException {
		BufferedReader bfr = null;
		String line = "";
		boolean matched = false;

		// A missing file returns false and leaves str unchanged. Otherwise str needs at least one
		// slot, and only the first whole-line match is stored.
		if (file.exists()) {
			bfr = new BufferedReader(new InputStreamReader(new FileInputStream(
					file), "UTF-8"));

			while ((line = bfr.readLine()) != null) {

				if (line.matches(mask)) {
					matched = true;
					str[0] = line;
					break;
				}
			}

			bfr.close();
		}

		return matched;
	}

	/**
	 * Read bytes from the file.
	 * 
	 * @param file -
	 *            source file to read bytes
	 * @param pos -
	 *            position to start reading bytes
	 * @param len -
	 *            number of bytes to read
	 * @return bytes read from file
	 * @throws UnsupportedEncodingException
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static byte[] readBytesFromFile(File file, int pos, int len)
			throws UnsupportedEncodingException, FileNotFoundException,
			IOException {
		byte[] buffer = new byte[len];
		// Opening with "rw" creates the file if it is absent.
		RandomAccessFile raf_input = new RandomAccessFile(file, "rw");
		raf_input.seek(pos);

		// read may return fewer than len bytes, which leaves the rest of the buffer zero. Only a
		// read at end of file gives null.
		if (raf_input.read(buffer, 0, len) == -1) { // reading input file
			raf_input.close();
			return null;
		}

		raf_input.close();

		return buffer;
	}

	/**
	 * Write bytes into file.
	 * 
	 * @param file -
	 *            the destination file
	 * @param buffer -
	 *            bytes to be written
	 * @param newFile -
	 *            flag to indicate whether create a new file or append data into
	 *            file.
	 * @throws UnsupportedEncodingException
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static void writeBytesInFile(File file, byte[] buffer,
			boolean newFile) throws UnsupportedEncodingException,
			FileNotFoundException, IOException {
		// newFile true replaces the content. false appends at the current end, creating the file
		// if needed.
		if (newFile) {
			file.delete();
		}
		RandomAccessFile raf_output = new RandomAccessFile(file, "rw");
		if (!newFile) {
			long countBytes = raf_output.length();
			raf_output.seek(countBytes);
		}

		raf_output.write(buffer);
		raf_output.close();
	}

	/**
	 * Delete files.
	 * 
	 * @param adminLogList -
	 *            list of files to be deleted
	 */
	public static void deleteFiles(List adminLogList) {
		File deleteLogFile = null;
		for (int i = 0; i < adminLogList.size(); i++) {
			// Each element is turned into a path with toString, so a list may hold File or String
			// entries.
			deleteLogFile = new File(adminLogList.get(i).toString());
			if (deleteLogFile.exists()) {
				deleteLogFile.delete();
			}
		}
	}

	/**
	 * Method used to compare two files.
	 * 
	 * @param file1 -
	 *            the first file
	 * @param file2 -
	 *            the second file
	 * @return the comparison result (true- the files are equal, false- the
	 *         files are different)
	 * @throws IOException
	 */
	public static boolean compareFiles(File file1, File file2)
			throws IOException {

		FileReader f_file1 = null;
		FileReader f_file2 = null;
		File input_file1 = file1;
		File input_file2= file2;	

		// Set Boolean to return true or false
		boolean result = true;
		try {
			f_file1 = new FileReader(input_file1);
			f_file2 = new FileReader(input_file2);

			// Compare file lengths
			if (input_file1.length() != input_file2.length())
				return false;
			else {
				for (long l = 1; l <= input_file1.length(); l++) {

					// Read a single character from each file and compare
					// If they are not the same return false
					if (f_file1.read() != f_file2.read()) {
						return false;
					}
				}
			}

		} catch (FileNotFoundException e) {
			// Print error to console
			System.out.println("File not found: " + e.getMessage());

			// Return false
			return false;
		} catch (IOException e) {
			// Print error to console
			System.out.println("Read error: " + e.getMessage());

			// Return false
			return false;
		} finally {
			// Close the first file
			if (f_file1 != null) {
				f_file1.close();
			}
			// Close the second file
			if (f_file2 != null) {
				f_file2.close();
			}
		}
		// Return the result
		return result;
	}
}
