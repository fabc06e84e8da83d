/*
 * Backs the policy rule list page by keeping a rule table model in the portlet session and
 * refilling it from the business layer only when a changed flag is set. prepareView runs on each
 * render: it takes the session model, or creates and stores a new one, then loads the selected
 * policy's POLICY_RULE rules if the flag is true and clears the flag afterwards. Code that changes
 * the rules has to call setPolicyRuleTableChanged(true) so the next render reloads them. The
 * string constants are the page's component, action and session keys, most of them built from one
 * shared prefix.
 */
package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Rule;
import com.ibm.tcim.bl.types.pm.RuleType;
import com.ibm.tcim.ui.pe.model.PolicyRuleTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;
import java.util.List;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class PolicyRuleViewBean extends PageBean implements Serializable {

	private static final long serialVersionUID = 7833037173975332433L;
	
	public final static String copyright = "Licensed Materials - Property of IBM\n5724-S67\n"
		+ "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyRuleViewBean.class
			.getName(), "com.ibm.tcim.nl.PEMessages");

	/**
	 * Starts true so the first prepareView always loads the table; a successful load sets it back
	 * to false.
	 */
	private boolean policyRuleTableChanged = true;

	/**
	 * Refreshed from the session attribute on every prepareView, so it and the session entry refer
	 * to the same model after each render.
	 */
	private PolicyRuleTableModel policyRuleTableModel = null;

	public PolicyRuleViewBean() {
		// The static ID, JSP_NAME and JSP_PATH are all set during class initialisation, which
		// finishes before any constructor runs, even though they are declared further down.
		super(ID, JSP_NAME, JSP_PATH);
	}

	public void prepareView(PortletRequest request, PortletResponse response,
			PortletContext portletContext) throws TCIMException {
		TraceHelper.traceEntry(log);

		PortletSession session = request.getPortletSession();
		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);

		// A missing model, for example in a new session, forces a reload even if the flag was
		// cleared earlier, so the new empty model is always filled.
		policyRuleTableModel = (PolicyRuleTableModel) session.getAttribute(POLICYRULE_TABLE_MODEL);
		if (policyRuleTableModel == null) {
			policyRuleTableChanged = true;
			policyRuleTableModel = new PolicyRuleTableModel(portletBean.getLabelCache());
			session.setAttribute(POLICYRULE_TABLE_MODEL, policyRuleTableModel);
		}

		// Loading only on a change saves a business-layer call on each render that follows.
		if (policyRuleTableChanged) {
			loadPolicyRuleModel(request);
			// Cleared only after loadPolicyRuleModel returns; if the load throws TCIMException the
			// flag stays true and the next render tries again.
			policyRuleTableChanged = false;
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

	private void loadPolicyRuleModel(PortletRequest request) throws TCIMException {

		TraceHelper.traceEntry(log);

		PolicyEditorPortletBean policyEditorPortletBean =
			PolicyEditorPortletBean.getFromSession(request);

		// Requires the portlet bean in the session to hold a selected policy; its id decides which
		// rules are listed.
		TCIMObjectID policyID = policyEditorPortletBean.getPolicy().getId();

		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		
		// Asks only for rules of type POLICY_RULE, and the model is refilled from that list.
		List<Rule> policyRules = blapi.getRules(policyID, RuleType.POLICY_RULE);
		policyRuleTableModel.loadModel(policyRules);

		TraceHelper.traceExitWithoutReturn(log);
	}
	
	public WTable getPolicyRuleTable(TriggerContext tc) {
		// Looks up the table component registered under POLICYRULE_TABLE for this trigger context
		// and casts it to WTable.
		return (WTable) getComponent(POLICYRULE_TABLE, tc);
	}

	public boolean isPolicyRuleTableChanged() {
		return policyRuleTableChanged;
	}

	public void setPolicyRuleTableChanged(boolean changed) {
		policyRuleTableChanged = changed;
	}

    /***************************************************************************
     * Globals/Constants
     **************************************************************************/
    public static String JSP_PATH = "pe/"+"PolicyRuleView";
    
    /**
     * Joined to each id with no separator, so POLICYRULE_TABLE becomes
     * "policyRuleViewPolicyRuleTable"; it is declared before the constants that use it, so it is
     * already set when they are built.
     */
    private static String prefix = "policyRuleView";

    public static final String ID = "com.ibm.tcim.ui.pe.bean.PolicyRuleViewBean";
    public static final String JSP_NAME = "PolicyRuleView";

    public static final String POLICYRULE_TABLE_MODEL = prefix + "PolicyRuleTableModel";

    public static final String FORM = prefix + "Form";

    public static final String POLICYRULE_TABLE = prefix + "PolicyRuleTable";

    public static final String POLICYRULE_CREATE_BUTTON = prefix + "PolicyRuleCreateButton";

    public static final String POLICYRULE_CREATE_ACTION = prefix + "PolicyRuleCreateAction";

    public static final String POLICYRULE_EDIT_BUTTON = prefix + "PolicyRuleEditButton";

    public static final String POLICYRULE_EDIT_ACTION = prefix + "PolicyRuleEditAction";

    public static final String POLICYRULE_DELETE_BUTTON = prefix + "PolicyRuleDeleteButton";

    public static final String POLICYRULE_DELETE_ACTION = prefix + "PolicyRuleDeleteAction";

    public static final String POLICYRULE_COPY_BUTTON = prefix + "PolicyRuleCopyButton";

    public static final String POLICYRULE_COPY_ACTION = prefix + "PolicyRuleCopyAction";

    public static final String POLICYRULE_PASTE_BUTTON = prefix + "PolicyRulePasteButton";

    public static final String POLICYRULE_PASTE_ACTION = prefix + "PolicyRulePasteAction";

    public static final String POLICYRULE_IMPORT_ACTION = prefix + "PolicyRuleImportAction";

    /**
     * A fully qualified class name held as a string rather than a component id.
     */
    public static final String POLICYRULE_TABLE_LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.PolicyRuleTableListener";
    
    public static final String CLOSE_ACTION = prefix + "CloseAction";

    public static final String CLOSE_BUTTON = prefix + "CloseButton";
}
