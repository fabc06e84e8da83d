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

/**
 * The ITMSelectionPanel is a very simple pane that allows you to ensure that the user knows that the
 * ITM web service has been selected.  By default the check box follows the current selection variable.
 * <p>
 * If reuse is selected and the web service is already installed, then the check box is selected and
 * grayed out
 */
public class ITMSelectionPanel extends CustomCodePanel {
	private Logger traceLogger = Logger.getLogger("ia"); 
				
    private static String ITM_WEB_SERVICE = "ITM_WEB_SERVICE_SELECTED";
	private String title = null;
	
	private boolean isSetup = false;
    CustomCodePanelProxy ccpp;
    private String CP_Locales;
    GUIAccess gui;
    Frame f;

    private JCheckBox ITMWebServiceCheckBox = null;
    private JCheckBox objectServerCheckBox = null;
    private void buildContentPanel() {

        final String methodName = "buildContentPanel";      
        traceLogger.entering(this.getClass().getName(), methodName); 
        
        setBackground(Color.WHITE);
        JPanel workingPanel = new JPanel();
        workingPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
        workingPanel.setLayout(new VerticalFlowLayout(10));
        workingPanel.setBackground(this.getBackground());
        
        JPanel jPanel1 = new JPanel();
        JPanel jPanel2 = new JPanel();
        
        
        JTextArea messageText = new JTextArea(this.ccpp.substitute("$ITM_WEB_SERVICE_PANEL_DESCRIPTION$"));
        messageText.setBackground(this.getBackground());
        messageText.setFont(this.getFont());
        // The fixed preferred size keeps the text wrapping within 356 pixels wide.
        messageText.setPreferredSize(new java.awt.Dimension(356, 100));
        messageText.setLineWrap(true);
        messageText.setEditable(false);
        messageText.setWrapStyleWord(true);
        
        //Checkbox
        ITMWebServiceCheckBox = new JCheckBox(this.ccpp.substitute("$ITM_WEB_SERVICE_LABEL$"));
        ITMWebServiceCheckBox.setBackground(this.getBackground());
        ITMWebServiceCheckBox.setFont(this.getFont());
        ITMWebServiceCheckBox.setOpaque(true);
        
        //Message
        JTextArea messageText2 = new JTextArea(this.ccpp.substitute("$ITM_WEB_SERVICE_PANEL_FYI$"));
        messageText2.setBackground(this.getBackground());
        messageText2.setFont(this.getFont());
        messageText2.setPreferredSize(new java.awt.Dimension(356, 100));
        messageText2.setLineWrap(true);
        messageText2.setEditable(false);
        messageText2.setWrapStyleWord(true);
        
        // With reuse selected and the web service already installed, the box is forced on and
        // locked. okToContinue then always stores "true".
        if(isReuse() && isInstalled()){
        	ITMWebServiceCheckBox.setSelected(true);
        	ITMWebServiceCheckBox.setEnabled(false);
        }else{
        	// Otherwise the box follows the current variable. Any value other than exactly "true"
        	// leaves it unchecked.
        	ITMWebServiceCheckBox.setSelected((this.ccpp.substitute("$IAGLOBAL_ITM_WEB_SERVICE_SELECTED$").equals("true")));
        }
                
        jPanel1.setLayout(new BorderLayout());
        jPanel2.setLayout(new BorderLayout());
        jPanel1.add(messageText, BorderLayout.CENTER);
        jPanel2.add(ITMWebServiceCheckBox, BorderLayout.CENTER);
        workingPanel.add(jPanel1);
        workingPanel.add(jPanel2);
        workingPanel.add(messageText2);
        
        JScrollPane scrollP = new JScrollPane(workingPanel);
        scrollP.setBorder(new EmptyBorder(0, 0, 0, 0));
        this.add(scrollP, BorderLayout.CENTER);
        
        traceLogger.exiting(this.getClass().getName(), methodName); 
    }
    /***
     * function to determine if the ITMWebService has been installed
     */
    private boolean isInstalled(){
    	final String methodName = "isInstalled";
        traceLogger.entering(this.getClass().getName(), methodName);
        boolean installed = false;
    	String check=ccpp.substitute("$IAGLOBAL_ITMWebService_INSTALLED$");
    	// Only the exact string "true" counts as installed; null or any other value means not
    	// installed.
    	if(check!=null && check.equals("true"))
    		installed=true;
    	else
    		installed=false;
		traceLogger.exiting(this.getClass().getName(), methodName); 
		return installed;
    		
    	
    }
    /**
     * Sets up the panel contents; an existing panel is cleared and rebuilt.
     */
    public boolean setupUI(CustomCodePanelProxy proxy) {
        final String methodName = "setupUI";
        traceLogger.entering(this.getClass().getName(), methodName, proxy);

        // setupUI can run more than once. Clearing the old contents prevents a second scroll pane
        // being added.
        if (isSetup) {
            removeAll();
        }
        // The proxy, GUI service and frame are stored before buildContentPanel, which reads ccpp.
        // The frame becomes the owner of the error dialog.
        this.gui = (GUIAccess) proxy.getService(GUIAccess.class);
        this.f = this.gui.getFrame();
        this.ccpp = proxy;
        this.CP_Locales = proxy.substitute("$CP_LOCALES_ENABLE$");
        title = this.ccpp.substitute("$ITM_WEB_SERVICE_PANEL_TITLE$");
        buildContentPanel();

        isSetup = true;

        traceLogger.exiting(this.getClass().getName(), methodName); 

        return true;
    }
	
    /**
	 * The panel is be displayed by the framework
	 */
	public void panelIsDisplayed() {
		GUIAccess gui = (GUIAccess) ccpp.getService(GUIAccess.class);
		Frame f = gui.getFrame();
	}
	 /**
	   	 * Displays the message in a modal error dialog
	   	 *
		 * @param message Message to put on the dialog
	   	 */
	   	public void getOkWindow(String message) {

			String dialogTitle = ccpp.substitute("$ERROR_LABEL$");
	        ZGStandardDialog zgDialog = new ZGStandardDialog(f, message, "");
	        zgDialog.setTitle(dialogTitle);
	        zgDialog.setDefaultButtonLabel(ccpp.substitute("$OK_LABEL$"));
	        // A modal dialog makes show() block until the user closes it.
	        zgDialog.setModal(true);
	        zgDialog.show();
	        int sel = zgDialog.getLastButtonPressed();
	        if (sel == 1) {
	            zgDialog.dispose();
	        }
	   	}
	/**
	 * Save the check box selection into the install variable
	 */
	public boolean okToContinue() {

	    final String methodName = "okToContinue";
	    traceLogger.entering(this.getClass().getName(), methodName); 
	    
	    // The panel never blocks navigation. It only writes "true" or "false" and always returns
	    // true.
	    if (ITMWebServiceCheckBox.isSelected()) {
		
	        ccpp.setVariable("IAGLOBAL_ITM_WEB_SERVICE_SELECTED", "true");
	    } else {
	     
	        ccpp.setVariable("IAGLOBAL_ITM_WEB_SERVICE_SELECTED", "false");
	    }
	       
        traceLogger.log(Level.INFO,"IAGLOBAL_ITM_WEB_SERVICE_SELECTED="+ccpp.substitute("$IAGLOBAL_ITM_WEB_SERVICE_SELECTED$"));
        traceLogger.exiting(this.getClass().getName(), methodName); 
	    
	    return (true);   
	    
	}
	/**
	 * Return the title of the CodePanel. It will be displayed in the header
	 */
	public String getTitle() {
	    // Null until setupUI has run.
	    return title;
	} 
   /***
    * Whether the reuse install location option is selected.
    * @return true if the install location selection is reuse
    */
    private boolean isReuse(){
		// Only the exact value "reuse" counts.
		String installLocation = ccpp.substitute("$IAGLOBAL_INSTALL_LOCATION_SELECTION$");
		if(installLocation.equals("reuse"))
			return true;
		else
			return false;
    }
}
