/*
 * Handles the confirm and cancel commands of the policy unlock page in the policy explorer.
 * commandPerformed fetches the explorer portlet bean, with its error handler, and the unlock page
 * bean. It clears errors and dispatches on the command name. Unlock calls the business layer to
 * close the policy and flags the explorer view for refresh. Both unlock and cancel drop two
 * breadcrumbs and return to the explorer view. A TCIMException is logged and reported together
 * with the policy's name when the unlock bean was obtained.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.pe.bean.PolicyExplorerViewBean;
import com.ibm.tcim.ui.pe.bean.PolicyUnlockBean;
import com.ibm.tcim.ui.pe.portlet.PolicyExplorerPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbState;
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

public class PolicyUnlockListener implements ICommandListener {

	private static final long serialVersionUID = 9141647077828919497L;

    public static final String copyright = "Licensed Materials - Property of Example Vendor\n" 
        + "5724-S67\n" 
        + "(C) Copyright Example Vendor 2009. All Rights Reserved.\n" 
        + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" 
        + "restricted by GSA ADP Schedule Contract with Example Vendor.\n";

    // logger
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyUnlockListener.class
            .getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

    /**
     * Any other command name causes no action beyond clearing errors and tracing.
     */
    public void commandPerformed(CommandEvent ce) {
        TraceHelper.traceEntry(log);
        String command = ce.getCommandName();
        TriggerContext tc = ce.getTriggerContext();
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();

        PolicyExplorerPortletBean portletBean = PolicyExplorerPortletBean.getFromSession(request);
        // The error handler comes from the portlet bean, not from the session as in the rule table
        // listener.
        ErrorHandler errorHandler = portletBean.getErrorHandler();

        // The bean is declared outside the try block so the catch block can read the policy name
        // for the error message.
        PolicyUnlockBean policyUnlockBean = null;
        try {
            // obtain the policy unlock bean
            policyUnlockBean = (PolicyUnlockBean) PageBeanManager.getFromSession(request)
                    .getPageBean(PolicyUnlockBean.ID);
            // clear the error
            errorHandler.clearErrors(tc);

            // The unlock command is compared with a constant on PolicyUnlockBean.
            if (command.equals(PolicyUnlockBean.UNLOCK_ACTION)) {
                handleUnlockAction(request, session, tc, portletBean, policyUnlockBean);
            } else if (command.equals("cancel_action")) {
                // The cancel command is matched against the literal "cancel_action".
                handleCancelAction(session, tc, portletBean);
            }
        } catch (TCIMException ex) {
            // display error message
            LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
            // policyName stays null when the exception came before the unlock bean was assigned.
            // The error is then mapped with the label and no name.
            String policyName = null;
            if (policyUnlockBean != null) {
                policyName = policyUnlockBean.getName();
            }
            ErrorMapperUtil.mapAndAddError(tc, ex, portletBean.getLabelCache().get(
                    "policy_name_title"), policyName);
        } finally {
            TraceHelper.traceExitWithoutReturn(log);
        }
    }

    /**
     * Performs following sequence of action: closes the policy / unlocks it, sets the flag to
     * refresh screen, removes the last two breadcrumbs, sets JSP path to PolicyExplorerView.
     * 
     * @param request -
     *            Portlet Request
     * @param session -
     *            Portlet Session
     * @param tc -
     *            TriggerContext
     * @param portletBean -
     *            PolicyExplorerPortletBean
     * @param policyUnlockBean -
     *            PolicyUnlockBean which has information about the policy to be unlocked
     * @throws TCIMException 
     */
    private void handleUnlockAction(PortletRequest request, PortletSession session,
            TriggerContext tc, PolicyExplorerPortletBean portletBean,
            PolicyUnlockBean policyUnlockBean) throws TCIMException {

        TraceHelper.traceEntry(log);
        // closePolicy is the first step after the business layer lookup. If it throws, the refresh
        // flag, breadcrumbs and JSP path stay unchanged, and the user remains on the unlock page
        // with the mapped error.
        IBusinessLayer blapi = BusinessLayer.getBlapi(request);

        // unlock the policy
        blapi.closePolicy(policyUnlockBean.getSourcePolicyId(), true);

        PolicyExplorerViewBean policyExplorerViewBean = (PolicyExplorerViewBean) PageBeanManager
                .getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.PolicyExplorerViewBean");
        // The explorer view bean is marked for refresh so that the returned page reflects the
        // policy's new state rather than cached data.
        policyExplorerViewBean.setRefreshPage(true);

        BreadcrumbState breadCrumbState = (BreadcrumbState) session
                .getAttribute("pe.breadcrumb.id");

        // Two breadcrumbs are removed, taking the trail back two levels. If no breadcrumb state is
        // stored under "pe.breadcrumb.id", none are removed, but navigation still happens.
        if (null != breadCrumbState) {
            breadCrumbState.removeLastBreadcrumb();
            breadCrumbState.removeLastBreadcrumb();
        }

        // The JSP path is set only after the business call succeeded and the breadcrumbs were
        // trimmed.
        portletBean.setJSPPath(PolicyExplorerViewBean.JSP_PATH);
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Performs following sequence of action: removes the last two breadcrumbs, sets JSP path to
     * PolicyExplorerView.
     * 
     * @param session -
     *            Portlet Session
     * @param tc -
     *            TriggerContext
     * @param portletBean -
     *            PolicyExplorerPortletBean
     * @throws TCIMException 
     */
    private void handleCancelAction(PortletSession session, TriggerContext tc,
            PolicyExplorerPortletBean portletBean) throws TCIMException {

        // Cancel trims the breadcrumbs and navigates the same way as unlock, but makes no business
        // layer call and sets no refresh flag, so the policy stays locked.
        TraceHelper.traceEntry(log);

        BreadcrumbState breadCrumbState = (BreadcrumbState) session
                .getAttribute("pe.breadcrumb.id");
        if (null != breadCrumbState) {
            breadCrumbState.removeLastBreadcrumb();
            breadCrumbState.removeLastBreadcrumb();
        }

        portletBean.setJSPPath(PolicyExplorerViewBean.JSP_PATH);
        TraceHelper.traceExitWithoutReturn(log);
    }

}
