/*
 * Console-mode counterpart of the registry selection panel: offers LDAP and ObjectServer as a
 * multi-choice list and stores the answers in the same two IAGLOBAL_USER_REGISTRY_* variables.
 * co_setup loads the localized title, intro and option labels and registers the two variable names
 * in cVars. The rest of the class relies on that index order, 0 for LDAP and 1 for ObjectServer.
 * co_executeConsoleAction presets and locks installed components, then runs the dialog again until
 * the high availability rule is met.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleChoice;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.PreviousRequestException;

public class UserRegistrySelectionPanelConsole extends AbstractTIPConsoleExecuteDialog {

	private String ldapradiobutton = null;
	private String objectserverradiobutton = null;

	public UserRegistrySelectionPanelConsole() {
		super(UserRegistrySelectionPanelConsole.class, TIPInstallLogUtils.getSingleton().getTraceLogger(), 
				TIPInstallLogUtils.getSingleton().getMessageLogger());
	}

	@Override
	protected boolean co_setup() {
		title = cccp.substitute("$USER_REGISTRY_SELECTION_PANEL_TITLE$");
		introMessage = cccp.substitute("$USER_REGISTRY_SELECTION_PANEL_DESCRIPTION$");

		ldapradiobutton = cccp.substitute("$LDAP_LABEL$");
		objectserverradiobutton = cccp.substitute("$OBJECTSERVER_LABEL$");
		
		cVars.addName("IAGLOBAL_USER_REGISTRY_LDAP_SELECTED");
		cVars.addName("IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED");
		
		return true;
	}
	
	@Override
	protected void co_executeConsoleAction() throws PreviousRequestException {
		ConsoleUtils cu = (ConsoleUtils) cccp.getService(ConsoleUtils.class);
		ConsoleChoice dialog = new ConsoleChoice();
		
	    dialog.setChoice(ldapradiobutton,objectserverradiobutton);
	    dialog.setIntroMessage(introMessage);
	    
	    // An installed registry is shown chosen, as the GUI panel keeps its box checked and locked.
	    if (isVMMLDAPConfigInstalled()) {
	        cccp.setVariable(cVars.getVarName(0), "true");
	    }
	    if (isVMMObjectServerPluginInstalled()) {
	        cccp.setVariable(cVars.getVarName(1), "true");
	    }
	    int[] def = cVars.createDefaults();
	    dialog.setMulDefChoices(def);

		boolean enableLdap = !isVMMLDAPConfigInstalled();
		boolean enableObjSvr = !isVMMObjectServerPluginInstalled();
		
		String ObjServZip = cccp.substitute("$IAGLOBAL_VMMObjectServerPlugin_NOT_EXIST$");
		if ( ObjServZip != null && ObjServZip.equals("true") ) {
            enableObjSvr = false;
		}
		
		// An installed component cannot be toggled, and neither can the ObjectServer option when
		// the plugin is flagged as absent.
		boolean[] enaV = {enableLdap, enableObjSvr, true};
	    dialog.setEnableV(enaV);

		this.runI = dialog.createMulChoiceDialog();
		
		while (true) {
					
			runDialog();   
			   
			cVars.propagateRes(runI.getResChoiceI());
			
			// An already installed component has its selection written as "true", as the GUI panel
			// stores it (it was shown chosen and locked, so both stay "true" when both are installed).
			if (isVMMLDAPConfigInstalled()) {					
			    cccp.setVariable(this.cVars.getVarName(0), "true");
			} else if (isVMMObjectServerPluginInstalled()) {
			    cccp.setVariable(this.cVars.getVarName(1), "true");
			}
			
			// The HA rule is checked only when both options are enabled; if either one is locked,
			// the loop ends after one pass. Example: with nothing installed, HA on and no choice
			// made, the error is drawn and the dialog runs again.
			if ((enableLdap) && (enableObjSvr) && isHighavailability() && ((!isLDAPRegistry() && (!isObjectServerRegistry())))) {
				drawErrMessage("USER_REGISTRY_SELECTION_FOR_HIGH_AVAILABILITY_REQUIRED");
            } else {
				break;
			}
		}
	}    
	
	/**
	 * Same rule as the GUI panel: only the exact string "true" counts as installed, and null
	 * counts as not installed.
	 */
	private boolean isVMMLDAPConfigInstalled() {
		
		boolean installed = false;

		String check = cccp.substitute("$IAGLOBAL_VMMLDAPConfig_INSTALLED$");
		if (check != null && check.equals("true")) {
			installed = true;
		}
		return installed;
	}
	
	private boolean isVMMObjectServerPluginInstalled() {
		
		boolean installed = false;

		String check = cccp.substitute("$IAGLOBAL_VMMObjectServerPlugin_INSTALLED$");
		if (check != null && check.equals("true")) {
			installed = true;
		}
		return installed;
	}

}
