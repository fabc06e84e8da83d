/*
 * Console-mode prompt for the same six LDAP values as the GUI panel: entity and suffix for users,
 * groups and organisations. co_setup loads the labels, title and intro text, and registers the six
 * IAGLOBAL variable names and their required-field messages in one fixed order.
 * co_executeConsoleAction builds a six-line dialog in that same order with the same defaults as
 * the GUI panel, runs it, and saves the results.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.AbstractConsoleExecuteDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.util.Vector;

public class LDAPEntityInformationPanelConsole extends AbstractConsoleExecuteDialog
{
	/**
	 * Labels stay null until co_setup fills them; co_executeConsoleAction builds its dialog lines
	 * from them.
	 */
	private String userEntityLabel = null;
	private String userSuffixLabel = null;
	private String groupEntityLabel = null;
	private String groupSuffixLabel = null;
	private String orgEntityLabel = null;
	private String orgSuffixLabel = null;

	public LDAPEntityInformationPanelConsole()
	{
		super(LDAPEntityInformationPanelConsole.class, TIPInstallLogUtils.getSingleton().getTraceLogger(), 
				TIPInstallLogUtils.getSingleton().getMessageLogger());
	}
	
	protected boolean co_setup()  
	{
		userEntityLabel = cccp.substitute("$LDAP_USER_ENTITY_LABEL$");
		userSuffixLabel = cccp.substitute("$LDAP_USER_SUFFIX_LABEL$");
		groupEntityLabel = cccp.substitute("$LDAP_GROUP_ENTITY_LABEL$");
		groupSuffixLabel = cccp.substitute("$LDAP_GROUP_SUFFIX_LABEL$");
		orgEntityLabel = cccp.substitute("$LDAP_ORG_ENTITY_LABEL$");
		orgSuffixLabel = cccp.substitute("$LDAP_ORG_SUFFIX_LABEL$");
		title = cccp.substitute("$LDAP_ENTITY_INFORMATION_PANEL_TITLE$");

		introMessage = cccp.substitute("$LDAP_ENTITY_INFORMATION_PANEL_DESCRIPTION$");

		// These names, the eMess entries and the dialog lines all follow one order, positions 0 to
		// 5: user entity, user suffix, group entity, group suffix, org entity, org suffix. Keep
		// them in step when a field is added or moved.
		cVars.addName("IAGLOBAL_LDAP_USER_ENTITY");
		cVars.addName("IAGLOBAL_LDAP_USER_SUFFIX");
		cVars.addName("IAGLOBAL_LDAP_GROUP_ENTITY");
		cVars.addName("IAGLOBAL_LDAP_GROUP_SUFFIX");
		cVars.addName("IAGLOBAL_LDAP_ORG_ENTITY");
		cVars.addName("IAGLOBAL_LDAP_ORG_SUFFIX");

		String[] eMess = {
				"$LDAP_USER_ENTITY_REQUIRED$",
				"$LDAP_USER_SUFFIX_REQUIRED$",
				"$LDAP_GROUP_ENTITY_REQUIRED$",
				"$LDAP_GROUP_SUFFIX_REQUIRED$",
				"$LDAP_ORG_ENTITY_REQUIRED$",
				"$LDAP_ORG_SUFFIX_REQUIRED$"
				};

		emptyMess = cVars.createEmptyMess(eMess);

		return true;
	}

	@Override
	protected void co_executeConsoleAction()
			throws PreviousRequestException {

		Vector<ConsoleDialog.ConsoleDialogLine> vDef = new Vector<ConsoleDialog.ConsoleDialogLine>();
		vDef.add(new ConsoleDialog.ConsoleDialogLine(userEntityLabel, ConsoleDialog.DialogItemType.STRING, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(userSuffixLabel, ConsoleDialog.DialogItemType.STRING, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(groupEntityLabel, ConsoleDialog.DialogItemType.STRING, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(groupSuffixLabel, ConsoleDialog.DialogItemType.STRING, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(orgEntityLabel, ConsoleDialog.DialogItemType.STRING, true));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(orgSuffixLabel, ConsoleDialog.DialogItemType.STRING, true));

		// Same defaults, in the same position order, as the fallbacks the GUI panel uses when a
		// variable is unset.
		String[] dValues = {"PersonAccount", "o=IBM,c=US", "Group", "o=IBM,c=US", "OrgContainer", "o=IBM,c=US" };
		// false sits at the entity positions 0, 2 and 4 and true at the suffix positions, matching
		// the GUI panel, where the entity fields are disabled and the suffixes are editable.
		boolean[] enaV = {false, true, false, true, false, true };

		Vector<ConsoleDialog.ConsoleDefVariable> defValues = cVars.getDefValues(dValues, startVal);

		ConsoleDialog dialog = new ConsoleDialog();
		dialog.setEnaV(enaV);
		dialog.setIntroInfo(introMessage);
		dialog.setemptyMessages(emptyMess);

		runI = dialog.createDialogI(vDef, defValues);
		runDialog();

		// Positions 0, 2 and 4 passed here are the three entity entries, the same ones marked
		// false in enaV.
		cVars.saveRes(runI.getResV(), new int[] {0, 2, 4 });

	}

}
