/*
 * Tests GetSAPLogs against files in the working directory: one test runs processLogFile on
 * "security.0.log" and compares the generated "output" with the expected "output_compare"; the
 * other writes a "props" file and reads its TIMESTAMP line back.
 */
package com.ibm.tsiem.gensub.sapjs.java;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import junit.framework.TestCase;

public class GetSAPLogsTest extends TestCase  {


    /**
     * Test GetSAPLogs.processLogFile()
     */
    public static void testProcessLogFile() throws Exception {

        String outputfile="output";
        boolean processed, passed;

        ArrayList lEventsList = new ArrayList();
        lEventsList.add ("security.0.log");

        // define output file that expected from the log file security.0.log
        File f1 = new File(outputfile+"_compare");

        // remove possible output from other tests
        File f2 = new File(outputfile);
        // processLogRecords opens the output file in append mode, so leftover output from an
        // earlier run would make the comparison fail.
        if ( f2.exists() ) { f2.delete(); }

        // A new instance starts with lEventTimestamp 0, so every record with a positive time
        // passes the filter and is written.
        GetSAPLogs logcol = new GetSAPLogs("","","",outputfile,"","");
        processed = logcol.processLogFile (lEventsList);

        // The actual output f2 is passed first and the expected f1 second.
        passed = compareFiles (f2,f1);

        if (processed && passed) {
            System.out.println("test 1: Passed - identical files");
        } else {
            System.out.println("test 1: not identical output files");
            // assertFalse on a condition that is always true fails the test whenever either check
            // failed.
            assertFalse("Test 1 fails - output files are not identical", 1==1);
        }
    }

    /**
     * Test GetSAPLogs.writePropsFile() and GetSAPLogs.readPropsFile()
     */
    public static void testReadWriteProps () throws Exception {

        GetSAPLogs logcol = new GetSAPLogs("","","","","","props");
        // Sets lEventTimestamp to two days before now, so writePropsFile writes a real TIMESTAMP
        // line that readPropsFile can parse.
        logcol.setTimeStampForInitialCollect();
        logcol.writePropsFile("UTF-8");
        // Only checks that the TIMESTAMP line was found and parsed, not that it equals the value
        // written.
        if (logcol.readPropsFile()) {
            System.out.println("test 2: Passed - props file has been processed");
        } else {
            System.out.println("test 2: props file has not been processe");
            assertFalse("Test 2 fails - props file has not been processe", 1==1);
        }
    }

    /**
     * Compare two xml-format files
     * @param file1
     * @param file2
     * @return true if the files are identical
     */
    private static boolean compareFiles(File file1, File file2) {
        FileReader fr1 = null, fr2 = null;
        int i1,i2;
        boolean compare = true;
        long count = 0;

        File f1 = file1;
        File f2 = file2;

        try {
            fr1 = new FileReader (f1);
            fr2 = new FileReader (f2);
            // Files of different byte length return false at once; the finally block still closes
            // both readers.
            if (f1.length() != f2.length()) {
                return false;
            }

            i1 = fr1.read();
            i2 = fr2.read();
            count = f1.length();
            // Compare file
            for (int i = 1; i<=count; i++) {
                    // A mismatch does not end the loop, which keeps reading until count characters
                    // are compared.
                    if (i1!=i2) {
                            compare = false;
                    }
                i1=fr1.read();
                i2=fr2.read();
            }
        } catch (FileNotFoundException fexc) {
            System.out.println("File not found: "+fexc.getMessage());
            compare = false;
        } catch (IOException ioexc) {
            System.out.println("Read error: "+ioexc.getMessage());
            compare = false;
        } finally {
            try { if (fr1 != null) fr1.close(); } catch (IOException e) { }
            try { if (fr2 != null) fr2.close(); } catch (IOException e) { }
        }
        return compare;
    }
}
