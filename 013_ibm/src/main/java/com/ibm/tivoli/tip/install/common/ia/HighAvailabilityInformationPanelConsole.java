/*
 * Runs the console version of the high availability information step. co_setup loads the localized
 * title, intro and labels, seeds IAGLOBAL_HA_HOSTNAME with the current hostname, and registers
 * that variable with cVars along with the hostname-required message. co_executeConsoleAction then
 * shows a hostname prompt and a yes/no question. The yes/no answer is stored in
 * IAGLOBAL_HA_INITIALIZE_DB as "true" or "false", and the hostname answer goes back through
 * cVars.saveRes. co_setup must run first, because the dialog uses the labels and emptyMess it
 * sets.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.AbstractConsoleExecuteDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.util.Vector;

public class HighAvailabilityInformationPanelConsole extends AbstractConsoleExecuteDialog {

	private String hostLabel = null;
	private String initializeDBLabel = null;
	private final String INITIALIZE_DB = "IAGLOBAL_HA_INITIALIZE_DB";
	
  /**
   * construct setting variables
   */
  public HighAvailabilityInformationPanelConsole() {
		super(HighAvailabilityInformationPanelConsole.class, TIPInstallLogUtils.getSingleton().getTraceLogger(), 
				TIPInstallLogUtils.getSingleton().getMessageLogger());
  }

  /**
   * set the distinct title and intro
   */
  protected boolean co_setup() {
	  title = cccp.substitute("$HIGH_AVAILABILITY_INFORMATION_PANEL_TITLE$"); 
	  introMessage = cccp.substitute("$HIGH_AVAILABILITY_INFORMATION_PANEL_DESCRIPTION$");
	  hostLabel = cccp.substitute("$HIGH_AVAILABILITY_INFORMATION_PANEL_HOSTNAME_LABEL$");
	  // Blank lines set the warning and the question apart from the hostname prompt shown above
	  // them.
	  initializeDBLabel = "\n\n" + cccp.substitute("$HIGH_AVAILABILITY_INFORMATION_PANEL_WARNING_TEXT$") + 
	  	"\n\n" + cccp.substitute("$HIGH_AVAILABILITY_INFORMATION_PANEL_INITIALIZE_DB_LABEL$");
	  
	  /* Add hostname variable. Default is current hostname. */
	  String localHost = cccp.substitute("$IAGLOBAL_CURRENT_HOSTNAME$");
	  // The hostname is overwritten only when substitution gave a value, so the preset default is
	  // the current host.
	  if (localHost != null) {
		  cccp.setVariable("IAGLOBAL_HA_HOSTNAME",localHost);
	  }
	  cVars.addName("IAGLOBAL_HA_HOSTNAME");
	  String eMess[] = {"$HOSTNAME_REQUIRED$"};
	  emptyMess = cVars.createEmptyMess(eMess);
    return true;
  }


  /**
   * execute dialog
   */
  protected void co_executeConsoleAction() throws PreviousRequestException {
	Vector<ConsoleDialog.ConsoleDialogLine> vDef = new Vector<ConsoleDialog.ConsoleDialogLine>();
    vDef.add(new ConsoleDialog.ConsoleDialogLine(hostLabel, ConsoleDialog.DialogItemType.STRING, true));
    vDef.add(new ConsoleDialog.ConsoleDialogLine(initializeDBLabel, ConsoleDialog.DialogItemType.YESNOCHOICE, true));
    Vector<ConsoleDialog.ConsoleDefVariable> defValues = cVars.getDefValues(null, startVal);

	/* Now manage initialize DB value */
	String initializeDB = cccp.substitute("$IAGLOBAL_HA_INITIALIZE_DB$");
	// Any value other than exactly "true", including an unset one, preselects NO. The default is
	// appended after the hostname default, so defValues follows the order of vDef.
	if (initializeDB.equals("true")) {
		defValues.add(new ConsoleDialog.ConsoleDefVariable("YES"));
	} else {
		defValues.add(new ConsoleDialog.ConsoleDefVariable("NO"));
	}

	ConsoleDialog dialog = new ConsoleDialog();
    dialog.setIntroInfo(introMessage);
	dialog.setemptyMessages(emptyMess);

    runI = dialog.createDialogI(vDef, defValues);
    runDialog();

    cVars.saveRes(runI.getResV());

	/* Now manage response for initialize DB */
	initializeDB = runI.getResV().get(1);
	if (initializeDB.equals("YES")) {
		cccp.setVariable("IAGLOBAL_HA_INITIALIZE_DB","true");
	} else {
		cccp.setVariable("IAGLOBAL_HA_INITIALIZE_DB","false");
	}
  }
}
