/*
 * Backs the group list page with a table model of the groups in one selected group set, plus the
 * group significance list of the current policy. The model is kept in the portlet session under
 * GROUP_TABLE_MODEL. prepareView creates it once, then reloads the groups whenever the group set
 * or a condition has been flagged as changed. Callers set the group set with setSelectedGroupSet
 * and raise setGroupSetChanged. Other code can flag a condition change through the static
 * setConditionChanged, which finds this bean in the session's PageBeanManager.
 */
package com.ibm.tcim.ui.pe.bean;

import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Group;
import com.ibm.tcim.bl.types.pm.GroupSet;
import com.ibm.tcim.bl.types.pm.GroupSignificance;
import com.ibm.tcim.ui.pe.model.GroupTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;
import java.util.List;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Bean for the GroupView page
 *
 */
public class GroupViewBean extends PageBean implements Serializable {

	private static final long serialVersionUID = -1;
	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n"
			+ "(C) Copyright Sample Vendor 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.\n";
	
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			GroupViewBean.class.getName(), "com.ibm.tcim.nl.PEMessages");
	
	/**
	 * Starts true so the first render loads groups even if no caller has flagged a change.
	 */
	private boolean groupSetChanged = true;
	private GroupSet selectedGroupSet = null;
	private GroupTableModel groupTableModel = null;
	/**
	 * Set through the static helper and consumed together with groupSetChanged in prepareView.
	 */
	private boolean conditionChanged = false;
	
	public GroupViewBean() {
		super( ID, JSP_NAME, JSP_PATH );    	
	}
	
	@Override
	public void prepareView( PortletRequest request, PortletResponse response, PortletContext context ) throws TCIMException {
		TraceHelper.traceEntry(log);
		try {
			PortletSession session = request.getPortletSession();
			PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
			
			//check if model needs to be created
			groupTableModel = (GroupTableModel)session.getAttribute(GROUP_TABLE_MODEL);
			if (groupTableModel == null) {
				groupTableModel = new GroupTableModel( portletBean.getLabelCache() );
				loadGroupSignificance( portletBean.getPolicy().getId(), request );
				groupSetChanged = true;
				session.setAttribute( GROUP_TABLE_MODEL, groupTableModel );
			}
			
			// Both flags are cleared only after a successful load; if loadGroupModel throws, they
			// stay set and the load is retried on the next render.
			if ( groupSetChanged || conditionChanged ) {
				loadGroupModel( request );
				groupSetChanged = false;
				conditionChanged = false;
			}
		}
		catch (TCIMException te){
			// A TCIMException from either load is reported through the session's ErrorHandler
			// rather than thrown; without a handler, nothing is recorded.
			ErrorHandler errorHandler = ErrorHandler.getFromSession( request.getPortletSession() );
			if ( errorHandler != null) {
				errorHandler.addError(request, te);
			}
		}
		finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}
	
	private void loadGroupModel(PortletRequest request) throws TCIMException {
		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		// Requires setSelectedGroupSet to have been called before a reload is triggered, since the
		// group set's id selects which groups are fetched.
		List<Group> groups = blapi.getAllGroups( selectedGroupSet.getId() );
		groupTableModel.loadModel( groups );
	}
	
	private void loadGroupSignificance(TCIMObjectID policyID, PortletRequest request) throws TCIMException{
		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		List<GroupSignificance> groupSignificances = blapi.getGroupSignificanceList(policyID);
		groupTableModel.loadGroupSignificance(groupSignificances);
	}
	
	public void setGroupSetChanged( boolean b ) {
		groupSetChanged = b;
	}
	
	
	/**
	 * Private, so outside code changes this flag only through the static helper below.
	 */
	private void setConditionChanged( boolean b ) {
		conditionChanged = b;
	}
	
	public GroupSet getSelectedGroupSet() {
		return selectedGroupSet;
	}
	
	public void setSelectedGroupSet(GroupSet gs) {
		this.selectedGroupSet = gs;
	}
	
	public String getCaption() {
		return null;
	}
	
	/*******************************************************
	 * Static Helper Methods
	 ******************************************************/
	public static void setConditionChanged( PortletRequest request, boolean b ) throws TCIMException {
		// Fetches the instance registered under ID in the session's PageBeanManager and sets its
		// flag, so the next prepareView of that bean reloads the groups.
		GroupViewBean groupViewBean = ( GroupViewBean )PageBeanManager.getFromSession( request ).getPageBean( GroupViewBean.ID );
		groupViewBean.setConditionChanged( b );
	}
	
	/** The unique bean identifier, which implements PageBean */
    public static final String ID = "com.ibm.tcim.ui.pe.bean.GroupViewBean";
    
    /** JSP_NAME is used for JSP file name */
    public static final String JSP_NAME = "GroupView";
    
    /** JSP_PATH is used for JSP file name */
    public static String JSP_PATH = "pe/GroupView";
    
    /**
     * Equals the compile-time JSP_NAME, so every id below starts with GroupView, for example
     * GroupViewGroupTable.
     */
    private static String prefix = JSP_NAME;
    
    public static final String GROUP_TABLE_MODEL = prefix + "GroupTableModel";
    public static final String FORM 			= prefix + "Form";
    
    public static final String GROUP_TABLE 				= prefix + "GroupTable";
    
    public static final String GROUP_CREATE_BUTTON 		= prefix + "GroupCreateButton";
    public static final String GROUP_CREATE_ACTION 		= prefix + "GroupCreateAction";
    public static final String GROUP_DELETE_BUTTON 		= prefix + "GroupDeleteButton";
    public static final String GROUP_DELETE_ACTION 		= prefix + "GroupDeleteAction";
    public static final String GROUP_COPY_BUTTON 		= prefix + "GroupCopyButton";
    public static final String GROUP_COPY_ACTION 		= prefix + "GroupCopyAction";
    public static final String GROUP_PASTE_BUTTON 		= prefix + "GroupPasteButton";
    public static final String GROUP_PASTE_ACTION 		= prefix + "GroupPasteAction";
    public static final String GROUP_RENAME_BUTTON 		= prefix + "GroupRenameButton";
    public static final String GROUP_RENAME_ACTION 		= prefix + "GroupRenameAction";
    public static final String GROUP_OPEN_BUTTON 		= prefix + "GroupOpenButton";
    public static final String GROUP_OPEN_ACTION 		= prefix + "GroupOpenAction";
    public static final String GROUP_EDIT_ACTION 		= prefix + "GroupEditSignificanceAction";
    public static final String GROUP_CREATE_WIZARD_BUTTON 		= prefix + "GroupCreateWizardButton";
    public static final String GROUP_CREATE_WIZARD_ACTION 		= prefix + "GroupCreateWizardAction";
    
    
    public static final String GROUP_TABLE_LISTENER_CLASS 	= "com.ibm.tcim.ui.pe.listener.GroupTableListener";
    
    public static final String CLOSE_ACTION    = prefix + "CloseAction";
	
}
