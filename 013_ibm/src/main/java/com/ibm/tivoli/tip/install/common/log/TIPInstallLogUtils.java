/*
 * Hands out one shared instance whose two getters look up the installer's trace and message
 * java.util.logging loggers by fixed names on first use and cache them in static fields.
 */
package com.ibm.tivoli.tip.install.common.log;

import java.util.logging.Logger;

public class TIPInstallLogUtils {
	
	private static final String CLASS_NAME = "TIPInstallLogUtils";
	private static final Class CLASS = TIPInstallLogUtils.class;
		
	private static TIPInstallLogUtils singleton = null;
	
	private static Logger traceLogger = null;
	private static Logger messageLogger = null;
	
	private static final String TIP_INSTALL_LOGGER_PROPERTIES_PATH = "properties/TIPInstallLoggers.properties";
	private static final String TIP_INSTALL_MESSAGE_LOGGER_NAME = "ia.com.ibm.tivoli.tip.install.message.logger";
	private static final String TIP_INSTALL_TRACE_LOGGER_NAME = "ia.com.ibm.tivoli.tip.install.trace.logger";
	
	/**
	 * Synchronized so that concurrent first calls create only one instance. The cached loggers are
	 * static, so every caller sees the same two loggers.
	 */
	public synchronized static TIPInstallLogUtils getSingleton()
	{
		if (null == singleton) {
			singleton = new TIPInstallLogUtils();
		}
		
		return singleton;
	}
	
	private TIPInstallLogUtils()
	{
	}

	public Logger getTraceLogger() { 
		if (traceLogger == null) {
			traceLogger = Logger.getLogger( TIP_INSTALL_TRACE_LOGGER_NAME); 
		}	
		return traceLogger;
	}

	public Logger getMessageLogger() { 
		if (messageLogger == null) {
			messageLogger = Logger.getLogger( TIP_INSTALL_MESSAGE_LOGGER_NAME);
		}	
		return messageLogger;
			
	}
	
}
