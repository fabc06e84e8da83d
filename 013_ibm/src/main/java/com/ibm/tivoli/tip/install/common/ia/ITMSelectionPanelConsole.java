package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.AbstractConsoleExecuteDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleChoice;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.PreviousRequestException;

/**
 * Console equivalent of ITMSelectionPanel, offering enable or disable for the ITM web service.
 */
public class ITMSelectionPanelConsole extends AbstractConsoleExecuteDialog{
	 private String 	itmlabelbutton = null;
	 private final String IAGLOBAL_ITM_WEB_SERVICE_SELECTED = "IAGLOBAL_ITM_WEB_SERVICE_SELECTED";

	    /**
	     * Constructor for ITMSelectionPanelConsole.
	    
	     */
	    public ITMSelectionPanelConsole() {
	        super(ITMSelectionPanelConsole.class, TIPInstallLogUtils
	                .getSingleton().getTraceLogger(), TIPInstallLogUtils.getSingleton()
	                .getMessageLogger());
	    }
	    /**
	     * @see com.ibm.tivoli.tip.install.common.ia.console.AbstractConsoleExecuteDialog#co_setup()
	     */
	    public boolean co_setup() {

	    	 title = cccp.substitute("$ITM_WEB_SERVICE_PANEL_TITLE$");
	         introMessage = cccp.substitute("$ITM_WEB_SERVICE_PANEL_DESCRIPTION$");         
	         itmlabelbutton = cccp.substitute("$ITM_WEB_SERVICE_LABEL$");
	         // Registered so the console framework knows the variable this dialog sets.
	         cVars.addName(IAGLOBAL_ITM_WEB_SERVICE_SELECTED);
	       return true;
	    }

	    /**
	     * @throws PreviousRequestException
	     * @see com.ibm.tivoli.tip.install.common.ia.console.AbstractConsoleExecuteDialog#co_executeConsoleAction()
	     */
	    public void co_executeConsoleAction() throws PreviousRequestException {
		
		
	    	 ConsoleUtils cu = (ConsoleUtils)cccp.getService(ConsoleUtils.class); 

	 	     ConsoleChoice dialog = new ConsoleChoice();

	 	     String enable = cccp.substitute("$CONSOLE_OPTION_ENABLE$");
	 	     String disable = cccp.substitute("$CONSOLE_OPTION_DISABLE$");

	 	     dialog.setChoice(enable, disable);
	 	     dialog.setIntroMessage(introMessage);

	 	     // the disable option is only offered when the web service is not installed yet; an
	 	     // installed one stays selected, as the GUI panel locks its box selected
	 	     boolean enableDisable = !isInstalled();
	 	    
	 	     // Option 0 is enable and option 1 is disable. Enable is always offered, and disable
	 	     // only when the web service is not installed.
	 	     boolean[] enaV = {true,enableDisable};
	 		dialog.setEnableV(enaV);
	 	     // Disable is the default answer, enable when the web service is installed.
	 	     dialog.setDefChoice(enableDisable ? 1 : 0);

	 	     runI = dialog.createChoiceDialog();
	 	     runDialog();

	 	     int res = runI.getResI();
	 	     

	 	     // Results 0 and 1 set the variable; any other result leaves its previous value in
	 	     // place.
	 	     if (res == 0) {
	 	       
	 	         cccp.setVariable(IAGLOBAL_ITM_WEB_SERVICE_SELECTED, "true");
	 	     }
	 	     if (res == 1) {
	 	        
	 	         cccp.setVariable(IAGLOBAL_ITM_WEB_SERVICE_SELECTED, "false");
	 	     }
	 	
	 	     
	    }
	    /***
	     * Whether the ITMWebService is already installed.
	     * @return true if the installed variable is "true"
	     */
	    private boolean isInstalled(){
	    	boolean installed = false;
	    	String check=cccp.substitute("$IAGLOBAL_ITMWebService_INSTALLED$");
	    	// Only the exact string "true" counts as installed; null or any other value means not
	    	// installed.
	    	if(check!=null && check.equals("true"))
	    		installed=true;
	    	else
	    		installed=false;
	    		return installed;
		}
}
