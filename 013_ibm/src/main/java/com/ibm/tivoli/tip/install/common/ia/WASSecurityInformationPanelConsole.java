/*
 * Console version of the WAS security panel: it asks for a user ID and password and repeats the
 * prompt until WASUtil accepts them. co_setup creates the shared helper and copies its messages,
 * title and intro. co_executeConsoleAction depends on co_setup having run, because it reads the
 * helper's defaults and dialog lines. The validation action stores accepted values as installer
 * variables, and they are then saved through ConsoleVariables.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.ia.console.RunConsoleAction;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.ibm.tivoli.tip.install.common.util.WASUtil;
import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.CustomCodeConsoleProxy;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.util.Vector;

public class WASSecurityInformationPanelConsole extends AbstractTIPConsoleExecuteDialog {

	private WASSecurityInformationHelper itmH=null;
	private IAHelperClass he;
	private static final String WASPASSWORD = "$IALOCAL_WASPassword$";
	private static final String WASUSERID = "$IAGLOBAL_WASUserID$";
	private static String INVALID_USERID_OR_PASSWORD = "TIPIN0024E Invalid User ID or password. Try again.";



	public WASSecurityInformationPanelConsole() {
		super(WASSecurityInformationPanelConsole.class, TIPInstallLogUtils.getSingleton().getTraceLogger(), TIPInstallLogUtils.getSingleton().getMessageLogger());
	}

	
	
	@Override
	protected boolean co_setup() {
		
		he=new IAHelperClass();
		he.setUp(cccp);
		
		itmH=new WASSecurityInformationHelper(cccp,cVars,he);
		emptyMess=itmH.emptyMess;
		title=itmH.title;
		introMessage=itmH.introMessage;
		return true;
	}
	
	/**
	 * Takes the answers from runI by position, 0 for the user and 1 for the password, so runI must
	 * be set before it runs; the credentials are stored only on success.
	 */
	private class validateWAS extends RunConsoleAction {
		boolean ok;
		String errMess;
		
		@Override
		public void run(CustomCodeConsoleProxy cccp) {
			String user=runI.getResV().get(0);
			String password=runI.getResV().get(1);
			String installLoc=he.getUserDir();
			String wasServer=he.getWasServer();
			ok=true;
			if(!WASUtil.validateCredentials(installLoc, wasServer, user, password)){
				ok=false;
				errMess=WASUtil.getErrMessageSubst();
			}
			else{
				// set  the WASUSERID and the WASPASSWORD varaibles
				cccp.setVariable(WASPASSWORD, password);
				cccp.setVariable(WASUSERID, user);
			}
		}
	}
	
	@Override
	protected void co_executeConsoleAction() throws PreviousRequestException {
		
		ConsoleUtils cu=(ConsoleUtils)cccp.getService(ConsoleUtils.class);
		
		// startVal supplies the starting values here, where the GUI panel passes null.
		Vector<ConsoleDialog.ConsoleDefVariable>  defValues =cVars.getDefValues(itmH.dValues,startVal);
		
		ConsoleDialog dialog= new ConsoleDialog();
		dialog.setIntroInfo(introMessage);
		dialog.setemptyMessages(emptyMess);	
		
		runI = dialog.createDialogI(itmH.vDef,defValues);
		
		// The loop breaks only when validation succeeds; each failure logs the error, shows
		// WASUtil's message and runs the dialog again.
		while(true){
			runDialog();
			
			validateWAS va=new validateWAS();
			va.runAction(cccp,itmH.waspleaseWaitMess);
			if(va.ok) {
				break;
			}
			else{
				he.logSevere(INVALID_USERID_OR_PASSWORD);
				drawErrMessage(va.errMess);
			}
		}

		// Reached only after a successful check, so rejected answers are never saved as results.
		cVars.saveRes(runI.getResV());
	}
}
