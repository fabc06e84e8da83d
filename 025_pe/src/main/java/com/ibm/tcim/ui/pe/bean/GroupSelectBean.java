/*
 * Drives the group-selection page, where a platform is picked and then a group of a given type on
 * that platform. The bean remembers the chosen group name and the page to return to. setProperties
 * supplies the platform, group type and return path. prepareView then fetches the policy's
 * platforms and that platform's groups from the business layer, stores both list models in the
 * portlet session and selects the current platform. The choice is recorded through
 * setSelectedGroup and handed over once by getAndResetSelectedGroup, and destroyPage removes the
 * two session models.
 */
package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.GroupName;
import com.ibm.tcim.bl.types.pm.GroupType;
import com.ibm.tcim.bl.types.pm.Platform;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.ui.pe.model.GroupSelectModel;
import com.ibm.tcim.ui.pe.model.PlatformListModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBean;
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

public class GroupSelectBean extends PageBean implements Serializable {

	private static final long serialVersionUID = -7391171036008622302L;

	public static final String copyright = "Licensed Materials - Property of Example Vendor" + "\n" + "5724-S67"
			+ "\n" + "(C) Copyright Example Vendor 2009. All Rights Reserved."
			+ "\n" + "U.S. Government Users Restricted Rights - Use, duplication or disclosure"
			+ "\n" + "restricted by GSA ADP Schedule Contract with Example Vendor." + "\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(GroupSelectBean.class.getName(),"com.ibm.tcim.nl.PEMessages");

	/**
	 * Rebuilt on each prepareView and also stored in the session under GROUPSELECT_TABLE_MODEL.
	 */
	private GroupSelectModel 	groupSelectModel 	= null;
	private Platform platform;
	private PlatformListModel	platformListModel 	= null;	
	private String 				action	 			= null;
	private GroupType 			groupType			= null;
	private String 				selectedGroup		= null; //Stores selected group name
	private String 				returnJspPath 		= null; //Stores the return Jsp path
	

	public static final String 	ID 					= "com.ibm.tcim.ui.pe.bean.GroupSelectBean";
	public static final String 	JSP_NAME 			= "GroupSelect";
	public static String 		JSP_PATH 			= "pe/"+JSP_NAME;	
 
	private static String prefix = "GroupSelect";
	
	public static final String FORM = 						prefix+"Form";

	public static final String GROUPSELECT_TABLE_MODEL = 	prefix+"GroupSelectTableModel";
	public static final String PLATFORM_LIST_MODEL = 		prefix+"PlatformListModel";
	
    public static final String PLATFORM_SELECT_FIELD =	prefix+"PlatformSelectField";
    public static final String GROUPSELECT_TABLE =		prefix+"GroupSelectTable";
    public static final String OK_BUTTON =				prefix+"OKButton";
    public static final String OK_ACTION = 				prefix+"OKAction";
    public static final String CANCEL_BUTTON = 			prefix+"CancelButton";
    
    public static final String CANCEL_ACTION = 			"cancel_action";

    public static final String LISTENER_CLASS = 			"com.ibm.tcim.ui.pe.listener.GroupSelectListener";

	/**
	 * Main Constructor
	 */
	public GroupSelectBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}

	@Override
	public void prepareView(PortletRequest request, PortletResponse response, PortletContext context) throws TCIMException {
		TraceHelper.traceEntry(log);
		// The superclass runs its own preparation before the models here are rebuilt.
		super.prepareView(request, response, context);
		try {
			PortletSession session = request.getPortletSession();
			PolicyEditorPortletBean  portletBean = PolicyEditorPortletBean.getFromSession(request);
			Policy policy = portletBean.getPolicy();			
			
			// A new platform model is created on each view, so the list is reloaded from the
			// policy's current platforms.
			platformListModel = new PlatformListModel(portletBean.getLabelCache());
			
			// populate PlatformList with available platforms
			this.loadPlatformListModel(policy, request);
			// save the model in the session
    		session.setAttribute(PLATFORM_LIST_MODEL,platformListModel);
    		// With platforms A, B, C and a current platform named B, the loop selects row 1 only.
    		// If no name matches, no row is selected and the platform field keeps its value.
    		if (this.platform != null) {
    			// select the entry matching the current platform
    			String platformName = platform.getName();
    			int totRows = this.platformListModel.getSize();
    			for (int i=0; i < totRows ; i++) {
    				Platform p = this.platformListModel.getPlatformAt(i);
    				if (p.getName().equals(platformName)) {
    					this.platformListModel.setSelectionInterval(i, i, null);
    					break;
    				}
    			}
    		} else {
    			// default to the first platform
    			this.platform = this.platformListModel.getFirstPlatform();
    			this.platformListModel.setSelectionInterval(0, 0, null);
    		}
			groupSelectModel = new GroupSelectModel(portletBean.getLabelCache());
			session.setAttribute(GROUPSELECT_TABLE_MODEL,groupSelectModel);
			// save all the group names into group select model.
			loadGroupSelectModel(request);			
			
			// Each view starts with no group chosen.
			resetProperties();
			
		} catch (TCIMException ex) {
			ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
			if(errorHandler != null) {
				errorHandler.addError(request,ex);
			}
		} finally {
			// Exit tracing runs whether or not an exception was caught.
			TraceHelper.traceExitWithoutReturn(log);
		}
	}
	
	/**
	 * Setting a new platform, type and return path also clears any earlier group choice.
	 */
	public void setProperties(Platform platform, GroupType dimension, String returnJSPPath) {
		this.platform = platform;
		this.groupType = dimension;
		this.returnJspPath = returnJSPPath;
		this.selectedGroup = null;
	}
	
	public void resetProperties() {
		this.selectedGroup = null;
	}
	
	public Platform getPlatform() {
		return this.platform;
	}
	
	public void setPlatform(Platform platform) {
		this.platform = platform;
	}

	public GroupType getGroupType() {
		return this.groupType;
	}

	public void setGroupType(GroupType groupType) {
		this.groupType = groupType;
	}
	
	public String getAction() {
		return this.action;
	}
	
	public void setAction(String action) {
		this.action = action;
	}
	
	public String getSelectedGroup() {
		return this.selectedGroup;
	}
	
	/**
	 * Read-once access: returns the chosen name and clears it, so a second call returns null until
	 * a group is set again.
	 */
	public String getAndResetSelectedGroup() {
		String groupName = this.selectedGroup;
		this.resetProperties();
		return groupName;
	}
	
	public void setSelectedGroup(String selectedGroup) {
		this.selectedGroup = selectedGroup;
	}
	
	public String getReturnJspPath() {
		return this.returnJspPath;
	}
	
	public void setReturnJspPath(String returnJspPath) {
		this.returnJspPath = returnJspPath;
	}

	public WTable getGroupSelectTable(TriggerContext tc) {
		return (WTable)this.getComponent(GROUPSELECT_TABLE,tc);
	}

	public PlatformListModel getPlatformListModel() {
		return platformListModel;
	}

    private void loadPlatformListModel(Policy policy, PortletRequest request) throws TCIMException {
    	TraceHelper.traceEntry(log, policy == null ? "policy null" : policy.getName());
    	// Platforms are looked up by the policy's ID. prepareView creates the model just before
    	// calling this, so the load runs on that path.
    	if(platformListModel != null) {
    		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
    		List<Platform> platforms = blapi.getAllPlatforms(policy.getId());
    		platformListModel.loadModel(platforms);
    	}
    	TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * load all the group names into groupSelect model.
	 * @throws TCIMException 
	 */
	private void loadGroupSelectModel(PortletRequest request) throws TCIMException {
    	if(this.groupSelectModel != null && platform != null) {
    		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
    		// Groups are fetched by the platform's ID and filtered by groupType as set through
    		// setProperties or setGroupType.
    		List<GroupName> groupNames =  blapi.getAllGroups(platform.getId(), groupType);
    		groupSelectModel.loadModel(groupNames);
    	}
	}
	
	/**
	 * Asks the business layer whether the policy has any groups of the given type without loading
	 * them. policy must be non-null because its name is traced first.
	 */
	public boolean hasSomethingToSelect(Policy policy, GroupType type, PortletRequest request) throws TCIMException {
		TraceHelper.traceEntry(log, "policy:" + policy.getName());
		boolean somethingToSelect;
		IBusinessLayer blapi = BusinessLayer.getBlapi(request);
		somethingToSelect = blapi.hasAnyGroups(policy.getId(), type);
		TraceHelper.traceExitWithReturn(log, somethingToSelect);
		return somethingToSelect;
	}
	
	
	@Override
	public void destroyPage (AContext context) {
		PortletSession session = (PortletSession) context.getSession();
        // Releases both session entries stored by prepareView before the superclass tears the page
        // down.
        session.removeAttribute(PLATFORM_LIST_MODEL);
		session.removeAttribute(GROUPSELECT_TABLE_MODEL);
		super.destroyPage(context);
	}
    
}
