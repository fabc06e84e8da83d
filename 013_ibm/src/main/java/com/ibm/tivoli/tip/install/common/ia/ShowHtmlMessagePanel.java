package com.ibm.tivoli.tip.install.common.ia;

/**
 * GUI message page showing the message as HTML; console twin: ConsoleDrawHtmlPanel.
 */
public class ShowHtmlMessagePanel extends AbstractShowMessagePanel {

	public ShowHtmlMessagePanel() {
		super(true);
	}
}
