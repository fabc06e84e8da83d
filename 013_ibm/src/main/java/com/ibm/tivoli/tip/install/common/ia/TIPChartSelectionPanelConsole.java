package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.AbstractConsoleExecuteDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleChoice;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.PreviousRequestException;

/**
 * Console-mode counterpart of TIPChartSelectionPanel. It stores the enable/disable choice in
 * IAGLOBAL_TIPCHART_SELECTED.
 */
public class TIPChartSelectionPanelConsole extends AbstractConsoleExecuteDialog {
	
	/** The text of the button/toggle item to display */
	private String itmlabelbutton = null; 
	private final String IAGLOBAL_TIPCHART_SELECTED = "IAGLOBAL_TIPCHART_SELECTED";
	
    public TIPChartSelectionPanelConsole() {
        super(TIPChartSelectionPanelConsole.class, TIPInstallLogUtils.getSingleton().getTraceLogger(), TIPInstallLogUtils.getSingleton().getMessageLogger());
    }
	
		
    public boolean co_setup() {
        
        title = cccp.substitute("$TIPCHART_PANEL_TITLE$");
        introMessage = cccp.substitute("$TIPCHART_PANEL_DESCRIPTION$");
        itmlabelbutton = cccp.substitute("$TIPCHART_LABEL$");
        
        // Registers the variable name with cVars alongside the title and messages set above.
        cVars.addName(IAGLOBAL_TIPCHART_SELECTED);
        
        return true;
    }
	
	/**
	 * Presents the console menu with the options to enable or disable the TIP chart install.
	 */
	public void co_executeConsoleAction() throws PreviousRequestException {
        
        ConsoleUtils cu = (ConsoleUtils) cccp.getService(ConsoleUtils.class);
		
        // Create enable/disable menu
		ConsoleChoice dialog = new ConsoleChoice();
        String enable = cccp.substitute("$CONSOLE_OPTION_ENABLE$");
        String disable = cccp.substitute("$CONSOLE_OPTION_DISABLE$");
		dialog.setChoice(enable, disable);
		dialog.setIntroMessage(introMessage);
		// Choice indices follow the setChoice order: 0 is enable and 1 is disable. The default is
		// disable (enable when the chart is installed).
		dialog.setDefChoice(1);
		
        // The disable option is only offered when the TIP chart is not installed yet; an installed
        // chart stays selected, as the GUI panel locks its box selected
        boolean enableDisable = true;
        if (isInstalled()) {
            enableDisable = false;
            dialog.setDefChoice(0);
        }
        // The entries line up with the choice indices. Enable stays available even when the chart
        // is already installed.
        boolean[] enaV = { true, enableDisable };
        dialog.setEnableV(enaV);

		runI = dialog.createChoiceDialog();
		runDialog();
		
		/* Process user selection */
		int res = runI.getResI();
		
		// Any result other than 0 or 1 leaves IAGLOBAL_TIPCHART_SELECTED unchanged.
		if (res == 0) {
			cccp.setVariable("IAGLOBAL_TIPCHART_SELECTED", "true");
		}
		
		if (res == 1) {
			cccp.setVariable("IAGLOBAL_TIPCHART_SELECTED", "false");
		}
		
	}
	
	/**
	 * Checks the status of IAGLOBAL_TIPChart_INSTALLED.
	 *
	 * @return <code>boolean</code> representing whether the TIP chart is installed or not.
	 */
	private boolean isInstalled()	{
		// Same rule as the GUI panel: only an exact "true" counts as installed.
		boolean installed = false;
        String check = cccp.substitute("$IAGLOBAL_TIPChart_INSTALLED$");
        if( (check != null) && (check.equals("true")) ) {
 			installed = true;
		}
		return installed;
	}

}
