/*
 * Shows an installer panel that asks which registry (LDAP, ObjectServer or file based) is the
 * default, and stores the choice in IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION. setupUI clears any
 * earlier content and calls buildContentPanel, which creates fresh radio buttons and enables or
 * preselects them from installer variables. On reuse the recorded registry is locked in; on later
 * visits the earlier choice and the LDAP and ObjectServer selection flags are restored; on a first
 * visit the options follow those flags and the HA flag. okToContinue writes the value of the
 * chosen button, shows an error dialog through getOkWindow if no value is stored, and counts
 * successful passes in numberVisit, which decides which branch the next build takes.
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

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class DefaultUserRegistrySelectionPanel extends CustomCodePanel
{
	private Logger traceLogger = Logger.getLogger("ia");
	
	/**
	 * These are the values written to IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION and compared with
	 * IAGLOBAL_DefaultUserRegistry on reuse; the string literals in the revisit and restore checks
	 * must stay equal to them, or stored choices will no longer be recognised.
	 */
	private static String LDAP = "LDAP";
	private static String OBJECT_SERVER = "OBJECT_SERVER";
	private static String FILE_BASED = "FILE_BASED";
	
	private String title = null;
	/**
	 * Becomes true after the first setupUI, so later calls remove the old scroll pane before
	 * adding a new one.
	 */
	private boolean isSetup = false;
	
	CustomCodePanelProxy ccpp;
	private String CP_Locales;
	GUIAccess gui;
	Frame f;
	
	/**
	 * Holds the buttons from the latest buildContentPanel, so okToContinue reads the buttons
	 * currently on screen and not ones from an earlier build.
	 */
	private JRadioButton ldapRB = null;
	private JRadioButton objServerRB = null;
	private JRadioButton fileBasedRB = null;
	private ButtonGroup registrySelectionGroup = null;
	private String ldap = null;
	private String objServer = null;
	private String fileBased = null;
	
	/**
	 * Counts calls to okToContinue that passed validation. It survives rebuilds of the panel, and
	 * any value above zero makes buildContentPanel restore earlier state instead of applying
	 * first-visit defaults.
	 */
	private int numberVisit = 0;
	private StringBuffer finalDescription = null;
	
	private void buildContentPanel() 
	{
	   final String methodName = "buildContentPanel";
	   traceLogger.entering(getClass().getName(), methodName);
		   
	   setBackground(Color.WHITE);
	   JPanel workingPanel = new JPanel();
	   workingPanel.setBorder(new EmptyBorder(0, 0, 0, 0));

	   workingPanel.setLayout(new VerticalFlowLayout(3));
	   workingPanel.setBackground(Color.WHITE);
	   
	   JPanel jPanel1 = new JPanel();
	   JPanel jPanel2 = new JPanel();
	   JPanel jPanel3 = new JPanel();
	   JPanel jPanel4 = new JPanel();
	   
	   // The description is two installer strings joined with nothing between them, shown in one
	   // wrapped, read-only text area.
	   finalDescription = new StringBuffer(ccpp.substitute("$DEFAULT_USER_REGISTRY_SELECTION_PANEL_DESCRIPTION$"));
	   finalDescription.append(ccpp.substitute("$DEFAULT_USER_REGISTRY_SELECTION_PANEL_DESCRIPTION_2$"));
	   
	   final JTextArea messageText = new JTextArea(finalDescription.toString());
	   messageText.setBackground(getBackground());
	   messageText.setFont(getFont());
	   messageText.setPreferredSize(new Dimension(356, 200));
	   messageText.setLineWrap(true);
	   messageText.setEditable(false);
	   messageText.setWrapStyleWord(true);
	   
	   // Every build makes new buttons, so each starts enabled and unselected, and only the calls
	   // below change that state.
	   final JRadioButton ldapRB = new JRadioButton(ccpp.substitute("$LDAP_LABEL$"));
	   ldapRB.setBackground(getBackground());
	   ldapRB.setFont(getFont());
	   ldapRB.setPreferredSize(new Dimension(356, 18));
	   ldapRB.setOpaque(true);
	   
	   final JRadioButton objServerRB = new JRadioButton(ccpp.substitute("$OBJECTSERVER_LABEL$"));
	   objServerRB.setBackground(getBackground());
	   objServerRB.setFont(getFont());
	   objServerRB.setPreferredSize(new Dimension(356, 18));
	   objServerRB.setOpaque(true);
	   
	   final JRadioButton fileBasedRB = new JRadioButton(ccpp.substitute("$DEFAULT_USER_REGISTRY_SELECTION_FILE_BASED_REPOSITORY_LABEL$"));
	   fileBasedRB.setBackground(getBackground());
	   fileBasedRB.setFont(getFont());
	   fileBasedRB.setPreferredSize(new Dimension(356, 18));
	   fileBasedRB.setOpaque(true);
	   
	   // The final locals above shadow these fields; copying them here is what links the buttons
	   // being laid out to the ones okToContinue checks.
	   this.ldapRB = ldapRB;
	   this.objServerRB = objServerRB;
	   this.fileBasedRB = fileBasedRB;
	   
	   // The group keeps at most one of the three buttons selected, so okToContinue finds at most
	   // one selected button.
	   registrySelectionGroup = new ButtonGroup();
	   registrySelectionGroup.add(ldapRB);
	   registrySelectionGroup.add(objServerRB);
	   registrySelectionGroup.add(fileBasedRB);
	      
	   String defaultRegistry = ccpp.substitute("$IAGLOBAL_DefaultUserRegistry$");
	   traceLogger.log(Level.INFO, "Current DefaultUserRegistry=" + defaultRegistry);
	   // On reuse, the registry already recorded for the existing install is selected and all
	   // three buttons are disabled, so it cannot be changed. An empty or unrecognised value
	   // leaves all three enabled and none selected.
	   if(isReuse() == true){
		   if(defaultRegistry != null && defaultRegistry.length() > 0){
			   if(defaultRegistry.equals(LDAP)){
				   ldapRB.setSelected(true);
				   ldapRB.setEnabled(false);
				   objServerRB.setEnabled(false);
				   fileBasedRB.setEnabled(false);
			   }
			   else
			   if(defaultRegistry.equals(OBJECT_SERVER)){
				   objServerRB.setSelected(true);
				   objServerRB.setEnabled(false);
				   ldapRB.setEnabled(false);
				   fileBasedRB.setEnabled(false);
			   }
			   else
			   if(defaultRegistry.equals(FILE_BASED)){
				   fileBasedRB.setSelected(true);
				   fileBasedRB.setEnabled(false);
				   ldapRB.setEnabled(false);
				   objServerRB.setEnabled(false);
			   }
		   }
	   }
      else{
	   	traceLogger.log(Level.INFO, "IAGLOBAL_HA_SELECTED=" + ccpp.substitute("$IAGLOBAL_HA_SELECTED$"));
	       traceLogger.log(Level.INFO, "IAGLOBAL_USER_REGISTRY_LDAP_SELECTED=" + ccpp.substitute("$IAGLOBAL_USER_REGISTRY_LDAP_SELECTED$"));
	       traceLogger.log(Level.INFO, "IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED=" + ccpp.substitute("$IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED$"));
	       traceLogger.log(Level.INFO, "IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION=" + ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$"));
	       
	       traceLogger.log(Level.INFO, "Number visit this panel=" + numberVisit);
	       // A value above zero means okToContinue has already passed at least once, so the stored
	       // choice and selection flags are restored.
	       if(numberVisit > 0){
	      	 traceLogger.log(Level.INFO, "Revisiting this panel");
	      	 // the user already came here before; depending on the selected registries
	      	 // we might need to disable one of the radio buttons
	      	 
	      	 if (ccpp.substitute("$IAGLOBAL_USER_REGISTRY_LDAP_SELECTED$").equals("true") && ccpp.substitute("$IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED$").equals("false") && ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$").equals(LDAP) ||
	      	 	ccpp.substitute("$IAGLOBAL_USER_REGISTRY_LDAP_SELECTED$").equals("true") && ccpp.substitute("$IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED$").equals("false") && ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$").equals(OBJECT_SERVER) ||
	      	 	ccpp.substitute("$IAGLOBAL_USER_REGISTRY_LDAP_SELECTED$").equals("true") && ccpp.substitute("$IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED$").equals("false") && ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$").equals(FILE_BASED)
	      	 	)
	      	 {
	      		 ldapRB.setEnabled(true);
	      		 objServerRB.setEnabled(false);
	      	 }
	      	 else{
	      		 // In the same way, ObjectServer selected without LDAP, with any known default,
	      		 // disables LDAP and enables ObjectServer.
	      		 if(ccpp.substitute("$IAGLOBAL_USER_REGISTRY_LDAP_SELECTED$").equals("false") && ccpp.substitute("$IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED$").equals("true") && ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$").equals("OBJECT_SERVER") ||
	       		 ccpp.substitute("$IAGLOBAL_USER_REGISTRY_LDAP_SELECTED$").equals("false") && ccpp.substitute("$IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED$").equals("true") && ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$").equals("FILE_BASED")  ||
	       		 ccpp.substitute("$IAGLOBAL_USER_REGISTRY_LDAP_SELECTED$").equals("false") && ccpp.substitute("$IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED$").equals("true") && ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$").equals("LDAP")
	       		 ){
	      			 ldapRB.setEnabled(false);
		      		 objServerRB.setEnabled(true);
	      		 }
	      		 else{
	      			 // Both inner branches enable LDAP and ObjectServer, so every combination not
	      			 // caught above leaves both buttons enabled.
	      			 if(	ccpp.substitute("$IAGLOBAL_USER_REGISTRY_LDAP_SELECTED$").equals("true") && ccpp.substitute("$IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED$").equals("true") &&
	      			 		(ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$").equals("LDAP") || ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$").equals("OBJECT_SERVER"))
	      			 		)
	      			 {
	      				 ldapRB.setEnabled(true);
		      			 objServerRB.setEnabled(true);
	      			 }
	      			 else{
	      				 ldapRB.setEnabled(true);
		      			 objServerRB.setEnabled(true);
	      			 }
	      		 }
	      	 }

	      		 // Selections are restored from the stored default when its button is enabled.
	      		 ldapRB.setSelected(ldapRB.isEnabled() && ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$").equals("LDAP"));
	      		 objServerRB.setSelected(objServerRB.isEnabled() && ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$").equals("OBJECT_SERVER"));

	      		 // With HA on, the file based button is disabled but its selection is left as it
	      		 // was. Otherwise it is selected when the stored default is FILE_BASED, and it
	      		 // stays enabled as built.
	      		 if(ccpp.substitute("$IAGLOBAL_HA_SELECTED$").equals("true")) 
		         	fileBasedRB.setEnabled(false);
		         else
		        	 fileBasedRB.setSelected(ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$").equals("FILE_BASED"));

	       }
	       else {
	      	 // Because && binds tighter than ||, this reads (numberVisit==0 && value==null) ||
	      	 // value is empty. numberVisit is zero on this path, so the branch runs whenever no
	      	 // default has been stored.
	      	 if(numberVisit==0 && ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$") == null || ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$").length() < 1){
	      	        // no default registry selection has been set yet
	      		 if(ccpp.substitute("$IAGLOBAL_USER_REGISTRY_LDAP_SELECTED$").equals("true") && ccpp.substitute("$IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED$").equals("true"))
		         {
	   				 ldapRB.setEnabled(true);
	   				 objServerRB.setEnabled(true);
	   				 if(ccpp.substitute("$IAGLOBAL_HA_SELECTED$").equals("true")){
	   				 	fileBasedRB.setEnabled(false);
	   				 	fileBasedRB.setSelected(false);
	   				 }
	   				 else{
	   					fileBasedRB.setEnabled(true);
	   					fileBasedRB.setSelected(true);
	   				 }
		         }
	   			   // only one of LDAP or ObjectServer was selected
		         else if(ccpp.substitute("$IAGLOBAL_USER_REGISTRY_LDAP_SELECTED$").equals("true") || ccpp.substitute("$IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED$").equals("true")) {
	   				 // Only the selected registry's button stays enabled. For example, LDAP true
	   				 // and ObjectServer false enables LDAP and disables ObjectServer, with file
	   				 // based preselected unless HA is on. If neither flag is true, no branch runs
	   				 // and all three buttons stay enabled and unselected.
	   				 ldapRB.setEnabled(ccpp.substitute("$IAGLOBAL_USER_REGISTRY_LDAP_SELECTED$").equals("true"));
	   	             objServerRB.setEnabled(ccpp.substitute("$IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED$").equals("true"));
	   				 if(ccpp.substitute("$IAGLOBAL_HA_SELECTED$").equals("true")){
	   					fileBasedRB.setEnabled(false);
	   					fileBasedRB.setSelected(false);
	   				}
	   				else{
	   					fileBasedRB.setEnabled(true);
	   					fileBasedRB.setSelected(true);
	   				}
		         }
	   			}
	          else{
	         	// a default registry selection already exists; restore it
	   			ldapRB.setEnabled(ccpp.substitute("$IAGLOBAL_USER_REGISTRY_LDAP_SELECTED$").equals("true"));
	   			// Enabled state follows the selection flags, but the stored default is selected
	   			// either way. So a stored LDAP default shows as a selected but disabled button
	   			// when the LDAP flag is not "true".
	   			ldapRB.setSelected(ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$").equals("LDAP"));
	   			objServerRB.setEnabled(ccpp.substitute("$IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED$").equals("true"));
	   			objServerRB.setSelected(ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$").equals("OBJECT_SERVER"));
	   			// the file based repository option is not offered when HA is selected
	   			if(ccpp.substitute("$IAGLOBAL_HA_SELECTED$").equals("true")){
	   				 fileBasedRB.setEnabled(false);
	   				 fileBasedRB.setSelected(false);
	   			}
	   			else
	   				 fileBasedRB.setSelected(ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$").equals("FILE_BASED"));
	          }
	       }             
      }
      // Each control sits in its own BorderLayout wrapper, the wrappers are stacked by the
      // VerticalFlowLayout panel, and the whole is scrolled inside this panel.
      jPanel1.setLayout(new BorderLayout());
      jPanel2.setLayout(new BorderLayout());
      jPanel3.setLayout(new BorderLayout());
      jPanel4.setLayout(new BorderLayout());
      
	   jPanel1.add(messageText,BorderLayout.CENTER);
	   jPanel2.add(ldapRB,BorderLayout.CENTER);
	   jPanel3.add(objServerRB,BorderLayout.CENTER);
	   jPanel4.add(fileBasedRB,BorderLayout.CENTER);
	   workingPanel.add(jPanel1);
	   workingPanel.add(jPanel2);
	   workingPanel.add(jPanel3);
	   workingPanel.add(jPanel4);
	   
	   final JScrollPane scrollP = new JScrollPane(workingPanel);
	   scrollP.setBorder(new EmptyBorder(0, 0, 0, 0));
	   add(scrollP, BorderLayout.CENTER);
	   
	   traceLogger.exiting(getClass().getName(), methodName);
	}
	
	// return true if VMMLDAPConfig is installed
	private boolean isVMMLDAPConfigInstalled(){
		final String methodName = "isInstalled";
		traceLogger.entering(getClass().getName(), methodName);
		
		boolean installed = false;
		// Returns true only when the variable is exactly "true", the value
		// DEInstanceIDLookupAction sets after a unique registry match; any other value, including
		// empty, gives false.
		final String check = ccpp.substitute("$IAGLOBAL_VMMLDAPConfig_INSTALLED$");
		if (check != null && check.equals("true")) {
			installed = true;
		} 
	
		traceLogger.exiting(getClass().getName(), methodName);
	      
		return installed;
	 }
	
	// return true if VMMObjectServerPlugin is installed
	private boolean isVMMObjectServerPluginInstalled(){
		final String methodName = "isInstalled";
		traceLogger.entering(getClass().getName(), methodName);
		
		boolean installed = false;
		// Uses the same test as above, applied to the ObjectServer plugin variable.
		final String check = ccpp.substitute("$IAGLOBAL_VMMObjectServerPlugin_INSTALLED$");
		if (check != null && check.equals("true")) {
			installed = true;
		} 
	
		traceLogger.exiting(getClass().getName(), methodName);
	      
		return installed;
	 }
	 
	 public boolean setupUI(CustomCodePanelProxy proxy) 
	 {
		final String methodName = "setupUI";
			
		traceLogger.entering(getClass().getName(), methodName, proxy);
		
		// Without removeAll, each later setupUI would add another scroll pane next to the earlier
		// one.
		if (isSetup) 
		{
			super.removeAll();
		}
		
		// The installer frame is kept in f as the owner of the dialog built in getOkWindow.
		gui = (GUIAccess) proxy.getService(GUIAccess.class);
		f = gui.getFrame();
		
		ccpp = proxy;
		CP_Locales = proxy.substitute("$CP_LOCALES_ENABLE$");
		title = ccpp.substitute("$DEFAULT_USER_REGISTRY_SELECTION_PANEL_TITLE$");
		
		// buildContentPanel must run after ccpp is assigned, since every substitution it makes
		// goes through it.
		buildContentPanel();
		 	
		isSetup = true;
		traceLogger.exiting(getClass().getName(), methodName);
		return true;
	 }
	 
	 @Override
	 public void panelIsDisplayed() 
	 {	       
		GUIAccess  gui = (GUIAccess) ccpp.getService(GUIAccess.class);
		gui.getFrame();        
	 }	 
	 	 
	 public void getOkWindow(String message) 
	 {
	  	final String dialogTitle = ccpp.substitute("$ERROR_LABEL$");
	    	
	    	// Because the dialog is modal, show blocks until it is dismissed; afterwards the
	    	// dialog is disposed only when getLastButtonPressed returns 1.
	    	ZGStandardDialog zgDialog =	new ZGStandardDialog(f, message,"");
	    	zgDialog.setTitle(dialogTitle);
    		
	    	zgDialog.setDefaultButtonLabel(ccpp.substitute("$OK_LABEL$"));
			zgDialog.setModal(true);
			zgDialog.show();
			int sel = zgDialog.getLastButtonPressed();		
			if(sel == 1)
				zgDialog.dispose();
	}
	    
   /**
    * Stores the selected button's value. If no button is selected on a first visit or on reuse, the
    * variable keeps whatever was stored before, and that stored value can still let validation
    * pass; on other revisits it is cleared. numberVisit is
    * incremented only when validation passes.
    */
   public boolean okToContinue() 
   {
	   final String methodName = "okToContinue";
	   traceLogger.entering(getClass().getName(), methodName);  
	   final StringBuffer message = new StringBuffer();
	   boolean error = true;
		    
	   	// The buttons are checked in a fixed order, but the group allows at most one to be
	   	// selected, so at most one value is written.
	   	if(ldapRB.isSelected()) 
	        ccpp.setVariable("IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION", LDAP);
	   	else if(objServerRB.isSelected()) 
	        ccpp.setVariable("IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION", OBJECT_SERVER);
	   	else if(fileBasedRB.isSelected()) 
        ccpp.setVariable("IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION", FILE_BASED);
	   	else if(numberVisit > 0 && !isReuse())
	        ccpp.setVariable("IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION", "");
	   
	    // An empty value means no default is currently chosen.
	    if(ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$").length() == 0)
	    {
	      // The error text comes from an installer variable; returning false below keeps the
	      // installer on this panel.
	      message.append(ccpp.substitute("$DEFAULT_USER_REGISTRY_REQUIRED$")).append("\n");
	    } else {
	      error = false;
	    }

	    if(error == true)
	    {
	      getOkWindow(message.toString());
	      return false;
	    }

	    // Example: on a first visit with LDAP chosen, the variable becomes LDAP, validation passes
	    // and numberVisit goes from 0 to 1, so the next setupUI restores LDAP through the revisit
	    // path.
	    ++numberVisit;
	    traceLogger.log(Level.INFO, "The number we have entered this panel=" + numberVisit);
	    traceLogger.log(Level.INFO, "IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION=" + ccpp.substitute("$IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION$"));
	    traceLogger.exiting(getClass().getName(), methodName);
	    return true;
   }

   public String getTitle() 
   {
    return title;
   }
	 
   private boolean isReuse(){
   	
   	// Reuse holds only for the exact, case-sensitive value "reuse"; both buildContentPanel and
   	// okToContinue check it.
   	String selected = ccpp.substitute("$IAGLOBAL_INSTALL_LOCATION_SELECTION$");
   	if (selected.equals("reuse")) {
           return true;
        } else {
            return false;
        }
   }	
}
