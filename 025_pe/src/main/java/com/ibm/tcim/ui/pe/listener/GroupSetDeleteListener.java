package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.GroupSet;
import com.ibm.tcim.ui.pe.bean.GroupSetDeleteBean;
import com.ibm.tcim.ui.pe.bean.GroupSetViewBean;
import com.ibm.tcim.ui.pe.model.GroupSetTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.BusinessLayer;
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
 * Listener for GroupSet delete actions.
 */
public class GroupSetDeleteListener implements ICommandListener {
    /**
	 * Default Serial Version UID
	 */
	private static final long serialVersionUID = -460850850604645584L;

	public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corp 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";
    
    private final static TCIMLogger log = LoggerFactory.getTCIMLogger(GroupSetDeleteListener.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");
   
    public void commandPerformed(CommandEvent ce) {
        TraceHelper.traceEntry(log);
    	String action = ce.getCommandName();
        
        TriggerContext tc = ce.getTriggerContext();
        PortletSession session = (PortletSession)tc.getSession();
        PortletRequest request = (PortletRequest)tc.getRequest();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
        // Earlier errors are cleared before any lookup, so a failure below shows only its own
        // error.
        errorHandler.clearErrors(tc);
        GroupSetDeleteBean groupSetDeleteBean = null;
        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);

        try {
	        
	        // The bean is fetched before dispatch so the catch block can name the group sets that
	        // were being deleted.
	        groupSetDeleteBean =
	                (GroupSetDeleteBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupSetDeleteBean");
	        
	        if ( action.equals(GroupSetDeleteBean.DELETE_ACTION) ) {
	            handleDeleteAction(tc);
	        } else if ( action.equals("cancel_action")) {
	            handleCancelAction(tc);
	        }
        } catch ( TCIMException ex ) {
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			
			String groupSetName = null;
			if ( groupSetDeleteBean != null ) {
				groupSetName = groupSetDeleteBean.getGroupSetNames();
			}
			
			ErrorMapperUtil.mapAndAddError(tc, ex,
					portletBean.getLabelCache().get("entry_create_groupset_name_desc"), groupSetName);
			
			return;
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}
    
    
    /**
	 * Handles deleting a groupset.
	 * 
	 * @param tc the trigger context
	 * @throws TCIMException 
	 */
    private void handleDeleteAction(TriggerContext tc) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletRequest request = (PortletRequest) tc.getRequest();
    	PortletSession session = (PortletSession)tc.getSession();
        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        
        /*
         * obtain the request bean, view bean and the table model
         */
        GroupSetDeleteBean groupSetDeleteBean =
                (GroupSetDeleteBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupSetDeleteBean");
        
        GroupSetViewBean groupSetViewBean =
            (GroupSetViewBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupSetViewBean");
        
        /* 
         * extract the table and the table model from the view bean
         */
        WTable groupSetTable = groupSetViewBean.getGroupSetTable(tc);
        // This model backs the table the view renders, so rows removed here disappear from the
        // group set page.
        GroupSetTableModel groupSetTableModel = (GroupSetTableModel) groupSetTable.getModel();
        
        /* 
         * iterate through the list of groupsets retrieved from the
         * request bean, and use the business layer API to delete the
         * groupsets from the database
         */
        List groupSets = groupSetDeleteBean.getGroupSets();
        IBusinessLayer blapi = BusinessLayer.getBlapi(request);
        // Each group set is deleted in the business layer before its row is removed. If one delete
        // throws, earlier deletions and row removals remain, and later ones are not attempted. The
        // change event and navigation below are also skipped, so the delete page stays shown. An
        // empty list skips the loop but still fires the change event and navigates.
        for ( int i=0; i<groupSets.size();i++) {
            GroupSet groupSet = (GroupSet)groupSets.get(i);
            blapi.deleteGroupSet(groupSet.getId());
            /* removing the groupset from the UI table model */
            groupSetTableModel.removeRow(groupSet);
        }
        
        /* 
         * inform the table that the data changed in the model at the 
         * end of the operation 
         */
        groupSetTableModel.fireTableDataChanged();
        
        /*
         * return the portletBean page to the groupset view jsp
         */
        portletBean.setJSPPath(GroupSetViewBean.JSP_PATH);
        // The page switch and breadcrumb pop are reached only after every deletion succeeded.
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    
    /**
     * Handles delete groupset cancel action 
     * @param tc
     */
    private void handleCancelAction(TriggerContext tc) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletRequest request = (PortletRequest) tc.getRequest();
    	PortletSession session = (PortletSession)tc.getSession();
    	PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        
    	/*
    	 * return the user to the groupset view page, they canceled the delete
    	 */
    	portletBean.setJSPPath(GroupSetViewBean.JSP_PATH);
    	// Cancel leaves the table model untouched and only returns to the view page.
    	portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
    
    	TraceHelper.traceExitWithoutReturn(log);
    }
}
