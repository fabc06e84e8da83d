package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.ac.coi.ext.ia.COIWrapperException;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.awt.ZGStandardDialog;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * This CustomCodePanel provides a mechanism for users to specify a new target
 * destination directory.
 */
public class WUIInstallLocation extends CustomCodePanel implements
		ActionListener {

	// set up a logs for every run on this panel

	private static Logger traceLogger = TIPInstallLogUtils.getSingleton()
			.getTraceLogger();

	private static Logger messageLogger = TIPInstallLogUtils.getSingleton()
			.getMessageLogger();

	CustomCodePanelProxy ccpp;

	private GUIAccess gui = null;
	private JPanel innerPanel = null;
	private JPanel p1 = null;
	private JPanel p2 = null;
	private JPanel p3 = null;
	private JLabel createFolderSelectText = null;
	private ButtonGroup folderSelect = null;
	private javax.swing.JTextField createFolderInput = null;
	private javax.swing.JList selectFolderList = null;
	private javax.swing.JButton selectFolderButton = null;
	private javax.swing.JScrollPane listScrollPane = null;
	private javax.swing.DefaultListModel mList = null;
	private javax.swing.JLabel spacer = null;
	private javax.swing.JLabel indent1 = null;
	private javax.swing.JLabel indent2 = null;
	private javax.swing.JRadioButton panelListDummyButton = null;
	private javax.swing.JLabel panelListDescription = null;
	private javax.swing.JLabel screenDescription = null;
	private javax.swing.JFileChooser fc = new javax.swing.JFileChooser();

	private boolean isSetup = false;
	private boolean isInitialized = false;
	private String lastPackage = "";
	private static String title = null;
	private static final String fs = System.getProperty("file.separator");
	private static final String os = System.getProperty("os.name");

	private static String IAGLOBAL_WUI_UPDATE_CMD = "$IAGLOBAL_WUI_UPDATE_CMD$";

	/**
	 * Opens a directory-only chooser for the Browse button. An approved choice replaces the entry
	 * field with the absolute path of the chosen folder.
	 */
	ActionListener selectFolderButtonOnClick = new ActionListener() {

		public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
			String AOK = ccpp.substitute("$OK_LABEL$"); // "OK" button
			fc.setFileSelectionMode(javax.swing.JFileChooser.DIRECTORIES_ONLY);
			fc.setDialogType(fc.CUSTOM_DIALOG);
			fc.setDialogTitle(getTitle());
			fc.setApproveButtonText(AOK);

			// start browsing at the deepest existing parent of the entered path
			File fExisting = new File(createFolderInput.getText());
			if (fExisting != null) {
				// Climbs to the deepest ancestor that exists. For example, "C:\a\b\c" where only
				// "C:\a" exists stops at "C:\a". It ends at null when no ancestor exists.
				while (true) {
					if (fExisting.exists()) {
						break;
					}
					fExisting = fExisting.getParentFile();
					if (fExisting == null) {
						break;
					}
				}
			}
			// A null directory makes JFileChooser start in the user's default directory.
			fc.setCurrentDirectory(fExisting);
			int returnVal = fc.showDialog(gui.getFrame(), null);
			if (returnVal == fc.APPROVE_OPTION) {
				createFolderInput.setText(fc.getSelectedFile().getAbsolutePath());
			}
		}
	};

	/**
	 * @exception com.ibm.ac.coi.ext.ia.COIWrapperException
	 */
	private void initialize() throws COIWrapperException {

		// Builds the label, entry field and Browse rows inside a scroll pane. The default entry is
		// $PROGRAMS_DIR$ plus IBM, WebSphere and UpdateInstaller. For example, "C:\Program Files"
		// becomes "C:\Program Files\IBM\WebSphere\UpdateInstaller".
		String fs = System.getProperty("file.separator");
		String methodName = "initialize";
		traceLogger.entering(this.getClass().getName(), methodName);
		String installerLocale = ccpp.substitute("$INSTALLER_LOCALE$");
		String InstMode = ccpp.substitute("$INSTALLER_UI$");
		String WUIDir = ccpp.substitute("$WHEREEWASU$");
		String BROWSEB = ccpp.substitute("$BROWSE_BUTTON_LABEL$");
		String ProgDir = ccpp.substitute("$PROGRAMS_DIR$");
		// The title is static, so it is shared by every instance. getTitle returns null until this
		// line has run once.
		title = ccpp.substitute("$CHOOSEEWASU$");
		// following code is to build a default install location for eWAS update
		// installer
		// Build the full path
		ProgDir = ProgDir + fs + "IBM" + fs + "WebSphere" + fs
				+ "UpdateInstaller";

		traceLogger.log(Level.INFO,
				">>>>>>>>>>>>>>>>>>>   -------------- installerLocale is "
						+ installerLocale);
		traceLogger.log(Level.INFO,
				">>>>>>>>>>>>>>>>>>>   -------------- InstMode is " + InstMode);
		traceLogger.log(Level.INFO,
				">>>>>>>>>>>>>>>>>>>   -------------- WUIDir is " + WUIDir);
		traceLogger.log(Level.INFO,
				">>>>>>>>>>>>>>>>>>>   -------------- BROWSEB is " + BROWSEB);
		traceLogger.log(Level.INFO,
				">>>>>>>>>>>>>>>>>>>   -------------- ProgDir is " + ProgDir);
		traceLogger.log(Level.INFO,
				">>>>>>>>>>>>>>>>>>>   -------------- title is " + title);

		Locale locale = new Locale(installerLocale);
		traceLogger.log(Level.INFO, "Installer Locale=" + installerLocale);
		traceLogger.log(Level.INFO, "Install mode is " + InstMode);

		setBackground(Color.WHITE);

		p1 = new JPanel();
		p2 = new JPanel();
		p3 = new JPanel();

		indent1 = new javax.swing.JLabel();
		indent1.setBackground(getBackground());
		indent1.setOpaque(true);
		indent1.setPreferredSize(new Dimension(5, 6));
		indent2 = new javax.swing.JLabel();
		indent2.setBackground(getBackground());
		indent2.setPreferredSize(new Dimension(5, 6));
		indent2.setOpaque(true);

		//
		// Create the label for the folder entry
		//
		createFolderSelectText = new javax.swing.JLabel();
		createFolderSelectText.setBackground(Color.WHITE);
		createFolderSelectText.setFont(getFont());
		createFolderSelectText.setText(WUIDir);
		createFolderSelectText.setPreferredSize(new Dimension(356, 18));
		p1.setBackground(Color.WHITE);
		p1.setLayout(new BorderLayout());
		p1.add(createFolderSelectText, BorderLayout.CENTER);

		//
		// Create a default file location based on the OS of the machine we are
		// installing on.
		//

		createFolderInput = new javax.swing.JTextField();
		createFolderInput.setBackground(Color.WHITE);
		createFolderInput.setFont(getFont());
		createFolderInput.setText(ProgDir);
		createFolderInput.setPreferredSize(new Dimension(356, 20));
		p2.setBackground(Color.WHITE);
		p2.setLayout(new BorderLayout());
		p2.add(indent1, BorderLayout.BEFORE_LINE_BEGINS);
		p2.add(createFolderInput, BorderLayout.CENTER);

		//
		// Create the Browse button
		//
		selectFolderButton = new javax.swing.JButton(BROWSEB);
		selectFolderButton.setFont(getFont());
		selectFolderButton.setMinimumSize(new Dimension(120, 22));
		selectFolderButton.addActionListener(selectFolderButtonOnClick);
		p3.setBackground(Color.WHITE);
		p3.setLayout(new BorderLayout());
		p3.add(selectFolderButton, BorderLayout.AFTER_LINE_ENDS);

		innerPanel = new JPanel();
		innerPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
		innerPanel.setLayout(new VerticalFlowLayout(1));
		innerPanel.setBackground(Color.WHITE);

		innerPanel.add(p1);
		innerPanel.add(p2);
		innerPanel.add(p3);
		JScrollPane scrollP = new JScrollPane(innerPanel);

		scrollP.setBorder(new EmptyBorder(0, 0, 0, 0));
		add(scrollP, BorderLayout.CENTER);

		traceLogger.exiting(this.getClass().getName(), methodName);
	}

	/**
	 * setupUI() - sets up the Panel before it is displayed. Called just before
	 * the Panel is displayed.
	 * 
	 * @param ccpp
	 *            com.zerog.ia.api.pub.CustomCodePanelProxy
	 */
	public boolean setupUI(CustomCodePanelProxy ccpp) {

		// The proxy and GUI service are refreshed on every call. Components are built only once.
		// If initialize throws, this returns false and the next call tries again.
		this.ccpp = ccpp;
		this.gui = (GUIAccess) ccpp.getService(GUIAccess.class);

		if (isSetup) {
			removeAll();
		}

		try {
			if (isInitialized == false) {
				initialize();
				isInitialized = true;
			}
		} catch (COIWrapperException e) {
			traceLogger.log(Level.SEVERE, "Error thrown from setupUI: "
					+ e);
		}

		return (isInitialized);
	}

	private int lastSelection = -1;

	/**
	 * Any action routed to the panel re-enables the entry field.
	 */
	public void actionPerformed(ActionEvent e) {
		createFolderInput.setEnabled(true);
	}

	/**
	 * getTitle - Returns the title for this Panel
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 
	 * @return boolean
	 */
	public boolean okToContinue() {
		// The target folder may not exist yet, so the check is whether its deepest existing
		// ancestor can be written to. On failure an error dialog is shown and false keeps the user
		// on this panel. On success the typed text becomes $IAGLOBAL_WUI_HOME$ and the update
		// command is looked up there.
		traceLogger.entering(this.getClass().getName(),
				"okToContinue");
		String location = null;
		String errmessageID = null;
		File f;
		boolean ok = false;

		//
		// Get the location from the CreateInput Field
		//
		traceLogger.log(Level.INFO, "Using the entry field.");
		location = createFolderInput.getText();
		//
		// Since we are creating the directory we have to check parents
		// also. to determine if the
		// folder can be created or not.
		//

		if (errmessageID == null) {
			/*
			 * If we've got a location, make sure it can be written to
			 */
			traceLogger.log(Level.INFO, "Install Folder is :" + location);
			f = null;
			if (location != null) {
				f = new File(location);

				// get the deepest existing parent of this location
				while (true) {
					if (f.exists()) {
						break;
					}
					f = f.getParentFile();
					if (f == null) {
						break;
					}
				}
			}

			boolean writable = false;

			if (f != null) {
				try {
					// For example, "/opt/IBM/new" with only "/opt" present tests "/opt".
					writable = f.canWrite();
				} catch (Exception e) {
					traceLogger.log(Level.SEVERE, "Write error: " + e);
				}
			}
			if (writable == false) {
				// A non-null f means an ancestor exists but cannot be written to. A null f means
				// no part of the path exists.
				if (f != null) {
					traceLogger.log(Level.SEVERE, "Location "
							+ f.getAbsolutePath() + " is read-only.");
					String readonly = ccpp
							.substitute("$INSTLOCSELECTIONREUSE_READ_ONLY_ERROR$");
					errmessageID = readonly;
				} else {
					traceLogger.log(Level.SEVERE, "Location " + location
							+ " is invalid.");
					String invalidF = ccpp
							.substitute("$INSTLOCSELECTIONREUSE_INVALID_FOLDER_ERROR$");
					errmessageID = invalidF;
				}
			}
		}
		//
		// Bring up a dialog to allow them to select a different folder
		//
		if (errmessageID != null) {
			String errMsgT = ccpp.substitute("$ERROR_LABEL$");
			ZGStandardDialog zgDialog = new ZGStandardDialog(gui.getFrame(),
					errMsgT, errmessageID, "");

			String okB = ccpp.substitute("$INSTLOCSELECTIONREUSE_OK$");
			zgDialog.setDefaultButtonLabel(okB);
			zgDialog.setModal(true);
			// A modal dialog blocks here until the user dismisses it.
			zgDialog.show();
			int sel = zgDialog.getLastButtonPressed();
			if (sel == 1) {
				zgDialog.dispose();
			}
		} else {
			String final_loc = "$IAGLOBAL_WUI_HOME$";
			traceLogger.log(Level.INFO, "WUI selected install location="
					+ ccpp.substitute("$IAGLOBAL_WUI_HOME$"));
			// This must come before setupWUICmd, which reads the variable back through substitute.
			ccpp.setVariable(final_loc, location);

			setupWUICmd(ccpp.substitute("$IAGLOBAL_WUI_HOME$"));

			ok = true;
		}

		traceLogger.exiting(this.getClass().getName(),
				new Boolean(ok).toString());
		return ok;
	}

	/**
	 * setupWUICmd Determines is the eWAS update installer update.bat or which
	 * ever version of the update.??? that is present for the OS we are on
	 * exists. We could get several versions of the update installer update.???
	 * but pick the one best suited.
	 */
	private void setupWUICmd(String wuiHome) {
		// On Windows (os.name contains "Windows") update.bat wins over update.exe. Other systems
		// look only for update.sh. Paths are joined with "/" on every OS.
		traceLogger.entering(this.getClass().getName(),
				"setupWUICmd");

		String wuiCmd = null;
		String batExt = wuiHome + "/update.bat";
		String exeExt = wuiHome + "/update.exe";
		String shExt = wuiHome + "/update.sh";

		try {
			if (os.indexOf("Windows") != -1) {

				File batFile = new File(batExt);
				File exeFile = new File(exeExt);

				if (batFile.exists() && exeFile.exists()) {
					// select the bat
					wuiCmd = batExt;

				} else if (batFile.exists()) {

					// select the bat
					wuiCmd = batExt;
				} else if (exeFile.exists()) {

					// select the exe (Windows)
					wuiCmd = exeExt;
				}

			} else {
				// Determine if the UNIX or Linux update.sh is present

				File shFile = new File(shExt);
				if (shFile.exists()) {
					wuiCmd = shExt;

				}
			}
		} catch (NullPointerException e) {
			traceLogger.log(Level.SEVERE, e.getLocalizedMessage());
		}

		// no update command found in the chosen location
		if (wuiCmd != null) {
			// When no command file is found, the variable is cleared, so no earlier value
			// stays. Every "//" is collapsed. For example, a home of "/opt/x/" gives
			// "/opt/x//update.sh", which becomes "/opt/x/update.sh". A leading "//" is collapsed
			// too.
			ccpp.setVariable(this.IAGLOBAL_WUI_UPDATE_CMD, wuiCmd.replace("//", "/"));
		} else {
			ccpp.setVariable(this.IAGLOBAL_WUI_UPDATE_CMD, "");
		}
		traceLogger.log(Level.INFO, "IAGLOBAL_WUI_UPDATE_CMD: "
				+ ccpp.substitute(this.IAGLOBAL_WUI_UPDATE_CMD));

	}

	/**
	 * 
	 * @return boolean
	 */
	public boolean okToGoPrevious() {
		// default behavior returns true
		return true;
	}

	@Override
	public void panelIsDisplayed() {
		Cursor cursorObject = new Cursor(Cursor.DEFAULT_CURSOR);
		return;
	}
}
