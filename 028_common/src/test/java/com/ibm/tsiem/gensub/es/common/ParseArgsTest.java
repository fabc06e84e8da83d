package com.ibm.tsiem.gensub.es.common;

import junit.framework.TestCase;

/** 
 * This class includes the testcases of ParseArgs class. 
 */ 
 
public class ParseArgsTest extends TestCase { 
	
	/** 
	 * Test method "parseArgs". 
	 * @throws Exception 
	 */ 
	public static void testParseArs() throws Exception { 
		//Constructor test 
		ParseArgs pa = new ParseArgs(); 

		// Each value runs from the end of its marker to the start of the next marker.
		String args = "-arg1testarg1-arg2testarg2"; 
		
		String result1 = pa.parseArgs(args, "-arg1", "-arg2"); 
		// Passing the same marker twice returns the rest of the string.
		String result2 = pa.parseArgs(args, "-arg2", "-arg2"); 
		
		if ((result1.compareTo("testarg1") == 0) && (result2.compareTo("testarg2") == 0)) { 
			System.out.println("test 1: Passed - strings are identical"); 
		} else { 
			System.out.println("test 1: strings are not identical"); 
			// assertFalse with true always fails. It records the mismatch.
			assertFalse("Test 1 fails - strings are not identical", true); 
		} 
	} 
	
	/** 
	 * Test method "argsToString". 
	 * @throws Exception 
	 */ 
	public static void testArsToString() throws Exception { 
		//create test array of String 
		String[] args = new String[3]; 
		args[0]="test1"; 
		args[1]="test2"; 
		args[2]="test3"; 
		
		//get String 
		String result = ParseArgs.argsToString(args); 
		
		if (result.compareTo("test1test2test3") == 0) { 
			System.out.println("test 2: Passed - strings are identical"); 
		} else { 
			System.out.println("test 2: strings are not identical"); 
			assertFalse("Test 2 fails - strings are not identical", true); 
		} 
	} 
}
