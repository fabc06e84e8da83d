/*
 * Builds a Swing panel in the installer wizard that asks whether to use the authentication service
 * and stores the answer in IAGLOBAL_AUTHENTICATION_SVC_SELECTION. setupUI keeps the proxy, GUI
 * service, frame and title, then buildContentPanel creates a description text plus a pair of
 * grouped radio buttons. The initial selection comes from the saved variable or from reuse mode.
 * okToContinue writes the selection back as YES or NO. setupUI must run before any other method,
 * since all of them read labels and variables through the stored proxy.
 */
package com.ibm.tivoli.tip.install.common.ia;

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

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class AuthenticationServiceSelectionPanel extends
		com.zerog.ia.api.pub.CustomCodePanel {
	private Logger traceLogger = Logger.getLogger("ia");
	/**
	 * YES and NO are the exact, case-sensitive strings written to and compared against the
	 * selection variable; the console panel uses the same values.
	 */
	private static String YES = "YES";
	private static String NO = "NO";
	
	/**
	 * Stays null until setupUI resolves the title variable, so getTitle returns null before then.
	 */
	private String title = null;
	/**
	 * Set after the first build, so later setupUI calls clear the old components instead of adding
	 * a second scroll pane.
	 */
	private boolean isSetup = false;
	com.zerog.ia.api.pub.CustomCodePanelProxy ccpp;
	private String CP_Locales;
	com.zerog.ia.api.pub.GUIAccess gui;
	java.awt.Frame f; // parent frame

	private JLabel fyiLabel = null;
	private JRadioButton yesRB = null;
	private JRadioButton noRB = null;
	private ButtonGroup essSelectionGroup = null;

	/**
	 * Needs ccpp to be set already, because every label text and the initial selection are
	 * resolved through it.
	 */
	private void buildContentPanel() {
		String methodName = "buildContentPanel";
		traceLogger.entering(this.getClass().getName(), methodName);
		 
		this.setBackground(Color.WHITE);
		// Set the panel's parameters
		JPanel workingPanel = new JPanel();
		workingPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
		// Stacks the message and both radio-button rows vertically inside the panel that the
		// scroll pane wraps.
		workingPanel.setLayout(new VerticalFlowLayout(3));
		workingPanel.setBackground(Color.WHITE);

		// Build the upper panel items
		JPanel messagePanel = new JPanel();
		JPanel yesPanel = new JPanel();
		JPanel noPanel = new JPanel();
		
		JTextArea messageText = new JTextArea(ccpp
				.substitute("$AUTHENTICATION_SVC_PANEL_DESCRIPTION$"));
		messageText.setBackground(this.getBackground());
		messageText.setFont(this.getFont());
		messageText.setPreferredSize(new Dimension(356, 100));
		messageText.setLineWrap(true);
		messageText.setEditable(false);
		messageText.setWrapStyleWord(true);

		 
		yesRB = new JRadioButton(ccpp.substitute("$AUTHENTICATION_SVC_PANEL_YES_LABEL$"));		
		yesRB.setBackground(this.getBackground());
		yesRB.setFont(this.getFont());
		yesRB.setPreferredSize(new Dimension(356, 18));		
		yesRB.setOpaque(true);
		
		noRB = new JRadioButton(ccpp.substitute("$AUTHENTICATION_SVC_PANEL_NO_LABEL$"));		
		noRB.setBackground(this.getBackground());
		noRB.setFont(this.getFont());
		noRB.setPreferredSize(new Dimension(356, 18));
		noRB.setOpaque(true);						
		
		// The group makes the two buttons mutually exclusive, so exactly one is selected once the
		// branches below run.
		essSelectionGroup = new ButtonGroup();
		essSelectionGroup.add(yesRB);
		essSelectionGroup.add(noRB);
		
		// The locked case applies only when the install location selection is reuse and the
		// service is already installed. Otherwise the saved value decides, with case-sensitive
		// matching, so "NO" selects No, while "no", an empty value or an unresolved variable all
		// fall through to the Yes default.
		if (isReuse() && isAuthenticationServiceInstalled()) {
			yesRB.setSelected(true);
			yesRB.setEnabled(false); // grey out the choice in reuse mode
			noRB.setEnabled(false);  // grey out the choice in reuse mode
		}
		else if (ccpp.substitute("$IAGLOBAL_AUTHENTICATION_SVC_SELECTION$").equals(YES)){
			yesRB.setSelected(true);
		}
		else if (ccpp.substitute("$IAGLOBAL_AUTHENTICATION_SVC_SELECTION$").equals(NO)){
			noRB.setSelected(true);			
		}
		else 
			yesRB.setSelected(true); // default to Yes
	
		messagePanel.setLayout(new BorderLayout());
		yesPanel.setLayout(new BorderLayout());
		noPanel.setLayout(new BorderLayout());
		
		messagePanel.add(messageText, BorderLayout.CENTER);
		yesPanel.add(yesRB, BorderLayout.CENTER);
		noPanel.add(noRB, BorderLayout.CENTER);
		
		workingPanel.add(messagePanel);
		workingPanel.add(yesPanel);
		workingPanel.add(noPanel);
		
		JScrollPane scrollP = new JScrollPane(workingPanel);
		scrollP.setBorder(new EmptyBorder(0, 0, 0, 0));
		// The scroll pane is added directly to this panel at the center position.
		add(scrollP, BorderLayout.CENTER);
		traceLogger.exiting(this.getClass().getName(), methodName);
	}
	
	/**
	 * True only when the installed flag resolves to exactly "true"; "TRUE", an empty value or null
	 * all count as not installed.
	 */
	private boolean isAuthenticationServiceInstalled() {
		String methodName = "isInstalled";
		traceLogger.entering(this.getClass().getName(), methodName);
		
		boolean installed = false;
		
		String check = ccpp.substitute("$IAGLOBAL_ESSServer_INSTALLED$");
		if (check!=null && check.equals("true")){			
			installed = true;			
		}
		traceLogger.exiting(this.getClass().getName(), methodName);
		return (installed);
	}
			
	
	public boolean setupUI(com.zerog.ia.api.pub.CustomCodePanelProxy proxy) {
		String methodName = "setupUI";
		traceLogger.entering(this.getClass().getName(), methodName, proxy);
 
		// If we haven't been run yet, just build everything, otherwise, set
		// some things up
		if (isSetup) {
			// Remove
			removeAll();
		}

		// Put in some stuff
		gui = (com.zerog.ia.api.pub.GUIAccess) proxy
				.getService(com.zerog.ia.api.pub.GUIAccess.class);
		f = gui.getFrame();
		// The proxy is stored before buildContentPanel runs, because that method reads every label
		// and variable through ccpp.
		ccpp = proxy;
		CP_Locales = proxy.substitute("$CP_LOCALES_ENABLE$");
		title = ccpp.substitute("$AUTHENTICATION_SVC_PANEL_TITLE$");

		// Build the GUI
		buildContentPanel();
		// Set only after a complete build, so a rebuild on the next setupUI call starts from an
		// empty panel.
		isSetup = true;
		traceLogger.exiting(this.getClass().getName(), methodName);
		return true;
	}

	@Override
	public void panelIsDisplayed() {
		com.zerog.ia.api.pub.GUIAccess gui = (com.zerog.ia.api.pub.GUIAccess) ccpp
				.getService(com.zerog.ia.api.pub.GUIAccess.class);
		gui.getFrame();
	}

	// Shows a modal error dialog with the given message
	public void getOkWindow(String message) {
		String dialogTitle = ccpp.substitute("$ERROR_LABEL$");
		ZGStandardDialog zgDialog = new ZGStandardDialog(f, message, "");
		zgDialog.setTitle(dialogTitle);
		zgDialog.setDefaultButtonLabel(ccpp.substitute("$OK_LABEL$"));
		zgDialog.setModal(true);
		zgDialog.show();
		int sel = zgDialog.getLastButtonPressed();
		// The dialog is disposed only when the last button pressed is reported as 1.
		if (sel == 1) {
			zgDialog.dispose();
		}
	}

	// Stores the selected choice; always lets the user continue
	public boolean okToContinue() {
		String methodName = "okToContinue";
		traceLogger.entering(this.getClass().getName(), methodName);
		// Because buildContentPanel always selects one button, one of these branches always
		// writes. In locked reuse mode the disabled Yes stays selected, so YES is stored.
		if (yesRB.isSelected())
			ccpp.setVariable("IAGLOBAL_AUTHENTICATION_SVC_SELECTION", YES);
		else if (noRB.isSelected())
			ccpp.setVariable("IAGLOBAL_AUTHENTICATION_SVC_SELECTION", NO);
		
		// The value is read back through substitute, so the log shows what the installer now
		// resolves rather than the local choice.
		traceLogger.log(Level.INFO, "IAGLOBAL_AUTHENTICATION_SVC_SELECTION="
				+ ccpp.substitute("$IAGLOBAL_AUTHENTICATION_SVC_SELECTION$"));
		traceLogger.exiting(this.getClass().getName(), methodName);
		
		return (true);
	}

	public String getTitle() {
		return title;
	}
	
	/**
	 * Exact, case-sensitive match on "reuse"; any other location selection counts as a fresh
	 * install.
	 */
	private boolean isReuse() {
		if (ccpp.substitute("$IAGLOBAL_INSTALL_LOCATION_SELECTION$")
				.equals("reuse"))
			return true;
		else
			return false;
	}
}
