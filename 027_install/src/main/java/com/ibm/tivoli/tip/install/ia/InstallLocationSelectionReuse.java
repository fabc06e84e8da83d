/*
 * Installer panel that offers two choices: create a new install folder typed in a text field or
 * picked with a directory chooser, or reuse a folder from a list of locations already known for
 * the package. setupUI builds the widget tree once and sets up the shared helper, which every
 * later call relies on for messages and logging. Each time the panel is shown, panelIsDisplayed
 * reloads the list for the current package, and actionPerformed switches which inputs are enabled.
 * okToContinue checks that the chosen folder, or its nearest existing ancestor, is writable, then
 * stores the result in InstallAnywhere variables.
 */
package com.ibm.tivoli.tip.install.ia;

import com.ibm.ac.coi.ext.ia.COIWrapperException;
import com.ibm.ac.coi.ext.ia.COIWrapperPluginImpl;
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
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

/**
 * The InstallLocationSelectionReuse class is a panel that lists and enables
 * selection of previously used install directories.
 * 
 */
public class InstallLocationSelectionReuse extends CustomCodePanel implements ActionListener {

	/**
	 * GUI service taken in setupUI; it supplies the parent frame for the chooser and the error
	 * dialog.
	 */
	private GUIAccess gui = null;

	private JPanel innerPanel = null;

	/**
	 * Rows are stacked in innerPanel in the order p1, p2, p3, p6, p4, p5.
	 */
	private JPanel p1 = null;

	private JPanel p2 = null;

	private JPanel p3 = null;

	private JPanel p4 = null;

	private JPanel p5 = null;

	private JPanel p6 = null;

	private JRadioButton createFolderSelectButton = null;

	private JRadioButton reuseFolderSelectButton = null;

	/**
	 * Keeps the create and reuse radio buttons mutually exclusive, so exactly one of them is
	 * selected.
	 */
	private ButtonGroup folderSelect = null;

	private JTextField createFolderInput = null;

	private JList selectFolderList = null;

	private JButton selectFolderButton = null;

	@SuppressWarnings("unused")
	private JScrollPane listScrollPane = null;

	/**
	 * Model behind selectFolderList; only populateListModel fills it.
	 */
	private DefaultListModel mList = null;

	private JLabel spacer = null;

	private JLabel indent1 = null;

	private JLabel indent2 = null;

	/**
	 * One chooser serves every click, but each click resets its mode, type, title, button text and
	 * starting folder.
	 */
	private JFileChooser fc = new JFileChooser();

	/**
	 * Opens a directory chooser and, if the user approves, puts the chosen absolute path into the
	 * text field.
	 */
	ActionListener selectFolderButtonOnClick = new ActionListener() {
		public void actionPerformed(ActionEvent actionEvent) {
			fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			fc.setDialogType(JFileChooser.CUSTOM_DIALOG);
			fc.setDialogTitle(getTitle());
			fc.setApproveButtonText(he.getMessage("panel.InstallLocationSelectionReuse.fc.ok"));
			// start browsing from the nearest existing ancestor of the entered path
			File f = new File(createFolderInput.getText());
			if (f != null) {
				// Walks up to the nearest folder that exists, e.g. typed "/opt/a/b" with only
				// "/opt" present starts at "/opt"; if no ancestor exists, f ends as null and the
				// chooser falls back to its default folder.
				while (true) {
					if (f.exists())
						break;
					else {
						f = f.getParentFile();
						if (f == null)
							break;
					}
				}
			}
			fc.setCurrentDirectory(f);
			// A null button text keeps the approve label set just above.
			int answer = fc.showDialog(gui.getFrame(), null);
			if (answer == JFileChooser.APPROVE_OPTION)
				createFolderInput.setText(fc.getSelectedFile().getAbsolutePath());
			return;
		}
	};

	/**
	 * Makes sure the widget tree is built only once, even when setupUI runs again.
	 */
	private boolean isInitialized = false;

	/**
	 * Package whose locations are in the list; an unchanged package skips the reload, and because
	 * it starts empty, an empty package value leaves the list untouched.
	 */
	private String lastPackage = "";

	/**
	 * setupUI must set this up first, because getMessage and the log methods use its bundle,
	 * logger and variable access.
	 */
	final private COIPanelHelper he = new COIPanelHelper();

	/**
	 * This is the default constructor
	 */
	public InstallLocationSelectionReuse() {
		super();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() throws COIExtWrapperException {
		// Uses the logger directly rather than logEntering, so the helper's entry stack is
		// unchanged.
		he.getTraceLogger().entering(getClass().getName(), "initialize");
		this.setBackground(Color.WHITE);
		p1 = new JPanel();
		p2 = new JPanel();
		p3 = new JPanel();
		p4 = new JPanel();
		p5 = new JPanel();
		p6 = new JPanel();

		// A 6-pixel-high blank row that separates the create group from the reuse group.
		spacer = new JLabel();
		spacer.setBackground(Color.WHITE);
		spacer.setPreferredSize(new Dimension(356, 6));
		spacer.setOpaque(true);

		p6.setBackground(Color.WHITE);
		p6.setBorder(new EmptyBorder(0, 0, 0, 0));
		p6.setLayout(new BorderLayout());
		p6.add(spacer, BorderLayout.CENTER);

		// The indent labels give a 5-pixel left margin to the text field and the list under their
		// radio buttons.
		indent1 = new JLabel();
		indent1.setBackground(this.getBackground());
		indent1.setOpaque(true);
		indent1.setPreferredSize(new Dimension(5, 6));

		indent2 = new JLabel();
		indent2.setBackground(this.getBackground());
		indent2.setPreferredSize(new Dimension(5, 6));
		indent2.setOpaque(true);

		createFolderSelectButton = new JRadioButton(he.getMessage("panel.InstallLocationSelectionReuse.create_label"));
		createFolderSelectButton.setBackground(Color.WHITE);
		createFolderSelectButton.setFont(this.getFont());
		createFolderSelectButton.setPreferredSize(new Dimension(356, 18));
		createFolderSelectButton.addActionListener(this);
		// Create mode is the default, which matches the enabled states set below.
		createFolderSelectButton.setSelected(true);
		p1.setBackground(Color.WHITE);
		p1.setLayout(new BorderLayout());
		p1.add(createFolderSelectButton, BorderLayout.CENTER);

		createFolderInput = new JTextField();
		createFolderInput.setBackground(Color.WHITE);
		createFolderInput.setFont(this.getFont());
		// Prefills the field with the current value of USER_INSTALL_DIR.
		createFolderInput.setText(he.getIAMessage("$USER_INSTALL_DIR$"));
		createFolderInput.setPreferredSize(new Dimension(356, 20));
		p2.setBackground(Color.WHITE);
		p2.setLayout(new BorderLayout());
		p2.add(indent1, BorderLayout.LINE_START);
		p2.add(createFolderInput, BorderLayout.CENTER);

		selectFolderButton = new JButton(he.getMessage("panel.InstallLocationSelectionReuse.browse_button"));
		selectFolderButton.setFont(this.getFont());
		selectFolderButton.setMinimumSize(new Dimension(120, 22));
		selectFolderButton.addActionListener(selectFolderButtonOnClick);
		p3.setBackground(Color.WHITE);
		p3.setLayout(new BorderLayout());
		p3.add(selectFolderButton, BorderLayout.LINE_END);

		reuseFolderSelectButton = new JRadioButton(he.getMessage("panel.InstallLocationSelectionReuse.reuse_label"));
		reuseFolderSelectButton.setBackground(Color.WHITE);
		reuseFolderSelectButton.setFont(this.getFont());
		reuseFolderSelectButton.setPreferredSize(new Dimension(356, 18));
		reuseFolderSelectButton.addActionListener(this);
		p4.setBackground(Color.WHITE);
		p4.setLayout(new BorderLayout());
		p4.add(reuseFolderSelectButton, BorderLayout.CENTER);

		folderSelect = new ButtonGroup();
		folderSelect.add(createFolderSelectButton);
		folderSelect.add(reuseFolderSelectButton);

		mList = new DefaultListModel();

		selectFolderList = new JList(mList);
		selectFolderList.setBackground(Color.WHITE);
		selectFolderList.setFont(this.getFont());
		selectFolderList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		selectFolderList.setLayoutOrientation(JList.VERTICAL);
		selectFolderList.setVisibleRowCount(-1);
		JScrollPane listScrollPane = new JScrollPane(selectFolderList, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// Sets the visible list area to 356 by 126 pixels.
		listScrollPane.setPreferredSize(new Dimension(356, 126));
		p5.setBackground(Color.WHITE);
		p5.setLayout(new BorderLayout());
		p5.add(indent2, BorderLayout.LINE_START);
		p5.add(listScrollPane, BorderLayout.CENTER);

		// The list and the reuse choice stay disabled until populateListModel finds at least one
		// location.
		selectFolderList.setEnabled(false);
		reuseFolderSelectButton.setEnabled(false);

		innerPanel = new JPanel();
		innerPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
		innerPanel.setLayout(new VerticalFlowLayout(1));
		innerPanel.setBackground(Color.WHITE);

		innerPanel.add(p1);
		innerPanel.add(p2);
		innerPanel.add(p3);
		innerPanel.add(p6);
		innerPanel.add(p4);
		innerPanel.add(p5);
		JScrollPane scrollP = new JScrollPane(innerPanel);
		scrollP.setBorder(new EmptyBorder(0, 0, 0, 0));
		this.add(scrollP, BorderLayout.CENTER);
		he.getTraceLogger().exiting(getClass().getName(), "initialize");
		return;
	}

	/**
	 * update the list page with new entries from the InstallAnywhere variable :
	 * $PACKAGE_INSTALL_LOCATION$
	 * 
	 * @throws COIExtWrapperException
	 */
	private void populateListModel() throws COIExtWrapperException {
		// The package is read again on each call, so a change made by an earlier panel is picked
		// up.
		String target = he.getIAMessage("$PACKAGE_INSTALL_LOCATION$");
		try {
			if (target == null || lastPackage.equals(target))
				return;
			// The old entries and any saved selection are dropped, so an index from the previous
			// package is never restored into the new list.
			selectFolderList.removeAll();
			mList.removeAllElements();
			reuseFolderSelectButton.setEnabled(false);
			lastSelection = -1;
			// lastPackage is updated only after a successful load, so if the lookup throws, the
			// next display tries again, though the list stays empty until then.
			if (target.length() > 0) {
				for (String s : COIWrapperPluginImpl.getInstance().getLocationsForPackage(target)) {
					he.getTraceLogger().finest("Adding:" + s);
					mList.addElement(s);
				}
				// Reuse can be chosen only when at least one location was found.
				if (mList.getSize() > 0)
					reuseFolderSelectButton.setEnabled(true);
				lastPackage = target;
			}
		} catch (COIWrapperException e) {
			// Wraps the plugin failure in this package's checked exception; panelIsDisplayed logs
			// it and the panel stays usable.
			throw new COIExtWrapperException(e);
		}
	}

	/**
	 * @see com.zerog.ia.api.pub.CustomCodePanel#setupUI(com.zerog.ia.api.pub.CustomCodePanelProxy)
	 */
	public boolean setupUI(CustomCodePanelProxy arg0) {
		// Runs on each call; the helper loads its resource bundle only once, because the bundle is
		// static.
		gui = (GUIAccess) arg0.getService(GUIAccess.class);
		he.setUp(arg0);
		try {
			if (!isInitialized) {
				initialize();
				isInitialized = true;
			}
		} catch (COIExtWrapperException e) {
			he.getTraceLogger().throwing(this.getClass().getName(), "setupUI", e);
		}
		return isInitialized;
	}

	/**
	 * Saves the list index while create mode is active so that going back to reuse restores it; -1
	 * means no selection.
	 */
	private int lastSelection = -1;

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// Both radio buttons share this handler, which acts on their selected state rather than on
		// the event source.
		if (createFolderSelectButton.isSelected()) {
			createFolderInput.setEnabled(true);
			selectFolderButton.setEnabled(true);
			// The index is saved only when coming from reuse mode; clicking create twice would
			// otherwise overwrite it with -1 after the selection is cleared.
			if (selectFolderList.isEnabled())
				lastSelection = selectFolderList.getSelectedIndex();
			selectFolderList.clearSelection();
			selectFolderList.setEnabled(false);
		}
		if (reuseFolderSelectButton.isSelected()) {
			createFolderInput.setEnabled(false);
			selectFolderButton.setEnabled(false);
			selectFolderList.setEnabled(true);
			selectFolderList.setSelectedIndex(lastSelection);
		}
		return;
	}

	/**
	 * @see com.zerog.ia.api.pub.CustomCodePanel#getTitle()
	 */
	public String getTitle() {
		return he.getMessage("panel.InstallLocationSelectionReuse.title");
	}

	/**
	 * @see com.zerog.ia.api.pub.CustomCodePanel#okToContinue()
	 */
	public boolean okToContinue() {
		// Paired with the single logExiting at the end, which every path reaches, so the helper's
		// stack stays balanced.
		he.logEntering(this.getClass().getName(), "okToContinue");
		String location = null, errmessageID = null;
		boolean ok = false;
		if (createFolderSelectButton.isSelected()) {
			he.logFinest("Using the entry field.");
			location = createFolderInput.getText();
			// $IAGLOBAL_INSTALL_LOCATION_SELECTION$ needs to be equal
			// to "create"
			he.setIAVariable("IAGLOBAL_INSTALL_LOCATION_SELECTION", "create");
			he.logFinest("InstallAnywhere variable IAGLOBAL_INSTALL_LOCATION_SELECTION='create'");
		}
		if (reuseFolderSelectButton.isSelected()) {
			he.logFinest("Using the list box.");
			if (selectFolderList.getSelectedIndex() >= 0) {
				location = selectFolderList.getSelectedValue().toString();
			} else {
				he.logFinest("There is no selection in the list box.");
				errmessageID = "panel.InstallLocationSelectionReuse.noselection";
			}
			// Records reuse even when no entry is selected; that case is reported through
			// errmessageID below.
			he.setIAVariable("IAGLOBAL_INSTALL_LOCATION_SELECTION", "reuse");
			he.logFinest("IAGLOBAL_INSTALL_LOCATION_SELECTION=" + he.getIASubVariable("IAGLOBAL_INSTALL_LOCATION_SELECTION"));
		}
		if (errmessageID == null) {
			he.logFine("Install Folder is :" + location);
			File f = null;
			if (location != null) {
				f = new File(location);
				// Checks the nearest existing ancestor, e.g. "/opt/new/dir" with only "/opt"
				// present tests "/opt", so a folder that does not exist yet is accepted when it
				// can be created.
				while (true) {
					if (f.exists())
						break;
					else {
						f = f.getParentFile();
						if (f == null)
							break;
					}
				}
			}
			boolean writable = false;
			// f is null when there is no location or no ancestor exists, e.g. a relative "foo"
			// that is missing has no parent, which leads to the invalid-folder message.
			if (f != null)
				try {
					writable = f.canWrite();
				} catch (Exception e) {
					he.logThrow(e);
				}
			// An existing but unwritable ancestor gives the read-only message naming that
			// ancestor, not the typed path.
			if (writable == false) { // The entered value is not writable or
										// invalid.
				if (f != null) {
					he.logSevere("Location " + f.getAbsolutePath() + " is read-only.");
					errmessageID = "panel.InstallLocationSelectionReuse.msgbox.read_only_error";
				} else {
					he.logSevere("Location " + location + " is invalid.");
					errmessageID = "panel.InstallLocationSelectionReuse.msgbox.invalid_folder_error";
				}
			}
		}
		// Any error shows a modal dialog and returns false, so the installer stays on this panel.
		if (errmessageID != null) {
			ZGStandardDialog zgDialog = new ZGStandardDialog(gui.getFrame(), he.getMessage("panel.InstallLocationSelectionReuse.msgbox.error_title"), he.getMessage(errmessageID), "");
			zgDialog.setDefaultButtonLabel(he.getMessage("panel.InstallLocationSelectionReuse.msgbox.ok"));
			zgDialog.setModal(true);
			zgDialog.show();
			int sel = zgDialog.getLastButtonPressed();
			if (sel == 1)
				zgDialog.dispose();
		} else {
			// Stores the location as entered, not the ancestor that was checked.
			he.setIAVariable("USER_INSTALL_DIR", location);
			ok = true;
		}
		he.logExiting(new Boolean(ok).toString());
		return ok;
	}

	/**
	 * @see com.zerog.ia.api.pub.CustomCodePanel#okToGoPrevious()
	 */
	public boolean okToGoPrevious() {
		// Going back is always allowed and stores nothing.
		return true;
	}

	/**
	 * @see com.zerog.ia.api.pub.CustomCodePanel#panelIsDisplayed()
	 */
	@Override
	public void panelIsDisplayed() {
		Cursor mouse;
		try {
			// Shows a wait cursor while locations load; the finally block restores the default
			// cursor even when loading throws.
			mouse = new Cursor(Cursor.WAIT_CURSOR);
			selectFolderList.setCursor(mouse);
			populateListModel();
		} catch (COIExtWrapperException e) {
			he.getTraceLogger().throwing(this.getClass().getName(), "panelIsDisplayed", e);
		} finally {
			mouse = new Cursor(Cursor.DEFAULT_CURSOR);
			selectFolderList.setCursor(mouse);
		}
		return;
	}

}
