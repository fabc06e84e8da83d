package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.GroupSet;
import com.ibm.tcim.ui.pe.bean.GroupSetCreateBean;
import com.ibm.tcim.ui.pe.bean.GroupSetViewBean;
import com.ibm.tcim.ui.pe.model.GroupSetTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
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

/**
 * Listener for GroupSet create actions.
 */
public class GroupSetCreateListener implements ICommandListener {

	public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corp 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";
	
	/**
	 * Default Serial Version UID
	 */
	private static final long serialVersionUID = 1355621790649284073L;
	
	private final static TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyCreateListener.class.getName(), "com.ibm.tcim.nl.PEMessages");
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.psw.wcl.core.ICommandListener#commandPerformed(com.ibm.psw.wcl.core.CommandEvent)
	 */
	public void commandPerformed( CommandEvent ce ) {
		TraceHelper.traceEntry(log);
		String action = ce.getCommandName();
		
		/*
		 * extract objects from the TriggerContext  
		 */
		TriggerContext tc = ce.getTriggerContext();
		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		// Earlier errors are cleared first, so the page shows only what this request reports.
		errorHandler.clearErrors(tc);
		
		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
		GroupSetCreateBean groupSetCreateBean = null;
		
		try {
			// The bean is looked up before dispatch so the catch block can report the group set
			// name the user entered.
			groupSetCreateBean = (GroupSetCreateBean) PageBeanManager.getFromSession(request).getPageBean(GroupSetCreateBean.ID);
			
			if ( action.equals( GroupSetCreateBean.CREATE_ACTION ) ){
				handleCreateAction(tc, portletBean); 
			} else if ( action.equals( "cancel_action" ) ) {
				handleCancelAction(tc, portletBean); 
			} 
		} catch ( TCIMException ex ) {
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			
			// The name stays null when the bean lookup itself failed, and the error is then mapped
			// without a name.
			String groupSetName = null;
			if ( groupSetCreateBean != null ) {
				groupSetName = groupSetCreateBean.getName();
			}
			
			ErrorMapperUtil.mapAndAddError(tc, ex,
					portletBean.getLabelCache().get("entry_create_groupset_name_desc"), groupSetName);
			
			return;
		} finally {
			TraceHelper.traceExitWithoutReturn(log);		
		}
	}
	
	/**
	 * Handles the groupset create action.
	 * 
	 * @param tc
	 * @param portletBean
	 * @throws TCIMException
	 */
	private void handleCreateAction(TriggerContext tc, PolicyEditorPortletBean portletBean) throws TCIMException {
		TraceHelper.traceEntry(log);
		PortletRequest request = (PortletRequest) tc.getRequest();
		PortletSession session = (PortletSession) tc.getSession();
		
		/* get the request bean */
		GroupSetCreateBean groupSetCreateBean = (GroupSetCreateBean) PageBeanManager.getFromSession(request).getPageBean(GroupSetCreateBean.ID);
		
		/*  get the groupset view bean */
		GroupSetViewBean groupSetViewBean =
			(GroupSetViewBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupSetViewBean");
		
		/* copy the group UI values to the groupset name bean */
		groupSetCreateBean.copyFormValuesToBean(tc);
		
		/*
		 * get the model, verify that the groupset does not already exist! 
		 */
		GroupSetTableModel groupSetTableModel = (GroupSetTableModel) session.getAttribute(GroupSetViewBean.GROUPSET_TABLE_MODEL);
		// This check reads the bean's name, so the form values must be copied before it. On a
		// duplicate, an error is added and the method returns before the business layer is called,
		// leaving the user on the create page.
		if ( groupSetTableModel.isDuplicate(groupSetCreateBean.getName().trim()) ) {
			ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
			errorHandler.addError(tc, "groupset_error_groupset_already_exists",
                    "com.ibm.tcim.nl.PEMessages", 1);
			return;
		}
		
		/*
		 * call the business layer API to create the groupset
		 */
		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		
		// The group set is created under the platform currently selected on the view bean.
		GroupSet newGroupSet = blapi.addGroupSet(groupSetViewBean.getSelectedPlatform().getId(), groupSetCreateBean.getName().trim());
		
		/* add the groupset to the UI */
		groupSetTableModel.addRow(newGroupSet);
		
		/* remove the top breadcrumb and return the user to the groupset page */
		BreadcrumbState breadCrumbState = 
            (BreadcrumbState) session.getAttribute("pe.breadcrumb.id");
		// The breadcrumb state may be absent from the session. In that case only the page path
		// changes.
		if ( null != breadCrumbState ) {
			breadCrumbState.removeLastBreadcrumb();
		}
		// This is reached only after a successful create. A TCIMException from addGroupSet skips
		// navigation, so the create page stays shown with the mapped error.
		portletBean.setJSPPath(GroupSetViewBean.JSP_PATH);
		
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * Handles the groupset create cancel action.  
	 */
	private void handleCancelAction(TriggerContext tc, PolicyEditorPortletBean portletBean) throws TCIMException {
		TraceHelper.traceEntry(log);
		
		/*
		 * retrieve an instance of the user session
		 */
		PortletSession session = (PortletSession) tc.getSession();
		
		/* remove the breadcrumb */
		BreadcrumbState breadCrumbState =
			(BreadcrumbState) session.getAttribute("pe.breadcrumb.id");
		// The breadcrumb state may be missing, in which case cancel only switches the page.
		if (  null != breadCrumbState ) { 
			breadCrumbState.removeLastBreadcrumb();
		}
		
		/*
		 * set the view page to the groupset view as we have canceled the create
		 */
		portletBean.setJSPPath(GroupSetViewBean.JSP_PATH);
		
		TraceHelper.traceExitWithoutReturn(log);
	}
}
