/*
 * Builds a dialog whose content depends on a type string: "Configure" gives two tabs for enabling
 * and disabling auditing, and the other types give one credentials pane with an action button. The
 * dialog also implements Credentials, so the worker code started by its buttons (ControlAuditing,
 * RetrieveSslKeyAction) receives the dialog itself and reads the host, admin and collect-user
 * values back from its fields. The adminUsernameField and adminPasswordField references are shared
 * state: every admin pane that is built overwrites them, so the Configure path saves each tab's
 * copies and re-points the shared fields when the tab changes. The action listeners check the
 * input, hide the dialog and then do the work on a new thread.
 */
package com.ibm.tsiem.iseries.validator;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class is the dialog used for disabling or enabling auditing.
 */
public class ConfigureDialog extends JDialog implements Credentials {

	/**
	 * These type strings also become the button label and the panel name in makePane, so changing
	 * a value changes visible text.
	 */
	public static final String CONFIGURE = "Configure";
	public static final String SSLKEY = "Download";
	public static final String ENABLE = "Enable";
	public static final String DISABLE = "Disable";
	public static final String CHECK = "check";

	/**
	 * Maps a type to the title prefix that initialize puts before the host name, e.g. "Check on "
	 * plus the host.
	 */
	private static final Map TITLES = new HashMap();

	/**
	 * Used only as the source of the host name.
	 */
	private Credentials creds;
	/**
	 * Point at the fields of the most recently built admin pane or, in Configure mode, at the
	 * selected tab's fields; getAdminUserName and getAdminPassword read through them.
	 */
	private JTextField adminUsernameField;
	private JPasswordField adminPasswordField;

	/**
	 * Copies of the Disable tab's admin fields, saved in createConfigurePanel so that tab changes
	 * can restore them.
	 */
	private JTextField disableAdminUsernameField;
	private JPasswordField disableAdminPasswordField;
	private JTextField delCollectUsernameField;
	private JCheckBox deleteCollectUser;
	private JCheckBox deleteAuditLib;

	/**
	 * Copies of the Enable tab's admin fields, plus the collect-user inputs from
	 * buildAddUserPanel.
	 */
	private JTextField enableAdminUsernameField;
	private JPasswordField enableAdminPasswordField;
	private JTextField collectUsernameField;
	private JPasswordField collectPassword1Field;
	private JPasswordField collectPassword2Field;
	private JTextField quotaField;
	private JCheckBox createCollectUser;
	private JCheckBox enableUisCollect;

	private ISeriesValidatorUI validatorUi;
	/**
	 * Set only by createConfigurePanel and its tab listener; getCollectUserName picks its field by
	 * this value.
	 */
	private String activeTab;

	static {
		TITLES.put(CONFIGURE, "Configure auditing on ");
		TITLES.put(SSLKEY, "Download from ");
		TITLES.put(CHECK, "Check on ");
	}

	/**
	 * Only stores references and builds no content; the public constructors follow it with
	 * initialize. The listener fields are initialised in this constructor, before its body runs,
	 * so they are non-null by the time initialize uses them.
	 */
	ConfigureDialog(final JFrame frame, final Credentials creds, final ISeriesValidatorUI validatorUi) {
		super(frame);
		this.creds = creds;
		this.validatorUi = validatorUi;
	}

	public ConfigureDialog(final JFrame frame, final Credentials creds, final ISeriesValidatorUI validatorUi, final String type,
		final ActionListener actionListener) {
		this(frame, creds, validatorUi);
		initialize(frame, creds, type, actionListener);
	}

	public ConfigureDialog(final JFrame frame, final Credentials creds, final ISeriesValidatorUI validatorUi, final String type) {
		this(frame, creds, validatorUi);
		// Wires the single button to the SSL key download listener.
		initialize(frame, creds, type, sslKeyActionListener);
	}

	private void initialize(final JFrame frame, final Credentials creds, final String type, final ActionListener actionListener) {

		// The content must be set before pack so the size is computed from it.
		setContentPane(makePane(type, actionListener));
		setTitle((String) TITLES.get(type) + creds.getHostName());
		pack();
		setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		/* center dialog on main frame */
		setLocation(frame.getX() - (getWidth() - frame.getWidth()) / 2, frame.getY() - (getHeight() - frame.getHeight()) / 2);
		setResizable(false);
	}

	/**
	 * Wraps the current content in a new panel with the message on top; each call nests the
	 * earlier content one level deeper and repacks.
	 */
	void addExplain(final String message) {
		Container pane = getContentPane();
		JComponent newPanel = new JPanel();
		newPanel.setLayout(new BorderLayout());
		newPanel.add(pane, BorderLayout.CENTER);
		newPanel.add(new JLabel(message), BorderLayout.NORTH);
		setContentPane(newPanel);
		pack();
	}

	private JComponent makePane(final String type, final ActionListener actionListener) {
		JComponent theContentPane;
		if (CONFIGURE.equals(type)) {
			theContentPane = createConfigurePanel();
		} else {
			// Only the enable and disable panes have a second column of options, so they get a
			// five-column grid with content at columns 2 and 4.
			boolean enable = (ENABLE.equals(type)) || (DISABLE.equals(type));
			String layoutColumns;
			if (enable) {
				layoutColumns = "7dlu, p:grow, 5dlu, p:grow, 7dlu";
			} else {
				layoutColumns = "7dlu, p:grow, 7dlu";
			}
			FormLayout layout = new FormLayout(layoutColumns, "7dlu, p:grow, 3dlu, p:grow, 7dlu");
			DefaultFormBuilder builder = new DefaultFormBuilder(layout);
			CellConstraints cc = new CellConstraints();

			// For Enable, Disable and check, the pane is titled "Administrator" and prefilled with
			// QSECOFR; for the download type it is titled "User" and left empty.
			builder.add(buildAdminPane(enable || CHECK.equals(type)), cc.xy(2, 2, "fill,  fill"));
			if (ENABLE.equals(type)) {
				builder.add(buildAddUserPanel(), cc.xy(4, 2, "fill,  fill"));
			} else if (DISABLE.equals(type)) {
				builder.add(deleteOptionsPanel(), cc.xy(4, 2, "fill,  fill"));
			}

			JPanel buttons = new JPanel();
			JButton button = new JButton(type);
			button.addActionListener(actionListener);
			buttons.add(button);
			buttons.add(new JButton(new AbstractAction("Cancel") {

				public void actionPerformed(final ActionEvent actionevent) {
					// Clears whichever password field the shared reference points at when Cancel
					// is pressed.
					adminPasswordField.setText("");
					setVisible(false);
				}
			}));
			// In the two-pane layout the button row spans columns 2 to 4, so right alignment puts
			// the buttons under the right-hand pane.
			builder.add(buttons, cc.xywh(2, 4, enable ? 3 : 1, 1, "right, center"));

			theContentPane = builder.getPanel();
			// JTabbedPane.add(Component) uses the component's name as the tab title, which gives
			// the Configure tabs "Enable" and "Disable".
			theContentPane.setName(type);
		}
		return theContentPane;
	}

	/**
	 * The order matters: each makePane call overwrites the shared admin fields, so each tab's
	 * copies must be taken right after its pane is built. Tab index 0 is Enable and index 1 is
	 * Disable.
	 */
	private JComponent createConfigurePanel() {

		JPanel configurePanel = new JPanel();

		JTabbedPane tabbedPane = new JTabbedPane();

		tabbedPane.add(makePane(ENABLE, enableAuditingActionListener));
		enableAdminUsernameField = adminUsernameField;
		enableAdminPasswordField = adminPasswordField;

		tabbedPane.add(makePane(DISABLE, disableAuditingActionListener));
		disableAdminUsernameField = adminUsernameField;
		disableAdminPasswordField = adminPasswordField;

		tabbedPane.addChangeListener(new ChangeListener() {

			public void stateChanged(final ChangeEvent e) {
				JTabbedPane t = (JTabbedPane) e.getSource();
				int active = t.getSelectedIndex();
				if (active == 0) {
					adminUsernameField = enableAdminUsernameField;
					adminPasswordField = enableAdminPasswordField;
					activeTab = ENABLE;
				} else if (active == 1) {
					activeTab = DISABLE;
					adminUsernameField = disableAdminUsernameField;
					adminPasswordField = disableAdminPasswordField;
				}
			}
		});

		// The first tab is already selected, so selecting it again fires no change event; the
		// shared state is therefore set directly.
		tabbedPane.setSelectedIndex(0);
		activeTab = ENABLE;
		adminUsernameField = enableAdminUsernameField;
		adminPasswordField = enableAdminPasswordField;

		configurePanel.add(tabbedPane);

		return configurePanel;
	}

	/**
	 * On any input error it shows a message and returns, leaving the dialog open for correction;
	 * work starts only when every check passes.
	 */
	ActionListener enableAuditingActionListener = new ActionListener() {

		public void actionPerformed(final ActionEvent actionevent) {

			final boolean createCollectUser = ConfigureDialog.this.createCollectUser.isSelected();
			// The UIS collect option counts only when a collect user is being created, even though
			// its checkbox starts out selected.
			final boolean enableUisCollect = createCollectUser && ConfigureDialog.this.enableUisCollect.isSelected();
			// -2 stands for no quota limit (*NOMAX)
			int quota = -2;

			if ("".equals(adminPasswordField.getText())) {
				JOptionPane.showMessageDialog(ConfigureDialog.this, "The password of the administrator is not specified.",
					"Administrator password is empty", JOptionPane.ERROR_MESSAGE);
				return;
			}

			if (createCollectUser) {
				// check the two passwords: emptiness and match
				String pw1 = collectPassword1Field.getText();
				// A mismatch is checked first, so two empty fields pass this test and are caught
				// by the emptiness test below.
				if (!pw1.equals(collectPassword2Field.getText())) {
					JOptionPane.showMessageDialog(ConfigureDialog.this, "The two passwords for the new collect user are not the same.",
						"Passwords are not the same", JOptionPane.ERROR_MESSAGE);
					return;
				} else if ("".equals(collectPassword1Field.getText())) {
					JOptionPane.showMessageDialog(ConfigureDialog.this, "An empty password is not allowed for the new collect user.",
						"Collect password is empty", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// check the quota specified
				String quotaStr = quotaField.getText();
				// The comparison ignores case, so "*nomax" also gives -2.
				if (quotaStr.toUpperCase().equals("*NOMAX")) {
					quota = -2;
				} else {
					int quotaInt;
					try {
						// Text that does not parse becomes -1 and is rejected together with zero
						// and negative numbers: "16" gives 16, while "0", "abc" and "1.5" show the
						// error.
						quotaInt = Integer.parseInt(quotaStr);
					} catch (NumberFormatException e) {
						quotaInt = -1;
					}

					if (quotaInt == -1 || quotaInt <= 0) {
						JOptionPane.showMessageDialog(ConfigureDialog.this,
							"The quota specified for the user is invalid, use an integer bigger than 0 or *NOMAX.", "Invalid user quota",
							JOptionPane.ERROR_MESSAGE);
						return;
					}
					quota = quotaInt;
				}
			}
			// A final copy is needed so the anonymous thread can capture the value.
			final int userQuota = quota;

			/* everything is ok, close dialog, start thread to do work */
			setVisible(false);

			// Runs the auditing change off the Swing event thread; ControlAuditing gets the dialog
			// as its source of credentials.
			new Thread() {

				public void run() {

					ControlAuditing.enableAuditing(ConfigureDialog.this, validatorUi, createCollectUser, enableUisCollect, userQuota);

				}
			}.start();
		}

	};

	ActionListener disableAuditingActionListener = new ActionListener() {

		public void actionPerformed(final ActionEvent actionevent) {

			setVisible(false);
			new Thread() {

				public void run() {

					// The two checkbox states are read inside the worker thread when it runs, not
					// when the button is pressed.
					ControlAuditing.disableAuditing(ConfigureDialog.this, validatorUi, deleteAuditLib.isSelected(), deleteCollectUser
						.isSelected());
				}
			}.start();
		}

	};

	/**
	 * Forwards the original button event to a new RetrieveSslKeyAction on a worker thread.
	 */
	ActionListener sslKeyActionListener = new ActionListener() {

		public void actionPerformed(final ActionEvent actionevent) {
			setVisible(false);
			new Thread() {

				public void run() {

					(new RetrieveSslKeyAction(ConfigureDialog.this, validatorUi)).actionPerformed(actionevent);

				}
			}.start();
		}

	};

	/**
	 * Creates new username and password fields on every call and stores them in the shared
	 * references. The blank appends pad the top and bottom of the form.
	 */
	private JComponent buildAdminPane(boolean admin) {
		FormLayout layout = new FormLayout("right:p:grow(0.3), 3dlu, p:grow(0.7), right:p:grow(0.3)", "");
		DefaultFormBuilder builder = new DefaultFormBuilder(layout);

		builder.append("");
		builder.nextLine();
		adminUsernameField = new JTextField(10);
		adminUsernameField.setDocument(new LimitedSizeDocument(10));
		if (admin) {
			adminUsernameField.setText("QSECOFR");
		}
		adminUsernameField.setSelectionStart(0);
		// Selects the prefilled text, so typing replaces it.
		adminUsernameField.setSelectionEnd(adminUsernameField.getText().length());
		builder.append("Username: ", adminUsernameField);
		builder.nextLine();
		adminPasswordField = new JPasswordField(10);
		adminPasswordField.setDocument(new LimitedSizeDocument(10));
		builder.append("Password: ", adminPasswordField);
		builder.nextLine();
		builder.append("");

		builder.setBorder(BorderFactory.createTitledBorder(admin ? "Administrator" : "User"));
		return builder.getPanel();
	}

	/**
	 * The collect-user inputs start disabled and are enabled only while "Create collect user" is
	 * checked. The quota defaults to "16" GB.
	 */
	private JComponent buildAddUserPanel() {
		FormLayout layout = new FormLayout("left:p:grow(0.3), 3dlu, p:grow(0.7), right:p:grow(0.3)", "");
		DefaultFormBuilder builder = new DefaultFormBuilder(layout);

		builder.append("");
		builder.nextLine();
		createCollectUser = new JCheckBox();
		builder.append("Create collect user: ", createCollectUser);
		builder.nextLine();
		collectUsernameField = new JTextField(10);
		collectUsernameField.setEnabled(false);
		builder.append("Username: ", collectUsernameField);
		builder.nextLine();
		collectPassword1Field = new JPasswordField(10);
		collectPassword1Field.setEnabled(false);
		builder.append("Password: ", collectPassword1Field);
		builder.nextLine();
		collectPassword2Field = new JPasswordField(10);
		collectPassword2Field.setDocument(new LimitedSizeDocument(10));
		collectPassword2Field.setEnabled(false);
		builder.append("Password (confirm): ", collectPassword2Field);
		builder.nextLine();
		quotaField = new JTextField(10);
		quotaField.setText("16");
		quotaField.setEnabled(false);
		builder.append("User quota (in GB): ", quotaField);
		builder.nextLine();
		enableUisCollect = new JCheckBox();
		enableUisCollect.setEnabled(false);
		enableUisCollect.setSelected(true);
		builder.append("Enable UIS collect: ", enableUisCollect);
		builder.nextLine();
		builder.append("");

		createCollectUser.addItemListener(new ItemListener() {

			public void itemStateChanged(final ItemEvent e) {
				// Disabling a field keeps its text; the enable listener ignores these values
				// unless the checkbox is selected.
				boolean enabled = e.getStateChange() == ItemEvent.SELECTED;
				collectUsernameField.setEnabled(enabled);
				collectPassword1Field.setEnabled(enabled);
				collectPassword2Field.setEnabled(enabled);
				enableUisCollect.setEnabled(enabled);
				quotaField.setEnabled(enabled);
			}

		});

		builder.setBorder(BorderFactory.createTitledBorder("Collect User"));
		return builder.getPanel();
	}

	/**
	 * The username field is enabled only while "Delete collect user" is checked.
	 */
	public JPanel deleteOptionsPanel() {
		FormLayout layout = new FormLayout("left:p:grow(0.3), 3dlu, p:grow(0.7), right:p:grow(0.3)", "");
		DefaultFormBuilder builder = new DefaultFormBuilder(layout);

		builder.append("");
		builder.nextLine();
		deleteAuditLib = new JCheckBox();
		builder.append("Delete audit library: ", deleteAuditLib);
		builder.nextLine();
		deleteCollectUser = new JCheckBox();
		builder.append("Delete collect user: ", deleteCollectUser);
		builder.nextLine();

		delCollectUsernameField = new JTextField(10);
		delCollectUsernameField.setEnabled(false);
		builder.append("Username: ", delCollectUsernameField);
		builder.nextLine();

		deleteCollectUser.addItemListener(new ItemListener() {

			public void itemStateChanged(final ItemEvent e) {
				boolean enabled = e.getStateChange() == ItemEvent.SELECTED;
				delCollectUsernameField.setEnabled(enabled);
			}
		});

		builder.setBorder(BorderFactory.createTitledBorder("Delete Options"));
		return builder.getPanel();
	}

	public String getHostName() {
		return creds.getHostName();
	}

	/**
	 * Returns the collect username from the Enable tab or the Disable tab, depending on which one
	 * is selected.
	 */
	public String getCollectUserName() {
		if (activeTab.equals(ENABLE))
			return collectUsernameField.getText();
		else if (activeTab.equals(DISABLE))
			return delCollectUsernameField.getText();
		else
			return null;
	}

	public char[] getCollectPassword() {
		// Only the first password field is read; the enable listener has already checked that the
		// confirm field matches it.
		return collectPassword1Field.getPassword();
	}

	public String getAdminUserName() {
		return adminUsernameField.getText();
	}

	public char[] getAdminPassword() {
		return adminPasswordField.getPassword();
	}

	public String getAuditLib() {
		return "AUDITLIB";
	}

	/**
	 * Puts the same document into both username fields, so text typed in one appears in the other.
	 */
	public void setUsernameDocument(LimitedSizeDocument doc) {
		collectUsernameField.setDocument(doc);
		delCollectUsernameField.setDocument(doc);
	}

	public void setPasswordDocument(LimitedSizeDocument doc) {
		collectPassword1Field.setDocument(doc);
	}

}
