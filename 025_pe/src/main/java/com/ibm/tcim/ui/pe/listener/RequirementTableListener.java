package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Condition;
import com.ibm.tcim.bl.types.pm.GroupType;
import com.ibm.tcim.bl.types.pm.Platform;
import com.ibm.tcim.bl.types.pm.Requirement;
import com.ibm.tcim.ui.pe.bean.ConditionViewBean;
import com.ibm.tcim.ui.pe.bean.GroupSelectBean;
import com.ibm.tcim.ui.pe.bean.GroupSetViewBean;
import com.ibm.tcim.ui.pe.bean.RequirementViewBean;
import com.ibm.tcim.ui.pe.model.RequirementTableModel;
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
 * Handles the commands from the requirement table: open, create, delete, select group, open from a
 * link, and close. Each request clears earlier errors first. It then reports any problem through
 * the session's ErrorHandler instead of throwing.
 */
public class RequirementTableListener extends BaseLinkListener {

	private static final long serialVersionUID = 3148596717343549513L;
	
	public static final String copyright = "Licensed Materials - Property of Example Corp\n" 
        + "5724-S67\n"
        + "(C) Copyright Example Corporation 2009. All Rights Reserved.\n"
        + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
        + "restricted by GSA ADP Schedule Contract with Example Corp.\n";
	
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
	            RequirementTableListener.class.getName(),
	            "com.ibm.tcim.nl.PEMessages" );
	
    /**
     * Dispatches on the action string. An action that matches no branch does nothing. Every
     * handler runs only when the requirement table model is in the session, so the handlers can
     * read that attribute without a null check.
     */
    public void commandPerformed(CommandEvent ce) {
    	TraceHelper.traceEntry(log);
    	
    	String action = getAction(ce);
    	

        //Get triggerContext
        TriggerContext tc = ce.getTriggerContext();

        //Get Portlet session
        PortletRequest request = (PortletRequest) tc.getRequest();
        PortletSession session = (PortletSession) tc.getSession();

        //clear any errors if exists in session
        ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
        // Errors are cleared before dispatch so messages left by the previous request are not
        // shown with this one.
        errorHandler.clearErrors(tc);
        
        //get the model from the session
        RequirementTableModel requirementTableModel = 
        	(RequirementTableModel) session.getAttribute(RequirementViewBean.REQUIREMENT_TABLE_MODEL);

        try {
        	
            RequirementViewBean requirementViewBean = 
                (RequirementViewBean) PageBeanManager.getFromSession(request).getPageBean(
                            "com.ibm.tcim.ui.pe.bean.RequirementViewBean");
            
            if (requirementTableModel != null) {
	            //Get selected rows to open the selected Requirement
		        List<Requirement> selectedRequirements = requirementTableModel.getSelectedRequirements();
		        // The selection is read once, before dispatch. Open and delete both act on this
		        // snapshot, not on the model's selection at the time they run.
		        if (action.equals(RequirementViewBean.REQUIREMENT_OPEN_ACTION)) {	
		        	handleOpenRequirement(tc, selectedRequirements);
		            
		        } else if(action.equals(RequirementViewBean.REQUIREMENT_CREATE_ACTION)) {
		        	// The table selection is cleared and the old form destroyed before create. The
		        	// new form is then built with no row selected and none of the previous
		        	// requirement's values.
		        	clearSelection(tc);//clear any selections on the table
		        	requirementViewBean.destroyPage(tc);
		        	handleCreateRequirement(tc);
		        	
		        } else if(action.equals(RequirementViewBean.REQUIREMENT_DELETE_ACTION)) {
		        	
		        	// Selection is cleared only when delete returns normally. This includes the
		        	// case where nothing was selected. If delete throws, the selection stays as it
		        	// was.
		        	handleDeleteRequirement(tc, selectedRequirements);
		        	
		            clearSelection(tc);//clear any selections on the table
		            
		        } else if(action.equals(RequirementViewBean.REQUIREMENT_SELECT_GROUP_ACTION)) {
		        	handleSelectGroupAction(tc);
		        	
		        } else if("link.action".equalsIgnoreCase(action)) {
		        	handleOpenRequirementFromLink(tc);
		        	
		        } else if (action.equals(RequirementViewBean.CLOSE_ACTION)) {
		        	handleCloseAction(tc);
		        }
		        
            } else {
            	 // Without the table model no action runs. The user sees only the generic internal
            	 // error.
            	 LogHelper.log(log,
                         Level.SEVERE,
                         "error_general_internal_error");
                 TraceHelper.trace(log, Level.FINE, "Cannot find groupTableModel");
                 errorHandler.addError(tc,
                         "error_general_internal_error",
                         "com.ibm.tcim.nl.PEMessages",
                         1);
            }
            
        } catch (TCIMException e) {
            // A TCIMException from any handler ends here. Changes the handler made before the
            // throw are not undone.
            LogHelper.logMessage(log,
                Level.SEVERE,
                e.getLocalizedMessage());
            TraceHelper.trace(log, Level.FINE, "Error in action : "
                + action + " -> " + e.getLocalizedMessage());

            // Map the error and add it to the error handler
            ErrorMapperUtil.mapAndAddError(tc, e, null, null);
        
        }
        
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    /*
     * The method is called to create a new requirement 
     */
    private void handleCreateRequirement(TriggerContext tc) throws TCIMException {
    	
    	// Puts the requirement editor into create mode with empty fields. The create flag set here
    	// makes the save path add a new row instead of replacing the selected one.
    	TraceHelper.traceEntry(log);
    	
    	//get the policy editor portlet bean
        PortletRequest request = (PortletRequest) tc.getRequest();
        PolicyEditorPortletBean portletBean =
            PolicyEditorPortletBean.getFromSession(request);
    	
         // Get the requirementViewBean from the session
         RequirementViewBean requirementViewBean =
                 (RequirementViewBean) PageBeanManager.getFromSession(request).getPageBean(
                         "com.ibm.tcim.ui.pe.bean.RequirementViewBean");
         
         // Set the requirement editor visible
         requirementViewBean.setRequirementEditorVisible(true);
         
         requirementViewBean.resetProperties();
                 
         // Copy the reset properties to the form so that previously
         // entered values are cleared
         requirementViewBean.copyPropertiesToForm(tc);
         
         // init the Create flag  
         requirementViewBean.setCreate(true);

         // Switching the JSP path makes the requirement page render next, now with the editor
         // visible.
         portletBean.setJSPPath(RequirementViewBean.JSP_PATH);
         
         TraceHelper.traceExitWithoutReturn(log);
    }
    
    /*
     * The method is called to delete the selected requirement
     */
    private void handleDeleteRequirement(TriggerContext tc, List<Requirement> selectedRequirements) throws TCIMException {
    	
    	// Deletes every selected requirement from the bean's selected condition. It changes no
    	// table rows. The table is rebuilt from the condition through setLoadCondition. An empty
    	// selection only adds an error.
    	TraceHelper.traceEntry(log);
    	
    	//get the session
        PortletSession session =
            (PortletSession) tc.getSession();
        
        //get the portlet request
        PortletRequest request = (PortletRequest) tc.getRequest();
        
    	//get the error handler
        ErrorHandler errorHandler =
            ErrorHandler.getFromSession(
                session);

        //check if one of the rows is selected
        if (selectedRequirements.size()
            == 0) {
            // Error -> No Requirements selected
            errorHandler.addError(tc,
                "error_row_not_selected",
                "com.ibm.tcim.nl.UIMessages",
                1);
            // Returning here leaves the condition, the dirty flags and the editor state untouched.
            return;
        } 
        
        // Get the requirementViewBean form the session
	    RequirementViewBean requirementViewBean =
	        (RequirementViewBean)
	        PageBeanManager
	        .getFromSession(request)
	        .getPageBean("com.ibm.tcim.ui.pe.bean.RequirementViewBean");
	    
	    // Get selectedCondition instance from the requirement view bean
	    Condition condition = requirementViewBean
			.getSelectedCondition();
	
		// Iterate over the loop and delete the selected Requirements
	    for (Requirement requirement : selectedRequirements) {
	
	       	//delete the requirement from the condition
			condition.deleteRequirement(requirement);
	
	    }
	    
	    // set the condition changed flag to true
        requirementViewBean.setConditionChanged(true);
        
        // Update the dirty flag in the conditionViewBean
    	ConditionViewBean.setDirty(request, true);
    	
		// get conditionViewBean from the session
        ConditionViewBean conditionViewBean =
            (ConditionViewBean)
            PageBeanManager
            .getFromSession(request)
            .getPageBean("com.ibm.tcim.ui.pe.bean.ConditionViewBean");
        
        // Refresh the Requirement table in the Condition Editor  
        conditionViewBean.setLoadCondition(true);
        
        // close the requirement editor
        	requirementViewBean.setRequirementEditorVisible(false);
        
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    /*
     * The method is called to open the selected requirement
     */
    private void handleOpenRequirement(TriggerContext tc, List<Requirement> selectedRequirements) throws TCIMException {
    	
    	 // Opening needs exactly one selected row. Zero or more than one adds an error and leaves
    	 // the editor as it was.
    	 TraceHelper.traceEntry(log);
    	
    	 //get the session
         PortletSession session =
             (PortletSession) tc.getSession();
    	 
         //get the error handler
        ErrorHandler errorHandler =
            ErrorHandler.getFromSession(session);

        //check if one of the rows is selected
        if (selectedRequirements.size() == 0) {
            // Error -> No Requirement selected
            errorHandler.addError(tc,
                "error_row_not_selected",
                "com.ibm.tcim.nl.UIMessages",
                1);
            return;
        } 
        
        //check if multiple rows are selected 
        if (selectedRequirements.size() > 1) {
            // Error -> More than one Requirement is selected. Select only one...
            errorHandler.addError(tc,
                "error_multiple_rows_selected",
                "com.ibm.tcim.nl.UIMessages",
                1);
            return;
        }
        
        // The checks above guarantee the list holds exactly one element here.
        Requirement selectedRequirement = selectedRequirements.get(0);
        //open the selected requirement in the editor
        openRequirement(tc, selectedRequirement);
        
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    /*
     * The method is called to load the linked requirement 
     */
    private void handleOpenRequirementFromLink(TriggerContext tc) throws TCIMException {
    	
    	 // Opens the requirement attached to the clicked link. It also moves the table selection
    	 // to that row, so a later update replaces the same row that was opened.
    	 TraceHelper.traceEntry(log);
    	
    	 //Get Portlet session
         PortletSession session =
             (PortletSession) tc.getSession();

    	//get the requirement from the link
    	Requirement selectedRequirement =
        (Requirement) getLinkObject(tc);
    	
    	RequirementTableModel requirementTableModel = 
        	(RequirementTableModel) session.getAttribute(RequirementViewBean.REQUIREMENT_TABLE_MODEL);
        
        // clear any existing selections.
        clearSelection(tc);
        
        //set the row selection to requirement row
        int x = requirementTableModel.getClickedRequirement(selectedRequirement);
        // An interval from x to x selects exactly one row. The update path reads the first
        // selected model row, so this row is the one a save will replace.
        requirementTableModel.setSelectionInterval(x, x, tc);
        
        //open the linked requirement in the editor
    	openRequirement(tc, selectedRequirement);
        
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    /*
     * This is a helper method to open the requirement
     */
    private void openRequirement(TriggerContext tc, Requirement selectedRequirement) throws TCIMException {
    	
    	// Shared by the table selection and link paths. It puts the editor into update mode filled
    	// with the given requirement.
    	TraceHelper.traceEntry(log);
    	
    	// Get the portlet request
        PortletRequest request = (PortletRequest) tc.getRequest();
        
    	//get the policy editor portlet bean
        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        
        // get requirementViewBean from the session
        RequirementViewBean requirementViewBean = (RequirementViewBean) PageBeanManager.getFromSession(
                request).getPageBean("com.ibm.tcim.ui.pe.bean.RequirementViewBean");
        
        //destroy the old created form
        requirementViewBean.destroyPage(tc);
        
        // Set the requirement editor visible
        requirementViewBean.setRequirementEditorVisible(true);
        
        // With create off, saving replaces the selected row instead of appending a new one.
        requirementViewBean.setCreate(false);
        
        // The bean must hold the requirement before copyPropertiesToForm, otherwise the form shows
        // the previous values.
        requirementViewBean.setProperties(selectedRequirement);
        
        // Copy the requirement's properties to the form
        requirementViewBean.copyPropertiesToForm(tc);
        
        portletBean.setJSPPath(RequirementViewBean.JSP_PATH);
        
        TraceHelper.traceExitWithoutReturn(log);
    	
    }
    
    /**
     * Returns from the requirement page to the condition editor and drops the most recent
     * breadcrumb. The editor's visibility and create flag are left unchanged.
     */
    private void handleCloseAction(TriggerContext tc) {
	        
        TraceHelper.traceEntry(log);
                
        //Get Portlet session
    	PortletRequest request = (PortletRequest) tc.getRequest();
    	// The session is needed because the breadcrumb trail is kept per session.
    	PortletSession session = (PortletSession) tc.getSession();
        
        //get the policy editor portlet bean
        PolicyEditorPortletBean portletBean =
            PolicyEditorPortletBean.getFromSession(request);
        
        //now set the jsp path to condition editor jsp
        portletBean.setJSPPath(ConditionViewBean.JSP_PATH);
        
        //remove the last breadcrumb from the breadcrumb manager
		portletBean.getBreadcrumbManager()
		.removeLastBreadcrumb(session);
        
        TraceHelper.traceExitWithoutReturn(log);
    	
    }
    
    /*
     * The method is called to go to the select group page
     */
    private void handleSelectGroupAction(TriggerContext tc) throws TCIMException {
    	
    	 // Prepares and shows the group select page for the selected platform and the condition's
    	 // selected group type. The requirement page is recorded as the page to return to.
    	 TraceHelper.traceEntry(log);
         
         //Get Portlet session
         PortletRequest request = (PortletRequest) tc.getRequest();
         // The session is used only for the breadcrumb entry below.
         PortletSession session = (PortletSession) tc.getSession();
         
         //get the policy editor portlet bean
         PolicyEditorPortletBean portletBean =
            PolicyEditorPortletBean.getFromSession(request);

        // Get GroupSetViewBean
        GroupSetViewBean groupSetViewBean = (GroupSetViewBean) PageBeanManager.getFromSession(
                        request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupSetViewBean");
        
        // Get ConditionViewBean
        ConditionViewBean conditionViewBean = (ConditionViewBean) PageBeanManager.getFromSession(
                        request).getPageBean("com.ibm.tcim.ui.pe.bean.ConditionViewBean");
        
        // Get GroupSelectBean
        GroupSelectBean groupSelectBean = (GroupSelectBean) PageBeanManager.getFromSession(
                        request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupSelectBean");
        
        // destroy the old bean to recreate new form
        groupSelectBean.destroyPage(tc);
        
        //get the selected platform
        Platform platform = groupSetViewBean.getSelectedPlatform();
        
        //get the selected group type
        GroupType groupType = conditionViewBean.getSelectedGroup().getType();
        
        //get the current jsp path to return to
        String previousJSPPath = portletBean.getJSPPath();
        
        //setProperties on the GroupSelectBean
        groupSelectBean.setProperties(platform, groupType, previousJSPPath);
        
        // Add the current JSP as the last bread crumb
        portletBean.getBreadcrumbManager()
            .addBreadcrumb(session,
                portletBean.getLabelCache().get("requirements"),
                portletBean.getJSPPath(),
                portletBean.getLabelCache().get("select_group_page_title",
                    groupSelectBean.getGroupType().toString()));
    	
    	//now set the jsp path to the group select jsp
        portletBean.setJSPPath(GroupSelectBean.JSP_PATH);
    	
        TraceHelper.traceExitWithoutReturn(log);
        
    }
    
    /*
     * It clears any selection on the requirement table
     */
    public void clearSelection(TriggerContext tc){
    	 
    	//Get Portlet session
        PortletSession session =
            (PortletSession) tc.getSession();
    	
    	// Relies on the table model being in the session, as commandPerformed checks before any
    	// handler runs.
    	RequirementTableModel requirementTableModel = 
        	(RequirementTableModel) session.getAttribute(RequirementViewBean.REQUIREMENT_TABLE_MODEL);
        
        //clear any selections on the table
        requirementTableModel.clearSelection(tc);
    }

}
