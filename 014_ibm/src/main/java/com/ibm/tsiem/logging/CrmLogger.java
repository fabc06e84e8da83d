/*
 * Wraps another LogSink so that each leveled message is preceded, on the same line, by a fragment
 * made of a UTC timestamp, a prefix built from the applicationid, id and version properties plus
 * the caller's source line, and a severity tag. The fragment goes out through writeFragment, and
 * the wrapped sink's leveled call then ends the line. getLocalLogSink builds a new CrmLogger that
 * shares the wrapped sink but has its own Properties.
 */
package com.ibm.tsiem.logging;

import com.ibm.tsiem.util.ResourcesHelper;

import java.io.OutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.TimeZone;

public class CrmLogger implements LogSink {
	LogSink  		d_log;
	/**
	 * SimpleDateFormat is not thread-safe, so getTime locks on this shared instance; the static
	 * block sets it to GMT so that the literal utc in the pattern holds.
	 */
	static SimpleDateFormat s_formatter = new SimpleDateFormat("'<'yyyyMMdd HH:mm:ss 'utc>'");
    private Properties d_properties = new Properties();
	/**
	 * Severity tags written after the prefix, one per level: message, warning, error, severe and
	 * fatal; printStackTrace reuses the severe tag.
	 */
	static String s_ms = "S0:";
	static String s_ws = "S4:";
	static String s_es = "S8:";
	static String s_ss = "S16:";
	static String s_fs = "S32:";
	
	static { s_formatter.setTimeZone(TimeZone.getTimeZone("GMT")); }
	/**
	 * Logs a startup line through this logger's own message method, so it is prefixed too; a
	 * missing property falls back to the placeholder default passed to getProperty.
	 */
	public CrmLogger(LogSink log, Properties props ){
		d_log=log;
        d_properties = props;
        message(ResourcesHelper.getServerHelperInstance(CrmLogger.class).getValue("CIFJC0082I", props
                .getProperty("applicationname", "unknown.app"), props.getProperty(
                "applicationversion", "X.X.X"), props
                .getProperty("builddate", "YYMMDD:HHMMSS"), new Date()
                .toString()));
	}

	public CrmLogger(PrintStream out, Properties props ){
        this( new SimpleLogger( out, true), props) ;
	}
    public CrmLogger(OutputStream out, Properties props ){
        this( new PrintStream( out ), props) ;
    }
	/**
	 * Leaves d_properties as an empty Properties until properties() replaces it.
	 */
	protected CrmLogger(LogSink log, String suffix) {
		d_log=log;
	}
	protected String getTime(){
		synchronized (s_formatter) {
			return( s_formatter.format( new Date() ));
		}
	}
	/**
	 * The Throwable is created here, so stack index 0 is this method, 1 its caller and 2 that
	 * caller's caller; message passes 2 to reach the code that called message.
	 */
	protected int getLineNumber(int level){
		return new Throwable().fillInStackTrace().getStackTrace()[level].getLineNumber();
	}
	protected String makePrefix(int lineNumber){
        String retVal = null;
        retVal = " P" + d_properties.getProperty("applicationid");
        retVal= retVal + "M" + d_properties.getProperty("id");
        retVal= retVal + "V" + d_properties.getProperty("version");
        retVal= retVal + "L" + lineNumber;
        retVal= retVal + "A7";
        return retVal;
	}
    
    /**
     * new Properties(props) uses props as defaults, so lookups fall through to props while this
     * logger's own table starts empty.
     */
    private LogSink properties(Properties props) {
        d_properties = new Properties( props);
        return this;
    }
    
	/**
	 * A Properties key also replaces this logger's own properties, and the returned logger gets a
	 * Properties that defaults to them; any other key is converted to a string instead.
	 */
	public LogSink getLocalLogSink(Object threadKey) {
        String objStr = null;
        try {
            d_properties = (Properties) threadKey;
            objStr = makePrefix(getLineNumber(1));
        } catch ( ClassCastException e ) {
            objStr = String.valueOf(threadKey);
        }
		
		return new CrmLogger( d_log, objStr ).properties( d_properties );
	}

	public void trace( String message, Object...args ) {
	}

	public void message(String message, Object... args) {
	    // The fragment is written first so that the prefix and the message end up on one line of
	    // the wrapped sink.
	    d_log.writeFragment(getTime()+makePrefix(getLineNumber(2))+s_ms);
	    d_log.message( message );
	}

	public void warning(String message, Object... args) {
	    d_log.writeFragment(getTime()+makePrefix(getLineNumber(2))+s_ws);
	    d_log.warning( message );
	}

	public void error(String message, Object... args) {
		d_log.writeFragment(getTime()+makePrefix(getLineNumber(2))+s_es);
		d_log.error(message);
	}

	public void severe(String message, Object... args) {
		d_log.writeFragment(getTime()+makePrefix(getLineNumber(2))+s_ss);
		d_log.severe(message);
	}

	public void fatal(String message, Object... args) {
		d_log.writeFragment(getTime()+makePrefix(getLineNumber(2))+s_fs);
		d_log.fatal( message );
	}


	public void writeFragment(String message, Object... args) {
	    d_log.writeFragment( message );
	}


	public void printStackTrace(Throwable throwable) {
        d_log.writeFragment(getTime()+makePrefix(getLineNumber(2))+s_ss);
		d_log.printStackTrace( throwable );
	}

}
