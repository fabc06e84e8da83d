/*
 * GUI panel that collects the WAS user ID, password, password confirmation and port.
 * buildContentPanel creates the helper objects that okToContinue later relies on, so it must run
 * first. okToContinue checks the required fields and the password match. For a new (non-reuse)
 * setup, it then validates the port with the factory validator and prepares the WAS port
 * properties, keeping the panel open with focus on the port field if either step fails. On success
 * it saves the values and traces them.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleVariables;
import com.ibm.tivoli.tip.install.common.ia.validator.GuiPanelValidatorI;
import com.ibm.tivoli.tip.install.common.ia.validator.PanelValidatorFactory;
import com.ibm.tivoli.tip.install.common.ia.validator.ProxyFactory;

import java.util.Vector;

public class WASInformationPanel extends AbstractGuiPanelHelper {

	private ConsoleVariables cVars = null;
	private WASInformationPanelHelper itmW = null;
	private IAHelperClass he;
	
	
	public WASInformationPanel() {
		super(WASInformationPanel.class);		
	}
	
	/**
	 * Switches the components at indexes 5 and 6 on or off together.
	 */
	private void setEnableDisable(boolean ena){
		setEnable(5, ena);
		setEnable(6, ena);
	}
	
	/**
	 * Enables both fields only when the field value is exactly "true"; equals is case-sensitive,
	 * so "TRUE" or an empty value disables them.
	 */
	private class ChangeB implements FieldButtonListener {

		public void action(FieldComponent fie, String command) {
			String val = fie.getVal();
			setEnableDisable(val.equals("true"));
		}
		
	};
	/**
	 * In the reuse case, index 3 (the same index as PORT) is locked.
	 */
	private void handleReuseCase(
			Vector<ConsoleDialog.ConsoleDialogLine> vDef) {
		if( he.isReuse() ){
	
		    setEnable(3, false); // port is taken from the existing installation
		    
		    }
	
	}
	@Override
	void buildContentPanel() {
		he = new IAHelperClass();
		he.setUp(ccpp);
		
		cVars = new ConsoleVariables(ccpp);
		itmW = new WASInformationPanelHelper(ccpp,cVars,he);		
		
		startGuiIntro( itmW.introMessage,80);
		
		// checkforReuse overwrites the port and user ID defaults before setValues runs, so reuse
		// values are what appear in the fields.
		Vector<ConsoleDialog.ConsoleDefVariable> defValues = cVars.getDefValues(itmW.dValues,null);		
		itmW.checkforReuse( defValues );	
			
		initVComponent( itmW.vDef );
		setValues(defValues);
	    
	    // Runs after initVComponent, because the components must already exist before one can be
	    // disabled.
	    handleReuseCase(itmW.vDef);
		
		addLines();
		endOfGui();					
		title = itmW.title;		
		
	}

	
	
	public boolean okToContinue() {
		final String methodName = "okToContinue";	
		he.setsourceClass(getClass().getName());
		he.logEntering(methodName );
		
		
		// MATCHPASSWORD (index 2) is the confirmation line that is compared with the password; any
		// failure keeps the panel open.
		if( !validateT(cVars,itmW.emptyMess,WASInformationPanelHelper.MATCHPASSWORD) ){
			he.logExiting();
			return false;
			
		}
		String port = getVal(WASInformationPanelHelper.PORT);
		/**
		 * We don't check the Port if Augment
		 */
		if( !he.isReuse() ){
			String mess = null;
		 	 GuiPanelValidatorI pV = PanelValidatorFactory.getWasVGui(port, ccpp);
		 	 if( !pV.validate() ){
		 		mess = pV.getErrorMessage();
		 	 }
			
		 	// Port properties are prepared only after the range validator passes; a failure at
		 	// this step shows the helper's port range message.
		 	if( mess == null ){	
		 		if( !prepareWASPortProps((port) ) ){
		 			mess = itmW.portErrorMessage;
		 		}
	
		 	}
			
			if( mess != null ){
				this.getOkWindow(mess);
				requestFocus(WASInformationPanelHelper.PORT);
				he.logExiting();
				return false;
			}	
			    
		}

		saveRes(cVars);
		ConsoleDialog.logDialogResult( itmW.vDef , cVars , he.getTraceI());

		
		
		return true;
	}
	
	/**
	 * Carries the port into runAction and returns the outcome in ok, which stays false if run()
	 * never executes.
	 */
	private class preparePorts extends runAction {
		boolean ok;
		final String port;
		preparePorts(String port){
			this.port = port;
		}
		@Override
		void run() {
			ok = WasPreparePortProps.prepareWASPortProps(  port , he.getTraceLogger(), getClass().getName(), ProxyFactory.getGuiProxy(ccpp)   );			
		}		
	}
	private boolean prepareWASPortProps(String port) {

		preparePorts pre = new preparePorts(port);
		pre.run( null, true );
		return pre.ok;
	}
	
	
	
	
	
}
