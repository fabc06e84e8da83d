/*
 * Builds an installer panel that collects an LDAP host name, port and repository ID, prefilled
 * from the installer variables IAGLOBAL_LDAP_NAME, IAGLOBAL_LDAP_PORT and
 * IAGLOBAL_LDAP_REPOSITORY_ID. setupUI must run first: it stores the proxy and frame and then
 * builds the form. okToContinue checks the fields, runs a host and port validator, and on failure
 * shows a modal error dialog through getOkWindow. On success it writes the values back to those
 * variables, adding quotes around the host.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.validator.GuiPanelValidatorI;
import com.ibm.tivoli.tip.install.common.ia.validator.PanelValidatorFactory;
import com.ibm.tivoli.tip.install.common.util.ValidationSuiteUtil;
import com.zerog.awt.ZGStandardDialog;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class LDAPServerInformationPanel extends CustomCodePanel {

	private Logger traceLogger = Logger.getLogger("ia");
	private String title = null;
	/**
	 * Set after the first setupUI call; a later call removes the earlier components so the form is
	 * not added a second time.
	 */
	private boolean isSetup = false;
	/**
	 * Null until setupUI runs, yet buildContentPanel, getOkWindow, okToContinue and
	 * panelIsDisplayed all dereference it.
	 */
	CustomCodePanelProxy ccpp;
	private String CP_Locales;
	GUIAccess gui;
	/**
	 * Installer frame that owns the error dialog in getOkWindow.
	 */
	Frame f;

	private JLabel hostnameLabel = null;
	private JLabel portNumberLabel = null;
	private JLabel repositoryIdLabel = null;

	private JTextField hostnameField = null;
	private JTextField portNumberField = null;
	private JTextField repositoryIdField = null;

	/**
	 * Stacks a wrapped description and three label/field pairs, each in its own BorderLayout
	 * panel, in a vertical flow inside a borderless scroll pane; it reads every text through ccpp,
	 * so it needs setupUI to have set it.
	 */
	private void buildContentPanel() {
		String methodName = "buildContentPanel";
		traceLogger.entering(this.getClass().getName(), methodName);

		setBackground(Color.white);
		JPanel workingPanel = new JPanel();
		workingPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
		workingPanel.setLayout(new VerticalFlowLayout(1));
		workingPanel.setBackground(Color.white);

		JPanel jPanel1 = new JPanel();
		JPanel jPanel2 = new JPanel();
		JPanel jPanel3 = new JPanel();
		JPanel jPanel4 = new JPanel();
		JPanel jPanel5 = new JPanel();
		JPanel jPanel6 = new JPanel();
		JPanel jPanel7 = new JPanel();

		// okToContinue stores the host with quotes added, so they are removed here before the
		// value is shown for editing.
		String host = ValidationSuiteUtil.removeQuotesAround(ccpp.substitute("$IAGLOBAL_LDAP_NAME$"));
		JTextArea messageText = new JTextArea(ccpp.substitute("$LDAP_SERVER_INFORMATION_PANEL_DESCRIPTION$"));
		messageText.setBackground(this.getBackground());
		messageText.setFont(this.getFont());
		messageText.setPreferredSize(new Dimension(356, 50));
		messageText.setLineWrap(true);
		messageText.setEditable(false);
		messageText.setWrapStyleWord(true);

		hostnameLabel = new JLabel(ccpp.substitute("$LDAP_SERVER_NAME_LABEL$"));
		hostnameLabel.setBackground(this.getBackground());
		hostnameLabel.setFont(this.getFont());
		hostnameLabel.setPreferredSize(new Dimension(356, 18));
		hostnameLabel.setOpaque(true);
		hostnameField = new JTextField();
		hostnameField.setBackground(this.getBackground());
		hostnameField.setFont(this.getFont());
		hostnameField.setPreferredSize(new Dimension(356, 20));
		hostnameField.setOpaque(true);

		portNumberLabel = new JLabel(ccpp.substitute("$LDAP_SERVER_PORT_NUMBER_LABEL$"));
		portNumberLabel.setBackground(this.getBackground());
		portNumberLabel.setFont(this.getFont());
		portNumberLabel.setPreferredSize(new Dimension(356, 18));
		portNumberLabel.setOpaque(true);
		portNumberField = new JTextField();
		portNumberField.setBackground(this.getBackground());
		portNumberField.setFont(this.getFont());
		portNumberField.setPreferredSize(new Dimension(356, 20));
		portNumberField.setOpaque(true);

		repositoryIdLabel = new JLabel(ccpp.substitute("$LDAP_REPOSITORY_ID_LABEL$"));
		repositoryIdLabel.setBackground(this.getBackground());
		repositoryIdLabel.setFont(this.getFont());
		repositoryIdLabel.setPreferredSize(new Dimension(356, 18));
		repositoryIdLabel.setOpaque(true);
		repositoryIdField = new JTextField();
		repositoryIdField.setBackground(this.getBackground());
		repositoryIdField.setFont(this.getFont());
		repositoryIdField.setPreferredSize(new Dimension(356, 20));
		repositoryIdField.setOpaque(true);

		// A stored value prefills the field only when it has more than one character; an empty or
		// one-character value leaves the field blank.
		if (host.length() > 1) {
			hostnameField.setText(host);
		}

		// The port falls back to 389, the standard LDAP port, under the same length rule: a stored
		// "636" is shown as is, while "" shows 389.
		if (ccpp.substitute("$IAGLOBAL_LDAP_PORT$").length() > 1) {
			portNumberField.setText(ccpp.substitute("$IAGLOBAL_LDAP_PORT$"));
		} else {
			portNumberField.setText("389");
		}

		if (ccpp.substitute("$IAGLOBAL_LDAP_REPOSITORY_ID$").length() > 1) {
			repositoryIdField.setText(ccpp.substitute("$IAGLOBAL_LDAP_REPOSITORY_ID$"));
		}

		jPanel1.setLayout(new BorderLayout());
		jPanel2.setLayout(new BorderLayout());
		jPanel3.setLayout(new BorderLayout());
		jPanel4.setLayout(new BorderLayout());
		jPanel5.setLayout(new BorderLayout());
		jPanel6.setLayout(new BorderLayout());
		jPanel7.setLayout(new BorderLayout());

		jPanel1.add(messageText, BorderLayout.CENTER);
		jPanel2.add(hostnameLabel, BorderLayout.CENTER);
		jPanel3.add(hostnameField, BorderLayout.CENTER);
		jPanel4.add(portNumberLabel, BorderLayout.CENTER);
		jPanel5.add(portNumberField, BorderLayout.CENTER);
		jPanel6.add(repositoryIdLabel, BorderLayout.CENTER);
		jPanel7.add(repositoryIdField, BorderLayout.CENTER);

		workingPanel.add(jPanel1);
		workingPanel.add(jPanel2);
		workingPanel.add(jPanel3);
		workingPanel.add(jPanel4);
		workingPanel.add(jPanel5);
		workingPanel.add(jPanel6);
		workingPanel.add(jPanel7);

		// Each component has a fixed 356-pixel preferred width, so the scroll pane keeps the form
		// reachable when the panel is smaller.
		JScrollPane scrollP = new JScrollPane(workingPanel);
		scrollP.setBorder(new EmptyBorder(0, 0, 0, 0));
		add(scrollP, BorderLayout.CENTER);		
		traceLogger.exiting(this.getClass().getName(), methodName);
	}

	public boolean setupUI(CustomCodePanelProxy proxy) {

		String methodName = "setupUI";
		traceLogger.entering(this.getClass().getName(), methodName, proxy);
		// Clearing on a repeat call lets the form be rebuilt with fresh substitutions instead of
		// being duplicated.
		if (isSetup)
			super.removeAll();
		gui = (GUIAccess) proxy.getService(GUIAccess.class);
		f = gui.getFrame();
		ccpp = proxy;
		CP_Locales = proxy.substitute("$CP_LOCALES_ENABLE$");
		title = ccpp.substitute("$LDAP_SERVER_INFORMATION_PANEL_TITLE$");
		buildContentPanel();
		isSetup = true;
		traceLogger.exiting(this.getClass().getName(), methodName);
		return true;
	}

	@Override
	public void panelIsDisplayed() {
		GUIAccess gui = (GUIAccess) ccpp.getService(GUIAccess.class);
		gui.getFrame();
	}

	/**
	 * Shows the message in a modal dialog with the localized error title and OK label; because the
	 * dialog is modal, show() blocks until it closes, and it is disposed only when button 1 was
	 * the last one pressed.
	 */
	public void getOkWindow(String message) {
		String dialogTitle = ccpp.substitute("$ERROR_LABEL$");

		ZGStandardDialog zgDialog = new ZGStandardDialog(f, message, "");
		zgDialog.setTitle(dialogTitle);
		zgDialog.setDefaultButtonLabel(ccpp.substitute("$OK_LABEL$"));
		zgDialog.setModal(true);
		zgDialog.show();
		int sel = zgDialog.getLastButtonPressed();
		if (sel == 1) {
			zgDialog.dispose();
		}
	}

	/**
	 * Returns false to keep the user on the panel; the installer variables change only when it
	 * returns true.
	 */
	public boolean okToContinue() {
		String methodName = "okToContinue";
		traceLogger.entering(this.getClass().getName(), methodName);

		String host = hostnameField.getText().trim();
		String port = portNumberField.getText().trim();
		String repositoryId = repositoryIdField.getText().trim();

		boolean error = true;
		StringBuffer message = new StringBuffer();
		message.append("\n");

		// When all three fields are empty, the general message comes first; the chain below still
		// names only the first empty field, so an empty host and port report only
		// HOSTNAME_REQUIRED.
		if (host != null && host.length() == 0 && port != null && port.length() == 0 && repositoryId != null && repositoryId.length() == 0) {
			message.append(ccpp.substitute("$ALL_INPUT_REQUIRED$"));
		}

		if (host.length() == 0) {
			message.append(ccpp.substitute("$HOSTNAME_REQUIRED$")).append(
					"\n");
			// Focus moves to the field the message names, so the user lands on it after closing
			// the dialog.
			hostnameField.requestFocus();
		} else if (port.length() == 0) {
			message.append(ccpp.substitute("$PORT_NUMBER_REQUIRED$")).append(
					"\n");
			portNumberField.requestFocus();
		} else if (repositoryId.length() == 0) {
			message.append(ccpp.substitute("$LDAP_REPOSITORY_ID_REQUIRED$")).append(
			"\n");
			repositoryIdField.requestFocus();			
        } else {
			error = false;
		}

		// Runs only once all fields are filled and checks just the host and port; the repository
		// ID is not passed. On failure, focus goes to the port field.
		if (!error) {
			GuiPanelValidatorI gV = PanelValidatorFactory.getLDAPInformationVGui(host,port, ccpp);
			if (!gV.validate()) {
				message.append(gV.getErrorMessage()).append("\n");
				portNumberField.requestFocus();
				error = true;
			}
		}

		// On error the method returns before any variable is written, so the values saved earlier
		// stay in place.
		if (error) {
			getOkWindow(message.toString());
			return false;
		} else {
			// The quotes added here are removed by buildContentPanel when the panel is shown
			// again.
			ccpp.setVariable("IAGLOBAL_LDAP_NAME", ValidationSuiteUtil
					.addQuotesAround(host));
			ccpp.setVariable("IAGLOBAL_LDAP_PORT", port);
			ccpp.setVariable("IAGLOBAL_LDAP_REPOSITORY_ID", repositoryId);
		}
		// These log lines read the values back through substitution, so they show what the
		// installer now holds.
		traceLogger.log(Level.INFO, "IAGLOBAL_LDAP_NAME="
				+ ccpp.substitute("$IAGLOBAL_LDAP_NAME$"));
		traceLogger.log(Level.INFO, "IAGLOBAL_LDAP_PORT="
				+ ccpp.substitute("$IAGLOBAL_LDAP_PORT$"));
		traceLogger.log(Level.INFO, "IAGLOBAL_LDAP_REPOSITORY_ID="
				+ ccpp.substitute("$IAGLOBAL_LDAP_REPOSITORY_ID$"));
		traceLogger.exiting(this.getClass().getName(), methodName);
		return true;
	}

	/**
	 * Null until setupUI has run.
	 */
	public String getTitle() {
		return title;
	}

}
