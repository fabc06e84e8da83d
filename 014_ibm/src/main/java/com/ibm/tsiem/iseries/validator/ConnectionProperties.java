package com.ibm.tsiem.iseries.validator;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.ExtendedIllegalStateException;
import com.ibm.as400.access.SecureAS400;
import com.ibm.tsiem.logging.LogSink;

import java.beans.PropertyVetoException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Class for handling the connection properties like information of available services and remote connections. See the public and package
 * protected methods for functionality which is offered.
 */
public class ConnectionProperties {

	private static final int SECURE = 0;
	private static final int PLAIN = 1;
	/**
	 * Identity-compared sentinel cached under host|user after a sign-on security failure, so those
	 * credentials are never retried.
	 */
	private static final AS400 INVALIDPASSWORD = new AS400();

	/**
	 * True if service is available. Array first index is the service type, second [0] == secure [1] == plain
	 */
	boolean[][] hasConnection = new boolean[3][2];
	/**
	 * If true a question has been asked for allowing insecure connections and the result is in {@link #allowInsecureConnection}.
	 */
	boolean askedInsecureConnection = false;
	/**
	 * True if the user allows insecure connections.
	 */
	boolean allowInsecureConnection = false;
	/**
	 * True if the operating system supports any connection type.
	 */
	boolean supported = false;

	private ISeriesValidatorUI ui;
	private Map connections = new HashMap();
	private boolean secureConnection = false;
	private String errorMsg = null;
	private LogSink log;
	private String rootUser = null;

	/**
	 * Creates the connection properties for the given UI and log.
	 *
	 * @param ui
	 * @param log
	 */
	public ConnectionProperties(ISeriesValidatorUI ui, LogSink log) {
		this.ui = ui;
		this.log = log;
	}

	public void setAvailable(boolean type, int service, boolean secure) {
		hasConnection[service][secure ? SECURE : PLAIN] = type;
	}

	/**
	 * Checks if a certain service is available. It determines if an insecure connection is available, but allowed to be used by the user.
	 *
	 * @param type
	 *            the service type.
	 * @param secure
	 *            true if secure service is reported before.
	 * @return true if a certain service is available.
	 */
	public boolean isAvailable(int type, boolean secure) {
		// A secure service counts if reported; a plain one also needs the user's consent.
		boolean avail = hasConnection[type][secure ? SECURE : PLAIN];
		if (secure) {
			return avail;
		}
		if (!avail) {
			return false;
		}
		return allowInsecureConnection();
	}

	/**
	 * Asks the user if insecure connections should be used.
	 *
	 * @return the answer of the user.
	 */
	public boolean allowInsecureConnection() {
		return allowInsecureConnection(null);
	}

	/**
	 * Asks the user if insecure connections should be used.
	 *
	 * @param msg
	 *            the prompt message is only used once.
	 * @return the answer of the user.
	 */
	public boolean allowInsecureConnection(String msg) {
		// The user is asked at most once; later messages are ignored and the first answer is
		// reused.
		if (!askedInsecureConnection) {
			askedInsecureConnection = true;
			allowInsecureConnection = msg == null ? ui.allowInsecureConnection() : ui.requestAllowInsecureConnection(msg);
		}
		return allowInsecureConnection;
	}

	/**
	 * Returns the root connection on the host with a given name. The semantic is to get the information once, and to reuse the information
	 * as often as possible. The password is therefore stored in memory.
	 *
	 * @param host
	 *            the host name.
	 * @param msg
	 *            an informational message, e.g. what the root password is needed for.
	 * @return the root / administrator connection, null if it cannot be smoothly obtained.
	 */
	public AS400 getRootConnection(String host, String msg) {
		AS400 a = null;
		if (rootUser != null) {
			// Cached connections are keyed as host + '|' + user.
			a = (AS400) connections.get(host + '|' + rootUser);
		}
		if (a == null) {
			/* get from UI */
			String[] creds = ui.requestRootCredentials(msg);
			rootUser = creds[0];
			String rootPw = creds[1];
			// An empty password yields null without connecting, but rootUser still takes the
			// entered name.
			if (rootPw.length() > 0) {
				a = connection(host, rootUser, rootPw.toCharArray());
			}
		}
		return a;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public AS400 connection(String host, String user, char[] password) {
		// Tries secure first, then falls back to plain.
		AS400 a = connection(host, user, password, true);
		if (a == null) {
			a = connection(host, user, password, false);
		}
		return a;
	}

	/**
	 * Returns the connection; it's a cached value if it is available. If the connection is not available, it is made available.
	 *
	 * @param host
	 *            the host address.
	 * @param user
	 *            the user name.
	 * @param password
	 *            the user password.
	 * @param secure
	 *            true if secure connection is desired.
	 * @return the AS400 connection object, null if none could be made.
	 */
	public AS400 connection(String host, String user, char[] password, boolean secure) {

		AS400 a = (AS400) connections.get(host + '|' + user);
		if (a != null && a != INVALIDPASSWORD) {
			// secureConnection reflects the most recently created connection; a cached entry is
			// reused if that matches the request or was secure.
			if (secureConnection == secure || secureConnection) {
				return a;
			}
		}

		// Otherwise the cached plain connection is dropped and rebuilt.
		if (a != null && a != INVALIDPASSWORD) {
			a.disconnectAllServices();
			connections.remove(host + '|' + user);
		}

		if (a == INVALIDPASSWORD) {
			errorMsg = "not retrying to login because of invalid credentials";
			return null;
		}

		/* create new AS400 connection object */
		a = null;
		boolean available = false;
		if (secure) {
			// Availability is checked only for service type 0.
			available = isAvailable(0, true);
			if (available) {
				// The password is passed to sign-on as entered.
				a = new SecureAS400(host, user, new String(password));
				secureConnection = true;
			}
		}
		if (!available) {
			/* non secure connection is possible? */
			available = isAvailable(0, false);
			if (available) {
				a = new AS400(host, user, new String(password));
				secureConnection = false;
			}
		}
		if (!available) {
			/* no connection */
			errorMsg = "not having the required remote service available";
			return null;
		}

		try {
			// Keeps the library from showing its own prompts.
			a.setGuiAvailable(false);
		} catch (PropertyVetoException e) {
			errorMsg = "problems with disabling the AS400 GUI (" + e.getMessage() + ')';
			a = null;
		}

		/* validate signon has to be done in addition to make it official */
		try {
			a = a.validateSignon() ? a : null;
		} catch (AS400SecurityException e) {
			errorMsg = "problems with logging on to the AS400 (" + e.getMessage() + ')';
			// Caches the sentinel below, so the next call for this host and user returns null at
			// once.
			a = INVALIDPASSWORD;
		} catch (IOException e) {
			errorMsg = "I/O problems while validating the " + "username/password (" + e.getMessage() + ')';
			a = null;
		} catch (ExtendedIllegalStateException e) {
			// An empty user id is refused before any sign-on, e.g. "userId: Property is not set".
			errorMsg = "problems with logging on to the AS400 (" + e.getMessage() + ')';
			a = null;
		}

		if (a != null) {
			connections.put(host + '|' + user, a);
		}

		// The sentinel is cached but never returned.
		return a == INVALIDPASSWORD ? null : a;
	}

	/**
	 * Disconnects services but leaves the entry cached, so connection() hands back the same object
	 * later.
	 */
	public void disableConnection(String host, String user) {
		AS400 a = (AS400) connections.get(host + '|' + user);
		if (a == null) {
			return;
		}
		a.disconnectAllServices();
		a = null;
	}

}
