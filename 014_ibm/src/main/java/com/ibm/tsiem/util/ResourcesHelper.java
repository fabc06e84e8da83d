package com.ibm.tsiem.util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Reads the messages of a class from the bundle "<package of the class>.Resources" and fills
 * their placeholders. A server helper uses the locale set for the current thread by updateLocale,
 * or else the default locale; a client helper uses the locale it is given.
 */
public class ResourcesHelper {

	private static final String BUNDLE_NAME = "Resources";
	private static final String DEFAULT_BUNDLE_NAME = ResourcesHelper.class.getPackage().getName() + "." + BUNDLE_NAME;

	private static final ThreadLocal<Locale> s_locale = new ThreadLocal<Locale>();
	private static final Hashtable<String, ResourcesHelper> s_helpers = new Hashtable<String, ResourcesHelper>();

	private final ResourceBundle d_bundle;
	private final Locale d_locale;

	private ResourcesHelper(ResourceBundle bundle, Locale locale) {
		d_bundle = bundle;
		d_locale = locale;
	}

	public static ResourcesHelper getServerHelperInstance(Class clazz) {
		Locale locale = s_locale.get();
		return getClientHelperInstance(clazz, locale != null ? locale : Locale.getDefault());
	}

	public static ResourcesHelper getClientHelperInstance(Class clazz, Locale locale) {
		String bundleName = getBundleName(clazz);
		String key = bundleName + "_" + locale;
		ResourcesHelper helper = s_helpers.get(key);
		if (helper == null) {
			helper = new ResourcesHelper(ResourceBundle.getBundle(bundleName, locale, clazz.getClassLoader()), locale);
			s_helpers.put(key, helper);
		}
		return helper;
	}

	/**
	 * The bundle for loggers that name no bundle of their own.
	 */
	public static String getDefaultBundleName() {
		return DEFAULT_BUNDLE_NAME;
	}

	/**
	 * Sets the locale of the server helpers used by the current thread (e.g. for one request).
	 */
	public static void updateLocale(Locale locale) {
		s_locale.set(locale);
	}

	private static String getBundleName(Class clazz) {
		String name = clazz.getName();
		int dot = name.lastIndexOf('.');
		return dot < 0 ? BUNDLE_NAME : name.substring(0, dot + 1) + BUNDLE_NAME;
	}

	/**
	 * Returns the message of the key with {0}, {1}, ... filled from args.
	 */
	public String getValue(String key, Object... args) {
		return NlsMessageFormat.format(d_locale, d_bundle.getString(key), args);
	}
}
