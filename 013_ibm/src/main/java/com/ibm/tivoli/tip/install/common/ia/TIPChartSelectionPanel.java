/*
 * Adds an installer wizard panel with a description and one checkbox that records whether the TIP
 * chart should be installed. setupUI has to run first: it stores the proxy and frame, reads the
 * title and builds the Swing components. okToContinue later writes the checkbox state back to
 * IAGLOBAL_TIPCHART_SELECTED as "true" or "false". When the install location is reused and the
 * chart is already installed, the box is shown selected and locked.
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

public class TIPChartSelectionPanel extends CustomCodePanel {
    /**
     * Shared "ia" logger used for entry and exit tracing.
     */
    private Logger traceLogger = Logger.getLogger("ia");

	/** The title of this panel */
	private String title = null;

	/** Flag to check whether the UI is already set up */
	private boolean isSetup = false;

	/** The CustomCodePanelProxy which can be used to access variables
	 * within the request. */
	CustomCodePanelProxy ccpp;

	private String CP_Locales;

	GUIAccess gui;
	/**
	 * Installer frame, fetched in setupUI and used as the parent of the error dialog in
	 * getOkWindow.
	 */
	Frame f;


    /** Install TIP chart checkbox */
	private JCheckBox TIPChartCheckBox = null;

    /**
     * Reads installer variables through ccpp, so it can only run after setupUI has stored the
     * proxy.
     */
    private void buildContentPanel() {
            
        // logger method name
        String methodName = "buildContentPanel";
        traceLogger.entering(this.getClass().getName(), methodName);
		
        setBackground(Color.WHITE);
		
		// Use single panel for layout so that the background can be made white.
		JPanel workingPanel = new JPanel();
		
		EmptyBorder eb = new EmptyBorder( 0, 0, 0, 0 );
		workingPanel.setBorder(eb);
		
		VerticalFlowLayout vfl = new VerticalFlowLayout( 10 );
		workingPanel.setLayout( vfl );
		
		workingPanel.setBackground(getBackground());
		
		JPanel jPanel1 = new JPanel();
		JPanel jPanel2 = new JPanel();

        JTextArea MessageText = new JTextArea(ccpp.substitute("$TIPCHART_PANEL_DESCRIPTION$"));
		MessageText.setBackground(this.getBackground());
		MessageText.setFont(getFont());
		// The fixed preferred size, together with line wrapping on word boundaries, keeps long
		// descriptions within that width.
		MessageText.setPreferredSize( new Dimension( 356, 100));
		// Must wrap the text.
		MessageText.setLineWrap(true);
		MessageText.setEditable( false );
		MessageText.setWrapStyleWord(true);

		TIPChartCheckBox = new JCheckBox(ccpp.substitute("$TIPCHART_PANEL_LABEL$"));
		TIPChartCheckBox.setBackground(this.getBackground());
		TIPChartCheckBox.setFont(getFont());
		TIPChartCheckBox.setOpaque(true);

		// Reuse plus an installed chart locks the box selected, so okToContinue then always writes
		// "true". Otherwise the box starts from the stored selection, and any value other than
		// exactly "true" leaves it cleared.
		if ( isReuse() && isInstalled() )	{
			TIPChartCheckBox.setSelected(true);
			TIPChartCheckBox.setEnabled(false);
		}
		else	{
			TIPChartCheckBox.setSelected(ccpp.substitute("$IAGLOBAL_TIPCHART_SELECTED$").equals("true"));
		}
    
		jPanel1.setLayout(new BorderLayout()); 
		jPanel2.setLayout(new BorderLayout());
    
		jPanel1.add(MessageText, BorderLayout.CENTER);
		jPanel2.add(TIPChartCheckBox, BorderLayout.CENTER);
    
		workingPanel.add(jPanel1);
		workingPanel.add(jPanel2);

		// The whole white panel sits inside a borderless scroll pane that fills the centre of this
		// panel.
		JScrollPane scrollP = new JScrollPane(workingPanel);
		scrollP.setBorder(new EmptyBorder(0,0,0,0));
		add(scrollP, "Center");

        traceLogger.exiting(this.getClass().getName(), methodName);
	}
    
	/**
	 * Null-safe check: null, or any value other than "true", counts as not installed.
	 */
	private boolean isInstalled()
	{
      
        // logger method name
        String methodName = "isInstalled";
        traceLogger.entering(this.getClass().getName(), methodName);
		boolean installed = false;
        String check = ccpp.substitute("$IAGLOBAL_TIPChart_INSTALLED$");
        if ((check != null) && (check.equals("true")) ) {
 			installed = true;			
		}
        traceLogger.exiting(this.getClass().getName(), methodName);
		return installed;
	}
	public boolean setupUI(CustomCodePanelProxy cCPPproxy) {
        
        String methodName = "setupUI";
        traceLogger.entering(this.getClass().getName(), methodName, cCPPproxy);
        
   		// On a repeat call the old components are removed first; otherwise buildContentPanel would
   		// add a second set next to the first.
   		if (isSetup) removeAll();
		gui = (GUIAccess) cCPPproxy.getService(GUIAccess.class);
    	f = gui.getFrame();

        this.ccpp = cCPPproxy;
        CP_Locales = cCPPproxy.substitute("$CP_LOCALES_ENABLE$");

        // Initialise title
        title = ccpp.substitute("$TIPCHART_PANEL_TITLE$");

        // Initialise screen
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

    // Generate an Error Dialog 

	public void getOkWindow(String message) {
        String title = ccpp.substitute("$ERROR_LABEL$");
	    ZGStandardDialog zgDialog = new ZGStandardDialog(f, message,"");
        zgDialog.setTitle(title);
	    zgDialog.setDefaultButtonLabel(ccpp.substitute("$OK_LABEL$"));
        zgDialog.setModal(true);
		zgDialog.show();
        int sel = zgDialog.getLastButtonPressed();
        if( sel == 1 ) {
			zgDialog.dispose();
		}
	}

	/**
	 * Always returns true, so the wizard always moves on after the checkbox state is stored. The
	 * checkbox must already exist, so setupUI has to have run.
	 */
	public boolean okToContinue()	{

        // logger method name
        String methodName = "okToContinue";
        traceLogger.entering(this.getClass().getName(), methodName);
        if (TIPChartCheckBox.isSelected() ) {
		  	ccpp.setVariable("IAGLOBAL_TIPCHART_SELECTED", "true");
		}
		else	{
		  	ccpp.setVariable("IAGLOBAL_TIPCHART_SELECTED", "false");
		}
		traceLogger.log(Level.INFO,"IAGLOBAL_TIPCHART_SELECTED="+ccpp.substitute("$IAGLOBAL_TIPCHART_SELECTED$"));

        traceLogger.exiting(this.getClass().getName(), methodName);
            
		return true;
	}

	/**
	 * Null until setupUI has read $TIPCHART_PANEL_TITLE$.
	 */
	public String getTitle()	{
		return title;
	}
    
	/**
	 * True only when the location selection variable is exactly "reuse".
	 */
	private boolean isReuse()	{
    
        if (ccpp.substitute("$IAGLOBAL_INSTALL_LOCATION_SELECTION$").equals("reuse")) {
			return true;		    
		}
		return false;
	}
}
