package com.ibm.tcim.ui.pe.bean;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This bean extends PageBean and is used for the dialog to delete policy rules in web UI.
 * In particular, this bean includes rule IDs property for the target of delete execution,
 * and fields information(instances) available on the dialog such as the delete and cancel buttons.
 *
 */
public class PolicyRuleDeleteBean extends PageBean implements Serializable {

///////////////////////////////////////////////////////////////////////
//
// Constants and static variables
//
///////////////////////////////////////////////////////////////////////

   private static final long serialVersionUID = -3309132609497475306L;
   public static final String copyright = 
         "Licensed Materials - Property of IBM\n" +
         "5724-S67\n" +
         "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n" +
         "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
         "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

   /** logger */
   private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyRuleDeleteBean.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

//////////////////////////////////////////////////////////////////////////
////
//// Data members
////
//////////////////////////////////////////////////////////////////////////
   /** rule id list */
   private List<TCIMObjectID> listRule;
   
//////////////////////////////////////////////////////////////////
//////CONSTRUCTOR
//////////////////////////////////////////////////////////////////

   /**
    * Default constructor
    */
   public PolicyRuleDeleteBean() {
      // The static ID, JSP_NAME and JSP_PATH values are already set by class loading when this
      // runs.
      super(ID, JSP_NAME, JSP_PATH);
   }
 
   /**
    * Set pre-delete eligibility
    * @param rules(ID)
    */
   public void setProperties(List<TCIMObjectID> rules) {
      // This stores the caller's list itself, not a copy, so later changes to that list are
      // visible through this bean.
      this.listRule = rules;
   }

   /**
    * @return rule id list
    */
   public List<TCIMObjectID> getRuleIds () {
      TraceHelper.traceEntry(log);

      // Each call returns a new list, so callers can modify the result without touching the stored
      // ids. This needs setProperties to have been called with a non-null list; otherwise it
      // throws a NullPointerException.
      List<TCIMObjectID> listRuleIds = new ArrayList<TCIMObjectID>();
      for (TCIMObjectID ruleID : listRule) {
         listRuleIds.add(ruleID);
      }
      TraceHelper.traceExitWithoutReturn(log);
      return listRuleIds;
   }
   
   
   /**
    * @return listRule size
    */
   public int getRuleNum () {
      // This throws if no list has been set. An empty list gives 0.
      return listRule.size();
   }
///////////////////////////////////////////////////////////////////////
//
// Constants
//
///////////////////////////////////////////////////////////////////////

   /** JSF bean ID for policy rule delete */
   public static String ID = "com.ibm.tcim.ui.pe.bean.PolicyRuleDeleteBean";

   /** JSP name for policy rule delete */
   public static String JSP_NAME = "PolicyRuleDelete";

   /** JSP path for policy rule delete */
   public static String JSP_PATH = "pe/" + JSP_NAME;
   
   /**
    * Form, button and delete-action ids are built from this prefix. CANCEL_ACTION is a fixed
    * string whose value matches the cancel action of the other dialogs.
    */
   private static String prefix = "policyRuleDelete";

   /** form name for policy rule delete */
   public static final String FORM = prefix + "Form";

   /** Java class name of listener for policy rule delete */
   public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.PolicyRuleDeleteListener";

   /** delete button for policy rule delete */
   public static final String DELETE_BUTTON = prefix + "DeleteButton";
   
   /** delete action for policy rule delete */
   public static final String DELETE_ACTION = prefix + "DeleteAction";

   /** cancel button for policy rule delete */
   public static final String CANCEL_BUTTON = prefix + "CancelButton";

   /** cancel action for policy rule delete */
   public static final String CANCEL_ACTION = "cancel_action";
}
