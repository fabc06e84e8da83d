/*
 * Deletes the audited machines chosen in the delete-machines table, and builds the confirmation
 * dialog shown before that deletion. getEventSourcesList turns the selected rows into an HTML list
 * of their event sources, showConfirmationDialog puts that list into the dialog, and
 * deleteAuditedMachines later does the deletion through the business layer. All three read the
 * table model that the session holds under DeleteMachinesBean.TABLE_MODEL, and
 * deleteAuditedMachines also reads two agent-less bookkeeping attributes from the session.
 * handlePreviousAction clears the page's session state and returns to the machine view, while
 * refreshESView flags the event source view for refresh in application scope.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.DeleteMachinesBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.am.view.common.MachineViewConstants;
import com.ibm.tcim.ui.am.view.listener.DeleteMachinesListener;
import com.ibm.tcim.ui.am.view.model.DeleteMachinesTableModel;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.MessageUtils;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public abstract class DeleteMachineCommandCore extends MachineCommandCore
{
	
	/**
	 * Returns null on success, or a message key when a precondition fails or a machine cannot be
	 * found, and the caller reports that key as an error. A key returned partway through the loops
	 * leaves every deletion already made in place, since nothing is rolled back. Subclasses supply
	 * the logger through getLogger.
	 */
	protected String deleteAuditedMachines(TriggerContext tc, 
			PortletRequest request, PortletSession session, 
			IBusinessLayer blapi, WTable machinesTable) throws TCIMException 
	{
		TCIMLogger log = getLogger();

		String errormsg = null;

		MachinePortletBean portletBean = getPortletBean(request);
		RuNlsCache nls = portletBean.getLabelCache();

		// Each of the three guards below returns before any business-layer call, so a missing
		// table, table model or business layer leaves every machine untouched.
		if ( null == machinesTable ) {
			errormsg = "cif_unable_to_retrieve_wtable";//$NON-NLS-1$
			LogHelper.logMessage(log, Level.FINER, nls.get("unable_to_retrieve_wtable")); //$NON-NLS-1$
			TraceHelper.traceExitWithReturn(log, "error message = "+errormsg);//$NON-NLS-1$
			return errormsg;
		}

		DeleteMachinesTableModel tableModel = (DeleteMachinesTableModel) session
		.getAttribute(DeleteMachinesBean.TABLE_MODEL);

		if ( null == tableModel ) {
			errormsg = "cif_unable_to_load_table_model";//$NON-NLS-1$
			LogHelper.logMessage(log, Level.FINER, nls.get("unable_to_load_table_model")); //$NON-NLS-1$
			TraceHelper.traceExitWithReturn(log, "error message = "+errormsg);//$NON-NLS-1$
			return errormsg;
		}

		if ( null == blapi ) {
			errormsg = "cif_blapi_is_null";//$NON-NLS-1$
			LogHelper.logMessage(log, Level.FINER, nls.get("blapi_is_null")); //$NON-NLS-1$
			TraceHelper.traceExitWithReturn(log, "error message = "+errormsg);//$NON-NLS-1$
			return errormsg;
		}

		//		collect the ids of the machines selected in the table
		int[] selectedMachinesIndex = machinesTable.getSelectedRows();
		
		// A row whose id is a key counts as marked for removal. The values are always true, and
		// the code below only tests presence with a null check.
		Map<TCIMObjectID, Boolean> hash = new HashMap<TCIMObjectID, Boolean>();

		for (int i=0; i<selectedMachinesIndex.length; i++) {
			// Selected row indexes are positions in the table model, so each one maps to one
			// AuditedMachine through getNativeElementAt.
			hash.put(tableModel.getNativeElementAt(selectedMachinesIndex[i]).getId(), true);
		}
		
		//we need to consider also agent-less machines that were not selected for deletion
		//these 'side' agent-less machines are put into hash for further checking
		@SuppressWarnings("unchecked")
		List<Integer> notSelectedForDeletionAgentlessMachines = (List<Integer>)session.getAttribute(DeleteMachinesBean.NOT_SELECTED_AGENTLESS_MACHINES);
		// The session list holds row indexes into the same table model, not ids, and a null or
		// empty list adds nothing. An index that is also selected lands on an id already present,
		// which the containsKey check skips.
		if ((notSelectedForDeletionAgentlessMachines != null) && !notSelectedForDeletionAgentlessMachines.isEmpty()) {
			for(int index : notSelectedForDeletionAgentlessMachines) {			
				AuditedMachineID machineId = (AuditedMachineID)tableModel.getNativeElementAt(index).getId();
				if (!hash.containsKey(machineId)) {
					hash.put(machineId, true);
				}
			}
		}
		
		// Maps an agent machine id to the agent-less machine ids listed under it. It may be null,
		// which the second loop checks before use.
		Map<AuditedMachineID, List<AuditedMachineID>> agentlessToBeAlsoDeletedByAgents = 
				 (Map<AuditedMachineID, List<AuditedMachineID>>)session.getAttribute(DeleteMachinesBean.AGENTLESS_BY_AGENTS);

		//Remove the event sources of remote machines
		int amountOfItems = tableModel.getRowCount();

		// The first pass handles REMOTE rows only, selected or not. The flag given to
		// deleteEventSource is true exactly when the machine id is absent from hash, so an
		// unselected remote machine gets true and a selected one gets false.
		for (int i = 0; i < amountOfItems; i++) {
			AuditedMachine machine = tableModel.getNativeElementAt(i);
			if (machine.getType().equals(AuditedMachineType.REMOTE)) {
				AuditedMachineID machineID = (AuditedMachineID)machine.getId();

				// A remote machine missing from the business layer stops the whole command with
				// this key, and remote machines earlier in the table have already lost their event
				// sources by then.
				if (!blapi.isAuditedMachineExists(machineID)){
					errormsg = "error_wizard_delete_machine_exist_message";//$NON-NLS-1$
					LogHelper.logMessage(log, Level.SEVERE, nls.get("error_wizard_delete_machine_exist_message")); //$NON-NLS-1$
					TraceHelper.traceExitWithReturn(log, "error message = "+errormsg);//$NON-NLS-1$
					return errormsg;
				}

				String name = machineID.getAuditedMachineName();
				List<EventSource> ess = blapi.getEventSources(name);
				for (EventSource es:ess) {
					blapi.deleteEventSource(es.getId(), null == hash.get(machineID));
				}
				if (!ess.isEmpty()) {
					// Refresh is flagged once per machine that had event sources, not once per
					// deleted source.
					refreshESView(session);
				}
			}
		}

		// The second pass covers every row, including unselected ones, because
		// deleteAuditedMachine is also called with keep true for rows that stay. For example, a
		// selected agent gives keep false, an unselected INACTIVE row also gives keep false, and
		// an unselected row of another type gives keep true.
		for (int i = 0; i < amountOfItems; i++) {
			AuditedMachine machine = tableModel.getNativeElementAt(i);

			boolean keep = true;
			if(null != hash.get(machine.getId()) ||
					machine.getType().equals(AuditedMachineType.INACTIVE)) {
				keep = false;
			}			
			// server and remote machines are not retrieved from the blapi nor deleted here
			if (!(machine.getType().equals(AuditedMachineType.SERVER) ||
					machine.getType().equals(AuditedMachineType.REMOTE))) {
				AuditedMachine auditedMachine = null;
				// check that the machine exists before issuing the delete command
				try {
					// A TCIMException here returns the same key as the remote check. A null result
					// skips the delete without any error.
					auditedMachine = blapi.getAuditedMachine(machine.getId());
				} catch (TCIMException te) {
					errormsg = "error_wizard_delete_machine_exist_message";//$NON-NLS-1$
					LogHelper.logMessage(log, Level.SEVERE, nls.get("error_wizard_delete_machine_exist_message")); //$NON-NLS-1$
					TraceHelper.traceExitWithReturn(log, "error message = "+errormsg);//$NON-NLS-1$
					return errormsg;
				}
				
				if (auditedMachine != null) {
					blapi.deleteAuditedMachine(machine.getId(), keep);
					refreshESView(session);
					
				}
				
				//when an agent machine is deleted, also delete the event sources of the agent-less machines
				//running on this agent
				if(!keep && (agentlessToBeAlsoDeletedByAgents != null) && !agentlessToBeAlsoDeletedByAgents.isEmpty()) {
					// An agent with no entry, or with an empty list, deletes nothing further.
					// Unlike the first pass, these deletes always pass false, and their failures
					// never produce a returned key.
					List<AuditedMachineID> agentlessMachines = agentlessToBeAlsoDeletedByAgents.get((AuditedMachineID)machine.getId());
					if ((agentlessMachines != null) && !agentlessMachines.isEmpty()) {
						for(AuditedMachineID agentlessID : agentlessMachines) {
							String name = agentlessID.getAuditedMachineName();
							List<EventSource> ess = blapi.getEventSources(name);
							for (EventSource es:ess) {
								try {
									blapi.deleteEventSource(es.getId(), false);
								} catch(TCIMException e) {
									//failures are logged and the remaining event sources are still processed
									LogHelper.logMessage(log, Level.SEVERE, nls.get("error_wizard_delete_machine_exist_message")); //$NON-NLS-1$
								}
							}
							if (!ess.isEmpty()) {
								refreshESView(session);
							}
						}
					}
				}
			}
		}
		// Still null here when every step succeeded, because each failure path above returns
		// early.
		return errormsg;
	}
	
	/**
	 * Undoes the delete page's session state and sends the portlet back to the machine view. It
	 * removes the selection and table model, resets the JSP path and breadcrumb, and sets
	 * launcher.refresh in application scope. The confirm command calls it only after a successful
	 * deletion.
	 */
	protected void handlePreviousAction(PortletRequest request) throws TCIMException {
		PortletSession session = request.getPortletSession();
		MachinePortletBean portletBean = getPortletBean(request);
		session.removeAttribute(DeleteMachinesBean.SELECTEDMACHINES);
		session.removeAttribute(DeleteMachinesBean.TABLE_MODEL, PortletSession.PORTLET_SCOPE);
		portletBean.setJSPPath(MachineViewBean.JSP_PATH);
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
		PageBeanManager.getFromSession(request).getPageBean(MachineViewBean.ID);
		session.setAttribute("launcher.refresh", "", PortletSession.APPLICATION_SCOPE);	//$NON-NLS-1$
	}
	
	/**
	 * Sets an empty attribute in application scope; calling it several times in one deletion just
	 * sets the same attribute again.
	 */
	private void refreshESView(PortletSession session) {
		session.setAttribute("launcher.refresh.eventsource.view", "", PortletSession.APPLICATION_SCOPE); //$NON-NLS-1$
	}
	
	/**
	 * Replaces any earlier content of the DeleteMachines dialog with one message offering delete
	 * and cancel, both handled by the same DeleteMachinesListener instance. The text key depends
	 * on whether eventSourceNames is exactly the "<br/><br/>" that getEventSourcesList returns
	 * when it appended nothing, so a selection with no event sources gets the wording without a
	 * list.
	 */
	protected void showConfirmationDialog(PortletRequest request, TriggerContext tc, String eventSourceNames){
		WMessageBox box = (WMessageBox) WclPortletHelper.getComponent("DeleteMachines", DeleteMachinesBean.DELETE_DIALOG, tc);
		box.removeAllMessages();
		CommandInfo[] commands = new CommandInfo[2];
		
		ICommandListener listener = new DeleteMachinesListener();
		
		commands[0] = new CommandInfo(DeleteMachinesBean.DELETE_MESSAGE_ACTION, "delete_machines_confirmation_delete_button_label", listener );//$NON-NLS-1$
		commands[1] = new CommandInfo(DeleteMachinesBean.CANCEL_MESSAGE_ACTION, "delete_machines_confirmation_cancel_button_label", listener );		 
		
		String confirmationMessage;
		if (eventSourceNames.equals("<br/><br/>")){ //$NON-NLS-1$
			confirmationMessage = "delete_machines_wo_es_confirmation_dialog"; //$NON-NLS-1$
		}
		else {
			confirmationMessage = "delete_machines_confirmation_dialog"; //$NON-NLS-1$
		}
		MessageInfo info;
		// The event source list is the single argument inserted into the chosen message, which is
		// read from the MachineViewLabels bundle in the request locale.
		info = MessageUtils.getCustomizedMessageInfo(request.getLocale(), confirmationMessage, "com.ibm.tcim.nl.MachineViewLabels", new Object[] { //$NON-NLS-1$
				eventSourceNames }, commands, 3);
		box.setAjaxEnabled(false);
		box.addMessage(info);
	}
	
	/**
	 * Builds an HTML fragment. It starts with "<br/><br/>", adds one line per event source of each
	 * selected machine up to DELETE_MACHINE_ES_NUMBER lines, then a postfix giving how many were
	 * left out. Grouping-type sources get the uis prefix and others get the es prefix, and the
	 * type test ignores case. The table model is read from the session without a null check, so
	 * this method needs the delete page's model to be present.
	 */
	protected String getEventSourcesList(WTable machinesTable, PortletRequest request, IBusinessLayer blapi) throws TCIMException
	{
		String result = "<br/><br/>";//$NON-NLS-1$
		PortletSession session = request.getPortletSession();
		MachinePortletBean portletBean = getPortletBean(request);
		RuNlsCache nls = portletBean.getLabelCache();
		
		DeleteMachinesTableModel tableModel = (DeleteMachinesTableModel) session
        .getAttribute(DeleteMachinesBean.TABLE_MODEL);
		
		int[] selectedMachines = machinesTable.getSelectedRows();
		
		int esCount = 0;		
		
		for (int selectedMachine: selectedMachines){
			AuditedMachine machine = tableModel.getNativeElementAt(selectedMachine);
			
			String machineName = ((AuditedMachineID)machine.getId()).getAuditedMachineName();
			List<EventSource> esList = blapi.getEventSources(machineName);
			
			for (EventSource es:esList){
				// Appending stops once the counter reaches 30, but counting continues. For example,
				// 45 event sources give n = 15 in the postfix.
				if (esCount<MachineViewConstants.DELETE_MACHINE_ES_NUMBER)
				{
					if (es.getEventSourceType().toUpperCase().startsWith("GROUPING")){ //$NON-NLS-1$
						result += nls.get("delete_machines_uis_name_prefix");//$NON-NLS-1$
					}
					else {
						result += nls.get("delete_machines_es_name_prefix");//$NON-NLS-1$
					}
					String esName = es.getName();
					result += nls.get("delete_machines_es_name_template", esName, machineName)+"<br/>";//$NON-NLS-1$
				}
				esCount++;
			}
		}
		// The test is strictly greater: a count equal to the limit lists every source and adds no
		// postfix, while the limit plus one adds a postfix with n = 1.
		if (esCount>MachineViewConstants.DELETE_MACHINE_ES_NUMBER){
			int n = esCount - MachineViewConstants.DELETE_MACHINE_ES_NUMBER;
			result += nls.get("delete_machines_es_list_postfix",String.valueOf(n));//$NON-NLS-1$
		}
		
		return result;
	}
}
