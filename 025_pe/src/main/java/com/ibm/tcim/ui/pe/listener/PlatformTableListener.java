/*
 * Handles commands on the platform list page, where users create, open, delete and close platforms
 * or follow a platform link. commandPerformed clears earlier errors, reads the action name through
 * the base link listener and dispatches it; unknown actions do nothing. Each navigating handler
 * records the current JSP path in a breadcrumb before switching to the create page, the delete
 * confirmation page or the platform's group set view, while close pops a breadcrumb and returns to
 * the policy editor view. Selection lives in the platform table model and is cleared after each
 * navigation; TCIMExceptions are logged and mapped to a user error.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Platform;
import com.ibm.tcim.ui.pe.bean.GroupSetViewBean;
import com.ibm.tcim.ui.pe.bean.PlatformCreateBean;
import com.ibm.tcim.ui.pe.bean.PlatformDeleteBean;
import com.ibm.tcim.ui.pe.bean.PlatformViewBean;
import com.ibm.tcim.ui.pe.bean.PolicyEditorViewBean;
import com.ibm.tcim.ui.pe.model.PlatformTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.renderer.link.BaseLinkListener;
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

public class PlatformTableListener extends BaseLinkListener {

	/** Copyright statement string */
    public static final String copyright = 
            "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n"; //$NON-NLS-1$
    /**
	 * The Serial Version UID.
	 */
	private static final long serialVersionUID = -576352278994010540L;

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			PlatformTableListener.class.getName(),
			"com.ibm.tcim.nl.PEMessages"); //$NON-NLS-1$
    
    public static final String PLATFORMS_DELETE_MESSAGE="PLATFORMS_DELETE_MESSAGE"; //$NON-NLS-1$
    
    /**
     * Name of the global platform, which may not be deleted.
     */
    public static final String GLOBAL_PLATFORM = "global"; //$NON-NLS-1$

    /**
     * If a platform create, open, delete, close or link command is received
     * in the event, the corresponding action is performed.
     * 
     * @param ce
     *            the CommandEvent identifying the platform action.
     */
    @Override
    public void commandPerformed(CommandEvent ce) {

    	TraceHelper.traceEntry(log);
        
        // The action is read through the base class rather than with ce.getCommandName(), unlike
        // the create and delete page listeners.
        String action = getAction(ce);
        TriggerContext tc = ce.getTriggerContext();
        PortletRequest request = (PortletRequest) tc.getRequest();
        PortletSession session = (PortletSession) tc.getSession();
		// Before doing anything, clear any errors
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		errorHandler.clearErrors(tc);
        
		PlatformViewBean platformViewBean = null;
		try {
	        // get PlatformViewBean from pageBeanManager
	        PageBeanManager pageBeanManager = PageBeanManager.getFromSession(request);
	        platformViewBean = (PlatformViewBean)pageBeanManager.getPageBean(PlatformViewBean.class.getName());
	        
	        if (action.equals(PlatformViewBean.PLATFORM_CREATE_ACTION)) {
	            handleCreateAction(tc);
	        } else if (action.equals(PlatformViewBean.PLATFORM_OPEN_ACTION)) {
	            handleOpenAction(tc);
	        } else if (action.equals(PlatformViewBean.PLATFORM_DELETE_ACTION)) {
	            handleDeleteAction(tc);
	        } else if (action.equals(PlatformViewBean.CLOSE_ACTION)) {
	            handleCloseAction(tc);
	        } else if (action.equals("link.action")) { //$NON-NLS-1$
	            handleOpenPlatformFromLink(tc);
	        }
	        
		} catch (TCIMException ex) {
        	LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
            // map the exception to an error message shown to the user
            ErrorMapperUtil.mapAndAddError(tc, ex, null, null); 
            return;
		} finally {
	    	TraceHelper.traceExitWithoutReturn(log);
		}
    }

    /**
     * The breadcrumb captures the current JSP path before it is replaced; reading getJSPPath after
     * setJSPPath would record the create page instead. PlatformCreateListener pops this breadcrumb
     * on create or cancel.
     */
    private void handleCreateAction(TriggerContext tc) throws TCIMException {
        PortletRequest request = (PortletRequest) tc.getRequest();
        PortletSession session = (PortletSession) tc.getSession();

        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean
                .getFromSession(request);
        portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("platforms"), //$NON-NLS-1$
                portletBean.getJSPPath(),
                portletBean.getLabelCache().get("platform_create_title"));//$NON-NLS-1$

        PageBeanManager pageBeanManager = PageBeanManager.getFromSession(request);
        // The returned bean is not kept; PlatformCreateListener later fetches the same bean by
        // PlatformCreateBean.ID when the form is submitted.
        pageBeanManager.getPageBean(PlatformCreateBean.ID);

        portletBean.setJSPPath(PlatformCreateBean.JSP_PATH);
        // Clears selections on the model stored in the session, so rows picked before creating are
        // not still selected on return.
        clearSelection(tc);
    }

    /**
     * Given that a platform delete action is performed, the corresponding
     * action is performed.
     * 
     * @param tc
     *            The triggerContext triggering the delete action.
     */
    private void handleDeleteAction(TriggerContext tc)
            throws TCIMException {
        TraceHelper.traceEntry(log);
        
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();

        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
        PageBeanManager pageBeanManager = PageBeanManager.getFromSession(request);
        PlatformViewBean platformViewBean = (PlatformViewBean)pageBeanManager.getPageBean(PlatformViewBean.class.getName());
        WTable platformTable = platformViewBean.getPlatformTable(tc);
        // The selection is read from the model behind the view bean's table, the same source
        // PlatformDeleteListener uses when removing rows.
        PlatformTableModel platformTableModel = (PlatformTableModel) (Object) platformTable.getModel();
        List selectedPlatforms = platformTableModel.getSelectedPlatforms();
        // With nothing selected an error is shown and the page stays on the platform list; no
        // breadcrumb is added and the delete bean is untouched.
        if (selectedPlatforms.size() == 0) {
            errorHandler.addError(tc, "error_row_not_selected", //$NON-NLS-1$
                    "com.ibm.tcim.nl.UIMessages", 1); //$NON-NLS-1$
            return;
        }
		// The whole request is refused if any selected platform is named global in any letter
		// case; for example a selection of "Global" and two others deletes nothing and shows one
		// error.
		for (int i = 0; i < selectedPlatforms.size(); i++) {
			Platform platform = (Platform) selectedPlatforms.get(i);
			/** 
			 * The global platform is not allowed to be deleted.
			 */
			if (GLOBAL_PLATFORM.equalsIgnoreCase(platform.getName())) {            
				errorHandler.addError(tc, "platform_error_delete_global_group",   //$NON-NLS-1$ 
						"com.ibm.tcim.nl.PEMessages", 1); //$NON-NLS-1$
				return;
			}
		}
        PlatformDeleteBean deleteBean = (PlatformDeleteBean)PageBeanManager.getFromSession(request).getPageBean(PlatformDeleteBean.class.getName());
        // The delete bean now holds the selected platforms; PlatformDeleteListener reads them back
        // with getPlatforms and uses their names in error messages.
        deleteBean.setProperties(selectedPlatforms);
        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean
                .getFromSession(request);
        portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("platforms"), //$NON-NLS-1$
                portletBean.getJSPPath(),
                portletBean.getLabelCache().get("platform_delete_title"));//$NON-NLS-1$
        // The delete page path is a literal here, while the other handlers use a bean constant.
        portletBean.setJSPPath("pe/PlatformDelete");//$NON-NLS-1$
        // The selection is cleared only after the selected list has been passed to the delete
        // bean.
        platformTableModel.clearSelection(tc);
    }

    private void handleCloseAction(TriggerContext tc) throws TCIMException {
        PortletRequest request = (PortletRequest) tc.getRequest();
        PortletSession session = (PortletSession) tc.getSession();

        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean
                .getFromSession(request);
        // Close leaves the platform list for the policy editor view, pops the last breadcrumb and
        // then clears the table selection.
        portletBean.setJSPPath(PolicyEditorViewBean.JSP_PATH);
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
        clearSelection(tc);
    }

    /**
     * Retrieves the data value within the event and sets that object to the
     * selected platform.
     * 
     * @param tc
     *            The TriggerContext that recieved the link event.
     */
    private void handleOpenPlatformFromLink(TriggerContext tc)
            throws TCIMException {
    	
        // getLinkObject, from the base class, returns the data value carried by the clicked link;
        // a null result shows an error instead of opening anything.
        Platform selectedPlatform = (Platform) getLinkObject(tc);
        if (selectedPlatform != null) {
            openPlatform(tc, selectedPlatform);
        } else {
            reportNoSelectedPlatform(tc);
        }
    }

    private void handleOpenAction(TriggerContext tc) throws TCIMException {
        PortletSession session = (PortletSession) tc.getSession();
        PlatformTableModel platformTableModel = (PlatformTableModel) session
                .getAttribute(PlatformViewBean.PLATFORM_TABLE_MODEL);
        List selectedPlatforms = platformTableModel.getSelectedPlatforms();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

        // Opening requires exactly one selected row: zero rows gives a not-selected error, two or
        // more a multiple-rows error, and in both cases nothing changes.
        if (selectedPlatforms.size() == 0) {
            errorHandler.addError(tc, "error_row_not_selected", //$NON-NLS-1$
                    "com.ibm.tcim.nl.UIMessages", 1); //$NON-NLS-1$
            return;
        }
        if (selectedPlatforms.size() > 1) {
            errorHandler.addError(tc, "error_multiple_rows_selected", //$NON-NLS-1$
                    "com.ibm.tcim.nl.UIMessages", 1); //$NON-NLS-1$
            return;
        }

        openPlatform(tc, (Platform) selectedPlatforms.get(0));
    }

    /**
     * Open a Platform by displaying its GroupSet.
     * 
     * @param tc
     *            The TriggerContext within the request.
     * @param selectedPlatform
     *            The current platform.
     */
    private void openPlatform(TriggerContext tc, Platform selectedPlatform) throws TCIMException{
    	TraceHelper.traceEntry(log);
        PortletRequest request = (PortletRequest) tc.getRequest();
        PortletSession session = (PortletSession) tc.getSession();

        PageBeanManager pageBeanManager = PageBeanManager.getFromSession(request);
        
        GroupSetViewBean groupSetViewBean = (GroupSetViewBean)pageBeanManager.getPageBean(GroupSetViewBean.class.getName());
        // The group set view is told which platform to show and flagged to load its group set.
        groupSetViewBean.setSelectedPlatform(selectedPlatform);
        groupSetViewBean.setLoadGroupSet(true);
        
        // The portlet bean is read here directly from the portlet session attribute instead of
        // through PolicyEditorPortletBean.getFromSession, as the other handlers do.
        PolicyEditorPortletBean portletBean = (PolicyEditorPortletBean) request
				.getPortletSession().getAttribute(
						"policyeditor.portlet.bean.id"); //$NON-NLS-1$

        // The breadcrumb records the current page's path before the path switches to the group set
        // view.
        portletBean.getBreadcrumbManager()
                .addBreadcrumb(session, portletBean.getLabelCache().get("platforms"),     //$NON-NLS-1$
                        portletBean.getJSPPath(),
                        portletBean.getLabelCache().get("groupsets")); //$NON-NLS-1$
        portletBean.setJSPPath(GroupSetViewBean.JSP_PATH);
        clearSelection(tc);
    	TraceHelper.traceExitWithoutReturn(log);
    }
    
    private void reportNoSelectedPlatform(TriggerContext tc) {
        PortletSession session = (PortletSession) tc.getSession();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
        // The message key is logged at WARNING and a FINE trace is written before the same key is
        // added as a user error from the PE bundle.
        LogHelper.log(log, Level.WARNING, "error_policy_none_selected");
        TraceHelper.trace(log, Level.FINE, " No platform selected");
        errorHandler.addError(tc, "error_policy_none_selected",
                "com.ibm.tcim.nl.PEMessages", 1);
    }

    /**
     * Uses the table model stored under PLATFORM_TABLE_MODEL in the session; if that attribute is
     * missing, clearSelection fails with a NullPointerException.
     */
    private void clearSelection(TriggerContext tc) {
        PortletSession session = (PortletSession) tc.getSession();

        PlatformTableModel platformTableModel = (PlatformTableModel) session
                .getAttribute(PlatformViewBean.PLATFORM_TABLE_MODEL);
        platformTableModel.clearSelection(tc);
    }
}
