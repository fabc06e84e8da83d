/*
 * Exports the users and groups returned by "*" listings from an admin context into a text file
 * with a [Persons] section and a [SourceGroup] section. main reads the command-line arguments,
 * optionally takes the password from standard input, finds a properties file in the given
 * configuration directory and opens a PDContext with it. It then walks the users and groups
 * through that context and appends each formatted line to the output file through writeUtfString.
 * Failures print a [FAILURE] line to standard output and exit with status 1.
 */
package com.ibm.tcim.cea.gensub.tamuis.java;

import com.tivoli.pd.jadmin.PDAdmin;
import com.tivoli.pd.jadmin.PDGroup;
import com.tivoli.pd.jadmin.PDUser;
import com.tivoli.pd.jutil.PDContext;
import com.tivoli.pd.jutil.PDException;
import com.tivoli.pd.jutil.PDMessages;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Locale;

public class gettamgroups {

	public static void main(String[] args) throws MalformedURLException, IOException {

		String userId;
		String passwd;
		String pdconfig;

		// Five arguments are required, in this order: output file path, user id, password,
		// configuration directory and the standard-input flag; with fewer, the program exits with
		// status 1.
		if (args == null || 5 > args.length) {
			System.out.println("[FAILURE] TAM UIS - Missed arguments!");
			System.exit(1);
		}

		String unl = args[0];
		userId = args[1];
		passwd = args[2];
		pdconfig = args[3];
		String fromStdIn = args[4];

		PDMessages messages = new PDMessages();

		try {

			// Only the exact string "yes" makes the first line of standard input replace args[2]
			// as the password.
			if ("yes".equals(fromStdIn)) {
				BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
				passwd = input.readLine();
				if (passwd == null) {
					System.out.println("[FAILURE] TAM UIS - Password not available on standard input!");
					System.exit(1);
				}
			}

			PDAdmin.initialize("gettamoslogs", messages);

			// load the default Java Locale.
			Locale loc = Locale.getDefault();

			// set up the PDContext
			URL url;
			String config = "";

			// pdperm.properties wins over PD.properties; if neither exists, config stays empty,
			// new URL("") throws MalformedURLException, and the catch below exits with status 1.
			if (new File(pdconfig + "/pdperm.properties").exists()) {
				config += "file:///" + pdconfig + "/pdperm.properties";
			} else if (new File(pdconfig + "/PD.properties").exists()) {
				config += "file:///" + pdconfig + "/PD.properties";
			} else {
				System.out.println("[FAILURE] TAM UIS - PD configuration file is not available");
			}

			url = new URL(config);
			PDContext oCtx = new PDContext(loc, userId, passwd.toCharArray(), url);

			writeUtfString(unl, "[Persons]\n");
			// Each user is written as its quoted first name, last name and a literal "0", followed
			// by a brace block that matches the user's logon name.
			for (Iterator iterator = PDUser.listUsers(oCtx, "*", 0, false, messages).iterator(); iterator.hasNext();) {
				Object oElement = iterator.next();
				PDUser pduser = new PDUser(oCtx, oElement.toString(), messages);
				String fname = pduser.getFirstName();
				String lname = pduser.getLastName();
				writeUtfString(unl, "\"" + fname + "\"" + " " + "\"" + lname + "\"" + " " + "\"" + "0" + "\"" + "\n");
				writeUtfString(unl, "{" + "\n");
				writeUtfString(unl, "  match logonname " + "\"" + oElement.toString() + "\"" + "\n");
				writeUtfString(unl, "}" + "\n");
			}

			/* Groups with their member logon names */
			writeUtfString(unl, "[SourceGroup]\n");
			// Each group name is written quoted, followed by one brace block per member logon
			// name.
			for (Iterator iterator = PDGroup.listGroups(oCtx, "*", 0, false, messages).iterator(); iterator.hasNext();) {
				Object oElement = iterator.next();

				writeUtfString(unl, "\"" + oElement.toString() + "\"" + "\n");

				PDGroup pdgr = new PDGroup(oCtx, oElement.toString(), messages);
				for (Iterator iterator2 = pdgr.getMembers().iterator(); iterator2.hasNext();) {
					Object oElement2 = iterator2.next();
					writeUtfString(unl, "{" + "\n");
					writeUtfString(unl, "  match logonname " + "\"" + oElement2.toString() + "\"" + "\n");				
					writeUtfString(unl, "}" + "\n");
				}
			}

			PDAdmin.shutdown(messages);

		} catch (PDException e) {
			System.out.println("[FAILURE] TAM UIS - PDException occured: ");
			System.out.println(e.toString());
			System.exit(1);
		} catch (MalformedURLException e) {
			System.out.println("[FAILURE] TAM UIS - MalformedURLException occured: ");
			System.out.println(e.toString());
			System.exit(1);
		} catch (IOException e) {
			System.out.println("[FAILURE] TAM UIS - IOException occured: ");
			System.out.println(e.toString());
			System.exit(1);
		}
	}

	/**
	 * Every call reopens the file at path args in append mode, so earlier file content is kept and
	 * each string is flushed by close before the next call; an IOException prints its message and
	 * exits with status 1.
	 */
	public static void writeUtfString(final String args, final String s) {
		try {
			final BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(args, true), "UTF-8"));
			out.write(s);
			out.close();
		} catch (final IOException e) {
			System.out.println(e.getMessage());
			Runtime.getRuntime().exit(1);
		}
	}
}
