/*
 * Console counterpart of the WAS information panel, built on the same WASInformationPanelHelper.
 * co_setup creates the helper and copies its title, intro and empty-field messages into the base
 * class, so it must run before co_executeConsoleAction. That method builds a ConsoleDialog with
 * port validators and a password confirmation, and fills it with defaults, replaced by the
 * existing values in the reuse case. It then locks the port in reuse, runs the dialog and saves
 * the answers through cVars.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.ia.validator.PanelValidatorFactory;
import com.ibm.tivoli.tip.install.common.ia.validator.ProxyFactory;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.CustomCodeConsoleProxy;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.util.Vector;

public class WASInformationPanelConsole extends AbstractTIPConsoleExecuteDialog {

	private WASInformationPanelHelper hWAS;
	private IAHelperClass he;
	
	public WASInformationPanelConsole(){
		super(	WASInformationPanelConsole.class ,
				TIPInstallLogUtils.getSingleton().getTraceLogger(),
				TIPInstallLogUtils.getSingleton().getMessageLogger());
	}
	
	private void setEnableDisable(ConsoleDialog dlg, boolean ena){
		dlg.setEnabled(5, ena);
		dlg.setEnabled(6, ena);
		cLog.getTraceLogger().info("Fields 5 and 6 set to = " + ena);

	}
	
	@Override
	protected boolean co_setup() {
		
		he = new IAHelperClass();
		he.setUp(cccp);
		 
		hWAS = new WASInformationPanelHelper(cccp, cVars, he);
		emptyMess = hWAS.emptyMess;
		title = hWAS.title;
		introMessage = hWAS.introMessage;		
		
		return true;
	}
	
	/**
	 * Validator that checks the port by preparing the WAS port properties; getErrorMessage
	 * supplies the helper's port range text.
	 */
	private class ValidatePort implements ConsoleDialog.IValidateField {

		public String getErrorMessage() {
			return hWAS.portErrorMessage;
		}

		/**
		 * Only line index PORT (3) is checked; every other index, such as 0 for the user ID,
		 * returns true without checks.
		 */
		public boolean validate(CustomCodeConsoleProxy cccp, int i,
				Vector<String> val, String ival) {		
					ConsoleUtils cu = (ConsoleUtils)cccp.getService(ConsoleUtils.class);
					WASInformationPanelHelper h = hWAS;
					switch(i){					
					case WASInformationPanelHelper.PORT:
						cLog.getTraceLogger().info("Check WAS port: " + ival);
						if (  prepareWASPortProps(  ival ) ) {
									return true;
						}
						return false;
					
					}
				return true;
		}
		
	}

	private void handleReuseCase( ConsoleDialog dialog ) {	
		if( he.isReuse() ){	
		    dialog.setEnabled(3, false); // port is taken from the existing installation
		}
	
	}
	
	
	@Override
	protected void co_executeConsoleAction() throws PreviousRequestException {
		
		ConsoleDialog dialog = new ConsoleDialog();
		dialog.setIntroInfo(introMessage);		
		dialog.setemptyMessages(emptyMess);
		
		// Validator from the factory, built for the PORT line index.
		ConsoleDialog.IValidateField hVal =  PanelValidatorFactory.getWasVConsole( WASInformationPanelHelper.PORT  ,cccp);
		
		dialog.setValidate( hVal);
		
		dialog.setValidate( new ValidatePort() );
	 	      
		final WASInformationPanelHelper h = hWAS;
	 	dialog.setConfirmPassword(WASInformationPanelHelper.MATCHPASSWORD, h.unmatchedPassword);
	 	
		// startVal comes from the base class; in the reuse case, checkforReuse then replaces the
		// port and user ID entries.
		Vector<ConsoleDialog.ConsoleDefVariable> defValues = 	cVars.getDefValues(hWAS.dValues,startVal);
		hWAS.checkforReuse( defValues );
		
		dialog.setEnaVAll(defValues.size());
		
		// Port locking is applied after setEnaVAll, on the same dialog, before the dialog is
		// created.
		handleReuseCase(dialog);

	    runI = dialog.createDialogI(hWAS.vDef, defValues);
		
	    runDialog();
		
		// Answers come back in dialog line order and are saved to the variables the helper
		// registered in cVars.
		Vector<String> res = runI.getResV() ;
		cVars.saveRes(res);
			
	}
	/**
	 * Same preparation as the GUI panel, but called directly with the console proxy and the
	 * console logger's class name.
	 */
	private boolean prepareWASPortProps(String port) {

		return WasPreparePortProps.prepareWASPortProps(  port , cLog.getTraceLogger(), cLog.getClassName(), ProxyFactory.getConsoleProxy(cccp)   );
		
	}
}
