package com.ibm.tsiem.logbridge;

import com.ibm.tsiem.util.NlsMessageFormat;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Same layout as the j2ee LogFormatter. setFixedTimestamp chooses between UTC with plain level
 * names and local time with localized level names.
 */
public class LogFormatter extends Formatter {

    private static final String format = "[{0}] {1}: {2}{3}" ;
    private static DateFormat dfFixed = new SimpleDateFormat("yyyyMMdd HH:mm:ss 'utc'") ;
    /**
     * Uses the default time zone and locale, with a short date and a full time.
     */
    private static DateFormat dfLocal = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.FULL);
    /**
     * False by default, so a new formatter writes local time until setFixedTimestamp(true) is
     * called.
     */
    private boolean fixedTimestamp = false;
    static {
    	dfFixed.setTimeZone(TimeZone.getTimeZone("GMT")) ;
    }
    private String lineSeparator = System.getProperty("line.separator");

    private static final String START = "[";

    public LogFormatter() {
        super();
    }


    @Override
    public synchronized String format(LogRecord record) {
        StringBuffer sb = new StringBuffer() ;
        
		// Get the formatted message using the resource bundle and perhaps
		// insert parameters:
		String message = formatMessage(record);

		// Determine whether the message is pre-formatted. If so, we will
		// not prepend a standard prefix to the entry.
		if (message.startsWith(START)) {
			sb.append(message) ;
			sb.append(lineSeparator);
		}
		
		// If the message is not pre-formatted, then prepend the standard prefix
		else {
	        Date date = new Date(record.getMillis());
	        String level = getLevelName(record.getLevel());
			MessageFormat messageFormat = new MessageFormat(format) ;
			// Output looks like "[<timestamp>] INFO: text" followed by the separator. In fixed
			// mode the timestamp ends in "utc".
			DateFormat df = getDateFormatter();
			String timestamp;
			synchronized (df) {
				timestamp = df.format(date);
			}
			messageFormat.format(new Object [] { timestamp, level, message, lineSeparator }, sb, null) ;
		}
		
        return sb.toString() ;
    }
    

	private String getLevelName(Level level) {
		// Fixed mode keeps level names independent of the default locale.
		return fixedTimestamp ? level.getName() : level.getLocalizedName();
	}


    private DateFormat getDateFormatter () {
    	return fixedTimestamp ? dfFixed : dfLocal;
    }
    
    /**
     * Returns this so the formatter can be built and configured in one expression, as initLogger
     * does.
     */
    public LogFormatter setFixedTimestamp(boolean fixedTimestamp) {
    	this.fixedTimestamp = fixedTimestamp;
    	return this;
    }

    @Override
    public String formatMessage(LogRecord record) {
        String format = record.getMessage();
        ResourceBundle catalog = record.getResourceBundle();
        
        String message ;
        if (catalog != null) {
            try {
                 // A key missing from the bundle falls back to the raw message text.
                 format = catalog.getString(record.getMessage());
            } catch (MissingResourceException ex) {
                // Drop through.  Use record message as format
                format = record.getMessage();
            }
        }
        
        // Do the formatting.
        try {
            Object parameters[] = record.getParameters ();
            if (parameters == null || parameters.length == 0) {
                // No parameters.	Just return format string.
                return format;
            }
            // Assume we have java.text style message formats.
            if (format.indexOf("{0") >= 0 || format.indexOf("{1") >= 0 ||
                format.indexOf("{2") >= 0 || format.indexOf("{3") >= 0) {
            	message = NlsMessageFormat.format(format, parameters) ;
            	return message;
            }
            else return format;
        } catch (Exception ex) {
            // Formatting failed: use format string.
            return format;
        }
    }
}
