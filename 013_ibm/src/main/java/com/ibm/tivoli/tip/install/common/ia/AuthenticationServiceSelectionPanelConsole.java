/*
 * Console-mode version of the authentication service choice: it shows the same description and
 * Yes/No labels as a numbered choice and stores YES or NO in
 * IAGLOBAL_AUTHENTICATION_SVC_SELECTION. co_setup resolves the texts and registers the variable
 * name, then co_executeConsoleAction runs the dialog and maps the result index to the stored
 * value.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.AbstractConsoleExecuteDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleChoice;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.PreviousRequestException;

public class AuthenticationServiceSelectionPanelConsole extends AbstractConsoleExecuteDialog {
	private String choiceyes = null;
	private String choiceno = null;
	
	private final String YES = "YES";
	private final String NO ="NO";
	
	private final String IAGLOBAL_AUTHENTICATION_SVC_SELECTION = "IAGLOBAL_AUTHENTICATION_SVC_SELECTION";

	
	public AuthenticationServiceSelectionPanelConsole() {
		super(AuthenticationServiceSelectionPanelConsole.class, TIPInstallLogUtils.getSingleton().getTraceLogger(),
				TIPInstallLogUtils.getSingleton().getMessageLogger());
	}

	@Override
	protected boolean co_setup() {
		title = cccp.substitute("$AUTHENTICATION_SVC_PANEL_TITLE$"); 
		choiceyes = cccp.substitute("$AUTHENTICATION_SVC_PANEL_YES_LABEL$");
		choiceno = cccp.substitute("$AUTHENTICATION_SVC_PANEL_NO_LABEL$");
		introMessage = cccp.substitute("$AUTHENTICATION_SVC_PANEL_DESCRIPTION$");
				
		// Registers the selection variable with the inherited cVars list, alongside the title and
		// intro text resolved above.
		cVars.addName(IAGLOBAL_AUTHENTICATION_SVC_SELECTION);
		return (true);
	}

	@Override
	protected void co_executeConsoleAction() throws PreviousRequestException {
		// When the service is already installed, choice 1 (No) is disabled, as the GUI panel locks
		// Yes selected. Yes is the default, and both choices are enabled otherwise.
		boolean enableNo = !isInstalled();
		ConsoleChoice dialog = new ConsoleChoice();
		int defChoice = 0;
		
		// Index 0 is the Yes label given first to setChoice, so an accepted default stores YES.
		dialog.setDefChoice(0);
		
		dialog.setChoice(choiceyes, choiceno);
		
		dialog.setIntroMessage(introMessage);
		// The order matches setChoice: element 0 (Yes) is always enabled, and element 1 enables
		// No.
		boolean enaV[] = { true, enableNo };
		dialog.setEnableV(enaV);

		runI = dialog.createChoiceDialog();
		runDialog();

		// Result 0 stores YES and 1 stores NO; any other result leaves the variable as it was
		// before the dialog ran.
		int res = runI.getResI();
		if (res == 0)
			cccp.setVariable(IAGLOBAL_AUTHENTICATION_SVC_SELECTION, YES);
		if (res == 1)
			cccp.setVariable(IAGLOBAL_AUTHENTICATION_SVC_SELECTION, NO);
	}
	
	/**
	 * Same test as the GUI panel: only the exact string "true" counts as installed, and null or
	 * any other text means No stays enabled.
	 */
	private boolean isInstalled() {		
		boolean installed = false;
		
		String check = cccp.substitute("$IAGLOBAL_ESSServer_INSTALLED$");
		if (check!=null && check.equals("true")){			
			installed = true;			
		}
		
		return (installed);
	}
}
