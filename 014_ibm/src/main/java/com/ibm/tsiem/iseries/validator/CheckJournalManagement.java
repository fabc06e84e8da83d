/*
 * Checks that the QSYS/QAUDJRN audit journal exists, is active and does not have its detached
 * receivers deleted by the system, and that the QAUDLVL and QAUDCTL system values hold a minimal
 * set of entries. doCheck opens a connection and tests the journal object in the integrated file
 * system. It then runs the three steps in order, skipping each once an earlier one fails, so the
 * result message is the one left by the first failing step. When a system value is hidden from the
 * current user, checkAudit gets an administrator connection, stores it in rootconnection and
 * retries; doCheck disables that connection at the end.
 */
package com.ibm.tsiem.iseries.validator;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Bin4;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.CharConverter;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.access.SystemValue;
import com.ibm.tsiem.iseries.collect.Collect;
import com.ibm.tsiem.iseries.collect.ServiceProgramCaller;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CheckJournalManagement extends CheckISeries {
	static final Map MINIMALAUDITSETTINGS= new HashMap();
	static {
		// Entries are blank-padded to ten characters because they are compared by exact string
		// equality with the values the system returns.
		MINIMALAUDITSETTINGS.put("QAUDLVL", new String[] {"*AUTFAIL  ","*DELETE   ","*SECURITY ","*JOBDTA   ",});
		MINIMALAUDITSETTINGS.put("QAUDCTL", new String[] {"*AUDLVL   ","*OBJAUD   ",});
	}
	private static final String QAUDLVL = "QAUDLVL";
	private static final String QAUDCTL = "QAUDCTL";
	/**
	 * Maps the one-character journal state read from the receiver data to its name for the failure
	 * message; a state not listed shows as null.
	 */
	public static final Map JOURNALSTATES = new HashMap();
	static {
		JOURNALSTATES.put("0", "*INACTIVE");
		JOURNALSTATES.put("1", "*ACTIVE");
		JOURNALSTATES.put("2", "*FAILED");
		JOURNALSTATES.put("4", "*INACTPEND");
		JOURNALSTATES.put("5", "*STANDBY");
	}
	
	private ConnectionProperties conProp;
	/**
	 * Running as a different user for the system values
	 */
	private AS400 rootconnection= null;
	
	public CheckJournalManagement() {
		super("Check Journal Management",
				"Checks whether auditing is turned on, and the system itself does not delete the receivers.", true, SECURESHOULDBEUSED);
		
	}
	
	public void doCheck(String hostname, String username, char[] password, ConnectionProperties conProp) {
		this.conProp= conProp;
		boolean pass= true;
		AS400 connection= conProp.connection(hostname, username, password, getSslLevel()==SECURESHOULDBEUSED);
		if(connection==null) {
			setCheckPassed(false);
			setResultMessage("Unable to determine the Journal Management state of " + hostname + " due to " + conProp.getErrorMsg());
			setDidRun(true);
			return;
		}
		//First, check QAUDJRN itself:
		IFSJavaFile journalFile= new IFSJavaFile(connection, "/QSYS.LIB/QAUDJRN.JRN"); 
		if(!journalFile.exists()) {
			setCheckPassed(false);
			setResultMessage("The journal QSYS/QAUDJRN does not exists");
			setDidRun(true);
			return;
		}
		
		// The && chain stops at the first false, so a journal that is not active skips both system
		// value checks.
		pass= pass && checkActiveAndNoDelete(hostname, connection);
		pass= pass && checkAudit(connection, QAUDLVL, "audit level");
		pass= pass && checkAudit(connection, QAUDCTL, "audit control");
		// rootconnection is only set when a system value returned *NOTAVL, and the field is not
		// cleared afterwards.
		if(rootconnection!=null) {
			conProp.disableConnection(rootconnection.getSystemName(), rootconnection.getUserId());
		}
		if(pass)
			setResultMessage("The Journal Management is configured correctly");
		setDidRun(true);
		setCheckPassed(pass);
	}
	
	private boolean checkAudit(AS400 connection, String sysvalName, String info) {
		SystemValue value= null;
		value = new SystemValue(connection, sysvalName);
    String[] values= null;
		try {
			values= (String[])value.getValue();
		}
		catch(Exception e) {
			debug("Unable to get the system value: " + sysvalName);
			debug(e.getStackTrace());
			setCheckPassed(false);
			setResultMessage("Unable to check the " + info + " (" + sysvalName + ")" + e.getMessage() + ".");
			return false;
		}
		// Turning the array into a set makes each lookup below an exact match that does not depend
		// on order.
		Set valueSet= new HashSet(Arrays.asList(values));
		
		// *NOTAVL means the current user may not see the value; the retry runs on the
		// administrator connection and its result replaces this one.
		if(valueSet.contains("*NOTAVL   ")) {
			//Reconnect as some other user.
			rootconnection= conProp.getRootConnection(connection.getSystemName(), "To check the audit settings an administrator account is needed.");
			if(rootconnection!=null) {
				return checkAudit(rootconnection, sysvalName, info);
			}
			setCheckPassed(false);
			setResultMessage("The current user is not allowed to view the " + info + " (" + sysvalName + 
					") and the unable to connect as administrator due to " + conProp.getErrorMsg() + ".");
			return false;

		}
		boolean pass= true;
		StringBuffer buf= new StringBuffer();
		//Check Audit requirements:
		String[] minimalsetting= (String[])MINIMALAUDITSETTINGS.get(sysvalName);
		// Collects every missing entry, comma separated; e.g. QAUDCTL holding only *AUDLVL yields
		// a message ending in the missing *OBJAUD entry.
		for (int i = 0; i < minimalsetting.length; i++) {
			if(!valueSet.contains(minimalsetting[i])) {
				if(buf.length()>0)
					buf.append(", ");
				buf.append(minimalsetting[i]);
				pass= false;
			}
		}
		if(!pass) {
			setCheckPassed(false);
			setResultMessage("The " + info + " (" + sysvalName + ") misses the following "
								+ "setting(s): " + buf.toString());
			return false;
		}
		return pass;
	}

	private boolean checkActiveAndNoDelete(String hostname, AS400 conn) {
		boolean pass;
		ServiceProgramCaller spc = new ServiceProgramCaller(conn);
		int targetCcsid= conn.getCcsid();
		// Six parameters are passed by reference: a 512-byte receiver buffer and its length, the
		// journal name, the format name RJRN0100, a 32768-byte buffer, and a 32768-byte area whose
		// output is parsed as error data below.
		ProgramParameter[] parms= new ProgramParameter[6];
		
		 //Receiver variable
		parms[0]= new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, 512);
   //Receiver length
		parms[1]= new ProgramParameter( ProgramParameter.PASS_BY_REFERENCE, new AS400Bin4().toBytes(512));
		
		//Qualified name of the journal
		parms[2]= new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, new AS400Text(20, conn).toBytes("QAUDJRN   QSYS      ") );
   //format name
		parms[3]= new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, new AS400Text(8, conn).toBytes("RJRN0100") );
		parms[4]= new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, 32768);
		parms[5]= new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, new AS400Text(32768).toBytes(""), 32768);
		debug("Running the service program for retrieving the Journal Information.");
		pass= spc.execute("/QSYS.LIB/QJOURNAL.SRVPGM", "QjoRetrieveJournalInformation", parms);
		if(pass) {
			//Check error messages
			String errorid= Collect.parseErrorMessage(0,parms[5].getOutputData(), conn.getCcsid()); 
			if(errorid!=null) {
				setResultMessage("Unable to determine Journal Management state due to problems with running the call " + errorid + ".");
				pass= false;
			}
			else {
				CharConverter charcon= null;
				try {
					// Receiver bytes are decoded with the CCSID reported by the connection.
					charcon= new CharConverter(targetCcsid);
				} catch (UnsupportedEncodingException e1) {
					setResultMessage("Unable to determine Journal Management state due to an unsupported CCSID " + targetCcsid + " (" + e1.getMessage() + ").");
					return false;
				}
			
				byte[] data= parms[0].getOutputData();
		
				//Journal state
				String auir= charcon.byteArrayToString(data, 67, 1);
				if(!auir.equals("1")) {
					pass= false;
					setResultMessage("Journal Management is not configured correctly, the Journal State should be *ACTIVE while it is currently " + JOURNALSTATES.get(auir));
				}
				else {
					debug("The Journal Management is currently *ACTIVE, as expected");
				}
				if(pass) {
					//Delete receivers flag
					auir= charcon.byteArrayToString(data, 57, 1);
					if(!auir.equals("0")) {
						pass= false;
						setResultMessage(hostname + " does delete the detached journal receivers itself, this makes it impossible to guarantee a complete collect");
					} else {
						debug(hostname + " does not delete the detached journal receivers itself, this is the right configuration.");
					}
				}
			}
		} 
		else {
			//Check exception
			StringBuffer buf= new StringBuffer();
			// When the call fails, the host messages are joined without separators into the result
			// message.
			String[] er= spc.getMessageList();
			if(er!=null) {
				for (int i = 0; i < er.length; i++) {
					buf.append(er[i]);
				}
			}
			setResultMessage("Unable to retrieve the Journal Information (" + buf.toString() + ").");
		}
		return pass;
	}
	
}
