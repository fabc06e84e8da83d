package com.ibm.tivoli.tip.install.common.ant;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.tools.ant.Task;

/**
 * The TokenMatcher Ant Task processes an input file, looking for a token.  If
 * any line of the file contains the token, then the ant property named by
 * "resultProperty" is set to "true", otherwise the property is set to "false".
 * The file to be searched is given by "inputFile" and the text to search for
 * within it by "searchToken".
 */
public class TokenMatcherTask extends Task
{
    
    private static final String   fs = System.getProperty("file.separator");
    private static final String   os = System.getProperty("os.name");
    
    private String searchToken = null;
    private String inputFile = null;
    private String mResultProperty = null;
    
    private Logger traceLogger;
    
    /**
     * set the filename for processing here
     * @param file
     */
    public void setInputFile(String file)
    {
        this.inputFile = file;
    }
    
    /**
     * set the token string here
     * @param token
     */
    public void setSearchToken(String token)
    {
        this.searchToken = token;
    }
    
    /**
     * set the name of the property that will hold the result of this task
     * @param resultProperty the name of the property
     */
    public void setResultProperty(String resultProperty)
    {
        this.mResultProperty = resultProperty;
    }
    
    public TokenMatcherTask()
    {
        super();
        traceLogger = Logger.getLogger("ia");
    }
  
    /**
     * where the real work happens
     */
    public void execute()
    {
        String methodName = "TokenMatcher.execute()";
        
        traceLogger.entering(this.getClass().getName(), methodName);
        
        // Starts as "false" so that no match, or a read failure caught below, still leaves a
        // defined result. It only becomes "true" on a hit.
        String result = "false";
        
        LineNumberReader lnr = null;
        
        try
        {
            lnr = new LineNumberReader(new FileReader(inputFile));
            
            String text = null;
            
            while ((text = lnr.readLine()) != null)
            {
                // Each line is trimmed before the search. The loop keeps going after a hit, so
                // every matching line is logged, not just the first.
                if (text.trim().indexOf(searchToken) != -1)
                {
                    // Read right after readLine, getLineNumber is the 1-based number of the line
                    // just read.
                    String msg = "Line " + lnr.getLineNumber() + " is has the token: " + text;
                    
                    traceLogger.log(Level.INFO, methodName + "," + msg);
                    result = "true";
                }
            }
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            try
            {
                if (lnr != null)
                {
                    lnr.close();
                }
            }
            catch (IOException ioe)
            {
                ioe.printStackTrace();
            }
        }
        
        // This also runs after a caught read failure, so the build always gets "true" or "false"
        // in the property named by resultProperty.
        this.getProject().setProperty(this.mResultProperty, result);
        
        traceLogger.log(Level.INFO, methodName + ", result = " + result);        

        traceLogger.exiting(this.getClass().getName(), methodName);        

        return;

    }
}
