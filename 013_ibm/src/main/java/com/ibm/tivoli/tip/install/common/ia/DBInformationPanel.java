/*
 * Collects database connection settings (host, port, user ID, password with confirmation, database
 * name) on an installer GUI panel and stores them as installer variables. setupUI must run first:
 * it keeps the proxy and the owner frame, reads the title, and calls buildContentPanel.
 * buildContentPanel creates the rows and prefills them from variables saved on an earlier pass, or
 * from defaults. okToContinue reads the fields, checks them in a fixed order and runs the
 * host/port validator. It then either shows the error text through getOkWindow and returns false,
 * or writes the six variables back and returns true. The proxy held in ccpp is shared by all of
 * these methods.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.validator.GuiPanelValidatorI;
import com.ibm.tivoli.tip.install.common.ia.validator.PanelValidatorFactory;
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

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class DBInformationPanel extends CustomCodePanel {
	/**
	 * Records entry and exit of the main methods and, in okToContinue, the stored values that are
	 * not passwords.
	 */
	private Logger traceLogger = Logger.getLogger("ia");

	private String title = null;

	/**
	 * Set after the first setupUI, so a later call clears the old components with removeAll before
	 * building again instead of adding a second scroll pane.
	 */
	private boolean isSetup = false;

	/**
	 * Assigned in setupUI; every substitution, service lookup and variable write below goes
	 * through it, so the other methods rely on setupUI having run.
	 */
	CustomCodePanelProxy ccpp;

	private String CP_Locales;

	GUIAccess gui;

	/**
	 * Top-level frame taken from GUIAccess in setupUI; getOkWindow uses it as the owner of the
	 * error dialog.
	 */
	Frame f;

	private JLabel hostNameLabel = null;

	private JLabel portNumberLabel = null;

	private JLabel userLabel = null;

	private JLabel passwordLabel = null;

	private JLabel confirmPasswordLabel = null;

	private JLabel dbNameLabel = null;

	private JTextArea messageText = null;

	private JTextField hostNameField = null;

	private JTextField userField = null;

	private JPasswordField passwordField = null;

	private JPasswordField confirmPasswordField = null;

	private JTextField dbNameField = null;

	private JTextField portNumberField = null;

	private JButton selectFolderButton = null;

	/**
	 * These strings hold the trimmed field values copied in okToContinue and are the values
	 * validated and stored.
	 */
	private String hostName = null;

	private String portNumber = null;

	private String user = null;

	private String password = null;

	private String confirmPassword = null;

	private String dbName = null;

	private JFileChooser fc = new JFileChooser();

	/**
	 * Build the UI using the substituted message
	 * 
	 */
	private void buildContentPanel() {
		String methodName = "buildContentPanel";
		traceLogger.entering(this.getClass().getName(), methodName);

		setBackground(Color.WHITE);

		JPanel workingPanel = new JPanel();
		workingPanel.setLayout(new VerticalFlowLayout(1));
		workingPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
		workingPanel.setBackground(Color.WHITE);

		// Each label and field sits alone in the CENTER of its own BorderLayout panel, so it fills
		// the row width. The thirteen panels stack in order: description, then one label/field
		// pair per setting.
		JPanel jPanel1 = new JPanel();
		JPanel jPanel2 = new JPanel();
		JPanel jPanel3 = new JPanel();
		JPanel jPanel4 = new JPanel();
		JPanel jPanel5 = new JPanel();
		JPanel jPanel6 = new JPanel();
		JPanel jPanel7 = new JPanel();
		JPanel jPanel8 = new JPanel();
		JPanel jPanel9 = new JPanel();
		JPanel jPanel10 = new JPanel();
		JPanel jPanel11 = new JPanel();
		JPanel jPanel12 = new JPanel();
		JPanel jPanel13 = new JPanel();

		// Read-only description that wraps at word boundaries inside a fixed preferred height of
		// 70.
		messageText = new JTextArea(ccpp.substitute("$DB_INFORMATION_PANEL_DESCRIPTION$"));
		messageText.setBackground(getBackground());
		messageText.setFont(getFont());
		messageText.setPreferredSize(new Dimension(356, 70));
		messageText.setLineWrap(true);
		messageText.setEditable(false);
		messageText.setWrapStyleWord(true);

		hostNameLabel = new JLabel(ccpp.substitute("$DB_INFORMATION_PANEL_HOST_LABEL$"));
		hostNameLabel.setBackground(getBackground());
		hostNameLabel.setFont(getFont());
		hostNameLabel.setPreferredSize(new Dimension(356, 18));
		hostNameLabel.setOpaque(true);

		hostNameField = new JTextField();
		hostNameField.setBackground(getBackground());
		hostNameField.setFont(getFont());
		hostNameField.setPreferredSize(new Dimension(356, 20));
		hostNameField.setOpaque(true);

		portNumberLabel = new JLabel(ccpp.substitute("$DB_INFORMATION_PANEL_PORT_LABEL$"));
		portNumberLabel.setBackground(getBackground());
		portNumberLabel.setFont(getFont());
		portNumberLabel.setPreferredSize(new Dimension(356, 18));
		portNumberLabel.setOpaque(true);

		portNumberField = new JTextField();
		portNumberField.setBackground(getBackground());
		portNumberField.setFont(getFont());
		portNumberField.setPreferredSize(new Dimension(356, 20));
		portNumberField.setOpaque(true);

		userLabel = new JLabel(ccpp.substitute("$DB_INFORMATION_PANEL_USER_ID_LABEL$"));
		userLabel.setBackground(getBackground());
		userLabel.setFont(getFont());
		userLabel.setPreferredSize(new Dimension(356, 18));
		userLabel.setOpaque(true);

		userField = new JTextField();
		userField.setBackground(getBackground());
		userField.setFont(getFont());
		userField.setPreferredSize(new Dimension(356, 20));

		passwordLabel = new JLabel(ccpp.substitute("$DB_INFORMATION_PANEL_USER_PASSWORD_LABEL$"));
		passwordLabel.setBackground(getBackground());
		passwordLabel.setFont(getFont());
		passwordLabel.setPreferredSize(new Dimension(356, 18));
		passwordLabel.setOpaque(true);

		passwordField = new JPasswordField();
		passwordField.setBackground(getBackground());
		passwordField.setFont(getFont());
		passwordField.setPreferredSize(new Dimension(356, 20));
		// Passwords are echoed as asterisks in both password fields.
		passwordField.setEchoChar('*');

		confirmPasswordLabel = new JLabel(ccpp.substitute("$DB_INFORMATION_PANEL_USER_PASSWORD_CONFIRM_LABEL$"));
		confirmPasswordLabel.setBackground(getBackground());
		confirmPasswordLabel.setFont(getFont());
		confirmPasswordLabel.setPreferredSize(new Dimension(356, 18));
		confirmPasswordLabel.setOpaque(true);

		confirmPasswordField = new JPasswordField();
		confirmPasswordField.setBackground(getBackground());
		confirmPasswordField.setFont(getFont());
		confirmPasswordField.setPreferredSize(new Dimension(356, 20));
		confirmPasswordField.setEchoChar('*');

		dbNameLabel = new JLabel(ccpp.substitute("$DB_INFORMATION_PANEL_DB_NAME_LABEL$"));
		dbNameLabel.setBackground(getBackground());
		dbNameLabel.setFont(getFont());
		dbNameLabel.setPreferredSize(new Dimension(356, 18));
		dbNameLabel.setOpaque(true);

		dbNameField = new JTextField();
		dbNameField.setBackground(getBackground());
		dbNameField.setFont(getFont());
		dbNameField.setPreferredSize(new Dimension(356, 20));
		dbNameField.setOpaque(true);

		// check for previously entered text
		if (ccpp.substitute("$IAGLOBAL_DB_HOST$").length() > 1) {
			// Prefilling applies only when the substituted value is longer than one character. A
			// one-character stored value is therefore treated as unset: the field stays empty or
			// gets its default.
			hostNameField.setText(ccpp.substitute("$IAGLOBAL_DB_HOST$"));
		}
		if (ccpp.substitute("$IAGLOBAL_DB_PORT$").length() > 1) {
			portNumberField.setText(ccpp.substitute("$IAGLOBAL_DB_PORT$"));
		} else {
			// With no earlier port, the field starts at 50000, the same default the console dialog
			// offers.
			portNumberField.setText("50000");
		}
		if (ccpp.substitute("$IAGLOBAL_DB_USER$").length() > 1) {
			userField.setText(ccpp.substitute("$IAGLOBAL_DB_USER$"));
		}
		if (ccpp.substitute("$IALOCAL_DB_PASSWORD$").length() > 1) {
			// The password fields are refilled from the IALOCAL variables written by okToContinue,
			// so returning to this panel keeps the entered password and confirmation.
			passwordField.setText(ccpp.substitute("$IALOCAL_DB_PASSWORD$"));
		}
		if (ccpp.substitute("$IALOCAL_DB_CONFIRM_PASSWORD$").length() > 1) {
			confirmPasswordField.setText(ccpp.substitute("$IALOCAL_DB_CONFIRM_PASSWORD$"));
		}
		if (ccpp.substitute("$IAGLOBAL_DB_NAME$").length() > 1) {
			dbNameField.setText(ccpp.substitute("$IAGLOBAL_DB_NAME$"));
		} else {
			// With no earlier name, the database name starts as tipdb, matching the console
			// default.
			dbNameField.setText("tipdb");
		}

		jPanel1.setLayout(new BorderLayout());
		jPanel2.setLayout(new BorderLayout());
		jPanel3.setLayout(new BorderLayout());
		jPanel4.setLayout(new BorderLayout());
		jPanel5.setLayout(new BorderLayout());
		jPanel6.setLayout(new BorderLayout());
		jPanel7.setLayout(new BorderLayout());
		jPanel8.setLayout(new BorderLayout());
		jPanel9.setLayout(new BorderLayout());
		jPanel10.setLayout(new BorderLayout());
		jPanel11.setLayout(new BorderLayout());
		jPanel12.setLayout(new BorderLayout());
		jPanel13.setLayout(new BorderLayout());

		jPanel1.add(messageText, BorderLayout.CENTER);
		jPanel2.add(hostNameLabel, BorderLayout.CENTER);
		jPanel3.add(hostNameField, BorderLayout.CENTER);
		jPanel4.add(portNumberLabel, BorderLayout.CENTER);
		jPanel5.add(portNumberField, BorderLayout.CENTER);
		jPanel6.add(userLabel, BorderLayout.CENTER);
		jPanel7.add(userField, BorderLayout.CENTER);
		jPanel8.add(passwordLabel, BorderLayout.CENTER);
		jPanel9.add(passwordField, BorderLayout.CENTER);
		jPanel10.add(confirmPasswordLabel, BorderLayout.CENTER);
		jPanel11.add(confirmPasswordField, BorderLayout.CENTER);
		jPanel12.add(dbNameLabel, BorderLayout.CENTER);
		jPanel13.add(dbNameField, BorderLayout.CENTER);

		workingPanel.add(jPanel1);
		workingPanel.add(jPanel2);
		workingPanel.add(jPanel3);
		workingPanel.add(jPanel4);
		workingPanel.add(jPanel5);
		workingPanel.add(jPanel6);
		workingPanel.add(jPanel7);
		workingPanel.add(jPanel8);
		workingPanel.add(jPanel9);
		workingPanel.add(jPanel10);
		workingPanel.add(jPanel11);
		workingPanel.add(jPanel12);
		workingPanel.add(jPanel13);

		// The rows are wrapped in a borderless scroll pane so they stay reachable when the panel
		// is shorter than the stacked rows.
		JScrollPane scrollP = new JScrollPane(workingPanel);
		scrollP.setBorder(new EmptyBorder(0, 0, 0, 0));

		this.add(scrollP, BorderLayout.CENTER);
	}

	/**
	 * Standard method to build the panel and sets up substitutions
	 * 
	 */
	public boolean setupUI(CustomCodePanelProxy proxy) {

		String methodName = "setupUI";
		traceLogger.entering(this.getClass().getName(), methodName, proxy);

		if (isSetup) {
			// A repeated setup drops the components built last time before buildContentPanel adds
			// new ones.
			super.removeAll();
		}

//		get gui for later use
		gui = (GUIAccess) proxy.getService(GUIAccess.class);
		// The frame is kept for getOkWindow, which runs later during validation.
		f = gui.getFrame();

		// Must be assigned before buildContentPanel, which resolves every label and earlier value
		// through ccpp.
		ccpp = proxy;

		CP_Locales = proxy.substitute("$CP_LOCALES_ENABLE$");

		title = ccpp.substitute("$DB_INFORMATION_PANEL_TITLE$");

		/*******************************************************************************
		 * Build the panel to be displayed
		 ******************************************************************************/
		buildContentPanel();

		isSetup = true;
		traceLogger.exiting(this.getClass().getName(), methodName);
		// Setup always reports success.
		return true;
	}

	@Override
	public void panelIsDisplayed() {

		GUIAccess gui = (GUIAccess) ccpp.getService(GUIAccess.class);
		gui.getFrame();

	}

	/**
	 * popup window for an ok-only message
	 * 
	 * @param message
	 */
	public void getOkWindow(String message) {

		/*******************************************************************************
		 * Error message must be displayed using the top level frame.
		 ******************************************************************************/

		String dialogTitle = ccpp.substitute("$ERROR_LABEL$");

		// The dialog is owned by the frame saved in setupUI, with the message as its body and an
		// empty third argument.
		ZGStandardDialog zgDialog = new ZGStandardDialog(f, message, "");

		zgDialog.setTitle(dialogTitle);
		zgDialog.setDefaultButtonLabel(ccpp.substitute("$OK_LABEL$"));
		// Modal, so show() blocks until the user closes it, and okToContinue returns false only
		// after that.
		zgDialog.setModal(true);
		zgDialog.show();
		
		int sel = zgDialog.getLastButtonPressed();  
		// The dialog is disposed only when getLastButtonPressed reports 1.
		if (sel == 1) {
			zgDialog.dispose();
		}
	}

	/**
	 * Validates the input and stores it in the installer variables
	 */
	public boolean okToContinue() {
		String methodName = "okToContinue";
		traceLogger.entering(this.getClass().getName(), methodName);

		// Text fields are trimmed but the passwords are not, so spaces around a password are kept
		// and compared exactly as typed.
		user = userField.getText().trim();
		password = new String(passwordField.getPassword());
		confirmPassword = new String(confirmPasswordField.getPassword());
		hostName = hostNameField.getText().trim();
		portNumber = portNumberField.getText().trim();
		dbName = dbNameField.getText().trim();

		// Starts as an error; only the final else of the check chain below clears it.
		boolean error = true;

		StringBuffer message = new StringBuffer();
		
		message.append("\n");
		
		// When user, password, database name, host and port are all empty, the general message is
		// added first. The chain below still appends the user ID message after it, so the dialog
		// shows both.
		if ((user != null) && (user.length() == 0 ) && (password != null) && (password.length() == 0 ) && (dbName != null) &&(dbName.length() == 0 ) && 
				(hostName != null) &&(hostName.length() == 0)  && (portNumber != null) &&(portNumber.length() == 0)) {
			message.append(ccpp.substitute("$ALL_INPUT_REQUIRED$"));
		} 

		// Only the first failing check is reported, in the order user, host, port, password,
		// database name, then confirmation match. For example, with host and port both empty, only
		// the host message is shown and focus goes to the host field. An empty confirmation is
		// caught only as a mismatch with a non-empty password.
		if (user.length() == 0) {
			message.append(ccpp.substitute("$USER_ID_REQUIRED$")).append("\n");
			userField.requestFocus();
		} else if (hostName.length() == 0) {
			message.append(ccpp.substitute("$HOSTNAME_REQUIRED$")).append("\n");
			hostNameField.requestFocus();
		} else if (portNumber.length() == 0) {
			message.append(ccpp.substitute("$PORT_NUMBER_REQUIRED$")).append("\n");
			portNumberField.requestFocus();
		} else if (password.length() == 0) {
			message.append(ccpp.substitute("$PASSWORD_REQUIRED$")).append("\n");
			passwordField.requestFocus();
		} else if (dbName.length() == 0) {
			message.append(ccpp.substitute("$DB_NAME_REQUIRED$")).append("\n");
			dbNameField.requestFocus();
		} else if (!password.equals(confirmPassword)) {
			message.append(ccpp.substitute("$UNMATCHED_PASSWORD$")).append("\n");
			passwordField.requestFocus();
		} else {
			error = false;
		}

		if (!error) {
			// The host/port validator runs only after every local check passes. On failure its own
			// message is shown and focus moves to the port field.
			GuiPanelValidatorI gV = PanelValidatorFactory.getDBInformationVGui(hostName, portNumber, ccpp);		
			if (!gV.validate()) {
				message.append(gV.getErrorMessage()).append("\n");
				portNumberField.requestFocus();
			    error = true;
			}
	    }
		
		// On any error the modal dialog is shown and false keeps the installer on this panel; no
		// variable is written in that case.
		if (error) {
			getOkWindow(message.toString());
			return  false;
		}

		// Written only after all checks pass, under the same names buildContentPanel reads, so a
		// return visit prefills these values.
		ccpp.setVariable("IAGLOBAL_DB_HOST", hostName);
		ccpp.setVariable("IAGLOBAL_DB_PORT", portNumber);
		ccpp.setVariable("IAGLOBAL_DB_USER", user);
		ccpp.setVariable("IALOCAL_DB_PASSWORD", password);
		ccpp.setVariable("IALOCAL_DB_CONFIRM_PASSWORD", confirmPassword);
		ccpp.setVariable("IAGLOBAL_DB_NAME", dbName);
        
		// Log input
		traceLogger.log(Level.INFO, "IAGLOBAL_DB_HOST=" + ccpp.substitute("$IAGLOBAL_DB_HOST$"));
		// Together with the host line above, these logs read the values back from the stored
		// variables; the two password variables are not logged.
		traceLogger.log(Level.INFO, "IAGLOBAL_DB_PORT=" + ccpp.substitute("$IAGLOBAL_DB_PORT$"));
		traceLogger.log(Level.INFO, "IAGLOBAL_DB_USER=" + ccpp.substitute("$IAGLOBAL_DB_USER$"));
		traceLogger.log(Level.INFO, "IAGLOBAL_DB_NAME=" + ccpp.substitute("$IAGLOBAL_DB_NAME$"));
		
		traceLogger.exiting(this.getClass().getName(), methodName);
		return true;
	}

	/**
	 * returns the panels title
	 */
	public String getTitle() {
		// Null until setupUI has read it from the substitution.
		return title;
	}

}
