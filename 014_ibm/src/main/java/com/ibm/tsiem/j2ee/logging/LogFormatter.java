package com.ibm.tsiem.j2ee.logging;

import com.ibm.tsiem.util.NlsMessageFormat;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Writes "[timestamp] LEVEL: message" with a UTC timestamp. A message that already starts with "["
 * is written as it is.
 */
public class LogFormatter extends Formatter {

    private static final String format = "[{0}] {1}: {2}{3}" ;
    private String lineSeparator = System.getProperty("line.separator");

    private static final String START = "[" ;
    private static DateFormat dfFixed = new SimpleDateFormat("yyyyMMdd HH:mm:ss 'utc'") ;
    static {
    	// Pinned to GMT so the timestamp does not depend on the host's time zone. This matches the
    	// literal 'utc' in the pattern.
    	dfFixed.setTimeZone(TimeZone.getTimeZone("GMT")) ;
    }

    public LogFormatter() {
        super() ;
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
			// Pre-formatted text gets only a line separator, with no timestamp and no level.
			sb.append(message) ;
			sb.append(lineSeparator);
		}

		// If the message is not pre-formatted, then prepend the standard prefix
		else {
	        Date date = new Date (record.getMillis()) ;
	        String stamp ;
	        synchronized (dfFixed) {
	        	stamp = dfFixed.format(date) ;
	        }
	        String level = record.getLevel().getName() ;
			MessageFormat messageFormat = new MessageFormat(format) ;
			// The message is passed as argument {2}, so braces inside it are not parsed again. The
			// level uses its non-localized name, such as "WARNING".
			messageFormat.format(new Object [] { stamp, level, message, lineSeparator }, sb, null) ;
		}

        return sb.toString() ;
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
