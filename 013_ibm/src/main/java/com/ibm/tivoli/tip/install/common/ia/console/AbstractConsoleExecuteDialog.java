package com.ibm.tivoli.tip.install.common.ia.console;

import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.CustomCodeConsoleAction;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.util.Vector;
import java.util.logging.Logger;

/**
 * Abstract base of the console actions. It sets up the console variables, traces the executed
 * panel and delegates the panel work to co_setup() and co_executeConsoleAction() of the child.
 */
public abstract class AbstractConsoleExecuteDialog extends CustomCodeConsoleAction {
	
	protected String title;
	protected String introMessage;
	protected AbstractConsoleDialog runI = null;
	protected ConsoleVariables cVars = null;
	protected Vector<String> startVal = null;
	protected Vector<String> emptyMess = null;
	protected final ConsoleLogger cLog;
	
	protected AbstractConsoleExecuteDialog(Class cla, Logger traceLogger, Logger messageLogger) {
		cLog = new ConsoleLogger(cla, traceLogger, messageLogger);
	}
	
	/**
	 * Wraps the name in dollar signs so that substitute() resolves it as an installer variable.
	 */
	public final String subName(String vName) {
		return "$" + vName + "$";
	}
	
	public final boolean isIAVariableSet(String vName) {
		String val = cccp.substitute(subName(vName));
		// Only the exact, case-sensitive text "true" counts as set. Any other value, or an
		// unresolved name, gives false.
		if (val.equals("true")) {
			return true;
		} else {
			return false;
		}
	}
	
	public final boolean isIAVariableEquals(String vName, String sValue) {
		String vValue = (String) cccp.getVariable(vName);
		// An unset variable never equals any value, not even null.
		if (vValue == null) {
			return false;
		} else {
			return vValue.equals(sValue);
		}
	}
	

	public final void setIAVariable(String vName, boolean setTrue) {
		cccp.setVariable(vName, (setTrue?"true":"false"));
	}
	
	
	/**
	 * Before calling the co_setup, the cVars variables are set, so this class should have an object
	 * cvars that cotains the useful information.
	 * @return the result of co_setup()
	 */
	public final boolean setup() {
		cLog.enterMethod("setup");
		// cVars is built before co_setup so the child can read it during its own setup.
		cVars = new ConsoleVariables(cccp);
		boolean res = co_setup();
		// A child may fill startVal in co_setup; only when it did not is the default from cVars
		// used.
		if (startVal == null) {
			startVal = cVars.getStartVal();
		}
		cLog.exitingMethod();
		return res;
	}
	
	/**
	 * This method needs to be overwritten in the child to set the title of the item.
	 * The title is used to trace which panel is executed.
	 */
	public void setTitle() {
		
	}
	
	/**
	 * This method returns the title of the panel which is executed. This is not foolproof, each
	 * class need to set his title in the setTitle() method.
	 * @return the title of the panel
	 */
	public final String getTitle() {
		setTitle();
		return title;
	}
	
	@Override
	public final void executeConsoleAction() throws PreviousRequestException {
		// getTitle() lets the child set its title through setTitle() before it is logged; it stays
		// null only when the child sets none.
		if (getTitle() == null) {
			cLog.getTraceLogger().info("Execute console panel: no title for this dialog");
		} else {
			cLog.getTraceLogger().info("Execute console panel:" + title);
		}
		
		cLog.enterMethod("executeConsoleAction");
		co_executeConsoleAction();
		// runI must be assigned by the end of co_executeConsoleAction, because its result trace is
		// taken right after.
		runI.traceDialogResult(cccp, cVars);
		cLog.exitingMethod();
	}
	
	/**
	 * Runs the dialog set in runI as a menu choice selection.
	 */
	protected final void runDialog() throws PreviousRequestException {
		// The logger is attached on every run so the dialog can trace with this action's class.
		runI.setConsoleLogger(cLog);
		 RunConsoleDialog.runConsoleDialog(cccp,runI);
	}
	
	/**
	 * It is very similar to runDialog(), but here only a text message is drawn, and not a 
	 * menu choice selection.
	 */
	protected final void runDialogDisplayText() throws PreviousRequestException {
		runI.setConsoleLogger(cLog);
		RunConsoleDialog.runConsoleMessageText(cccp,runI);
	}
	
	/**
	 * Displays the error message to the line. It is not an invisible exception, it still wait for the 
	 * user (enterToContinue) and only then go to the next panel.
	 * @param errMessI
	 * @throws PreviousRequestException
	 */
	protected final void drawErrMessage(String errMessI) throws PreviousRequestException {
		ConsoleUtils cu = (ConsoleUtils) cccp.getService(ConsoleUtils.class);
		String errM = cccp.substitute(subName(errMessI));
		ConsoleDrawIntro.drawHorLine(cccp);
		ConsoleDrawIntro.drawLine(cccp, errM); 
		cu.enterToContinue();
	}
	
	/**
	 * writes the error message, waits for the user and then aborts the installation with the exitCode.
	 * @param errMessI
	 * @param exitCode
	 * @throws PreviousRequestException
	 */
	protected final void drawErrMessageAndExit(String errMessI, int exitCode) throws PreviousRequestException {
		cLog.enterMethod("drawErrMessageAndExit");
		ConsoleUtils cu = (ConsoleUtils) cccp.getService(ConsoleUtils.class);
		String errM = cccp.substitute(subName(errMessI));
		ConsoleDrawIntro.drawHorLine(cccp);
		ConsoleDrawIntro.drawLine(cccp, errM); 
		// The trace is closed before waiting for the user. abortInstallation runs only after the
		// user presses Enter.
		cLog.exitingMethod();
		cu.enterToContinue();
		cccp.abortInstallation(exitCode);
	}
	
	/**
	 * abstract method that needs to be overwritten by the child (the panel) to do the setup.
	 * @return
	 */
	protected abstract boolean co_setup();
	
	/**
	 * This method is called by executeConsoleAction(). The child draws its panel here,
	 * usually through runDialog() or runDialogDisplayText().
	 * @throws PreviousRequestException
	 */
	protected abstract void co_executeConsoleAction() throws PreviousRequestException;
	
}
