package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.ia.validator.PanelValidatorFactory;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.CustomCodeConsoleProxy;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.util.Vector;

/**
 * This class provide the console equivalent of @see ITMInformationPanel
 */
public class ITMInformationPanelConsole extends AbstractTIPConsoleExecuteDialog {

	private IAHelperClass he;
	private ITMInformationPanelHelper itmH;
	
	/** Creates a new instance of ITMInformationPanelConsole */
	public ITMInformationPanelConsole() {
		super(ITMInformationPanelConsole.class,
				TIPInstallLogUtils.getSingleton().getTraceLogger(),
				TIPInstallLogUtils.getSingleton().getMessageLogger());
	}

	/**
	 * This routine gets the titles for the dialog box
	 */
	@Override
	protected boolean co_setup() {
	
		he = new IAHelperClass();
		he.setUp(cccp);
		itmH = new ITMInformationPanelHelper(cccp, cVars, he);
		
		title = itmH.title;
		introMessage = itmH.introMessage;
		emptyMess = itmH.emptyMess;

		return true;
	}

	/** Set the controls that are relevent for the use ITM credentials check box */
	private void setEnabled(ConsoleDialog dialog, boolean ena) {
		dialog.setEnabled(3, ena);
		dialog.setEnabled(4, ena);
		dialog.setEnabled(5, ena);
	}

	
	/**
	 * Run the console dialog, validating the host and port, and save the results
	 */
	@Override
	protected void co_executeConsoleAction() throws PreviousRequestException {
		
		Vector<ConsoleDialog.ConsoleDefVariable> defValues = cVars.getDefValues(itmH.dValues, startVal );
		
		ConsoleDialog dialog = new ConsoleDialog();
		
		dialog.setEnaVAll(itmH.vDef.size());
		dialog.setIntroInfo(introMessage);
		dialog.setemptyMessages(emptyMess);
		// Field 5 must match the password field; a mismatch shows unmatchedPassword.
		dialog.setConfirmPassword(5, itmH.unmatchedPassword);
		
		if ( !itmH.isSSOAvailable() ) {
			// SSO is not available, so the ITM credentials must be used
			defValues.get(2).setNewVal("false");
			// With SSO unavailable, the choice is fixed to "false" and cannot be changed.
			dialog.setEnabled(2, false);
		}
		else {
			defValues.get(2).setNewVal("true");
		}
		
		ConsoleDialog.IValidateField hVal = PanelValidatorFactory.getITMInformationVConsole(0, 1, cccp);

		dialog.setValidate(hVal);
		// The credential fields start enabled only when the initial choice is "false".
		String val = defValues.get(2).getaVal();
		setEnabled(dialog, val.equals("false"));
		// This validator serves as a change hook. For field 2 it updates the credential fields
		// from the answer. It never rejects input and has no error message.
		ConsoleDialog.IValidateField iV = new ConsoleDialog.IValidateField() {
			public String getErrorMessage()	 { return null; }
			public boolean validate(CustomCodeConsoleProxy cccp, int i, Vector<String> val, String ival) {
				if ( i != 2 ) return true;
				setEnabled(dialog, ival.equals("false"));
				return true;
			}
		};
		dialog.setValidate(iV);

		runI = dialog.createDialogI(itmH.vDef, defValues);
		runDialog();
		
		// If the user goes back, PreviousRequestException leaves runDialog and nothing is saved.
		cVars.saveRes(runI.getResV());
	}
	
	
}
