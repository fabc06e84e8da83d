package com.ibm.tivoli.tip.install.common.ia.console;

import com.zerog.ia.api.pub.CustomCodeConsoleProxy;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.util.Vector;

/**
 * Abstract class that has methods that are used in any interactive panel in the Installanywhere console mode.
 * 
 * The method runConsoleDialog is declared abstract and is defined by the child classes.
 */
public abstract class AbstractConsoleDialog { 

	/**
	 * Stays null until setConsoleLogger is called; AbstractConsoleExecuteDialog sets it just
	 * before it runs the dialog.
	 */
	protected ConsoleLogger cLogger = null;
	/**
	 * The result fields are filled by runConsoleDialog in the subclass. They hold null or 0 until
	 * a dialog has run.
	 */
	protected Vector<String> resV;
	protected int resI;
	protected int[] reschoiceI;
	/**
	 * Defaults to false, so the next step stays allowed unless a dialog turns it off.
	 */
	protected boolean disablenext = false;

	/**
	 * Sets the logger used by this dialog.
	 * @param cLog
	 */
	public final void setConsoleLogger(ConsoleLogger cLog) {
		cLogger = cLog; 
	}
	
	/**
	 * Executes the console dialog (or text messages). 
	 * The console dialog is cancellable (with the PreviousRequestException) if
	 * <parameter>allowPrevious</parameter> is true.
	 * <br><br>
	 * The results of the dialog are kept in the hidden variables (resV, resI, reschoiceI)
	 * and are read through the public methods getResV(), getResI() and getResChoiceI().
	 * @param cccp the consoleProxy for launching panels
	 * @param allowPrevious true if the panel can be cancelled
	 * @throws PreviousRequestException
	 */
	public abstract void runConsoleDialog(CustomCodeConsoleProxy cccp, boolean allowPrevious) throws PreviousRequestException;
	
	/**
	 * Gets a Vector with all the Strings-codes typed by the user.
	 * These strings are the codes like "1", "2" shown as the choice for the user.
	 * @see getResI()
	 * @return
	 */
	public final Vector<String> getResV() {
		// The Vector itself is returned, not a copy, so changes made by the caller are seen by
		// this dialog.
		return resV;
	}
	
	/**
	 * Gets the int code of the last selected choice 
	 * @see getResV()
	 * @return
	 */
	public final int getResI() {
		return resI;
	}
	
	/**
	 * Gets an array of ints with the order of the user choices inside the panel.
	 * For example: if the index of the user input is "2\r\n3\r\n1\r\n", the 
	 * result is
	 *  <li>res[0]=2</li>
	 *  <li>res[1]=3</li>
	 *  <li>res[2]=1</li>
	 * <br>It represents the index of the choices in which the user made selection
	 * @return an array of index in which used choose to accomplish the multipe choices.
	 */
	public final int[] getResChoiceI() {
		// The array itself is returned, not a copy.
		return reschoiceI;
	}
	
	/**
	 * This method can be set by the actual AbstractConsoleDialog when the 'next' console button
	 * can be disabled after the exceution of this dialog.
	 * @param b true if after the execute() this dialog disallows the next operation.
	 */
	public final void setNextButtonDisabled(boolean b){
		disablenext = b;
	}
	
	/**
	 * This method returns true if this particular AbstractConsoleDialog is set to disable the next
	 * button. The default is that it is enables the 'next' button.
	 * @return true if it disables the next operation after the execute() dialog
	 */
	public final boolean isNextButtonDisabled() {
		return disablenext;
	}
	
	/**
	 * This method builds the high level trace representing the dialog result.
	 * This method is called by the AbstractConsoleExecuteDialog immediately after 
	 * the execution of the dialog.
	 */
	public abstract void traceDialogResult(CustomCodeConsoleProxy cccp, ConsoleVariables cVars);

}
