package com.ibm.tsiem.gensub.es.common;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

/** 
 * This class includes the testcases of FileUtils class. 
 */ 
 
public class FileUtilsTest extends TestCase { 
	
	/** 
	 * Test method "copyFile" and "deleteFiles". 
	 * @throws Exception 
	 */ 
	public static void testCopyFiles() throws Exception { 
		//Sample log files 
		File logSample1 = new File("security.0.log"); 
		// The test expects security.0.log in the working directory. This file and security.2.log
		// are overwritten.
		File logSample2 = new File("security.1.log"); 
		//Sample log file for payload 
		File logSample3 = new File("security.2.log"); 
		
		//Constructor test 
		FileUtils fu = new FileUtils(); 

		//copy from file to file 
		fu.copyFile(logSample1, logSample2); 
		// The String overload writes security.2.log, the same file as logSample3 and f.
		fu.copyFile("security.0.log", "security.2.log"); 
		
		//Sample log file 
		File f = new File("security.2.log"); 
		
		//compare files 
		boolean resultCompare1 = fu.compareFiles(logSample1, logSample2); 
		if (resultCompare1) { 
			System.out.println("test 1: Passed - identical files"); 
		} else { 
			System.out.println("test 1: not identical output files"); 
			// assertFalse with true always fails. It serves as an explicit failure with a message.
			assertFalse("Test 1 fails - output files are not identical", true); 
		} 
		//compare files 
		boolean resultCompare2 = fu.compareFiles(logSample1, logSample3); 
		if (resultCompare2) { 
			System.out.println("test 2: Passed - identical files"); 
		} else { 
			System.out.println("test 2: not identical output files"); 
			assertFalse("Test 2 fails - output files are not identical", true); 
		} 
		
		//Delete files 
		List fileList = new ArrayList(); 
		// deleteFiles takes File objects through their toString paths.
		fileList.add(logSample2); 
		fileList.add(f); 
		fu.deleteFiles(fileList); 

		//Verify that the files were deleted 
		if (logSample2.exists() || f.exists()) { 
			System.out.println("test 3: files were not deleted"); 
			assertFalse("Test 3 fails - files were not deleted", true); 
		} else { 
			System.out.println("test 3: Passed - files were deleted successfully"); 
		} 
	} 

	/** 
	 * Test method "writeStringRecord" and "readStringByMask". 
	 * @throws Exception 
	 */ 
	public static void testReadStringByMask() throws Exception { 
		//Constructor test 
		FileUtils fu = new FileUtils(); 

		//create test file 
		File logTest1 = new File("test2"); 
		if (logTest1.exists()) { 
			logTest1.delete(); 
		} 
		String str = "teststring=test string"; 

		//write string in file 
		fu.writeStringRecord(logTest1, str, "UTF-8"); 
		
		//expected string 
		String expected = "teststring=test string"; 
		String[] pString = new String[1]; 
		String mask = "teststring=.*"; 
		
		//search and parse string 
		boolean parse = fu.readStringByMask(logTest1, mask, pString); 
		if (parse) { 
			if (pString[0].compareTo(expected) == 0) { 
				System.out.println("test 4: Passed - identical strings"); 
			} else { 
				System.out.println("test 4: not identical strings"); 
				assertFalse("Test 4 fails - strings are not identical", true); 
			} 
		} 

		//Delete file 
		logTest1.delete(); 
	} 

	/** 
	 * Test method "readBytesFromFile" and "writeBytesInFile". 
	 * @throws Exception 
	 */ 
	public static void testReadWriteBytes() throws Exception { 
		//Constructor test 
		FileUtils fu = new FileUtils(); 

		//Sample logs 
		File logSample1 = new File("security.0.log"); 
		File logTest2 = new File("testfile"); 
		File logTest3 = new File("testfile2"); 
		
		byte[] buff; 
		
		//read bytes from log 
		buff = fu.readBytesFromFile(logSample1, 4, 9); 
		
		//write bytes to file 
		fu.writeBytesInFile(logTest2, buff, false); 
		// newFile true replaces what the previous call wrote. testfile then holds only the 9 bytes
		// read from offset 4, so reading 0..9 back matches what testfile2 gets.
		fu.writeBytesInFile(logTest2, buff, true); 
		
		//read bytes from file 
		byte[] buffnwFile; 
		buffnwFile = fu.readBytesFromFile(logTest2, 0, 9); 
		
		//write bytes to file 
		fu.writeBytesInFile(logTest3, buffnwFile, true); 

		//compare files 
		boolean resultCompare = fu.compareFiles(logTest2, logTest3); 

		if (resultCompare) { 
			System.out.println("test 5: Passed - identical byte arrays"); 
		} else { 
			System.out.println("test 5: not identical byte arrays"); 
			assertFalse("Test 4 fails - byte arrays are not identical", true); 
		} 

		//Delete files 
		logTest2.delete(); 
		logTest3.delete(); 
	} 
}
