/*
 * Backs a page for moving agents between machine groups. prepareView pulls every group and its
 * agents from the business layer into an in-memory map keyed by group ID string, then fills
 * session-held list models for the group and machine selection boxes; it reloads only while
 * isDataChanged is set. cutMachines records the selected group and machine positions, and
 * pasteMachines later applies them to whichever group is selected, updating both the map and the
 * business layer, so a cut must come before a paste. setJspDefaults sets the first selections and
 * button states once, until setFirstRun turns it back on.
 */
package com.ibm.tcim.ui.am.view.bean;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.MachineGroup;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.model.MachineGroupListModel;
import com.ibm.tcim.ui.am.view.model.MachinesListModel;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class OrganizeAgentGroupsBean extends PageBean {	
	
	public static String ID = "com.ibm.tcim.ui.am.view.bean.OrganizeAgentGroupsBean"; 
	public static String JSP_NAME = "OrganizeAgentGroups"; 
	public static String JSP_PATH = "machine_view/" + JSP_NAME;
	/**
	 * Shared stem for the component and action IDs below, so each ID is unique to this page.
	 */
	private static String prefix = "machineViewOrganizeAgentGroups";
	
	public static final String FORM = prefix + "form"; 
	public static final String GROUP_TABLE = prefix +"groupTable"; 
	public static final String AGENT_TABLE = prefix +"agentTable"; 
	public static final String GROUP_TABLE_MODEL = "com.ibm.tcim.ui.am.view.model.AgentGroupsTableModel";
	public static final String AGENT_TABLE_MODEL = "com.ibm.tcim.ui.am.view.model.AgentsTableModel";
	public static final String MACHINEGROUP_SELECTION_BOX = prefix +"groupSelectionBox"; 
	public static final String MACHINES_SELECTION_BOX =prefix +"machinesSelectionBox"; 
	public static final String MACHINEGROUP_LIST_MODEL =prefix +"MachineGroupListModel"; 
	public static final String MACHINES_LIST_MODEL =prefix +"MachinesListModel"; 
	public static final String CREATE_BUTTON = prefix +"createButton"; 
	public static final String CREATE_ACTION = prefix +"createAction"; 
	public static final String RENAME_BUTTON = prefix +"renameButton"; 
	public static final String RENAME_ACTION = prefix +"renameAction"; 	
	public static final String DELETE_BUTTON = prefix +"deleteButton"; 
	public static final String DELETE_ACTION = prefix +"deleteAction"; 	
	public static final String PASTE_BUTTON = prefix +"pasteButton"; 
	public static final String PASTE_ACTION = prefix +"pasteAction"; 	
	public static final String CUT_BUTTON = prefix +"cutButton"; 
	public static final String CUT_ACTION = prefix +"cutAction"; 	
	public static final String OK_BUTTON = prefix +"okButton";
	public static final String OK_ACTION =  prefix +"okAction";	
	public static final String CANCEL_BUTTON = prefix +"cancelButton";
	/**
	 * Unlike the other action IDs, the prefix comes after the literal here, so code matching this
	 * action must use the constant rather than rebuild the string.
	 */
	public static final String CANCEL_ACTION = "cancel_action" + prefix;
	
	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.am.view.listener.OrganizeAgentGroupsListener";
    
	public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n"; 
    
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(MachinePortletBean.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");    

	/**
	 * Replaced wholesale on each reload; selection-box indices from getSelectedGroup are applied
	 * directly to this list.
	 */
	private List<MachineGroup> machineGroups=new ArrayList<MachineGroup>();
	private MachineGroup selectedGroup;
	private MachineGroup cuttedGroup;
	/**
	 * Keyed by getId().getID() of each group; pasteMachines edits these lists in place, so the map
	 * is the page's working copy until the next reload.
	 */
	private Map<String, List<AuditedMachine>> machines = new HashMap<String, List<AuditedMachine>>();
	/**
	 * Positions selected in the machine box at cut time, used later as indices into the cut
	 * group's list in machines.
	 */
	private int[] cuttedIndices;
	private MachinesListModel machinesListModel;	
	/**
	 * Starts true so the first prepareView loads data; after that it reloads only when
	 * setDataChanged(true) is called.
	 */
	private boolean isDataChanged = true;	
	private boolean isFirstRun=true;	
	    
    public OrganizeAgentGroupsBean() {
    	super(ID, JSP_NAME, JSP_PATH);
    }
    
    public void prepareView(PortletRequest request, PortletResponse responce, PortletContext context) throws TCIMException {
    	
    	TraceHelper.traceEntry(log);
    	
    	try{
    	    
    	    // Skipping the reload keeps in-memory cut and paste edits and the current selections
    	    // across renders.
    	    if (isDataChanged) {
    	        PortletSession session = request.getPortletSession();    
                WclPortletFacade facade = (WclPortletFacade)session.getAttribute("WclPortletFacade");
                PortletContext contextWcl = session.getPortletContext();
                TriggerContext tc = facade.createTriggerContext(request, contextWcl);
        	    
        	    IBusinessLayer blapi = BusinessLayer.getBlapi(request);      	    
        	    if (blapi != null) { 
        	        // machines is not cleared first, so entries for groups no longer returned stay
        	        // in the map; returned groups overwrite their own entries.
        	        machineGroups = blapi.getAllMachineGroups();
        	        for (MachineGroup group : machineGroups){
        	           List<AuditedMachine> machinesByGroupId = blapi.getAgents(group.getId());
        	           machines.put(group.getId().getID(), machinesByGroupId);
        	        }
        	    
        	        // Kept in the session so the same model instance serves later requests; it is
        	        // created only on first use.
        	        MachineGroupListModel machineGroupListModel = (MachineGroupListModel)session.getAttribute(MACHINEGROUP_LIST_MODEL);	           
        	        if ( machineGroupListModel == null ) {
        	            machineGroupListModel = new MachineGroupListModel();
        	            session.setAttribute(MACHINEGROUP_LIST_MODEL, machineGroupListModel);
        	        }
	           
        	        machineGroupListModel.populateOptions(machineGroups, tc);	   
	        
        	        machinesListModel = (MachinesListModel)session.getAttribute(MACHINES_LIST_MODEL);    
        	        if ( machinesListModel == null ) {
        	            machinesListModel = new MachinesListModel();
        	            session.setAttribute(MACHINES_LIST_MODEL, machinesListModel);
        	        }
	       
        	        if (machineGroups.size()>0){
        	            // With no remembered selection, the first group is shown: for groups [A,
        	            // B], A's agents are loaded into the machine box.
        	            String groupId=(selectedGroup!=null)?selectedGroup.getId().getID():machineGroups.get(0).getId().getID();
        	        
        	            // Removed only when a selection is remembered, which clears the ID left by
        	            // AgentGroupCreateRenameBean.
        	            if (selectedGroup!=null) session.removeAttribute(AgentGroupCreateRenameBean.GROUP_ID);
        	        
        	            machinesListModel.loadModel(machines.get(groupId));
        	        }
        	        
        	        // Cleared only after a full load; if blapi is null or a TCIMException is
        	        // thrown, the flag stays true and the next render tries again.
        	        isDataChanged=false;            
        	        
        	    } else {
        	        
        			LogHelper.logMessage(log, Level.INFO, MachinePortletBean.getFromSession(request).getLabelCache().get("blapi_is_null"));
        			
        	    }    	    
    	    }
    	}catch(TCIMException ex){
	    	// The exception is handed to the session's error handler instead of being rethrown, so
	    	// the page still renders; if no handler exists, it is dropped.
	    	ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
			if (errorHandler != null) errorHandler.addError(request, ex);
	    }finally{
	    	TraceHelper.traceExitWithoutReturn(log);    		
	    }    	
    	
    }
    
    public Map<String, List<AuditedMachine>> getMachines(){
    	TraceHelper.traceEntry(log);
    	TraceHelper.traceExitWithReturn(log, "audited machine groups: " + machines.toString());
    	return machines;
    }	
    
    public List<MachineGroup> getGroups(){    	
    	TraceHelper.traceEntry(log);
    	TraceHelper.traceExitWithReturn(log, "groups: " + machineGroups.toString());    	
    	return machineGroups;
    }
    
    /**
     * Returns false both for an unknown group ID and for a group with an empty agent list.
     */
    public boolean hasAuditedMachines(String machineGroup){
    	List<AuditedMachine> am = machines.get(machineGroup);
    	return((am==null) || (am.size()==0))?false:true;
    }
    
    public MachineGroup getSelectedGroup(TriggerContext tc){
    	TraceHelper.traceEntry(log);
    	WSelectionBox groupsBox = (WSelectionBox)getComponent(MACHINEGROUP_SELECTION_BOX, tc);
    	// Returns -1 when nothing is selected, which yields null below.
    	int index=groupsBox.getSelectedIndex();
    	TraceHelper.traceExitWithReturn(log, "selected group: " + ((index!=-1)?machineGroups.get(index).toString():null));
    	return (index!=-1)?(machineGroups.get(index)):null; 
    }
    
    public void cutMachines(TriggerContext tc){
    	TraceHelper.traceEntry(log);
    	// cuttedGroup is overwritten even when null, but cuttedIndices then keeps the previous
    	// cut's positions.
    	cuttedGroup = getSelectedGroup(tc);
    	if (cuttedGroup != null){
    	    WSelectionBox machinesBox = (WSelectionBox)getComponent(MACHINES_SELECTION_BOX, tc);
    	    cuttedIndices=machinesBox.getSelectedIndices();
    	}
    	TraceHelper.traceExitWithoutReturn(log);
    }
    
    /**
     * Uses cuttedGroup and cuttedIndices from the last cutMachines call and the group selected now
     * as the target.
     */
    public void pasteMachines(TriggerContext tc, IBusinessLayer blapi) throws TCIMException{
    	TraceHelper.traceEntry(log);    	
        MachineGroup pastedGroup = getSelectedGroup(tc);
        
        if (pastedGroup != null){
            String pastedGroupId = pastedGroup.getId().getID();         
            
            String cuttedGroupId = cuttedGroup.getId().getID();
            
            // Each cut machine is appended to the target list unless the target is the source; the
            // business layer is updated per machine.
            for (int index : cuttedIndices) {
                AuditedMachine cuttedMachine = machines.get(cuttedGroupId).get(index);
                if (!pastedGroupId.equals(cuttedGroupId)) machines.get(pastedGroupId).add(cuttedMachine);
                // send updates to the BL
                TCIMObjectID auditedMachineID = cuttedMachine.getId();
                AuditedMachine machine = blapi.getAuditedMachine(auditedMachineID);
                TCIMObjectID machineGroupID = pastedGroup.getId();
                // Compares the machine's stored group ID with the target's, so pasting into the
                // group a machine already belongs to sends no modify call.
                if (!machine.getMachineGroupID().equals(machineGroupID.getID())) {
                    blapi.modifyAuditedMachine(auditedMachineID, machineGroupID);
                }
            }
            // Removal happens in a second pass because removing inside the first loop would shift
            // positions: for indices {1, 3}, removing item 1 first would make index 3 point at the
            // former item 4.
            List<AuditedMachine> selectedGroupMachines = machines.get(cuttedGroupId);
            List<AuditedMachine> machinesToRemove = new ArrayList<AuditedMachine>();
            for (int index : cuttedIndices) {
                machinesToRemove.add(selectedGroupMachines.get(index));
            }
            // Pasting into the source group leaves its list unchanged; an empty cut removes
            // nothing.
            if (cuttedIndices.length>0 && !pastedGroupId.equals(cuttedGroupId)) {
                selectedGroupMachines.removeAll(machinesToRemove);
            }
        }
    	TraceHelper.traceExitWithoutReturn(log);
    }
    
    public MachineGroup getMachineGroupById(String id){
    	TraceHelper.traceEntry(log);
    	for (MachineGroup group : machineGroups){
    		if (group.getId().getID().equals(id)){
    			TraceHelper.traceExitWithReturn(log, "machine group: " + group.toString());
    			return group;
    		}
    	}
    	TraceHelper.traceExitWithReturn(log, "machine group is absent");
    	return null;
    }
    
    /**
     * Needs machinesListModel, which is set only by prepareView, so it must follow at least one
     * successful load; an unknown ID passes null to loadModel.
     */
    public void reloadMacines(String id){
    	TraceHelper.traceEntry(log);    	
    	machinesListModel.loadModel(machines.get(id));
    	TraceHelper.traceExitWithoutReturn(log);
    }
    
    public void setDataChanged(boolean isDataChanged) {
    	TraceHelper.traceEntry(log);    	
		this.isDataChanged = isDataChanged;
		TraceHelper.traceExitWithoutReturn(log);
	}
    
    /**
     * Runs only while isFirstRun is true, so user selections are not reset on later renders.
     */
    public void setJspDefaults(PortletRequest request) {	
	    if (isFirstRun){
	    	PortletSession session = request.getPortletSession();    
	        WclPortletFacade facade = (WclPortletFacade)session.getAttribute("WclPortletFacade"); //$NON-NLS-1$
	        
	        if (facade != null) {
			    PortletContext context = session.getPortletContext();
			    
			    TriggerContext tc = facade.createTriggerContext(request, context);
			    
		    	// Set default values
		    	WSelectionBox groupsBox = (WSelectionBox)getComponent(MACHINEGROUP_SELECTION_BOX, tc);
		    	groupsBox.clearSelection(tc);
		    	// Always selects the first group option, which matches the first group loaded by
		    	// prepareView when nothing was remembered.
		    	groupsBox.setSelectedIndex(0);	    	
		    	WSelectionBox agentsBox = (WSelectionBox)getComponent(MACHINES_SELECTION_BOX, tc);
		    	// The machine box gets a default selection only when it has entries, since index 0
		    	// would not exist otherwise.
		    	if (agentsBox.getModel().getSize()!=0){		    		
		    		agentsBox.clearSelection(tc);
		    		agentsBox.setSelectedIndex(0);
		    	}
		    	WButton renameButton = (WButton)getComponent(RENAME_BUTTON, tc);
		    	WButton deleteButton = (WButton)getComponent(DELETE_BUTTON, tc);
            	// The selected option's value decides whether rename and delete are allowed.
            	Option selectedGroup=(Option)(groupsBox.getSelectedObject());           	
            	// the root group can be neither renamed nor deleted
            	boolean isNotRoot =("13.1.1").equals(selectedGroup.getValue())?false:true;
		    	renameButton.setEnabled(isNotRoot);
		    	deleteButton.setEnabled(isNotRoot);
		    	WButton cutButton = (WButton)getComponent(CUT_BUTTON, tc);
		    	// Cut is possible only when the shown group has agents; paste stays disabled until
		    	// something has been cut.
		    	cutButton.setEnabled(agentsBox.getModel().getSize()!=0?true:false);
		    	WButton pastGroup = (WButton)getComponent(PASTE_BUTTON, tc);
		    	pastGroup.setEnabled(false);	    	
	    	}
    	    // Cleared even when no facade was found, so the defaults are not tried again until
    	    // setFirstRun(true).
    	    isFirstRun=false;
    	}
    }
    
    public void setFirstRun(boolean isFirstRun){
    	this.isFirstRun = isFirstRun;
    }

	/**
	 * Passing true forgets the remembered group, so the next reload in prepareView falls back to
	 * the first group.
	 */
	public void setSelectedGroup(TriggerContext tc, boolean remove) {
		if (remove) {
			selectedGroup = null;
		} else {
			selectedGroup = getSelectedGroup(tc);
		}
	}
    
}
