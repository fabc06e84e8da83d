package com.ibm.tsiem.wrapping.portlets;

import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.util.ResourcesHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.logging.Level;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * This filter specifies a list of supported languages (the init parameter: "locales"), and stores the first
 * supported locale it finds among the locales accepted by the request in the session.
 * <p>
 * Additionally, users may specify the following init parameter to set a default request encoding:
 ** <ul>
 * <li>init parameter: <b>req_encoding</b> - sets the encoding for incoming request(s)
 * </ul>
 * 
 * The following is a web.xml excerpt demonstrating the above mentioned filter initialization:
 * 
 * <pre>
 * {@literal<filter>}
 * 	{@literal<filter-name>}LanguageFilter{@literal</filter-name>}
 * 	{@literal<filter-class>}com.ibm.tsiem.wrapping.portlets.LanguageFilter{@literal</filter-class>}
 * 	{@literal<init-param>}
 * 		{@literal<param-name>}locales{@literal</param-name>}
 * 		{@literal<param-value>}en;de;es;fr;it;ja;ko;pt_BR;zh_CN;zh_TW{@literal</param-value>}
 * 	{@literal</init-param>}
 * 	{@literal<init-param>}
 * 		{@literal<param-name>}req_encoding{@literal</param-name>}
 * 		{@literal<param-value>}UTF-8{@literal</param-value>}
 * 	{@literal</init-param>}
 * {@literal</filter>}
 * 
 * {@literal<filter-mapping>}
 * 	{@literal<filter-name>}LanguageFilter{@literal</filter-name>}
 * 	{@literal<url-pattern>}/*{@literal</url-pattern>}
 * 	...
 * {@literal</filter-mapping>}
 * </pre>
 * 
 * <p>
 * <b>NOTE:</b> When users specify <i>"locales"</i> they separate them with ";" and can list languages only (e.g.:
 * "es;en"), or language and country (e.g.: "en_US;en_GB").
 * 
 */

public class LanguageFilter implements Filter {

	/** A logger */
	private static TCIMLogger logger = LoggerFactory.getTCIMLogger(LanguageFilter.class.getName(), LanguageFilter.class
			.getPackage().getName() + ".Resources");
	// Parameter names
	private static final String INIT_PARAM_LOCALES = "locales";
	private static final String REQ_ENCODING = "req_encoding"; // the name of the request encoding init parameter
	private static final Locale DEFAULT_LOCALE = new Locale("en");

	// Parameter defaults
	private String requestEncoding = "UTF-8"; // initialized with the default actual request encoding
	private String responseEncoding = "text/html; charset=UTF-8";

	/**
	 * The default locale names to support. This list will be used if users don't specify an alternative list, by for
	 * example setting the appropriate init parameter.
	 */
	private static final String[] defaultLocaleNames = new String[] {
	// Language only:
			"en", "de", "es", "fr", "it", "ja", "ko",
			// Language plus country:
			"pt_BR", "zh_CN", "zh_TW",
			// More languages:
			"pl", "hu", "ru" };

	/**
	 * The list of supported locales, by language codes separating countries. The key to this hash map is the
	 * language code, and the values are lists of locales (one-by-one populated when initializing the filter).
	 */
	private HashMap<String, ArrayList<Locale>> supportList;

	/**
	 * Initializes the filter, parses the list of locales the application is supporting, then sets up the default
	 * request encoding (if set).
	 */
	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
		// Check the locale to support:
		String localeConfig = filterConfig.getInitParameter(INIT_PARAM_LOCALES);

		if (localeConfig != null) {
			String[] localeNames = localeConfig.split(";");
			if (localeNames == null || localeNames.length == 0) {
				localeNames = defaultLocaleNames;
			}

			// Process locales, organize them into the appropriate map entries:
			supportList = parseLocales(localeNames);
		} else {
			supportList = parseLocales(defaultLocaleNames);
		}

		// Get the request encoding if set:
		String charEncoding = filterConfig.getInitParameter(REQ_ENCODING);
		if (charEncoding != null) {
			requestEncoding = charEncoding;
		}
	}

	/**
	 * Goes through a list of locale declarations and parses them.
	 * 
	 * @param localeNames
	 *            The list of locale names to process. List of language only (e.g.: "en"), or language-country
	 *            combination (e.g.: "en_US"). Delimiter is "_".
	 * @return Returns with a HashMap of Lists of locale objects. It organizes supported languages name sets.
	 */
	protected HashMap<String, ArrayList<Locale>> parseLocales(String[] localeNames) {
		HashMap<String, ArrayList<Locale>> localesByLanguage = new HashMap<String, ArrayList<Locale>>();

		// Parse through locales defined in localeNames and organize them by languages:
		for (String localeName : localeNames) {
			Locale currentLocale = null;
			String languageCode = null;
			if (localeName != null) {
				String[] parts = localeName.split("_"); // format: [language]_[COUNTRY]

				if (parts.length == 1) {
					languageCode = parts[0].toLowerCase(Locale.ENGLISH);
					currentLocale = new Locale(languageCode);
				} else if (parts.length >= 2) {
					languageCode = parts[0].toLowerCase(Locale.ENGLISH);
					String countryCode = parts[1].toUpperCase(Locale.ENGLISH);
					currentLocale = new Locale(languageCode, countryCode);
				}

				if (currentLocale != null && languageCode != null) {
					ArrayList<Locale> locales = localesByLanguage.get(languageCode);
					if (locales == null) {
						locales = new ArrayList<Locale>();
						localesByLanguage.put(languageCode, locales);
					}
					locales.add(currentLocale);
				}
			}
		}
		return localesByLanguage;
	}

	/**
	 * Checks whether the given locale is supported.
	 * 
	 * @param checkedLocale
	 *            The current locale instance to check.
	 * @return Returns with the most relevant Locale match, or null, if nothing matching was found.
	 */
	protected Locale isLocaleSupported(Locale checkedLocale) {
		Locale currentLocale = null;
		if (checkedLocale != null && !"".equals(checkedLocale.getLanguage())) {
			// If an entry for the given language does exist...
			Locale languageMatch = null;
			ArrayList<Locale> localesWithSameLanguage = supportList.get(checkedLocale.getLanguage());
			if (localesWithSameLanguage != null && !localesWithSameLanguage.isEmpty()) {
				// For each locale with the same language found...
				for (Locale currentLanguageLocale : localesWithSameLanguage) {
					// Language OK
					if (currentLanguageLocale != null && !"".equals(currentLanguageLocale.getLanguage())) {
						if (currentLanguageLocale.getCountry().equalsIgnoreCase(checkedLocale.getCountry())) {
							// Language and country OK
							currentLocale = currentLanguageLocale;
							break;
						}

						// Language OK, and the supported locale has no country:
						if ("".equals(currentLanguageLocale.getCountry())) {
							languageMatch = currentLanguageLocale;
						}
					}
				}

				// Check the outcome:
				if (currentLocale == null && languageMatch != null) {
					currentLocale = languageMatch;
				}
			}
		}
		return currentLocale;
	}

	/**
	 * Does nothing.
	 * 
	 * @see javax.servlet.Filter#destroy()
	 */
	@Override
	public void destroy() {

	}

	/**
	 * Inspects the HTTP request for accepted languages and finds the first one that is supported. If none of them
	 * are supported, the default locale is used.
	 * 
	 * @see javax.servlet.Filter#doFilter(javax.servlet.ServletRequest, javax.servlet.ServletResponse,
	 * javax.servlet.FilterChain)
	 */
	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException,
			ServletException {
		if ((response instanceof HttpServletResponse) && (request instanceof HttpServletRequest)) {
			HttpServletResponse httpresponse = (HttpServletResponse) response;
			HttpServletRequest httprequest = (HttpServletRequest) request;

			// Only servlet requests get locale handling; static content passes through unchanged:
			try {
				if (isServletRequest(httprequest)) {
					// Get accepted language from the incoming HTTP requests:
					Enumeration<?> acceptedLanguages = httprequest.getLocales();
					Locale currentLocale = null;

					// Find the first accepted locale that is supported:
					while (acceptedLanguages.hasMoreElements() && currentLocale == null) {
						currentLocale = isLocaleSupported((Locale) acceptedLanguages.nextElement());
					}

					if (currentLocale == null) {
						currentLocale = DEFAULT_LOCALE;
					}

					if (currentLocale != null) {
						ResourcesHelper.updateLocale(currentLocale);
						LogHelper.logMessage(logger, Level.FINE,
								currentLocale.getDisplayName() + ": " + currentLocale.toString());

						// Set the session ATTRIBUTE, so that the web server can find it
						// when presenting the property-file based content in a language
						// that is best for the user:
						HttpSession session = httprequest.getSession(false);
						if (session != null) {
							session.setAttribute("locale", currentLocale);
							session.setAttribute("js_locale",
									currentLocale.toString().replaceAll("_", "-").toLowerCase(Locale.ENGLISH));
						}
					}

					// Set the response content type and request character encoding
					httpresponse.setContentType(responseEncoding);
					httprequest.setCharacterEncoding(requestEncoding);
				}
			} catch (Throwable t) {
				LogHelper.logMessage(logger, Level.WARNING, t.getMessage());
			}
		}
		chain.doFilter(request, response);
	}

	/**
	 * Checks if a servlet is requested for the filter.
	 * 
	 * @param r
	 *            The request object.
	 * @return Returns with TRUE if the request URI refers some servlet (or has no file extension), and FALSE otherwise.
	 */
	protected boolean isServletRequest(HttpServletRequest r) {
		boolean result = true;
		final String[] XHTML_SUFFIXES = { ".do" };
		final String[] CONTENT_SUFFIXES = { ".css", ".gif", ".jpg", ".jpeg", ".png", ".js", ".xml" };
		String uri = r.getRequestURI();
		if (uri == null) {
			result = true; // considered a servlet request
		} else {
			// getting the last part of the request
			String lastPart = null;
			int idx = uri.lastIndexOf("/");
			if (idx >= 1 && idx + 1 < uri.length()) {
				lastPart = uri.substring(idx + 1, uri.length() - 1);
			} else {
				lastPart = uri;
			}

			// If it is a directory (root), or it ends with a .do:
			if (lastPart == null || "".equals(lastPart)) {
				result = true;
			} else if (lastPart.contains(".")) {
				// For each servlet XHTML pattern...
				for (String pattern : XHTML_SUFFIXES) {
					if (uri.endsWith(pattern)) {
						result = true;
						break;
					}
				}

				// Static content is not a servlet request:
				for (String currentContentSuffix : CONTENT_SUFFIXES) {
					if (uri.endsWith(currentContentSuffix)
							|| uri.endsWith(currentContentSuffix.toUpperCase(Locale.ENGLISH))) {
						result = false;
						break;
					}
				}
			}
		}
		return result;
	}

}
