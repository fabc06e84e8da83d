/*
 * Verifies that the collecting user holds the authorities the collection needs and that its
 * profile passes a password expiry test. doCheck connects and marks the check as run at once. It
 * then runs checkAccess and, only if that passes, checkPasswordExpire; each failing step writes
 * its own result message. checkAccess issues one CHKOBJ command per required authority through
 * CommandCaller and gathers the names of objects missing any of them.
 */
package com.ibm.tsiem.iseries.validator;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.User;
import com.ibm.tsiem.iseries.collect.CollectAuditJournal;
import com.ibm.tsiem.iseries.collect.CommandCaller;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class CheckUser extends CheckISeries {

  protected CheckUser() {
    super("Check User", "Checks whether the user is allowed to collect the data.", 
        true, SECURESHOULDBEUSED);
  }
  
  public void doCheck(String hostname, String username, char[] password, ConnectionProperties conProp) {
   AS400 conn= conProp.connection(hostname, username, password, getSslLevel()==CheckISeries.SECURESHOULDBEUSED);
   boolean pass= conn!=null;
   // Marked as run before any test, so even a missing connection counts as a completed, failed
   // check.
   setDidRun(true);
   if(!pass) {
     setCheckPassed(false);
     setResultMessage("Unable to determine the user authority due to " + conProp.getErrorMsg() + ".");
     return;
   }
   CommandCaller cmdCaller= new CommandCaller(conn);
   
   pass= pass && checkAccess(username, conn, cmdCaller );
   
   pass= pass && checkPasswordExpire(username, conn);
  
   if(pass) {
     setCheckPassed(true);
     setResultMessage("The user can be used for collecting.");
   }
  }
  
	private boolean checkAccess(String username, AS400 conn, 
			CommandCaller cmdCaller ) {
		// A set, so an object lacking several authorities is named once in the message.
		Set s= new HashSet();
		String[] objauth= new String[] {"*OBJEXIST", "*OBJMGT", "*OBJALTER", "*READ", "*EXECUTE", "*UPD", "*ADD",};
		s.addAll(testAccess(username, cmdCaller, "QSYS/QAUDJRN", "*JRN", objauth ));

		// The current receiver comes back as library name then receiver name; a blank library
		// skips both receiver checks and adds a label in place of an object name.
		String[] sa = CollectAuditJournal.getCurrentReceiver(log, conn);
		String libName= sa[0].trim();
		if(!libName.equals("")) {
			String[] rcvAuth= new String[] {"*OBJEXIST", "*OBJMGT", "*READ", "*EXECUTE", "*UPD", "*ADD",};
			s.addAll(testAccess(username, cmdCaller, "QSYS/" + libName, "*LIB", rcvAuth));
			String rcvName= sa[1].trim();			
			s.addAll(testAccess(username, cmdCaller, libName + "/" + rcvName, "*JRNRCV", rcvAuth));
		}
		else
			s.add("Journal receiver library");
		
		String[] cmds= new String[] {"DLTQMQRY", "CRTQMQRY", "STRQMQRY", "CRTSRCPF"};
		objauth= new String[] { "*READ", "*EXECUTE",};
		for (int i = 0; i < cmds.length; i++) {
			s.addAll(testAccess(username, cmdCaller, "QSYS/" + cmds[i], "*CMD", objauth));
		}

		//Write access
		objauth= new String[] { "*READ", "*EXECUTE", "*UPD", "*ADD",};
		// Checks the library in QSYS whose name equals the user name.
		s.addAll(testAccess(username, cmdCaller, "QSYS/" + username, "*LIB", objauth));

		//user should be able to read qsecofr. 
		objauth= new String[] { "*READ",};
		s.addAll(testAccess(username, cmdCaller, "QSYS/QSECOFR", "*USRPRF", objauth));
		
		if(!s.isEmpty()) {
			setCheckPassed(false);
			setResultMessage("Insufficient authority for collecting on " + s.toString() + ".");					
			return false; 
		}
		return true;
	}
	private Set testAccess(String username, CommandCaller cmdCaller, 
			String file, String type, String[] ids) {
		Set s= new HashSet();
		for (int i= 0; i < ids.length; i++) {
			// e.g. CHKOBJ OBJ(QSYS/QAUDJRN) OBJTYPE(*JRN) AUT(*READ); a false return counts that
			// authority as missing.
			boolean ret= cmdCaller.execute("CHKOBJ OBJ(" + file + ") OBJTYPE(" + type + ") AUT(" + ids[i] +")");
			if(!ret) {
				debug("User " + username + " does not have the authority " + ids[i] + 
						" on " + file + "(" + type + ").");
				s.add(file);
			}	
		}
		return s;
	}

	private boolean checkPasswordExpire(String username,  AS400 conn) {
		User u= null;
		try {
			u = new User(conn, username);
		} catch (Exception e) {
			setResultMessage("Unable to retrieve the Userprofile for "+ username + " (" + e.getMessage() + ").");
		}
		// Fails only when an expiration date exists and lies after the current time. If the
		// profile lookup throws, u stays null and the method returns true with the lookup message
		// set.
		if(u!=null && u.getPasswordExpireDate()!=null && u.getPasswordExpireDate().compareTo(new Date())>0) {
			setCheckPassed(false);
			setResultMessage("The user password is set to expire.");
			return false;
		}
		return true;
	}
}
