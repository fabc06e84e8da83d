package com.ibm.tivoli.tip.install.common.ia;

import installerhost.Installer;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Runs steps through the installer host stand-in in GUI mode on a thread of its own, and plays the
 * user: it waits for a panel, types into its fields, presses buttons and answers message boxes.
 */
public final class GuiRun {

	public final Installer installer = new Installer(Installer.Mode.GUI, false, new ByteArrayInputStream(new byte[0]),
			new PrintStream(new ByteArrayOutputStream(), true));
	private final Thread thread;
	private volatile int exit = Integer.MIN_VALUE;

	public GuiRun(String... lines) {
		final List<String> steps = new ArrayList<String>();
		steps.add("TIPInstallSetLabels");
		steps.addAll(Arrays.asList(lines));
		for (int i = 0; i < steps.size(); i++) {
			if (steps.get(i).matches("[A-Z]\\w*")) {
				steps.set(i, HostRun.PKG + steps.get(i));
			}
		}
		thread = new Thread(() -> exit = installer.run(steps));
		thread.start();
	}

	private static <T> T onEdt(Callable<T> c) {
		AtomicReference<T> r = new AtomicReference<T>();
		try {
			SwingUtilities.invokeAndWait(() -> {
				try {
					r.set(c.call());
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			});
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return r.get();
	}

	private static <T> T waitFor(Callable<T> c, String what) {
		for (int i = 0; i < 200; i++) {
			T t = onEdt(c);
			if (t != null) {
				return t;
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new AssertionError("Not shown: " + what);
	}

	private static void collect(Component c, Class<?> type, List<Component> into) {
		if (type.isInstance(c) && c.isShowing()) {
			into.add(c);
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				collect(child, type, into);
			}
		}
	}

	private static List<Component> all(Component root, Class<?> type) {
		List<Component> l = new ArrayList<Component>();
		collect(root, type, l);
		return l;
	}

	/** Waits until a panel of this class shows in the installer window and returns it. */
	public <T> T panel(final Class<T> type) {
		return waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (!(w instanceof Dialog)) {
					for (Component c : all(w, type)) {
						return type.cast(c);
					}
				}
			}
			return null;
		}, type.getSimpleName());
	}

	/** Types into the text fields of the panel in their order; a null leaves a field as it is. */
	public void type(final Class<?> panel, final String... texts) {
		final Component p = (Component) panel(panel);
		onEdt(() -> {
			List<Component> fields = new ArrayList<Component>();
			for (Component c : all(p, JTextComponent.class)) {
				if (!(c instanceof JTextArea) && !(c instanceof JEditorPane)) {
					fields.add(c);
				}
			}
			for (int i = 0; i < texts.length; i++) {
				if (texts[i] != null) {
					((JTextComponent) fields.get(i)).setText(texts[i]);
				}
			}
			return null;
		});
	}

	/** The texts of the panel's fields. */
	public List<String> fields(Class<?> panel) {
		final Component p = (Component) panel(panel);
		return onEdt(() -> {
			List<String> l = new ArrayList<String>();
			for (Component c : all(p, JTextComponent.class)) {
				if (!(c instanceof JTextArea) && !(c instanceof JEditorPane)) {
					l.add(((JTextComponent) c).getText());
				}
			}
			return l;
		});
	}

	/** Clicks the check box or radio button of the panel with this text, or with the text of this label variable. */
	public void pick(final Class<?> panel, String label) {
		final Component p = (Component) panel(panel);
		final String text = label.matches("\\w+") ? var(label) : label;
		onEdt(() -> {
			for (Component c : all(p, AbstractButton.class)) {
				if (text.equals(((AbstractButton) c).getText())) {
					((AbstractButton) c).doClick();
					return null;
				}
			}
			throw new AssertionError("No button " + text);
		});
	}

	/** Selects the entry of the panel's list at this index. */
	public void select(final Class<?> panel, final int index) {
		final Component p = (Component) panel(panel);
		onEdt(() -> {
			((javax.swing.JList<?>) all(p, javax.swing.JList.class).get(0)).setSelectedIndex(index);
			return null;
		});
	}

	/** The text the panel's read-only pane shows. */
	public String shown(final Class<?> panel) {
		final Component p = (Component) panel(panel);
		return onEdt(() -> ((JEditorPane) all(p, JEditorPane.class).get(0)).getText());
	}

	/** Presses Next, Previous or Cancel of the installer window (without waiting for a dialog it opens). */
	public void press(final String button) {
		final AbstractButton b = waitFor(() -> {
			for (Window w : Window.getWindows()) {
				for (Component c : all(w, AbstractButton.class)) {
					if (button.equals(c.getName())) {
						return (AbstractButton) c;
					}
				}
			}
			return null;
		}, button);
		SwingUtilities.invokeLater(b::doClick);
	}

	public boolean enabled(final String button) {
		return onEdt(() -> {
			for (Window w : Window.getWindows()) {
				for (Component c : all(w, AbstractButton.class)) {
					if (button.equals(c.getName())) {
						return c.isEnabled();
					}
				}
			}
			return false;
		});
	}

	/** Waits for a message box, returns its text and closes it with the button of that label. */
	public String answer(final String buttonLabel) {
		final Dialog d = waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof Dialog && w.isShowing()) {
					return (Dialog) w;
				}
			}
			return null;
		}, "message box");
		return onEdt(() -> {
			String text = null;
			for (Component c : all(d, TextArea.class)) {
				text = ((TextArea) c).getText();
			}
			for (Component c : all(d, JOptionPane.class)) {
				text = String.valueOf(((JOptionPane) c).getMessage());
			}
			for (Component c : all(d, Button.class)) {
				if (buttonLabel.equals(((Button) c).getLabel())) {
					c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, buttonLabel));
				}
			}
			for (Component c : all(d, AbstractButton.class)) {
				if (buttonLabel.equals(((AbstractButton) c).getText())) {
					((AbstractButton) c).doClick();
				}
			}
			return text;
		});
	}

	/** Waits for the end of the run and returns its exit code. */
	public int end() throws InterruptedException {
		thread.join(20000);
		return exit;
	}

	public String var(String name) {
		return installer.substitute("$" + name + "$");
	}
}
