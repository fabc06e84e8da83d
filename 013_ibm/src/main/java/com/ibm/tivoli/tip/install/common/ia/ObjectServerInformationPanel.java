/*
 * Shows an installer panel that collects a user ID, a password entered twice, the primary server
 * name, host and port, and a flag for a secondary server, and saves them as installer variables.
 * setupUI stores the proxy and frame, reads the title and calls buildContentPanel, which creates
 * the widgets and fills them from existing variables or from fixed defaults. okToContinue reads
 * the widgets back and checks them locally, then with a validator from PanelValidatorFactory. On
 * failure it shows a modal error dialog through getOkWindow; on success it writes the values into
 * installer variables. Any method that uses ccpp or the widgets needs setupUI to have run first.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.validator.GuiPanelValidatorI;
import com.ibm.tivoli.tip.install.common.ia.validator.PanelValidatorFactory;
import com.ibm.tivoli.tip.install.common.ia.validator.PanelValidatorI;
import com.zerog.awt.ZGStandardDialog;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class ObjectServerInformationPanel  extends CustomCodePanel implements ActionListener {
	private Logger traceLogger            = Logger.getLogger("ia");
	private String title                  = null;
	/**
	 * Set once the first build finishes, so a later setupUI call clears the old widgets before
	 * building new ones.
	 */
	private boolean isSetup               = false;

	/**
	 * The proxy passed to setupUI, used for every variable lookup, substitution and write; it
	 * stays null until setupUI runs.
	 */
	CustomCodePanelProxy ccpp;
	private String CP_Locales;
	GUIAccess gui;
	/**
	 * The installer frame taken from GUIAccess in setupUI; getOkWindow uses it as the owner of the
	 * error dialog.
	 */
	Frame f;

	// panel components
	private JLabel userLabel = null;
	private JLabel passwordLabel = null;
	private JLabel confirmPasswordLabel = null;
	private JLabel primaryNameLabel = null;
	private JLabel primaryHostLabel = null;
	private JLabel primaryPortLabel = null;
	private JLabel enableSecondaryServerLabel = null;

	// text fields
	private JTextField userField = null;
	private JPasswordField passwordField = null;
	private JPasswordField confirmPasswordField = null;
	private JTextField primaryNameField = null;
	private JTextField primaryHostField = null;
	private JTextField primaryPortField = null;
	private JCheckBox  enableSecondaryServerBox = null;

	// variables
	private String user = null;
	/**
	 * These strings, like user above, are filled from installer variables in buildContentPanel and
	 * overwritten with the widget text in okToContinue. Only the values read in okToContinue are
	 * written back to the installer.
	 */
	private String password = null;
	private String confirmPassword = null;
	private String primaryName = null;
	private String primaryHost = null;
	private String primaryPort =  null;
	private String enableSecondaryServer =  null;

	// form GUI panel
	private void buildContentPanel() {
		// Needs ccpp to be set, because each label text, each default and the description come
		// from ccpp.substitute.
		String methodName = "buildContentPanel";
		traceLogger.entering(this.getClass().getName(),methodName);

		this.setBackground(Color.WHITE);

		JPanel workingPanel = new JPanel();
		workingPanel.setLayout(new VerticalFlowLayout(1));
		workingPanel.setBorder(new EmptyBorder(0,0,0,0));
		workingPanel.setBackground(Color.WHITE);

		// Each row (a label, a field or the checkbox) gets its own wrapper panel, so the vertical
		// layout stacks fourteen rows.
		JPanel jPanel1  = new JPanel();
		JPanel jPanel2  = new JPanel();
		JPanel jPanel3  = new JPanel();
		JPanel jPanel4  = new JPanel();
		JPanel jPanel5  = new JPanel();
		JPanel jPanel6  = new JPanel();
		JPanel jPanel7  = new JPanel();
		JPanel jPanel8  = new JPanel();
		JPanel jPanel9  = new JPanel();
		JPanel jPanel10 = new JPanel();
		JPanel jPanel11 = new JPanel();
		JPanel jPanel12 = new JPanel();
		JPanel jPanel13 = new JPanel();
		JPanel jPanel14 = new JPanel();

		user = ccpp.substitute("$IAGLOBAL_OBJECTSERVER_USER$");
		password = ccpp.substitute("$IALOCAL_OBJECTSERVER_PASSWORD$");
		confirmPassword = ccpp.substitute("$IALOCAL_OBJECTSERVER_CONFIRM_PASSWORD$");
		primaryHost      = ccpp.substitute("$IAGLOBAL_OBJECTSERVER_PRIMARY_HOST$");
		primaryPort      = ccpp.substitute("$IAGLOBAL_OBJECTSERVER_PRIMARY_PORT$");
		primaryName      = ccpp.substitute("$IAGLOBAL_OBJECTSERVER_PRIMARY_NAME$");

		// description text
		JTextArea messageText = new JTextArea((String)ccpp.substitute("$OBJECTSERVER_INFORMATION_PANEL_DESCRIPTION$"));
		messageText.setBackground( this.getBackground() );
		messageText.setFont( this.getFont() );
		// Every row uses the same preferred width of 356 so the column lines up; labels are 18
		// high, fields 20 and the description 50.
		messageText.setPreferredSize( new Dimension(356, 50) );
		messageText.setLineWrap( true );
		messageText.setEditable( false );
		messageText.setWrapStyleWord( true );

		// ObjectServer    USER ID
		userLabel = new JLabel((String)ccpp.substitute("$USER_ID_LABEL$"));
		userLabel.setBackground( this.getBackground() );
		userLabel.setFont( this.getFont() );
		userLabel.setPreferredSize( new Dimension( 356, 18) );
		userLabel.setOpaque(true);

		userField = new JTextField();
		userField.setBackground( this.getBackground() );
		userField.setFont( this.getFont() );
		userField.setPreferredSize( new Dimension( 356, 20) );

		// ObjectServer   Password
		passwordLabel = new JLabel((String)ccpp.substitute("$USER_PASSWORD_LABEL$"));
		passwordLabel.setBackground( this.getBackground() );
		passwordLabel.setFont( this.getFont() );
		passwordLabel.setPreferredSize( new Dimension( 356, 18) );
		passwordLabel.setOpaque(true);

		passwordField = new JPasswordField();
		passwordField.setBackground( this.getBackground() );
		passwordField.setFont( this.getFont() );
		passwordField.setPreferredSize( new Dimension( 356, 20) );
		// Both password fields mask input with '*', and their contents are read in okToContinue
		// through getPassword, not getText.
		passwordField.setEchoChar('*');

		// ObjectServer   Password (again)
		confirmPasswordLabel = new JLabel((String)ccpp.substitute("$USER_PASSWORD_RECONFIRM_LABEL$"));
		confirmPasswordLabel.setBackground( this.getBackground() );
		confirmPasswordLabel.setFont( this.getFont() );
		confirmPasswordLabel.setPreferredSize( new Dimension( 356, 18) );
		confirmPasswordLabel.setOpaque(true);

		confirmPasswordField = new JPasswordField();
		confirmPasswordField.setBackground( this.getBackground() );
		confirmPasswordField.setFont( this.getFont() );
		confirmPasswordField.setPreferredSize( new Dimension( 356, 20) );
		confirmPasswordField.setEchoChar('*');

		// ObjectServer  Primary NCOMS Name
		primaryNameLabel = new JLabel((String)ccpp.substitute("$OBJECTSERVER_INFORMATION_PANEL_PRIMARY_NAME_LABEL$"));
		primaryNameLabel.setBackground( this.getBackground() );
		primaryNameLabel.setFont( this.getFont() );
		primaryNameLabel.setPreferredSize( new Dimension( 356, 18) );
		primaryNameLabel.setOpaque(true);

		primaryNameField = new JTextField();
		primaryNameField.setBackground( this.getBackground() );
		primaryNameField.setFont( this.getFont() );
		primaryNameField.setPreferredSize( new Dimension( 356, 20) );
		primaryNameField.setOpaque(true);

		// ObjectServer  Primary Host Name  or Address
		primaryHostLabel = new JLabel((String)ccpp.substitute("$OBJECTSERVER_INFORMATION_PANEL_PRIMARY_HOST_LABEL$"));
		primaryHostLabel.setBackground( this.getBackground() );
		primaryHostLabel.setFont( this.getFont() );
		primaryHostLabel.setPreferredSize( new Dimension( 356, 18) );
		primaryHostLabel.setOpaque(true);

		primaryHostField = new JTextField();
		primaryHostField.setBackground( this.getBackground() );
		primaryHostField.setFont( this.getFont() );
		primaryHostField.setPreferredSize( new Dimension( 356, 20) );
		primaryHostField.setOpaque(true);

		// ObjectServer  Primary Port Number
		primaryPortLabel = new JLabel((String)ccpp.substitute("$OBJECTSERVER_INFORMATION_PANEL_PRIMARY_PORT_LABEL$"));
		primaryPortLabel.setBackground( this.getBackground() );
		primaryPortLabel.setFont( this.getFont() );
		primaryPortLabel.setPreferredSize( new Dimension( 356, 18) );
		primaryPortLabel.setOpaque(true);

		primaryPortField = new JTextField();
		primaryPortField.setBackground( this.getBackground() );
		primaryPortField.setFont( this.getFont() );
		primaryPortField.setPreferredSize( new Dimension( 356, 20) );
		primaryPortField.setOpaque(true);

		// check box to enable secondary Object Server
		enableSecondaryServerBox = new JCheckBox((String)ccpp.substitute("$OBJECTSERVER_INFORMATION_PANEL_ENABLE_CHECKBOX_LABEL$"));
		enableSecondaryServerBox.setBackground( this.getBackground() );
		enableSecondaryServerBox.setFont( this.getFont() );
		// add event listener
		enableSecondaryServerBox.addActionListener(this);

		// The test is length > 1, so a stored one-character value counts as empty: a stored user
		// "a" shows the default "root" instead.
		if ( ccpp.substitute("$IAGLOBAL_OBJECTSERVER_USER$").length() > 1 ) {
			userField.setText( ccpp.substitute("$IAGLOBAL_OBJECTSERVER_USER$") );
		} else {
			userField.setText( "root" );
		}
		// The password fields have no default and stay blank unless a value longer than one
		// character is already stored.
		if ( ccpp.substitute("$IALOCAL_OBJECTSERVER_PASSWORD$").length() > 1 ) {
			passwordField.setText( ccpp.substitute("$IALOCAL_OBJECTSERVER_PASSWORD$") );
		}
		if ( ccpp.substitute("$IALOCAL_OBJECTSERVER_CONFIRM_PASSWORD$").length() > 1 ) {
			confirmPasswordField.setText( ccpp.substitute("$IALOCAL_OBJECTSERVER_CONFIRM_PASSWORD$") );
		}
		if ( ccpp.substitute("$IAGLOBAL_OBJECTSERVER_PRIMARY_NAME$").length() > 1 ) {
			primaryNameField.setText(ccpp.substitute("$IAGLOBAL_OBJECTSERVER_PRIMARY_NAME$"));
		} else {
			// If no name longer than one character is stored, the field starts as "NCOMS"; the
			// port field below likewise starts as "4100".
			primaryNameField.setText(new String("NCOMS"));
		}
		if ( ccpp.substitute("$IAGLOBAL_OBJECTSERVER_PRIMARY_HOST$").length() > 1 ) {
			// The host field has no default and stays empty, which okToContinue rejects unless the
			// user types a host.
			primaryHostField.setText(ccpp.substitute("$IAGLOBAL_OBJECTSERVER_PRIMARY_HOST$"));
		}
		if ( ccpp.substitute("$IAGLOBAL_OBJECTSERVER_PRIMARY_PORT$").length() > 1 ) {
			primaryPortField.setText(ccpp.substitute("$IAGLOBAL_OBJECTSERVER_PRIMARY_PORT$"));
		} else {
			primaryPortField.setText(new String("4100"));
		}
		// Only the exact string "true" checks the box; any other value, including "TRUE" or an
		// empty string, leaves it unchecked.
		if ( ccpp.substitute("$IAGLOBAL_OBJECTSERVER_ENABLE_SECONDARY_SERVER$").equals("true")) {
			enableSecondaryServerBox.setSelected(true);
		} else {
			enableSecondaryServerBox.setSelected(false);
		}
		// BorderLayout with CENTER placement stretches each component to the full width of its
		// wrapper row.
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
		jPanel14.setLayout(new BorderLayout());

		jPanel1.add( messageText, BorderLayout.CENTER );
		jPanel2.add( userLabel, BorderLayout.CENTER );
		jPanel3.add( userField, BorderLayout.CENTER);
		jPanel4.add( passwordLabel, BorderLayout.CENTER );
		jPanel5.add( passwordField, BorderLayout.CENTER);
		jPanel6.add( confirmPasswordLabel, BorderLayout.CENTER );
		jPanel7.add( confirmPasswordField, BorderLayout.CENTER);
		jPanel13.add( primaryNameLabel, BorderLayout.CENTER );
		jPanel14.add( primaryNameField, BorderLayout.CENTER );
		jPanel8.add( primaryHostLabel, BorderLayout.CENTER );
		jPanel9.add( primaryHostField, BorderLayout.CENTER);
		jPanel10.add( primaryPortLabel, BorderLayout.CENTER );
		jPanel11.add( primaryPortField, BorderLayout.CENTER);
		jPanel12.add( enableSecondaryServerBox, BorderLayout.CENTER);

		// The add order sets the display order: the name rows (jPanel13 and jPanel14) appear
		// between the password confirmation and the host rows, despite their numbers.
		workingPanel.add( jPanel1 );
		workingPanel.add( jPanel2 );
		workingPanel.add( jPanel3 );
		workingPanel.add( jPanel4 );
		workingPanel.add( jPanel5 );
		workingPanel.add( jPanel6 );
		workingPanel.add( jPanel7 );
		workingPanel.add( jPanel13 );
		workingPanel.add( jPanel14 );
		workingPanel.add( jPanel8 );
		workingPanel.add( jPanel9 );
		workingPanel.add( jPanel10 );
		workingPanel.add( jPanel11 );
		workingPanel.add( jPanel12 );

		// Wrapping the column in a borderless scroll pane keeps all rows reachable when the
		// installer window is shorter than the form.
		JScrollPane scrollP = new JScrollPane(workingPanel);
		scrollP.setBorder(new EmptyBorder(0,0,0,0));
		this.add( scrollP, BorderLayout.CENTER);
	}

	public boolean setupUI(CustomCodePanelProxy proxy) {
		String methodName = "setupUI";
		traceLogger.entering(this.getClass().getName(),methodName,proxy);
		// Without removeAll a second setupUI call would add a second scroll pane next to the
		// first.
		if(isSetup) {
			super.removeAll();
		}

		gui = (GUIAccess)proxy.getService(GUIAccess.class);
		f = gui.getFrame();
		// ccpp must be set before buildContentPanel runs, which reads every text and default
		// through it.
		ccpp = proxy;
		CP_Locales = proxy.substitute("$CP_LOCALES_ENABLE$");
		title = ccpp.substitute("$OBJECTSERVER_INFORMATION_PANEL_TITLE$");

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
	 * Shows message in a modal dialog titled with the substituted error label and one OK button;
	 * show blocks until the user closes it.
	 */
	public void getOkWindow(String message){
		String dialogTitle = ccpp.substitute("$ERROR_LABEL$");
		ZGStandardDialog zgDialog = new ZGStandardDialog(f,message,"");
		zgDialog.setTitle(dialogTitle);
		zgDialog.setDefaultButtonLabel(ccpp.substitute("$OK_LABEL$"));
		zgDialog.setModal(true);
		zgDialog.show();
		// The dialog is disposed only when getLastButtonPressed reports 1.
		int sel = zgDialog.getLastButtonPressed();
		if (sel == 1) {
			zgDialog.dispose();
		}
	}

	public void actionPerformed( ActionEvent e ) {
	}

	public boolean okToContinue() {
		String methodName = "okToContinue";
		traceLogger.entering(this.getClass().getName(),methodName);

        user = userField.getText();
        // getPassword returns a char array, so it is turned into a String here so the equals check
        // below can compare the two entries.
        password = new String(passwordField.getPassword());
        confirmPassword = new String(confirmPasswordField.getPassword());
        primaryHost = primaryHostField.getText();
        primaryPort = primaryPortField.getText();
        primaryName = primaryNameField.getText();

        // Starts as true; only the final else of the chain below clears it, so any failed check
        // keeps it set.
        boolean error = true;
        StringBuffer message = new StringBuffer();
       	message.append("\n");

	   	// Adds a general message only when user, host and port are all empty. For example, with
	   	// all three blank the dialog shows that message followed by the user ID message from the
	   	// next check.
	   	if (user != null && user.length() == 0 && primaryHost != null && primaryHost.length() == 0 && primaryPort != null && primaryPort.length() == 0 ) {
			message.append((String)ccpp.substitute("$ALL_INPUT_REQUIRED$"));
		}
		// The else-if chain reports just the first failing check, in the order user, host, port,
		// password match, and moves focus to that field. An empty name is not checked here.
		if (user.length() == 0) {
			message.append((String)ccpp.substitute("$USER_ID_REQUIRED$")).append("\n");
			userField.requestFocus();
		} else if (primaryHost.length() == 0) {
			message.append((String)ccpp.substitute("$OBJECTSERVER_PRIMARY_HOST_REQUIRED$")).append("\n");
			primaryHostField.requestFocus();
		} else if (primaryPort.length() == 0) {
			message.append((String)ccpp.substitute("$OBJECTSERVER_PRIMARY_PORT_REQUIRED$")).append("\n");
			primaryPortField.requestFocus();
		} else if ( !password.equals(confirmPassword) ) {
			message.append((String)ccpp.substitute("$UNMATCHED_PASSWORD$")).append("\n");
			passwordField.requestFocus();
		} else {
			error = false;
		}

		// The validator runs only when every local check passed, and gets the host, port and name
		// but not the user or passwords.
		if (!error) {
            GuiPanelValidatorI gV = PanelValidatorFactory.getObjectServerInformationVGui(primaryHost, primaryPort,  primaryName, ccpp);
            if (!gV.validate()) {
                message.append(gV.getErrorMessage()).append("\n");
                // An error of type ERROROBJECTSERVERNAME moves focus to the name field; every
                // other validator error moves it to the port field.
                if ( gV.getErrorType() == PanelValidatorI.ErrorType.ERROROBJECTSERVERNAME )
                {
                    primaryNameField.requestFocus();

                }
                else
                {
                    primaryPortField.requestFocus();
                }
                error = true;
            }
		}
		// show error message to user when an error exists
		if (error) {
			// Returning false keeps the installer on this panel, and no variable has been written
			// yet, so earlier stored values remain.
			getOkWindow(message.toString());
			return false;
		}

		// set Global variables
		ccpp.setVariable("IAGLOBAL_OBJECTSERVER_USER",user);
		// The password and its confirmation are stored as two separate variables, which
		// buildContentPanel reads back to refill both fields.
		ccpp.setVariable("IALOCAL_OBJECTSERVER_PASSWORD",password);
		ccpp.setVariable("IALOCAL_OBJECTSERVER_CONFIRM_PASSWORD",confirmPassword);
		ccpp.setVariable("IAGLOBAL_OBJECTSERVER_PRIMARY_HOST",primaryHost);
		ccpp.setVariable("IAGLOBAL_OBJECTSERVER_PRIMARY_PORT",primaryPort);
		ccpp.setVariable("IAGLOBAL_OBJECTSERVER_PRIMARY_NAME",primaryName);
		// When the box is unchecked, the secondary host and port variables are cleared to empty
		// strings along with setting the flag to "false".
		if (enableSecondaryServerBox.isSelected()) {
			ccpp.setVariable("IAGLOBAL_OBJECTSERVER_ENABLE_SECONDARY_SERVER","true");
		} else {
			ccpp.setVariable("IAGLOBAL_OBJECTSERVER_ENABLE_SECONDARY_SERVER","false");
			ccpp.setVariable("IAGLOBAL_OBJECTSERVER_SECONDARY_HOST","");
			ccpp.setVariable("IAGLOBAL_OBJECTSERVER_SECONDARY_PORT","");
		}

		// Each logged value is read back through substitute, so the log shows what the installer
		// now holds rather than the local strings.
		traceLogger.log(Level.INFO,"IAGLOBAL_OBJECTSERVER_USER=" + ccpp.substitute("$IAGLOBAL_OBJECTSERVER_USER$") );
		traceLogger.log(Level.INFO,"IAGLOBAL_OBJECTSERVER_PRIMARY_HOST=" + ccpp.substitute("$IAGLOBAL_OBJECTSERVER_PRIMARY_HOST$") );
		traceLogger.log(Level.INFO,"IAGLOBAL_OBJECTSERVER_PRIMARY_PORT=" + ccpp.substitute("$IAGLOBAL_OBJECTSERVER_PRIMARY_PORT$") );
		traceLogger.log(Level.INFO,"IAGLOBAL_OBJECTSERVER_ENABLE_SECONDARY_SERVER=" + ccpp.substitute("$IAGLOBAL_OBJECTSERVER_ENABLE_SECONDARY_SERVER$") );
		// The masked password lines are written only when the system property debug is exactly
		// "true".
		if (System.getProperty ("debug") != null && System.getProperty("debug").equals("true")) {
			// password values are masked in the log
			traceLogger.log(Level.INFO,"IALOCAL_OBJECTSERVER_CONFIRM_PASSWORD=********" );
			traceLogger.log(Level.INFO,"IALOCAL_OBJECTSERVER_PASSWORD=********" );
		}

		traceLogger.exiting(this.getClass().getName(),methodName);
		return true;
	}

	/**
	 * Returns the title substituted in setupUI; before setupUI runs it is null.
	 */
	public String getTitle()  {
		return title;
	}
}
