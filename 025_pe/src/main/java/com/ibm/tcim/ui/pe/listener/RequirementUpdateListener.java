package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.GroupType;
import com.ibm.tcim.bl.types.pm.Requirement;
import com.ibm.tcim.ui.pe.bean.ConditionViewBean;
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
 * Handles the requirement editor form: save, for both create and update, and cancel.
 */
public class RequirementUpdateListener extends BaseLinkListener {

	private static final long serialVersionUID = 3148596717343549513L;
	
	public static final String copyright = "Licensed Materials - Property of Example Corp\n" 
        + "5724-S67\n"
        + "(C) Copyright Example Corporation 2009. All Rights Reserved.\n"
        + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
        + "restricted by GSA ADP Schedule Contract with Example Corp.\n";
	
	// Logger object for tracing
    private static final TCIMLogger log =
        LoggerFactory.getTCIMLogger(
            RequirementUpdateListener.class.getName(),
            "com.ibm.tcim.nl.PEMessages");
	
    /**
     * Update and create share one handler. Whether a row is added or replaced is decided by the
     * bean's create flag, not by which of the two actions arrived.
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
        errorHandler.clearErrors(tc);
        
        //get the model from the session
        RequirementTableModel requirementTableModel = 
        	(RequirementTableModel) session.getAttribute(RequirementViewBean.REQUIREMENT_TABLE_MODEL);

        try {
        	if(requirementTableModel != null) {
        		
        		//Get selected rows to update the selected Requirement
                List<Requirement> selectedRequirements = requirementTableModel.getSelectedRequirements();
                
                if (action.equals(RequirementViewBean.REQUIREMENT_UPDATE_ACTION) ||
                		action.equals(RequirementViewBean.REQUIREMENT_CREATE_ACTION)) {
	                
                	handleUpdateRequirement(tc, selectedRequirements);
	                
                } else if(action.equals("cancel_action")) {
                	
                	handleCancelAction(tc);
                	
                } 
        		
        	} else {
        		
        		// Without the table model neither save nor cancel runs. Only the generic internal
        		// error is reported.
        		LogHelper.log(log,
                        Level.SEVERE,
                        "error_general_internal_error");
                TraceHelper.trace(log, Level.FINE, "Cannot find requirementTableModel");
                errorHandler.addError(tc,
                        "error_general_internal_error",
                        "com.ibm.tcim.nl.PEMessages",
                        1);
                
        	}
        	
        } catch (TCIMException e) {
        	
        	// Changes made before the exception, such as rows already added, are not rolled back.
        	LogHelper.logMessage(log,
                    Level.SEVERE,
                    e.getLocalizedMessage());
                TraceHelper.trace(log, Level.FINE, "Error while creating/updating Requirement : "
                    + action + " -> " + e.getLocalizedMessage());

                // Map the error and add it to the error handler
                ErrorMapperUtil.mapAndAddError(tc, e, null, null);
        }
    	
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    /* This method is called to create or update the requirement from the form values
     * 
     */
    private void handleUpdateRequirement(TriggerContext tc, List<Requirement> selectedRequirements) throws TCIMException {
    	
    	 // Builds a new Requirement from the form and either appends it or replaces the selected
    	 // row. It then marks the condition dirty and hides the editor. An invalid selection in
    	 // update mode leaves everything unchanged.
    	 TraceHelper.traceEntry(log);
    	
    	 // get the requestobject
         PortletRequest request = (PortletRequest) tc.getRequest();
         
         //get the session
         PortletSession session = (PortletSession) tc.getSession();
         
         // get the portletbean
         PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
                
         // get requirementViewBean from the session
         RequirementViewBean requirementViewBean = (RequirementViewBean) PageBeanManager.getFromSession(
                request).getPageBean("com.ibm.tcim.ui.pe.bean.RequirementViewBean");
         
         // get conditionViewBean form the session
         ConditionViewBean conditionViewBean = (ConditionViewBean) PageBeanManager.getFromSession(
                 request).getPageBean("com.ibm.tcim.ui.pe.bean.ConditionViewBean");
         
         // The type of the condition's selected group is passed as the dimension for the display
         // field. It therefore has to be read before the requirement is built.
         GroupType dimensionName = conditionViewBean.getSelectedGroup().getType();
         
         // Form values must be copied into the bean before the getters below, otherwise they
         // return the values from when the form was opened.
         requirementViewBean.copyFormValuesToBean(tc);

         String fieldName = requirementViewBean.getFieldName();
         String operatorKey = requirementViewBean.getOperatorName();
         String valueName = requirementViewBean.getValueName();
         
         RequirementTableModel requirementTableModel = 
         	(RequirementTableModel) session.getAttribute(RequirementViewBean.REQUIREMENT_TABLE_MODEL);
         
         // A fresh object is built even in update mode. The existing requirement is replaced
         // rather than modified.
         Requirement newreq = new Requirement(fieldName, operatorKey, valueName);
         newreq.setDisplayField(fieldName, dimensionName);
         newreq.setOperatorKey(operatorKey);
         
         //add the requirement if it is a new one
         if(requirementViewBean.isCreate()) {
        
        	 // In create mode the selection is ignored. The row is appended to the table and the
        	 // requirement added to the condition.
        	 requirementTableModel.addRow(newreq);
        	 
        	 requirementViewBean.getSelectedCondition().addRequirement(newreq);
        	 
         } else {
        	 
           //get the errorHandler
 	       ErrorHandler errorHandler = ErrorHandler.getFromSession(session);

 	      //check if one of the rows is selected
 	        if (selectedRequirements.size() == 0) {
 	            // Error -> No Requirement selected
 	            errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages",
 	            		1);
 	            // This return skips the dirty flag and JSP change, so the editor stays open. The
 	            // Requirement just built is discarded.
 	            return;
 	        } 
 	        
 	       //check if multiple rows are selected 
           if (selectedRequirements.size() > 1) {
               // Error -> More than one Requirement is selected. Select only one...
               errorHandler.addError(tc, "error_multiple_rows_selected", 
            		   "com.ibm.tcim.nl.UIMessages", 1);
               return;
           }   	 

           // Exactly one row is selected here.
           int[] selectedRows = requirementTableModel.getSelectedModelRows();
           
           // The same model row index is passed to the condition. This relies on table rows being
           // in the condition's requirement order.
           requirementTableModel.setValueAt(newreq, selectedRows[0], 0);
           
           requirementViewBean.getSelectedCondition().updateRequirement(selectedRows[0], newreq);
         }
        
         // Update the dirty flag in the conditionViewBean
     	 ConditionViewBean.setDirty(request, true);
        
         // Refresh the Requirement table in the Condition Editor  
         conditionViewBean.setLoadCondition(true);
         
         // Set the requirement editor visible false
         requirementViewBean.setRequirementEditorVisible(false);
         
         // now set the jsp to requirements jsp
         portletBean.setJSPPath(RequirementViewBean.JSP_PATH);
        
        TraceHelper.traceExitWithoutReturn(log); 	 
    }
    
    /*
     * The method is called to cancel the create requirement form
     */
    private void handleCancelAction(TriggerContext tc) throws TCIMException {
    	
    	// Hides the editor without copying the form. The table and the condition are not changed.
    	TraceHelper.traceEntry(log);
    	
    	//get the portlet request
       	PortletRequest request = (PortletRequest) tc.getRequest();
        
    	//get the policy editor portlet bean
        PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
        
        // get requirementViewBean from the session
        RequirementViewBean requirementViewBean = (RequirementViewBean) PageBeanManager.getFromSession(
                request).getPageBean("com.ibm.tcim.ui.pe.bean.RequirementViewBean");
        
        requirementViewBean.setRequirementEditorVisible(false);
        
        portletBean.setJSPPath(RequirementViewBean.JSP_PATH);
                
        TraceHelper.traceExitWithoutReturn(log);
    	
    }

}
