/*
 * Implements copy and paste for the policy editor tables: platforms, group sets, groups,
 * conditions, requirements, policy rules and attention rules. commandPerformed routes each command
 * name to one copy or paste method. A copy writes the selection and a type tag into
 * application-scoped session attributes, which act as one shared clipboard. A paste checks that
 * tag before doing anything. Platform, group set, group and rule pastes send stored ids to the
 * business layer and then reload the table from it. Condition, requirement and paste-in-group
 * pastes only add rows to the session's table models and mark the condition view dirty.
 */
package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Condition;
import com.ibm.tcim.bl.types.pm.Group;
import com.ibm.tcim.bl.types.pm.GroupSet;
import com.ibm.tcim.bl.types.pm.GroupType;
import com.ibm.tcim.bl.types.pm.Platform;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.bl.types.pm.Requirement;
import com.ibm.tcim.bl.types.pm.RuleType;
import com.ibm.tcim.ui.pe.bean.AttentionRuleViewBean;
import com.ibm.tcim.ui.pe.bean.ConditionViewBean;
import com.ibm.tcim.ui.pe.bean.GroupSetViewBean;
import com.ibm.tcim.ui.pe.bean.GroupViewBean;
import com.ibm.tcim.ui.pe.bean.PlatformViewBean;
import com.ibm.tcim.ui.pe.bean.PolicyRuleViewBean;
import com.ibm.tcim.ui.pe.bean.RequirementViewBean;
import com.ibm.tcim.ui.pe.model.AttentionRuleTableModel;
import com.ibm.tcim.ui.pe.model.ConditionTableModel;
import com.ibm.tcim.ui.pe.model.GroupSetTableModel;
import com.ibm.tcim.ui.pe.model.GroupTableModel;
import com.ibm.tcim.ui.pe.model.PlatformTableModel;
import com.ibm.tcim.ui.pe.model.PolicyRuleTableModel;
import com.ibm.tcim.ui.pe.model.RequirementTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.ErrorMapperUtil;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Stateless between commands apart from nls, which commandPerformed refreshes on each call. All
 * clipboard data lives in the portlet session, not in this object.
 */
public class CopyPasteListener implements ICommandListener, Serializable {

	private static final long serialVersionUID = 1L;

	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n"
			+ "5724-S67\n"
			+ "(C) Copyright Sample Vendor 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PlatformTableListener.class.getName(),"com.ibm.tcim.nl.PEMessages");

	
	
	
	/**
	 * Clipboard keys. All of them are written and read with PortletSession.APPLICATION_SCOPE, so
	 * every portlet of the application in the same user session sees the same clipboard. Each copy
	 * overwrites the previous one, and no paste removes it, so one copy can be pasted many times.
	 */
	private static final String DATA_IN_MEMORY = "data_in_memory";	 
	/**
	 * Group names from the last group copy. Only doConditionPasteInGroup reads this key, and it
	 * turns each name into one new condition.
	 */
	private static final String PASTE_INGROUP_DATA_IN_MEMORY = "paste_ingroup_data_in_memory";
	/**
	 * Group type of the group that was selected when conditions or requirements were copied. Paste
	 * compares it with the type of the group selected at paste time.
	 */
	private static final String DIMENSION_IN_MEMORY = "dimension_in_memory";
	/**
	 * Common group type of the last group copy, or null if the copied groups had more than one
	 * type. doGroupCopy writes this key in the same step as PASTE_INGROUP_DATA_IN_MEMORY, so the
	 * two always come from the same copy.
	 */
	private static final String DIMENSION_FOR_PASTE_INGROUP = "dimension_for_paste_ingroup";
	/**
	 * Tag that says which kind of data DATA_IN_MEMORY holds. Each paste method rejects the paste
	 * unless the tag matches its own kind.
	 */
	private static final String DATATYPE_IN_MEMORY = "datatype_in_memory";
    /**
     * Values of the type tag. They are also passed to nls.get as label keys, so error messages can
     * name the copied kind and the expected kind.
     */
    private static final String DATATYPES_PLATFORM = "platform";
    private static final String DATATYPES_GROUPSET = "groupset";
    private static final String DATATYPES_GROUP = "group";
    private static final String DATATYPES_CONDITION = "condition";
    private static final String DATATYPES_REQUIREMENT = "requirement";
    private static final String DATATYPES_POLICYRULE = "policy_rule";
    private static final String DATATYPES_ATTENTIONRULE = "attention_rule";
    
    /**
     * Label cache taken from the portlet bean at the start of each command. Paste methods use it
     * only to build error message parameters, so it must be set before any of them runs.
     * commandPerformed sets it before the dispatch.
     */
    private RuNlsCache nls;

	/**
	 * Entry point for every copy and paste command. It gets the session and request from the
	 * trigger context, clears earlier errors, loads the label cache, then calls the one matching
	 * method. A command name that matches no branch does nothing. A TCIMException thrown by the
	 * condition or requirement methods is logged and mapped to a user error here. The other
	 * methods catch their own business-layer errors.
	 */
	public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);
		
		TriggerContext tc = ce.getTriggerContext();
		PortletSession session = (PortletSession) tc.getSession();
		PortletRequest request = (PortletRequest) tc.getRequest();
		
		String action = ce.getCommandName();

		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		// Errors are cleared before dispatch, so only problems from this command are shown.
		errorHandler.clearErrors(tc);
		PolicyEditorPortletBean policyEditorPortletBean = PolicyEditorPortletBean.getFromSession(request);	
		// Must run before dispatch: the paste methods call nls.get without a null check.
		this.nls = policyEditorPortletBean.getLabelCache();

		try
		{
			// Copy-Paste Platform
			if (action.equals(PlatformViewBean.PLATFORM_COPY_ACTION)) {
				// Platform copy and paste work on ids at the policy level. The paste target is the
				// policy currently open in the editor.
				doPlatformCopy(tc);
	
			} else if (action.equals(PlatformViewBean.PLATFORM_PASTE_ACTION)) {
				doPlatformPaste(tc);
	
			// Copy-Paste GroupSet
			} else if (action.equals(GroupSetViewBean.GROUPSET_COPY_ACTION)) {
				doGroupSetCopy(tc);
	
			} else if (action.equals(GroupSetViewBean.GROUPSET_PASTE_ACTION)) {
				doGroupSetPaste(tc);
			
				
		    // Copy-Paste Group
		    } else if (action.equals(GroupViewBean.GROUP_COPY_ACTION)) {
		    	doGroupCopy(tc);

		    } else if (action.equals(GroupViewBean.GROUP_PASTE_ACTION)) {
		    	doGroupPaste(tc);
		    	
		    // Copy-Paste Condition
		    } else if (action.equals(ConditionViewBean.CONDITION_COPY_ACTION)) {
		    	doConditionCopy(tc);

		    } else if (action.equals(ConditionViewBean.CONDITION_PASTE_ACTION)) {
		    	doConditionPaste(tc);

		    } else if (action.equals(ConditionViewBean.CONDITION_PASTE_INGROUP_ACTION)) {
		    	// Takes the groups on the clipboard and makes one new condition from each group
		    	// name, instead of pasting the groups themselves.
		    	doConditionPasteInGroup(tc);

		    // Copy-Paste Requirement
		    } else if (action.equals(RequirementViewBean.REQUIREMENT_COPY_ACTION)) {
		    	doRequirementCopy(tc);

		    } else if (action.equals(RequirementViewBean.REQUIREMENT_PASTE_ACTION)) {
		    	doRequirementPaste(tc);
		    	
		    // Copy-Paste Policy Rule
		    } else if (action.equals(PolicyRuleViewBean.POLICYRULE_COPY_ACTION)) {
		    	doPolicyRuleCopy(tc);

		    } else if (action.equals(PolicyRuleViewBean.POLICYRULE_PASTE_ACTION)) {
		    	doPolicyRulePaste(tc);
		    	
		    // Copy-Paste Attention Rule
		    } else if (action.equals(AttentionRuleViewBean.ATTENTIONRULE_COPY_ACTION)) {
		    	doAttentionRuleCopy(tc);

		    } else if (action.equals(AttentionRuleViewBean.ATTENTIONRULE_PASTE_ACTION)) {
		    	doAttentionRulePaste(tc);
		    }
		} catch (TCIMException e) {
			// Reached only from methods that declare TCIMException: the condition and requirement
			// copy and paste methods. Those methods do no business-layer calls of their own here,
			// so an exception comes from the helpers they call.
			LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
			TraceHelper.trace(log, Level.FINE,"Error while copying/pasting condition/requirements" + " : " + action + " -> "
					+ e.getLocalizedMessage());
			ErrorMapperUtil.mapAndAddError(tc, e, null,null);
		}
		
		TraceHelper.traceExitWithoutReturn(log);
		return;

	}
	
	/**
	 * Copies the ids of the selected platforms to the clipboard. If the platform table model or
	 * the portlet bean is missing from the session, the method returns without changing the
	 * clipboard and without an error. If no row is selected, an error is added and the clipboard
	 * keeps whatever it held before.
	 */
	@SuppressWarnings("unchecked")
	@Deprecated
	private void doPlatformCopy(TriggerContext tc){
	    TraceHelper.traceEntry(log);
	    
	    PortletRequest request = (PortletRequest) tc.getRequest();
		PortletSession session = (PortletSession) tc.getSession();
		
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
	    PolicyEditorPortletBean policyEditorPortletBean = PolicyEditorPortletBean.getFromSession(request);	    
	    
	    PlatformTableModel platformTableModel = (PlatformTableModel) session.getAttribute(PlatformViewBean.PLATFORM_TABLE_MODEL);
	    if (platformTableModel != null && policyEditorPortletBean != null) {		
	    	List<Platform> listPlatform =  platformTableModel.getSelectedPlatforms();
    		// An empty selection must not overwrite the clipboard. Otherwise an accidental copy
    		// with nothing selected would wipe earlier data.
    		if (listPlatform.size() == 0) {
		        errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 1);        		
    		} else {	    		
    			// Only ids are stored, not Platform objects. The business layer resolves them
    			// again at paste time.
    			List<TCIMObjectID> platformList = new ArrayList<TCIMObjectID>();    			
                for (Platform platform: listPlatform){
        		    platformList.add (platform.getId());
                } 
	    		TraceHelper.trace(log, Level.FINE, "Platform Data to Copy:" + convertToString(platformList));
	    		// The data is written before the tag. Both writes happen in one request, so a
	    		// paste never sees the tag without its data.
	    		session.setAttribute(DATA_IN_MEMORY, platformList, PortletSession.APPLICATION_SCOPE);
	    		session.setAttribute(DATATYPE_IN_MEMORY, DATATYPES_PLATFORM, PortletSession.APPLICATION_SCOPE);
	    	}
		    TraceHelper.traceExitWithoutReturn(log);
		    return;
        }
    }

	/**
	 * Pastes the platform ids on the clipboard into the policy currently open in the editor. The
	 * clipboard must hold platform data, or an error is added. After the business-layer paste, the
	 * platform table is rebuilt from the policy's full platform list, so the new copies appear
	 * with whatever ids the business layer gave them.
	 */
	@SuppressWarnings("unchecked")
	@Deprecated
	private void doPlatformPaste(TriggerContext tc){
	    
	    TraceHelper.traceEntry(log);
	    
	    PortletSession session = (PortletSession) tc.getSession();
	    PortletRequest request = (PortletRequest) tc.getRequest();
        
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
        // A null tag means nothing has been copied yet in this application session.
        String dataType = (String) session.getAttribute(DATATYPE_IN_MEMORY, PortletSession.APPLICATION_SCOPE);
		if (dataType == null) {
			errorHandler.addError(tc,
					"error_no_data_in_memory",
					"com.ibm.tcim.nl.UIMessages", 1);
			return;
		}
		else if (!dataType.equals(DATATYPES_PLATFORM)){
			// Builds the message arguments: the label of the copied kind, then the label of the
			// kind this paste accepts. Both come from the tag strings as label keys.
			Object msgParams[] = new Object[2];
			msgParams[0] = nls.get(dataType);
			msgParams[1] = nls.get(DATATYPES_PLATFORM);
			errorHandler.addError (tc,
				"error_incompatible_datatype",
				"com.ibm.tcim.nl.UIMessages", msgParams, 1);
			return;
		}

	    // The unchecked cast holds because the tag check passed. Only doPlatformCopy writes the
	    // platform tag, and it always stores a List of TCIMObjectID at this key.
	    List<TCIMObjectID> platformList = (List<TCIMObjectID>) session.getAttribute(DATA_IN_MEMORY, PortletSession.APPLICATION_SCOPE); 
	    PolicyEditorPortletBean policyEditorPortletBean = PolicyEditorPortletBean.getFromSession(request);	    
	    Policy p =  policyEditorPortletBean.getPolicy();
	    
	    try {
	    	
	    	IBusinessLayer blapi = BusinessLayer.getBlapi(request);
	    	TCIMObjectID tarPolicyId = p.getId();
	    	TraceHelper.trace(log, Level.FINE, "Platforms to Paste: " + convertToString(platformList) + " for Policy ID: " + tarPolicyId.getID());	    	
	        // The business layer does the copy on the server side. This listener never builds the
	        // new platforms.
	        blapi.pastePlatform(tarPolicyId, platformList);
	        
	        TraceHelper.trace(log, Level.FINE, "Platform : " + platformList + " pasted successfully ");
			
			// populate view table
			PlatformTableModel platformTableModel = (PlatformTableModel) session.getAttribute(PlatformViewBean.PLATFORM_TABLE_MODEL);
			// populate with rows
			Collection platforms = blapi.getAllPlatforms(tarPolicyId);
			// The table model is read from the default (portlet) scope, not the application scope
			// of the clipboard. It is reloaded from the business layer so the view matches what
			// was stored.
			platformTableModel.loadModel(platforms);
			session.setAttribute(PlatformViewBean.PLATFORM_TABLE_MODEL, platformTableModel);
	        
	    } catch (TCIMException e) {
	    	LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
	    	TraceHelper.trace(log, Level.FINE,"Error while pasting platform(s)" + " : " + platformList + " -> " + e.getLocalizedMessage());
	    	ErrorMapperUtil.mapAndAddError(tc, e, null,null);	    	
	    }
	    TraceHelper.traceExitWithoutReturn(log);
		return;
	}

	
	/**
	 * Copies the ids of the selected group sets to the clipboard. It follows the same rules as
	 * doPlatformCopy: it silently skips if the table model or portlet bean is missing, and it
	 * gives an error, leaving the clipboard as it was, on an empty selection.
	 */
	private void doGroupSetCopy(TriggerContext tc){
	    TraceHelper.traceEntry(log);

	    PortletSession session = (PortletSession) tc.getSession();
	    PortletRequest request = (PortletRequest) tc.getRequest();

		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
	    PolicyEditorPortletBean policyEditorPortletBean = PolicyEditorPortletBean.getFromSession(request);	    
	    
	    GroupSetTableModel gsModel = (GroupSetTableModel) session.getAttribute(GroupSetViewBean.GROUPSET_TABLE_MODEL);
	    if (gsModel != null && policyEditorPortletBean != null) {		
	    	
	    	List<GroupSet> listGroupSet = gsModel.getSelectedGroupSets();
	    	
	    	if (listGroupSet.size() == 0) {
	    		errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 1);
	    	} else {
	    		List<TCIMObjectID> groupSetList = new ArrayList<TCIMObjectID>();
	    		for (GroupSet gs: listGroupSet) {
	    			groupSetList.add(gs.getId());
	    		}
	    		TraceHelper.trace(log, Level.FINE, "GroupSet Data to Copy:" + convertToString(groupSetList));
	    		session.setAttribute(DATA_IN_MEMORY, groupSetList, PortletSession.APPLICATION_SCOPE);
	    		session.setAttribute(DATATYPE_IN_MEMORY, DATATYPES_GROUPSET, PortletSession.APPLICATION_SCOPE);
	    	}
		    TraceHelper.traceExitWithoutReturn(log);
		    return;	
	    }
	}
	
	/**
	 * Pastes the group set ids on the clipboard under the platform currently selected in the group
	 * set view. It then reloads the group set table from that platform's group sets. A
	 * business-layer failure is mapped with the localized "groupset" label as context.
	 */
	private void doGroupSetPaste(TriggerContext tc){
	    
	    TraceHelper.traceEntry(log);

	    PortletSession session = (PortletSession) tc.getSession();
	    PortletRequest request = (PortletRequest) tc.getRequest();

		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		String dataType = (String) session.getAttribute(DATATYPE_IN_MEMORY, PortletSession.APPLICATION_SCOPE);

		if (dataType == null) {
			errorHandler.addError (tc, "error_no_data_in_memory", "com.ibm.tcim.nl.UIMessages", 1);
			return;
		}
		else if (!dataType.equals(DATATYPES_GROUPSET)) {
			Object msgParams[] = new Object[2];
			msgParams[0] = nls.get(dataType);
			msgParams[1] = nls.get(DATATYPES_GROUPSET);
			errorHandler.addError (tc, "error_incompatible_datatype",
					"com.ibm.tcim.nl.UIMessages", msgParams, 1);
			return;
		}
			
		// Read before the try block so the catch clause can log the ids that failed.
		List<TCIMObjectID> groupSetList = (List<TCIMObjectID>) session.getAttribute(DATA_IN_MEMORY, PortletSession.APPLICATION_SCOPE); 
		
		
	    try {
	    	
	    	// The paste target comes from the page bean's selected platform, not from the
	    	// selection at copy time. So group sets can be copied under one platform and pasted
	    	// under another.
	    	GroupSetViewBean groupSetViewBean = (GroupSetViewBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupSetViewBean");
	    	Platform selectedPlatform = groupSetViewBean.getSelectedPlatform();

	    	IBusinessLayer blapi = BusinessLayer.getBlapi(request);
	    	TCIMObjectID tarPlatformId = selectedPlatform.getId();
	    	TraceHelper.trace(log, Level.FINE, "GroupSet to Paste: " + convertToString(groupSetList) + " for Platform ID: " + tarPlatformId.getID());
	    	blapi.pasteGroupSet(tarPlatformId, groupSetList);
	    	
	    	
	        TraceHelper.trace(log, Level.FINE, "GroupSet : " + groupSetList + " pasted successfully ");
	        
			GroupSetTableModel gsTableModel = (GroupSetTableModel) session.getAttribute(GroupSetViewBean.GROUPSET_TABLE_MODEL);
			Collection groupSets = blapi.getAllGroupSetsByPlatform(selectedPlatform.getId());
			gsTableModel.loadModel(groupSets);
			session.setAttribute(GroupSetViewBean.GROUPSET_TABLE_MODEL, gsTableModel);
	        
	    } catch (TCIMException e) {
			LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
			TraceHelper.trace(log, Level.FINE,"Error while pasting groupSet(s)" + " : " + groupSetList + " -> " + e.getLocalizedMessage());
			// Unlike the platform paste, this passes the group set label to the error mapper, so
			// the mapped message can name the kind of object.
			ErrorMapperUtil.mapAndAddError(tc, e, nls.get(DATATYPES_GROUPSET), null );
		}

		TraceHelper.traceExitWithoutReturn(log);
		return;
		
	}
	
	/**
	 * Copies the selected groups' ids for a group paste. It also keeps their names and shared
	 * group type for a later paste-in-group into the condition table. All four clipboard
	 * attributes are written together, so group data and paste-in-group data always come from the
	 * same copy.
	 */
	@SuppressWarnings("unchecked")
	private void doGroupCopy(TriggerContext tc){

	    TraceHelper.traceEntry(log);
	    	    
	    PortletRequest request = (PortletRequest) tc.getRequest();
		PortletSession session = (PortletSession) tc.getSession();
		
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
	    PolicyEditorPortletBean policyEditorPortletBean = PolicyEditorPortletBean.getFromSession(request);	    
	    
	    GroupTableModel groupTableModel = (GroupTableModel) session.getAttribute(GroupViewBean.GROUP_TABLE_MODEL);
	    if (groupTableModel != null && policyEditorPortletBean != null) {		
	    	List<Group> listGroup =  groupTableModel.getSelectedGroups();
    		if (listGroup.size() == 0) {
		        errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 1);        		
    		} else {	    		
    			// Two parallel lists in selection order: ids for doGroupPaste, and names for
    			// doConditionPasteInGroup.
    			List<TCIMObjectID> groupList = new ArrayList<TCIMObjectID>();
                List<String> pasteInGroupList = new ArrayList<String>();
                // stays null when the selected groups span more than one dimension
                GroupType dimensionForPasteInGroup = null;
                GroupType tmp = null;
                boolean mixedDimensions = false;
                // Example with group types A, B, A. The first group sets the dimension to A. The
                // second differs, so the dimension becomes null and mixedDimensions becomes true.
                // The third group cannot set it back to A, because the first branch also needs
                // mixedDimensions to be false. All three ids and names are still stored.
                for (Group group: listGroup){

                	tmp = group.getType();
					// The first group sets the dimension. A later group of a different type resets
					// it to null for good, and the remaining groups are still copied.
					if (dimensionForPasteInGroup == null && !mixedDimensions)
						dimensionForPasteInGroup = tmp;
					else if (!mixedDimensions && dimensionForPasteInGroup.ordinal() != tmp.ordinal())
					{
						// A null dimension later makes doConditionPasteInGroup refuse the paste
						// with error_multiple_dimension.
						dimensionForPasteInGroup = null;
						mixedDimensions = true;
					}
					
        		    groupList.add (group.getId());				        		    
        		    pasteInGroupList.add(group.getName());
        		    
		        }
	    		TraceHelper.trace(log, Level.FINE, "Group Data to Copy:" + convertToString(groupList));
	    		// The names and dimension are stored even when the dimension is null, so a plain
	    		// group paste still works with mixed types. Only paste-in-group is blocked.
	    		session.setAttribute(DATA_IN_MEMORY, groupList, PortletSession.APPLICATION_SCOPE);
	    		session.setAttribute(PASTE_INGROUP_DATA_IN_MEMORY, pasteInGroupList, PortletSession.APPLICATION_SCOPE);
	    		session.setAttribute(DIMENSION_FOR_PASTE_INGROUP, dimensionForPasteInGroup, PortletSession.APPLICATION_SCOPE);
	    		session.setAttribute(DATATYPE_IN_MEMORY, DATATYPES_GROUP, PortletSession.APPLICATION_SCOPE);
	    	} 
		    TraceHelper.traceExitWithoutReturn(log);
		    return;	    	    
	    }
	}
	
	/**
	 * Pastes the group ids on the clipboard into the group set currently selected in the group
	 * view. It then reloads the group table from that group set's groups. It uses the same tag
	 * check and error handling as the group set paste.
	 */
	private void doGroupPaste(TriggerContext tc){
	    TraceHelper.traceEntry(log);
	    PortletSession session = (PortletSession) tc.getSession();
	    PortletRequest request = (PortletRequest) tc.getRequest();

		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		String dataType = (String) session.getAttribute(DATATYPE_IN_MEMORY, PortletSession.APPLICATION_SCOPE);

		if (dataType == null) {
			errorHandler.addError(tc, "error_no_data_in_memory", "com.ibm.tcim.nl.UIMessages", 1);
			return;
		}
		else if (!dataType.equals(DATATYPES_GROUP)) {
			Object msgParams[] = new Object[2];
			msgParams[0] = nls.get(dataType);
			msgParams[1] = nls.get(DATATYPES_GROUP);
			errorHandler.addError (tc, "error_incompatible_datatype",
					"com.ibm.tcim.nl.UIMessages", msgParams, 1);
			return;
		}
			
		List<TCIMObjectID> groupList = (List<TCIMObjectID>) session.getAttribute(DATA_IN_MEMORY, PortletSession.APPLICATION_SCOPE); 
		
		
	    try {
	    	
	    	GroupViewBean groupViewBean = (GroupViewBean) PageBeanManager.getFromSession(request)
	                .getPageBean("com.ibm.tcim.ui.pe.bean.GroupViewBean");
	    	// The target group set is taken at paste time from the page bean, independent of where
	    	// the groups were copied from.
	    	GroupSet selectedGroupSet = groupViewBean.getSelectedGroupSet();

	    	IBusinessLayer blapi = BusinessLayer.getBlapi(request);
	    	TCIMObjectID tarGroupSetId = selectedGroupSet.getId();
	    	TraceHelper.trace(log, Level.FINE, "Groups to Paste: " + convertToString(groupList) + " for GroupSet ID: " + tarGroupSetId.getID());
	    	blapi.pasteGroup(tarGroupSetId, groupList);
	    	
	    	
	        TraceHelper.trace(log, Level.FINE, "Group : " + groupList + " pasted successfully ");
	        
			// The table is rebuilt from the business layer's full list for the target group set,
			// so the new groups appear with their stored state.
			GroupTableModel groupTableModel = 	(GroupTableModel) session.getAttribute(GroupViewBean.GROUP_TABLE_MODEL);
			Collection groups = blapi.getAllGroups(tarGroupSetId);
			groupTableModel.loadModel(groups);
			session.setAttribute(GroupViewBean.GROUP_TABLE_MODEL, groupTableModel);
	        
	    } catch (TCIMException e) {
			LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
			TraceHelper.trace(log, Level.FINE,"Error while pasting group(s)" + " : " + groupList + " -> " + e.getLocalizedMessage());
			ErrorMapperUtil.mapAndAddError(tc, e, nls.get(DATATYPES_GROUP), null );
		}

		TraceHelper.traceExitWithoutReturn(log);
		return;
		
	}
	
	/**
	 * Copies the selected Condition objects themselves, not ids, because conditions are pasted
	 * locally into the table model. It also records the type of the currently selected group as
	 * the dimension, so a paste can be checked against the group it lands in.
	 */
	private void doConditionCopy(TriggerContext tc) throws TCIMException {

	    TraceHelper.traceEntry(log);
	    
	    PortletRequest request = (PortletRequest) tc.getRequest();
		PortletSession session = (PortletSession) tc.getSession();

		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
	    PolicyEditorPortletBean policyEditorPortletBean = PolicyEditorPortletBean.getFromSession(request);	    
	    
	    ConditionTableModel conditionTableModel = (ConditionTableModel) session.getAttribute(ConditionViewBean.CONDITION_TABLE_MODEL);
	 	ConditionViewBean conditionViewBean = (ConditionViewBean) PageBeanManager
	        .getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.ConditionViewBean");
		 
		// The group is read before the null checks on the table model and bean. The dimension is
		// taken from this group even though the conditions come from the table.
		Group selectedGroup = conditionViewBean.getSelectedGroup();
	    
	    if (conditionTableModel != null && policyEditorPortletBean != null) {		
	    	
	    	List<Condition> listCondition =  conditionTableModel.getSelectedConditions();
	    	
    		if (listCondition.size() == 0) {
		        errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 1);        		
    		} else {	    		
	    		TraceHelper.trace(log, Level.FINE, "Condition Data to Copy:" + listCondition);
	    		session.setAttribute(DATA_IN_MEMORY, listCondition, PortletSession.APPLICATION_SCOPE);
	    		session.setAttribute(DATATYPE_IN_MEMORY, DATATYPES_CONDITION, PortletSession.APPLICATION_SCOPE);
	    		// This overwrites any dimension from an earlier condition or requirement copy, so
	    		// the stored dimension always matches the current condition data.
	    		session.setAttribute(DIMENSION_IN_MEMORY, selectedGroup.getType(), PortletSession.APPLICATION_SCOPE);
	    	}
		    TraceHelper.traceExitWithoutReturn(log);
		    return;	    
	    }
	}
	
	/**
	 * Adds copies of the clipboard conditions as new rows in the condition table, with no
	 * business-layer call. Three checks run in order: something was copied, the tag is
	 * "condition", and the copied dimension equals the selected group's type. The paste is only
	 * stored later through the condition view, which is marked dirty here.
	 */
	private void doConditionPaste(TriggerContext tc) throws TCIMException{
	    
	    TraceHelper.traceEntry(log);
	    PortletSession session = (PortletSession) tc.getSession();
	    PortletRequest request = (PortletRequest) tc.getRequest();
	    
	    ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

		String dataType = (String) session.getAttribute(DATATYPE_IN_MEMORY, PortletSession.APPLICATION_SCOPE);
		// Read before the tag check. It is only used after the tag has been confirmed as
		// "condition", and doConditionCopy always sets this key in the same request as that tag.
		GroupType groupType = (GroupType) session.getAttribute(DIMENSION_IN_MEMORY, PortletSession.APPLICATION_SCOPE);
		
		ConditionViewBean conditionViewBean = (ConditionViewBean) PageBeanManager
				.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.ConditionViewBean");

		Group selectedGroup = conditionViewBean.getSelectedGroup();

		if (dataType == null) {
			errorHandler.addError(tc, "error_no_data_in_memory", "com.ibm.tcim.nl.UIMessages", 1);
			return;
		}
		else if (!dataType.equals(DATATYPES_CONDITION)) {
			Object msgParams[] = new Object[2];
			msgParams[0] = nls.get(dataType);
			msgParams[1] = nls.get(DATATYPES_CONDITION);
			errorHandler.addError(tc, "error_incompatible_datatype",
					"com.ibm.tcim.nl.UIMessages", msgParams, 1);
			return;
		}
		else if (groupType.ordinal() != selectedGroup.getType().ordinal()) {
			// Types are compared by ordinal, so conditions copied under one group type cannot be
			// pasted under a group of another type. The message names the kind and both types.
			Object msgParams[] = new Object[3];
			msgParams[0] = nls.get(DATATYPES_CONDITION);
			msgParams[1] = groupType.toString();
			msgParams[2] = selectedGroup.getType().toString();
			errorHandler.addError(tc, "error_incompatible_dimension",
					"com.ibm.tcim.nl.UIMessages", msgParams, 1);
			return;
		}
		
	    // Raw List, because the elements are checked one by one with instanceof below.
	    List listCondition = (List) session.getAttribute(DATA_IN_MEMORY, PortletSession.APPLICATION_SCOPE); 
	    Condition c;
	    Object o;
	    
	    ConditionTableModel conditionTableModel = (ConditionTableModel) session.getAttribute(ConditionViewBean.CONDITION_TABLE_MODEL);
	    // Example: two copied conditions with two and three requirements give two new rows. The
	    // first row holds a new list of those two requirement objects, the second a new list of
	    // those three.
	    for (Object obj : listCondition){

	    	o = obj;
	    	// Elements that are not Conditions are skipped without an error.
	    	if (o instanceof Condition){
	    		// each pasted condition gets its own requirement list
	    		ArrayList<Requirement> newReq = new ArrayList<Requirement>();
				for (Requirement req : ((Condition) o).getRequirements()) {
					newReq.add(req);
				}
				// Each new Condition gets its own new list, so adding or removing requirements on
				// the pasted row does not change the copied condition's list. The Requirement
				// objects in the list are the same instances as in the copied condition.
				c = new Condition(newReq);
				conditionTableModel.addRow(c);
	    	}
	    }
	    // Marks the condition view dirty so the added rows are treated as unsaved changes.
	    conditionViewBean.setDirty(true);
	    TraceHelper.trace(log, Level.FINE, "Conditions to Paste: " + listCondition + " for Group ID: " + selectedGroup.getId().getID());    	
	    TraceHelper.traceExitWithoutReturn(log);
	    return;
	}
	
	/**
	 * Turns each group name on the clipboard into a new condition with one requirement, "in <group
	 * name>", in the condition table. The clipboard must hold group data from doGroupCopy, and the
	 * copied groups must share one type equal to the type of the selected group. No business-layer
	 * call is made.
	 */
	private void doConditionPasteInGroup(TriggerContext tc) throws TCIMException {
	    
	    TraceHelper.traceEntry(log);
	    PortletSession session = (PortletSession) tc.getSession();
	    PortletRequest request = (PortletRequest) tc.getRequest();
	    
	    ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		String dataType = (String) session.getAttribute(DATATYPE_IN_MEMORY, PortletSession.APPLICATION_SCOPE);
		
		if (dataType == null) {
			errorHandler.addError(tc, "error_no_data_in_memory", "com.ibm.tcim.nl.UIMessages", 1);
			return;
		}
		else if (!dataType.equals(DATATYPES_GROUP)) {
			// A different message key is used here, with one argument, because this paste accepts
			// only group data, not condition data.
			Object msgParams[] = new Object[1];
			msgParams[0] = nls.get(dataType);
			errorHandler.addError(tc, "error_incompatible_paste_ingroup_datatype",
					"com.ibm.tcim.nl.UIMessages", msgParams, 1);
			return;
		}
		
		// Reading both keys is only valid after the tag check. doGroupCopy is the only writer of
		// the "group" tag, and it always writes these two keys with it.
		List<String> groupNamesList = (List<String>) session.getAttribute(PASTE_INGROUP_DATA_IN_MEMORY, PortletSession.APPLICATION_SCOPE);
		// Null means the copied groups had mixed types. It is not a missing attribute, because
		// doGroupCopy always writes this key.
		GroupType dimensionForPasteInGroup = (GroupType) session.getAttribute(DIMENSION_FOR_PASTE_INGROUP, PortletSession.APPLICATION_SCOPE);
		
		ConditionViewBean conditionViewBean = (ConditionViewBean) PageBeanManager
				.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.ConditionViewBean");

	    ConditionTableModel conditionTableModel = (ConditionTableModel) session.getAttribute(ConditionViewBean.CONDITION_TABLE_MODEL);

		// The dimension of the group currently selected in the condition view. It is checked
		// against the copied groups' common type and then becomes the display field of each new
		// requirement.
		GroupType dimensionName = conditionViewBean.getSelectedGroup().getType();
		
		// Mixed types cannot be expressed as one "in" requirement for this group's dimension, so
		// the paste is refused as a whole. The message argument is the label of the target
		// dimension.
		if (dimensionForPasteInGroup == null) {
			Object msgParams[] = new Object[1];
			msgParams[0] = nls.get(dimensionName.toString());
			errorHandler.addError(tc, "error_multiple_dimension", "com.ibm.tcim.nl.UIMessages", msgParams, 1);
			return;
		}
		else if (dimensionForPasteInGroup.ordinal() != dimensionName.ordinal()) {
			// The copied groups share a type, but it is not the selected group's type. The message
			// names the groups label and both types.
			Object msgParams[] = new Object[3];
			msgParams[0] = nls.get(DATATYPES_GROUP);
			msgParams[1] = dimensionForPasteInGroup.toString();
			msgParams[2] = dimensionName.toString();
			errorHandler.addError(tc, "error_incompatible_dimension",
					"com.ibm.tcim.nl.UIMessages", msgParams, 1);
			return;
		} 

		
		
	    Condition c;
	    Requirement req;
	    
	    // Example: copied names g1 and g2 give two new rows, one with the requirement "in g1" and
	    // one with "in g2". The names keep their copy order.
	    for (String groupName : groupNamesList) {
	    	c = new Condition();
	    	// Requirement built with an empty first argument, the operator "in", and the group
	    	// name as the value.
	    	req = new Requirement("", "in", groupName);
			req.setDisplayField("", dimensionName);
			c.addRequirement(req);
			conditionTableModel.addRow(c);
	    }
	    // Marks the condition view dirty, so these locally built rows are treated as unsaved
	    // changes.
	    conditionViewBean.setDirty(true);
	    TraceHelper.trace(log, Level.FINE, "Group Names to Paste: " + groupNamesList);
	    TraceHelper.traceExitWithoutReturn(log);
	    return;
	}
	
	
	/**
	 * Copies the selected Requirement objects from the requirement table. It also records the type
	 * of the group selected in the condition view as the dimension. The empty-selection and
	 * missing-model rules are the same as for doConditionCopy.
	 */
	private void doRequirementCopy(TriggerContext tc) throws TCIMException {

	    TraceHelper.traceEntry(log);
	    
	    PortletRequest request = (PortletRequest) tc.getRequest();
		PortletSession session = (PortletSession) tc.getSession();

		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
	    PolicyEditorPortletBean policyEditorPortletBean = PolicyEditorPortletBean.getFromSession(request);	    
	    
	    RequirementTableModel requirementTableModel = (RequirementTableModel) session.getAttribute(RequirementViewBean.REQUIREMENT_TABLE_MODEL);
	    ConditionViewBean conditionViewBean = (ConditionViewBean) PageBeanManager
	        .getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.ConditionViewBean");
		Group selectedGroup = conditionViewBean.getSelectedGroup();

	    if (requirementTableModel != null && policyEditorPortletBean != null) {		

	    	List<Requirement> listRequirement = requirementTableModel.getSelectedRequirements();
    		if (listRequirement.size() == 0) {
		        errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 1);        		
    		} else {	    		
	    		TraceHelper.trace(log, Level.FINE, "Requirement Data to Copy:" + listRequirement);
	    		session.setAttribute(DATA_IN_MEMORY, listRequirement, PortletSession.APPLICATION_SCOPE);
	    		session.setAttribute(DATATYPE_IN_MEMORY, DATATYPES_REQUIREMENT, PortletSession.APPLICATION_SCOPE);
	    		// Uses the same dimension key as doConditionCopy, so the last condition or
	    		// requirement copy decides which group type a paste is checked against.
	    		session.setAttribute(DIMENSION_IN_MEMORY, selectedGroup.getType(), PortletSession.APPLICATION_SCOPE);
	    	}
		    TraceHelper.traceExitWithoutReturn(log);
		    return;	    
	    }
	}
	
	/**
	 * Adds the copied requirements to the condition selected in the requirement view and to the
	 * requirement table, with no business-layer call. It runs the same three checks as
	 * doConditionPaste: something copied, tag "requirement", matching group type.
	 */
	@SuppressWarnings("unchecked")
	private void doRequirementPaste(TriggerContext tc) throws TCIMException{
	    
	    TraceHelper.traceEntry(log);

	    PortletSession session = (PortletSession) tc.getSession();
	    PortletRequest request = (PortletRequest) tc.getRequest();

		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		String dataType = (String) session.getAttribute(DATATYPE_IN_MEMORY, PortletSession.APPLICATION_SCOPE);
		GroupType groupType = (GroupType) session.getAttribute(DIMENSION_IN_MEMORY, PortletSession.APPLICATION_SCOPE);
		
		ConditionViewBean conditionViewBean = (ConditionViewBean) PageBeanManager
				.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.ConditionViewBean");
		Group selectedGroup = conditionViewBean.getSelectedGroup();

		RequirementViewBean requirementViewBean = (RequirementViewBean) PageBeanManager
				.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.RequirementViewBean");
		// Fetched before the checks but used only in the paste loop.
		Condition selectedCondition = requirementViewBean.getSelectedCondition();

		if (dataType == null) {
			errorHandler.addError (tc, "error_no_data_in_memory", "com.ibm.tcim.nl.UIMessages", 1);
			return;
		}
		else if (!dataType.equals(DATATYPES_REQUIREMENT)) {
			Object msgParams[] = new Object[2];
			msgParams[0] = nls.get(dataType);
			msgParams[1] = nls.get(DATATYPES_REQUIREMENT);
			errorHandler.addError (tc, "error_incompatible_datatype",
					"com.ibm.tcim.nl.UIMessages", msgParams, 1);
			return;
		}
		else if (groupType.ordinal() != selectedGroup.getType().ordinal()) {
			Object msgParams[] = new Object[3];
			msgParams[0] = nls.get(DATATYPES_REQUIREMENT);
			msgParams[1] = groupType.toString();
			msgParams[2] = selectedGroup.getType().toString();
			errorHandler.addError(tc, "error_incompatible_dimension",
					"com.ibm.tcim.nl.UIMessages", msgParams, 1);
			return;
		}
		
	    List listRequirement = (List) session.getAttribute(DATA_IN_MEMORY, PortletSession.APPLICATION_SCOPE); 
	    
	    RequirementTableModel requirementTableModel = (RequirementTableModel) session.getAttribute(RequirementViewBean.REQUIREMENT_TABLE_MODEL);
	    // Elements that are not Requirements are skipped without an error.
	    for (Object obj : listRequirement) {
	    	if (obj instanceof Requirement) {
	    		requirementTableModel.addRow((Requirement) obj);
	    		// The same Requirement instance goes into both the table model and the selected
	    		// condition. It is also the instance held in the clipboard list, so pasting twice
	    		// adds the same object twice.
	    		selectedCondition.addRequirement((Requirement) obj);
	    	}
	    }
	    // Marks the condition view dirty, not the requirement view, so the change counts as
	    // unsaved on the condition page.
	    conditionViewBean.setDirty(true);
	    TraceHelper.trace(log, Level.FINE, "Requirements to Paste: " + listRequirement + " for Group ID: " + selectedGroup.getId().getID());
	    TraceHelper.traceExitWithoutReturn(log);
	    return;
	}
	
	/**
	 * Stores the rule ids from the policy rule table's selection on the clipboard. The table model
	 * already returns TCIMObjectIDs, so no conversion is needed. It silently skips if the model or
	 * portlet bean is missing, and gives an error on an empty selection.
	 */
	private void doPolicyRuleCopy(TriggerContext tc) {

	    TraceHelper.traceEntry(log);
	    
	    PortletRequest request = (PortletRequest) tc.getRequest();
		PortletSession session = (PortletSession) tc.getSession();
		
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
	    PolicyEditorPortletBean policyEditorPortletBean = PolicyEditorPortletBean.getFromSession(request);	    
	    
	    PolicyRuleTableModel policyRuleTableModel = (PolicyRuleTableModel) session.getAttribute(PolicyRuleViewBean.POLICYRULE_TABLE_MODEL);
	    
	    if (policyRuleTableModel != null && policyEditorPortletBean != null) {		
	    	List<TCIMObjectID> policyRuleList = policyRuleTableModel.getSelectedRules();
    		if (policyRuleList.size() == 0){
		        errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 1);        		
    		} else {	    		
	    		TraceHelper.trace(log, Level.FINE, "Policy Rules Data to Copy:" + convertToString(policyRuleList));
	    		session.setAttribute(DATA_IN_MEMORY, policyRuleList, PortletSession.APPLICATION_SCOPE);
	    		session.setAttribute(DATATYPE_IN_MEMORY, DATATYPES_POLICYRULE, PortletSession.APPLICATION_SCOPE);
	    	}
		    TraceHelper.traceExitWithoutReturn(log);
		    return;	    
	    }
	}

	
	/**
	 * Pastes the rule ids on the clipboard into the open policy through the business layer. It
	 * then reloads the policy rule table with only the policy's POLICY_RULE rules.
	 */
	@SuppressWarnings("unchecked")
	private void doPolicyRulePaste(TriggerContext tc){
	    
		TraceHelper.traceEntry(log);
	    PortletSession session = (PortletSession) tc.getSession();
	    PortletRequest request = (PortletRequest) tc.getRequest();
	    
	    ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		String dataType = (String) session.getAttribute(DATATYPE_IN_MEMORY, PortletSession.APPLICATION_SCOPE);
		if (dataType == null) {
			errorHandler.addError (tc, "error_no_data_in_memory", "com.ibm.tcim.nl.UIMessages", 1);
			return;
		}
		else if (!dataType.equals(DATATYPES_POLICYRULE)) {
			Object msgParams[] = new Object[2];
			msgParams[0] = nls.get(dataType);
			msgParams[1] = nls.get(DATATYPES_POLICYRULE);
			errorHandler.addError (tc, "error_incompatible_datatype",
					"com.ibm.tcim.nl.UIMessages", msgParams, 1);
			return;
		}
		
		// Read before the try block so the catch clause can log the ids.
		List<TCIMObjectID> policyRuleList = (List<TCIMObjectID>) session.getAttribute(DATA_IN_MEMORY, PortletSession.APPLICATION_SCOPE);
	    
	    try {
	    	
	    	PolicyEditorPortletBean policyEditorPortletBean = PolicyEditorPortletBean.getFromSession(request);	    
		    Policy policy =  policyEditorPortletBean.getPolicy();
	    
		    IBusinessLayer blapi = BusinessLayer.getBlapi(request);
	    	TCIMObjectID tarPolicyId = policy.getId();

	    	TraceHelper.trace(log, Level.FINE, "Policy Rules to Paste: " + convertToString(policyRuleList) + " for Policy ID: " + tarPolicyId.getID());	    	
	    	// The same business-layer call serves both policy and attention rules. The listener
	    	// tells the two kinds apart only through the clipboard tag and the RuleType used to
	    	// reload.
	    	blapi.pasteRule(tarPolicyId, policyRuleList);
	    	
	    	TraceHelper.trace(log, Level.FINE, "Policy Rules pasted successfully");
	        
			PolicyRuleTableModel policyRuleTableModel = (PolicyRuleTableModel) session.getAttribute(PolicyRuleViewBean.POLICYRULE_TABLE_MODEL);
			// Only policy rules are loaded back, so this table never shows attention rules even
			// though both kinds are pasted with pasteRule.
			Collection policyRules = blapi.getRules(tarPolicyId, RuleType.POLICY_RULE);
			policyRuleTableModel.loadModel(policyRules);
			session.setAttribute(PolicyRuleViewBean.POLICYRULE_TABLE_MODEL, policyRuleTableModel);
	        
	    } catch (TCIMException e) {
	    	LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
	    	TraceHelper.trace(log, Level.FINE,"Error while pasting Policy Rule(s)" + " : " + policyRuleList + " -> " + e.getLocalizedMessage());
	    	ErrorMapperUtil.mapAndAddError(tc, e, null,null);	    	
	    }
	    TraceHelper.traceExitWithoutReturn(log);
		return;

	}
	
	/**
	 * Same as doPolicyRuleCopy for the attention rule table. It uses its own tag, so attention
	 * rules cannot be pasted into the policy rule table or the other way round.
	 */
	private void doAttentionRuleCopy(TriggerContext tc) {

	    TraceHelper.traceEntry(log);

	    PortletRequest request = (PortletRequest) tc.getRequest();
		PortletSession session = (PortletSession) tc.getSession();
		
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
	    PolicyEditorPortletBean policyEditorPortletBean = PolicyEditorPortletBean.getFromSession(request);	    
	    
	    AttentionRuleTableModel attentionRuleTableModel = (AttentionRuleTableModel) session.getAttribute(AttentionRuleViewBean.ATTENTIONRULE_TABLE_MODEL);
	    
	    if (attentionRuleTableModel != null && policyEditorPortletBean != null) {		
	    	// An empty selection adds an error and leaves the clipboard as it was.
	    	List<TCIMObjectID> attentionRuleList = attentionRuleTableModel.getSelectedRules();
    		if (attentionRuleList.size() == 0){
		        errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 1);        		
    		} else {	    		
	    		TraceHelper.trace(log, Level.FINE, "Attention Rules Data to Copy:" + convertToString(attentionRuleList));
	    		session.setAttribute(DATA_IN_MEMORY, attentionRuleList, PortletSession.APPLICATION_SCOPE);
	    		session.setAttribute(DATATYPE_IN_MEMORY, DATATYPES_ATTENTIONRULE, PortletSession.APPLICATION_SCOPE);
	    	}
		    TraceHelper.traceExitWithoutReturn(log);
		    return;	     
	    }
	}

	
	/**
	 * Pastes the attention rule ids on the clipboard into the open policy. It then reloads the
	 * attention rule table with only ATTENTION_RULE rules for that policy.
	 */
	@SuppressWarnings("unchecked")
	private void doAttentionRulePaste(TriggerContext tc){
	    
	    TraceHelper.traceEntry(log);
	    PortletSession session = (PortletSession) tc.getSession();
	    PortletRequest request = (PortletRequest) tc.getRequest();
	    
	    ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		String dataType = (String) session.getAttribute(DATATYPE_IN_MEMORY, PortletSession.APPLICATION_SCOPE);
		if (dataType == null) {
			errorHandler.addError (tc, "error_no_data_in_memory", "com.ibm.tcim.nl.UIMessages", 1);
			return;
		}
		else if (!dataType.equals(DATATYPES_ATTENTIONRULE)) {
			Object msgParams[] = new Object[2];
			msgParams[0] = nls.get(dataType);
			msgParams[1] = nls.get(DATATYPES_ATTENTIONRULE);
			errorHandler.addError (tc, "error_incompatible_datatype",
					"com.ibm.tcim.nl.UIMessages", msgParams, 1);
			return;
		}
		
		List<TCIMObjectID> attentionRuleList = (List<TCIMObjectID>) session.getAttribute(DATA_IN_MEMORY, PortletSession.APPLICATION_SCOPE);
		
	    try {
	    	PolicyEditorPortletBean policyEditorPortletBean = PolicyEditorPortletBean.getFromSession(request);	    
		    Policy policy =  policyEditorPortletBean.getPolicy();
	    
		    IBusinessLayer blapi = BusinessLayer.getBlapi(request);
	    	TCIMObjectID tarPolicyId = policy.getId();

	    	TraceHelper.trace(log, Level.FINE, "Attention Rules to Paste: " + convertToString(attentionRuleList) + " for Policy ID: " + tarPolicyId.getID());	    	
	    	// The same pasteRule call as for policy rules. The rule kind is not passed; it comes
	    	// from the copied rules.
	    	blapi.pasteRule(tarPolicyId, attentionRuleList);
	    	
	    	TraceHelper.trace(log, Level.FINE, "Attention Rules pasted successfully");
	        
			AttentionRuleTableModel attentionRuleTableModel = (AttentionRuleTableModel) session.getAttribute(AttentionRuleViewBean.ATTENTIONRULE_TABLE_MODEL);
			// Reloading with RuleType.ATTENTION_RULE keeps this table limited to attention rules.
			Collection attentionRules = blapi.getRules(tarPolicyId, RuleType.ATTENTION_RULE);
			attentionRuleTableModel.loadModel(attentionRules);
			session.setAttribute(AttentionRuleViewBean.ATTENTIONRULE_TABLE_MODEL, attentionRuleTableModel);
	        
	    } catch (TCIMException e) {
	    	LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
	    	TraceHelper.trace(log, Level.FINE,"Error while pasting Policy Rule(s)" + " : " + attentionRuleList + " -> " + e.getLocalizedMessage());
	    	ErrorMapperUtil.mapAndAddError(tc, e, null,null);	    	
	    }
		TraceHelper.traceExitWithoutReturn(log);
		return;
	}

	
	// Formats the ids as "(id1,id2,...)", or an empty string for an empty list
	private String convertToString(List<TCIMObjectID> listTCIMObjects){
		// Example: ids 5 and 7 build ",5,7". The leading comma is then cut off and the text is
		// wrapped, giving "(5,7)".
		String str = "";
		for (TCIMObjectID o: listTCIMObjects){
			str += ("," + o.getID());
		}
		// An empty list leaves the string empty, and then substring(1) must not run. This check
		// prevents that.
		if (!str.equals("")) {
			str = "(" + str.substring(1) + ")";
		}
		return str;
	}
}
