package com.ibm.tivoli.tip.install.common.ia;

/**
 * GUI message page showing the message text as is; console twin: ConsoleDrawTextPanel.
 */
public class ShowTextMessagePanel extends AbstractShowMessagePanel {

	public ShowTextMessagePanel() {
		super(false);
	}
}
