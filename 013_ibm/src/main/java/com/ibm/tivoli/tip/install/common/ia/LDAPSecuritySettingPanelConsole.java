/*
 * Asks for the same five LDAP values as the graphical panel, using text prompts in console mode.
 * co_setup resolves the labels, intro, title, per-field empty messages and mismatch message, and
 * registers the five target variable names with cVars. co_executeConsoleAction then builds a
 * five-line dialog with defaults, runs it, saves the answers under those names and sets the fixed
 * realm base entry. co_setup has to run first, since the action reads the labels and messages it
 * stores.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.AbstractConsoleExecuteDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.ibm.tivoli.tip.install.common.util.ValidationSuiteUtil;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.util.Vector;

public class LDAPSecuritySettingPanelConsole extends AbstractConsoleExecuteDialog {

    /**
     * Prompt labels resolved in co_setup; they are null until it runs.
     */
    private  String primaryUserLabel   = null;
    private  String bindDNLabel   = null;
    private  String bindPasswordLabel   = null;
    private  String confirmBindPasswordLabel   = null;
    private  String baseEntryLabel   = null;

    private  String unmatchedPassword = null;

	public LDAPSecuritySettingPanelConsole() {
		// Hands the base class this class and the shared trace and message loggers from the
		// TIPInstallLogUtils singleton.
		super(LDAPSecuritySettingPanelConsole.class, TIPInstallLogUtils.getSingleton().getTraceLogger(), TIPInstallLogUtils.getSingleton().getMessageLogger());
	}

	@Override
	public boolean co_setup() {

	    primaryUserLabel = cccp.substitute("$LDAP_PRIMARY_USER_LABEL$");
	    bindDNLabel = cccp.substitute("$LDAP_BIND_DN_LABEL$");
	    bindPasswordLabel = cccp.substitute("$LDAP_BIND_PASSWORD_LABEL$");
	    confirmBindPasswordLabel = cccp.substitute("$LDAP_CONFIRM_BIND_PASSWORD_LABEL$");
	    baseEntryLabel = cccp.substitute("$LDAP_BASE_ENTRY_LABEL$");

	    introMessage = cccp.substitute("$LDAP_SECURITY_SETTING_PANEL_DESCRIPTION$");
	    title = cccp.substitute("$LDAP_SECURITY_SETTING_PANEL_TITLE$");

	    unmatchedPassword = cccp.substitute("$UNMATCHED_PASSWORD$");

	    // Empty-input messages are listed in the same order as the dialog lines built in
	    // co_executeConsoleAction.
	    String[] eMess = { "$LDAP_PRIMARY_USER_REQUIRED$",
	    					"$LDAP_BIND_DN_REQUIRED$",
	    					"$LDAP_BIND_PASSWORD_REQUIRED$",
	    					"$LDAP_CONFIRM_BIND_PASSWORD_REQUIRED$",
	    					"$LDAP_BASE_ENTRY_REQUIRED$"
	    };
	    emptyMess = cVars.createEmptyMess(eMess);

	    // Names are registered in the same order as the dialog lines and the default values.
	    cVars.addName("IAGLOBAL_LDAP_PRIMARY_USER");
	    cVars.addName("IAGLOBAL_LDAP_BIND_DN");
	    cVars.addName("IALOCAL_LDAP_BIND_PASSWORD");
	    cVars.addName("IALOCAL_LDAP_CONFIRM_BIND_PASSWORD");
	    cVars.addName("IAGLOBAL_LDAP_BASE_ENTRY");

		return true;
	}

    @Override
    public void co_executeConsoleAction() throws PreviousRequestException
    {
        Vector<ConsoleDialog.ConsoleDialogLine> vDef = new Vector<ConsoleDialog.ConsoleDialogLine>();

        // Each line is marked with true; the two password lines use the PASSWORD item type.
        vDef.add(new ConsoleDialog.ConsoleDialogLine(primaryUserLabel, ConsoleDialog.DialogItemType.STRING, true));
    	vDef.add(new ConsoleDialog.ConsoleDialogLine(bindDNLabel, ConsoleDialog.DialogItemType.STRING, true));
    	vDef.add(new ConsoleDialog.ConsoleDialogLine(bindPasswordLabel, ConsoleDialog.DialogItemType.PASSWORD, true));
    	vDef.add(new ConsoleDialog.ConsoleDialogLine(confirmBindPasswordLabel, ConsoleDialog.DialogItemType.PASSWORD, true));
    	vDef.add(new ConsoleDialog.ConsoleDialogLine(baseEntryLabel, ConsoleDialog.DialogItemType.STRING, true));

        // Defaults by position: the WAS user ID, "cn=root", no default for either password, and
        // "o=IBM,c=US", the same fallbacks the graphical panel uses.
        String[] dValues = { cccp.substitute("$IAGLOBAL_WASUserID$"), "cn=root", null, null, "o=IBM,c=US" };
        Vector<ConsoleDialog.ConsoleDefVariable> defValues = cVars.getDefValues(dValues, startVal);

        ConsoleDialog dialog = new ConsoleDialog();
        dialog.setIntroInfo(introMessage);
        dialog.setemptyMessages(emptyMess);

        // runI is kept in the inherited field; runDialog drives it, and its result vector is read
        // back afterward.
        runI = dialog.createDialogI(vDef, defValues);
        dialog.setConfirmPassword(3, unmatchedPassword); // the confirmation password is the fourth dialog line

        runDialog();

        // Saves the answers under the names registered in co_setup; the int array is passed to
        // saveRes as given.
        cVars.saveRes(runI.getResV(), new int[]{1, 4});

        // Sets the same fixed realm base entry value that the graphical panel sets after
        // successful validation.
        cccp.setVariable("IAGLOBAL_LDAP_DEFAULT_WIMREALM_BASE_ENTRY",ValidationSuiteUtil.addQuotesAround("o=defaultWIMFileBasedRealm"));
    }

}
