package com.ibm.tcim.ui.pe.bean;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;

import java.io.Serializable;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * This bean extends PageBean and represents the main page of a policy
 * 
 *
 */
public class PolicyEditorViewBean extends PageBean implements Serializable {

   private static final long serialVersionUID = 1L;

   ///////////////////////////////////////////////////////////////////////
   //
   // Constants and static variables
   //
   ///////////////////////////////////////////////////////////////////////

   public static final String copyright = "Licensed Materials - Property of IBM\n" + "5724-S67\n" + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
         + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

   /** logger */
   private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyEditorViewBean.class.getName(), "com.ibm.tcim.nl.PEMessages");

   //////////////////////////////////////////////////////////////////
   ////// CONSTRUCTOR
   //////////////////////////////////////////////////////////////////

   /**
    * Default constructor
    */
   public PolicyEditorViewBean() {
      // The static ID, JSP_NAME and JSP_PATH values are already set by class loading when this
      // runs.
      super(ID, JSP_NAME, JSP_PATH);
   }

   /**
    * This bean prepares nothing before the page renders, so no request or session state is loaded
    * here.
    */
   @Override
   public void prepareView(PortletRequest request, PortletResponse response, PortletContext context) throws TCIMException {

   }
   ///////////////////////////////////////////////////////////////////////
   //
   // Constants
   //
   ///////////////////////////////////////////////////////////////////////

   /**
    * JSF bean ID for policy editor
    */
   public static final String ID = "com.ibm.tcim.ui.pe.bean.PolicyEditorViewBean";

   /**
    * JSP name for policy editor
    */
   public static final String JSP_NAME = "PolicyEditor";

   /**
    * JSP path for policy editor
    */
   public static String JSP_PATH = "pe/" + JSP_NAME;

   /**
    * Every form, action and button id below is built from this prefix, so changing it renames all
    * of them.
    */
   private static String prefix = "policyEditorView";

   /**
    * form name for policy editor
    */
   public static final String FORM = prefix + "Form";

   /**
    * Java class name of listener for policy editor
    */
   public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.PolicyEditorListener";

   /**
    * Java class name of copy and paste wizard listener for policy editor
    */
   public static final String COPY_PASTE_LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.CopyPasteListener";

   /**
    * The open-action ids are the prefix plus a fixed suffix. For example, this one is
    * "policyEditorViewattentionRulesAction".
    */
   public static final String ATTENTION_RULES_OPEN_ACTION = prefix + "attentionRulesAction";

   public static final String GROUPINGPOLICY_OPEN_ACTION = prefix + "groupingPolicyAction";

   public static final String POLICYRULES_OPEN_ACTION = prefix + "policyRulesAction";

   /**
    * The test action follows the same prefix-plus-suffix pattern as the open actions above.
    */
   public static final String TEST_POLICY_ACTION = prefix + "testPolicyAction";

   /** close action for policy editor */
   public final static String CLOSE_ACTION = prefix + "closeAction";

   /**
    * The close button and the close action are separate ids, but both use the same prefix.
    */
   public final static String CLOSE_BUTTON = prefix + "closeButton";

}
