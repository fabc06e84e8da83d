/*
 * Handles the OK, cancel and platform-change commands of a group selection page, sharing state
 * through the session-held PolicyEditorPortletBean and the GroupSelectBean kept by the
 * PageBeanManager. commandPerformed chooses a handler from the command name, except that any event
 * fired by a WComboBox is treated as a platform change whose command name carries the chosen list
 * index. OK stores the single selected table row's group name in the GroupSelectBean; both OK and
 * cancel then pop the last breadcrumb and route the portlet to the bean's return JSP path. A
 * platform change only stores the chosen Platform on the bean and leaves the page showing. Any
 * TCIMException becomes a mapped UI error.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Platform;
import com.ibm.tcim.ui.pe.bean.GroupSelectBean;
import com.ibm.tcim.ui.pe.model.GroupSelectModel;
import com.ibm.tcim.ui.pe.model.PlatformListModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.ErrorMapperUtil;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Listener for group select actions. 
 */
public class GroupSelectListener implements ICommandListener {
	private static final long serialVersionUID = 4342642210203062658L;

	public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corp 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";
	
	/**
	 * Logger named after this class, resolving its messages from the PEMessages bundle.
	 */
	private final static TCIMLogger log = LoggerFactory.getTCIMLogger(GroupSelectListener.class.getName(), "com.ibm.tcim.nl.PEMessages");
	
	private final static String SELECT_PLATFORM_ACTION = "selectPlatformAction";
	
	public void commandPerformed(CommandEvent ce) {
		String action = ce.getCommandName();
		String selection = null;
		// For a combo box the command name is the selected item's index, for example "2", which
		// handlePlatformSelection parses to look up platform 2.
		if(((WComponent)ce.getSource()) instanceof WComboBox) {
			selection = action;
			action = SELECT_PLATFORM_ACTION;
		}
		
		TraceHelper.traceEntry(log, "action: " + action);

		TriggerContext tc = ce.getTriggerContext();
		PortletRequest request = (PortletRequest) tc.getRequest();
		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
		// Unlike the sibling listeners, the error handler comes from the portlet bean rather than
		// straight from the session.
		ErrorHandler errorHandler = portletBean.getErrorHandler();
		GroupSelectBean groupSelectBean = null;
		
		try {
			groupSelectBean = (GroupSelectBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupSelectBean");

			// Errors from the previous request are cleared before dispatch, so only this command's
			// errors are shown.
			errorHandler.clearErrors(tc);
			
			// A command name matching none of the three branches does nothing here, but the
			// finally block still destroys the page bean.
			if (action.equals(GroupSelectBean.OK_ACTION)) {
				handleOkSelectGroup(tc, portletBean);
			} else if (action.equals("cancel_action")) {
				handleCancelSelectGroup(tc, portletBean);
			} else if(action.equals(SELECT_PLATFORM_ACTION)) {
				handlePlatformSelection(tc, selection);
			}
		} catch (TCIMException ex ) {
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			TraceHelper.trace(log, Level.FINE, "Error in group select action: " + action);
			// No field label or value is passed, so the mapped error carries no field-specific
			// text; the return still runs the finally block.
			ErrorMapperUtil.mapAndAddError(tc, ex, null, null);
			return;
		} finally {
			// The page bean is destroyed after every dispatch except a platform selection, which
			// stays on the page, including the error path. It stays
			// null only when the page-bean lookup did not complete.
			if ( groupSelectBean != null && !action.equals(SELECT_PLATFORM_ACTION) ) {
				groupSelectBean.destroyPage(tc);
			}
			TraceHelper.traceExitWithoutReturn(log);
		}
	}
	
	/**
	 * Handles the OK action.
	 */
	private void handleOkSelectGroup(TriggerContext tc, PolicyEditorPortletBean portletBean) throws TCIMException {
		TraceHelper.traceEntry(log);
		
		PortletSession session = (PortletSession) tc.getSession(); 
		PortletRequest request = (PortletRequest) tc.getRequest();
		GroupSelectBean groupSelectBean = (GroupSelectBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupSelectBean");
		WTable groupSelectTable = groupSelectBean.getGroupSelectTable(tc);
		GroupSelectModel groupSelectModel = (GroupSelectModel) groupSelectTable.getModel();
		// Only exactly one selected row updates the stored group. For rows {3}, the group is the
		// value at row 3, column 0. With zero or several rows, the previously stored group is kept
		// and the page still navigates back.
		int[] selectedRows = groupSelectModel.getSelectedModelRows();
		if (selectedRows.length == 1) {
			// one row is selected in the group selector
			// set the selected group in the group select bean
			String selectedGroup = (String) groupSelectModel.getValueAt(selectedRows[0], 0);
			groupSelectBean.setSelectedGroup(selectedGroup);
			TraceHelper.trace(log, Level.FINER, "selected group: " + selectedGroup);
		} 
		
		// The breadcrumb is popped before the JSP path is set; both happen whether or not a group
		// was chosen.
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);

		portletBean.setJSPPath(groupSelectBean.getReturnJspPath());

		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/** 
	 * Handles the cancel action.
	 */
	private void handleCancelSelectGroup(TriggerContext tc, PolicyEditorPortletBean portletBean) throws TCIMException {
		TraceHelper.traceEntry(log);
		
		PortletSession session = (PortletSession) tc.getSession(); 
		PortletRequest request = (PortletRequest) tc.getRequest(); 
		
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
		
		GroupSelectBean groupSelectBean = (GroupSelectBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupSelectBean");
		portletBean.setJSPPath(groupSelectBean.getReturnJspPath());
		
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * Handles when the user changes the platform type in the UI.
	 * 
	 * @param tc
	 * @param selection
	 * @throws TCIMException
	 */
	private void handlePlatformSelection(TriggerContext tc, String selection) throws TCIMException {
		TraceHelper.traceEntry(log, "selection: " + selection);
		
		PortletRequest request = (PortletRequest) tc.getRequest();
		GroupSelectBean groupSelectBean = (GroupSelectBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupSelectBean");
		PlatformListModel platformListModel = groupSelectBean.getPlatformListModel();
		// A non-numeric selection throws NumberFormatException, which the TCIMException catch does
		// not handle. It therefore propagates, although the finally block still traces the exit.
		int i = Integer.parseInt(selection);
		Platform platform = platformListModel.getPlatformAt(i);

		// No JSP path is set, so the user stays on the selection page with the new platform
		// applied.
		groupSelectBean.setPlatform(platform);
		
		TraceHelper.traceExitWithoutReturn(log);
	}
}
