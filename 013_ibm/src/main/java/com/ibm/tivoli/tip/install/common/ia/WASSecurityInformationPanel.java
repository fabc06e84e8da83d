/*
 * GUI panel that collects a WAS user ID and password and checks them before the installer moves
 * on. buildContentPanel creates the shared helper and shows the fields with their defaults.
 * okToContinue must run after it, because it uses the helper and variables created there.
 * Validation first rejects empty fields, then checks the credentials through WASUtil and stores
 * them only when they are accepted.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleVariables;
import com.ibm.tivoli.tip.install.common.util.WASUtil;

import java.util.Vector;

public class WASSecurityInformationPanel extends AbstractGuiPanelHelper {
  
    private ConsoleVariables cVars = null;
	private WASSecurityInformationHelper itmH = null;
	private IAHelperClass he;  
	private static final String WASPASSWORD = "$IALOCAL_WASPassword$";
	private static final String WASUSERID = "$IAGLOBAL_WASUserID$";
	private static String INVALID_USERID_OR_PASSWORD = "TIPIN0024E Invalid User ID or password. Try again.";

	
	public WASSecurityInformationPanel()
	{
		super( WASSecurityInformationPanel.class );
	}
  
    
	@Override
	void buildContentPanel(){
		he = new IAHelperClass();
  	he.setUp(ccpp);
  
  	cVars= new ConsoleVariables(ccpp);
  	itmH= new WASSecurityInformationHelper(ccpp,cVars,he);
  
  	startGuiIntro(itmH.introMessage,80);
  
  	Vector<ConsoleDialog.ConsoleDefVariable>  defValues =cVars.getDefValues(itmH.dValues,null);
  	// When isFirst() holds, the password default at index 1 is blanked so the field starts empty.
  	if(isFirst()){
  		defValues.get(1).setNewVal("");
  	}
  
  	initVComponent(itmH.vDef);
  	setValues(defValues);
  
  	addLines();
  	endOfGui();
  
  	title=itmH.title;
  }
  
	/**
	 * Reads field 0 as the user and field 1 as the password. ok stays true, and the variables are
	 * set, only when WASUtil accepts them against the helper's user directory and server;
	 * otherwise errMessS holds WASUtil's error text.
	 */
	private class validateWas extends runAction{
  	boolean ok;
  	String errMessS;
  
  	@Override
  	void run(){
    	String user=getVal(0);
    	String password=getVal(1);
    	String location=he.getUserDir();
    	String server =he.getWasServer();
    	ok=true;
     	if(!WASUtil.validateCredentials(location, server, user, password)){
      	errMessS=WASUtil.getErrMessageSubst();
      	ok=false;
    	}
    	else{
      	// set  the WASUSERID and the WASPASSWORD varaibles
       	ccpp.setVariable(WASPASSWORD, password); 
      	ccpp.setVariable(WASUSERID, user);
    	}
 	} 
} 

  
	public boolean okToContinue(){
  	String methodName = "okToContinue";
  	he.setsourceClass(this.getClass().getName());
  	he.logEntering(methodName);
  
  	if(!validateT(cVars,itmH.emptyMess,-1)) {
    	he.logExiting();
    	return false;
  	}
  
  	validateWas wa=new validateWas();

  	wa.run(null, true);
  
  	// A rejected login keeps the panel open and shows the error text from validation.
  	if(!wa.ok){
    	he.logSevere(INVALID_USERID_OR_PASSWORD);
    	getOkWindowS(wa.errMessS);
    	he.logExiting();
    	return false;
  	}
  
  	he.logExiting();  
  	return true;
  
}
  
}
