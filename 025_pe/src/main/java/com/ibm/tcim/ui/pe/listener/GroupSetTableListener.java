/*
 * Handles commands fired from the group set table by sending each action to a handler. Most
 * handlers prepare a page bean, push a breadcrumb that records the current page, and then switch
 * the portlet's JSP path to the next page. The open, rename and delete handlers first read the
 * selected rows from the table model reached through GroupSetViewBean, and they stop with an error
 * message when the selection does not suit the action. All handlers share session-scoped state:
 * the ErrorHandler, the page beans held by PageBeanManager, and PolicyEditorPortletBean, which
 * holds the JSP path and the breadcrumbs. Opening from the toolbar and opening from a row link
 * both end in openGroupSet.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.GroupSet;
import com.ibm.tcim.ui.pe.bean.GroupSetCreateBean;
import com.ibm.tcim.ui.pe.bean.GroupSetDeleteBean;
import com.ibm.tcim.ui.pe.bean.GroupSetImportBean;
import com.ibm.tcim.ui.pe.bean.GroupSetRenameBean;
import com.ibm.tcim.ui.pe.bean.GroupSetViewBean;
import com.ibm.tcim.ui.pe.bean.GroupViewBean;
import com.ibm.tcim.ui.pe.bean.PlatformViewBean;
import com.ibm.tcim.ui.pe.model.GroupSetTableModel;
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

/**
 * Listener for the actions on the Group Set table
 * @see BaseLinkListener
 */
public class GroupSetTableListener extends BaseLinkListener {
    public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n(C) Copyright Sample Vendor 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n";
    
    private static final long serialVersionUID = 4214936805748222360L;
    
    /**
     * The logger is created with the PEMessages bundle name, which is the same bundle that
     * reportNoSelectedGroupSet uses for its error key.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
        GroupSetTableListener.class.getName(),
        "com.ibm.tcim.nl.PEMessages");

    public static final String GROUPSET_DELETE_MESSAGE = "GROUPSET_DELETE_MESSAGE";

    /**
     * Entry point for every table command: it maps the action string to one handler, and any
     * action that matches none of the branches does nothing beyond clearing old errors.
     */
    public void commandPerformed(CommandEvent ce) {
        TraceHelper.traceEntry(log);
        String action = getAction(ce);
        TriggerContext tc = ce.getTriggerContext();
        PortletSession session = (PortletSession) tc.getSession();

        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
        // Errors are cleared before any handler runs, so the page shows only the messages raised
        // by this command and not those left over from an earlier request.
        errorHandler.clearErrors(tc);
        
        try {
            // Process group set view specific actions
            if (action.equals(GroupSetViewBean.GROUPSET_OPEN_ACTION)) {
                handleOpenAction(tc);
            } else if (action.equals(GroupSetViewBean.GROUPSET_CREATE_ACTION)) {
                handleCreateAction(tc);
            } else if (action.equals(GroupSetViewBean.GROUPSET_DELETE_ACTION)) {
                handleDeleteAction(tc);
            } else if (action.equals(GroupSetViewBean.GROUPSET_RENAME_ACTION)) {
                handleRenameAction(tc);
            } else if ("link.action".equalsIgnoreCase(action)) {
                handleOpenActionFromLink(tc);
            } else if (action.equals(GroupSetViewBean.CLOSE_ACTION)) {
                handleCloseAction(tc);                                              
            } else if (action.equals(GroupSetViewBean.GROUPSET_IMPORT_ACTION)) {
                handleImportAction(tc);
                }           
        } catch (TCIMException ex) {
            LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
            ErrorMapperUtil.mapAndAddError(tc, ex, null, null);
        } finally {
            // Trace exit runs on every path, including after a caught exception.
            TraceHelper.traceExitWithoutReturn(log);
        }
    }
    
    /**
     * Create needs no selected row. The breadcrumb is added before setJSPPath, so it captures the
     * group set page's path as the way back. Reversing those two steps would record the create
     * page instead.
     */
    private void handleCreateAction(TriggerContext tc) throws TCIMException {
        
        PortletRequest request = (PortletRequest) tc.getRequest();
        PortletSession session = (PortletSession)tc.getSession();
        
        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("groupsets"), 
                                                         portletBean.getJSPPath(), portletBean.getLabelCache().get("policy_create_group_definition_set"));     
        GroupSetCreateBean groupSetCreateBean = (GroupSetCreateBean) 
            PageBeanManager.getFromSession(request).getPageBean(GroupSetCreateBean.ID);
        // The bean is reset before its properties are copied to the form, so the create form opens
        // blank instead of showing values from an earlier visit.
        groupSetCreateBean.resetProperties();
        groupSetCreateBean.copyPropertiesToForm(tc);
        
        portletBean.setJSPPath(GroupSetCreateBean.JSP_PATH);
    }
        
    /**
     * Delete accepts one or more selected rows, unlike open and rename, which need exactly one.
     * The whole list is handed to the delete bean.
     */
    private void handleDeleteAction(TriggerContext tc) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();
 
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
        GroupSetViewBean groupSetViewBean = 
            (GroupSetViewBean) PageBeanManager.getFromSession(request)
                    .getPageBean("com.ibm.tcim.ui.pe.bean.GroupSetViewBean");
        WTable groupSetTable = groupSetViewBean.getGroupSetTable(tc);
        GroupSetTableModel groupSetTableModel = (GroupSetTableModel)groupSetTable.getModel();
        List<GroupSet> selectedGroupSets = groupSetTableModel.getSelectedGroupSets();
               
        // With nothing selected, an error is added and the method returns early. It writes its own
        // trace exit because the one at the end is skipped.
        if (selectedGroupSets.size() == 0) {
        	// No selection made
        	errorHandler.addError(tc, "error_row_not_selected",
                    "com.ibm.tcim.nl.UIMessages",
					1);
        	TraceHelper.traceExitWithoutReturn(log);
        	return;
        }
        
        GroupSetDeleteBean groupSetDeleteBean = 
            (GroupSetDeleteBean) PageBeanManager.getFromSession(request)
             .getPageBean("com.ibm.tcim.ui.pe.bean.GroupSetDeleteBean");
               
        groupSetDeleteBean.setProperties(selectedGroupSets);
        
        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("groupsets"), 
                                                         portletBean.getJSPPath(), portletBean.getLabelCache().get("policy_delete_group_definition_set"));               
        // The page is switched by a literal path here, while create and rename use a JSP_PATH
        // constant.
        portletBean.setJSPPath("pe/GroupSetDelete");
        TraceHelper.traceExitWithoutReturn(log);
    }
       
    /**
     * Open needs exactly one selected row. For example, 0 rows gives error_row_not_selected, 2
     * rows give error_multiple_rows_selected, and 1 row goes on to openGroupSet.
     */
    private void handleOpenAction(TriggerContext tc) throws TCIMException {
    	PortletRequest request = (PortletRequest) tc.getRequest();
    	PortletSession session = (PortletSession)tc.getSession();
        GroupSetViewBean groupSetViewBean = (GroupSetViewBean)PageBeanManager.
                                    getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupSetViewBean");
        WTable groupSetTable = groupSetViewBean.getGroupSetTable(tc);
        GroupSetTableModel groupSetTableModel = (GroupSetTableModel)groupSetTable.getModel();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
        List<GroupSet> selectedGroupSets = groupSetTableModel.getSelectedGroupSets();
       
        if (selectedGroupSets.size() == 0) {
        	// No selection made
        	errorHandler.addError(tc, "error_row_not_selected",
                    "com.ibm.tcim.nl.UIMessages",
					1);
        	return;
        }
        
        if (selectedGroupSets.size() > 1) {
        	// Too many selections made
        	errorHandler.addError(tc, "error_multiple_rows_selected",
                    "com.ibm.tcim.nl.UIMessages",
					1);
        	return;
        }

        GroupSet selectedGroupSet = selectedGroupSets.get(0);
        // A null entry in the selection list is reported as a group set that was not selected,
        // instead of being passed on to openGroupSet.
        if (selectedGroupSet != null) {
        	openGroupSet(tc, selectedGroupSet);
        } else {
        	reportNoSelectedGroupSet(tc);
        	}       
    	}   
    
    /**
     * A row link sends the group set of its row as the link object, so no table selection is
     * checked here. A null link object leads to the same error as in the toolbar path.
     */
    private void handleOpenActionFromLink(TriggerContext tc) throws TCIMException {
 
        GroupSet selectedGroupSet = (GroupSet) getLinkObject(tc);
        if (selectedGroupSet != null) {
            openGroupSet(tc, selectedGroupSet);
        } else {
        	reportNoSelectedGroupSet(tc);
        	}       
    	}
    
     /**
      * Hands the group set to GroupViewBean and sets its changed flag, then pushes a breadcrumb
      * back to the group set page and switches to the group view.
      */
     private void openGroupSet(TriggerContext tc, GroupSet selectedGroupSet) throws TCIMException {
    	TraceHelper.traceEntry(log);
    	PortletRequest request = (PortletRequest) tc.getRequest();
    	PortletSession session = (PortletSession)tc.getSession();
    	
        GroupViewBean groupViewBean = (GroupViewBean)PageBeanManager.
                                    getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupViewBean");
        groupViewBean.setSelectedGroupSet(selectedGroupSet);
        groupViewBean.setGroupSetChanged(true);        
        // Unlike the other handlers, the portlet bean is read straight from the session attribute
        // instead of through PolicyEditorPortletBean.getFromSession.
        PolicyEditorPortletBean portletBean = (PolicyEditorPortletBean)
                                              request.getPortletSession().getAttribute("policyeditor.portlet.bean.id");
        portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("groupsets"), 
                                                         portletBean.getJSPPath(), portletBean.getLabelCache().get("groups"));
        portletBean.setJSPPath(GroupViewBean.JSP_PATH);
        // The table selection is cleared last, so the row no longer shows as selected when the
        // user comes back to the group set table.
        clearSelection(tc);
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    /**
     * Rename follows the same rule as open, exactly one selected row. The rename bean is given
     * that row's id and current name, and these are copied into the form before the page changes.
     */
    private void handleRenameAction(TriggerContext tc) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletRequest request = (PortletRequest) tc.getRequest();
        PortletSession session = (PortletSession) tc.getSession();

        GroupSetViewBean groupSetViewBean = 
            (GroupSetViewBean) PageBeanManager.getFromSession(request)
                    .getPageBean("com.ibm.tcim.ui.pe.bean.GroupSetViewBean");
        WTable groupSetTable = groupSetViewBean.getGroupSetTable(tc);
        GroupSetTableModel groupSetTableModel = (GroupSetTableModel)groupSetTable.getModel();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
        List<GroupSet> selectedGroupSets = groupSetTableModel.getSelectedGroupSets();
       
        if (selectedGroupSets.size() == 0) {
        	// No selection made
        	errorHandler.addError(tc, "error_row_not_selected",
                    "com.ibm.tcim.nl.UIMessages",
					1);
        	TraceHelper.traceExitWithoutReturn(log);
        	return;
        }
        
        if (selectedGroupSets.size() > 1) {
        	// Too many selections made
        	errorHandler.addError(tc, "error_multiple_rows_selected",
                    "com.ibm.tcim.nl.UIMessages",
					1);
        	TraceHelper.traceExitWithoutReturn(log);
        	return;
        }
        
        GroupSet selectedGroupSet = selectedGroupSets.get(0);
        if (selectedGroupSet == null) {
        	reportNoSelectedGroupSet(tc);
        	} else {
        		GroupSetRenameBean groupSetRenameBean = (GroupSetRenameBean) PageBeanManager.
        		                                                 getFromSession(request).getPageBean(GroupSetRenameBean.ID);
        		groupSetRenameBean.setProperties(selectedGroupSet.getId(), selectedGroupSet.getName());
        		groupSetRenameBean.copyPropertiesToForm(tc);

        		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        		portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("groupsets"), 
                                                                 portletBean.getJSPPath(), portletBean.getLabelCache().get("policy_rename_group_definition_set")); 
        		PageBeanManager.getFromSession(request).getPageBean(GroupSetRenameBean.ID);

        		portletBean.setJSPPath(GroupSetRenameBean.JSP_PATH);
        	}              
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    /**
     * Close goes back to the platform view. It removes the last breadcrumb, where every other
     * handler adds one.
     */
    private void handleCloseAction(TriggerContext tc) throws TCIMException {
        PortletRequest request = (PortletRequest) tc.getRequest();
        PortletSession session = (PortletSession)tc.getSession();

        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        portletBean.setJSPPath(PlatformViewBean.JSP_PATH);
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
    }
    
    /**
     * Writes a WARNING log entry and adds a page error under the PEMessages bundle. The
     * selection-count errors use the UIMessages bundle instead.
     */
    private void reportNoSelectedGroupSet(TriggerContext tc) {
        PortletSession session = (PortletSession)tc.getSession();
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

        LogHelper.log(log, Level.WARNING, "error_groupset_none_selected");
        TraceHelper.trace(log, Level.FINE, " No group set selected");
        errorHandler.addError(tc, "error_groupset_none_selected", 
                              "com.ibm.tcim.nl.PEMessages", 1);
    }

    /**
     * Import, like create, needs no selection. The bean is reset and copied to the form so the
     * import page starts empty, and the breadcrumb is pushed before the path switches to the
     * import page.
     */
    private void handleImportAction(TriggerContext tc) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletRequest request = (PortletRequest) tc.getRequest();
        PortletSession session = (PortletSession)tc.getSession();

        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("groupsets"), 
                                                         portletBean.getJSPPath(), portletBean.getLabelCache().get("common_import"));               
        GroupSetImportBean gsImportBean = (GroupSetImportBean) 
            PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupSetImportBean");
        gsImportBean.resetProperties();
        gsImportBean.copyPropertiesToForm(tc);
        
        portletBean.setJSPPath("pe/GroupSetImport");
        TraceHelper.traceExitWithoutReturn(log);
        }
    
    /**
     * Reads the table model from the session attribute GROUPSET_TABLE_MODEL rather than through
     * GroupSetViewBean, so it relies on the model having been stored under that key.
     */
    private void clearSelection(TriggerContext tc) {
    	PortletSession session = (PortletSession)tc.getSession();
    	GroupSetTableModel gsTableModel = (GroupSetTableModel)session.getAttribute(GroupSetViewBean.GROUPSET_TABLE_MODEL);
    	gsTableModel.clearSelection(tc);
    	}
    
	}
