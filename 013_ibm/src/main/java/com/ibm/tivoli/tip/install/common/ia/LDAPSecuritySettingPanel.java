/*
 * Collects LDAP connection settings in a Swing installer panel and stores them as installer
 * variables. setupUI keeps the proxy, frame and title and calls buildContentPanel, which lays out
 * a description and five label/field rows and pre-fills them from installer variables or fixed
 * defaults. okToContinue reads and checks the fields each time the user tries to go on. On the
 * first problem it shows a dialog through getOkWindow and returns false; otherwise it writes the
 * values and a fixed realm base entry back through the proxy and logs them. ccpp is set in
 * setupUI, and every method that reads installer variables relies on it.
 */
package com.ibm.tivoli.tip.install.common.ia;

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
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

 /**
 * This class will obtain the LDAP security settings and place them into the InstallAnywhere variables
 *
 * @see com.zerog.ia.api.pub.CustomCodePanel
 * @see com.zerog.ia.api.pub.CustomCodePanelProxy
 */
public class LDAPSecuritySettingPanel extends CustomCodePanel
{
	/**
	 * Logger named "ia"; it receives the entering/exiting trace of each method and the INFO lines
	 * written after a successful okToContinue.
	 */
	private Logger traceLogger = Logger.getLogger("ia");
	private String title = null;
	/**
	 * Becomes true after the first setupUI, so a later call knows it must clear the components it
	 * added before rebuilding them.
	 */
	private boolean isSetup = false;
	/**
	 * Proxy handed to setupUI; every label, message and default comes from its substitute, and
	 * results go back through its setVariable.
	 */
	CustomCodePanelProxy ccpp;
	private String CP_Locales;
	GUIAccess gui;
	/**
	 * Installer frame captured in setupUI; getOkWindow uses it as the owner of the modal error
	 * dialog.
	 */
	Frame f;

    private  JLabel primaryUserLabel   = null;
    private  JLabel bindDNLabel   = null;
    private  JLabel bindPasswordLabel   = null;
    private  JLabel confirmBindPasswordLabel   = null;
    private  JLabel baseEntryLabel   = null;

    private  JTextField  primaryUserField     = null;
    private  JTextField  bindDNField = null;
    private  JPasswordField  bindPasswordField    = null;
    private  JPasswordField  confirmBindPasswordField    = null;
    private  JTextField  baseEntryField = null;

	/**
	 * Filled from installer variables in buildContentPanel, then replaced in okToContinue by the
	 * field contents, which are the values actually validated and stored.
	 */
	private String primaryUser    = null;
	private String bindDN    = null;
	private String bindPassword    = null;
	private String confirmBindPassword    = null;
	private String baseEntry    = null;

/**
  * This method will create the panel with the swing components within the panel.
  *
  */
private void buildContentPanel()
    {
	 // Builds one column: a read-only word-wrapped description, then five label/field pairs, each
	 // component wrapped in its own BorderLayout panel. The panels are stacked by
	 // VerticalFlowLayout and placed in a borderless scroll pane. Every component is 356 pixels
	 // wide; labels are 18 pixels high, fields 20 and the description 50.
	 final String methodName = "buildContentPanel";

	 traceLogger.entering(this.getClass().getName(), methodName);

		setBackground(Color.WHITE);

		JPanel workingPanel = new JPanel();

		workingPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
		workingPanel.setLayout(new VerticalFlowLayout(3));
		workingPanel.setBackground(Color.WHITE);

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

		primaryUser = ccpp.substitute("$IAGLOBAL_LDAP_USER$");
		bindDN = ccpp.substitute("$IAGLOBAL_LDAP_BIND_DN$");
		bindPassword = ccpp.substitute("$IALOCAL_LDAP_BIND_PASSWORD$");
		confirmBindPassword = ccpp.substitute("$IALOCAL_LDAP_CONFIRM_BIND_PASSWORD$");
		baseEntry = ccpp.substitute("$IAGLOBAL_LDAP_BASE_ENTRY$");

		JTextArea messageText = new JTextArea( ccpp.substitute("$LDAP_SECURITY_SETTING_PANEL_DESCRIPTION$"));
		messageText.setBackground(getBackground());
		messageText.setFont(getFont());
		messageText.setPreferredSize(new Dimension(356,50));
		messageText.setLineWrap(true);
		messageText.setEditable(false);
		messageText.setWrapStyleWord(true);

		primaryUserLabel = new JLabel(ccpp.substitute("$LDAP_PRIMARY_USER_LABEL$"));
		primaryUserLabel.setBackground(getBackground());
		primaryUserLabel.setFont(getFont());
		primaryUserLabel.setPreferredSize(new Dimension(356,18));
		primaryUserLabel.setOpaque(true);
		primaryUserField = new JTextField();
		primaryUserField.setBackground(getBackground());
		primaryUserField.setFont(getFont());
		primaryUserField.setPreferredSize(new Dimension(356,20));
		primaryUserField.setOpaque(true);

		bindDNLabel = new JLabel(ccpp.substitute("$LDAP_BIND_DN_LABEL$"));
		bindDNLabel.setBackground(getBackground());
		bindDNLabel.setFont(getFont());
		bindDNLabel.setPreferredSize(new Dimension(356,18));
		bindDNLabel.setOpaque(true);
		bindDNField = new JTextField();
		bindDNField.setBackground(getBackground());
		bindDNField.setFont(getFont());
		bindDNField.setPreferredSize(new Dimension(356,20));

		bindPasswordLabel = new JLabel(ccpp.substitute("$LDAP_BIND_PASSWORD_LABEL$"));
		bindPasswordLabel.setBackground(getBackground());
		bindPasswordLabel.setFont(getFont());
		bindPasswordLabel.setPreferredSize(new Dimension(356,18));
		bindPasswordLabel.setOpaque(true);
		bindPasswordField = new JPasswordField();
		bindPasswordField.setBackground(getBackground());
		bindPasswordField.setFont(getFont());
		bindPasswordField.setPreferredSize(new Dimension(356,20));
		// The echo character hides typed passwords; getPassword in okToContinue still returns the
		// real characters.
		bindPasswordField.setEchoChar('*');
		bindPasswordField.setOpaque(true);

		confirmBindPasswordLabel = new JLabel(ccpp.substitute("$LDAP_CONFIRM_BIND_PASSWORD_LABEL$"));
		confirmBindPasswordLabel.setBackground(getBackground());
		confirmBindPasswordLabel.setFont(getFont());
		confirmBindPasswordLabel.setPreferredSize(new Dimension(356,18));
		confirmBindPasswordLabel.setOpaque(true);
		confirmBindPasswordField = new JPasswordField();
		confirmBindPasswordField.setBackground(getBackground());
		confirmBindPasswordField.setFont(getFont());
		confirmBindPasswordField.setPreferredSize(new Dimension(356,20));
		confirmBindPasswordField.setEchoChar('*');
		confirmBindPasswordField.setOpaque(true);

		baseEntryLabel = new JLabel(ccpp.substitute("$LDAP_BASE_ENTRY_LABEL$"));
		baseEntryLabel.setBackground(getBackground());
		baseEntryLabel.setFont(getFont());
		baseEntryLabel.setPreferredSize(new Dimension(356,18));
		baseEntryLabel.setOpaque(true);
		baseEntryField = new JTextField();
		baseEntryField.setBackground(getBackground());
		baseEntryField.setFont(getFont());
		baseEntryField.setPreferredSize(new Dimension(356,20));
		baseEntryField.setOpaque(true);

		// A stored value is shown only if it is longer than one character, so an empty or
		// one-character variable falls back to the WAS user ID; for example, "a" gives way to the
		// value of $IAGLOBAL_WASUserID$.
		if (ccpp.substitute("$IAGLOBAL_LDAP_PRIMARY_USER$").length() > 1)
		{
            primaryUserField.setText(ccpp.substitute("$IAGLOBAL_LDAP_PRIMARY_USER$"));
		}
		else
		{
			primaryUserField.setText(ccpp.substitute("$IAGLOBAL_WASUserID$"));
		}

		// Same rule for the bind DN, with "cn=root" as the fallback.
		if (ccpp.substitute("$IAGLOBAL_LDAP_BIND_DN$").length() > 1)
		{
            bindDNField.setText(ccpp.substitute("$IAGLOBAL_LDAP_BIND_DN$"));
		}
		else
		{
			bindDNField.setText("cn=root");
		}

		// The password fields have no fallback: they stay blank unless earlier values were stored,
		// so revisiting the panel keeps what was entered before.
		if (ccpp.substitute("$IALOCAL_LDAP_BIND_PASSWORD$").length() > 1)
		{
            bindPasswordField.setText(ccpp.substitute("$IALOCAL_LDAP_BIND_PASSWORD$"));
		}
		if (ccpp.substitute("$IALOCAL_LDAP_CONFIRM_BIND_PASSWORD$").length() > 1)
		{
            confirmBindPasswordField.setText(ccpp.substitute("$IALOCAL_LDAP_CONFIRM_BIND_PASSWORD$"));
		}

		// Base entry falls back to "o=IBM,c=US" under the same longer-than-one-character rule.
		if (ccpp.substitute("$IAGLOBAL_LDAP_BASE_ENTRY$").length() > 1)
		{
            baseEntryField.setText(ccpp.substitute("$IAGLOBAL_LDAP_BASE_ENTRY$"));
		}
		else
		{
			baseEntryField.setText("o=IBM,c=US");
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

		// Placing each component at CENTER of its own panel makes it stretch to the row width the
		// column gives it.
		jPanel1.add(messageText, BorderLayout.CENTER);
		jPanel2.add(primaryUserLabel, BorderLayout.CENTER);
		jPanel3.add(primaryUserField, BorderLayout.CENTER);
		jPanel4.add(bindDNLabel, BorderLayout.CENTER);
		jPanel5.add(bindDNField, BorderLayout.CENTER);
		jPanel6.add(bindPasswordLabel, BorderLayout.CENTER);
		jPanel7.add(bindPasswordField, BorderLayout.CENTER);
		jPanel8.add(confirmBindPasswordLabel, BorderLayout.CENTER);
		jPanel9.add(confirmBindPasswordField, BorderLayout.CENTER);
		jPanel10.add(baseEntryLabel, BorderLayout.CENTER);
		jPanel11.add(baseEntryField, BorderLayout.CENTER);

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

		// The scroll pane lets the eleven stacked rows scroll when the installer area is shorter
		// than the form.
		JScrollPane scrollP = new JScrollPane(workingPanel);
		scrollP.setBorder(new EmptyBorder(0, 0, 0, 0));

		add(scrollP, BorderLayout.CENTER);

	traceLogger.exiting(this.getClass().getName(), methodName);
    }



	/**
	  * This method will called by the installer once when the panel is initiallized.
	  *
	  * @param proxy com.zerog.ia.api.pub.CustomCodePanelProxy
	*/
	public boolean setupUI (CustomCodePanelProxy proxy)
    {
		// May be called more than once; each call rebuilds the whole form from the current
		// installer variables.
		final String methodName = "setupUI";

		traceLogger.entering(this.getClass().getName(), methodName, proxy);

		// Drops the previously built scroll pane so the rebuild does not add a second copy of the
		// form.
		if (isSetup)
		{
			super.removeAll();
		}

		gui = (GUIAccess)proxy.getService(GUIAccess.class);
		f = gui.getFrame();

	    ccpp           = proxy;
	    CP_Locales     = (String)proxy.substitute("$CP_LOCALES_ENABLE$");

		// The title is resolved only here, so getTitle returns null until setupUI has run.
		title = ccpp.substitute("$LDAP_SECURITY_SETTING_PANEL_TITLE$");

		// Must come after ccpp is assigned, because buildContentPanel reads every text through it.
		buildContentPanel();
		isSetup = true;

		traceLogger.exiting(this.getClass().getName(), methodName);
	return true;
    }


	/**
	* Called by the installer when the panel is shown.
	*/
  @Override
  public void panelIsDisplayed()
  {
		GUIAccess gui = (GUIAccess)ccpp.getService(GUIAccess.class);
		gui.getFrame();
  }

  /**
   * Shows the message in a modal dialog owned by the installer frame, titled from $ERROR_LABEL$,
   * with its default button labelled from $OK_LABEL$. show() blocks until the user closes it, and
   * the dialog is then disposed when getLastButtonPressed reports 1.
   */
  public void getOkWindow(String message) {
	 //Sets up error dialog message strings

	 String dialogTitle = ccpp.substitute("$ERROR_LABEL$");
	 //Displays error window
	 ZGStandardDialog zgDialog = new ZGStandardDialog(f, message,"");
	 zgDialog.setTitle(dialogTitle);
	 zgDialog.setDefaultButtonLabel(ccpp.substitute("$OK_LABEL$"));
	 zgDialog.setModal(true);
	 zgDialog.show();

	 int sel= zgDialog.getLastButtonPressed();
	 if (sel ==  1) {
		zgDialog.dispose();
	 }

  }

	/**
	  * This is the method that will be continuously called by the installer asking for permission
	  * to continue.  The installer will not allow the user to continue until this method returns
	  * true.
	  *
	  * @return the boolean value
	*/
	public boolean okToContinue ()
    {
		// Returns false, with the reason shown in a dialog, on the first failing check; returns
		// true only after every check passes and the values have been stored.
		final String methodName = "okToContinue";

		traceLogger.entering(this.getClass().getName(), methodName);

		// Text fields are trimmed but passwords are taken exactly as typed, so " uid " becomes
		// "uid" while "abc " and "abc" count as different passwords.
		primaryUser    = primaryUserField.getText().trim();
		bindDN    = bindDNField.getText().trim();
		bindPassword    = new String(bindPasswordField.getPassword());
		confirmBindPassword    = new String(confirmBindPasswordField.getPassword());
		baseEntry    = baseEntryField.getText().trim();

		// Starts as a failure and is cleared only by the final else, once all checks in the chain
		// pass.
		boolean error = true;

		StringBuffer message = new StringBuffer();
		message.append("\n");

		// When all five inputs are empty, the general message is added first and the chain below
		// still adds the primary-user message, so the dialog shows both: a newline,
		// ALL_INPUT_REQUIRED, then LDAP_PRIMARY_USER_REQUIRED.
		if ((primaryUser != null && primaryUser.length() ==0) &&
			(bindDN != null && bindDN.length() ==0) &&
			(bindPassword != null && bindPassword.length() ==0) &&
			(confirmBindPassword != null && confirmBindPassword.length() ==0) &&
			(baseEntry != null && baseEntry.length() ==0))

		{
		    message.append(ccpp.substitute("$ALL_INPUT_REQUIRED$"));
		}

		// The else-if chain reports one problem per attempt, in screen order, and moves focus to
		// that field. The password match is checked only once both passwords are non-empty and
		// before the base entry, so with an empty base entry and differing passwords the mismatch
		// is reported first.
		if (primaryUser.length() ==0)
		{
		    message.append(ccpp.substitute("$LDAP_PRIMARY_USER_REQUIRED$")).append("\n");
			primaryUserField.requestFocus();
		}
		else if (bindDN.length() ==0)
		{
		    message.append(ccpp.substitute("$LDAP_BIND_DN_REQUIRED$")).append("\n");
			bindDNField.requestFocus();
		}
		else if (bindPassword.length() ==0)
		{
		    message.append(ccpp.substitute("$LDAP_BIND_PASSWORD_REQUIRED$")).append("\n");
			bindPasswordField.requestFocus();
		}
		else if (confirmBindPassword.length() ==0)
		{
		    message.append(ccpp.substitute("$LDAP_CONFIRM_BIND_PASSWORD_REQUIRED$")).append("\n");
			confirmBindPasswordField.requestFocus();
		}
		else if ( !confirmBindPassword.equals(bindPassword) )
		{
		    message.append(ccpp.substitute("$UNMATCHED_PASSWORD$")).append("\n");
			confirmBindPasswordField.requestFocus();
		}
		else if (baseEntry.length() ==0)
		{
		    message.append(ccpp.substitute("$LDAP_BASE_ENTRY_REQUIRED$")).append("\n");
			baseEntryField.requestFocus();
		}
		else
		{
			error = false;
		}

		if (error)
		{
		 getOkWindow(message.toString());
		 return false;
		}

        // On success the five values and a fixed realm base entry are written; bind DN, base entry
        // and the realm value go through ValidationSuiteUtil.addQuotesAround, while the primary
        // user and both passwords are stored unchanged.
        ccpp.setVariable("IAGLOBAL_LDAP_DEFAULT_WIMREALM_BASE_ENTRY",ValidationSuiteUtil.addQuotesAround("o=defaultWIMFileBasedRealm"));
        ccpp.setVariable("IAGLOBAL_LDAP_PRIMARY_USER", primaryUser);
        ccpp.setVariable("IAGLOBAL_LDAP_BIND_DN", ValidationSuiteUtil.addQuotesAround(bindDN));
        ccpp.setVariable("IALOCAL_LDAP_BIND_PASSWORD", bindPassword);
        ccpp.setVariable("IALOCAL_LDAP_CONFIRM_BIND_PASSWORD", confirmBindPassword);
        ccpp.setVariable("IAGLOBAL_LDAP_BASE_ENTRY", ValidationSuiteUtil.addQuotesAround(baseEntry));

		// Values are read back through substitute, so the log shows them in the form just stored.
		traceLogger.log(Level.INFO,"IAGLOBAL_LDAP_DEFAULT_WIMREALM_BASE_ENTRY=" + ccpp.substitute("$IAGLOBAL_LDAP_DEFAULT_WIMREALM_BASE_ENTRY$"));
		traceLogger.log(Level.INFO,"IAGLOBAL_LDAP_PRIMARY_USER=" + ccpp.substitute("$IAGLOBAL_LDAP_PRIMARY_USER$"));
		traceLogger.log(Level.INFO,"IAGLOBAL_LDAP_BIND_DN=" + ccpp.substitute("$IAGLOBAL_LDAP_BIND_DN$"));

		// The password lines are written only when the system property debug equals "true", and
		// even then the values themselves are never logged.
		if (System.getProperty("debug") != null && System.getProperty("debug").equals("true"))
		{
		 // passwords are masked in the log
		 traceLogger.log(Level.INFO,"IALOCAL_LDAP_BIND_PASSWORD=********");
		 traceLogger.log(Level.INFO,"IALOCAL_LDAP_CONFIRM_BIND_PASSWORD=********");
		}

		traceLogger.log(Level.INFO,"IAGLOBAL_LDAP_BASE_ENTRY=" + ccpp.substitute("$IAGLOBAL_LDAP_BASE_ENTRY$"));

		traceLogger.exiting(this.getClass().getName(), methodName);

    return true;
    }


	/**
	  * This method sets and returns the custom code panel title.
	  *
	  * @return java.lang.String
	  * @see com.zerog.ia.api.pub.CustomCodePanel
	 */
	public String getTitle ()
    {
		// Null before setupUI runs.
		return title;
    }

}
