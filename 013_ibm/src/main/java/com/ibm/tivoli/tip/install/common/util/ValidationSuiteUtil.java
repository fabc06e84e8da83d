package com.ibm.tivoli.tip.install.common.util;

import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ValidationSuiteUtil {

	private static final String CLASS_NAME = "ValidationSuiteUtil";
	private static final Class CLASS = ValidationSuiteUtil.class;

	public static final int defaultMin = 1024, defaultMax = 65535;
	public static final int LDAPdefaultMin = 100;
	/**
	 * Must equal the number of slots portGenerator fills, because validatePortRange counts free
	 * ports against this value to decide success.
	 */
	private static final int TOTAL_PORT = 11;
	/**
	 * Milliseconds given to isHostReachable by validateHost. An unreachable host can therefore
	 * hold validateHost for about seven seconds after the lookup.
	 */
	private static final int HOST_REACH_TIMEOUT = 7000;
	private static Logger traceLogger = TIPInstallLogUtils.getSingleton().getTraceLogger();

	/**
	 * Default constructor is marked private to preclude users from accessing
	 * inappropriate package level access constructor.
	 * 
	 */
	private ValidationSuiteUtil() {
		// Throwing as well as being private also blocks instantiation through reflection.
		throw new UnsupportedOperationException(
				ValidationSuiteUtil.class.getName() + " is a non-instantiable utilities class.");
	}

	/**
	 * Checks string if it's blank or not.
	 * 
	 * @param field
	 *            the string field to be checked
	 * @return true if string is blank, false otherwise
	 */
	public static boolean isBlank(String field) {
		boolean result = false;
		if (field != null) {
			// Check if all spaces
			if (field.trim().equals("")) // $NON-NLS$
			{
				result = true;
			}
		} else {
			result = true; // If null, treat it as blank
		}
		return result;
	}

	/**
	 * Checks if string looks like a host name (contains a ".").
	 * 
	 * @param host
	 *            the string field to be checked
	 * @return true if string contains a ".", false otherwise
	 */
	public static boolean isValidHostName(String host) {
		boolean result = false;
		if (host != null) {
			// Check if the string contains "."
			if (host.indexOf(".") != -1) // $NON-NLS$
			{
				result = true; // It is ok if we have this
			}
		}
		return result;
	}

	/**
	 * Checks if string is an integer or not.
	 * 
	 * @param num
	 *            the string field to be checked
	 * @return true if string is an int, false otherwise
	 */
	public static boolean isInteger(String num) {
		boolean result = false;
		if (num != null) {

			try {
				// A leading sign is accepted, so "-5" and "+5" count as integers. Values beyond
				// int range and strings with surrounding spaces fail.
				Integer.parseInt(num);
				result = true;
			} catch (NumberFormatException nfe) {
				result = false;
			}
		}
		return result;
	}

	/**
	 * Checks if string is valid port range
	 * 
	 * @param portNum
	 *            the string field to be checked
	 * @return true if string is an int within the valid port range, false
	 *         otherwise
	 */
	public static boolean isValidPortRange(String portNum) {
		return isValidIntegerRange(portNum, defaultMin, defaultMax);
	}

	/**
	 * Checks if string is valid range (min to max up to max int)
	 * 
	 * @param num
	 *            the string field to be checked
	 * @return true if string is an int within min and max, false otherwise
	 */
	public static boolean isValidIntegerRange(String num, int min, int max) {
		boolean result = false;
		// The isInteger guard means the parse below cannot throw NumberFormatException.
		if ((num != null) && (isInteger(num))) {

			int intNum = Integer.parseInt(num);
			// Both bounds are inclusive. With the port defaults, 1023 and 65536 fail while 1024
			// and 65535 pass.
			if (intNum >= min && intNum <= max) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Checks if string is valid length of chars
	 * 
	 * @param name
	 *            the string field to be checked
	 * @param len
	 *            length
	 * @return true if string is a valid length, false otherwise
	 */
	public static boolean isValidLength(String name, int len) {
		boolean result = false;
		if (name != null) {

			// Check if all spaces
			if (!isBlank(name) && name.length() <= len) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Checks if string is a valid existing DIR
	 * 
	 * @param dir
	 *            the string field to be checked
	 * @return true if string is a valid and directory, false otherwise
	 */
	public static boolean isValidDir(String dir) {
		boolean result = false;

		if ((dir != null)) {
			File fileDir = new File(dir);
			// isDirectory() is false both for a missing path and for one that cannot be read.
			if (fileDir.exists() && fileDir.isDirectory())
				result = true;
		}
		return result;
	}

	/**
	 * Checks if string is a valid existing FILE
	 * 
	 * @param filePath
	 *            the string field to be checked
	 * @return true if string is a valid and file, false otherwise
	 */
	public static boolean isValidFile(String filePath) {
		boolean result = false;

		if ((filePath != null)) {
			File file = new File(filePath);
			if (file.exists() && file.isFile())
				result = true;
		}
		return result;
	}

	/**
	 * Checks if string is valid WINDOWS user: not blank, at most 20
	 * characters, and none of the characters / \ [ ] : ; | = + , * ? < >
	 * 
	 * @param user
	 *            the string field to be checked
	 * @return true if a valid WINDOWS user, false otherwise
	 */
	public static boolean isValidWindowsUser(String user) {

		boolean result = false;

		// 20 char limit
		if ((user != null) && (!isBlank(user)) && (user.length() <= 20)
				&& (user.indexOf("/") == -1) && (user.indexOf("\\") == -1) && (user.indexOf("[") == -1)
				&& (user.indexOf("]") == -1) && (user.indexOf(":") == -1) && (user.indexOf(";") == -1)
				&& (user.indexOf("|") == -1) && (user.indexOf("=") == -1) && (user.indexOf("+") == -1)
				&& (user.indexOf(",") == -1) && (user.indexOf("*") == -1) && (user.indexOf("?") == -1)
				&& (user.indexOf("<") == -1) && (user.indexOf(">") == -1)) {

			result = true;
		}

		return result;

	}

	/**
	 * Checks if string is valid UNIX user: not blank and at most eight
	 * characters.
	 * 
	 * @param user
	 *            the string field to be checked
	 * @return true if a valid UNIX user, false otherwise
	 */
	public static boolean isValidUnixUser(String user) {

		boolean result = false;

		if ((user != null) && (!isBlank(user)) && (user.length() <= 8)) {

			result = true;
		}

		return result;

	}

	/**
	 * Checks if string has spaces
	 * 
	 * @param value
	 *            the string field to be checked
	 * @return true if there is any embedded space, false otherwise
	 */
	public static boolean hasEmbeddedSpace(String value) {

		boolean result = false;

		if (value != null) {
			// Leading and trailing spaces are trimmed first, so " ab " gives false and "a b" gives
			// true. Tabs are not checked.
			int index = value.trim().indexOf(" ");
			if (index != -1) {
				result = true;
			}
		}

		return result;

	}

	/**
	 * Checks if string is valid DB2 user:
	 * 
	 * Not blank and at most 30 characters.
	 * 
	 * Not one of the reserved words USERS, ADMINS, GUESTS, PUBLIC and LOCAL,
	 * and not beginning with IBM, SYS or SQL.
	 * 
	 * None of the characters & * + = \ / [ ] ' " ? : ; ,
	 * 
	 * @param user
	 *            the string field to be checked
	 * @return true if a valid DB2 user, false otherwise
	 */
	public static boolean isValidDb2User(String user) {

		boolean result = false;
		// 30 char limit

		if ((!isBlank(user)) && (user.length() <= 30)) {

			// Check for reserve words
			if (user.equals("USERS") || // USERS
					(user.equals("ADMINS")) || // ADMINS
					(user.equals("GUESTS")) || // GUESTS
					(user.equals("PUBLIC")) || // PUBLIC
					(user.equals("LOCAL")) || // LOCAL
					(user.startsWith("IBM")) || // IBM
					(user.startsWith("SYS")) || // SYS
					(user.startsWith("SQL"))) { // SQL
				result = false;
			} else {
				if ((user.indexOf("&") == -1) && (user.indexOf("*") == -1) && (user.indexOf("+") == -1)
						&& (user.indexOf("=") == -1) && (user.indexOf("\\") == -1) && (user.indexOf("/") == -1)
						&& (user.indexOf("[") == -1) && (user.indexOf("]") == -1) && (user.indexOf("'") == -1)
						&& (user.indexOf("\"") == -1) && (user.indexOf("?") == -1)
						&& (user.indexOf(":") == -1) && (user.indexOf(";") == -1)
						&& (user.indexOf(",") == -1)) {

					result = true;
				} else {
					result = false;
				}
			}

		}

		return result;

	}

	/**
	 * Checks if string is valid DB2 password
	 * 
	 * 
	 * @param password
	 *            the string field to be checked
	 * @return true if a valid DB2 password, false otherwise
	 */
	public static boolean isValidDb2Password(String password) {

		boolean result = false;
		// 8 char limit

		if ((password != null) && (!isBlank(password)) && (password.length() <= 8)) {
			result = true;
		}

		return result;

	}

	/**
	 * Checks if string is valid ORACLE user. Validates length only (at most
	 * 20 characters).
	 * 
	 * @param user
	 *            the string field to be checked
	 * @return true if a valid Oracle user, false otherwise
	 */
	public static boolean isValidOracleUser(String user) {

		boolean result = false;
		// 20 char limit

		if ((user != null) && (!isBlank(user)) && (user.length() <= 20)) {
			result = true;
		}
		return result;

	}

	/**
	 * Checks if string is valid SQL SERVER user (not blank)
	 * 
	 * @param user
	 *            the string field to be checked
	 * @return true if not blank is a valid SQL Server user, false otherwise
	 */
	public static boolean isValidSqlSvrUser(String user) {

		boolean result = false;
		if ((user != null) && (!isBlank(user))) {
			result = true;
		}

		return result;
	}

	/**
	 * Checks if string is valid email (contains an "@").
	 * 
	 * @param email
	 *            the string field to be checked
	 * @return true if a valid email, false otherwise
	 */
	public static boolean isValidEmail(String email) {

		boolean result = false;

		// Only the presence of "@" is checked, so "@" alone passes.
		if ((email != null) && (email.indexOf("@") != -1)) {
			result = true;
		}

		return result;
	}

	/**
	 * Checks if hostname is resolvable
	 * 
	 * @param hostname
	 *            the host to resolve
	 * @return true if the host can be resolved, false otherwise
	 */
	public static boolean isHostResolvable(String hostname) {

		final String methodName = "isHostResolvable";
		boolean result = true;

		traceLogger.entering(CLASS_NAME, methodName, hostname);

		if (hostname == null) {
			return false;
		} else {

			InetAddress address = null;

			try {
				// Do the lookup
				address = InetAddress.getByName(hostname);
				traceLogger.log(Level.INFO, "install", hostname + " resolved to " + address.toString());
			} catch (UnknownHostException e) {
				result = false;
			} catch (SecurityException e) {
				result = false;
				traceLogger.log(Level.INFO, "install", "SecurityException");
			}
		}

		traceLogger.exiting(CLASS_NAME, methodName, result);

		return result;
	}

	/**
	 * Checks if hostname is reachable
	 * 
	 * @param hostname
	 *            the host to reach
	 * @param timeout
	 *            the time in milliseconds before the attempt is aborted
	 * 
	 * @return true if the host is reachable, false otherwise
	 */
	public static boolean isHostReachable(String hostname, int timeout) {

		final String methodName = "isHostReachable";
		boolean result = true;

		traceLogger.entering(CLASS_NAME, methodName, new Object[] { hostname, timeout });

		InetAddress address = null;

		try {
			// Do the lookup
			address = InetAddress.getByName(hostname);
		} catch (UnknownHostException e) {
			result = false;
			traceLogger.log(Level.INFO, "install", "UnknownHostException");
		} catch (SecurityException e) {
			result = false;
			traceLogger.log(Level.INFO, "install", "SecurityException");
		}

		// Only reached after a successful lookup, so address is non-null here.
		if (result) {

			try {
				// isReachable may use ICMP or a TCP echo attempt, so a host that blocks both
				// reports false even when it is up. A negative timeout throws
				// IllegalArgumentException, which is caught below.
				result = address.isReachable(timeout);
				if (!result) {
					traceLogger.log(Level.INFO, "install", "isReachable timed out");
				}
			} catch (IOException e) {
				result = false;
				traceLogger.log(Level.INFO, "install", "IOException");
			} catch (IllegalArgumentException e) {
				result = false;
				traceLogger.log(Level.INFO, "install", "IllegalArgumentException");
			} catch (Exception e) {
				result = false;
				traceLogger.log(Level.INFO, "install", "Some other Exception");
			}

		}

		return result;
	}

	/**
	 * 
	 * 
	 * Tries to bind a port, will succeed if port is not being used.
	 * 
	 * @param port
	 *            the port to try
	 * @return true if port is listening (cant bind) or it cant determine,
	 *         false if port is not listening (i.e. it was binded)
	 */
	public static boolean isPortListening(String port) {

		final String methodName = "isPortListening";
		// Any bind failure, including a permission refusal, counts as listening. Only a successful
		// bind returns false.
		boolean result = false; // Assume not listning or cant dertermine

		if (port == null) {
			return false;
		} else {

			ServerSocket sock = null;

			try {

				// Do the lookup
				int iPort = Integer.parseInt(port);

				// Try to bind...
				try {
					// Port 0 binds an ephemeral port and always succeeds, so it reports not
					// listening. A port outside 0 to 65535 makes the constructor throw
					// IllegalArgumentException, which neither handler here catches.
					sock = new ServerSocket(iPort);

					// Port is not listening becauase it was able to bind
					// result is default false

				} catch (IOException ioe) {
					traceLogger.log(Level.INFO, "install", "IOException");
					ioe.printStackTrace();

					// Was already binded or found a problem...
					result = true;

				} catch (SecurityException ioe) {
					traceLogger.log(Level.INFO, "install", "SecurityException");
					ioe.printStackTrace();

					// Somehow cant determine the status of the port...
					// (Still better safe than sorry)
					result = true;
				} finally {

					// Closed in finally so the probe never keeps holding the port it just found
					// free.
					try {
						// Release if possible
						if (sock != null)
							sock.close();
					} catch (Exception ie) {
						// Ignore
					}

				} // Try to bind

			} catch (NumberFormatException nfe) {
				// Ignore here...

			} // Valid port

		}

		return result;
	} // Method

	/**
	 * 
	 * Tries to connect to a port on the host, will succeed if something is
	 * listening on it. Use if you have already resolve the host.
	 * 
	 * @param port
	 *            the port to try
	 * 
	 * @param hostname
	 *            the host to connect to
	 * 
	 * @return true if port is listening, false if port is not listening
	 */
	public static boolean isPortListening(String port, String hostname) {

		final String methodName = "isPortListening";
		boolean result = false; // Assume not listning or cant dertermine

		traceLogger.entering(CLASS_NAME, methodName, new Object[] { port, hostname });

		if (port == null) {
			return false; // Port not valid, we are not listening
		} else {

			if (hostname == null) {
				return false; // Host not valid, we are not listening
			} else {
				int iPort = 0;
				Socket sock = null;

				try {
					// Do the lookup
					iPort = Integer.parseInt(port);

					// Try to connect...
					try {

						// Results in a DNS call (but takes too long if port not
						// in use)
						sock = new Socket(hostname, iPort);
						// Any accepted connection counts as listening. Refused connections,
						// unreachable hosts and unresolvable names all raise IOException, which
						// leaves false.
						result = true;

					} catch (IOException ioe) {
						// if ioe is thrown it means we are not using the port
						// result = false; default

					} finally {

						try {
							// Release if possible
							if (sock != null)
								sock.close();
						} catch (Exception ie) {
							traceLogger.log(Level.SEVERE, "install", "Exception during close");
						}

					} // Try to connect

				} catch (NumberFormatException nfe) {
					traceLogger.log(Level.SEVERE, "install", "Port number " + port + " is not an integer.");
				}

			} // Host not null

		} // Port not null

		traceLogger.exiting(CLASS_NAME, methodName, result);

		return result;
	}

	/**
	 * Generates an array representing a range of default ports to try.
	 * 
	 * @param testPort
	 *            port to test
	 * 
	 * @return an int[] array of ports to test, or null if testPort is not an
	 *         integer
	 */
	public static int[] portGenerator(String testPort) {

		int port;
		int[] portList = new int[TOTAL_PORT];

		try {

			// A null or non-numeric testPort returns null instead of the array.
			port = Integer.parseInt(testPort);
			// Probes a fixed set of offsets in this order. For example, 16300 gives 16300, 16305,
			// 16301, 16306, 16302, 16303, 16311, 16313, 16312, 16310 and 16308, so offsets 4, 7
			// and 9 are never probed.
			portList[0] = port;
			portList[1] = port + 5;
			portList[2] = port + 1;
			portList[3] = port + 6;
			portList[4] = port + 2;
			portList[5] = port + 3;
			portList[6] = port + 11;
			portList[7] = port + 13;
			portList[8] = port + 12;
			portList[9] = port + 10;
			portList[10] = port + 8;

			return portList;
		} catch (NumberFormatException nfe) {
			return null;
		}
	}

	/**
	 * 
	 * Checks that the host is not blank, can be resolved and is reachable
	 * 
	 * @param host
	 *            hostname or IP address (if outside DNS domain)
	 * 
	 * @param debug
	 *            if true will log to System.out
	 * 
	 * @return true if the host is valid, false otherwise
	 */
	public static boolean validateHost(String host, boolean debug) {

		boolean goodHost = false;
		String message = null;

		// Checks run in order and stop at the first failure. A blank host never reaches DNS, and
		// reachability is only tried after resolution succeeds.
		if (isBlank(host)) {
			message = "Host is blank";
		}

		else if (!isHostResolvable(host)) {
			message = "Host cannot be resolved";
		}

		else if (!isHostReachable(host, HOST_REACH_TIMEOUT)) {
			message = "Host is not reachable";
		}

		else {
			goodHost = true; // valid host!
		}

		if ((message != null) & debug) {
			System.out.println(message);
		}

		return goodHost;
	} // Method

	/**
	 * 
	 * Checks whether a port on the host is in use
	 * 
	 * @param host
	 *            hostname or IP address (if outside DNS domain)
	 * 
	 * @param port
	 *            the port to try
	 * 
	 * @param debug
	 *            if true will log to System.out
	 * 
	 * @return true if port is listening or it can't determine it, false if
	 *         port is not listening
	 */
	public static boolean validatePort(String host, String port, boolean debug) {

		// Starts as true, so a malformed port or an invalid or unreachable host is reported as in
		// use. Only a confirmed failed connect returns false.
		boolean portInUse = true; // true unless the port is found not listening
		String message = null;

		if (isBlank(port)) {
			message = "Port is blank";
		}

		else if (!isInteger(port)) {
			message = "Port is not an integer";
		}

		else if (!isValidPortRange(port)) {
			message = "Port is not in a valid range";
		}

		else // check host
		{
			// Runs for every port checked, so each call repeats resolution and the reachability
			// probe, which can take up to HOST_REACH_TIMEOUT each time.
			if (validateHost(host, debug)) {
				if (isPortListening(port, host) == false) {
					message = "Port is not listening...";
					portInUse = false; // port is free
				}
			}

		}

		if ((message != null) && (debug)) {
			System.out.println(message);
		}

		return portInUse;
	} // Method

	/**
	 * 
	 * Tries to bind a port, will succeed if port is not being used
	 * 
	 * @param port
	 *            the port to try
	 * 
	 * @param debug
	 *            if true will log to System.out
	 * 
	 * @return true if port is listening (can't bind) or it can't determine it,
	 *         false if it was binded [true is bad]
	 */
	public static boolean validatePort(String port, boolean debug) {

		// True means the port could not be bound, or its state could not be determined.
		boolean portInUse = true; // true unless the port could be bound
		String message = null;

		if (isBlank(port)) {
			message = "Port is blank";
		}

		else if (!isInteger(port)) {
			message = "Port is not an integer";
		}

		else if (!isValidPortRange(port)) {
			message = "Port is not in a valid range";
		}

		// Sanity checks done...now lets try to bind the port
		else if (isPortListening(port) == false) {
			message = "Port is not listening...";
			portInUse = false; // port was binded!
		}

		if ((message != null) && (debug)) {
			System.out.println(message);
		}

		return portInUse;
	} // Method

	/**
	 * Checks an array of ports starting at a designated port
	 * 
	 * @param port
	 *            the initial port to try
	 * 
	 * @return boolean true if ports are not in use, otherwise false
	 */
	public static boolean validatePortRange(String host, String port, boolean debug) {

		int count = 0;
		boolean result = false;

		int[] portList = portGenerator(port);
		if (portList == null) {
			return false;
		}

		// Result is true only when every generated port reports free. A single busy port fails the
		// whole set.
		for (int j = 0; j < portList.length; j++) {
			if (debug) {
				System.out.println("Port:" + portList[j]);
			}
			boolean test = validatePort(host, Integer.toString(portList[j]), debug);
			if (!test) {
				count++;
			}
		}

		if (count == TOTAL_PORT) {
			result = true;
		}

		return result;
	}

	/**
	 * Checks an array of ports starting at a designated port
	 * 
	 * @param port
	 *            the initial port to try
	 * 
	 * @return boolean true if ports are not in use, otherwise false
	 */
	public static boolean validatePortRange(String port, boolean debug) {

		int count = 0;
		boolean result = false;

		int[] portList = portGenerator(port);
		if (portList == null) {
			return false;
		}

		for (int j = 0; j < portList.length; j++) {
			if (debug) {
				System.out.println("Port:" + portList[j]);
			}
			boolean test = validatePort(Integer.toString(portList[j]), debug);
			if (!test) {
				count++;
			}
		}

		if (count == TOTAL_PORT) {
			result = true;
		}

		return result;
	}

	/**
	 * Gets the host - on Linux runs hostname, elsewhere uses the name of the
	 * local address
	 * 
	 * @return unqualified host
	 */
	public static String getHost() {

		String os = System.getProperty("os.name");
		RunExecHelper reHelp = new RunExecHelper();
		String hostName = null;

		try {
			// os.name is compared exactly, so every other system, including other Unix variants,
			// takes the InetAddress branch.
			if (os.equals("Linux")) {
				RunExecResult reResult = reHelp.runOneExecCmd("hostname", false, false);
				// Trimmed to drop the trailing newline that the command prints.
				hostName = reResult.stdOut.trim();
			} else {
				// Does a reverse lookup of the local address and lowercases the result. The Linux
				// branch output is not lowercased.
				hostName = InetAddress.getByName(InetAddress.getLocalHost().getHostAddress()).getHostName()
						.toLowerCase();
			}
		} catch (Exception e) {
			// Any failure, including a null os.name, falls back to "localhost".
			hostName = "localhost";
		}

		return hostName;
	}

	/**
	 * Gets the host - on Linux runs hostname -f, elsewhere uses the name of
	 * the local address
	 * 
	 * @return FullyQualifiedName from TcpIp settings
	 */
	public static String getFullyQualifiedHost() {

		String os = System.getProperty("os.name");
		RunExecHelper reHelp = new RunExecHelper();
		String hostName = null;

		try {
			if (os.equals("Linux")) {
				RunExecResult reResult = reHelp.runOneExecCmd("hostname -f", false, false);
				hostName = reResult.stdOut.trim();
			} else {
				hostName = InetAddress.getByName(InetAddress.getLocalHost().getHostAddress()).getHostName()
						.toLowerCase();
			}
		} catch (Exception e) {
			hostName = "localhost";
		}

		return hostName;
	}

	/**
	 * Tests whether one of the port ranges starting at port, port + 30 and
	 * port + 50 is free
	 * 
	 * @param host
	 * @param port
	 * 
	 * @return true if a free port range was found
	 * 
	 */
	public static boolean testPortHelper(String host, String port) {

		int port1 = 0;
		int port2 = 0;
		int port3 = 0;
		int n = 0;

		if ((host == null) || (port == null)) {
			return false;
		}

		boolean result = false;

		int[] portArray = new int[3];

		try {
			n = Integer.parseInt(port);
			port1 = n;
			// Three candidate bases. For example, 16300 gives 16300, 16330 and 16350, and each
			// base covers offsets 0 to 13 through portGenerator: 16300 to 16313, 16330 to 16343
			// and 16350 to 16363.
			port2 = port1 + 30;
			port3 = port1 + 50;

			portArray[0] = port1;
			portArray[1] = port2;
			portArray[2] = port3;
		}

		catch (NumberFormatException e) {
			e.printStackTrace();
			return false;
		}

		for (int i = 0; i < portArray.length; i++) {
			// Stops at the first base whose whole set is free. Debug is passed as true, so every
			// probed port is printed.
			result = validatePortRange(host, Integer.toString(portArray[i]), true);
			if (result == true) {
				break;
			}
		}
		return result;

	}

	/**
	 * Adds quotes around String str if not existing yet
	 * 
	 * @param inputStr
	 * 
	 * @return string with quotes around
	 * 
	 */
	public static String addQuotesAround(String inputStr) {

		if (inputStr == null) {
			return null;
		}

		String str = null;

		System.out.println("orig=" + inputStr);

		// A single-character input consisting only of a double quote both starts and ends with a
		// quote, so it is returned unchanged. An empty string gets both quotes added.
		if (((!inputStr.startsWith("\"")) && (inputStr.endsWith("\"")))) // Front
																			// quote
																			// missing
		{
			str = "\"" + inputStr;
		} else if (((inputStr.startsWith("\"")) && !(inputStr.endsWith("\""))))// Back
																				// quote
																				// missing
		{
			str = inputStr + "\"";
		} else if (((!inputStr.startsWith("\"")) && (!inputStr.endsWith("\"")))) // Both
																					// missing
		{
			str = "\"" + inputStr + "\"";
		} else // Both are there
		{
			str = inputStr;

		}

		return str;

	}

	/**
	 * Removes quotes from a string
	 * 
	 * @param q
	 * 
	 * @return string with no quotes
	 * 
	 */
	public static String removeQuotesAround(String q) {

		if (q == null) {
			return null;
		}

		// Every double quote is removed, including interior ones, not only the outer pair.
		if (q.equals("")) {
			return q;
		} else
			return q.replaceAll("\"", "");
	}

	public static boolean ObjectServerNameValid(String oName) {

		// Null and empty names are accepted, so presence has to be checked separately by the
		// caller.
		if (oName == null)
			return true;
		else if (oName.equals(""))
			return true;
		else {

			// At most 11 characters. For example, "ABC_1" passes, while "abc" and "1ABC" fail.
			if (oName.length() > 11)
				return false;
			else { // String must start with an uppercase letter and contain
					// only uppercase letters, digits and underscore

				String regExp = "[A-Z][A-Z\\d\\_]*";

				// matches() requires the whole string to fit the pattern, not just a prefix.
				boolean check = oName.matches(regExp);

				if (!check) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Main.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {

		String port = "16300";
		String host = "testhost.example";
	}

} // Class
