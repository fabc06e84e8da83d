/*
 * Handles the commands raised from the policy rule table page: create, edit, delete, import and
 * close. commandPerformed clears earlier errors, then picks a handler by comparing the command
 * name with constants on PolicyRuleViewBean. Each forward handler prepares the target page bean
 * from the session's PageBeanManager. It then pushes a breadcrumb that records the current JSP
 * path, and only after that switches the portlet bean's JSP path, which is how navigation happens.
 * Close pops a breadcrumb and returns to the editor view. A TCIMException from any handler is
 * logged and turned into a page error.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Rule;
import com.ibm.tcim.bl.types.pm.RuleType;
import com.ibm.tcim.ui.pe.bean.PolicyEditorViewBean;
import com.ibm.tcim.ui.pe.bean.PolicyRuleDeleteBean;
import com.ibm.tcim.ui.pe.bean.PolicyRuleViewBean;
import com.ibm.tcim.ui.pe.bean.RuleEditBean;
import com.ibm.tcim.ui.pe.bean.RuleImportBean;
import com.ibm.tcim.ui.pe.model.PolicyRuleTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.ErrorMapperUtil;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * This listener handles the create, edit, delete, import and close actions
 * of the policy rule table view
 * 
 */
public class PolicyRuleTableListener implements ICommandListener {
	private static final long serialVersionUID = -1676668651418816228L;

    public static final String copyright = "Licensed Materials - Property of Example Vendor\n" 
        + "5724-S67\n" 
        + "(C) Copyright Example Vendor 2009. All Rights Reserved.\n" 
        + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" 
        + "restricted by GSA ADP Schedule Contract with Example Vendor.\n";

	/**
	 * The logger is keyed by this class's name and resolves message keys against the PE message
	 * bundle.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			PolicyRuleTableListener.class.getName(), "com.ibm.tcim.nl.PEMessages");

	public void commandPerformed(CommandEvent ce) {

		TraceHelper.traceEntry(log);

		String action = ce.getCommandName();
		TriggerContext tc = ce.getTriggerContext();
		PortletSession session = (PortletSession) tc.getSession();
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

		// Errors are cleared before dispatch, so messages from the previous command do not linger,
		// while errors added by this command survive to be rendered.
		errorHandler.clearErrors(tc);

		// A command name that matches none of the five constants falls through every branch, so
		// the only effect is the cleared errors.
		try {
			if (action.equals(PolicyRuleViewBean.POLICYRULE_CREATE_ACTION)) {
				handleCreateAction(tc);
			} else if (action.equals(PolicyRuleViewBean.POLICYRULE_EDIT_ACTION)) {
				handleEditAction(tc);
			} else if (action
					.equals(PolicyRuleViewBean.POLICYRULE_DELETE_ACTION)) {
				handleDeleteAction(tc);
			} else if (action
					.equals(PolicyRuleViewBean.POLICYRULE_IMPORT_ACTION)) {
				handleImportAction(tc);
			} else if (action.equals(PolicyRuleViewBean.CLOSE_ACTION)) {
				handleCloseAction(tc);
			}
		} catch (TCIMException ex) {

			// Only TCIMException is caught. It is logged at SEVERE and mapped to a displayable
			// error with null label and object name, because no single object is in scope here;
			// other exceptions leave this method.
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			ErrorMapperUtil.mapAndAddError(tc, ex, null, null);
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/**
	 * handles the actions on the rule table view page for delete operation
	 * 
	 * @param tc
	 * @throws TCIMException
	 */
	private void handleDeleteAction(TriggerContext tc) throws TCIMException {
		TraceHelper.traceEntry(log);
		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		//fetch the table model from the view bean
		PolicyRuleViewBean policyRuleViewBean = (PolicyRuleViewBean) PageBeanManager
				.getFromSession(request).getPageBean(
						"com.ibm.tcim.ui.pe.bean.PolicyRuleViewBean");

		// The table's model holds the checkbox state of the rows, and both delete and edit read
		// the selection from it.
		WTable ruleTable = policyRuleViewBean.getPolicyRuleTable(tc);
		PolicyRuleTableModel ruleTableModel = (PolicyRuleTableModel) ruleTable
				.getModel();

		// With nothing selected, the JSP path is left untouched, so the user stays on the table
		// page and sees the error.
		if (ruleTableModel.getSelectedRowCount() == 0) {
			/*row is not selected, display error*/
			errorHandler.addError(tc, "error_row_not_selected",
					"com.ibm.tcim.nl.UIMessages", 1);
		} else {

			//navigate to delete view of the selected rules
			PolicyRuleDeleteBean ruleDeleteBean = (PolicyRuleDeleteBean) PageBeanManager
					.getFromSession(request).getPageBean(
							PolicyRuleDeleteBean.ID);
			// Every selected rule id is passed on, with no upper limit; for example, three checked
			// rows give a list of three ids to the delete bean.
			List<TCIMObjectID> listRule = ruleTableModel.getSelectedRules();
			PolicyEditorPortletBean portletBean = PolicyEditorPortletBean
					.getFromSession(request);

			ruleDeleteBean.setProperties(listRule);
			// The breadcrumb stores portletBean.getJSPPath() as its return target, so it must be
			// added before setJSPPath below; in the other order it would point at the delete page
			// itself.
			portletBean.getBreadcrumbManager().addBreadcrumb(
					session,
					portletBean.getLabelCache().get("policy_rules"),
					portletBean.getJSPPath(),
					portletBean.getLabelCache()
							.get("policy_rule_delete_title"));

			// Changing the JSP path is what moves the user to the delete confirmation page. The
			// selection is not cleared here, unlike in edit and close.
			portletBean.setJSPPath(PolicyRuleDeleteBean.JSP_PATH);
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * handles creation of new Rule
	 * 
	 * @param tc
	 * @throws TCIMException
	 */
	private void handleCreateAction(TriggerContext tc) throws TCIMException {
		TraceHelper.traceEntry(log);
		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();

		// The same RuleEditBean instance serves both create and edit, so values left from an
		// earlier edit must be wiped before it is shown for a new rule.
		RuleEditBean ruleEditBean = (RuleEditBean) PageBeanManager
				.getFromSession(request).getPageBean(RuleEditBean.ID);

		/*initialize the Edit view to default values*/
		ruleEditBean.setType(RuleType.POLICY_RULE);
		// resetProperties clears the bean's rule data and resetFormFields clears the form inputs
		// tied to this request context, leaving an empty form.
		ruleEditBean.resetProperties();
		ruleEditBean.resetFormFields(tc);
		// The create action constant is recorded here, whereas the edit handler passes the edit
		// constant through setProperties together with the selected rule.
		ruleEditBean.setAction(PolicyRuleViewBean.POLICYRULE_CREATE_ACTION);
		/* add breadcrumb for rule edit view */
		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean
				.getFromSession(request);
		portletBean.getBreadcrumbManager().addBreadcrumb(
				session,
				portletBean.getLabelCache().get("policy_rules"),
				portletBean.getJSPPath(),
				portletBean.getLabelCache().get("rule_create_title"));

		portletBean.setJSPPath(RuleEditBean.JSP_PATH);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * handle action for close button on the view
	 * 
	 * @param tc
	 * @throws TCIMException
	 */
	private void handleCloseAction(TriggerContext tc) throws TCIMException {
		TraceHelper.traceEntry(log);
		PortletRequest request = (PortletRequest) tc.getRequest();
		PortletSession session = (PortletSession) tc.getSession();
		/*fetch bean from session and navigate back to PolicyEditor view*/
		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean
				.getFromSession(request);
		// The JSP path is set back to the policy editor view without checking what the breadcrumb
		// trail holds.
		portletBean.setJSPPath(PolicyEditorViewBean.JSP_PATH);

		// One breadcrumb is removed, matching the single breadcrumb each forward handler in this
		// class pushes. The table selection is then reset so the next visit starts with no rows
		// checked.
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
		/*clear all selected rules in table model*/
		clearSelection(tc);
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Handles rule edit operation
	 * 
	 * @param tc
	 * @throws TCIMException
	 */
	private void handleEditAction(TriggerContext tc) throws TCIMException {
		TraceHelper.traceEntry(log);
		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

		PolicyRuleViewBean policyRuleViewBean = (PolicyRuleViewBean) PageBeanManager
				.getFromSession(request).getPageBean(
						"com.ibm.tcim.ui.pe.bean.PolicyRuleViewBean");
		// Edit needs exactly one selected row. Zero rows and more than one row each add an error
		// and stay on the page, checked in that order.
		WTable ruleTable = policyRuleViewBean.getPolicyRuleTable(tc);
		PolicyRuleTableModel ruleTableModel = (PolicyRuleTableModel) ruleTable
				.getModel();

		//check the selected rows
		if (ruleTableModel.getSelectedRowCount() == 0) {
			/*if not selected , display error*/
			errorHandler.addError(tc, "error_row_not_selected",
					"com.ibm.tcim.nl.UIMessages", 1);
		} else if (ruleTableModel.getSelectedRowCount() > 1) {
			/*if more than one row is selected display error*/
			errorHandler.addError(tc, "error_multiple_rows_selected",
					"com.ibm.tcim.nl.UIMessages", 1);
		} else { //go to rule edit jsp
			RuleEditBean ruleEditBean = (RuleEditBean) PageBeanManager
					.getFromSession(request).getPageBean(RuleEditBean.ID);
			ruleEditBean.setType(RuleType.POLICY_RULE);
			// getSelectedRule is reached only when the count is exactly 1; with 2 rows checked,
			// the multiple-rows error branch runs instead.
			Rule rule = ruleTableModel.getSelectedRule();
			ruleEditBean.setProperties(rule,
					PolicyRuleViewBean.POLICYRULE_EDIT_ACTION);
			PolicyEditorPortletBean portletBean = PolicyEditorPortletBean
					.getFromSession(request);

			portletBean.getBreadcrumbManager().addBreadcrumb(
					session,
					portletBean.getLabelCache().get("policy_rules"),
					portletBean.getJSPPath(),
					portletBean.getLabelCache().get("rule_edit_title"));

			portletBean.setJSPPath(RuleEditBean.JSP_PATH);
			// The selection is cleared after navigating, so coming back from the edit page shows
			// no checked rows.
			clearSelection(tc);
		}
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * Import needs no selection. It pushes a breadcrumb labelled with the import title, then hands
	 * the import bean the rule table's JSP path before switching to the import page.
	 */
	private void handleImportAction(TriggerContext tc) throws TCIMException {
		TraceHelper.traceEntry(log);
		PortletRequest request = (PortletRequest) tc.getRequest();
		PortletSession session = (PortletSession) tc.getSession();

		/* add breadcrumb */
		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean
				.getFromSession(request);
		portletBean.getBreadcrumbManager().addBreadcrumb(
				session,
				portletBean.getLabelCache().get("policy_rules"),
				portletBean.getJSPPath(),
				portletBean.getLabelCache().get("common_import"));

		RuleImportBean ruleImportBean = (RuleImportBean) PageBeanManager
				.getFromSession(request).getPageBean(
						"com.ibm.tcim.ui.pe.bean.RuleImportBean");
		
		// The rule table page path is stored on the import bean before the JSP switch, so the
		// import page knows which table page it came from.
		ruleImportBean.setTableJspPath(PolicyRuleViewBean.JSP_PATH);
		portletBean.setJSPPath(RuleImportBean.JSP_PATH);
		
		TraceHelper.traceExitWithoutReturn(log);

	}


	/**
	 * clear the check boxes in table view
	 * @param tc
	 */
	private void clearSelection(TriggerContext tc) {
		// The table model is read from the session attribute POLICYRULE_TABLE_MODEL, not through
		// the view bean. This relies on that attribute having been stored before close or edit
		// runs.
		TraceHelper.traceEntry(log);
		PortletSession session = (PortletSession) tc.getSession();
		//get the table model from session
		PolicyRuleTableModel ruleTableModel = (PolicyRuleTableModel) session
				.getAttribute(PolicyRuleViewBean.POLICYRULE_TABLE_MODEL);

		ruleTableModel.clearSelection(tc);

		TraceHelper.traceExitWithoutReturn(log);

	}

}
