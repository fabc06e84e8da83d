/*
 * Shows a Swing page where the installer user enters an optional secondary ObjectServer name, host
 * and port, and stores them as global installer variables once they pass checks. setupUI must run
 * first: it keeps the proxy and frame, then buildContentPanel reads the current variable values
 * and lays out the labelled fields. okToContinue reads the fields, requires a port whenever a host
 * is typed, then hands all three values to a factory-built validator. Any failure is shown through
 * getOkWindow and keeps the user on the page, while success writes the three variables.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.validator.GuiPanelValidatorI;
import com.ibm.tivoli.tip.install.common.ia.validator.PanelValidatorFactory;
import com.ibm.tivoli.tip.install.common.ia.validator.PanelValidatorI;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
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

public class OptionalObjectServerInformationPanel extends CustomCodePanel {

	private final static String 		CLASS_NAME 				= "ObjectServerInformationPanel";
	private final static Class 			CLASS 					= ObjectServerInformationPanel.class;
	private static Logger 				traceLogger 			= TIPInstallLogUtils.getSingleton().getTraceLogger();
	private static Logger 				messageLogger 			= TIPInstallLogUtils.getSingleton().getMessageLogger();
	private String 						title 					= null;
	/**
	 * Set after the first build, so a repeated setupUI clears the old components before adding new
	 * ones.
	 */
	private boolean 					isSetup 				= false;
	/**
	 * Proxy kept from setupUI; every label lookup, variable read and variable write goes through
	 * it.
	 */
	CustomCodePanelProxy 				ccpp;
	private String						CP_Locales;
	GUIAccess 							gui;
	/**
	 * Owner frame for the error dialog, taken from the GUI service in setupUI.
	 */
	Frame 								f;

	private JLabel		 			secondaryHostLabel 		= null;
	private JLabel		 			secondaryPortLabel 		= null;
	private JLabel					secondaryNameLabel 		= null;

	private JTextField	 			secondaryHostField 		= null;
	private JTextField	 			secondaryPortField  	= null;
	private JTextField 				secondaryNameField 		= null;

	/**
	 * Filled from installer variables while the form is built, then replaced by the field text in
	 * okToContinue before validation.
	 */
	private String 					secondaryHost			= null;
	private String 					secondaryPort 			= null;
	private String 					secondaryName 			= null;

	/**
	 * Builds the scrolling form from localized strings. It needs ccpp, so it only works after
	 * setupUI has stored the proxy.
	 */
	private void buildContentPanel()
	  {
		
		String methodName = "buildContentPanel";
		traceLogger.entering (getClass().getName(), methodName);
	
		setBackground(Color.WHITE);
		
		JPanel workingPanel 	= new JPanel();
		workingPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
		workingPanel.setLayout(new VerticalFlowLayout( 1 ));
		workingPanel.setBackground(Color.WHITE);

		JPanel jPanel1 			= new JPanel();
		JPanel jPanel2 			= new JPanel();
		JPanel jPanel3 			= new JPanel();
		JPanel jPanel4 			= new JPanel();
		JPanel jPanel5 			= new JPanel();
		JPanel jPanel6 			= new JPanel();
		JPanel jPanel7 			= new JPanel();

		secondaryName 	= ccpp.substitute("$IAGLOBAL_OBJECTSERVER_SECONDARY_NAME$");
		secondaryHost 	= ccpp.substitute("$IAGLOBAL_OBJECTSERVER_SECONDARY_HOST$");
		secondaryPort 	= ccpp.substitute("$IAGLOBAL_OBJECTSERVER_SECONDARY_PORT$");

        // Read-only, word-wrapped text area used as the page description, given the panel
        // background so it reads as plain text.
        final JTextArea messageText 		= new JTextArea(ccpp.substitute("$OBJECTSERVER_SECONDARY_INFORMATION_PANEL_DESCRIPTION$"));
        messageText.setBackground(getBackground());
        messageText.setFont(getFont());
        messageText.setPreferredSize(new Dimension(356, 100));
        messageText.setLineWrap(true);
        messageText.setEditable(false);
        messageText.setWrapStyleWord(true);

		secondaryNameLabel 		= new JLabel(ccpp.substitute("$OBJECTSERVER_INFORMATION_PANEL_SECONDARY_NAME_LABEL$"));
		secondaryNameLabel.setBackground(getBackground());
		secondaryNameLabel.setFont(getFont());
		secondaryNameLabel.setPreferredSize(new Dimension(356, 18));
		secondaryNameLabel.setOpaque(true);

		secondaryNameField 		= new JTextField();
		secondaryNameField.setBackground(getBackground());
		secondaryNameField.setFont(getFont());
		secondaryNameField.setPreferredSize(new Dimension(356, 20));
		secondaryNameField.setOpaque(true);

		secondaryHostLabel 		= new JLabel(ccpp.substitute("$OBJECTSERVER_INFORMATION_PANEL_SECONDARY_HOST_LABEL$"));
		secondaryHostLabel.setBackground(getBackground());
		secondaryHostLabel.setFont(getFont());
		secondaryHostLabel.setPreferredSize(new Dimension(356, 18));
		secondaryHostLabel.setOpaque(true);

		secondaryHostField 		= new JTextField();
		secondaryHostField.setBackground(getBackground());
		secondaryHostField.setFont(getFont());
		secondaryHostField.setPreferredSize(new Dimension(356, 20));
		secondaryHostField.setOpaque(true);

		secondaryPortLabel 		= new JLabel(ccpp.substitute("$OBJECTSERVER_INFORMATION_PANEL_SECONDARY_PORT_LABEL$"));
		secondaryPortLabel.setBackground(getBackground());
		secondaryPortLabel.setFont(getFont());
		secondaryPortLabel.setPreferredSize(new Dimension(356, 18));
		secondaryPortLabel.setOpaque(true);

		secondaryPortField 		= new JTextField();
		secondaryPortField.setBackground(getBackground());
		secondaryPortField.setFont(getFont());
		secondaryPortField.setPreferredSize(new Dimension(356, 20));
		secondaryPortField.setOpaque(true);

		// A field is prefilled only when its variable resolves to more than one character, so an
		// empty or one-character value leaves the field blank.
		if(ccpp.substitute("$IAGLOBAL_OBJECTSERVER_SECONDARY_HOST$").length() > 1)
			secondaryHostField.setText(ccpp.substitute("$IAGLOBAL_OBJECTSERVER_SECONDARY_HOST$"));

		if(ccpp.substitute("$IAGLOBAL_OBJECTSERVER_SECONDARY_PORT$").length() > 1)
			secondaryPortField.setText(ccpp.substitute("$IAGLOBAL_OBJECTSERVER_SECONDARY_PORT$"));

		if(ccpp.substitute("$IAGLOBAL_OBJECTSERVER_SECONDARY_NAME$").length() > 1)
			secondaryNameField.setText(ccpp.substitute("$IAGLOBAL_OBJECTSERVER_SECONDARY_NAME$"));

		// Each component sits alone in the centre of a BorderLayout panel, so it stretches to the
		// width of its wrapper.
		jPanel1.setLayout(new BorderLayout());
		jPanel2.setLayout(new BorderLayout());
		jPanel3.setLayout(new BorderLayout());
		jPanel4.setLayout(new BorderLayout());
		jPanel5.setLayout(new BorderLayout());
		jPanel6.setLayout(new BorderLayout());
		jPanel7.setLayout(new BorderLayout());

		jPanel1.add(messageText, BorderLayout.CENTER);
		jPanel2.add(secondaryHostLabel, BorderLayout.CENTER);
		jPanel3.add(secondaryHostField, BorderLayout.CENTER);
		jPanel4.add(secondaryPortLabel, BorderLayout.CENTER);
		jPanel5.add(secondaryPortField, BorderLayout.CENTER);
		jPanel6.add(secondaryNameLabel, BorderLayout.CENTER);
		jPanel7.add(secondaryNameField, BorderLayout.CENTER);

		// Display order is description, name, host, then port, which differs from the jPanel
		// numbering.
		workingPanel.add(jPanel1);
		workingPanel.add(jPanel6);
		workingPanel.add(jPanel7);
		workingPanel.add(jPanel2);
		workingPanel.add(jPanel3);
		workingPanel.add(jPanel4);
		workingPanel.add(jPanel5);
		
		// The scroll pane keeps every field reachable when the page is shorter than the form.
		JScrollPane scrollP = new JScrollPane(workingPanel);
		scrollP.setBorder(new EmptyBorder(0, 0, 0, 0));
		add(scrollP, BorderLayout.CENTER);

	}
	
	/**
	 * Can be called again: the earlier components are removed before rebuilding, and the fields
	 * then show the current variable values.
	 */
	public boolean setupUI(CustomCodePanelProxy proxy) {
		String methodName = "setupUI";
		traceLogger.entering (getClass().getName(), methodName, proxy);
		if (isSetup)
			super.removeAll();

		gui = (GUIAccess)proxy.getService(GUIAccess.class);
		f 	= gui.getFrame();
		this.ccpp = proxy;
		this.CP_Locales = proxy.substitute("$CP_LOCALES_ENABLE$");
		
		title = ccpp.substitute("$OBJECTSERVER_SECONDARY_INFORMATION_PANEL_TITLE$");
		
		buildContentPanel();
		isSetup = true;
		return true;
	}
	
	@Override
	public void panelIsDisplayed(){
		GUIAccess gui = (GUIAccess)ccpp.getService(GUIAccess.class);
		gui.getFrame();
	}

	/**
	 * Shows the message in a modal error dialog with an OK button label. show blocks until the
	 * dialog closes, and the dialog is disposed when the last button pressed is index 1.
	 */
	public void getOkWindow(String message){

		String dialogTitle = ccpp.substitute ("$ERROR_LABEL$");
		ZGStandardDialog zgDialog = new ZGStandardDialog(f, message, "");
		zgDialog.setTitle(dialogTitle);
		zgDialog.setDefaultButtonLabel(ccpp.substitute("$OK_LABEL$"));
		zgDialog.setModal(true);
		zgDialog.show();

		int sel = zgDialog.getLastButtonPressed();
		if (sel == 1){
			zgDialog.dispose();
		}
	}
	
	/**
	 * Returns false, leaving the variables untouched, when a check fails. For example, host
	 * "hostB" with a blank port gives the port-required message and puts focus on the host field,
	 * and the factory validator is skipped.
	 */
	public boolean okToContinue() {

		String methodName = "okToContinue";
		traceLogger.entering (getClass().getName(), methodName);

		// Starts true and is cleared only when the host-without-port check passes, so the factory
		// validator runs only after that check.
		boolean error = true;
		StringBuffer message = null;
		GuiPanelValidatorI gV = null;

		secondaryHost = this.secondaryHostField.getText();
		secondaryPort = this.secondaryPortField.getText();
		secondaryName = this.secondaryNameField.getText();

		message = new StringBuffer();
		// The message starts with a newline, which puts the first error on its own line in the
		// dialog.
		message.append("\n");

		if(secondaryHost.length() > 0 && secondaryPort.length() == 0){
			message.append(ccpp.substitute("$OBJECTSERVER_SECONDARY_PORT_REQUIRED$")).append("\n");
			secondaryHostField.requestFocus();

		} else
			error = false;

		if(!error) {
			gV = PanelValidatorFactory.getOptionalObjectServerInformationVGui(secondaryHost, secondaryPort, secondaryName, ccpp);
			if(!gV.validate()) {
				message.append(gV.getErrorMessage()).append("\n");
				// Focus goes to the name field on a name error and to the port field for any other
				// validator error.
				if(gV.getErrorType() == PanelValidatorI.ErrorType.ERROROBJECTSERVERNAME)
					secondaryNameField.requestFocus();
				else 
					secondaryPortField.requestFocus();
				error=true;
			}
		}
		
		if(error) {
			getOkWindow(message.toString());
			return false;
		}
		
		// Reached only when both checks pass; blank fields are stored as empty strings.
		ccpp.setVariable("IAGLOBAL_OBJECTSERVER_SECONDARY_HOST", secondaryHost);
		ccpp.setVariable("IAGLOBAL_OBJECTSERVER_SECONDARY_PORT", secondaryPort);
		ccpp.setVariable("IAGLOBAL_OBJECTSERVER_SECONDARY_NAME", secondaryName);
		
		// Logs the values as read back through substitution, after the writes above.
		traceLogger.log (Level.INFO, "ObjectServer Secondary Name=" + ccpp.substitute("$IAGLOBAL_OBJECTSERVER_SECONDARY_NAME$"));
		traceLogger.log (Level.INFO, "ObjectServer Secondary Host=" + ccpp.substitute("$IAGLOBAL_OBJECTSERVER_SECONDARY_HOST$"));
		traceLogger.log (Level.INFO, "ObjectServer Secondary Port=" + ccpp.substitute("$IAGLOBAL_OBJECTSERVER_SECONDARY_PORT$"));
		
		traceLogger.exiting (getClass().getName(), methodName);

		return true;
	}

	public String getTitle() {
		return title;
	}


}
