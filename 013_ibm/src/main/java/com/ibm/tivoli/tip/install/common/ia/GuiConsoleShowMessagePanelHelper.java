package com.ibm.tivoli.tip.install.common.ia;

/**
 * What a message page shows, for its GUI panel and its console twin: the title and the text held
 * in the message-page variables, and which navigation buttons the action that filled them disabled.
 */
class GuiConsoleShowMessagePanelHelper {

	private final IAHelperClass he;

	GuiConsoleShowMessagePanelHelper(IAHelperClass he) {
		this.he = he;
	}

	String getTitle() {
		return he.getIASubVariable(IACommonI.IAGLOBAL_PARAMETER_DRAWTEXT_PANEL_TITLE);
	}

	String getMess() {
		return he.getIASubVariable(IACommonI.IAGLOBAL_PARAMETER_DRAWTEXT_PANEL);
	}

	boolean nextisDisabled() {
		return he.isTrue(IACommonI.IAGLOBAL_PARAMETER_NEXT_DISABLED);
	}

	boolean previousisDisabled() {
		return he.isTrue(IACommonI.IAGLOBAL_PARAMETER_PREVIOUS_DISABLED);
	}

	boolean exitisDisabled() {
		return he.isTrue(IACommonI.IAGLOBAL_PARAMETER_EXIT_DISABLED);
	}
}
