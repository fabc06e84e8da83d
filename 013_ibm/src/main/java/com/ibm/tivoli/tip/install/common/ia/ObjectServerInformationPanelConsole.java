/*
 * Collects, in a text console, the ObjectServer user, password with confirmation, primary name,
 * host and port, and whether a secondary server is wanted. co_setup resolves the prompt labels and
 * registers six installer variable names with cVars, and that order fixes the row order followed
 * by the default, empty-message and result vectors. co_executeConsoleAction builds seven dialog
 * rows and runs the dialog. It saves the first six answers through cVars and maps the seventh, a
 * yes/no answer, onto the enable-secondary flag itself.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.AbstractConsoleExecuteDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.ia.validator.PanelValidatorFactory;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.util.Vector;

public class ObjectServerInformationPanelConsole extends AbstractConsoleExecuteDialog {
	
	private String			userLabel 			= null;
	private String			passwordLabel 		= null;
	private String			confirmPasswordLabel= null;
	private String			primaryHostLabel	= null;
	private String			primaryPortLabel	= null;
	private String			primaryNameLabel 	= null;
	private String			secondaryServerLabel= null;
	private String 			unmatchedPassword	= null;
	/**
	 * Installer variable that records the yes/no answer as the string "true" or "false".
	 */
	private final String	ENABLE_SECONDARY	= "IAGLOBAL_OBJECTSERVER_ENABLE_SECONDARY_SERVER";
	
	public ObjectServerInformationPanelConsole() {
		super (ObjectServerInformationPanelConsole.class, TIPInstallLogUtils.getSingleton().getTraceLogger(),
			TIPInstallLogUtils.getSingleton().getMessageLogger());
	}
	
	@Override
	protected boolean co_setup() {

		title 				= cccp.substitute ("$OBJECTSERVER_INFORMATION_PANEL_TITLE$");
		introMessage 		= cccp.substitute ("$OBJECTSERVER_INFORMATION_PANEL_DESCRIPTION$");
		unmatchedPassword 	= cccp.substitute ("$UNMATCHED_PASSWORD$");
		
		userLabel 				= cccp.substitute ("$USER_ID_LABEL$");
		passwordLabel 			= cccp.substitute ("$USER_PASSWORD_LABEL$");
		confirmPasswordLabel 	= cccp.substitute ("$USER_PASSWORD_RECONFIRM_LABEL$");
		primaryHostLabel 		= cccp.substitute ("$OBJECTSERVER_INFORMATION_PANEL_PRIMARY_HOST_LABEL$");
		primaryPortLabel 		= cccp.substitute ("$OBJECTSERVER_INFORMATION_PANEL_PRIMARY_PORT_LABEL$");
		primaryNameLabel 		= cccp.substitute ("$OBJECTSERVER_INFORMATION_PANEL_PRIMARY_NAME_LABEL$");
		secondaryServerLabel 	= cccp.substitute ("$OBJECTSERVER_INFORMATION_PANEL_ENABLE_CHECKBOX_LABEL$");
			
		cVars.addName("IAGLOBAL_OBJECTSERVER_USER");
		cVars.addName("IALOCAL_OBJECTSERVER_PASSWORD");
		cVars.addName("IALOCAL_OBJECTSERVER_CONFIRM_PASSWORD");
		cVars.addName("IAGLOBAL_OBJECTSERVER_PRIMARY_NAME");
		cVars.addName("IAGLOBAL_OBJECTSERVER_PRIMARY_HOST");
		cVars.addName("IAGLOBAL_OBJECTSERVER_PRIMARY_PORT");
		
		// One entry for each name registered above, in the same order: the user, host and port
		// positions carry their own message keys, and the password, confirmation and name
		// positions hold null.
		String[] eMess = new String[] {"$USER_ID_REQUIRED$", null, null, null, "$OBJECTSERVER_PRIMARY_HOST_REQUIRED$", "$OBJECTSERVER_PRIMARY_PORT_REQUIRED$" };
		
		emptyMess	= cVars.createEmptyMess(eMess);
		
		return true;
	}

	@Override
	protected void co_executeConsoleAction() throws PreviousRequestException {

		final ConsoleUtils cu = (ConsoleUtils) cccp.getService(ConsoleUtils.class);
		
		final Vector<ConsoleDialog.ConsoleDialogLine> vDef = new Vector<ConsoleDialog.ConsoleDialogLine>();
		
		vDef.add(new ConsoleDialog.ConsoleDialogLine(userLabel, ConsoleDialog.DialogItemType.STRING, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(passwordLabel, ConsoleDialog.DialogItemType.PASSWORD, false));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(confirmPasswordLabel, ConsoleDialog.DialogItemType.PASSWORD, false));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(primaryNameLabel, ConsoleDialog.DialogItemType.STRING, false));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(primaryHostLabel, ConsoleDialog.DialogItemType.STRING, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(primaryPortLabel, ConsoleDialog.DialogItemType.STRING, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(secondaryServerLabel, ConsoleDialog.DialogItemType.YESNOCHOICE, true));
		
		// Defaults line up with the six cVars names: user "root", name "NCOMS" and port "4100",
		// with nothing for password, confirmation and host.
		final String[] dValues = new String[] {"root", null, null, "NCOMS", null, "4100"};

		final Vector<ConsoleDialog.ConsoleDefVariable> defValues = cVars.getDefValues(dValues, startVal);
		
		// The seventh row is not a cVars variable, so its default comes from the current flag;
		// only the exact string "true" preselects YES, and any other value gives NO.
		String secondV = cccp.substitute("$IAGLOBAL_OBJECTSERVER_ENABLE_SECONDARY_SERVER$");
		
		if (secondV.equals("true"))
			defValues.add(new ConsoleDialog.ConsoleDefVariable ("YES"));
		else
			defValues.add(new ConsoleDialog.ConsoleDefVariable ("NO"));
		
		ConsoleDialog dialog = new ConsoleDialog();
		
		/*
		 * Validators for the user input (name, host and port fields).
		 */
		Vector <ConsoleDialog.IValidateField> hVal = PanelValidatorFactory.getObjectServerInformationVConsole(4, 5, 3, cccp);
		
		// The indices 4, 5 and 3 are the host, port and name rows in vDef, counting the user row
		// as 0.
		dialog.addValidateV(hVal);
		
		dialog.setIntroInfo(introMessage);
		dialog.setemptyMessages(emptyMess);
		// Row 2 is the confirmation row, passed together with the message shown when the passwords
		// do not match.
		dialog.setConfirmPassword(2, unmatchedPassword);
		
		runI = dialog.createDialogI (vDef, defValues);
		
		runDialog ();
		
		cVars.saveRes(runI.getResV());
		
		// Result index 6 is the yes/no row. Answering NO also blanks the secondary host and port
		// variables, so later steps see them empty.
		secondV = runI.getResV().get(6);
		
		if(secondV.equals("YES"))
			cccp.setVariable(ENABLE_SECONDARY, "true");
		else {
			cccp.setVariable(ENABLE_SECONDARY, "false");
			cccp.setVariable("IAGLOBAL_OBJECTSERVER_SECONDARY_HOST", "");
			cccp.setVariable("IAGLOBAL_OBJECTSERVER_SECONDARY_PORT", "");
		}
	}
}
