package com.ibm.tcim.cea.gensub.itim.java;

import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.ldap.LdapName;

/**
 * Searches an LDAP directory through JNDI. Connect binds to the server and keeps the base DN;
 * Search runs a subtree search under it. Connect, getSearchStatus and Disconnect return 0 on
 * success and 1 on failure. The names of the results are relative to the base DN, and the results
 * are read in full by Search, so they stay readable after Disconnect.
 */
public class LDAPSearcher {

    private DirContext ctx;
    private LdapName base;
    private int searchStatus = 0;

    /**
     * Binds to ldap://host:port with a simple bind as user (a DN) and password.
     */
    public int Connect(String host, String port, String baseDN, String user, String pw) {
	try {
	    Hashtable env = new Hashtable();
	    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
	    env.put(Context.PROVIDER_URL, "ldap://" + host + ":" + port);
	    env.put(Context.SECURITY_AUTHENTICATION, "simple");
	    env.put(Context.SECURITY_PRINCIPAL, user);
	    env.put(Context.SECURITY_CREDENTIALS, pw);
	    base = new LdapName(baseDN);
	    ctx = new InitialDirContext(env);
	    return 0;
	} catch (NamingException e) {
	    System.err.println(e);
	    ctx = null;
	    return 1;
	}
    }

    /**
     * Returns the entries under the base DN that match filter, with the attributes attrs, or null
     * when the search fails (getSearchStatus then returns 1).
     */
    public NamingEnumeration Search(String filter, String[] attrs) {
	searchStatus = 1;
	if (ctx == null)
	    return null;
	try {
	    SearchControls controls = new SearchControls();
	    controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
	    controls.setReturningAttributes(attrs);
	    NamingEnumeration answer = ctx.search(base, filter, controls);
	    final Vector results = new Vector();
	    try {
		while (answer.hasMore())
		    results.add(answer.next());
	    } finally {
		answer.close();
	    }
	    searchStatus = 0;
	    return new NamingEnumeration() {
		private int next = 0;
		public boolean hasMore() { return next < results.size(); }
		public boolean hasMoreElements() { return hasMore(); }
		public Object next() { return results.elementAt(next++); }
		public Object nextElement() { return next(); }
		public void close() { next = results.size(); }
	    };
	} catch (NamingException e) {
	    System.err.println(e);
	    return null;
	}
    }

    public int getSearchStatus() {
	return searchStatus;
    }

    public int Disconnect() {
	if (ctx == null)
	    return 1;
	try {
	    ctx.close();
	    return 0;
	} catch (NamingException e) {
	    System.err.println(e);
	    return 1;
	} finally {
	    ctx = null;
	}
    }
}
