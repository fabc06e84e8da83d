/*
 * Builds console menus from a list of labels and returns them as dialogs that loop until an
 * allowed entry is picked. Each run stores the zero-based index and its one-based number as text.
 * The setters fill fields that both dialog kinds read only when run, so they must be called before
 * runConsoleDialog.
 */
package com.ibm.tivoli.tip.install.common.ia.console;

import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.CustomCodeConsoleProxy;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.util.Vector;

/**
 * A console menu of choices, for one choice (createChoiceDialog, result in getResI) or several
 * (createMulChoiceDialog, results in getResChoiceI). An entry whose enable flag is false is listed
 * but cannot be chosen; flags beyond the entries are ignored, except in the multiple choice where
 * the flag after the last entry is the one of its closing entry.
 */
public class ConsoleChoice {

	private Vector<String> choices = new Vector<String>();
	private String introMessage = null;
	private int defChoice = 0;
	private int[] mulDefChoices = null;
	private boolean[] enableV = null;

	public void setChoice(String first, String second) {
		choices = new Vector<String>();
		choices.add(first);
		choices.add(second);
	}

	public void setChoice(Vector<String> v) {
		choices = new Vector<String>(v);
	}

	public void setIntroMessage(String intro) {
		introMessage = intro;
	}

	public void setDefChoice(int i) {
		defChoice = i;
	}

	/**
	 * The entries chosen at the start of a multiple choice; null for none.
	 */
	public void setMulDefChoices(int[] def) {
		mulDefChoices = def;
	}

	public void setEnableV(boolean[] ena) {
		enableV = ena;
	}

	private boolean isEnabled(int i) {
		// A missing array or an index past its end counts as enabled. This lets the closing entry
		// of a multiple choice, whose index is choices.size(), be chosen when the array covers
		// only the real entries.
		return enableV == null || i >= enableV.length || enableV[i];
	}

	/**
	 * When chosen is non-null, each label gets a box prefix: with entries "LDAP" and "OS" and only
	 * 1 chosen, this gives "[ ] LDAP" and "[X] OS". Disabled entries get the mark text appended
	 * after a space.
	 */
	private Vector<String> labels(CustomCodeConsoleProxy cccp, Vector<Integer> chosen) {
		Vector<String> v = new Vector<String>();
		for (int i = 0; i < choices.size(); i++) {
			String s = choices.get(i);
			if (chosen != null) {
				s = (chosen.contains(i) ? "[X] " : "[ ] ") + s;
			}
			if (!isEnabled(i)) {
				s = s + " " + GetConsoleTexts.getText(cccp, 12);
			}
			v.add(s);
		}
		return v;
	}

	public AbstractConsoleDialog createChoiceDialog() {
		return new AbstractConsoleDialog() {
			@Override
			public void runConsoleDialog(CustomCodeConsoleProxy cccp, boolean allowPrevious) throws PreviousRequestException {
				ConsoleUtils cu = (ConsoleUtils) cccp.getService(ConsoleUtils.class);
				ConsoleDrawIntro.drawIntro(cccp, introMessage);
				// A disabled default is replaced by -1, so the entry that would be refused is not
				// passed as the default.
				int def = isEnabled(defChoice) ? defChoice : -1;
				while (true) {
					int r = cu.createChoiceListAndGetValue(GetConsoleTexts.getText(cccp, 0), labels(cccp, null), def);
					if (isEnabled(r)) {
						resI = r;
						resV = new Vector<String>();
						// resV holds the one-based number, so index 0 is stored as "1".
						resV.add(Integer.toString(r + 1));
						return;
					}
					cu.wprintln(GetConsoleTexts.getText(cccp, 13));
				}
			}

			@Override
			public void traceDialogResult(CustomCodeConsoleProxy cccp, ConsoleVariables cVars) {
				cVars.addVarTraceLogger(cLogger);
			}
		};
	}

	public AbstractConsoleDialog createMulChoiceDialog() {
		return new AbstractConsoleDialog() {
			@Override
			public void runConsoleDialog(CustomCodeConsoleProxy cccp, boolean allowPrevious) throws PreviousRequestException {
				ConsoleUtils cu = (ConsoleUtils) cccp.getService(ConsoleUtils.class);
				ConsoleDrawIntro.drawIntro(cccp, introMessage);
				Vector<Integer> chosen = new Vector<Integer>();
				if (mulDefChoices != null) {
					for (int i : mulDefChoices) {
						chosen.add(i);
					}
				}
				// The closing entry is appended after the real entries, so its index equals their
				// count. It is also passed as the default of every prompt.
				int done = choices.size();
				while (true) {
					Vector<String> v = labels(cccp, chosen);
					v.add(GetConsoleTexts.getText(cccp, 11));
					int r = cu.createChoiceListAndGetValue(GetConsoleTexts.getText(cccp, 10), v, done);
					if (!isEnabled(r)) {
						cu.wprintln(GetConsoleTexts.getText(cccp, 13));
					} else if (r == done) {
						break;
					} else if (chosen.contains(r)) {
						// Choosing an entry again unselects it. Integer.valueOf makes remove drop
						// that element rather than the element at that position.
						chosen.remove(Integer.valueOf(r));
					} else {
						chosen.add(r);
					}
				}
				// Results keep the order in which entries were chosen, with the defaults first,
				// not the menu order.
				reschoiceI = new int[chosen.size()];
				resV = new Vector<String>();
				for (int i = 0; i < reschoiceI.length; i++) {
					reschoiceI[i] = chosen.get(i);
					resV.add(Integer.toString(chosen.get(i) + 1));
				}
			}

			@Override
			public void traceDialogResult(CustomCodeConsoleProxy cccp, ConsoleVariables cVars) {
				cVars.addVarTraceLogger(cLogger);
			}
		};
	}
}
