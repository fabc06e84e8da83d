package com.ibm.tcim.ui.portlet;

import com.ibm.psw.reuse.gen.RuNlsBundleCache;
import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.ErrorHandlerLocator;

import java.util.Locale;

import javax.portlet.PortletRequest;

/**
 * Abstract portlet bean class which maintains references to commonly-used session-scoped objects:
 * {@link PageBeanManager}, {@link ErrorHandler} and {@link BreadcrumbManager}. It also contains
 * methods that get/set the JSP name.
 */
public abstract class PortletBean implements ErrorHandlerLocator {
	public static final String copyright = "Licensed Materials - Property of Acme\n"
		+ "5724-S67\n" 
		+ "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n"	
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"	
		+ "restricted by GSA ADP Schedule Contract with Acme Corp.\n";

	private ErrorHandler errorHandler = null;
	private PageBeanManager pageBeanManager = null;
	private BreadcrumbManager breadcrumbManager = null;
	private String jspName = null;
	private String jspDirectory = null;

	private Locale locale = null;
	private RuNlsCache messageCache = null;
	private RuNlsCache labelCache = null;
	/**
	 * One cache object is shared by all beans of every subclass.
	 */
	private static final RuNlsBundleCache nlsBundleCache = new RuNlsBundleCache();

	/**
	 * Default constructor.
	 */
	public PortletBean() {
	}

	/**
	 * @return the base name of the message resource bundle
	 */
	public abstract String getMessageResourceBundleName();
	
	/**
	 * @return the base name of the label resource bundle
	 */
	public abstract String getLabelResourceBundleName();

	/**
	 * Basic initializing constructor. Sets up localization.
	 */
	public PortletBean( PortletRequest request ) {
		locale = request.getLocale();
		// These abstract methods run from the superclass constructor, before subclass field
		// initializers, so they must not depend on subclass instance fields.
		messageCache = nlsBundleCache.get( getMessageResourceBundleName(), locale );
		labelCache = nlsBundleCache.get( getLabelResourceBundleName(), locale );
	}

	/**
	 * Set the JSP page name.
	 */
	public void setJSPName( String jspName ) {
		this.jspName = jspName;
	}

	/**
	 * Return the JSP page name.
	 */
	public String getJSPName() {
		return this.jspName;
	}

	/**
	 * Set the directory path for the JSP page.
	 */
	public void setJSPDirectory( String jspdir ) {
		this.jspDirectory = jspdir;
	}

	/**
	 * Return the directory path for the JSP page.
	 */
	public String getJSPDirectory() {
		return jspDirectory;
	}

	/**
	 * Sets the JSP path (directory + name).
	 * 
	 * @param jsppath
	 *            the JSP path, either just a filename or with directory attached
	 */
	public final void setJSPPath( String jsppath ) {
		if ( jsppath != null ) {
			// Splits at the last slash. "admin/users/list" gives directory "admin/users" and name
			// "list"; "list" alone gives a null directory; "/list" gives an empty directory, which
			// getJSPPath turns back into "/list".
			int index = jsppath.lastIndexOf( "/" );
			if ( index < 0 ) {
				this.jspName = jsppath;
				this.jspDirectory = null;
			} else {
				this.jspName = jsppath.substring( index + 1 );
				this.jspDirectory = jsppath.substring( 0, index );
			}
		} else {
			this.jspDirectory = null;
			this.jspName = null;
		}
	}

	/**
	 * Returns the JSP path (directory + name).
	 * 
	 * @return the JSP path
	 */
	public final String getJSPPath() {
		String path = null;
		// Returns null whenever the name is null, even if a directory is set.
		if ( jspName != null ) {
			if ( jspDirectory != null ) {
				path = jspDirectory + "/" + jspName;
			} else {
				path = jspName;
			}
		}
		return path;
	}

	/**
	 * Sets the error handler used by this portlet and stores it in the portlet session.
	 * 
	 * @param request
	 * @param errorHandler
	 *            the error handler
	 */
	public void setErrorHandler( PortletRequest request, ErrorHandler errorHandler ) {
		this.errorHandler = errorHandler;
		// Storing the handler in the session is what lets GenericWclPortlet find it to clear and
		// record errors. A null handler throws NullPointerException here.
		errorHandler.setToSession( request.getPortletSession() );
	}

	/**
	 * Returns the error handler used by this portlet. Before using the error handler, set it
	 * using {@link #setErrorHandler(PortletRequest, ErrorHandler)}.
	 * 
	 * @return ErrorHandler the error handler
	 */
	public ErrorHandler getErrorHandler() {
		return this.errorHandler;
	}

	/**
	 * Sets the page bean manager used by this portlet.
	 * 
	 * @param request
	 * @param pageBeanManager
	 *            the page bean manager
	 */
	public void setPageBeanManager( PortletRequest request, PageBeanManager pageBeanManager ) {
		// The manager is kept only in this bean; unlike the error handler, it is not written to
		// the session.
		this.pageBeanManager = pageBeanManager;
	}

	/**
	 * Returns the page bean manager used by this portlet.
	 * 
	 * @return PageBeanManager the page bean manager
	 */
	public PageBeanManager getPageBeanManager() {
		return this.pageBeanManager;
	}

	/**
	 * Sets the breadcrumb manager used by this portlet.
	 * 
	 * @param request
	 * @param breadcrumbManager
	 *            the breadcrumb manager
	 */
	public void setBreadcrumbManager( PortletRequest request, BreadcrumbManager breadcrumbManager ) {
		this.breadcrumbManager = breadcrumbManager;
	}

	/**
	 * Returns the breadcrumb manager used by this portlet.
	 * 
	 * @return BreadcrumbManager the breadcrumb manager
	 */
	public BreadcrumbManager getBreadcrumbManager() {
		return breadcrumbManager;
	}

	public Locale getLocale() {
		return locale;
	}

	public RuNlsCache getMessageCache() {
		return messageCache;
	}

	public RuNlsCache getLabelCache() {
		return labelCache;
	}

	public RuNlsCache getLabelCache( String baseBundleName ) {
		// Looks up another bundle with this bean's locale, which stays null when the default
		// constructor was used.
		return nlsBundleCache.get( baseBundleName, locale );
	}
}
