/*
 * Holds the dialog definition shared by the GUI and console WAS information panels. The
 * constructor registers four installer variable names, resolves labels and messages through the
 * variable proxy, and builds four dialog lines: user ID, password, confirmation and port. The
 * intro text and whether the user ID and port are required both depend on he.isReuse().
 * checkforReuse then lets callers replace the port and user ID defaults with values from an
 * existing installation.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleVariables;
import com.zerog.ia.api.pub.VariableAccess;

import java.util.Vector;

/**
 * This class is used by both WASInformationPanel and WASInformationPanelConsole
 */


class WASInformationPanelHelper {


	final IAHelperClass he;
	final String userIdPrompt, passwordPrompt, repasswordPrompt, portId, unmatchedPassword;
	final String portErrorMessage;
	final String title, introMessage;
	/**
	 * Line indexes follow vDef order: 0 is the user ID, 1 the password, 2 the confirmation and 3
	 * the port.
	 */
	final static int USERID=0;
	final static int PORT=3;
	final static int MATCHPASSWORD=2;
	final Vector<String> emptyMess;
	final Vector<ConsoleDialog.ConsoleDialogLine> vDef;
	/**
	 * Default values per line: user ID "tipadmin", no default for either password, and port
	 * "16310".
	 */
	final String[] dValues = new String[] { "tipadmin", null, null, "16310" };
	final VariableAccess cccp;
	
	WASInformationPanelHelper(VariableAccess cccp, ConsoleVariables cVars,IAHelperClass he){
		this.cccp = cccp;
		this.he = he;
		// Names are added in the same order as the four dialog lines that follow.
		cVars.addName("IAGLOBAL_WASUserID");
		cVars.addName("IALOCAL_WASPassword");
		cVars.addName("IALOCAL_WASPassword_RECONFIRM");
		cVars.addName("IAGLOBAL_WAS_DEFAULTPORT");	
		
		userIdPrompt = cccp.substitute("$USER_ID_LABEL$");
		passwordPrompt = cccp.substitute("$USER_PASSWORD_LABEL$");
		repasswordPrompt = cccp.substitute("$USER_PASSWORD_RECONFIRM_LABEL$");
		portId = cccp.substitute("$PORT_NUMBER_LABEL$");
		title = cccp.substitute("$WAS_INFORMATION_PANEL_TITLE$");
		
		unmatchedPassword = cccp.substitute("$UNMATCHED_PASSWORD$");
		portErrorMessage = cccp.substitute("$INVALID_WAS_PORT_RANGE$");
		
	 	// Required-field messages, one per line, in the same order as vDef.
	 	emptyMess = cVars.createEmptyMess( new String[]{ "$USER_ID_REQUIRED$" , "$PASSWORD_REQUIRED$", 
			"$CONFIRM_PASSWORD_REQUIRED$" , "$PORT_NUMBER_REQUIRED$" });
	 	
		
		if(he.isReuse()){
			
			introMessage = cccp.substitute("$WAS_SECURITY_INFORMATION_PANEL_DESCRIPTION$");
			
		}else{
			introMessage = cccp.substitute("$WAS_INFORMATION_PANEL_DESCRIPTION$");
		}
	
		// In reuse, the user ID and port become optional, but both password lines stay required.
		final boolean required = !he.isReuse();
		
			// Create the definition of what dialog should look like
		vDef = new Vector<ConsoleDialog.ConsoleDialogLine>();
		
		vDef.add(new ConsoleDialog.ConsoleDialogLine(userIdPrompt, 		   ConsoleDialog.DialogItemType.STRING,   required) );
		vDef.add(new ConsoleDialog.ConsoleDialogLine(passwordPrompt, 		   ConsoleDialog.DialogItemType.PASSWORD, true)     );
		vDef.add(new ConsoleDialog.ConsoleDialogLine(repasswordPrompt, 	   ConsoleDialog.DialogItemType.PASSWORD, true)     );		
		vDef.add(new ConsoleDialog.ConsoleDialogLine(portId, 				   ConsoleDialog.DialogItemType.STRING  , required) );
				
	}
	/**
	 * Does nothing unless this is a reuse setup. Otherwise, defValues must have at least four
	 * entries, or Vector.get throws ArrayIndexOutOfBoundsException.
	 */
	void checkforReuse(Vector<ConsoleDialog.ConsoleDefVariable> defValues ){
		
		if( he.isReuse() ){
			// Called before the port variable is read below.
			WasPreparePortProps.readDefaultPort( he.getUserDir() , he.getTraceLogger(), getClass().getName(), cccp  );			
			
			String port = he.getIASubVariable("IAGLOBAL_WAS_DEFAULTPORT");			
			defValues.get(PORT).setNewVal(port);		
			
			String userId = he.getIASubVariable("IAGLOBAL_WASUserID");
			defValues.get(USERID).setNewVal(userId);

			
		}
	
	}
}
