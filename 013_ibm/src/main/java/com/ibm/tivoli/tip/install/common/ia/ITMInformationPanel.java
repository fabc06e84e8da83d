package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleVariables;
import com.ibm.tivoli.tip.install.common.ia.validator.GuiPanelValidatorI;
import com.ibm.tivoli.tip.install.common.ia.validator.PanelValidatorFactory;
import com.zerog.ia.api.pub.GUIAccess;

import java.util.Vector;

/**
 * The ITM Information panel is designed to get the ITM information server informtaion.
 * <p>
 * The panel ask for the following informtation
 * <br> * Hostname
 * <br> * Port number
 * <br> * Whether you want to use SSO or ITM credentials
 * <br> * if using ITM credentials, the user name, password
 */
public class ITMInformationPanel extends AbstractGuiPanelHelper {

	private ConsoleVariables cVars = null;
	private ITMInformationPanelHelper itmH = null;
	private IAHelperClass he;
	
	
	/** Creates a new instance of ITMInformationPanel */
	public ITMInformationPanel() {
		super(ITMInformationPanel.class);
	}

	
	/** Set the controls that are relevent for the use ITM credentials check box */
	private void setEnableDisable(boolean ena) {
		// Indices 3, 4 and 5 are user id, password and confirm password, in the order the helper
		// builds vDef. Reordering the fields there means changing these indices.
		setEnable(3, ena);
		setEnable(4, ena);
		setEnable(5, ena);
	}
	
	/**
	 * When the SSO check box is checked, the ITM credentials are disabled as same credentials are used for
	 * the ITM server and the TIP server
	 */
	private class ChangeB implements FieldButtonListener {
		public void action(FieldComponent fie, String command) {
			String val = fie.getVal();
			// The radio choice holds "true" for SSO and "false" for ITM credentials. The
			// credential fields are enabled only for "false"; any other value disables them.
			if ( val.equals("false") ) {
				setEnableDisable(true);
			}
			else {
				setEnableDisable(false);
			}
		}

	}

	/** Create the GUI and force the correct enable/disable of controls */
	void buildContentPanel() {

		he = new IAHelperClass();
		he.setUp(ccpp);
		cVars = new ConsoleVariables(ccpp);
		itmH = new ITMInformationPanelHelper(ccpp, cVars, he);

		startGuiIntro(itmH.introMessage, 80);

		// Defaults come from the helper's dValues, so the port starts at "1920" and the SSO choice
		// at "false".
		Vector<ConsoleDialog.ConsoleDefVariable> defValues = cVars.getDefValues(itmH.dValues, null );
		initVComponent(itmH.vDef);

		// Index 2 is overwritten before setValues so the shown choice always matches whether SSO
		// is available.
		if ( !itmH.isSSOAvailable() ) {
			// SSO is not available, so the ITM credentials must be used
			defValues.get(2).setNewVal("false");
			setEnable(2, false);
		}
		else {
			defValues.get(2).setNewVal("true");
		}
		setValues(defValues);
		setBListener(2, new ChangeB() );
		String val = getVal(2);
		String v = cVars.getVarName(2);
		he.logInfo(v + " = " + val);
		// The listener fires only on a change, so the enable state for the loaded value is set
		// here once.
		setEnableDisable(val.equals("false"));
		addLines();
		endOfGui();
		title = itmH.title;
	}

	/**
	 * The panel is be displayed by the framework
	 */
	public void panelIsDisplayed() {
		GUIAccess gui = (GUIAccess) ccpp.getService(GUIAccess.class);
		gui.getFrame();
	}

	/**
	 * Ensure that the fields are filled out and that the host and port are valid
	 */
	public boolean okToContinue() {
		final String methodName = "okToContinue";
		he.setsourceClass(this.getClass().getName());
		he.logEntering(methodName);

		// If any of the items are not filled out, then display the error and return
		if ( !validateT(cVars, itmH.emptyMess, itmH.MATCHPASSWORDID) ) {
			he.logExiting();
			return false;
		}

		// validate that the host and ports are valid values
		String host = getVal(0);
		String port = getVal(1);

		// On a failed check, focus goes to the port field (index 1).
		GuiPanelValidatorI gV = PanelValidatorFactory.getDBInformationVGui(host, port, ccpp);
		if ( !gV.validate() ) {
			getOkWindow(gV.getErrorMessage());
			requestFocus(1);
			he.logExiting();
			return false;
		}

		// Results are saved only after both the required-field and host/port checks pass.
		saveRes(cVars);

		ConsoleDialog.logDialogResult(itmH.vDef, cVars, he.getTraceI());
		he.logExiting();

		return true;
	}
	
	
}
