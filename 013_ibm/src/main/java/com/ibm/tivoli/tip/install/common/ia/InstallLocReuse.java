/*
 * Installer panel that lets the user pick one existing install location of a package to install
 * into again. setupUI keeps the panel proxy and builds the Swing layout once. panelIsDisplayed
 * then fills the list from COIWrapperPluginImpl for the package named by
 * $PACKAGE_INSTALL_LOCATION$, refilling only when that value changes. okToContinue marks the
 * selection mode as reuse and checks that the chosen path, or its nearest existing ancestor, is
 * writable. It then either shows a modal error and returns false, or stores the path in
 * $USER_INSTALL_DIR$. Every visible label, title and error text is read from substitution
 * variables.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.ac.coi.ext.ia.COIWrapperException;
import com.ibm.ac.coi.ext.ia.COIWrapperPluginImpl;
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
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

public class InstallLocReuse extends CustomCodePanel implements ActionListener {

	/**
	 * Trace logger from the logging utility singleton, fetched once when the class loads and
	 * shared by all instances.
	 */
	private static Logger traceLogger = TIPInstallLogUtils.getSingleton().getTraceLogger();
	private static Logger messageLogger = TIPInstallLogUtils.getSingleton().getMessageLogger();

	/**
	 * Proxy handed over by setupUI. All substitution and variable writes go through it, so setupUI
	 * must run before populateListModel or okToContinue.
	 */
	CustomCodePanelProxy ccpp;

	private GUIAccess gui = null;

	private JPanel innerPanel = null;
	private JPanel screenDescriptionPanel = null;
	private JPanel folderDescriptionPanel = null;
	private JPanel listPanel = null;
	private JPanel spacerPanel = null;
	private JRadioButton panelListDummyButton = null;
	private JLabel panelListDescription = null;
	private JLabel screenDescription = null;
	private JList selectFolderList = null;
	private JScrollPane listScrollPane = null;

	/**
	 * Backing model for the location list; populateListModel clears and refills it.
	 */
	private DefaultListModel mList = null;
	
	private ButtonGroup folderSelect = null;
	private JLabel spacer = null;
	private JLabel indent1 = null;
	private JLabel indent2 = null;
	private JFileChooser fc = new JFileChooser();

	/**
	 * isInitialized makes setupUI build the components only once per panel instance. setupUI reads
	 * isSetup to decide whether to clear existing children first.
	 */
	private boolean isSetup = false;
	private boolean isInitialized = false;
	/**
	 * Package value the list was last filled for. Starting empty means the first non-empty value
	 * always triggers a fill.
	 */
	private String lastPackage = "";

	/**
	 * Static, so it holds the title read by whichever instance last ran initialize; getTitle
	 * returns null until one has.
	 */
	private static String panelTitle = null;
	/**
	 * Reads the label texts and the title from substitution variables, then assembles the stacked
	 * content: description, spacer, list caption and scrolling list. All of it sits inside one
	 * scroll pane added at the panel's center.
	 */
	private void initialize() throws COIWrapperException {

		String fs = System.getProperty("file.separator");
		final String methodName = "initialize";
		traceLogger.entering(getClass().getName(), methodName);

		// Get data from IA substitution variables.

		String installerLocale = ccpp.substitute("$INSTALLER_LOCALE$");
		String InstMode = ccpp.substitute("$INSTALLER_UI$");
		String InstInTIP = ccpp.substitute("$INST_PRODUCT_IN_TIP$");
		String SelDirFP = ccpp.substitute("$SEL_DIR_FP$");
		panelTitle = ccpp.substitute("$INST_LOC_SEL$");
		Locale locale_o = new Locale(installerLocale);
		traceLogger.log(Level.INFO, "Installer Locale=" + installerLocale);
		traceLogger.log(Level.INFO, "Install mode is " + InstMode);
		
		// Set the background of the panel
		setBackground(Color.WHITE);

		// first we create panels for the screen text
		screenDescriptionPanel = new JPanel();
		folderDescriptionPanel = new JPanel();
		listPanel = new JPanel();
		spacerPanel = new JPanel();

		// spacer panel
		spacer = new JLabel();
		spacer.setBackground(Color.WHITE);
		// A fixed 356-pixel width on the rows keeps them aligned; this label is a 6-pixel vertical
		// gap.
		spacer.setPreferredSize(new Dimension(356, 6));

		spacer.setOpaque(true);
		spacerPanel.setBackground(Color.WHITE);
		spacerPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
		spacerPanel.setLayout(new BorderLayout());
		spacerPanel.add(spacer,"Center");

		//spacers to make white space at the left of the panel
		indent1 = new JLabel();
		indent1.setBackground(getBackground());
		indent1.setOpaque(true);
		// These narrow opaque labels go at the leading edge ("Before" is BorderLayout's
		// before-line-begins position), giving a 5-pixel left margin.
		indent1.setPreferredSize(new Dimension(5, 6));
		indent2 = new JLabel();
		indent2.setBackground(getBackground());
		indent2.setPreferredSize(new Dimension(5, 6));
		indent2.setOpaque(true);

		// screen description
		screenDescription = new JLabel();
		screenDescription.setBackground(Color.WHITE);
		screenDescription.setFont(getFont());
		screenDescription.setText(InstInTIP);
		screenDescription.setPreferredSize(new Dimension(356, 20));
		
		//set up panel
		screenDescriptionPanel.setBackground(Color.WHITE);
		screenDescriptionPanel.setLayout(new BorderLayout());
		screenDescriptionPanel.add(indent1,"Before");
		screenDescriptionPanel.add(screenDescription,"Center");

		// path selection description
		panelListDescription = new JLabel();
		panelListDescription.setBackground(Color.WHITE);
		panelListDescription.setFont(getFont());
		panelListDescription.setText(SelDirFP);
		panelListDescription.setPreferredSize(new Dimension(356, 18));

		//set up panel
		folderDescriptionPanel.setBackground(Color.WHITE);
		folderDescriptionPanel.setLayout(new BorderLayout());
		JLabel indent3 = new JLabel();
		indent3.setBackground(getBackground());
		indent3.setOpaque(true);
		indent3.setPreferredSize(new Dimension(5, 6));
		folderDescriptionPanel.add(indent3,"Before");
		folderDescriptionPanel.add(panelListDescription,"Center");

		// list of locations
		mList = new DefaultListModel();
		selectFolderList = new JList(mList);
		selectFolderList.setBackground(Color.WHITE);
		selectFolderList.setFont(getFont());
		// Single selection matters: okToContinue reads only getSelectedIndex and getSelectedValue.
		selectFolderList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		selectFolderList.setLayoutOrientation(JList.VERTICAL);
		selectFolderList.setVisibleRowCount(-1);

		// scrollbar for list
		JScrollPane listScrollPane = new JScrollPane(selectFolderList,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		listScrollPane.setPreferredSize(new Dimension(356, 126));

		//set up panel
		listPanel.setBackground(Color.WHITE);
		listPanel.setLayout(new BorderLayout());
		listPanel.add(indent2,"Before");
		listPanel.add(listScrollPane,"Center");

		// Enable the list by default.
		selectFolderList.setEnabled(true);

		// Dummy radio button in its own group.
		panelListDummyButton = new JRadioButton("");
		folderSelect = new ButtonGroup();
		folderSelect.add(panelListDummyButton);
		panelListDummyButton.setEnabled(true);

		//all of the actual panels are added to the following panel
		innerPanel = new JPanel();
		innerPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
		innerPanel.setLayout(new VerticalFlowLayout(1));
		innerPanel.setBackground(Color.WHITE);
		innerPanel.add(screenDescriptionPanel);
		innerPanel.add(spacerPanel);
		innerPanel.add(folderDescriptionPanel);
		innerPanel.add(listPanel);

		// Wrapping the whole stack in a scroll pane lets the content scroll if the installer frame
		// is shorter than the panel's preferred height.
		JScrollPane scrollP = new JScrollPane(innerPanel);
		scrollP.setBorder(new EmptyBorder(0, 0, 0, 0));
		add(scrollP, BorderLayout.CENTER);
		
		traceLogger.exiting(getClass().getName(), methodName);
	}



	// populate the list with the install locations of the package
	private void populateListModel() throws COIWrapperException {

		String target = ccpp.substitute("$PACKAGE_INSTALL_LOCATION$");
		traceLogger.log(Level.INFO, "PACKAGE_INSTALL_LOCATION: "+ target);

		try {
			if (target != null) {
				if (! lastPackage.equals(target)) {
					// removeAll drops child components of the JList; the items themselves are
					// cleared by removeAllElements on the model.
					selectFolderList.removeAll();
					mList.removeAllElements();
					if (target.length() > 0) {
						for (String s : COIWrapperPluginImpl.getInstance().getLocationsForPackage(target)) {
							traceLogger.log(Level.INFO, "Adding:" + s);
							mList.addElement(s);
						}
						if (mList.getSize() > 0) {
							panelListDummyButton.setEnabled(true);
						}
						// Recorded only after the fetch loop finishes. If getLocationsForPackage
						// throws, lastPackage keeps its old value and the next display tries
						// again.
						lastPackage = target;
					}
				}
			}
		} catch (COIWrapperException e) {
			// The wrapped exception propagates to panelIsDisplayed, which logs it.
			throw new COIWrapperException(e);
		}
	}

	/**
	 * Returns whether the components have been built. A COIWrapperException from initialize is
	 * logged and leaves the flag false, so the next call retries the build.
	 */
	public boolean setupUI(CustomCodePanelProxy panelProxy) {
		ccpp = panelProxy;
		gui = (GUIAccess) panelProxy.getService(GUIAccess.class);

		if (isSetup) {
			removeAll();
		}
		try {
			if (!isInitialized) {
				initialize();
				isInitialized = true;
			}
		} catch (COIWrapperException e) {
			traceLogger.log(Level.SEVERE, "Error thrown from setupUI: " + e);
		}
		return isInitialized;
	}
	
	/**
	 * Index reapplied by actionPerformed; -1 is the JList value for no selection.
	 */
	private int lastSelection  = -1;
	/**
	 * Re-enables the list and reapplies lastSelection whenever an action event is delivered.
	 */
	public void actionPerformed(ActionEvent e) {
		selectFolderList.setEnabled(true);
		selectFolderList.setSelectedIndex(lastSelection);
	}

	public String getTitle() {
		return panelTitle;
	}

	/**
	 * Verifies that the selected location is writable.
	 */
	public boolean okToContinue() {
		// Returns true only when a list item is chosen and that path, or its closest existing
		// ancestor, can be written. Otherwise it shows an error dialog and returns false.
		traceLogger.entering(getClass().getName(), "okToContinue");
		String location = null;
		// Despite the name, this holds the error text itself, already resolved from a substitution
		// variable; null means no error so far.
		String errmessageID = null;
		boolean ok = false;

		//	Process user selection

		traceLogger.log(Level.INFO,"Using the list box.");
		if (selectFolderList.getSelectedIndex() >= 0) {
			// The value is trimmed before being used as a path and before being stored in
			// $USER_INSTALL_DIR$.
			location = selectFolderList.getSelectedValue().
			toString().
			trim();
		} else {
			traceLogger.log(Level.INFO, "There is no selection in the list box.");
			String made = ccpp.substitute("$SELECTION_MADE$");
			errmessageID = made;
		}

		// Set the location selection state

		String locsel2 = "$IAGLOBAL_INSTALL_LOCATION_SELECTION$";
		// Set to reuse on every call, even when the selection then fails validation.
		ccpp.setVariable(locsel2,"reuse");
		traceLogger.log(Level.INFO, "IAGLOBAL_INSTALL_LOCATION_SELECTION=" +
				ccpp.substitute("$IAGLOBAL_INSTALL_LOCATION_SELECTION$"));

		//	Verify selection

		if (errmessageID == null) {
			traceLogger.log(Level.INFO,"Install Folder is :" + location);
			File f = null;
			if (location != null) {
				f = new File(location);
				// Walks up to the nearest existing ancestor, so a folder not yet created is judged
				// by the directory it would be created in. Example: for /opt/a/b/c where only
				// /opt/a exists, f ends as /opt/a and its canWrite decides. If no ancestor exists,
				// the loop ends with f null.
				while (f != null) {
					if (f.exists()) {
						break;
					}
					f = f.getParentFile();
				}
			}
			boolean writable = false;
			if (f != null) {
				try {
					// canWrite can throw SecurityException under a security manager; that case is
					// logged and treated as not writable.
					writable = f.canWrite();
				} catch (Exception e) {
					traceLogger.log(Level.SEVERE, "Write error: " + e);
				}
			}
			if (!writable) {
				// A null f means no part of the path exists, which is reported as an invalid
				// folder rather than as read-only.
				if (f != null) {
					traceLogger.log(Level.SEVERE, "Location " + f.getAbsolutePath() + " is read-only.");
					String readonly = ccpp.substitute("$INSTLOCSELECTIONREUSE_READ_ONLY_ERROR$");
					errmessageID = readonly;
				} else {
					traceLogger.log(Level.SEVERE, "Location " + location + " is invalid.");
					String invalidF = ccpp.substitute("$INSTLOCSELECTIONREUSE_INVALID_FOLDER_ERROR$");
					errmessageID = invalidF;
				}
			}
		}

		// If an error is set show the error.

		if (errmessageID != null) {
			String errMsgT = ccpp.substitute("$ERROR_LABEL$");
			ZGStandardDialog zgDialog =
				new ZGStandardDialog(gui.getFrame(),
						errMsgT,
						errmessageID,
				"");
			String okB = ccpp.substitute("$INSTLOCSELECTIONREUSE_OK$");
			zgDialog.setDefaultButtonLabel(okB);
			zgDialog.setModal(true);
			// The dialog is modal, so show blocks until it closes; only then does the method
			// return false.
			zgDialog.show();
			int sel = zgDialog.getLastButtonPressed();
			if (sel == 1) {
				zgDialog.dispose();
			}
		} else {
			String final_loc = "$USER_INSTALL_DIR$";
			// Only a path that passed the checks reaches $USER_INSTALL_DIR$, the variable
			// InstallLocReuseSilentAction also reads.
			ccpp.setVariable(final_loc, location);
			ok = true;
		}
		traceLogger.exiting(getClass().getName(), "okToContinue", Boolean.valueOf(ok));
		return ok;
	}

	/**
	 * Going back is never blocked.
	 */
	public boolean okToGoPrevious() {
		return true;
	}

	/**
	 * Shows a wait cursor on the list while locations are fetched. finally restores the default
	 * cursor even when the fetch fails.
	 */
	@Override
	public void panelIsDisplayed() {
		try {	
			Cursor mouse = new Cursor(Cursor.WAIT_CURSOR);
			this.selectFolderList.setCursor(mouse);
			populateListModel();
		} catch (COIWrapperException e) {
			traceLogger.log(Level.SEVERE, "Error in PanelIsDisplayed: " + e);
		} finally {
			Cursor mouse = new Cursor(Cursor.DEFAULT_CURSOR);
			this.selectFolderList.setCursor(mouse);	
		}
	}
}
