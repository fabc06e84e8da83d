package com.ibm.tsiem.logging;

import com.ibm.tsiem.util.ResourcesHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Properties;

/**
 * Writes to one log file. In bin mode it moves that file into a numbered bin after every
 * messageThreshold counted messages. For example, "app.log" with 3 bins uses app.log0, app.log1
 * and app.log2.
 */
public class BinLogger implements LogSink {

	int     d_numOfBins;
    boolean d_binMode   = false;
    int     d_binIndex;
    File    d_logFile;
    int     d_messageCount;
    int     d_messageThreshold;
	
	SimpleLogger         d_log;
	FileOutputStream     d_fileOutputStream;
	
	/**
	 * Returns a new SimpleLogger appending to the given file.
	 * Can be overridden to set up the logger differently.
	 */
	protected SimpleLogger newSimpleLogger( File logFile ) throws FileNotFoundException {
		// The file is opened for appending, so it keeps earlier content when it was not rotated
		// away. The stream is kept so saveBin can close it before the file is renamed.
		d_fileOutputStream = new FileOutputStream(logFile.toString(), true);
		return new SimpleLogger( new PrintStream(d_fileOutputStream), true );
	}

	/**
	 * Same as the three argument constructor; the properties are ignored.
	 */
	public BinLogger(File logFile, int messageThreshold, int numOfBins, Properties props ) throws FileNotFoundException {
        this( logFile, messageThreshold, numOfBins );
    }
    
	/**
	 * Creates a BinLogger in the specified logFile with the number of log files.
	 * If numOfBins or messageThreshold is not positive a warning is logged instead of throwing an exception.
	 */
	public BinLogger(File logFile, int messageThreshold, int numOfBins ) throws FileNotFoundException {
		String renameLogFile = null;
		d_logFile = logFile;
        d_messageThreshold = messageThreshold;
		
        d_numOfBins = numOfBins;
        d_messageCount = 0;
        // Bin mode is enabled if numOfBins and messageThreshold are positive.
        if( d_numOfBins > 0 && d_messageThreshold > 0 ) {
            d_binMode = true;
			if( d_logFile.exists() ) {
				renameLogFile = renameLogFile();
			}
        }        
	    // The file is opened after the rename, so a successful rotation starts a new empty file.
	    // If the rename failed, new lines are appended to the old file.
	    d_log = newSimpleLogger( d_logFile );

	    if ( renameLogFile != null ) {
		    d_log.warning( renameLogFile );
            // Constructor warnings bypass saveBin, so each one is counted here by hand toward the
            // threshold.
            d_messageCount ++;
	    }
		if( d_numOfBins <= 0 ) {
			d_log.warning( ResourcesHelper.getServerHelperInstance(BinLogger.class)
							.getValue("CIFJC0075W" ));
            d_messageCount ++;
		}
        if( d_messageThreshold <= 0 ) {
            d_log.warning( ResourcesHelper.getServerHelperInstance(BinLogger.class)
							.getValue("CIFJC0076W" ));
            d_messageCount ++;
        }
            
	}

    /**
     * Finds the first unused bin, or else the bin with the oldest modification date,
     * and moves the current log file to that bin's name.
     * @return an error message, or null on success.
     */
    protected String renameLogFile() {
			String renameLogFile = null;
            File logFile = d_logFile;
            long minModified=Long.MAX_VALUE;
            // d_binIndex is a field. The loop leaves it at the first missing bin, or at
            // d_numOfBins when every bin exists.
            for( d_binIndex = 0; d_binIndex < d_numOfBins; d_binIndex ++ ) {
                File bin = new File( d_logFile.toString() + d_binIndex );
                if( !bin.exists() ) {
                    logFile = bin;
                    break;
                }
                long modified = bin.lastModified();
                // When every bin exists, the least recently modified one is reused. On equal times
                // the lower index wins because the test is strict.
                if( modified < minModified ) {
                    minModified = modified;
                    logFile = bin;
                }
            }
            if ( logFile.exists()) {
				// An existing bin is first moved to "_temp", so it can be put back if moving the
				// current log fails.
				File temp = new File(logFile + "_temp");
				// Delete temp if left over
				temp.delete();
				// Rename the log file in the oldest bin
				if (!logFile.renameTo(temp)) {
					renameLogFile = ResourcesHelper.getServerHelperInstance(BinLogger.class).getValue("CIFJC0077E", logFile,
							temp, d_logFile);					
				} else if (!d_logFile.renameTo(logFile)) {
					// Log error and move the log file in bin back to its original name
					renameLogFile = ResourcesHelper.getServerHelperInstance(BinLogger.class).getValue("CIFJC0078E",
							d_logFile, logFile);
					// The result of this restore is not checked.
					temp.renameTo(logFile);
				} else {
					// Successfully changed name - now delete the temp file.
					temp.delete();
				}
			} else if (!d_logFile.renameTo(logFile)) {
				renameLogFile = ResourcesHelper.getServerHelperInstance(BinLogger.class).getValue("CIFJC0079E", d_logFile,
						logFile);
			}
            return renameLogFile;
    }
	
    /**
     * Saves the bins log files (rotate).
     * @return ok.
     */
	protected boolean saveBin() {
        boolean ok = true;
        String renameLogFile = null;
        if( d_binMode ) {
            // Save the bin logs
            d_messageCount ++;
            // The count includes the line just written. With a threshold of 3, the third line
            // triggers rotation. The count then restarts at 0, or at 1 if a rename warning was
            // written.
            if (d_messageCount >= d_messageThreshold ) {
                try {
                	// The stream is closed before renaming, so the file moved into a bin holds
                	// every written line.
                	d_fileOutputStream.close();
                    try {
                        renameLogFile = renameLogFile();
                        d_messageCount = 0;                    
                        d_log = newSimpleLogger( d_logFile );

                        if ( renameLogFile != null ) {
                            ok = false;
                            d_log.warning( renameLogFile );
                            d_messageCount ++;
                        }
                    } catch (FileNotFoundException e) {
                    	// If the log cannot be reopened, the error leaves the calling message,
                    	// warning or other method unchecked.
                    	throw new RuntimeException( ResourcesHelper.getServerHelperInstance(BinLogger.class).getValue("CIFJC0080E", e ));
                    }
                } catch ( IOException e ) {
                	// If closing fails, nothing is rotated and the count stays at or above the
                	// threshold, so the next counted line tries again.
                	System.out.println( ResourcesHelper.getServerHelperInstance(BinLogger.class).getValue("CIFJC0081E" ));
                }
            }
        }
        return ok;
	}

	public LogSink getLocalLogSink(Object threadKey) {
		return this;
	}

	/**
	 * Trace text is dropped and does not count toward the threshold.
	 */
	public void trace( String message, Object...args ) {
	}

	public synchronized void message(String message, Object... args) {
	    d_log.message( message );
        // Each complete line counts once. Fragments count only through the line that ends them.
        saveBin(); 
	}

	public synchronized void warning(String message, Object... args) {
	    d_log.warning( message );
        saveBin(); 
	}

	public synchronized void error(String message, Object... args) {
	    d_log.error(message);
        saveBin(); 
	}

	public synchronized void severe(String message, Object... args) {
	    d_log.severe(message);
        saveBin(); 
	}

	public synchronized void fatal(String message, Object... args) {
	    d_log.fatal( message );
        saveBin(); 
	}

	public synchronized void writeFragment(String message, Object... args) {
	    d_log.writeFragment( message );
        // do not save bin until end of message
	}
	
    public synchronized void printStackTrace(Throwable throwable) {
        d_log.printStackTrace( throwable );
        saveBin();
    }

}
