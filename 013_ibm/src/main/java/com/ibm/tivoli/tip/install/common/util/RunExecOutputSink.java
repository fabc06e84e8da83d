package com.ibm.tivoli.tip.install.common.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * <p>Title: RunExecOutputSink </p>
 * <p>Description:  This util class creates a sink for strings written to
 * a stream.  The string output can either be truncated, written
 * to the console, or saved to a StringBuffer for future display of analysis.
 * 
 * 
 */



public class RunExecOutputSink extends Thread
{

    // static options for configuring the destination for the input stream data
    public static final int OUTPUT_TRUNCATE =           0;  // truncate input stream
    /**
     * With OUTPUT_LOGFILE, lines are read and dropped, the same as with OUTPUT_TRUNCATE.
     */
    public static final int OUTPUT_LOGFILE =            1;  // save to log file
    public static final int OUTPUT_CONSOLE =            2;  // send to STDOUT
    public static final int OUTPUT_CONSOLE_ERR = 		5;  // send to STDERR    
    public static final int OUTPUT_SAVE_STRBUFF =       4;  // save to string buffer
        
    /* threads work with a stream reader instead of a plain stream */
    private StringWriter inSW;
    private PrintWriter inStreamWriter;
    private BufferedReader inStream;
    private File outputFile;
    private volatile boolean stoppedByCaller = false; 
    private int output;
    private String nl;
    
 
    
    /**
     * Constructor. Only provide the input stream that you want to monitor, and the thread
     * will dump any output to the console.
     *
     * @param stream InputStream
     */
    public RunExecOutputSink(InputStream stream)
    {
        this(stream, OUTPUT_CONSOLE);
    }

    /**
     * Create the instance with a specific output option.
     *
     * @param stream InputStream
     * @param output int
     */
    public RunExecOutputSink(InputStream stream, int output)
    {
        nl = System.getProperty("line.separator");

        this.output = output;
        if (stream != null)
        {
	   inStream = new BufferedReader(new InputStreamReader(stream));
	   // Only OUTPUT_SAVE_STRBUFF creates a buffer, so getBuffer works only with that option.
	   if (OUTPUT_SAVE_STRBUFF == output)
	   {
	   	// 4096 is only the initial capacity; the buffer grows as needed.
	   	inSW = new StringWriter(4096);
	   	inStreamWriter = new PrintWriter(inSW);
	   }
        } 
        
    }

    /**
     *  implement run method, based on output option provided in constructor
     *
     */
    public void run()
    {

        String sBuffer;
        int numRead = 0;

        try
        {

            // Every line is read even when it is dropped, which keeps the source process from
            // blocking on a full pipe.
            while ((sBuffer=inStream.readLine()) != null)
            {
                //if self interrupted or terminated by caller
                if (interrupted() || stoppedByCaller)
                {
                    break;
                }
                numRead = sBuffer.length();

                switch(output)
                {
	            case OUTPUT_LOGFILE:
	                break;
	            case OUTPUT_CONSOLE:
	                System.out.println(sBuffer);
	                break;
	            case OUTPUT_CONSOLE_ERR:
	                System.err.println(sBuffer);
	                break;
	            case OUTPUT_SAVE_STRBUFF:
	              // println ends each line with the platform separator, so buffered line endings
	              // can differ from the raw output.
	              inStreamWriter.println(sBuffer);  
	              break;
        	}                
            }
            if (OUTPUT_SAVE_STRBUFF == output)
            {
        	// Closing flushes the PrintWriter; the StringWriter behind it stays readable.
        	inStreamWriter.close();
            }
      }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        
    }
    
    /* cleanly shuts down this class when RunExec returns */
    public void stopit()
    {
        stoppedByCaller = true;	
    }

    public String getBuffer()
    {
	// RunExec reads this only after join, when the text is complete.
	return (inSW.toString());
    }



}
