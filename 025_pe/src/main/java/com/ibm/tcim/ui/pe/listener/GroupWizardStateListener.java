package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Group;
import com.ibm.tcim.bl.types.pm.GroupSet;
import com.ibm.tcim.ui.pe.bean.ConditionViewBean;
import com.ibm.tcim.ui.pe.bean.GroupViewBean;
import com.ibm.tcim.ui.pe.bean.GroupWizardBean;
import com.ibm.tcim.ui.pe.bean.RequirementViewBean;
import com.ibm.tcim.ui.pe.model.GroupTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.renderer.link.BaseLinkListener;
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
 * This class acts as a state listener on the Group Wizard page.  It controls when to
 * handle input validation, when to move to different steps and fill in the form/table values,
 * and when to clean up the GroupWizardBean.
 */
public class GroupWizardStateListener extends BaseLinkListener {
	private static final long serialVersionUID = 6073498758656398746L;
	public static final String copyright = "Licensed Materials - Property of IBM\n"
		+ "5724-S67\n"
		+ "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n";
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(GroupWizardStateListener.class.getName(),
			"com.ibm.tcim.nl.PEMessages");
	private GroupWizardBean groupWizardBean;

	/**
	 * This is the main implementation of the state listener.  Verification of
	 * input and which methods are called for this listener happen here.
	 */
	public void commandPerformed(CommandEvent ce) {
		// This trace tolerates a null event, but the lines below do not, so a null event still
		// fails at getTriggerContext.
		TraceHelper.traceEntry(log, (ce != null) ? "command is: " + ce.getCommandName() + ", action is: " + getAction(ce) : "ce==null");		
		TriggerContext tc = ce.getTriggerContext();
		PortletSession session = (PortletSession)tc.getSession();
		PortletRequest request = (PortletRequest)tc.getRequest();
		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession(request);
		ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
		// Errors from the previous command are cleared first, so only problems raised by this
		// command are shown.
		errorHandler.clearErrors(tc);
		try {
			// The instance field is refreshed on every command because the catch block below reads
			// the group name from it.
			groupWizardBean = (GroupWizardBean) PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupWizardBean");
			String command = groupWizardBean.getCommand(ce);

			if(command.equals(GroupWizardBean.COMPLETE_CMD)) {
				TraceHelper.traceFinest(log, "COMPLETE_CMD");
				// The step 5 values must reach the bean before addGroup reads the name, type and
				// condition list from it.
				groupWizardBean.copyStep5FormValuesToBean(ce);
				
				IBusinessLayer blapi = BusinessLayer.getBlapi(request);
				Group newGroup = blapi.addGroup(groupWizardBean.getGroupName(), groupWizardBean.getGroupType(), groupWizardBean.getCondList(), groupWizardBean.getGroupDefSet().getId());
				
				// Teardown comes after addGroup. If addGroup throws, the wizard bean and its
				// breadcrumb stay in place and the catch block reports the error.
				groupWizardBean.destroyPage(tc);
				portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
				
				// Send us to either the newly created group or the set we just created this group in.
				if(groupWizardBean.getEditReqs()) {
					GroupViewBean groupViewBean = (GroupViewBean)PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupViewBean");
					// openGroup does not set this flag, so it is set here to make the group view
					// reload and include the new group.
					groupViewBean.setGroupSetChanged(true);
					openGroup(tc, newGroup);
				} else {
					openGroupSet(tc, groupWizardBean.getGroupDefSet());
				}
			} else if(command.equals(GroupWizardBean.CANCEL_CMD)) {
				TraceHelper.traceFinest(log,"CANCEL_CMD");
				groupWizardBean.destroyPage(tc);
				portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
				openGroupSet(tc, groupWizardBean.getGroupDefSet());
			} else if(command.equals(GroupWizardBean.STEP_CMD)) {								
				// Now process the values that should be filled into the (next) step wizard's form.
				int currentStepIndex = groupWizardBean.getCurrentStepIndex(ce);
				int previousStepIndex = groupWizardBean.getPreviousStepIndex();
				TraceHelper.traceFinest(log,"STEP_CMD: Moving from step " + (previousStepIndex+1) + " to step " + (currentStepIndex+1));
				
				// The index is 0-based, so index n is wizard step n+1. Form values are copied only
				// when moving forward exactly one step, where the previous index equals the
				// current index minus one. Going back or jumping copies nothing. Indexes outside 0
				// to 4 fall through with no processing.
				switch(currentStepIndex) {
					case 0:
						// The wizard is taking you to the beginning step 1.  No processing needs to happen.
						TraceHelper.traceFinest(log, "Processing a change to step 1");						
						break;
					case 1:
						// The wizard is taking you to step 2.  This requires
						// any input of step 1 to be filled in to the bean
						// for processing at the Finish step.
						TraceHelper.traceFinest(log,"Processing a change to step 2");
						if(previousStepIndex == 0) {
							// Less than 1 is an invalid GEM DB
							int retVal = groupWizardBean.copyStep1FormValuesToBean(ce);
							// A return value below 1 sends the user back to step 1 (index 0)
							// instead of letting them advance.
							if(retVal < 1) {
								groupWizardBean.setCurrentStepIndex(ce, 0);
								TraceHelper.traceFinest(log,"Step 1 of the wizard selected an invalid GEM DB.");
							}
						}
						break;
					case 2:
						// The wizard is taking you to step 3.  This requires
						// any input of step 2 to be filled in to the bean
						// for processing at the Finish step.
						TraceHelper.traceFinest(log,"Processing a change to step 3");
						if(previousStepIndex == 1) {
							groupWizardBean.copyStep2FormValuesToBean(ce);
							// The filters are filled only after the step 2 values are stored in
							// the bean.
							groupWizardBean.setFiltersInForm(ce);
						}
						break;
					case 3:
						// The wizard is taking you to step 4.  This requires
						// any input of step 3 to be filled in to the bean
						// for processing at the Finish step.
						TraceHelper.traceFinest(log,"Processing a change to step 4");
						if(previousStepIndex == 2) {
							int retVal = groupWizardBean.copyStep3FormValuesToBean(ce);
							// A failed step 3 keeps the user on step 3 (index 2). A return value
							// of -1 means a date later than the current time. Any other value
							// below 1 is reported as a date-ordering error. A value of 1 or more
							// fills the group table for step 4.
							if(retVal < 1) {
								groupWizardBean.setCurrentStepIndex(ce, 2);
								TraceHelper.traceFinest(log,"Step 3 of the wizard is missing required input");
								if(retVal == -1) {
									errorHandler.addError(tc, "date_time_greater_than_current", "com.ibm.tcim.nl.PEMessages", 1);
								} else {
									errorHandler.addError(tc, "error_date_ordering", "com.ibm.tcim.nl.UIMessages", 1);									
								}
							} else {
								// Fill out the group table.
								groupWizardBean.setGroupTableInForm(ce);
							}
						}
						break;
					case 4:
						// The wizard is taking you to step 5.  This requires
						// any input of step 4 to be filled in to the
						// bean for processing at the Finish step.
						TraceHelper.traceFinest(log,"Processing a change to step 5");
						if(previousStepIndex == 3) {
							boolean retVal = groupWizardBean.copyStep4FormValuesToBean(ce);
							// A false return means no table row was selected in step 4, so the
							// user stays on step 4 (index 3).
							if(!retVal) {
								groupWizardBean.setCurrentStepIndex(ce, 3);
								TraceHelper.traceFinest(log,"Step 4 of the wizard is missing required input");
								errorHandler.addError(tc, "error_row_not_selected", "com.ibm.tcim.nl.UIMessages", 1);
							} else {
								// Fill out the verification page for the wizard
								groupWizardBean.copyVerificationPropertiesToForm(ce);
							}
						}
						break;
				}						
			} else {
				// Any command other than complete, cancel or step is logged and shown as a general
				// internal error.
				LogHelper.log(log, Level.SEVERE, "error_wizard_unknown_command");
				TraceHelper.traceFine(log,"Unknown Command found");
				errorHandler.addError(tc, "error_general_internal_error", "com.ibm.tcim.nl.UIMessages", 1);
			}
		} catch (TCIMException ex) {
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			TraceHelper.traceFine(log,"Caught a TCIM exception while creating a new group");
			// The error message is tagged with the group name held by the wizard bean.
			ErrorMapperUtil.mapAndAddError(tc, ex, "group", groupWizardBean.getGroupName());
		} finally {
			TraceHelper.traceExitWithoutReturn(log);	
		}		
	}
	
	/**
	 * This helper method goes directly to a group set.  This code figures out what to
	 * display on the screen when loading a group set and what task/page view to go to next.
	 * 
	 * @param tc the TriggerContext that came in to this listener
	 * @param selectedGroupSet the GroupSet to display
	 * @throws TCIMException
	 */
	private void openGroupSet(TriggerContext tc, GroupSet selectedGroupSet)
		throws TCIMException {
		TraceHelper.traceEntry(log, "selectedGroupSet: " + selectedGroupSet);
		PortletRequest request = (PortletRequest)tc.getRequest();
		
		GroupViewBean groupViewBean = (GroupViewBean)PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.GroupViewBean");
		groupViewBean.setSelectedGroupSet(selectedGroupSet);
		// This flag makes the group view reload its contents for the selected set when it is
		// shown.
		groupViewBean.setGroupSetChanged(true);
		PolicyEditorPortletBean portletBean = (PolicyEditorPortletBean)
															  request.getPortletSession().getAttribute("policyeditor.portlet.bean.id");
		portletBean.setJSPPath(GroupViewBean.JSP_PATH);
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * This helper method goes directly to a group.  This code figures out what to display
	 * on the screen when loading a group and what task/page view to go to next.
     *
	 * @param tc the TriggerContext that came in to this listener
	 * @param selectedGroup the Group to display
	 * @throws TCIMException
	 */
	private void openGroup(TriggerContext tc, Group selectedGroup) throws TCIMException {
		TraceHelper.traceEntry(log, "selectedGroup: " + selectedGroup);
		PortletRequest request = (PortletRequest)tc.getRequest();
		PortletSession session = (PortletSession)tc.getSession();
		ConditionViewBean conditionViewBean = (ConditionViewBean)PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.ConditionViewBean");
		RequirementViewBean requirementViewBean = (RequirementViewBean)PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.RequirementViewBean");
		
		// This runs first so that the load flags and the selected group set below are the last
		// writes to these beans.
		requirementViewBean.destroyPage(tc);
		
		// Indicate that a new group has been selected and needs to be refreshed.
		conditionViewBean.setGroupChanged(true);
			
		// Indicate that all of the drop-down menus in the requirements page need to be re-filled.
		requirementViewBean.setLoadOperator(true);
		requirementViewBean.setLoadField(true);
		requirementViewBean.setLoadValue(true);
		
		conditionViewBean.setSelectedGroup(selectedGroup);
		PolicyEditorPortletBean portletBean = (PolicyEditorPortletBean)
											  request.getPortletSession().getAttribute("policyeditor.portlet.bean.id");
		// The wizard's breadcrumb has already been removed by the caller, so this adds a
		// groups-to-conditions crumb in its place.
		portletBean.getBreadcrumbManager().addBreadcrumb(
				session,
				portletBean.getLabelCache().get("groups"),
				GroupViewBean.JSP_PATH,
				portletBean.getLabelCache().get("conditions"));
		
		// Indicate that the user is on the new page that has appeared.
		portletBean.setJSPPath(ConditionViewBean.JSP_PATH);
		
		clearSelection(tc);
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * Precondition: the group table model must already be stored in the session under
	 * GROUP_TABLE_MODEL.
	 */
	public static void clearSelection(TriggerContext tc) {
		TraceHelper.traceEntry(log);
		PortletSession session = (PortletSession)tc.getSession();
		// Get the current table from the session.
		GroupTableModel groupTableModel = (GroupTableModel)session.getAttribute(GroupViewBean.GROUP_TABLE_MODEL);
		groupTableModel.clearSelection(tc);
		TraceHelper.traceExitWithoutReturn(log);
	}
}
