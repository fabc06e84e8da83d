package com.ibm.tcim.ui.pe.bean;

import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.pe.model.PolicyTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyExplorerPortletBean;
import com.ibm.tcim.ui.pe.portlet.PolicyLauncher;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * This bean extends PageBean and represents the main page of the policy explorer
 * 
 * 
 */
public class PolicyExplorerViewBean extends PageBean implements Serializable {

   private static final long serialVersionUID = -1148508707484425386L;

   ///////////////////////////////////////////////////////////////////////
   //
   // Constants and static variables
   //
   ///////////////////////////////////////////////////////////////////////

   public static final String copyright = "Licensed Materials - Property of IBM\n" + "5724-S67\n" + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
         + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

   /** logger */
   private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyExplorerViewBean.class.getName(), "com.ibm.tcim.nl.PEMessages");

   //////////////////////////////////////////////////////////////////////////
   ////
   //// Data members
   ////
   //////////////////////////////////////////////////////////////////////////
   private boolean refreshPage = false;

   /** table model */
   private PolicyTableModel tableModel = null;

   //////////////////////////////////////////////////////////////////
   ////// CONSTRUCTOR
   //////////////////////////////////////////////////////////////////

   /**
    * Default constructor
    */
   public PolicyExplorerViewBean() {
      super(ID, JSP_NAME, JSP_PATH);
   }

   /**
    * The table model is reused across requests and reloaded in only three cases: it had to be
    * created, a refresh was requested, or the launcher reports that a policy was removed.
    */
   @Override
   public void prepareView(PortletRequest request, PortletResponse response, PortletContext context) throws TCIMException {

      TraceHelper.traceEntry(log);
      try {
         PortletSession session = request.getPortletSession();
         // The refresh flag is read here and cleared only after a successful reload. If loading
         // throws, the flag stays set and the next request tries again.
         boolean loadModel = this.refreshPage;
         // The model lives in the portlet session under TABLE_MODEL. This field is re-pointed to
         // the session copy on every request.
         this.tableModel = (PolicyTableModel) session.getAttribute(TABLE_MODEL);

         // The portlet bean is used only when a new model must be built. In that case it must be
         // present in the session, because only TCIMException is caught below.
         PolicyExplorerPortletBean portletBean = (PolicyExplorerPortletBean) request.getPortletSession().getAttribute("policy.explorer.portlet.bean.id");

         if (this.tableModel == null) {
            loadModel = true;
            this.refreshPage = true;
            this.tableModel = new PolicyTableModel(request.getLocale(), portletBean.getLabelCache());
            // The new model is stored in the session so that later requests reuse it instead of
            // creating another one.
            session.setAttribute(TABLE_MODEL, this.tableModel);
         }

         PolicyLauncher policyLauncher = PolicyLauncher.getFromSession(request);
         // A removal reported by the launcher forces a reload even when no refresh was requested.
         if (loadModel || policyLauncher.hasPolicyBeenRemoved()) {
            this.refresh(request);
            this.refreshPage = false;
         }
      } catch (TCIMException ex) {
         // Load failures are reported through the session's error handler instead of being thrown.
         // If no handler exists, the error is dropped.
         ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
         if (errorHandler != null) {
            errorHandler.addError(request, ex);
         }
      } finally {
         // The exit trace runs on every path, including after a caught or uncaught exception.
         TraceHelper.traceExitWithoutReturn(log);
      }
   }

   /**
    * This replaces the model's rows with every policy returned by the business layer. The table
    * model must already be set, either by prepareView or by setTableModel.
    */
   public void refresh(PortletRequest request) throws TCIMException {
      IBusinessLayer blapi = BusinessLayer.getBlapi(request);
      this.tableModel.loadModel(blapi.getAllPolicies());
   }

   /**
    * Refresh the page.
    * 
    * @param refresh
    */
   public void setRefreshPage(boolean refresh) {
      // The flag is acted on at the next prepareView, which clears it once the reload succeeds.
      this.refreshPage = refresh;
   }

   public PolicyTableModel getTableModel() {
      return this.tableModel;
   }

   public void setTableModel(PolicyTableModel tableModel) {
      // This sets only the field, not the session attribute. The next prepareView overwrites the
      // field with the session's model.
      this.tableModel = tableModel;
   }

   ///////////////////////////////////////////////////////////////////////
   //
   // Constants
   //
   ///////////////////////////////////////////////////////////////////////

   /** JSF bean ID for policy explorer */
   public static final String ID = "com.ibm.tcim.ui.pe.bean.PolicyExplorerViewBean";

   /** JSP name for policy explorer */
   public static final String JSP_NAME = "PolicyExplorer";

   /** JSP path for policy explorer */
   public static String JSP_PATH = "pe/" + JSP_NAME;

   /**
    * Every id below is built from this prefix, so changing it renames all of them. The NLS keys
    * and LISTENER_CLASS are fixed strings and do not use it.
    */
   private static String prefix = "policyExplorerView";

   /** table model for policy explorer */
   public static final String TABLE_MODEL = prefix + "tableModel";

   /** form name for policy explorer */
   public static final String FORM = prefix + "form";

   /** table for policy explorer */
   public static final String TABLE = prefix + "table";

   /** create button for policy explorer */
   public static final String CREATE_BUTTON = prefix + "createButton";

   /** create action for policy explorer */
   public static final String CREATE_ACTION = prefix + "createAction";

   /** edit button for policy explorer */
   public static final String EDIT_BUTTON = prefix + "editButton";

   /** edit action for policy explorer */
   public static final String EDIT_ACTION = prefix + "editAction";

   /** delete button for policy explorer */
   public static final String DELETE_BUTTON = prefix + "deleteButton";

   /** delete action for policy explorer */
   public static final String DELETE_ACTION = prefix + "deleteAction";

   /** duplicate button for policy explorer */
   public static final String DUPLICATE_BUTTON = prefix + "duplicateButton";

   /** duplicate action for policy explorer */
   public static final String DUPLICATE_ACTION = prefix + "duplicateAction";

   /** rename action for policy explorer */
   public static final String RENAME_ACTION = prefix + "renameAction";

   /** refresh button for policy explorer */
   public static final String REFRESH_BUTTON = prefix + "refreshButton";

   /** refresh action for policy explorer */
   public static final String REFRESH_ACTION = prefix + "refreshAction";

   /** open button for policy explorer */
   public static final String OPEN_BUTTON = prefix + "openButton";

   /** open action for policy explorer */
   public static final String OPEN_ACTION = prefix + "openAction";

   /** commit action for policy explorer */
   public static final String COMMIT_ACTION = prefix + "commitAction";

   /** show automatic policies button for policy explorer */
   public static final String SHOW_AUTOMATIC_BUTTON = prefix + "showAutomaticButton";

   /** show Automatic policies action for policy explorer */
   public static final String SHOW_AUTOMATIC_ACTION = prefix + "showAutomaticAction";

   /** unlock policies action for policy explorer */
   public static final String UNLOCK_ACTION = prefix + "unlockAction";

   /** close action for policy explorer */
   public final static String CLOSE_ACTION = prefix + "closeAction";

   /** close button for policy explorer */
   public final static String CLOSE_BUTTON = prefix + "closeButton";

   ///////////////////////////////////////////////////////////////////////
   //
   // NLS keys
   //
   ///////////////////////////////////////////////////////////////////////

   /** Policy table title */
   public static final String POLICY_TABLE_TITLE = "policy_table_title";

   /** Policy name table column header */
   public static final String POLICY_NAME_TITLE = "policy_name_title";

   /** Policy type table column header */
   public static final String POLICY_TYPE_TITLE = "policy_type_title";

   /** Policy lock status table column header */
   public static final String POLICY_LOCKED_TITLE = "policy_locked_title";

   /** Java class name of listener for policy explorer */
   public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.PolicyExplorerListener";
}
