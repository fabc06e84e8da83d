package com.ibm.tsiem.gensub.es.common;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * This class is used to process CBE logs
 */
public class Cbe {

	/**
	 * Both markers are tested with String.matches, which must cover the whole line, so each
	 * pattern spans from line start to line end.
	 */
	public static String startMarker = "^<CommonBaseEvent.*";
	public static String endMarker = "^.*</CommonBaseEvent>$";

	/**
	 * method to perform the payload selection task for CBE files.
	 * 
	 * @param inputFilePath -
	 *            the input file
	 * @param outputFilePath -
	 *            the output selected payload file
	 * @param creationTime -
	 *            the reference creation time
	 * @param op_var -
	 *            the OS for execution
	 * @param stateFilePath -
	 *            the statefile for the inpputFile
	 * @return the return code for the execution (1 - error occurred, 2- no
	 *         selection due to mark older than minimum, 3- the records later
	 *         than the mark were selected, 4- no selection due to mark at or
	 *         beyond latest)
	 */

	public int processCbeFile(String inputFilePath, String outputFilePath,
			String creationTime, String op_var, String stateFilePath) {

		File stateFile = null;
		int selectResult = 0;
		String newCreationTime = null;
		String firstRecordCreationTime = null;
		int saveResult = 0;
		stateFile = new File(stateFilePath);

		// The oldest time is taken from the first line holding creationTime (an event may span
		// lines), and the newest from the last line matching startMarker.
		String firstLine = this.getFirstLine(inputFilePath, ".*creationTime.*");
		if (firstLine == null) {
			// the input file is missing or unreadable
			return 1;
		}
		firstRecordCreationTime = this.getFieldFromRecord(firstLine, "creationTime");
		newCreationTime = this.getFieldFromRecord(this.getLastLine(
				inputFilePath, startMarker), "creationTime");

		// *** check that the creation time is not the latest or earliest
		// record
		if (creationTime.compareTo(firstRecordCreationTime) < 0) {
			selectResult = 2;
		}
		// This check runs after the previous one, so a mark that is both too old and at or past
		// the newest record leaves 4.
		if (creationTime.compareTo(newCreationTime) > 0
				| creationTime.compareTo(newCreationTime) == 0) {
			selectResult = 4;
		}

		// *** Now run the java to select records from the input file to store
		// in output file
		if (selectResult == 0) {
			// selectRecords returning 0 is reported here as 3, and any other value as 1.
			selectResult = this.selectRecords(inputFilePath, outputFilePath,
					op_var, creationTime);
			if (selectResult == 0) {
				// The records later than the creation time were
				// selected.
				selectResult = 3;
			} else {
				selectResult = 1;
			}
		}
		// *** Put the newest creation date in the state file
		saveResult = saveStateInformation(stateFile, newCreationTime, op_var);
		if (saveResult == 1) {
			// something failed
			selectResult = saveResult;
		}

		return selectResult;
	}

	/*********************************************************************************
	 * saves the last processed creation time into the state file.
	 * 
	 * @param stateFilePath -
	 *            the statefile for the inpputFile
	 * @param last-
	 *            last creation time processed for the input file
	 * @param op_var -
	 *            the OS for execution
	 * @return the return code for the execution ( 0-execution was successful, 1
	 *         - error occurred)
	 * 
	 *********************************************************************************/
	public static int saveStateInformation(File stateFilePath, String last,
			String op_var) {
		int rc = 0;
		File stateFile = null;
		String rawData = null;
		RandomAccessFile raf = null;
		// Always release the existing file
		stateFile = stateFilePath;
		// Mode "rw" does not truncate, so deleting first keeps a shorter timestamp from leaving
		// bytes of an older, longer one behind.
		if (stateFile.exists()) {
			stateFile.delete();
		}

		// Build the syntax
		// timestamp=xxxxxx
		rawData = "timestamp=" + last;

		// The terminator is added twice. With last "T1" on UNIX the file holds "timestamp=T1\n\n".
		// An op_var other than "Windows" or "UNIX" adds none.
		if (op_var.compareTo("Windows") == 0) {
			rawData = rawData + "\r\n";
		}
		if (op_var.compareTo("UNIX") == 0) {
			rawData = rawData + "\n";
		}
		if (op_var.compareTo("Windows") == 0) {
			rawData = rawData + "\r\n";
		}
		if (op_var.compareTo("UNIX") == 0) {
			rawData = rawData + "\n";
		}
		try {
			raf = new RandomAccessFile(stateFile, "rw");
			// writeBytes keeps only the low byte of each char, so the timestamp must be
			// single-byte text.
			raf.writeBytes(rawData);
			raf.close();
		} catch (FileNotFoundException e) {
			// RAF failed
			e.printStackTrace();
			rc = 1;
		} catch (IOException e) {
			// RAF failed
			e.printStackTrace();
			rc = 1;
		}

		return rc;

	}

	/*********************************************************************************
	 * This routine performs the search for the saved event based on the
	 * creation time, and then processes the data into an output buffer.
	 * 
	 * @param inputFilePath -
	 *            the input file
	 * @param outputFilePath -
	 *            the output selected payload file
	 * @param op_var -
	 *            the OS for execution
	 * @param creationTime -
	 *            the reference creation time
	 * @return the return code for the execution (0-execution was successful,
	 *         1-error occurred)
	 * *
	 *********************************************************************************/

	public static int selectRecords(String inputFilePath, String outputFilePath,
			String op_var, String creationTime) {
		RandomAccessFile raf = null;
		RandomAccessFile raf_outfile = null;
		String input_line = null;
		int match = 0;
		int rc = 0;
		String fieldLevelData = null;
		String field = "creationTime";
		File outputFile = null;

		try {
			raf = new RandomAccessFile(inputFilePath, "r");
			outputFile = new File(outputFilePath);
			// The output is deleted for the same reason as the state file: "rw" would keep old
			// trailing bytes.
			if (outputFile.exists()) {
				outputFile.delete();
			}
			raf_outfile = new RandomAccessFile(outputFile, "rw");
			// readLine strips line terminators, so each copied line gets the op_var terminator
			// appended again.
			while ((input_line = raf.readLine()) != null) {

				// Until the first newer record is found, lines without creationTime are skipped.
				// After that, every remaining line is copied without checking.
				if (match == 0) {
					// haven't found the start yet
					// extract the creation time
					fieldLevelData = input_line.indexOf(field) < 0 ? ""
							: getFieldFromRecord(input_line, field);
					// got the creation time

					if (fieldLevelData.compareTo(creationTime) > 0) {
						if (match == 0) {
							match = 1;
						}
						// write the log record
						// initially when we are searching an write to the
						// output file =input-line +LF
						if (op_var.compareTo("Windows") == 0) {
							input_line = input_line + "\r\n";
						}
						if (op_var.compareTo("UNIX") == 0) {
							input_line = input_line + "\n";
						}
						raf_outfile.writeBytes(input_line);

					}
				} // end if
				else {
					if (op_var.compareTo("Windows") == 0) {
						input_line = input_line + "\r\n";
					}
					if (op_var.compareTo("UNIX") == 0) {
						input_line = input_line + "\n";
					}
					// we have found the start now write all fields out as is
					// write the log record
					raf_outfile.writeBytes(input_line);
				} // else
			} // end while

			raf_outfile.close();
		} // try
		catch (FileNotFoundException e) {
			// RAF failed
			rc = 1;
			e.printStackTrace();
		} catch (IOException e) {
			// RAF write failed
			rc = 1;
			e.printStackTrace();
		} finally {
			try {
				if (raf != null) {
					raf.close();
				}
				if (raf_outfile != null) {
					raf_outfile.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return rc;
	}

	/*********************************************************************************
	 * This routine will examine the record and know how to extract a creation
	 * Time value from the stream
	 * 
	 * @param cmdbMessage -
	 *            the input data
	 * @param targetString -
	 *            the name of the field to extract
	 * @return the results of the search (field data as string)
	 * 
	 *********************************************************************************/
	public static String getFieldFromRecord(String cmdbMessage, String targetString) {
		String temp = "";
		int field_index = 0;
		temp = "";
		String value_data = "";
		int end_value = 0;

		// This returns the text inside the first pair of double quotes after targetString. From
		// `creationTime="T5" x="1"` it returns "T5". If targetString or a quote is missing, a
		// negative index makes substring throw.
		field_index = cmdbMessage.indexOf(targetString);
		temp = cmdbMessage.substring(field_index, cmdbMessage.length());
		field_index = temp.indexOf("\"");
		value_data = temp.substring(field_index + 1, temp.length());
		end_value = value_data.indexOf("\"");
		value_data = value_data.substring(0, end_value);
		return value_data;
	}

	private static String getFirstLine(String logPath, String regExp) {
		boolean match = false;
		String inputLine = "";
		RandomAccessFile raf = null;
		try {
			raf = new RandomAccessFile(logPath, "r");

			// If end of file comes with no match, "" is returned.
			while (!match) {
				inputLine = raf.readLine();

				if (inputLine == null) {
					match = true;
					inputLine = "";
				}
				if (inputLine.matches(regExp)) {
					match = true;
				}
			}
		} catch (FileNotFoundException e) {
			// *** buffer error
			System.out.println("File not found");
			e.printStackTrace();
			// A missing or unreadable file gives null, which processCbeFile reports as an error.
			inputLine = null;
		} catch (IOException ioe) {
			ioe.printStackTrace();
			inputLine = null;
		} finally {
			try {
				if (raf != null) {
					raf.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return inputLine;
	}

	private static String getLastLine(String logPath, String regExp) {
		boolean foundLast = false;
		RandomAccessFile raf = null;
		String inputLine = "";
		long offset = 1;
		long length = 0;

		try {
			foundLast = false;
			raf = new RandomAccessFile(logPath, "r");
			length = raf.length();

			// read backwards from the end of the file until a line matches
			while (!foundLast) {

				// Starting one byte before the end, each pass moves back one byte and reads to the
				// next terminator. The first match is therefore the last line, or line tail, that
				// fits regExp.
				raf.seek(length - offset);
				inputLine = raf.readLine();

				if (inputLine.matches(regExp)) {

					foundLast = true;

				}
				offset++;
				// The last pass reads from position 0. If nothing matched, the file's first line
				// is returned. For an empty file, seek(-1) throws and "" is returned.
				if ((offset >= length + 1) & !foundLast) {
					// process the whole file
					foundLast = true;
				}
			}
		} catch (FileNotFoundException e) {
			// *** input buffer error
			System.out.println("File not found");
			e.printStackTrace();
			Runtime.getRuntime().exit(1);
		} catch (IOException ioe) {
			// Any IOException returns the most recent line read, or "" if none.
			return inputLine;
		} finally {
			try {
				if (raf != null) {
					raf.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return inputLine;
	}
}
