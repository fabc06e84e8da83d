package com.ibm.tivoli.tip.install.common.ia.console;

import com.zerog.ia.api.pub.CustomCodeConsoleProxy;

/**
 * The fixed texts of the console dialogs, by number. Each is the installer variable of the same
 * row, loaded from the label bundle by TIPInstallSetLabels.
 */
public final class GetConsoleTexts {

	private static final String[] VARIABLES = {
		"CONSOLE_CHOICE_PROMPT", // 0 prompt of a choice list
		"YES_LABEL", // 1
		"NO_LABEL", // 2
		"CONSOLE_GONEXTBUTTON", // 3 menu entry: next
		"CONSOLE_GOBACKBUTTON", // 4 menu entry: back
		"CONSOLE_CANCELBUTTON", // 5 menu entry: cancel
		"CONSOLE_MENU_PROMPT", // 6 prompt of the navigation menu
		"CONSOLE_REDISPLAYBUTTON", // 7 menu entry: show the panel again
		"CONSOLE_CANCEL_CONFIRM", // 8 asked before cancelling
		"CONSOLE_NEXT_DISABLED", // 9 shown when next is chosen but disabled
		"CONSOLE_MULTICHOICE_PROMPT", // 10 prompt of a multiple-choice list
		"CONSOLE_MULTICHOICE_DONE", // 11 entry that ends a multiple choice
		"CONSOLE_CHOICE_DISABLED_MARK", // 12 mark after an entry that cannot be chosen
		"CONSOLE_CHOICE_DISABLED", // 13 shown when such an entry is chosen
		"CONSOLE_NOT_A_NUMBER", // 14 {0}: the answer that is no number
		"CONSOLE_REENTER_FIELD", // 15 after an error: enter the value again
		"CONSOLE_RESTART_FORM", // 16 after an error: start the form again
		"CONSOLE_ERROR_PROMPT", // 17 prompt of the error choice
		"CONSOLE_REDISPLAYTEXTBUTTON", // 18 menu entry of a text page: show the text again
		"CONSOLE_TEXT_MENU_PROMPT" // 19 prompt of the navigation menu of a text page
	};

	private GetConsoleTexts() {
	}

	public static String getText(CustomCodeConsoleProxy cccp, int id) {
		return cccp.substitute("$" + VARIABLES[id] + "$");
	}
}
