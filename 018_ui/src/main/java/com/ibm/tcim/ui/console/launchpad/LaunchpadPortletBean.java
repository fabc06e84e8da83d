package com.ibm.tcim.ui.console.launchpad;

import com.ibm.tcim.jaas.TCIMCredential;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.encryption.CIFCryptoException;
import com.ibm.tsiem.encryption.HWCipher;
import com.ibm.tsiem.registry.api.ITSIEMRegistry;
import com.ibm.tsiem.registry.api.TSIEMRegistryFactory;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.auth.WSSubject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.Principal;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;

import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.security.auth.Subject;

/**
 * Session-scoped bean that holds the registry connection for the Launchpad pages. getFromSession
 * looks it up in the portlet session under ID.
 */
public class LaunchpadPortletBean extends PortletBean {

	// hardcoded encryption value for the Launchpad registry
	private static final String PHRASE = "REPLACE_WITH_PASSPHRASE";

	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n"
			+ "(C) Copyright Sample Vendor 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.\n";
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(LaunchpadPortletBean.class
			.getName(), "com.ibm.tcim.nl.ConsoleMessages");

	private ITSIEMRegistry reg = null; // used to get TSIEMServers.
	/**
	 * Starts true and changes only through setFirstTime.
	 */
	private boolean firstTime = true;

	private static final String TSIEM_HOME_ENV_VAR = "TSIEM_HOME";

	private static final String prefix = "lauchpad.portlet."; //$NON-NLS-1$

	/**
	 * Application id
	 */
	public static final String ID = prefix + "bean.id"; //$NON-NLS-1$

	/**
	 * Constructor to initialize the bean.
	 * @param request The portlet request.
	 * @throws PortletException for any error encountered
	 */
	public LaunchpadPortletBean(PortletRequest request, PortletConfig pportletConfig)
			throws PortletException {
		// Java requires the super call first, and the setters below each take this same request.
		super(request);
		TraceHelper.traceEntry(log);
		super.setJSPDirectory("console"); //$NON-NLS-1$
		super.setErrorHandler(request, new ErrorHandler("launchpad.msgbox.id",
				LaunchpadPortletBean.ID, "com.ibm.tcim.nl.ConsoleMessages",
				"error_general_internal_error"));
		super.setPageBeanManager(request, new PageBeanManager(request));
		super.setBreadcrumbManager(request, new BreadcrumbManager(request
				.getPortletSession(), "launchpad.breadcrumb.id", this));

		// initialize the registry using the factory from the init params from
		// the portlet configuration. The init param from the deployment
		// descriptor. If it is null , we will default to using the production
		// Registry factory

		String registryFactory = null;

		// A null config is treated like a missing init parameter, so the registry is then opened
		// with the caller's own credentials.
		if (pportletConfig != null) {
			registryFactory = pportletConfig.getInitParameter("registry.factory");
		}

		try {
			// The configured class must have a public static no-argument create() that returns an
			// ITSIEMRegistry.
			if (registryFactory != null) {
				// we specified a default value in the deployment descriptor.
				Class c = Class.forName(registryFactory);
				Method m = c.getMethod("create", (Class[]) null);
				// Passing a null target works only because create is static. A wrong return type
				// fails the cast and is wrapped by the catch below.
				reg = (ITSIEMRegistry) m.invoke(null, (Object[]) null);
				TraceHelper.trace(log, Level.FINEST, "using Registry factory:" + registryFactory);

			} else {
				// The portlet.xml did not have a init param for the factory, so
				// use the real
				// implementation of the registry factory.
				Principal principal = request.getUserPrincipal();
				// In this branch the registry is opened as the signed-in user, and the password
				// comes from the JAAS caller subject.
				String username = principal.getName();
				String password = getPasswordFromSession();
				// The bean cannot be built without a password. This exception is also caught below
				// and wrapped a second time.
				if (password == null) {
					TraceHelper.trace(log, Level.SEVERE, "Cannot retrieve password from session");
					throw new PortletException("Cannot retrieve password from session");
				}

				TraceHelper.trace(log, Level.FINEST, "username is "
						+ username
						+
						// Redact the password from the log.
						" password is " + (password == null ? "null" : "*******"));

				reg = TSIEMRegistryFactory.create(username, password);

				TraceHelper.trace(log, Level.FINEST,
						"using default Registry factory: TSIEMRegistryFactory");
			}

		} catch (Exception ex) {
			// Every failure, including reflection errors and the missing password, reaches the
			// caller as a PortletException.
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			TraceHelper.trace(log, Level.FINE,
					"Exception occurred getting a registry object from the factory", ex);
			throw new PortletException(ex);
		}

	}

	/**
	 * Returns the decrypted caller password. Returns null when TSIEM_HOME is unset, there is no
	 * caller subject, no credential has a password, or every decryption fails.
	 */
	private String getPasswordFromSession() throws WSSecurityException {
		String password = null;
		String rundir = null;
		String tsiem_home = null;

		tsiem_home = System.getenv(TSIEM_HOME_ENV_VAR);
		if (tsiem_home == null) {
			LogHelper.log(log, Level.SEVERE, "no_install_location"); //$NON-NLS-1$
		} else {
			// For example, a TSIEM_HOME of /opt/tsiem gives /opt/tsiem/sim/server/run on Unix.
			rundir = tsiem_home + File.separator + "sim" + File.separator + "server"
					+ File.separator + "run";

			// Retrieve the JAAS Subject from the thread
			Subject subject = WSSubject.getCallerSubject();
			if (subject == null) {
				LogHelper.log(log, Level.SEVERE, "cannot_retrieve_password");
				TraceHelper.trace(log, Level.SEVERE, "Unable to get the Caller Subject");
			} else {

				// Retrieve the TCIM credential private credential from the JAAS
				// subject
				Set<TCIMCredential> set = subject.getPrivateCredentials(TCIMCredential.class);
				Iterator<TCIMCredential> itr = set.iterator();
				// Stops at the first credential that decrypts. A failed decryption leaves password
				// null, so the next credential is tried.
				while (itr.hasNext() && password == null) {
					TCIMCredential cred = itr.next();
					String epassword = cred.getPassword();
					if (epassword != null) {
						// Decrypt the password from the TCIM credential's
						// password attribute and save it.
						password = null;
						try {
							new HWCipher(rundir, null);
							// The third parameter is a constant that is used
							// for the registry.
							String phrase = HWCipher.getPassphrase(rundir, null, PHRASE);
							// The passphrase is built from the files in the run directory together
							// with PHRASE, so decryption needs that directory to be in place.
							password = new HWCipher(rundir, null).decrypt(epassword, phrase);
						} catch (CIFCryptoException e) {
							// Decryption failed; the password stays null.
							password = null;

						} catch (IOException e) {
							// Decryption failed; the password stays null.
							password = null;
						}
					}
				}
				if (password == null) {
					LogHelper.log(log, Level.SEVERE, "cannot_retrieve_password");
					TraceHelper.trace(log, Level.SEVERE,
							"Unable to retrieve the encrypted password from the JAAS subject");
				}
			}
		}
		// The trace shows only whether a password was found, never its value.
		TraceHelper.traceExitWithReturn(log, password == null ? "null"
				:
						// Redact the password from the log.
						"*******");
		return password;

	}

	/**
	 * Return the name of the properties file containing the messages specific to this application.
	 */
	public String getMessageResourceBundleName() {
		return "com.ibm.tcim.nl.ConsoleMessages";
	}

	/**
	 * Return the name of the properties file containing the labels specific to this application.
	 */
	public String getLabelResourceBundleName() {
		return "com.ibm.tcim.nl.ConsoleLabels";
	}

	public ITSIEMRegistry getReg() {
		return reg;
	}

	public void setReg(ITSIEMRegistry reg) {
		this.reg = reg;
	}

	public boolean isFirstTime() {
		return firstTime;
	}

	public void setFirstTime(boolean firstTime) {
		this.firstTime = firstTime;
	}

	public static LaunchpadPortletBean getFromSession(PortletRequest request) {
		return (LaunchpadPortletBean) request.getPortletSession().getAttribute(
				LaunchpadPortletBean.ID);
	}

} // end LaunchpadPortletBean class
