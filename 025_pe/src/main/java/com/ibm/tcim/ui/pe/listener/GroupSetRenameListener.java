/*
 * Handles the rename and cancel commands of the groupset rename page. Rename copies the submitted
 * form into the session's GroupSetRenameBean and rejects a trimmed name that the session's
 * GroupSetTableModel already reports as a duplicate. Otherwise it renames the groupset through the
 * business layer, flags the GroupSetViewBean to reload, pops the breadcrumb kept under
 * "pe.breadcrumb.id", and routes back to the groupset view JSP. Cancel does only the breadcrumb
 * pop and routing. A TCIMException from either path is mapped to a UI error naming the entered
 * groupset name.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.pe.bean.GroupSetRenameBean;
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
 * Listener for GroupSet rename actions.
 */
public class GroupSetRenameListener implements ICommandListener {
    /**
	 * Default Serial Version UID
	 */
	private static final long serialVersionUID = 870796369487805540L;

	public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corp 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";
    
	/**
	 * PolicyRenameListener sits in this same package, so the logger name is this listener's
	 * package name.
	 */
	private final static TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyRenameListener.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");
	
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
        
        // Clearing happens before the bean lookup and dispatch, so stale messages from an earlier
        // request never mix with this one's.
        errorHandler.clearErrors(tc);
    
        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        // Declared outside the try so the catch block can still read the entered name; it stays
        // null if the page bean lookup throws.
        GroupSetRenameBean groupSetRenameBean = null;
        
        try {
	        /*
	         * get the page request bean from the session
	         */
	        groupSetRenameBean =
	            (GroupSetRenameBean) PageBeanManager.getFromSession(request).getPageBean(GroupSetRenameBean.ID);
	        
	       
	        // Any other command name is ignored: there is no navigation, and errors are already
	        // cleared.
	        if ( action.equals( GroupSetRenameBean.RENAME_ACTION ) ){
	            handleRenameAction(tc, portletBean); 
	        } else if ( action.equals( "cancel_action") ) {
	            handleCancelAction(tc, portletBean); 
	        }
        } catch ( TCIMException ex ) {
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			
			// After copyFormValuesToBean has run, this is the name the user typed; if the failure
			// came earlier, it is whatever the bean already held.
			String groupSetName = null;
			if ( groupSetRenameBean != null ) {
				groupSetName = groupSetRenameBean.getName();
			}
			
			// The create page's groupset name label is reused, so rename errors describe the same
			// field.
			ErrorMapperUtil.mapAndAddError(tc, ex,
					portletBean.getLabelCache().get("entry_create_groupset_name_desc"), groupSetName);
			
			return;
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
    }

    /**
	 * Handles the groupset rename.
	 * 
	 * @param tc
	 * @param portletBean
	 * @throws TCIMException
	 */
    private void handleRenameAction(TriggerContext tc, PolicyEditorPortletBean portletBean) throws TCIMException {
    	TraceHelper.traceEntry(log);
    	PortletRequest request = (PortletRequest) tc.getRequest();
    	PortletSession session = (PortletSession) tc.getSession();
        
        /*
         * get the rename page request bean
         */
        GroupSetRenameBean groupSetRenameBean =
            (GroupSetRenameBean) PageBeanManager.getFromSession(request).getPageBean(GroupSetRenameBean.ID);
        
         /* 
          * copy the group UI values to the groupset name bean 
          */
        groupSetRenameBean.copyFormValuesToBean(tc);
        
        /*
         * if there are any duplicates with the new name
         */
        GroupSetTableModel groupSetTableModel = (GroupSetTableModel) session.getAttribute(GroupSetViewBean.GROUPSET_TABLE_MODEL);
        // The check and the later rename both use the trimmed name, so "  Servers " is checked and
        // stored as "Servers". On a duplicate, the method returns before any business-layer call
        // or navigation, leaving the user on the rename page with the error.
        if ( groupSetTableModel.isDuplicate(groupSetRenameBean.getName().trim()) ) {
			ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
			errorHandler.addError(tc, "groupset_error_groupset_already_exists",
                    "com.ibm.tcim.nl.PEMessages", 1);
			return;
        }
    
        // Anything thrown from here on is a TCIMException that skips the remaining steps, so
        // navigation happens only after a successful rename.
        IBusinessLayer blapi = BusinessLayer.getBlapi(request);

        /*
         * call the business layer API to rename the groupset
         */
        blapi.renameGroupSet(groupSetRenameBean.getGroupSetId(), groupSetRenameBean.getName().trim());
        
        /* set a flag on the view bean that indicates that the bean needs to refresh its
         * list of groupsets from the datbase.
         */
        GroupSetViewBean groupSetViewBean = 
        	(GroupSetViewBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupSetViewBean");
        // The table model is not edited in place; the new name reaches the view only through this
        // reload flag.
        groupSetViewBean.setLoadGroupSet(true);
        
        /*
         * remove the top breadcrumb and return the user to the groupset page
         */
        BreadcrumbState breadCrumbState = 
            (BreadcrumbState) session.getAttribute("pe.breadcrumb.id");
        // Without a breadcrumb state in the session, the pop is skipped but routing to the view
        // still happens.
        if ( null != breadCrumbState ) {
            breadCrumbState.removeLastBreadcrumb();
        }
        // The JSP path is set last, so any earlier failure keeps the rename page showing.
        portletBean.setJSPPath(GroupSetViewBean.JSP_PATH);
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    /**
     * Handle rename groupset cancel action
     * @param tc
     * @param portletBean
     * @throws TCIMException
     */
    private void handleCancelAction(TriggerContext tc, PolicyEditorPortletBean portletBean) throws TCIMException {
    	TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession(); 
        BreadcrumbState breadCrumbState =
        	(BreadcrumbState) session.getAttribute("pe.breadcrumb.id");
        // Cancel uses the same null-tolerant breadcrumb pop as rename but touches no beans or
        // data.
        if ( null != breadCrumbState ) {
        	breadCrumbState.removeLastBreadcrumb();
        }
        portletBean.setJSPPath(GroupSetViewBean.JSP_PATH);
        TraceHelper.traceExitWithoutReturn(log);
    }
}
