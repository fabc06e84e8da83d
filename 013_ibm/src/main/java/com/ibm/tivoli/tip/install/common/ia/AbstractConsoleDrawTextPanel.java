package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDrawText;
import com.ibm.tivoli.tip.install.common.ia.console.HTMLToTextConverter;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.PreviousRequestException;

/**
 * Display a message in the console. The message is either converted from HTML
 * to text or shown as is, depending upon the constructor parameter.
 */
abstract class AbstractConsoleDrawTextPanel extends AbstractTIPConsoleExecuteDialog {
	private final boolean drawasHTML;
	
	// drawasHTML:  If true then the message is treated as HTML and converted to text, if false then the text is shown as is
	protected AbstractConsoleDrawTextPanel(Class pclass, boolean drawasHTML) {
		super(pclass,TIPInstallLogUtils.getSingleton().getTraceLogger(),TIPInstallLogUtils.getSingleton().getMessageLogger());
		this.drawasHTML = drawasHTML;
	}

	/**
	 * Created in co_setup, so setTitle and co_executeConsoleAction need co_setup to have run
	 * first.
	 */
	private GuiConsoleShowMessagePanelHelper he;
	private final  IAHelperClass ihe = new IAHelperClass();
	
	public void setTitle()  {
		title=he.getTitle();
	}
	
	protected void co_executeConsoleAction() throws PreviousRequestException
	{
		final String mess = he.getMess();
		final String dMess;
		// HTML is converted to plain text only when the constructor flag asks for it. Otherwise
		// the message is shown unchanged.
		if (drawasHTML){
			dMess=HTMLToTextConverter.convertToText(mess);
		} else {
			dMess=mess;
		}
		// create the display text
		runI=ConsoleDrawText.getMessageText(dMess);
		// The Next button is disabled only when the helper says so; otherwise it keeps the default
		// from getMessageText.
		if (he.nextisDisabled()) {
			runI.setNextButtonDisabled(true);
		} 
		runDialogDisplayText();
		
	}

	protected boolean co_setup() {
		// ihe must be set up with cccp before the helper, which is built on it, is created.
		ihe.setUp(cccp);
		he = new GuiConsoleShowMessagePanelHelper(ihe);
		return true;
	}
}
