/*
 * Swing installer panel that asks whether to install a local ESS server or reuse an existing one
 * given by host name and port. setupUI stores the proxy and frame and calls buildContentPanel,
 * which reads the saved ESS_SERVER_* variables to preselect a radio button and prefill the fields.
 * actionPerformed reacts to the radio buttons by clearing or filling the fields, enabling or
 * disabling them and recording the install flag. okToContinue validates the reuse fields, shows an
 * error dialog through getOkWindow on failure, and writes host and port back to the installer
 * variables. initialize builds the same controls on a GridBagLayout, but only when the installer
 * UI is SWING.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.awt.ZGStandardDialog;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class ESSServerPanel extends CustomCodePanel implements ActionListener {
	
    private static final  String CLASS_NAME = "ESSServerPanel";
    private static final Class CLASS = ESSServerPanel.class;
    private static Logger traceLogger = TIPInstallLogUtils.getSingleton().getTraceLogger();
    private static Logger messageLogger = TIPInstallLogUtils.getSingleton().getMessageLogger();
 
	private String title = null;
	private boolean isSetup = false;
	/**
	 * Set by setupUI; the other methods read and write installer variables through it and assume
	 * setupUI has already run.
	 */
	CustomCodePanelProxy ccpp;
	private String CP_Locales;
    GUIAccess gui;
    /**
     * Frame taken from GUIAccess in setupUI and used as the parent of the error dialog.
     */
    Frame f;
    
    private static final int MINIMAL_SPACING = 1;
	private static final int FIELD_SPACING = 4;
	private static final int TOP_SPACING = 8;
	private static final int SIDE_SPACING = 6;
	private static final int LABEL_LEFT_SPACING = 8;
	
	
	/** Insets for component fields of size 1x1. */
	private final Insets componentInsets = new Insets(FIELD_SPACING, SIDE_SPACING, FIELD_SPACING, SIDE_SPACING);
	
	/**
	 * Each side is MINIMAL_SPACING - 1, that is 0.
	 */
	private final Insets noInsets = new Insets(MINIMAL_SPACING-1, MINIMAL_SPACING-1, MINIMAL_SPACING-1, MINIMAL_SPACING-1);
	
	private final Insets topCaptionInsets = new Insets(TOP_SPACING, LABEL_LEFT_SPACING, MINIMAL_SPACING, SIDE_SPACING);
	
	private final Insets captionInsets = new Insets(FIELD_SPACING, LABEL_LEFT_SPACING, MINIMAL_SPACING, SIDE_SPACING);
	
	/**
	 * Top 1 and bottom 4 keep a field close to the caption above it and leave room before the next
	 * caption; initialize alternates captionInsets and fieldInsets.
	 */
	private final Insets fieldInsets = new Insets(MINIMAL_SPACING, SIDE_SPACING, FIELD_SPACING, SIDE_SPACING);
    
    private JRadioButton    installESSButton = null;
    private JRadioButton    reuseESSButton = null;
    private ButtonGroup     essButtonGroup = null;
    private JLabel          hostnameLabel = null;
    private JTextField      hostnameTextField = null;
    private JLabel          portNumberLabel = null;
    private JTextField      portNumberTextField = null;
    /**
     * host, port and installESS hold the last values read from the installer variables or the text
     * fields; installESS holds the saved ESS_SERVER_TYPE_INSTALL_SELECTED string.
     */
    private String          host = null;
    private String          port = null;
    private String          installESS = null;
    
    
    /**
     * Builds the UI content as a vertical flow of bordered panels.  
     */
    private void buildContentPanel()
    {
        final String methodName = "buildContentPanel";
        // The background is set first because every control below copies it through
        // getBackground().
        setBackground(Color.white);

        // Each control sits in its own BorderLayout panel, and the panels are stacked in the order
        // they are added.
        JPanel jPanel1 = new JPanel();
        JPanel jPanel2 = new JPanel();
        JPanel jPanel3 = new JPanel();
        JPanel jPanel4 = new JPanel();
        JPanel jPanel5 = new JPanel();
        JPanel jPanel6 = new JPanel();
        JPanel jPanel7 = new JPanel();
        
        host = ccpp.substitute("$ESS_SERVER_HOSTNAME$");
        port = ccpp.substitute("$ESS_SERVER_PORT_NUMBER$");
        installESS = ccpp.substitute("$ESS_SERVER_TYPE_INSTALL_SELECTED$");
               
        JTextArea messageText = new JTextArea(ccpp.substitute("$ESS_SERVER_TYPE_PANEL_DESCRIPTION$"));
        messageText.setBackground(getBackground());
        messageText.setFont(getFont());
        messageText.setPreferredSize(new Dimension(356,100));
        messageText.setLineWrap(true);
        messageText.setEditable(false);
        messageText.setWrapStyleWord(true);
        
        installESSButton = new JRadioButton(ccpp.substitute("$ESS_SERVER_TYPE_LOCAL_LABEL$"));
    	installESSButton.setBackground(getBackground());
        installESSButton.setFont(getFont());
        // Every control gets width 356, matching the 356 by 310 panel size set below.
        installESSButton.setPreferredSize(new Dimension(356,18));
    	installESSButton.addActionListener(this);
        
        reuseESSButton = new JRadioButton(ccpp.substitute("$ESS_SERVER_TYPE_REUSE_LABEL$"));
    	reuseESSButton.setBackground(getBackground());
        reuseESSButton.setFont(getFont());
        reuseESSButton.setPreferredSize(new Dimension(356,18));
    	reuseESSButton.addActionListener(this);

        // Add radio buttons to button group
        essButtonGroup = new ButtonGroup();
        // The ButtonGroup makes the two radio buttons mutually exclusive.
        essButtonGroup.add(installESSButton);
        essButtonGroup.add(reuseESSButton);

        hostnameLabel = new JLabel(ccpp.substitute("$HOSTNAME_LABEL$"));
        hostnameLabel.setBackground(getBackground());
        hostnameLabel.setFont(getFont());
        hostnameLabel.setPreferredSize(new Dimension(356,18));
        hostnameLabel.setOpaque(true);
        
        hostnameTextField = new JTextField();
        hostnameTextField.setBackground(getBackground());
        hostnameTextField.setPreferredSize(new Dimension(356,18));

        portNumberLabel = new JLabel(ccpp.substitute("$PORT_NUMBER_LABEL$"));
        portNumberLabel.setBackground(getBackground());
        portNumberLabel.setFont(getFont());
        portNumberLabel.setPreferredSize(new Dimension(356,18));
        portNumberLabel.setOpaque(true);

        portNumberTextField = new JTextField();
        portNumberTextField.setBackground(getBackground());
        portNumberTextField.setFont(getFont());
        portNumberTextField.setPreferredSize(new Dimension(356,18));
        
         // Fill in previously saved values
        if ((installESS.length() == 0) || (installESS.equals("true"))) {
 		   installESSButton.setSelected(true);
		   reuseESSButton.setSelected(false);
		   hostnameTextField.setEnabled(false);
		   portNumberTextField.setEnabled(false);
        }
        else {
        	installESSButton.setSelected(false);
			reuseESSButton.setSelected(true);			        	
			System.out.println(ccpp.
					substitute("$ESS_SERVER_TYPE_INSTALL_SELECTED$"));
			System.out.println(ccpp.
					substitute("$ESS_SERVER_HOSTNAME$"));
			System.out.println(ccpp.
					substitute("$ESS_SERVER_PORT_NUMBER$"));
        	
        	// A saved host and port of at most one character each count as unset and fall back to
        	// localhost and 9999; if either is longer, both saved values are shown as they are.
        	if((ccpp.
					substitute("$ESS_SERVER_HOSTNAME$").length() <= 1) && 
					(ccpp.
							substitute("$ESS_SERVER_PORT_NUMBER$").length() <= 1)) {
        		hostnameTextField.setText("localhost");
        		portNumberTextField.setText("9999");
        	}
			else {
				hostnameTextField.setText(ccpp.
						substitute("$ESS_SERVER_HOSTNAME$"));
				portNumberTextField.setText(ccpp.
						substitute("$ESS_SERVER_PORT_NUMBER$"));
			}
			hostnameTextField.setEnabled(true);
			portNumberTextField.setEnabled(true);
        }
        jPanel1.setLayout(new BorderLayout());
        jPanel2.setLayout(new BorderLayout());
        jPanel3.setLayout(new BorderLayout());
        jPanel4.setLayout(new BorderLayout());
        jPanel5.setLayout(new BorderLayout());
        jPanel6.setLayout(new BorderLayout());
        jPanel7.setLayout(new BorderLayout());
         
        setSize(new Dimension(356,310));
        setLayout(new VerticalFlowLayout(3));
         
        jPanel1.add(messageText,"Center");
        jPanel2.add(installESSButton,"Center");
        jPanel3.add(reuseESSButton,"Center");
        jPanel4.add(hostnameLabel,"Center");
        jPanel5.add(hostnameTextField,"Center");
        jPanel6.add(portNumberLabel,"Center");
        jPanel7.add(portNumberTextField,"Center");

        add(jPanel1);
        add(jPanel2);
        add(jPanel3);
        add(jPanel4);
        add(jPanel5);
        add(jPanel6);
        add(jPanel7);
    }
    
    /**
     * Alternative builder that places the controls in a single GridBagLayout column. It builds
     * nothing, and only prints a message, unless $INSTALLER_UI$ is SWING, and it applies the same
     * preselection rules as buildContentPanel.
     */
    private void initialize()
    {
        final String methodName = "initialize";
        host = ccpp.substitute("$ESS_SERVER_HOSTNAME$");
        port = ccpp.substitute("$ESS_SERVER_PORT_NUMBER$");
        installESS = ccpp.substitute("$ESS_SERVER_TYPE_INSTALL_SELECTED$");
             
        if (ccpp.substitute("$INSTALLER_UI$").equalsIgnoreCase("SWING")){
            JTextArea messageText = new JTextArea(ccpp.substitute("$ESS_SERVER_TYPE_PANEL_DESCRIPTION$"));
            messageText.setLineWrap(true);
            messageText.setEditable(false);
            messageText.setWrapStyleWord(true);
            messageText.setFont(getFont());
            messageText.setBackground(getBackground());
            
            installESSButton = new JRadioButton(ccpp.substitute("$ESS_SERVER_TYPE_LOCAL_LABEL$"));
        	installESSButton.addActionListener(this);
            reuseESSButton = new JRadioButton(ccpp.substitute("$ESS_SERVER_TYPE_REUSE_LABEL$"));
        	reuseESSButton.addActionListener(this);
        	
            // Add radio buttons to button group
            essButtonGroup = new ButtonGroup();
            essButtonGroup.add(installESSButton);
            essButtonGroup.add(reuseESSButton);

            hostnameLabel = new JLabel(ccpp.substitute("$HOSTNAME_LABEL$"));
            hostnameLabel.setOpaque(true);
            hostnameTextField = new JTextField();
            portNumberLabel = new JLabel(ccpp.substitute("$PORT_NUMBER_LABEL$"));
            portNumberLabel.setOpaque(true);
            portNumberTextField = new JTextField();
            
             // Fill in previously saved values
            if ((installESS.length() == 0) || (installESS.equals("true"))) {
     		   installESSButton.setSelected(true);
			   reuseESSButton.setSelected(false);
			   hostnameTextField.setEnabled(false);
			   portNumberTextField.setEnabled(false);
            }else{
            	installESSButton.setSelected(false);
    			reuseESSButton.setSelected(true);			        	
    			System.out.println(ccpp.
    					substitute("$ESS_SERVER_TYPE_INSTALL_SELECTED$"));
    			System.out.println(ccpp.
    					substitute("$ESS_SERVER_HOSTNAME$"));
    			System.out.println(ccpp.
    					substitute("$ESS_SERVER_PORT_NUMBER$"));
            	
            	if((ccpp.
    					substitute("$ESS_SERVER_HOSTNAME$").length() <= 1) && 
    					(ccpp.
    							substitute("$ESS_SERVER_PORT_NUMBER$").length() <= 1)){
            		hostnameTextField.setText("localhost");
            		portNumberTextField.setText("9999");
            	}else{
    				hostnameTextField.setText(ccpp.
    						substitute("$ESS_SERVER_HOSTNAME$"));
    				portNumberTextField.setText(ccpp.
    						substitute("$ESS_SERVER_PORT_NUMBER$"));
    			}
    			hostnameTextField.setEnabled(true);
    			portNumberTextField.setEnabled(true);
            }
            GridBagLayout   gb = new GridBagLayout();
            setLayout(gb);
            GridBagConstraints  gbc = new GridBagConstraints();

            // The description row alone gets vertical weight 1.0, so extra height goes to it while
            // the later rows keep their preferred height.
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.weightx = 0.5;
            gbc.weighty = 1.0;
            add(messageText, gbc);

            // One constraints object is reused, so both radio buttons keep the default zero
            // insets; after that, captions and fields alternate between captionInsets and
            // fieldInsets.
            gbc.weightx = 0;
            gbc.weighty = 0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridx = 1;
            gbc.gridy = 1;

            add(installESSButton, gbc);
            gbc.gridx = 1;
            gbc.gridy = 2;
            gbc.fill = GridBagConstraints.HORIZONTAL;

            add(reuseESSButton, gbc);

            gbc.gridx = 1;
            gbc.gridy = 3;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = captionInsets;
            add(hostnameLabel, gbc);

            // Text fields fill both directions within their cells, while labels only stretch
            // horizontally.
            gbc.fill = GridBagConstraints.BOTH;
            gbc.gridx = 1;
            gbc.gridy = 4;
            gbc.insets = fieldInsets;
            add(hostnameTextField, gbc);

            gbc.gridx = 1;
            gbc.gridy = 5;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = captionInsets;
            add(portNumberLabel, gbc);

            gbc.fill = GridBagConstraints.BOTH;
            gbc.gridx = 1;
            gbc.gridy = 6;
            gbc.insets = fieldInsets;
            add(portNumberTextField, gbc);
        }else {
            System.out.println("Invalid mode");
        }
    }

    
    public boolean setupUI(CustomCodePanelProxy proxy)
    {
        final String methodName = "setupUI";
        
        // On a repeat call the old components are removed so that buildContentPanel does not
        // append a second set.
        if (isSetup){
            super.removeAll();
        }
        
		// The frame is kept for getOkWindow; title and CP_Locales are read before the content is
		// built.
		gui = (GUIAccess) proxy.getService( GUIAccess.class );
		f = gui.getFrame();
       	ccpp = proxy;
       	CP_Locales = proxy.substitute("$CP_LOCALES_ENABLE$");
       	title = ccpp.substitute("$ESS_SERVER_TYPE_PANEL_TITLE$");
        buildContentPanel();

        isSetup = true;
        
        return true;
    }
    
    public void panelIsDisplayed()
    {
		// These locals shadow the gui and f fields, so the fields keep the frame obtained in
		// setupUI.
		GUIAccess gui = (GUIAccess) ccpp.getService( GUIAccess.class );
		Frame f = null;
		f = gui.getFrame();        
    }
    
    /**
     * Shows the message in a modal dialog titled with $ERROR_LABEL$ and a default button labelled
     * with $OK_LABEL$. show() returns once the modal dialog closes, and the dialog is then
     * disposed if the last button pressed is 1.
     */
    public void getOkWindow(String message)
	{

		String dialogTitle = ccpp.substitute("$ERROR_LABEL$");
		
		ZGStandardDialog zgDialog = new ZGStandardDialog(f, message, "" );
		zgDialog.setTitle( dialogTitle );
		zgDialog.setDefaultButtonLabel(ccpp.substitute("$OK_LABEL$"));
		zgDialog.setModal(true);
		zgDialog.show();

		int sel = zgDialog.getLastButtonPressed();
		if( sel == 1)
		{
			zgDialog.dispose();
		}
	}

    /**
     * Either radio button triggers this method; the state is read from installESSButton rather
     * than from the event source.
     */
    public void actionPerformed(ActionEvent e)
    {
        final String methodName = "actionPerformed";
		
    	// Choosing local install clears and disables the address fields and records "true" at
    	// once, so the saved flag follows the click.
    	if ( installESSButton.isSelected() ) {
            hostnameTextField.setText("");
            portNumberTextField.setText("");
			hostnameTextField.setEnabled(false);
			portNumberTextField.setEnabled(false);
	        ccpp.setVariable("ESS_SERVER_TYPE_INSTALL_SELECTED", "true");
	    } else {
	        ccpp.setVariable("ESS_SERVER_TYPE_INSTALL_SELECTED", "false");
	        
	        // Here both saved values need at least one character to be shown; otherwise localhost
	        // and 9999 are filled in. For example, a saved host "h" with an empty port gives
	        // localhost and 9999.
	        if( (ccpp.substitute("$ESS_SERVER_HOSTNAME$").length() >= 1) && 
					(ccpp.substitute("$ESS_SERVER_PORT_NUMBER$").length() >= 1) ) {
	    		hostnameTextField.setText(ccpp.substitute("$ESS_SERVER_HOSTNAME$"));
	    		portNumberTextField.setText(ccpp.substitute("$ESS_SERVER_PORT_NUMBER$"));
        	}else{
	            hostnameTextField.setText("localhost");
	            portNumberTextField.setText("9999");
	         }
			hostnameTextField.setEnabled(true);
			portNumberTextField.setEnabled(true);
	    }
    	// host and port are cached from the fields after either branch, so they hold "" after a
    	// switch to local install.
    	host = hostnameTextField.getText();
        port = portNumberTextField.getText();
    }
    
    /**
     * The install flag is written first from the radio state and then read back through substitute
     * to decide whether the address must be validated.
     */
    public boolean okToContinue() {
    	final String methodName = "okToContinue";
    	
    	host = hostnameTextField.getText();
        port = portNumberTextField.getText();
        
        boolean error = true;
        
        	if( installESSButton.isSelected()) {
                ccpp.setVariable("ESS_SERVER_TYPE_INSTALL_SELECTED", "true");
        	}else{
                ccpp.setVariable("ESS_SERVER_TYPE_INSTALL_SELECTED", "false");
        	}
        	
	        StringBuffer message = new StringBuffer();
	        message.append("\n");

	        if(ccpp.substitute("$ESS_SERVER_TYPE_INSTALL_SELECTED$").equals("false")) {
		        
		        // Only reuse mode is checked. A missing host, a missing port, or both produce the
		        // matching required messages, and focus moves to the single empty field; when both
		        // are empty, focus is not moved. For example, host "" and port "9999" gives
		        // HOSTNAME_REQUIRED with focus on the host field.
		        if (host.length() == 0 && port.length() > 0) {
		            message.append(ccpp.substitute("$HOSTNAME_REQUIRED$")).append("\n");
			        hostnameTextField.requestFocus();
		        } else if (port.length() == 0 && host.length() > 0) {
		            message.append(ccpp.substitute("$PORT_NUMBER_REQUIRED$")).append("\n");
			        portNumberTextField.requestFocus();
		        }else if(host.length() == 0 && port.length() == 0){
		            message.append(ccpp.substitute("$HOSTNAME_REQUIRED$")).append("\n");
		            message.append(ccpp.substitute("$PORT_NUMBER_REQUIRED$")).append("\n");
		        }else {
	        		error = false;
	        	}
	            // error stays true only when a message branch ran; the dialog is shown and
	            // returning false stops the move to the next step.
	            if (error) {
	            	getOkWindow(message.toString());
	                return false;
	            }
	        }
	
	        // The field text is stored in both modes, so in local mode the disabled fields are
	        // saved as they stand.
	        ccpp.setVariable("ESS_SERVER_HOSTNAME", host);
	        ccpp.setVariable("ESS_SERVER_PORT_NUMBER", port);
	        // Echoes the stored values to standard output.
	        System.out.println(ccpp.substitute("$ESS_SERVER_TYPE_INSTALL_SELECTED$"));
			System.out.println(ccpp.substitute("$ESS_SERVER_HOSTNAME$"));
			System.out.println(ccpp.substitute("$ESS_SERVER_PORT_NUMBER$"));
	        return true;
    }
    
    /**
     * Returns the title loaded in setupUI, or null before setupUI has run.
     */
    public String getTitle()
    {
        return title;
    }
}
