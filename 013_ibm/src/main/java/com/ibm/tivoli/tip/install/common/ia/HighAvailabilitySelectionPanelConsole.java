package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleChoice;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.util.logging.Logger;

/**
 * Console version of the HA selection panel. An enable/disable choice sets IAGLOBAL_HA_SELECTED.
 */
public class HighAvailabilitySelectionPanelConsole extends AbstractTIPConsoleExecuteDialog {
  private static Logger traceLogger = TIPInstallLogUtils.getSingleton().getTraceLogger();
  private static Logger messageLogger = TIPInstallLogUtils.getSingleton().getMessageLogger();

  private String halabelbutton = null;

  public HighAvailabilitySelectionPanelConsole() {
                super(HighAvailabilitySelectionPanelConsole.class, TIPInstallLogUtils.getSingleton().getTraceLogger(), 
                                TIPInstallLogUtils.getSingleton().getMessageLogger());
  }

  /**
   * Retrieve from IA the localized variable
   * @return true
   */
  public boolean co_setup() {
                title = cccp.substitute("$HIGH_AVAILABILITY_SELECTION_PANEL_TITLE$");
                introMessage = cccp.substitute("$HIGH_AVAILABILITY_SELECTION_PANEL_DESCRIPTION$");

                String intro1 = cccp.substitute("$HIGH_AVAILABILITY_INFORMATION_PANEL_DESCRIPTION_2$");

                // Same text as the GUI panel: the selection description followed by the second
                // information paragraph.
                introMessage += intro1;

                halabelbutton = cccp.substitute("$HIGH_AVAILABILITY_SELECTION_PANEL_ENABLE_LABEL$");
                cVars.addName("IAGLOBAL_HA_SELECTED");
                return true;
  }

  public void co_executeConsoleAction()throws PreviousRequestException {

                ConsoleUtils cu = (ConsoleUtils)cccp.getService(ConsoleUtils.class);
                ConsoleChoice dialog = new ConsoleChoice();
		String enable = cccp.substitute("$CONSOLE_OPTION_ENABLE$");
		String disable = cccp.substitute("$CONSOLE_OPTION_DISABLE$");
                // Choice order fixes the indexes: 0 is enable, 1 is disable.
                dialog.setChoice(enable, disable);

                dialog.setIntroMessage(introMessage);
                // Index 1, so disable is preselected (enable when HA is installed).
                dialog.setDefChoice(1);
		boolean enableDisable = true;
		if (isInstalled()) {
		    /*
		     * HA is already installed, so it stays enabled: the "disable" choice is disabled, as
		     * the GUI panel locks its box selected.
		     */
			enableDisable = false;
			dialog.setDefChoice(0);
		}
		// Entries follow the choice order. Enable is always selectable; disable only when HA is
		// not yet installed.
		boolean enableV[] = {true, enableDisable};
		dialog.setEnableV(enableV);

    		runI = dialog.createChoiceDialog();
    		runDialog();

    		// Manage response
    		int res = runI.getResI();
    		// Any result other than 0 or 1 leaves IAGLOBAL_HA_SELECTED unchanged.
    		if (res == 0) {
	    		/*
	    		 * Element "0" is selected (i.e. "enable")
	    		 */
    			cccp.setVariable("IAGLOBAL_HA_SELECTED", "true");
      		}
    		if (res == 1) {
 			cccp.setVariable("IAGLOBAL_HA_SELECTED", "false");
     		}

  }

  private boolean isInstalled() {
	boolean installed = false;

	String check = (String) cccp.substitute("$IAGLOBAL_HighAvailability_INSTALLED$");
	if (check != null && (check.equals("true"))) {
		installed = true;
	}
	return installed;
  }

}
