package com.ibm.tcim.ui.am.view.bean;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.MachineGroup;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Page bean for creating a new agent group or renaming an existing one.
 * It is the helper class for AgentGroupCreateRenameListener
 * and is used for <code>AgentGroupCreateRename.jsp</code>
 */
public class AgentGroupCreateRenameBean extends PageBean {

	/**
	 * Page id.
	 */
	public static String     ID         = "com.ibm.tcim.ui.am.view.bean.AgentGroupCreateRenameBean"; 
	public static String     JSP_NAME   = "AgentGroupCreateRename";
	public static String     JSP_PATH   =  "machine_view/" + AgentGroupCreateRenameBean.JSP_NAME;
    
    /**
     * Keys are built by appending straight to the prefix with no separator, so FORM becomes the
     * prefix immediately followed by "form".
     */
    private static String  prefix    = "machine_view_organize_agent_groups_create_rename";
    public static final String FORM = prefix + "form";
    public static final String NAME_ENRTY = prefix + "name.entry";
    public static final String OK_BUTTON = prefix + "ok.button";
    public static final String OK_ACTION = prefix + "ok.action";
    public static final String CANCEL_BUTTON = prefix + "cancel.button";
    public static final String LISTENER_CLASS = "com.ibm.tcim.ui.am.view.listener.AgentGroupCreateRenameListener" ;    
    
    /**
     * Session attribute key for the group to rename. prepareView reads it on every render, and its
     * absence means a new group is created.
     */
    public static final String GROUP_ID = prefix+ "group.id";
	/**
	 * Generic copyright info.
	 */
	 
	public final static String copyright =
			"Licensed Materials - Property of Northwind Ltd\n5724-S67\n(C) Copyright Northwind Ltd 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Northwind Ltd.\n";
    
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(MachinePortletBean.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");
    private String groupName;    

    //if the group is <code>null</code> a new group is created, otherwise it is renamed
    private MachineGroup group;
    /**
     * Create an instance.
     */
    public AgentGroupCreateRenameBean() {
        super(ID, JSP_NAME, JSP_PATH);
    }
    
    /**
     * This method prepares the page for rendering.
     * It initializes the group and its name from the session.
     * @param request portlet request.
     * @param responce portlet responce.
     * @param context portlet context
     * @throws TCIMException if TCIM error occurred
     */   
    public void prepareView(PortletRequest request, PortletResponse responce, PortletContext context)
    throws TCIMException {
    	TraceHelper.traceEntry (log);
        PortletSession session = request.getPortletSession();        
        // The group is re-read on each render, so create or rename mode follows the session at
        // that moment. The attribute must hold a MachineGroup or be absent; any other type fails
        // the cast.
        group = (MachineGroup) session.getAttribute(GROUP_ID);
    	if(group != null){
    		groupName = group.getName();
    	}else{
    		// An empty string rather than null, so after prepareView getGroupName never returns
    		// null in create mode.
    		groupName = "";
    	}
    	TraceHelper.traceExitWithoutReturn(log);
    }
    
    
	/**
     * Copies the entered group name from the form into this bean.
     */
	public void copyFormValuesToBean(TriggerContext tc) {
		TraceHelper.traceEntry (log);
		// This local variable hides the field of the same name, which is why the next line needs
		// "this.".
		WTextEntry groupName = (WTextEntry) getComponent(NAME_ENRTY, tc);
		// Replaces the name loaded in prepareView with what the user typed.
		this.groupName = groupName.getText();
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * @return Returns the name.
	 */
	public String getGroupName() {
		TraceHelper.traceEntry (log);
		TraceHelper.traceExitWithReturn(log, "group name: "+groupName);
		return groupName;
	}
	
	/**
	 * @return Returns the group.
	 */
	public MachineGroup getGroup() {
		TraceHelper.traceEntry (log);
		// toString is only called when a group is set, so a null group is traced without
		// dereferencing it.
		if(group != null){
			TraceHelper.traceExitWithReturn(log, "machine group: "+group.toString());
		}else{
			TraceHelper.traceExitWithReturn(log, "machine group: null");
		}
		return group;
	}
	
	/**
	 * 
	 * @return Returns boolean. True if it creates new group. False if it renames existed group. 
	 */
	public boolean isCreateAction() {
		TraceHelper.traceEntry (log);
		TraceHelper.traceExitWithReturn(log, "current action: "+(group==null?"create group":"rename group"));
		// True exactly when the last prepareView found no group in the session.
		return group==null? true : false;
	}

}
