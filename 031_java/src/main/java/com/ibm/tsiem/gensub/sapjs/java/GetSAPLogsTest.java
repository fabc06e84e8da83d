package com.ibm.tsiem.gensub.sapjs.java;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import junit.framework.TestCase;

/*******************************************************************************
 *  GetSAPLogsTest class is used to:
 *      - test processing active logfiles by comparing processed file to pointed file;
 *      - test reading and writing different props file attributes.
 ******************************************************************************/
public class GetSAPLogsTest extends TestCase {
	
	/*
	 * Test reading from one logfile and comparing output to etalon file
	 */
	public static void testProcessLogFile() throws Exception {
		
		ArrayList list = new ArrayList();
		// Relative paths resolve against the working directory, where security.0.log and
		// output_compare must exist.
		list.add("security.0.log"); 
		String outFile = "output";		
		File file = new File("output_compare");
		File file2 = new File(outFile);
		// Output is appended, so a leftover file would break the comparison.
		boolean test1, test2 = false;
		
		// remove bufer file, before processing new log file
		if (file2.exists()) 
			file2.delete();
		
		// processLogFile only needs outputFile; the other paths stay empty.
		GetSAPLogs getSAPLogs = new GetSAPLogs("","","",outFile,"","");
		
		// lEventTimestamp starts at 0, so every record of the log counts as new.
		test1 = getSAPLogs.processLogFile(list);
		test2 = compareFiles(file2, file);

		if (test1 && test2) {
			System.out.println("test 1: Passed - identical files");
		} else {
			System.out.println("test 1: not identical output files");
			assertFalse("Test 1 fails - output files are not identical", true);
		}
		
	} // testProcessLogFile
	
	
	/*
	 * Test writing and reading props file for initial collect
	 */
	public static void testReadWriteProps() throws Exception {
		
		// The props file is created in the working directory.
		GetSAPLogs getSAPLogs = new GetSAPLogs("","","","","","props");
		
		// Gives the props file a real numeric TIMESTAMP to read back.
		getSAPLogs.setTimeStampForInitialCollect();
		getSAPLogs.writePropsFile("UTF-8");
		
		if (getSAPLogs.readPropsFile() == true) {
			System.out.println("test 2: Passed - props file has been processed");
		} else {
			System.out.println("test 2: props file has not been processe");
			assertFalse("Test 2 fails - props file has not been processe", true);
		}
		
	} // testReadWriteProps
	
    
    /**************************************************************************
     * Compares files character by character
     * test files between themselves - return true if files are deemed equal
     **************************************************************************/
    private static boolean compareFiles(File file1, File file2)
    {
    	File fTemp1 = file1;
    	File fTemp2 = file2;
        FileReader fr1 = null, fr2 = null;
        long l1, l2;
        int ch1, ch2;
        boolean isOK = true;

        try {
        	fr1 = new FileReader(fTemp1);
        	fr2 = new FileReader(fTemp2);

        	l1 = fTemp1.length();
        	l2 = fTemp2.length();

        	// Lengths are in bytes while the loop reads characters; once past the end both readers
        	// return -1, which compare equal.
        	if (l1 != l2)
        	{
    			return false;
        	} else {

        	    for (int i =1; i <= l1; i++) { 
        	        ch1 = fr1.read();
        	        ch2 = fr2.read();
        	        // Reading continues after a mismatch; only the result flag changes.
        	        if (ch1 != ch2) {
        	        	isOK = false;       	        	
        	        } 
        	    } 
        	}
        } catch(FileNotFoundException f) { 
            System.out.println("File not found: " + f.getMessage()); 
            isOK = false;       	        	
        } 
        catch(IOException f) { 
            System.out.println("Read error: " +  f.getMessage()); 
            isOK = false;       	        	
        } finally {
            try { if (fr1 != null) fr1.close(); } catch (IOException e) { }
            try { if (fr2 != null) fr2.close(); } catch (IOException e) { }
        }
        return isOK;
    } 


} // GetSAPLogsTest
