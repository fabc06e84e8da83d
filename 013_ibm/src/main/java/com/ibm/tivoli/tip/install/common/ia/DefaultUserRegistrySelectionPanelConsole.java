/*
 * Console step of the installer that asks which user registry becomes the default: LDAP, object
 * server or file based, plus a continue entry when he.isReuse() is true. co_setup loads the
 * localized labels and adds the shared variable IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION to cVars.
 * Each co_executeConsoleAction then rebuilds the enable and default flags with analizeVars,
 * overrides them in the reuse case, shows a ConsoleChoice and writes the picked registry back to
 * that variable. The visited flag is set after the first run, so later runs keep the stored
 * selection as the default instead of recomputing it.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleChoice;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.CustomCodeConsoleProxy;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.util.Vector;

public class DefaultUserRegistrySelectionPanelConsole extends AbstractTIPConsoleExecuteDialog {
	
	private String choiceldap = null;
	private String choiceobjectserver = null;
	private String choicefilebased = null;
	private String choicecontinue = null;
	private boolean visited = false;
	/**
	 * Per-option flags indexed 0 LDAP, 1 object server, 2 file based and 3 continue; enaV marks
	 * which choices can be picked.
	 */
	private boolean[] enaV = new boolean[4];
	/**
	 * Uses the same indexes as enaV and marks which choice is offered as the default.
	 */
	private boolean[] defaV = new boolean[4];
	private IAHelperClass he;
    
    public DefaultUserRegistrySelectionPanelConsole() {
        super(DefaultUserRegistrySelectionPanelConsole.class, TIPInstallLogUtils.getSingleton().getTraceLogger(),
                TIPInstallLogUtils.getSingleton().getMessageLogger());
    }
    
	public boolean co_setup() {
		// The helper is created here and later consulted through isReuse when the dialog is built.
		he= new IAHelperClass();
		he.setUp(cccp);
		
		title = cccp.substitute("$DEFAULT_USER_REGISTRY_SELECTION_PANEL_TITLE$");
		choiceldap = cccp.substitute("$LDAP_LABEL$");
		choiceobjectserver = cccp.substitute("$OBJECTSERVER_LABEL$");
		choicefilebased = cccp.substitute("$DEFAULT_USER_REGISTRY_SELECTION_FILE_BASED_REPOSITORY_LABEL$");
		choicecontinue = cccp.substitute("$CONSOLE_GONEXTBUTTON$");
		introMessage  = cccp.substitute("$DEFAULT_USER_REGISTRY_SELECTION_PANEL_DESCRIPTION$");
		cVars.addName("IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION");
		return true;
	}
	private boolean isDefaultFileBased() {
		return isIAVariableEquals("IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION",
				"FILE_BASED");
	}
	
	private boolean isDefaultLDAP() {
		return isIAVariableEquals("IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION",
				"LDAP");		
	}

	
	private boolean isDefaultObjectServer() {
		return isIAVariableEquals("IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION",
				"OBJECT_SERVER");
	}

	/**
	 * Resets all four options to enabled and not default, then disables LDAP or object server when
	 * their registry checks fail, and file based under high availability. A stored selection that
	 * is no longer allowed clears visited so the default is recomputed: under high availability,
	 * LDAP and object server are both marked when available; otherwise file based is marked. The
	 * arrays passed in are the instance fields, so the closing assignments leave them unchanged.
	 */
	private void analizeVars(CustomCodeConsoleProxy ccpp,boolean[]defaV,boolean[]enaV) {
		defaV[0] = false;
		defaV[1] = false;
		defaV[2] = false;
        defaV[3] = false;
		
		enaV[0] = true;
		enaV[1] = true;
		enaV[2] = true;
        enaV[3] = true;
		
		if (isDefaultFileBased() && isHighavailability()) visited=false;
		if (isDefaultLDAP() && !isLDAPRegistry()) visited=false;
		if (isDefaultObjectServer() && !isObjectServerRegistry()) visited=false;
		if (!isLDAPRegistry())    enaV[0] = false;
		if (!isObjectServerRegistry())    enaV[1] = false;
		if (isHighavailability()) enaV[2] = false;
		if (!visited) {
		if (isHighavailability()) {
			if (isLDAPRegistry()) defaV[0] = true;
			if (isObjectServerRegistry()) {
				defaV[1] = true;
				enaV[1]=true;
			}
		} else {
			defaV[2] = true;		
		}
		}
		else {
			if (isDefaultLDAP()) defaV[0] = true;
			if (isDefaultObjectServer()) defaV[1] = true;
			if (isDefaultFileBased()) defaV[2] = true;	
		}
		this.enaV =  enaV;
		this.defaV =  defaV;
		
	}
	
	/**
	 * In the reuse case only the continue entry (index 3) stays enabled and becomes the default.
	 * The registry recorded in $IAGLOBAL_DefaultUserRegistry$ gets a "* " prefix on its label and
	 * is copied into the selection variable, so choosing continue keeps it.
	 */
	private void handleReuseCase()
	{
		if (he.isReuse())
		{
			
			enaV[0] = false;
			enaV[1] = false;
			enaV[2] = false;
			enaV[3] = true;
			defaV[0] = false;
			defaV[1] = false;
			defaV[2] = false;
			defaV[3] = true;
			
			String defaultRegistry=cccp.substitute("$IAGLOBAL_DefaultUserRegistry$");
			if (defaultRegistry!=null&&defaultRegistry.length()>0)
			{
				if (defaultRegistry.equals("LDAP"))
				{
					choiceldap = "* " + choiceldap;
				}else if (defaultRegistry.equals("OBJECT_SERVER"))
				{
					choiceobjectserver = "* " + choiceobjectserver;
				}else if (defaultRegistry.equals("FILE_BASED"))
				{
					choicefilebased = "* " + choicefilebased;
				}
			}		
						
			cccp.setVariable("IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION", defaultRegistry);
		}
		
	}
	public void co_executeConsoleAction() throws PreviousRequestException {
		ConsoleChoice dialog = new ConsoleChoice();
		analizeVars(cccp, defaV, enaV); 
		
		handleReuseCase();
		Vector choices = new Vector();
		choices.add(choiceldap);
		choices.add( choiceobjectserver);
		choices.add( choicefilebased);
		// The continue label is added only in the reuse case, so otherwise there are three
		// choices.
		if (he.isReuse())
		{
			choices.add(choicecontinue);
		}
		dialog.setChoice(choices);
		String iMessage ;
		iMessage = introMessage;
		// Under high availability the second description part is appended to explain the
		// restricted options.
		if (isHighavailability())
			iMessage +=	cccp.substitute("$DEFAULT_USER_REGISTRY_SELECTION_PANEL_DESCRIPTION_2$");
		dialog.setIntroMessage(iMessage);
		int defChoice = 0;
		// The last flagged index wins: with defaV {true, true, false, false} under high
		// availability, the object server entry (1) becomes the default.
		for (int i = 0; i < defaV.length; i++ )
		  if (defaV[i]) 	
		  	defChoice = i;
			
		dialog.setDefChoice(defChoice);
		dialog.setEnableV(enaV);
		
		runI = dialog.createChoiceDialog();
        runDialog();
        // Results 0 to 2 map to registry names; result 3 (continue) writes nothing, leaving the
        // value set by handleReuseCase.
        int res = runI.getResI();
        if (res == 0)
        	cccp.setVariable("IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION", "LDAP");
        if (res == 1)
        	cccp.setVariable("IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION", "OBJECT_SERVER");
        if (res == 2)
        	cccp.setVariable("IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION", "FILE_BASED");
        // From now on analizeVars keeps the stored choice as the default unless it has become
        // invalid.
        visited=true;
        ConsoleUtils cu = (ConsoleUtils)cccp.getService(ConsoleUtils.class);
        cu.wprintln("**IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION=" + cccp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$"));
	}
	

	/**
	 * Anything but exactly "true", including null, counts as not installed.
	 */
	private boolean isVMMLDAPConfigInstalled() {
		boolean installed = false;
		String check = cccp.substitute("$IAGLOBAL_VMMLDAPConfig_INSTALLED$");
		if (check != null && check.equals("true"))
			installed = true;

		return installed;
	}

	/**
	 * Same test as isVMMLDAPConfigInstalled, applied to the object server plugin flag.
	 */
	private boolean isVMMObjectServerPluginInstalled() {
		boolean installed = false;
		String check = cccp
				.substitute("$IAGLOBAL_VMMObjectServerPlugin_INSTALLED$");
		if (check != null && check.equals("true"))
			installed = true;

		return installed;
	}
}
