/*
 * Console counterpart for the optional secondary ObjectServer name, host and port. co_setup
 * registers the three installer variables in that order, which fixes the row indices 0, 1 and 2
 * used by the validators. co_executeConsoleAction shows three optional text rows, applies the
 * factory validators and SValidate, then saves the answers through cVars.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.AbstractConsoleExecuteDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.ia.validator.PanelValidatorFactory;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.priv.InstallConsole;
import com.zerog.ia.api.pub.CustomCodeConsoleProxy;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.util.Vector;

public class OptionalObjectServerInformationPanelConsole extends AbstractConsoleExecuteDialog {

	private String			secondaryHostLabel 		= null;
	private String			secondaryPortLabel 		= null;
	private String			secondaryNameLabel 		= null;

	
	public OptionalObjectServerInformationPanelConsole() {
		super (OptionalObjectServerInformationPanelConsole.class, 
				TIPInstallLogUtils.getSingleton().getTraceLogger(),
				TIPInstallLogUtils.getSingleton().getMessageLogger());
	}
	
	@Override
	protected boolean co_setup() {

		title 			= cccp.substitute ("$OBJECTSERVER_SECONDARY_INFORMATION_PANEL_TITLE$");
		introMessage 	= cccp.substitute ("$OBJECTSERVER_SECONDARY_INFORMATION_PANEL_DESCRIPTION$");
		
		secondaryHostLabel 	= cccp.substitute ("$OBJECTSERVER_INFORMATION_PANEL_SECONDARY_HOST_LABEL$");
		secondaryPortLabel	= cccp.substitute ("$OBJECTSERVER_INFORMATION_PANEL_SECONDARY_PORT_LABEL$");
		secondaryNameLabel 	= cccp.substitute ("$OBJECTSERVER_INFORMATION_PANEL_SECONDARY_NAME_LABEL$");
			
		cVars.addName("IAGLOBAL_OBJECTSERVER_SECONDARY_NAME");
		cVars.addName("IAGLOBAL_OBJECTSERVER_SECONDARY_HOST");
		cVars.addName("IAGLOBAL_OBJECTSERVER_SECONDARY_PORT");
		
		return true;
	}

	/*
	 * Requires a port (field 2) whenever a secondary host (field 1) is given.
	 */
	private class SValidate implements ConsoleDialog.IValidateField {
		public String getErrorMessage() {
			return InstallConsole.cccp.substitute("$OBJECTSERVER_SECONDARY_PORT_REQUIRED$");
		}
		
		/**
		 * i is the row being checked and ival its new input, and val is read at index 1 as the
		 * host answer. Only row 2 is checked, and it fails only when the host is non-empty and
		 * ival is empty. Host "hostB" with a blank port is rejected; a blank host accepts any port
		 * input.
		 */
		public boolean validate(CustomCodeConsoleProxy cccpp, int i, Vector<String> val, String ival){
		
			if (i != 2)
				return true;
			
			String sHost = val.get(1);
			
			if(sHost.equals(""))
				return true;

			if(ival.equals(""))
				return false;

			return true;
		}
	}

	@Override
	protected void co_executeConsoleAction() throws PreviousRequestException {

		final Vector<ConsoleDialog.ConsoleDialogLine> vDef = new Vector<ConsoleDialog.ConsoleDialogLine>();
		
		vDef.add(new ConsoleDialog.ConsoleDialogLine(secondaryNameLabel, ConsoleDialog.DialogItemType.STRING, false));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(secondaryHostLabel, ConsoleDialog.DialogItemType.STRING, false));
		vDef.add(new ConsoleDialog.ConsoleDialogLine(secondaryPortLabel, ConsoleDialog.DialogItemType.STRING, false));

		// Passes null where the primary panel passes its array of hard-coded defaults.
		final Vector<ConsoleDialog.ConsoleDefVariable> defValues = cVars.getDefValues(null, startVal);
		
		ConsoleDialog dialog = new ConsoleDialog();
		
		// Indices 1, 2 and 0 are the host, port and name rows in vDef.
		Vector <ConsoleDialog.IValidateField> hVal = PanelValidatorFactory.getOptionalObjectServerInformationVConsole(1, 2, 0, cccp);
		
		dialog.addValidateV(hVal);
		
		dialog.setIntroInfo(introMessage);
		dialog.setValidate(new SValidate());
				
		runI = dialog.createDialogI (vDef, defValues);
		
		runDialog ();
		
		// Saves the three answers to the variables registered in co_setup, matched by row order.
		cVars.saveRes(runI.getResV());
		
	}

}
