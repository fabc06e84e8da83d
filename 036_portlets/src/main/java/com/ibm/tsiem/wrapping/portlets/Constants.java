/*
 * Holds the string keys shared across this portlet package: object-type selectors, a MIME type, a
 * script path, portlet window ids, request parameter names, special parameter names and JNDI entry
 * names. The fields have default access, so only classes in this package can read them.
 * HtmlElementsFactory compares its argument against ECS_HTML, and HTML uses PARAM_HEIGHT as an
 * attribute name when it builds an iframe.
 */
package com.ibm.tsiem.wrapping.portlets;

public class Constants {
	
	// HTML object types
	final static String ECS_HTML = "ecsHTML";
	/**
	 * HtmlElementsFactory has no separate branch for this value, so it gets the same HTML builder
	 * as any other name.
	 */
	final static String ISC_HELP = "ISCHelp";

	// HTML types
	final static String TEXT_HTML = "text/html";
	
	// path to the iframe resize java script
	final static String JAVASCRIPT_RESIZE = "/iframe_resize.js";

	// portlet window ids for invoke
	final static String IFRAME_DEMO = "IFRAME_INVOKER";
	final static String LOADING_DIV_DEMO = "LOADING_DIV_INVOKER";
	

	// Parameter names
	final static String PARAM_URL = "url";
	/**
	 * HTML.iframe writes this value as the literal attribute name "height", so changing it changes
	 * the rendered iframe markup as well as the parameter key.
	 */
	final static String PARAM_HEIGHT = "height";
	final static String PARAM_WIDTH = "width";
	/**
	 * The hyphenated names match CSS property spellings rather than the underscore style used by
	 * the other parameter keys.
	 */
	final static String PARAM_MIN_WIDTH = "min-width";
	final static String PARAM_MAX_WIDTH = "max-width";
	final static String PARAM_MIN_HEIGHT = "min-height";
	final static String PARAM_IFRAME_NAME = "iframe_name";
	final static String PARAM_DIV_NAME = "div_name";
	final static String PARAM_PAGE_ID = "page_id";
	final static String PARAM_CURRENT_PAGE_ID = "current_page_id";
	final static String PARAM_HELP_TYPE = "help_type";
	final static String PARAM_HELP_PACKAGE = "helpPackage";
	final static String PARAM_HELP_URL = "help_url";
	final static String PARAM_INCLUDE_QUERY = "include_query";
	final static String PARAM_DEFSUBJECT = "defaultSubject";
	final static String PARAM_GLOBAL_SUBJECT = "globalSubject";
	
	// Special parameter names
	final static String SPARAM_SUBJECT = "helpSubject";
	final static String SPARAM_REDIRECT = "redirectTo";
	final static String SPARAM_REDIRECT_QUERY = "srvltpg";
	final static String SPARAM_REDIRECT_MODE = "isfrommode";
	final static String SPARAM_REDIRECT_URL = "pactionUrl";
	final static String SPARAM_ISCPAGEID = "ISCPageID";
	final static String SPARAM_LOCALE = "locale";
	final static String SPARAM_LANG = "lang";
	final static String SPARAM_IS_FIRST_START = "is_first_start";
	final static String SPARAM_JS_LOCALE = "js_locale";
	final static String SPARAM_JS_LANG = "js_lang";
	
	// jndi name constants
	final static String JNDI_INSIGHT_SERVER_RUN = "insight-server-run";
	final static String JNDI_DB_NAME = "db-name";
	final static String JNDI_DB_HOST = "db-host";
	final static String JNDI_DB_PORT = "db-port";
	
	final static String PHRASE = "tsiemwhitebox";

}
