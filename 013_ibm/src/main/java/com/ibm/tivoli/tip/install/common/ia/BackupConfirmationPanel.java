/*
 * Shows a wizard panel with a backup-procedure description and a single checkbox, then records
 * whether the box is ticked in IAGLOBAL_BACKUP_PROCEDURE_DONE. setupUI stores the proxy, GUI
 * service, frame and title, then builds the content. The checkbox starts from the variable's
 * current value, and okToContinue writes "true" or "false" back. setupUI must run first, since
 * both buildContentPanel and okToContinue use the proxy and checkbox it sets up.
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

public class BackupConfirmationPanel extends com.zerog.ia.api.pub.CustomCodePanel {
	private Logger traceLogger = Logger.getLogger("ia");
	
	/**
	 * Resolved from the backup panel title variable in setupUI and returned by getTitle; null
	 * until then.
	 */
	private String title          = null;
	/**
	 * After the first build, a repeated setupUI call removes the old components so the panel is
	 * not duplicated.
	 */
	private boolean isSetup       = false;
	com.zerog.ia.api.pub.CustomCodePanelProxy ccpp;
	private String CP_Locales;
	com.zerog.ia.api.pub.GUIAccess gui;
	java.awt.Frame f; // parent frame
	
	private JCheckBox     backupCheckBox     = null;

	private void buildContentPanel(){
		String methodName = "buildContentPanel";
		traceLogger.entering(this.getClass().getName(), methodName);		
		this.setBackground(Color.WHITE);       
		// Set the panel's parameters
		JPanel workingPanel = new JPanel();
		workingPanel.setBorder(new EmptyBorder (0, 0, 0, 0));
		// The vertical layout stacks the message above the checkbox row.
		workingPanel.setLayout(new VerticalFlowLayout(10));
		workingPanel.setBackground(Color.WHITE);
		
		// Build the upper panel items
		JPanel messagePanel            = new JPanel();
		JPanel checkBoxPanel               = new JPanel();
		
		// The description is shown in a read-only, word-wrapping text area whose preferred size is
		// 356 by 100.
		JTextArea messageText      = new JTextArea(ccpp.substitute("$BACKUP_PANEL_DESCRIPTION$"));
		messageText.setBackground(this.getBackground());
		messageText.setFont(this.getFont());		
		messageText.setPreferredSize(new Dimension(356, 100));
		messageText.setLineWrap(true);
		messageText.setEditable(false);
		messageText.setWrapStyleWord(true);	
		
		// The checkbox caption is the shared Yes label rather than a panel-specific text.
		backupCheckBox = new JCheckBox (ccpp.substitute("$YES_LABEL$"));
		backupCheckBox.setBackground(this.getBackground());
		backupCheckBox.setFont(this.getFont());
		backupCheckBox.setOpaque(true);
		// The box starts ticked only when the variable is exactly "true". For example, a
		// response-file value of "True" or an unset variable leaves it unticked.
		backupCheckBox.setSelected(ccpp.substitute("$IAGLOBAL_BACKUP_PROCEDURE_DONE$").equals("true"));
		
		
		messagePanel.setLayout(new BorderLayout());
		checkBoxPanel.setLayout(new BorderLayout());
		 		
		messagePanel.add(messageText, BorderLayout.CENTER);
		checkBoxPanel.add(backupCheckBox, BorderLayout.CENTER);
		
		workingPanel.add(messagePanel);
		workingPanel.add(checkBoxPanel);		
				
		JScrollPane scrollP = new JScrollPane(workingPanel);
		scrollP.setBorder(new EmptyBorder(0, 0, 0, 0));
		// The scroll pane holding both rows is added at the center of this panel.
		add(scrollP, BorderLayout.CENTER);

	}
	
	public boolean setupUI(com.zerog.ia.api.pub.CustomCodePanelProxy proxy){
		String methodName = "setupUI";
		traceLogger.entering(this.getClass().getName(), methodName, proxy);
		
		
        // If we haven't been run yet, just build everything, otherwise, set some things up
		if(isSetup){
			//Remove 
			removeAll();
		}
		
		// Put in some stuff
		gui  = (com.zerog.ia.api.pub.GUIAccess) proxy.getService(com.zerog.ia.api.pub.GUIAccess.class);
		f    = gui.getFrame();	
		// Assigned before buildContentPanel because that method resolves every text through ccpp.
		ccpp = proxy;	    	
    	CP_Locales = proxy.substitute("$CP_LOCALES_ENABLE$");
    	title = ccpp.substitute("$BACKUP_PANEL_TITLE$");  
	
		// Build the GUI
		buildContentPanel(); 	
		// Marked only after the build finishes, so the next setupUI call clears a complete panel.
		isSetup = true;
		traceLogger.exiting(this.getClass().getName(), methodName);
		return true;
	}
		
	@Override
	public void panelIsDisplayed(){
		com.zerog.ia.api.pub.GUIAccess gui      = (com.zerog.ia.api.pub.GUIAccess) ccpp.getService(com.zerog.ia.api.pub.GUIAccess.class);
		gui.getFrame();
	}
	
	// Shows a modal error dialog with the given message
	public void getOkWindow(String message){
		String dialogTitle = ccpp.substitute("$ERROR_LABEL$");
		ZGStandardDialog zgDialog = new ZGStandardDialog(f, message, "");
		zgDialog.setTitle(dialogTitle);
		zgDialog.setDefaultButtonLabel(ccpp.substitute("$OK_LABEL$"));
		zgDialog.setModal(true);
		zgDialog.show();
		int sel = zgDialog.getLastButtonPressed();
		// The dialog is disposed only when the last button pressed is reported as 1.
		if(sel == 1){
			zgDialog.dispose();
		}
	}
	
    // Stores whether the backup was confirmed; always lets the user continue
	public boolean okToContinue(){
		String methodName = "okToContinue";
		traceLogger.entering(this.getClass().getName(), methodName);		
		new StringBuffer();		
    	boolean error = false;
		
    	// Always writes one of the two values, so an unticked box overwrites an earlier "true"
    	// with "false".
    	if (backupCheckBox.isSelected()){
    		ccpp.setVariable("IAGLOBAL_BACKUP_PROCEDURE_DONE", "true");
    	} else {    		
    		ccpp.setVariable("IAGLOBAL_BACKUP_PROCEDURE_DONE", "false");    		
    	}    	  
    	
    	// Logs the value as the installer now resolves it, after the write above.
    	traceLogger.log(Level.INFO,"IAGLOBAL_BACKUP_PROCEDURE_DONE="+ccpp.substitute("$IAGLOBAL_BACKUP_PROCEDURE_DONE$"));
    	traceLogger.exiting(this.getClass().getName(), methodName);
    	// Always returns true, so an unticked box does not keep the wizard on this panel.
    	return (true);
	}
	
	public String getTitle(){
		return title;
	}
	
}
