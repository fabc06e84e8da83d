/*
 * Shows the GUI installer step where the user chooses whether to enable high availability: a
 * wrapped, read-only description and one checkbox inside a scroll pane. setupUI keeps the proxy
 * and frame, reads the title, then builds the content. okToContinue later writes the checkbox
 * state to IAGLOBAL_HA_SELECTED as "true" or "false" and never blocks moving on. The checkbox
 * starts from that same variable, unless the install location selection is "reuse" and HA is
 * already installed, in which case it is forced on and locked. setupUI must run before
 * okToContinue, because setupUI creates the checkbox.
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

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class HighAvailabilitySelectionPanel extends CustomCodePanel {

	private Logger traceLogger = Logger.getLogger("ia");

	private String title = null; 
	/**
	 * Set after the first setupUI, so a later call clears the previous components before
	 * rebuilding.
	 */
	private boolean isSetup = false;
	CustomCodePanelProxy ccpp;
	private String CP_Locales;
	GUIAccess gui; 
	Frame f;

	private JCheckBox HACheckBox = null;
	private StringBuffer finalDescription = null;
	
	/**
	 * Reads every text through ccpp, so setupUI must have stored the proxy first.
	 */
	private void buildContentPanel(){

		String methodName = "buildContentPanel";
		traceLogger.entering(this.getClass().getName(), methodName);

		setBackground(Color.WHITE);
		JPanel workingPanel = new JPanel();
		workingPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
		workingPanel.setLayout(new VerticalFlowLayout(10));
		workingPanel.setBackground(Color.WHITE);

		JPanel jPanel1 = new JPanel();
		JPanel jPanel2 = new JPanel();

		finalDescription = new StringBuffer();
		finalDescription.append(this.ccpp.substitute("$HIGH_AVAILABILITY_SELECTION_PANEL_DESCRIPTION$"));
		finalDescription.append(this.ccpp
			.substitute("$HIGH_AVAILABILITY_INFORMATION_PANEL_DESCRIPTION_2$"));
		JTextArea messageText = new JTextArea(finalDescription.toString());
		messageText.setBackground(getBackground());
		messageText.setFont(this.getFont());
		// The fixed preferred size, together with word wrap, lays the description out within a 356
		// by 100 area.
		messageText.setPreferredSize(new Dimension(356, 100));
		messageText.setLineWrap(true);
		messageText.setEditable(false);
		messageText.setWrapStyleWord(true);

		HACheckBox = new JCheckBox(this.ccpp
			.substitute("$HIGH_AVAILABILITY_SELECTION_PANEL_ENABLE_LABEL$"));
		HACheckBox.setBackground(this.getBackground());
		HACheckBox.setFont(this.getFont());
		HACheckBox.setOpaque(true);
		
		/*
		 * If reused install is selected and already installed, then don't allow deselection of 
		 * High Availability.
		 */
		if( isReuse() && isInstalled()){
			HACheckBox.setSelected(true);
			HACheckBox.setEnabled(false);
		} else {
			// Otherwise the box shows the earlier choice, so going back to this panel restores
			// what okToContinue saved.
			HACheckBox.setSelected(this.ccpp.substitute("$IAGLOBAL_HA_SELECTED$").equals("true"));
		}

		jPanel1.setLayout(new BorderLayout());
		jPanel2.setLayout(new BorderLayout());

		jPanel1.add(messageText, BorderLayout.CENTER);
		jPanel2.add(HACheckBox, BorderLayout.CENTER);
		
		workingPanel.add(jPanel1);
		workingPanel.add(jPanel2);

		// Place the panel in a JScrollPane in case
		// it is too big
		JScrollPane scrollP = new JScrollPane(workingPanel);
		scrollP.setBorder(new EmptyBorder(0, 0, 0, 0));
		add(scrollP, BorderLayout.CENTER);
	}

	private boolean isInstalled() {
		String methodName = "isInstalled";
		traceLogger.entering(this.getClass().getName(), methodName);
		boolean installed = false;

		String check = (String) this.ccpp.substitute("$IAGLOBAL_HighAvailability_INSTALLED$");
		// Only the exact string "true" counts as installed; null or any other value leaves the
		// result false.
		if (check != null && (check.equals("true"))) {
			installed = true;
		}
		traceLogger.exiting(this.getClass().getName(), methodName);
		return installed;
	}

	@Override
	public boolean setupUI(CustomCodePanelProxy ccpp) {

		String methodName = "setupUI";
		traceLogger.entering(this.getClass().getName(), methodName, ccpp);

		// Without removeAll, a second setup would add another scroll pane next to the first one.
		if (isSetup) 
			removeAll(); 

		gui = (GUIAccess) ccpp.getService(GUIAccess.class);
		f = gui.getFrame();

		this.ccpp = ccpp;
		this.CP_Locales = ccpp.substitute("$CP_LOCALES_ENABLE$");
		title = this.ccpp.substitute("$HIGH_AVAILABILITY_SELECTION_PANEL_TITLE$");

		buildContentPanel();
		isSetup = true;

		traceLogger.exiting(this.getClass().getName(), methodName);

		return true;
	}

	@Override
	public void panelIsDisplayed() {
		GUIAccess gui = (GUIAccess) this.ccpp.getService(GUIAccess.class);
		gui.getFrame();

	}
	
	/**
	 * Shows a modal error dialog titled with $ERROR_LABEL$ and a single OK button. Because the
	 * dialog is modal, show waits for the user; the dialog is then disposed when the last button
	 * pressed was 1.
	 */
	public void getOkWindow(String message) {
		String title = this.ccpp.substitute("$ERROR_LABEL$");
		ZGStandardDialog zgDialog = new ZGStandardDialog(f, message, "");
		zgDialog.setTitle(title);
		zgDialog.setDefaultButtonLabel(this.ccpp.substitute("$OK_LABEL$"));
		zgDialog.setModal(true);
		zgDialog.show();
		int sel = zgDialog.getLastButtonPressed();
		if (sel == 1) {
			zgDialog.dispose();
		}
	}

	public boolean okToContinue() {

		String methodName = "okToContinue";
		traceLogger.entering(this.getClass().getName(), methodName);

		// The choice is stored as the string "true" or "false", the form buildContentPanel reads
		// back when the panel is built again.
		if (HACheckBox.isSelected()) {
			this.ccpp.setVariable("IAGLOBAL_HA_SELECTED", "true");
		} else {
			this.ccpp.setVariable("IAGLOBAL_HA_SELECTED", "false");
		}

		traceLogger.log(Level.INFO, "IAGLOBAL_HA_SELECTED="
				+ this.ccpp.substitute("$IAGLOBAL_HA_SELECTED$"));

		traceLogger.exiting(this.getClass().getName(), methodName);
		return true;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Returns true only when IAGLOBAL_INSTALL_LOCATION_SELECTION substitutes to exactly "reuse".
	 */
	private boolean isReuse() {
		String tmp = null;
		
		tmp = ccpp
			.substitute("$IAGLOBAL_INSTALL_LOCATION_SELECTION$");

		if (tmp.equals("reuse")) {
			return true;
		} else {
			return false;
		}
	}
}
