package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;

import java.io.Serializable;

/**
 * This bean extends PageBean and is used for the dialog to rename a policy in web UI.
 * In particular, this bean includes a name property for the target of rename execution,
 * and fields information(instances) available in dialog such as field of the name and related buttons. 
 *
 */
public class PolicyRenameBean extends PageBean implements Serializable {

///////////////////////////////////////////////////////////////////////
//
// Constants and static variables
//
///////////////////////////////////////////////////////////////////////

   private static final long serialVersionUID = 1752063578765566590L;
   public static final String copyright = 
         "Licensed Materials - Property of IBM\n" +
         "5724-S67\n" +
         "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n" +
         "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
         "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

   /** logger */
   private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyRenameBean.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

//////////////////////////////////////////////////////////////////////////
////
//// Data members
////
//////////////////////////////////////////////////////////////////////////

   /** policy id */
   private TCIMObjectID policyId;
   
   /** name */
   private String name;
   
//////////////////////////////////////////////////////////////////
////// CONSTRUCTOR
//////////////////////////////////////////////////////////////////

   /**
    * Default constructor
    */
   public PolicyRenameBean() {
      // The static ID, JSP_NAME and JSP_PATH values are already set by class loading when this
      // runs.
      super(ID, JSP_NAME, JSP_PATH);
   }
   
   /**
    * Set pre-rename eligible
    * @param policyId
    * @param name
    */
   public void setProperties(TCIMObjectID policyId, String name) {
       // The name passed in is the one shown in the field when copyPropertiesToForm runs.
       this.policyId = policyId;  
       this.name = name;
   }
   
   /**
    * @see com.ibm.tcim.ui.portlet.PageBean#copyPropertiesToForm(com.ibm.psw.wcl.core.TriggerContext)
    */
   public void copyPropertiesToForm(TriggerContext tc) {
      setNameField(this.name, tc);
   }

   /**
    * @see com.ibm.tcim.ui.portlet.PageBean#copyFormValuesToBean(com.ibm.psw.wcl.core.TriggerContext)
    */
   public void copyFormValuesToBean(TriggerContext tc) {
      // This replaces the stored name with the typed text. A missing field yields an empty string.
      this.name = getNameField(tc);
   }

   /**
    * @see com.ibm.tcim.ui.portlet.PageBean#resetFormFields(com.ibm.psw.wcl.core.TriggerContext)
    */
   public void resetFormFields(TriggerContext tc) {
      // Only the on-screen field is cleared; the bean's name property keeps its value.
      setNameField("", tc);
   }

   /**
    * @return policy ID
    */
   public TCIMObjectID getPolicyId() {
      return this.policyId;
   }
   
   /**
    * @return name
    */
   public String getName() {
      return this.name;
   }
   
   /**
    * @param name
    */
   public void setName(String name) {
      this.name = name;
   }
   
   /**
    * Obtain the contents of the name prompt field.
    * @param tc
    * @return the policy name
    */
   private String getNameField(TriggerContext tc) {
      WTextEntry nameField = (WTextEntry)getComponent(NAME_FIELD, tc);
      // A missing component is read as an empty string rather than null.
      return nameField != null ? nameField.getText() : "";
   }

   /**
    * Set the contents of the name prompt field.
    * @param name, tc
    */
   private void setNameField(String name, TriggerContext tc) {
      WTextEntry nameField = (WTextEntry)getComponent(NAME_FIELD, tc);
      if ( nameField != null ) {
         nameField.setText(name);
      }
   }
   
///////////////////////////////////////////////////////////////////////
//
// Constants
//
///////////////////////////////////////////////////////////////////////

   /** JSF bean ID for policy rename */
   public static String ID = "com.ibm.tcim.ui.pe.bean.PolicyRenameBean";

   /** JSP name for policy rename */
   public static String JSP_NAME = "PolicyRename";

   /** JSP path for policy rename */
   public static String JSP_PATH = "pe/" + JSP_NAME;
   
   /**
    * The rename button and action ids end in "createButton" and "createAction", so they must be
    * searched for by those suffixes. CANCEL_ACTION does not use the prefix, and its value matches
    * the cancel action of the other dialogs.
    */
   private static String prefix = "policyRename";

   /** form name for policy rename  */
   public static final String FORM = prefix + "form";

   /** Java class name of listener for policy rename */
   public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.PolicyRenameListener";

   /** Name prompt field for policy rename */
   public static final String NAME_FIELD = prefix + "nameField";

   /** rename button for policy rename */
   public static final String RENAME_BUTTON = prefix + "createButton";
   
   /** rename action for policy rename */
   public static final String RENAME_ACTION = prefix + "createAction";

   /** cancel button for policy rename */
   public static final String CANCEL_BUTTON = prefix + "cancelButton";

   /** cancel action for policy rename */
   public static final String CANCEL_ACTION = "cancel_action";
}
