/*
 * Holds the text, defaults and dialog layout shared by the GUI and console WAS security panels.
 * The constructor resolves the localized strings through the installer, registers the two
 * collected variables with ConsoleVariables and builds two required dialog lines.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleVariables;
import com.zerog.ia.api.pub.VariableAccess;

import java.util.Vector;

/**
 * Shared resources the GUI/Console panels
 *
 */

class WASSecurityInformationHelper {

	final IAHelperClass he;
	final VariableAccess cccp;
	
	String title;
	String introMessage;
	String userLabel;
	String passwordLabel;
	String waspleaseWaitMess;
	final Vector<String> emptyMess;
	
	final Vector<ConsoleDialog.ConsoleDialogLine> vDef;
	/**
	 * Defaults by position: index 0 is the user ID and index 1 the password, which has no default;
	 * this matches the order of vDef, the registered names and the empty-field messages.
	 */
	String dValues[] = { "tipadmin", null};

	WASSecurityInformationHelper(VariableAccess cccp,ConsoleVariables cVars, IAHelperClass he){
		this.cccp=cccp;
		this.he=he;
		title= cccp.substitute("$WAS_INFORMATION_PANEL_TITLE$");
		introMessage=cccp.substitute("$WAS_SECURITY_INFORMATION_PANEL_DESCRIPTION$");
		userLabel=cccp.substitute("$USER_ID_LABEL$");
		passwordLabel=cccp.substitute("$USER_PASSWORD_LABEL$");
		waspleaseWaitMess=he.getIASubVariable("WAS_PLEASE_WAIT");


		String[] eMess = {"$USER_ID_REQUIRED$","$PASSWORD_REQUIRED$"};
		// One empty-field message per line, user first and then password.
		emptyMess=cVars.createEmptyMess(eMess);
		
		// setup the values that this panel collects
		cVars.addName("IAGLOBAL_WASUserID");
		cVars.addName("IALOCAL_WASPassword");
		

		vDef = new Vector<ConsoleDialog.ConsoleDialogLine>();
		vDef.add(new ConsoleDialog.ConsoleDialogLine(userLabel,ConsoleDialog.DialogItemType.STRING,true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(passwordLabel,ConsoleDialog.DialogItemType.PASSWORD,true));

	}

}
