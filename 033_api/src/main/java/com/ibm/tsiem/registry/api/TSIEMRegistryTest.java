/*
 * Runs an interactive console loop against a registry built by TSIEMRegistryFactory from system
 * properties, reading one command name per line from standard input and passing control to one of
 * four helper methods. Each helper reads any further input from the same shared reader, calls one
 * ITSIEMRegistry operation and prints either the result or the localized message of a
 * TSIEMRegistryException. A failing registry call therefore returns control to the loop rather
 * than ending it. The loop ends on "quit" or at the end of input.
 */
package com.ibm.tsiem.registry.api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class TSIEMRegistryTest {

	/**
	 * One reader wraps System.in for the whole run, and the main loop and the helpers take turns
	 * on it, so each prompt consumes the next input line.
	 */
	private static final BufferedReader stdin = new BufferedReader(
			new InputStreamReader(System.in));

	private static void getAllServers(ITSIEMRegistry registry) {
		try {
			List<TSIEMServer> serverList = registry.getAllTSIEMServers();

			// The heading is printed only for a non-null list, so a null result prints nothing at
			// all.
			if (serverList != null) {
				System.out.println("List of TSIEM Servers: ");

				for (TSIEMServer server : serverList) {
					System.out.println("id:" + server.getId() + ", name: "
							+ server.getName() + ", description: "
							+ server.getDescription() + ", type: "
							+ server.getType().name() + ", url: "
							+ server.getUrl() + " capabilities: "
							+ server.getCapabilities());
				}
			}
		} catch (TSIEMRegistryException e) {
			System.out.println(e.getLocalizedMessage());
		}
	}

	private static void registerServer(ITSIEMRegistry registry) {
		BufferedReader br = null;

		try {
			System.out.println("Enter the name of the server: ");
			br = stdin;
			String name = br.readLine();
			// The URL is not read from input: the typed name becomes the host between a fixed
			// scheme, domain, port and console path.
			String url = "http://" + name + ".corp.example:9043/ibm/console";
			System.out.println("Enter the description of the server: ");
			br = stdin;
			String description = br.readLine();
			// Every server registered here gets the same two capabilities; only the name and
			// description come from input.
			List<String> capabilities = new ArrayList<String>();
			capabilities.add("LMBase");
			capabilities.add("Standard Server");
			TSIEMServer newServer = registry
					.registerTSIEMServer(name, description,
							TSIEMServerType.TSIEM, url, capabilities);
			System.out.println("New server is: " + newServer.toString());
		} catch (IOException e) {
			System.out.println(e.getLocalizedMessage());
		} catch (TSIEMRegistryException e) {
			System.out.println(e.getLocalizedMessage());
		}
	}

	private static void unregisterServer(ITSIEMRegistry registry) {
		BufferedReader br = null;

		try {
			System.out.println("Enter the name of the server: ");
			br = stdin;
			String name = br.readLine();
			registry.unregisterTSIEMServer(name);
		} catch (IOException e) {
			System.out.println(e.getLocalizedMessage());
		} catch (TSIEMRegistryException e) {
			System.out.println(e.getLocalizedMessage());
		}
	}

	private static void updateServer(ITSIEMRegistry registry) {
		BufferedReader br = null;
		String description = null;
		List<String> capabilities = null;

		try {
			System.out.println("Enter the name of the server: ");
			br = stdin;
			String name = br.readLine();
			System.out.println("Enter the new description: ");
			br = stdin;
			description = br.readLine();
			// readLine returns null at the end of input, and in that case no update is sent.
			if (description == null)
				return;
			// An empty line is passed on as a null description, not as an empty string.
			if (description.length() == 0)
				description = null;
			System.out.println("Enter the new capabilities separated by commas: ");
			br = stdin;
			String cstr = br.readLine();
			if (cstr == null)
				return;
			// Splitting keeps spaces and inner empty entries, so "a, b" gives "a" and " b", and an
			// empty line gives a list holding one empty string.
			String[] carray = cstr.split(",");
			capabilities = java.util.Arrays.asList(carray);			
			registry.updateTSIEMServer(name, description, capabilities);
		} catch (IOException e) {
			System.out.println(e.getLocalizedMessage());
		} catch (TSIEMRegistryException e) {
			System.out.println(e.getLocalizedMessage());
		}
	}

	public static void main(String[] args) {
		String testcase = null;

		try {
			// The registry and its client settings may be given as system properties
			// registry.host, registry.port, registry.user, registry.password, registry.jaas and
			// registry.ssl; the values below are the defaults.
			ITSIEMRegistry registry = TSIEMRegistryFactory.create(
					System.getProperty("registry.host", "registry.corp.example"),
					Integer.getInteger("registry.port", 16311).intValue(),
					System.getProperty("registry.user", "cifowner"),
					System.getProperty("registry.password", "<password>"),
					System.getProperty("registry.jaas", "D:\\tmp\\wsjaas_client.conf"),
					System.getProperty("registry.ssl", "D:\\tmp\\ssl.client.props"));

			while (true) {
				System.out.println();
				System.out.println("Select the test case to run or quit to exit: ");
				testcase = stdin.readLine();
				System.out.println("Executing test" + testcase + "()...");
				// A null line ends the loop just as "quit" does, and command names are matched
				// ignoring case.
				if (testcase == null || testcase.equalsIgnoreCase("quit"))
					break;
				else if (testcase.equalsIgnoreCase("getAllTSIEMServers"))
					getAllServers(registry);
				else if (testcase.equalsIgnoreCase("registerTSIEMServer"))
					registerServer(registry);
				else if (testcase.equalsIgnoreCase("unregisterTSIEMServer"))
					unregisterServer(registry);
				else if (testcase.equalsIgnoreCase("updateTSIEMServer"))
					updateServer(registry);
				else
					System.out.println("Invalid test case...");
			}
		} catch (TSIEMRegistryException e) {
			// The helpers catch their own registry errors, so only creating the registry can end
			// up here; main then returns normally.
			System.out.println(e.getLocalizedMessage());
		} catch (IOException e) {
			System.out.println(e.getMessage());
			// A read failure on standard input ends the process with status 1.
			System.exit(1);
		}

	}
}
