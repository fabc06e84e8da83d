/*
 * Handles the rule edit page's commands, chosen by command name in commandPerformed. OK saves the
 * edited rule through the business layer, cancel drops it, and the group select commands open the
 * group selection page. The OK and cancel handlers then pop a breadcrumb and point the portlet
 * bean's JSP path back at the attention rule or policy rule view page. Any handler that switches
 * pages sets changedPage. The finally block of commandPerformed reads that flag to destroy the
 * rule edit page bean, so changedPage must be set only after all work that can throw.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.GroupType;
import com.ibm.tcim.bl.types.pm.Rule;
import com.ibm.tcim.bl.types.pm.RuleType;
import com.ibm.tcim.ui.pe.bean.AttentionRuleViewBean;
import com.ibm.tcim.ui.pe.bean.GroupSelectBean;
import com.ibm.tcim.ui.pe.bean.PolicyRuleViewBean;
import com.ibm.tcim.ui.pe.bean.RuleEditBean;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.ErrorMapperUtil;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class RuleEditListener implements ICommandListener {

	private static final long serialVersionUID = 4014505611317989261L;

	public static final String copyright = "Licensed Materials - Property of Example Vendor\n"
			+ "5724-S67\n"
			+ "(C) Copyright Example Vendor Corporation 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

	private static final TCIMLogger log = LoggerFactory
			.getTCIMLogger(RuleEditListener.class.getPackage().getName(),
					"com.ibm.tcim.nl.PEMessages");
	/**
	 * Set to true by a handler once it has switched the JSP path away from the rule edit page. It
	 * is held per instance, so listeners of different sessions do not share it.
	 */
	private boolean changedPage = false;

	public RuleEditListener() {
	}

	@Override
	public void commandPerformed(CommandEvent ce) {
		// Command names are compared with equals. An unknown name runs no handler, but errors are
		// still cleared and the trace entry and exit still happen.
		String action = ce.getCommandName();

		TraceHelper.traceEntry(log, "action:"+action);
		TriggerContext tc = ce.getTriggerContext();
		PortletRequest request = (PortletRequest) tc.getRequest();
		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean
				.getFromSession(request);
		ErrorHandler errorHandler = portletBean.getErrorHandler();
		// The flag is reset for every command, so a page switch made by an earlier command can
		// never trigger destroyPage for this one.
		changedPage = false;
		RuleEditBean policyRuleEditBean = null;
		try {
			// Clearing first means the page shows only errors added while handling this command.
			errorHandler.clearErrors(tc);
			// This bean is fetched here only so the finally block can destroy it. If this lookup
			// throws, the reference stays null and nothing is destroyed.
			policyRuleEditBean = (RuleEditBean) PageBeanManager.getFromSession(
					request).getPageBean(RuleEditBean.ID);
			if (action.equals(RuleEditBean.OK_ACTION)) {
				handleOkAction(tc, portletBean);
			} else if (action.equals("cancel_action")) {
				handleCancelAction(tc, portletBean);
			} else if (action.equals(RuleEditBean.WHAT_SELECT_ACTION)) {
				handleGroupSelect(action, GroupType.WHAT, tc, portletBean);
			} else if (action.equals(RuleEditBean.WHEN_SELECT_ACTION)) {
				handleGroupSelect(action, GroupType.WHEN, tc, portletBean);
			} else if (action.equals(RuleEditBean.ONWHAT_SELECT_ACTION)) {
				handleGroupSelect(action, GroupType.ONWHAT, tc, portletBean);
			} else if (action.equals(RuleEditBean.WHO_SELECT_ACTION)) {
				handleGroupSelect(action, GroupType.WHO, tc, portletBean);
			} else if (action.equals(RuleEditBean.WHERE_SELECT_ACTION)) {
				handleGroupSelect(action, GroupType.WHERE, tc, portletBean);
			} else if (action.equals(RuleEditBean.WHERETO_SELECT_ACTION)) {
				handleGroupSelect(action, GroupType.WHERE, tc, portletBean);
			} else if (action.equals(RuleEditBean.WHEREFROM_SELECT_ACTION)) {
				handleGroupSelect(action, GroupType.WHERE, tc, portletBean);
			}
		} catch (TCIMException ex) {
			LogHelper.logMessage(log, Level.SEVERE, ex
					.getLocalizedMessage());
			TraceHelper.trace(log, Level.FINE, "Exception handing rule edit action "+action, ex);
			ErrorMapperUtil.mapAndAddError(tc, ex, null, null);
		} finally {
			if (policyRuleEditBean != null && changedPage) {
				policyRuleEditBean.destroyPage(tc);
			}
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	private void handleOkAction(TriggerContext tc,
			PolicyEditorPortletBean portletBean) throws TCIMException {
		TraceHelper.traceEntry(log);
		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();
		RuleEditBean pageBean = (RuleEditBean) PageBeanManager.getFromSession(
				request).getPageBean(RuleEditBean.ID);
		// The form is copied into the bean before getRule, so the rule sent to the business layer
		// holds what the user submitted.
		pageBean.copyFormValuesToBean(tc);
		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		Rule rule = pageBean.getRule();

		// String.matches treats the constant as a regular expression that must match the whole
		// action string.
		if (pageBean.getAction().matches(
				PolicyRuleViewBean.POLICYRULE_CREATE_ACTION)) {
			// A new rule with every group blank is not saved. The early return skips the
			// breadcrumb removal and page switch, so the user stays on the edit page with the
			// error.
			if (!validNewRule(rule)) {
				ErrorHandler errorHandler = portletBean.getErrorHandler();
				errorHandler.addError(tc, "error_w7_empty",
						"com.ibm.tcim.nl.PEMessages",
						1);
				return;
			} else {
				blapi.addRule(portletBean.getPolicy().getId(), rule);
			}
		} else if (pageBean.getAction().matches(
				PolicyRuleViewBean.POLICYRULE_EDIT_ACTION)) {
			// Editing a rule so that every group is blank deletes the rule instead of modifying
			// it.
			if (validNewRule(rule)) {
				blapi.modifyRule(rule.getId(), rule);
			} else {
				blapi.deleteRule(rule.getId());
			}
		}

		// Pops the last breadcrumb so the trail matches the return to a view page.
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);

		// If the type is neither of the two compared types, the JSP path is left unchanged but
		// changedPage is still set to true.
		if (pageBean.getType().ordinal() == RuleType.ATTENTION_RULE.ordinal()) {
			// go back to the attention rule view page
			AttentionRuleViewBean attentionRuleViewBean = (AttentionRuleViewBean) PageBeanManager
					.getFromSession(request).getPageBean(
							"com.ibm.tcim.ui.pe.bean.AttentionRuleViewBean");
			attentionRuleViewBean.setAttentionRuleTableChanged(true);
			portletBean.setJSPPath(AttentionRuleViewBean.JSP_PATH);
		} else if (pageBean.getType().ordinal() == RuleType.POLICY_RULE
				.ordinal()) {
			// go back to the policy rule view page
			PolicyRuleViewBean policyRuleViewBean = (PolicyRuleViewBean) PageBeanManager
					.getFromSession(request).getPageBean(
							"com.ibm.tcim.ui.pe.bean.PolicyRuleViewBean");
			policyRuleViewBean.setPolicyRuleTableChanged(true);
			portletBean.setJSPPath(PolicyRuleViewBean.JSP_PATH);
		}
		// Set last so the finally block in commandPerformed destroys the edit page bean only after
		// the save and navigation have succeeded.
		changedPage = true;
		TraceHelper.traceExitWithoutReturn(log);
	}

	private void handleGroupSelect(String action, GroupType type,
			TriggerContext tc, PolicyEditorPortletBean portletBean)
			throws TCIMException {
		TraceHelper.traceEntry(log, "action:"+action+" type:"+type.name());
		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();
		GroupSelectBean groupSelectBean = (GroupSelectBean) PageBeanManager
				.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupSelectBean");
		
		// The group selection page is opened only when the policy has groups of this type.
		// Otherwise an error is added and the user stays on the edit page.
		if (groupSelectBean.hasSomethingToSelect(
				portletBean.getPolicy(), type, request)) {
			TraceHelper.trace(log, Level.FINER, "policy "+portletBean.getPolicy().getName()+" has something to select");
			RuleEditBean pageBean = (RuleEditBean) PageBeanManager
					.getFromSession(request).getPageBean(RuleEditBean.ID);
			// Saves the current form entries into the bean before leaving the page, so they are
			// not lost while a group is chosen.
			pageBean.copyFormValuesToBean(tc);

			groupSelectBean.setGroupType(type);
			groupSelectBean.setAction(action);
			groupSelectBean.setReturnJspPath(RuleEditBean.JSP_PATH);
			groupSelectBean.resetProperties();

			// The breadcrumb records portletBean.getJSPPath() while it still points at the current
			// page. It must be added before the JSP path is switched below.
			portletBean.getBreadcrumbManager().addBreadcrumb(session,
					portletBean.getLabelCache().get("rule_create_title"),
					portletBean.getJSPPath(),
					portletBean.getLabelCache().get(
							"select_group_page_title",
							groupSelectBean.getGroupType().toString()));
			portletBean.setJSPPath(GroupSelectBean.JSP_PATH);

			changedPage = true;
		} else {
			TraceHelper.trace(log, Level.FINER, "No Groups to Select:"+portletBean.getMessageCache().get("no_groups_to_select"));
			ErrorHandler errorHandler = portletBean.getErrorHandler();
			errorHandler.addError(tc, "no_groups_to_select",
					"com.ibm.tcim.nl.PEMessages",
					3);
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	private void handleCancelAction(TriggerContext tc,
			PolicyEditorPortletBean portletBean) throws TCIMException {
		TraceHelper.traceEntry(log);
		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();
		RuleEditBean pageBean = (RuleEditBean) PageBeanManager.getFromSession(
				request).getPageBean(RuleEditBean.ID);
		// Cancel never copies form values or calls the business layer, so unsaved edits are
		// discarded.
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);

		if (pageBean.getType().ordinal() == RuleType.ATTENTION_RULE.ordinal()) {
			portletBean.setJSPPath(AttentionRuleViewBean.JSP_PATH);
		} else if (pageBean.getType().ordinal() == RuleType.POLICY_RULE
				.ordinal()) {
			portletBean.setJSPPath(PolicyRuleViewBean.JSP_PATH);
		}
		changedPage = true;
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * A rule counts as valid when at least one of its seven groups is non-blank. For example, a
	 * rule whose who group is "Admins" and whose other groups are null or "  " gives true, and a
	 * rule with all seven blank gives false.
	 */
	private boolean validNewRule(final Rule rule) {
		if (rule == null) {
			return false;
		}
		if (isBlank(rule.getWhoGroup()) && isBlank(rule.getWhatGroup())
				&& isBlank(rule.getWhenGroup()) && isBlank(rule.getWhereGroup())
				&& isBlank(rule.getOnWhatGroup())
				&& isBlank(rule.getWhereFromGroup())
				&& isBlank(rule.getWhereToGroup())) {
			return false;
		}
		return true;

	}

	/**
	 * Null, empty and whitespace-only strings all count as blank, so " " and "" both give true.
	 */
	private boolean isBlank(String s) {
		if (s == null) {
			return true;
		}
		if (s.trim().equals("")) {
			return true;
		}
		return false;
	}
}
