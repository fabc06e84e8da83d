package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.ui.pe.model.PolicyTableModel;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;

/**
 * This bean extends PageBean and is used for the dialog to duplicate a policy in web UI.
 * In particular, this bean includes a name property for the target of duplicate execution,
 * and fields information(instances) available on the dialog such as field of the name and related buttons. 
 *
 */
public class PolicyDuplicateBean extends PageBean implements Serializable {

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
   private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyDuplicateBean.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

//////////////////////////////////////////////////////////////////////////
////
//// Data members
////
//////////////////////////////////////////////////////////////////////////

   /** source policy id */
   private TCIMObjectID sourcePolicyId;
   
   /** source policy name */
   private String sourcePolicyName;
   
   /** name to be duplicated */
   private String name;
   
   /** duplicated prefix */
   private String duplicatePrefix = null;
   
//////////////////////////////////////////////////////////////////
////// CONSTRUCTOR
//////////////////////////////////////////////////////////////////

   /**
    * Default constructor
    */
   public PolicyDuplicateBean() {
      // ID, JSP_NAME and JSP_PATH are static, so class loading has already set them before this
      // constructor runs, even though they are declared further down.
      super(ID, JSP_NAME, JSP_PATH);
   }
   
   /**
    * Set pre-duplication eligible.
    * @param sourcePolicyId
    * @param sourcePolicyName
    * @param dupPolicyName
    */
   public void setProperties(TCIMObjectID sourcePolicyId, String sourcePolicyName, String dupPolicyName) {
      // The source id is dereferenced for the trace, so a null sourcePolicyId throws before any
      // field is assigned.
      TraceHelper.traceEntry(log,"sourcePolicyID=" + sourcePolicyId.getID()+ " sourcePolicyName=" + sourcePolicyName);
      this.sourcePolicyId = sourcePolicyId;
      this.sourcePolicyName = sourcePolicyName;  
      // This is the proposed name for the copy, not the source name; copyPropertiesToForm shows it
      // in the name field.
      this.name = dupPolicyName;
      TraceHelper.traceExitWithoutReturn(log);
   }
   
   /**
    * @see com.ibm.tcim.ui.portlet.PageBean#copyPropertiesToForm(com.ibm.psw.wcl.core.TriggerContext)
    */
   public void copyPropertiesToForm(TriggerContext tc) {
      // If the name field is not found in this context, nothing is written and the form keeps its
      // current contents.
      setNameField(name, tc);
   }

   /**
    * @see com.ibm.tcim.ui.portlet.PageBean#copyFormValuesToBean(com.ibm.psw.wcl.core.TriggerContext)
    */
   public void copyFormValuesToBean(TriggerContext tc) {
      // This replaces the stored name with whatever the user typed. A missing field yields an
      // empty string here.
      name = getNameField(tc);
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
   public TCIMObjectID getSourcePolicyId() {
      return sourcePolicyId;
   }
   
   /**
    * @return policy name
    */
   public String getSourcePolicyName() {
      return sourcePolicyName;
   }
   
   /**
    * @return name
    */
   public String getName() {
      return name;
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
    * @return policy name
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
   
   /**
    * Populate initial duplicate name candidate
    * @param sourcePolicyName
    * @param nls
    * @return duplicate name candidate
    */
   public String getDuplicatePolicyName(String sourcePolicyName, RuNlsCache nls, PolicyTableModel tableModel) {
      //First format
      String tempName = nls.get("policy_duplicate_duplicate_of", sourcePolicyName);
      // The parameter sourcePolicyName hides the field of the same name, so the name that is
      // formatted is the caller's argument, not the stored property.
      String count;
      // The counter starts at 1 and is pre-incremented, so the first numbered candidate uses count
      // 2. For example, if the unnumbered form and count 2 are both taken, the result uses count
      // 3.
      int i = 1;
      // The loop stops only when the table model reports the candidate as free. There is no upper
      // bound on the count.
      while (tableModel.isDuplicate(tempName)) {
         //Duplicate count format
         count = "" + ++i;
         tempName = nls.get("policy_duplicate_duplicate_of_count", sourcePolicyName, count);
      }
      return tempName;
   }
   
///////////////////////////////////////////////////////////////////////
//
// Constants
//
///////////////////////////////////////////////////////////////////////

   /** JSF bean ID for policy duplicate */
   public static String ID = "com.ibm.tcim.ui.pe.bean.PolicyDuplicateBean";

   /** JSP name for policy duplicate */
   public static String JSP_NAME = "PolicyDuplicate";

   /** JSP path for policy duplicate */
   public static String JSP_PATH = "pe/" + JSP_NAME;
   
   /**
    * Every component id below except CANCEL_ACTION is built from this prefix, so changing it
    * renames all of them.
    */
   private static String prefix = "policyDuplicate";

   /** form name for policy duplicate */
   public static final String FORM = prefix + "Form";

   /** Java class name of listener for policy duplicate */
   public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.PolicyDuplicateListener";

   /** Name prompt field for policy duplicate */
   public static final String NAME_FIELD = prefix + "nameField";

   /** duplicate button for policy duplicate */
   public static final String DUPLICATE_BUTTON = prefix + "DuplicateButton";
   
   /** duplicate action for policy duplicate */
   public static final String DUPLICATE_ACTION = prefix + "DuplicateAction";

   /** cancel button for policy duplicate */
   public static final String CANCEL_BUTTON = prefix + "CancelButton";

   /** cancel action for policy duplicate */
   public static final String CANCEL_ACTION = "cancel_action";
}
