package com.ibm.tcim.util.logging;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The LoggerFactory class delivers TCIMLogger instances to the caller. By
 * using Resource Bundles, the instances can provide their externalized messages
 * in various languages. This allows one localized Logger instance to be delivered
 * to a specific application.
 * <p>
 * Loggers and resource bundles requested by name are cached per locale, so repeated
 * requests for the same logger name and locale return the same instance.
 * Messages are loaded with {@link ResourceBundle#getBundle(String, Locale)}.
 */
public class LoggerFactory {
	public static final String copyright = "Licensed Materials - Property of IBM\n" 
		+ "5724-S67\n" 
		+ "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n" 
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" 
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n"; //$NON-NLS-1$
   
	/**
	 * Bundles are cached under "<bundle base name>_<locale>". Entries are never removed, so a
	 * bundle loaded once stays for the life of the class. The same holds for loggerTable.
	 */
	private static Hashtable<String,ResourceBundle> rbTable = new Hashtable<String,ResourceBundle>();
	private static Hashtable<String,TCIMLogger> loggerTable = new Hashtable<String,TCIMLogger>();

	/**
	 * Returns an instance of the logger
	 * @param name - unique name of the logger
	 * @param messageResourceBundle - property bundle containing external messages
	 * @return TCIMLogger instance
	 * @see #getTCIMLogger(String, ResourceBundle)
	 */
	public static TCIMLogger getTCIMLogger(String name, String messageResourceBundle) {
		return LoggerFactory.getTCIMLogger(name,messageResourceBundle,Locale.getDefault());
	}

	/**
	 * Returns an instance of the logger with properties localized to the
	 * given locale.
	 * 
	 * @param name - unique name of the logger
	 * @param messageResourceBundle - property bundle containing external messages
	 * @param locale - Locale object for returning localized resource bundle
	 * @return TCIMLogger instance
	 * @see #getTCIMLogger(String, ResourceBundle)
	 */
	public static synchronized TCIMLogger getTCIMLogger(String name, String messageResourceBundle, Locale locale) {
		TCIMLogger logger = null;
		ResourceBundle rb = null;
		// The cache key joins the name and the locale, e.g. "com.x" with Locale.FRANCE gives
		// "com.x_fr_FR". The first request for a key fixes the bundle. Later calls with a
		// different messageResourceBundle get the existing logger back unchanged. A null locale
		// throws here.
		String key = name + "_" + locale.toString(); //$NON-NLS-1$
		if(LoggerFactory.loggerTable.containsKey(key))
			logger = LoggerFactory.loggerTable.get(key);
		else {
			String rKey = messageResourceBundle + "_" + locale.toString(); //$NON-NLS-1$
			if(LoggerFactory.rbTable.containsKey(rKey))
				rb = LoggerFactory.rbTable.get(rKey);
			else {
				// getBundle throws MissingResourceException when no bundle matches. In that case
				// nothing is cached and no logger is created.
				rb = ResourceBundle.getBundle(messageResourceBundle,locale);
				LoggerFactory.rbTable.put(rKey,rb);
			}
	
			logger = new TCIMLogger(name,rb);
			if(messageResourceBundle != null)
				logger.setResourceBundleName(messageResourceBundle);
	
			// The logger is cached only after setup has finished, so a failed bundle lookup leaves
			// no partial entry.
			LoggerFactory.loggerTable.put(key,logger);
		}
		return logger;
	}
	
	
	/**
	 * Returns an instance of the logger with properties localized to the
	 * given locale. An English version of the resource bundle is also set up
	 * when internal logging is enabled. During logging, if the internal log is
	 * enabled then the log event is also sent to it.
	 * 
	 * @param name - unique name of the logger
	 * @param messageResourceBundle - property bundle containing external messages
	 * @param locale - Locale object for returning localized resource bundle
	 * @param enableInternalLog - internal logging not required by default
	 * @return TCIMLogger instance
	 * @see #getTCIMLogger(String, ResourceBundle)
	 */
	public static TCIMLogger getTCIMLogger(String name, String messageResourceBundle, Locale locale, boolean enableInternalLog) {		
		// The internal logger is attached to the cached, shared instance, so every holder of this
		// name and locale sees it. Passing false never detaches one that was enabled earlier.
		TCIMLogger logger = LoggerFactory.getTCIMLogger(name, messageResourceBundle, locale);
		Locale localeENUS = Locale.ENGLISH;
		if(enableInternalLog) {
			ResourceBundle rb = null;
			// Locale.ENGLISH prints as "en", so the key is e.g. "msgs_en". That entry is shared
			// with an English request made through the three-argument method.
			String rKey = messageResourceBundle + "_" + localeENUS.toString(); //$NON-NLS-1$
			if(LoggerFactory.rbTable.containsKey(rKey))
				rb = LoggerFactory.rbTable.get(rKey);
			else {
				rb = ResourceBundle.getBundle(messageResourceBundle,localeENUS);
				LoggerFactory.rbTable.put(rKey,rb);
			}
			logger.enableInternalLogger(name, rb);			
		}		
		return logger;
	}
	
	/**
	 * Returns an instance of the logger with properties localized to the default locale. 
	 * Internal logging is enabled based on the last parameter.
	 * 
	 * @param name - unique name of the logger
	 * @param messageResourceBundle - property bundle containing external messages
	 * @param enableInternalLog - internal logging not required by default
	 * @return TCIMLogger instance
	 * @see #getTCIMLogger(String, ResourceBundle)
	 */
	public static TCIMLogger getTCIMLogger(String name, String messageResourceBundle, boolean enableInternalLog) {
		return LoggerFactory.getTCIMLogger(name,messageResourceBundle,Locale.getDefault(),enableInternalLog);
	}
	
	/**
	 * Returns a new, uncached instance of the logger with properties localized
	 * to the given bundle.
	 *  
	 * @param name - unique name of the logger
	 * @param bundle - resource bundle containing external messages
	 * @return TCIMLogger instance
	 */
	public static TCIMLogger getTCIMLogger(String name, ResourceBundle bundle) {
		// This logger is not cached and gets no bundle name, so each call builds a separate
		// wrapper. The underlying Logger is still shared by name.
		TCIMLogger logger = new TCIMLogger(name,bundle);
		return logger;
	}
}
