package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Condition;
import com.ibm.tcim.bl.types.pm.Group;
import com.ibm.tcim.bl.types.pm.GroupType;
import com.ibm.tcim.bl.types.pm.ReferenceCheckGroupNames;
import com.ibm.tcim.bl.types.pm.Requirement;
import com.ibm.tcim.bl.types.pm.RequirementSchema;
import com.ibm.tcim.ui.pe.bean.ConditionConfirmBean;
import com.ibm.tcim.ui.pe.bean.ConditionViewBean;
import com.ibm.tcim.ui.pe.bean.GroupSetViewBean;
import com.ibm.tcim.ui.pe.bean.GroupViewBean;
import com.ibm.tcim.ui.pe.bean.PlatformViewBean;
import com.ibm.tcim.ui.pe.bean.PolicyEditorViewBean;
import com.ibm.tcim.ui.pe.bean.RequirementViewBean;
import com.ibm.tcim.ui.pe.model.ConditionTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.renderer.link.BaseLinkListener;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.ErrorMapperUtil;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Listener class for the condition table on the conditions page.
 * 
 */
public class ConditionTableListener extends BaseLinkListener {
  public static final String copyright = "Licensed Materials - Property of Examplesoft\n" + //$NON-NLS-1$
  "5724-S67\n" + //$NON-NLS-1$
  "(C) Copyright Examplesoft 2009. All Rights Reserved.\n" + //$NON-NLS-1$
  "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$
  "restricted by GSA ADP Schedule Contract with Examplesoft.\n"; //$NON-NLS-1$

  private static final long serialVersionUID = -1;

  private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
      ConditionTableListener.class.getName(), "com.ibm.tcim.nl.PEMessages"); //$NON-NLS-1$

  /**
   * Holds the reference graph of the most recent check call. checkAllow reads it, so it must be
   * filled before checkAllow runs.
   */
  Hashtable<String, GroupObj> groupObjHash;

  /**
   * Handle the action event.
   * 
   * @param ce
   */
  public void commandPerformed(CommandEvent ce) {
    // get the action
    String action = this.getAction(ce);

    TraceHelper.traceEntry(log, "action=" + action);

    // get the portlet session
    TriggerContext tc = ce.getTriggerContext();
    PortletSession session = (PortletSession) tc.getSession();

    // clear all previous errors, we don't want old messages from previous
    // pages to be displayed on the new page
    ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
    // Errors are cleared before any handler runs. Each handler therefore starts with no messages,
    // and anything shown afterwards comes from this action.
    errorHandler.clearErrors(tc);

    // get the current condition table model
    ConditionTableModel conditionTableModel = (ConditionTableModel) session
        .getAttribute(ConditionViewBean.CONDITION_TABLE_MODEL);

    try {
      // When the model is missing, no action runs at all, including create. The user sees a
      // general internal error instead.
      if (conditionTableModel != null) {

        List<Condition> selectedConditions = conditionTableModel.getSelectedConditions();

        // Any action that matches no branch is ignored and leaves the page unchanged. Only the
        // link action is compared ignoring case.
        if (action.equals(ConditionViewBean.CONDITION_OPEN_ACTION)) {
          this.handleOpenCondition(tc, selectedConditions);
        } else if (action.equals(ConditionViewBean.CONDITION_CREATE_ACTION)) {
          this.handleCreateCondition(tc);
        } else if (action.equals(ConditionViewBean.CONDITION_DELETE_ACTION)) {
          this.handleDeleteCondition(tc, selectedConditions);
        }
        else if ("link.action".equalsIgnoreCase(action)) { //$NON-NLS-1$
          // link to requirments - open requirements for the condition
          // specified
          this.handleOpenConditionFromLink(tc);
        }
        else if (action.equals(ConditionViewBean.CONDITION_OK_ACTION)) {
          this.handleOkCondition(tc);
        } else if (action.equals(ConditionViewBean.CONDITION_APPLY_ACTION)) {
          this.handleApplyCondition(tc);
        } else if (action.equals(ConditionViewBean.CLOSE_ACTION)) {
          this.handleCloseAction(tc);
        } else if (action.equals(ConditionConfirmBean.YES_ACTION)) {
          this.handleYesAction(tc);
        } else if (action.equals(ConditionConfirmBean.NO_ACTION)) {
          this.handleNoAction(tc);
        } else if (action.equals("cancel_action")) { //$NON-NLS-1$
          this.handleCancelAction(tc);
        }

      } else {
        LogHelper.log(log, Level.SEVERE, "error_general_internal_error"); //$NON-NLS-1$
        TraceHelper.trace(log, Level.FINE, "Cannot find conditionTableModel");
        errorHandler.addError(tc, "error_general_internal_error", //$NON-NLS-1$
            "com.ibm.tcim.nl.PEMessages", 1); //$NON-NLS-1$
      }
    } catch (TCIMException e) {
      LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
      TraceHelper.trace(log, Level.FINE, "Error in action " + action + " -> "
          + e.getLocalizedMessage());
      // Exceptions thrown by the handlers end up here. Whatever navigation a handler had already
      // done before the throw stays in effect.
      ErrorMapperUtil.mapAndAddError(tc, e, null, null);
    }
    TraceHelper.traceExitWithoutReturn(log);
  }

  /**
   * Handle Create Condition. Create an empty condition and add it to the table model.
   * 
   * @param tc
   * @throws TCIMException
   */
  private void handleCreateCondition(TriggerContext tc) throws TCIMException {
    TraceHelper.traceEntry(log);
    PortletSession session = (PortletSession) tc.getSession();

    // create an empty condition
    Condition condition = new Condition();

    ConditionTableModel conditionTableModel = (ConditionTableModel) session
        .getAttribute(ConditionViewBean.CONDITION_TABLE_MODEL);

    // add empty row
    conditionTableModel.addRow(condition);

    // open the newly added condition
    this.openCondition(tc, condition);

    TraceHelper.traceExitWithoutReturn(log);
  }

  /**
   * Handle the delete condition action. Remove the selected conditions from the table model and
   * mark the conditions as changed.
   * 
   * @param tc
   * @param selectedConditions
   * @throws TCIMException
   */
  private void handleDeleteCondition(TriggerContext tc, List<Condition> selectedConditions)
      throws TCIMException {

    TraceHelper.traceEntry(log);

    PortletSession session = (PortletSession) tc.getSession();
    PortletRequest request = (PortletRequest) tc.getRequest();
    ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

    // if no conditions are selected, display error
    if (selectedConditions.size() == 0) {
      errorHandler.addError(tc, "error_row_not_selected", //$NON-NLS-1$
          "com.ibm.tcim.nl.UIMessages", 1); //$NON-NLS-1$
      return;
    }

    // get the condition table mode, delete the selected rows
    // and refresh the table
    ConditionTableModel conditionTableModel = (ConditionTableModel) session
        .getAttribute(ConditionViewBean.CONDITION_TABLE_MODEL);
    // Rows are removed using the model's own selection. The passed list is used only for the
    // empty-selection check above.
    conditionTableModel.deleteSelectedRows();

    // set the request variable indicating the condition table has been updated
    ConditionViewBean.setDirty(request, true);

    TraceHelper.traceExitWithoutReturn(log);
  }

  /**
   * Handle the open condition action. Retrieve the requirements for the selected condition and
   * load them into to the requirement schema
   * 
   * @param tc
   * @param selectedConditions
   * @throws TCIMException
   */
  private void handleOpenCondition(TriggerContext tc, List<Condition> selectedConditions)
      throws TCIMException {

    TraceHelper.traceEntry(log);

    PortletSession session = (PortletSession) tc.getSession();
    ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

    // if no conditions or multiple conditions are selected, display error
    if (selectedConditions.size() == 0) {
      errorHandler.addError(tc, "error_row_not_selected", //$NON-NLS-1$
          "com.ibm.tcim.nl.UIMessages", 1); //$NON-NLS-1$
    } else if (selectedConditions.size() > 1) {
      errorHandler.addError(tc, "error_multiple_rows_selected", //$NON-NLS-1$
          "com.ibm.tcim.nl.UIMessages", 1); //$NON-NLS-1$
    } else {
      // open the selected condition and load the requirements
      Condition condition = selectedConditions.get(0);
      // Opening is allowed only when exactly one row is selected. The two branches above each add
      // one error and leave the page as it is.
      this.openCondition(tc, condition);
    }

    TraceHelper.traceExitWithoutReturn(log);
  }

  /**
   * Handle the open condition action from a link. Retrieve the requirements for the linked
   * condition and load them into to the requirement schema
   * 
   * @param tc
   * @throws TCIMException
   */
  private void handleOpenConditionFromLink(TriggerContext tc) throws TCIMException {

    // open the selected condition and load the requirements
    Condition selectedCondition = (Condition) this.getLinkObject(tc);

    // The condition comes from the clicked link, so the table selection is not consulted.
    this.openCondition(tc, selectedCondition);
  }

  /**
   * Given a condition load the requirements and display the requirement schema. Once this is done
   * set the user interface so that the only view is the requirements table/schema.
   * 
   * @param tc
   * @param selectedCondition
   */
  private void openCondition(TriggerContext tc, Condition selectedCondition) throws TCIMException {
    TraceHelper.traceEntry(log);

    // get the request object
    PortletRequest request = (PortletRequest) tc.getRequest();
    PortletSession session = (PortletSession) tc.getSession();

    // get page bean manager to get access to the page beans
    RequirementViewBean requirementViewBean = (RequirementViewBean) PageBeanManager.getFromSession(
        request).getPageBean("com.ibm.tcim.ui.pe.bean.RequirementViewBean"); //$NON-NLS-1$

    // set the flag indicating the condition selected has changed
    // this is necessary because, we will use this information on the
    // requirements page
    requirementViewBean.setSelectedCondition(selectedCondition);
    requirementViewBean.setConditionChanged(true);
    requirementViewBean.setRequirementEditorVisible(false);

    // retrieve the schema for the group selected and set this on the requirement schema
    ConditionViewBean conditionBean = (ConditionViewBean) PageBeanManager.getFromSession(request)
        .getPageBean("com.ibm.tcim.ui.pe.bean.ConditionViewBean"); //$NON-NLS-1$

    // get handle to Business layer api interface
    IBusinessLayer blapi = BusinessLayer.getBlapi(request);
    // The requirement schema depends on the type of the group that owns the conditions, not on the
    // condition itself.
    GroupType groupType = conditionBean.getSelectedGroup().getType();

    RequirementSchema reqSchema = blapi.getRequirementSchema(groupType);

    requirementViewBean.setReqSchema(reqSchema);

    // The breadcrumb takes the current JSP path before setJSPPath replaces it. Reversing these two
    // steps would make the crumb point at the requirements page instead of the conditions page.
    PolicyEditorPortletBean portletBean = (PolicyEditorPortletBean) request.getPortletSession()
        .getAttribute("policyeditor.portlet.bean.id"); //$NON-NLS-1$

    // every time we go to a new page add the current page to breadcrumb
    portletBean.getBreadcrumbManager().addBreadcrumb(session,
        portletBean.getLabelCache().get("conditions"), //$NON-NLS-1$
        portletBean.getJSPPath(),
        portletBean.getLabelCache().get("requirements")); //$NON-NLS-1$

    // set the jsp path to the requirements page
    portletBean.setJSPPath(RequirementViewBean.JSP_PATH);

    // clear any rows and columns that have been selected in the conditions table model
    this.clearSelection(tc);

    TraceHelper.traceExitWithoutReturn(log);
  }

  /**
   * @param tc
   * @throws TCIMException
   */
  private void handleCloseAction(TriggerContext tc) throws TCIMException {
    TraceHelper.traceEntry(log);
    PortletRequest request = (PortletRequest) tc.getRequest();
    PortletSession session = (PortletSession) tc.getSession();

    // get Page flow bean using the session.
    PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);

    // get page bean manager to get access to the page beans
    ConditionViewBean conditionBean = (ConditionViewBean) PageBeanManager.getFromSession(request)
        .getPageBean("com.ibm.tcim.ui.pe.bean.ConditionViewBean"); //$NON-NLS-1$

    // When there are unsaved changes, the conditions breadcrumb is kept. The Yes and No handlers
    // remove it after the user chooses.
    if (conditionBean.isDirty()) {
      // confirm save changes
      portletBean.setJSPPath(ConditionConfirmBean.JSP_PATH);
    } else {
      // no changes made, just go back to Groups
      portletBean.setJSPPath(GroupViewBean.JSP_PATH);

      // remove the Condition Breadcrumb
      portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
    }

    TraceHelper.traceExitWithoutReturn(log);
  }

  /**
   * OK command event handler.
   * 
   * @param tc
   * @throws TCIMException
   */
  private void handleOkCondition(TriggerContext tc) throws TCIMException {
    TraceHelper.traceEntry(log);
    PortletRequest request = (PortletRequest) tc.getRequest();
    PortletSession session = (PortletSession) tc.getSession();

    // get Page flow bean using the session.
    PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);

    // Save changes
    boolean saved = saveConditions(tc);

    if (saved) {
      ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

      // Messages produced by the save, such as the missing-group warning, are collected before
      // clearing. They are re-added after the page change so they appear on the group page. When
      // the save fails, nothing here runs and the page stays on conditions with its errors.
      List<MessageInfo> errMsgs = errorHandler.getAllErrorMessages(tc);
      errorHandler.clearErrors(tc);

      // changes saved, return to Group Page
      portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
      portletBean.setJSPPath(GroupViewBean.JSP_PATH);
      for (MessageInfo message : errMsgs) {
        errorHandler.addError(tc, message);
      }
    }

    TraceHelper.traceExitWithoutReturn(log);
  }

  /**
   * Yes button command event handler, Saves the data, and goes to the required page
   * 
   * @param tc
   * @throws TCIMException
   */
  private void handleYesAction(TriggerContext tc) throws TCIMException {
    TraceHelper.traceEntry(log);

    PortletRequest request = (PortletRequest) tc.getRequest();
    PortletSession session = (PortletSession) tc.getSession();

    // Save changes
    boolean saved = this.saveConditions(tc);

    // get Page flow bean using the session.
    PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);

    // Get the ErrorHandler
    ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

    // Messages are collected whether or not the save succeeded. They are re-added below after
    // navigation in both cases.
    List<MessageInfo> errMsgs = errorHandler.getAllErrorMessages(tc);
    errorHandler.clearErrors(tc);

    if (saved) {

      ConditionConfirmBean conditionConfirmBean = (ConditionConfirmBean) PageBeanManager
          .getFromSession(request).getPageBean(ConditionConfirmBean.ID);
      String redirectLink = conditionConfirmBean.getRedirectLink();
      // A redirect link set by the confirm page takes priority over the group page. In that case
      // the conditions breadcrumb is not removed.
      if (redirectLink != null) {
        portletBean.setJSPPath(redirectLink);
      } else {
        // remove the Condition Breadcrumb
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);

        // changes saved, return to Group Page
        portletBean.setJSPPath(GroupViewBean.JSP_PATH);
      }
    } else {
      // return to condition page
      this.handleCancelAction(tc);
    }

    for (MessageInfo message : errMsgs) {
      errorHandler.addError(tc, message);
    }

    TraceHelper.traceExitWithoutReturn(log);
  }

  private void handleApplyCondition(TriggerContext tc) throws TCIMException {
    TraceHelper.traceEntry(log);

    // The result is ignored because Apply stays on the conditions page either way. Errors from the
    // save are already on the error handler.
    saveConditions(tc);

    TraceHelper.traceExitWithoutReturn(log);
  }

  private void handleNoAction(TriggerContext tc) throws TCIMException {
    TraceHelper.traceEntry(log);
    PortletRequest request = (PortletRequest) tc.getRequest();
    PortletSession session = (PortletSession) tc.getSession();

    // Set dirty flag to false
    ConditionViewBean conditionBean = (ConditionViewBean) PageBeanManager.getFromSession(request)
        .getPageBean("com.ibm.tcim.ui.pe.bean.ConditionViewBean"); //$NON-NLS-1$
    // Changes are discarded by clearing the dirty flag only. The table model itself is not reset
    // here.
    conditionBean.setDirty(false);

    // Set the request so that the condition list is refreshed
    GroupViewBean.setConditionChanged(request, true);

    // get Page flow bean using the session.
    PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);

    ConditionConfirmBean conditionConfirmBean = (ConditionConfirmBean) PageBeanManager
        .getFromSession(request).getPageBean(ConditionConfirmBean.ID);
    String redirectLink = conditionConfirmBean.getRedirectLink();
    if (redirectLink != null) {
      portletBean.setJSPPath(redirectLink);
    } else {
      // remove the Condition Breadcrumb
      portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);

      // changes not saved, return to Group Page
      portletBean.setJSPPath(GroupViewBean.JSP_PATH);
    }

    TraceHelper.traceExitWithoutReturn(log);
  }

  /**
   * Cancel button command event handler, rebuilds the breadcrumbs and returns to the condition
   * page.
   * 
   * @param tc
   * @throws TCIMException
   */
  private void handleCancelAction(TriggerContext tc) throws TCIMException {
    TraceHelper.traceEntry(log);
    PortletRequest request = (PortletRequest) tc.getRequest();
    PortletSession session = (PortletSession) tc.getSession();

    // get Page flow bean using the session.
    PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);

    BreadcrumbManager breadcrumbManager = portletBean.getBreadcrumbManager();

    // remove All Breadcrumbs
    breadcrumbManager.removeAllBreadcrumbs(session);

    // and add PE Breadcrumbs
    breadcrumbManager.addBreadcrumb(session, portletBean.getLabelCache().get("policy_editor"), //$NON-NLS-1$
        PolicyEditorViewBean.JSP_PATH, portletBean.getLabelCache().get("platforms")); //$NON-NLS-1$
    breadcrumbManager.addBreadcrumb(session, portletBean.getLabelCache().get("platforms"), //$NON-NLS-1$
        PlatformViewBean.JSP_PATH, portletBean.getLabelCache().get("groupsets")); //$NON-NLS-1$
    breadcrumbManager.addBreadcrumb(session,
        portletBean.getLabelCache().get("groupsets"), GroupSetViewBean.JSP_PATH, //$NON-NLS-1$
        portletBean.getLabelCache().get("groups")); //$NON-NLS-1$
    breadcrumbManager.addBreadcrumb(session,
        portletBean.getLabelCache().get("groups"), GroupViewBean.JSP_PATH, //$NON-NLS-1$
        portletBean.getLabelCache().get("conditions")); //$NON-NLS-1$

    // return to condition page
    portletBean.setJSPPath(ConditionViewBean.JSP_PATH);

    TraceHelper.traceExitWithoutReturn(log);
  }

  /**
   * Method used to call the business layer methods to save the conditions.
   * 
   * @param tc
   * @return
   */
  private boolean saveConditions(TriggerContext tc) {
    TraceHelper.traceEntry(log);

    boolean saved = false;

    PortletRequest request = (PortletRequest) tc.getRequest();
    PortletSession session = (PortletSession) tc.getSession();

    try {
      IBusinessLayer blapi = BusinessLayer.getBlapi(request);

      // get page bean for Conditions page.
      ConditionViewBean conditionBean = (ConditionViewBean) PageBeanManager.getFromSession(request)
          .getPageBean("com.ibm.tcim.ui.pe.bean.ConditionViewBean"); //$NON-NLS-1$

      // get the condition table model
      ConditionTableModel conditionTableModel = (ConditionTableModel) session
          .getAttribute(ConditionViewBean.CONDITION_TABLE_MODEL);

      // Both duplicate checks always run, so the user sees both kinds of error at once. The
      // circular check and the save are skipped whenever either one finds a duplicate.
      boolean dupReq = hasDuplicateReqs(tc, conditionTableModel.getConditions());
      boolean dupCon = hasDuplicateCons(tc, conditionTableModel.getConditions());

      if (dupReq || dupCon) {
        return saved;
      }

      // Check for Circular Reference not allowed
      boolean circular;
      circular = this.hasCircularReference(tc);

      // The dirty flag is cleared only after modifyGroup returns. If modifyGroup throws, saved
      // stays false and the page still counts as changed.
      if (!circular) {
        // call the update group to save changes
        blapi.modifyGroup(conditionBean.getSelectedGroup().getId(), conditionBean
            .getSelectedGroup().getType(), conditionTableModel.getConditions());

        // Set dirty flag to false since we have just loaded blapi
        // with the same data as on the conditions page.
        conditionBean.setDirty(false);

        // Set the request so that the condition list is refreshed
        GroupViewBean.setConditionChanged(request, true);

        // saved is set before the reference check. A missing-group warning, or an error while
        // looking groups up, never turns a completed save into a failure.
        saved = true;
        // check for groups in reference check not found in the group dimension
        this.checkForNoGroups(tc);
      }
    } catch (TCIMException e) {

      // log error, add error message to the page to display
      LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
      TraceHelper.trace(log, Level.FINE, "Error while Saving conditions :  -> "
          + e.getLocalizedMessage());
      ErrorMapperUtil.mapAndAddError(tc, e, null, null);
    }
    TraceHelper.traceExitWithReturn(log, saved);
    return saved;
  }

  /**
   * Checks and add error, if duplicate requirements in condition
   * 
   * @param tc
   * @param conditionList
   * @return condition is duplicate
   */
  private boolean hasDuplicateReqs(TriggerContext tc, List<Condition> conditionList) {
    TraceHelper.traceEntry(log);
    PortletSession session = (PortletSession) tc.getSession();
    ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

    boolean duplicate = false;

    for (Condition con : conditionList) {
      boolean dup = false;
      List<Requirement> reqList = con.getRequirements();
      for (int i = 0; i < reqList.size(); i++) {
        Requirement reqi = reqList.get(i);

        for (int j = i + 1; j < reqList.size(); j++) {
          Requirement reqj = reqList.get(j);

          // Requirements are compared with equals. Each condition reports at most one duplicate
          // error, because both loops stop at its first matching pair.
          if (reqi.equals(reqj)) {
            duplicate = true;
            dup = true;
            String[] params = { con.getName() };
            errorHandler.addError(tc, "error_duplicate_requirement", //$NON-NLS-1$
                "com.ibm.tcim.nl.PEMessages", params, 1); //$NON-NLS-1$
            break;
          }
        }
        if (dup) {
          break;
        }
      }
    }
    return duplicate;
  }

  /**
   * Checks and add error, if conditons are found to be duplicate
   * 
   * @param tc
   * @param conditionList
   * @return condition is duplicate
   */
  private boolean hasDuplicateCons(TriggerContext tc, List<Condition> conditionList) {
    TraceHelper.traceEntry(log);
    PortletSession session = (PortletSession) tc.getSession();
    ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

    boolean duplicate = false;

    for (int i = 0; i < conditionList.size(); i++) {
      Condition coni = conditionList.get(i);

      for (int j = i + 1; j < conditionList.size(); j++) {
        Condition conj = conditionList.get(j);

        // Scanning stops at the first equal pair, so only one duplicate-condition error is shown,
        // however many duplicates there are.
        if (coni.equals(conj)) {
          duplicate = true;
          String[] params = {};
          errorHandler.addError(tc, "error_duplicate_condition", //$NON-NLS-1$
              "com.ibm.tcim.nl.PEMessages", params, 1); //$NON-NLS-1$
          break;
        }
      }
      if (duplicate) {
        return duplicate;
      }
    }
    return duplicate;
  }

  /**
   * Safe to call when no table model is in the session, in which case it does nothing.
   */
  public void clearSelection(TriggerContext tc) {
    PortletSession session = (PortletSession) tc.getSession();

    // get the current condition table model
    ConditionTableModel conditionTableModel = (ConditionTableModel) session
        .getAttribute(ConditionViewBean.CONDITION_TABLE_MODEL);

    if (conditionTableModel != null) {
      conditionTableModel.clearSelection(tc);
    }
  }

  /**
   * Checks and add error, if any group names used in a gds dimension in a reference check
   * requirement not found in the group names of that dimension
   * 
   * @param tc
   */
  private void checkForNoGroups(TriggerContext tc) {
    TraceHelper.traceEntry(log);

    PortletRequest request = (PortletRequest) tc.getRequest();
    PortletSession session = (PortletSession) tc.getSession();
    ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

    try {
      IBusinessLayer blapi = BusinessLayer.getBlapi(request);

      // get page bean for page.
      GroupViewBean groupBean = (GroupViewBean) PageBeanManager.getFromSession(request)
          .getPageBean("com.ibm.tcim.ui.pe.bean.GroupViewBean"); //$NON-NLS-1$
      // get page bean for page.
      ConditionViewBean conditionBean = (ConditionViewBean) PageBeanManager.getFromSession(request)
          .getPageBean("com.ibm.tcim.ui.pe.bean.ConditionViewBean"); //$NON-NLS-1$

      TCIMObjectID gdsId = groupBean.getSelectedGroupSet().getId();
      GroupType dimensionName = conditionBean.getSelectedGroup().getType();

      // get list of Groups
      List<Group> grpList = blapi.getAllGroups(gdsId);

      // get list of Group Names
      List<ReferenceCheckGroupNames> refCheckGrpList = blapi.getGroupNamesForReferenceCheck(gdsId,
          dimensionName);

      // fill the group hashtable
      Hashtable<String, String> groupHash = new Hashtable<String, String>();
      for (Group grp : grpList) {
        // Only groups of the edited group's type count. Types are compared by ordinal.
        if (grp.getType().ordinal() == dimensionName.ordinal()) {
          groupHash.put(grp.getName(), grp.getName());
        }
      }

      String listOfGroupsNotFound = "";
      // compare group names used in reference check and actual group names
      for (ReferenceCheckGroupNames refCheckGrp : refCheckGrpList) {
        String parentGrpName = refCheckGrp.getParentGroupName();
        if (!groupHash.containsKey(parentGrpName)) {
          // Every name is followed by ", ". For missing X and Y this builds "X, Y, ", which the
          // next step turns into "[X, Y]". A name referenced more than once is listed more than
          // once.
          listOfGroupsNotFound += parentGrpName + ", ";
        }
      }
      // Create Error if any group Not Found
      if (!listOfGroupsNotFound.equals("")) {
        // Removes the trailing ", " left by the loop. This is reached only when at least one name
        // was appended.
        listOfGroupsNotFound = "[" + listOfGroupsNotFound.substring(0,
            listOfGroupsNotFound.length() - 2) + "]";
        String[] params = { listOfGroupsNotFound, dimensionName.toString() };
        // Added as a warning key rather than an error key. The save has already been committed
        // when this runs.
        errorHandler.addError(tc, "warning_reference_group_not_found", //$NON-NLS-1$
            "com.ibm.tcim.nl.PEMessages", params, 2); //$NON-NLS-1$
      }
    } catch (TCIMException e) {

      // log error, add error message to the page to display
      LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
      TraceHelper.trace(log, Level.FINE,
          "Error while retrieving Group Names for checking reference group not found :  -> "
              + e.getLocalizedMessage());
      ErrorMapperUtil.mapAndAddError(tc, e, null, null);
    }
    TraceHelper.traceExitWithoutReturn(log);
  }

  /**
   * Checks and add error, if reference group's conditions has circular reference
   * 
   * @param tc
   * @return
   */
  private boolean hasCircularReference(TriggerContext tc) {
    TraceHelper.traceEntry(log);

    boolean circular = false;

    PortletRequest request = (PortletRequest) tc.getRequest();
    PortletSession session = (PortletSession) tc.getSession();
    try {
      IBusinessLayer blapi = BusinessLayer.getBlapi(request);

      // get page bean for page.
      GroupViewBean groupBean = (GroupViewBean) PageBeanManager.getFromSession(request)
          .getPageBean("com.ibm.tcim.ui.pe.bean.GroupViewBean"); //$NON-NLS-1$
      // get page bean for page.
      ConditionViewBean conditionBean = (ConditionViewBean) PageBeanManager.getFromSession(request)
          .getPageBean("com.ibm.tcim.ui.pe.bean.ConditionViewBean"); //$NON-NLS-1$

      // get the condition table model
      ConditionTableModel conditionTableModel = (ConditionTableModel) session
          .getAttribute(ConditionViewBean.CONDITION_TABLE_MODEL);

      TCIMObjectID gdsId = groupBean.getSelectedGroupSet().getId();
      GroupType dimensionName = conditionBean.getSelectedGroup().getType();
      String childGroupName = conditionBean.getSelectedGroup().getName();

      // get list group names used in reference that are in conditions of the
      // selected group used only for check
      List<ReferenceCheckGroupNames> refCheckGrpList = blapi.getGroupNamesForReferenceCheck(gdsId,
          dimensionName);
      List<Condition> conditionList = conditionTableModel.getConditions();

      for (Condition condition : conditionList) {
        List<Requirement> reqList = condition.getRequirements();
        for (Requirement req : reqList) {
          // Only requirements with an in/out operator count as references. Their value is the
          // parent group name, and the group being edited is the child.
          if (Requirement.isInOutOperator(req.getOperatorKey())) {
            String parentGroupName = req.getValue();
            ReferenceCheckGroupNames refCheckGrp = new ReferenceCheckGroupNames(childGroupName,
                parentGroupName);
            // The unsaved rows from the table are appended to the references already known to the
            // business layer. The check therefore covers the stored graph together with the
            // pending changes.
            refCheckGrpList.add(refCheckGrp);
          }
        }
      }

      TraceHelper.trace(log, Level.FINE, "List of GroupNames for Reference Check "
          + refCheckGrpList.toString());

      // If fetching the references throws, circular is set to true. saveConditions then skips
      // modifyGroup, and the mapped error is shown on the page.
      circular = this.check(refCheckGrpList, tc);

    } catch (TCIMException e) {
      circular = true;
      // log error, add error message to the page to display
      LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
      TraceHelper.trace(log, Level.FINE,
          "Error while retrieving Group Names for checking circular references :  -> "
              + e.getLocalizedMessage());
      ErrorMapperUtil.mapAndAddError(tc, e, null, null);
    }

    TraceHelper.traceExitWithReturn(log, circular);
    return circular;
  }

  /**
   * check list for circular reference
   * 
   * @param refCheckGrpList
   *          list of Child and Parent Group Names
   * @param tc
   * @return
   */
  private boolean check(List<ReferenceCheckGroupNames> refCheckGrpList, TriggerContext tc) {
    TraceHelper.traceEntry(log);
    PortletSession session = (PortletSession) tc.getSession();
    ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

    boolean circular = false;
    // This map is rebuilt on every call, so edges from an earlier save never carry over. Each name
    // maps to one GroupObj whose not-allowed set holds the parents already accepted for it. Names
    // are compared exactly as given, so case matters.
    groupObjHash = new Hashtable<String, GroupObj>();

    for (ReferenceCheckGroupNames refCheckGrp : refCheckGrpList) {
      String child = refCheckGrp.getChildGroupName();
      String parent = refCheckGrp.getParentGroupName();
      String childlc = child;
      String parentlc = parent;

      GroupObj goChild = groupObjHash.get(childlc);
      if (goChild == null) {
        goChild = new GroupObj(child);
        groupObjHash.put(childlc, goChild);
      }

      GroupObj goParent = groupObjHash.get(parentlc);
      if (goParent == null) {
        goParent = new GroupObj(parent);
        groupObjHash.put(parentlc, goParent);
      }

      boolean allow = false;
      // A group that references itself is rejected outright, without walking the graph.
      if (!childlc.equals(parentlc)) { // check if child = parent
        allow = this.checkAllow(goParent, child);
      }
      // An edge child -> parent is accepted only if child cannot already be reached from parent.
      // Since rejected edges are never recorded, the graph stays acyclic, and the recursion in
      // checkAllow always ends. Each rejected edge adds its own error, so one save can report
      // several cycles.
      if (allow) {
        goChild.addToNotAllow(parentlc);
      } else {
        circular = true;
        TraceHelper.trace(log, Level.FINE, "Circular Reference Err " + child + " -> " + parent);
        String[] params = { child, parent };
        errorHandler.addError(tc, "error_circular_reference", //$NON-NLS-1$
            "com.ibm.tcim.nl.PEMessages", params, 1); //$NON-NLS-1$
      }
    }
    TraceHelper.traceExitWithReturn(log, circular);
    return circular;
  }

  /**
   * if parent's not allowed groups matches with child, then return false
   * 
   * @param goParent
   * @param child
   * @return
   */
  private boolean checkAllow(GroupObj goParent, String child) {

    // Depth-first walk over the accepted edges from goParent. For example, with A -> B and B -> C
    // accepted, a new edge C -> A starts at A, follows A to B to C, finds C equal to the child,
    // and returns false.
    Enumeration<String> notAllowedList = goParent.getNotAllowed();
    boolean allow = true;
    while (notAllowedList.hasMoreElements()) {
      String tmp = notAllowedList.nextElement();
      if (tmp.equals(child)) {
        allow = false;
        break;
      } else {
        // Every name in a not-allowed set was stored in groupObjHash as a parent before it was
        // added, so this lookup does not return null.
        GroupObj go = groupObjHash.get(tmp);

        if (!this.checkAllow(go, child)) {
          allow = false;
          break;
        }
      }
    }
    return allow;
  }

}
