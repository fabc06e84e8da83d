/*
 * Shows an installer panel with two check boxes for choosing LDAP, ObjectServer or both as the
 * user registry, and stores the choice in IAGLOBAL_USER_REGISTRY_LDAP_SELECTED and
 * IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED. setupUI must run first: it keeps the proxy in ccpp
 * and the GUI frame, then buildContentPanel builds the widgets from localized $..$ labels and
 * restores earlier choices. okToContinue writes the box states back as "true" or "false". When
 * high availability is selected with neither registry chosen, it shows a modal error through
 * getOkWindow and keeps the user on the panel.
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

public class UserRegistrySelectionPanel extends CustomCodePanel {
	private Logger traceLogger = Logger.getLogger("ia");
	private static String LDAP = "LDAP_SELECTED";
	private static String OBJECTSERVER = "OBJECTSERVER_SELECTED";
	/**
	 * Installer variable in $ form; when it resolves to "true" the ObjectServer box is disabled.
	 */
	private static String OBJECTSERVERZIP = "$IAGLOBAL_VMMObjectServerPlugin_NOT_EXIST$";
	private String title = null;
	/**
	 * Set after the first setupUI, so that later calls clear the old components before rebuilding.
	 */
	private boolean isSetup = false;
	CustomCodePanelProxy ccpp;
	private String CP_Locales;
	GUIAccess gui;
	Frame f;

	/**
	 * Created by buildContentPanel and read by okToContinue, so okToContinue relies on setupUI
	 * having run.
	 */
	private JCheckBox ldapCheckBox = null;
	private JCheckBox objectServerCheckBox = null;

	private void buildContentPanel() {
		String methodName = "buildContentPanel";
		traceLogger.entering(this.getClass().getName(), methodName);

		setBackground(Color.WHITE);

		JPanel workingPanel = new JPanel();
		workingPanel.setBorder(new EmptyBorder(0,0,0,0));
		workingPanel.setLayout(new com.ibm.tivoli.tip.install.common.ia.VerticalFlowLayout(1));
		workingPanel.setBackground(Color.WHITE);
		
		JPanel jPanel1 = new JPanel();
		JPanel jPanel2 = new JPanel();
		JPanel jPanel3 = new JPanel();

        JTextArea messageText = new JTextArea(ccpp.substitute("$USER_REGISTRY_SELECTION_PANEL_DESCRIPTION$"));    
		messageText.setBackground(this.getBackground());
        messageText.setFont(this.getFont());
        messageText.setPreferredSize(new Dimension(356,210));		
        messageText.setLineWrap(true);
        messageText.setEditable(false);
        messageText.setWrapStyleWord(true);
        
        ldapCheckBox = new JCheckBox(ccpp.substitute("$LDAP_LABEL$"));
        ldapCheckBox.setBackground(this.getBackground());
        ldapCheckBox.setFont(this.getFont());
        ldapCheckBox.setPreferredSize(new Dimension(356,18));
        ldapCheckBox.setOpaque(true);

        objectServerCheckBox = new JCheckBox(ccpp.substitute("$OBJECTSERVER_LABEL$"));
        objectServerCheckBox.setBackground(this.getBackground());
        objectServerCheckBox.setFont(this.getFont());
        objectServerCheckBox.setPreferredSize(new Dimension(356,18));
        objectServerCheckBox.setOpaque(true);

        // On a reuse install, a registry component that is already installed is shown checked and
        // locked so it cannot be cleared; components that are not installed stay enabled here.
        if (isReuse()) {
            ldapCheckBox.setSelected(isVMMLDAPConfigInstalled());
            ldapCheckBox.setEnabled(!isVMMLDAPConfigInstalled());
            objectServerCheckBox.setSelected(isVMMObjectServerPluginInstalled());
            objectServerCheckBox.setEnabled(!isVMMObjectServerPluginInstalled());
        }
        
		// The box is disabled when the plugin is flagged as absent, even during reuse; its checked
		// state is left as it is.
		String ObjServZip = ccpp.substitute(OBJECTSERVERZIP);
		if ( ObjServZip != null && ObjServZip.equals("true") ) {
			objectServerCheckBox.setEnabled(false);
		}
        ////////////////////////////////////////////////////////////////////////////////////////////
        //
        // set current selections
        //
        ////////////////////////////////////////////////////////////////////////////////////////////        
        if ( ((ccpp.substitute("$IAGLOBAL_USER_REGISTRY_LDAP_SELECTED$")).equals("true"))) {
        	// Choices saved on an earlier pass through okToContinue re-check the boxes. This only
        	// ever adds checks, so a box checked above for an installed component stays checked.
        	ldapCheckBox.setSelected(true);
        }
 
        if ( ((ccpp.substitute("$IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED$")).equals("true"))) {
        	objectServerCheckBox.setSelected(true);
        }
               
		jPanel1.setLayout(new BorderLayout());
		jPanel2.setLayout(new BorderLayout());
		jPanel3.setLayout(new BorderLayout());

		jPanel1.add(messageText, BorderLayout.CENTER);
		jPanel2.add(ldapCheckBox, BorderLayout.CENTER);
		jPanel3.add(objectServerCheckBox, BorderLayout.CENTER);
		
        workingPanel.add(jPanel1);
        workingPanel.add(jPanel2);
        workingPanel.add(jPanel3);

		JScrollPane scrollP = new JScrollPane(workingPanel);
		scrollP.setBorder(new EmptyBorder(0,0,0,0));

		add(scrollP, BorderLayout.CENTER);
		traceLogger.exiting(this.getClass().getName(), methodName);
	}

	/**
	 * Returns true only when IAGLOBAL_HighAvailability_INSTALLED resolves to exactly "true"; null
	 * or any other text gives false. All three install checks trace under the same name,
	 * isInstalled.
	 */
	private boolean isHAInstalled() {
		String methodName = "isInstalled";
		traceLogger.entering(this.getClass().getName(), methodName);
		boolean installed = false;

		String check = ccpp.substitute("$IAGLOBAL_HighAvailability_INSTALLED$");
		if (check != null && check.equals("true")) {
			installed = true;
		}
		traceLogger.exiting(this.getClass().getName(), methodName);
		return installed;
	}

	/**
	 * Same test for the LDAP config component, used by buildContentPanel to lock its box on reuse.
	 */
	private boolean isVMMLDAPConfigInstalled() {
		String methodName = "isInstalled";
		traceLogger.entering(this.getClass().getName(), methodName);
		boolean installed = false;

		String check = ccpp.substitute("$IAGLOBAL_VMMLDAPConfig_INSTALLED$");
		if (check != null && check.equals("true")) {
			installed = true;
		}
		traceLogger.exiting(this.getClass().getName(), methodName);
		return installed;
	}

	private boolean isVMMObjectServerPluginInstalled() {
		String methodName = "isInstalled";
		traceLogger.entering(this.getClass().getName(), methodName);
		boolean installed = false;

		String check = ccpp.substitute("$IAGLOBAL_VMMObjectServerPlugin_INSTALLED$");
		if (check != null && check.equals("true")) {
			installed = true;
		}
		traceLogger.exiting(this.getClass().getName(), methodName);
		return installed;
	}
	
	/**
	 * Can run again when the panel is shown again; removeAll drops the previous widgets so that
	 * buildContentPanel does not add a second scroll pane. Always returns true.
	 */
	public boolean setupUI(CustomCodePanelProxy proxy) {
		String methodName = "setupUI";
		traceLogger.entering(this.getClass().getName(), methodName, proxy);

		if (isSetup) {
			super.removeAll();
		}

		// The frame is kept as the owner of the error dialog built in getOkWindow.
		gui = (GUIAccess) proxy.getService(GUIAccess.class);
		f = gui.getFrame();
		ccpp = proxy;	

		CP_Locales = (String) proxy.substitute("$CP_LOCALES_ENABLE$");
		title = ccpp.substitute("$USER_REGISTRY_SELECTION_PANEL_TITLE$");

		buildContentPanel(); 

		isSetup = true;

		traceLogger.exiting(this.getClass().getName(), methodName);
		return true;
	}

	@Override
	public void panelIsDisplayed() {
		GUIAccess gui = (GUIAccess) ccpp.getService(GUIAccess.class);
		gui.getFrame();
	}

	/**
	 * Invokes the standard ZeroG dialog for simple error messaging.
	 * @param message String, a newline delimited String containing all the
	 * 				  lines to be displayed
	 *
	 * @return void
	 */
	public void getOkWindow(String message) {
		// setModal(true) before show makes this block until the dialog closes. The dialog is
		// disposed only when the last button pressed has index 1.
		String dialogTitle = (String) ccpp.substitute("$ERROR_LABEL$");
		ZGStandardDialog  zgDialog = new ZGStandardDialog(f, message, "");
		zgDialog.setTitle(dialogTitle);
		zgDialog.setDefaultButtonLabel(ccpp.substitute("$OK_LABEL$"));
		zgDialog.setModal(true);
		zgDialog.show();
		int sel = zgDialog.getLastButtonPressed();

		if(sel == 1) {
			zgDialog.dispose();
		}
	}

	public boolean okToContinue() {
		String methodName = "okToContinue";
		traceLogger.entering(this.getClass().getName(), methodName);
		
        StringBuffer message = new StringBuffer();
        boolean error = true;
                
        // The variables are written before validation, so even a rejected choice is stored and is
        // restored by buildContentPanel the next time the panel is set up.
        if (ldapCheckBox.isSelected()) {
            ccpp.setVariable("IAGLOBAL_USER_REGISTRY_LDAP_SELECTED", "true");
        } else {
            ccpp.setVariable("IAGLOBAL_USER_REGISTRY_LDAP_SELECTED", "false");
        }

        if (objectServerCheckBox.isSelected()) {
            ccpp.setVariable("IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED", "true");
        } else {
            ccpp.setVariable("IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED", "false");
        }   
                
    
        // Example: with HA selected and both boxes unchecked, both variables are "false" and the
        // error path runs; checking either box leaves error false.
        if (((ccpp.substitute("$IAGLOBAL_HA_SELECTED$")).equals("true")) &&
        	((ccpp.substitute("$IAGLOBAL_USER_REGISTRY_LDAP_SELECTED$")).equals("false")) &&
        	((ccpp.substitute("$IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED$")).equals("false"))) {
            message.append(ccpp.substitute("$USER_REGISTRY_SELECTION_FOR_HIGH_AVAILABILITY_REQUIRED$")).append("\n");
            error = true;
        } else {
        	error = false;
        }
      
        if (error) {
        	getOkWindow(message.toString());
        	// Returning false keeps the installer on this panel until the user fixes the
        	// selection.
        	return false;
        }
		traceLogger.log(Level.INFO, "IAGLOBAL_USER_REGISTRY_LDAP_SELECTED=" + ccpp.substitute("$IAGLOBAL_USER_REGISTRY_LDAP_SELECTED$"));		
		traceLogger.log(Level.INFO, "IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED=" + ccpp.substitute("$IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED$"));		
		
		traceLogger.exiting(this.getClass().getName(), methodName);
		return true;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * True only when IAGLOBAL_INSTALL_LOCATION_SELECTION resolves to "reuse".
	 */
	private boolean isReuse() {
		if ((ccpp.substitute("$IAGLOBAL_INSTALL_LOCATION_SELECTION$")).equals("reuse")) {
			return true;
		}
		return false;
	}
	

}
