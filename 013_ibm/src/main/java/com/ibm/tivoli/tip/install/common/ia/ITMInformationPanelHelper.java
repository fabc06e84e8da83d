package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleVariables;
import com.zerog.ia.api.pub.VariableAccess;

import java.util.Vector;

/**
 * The ITMInformationPanelHelper is a helper class that stores the labels and dialog definitions
 * shared by the GUI and console panels
 */
class ITMInformationPanelHelper {
	
	final IAHelperClass he;

	
	String 	title;
	String 	introMessage;
	
	String	hostLabel;
	String	userLabel;
	String	portLabel;
	String	passwordLabel;
	String	confirmPasswordLabel;

	String unmatchedPassword;
	
	String  checklabel_usesso;
	String  checklabel_useITMcredentials;
	
	Vector<String> emptyMess = null;
	Vector<ConsoleDialog.ConsoleDialogLine> vDef;
	
	/**
	 * Indexed like the names added in the constructor: host, port (default "1920"), SSO choice
	 * (default "false"), user, password, confirm password.
	 */
	final String[] dValues = { null, "1920", "false", null, null, null };
	
	/**
	 * Index of the confirm password field, which is checked against the password.
	 */
	final int MATCHPASSWORDID = 5;
	
	private final static String ITM_INFORMATION_LABEL_SSOCHECK = "ITM_INFORMATION_LABEL_SSOCHECK";
	private final static String ITM_INFORMATION_LABEL_ALWAYS_USE_ITM = "ITM_INFORMATION_LABEL_ALWAYS_USE_ITM";
	
	ITMInformationPanelHelper(VariableAccess cccp, ConsoleVariables cVars, IAHelperClass he) {
		this.he = he;
		
		
		title = cccp.substitute("$ITM_SERVER_PANEL_TITLE$");
		introMessage = cccp.substitute("$ITM_SERVER_PANEL_DESCRIPTION$");
		
		hostLabel = cccp.substitute("$HOSTNAME_LABEL$");
		portLabel = cccp.substitute("$PORT_NUMBER_LABEL$");
		userLabel = cccp.substitute("$USER_ID_LABEL$");
		passwordLabel = cccp.substitute("$USER_PASSWORD_LABEL$");
		confirmPasswordLabel = cccp.substitute("$USER_PASSWORD_RECONFIRM_LABEL$");
		unmatchedPassword = he.getIAVariable("UNMATCHED_PASSWORD");
		
		checklabel_usesso = he.getIAVariable("ITM_INFORMATION_LABEL_SSOCHECK");
		checklabel_useITMcredentials = he.getIAVariable("ITM_INFORMATION_LABEL_ALWAYS_USE_ITM");
		
		// The order of these names fixes the field indices used by both panels: 0 host, 1 port, 2
		// SSO choice, 3 user, 4 password, 5 confirm password. Keep it in step with dValues, eMess
		// and vDef.
		cVars.addName("IAGLOBAL_ITM_SERVER_NAME");
		cVars.addName("IAGLOBAL_ITM_SERVER_PORT");
		cVars.addName("IAGLOBAL_ITM_SERVER_SSO.ENABLED");
		cVars.addName("IAGLOBAL_ITM_SERVER_USER_ID");
		cVars.addName("IALOCAL_ITM_SERVER_USER_PASSWORD");
		cVars.addName("IALOCAL_ITM_SERVER_USER_CONFIRM_PASSWORD");
		
		// Index 2, the radio choice, gets no required-field message.
		String[] eMess = { "$HOSTNAME_REQUIRED$", "$PORT_NUMBER_REQUIRED$", null, "$USER_ID_REQUIRED$", "$PASSWORD_REQUIRED$", "$CONFIRM_PASSWORD_REQUIRED$" };
		emptyMess = cVars.createEmptyMess( eMess );		
		
		vDef = new Vector<ConsoleDialog.ConsoleDialogLine>();
		vDef.add(new ConsoleDialog.ConsoleDialogLine(hostLabel, ConsoleDialog.DialogItemType.STRING, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(portLabel, ConsoleDialog.DialogItemType.STRING, true));
		Vector<ConsoleDialog.RadioButtonDef> bChoice = new Vector<ConsoleDialog.RadioButtonDef>();
		// The panels compare against these values: "true" means SSO, "false" means ITM
		// credentials.
		bChoice.add(new ConsoleDialog.RadioButtonDef(checklabel_usesso, "true"));
		bChoice.add(new ConsoleDialog.RadioButtonDef(checklabel_useITMcredentials, "false"));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(bChoice, ConsoleDialog.DialogItemType.RADIOCHOICE));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(userLabel, ConsoleDialog.DialogItemType.STRING, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(passwordLabel, ConsoleDialog.DialogItemType.PASSWORD, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(confirmPasswordLabel, ConsoleDialog.DialogItemType.PASSWORD, true));
	}
	
	/** 
	 * Works out whether SSO is available from the user registry in use
	 * @return true if an LDAP registry is in use and it is the default LDAP
	 */
	boolean isSSOAvailable() {
		
		// The SSO is not available without a LDAP registry
		if ( !he.isLDAPRegistry() ) return false;

		// The SSO is only available when the LDAP registry is the default
		return he.isDefaultLDAP();
	}
}
