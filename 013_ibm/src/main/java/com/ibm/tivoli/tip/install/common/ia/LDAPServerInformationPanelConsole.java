package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.AbstractConsoleExecuteDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.ia.validator.PanelValidatorFactory;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.util.Vector;

/**
 * Console counterpart of LDAPServerInformationPanel. It uses the same labels and messages and the
 * same three IAGLOBAL_LDAP_* variables.
 */
public class LDAPServerInformationPanelConsole extends AbstractConsoleExecuteDialog {
	
	private String hostLabel = null;
	private String portNumberLabel = null;
	private String repositoryIdLabel = null;

	/** Constructor. */
	public LDAPServerInformationPanelConsole() {
		super(LDAPServerInformationPanelConsole.class,
				TIPInstallLogUtils.getSingleton().getTraceLogger(),
				TIPInstallLogUtils.getSingleton().getMessageLogger());
	}

	// Implementation of AbstractConsoleExecuteDialog methods
	public boolean co_setup() {
		// Step 1. Add fields we need later in this file
		hostLabel = cccp.substitute("$LDAP_SERVER_NAME_LABEL$");
		portNumberLabel = cccp.substitute("$LDAP_SERVER_PORT_NUMBER_LABEL$");
		repositoryIdLabel = cccp.substitute("$LDAP_REPOSITORY_ID_LABEL$");
		title = cccp.substitute("$LDAP_SERVER_INFORMATION_PANEL_TITLE$");
		introMessage = cccp.substitute("$LDAP_SERVER_INFORMATION_PANEL_DESCRIPTION$");

		// Step 2. Register the installer variable names whose values
		// are used as defaults and saved after the dialog.
		cVars.addName("IAGLOBAL_LDAP_NAME");
		// The order of these names has to match the dialog lines and the defaults in
		// co_executeConsoleAction.
		cVars.addName("IAGLOBAL_LDAP_PORT");
		cVars.addName("IAGLOBAL_LDAP_REPOSITORY_ID");
		
		// One message per field, in the same order as the registered variable names.
		String[] emptyMsgs = {"$HOSTNAME_REQUIRED$","$PORT_NUMBER_REQUIRED$", "$LDAP_REPOSITORY_ID_REQUIRED$"};
		emptyMess = cVars.createEmptyMess(emptyMsgs);

		return true;
	}

	public void co_executeConsoleAction() throws PreviousRequestException {
		// Step 1. Define HOW it looks
		Vector<ConsoleDialog.ConsoleDialogLine> vDef = new Vector<ConsoleDialog.ConsoleDialogLine>();

		vDef.add(new ConsoleDialog.ConsoleDialogLine(hostLabel,
				ConsoleDialog.DialogItemType.STRING, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(portNumberLabel,
				ConsoleDialog.DialogItemType.STRING, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(repositoryIdLabel,
				ConsoleDialog.DialogItemType.STRING, true));
		
		// Index 1 is the port line, which defaults to 389 as in the GUI panel; the host and
		// repository ID have no default.
		String[] dValues = { null, "389", null };
		// The dValues array needs one entry per dialog line.
		// Try to get defaults from the installer for these fields.
		Vector<ConsoleDialog.ConsoleDefVariable> defValues = cVars.getDefValues(dValues,
				startVal);
		// Step 2. Create the validation function
		ConsoleDialog.IValidateField hVal = PanelValidatorFactory
				.getLDAPInformationVConsole(0, 1, cccp);
		// 0 and 1 are the positions of the host and port lines in vDef, so the validator sees only
		// those two values.
		ConsoleDialog dialog = new ConsoleDialog();
		dialog.setValidate(hVal);
		dialog.setIntroInfo(introMessage);
		dialog.setemptyMessages(emptyMess);
		ConsoleUtils cu = (ConsoleUtils) cccp.getService(ConsoleUtils.class);
		runI = dialog.createDialogI(vDef, defValues);
		// Step 3. Run it
		runDialog();
		cVars.saveRes(runI.getResV(), new int[] { 0 });
	}
}
