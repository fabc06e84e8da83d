/*
 * Converts LDAP search results for people and groups into an appended grouping configuration file.
 * BuildCFGFile drains the result enumerations into lists of tfimUser and tfimGroup, dropping users
 * without a uid and skipping second-search entries whose relative DN is already listed. It then
 * gives each group a slash-separated path through CheckTheGroup and writes a [Persons] section and
 * a [SourceGroup] section. Membership is found by comparing member DNs, ignoring case, with an
 * entry's relative DN joined to its search base. BuildCFGFile returns 0 on success and 1 on a
 * naming or I/O failure.
 */
package com.ibm.tcim.cea.gensub.itfim.java;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchResult;

public class ITFIMGroupingBuilder {
    /**
     * Holds one person entry; the constructor keeps only cn, sn and uid, and for a multi-valued
     * attribute the last value read wins.
     */
    private class tfimUser
    {
	// non-const members
	private String DN;
	private String uid; // that should be a UIS matching value
	private String FirstName; // the common name of the user
	private String LastName; // the surname of the user

	/**
	 * _DN is the name relative to the search base, as returned by SearchResult.getName. A
	 * NamingException stops the scan and is only printed, so the fields read so far stay and the
	 * empty-string defaults are not applied.
	 */
	public tfimUser(String _DN, Attributes attrs)
	{
	    try{
		DN = new String(_DN);
		NamingEnumeration ne = attrs.getAll();
		while(ne.hasMore()){
		    Attribute attr = (Attribute) ne.next();
		    NamingEnumeration values = attr.getAll();
		    while(values.hasMore()) {
			// Attribute IDs are matched ignoring case, as LDAP names attributes (e.g. uniqueMember).
			if (attr.getID().compareToIgnoreCase("cn")==0){
			    FirstName =  new String((String) values.next());
			} else
			if (attr.getID().compareToIgnoreCase("sn")==0){
			    LastName =  new String((String) values.next());
			} else
                        if (attr.getID().compareToIgnoreCase("uid")==0){
                            uid =  new String((String) values.next());
                        } else {
			    // Values of unused attributes must still be consumed, or hasMore would stay true
			    // and the inner loop would never end.
			    values.next();;
			}
		    }
		}
		// Empty defaults keep "null" out of the written display names; uid gets no default, so
		// isValid can still reject an entry without one.
		if (DN == null) DN = new String("");
		if (FirstName == null) FirstName = new String("");
		if (LastName == null) LastName = new String("");

	    } catch (NamingException e) {
		System.err.println(e);		
	    }
	}
	public String getDN() {return DN;};
	public String getFirstName() {return FirstName;};
	public String getLastName() {return LastName;};
        public String getuid() {return uid;}
        /**
         * Only users with a uid are kept, because uid is the value written into every match
         * originator line.
         */
        public boolean isValid(){if (uid != null) return true; else return false;}
    }
    /**
     * Holds one group entry; values of both uniqueMember and member go into the single
     * uniquemember list in enumeration order, skipping empty strings.
     */
    private class tfimGroup
    {
	// non const members
	private String DN;
	private String cn; // original name of the group
	private Vector uniquemember;
	private String FullName; // full name of the group - inludes all parents for subgroups

	public tfimGroup(String _DN, Attributes attrs)
	{
	    try{
		DN = new String(_DN);
		uniquemember = new Vector();
		NamingEnumeration ne = attrs.getAll();
		while(ne.hasMore()){
		    Attribute attr = (Attribute) ne.next();
		    NamingEnumeration values = attr.getAll();
		    while(values.hasMore()) {
			if (attr.getID().compareToIgnoreCase("cn")==0){
			    cn =  new String((String) values.next());
			}else
			if (attr.getID().compareToIgnoreCase("uniquemember")==0){
			    String tmp =  new String((String) values.next());
                            if (tmp.length() > 0)
                                uniquemember.add(tmp);
                        } else
                        if (attr.getID().compareToIgnoreCase("member")==0){
			    String tmp =  new String((String) values.next());
			    if (tmp.length() > 0)
			    	uniquemember.add(tmp);
			} else {
			    values.next();;
			}
		    }
		}

	    } catch (NamingException e) {
		System.err.println(e);		
	    }
	}
	public String getDN() {return DN;};
	public String get_cn() {return cn;};
	public Vector get_uniquemember() {return uniquemember;}
        /**
         * Set once per group by BuildCFGFile from CheckTheGroup; it stays null until then.
         */
        public void setFullName(String str) { FullName = new String(str); }
        public String getFullName() { return FullName; }
    }

    /**
     * Builds the group path from the outermost parent down. Member values are full DNs while getDN
     * is relative to the search base, hence the appended prefix. Example: group "cn=b", prefix
     * "o=g"; group "a" lists member "CN=B,O=G", so the result is "a/b". Only the first parent
     * found that is not already on the path is followed.
     */
    private String CheckTheGroup(tfimGroup elt, String prefix, Vector list)
    {
	return CheckTheGroup(elt, prefix, list, new Vector());
    }

    /**
     * visited collects the groups already on the path, so a membership cycle such as a containing
     * b and b containing a ends instead of recursing forever.
     */
    private String CheckTheGroup(tfimGroup elt, String prefix, Vector list, Vector visited)
    {
	visited.add(elt);
	for (int i = 0; i<list.size(); i++){
	    // Vector.contains uses equals, which tfimGroup does not override, so this skips the very
	    // same objects already visited.
	    if (visited.contains(list.elementAt(i))) continue;
	    for (int j = 0; j < ((tfimGroup)list.elementAt(i)).get_uniquemember().size(); j++){
		if (((String)((tfimGroup)list.elementAt(i)).get_uniquemember().elementAt(j)).compareToIgnoreCase(elt.getDN()+","+prefix)
			== 0){
		    return CheckTheGroup((tfimGroup)list.elementAt(i), prefix, list, visited)+"/"+elt.get_cn();
		}
	    }
	}
	// No remaining group lists this one as a member, so it is a top-level node and its path is
	// just its cn.
	return elt.get_cn();	
    }

    public int BuildCFGFile( 	String filename,
    				NamingEnumeration rs_person_inetorgperson, 
    				NamingEnumeration rs_person_orgperson,
    				NamingEnumeration rs_group_grpofuniqname,
    				NamingEnumeration rs_group_grpofname,
    				String SearchUserLocation, 
    				String SearchGroupLocation)  
    {
	//  put every user into 'tfimUser' structure
    	try {
    	    // Users are collected first because the group section below only writes members that
    	    // match a kept user.
    	    Vector user_list = new Vector();
    	    if (rs_person_inetorgperson != null){
    		while (rs_person_inetorgperson.hasMore()){
    		    SearchResult srchResultElt = (SearchResult) rs_person_inetorgperson.next();
    		    String name = srchResultElt.getName(); // pure information
    		    Attributes attrs = srchResultElt.getAttributes(); // pure information
    		    tfimUser user = new tfimUser(name, attrs);
    		    if (user.isValid())
    			user_list.add(user);
    		}
    		// The organizationalPerson results are read only inside the inetOrgPerson branch, so
    		// they are ignored when the first enumeration is null.
    		if (rs_person_orgperson != null){
        	    while (rs_person_orgperson.hasMore()){
            		SearchResult srchResultElt = (SearchResult) rs_person_orgperson.next();
            		String name = srchResultElt.getName(); // pure information
            		Attributes attrs = srchResultElt.getAttributes(); // pure information
            		// if user is present in the 'user_list' then he has been added as an element of type 'inetorgperson'
            		boolean IsPresent = false;
            		// The loop body is just the if; the user is built once after the scan, and the
            		// DN check is case-sensitive.
            		for (int i = 0; i < user_list.size(); i++)
            		    if (name.compareTo(((tfimUser)user_list.elementAt(i)).getDN()) == 0)
                                IsPresent = true;
            			tfimUser user = new tfimUser(name, attrs);
            			if (!IsPresent && user.isValid()) user_list.add(user);
            		    }
        	}
    	    }
    	    System.out.println("Obtain "+user_list.size()+" TFIM users");
            
    	    Vector group_list = new Vector();
    	    // As with users, the groupOfNames results are read only when the groupOfUniqueNames
    	    // enumeration is not null.
    	    if (rs_group_grpofuniqname != null){
        		// put every group into 'tfimGroup' structure of 'groupofuniquesname' type
        		while (rs_group_grpofuniqname.hasMore()){
        		    SearchResult srchResultElt = (SearchResult) rs_group_grpofuniqname.next();
        		    String name = srchResultElt.getName(); // pure information
        		    Attributes attrs = srchResultElt.getAttributes(); // pure information
        			group_list.add(new tfimGroup(name, attrs));
        		}
        		// put every group into 'tfimGroup' structure of 'groufofname' type
			while (rs_group_grpofname.hasMore()){
			    SearchResult srchResultElt = (SearchResult) rs_group_grpofname.next();
			    String name = srchResultElt.getName(); // pure information
			    Attributes attrs = srchResultElt.getAttributes(); // pure information
            		    // if group is present in the 'group_list' then he has been added as an element of type 'groupofuniquesname'
            		    boolean IsPresent = false;
            		    // A group found by both searches keeps the groupOfUniqueNames copy, since
            		    // that one was added first.
            		    for (int i = 0; i < group_list.size(); i++)
            		    	if (name.compareTo(((tfimGroup)group_list.elementAt(i)).getDN()) == 0)
            		    		IsPresent = true;
            		    if (!IsPresent) group_list.add(new tfimGroup(name, attrs));
            		    }
        		    
            		}
    		// determine complete name of groupare_sub-groupe relation
    		for (int i = 0; i < group_list.size(); i++){
        		((tfimGroup)group_list.elementAt(i)).setFullName(
        		  	CheckTheGroup((tfimGroup)group_list.elementAt(i), SearchGroupLocation, group_list));
    		}
            
                // create uis grouping file configuration
                BufferedWriter out = null;
                try {
                    // The stream is opened in append mode, so each run adds its sections after
                    // whatever the file already holds.
                    out = new BufferedWriter(
                                new OutputStreamWriter(
                                    new FileOutputStream(filename,true),"UTF-8"));
                    if (!user_list.isEmpty()) {
                        out.write("[Persons]\n");
                        for (int i = 0; i<user_list.size(); i++) {
                            // Example: cn "Ann", sn "Lee", uid "alee" writes the line "Ann Lee"
                            // "Ann Lee" "0" and then a block matching originator "alee".
                            out.write("\""+
                              ((tfimUser)user_list.elementAt(i)).getFirstName()+
                               ' '+((tfimUser)user_list.elementAt(i)).getLastName()+
                               "\" \""+
                               ((tfimUser)user_list.elementAt(i)).getFirstName()+
                               ' '+((tfimUser)user_list.elementAt(i)).getLastName()+
                               "\" \"0\"\n");
                            out.write("{\n");
                            out.write("    match originator \""+
                                      ((tfimUser)user_list.elementAt(i)).getuid()+
                                      "\"\n");
                            out.write("}\n");
                        }
                    }
                    else
                        System.out.println("UIS hasn't [Users] section for lack of any person in the ldap store");
                    // Group text is buffered so the [SourceGroup] header is written only when at
                    // least one member matched a kept user.
                    Vector group_text_buffer=new Vector();
                    int group_count=0;
                    if (!group_list.isEmpty()){
                        for (int i = 0; i < group_list.size(); i++){
                            // One block is made per matching (group, user) pair, so a group with
                            // three matched users yields three blocks with the same path;
                            // group_count counts these pairs, not distinct groups.
                            for (int j = 0; j < ((tfimGroup)group_list.elementAt(i)).get_uniquemember().size(); j++){
                                for (int k = 0; k<user_list.size(); k++){
                                    // Example: user "uid=alee" under base "o=users" matches the
                                    // member value "UID=ALEE,O=USERS".
                                    if (((String)((tfimGroup)group_list.elementAt(i)).get_uniquemember().elementAt(j)).compareToIgnoreCase(((tfimUser)user_list.elementAt(k)).getDN()+","+SearchUserLocation) == 0){
                                        group_text_buffer.add("\""+
                                                      ((tfimGroup)group_list.elementAt(i)).getFullName()+
                                                      "\"\n");
                                        group_text_buffer.add("{\n");
                                        group_text_buffer.add("    match originator \""+
                                                  ((tfimUser)user_list.elementAt(k)).getuid()+
                                                  "\"\n");
                                        group_text_buffer.add("}\n");
                                        group_count++;
                                    }
                                }
                                
                            }
                        }
                        System.out.println("Obtain "+group_count+" TFIM groups");
                        if (group_text_buffer.size()>0){
                            out.write("[SourceGroup]\n");
                            for (int i = 0; i < group_text_buffer.size(); i++)
                                out.write((String)group_text_buffer.elementAt(i));
                        }
                        else
                            System.out.println("UIS hasn't [Groups] section for lack of any group in the ldap store");
                    }
                    else
                        System.out.println("UIS hasn't [Groups] section for lack of any group in the ldap store");
                    out.close();
                }
                catch (IOException e){
                  // Text written before the failure stays in the file; the finally block still
                  // closes the writer.
                  return 1;
                }
                finally {
                    if (out != null) {
                        try { out.close(); } catch (IOException e) {}
                    }
                }
    	} catch (NamingException e) {
	    // Only reading the enumerations throws this, and that all happens before the file is
	    // opened, so a naming failure leaves the file untouched.
	    System.err.println(e);
	    return 1;
	}
	return 0;
    }
}
