/*
 * Console-mode counterpart of the GUI database panel. co_setup resolves the prompt labels and
 * messages and registers the same six installer variables. co_executeConsoleAction builds a
 * six-line dialog with default values, attaches the host/port validator and the password
 * confirmation check, runs it, and saves the results. The variable names, dialog lines, default
 * values and empty-field messages are all kept in the same order, so position i refers to one
 * field in each.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.AbstractConsoleExecuteDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleVariables;
import com.ibm.tivoli.tip.install.common.ia.validator.PanelValidatorFactory;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.util.Vector;

public class DBInformationPanelConsole extends AbstractConsoleExecuteDialog {

	private String hostNameLabel = null;
	private String portNumberLabel = null;
	private String userLabel = null;
	private String passwordLabel = null;
	private String confirmPasswordLabel = null;
	private String dbNameLabel = null;
	private String unmatchedPassword = null;

	public DBInformationPanelConsole() {
		super(DBInformationPanelConsole.class, TIPInstallLogUtils.getSingleton().getTraceLogger(), TIPInstallLogUtils.
                getSingleton().getMessageLogger());
	}

	@Override
	protected boolean co_setup() {

		// title, introMessage, cccp, cVars and emptyMess are inherited from
		// AbstractConsoleExecuteDialog.
		title = cccp.substitute("$DB_INFORMATION_PANEL_TITLE$");
		introMessage = cccp.substitute("$DB_INFORMATION_PANEL_DESCRIPTION$");
		unmatchedPassword = cccp.substitute("$UNMATCHED_PASSWORD$");

		hostNameLabel = cccp.substitute("$DB_INFORMATION_PANEL_HOST_LABEL$");
		portNumberLabel = cccp.substitute("$DB_INFORMATION_PANEL_PORT_LABEL$");
		userLabel = cccp.substitute("$DB_INFORMATION_PANEL_USER_ID_LABEL$");
		passwordLabel = cccp.substitute("$DB_INFORMATION_PANEL_USER_PASSWORD_LABEL$");
		confirmPasswordLabel = cccp.substitute("$DB_INFORMATION_PANEL_USER_PASSWORD_CONFIRM_LABEL$");
		dbNameLabel = cccp.substitute("$DB_INFORMATION_PANEL_DB_NAME_LABEL$");

		// This first ConsoleVariables only turns the message keys into the empty-field messages.
		// The keys are ordered host, port, user, password, confirmation, database name to match
		// the dialog lines.
		cVars = new ConsoleVariables(cccp);
		String[] eMess = new String[] { "$HOSTNAME_REQUIRED$",
				 "$PORT_NUMBER_REQUIRED$", "$USER_ID_REQUIRED$", "$PASSWORD_REQUIRED$",
				"$CONFIRM_PASSWORD_REQUIRED$", "$DB_NAME_REQUIRED$" };

		emptyMess = cVars.createEmptyMess(eMess);

		// Replaced with a fresh instance so that only the six variable names below are registered
		// for defaults and saving.
		cVars = new ConsoleVariables(cccp);

		cVars.addName("IAGLOBAL_DB_HOST");
		cVars.addName("IAGLOBAL_DB_PORT");
		cVars.addName("IAGLOBAL_DB_USER");
		cVars.addName("IALOCAL_DB_PASSWORD");
		cVars.addName("IALOCAL_DB_CONFIRM_PASSWORD");
		cVars.addName("IAGLOBAL_DB_NAME");

		return true;
	}

	@Override
	protected void co_executeConsoleAction() throws PreviousRequestException {
		ConsoleUtils cu = (ConsoleUtils) cccp.getService(ConsoleUtils.class);
		Vector<ConsoleDialog.ConsoleDialogLine> vDef = new Vector<ConsoleDialog.ConsoleDialogLine>();

		vDef.add(new ConsoleDialog.ConsoleDialogLine(hostNameLabel, ConsoleDialog.DialogItemType.STRING, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(portNumberLabel, ConsoleDialog.DialogItemType.STRING, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(userLabel, ConsoleDialog.DialogItemType.STRING, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(passwordLabel, ConsoleDialog.DialogItemType.PASSWORD, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(confirmPasswordLabel, ConsoleDialog.DialogItemType.PASSWORD, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(dbNameLabel, ConsoleDialog.DialogItemType.STRING, true));

		// Defaults by position: port 50000 and database tipdb, as in the GUI panel; the null
		// entries have no fallback value.
		String[] dValues = new String[] { null, "50000", null, null, null, "tipdb" };
		Vector<ConsoleDialog.ConsoleDefVariable> defValues = cVars.getDefValues(dValues, startVal); 

		// ConsoleDialog takes over and does the work
		ConsoleDialog dialog = new ConsoleDialog();
		// 0 and 1 are the positions of the host and port lines in vDef.
		ConsoleDialog.IValidateField hVal = PanelValidatorFactory.getDBInformationVConsole(0, 1, cccp);

		dialog.setValidate(hVal);
		dialog.setIntroInfo(introMessage);
		dialog.setemptyMessages(emptyMess);
		runI = dialog.createDialogI(vDef, defValues);
		// Position 4 is the confirmation line (counting from 0); a mismatch reports the
		// UNMATCHED_PASSWORD text.
		dialog.setConfirmPassword(4, unmatchedPassword);
		runDialog();
		// The dialog results are saved into the variables registered in co_setup, in their
		// registration order.
		cVars.saveRes(runI.getResV()); 
	}
}
