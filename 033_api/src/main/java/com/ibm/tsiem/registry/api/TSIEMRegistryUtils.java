/*
 * Command-line tool that carries out exactly one registry action, chosen by flags: list, register,
 * de-register or update a server. main first calls parseCommandLine, which collects each
 * recognized flag and its value into a map. It then calls verifyCommandLine, which checks the
 * combination, applies defaults and copies the values into static fields that the action methods
 * read, so both calls must finish before any action runs. Every error path goes through exit,
 * which prints a message or the usage text and ends the process, so no failed step returns to its
 * caller.
 */
package com.ibm.tsiem.registry.api;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TSIEMRegistryUtils { 
	// Arguments accepted by the application
	private final static String PAR_LISTALLSERVERS = "-list";
	private final static String PAR_REGISTERSERVER = "-reg";
	private final static String PAR_DEREGISTERSERVER = "-dereg";
	private final static String PAR_UPDATESERVER = "-upd";
	private final static String PAR_USER = "-user";
	private final static String PAR_PASSWORD = "-pwd";
	private final static String PAR_SVR_HOSTNAME = "-host";
	private final static String PAR_SVR_PORT = "-port";
	private final static String PAR_CAPABILITIES = "-cap";
	private final static String PAR_DESCRIPTION = "-desc";
	
	// Argument strings for printing help
	private final static String PAR_HELP1 = "-h";
	private final static String PAR_HELP2 = "-help";
	private final static String PAR_HELP3 = "-?";
	
	/**
	 * Fully qualified class name, used only in the usage text.
	 */
	private final static String STR_CLASSNAME = TSIEMRegistryUtils.class.getName();
		
	// Return values
	private final static int ERR_ARG = -1;
	/**
	 * Each code becomes the process status through exit; ERR_HLP also makes exit print the usage
	 * text instead of an error line.
	 */
	private final static int ERR_RUN = -2;
	private final static int ERR_HLP = -4;
	
	// Control values - given on the command line
	private static boolean s_listServers = false;
	/**
	 * Set only by verifyCommandLine, and once it returns, exactly one of these four is true.
	 */
	private static boolean s_registerServer = false;
	private static boolean s_deregisterServer = false;
	private static boolean s_updateServer = false;
	
	/**
	 * These are filled in by verifyCommandLine, except d_url and d_serverType, which main sets; a
	 * value the chosen action does not use keeps its default, for example d_svrport stays 0 for
	 * anything but -reg.
	 */
	public static String d_username;
	public static String d_password;
	public static String d_svrhostname;
	public static int d_svrport;
	public static String d_url;
	public static String d_description;
	public static TSIEMServerType d_serverType;
	public static List<String> l_capabilities;
	
	/**
	 * Maps each flag seen to its value, which is empty for the action flags; addArgument rejects a
	 * second occurrence, so each key holds the only value given.
	 */
	private static Map<String, String> s_hArgs = new HashMap<String, String>(4);

	public static void getAllServers(ITSIEMRegistry registry)
	{
		try {
			List<TSIEMServer> serverList = registry.getAllTSIEMServers();
			
			// A null list is reported as "no servers registered", while an empty list prints just
			// the heading.
			if (serverList != null) {
				System.out.println("List of TSIEM Servers: ");
				
				for (TSIEMServer server : serverList) {
					System.out.println("id:" + server.getId() + ", name: " + server.getName() + ", description: " + 
							server.getDescription() + ", type: " + 
							server.getType().name() + ", url: " +
							server.getUrl() + " capabilities: " + server.getCapabilities());
				}
			}
			else {
				System.out.println("There are no servers registered in the TSIEM Registry.");
			}
		} catch (TSIEMRegistryException e) {
			// A failed registry call prints the error and ends the process with ERR_RUN, as in the
			// other action methods.
			exit(ERR_RUN, e.getLocalizedMessage());
		}
	}
	
	private static void registerServer(ITSIEMRegistry registry)
	{
		try{
			// The server is registered under the -host name (after any localhost replacement),
			// with the URL built in main and the capabilities from -cap, which default to one
			// empty entry.
			registry.registerTSIEMServer(d_svrhostname, d_description, TSIEMServerType.TSIEM, d_url, l_capabilities);
		} catch (TSIEMRegistryException e) {
			exit(ERR_RUN, e.getLocalizedMessage());
		}
	}
	
	private static void unregisterServer(ITSIEMRegistry registry)
	{
		try{
			registry.unregisterTSIEMServer(d_svrhostname);
		} catch (TSIEMRegistryException e) {
			exit(ERR_RUN, e.getLocalizedMessage());
		}
	}
	
	private static void updateServer(ITSIEMRegistry registry)
	{
		try{
			// When -desc or -cap was omitted, the defaults from verifyCommandLine are sent in
			// their place: an empty string and a one-element list holding "".
			registry.updateTSIEMServer(d_svrhostname, d_description, l_capabilities);
		} catch (TSIEMRegistryException e) {
			exit(ERR_RUN, e.getLocalizedMessage());
		}
	}
	
	public static void main(String[] args) {
		String testcase = null;
		
		// verifyCommandLine reads only the map that parseCommandLine fills, so this order is
		// required; either call may end the process.
		parseCommandLine(args);
		verifyCommandLine();
				
		// The url is composed from hostname and port instead of being specified by the user
		try {
			d_url = "https://"+d_svrhostname+":"+d_svrport+"/ibm/console";
			d_serverType = TSIEMServerType.TSIEM;
			
			// Some info while running the application
			System.out.println("------------------------------------------------------------------------------");
			System.out.println("Run with the following settings :");
			System.out.print("* ACTION: "); 
			if (s_listServers) System.out.println("List all servers");
			if (s_registerServer) System.out.println("Register a server");
			if (s_deregisterServer) System.out.println("De-register a server");
			if (s_updateServer) System.out.println("Update a server entry");
			System.out.println("");
			System.out.println("* REGISTRY CONNECTION DATA:");
			System.out.println("- Username     : " + d_username);
			System.out.println("- Password     : ****");			
			// The server block is skipped for -list; l_capabilities is never null here, because
			// verifyCommandLine assigns it on every path that returns.
			if (!s_listServers){
				System.out.println("");
				System.out.println("* SERVER INFORMATION:");
				System.out.println("  - Server hostname: " + d_svrhostname);
				System.out.println("  - Server port    : " + d_svrport);
				System.out.println("  - URL to server  : " + d_url);
				System.out.println("- Capabilities : " + l_capabilities.toString());
				System.out.println("- Description  : " + d_description);
			}
			System.out.println("------------------------------------------------------------------------------");
			System.out.println("");

			ITSIEMRegistry registry = TSIEMRegistryFactory.create(d_username, d_password);
			
			// Exactly one flag is true at this point, so the chain runs a single action.
			if (s_listServers) getAllServers(registry);
			else if (s_registerServer) registerServer(registry);
			else if (s_deregisterServer) unregisterServer(registry);
			else if (s_updateServer) updateServer(registry);
				
		} catch (TSIEMRegistryException e) {
			exit(ERR_RUN, e.getLocalizedMessage());
		}
	}
	
	
	// Helper method that adds a parameter to the list of parameters
	private static void addArgument(String arg, String value){		
	   // A repeated flag ends the process with ERR_ARG instead of overwriting the first value, so
	   // "-user a -user b" is rejected.
	   if (s_hArgs.containsKey(arg)) {
	       exit(ERR_ARG, "Argument '"+arg+"' specified more than once on the commandline."); 
	   } 
	   else {
	       s_hArgs.put(arg, value);
	   }
	} // addArgument
	
	public static void parseCommandLine(String[] args) {	
		// Parse commandline
		try {
		    // Value flags move i past their value, so a value is not read as a flag, even one that
		    // looks like a flag: "-user -list" takes "-list" as the user name.
		    for (int i=0; i<args.length; i++){
		        if (args[i].toLowerCase().equals(PAR_LISTALLSERVERS)) {
		        	addArgument(PAR_LISTALLSERVERS,"");
		        }
		        else if (args[i].toLowerCase().equals(PAR_REGISTERSERVER)) {
		        	addArgument(PAR_REGISTERSERVER,"");
		        }
		        else if (args[i].toLowerCase().equals(PAR_DEREGISTERSERVER)) {
		        	addArgument(PAR_DEREGISTERSERVER,"");
		        }
		        else if (args[i].toLowerCase().equals(PAR_UPDATESERVER)) {
		        	addArgument(PAR_UPDATESERVER,"");
		        }
		        else if (args[i].toLowerCase().equals(PAR_USER)) {
		           // If this flag is the last argument, i now equals args.length, and the next
		           // line throws ArrayIndexOutOfBoundsException, which the catch below handles.
		           i++;
		           addArgument(PAR_USER, args[i]);
		        }
		        else if (args[i].toLowerCase().equals(PAR_PASSWORD)) {
		           i++;
		           addArgument(PAR_PASSWORD, args[i]);
		        }
		        else if (args[i].toLowerCase().equals(PAR_SVR_HOSTNAME)) {
		           i++;
		           addArgument(PAR_SVR_HOSTNAME, args[i]);
		        }
		        else if (args[i].toLowerCase().equals(PAR_SVR_PORT)) {
		           i++;
		           addArgument(PAR_SVR_PORT, args[i]);
		        }
		        else if (args[i].toLowerCase().equals(PAR_CAPABILITIES)) {
		           i++;
		           addArgument(PAR_CAPABILITIES, args[i]);
		        }
		        else if (args[i].toLowerCase().equals(PAR_DESCRIPTION)) {
		           i++;
			       addArgument(PAR_DESCRIPTION, args[i]);
		        }
		        else if (args[i].toLowerCase().equals(PAR_HELP1) 
			    	|| args[i].toLowerCase().equals(PAR_HELP2)
			    	|| args[i].toLowerCase().equals(PAR_HELP3)){
		           // Help ends the process as soon as it is reached, whatever arguments follow it.
		           exit(ERR_HLP, "");
		        } // print help
		        else {
		           // Any unrecognized token, including a stray value, ends the process with
		           // ERR_ARG.
		           exit(ERR_ARG, "INVALID ARGUMENT : "+args[i]);
		        }  // Unknown argument
		    }
		} // try array parsing
		catch (ArrayIndexOutOfBoundsException e) {
		    // An argument expecting a value was given last
		    for (int i=0; i<args.length; i++) System.out.println("args[i] = "+args[i]);
		    exit(ERR_ARG, "ArrayIndexOutOfBoundsException occured");
		} // catch
		
	    // This is reached only when every argument was accepted, so an empty args array is what
	    // leaves the map empty and brings up the usage text.
	    if (s_hArgs.isEmpty()){ 
	       exit(ERR_HLP, "No arguments given"); // No args, print help
	    }		
	}
	
	public static void verifyCommandLine(){
		// Verify (and add missing default values) the args
		// Determine which action to perform
		s_listServers = s_hArgs.containsKey(PAR_LISTALLSERVERS);
		s_registerServer = s_hArgs.containsKey(PAR_REGISTERSERVER);
		s_deregisterServer = s_hArgs.containsKey(PAR_DEREGISTERSERVER);
		s_updateServer = s_hArgs.containsKey(PAR_UPDATESERVER);
		
		// Make sure exactly one action is given
		if (!s_listServers && !s_registerServer && !s_deregisterServer && !s_updateServer){
			exit(ERR_ARG, "You have not specified an action. You must specify one and exactly one action.");
		}
		// Make sure no more than one action is given
		if ((s_listServers && s_registerServer) || (s_listServers && s_deregisterServer) || (s_listServers && s_updateServer) || 
			(s_registerServer && s_deregisterServer) || (s_registerServer && s_updateServer) || (s_deregisterServer && s_updateServer)){
			exit(ERR_ARG, "You specified more than one action. You must specify one and exactly one action.");
		}
		// Username is required in all cases
		if (s_hArgs.containsKey(PAR_USER)){
			d_username = s_hArgs.get(PAR_USER);
		}
		else {
			exit(ERR_ARG, "You must specify a user to connect to the TSIEM Registry.");
		}
		// Password is required in all cases
		if (s_hArgs.containsKey(PAR_PASSWORD)){
			d_password = s_hArgs.get(PAR_PASSWORD);
		}
		else {
			exit(ERR_ARG, "You must specify a password to connect to the TSIEM Registry.");
		}
		// Hostname is allowed in all cases except listing all servers
		if (s_hArgs.containsKey(PAR_SVR_HOSTNAME)){
			d_svrhostname = s_hArgs.get(PAR_SVR_HOSTNAME);
			if (s_listServers){
				System.out.println("INFO: '" + PAR_LISTALLSERVERS + "' specified. Argument '"+ PAR_SVR_HOSTNAME +"' was ignored");
			}
			else {
				// Matching ignores case, so "LOCALHOST" is replaced too; the local machine name
				// from InetAddress.getLocalHost is stored instead, and a failed lookup ends the
				// process.
				if (d_svrhostname.toLowerCase().equals("localhost")){
					try {
						InetAddress addr = InetAddress.getLocalHost(); 
						d_svrhostname = addr.getHostName();
					}
					catch (UnknownHostException e) {
						exit(ERR_ARG, "You can not specify 'localhost' as server hostname. Unable to override with actual hostname.");
					}
					System.out.println("WARNING:You can not specify 'localhost' as server hostname. Overridden with '" + d_svrhostname +"'");
				} // localhost replaced by the actual hostname
			}
		} // Argument is specified
		else{
			if (!s_listServers){
				exit(ERR_ARG,"You need to specify a hostname or IP address of the local server for all actions other than '" + PAR_LISTALLSERVERS + "'.");
			}
		} // Argument not specified
		// Portname is only allowed when performing a registration
		if (s_hArgs.containsKey(PAR_SVR_PORT)){
			// -port is rejected for every action but -reg and is required for -reg.
			if (!s_registerServer){
				exit(ERR_ARG,"You can only specify a port used by the local webserver when performing '" + PAR_REGISTERSERVER + "'.");
			}
			else{
				try{
					// Any text that Integer can parse is taken as the port; other text, such as
					// "90a", throws NumberFormatException.
					d_svrport = new Integer(s_hArgs.get(PAR_SVR_PORT)).intValue();
				}
				catch (NumberFormatException e){
					exit(ERR_ARG,"The specified port '"+ s_hArgs.get(PAR_SVR_PORT) +"' is not a valid integer.");
				}
			}
		} // Argument is specified
		else {
			if (s_registerServer){
				exit(ERR_ARG,"You must specify a port used by the local webserver when performing '" + PAR_REGISTERSERVER + "'.");
			}
		} // Argument not specified
		// Capabilities is only allowed when registering or updating a server
		if (s_hArgs.containsKey(PAR_CAPABILITIES)){
			if (s_listServers || s_deregisterServer){
				exit(ERR_ARG,"You can only specify capabilities when upgrading or registering a server.");
			}
			else{
				// Splitting keeps spaces and inner empty items: "LM Base,Forensics" gives two
				// entries, "a,,b" gives "a", "" and "b"; Arrays.asList returns a fixed-size list.
				l_capabilities = java.util.Arrays.asList(s_hArgs.get(PAR_CAPABILITIES).split(","));
			}
		} // Argument is specified
		else {
			// Default to a list holding one empty capability
			l_capabilities = java.util.Arrays.asList("");
		} // Argument not specified
		// Description is only allowed when registering or updating a server
		if (s_hArgs.containsKey(PAR_DESCRIPTION)){
			if (s_listServers || s_deregisterServer){
				exit(ERR_ARG,"You can only specify a description when upgrading or registering a server.");
			}
			else{
				d_description = s_hArgs.get(PAR_DESCRIPTION);
			}
		} // Argument is specified
		else {
			// Default to an empty description
			d_description = "";
		} // Argument not specified
	}
	
	// Print the usage message
	private static void argumentMessage(int exitcode){
		// Prints the usage text; it is called only from exit, for ERR_HLP.
		System.out.println("");
		System.out.println("------------------------------------------------------------------");
		System.out.println("* ACTIONS (specify one and exactly one )");
		System.out.println("   "+PAR_LISTALLSERVERS+"   Give a list of all servers currently registered. When specifying ");
		System.out.println("           this option all other argument is ignored.");
		System.out.println("   "+PAR_REGISTERSERVER+"    Register a server.");
		System.out.println("   "+PAR_DEREGISTERSERVER+"  De-register a server."); 
		System.out.println("   "+PAR_UPDATESERVER+"    Update the information for a server already registered.");
		System.out.println("   ");
		System.out.println("* CONNECTION PARAMETERS (all required)");
		System.out.println("   "+PAR_USER+" <username>  Username needed to access the registry.");
		System.out.println("   "+PAR_PASSWORD+"  <password>    Password for the user specified by the "+PAR_USER+" argument.");
		System.out.println("");
		System.out.println("* SERVER INFORMATION ");
		System.out.println("   "+PAR_SVR_HOSTNAME+" <hostname>     Hostname or IP address of the TSIEM server to register.");
		System.out.println("                       If you specify 'localhost' "+ STR_CLASSNAME +" will over-");
		System.out.println("                       ride it with the actual hostname of the local machine.");
		System.out.println("   "+PAR_SVR_PORT+" <port>        Portname used by the TSIEM server. Only allowed for registration");
		System.out.println("   "+PAR_CAPABILITIES+" <capabilities> Comma-separated list of capabilities provided by the ");
		System.out.println("                       server you are registering. This option is only valid ");
		System.out.println("                        when registering or updating an entry in the registry.");
		System.out.println("   "+PAR_DESCRIPTION+" <description>  Description of the server you are registering. This ");
		System.out.println("                        option is only valid when registering or updating an ");
		System.out.println("                        entry in the registry.");
		System.out.println("");
		System.out.println("   -h                   This message.");
		System.out.println("   -help");
		System.out.println("   -?");
		System.out.println("");
		System.out.println("------------------------------------------------------------------");
		System.out.println("Examples");
		System.out.println("");
		System.out.println("  Listing all servers :");
		System.out.println("     TSIEMRegistryUtils -list -user cifowner -pwd cifpwd ");
		System.out.println("");
		System.out.println("  Registering a server :");
		System.out.println("     TSIEMRegistryUtils -reg -user cifowner -pwd cifpwd -host localhost -port 9086 -cap \"LM Base,Forensics,Security Server\" -desc \"This is a security server\"");
		System.out.println("");
		System.out.println("  De-registering a server :");
		System.out.println("     TSIEMRegistryUtils -dereg -user cifowner -pwd cifpwd -host thishost ");
		System.out.println("");
		System.out.println("  Updating a server :");
		System.out.println("     TSIEMRegistryUtils -upd -user cifowner -pwd cifpwd -host thishost -cap \"LM Base,Normalization\" -desc \"This is a grouped server\"");
		System.out.println("------------------------------------------------------------------");
		System.out.println("");
	}
	
	// Exit with message; the help code prints the usage message instead
	public static void exit(int exitcode, String msg){
		// A zero status prints nothing, ERR_HLP prints the usage text and ignores msg, and any
		// other status prints msg as an error; System.exit then ends the JVM in every case.
		if (exitcode == 0){
			// Do nothing
		}
		else{
			if (exitcode != ERR_HLP){
				System.out.println("");
				System.out.println("ERROR : "+msg);
			}		
			else {argumentMessage(exitcode);}
		}
		System.exit(exitcode);
	}
}
