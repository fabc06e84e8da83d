package com.ibm.tcim.cea.gensub.itfim.java;

import com.ibm.tcim.cea.gensub.itim.java.LDAPSearcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.NamingEnumeration;

/**
 * Collects users and groups from the LDAP store over two connections, one based at UserLocation
 * and one at GroupLocation, then writes the grouping file. Any failure exits with status 1.
 */
public class CollectITFIMGroups {

    public static void main(String[] args){
	try {
	    /************************************************
	     * parse and verify command line arguments
	     ***********************************************/
	    Hashtable params = parseArgs(args);
	    // Attributes requested for person entries; tfimUser reads exactly these three.
	    String DEF_BRANCHES[] = {"uid", "cn", "sn"};
	    /***********************************************
	     * get parameters
	     **********************************************/
	    String OutputFile = (String) params.get("Filename");
	    String LDAPHost = (String) params.get("LDAPHost");
	    String LDAPPort = (String) params.get("LDAPPort");
	    String SearchUserLocation = (String) params.get("UserLocation");
	    String SearchGroupLocation = (String) params.get("GroupLocation");
	    String UserName = (String) params.get("UserName");
	    String Password = (String) params.get("Password");
	    // The first stdin line replaces the -Password value, but parseArgs still requires
	    // -Password, so it must be given with some value.
	    if(params.containsKey("StdinPassword")) {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		Password = in.readLine();
	    }
	    // One searcher serves both connections; Connect, getSearchStatus and Disconnect signal
	    // failure with 1.
	    LDAPSearcher searcher = new LDAPSearcher();
	    NamingEnumeration results_user_inetorgperson;
	    NamingEnumeration results_user_organizationperson;
	    NamingEnumeration results_group_grpofuniqname;
	    NamingEnumeration results_group_groupofname;

	    // connect to the LDAP Store
	    if (searcher.Connect(LDAPHost, LDAPPort, SearchUserLocation, UserName, Password) == 1)
		throw new Exception("Couldn't connect to the "+LDAPHost);
	    
	    // get all users from TFIM ldap store(users can have 2 types: inetorgperson and organizationperson)
	    // get all users of the inetorgperson type
	    results_user_inetorgperson = searcher.Search("(objectClass=inetOrgPerson)", DEF_BRANCHES);
	    // check if user search was going successful
	    if(searcher.getSearchStatus() == 1) { // fails to retrieve user information
		// A failed disconnect is only printed, so the search error is what gets thrown.
		testStatus(searcher.Disconnect(), LDAPHost);
		throw new Exception("Couldn't obtain user information from the "+LDAPHost);
	    }
	    // get all users of the organizationperson type
	    results_user_organizationperson = searcher.Search("(objectClass=organizationalPerson)", DEF_BRANCHES);
	    // check if user search was going successful
	    if(searcher.getSearchStatus() == 1) { // fails to retrieve user information
		testStatus(searcher.Disconnect(), LDAPHost);
		throw new Exception("Couldn't obtain user information from the "+LDAPHost);
	    }
	    // disconnect from the LDAP Store and check that it goes successful
	    testStatus(searcher.Disconnect(), LDAPHost);

	    // connect to the LDAP Store
	    if (searcher.Connect(LDAPHost, LDAPPort, SearchGroupLocation, UserName, Password) == 1)
		throw new Exception("Couldn't connect to the "+LDAPHost);
	    // get all groups from TFIM ldap store (groups can have 2 types: groupofuniquenames, groupofnames)
	    // get all groups of the groupofuniquenames type
	    results_group_grpofuniqname = searcher.Search("(objectClass=groupOfUniqueNames)", new String[] {"cn", "uniquemember"});
	    // check if group search was going successful
	    if(searcher.getSearchStatus() == 1) { // fails to retrieve group information
		testStatus(searcher.Disconnect(), LDAPHost);
		throw new Exception("Couldn't obtain person information from the "+LDAPHost);
	    }
	    // get all groups of the groupOfNames type
	    results_group_groupofname = searcher.Search("(objectClass=groupOfNames)", new String[] {"cn", "member"});
	    // check if group search was going successful
	    if(searcher.getSearchStatus() == 1) { // fails to retrieve group information
		testStatus(searcher.Disconnect(), LDAPHost);
		throw new Exception("Couldn't obtain person information from the "+LDAPHost);
	    }
	    // disconnect from the LDAP Store and check that it goes successful
	    testStatus(searcher.Disconnect(), LDAPHost);

	    // build ITFIM grouping file configuration
	    ITFIMGroupingBuilder builder = new ITFIMGroupingBuilder();
	    // The four enumerations are read only here, after both disconnects.
	    if (builder.BuildCFGFile(OutputFile, results_user_inetorgperson, results_user_organizationperson, 
	    		results_group_grpofuniqname,results_group_groupofname, SearchUserLocation,SearchGroupLocation) == 1)
             	throw new Exception("Couldn't create grouping file "+OutputFile);
	} catch (Exception e) {
	    e.printStackTrace();
	    // Every error path, including bad arguments, ends here with exit status 1.
	    Runtime.getRuntime().exit(1);
	}
    }
    
    /**
     * A status of 1 is reported but never thrown, so a failed disconnect does not stop the run.
     */
    private static void testStatus(int status, String host){
	if (status == 1)
	    System.out.println("Couldn't disconnect from the "+host);
    }

    /***********************************************************************
     * 
     * Name: parseArgs Description: Convert argument list in a Hashtable 
     * of values
     * 
     ***********************************************************************/
    public static Hashtable parseArgs(String[] args) throws Exception {

	Hashtable ht = new Hashtable();

	try {
	    for (int i = 0; i < args.length; i++) {
		// Each argument is "-Key?value", split at the first '?': "-LDAPPort?389" gives key
		// "LDAPPort" and value "389"; "-StdinPassword" gives value "". The first character is
		// dropped whatever it is, and an empty argument throws and is reported as a usage error.
		String tmpKey = args[i].substring(1);
		String tmpKey_final = tmpKey;
		String value = "";
		int h = tmpKey.indexOf("?");
		if (h != -1) {
		    tmpKey_final = tmpKey.substring(0, h);
		    value = tmpKey.substring(h + 1);
		}
		// A repeated key turns its value into a Vector in argument order; main casts values to
		// String, so repeating a key main reads makes main fail.
		if (null != ht.get(tmpKey_final)) {

		    Object tmpObj = ht.get(tmpKey_final);
		    if (tmpObj instanceof String) {

			Vector tmpV = new Vector(1);
			tmpV.add((String) tmpObj);
			tmpV.add(value);
			ht.put(tmpKey_final, tmpV);

		    } else if (tmpObj instanceof Vector) {

			Vector tmpV = (Vector) tmpObj;
			tmpV.add(value);
			ht.put(tmpKey_final, tmpObj);

		    }

		} else {
		    ht.put(tmpKey_final, value);
		}

	    }

	    // Only presence is checked, so empty values pass; StdinPassword is optional.
	    if (!ht.containsKey("LDAPHost") || !ht.containsKey("LDAPPort") || !ht.containsKey("UserLocation") || !ht.containsKey("GroupLocation") || !ht.containsKey("UserName") || !ht.containsKey("Password") || !ht.containsKey("Filename")) { 
		throw new Exception("Couldn't parse input parameters");
	    }

	} catch (Exception e) {
	    // Any parse error prints usage and is rethrown as one generic exception.
	    e.printStackTrace();
	    printUsage("Invalid command syntax");
	    throw new Exception("Couldn't parse input parameters");
	}
	return ht;
    }

    /**
     * Always returns false.
     */
    public static boolean printUsage(String reason) {

	StringBuffer b = new StringBuffer();
	b.append("\nCollectITFIMGrouping: " + reason + "\n");
	b.append("usage: CollectITFIMGrouping -[argument]?\"[value]\"\n");
	b.append("\n");
	b.append("-LDAPHost\tSpecifies DNS name or IP address of system on which the target LDAP directory server is running\n");
	b.append("-LDAPPort\tSpecifies port number on which the LDAP directory server is running\n");
	b.append("-UserLocation\tSpecifies search starting point (top node) of directory tree in the LDAP directory server\n");
	b.append("-GroupLocation\tSpecifies search starting point (top node) of directory tree in the LDAP directory server\n");
	b.append("-UserName\tSpecify user name to access the LDAP directory server\n");
	b.append("-Password\tSpecify user's password to access the LDAP directory server\n");
	b.append("-StdinPassword\tSpecify to read password from stdin\n");
	b.append("-Filename\tSpecify output grouping filename\n");
	b.append("\n");

	System.out.println(b);
	return false;
    }	
}
