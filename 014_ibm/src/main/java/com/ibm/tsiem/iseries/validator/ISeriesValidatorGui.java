/*
 * Swing window that gathers the host and login details, starts the checks and shows their results.
 * It registers itself as an observer of ISeriesValidatorWorker. On each RUNCHECKFINISHED
 * notification, update appends one line per newly finished check, tracked by
 * amountResultsReceived, and adds a verdict once all checks are done. The worker also calls back
 * through the ISeriesValidatorUI and Credentials methods for prompts, logging and field values.
 * Button state combines two flags: enabled, driven by edits to the system name field, and busy,
 * set around a check run.
 */
package com.ibm.tsiem.iseries.validator;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.PlasticXPLookAndFeel;
import com.jgoodies.looks.plastic.theme.SkyBluerTahoma;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class ISeriesValidatorGui implements ISeriesValidatorUI, Credentials {
	final static boolean GUIDEBUG = false;

	private final JFrame baseframe = new JFrame();

	private ISeriesValidatorWorker worker;

	private JButton retrieveCertificateButton = null;
	private JButton configureAuditButton = null;

	private JTextField systemField = null;
	private JTextField usernameField = null;
	private JPasswordField passwordField = null;
	private JButton verifyButton = null;

	private JTextPane resultPane;

	/**
	 * Number of check results already written to the pane; update writes from this index up to the
	 * worker's finished count, and resetResult puts it back to zero.
	 */
	private int amountResultsReceived = 0;

	/**
	 * Replaced by a new box in buildSystemPanel; the listener attached there refers to the
	 * replacement.
	 */
	private JCheckBox allowInsecureCheckBox = new JCheckBox();

	/**
	 * True while a check run is in progress; enableButtons turns the buttons on only when enabled
	 * is true and busy is false.
	 */
	private boolean busy = false;

	/**
	 * Constructing the object builds and shows the window; no separate start call is needed.
	 */
	public ISeriesValidatorGui(ISeriesValidatorWorker worker) {
		worker.addObserver(this);
		this.worker = worker;

		// configureUI installs the look and feel before buildInterface creates the form
		// components.
		configureUI();
		buildInterface();
	}

	private void configureUI() {
		UIManager.put("Application.useSystemFontSettings", Boolean.TRUE);

		/* LOOK AND FEEL */
		try {
			// If the theme or look and feel cannot be set, the error is only printed to standard
			// error and the current look and feel stays.
			PlasticLookAndFeel.setMyCurrentTheme(new SkyBluerTahoma());
			UIManager.setLookAndFeel(new PlasticXPLookAndFeel());

		} catch (Exception e) {
			System.err.println("Can't set look & feel:" + e);
		}
	}

	private void buildInterface() {
		JComponent contentPane = buildContentPane();
		baseframe.setContentPane(contentPane);

		baseframe.setTitle("iSeries Validator");
		baseframe.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// pack runs before locateOnScreen because the centring uses the packed size.
		baseframe.pack();

		locateOnScreen(baseframe);
		baseframe.setVisible(true);
	}

	private void locateOnScreen(Frame fr) {
		Dimension dim = fr.getSize();
		Dimension frDim = fr.getToolkit().getScreenSize();
		// For example, a 600x400 frame on a 1920x1080 screen is placed at (660, 340).
		fr.setLocation((frDim.width - dim.width) / 2, (frDim.height - dim.height) / 2);
	}

	private JComponent buildContentPane() {
		// Three columns, with 7dlu margins around a growing middle column; rows 2, 4, 6 and 8 hold
		// the system panel, the step panel, the results and the Exit button, and only the results
		// row grows vertically.
		FormLayout layout = new FormLayout("7dlu, 310dlu:grow, 7dlu", "7dlu, p, 3dlu, p, 3dlu, 100dlu:grow, 3dlu, p, 7dlu");
		DefaultFormBuilder builder = new DefaultFormBuilder(layout);

		JButton close = new JButton("Exit");
		close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// The Exit button asks for confirmation, whereas the window close box exits at
				// once because of EXIT_ON_CLOSE.
				int confirm = JOptionPane.showConfirmDialog(null, "Do you want to close this program?", "Confirm exit", JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE);
				if (confirm == JOptionPane.YES_OPTION) {
					System.exit(0);
				}
			}
		});

		CellConstraints cc = new CellConstraints();
		builder.add(buildSystemPanel(), cc.xy(2, 2, "fill,  fill"));
		builder.add(buildVerifyPanel(), cc.xy(2, 4, "fill,  fill"));
		builder.add(buildResultArea(), cc.xy(2, 6, "fill,  fill"));
		builder.add(close, cc.xy(2, 8, "right, fill"));
		return builder.getPanel();
	}

	private Component buildSystemPanel() {
		FormLayout layout = new FormLayout("right:p:grow(0.3), 3dlu, left:p:grow(0.7)", "");
		DefaultFormBuilder builder = new DefaultFormBuilder(layout);

		builder.append("");
		builder.nextLine();

		systemField = new JTextField(24);
		final Document systemDocument = systemField.getDocument();
		// Edits to the system name drive the enabled flag: any insertion sets it, and a removal
		// clears it only when the field becomes empty.
		systemDocument.addDocumentListener(new DocumentListener() {
			@Override
			public void changedUpdate(DocumentEvent e) {
			}

			@Override
			public void insertUpdate(DocumentEvent e) {
				setEnabled(true);
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				setEnabled(systemDocument.getLength() != 0);
			}
		});
		builder.append("System Name: ", systemField);
		builder.nextLine();

		collectUsernameDocument = new LimitedSizeDocument(10);
		// Each login field accepts at most 10 characters through a LimitedSizeDocument;
		// configureAuditing later hands these same documents to the dialog, so both views share
		// one text.
		usernameField = new JTextField(collectUsernameDocument.getMaxSize());
		usernameField.setDocument(collectUsernameDocument);
		usernameField.setText("TSIEM");
		usernameField.setSelectionEnd(usernameField.getText().length());
		builder.append("Userid: ", usernameField);
		builder.nextLine();

		collectPasswordDocument = new LimitedSizeDocument(10);
		passwordField = new JPasswordField(collectPasswordDocument.getMaxSize());
		passwordField.setDocument(collectPasswordDocument);
		builder.append("Password: ", passwordField);
		builder.nextLine();

		allowInsecureCheckBox = new JCheckBox(new AbstractAction("Allow insecure connections") {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Selecting insecure connections disables certificate download; clearing the box
				// enables it again only if a system name is present.
				if (allowInsecureCheckBox.isSelected()) {
					retrieveCertificateButton.setEnabled(false);
				} else if (systemDocument.getLength() > 0) {
					retrieveCertificateButton.setEnabled(true);
				}
			}
		});
		allowInsecureCheckBox.setSelected(false);
		builder.append("", allowInsecureCheckBox);
		builder.nextLine();

		builder.append("");
		builder.setBorder(BorderFactory.createTitledBorder("iSeries event source properties"));
		return builder.getPanel();
	}

	private Component buildVerifyPanel() {
		FormLayout layout = new FormLayout("2dlu, left:p:grow(1.0), 5dlu, fill:p, 2dlu", "2dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu");
		// The row group gives the three step rows the same height.
		layout.setRowGroups(new int[][] { { 2, 4, 6 } });
		DefaultFormBuilder builder = new DefaultFormBuilder(layout);
		builder.setDefaultDialogBorder();
		CellConstraints cc = new CellConstraints();
		builder.add(new JLabel("<HTML><B>Step 1.</B> The iSeries eventsource can use the Secure Sockets <BR>Layer (SSL) to set up secure communication. This requires a <BR>CA certificate</HTML>"), cc.xy(2, 2));
		retrieveCertificateButton = new JButton(new AbstractAction("Download certificate") {
			@Override
			public void actionPerformed(ActionEvent ev) {
				retreiveSllKey();
			}
		});
		builder.add(retrieveCertificateButton, cc.xy(4, 2));
		// All three step buttons start disabled until a system name is typed.
		retrieveCertificateButton.setEnabled(false);

		builder.add(new JLabel("<HTML><B>Step 2.</B> To collect auditlog data from iSeries, it needs to be <BR>configured to keep an auditlog. The permission on this auditlog<BR>needs to allow access to the collect user.</HTML>"), cc.xy(2, 4));
		configureAuditButton = new JButton(new AbstractAction("Configure auditing") {
			@Override
			public void actionPerformed(ActionEvent ev) {
				configureAuditing();
			}
		});

		builder.add(configureAuditButton, cc.xy(4, 4));
		configureAuditButton.setEnabled(false);

		verifyButton = new JButton("Check collect");
		verifyButton.setEnabled(false);
		verifyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				runChecks();
			}
		});

		builder.add(new JLabel("<HTML><B>Step 3.</B> To ensure a succesfull collect, you can check if your <BR>iSeries is configured correctly.</HTML>"), cc.xy(2, 6));
		builder.add(verifyButton, cc.xy(4, 6));

		builder.setBorder(BorderFactory.createTitledBorder("Configure iSeries"));
		return builder.getPanel();
	}

	protected void runChecks() {
		resetResult();
		setBusy(true);
		// resetResult clears earlier output, and setBusy(true) locks the buttons and fields;
		// update calls setBusy(false) once every check has been reported.
		worker.doChecks(this, getHostName(), getCollectUserName(), getCollectPassword());
	}

	private Component buildResultArea() {

		resultPane = new JTextPane();
		StyledDocument document = (StyledDocument) resultPane.getDocument();
		try {
			// Five blank lines fill the pane before the first run; resetResult removes them.
			document.insertString(0, "\n\n\n\n\n", attributeSetNormal);
		} catch (BadLocationException e) {
			logError(e.getMessage());
		}
		resultPane.setEditable(false);

		JScrollPane scrollPane = new JScrollPane(resultPane);
		scrollPane.setBorder(BorderFactory.createTitledBorder("Results"));
		return scrollPane;
	}

	private void resetResult() {
		resultPane.setText("");
		amountResultsReceived = 0;
	}

	@Override
	public void update(Observable o, Object arg) {
		ISeriesValidatorWorker worker = (ISeriesValidatorWorker) o;
		// Notifications with any other argument are ignored.
		if (arg == ISeriesValidatorWorker.RUNCHECKFINISHED) {
			int amountChecksFinished = worker.getAmountChecksFinished();
			StyledDocument document = (StyledDocument) resultPane.getDocument();

			// Catches up on every check finished since the last notification, so merged
			// notifications lose no line; for example, with 2 written and 5 finished, indexes 2, 3
			// and 4 are written.
			while (amountResultsReceived < amountChecksFinished) {
				writeResultMessage(worker, document, amountResultsReceived);
				amountResultsReceived++;
			}

			// The verdict and the unlocking happen only when the finished count equals the
			// worker's total number of checks.
			if (amountChecksFinished == worker.size()) {
				if (worker.isCompatible()) {
					try {
						document.insertString(document.getLength(), "This system is compatible with the iSeries Remote event source", attributeSetOk);
					} catch (BadLocationException e) {
						logError(e.getMessage());
					}
				} else {
					try {
						document.insertString(document.getLength(), "This system is not guaranteed to be compatible with the iSeries Remote event source", attributeSetError);
					} catch (BadLocationException e) {
						logError(e.getMessage());
					}
				}
				setBusy(false);
			}
		}
	}

	private void writeResultMessage(ISeriesValidatorWorker worker, StyledDocument document, int i) {

		boolean didRun = worker.getDidRun(i);
		boolean checkPassed = worker.getCheckPassed(i);
		String resultMessage = worker.getResultMessage(i);
		try {
			// A check that did not run appears as SKIPPED with its name; one that ran appears as
			// PASS or WARN followed by its message, so a failed check is shown as a warning, not
			// an error.
			if (didRun) {
				if (checkPassed) {
					document.insertString(document.getLength(), "PASS:\t", attributeSetOk);
				} else {
					document.insertString(document.getLength(), "WARN:\t", attributeSetWarn);
				}
				document.insertString(document.getLength(), resultMessage + br, attributeSetNormal);
			} else {
				document.insertString(document.getLength(), "SKIPPED:\t" + worker.getCheckNames(i) + " test" + br, attributeSetNormal);
			}
			// Moving the caret to the end scrolls the pane to the newest line.
			resultPane.setCaretPosition(document.getLength());
		} catch (BadLocationException e) {
			logError(e.getMessage());
		}
		
	}

	@Override
	public String getHostName() {
		return systemField.getText();
	}

	@Override
	public String getCollectUserName() {
		return usernameField.getText();
	}

	@Override
	public char[] getCollectPassword() {
		return passwordField.getPassword();
	}

	/**
	 * The admin credentials are read from the same fields as the collect credentials.
	 */
	@Override
	public String getAdminUserName() {
		return usernameField.getText();
	}

	@Override
	public char[] getAdminPassword() {
		return passwordField.getPassword();
	}

	@Override
	public boolean allowInsecureConnection() {
		return allowInsecureCheckBox.isSelected();
	}

	@Override
	public boolean requestAllowInsecureConnection(String msg) {
		// Returns true only when the user picks OK; Cancel or closing the dialog gives false.
		return JOptionPane.showOptionDialog(baseframe, msg, "Use plain connection?", JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null, null, baseframe) == JOptionPane.OK_OPTION;
	}

	ConfigureDialog rootDialog = null;

	public String[] requestRootCredentials(String msg) {
		// The dialog's listener only hides it; because the dialog is modal, show blocks until
		// then, after which the name and password are read into a two-element array, name first.
		rootDialog = new ConfigureDialog(baseframe, this, this, "check", new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				rootDialog.setVisible(false);
			}

		});
		rootDialog.addExplain(msg);
		rootDialog.setModal(true);
		rootDialog.show();
		String[] credentials = new String[] { rootDialog.getAdminUserName(), new String(rootDialog.getAdminPassword()) };
		rootDialog.dispose();
		return credentials;
	}
	
	@Override
	public void clearLog() {
		resetResult();
	}

	@Override
	public void logMessage(String msg) {
		log(msg, attributeSetNormal);
	}

	@Override
	public void logSuccess(String msg) {
		log(msg, attributeSetOk);
	}

	@Override
	public void logWarning(String msg) {
		log(msg, attributeSetWarn);
	}

	@Override
	public void logError(String msg) {
		log(msg, attributeSetError);
	}
	
	/**
	 * Each detail line is indented by one space under the headline.
	 */
	public void logError(String headline, String[] errorMessages) {
		logError(headline);
		for(int i = 0; i < errorMessages.length; i++) {
			logError(" " + errorMessages[i]);
		}
		
	}

	private void log(String string, AttributeSet attr) {
		StyledDocument document = (StyledDocument) resultPane.getDocument();
		try {
			document.insertString(document.getLength(), string + br, attr);
			resultPane.setCaretPosition(document.getLength());
		} catch (BadLocationException e) {
			logError(e.getMessage());
		}
	}

	// Dialog for configuring auditing or downloading the certificate.
	ConfigureDialog auditingDialog = null;
	private boolean enabled;
	private LimitedSizeDocument collectUsernameDocument; 
	private LimitedSizeDocument collectPasswordDocument;
	
	public void configureAuditing() {
		// Only one configure or download dialog exists at a time: the previous one is hidden and
		// disposed before a new one replaces it.
		if (auditingDialog != null) {
			auditingDialog.setVisible(false);
			auditingDialog.dispose();
		}
		auditingDialog = new ConfigureDialog(baseframe, this, this, "Configure");
		// Sharing the documents keeps the dialog's user and password in step with the main form.
		auditingDialog.setUsernameDocument(collectUsernameDocument);
		auditingDialog.setPasswordDocument(collectPasswordDocument);
		auditingDialog.setVisible(true);
	}

	public String getAuditLib() {
		// A fixed library name, not read from any field.
		return "AUDITLIB";
	}

	/*
	 * Opens the dialog for downloading the SSL certificate.
	 */
	public void retreiveSllKey() {
		if (auditingDialog != null) {
			auditingDialog.setVisible(false);
			auditingDialog.dispose();
		}
		auditingDialog = new ConfigureDialog(baseframe, this, this, "Download");
		auditingDialog.setVisible(true);
	}
	
	
	@Override
	public void setBusy(boolean busy) {
		this.busy = busy;
		// The buttons need both a system name and no run in progress; the fields depend only on
		// busy.
		enableButtons(enabled && !busy);
		enableFields(!busy);
	}

	/**
	 * Called from the system field listener; it leaves the input fields unchanged.
	 */
	private void setEnabled(boolean enabled) {
		this.enabled = enabled;
		enableButtons(this.enabled && !busy);
	}
	
	private void enableFields(boolean enable) {
		allowInsecureCheckBox.setEnabled(enable);
		systemField.setEnabled(enable);
		usernameField.setEnabled(enable);
		passwordField.setEnabled(enable);
	}
	
	private void enableButtons(boolean enable) {
		configureAuditButton.setEnabled(enable);
		// Certificate download also stays off while insecure connections are allowed.
		retrieveCertificateButton.setEnabled(enable && !allowInsecureCheckBox.isSelected());
		verifyButton.setEnabled(enable);
	}
	
	/* Define layout of the message box */
	private static SimpleAttributeSet attributeSetNormal = new SimpleAttributeSet();
	static {
		StyleConstants.setAlignment(attributeSetNormal, StyleConstants.ALIGN_LEFT);
	}

	private static SimpleAttributeSet attributeSetOk = new SimpleAttributeSet();
	static {
		// Dark green for PASS and success lines, orange for warnings and red for errors.
		StyleConstants.setForeground(attributeSetOk, new Color(0, 128, 0));
		StyleConstants.setAlignment(attributeSetOk, StyleConstants.ALIGN_LEFT);
	}

	private static SimpleAttributeSet attributeSetWarn = new SimpleAttributeSet();
	static {
		StyleConstants.setForeground(attributeSetWarn, new Color(255, 153, 0));
		StyleConstants.setAlignment(attributeSetWarn, StyleConstants.ALIGN_LEFT);
	}


	private static SimpleAttributeSet attributeSetError = new SimpleAttributeSet();
	static {
		StyleConstants.setForeground(attributeSetError, Color.RED);
		StyleConstants.setAlignment(attributeSetError, StyleConstants.ALIGN_LEFT);
	}

	private static String br;

	static {
		try {
			// The platform line separator ends each logged line; it falls back to a newline if
			// reading the property throws.
			br = System.getProperty("line.separator");
		} catch (Exception e) {
			br = "\n";
		}
	}
}
