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
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.DeleteMachinesBean;
import com.ibm.tcim.ui.am.view.listener.DeleteMachinesListener;
import com.ibm.tcim.ui.am.view.model.DeleteMachinesTableModel;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.MessageUtils;
import com.ibm.tcim.ui.util.UIUtil;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Handles the Ok action on the Delete Machines page.
 * If selected agents still have agentless machines, or some agentless machines
 * of selected agents are not selected, a confirmation dialog listing them is shown.
 */
public class DeleteMachineOkCommand extends DeleteMachineCommandCore {
    /**
     * The logger instance.
     */
     private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
    		 DeleteMachineOkCommand.class.getName(),
         "com.ibm.tcim.nl.MachineViewMessages");

     /**
      * Length of agents name that will be truncated in confirmation dialog
      */
     private static final int AGENT_NAMES_LENGTH = 100;
     
    /**
     * Returns this class's own logger, so logging done by shared base-class code is recorded under
     * DeleteMachineOkCommand.
     */
    @Override
    protected TCIMLogger getLogger() {
        return log;
    }

    /**
     * This is where all of the logic for the command lives.
     *
     * @param tc          The current trigger context.
     * @param request     The current portlet request.
     * @param responce  The current portlet response.
     * @param session   The current portlet session.
     * @param errorHandler         Error handler
     * @param blapi       An instance of the business layer.
     * @param ctx         The current command context.
     * @throws TCIMException,IOException,LaunchException
     */
    protected void doCommand(TriggerContext tc, PortletRequest request,
        PortletResponse responce, PortletSession session, ErrorHandler errorHandler,
        IBusinessLayer blapi, CommandContext ctx)
        throws TCIMException, IOException, LaunchException 
  {
        WTable machinesTable = (WTable) WclPortletHelper.getComponent(
        		"DeleteMachines", DeleteMachinesBean.TABLE, tc);
        // handleOkAction returns a message key, not display text. The key is resolved against the
        // MachineViewMessages bundle named here.
        String errormsg = handleOkAction(tc, request, session, blapi, machinesTable);
        // If no error handler is passed, the error key is dropped and nothing reaches the user.
        if (null != errormsg && null != errorHandler) errorHandler.addError(tc, errormsg, 
        		"com.ibm.tcim.nl.MachineViewMessages", 1);
    }

    /**
     * Handles the Ok button action on the Delete Machine page.
     *
     * @param tc  The current trigger context.
     * @param request The current portlet request.
     * @param session  The current session.
     * @param blapi       An instance of the business layer.
     * @param machinesTable The machines table.
     *
     * @return            An error message (null if none).
     * @throws TCIMException
     */
    protected String handleOkAction(TriggerContext tc,
        PortletRequest request, PortletSession session, IBusinessLayer blapi, WTable machinesTable)
        throws TCIMException 
    {
        TraceHelper.traceEntry(log);
        String errormsg = null;
        MachinePortletBean portletBean = getPortletBean(request);
        RuNlsCache nls = portletBean.getLabelCache();
        // Without the table no selection can be read, so the method stops at once and returns the
        // key. The log gets the localized label instead.
        if (null == machinesTable) {
            errormsg = "cif_unable_to_retrieve_wtable";
            LogHelper.logMessage(log, Level.FINER, nls.get("unable_to_retrieve_wtable"));
            TraceHelper.traceExitWithReturn(log, "error message = " + errormsg);
            return errormsg;
        }
        // This view selection only decides which branch runs. All row lookups below use the
        // model's own selected indices.
        int[] selectedMachinesIndex = machinesTable.getSelectedRows(); // rows which user has selected
        if (selectedMachinesIndex.length > 0) {
        	// Clear the lists stored by an earlier Ok. They are set again only when a dialog is
        	// shown, so the dialog listener never sees stale data.
        	session.removeAttribute(DeleteMachinesBean.NOT_SELECTED_AGENTLESS_MACHINES);
        	session.removeAttribute(DeleteMachinesBean.AGENTLESS_BY_AGENTS);
        	
        	Map<AuditedMachineID, List<AuditedMachineID>> agentlessByAgents = new HashMap<AuditedMachineID, List<AuditedMachineID>>();
        	List<Integer> agentlessMachineToBeTotalDeleted = new ArrayList<Integer>();
        	
        	// Maps each selected agent (ACTUATOR) to the agentless (REMOTE) machines that still
        	// have to be reported for it. It starts with an empty list per selected agent.
        	DeleteMachinesTableModel tableModel = (DeleteMachinesTableModel) session.getAttribute(DeleteMachinesBean.TABLE_MODEL);
        	int[] selectedMachinesIndecies = tableModel.getSelectedRows(); // indecies in model
        	for (int selectedMachineIndex : selectedMachinesIndecies) {
        		AuditedMachine selectedMachine = tableModel.getNativeElementAt(selectedMachineIndex);
        		if (selectedMachine.getType().equals(AuditedMachineType.ACTUATOR)) {
        			agentlessByAgents.put((AuditedMachineID)selectedMachine.getId(), new ArrayList<AuditedMachineID>());
        		}
    		}
        	
        	if (!agentlessByAgents.isEmpty()) {
        		// determine all agentless machines by each agent in map
        		Set<AuditedMachineID> agentIDs = agentlessByAgents.keySet();
        		List<AuditedMachine> allAuditedMachines = blapi.getAllAuditedMachines();
        		for (AuditedMachine machine : allAuditedMachines) {
        			AuditedMachineID machineID = (AuditedMachineID)machine.getId(); 
        			// An agentless machine belongs to the agent whose PopID matches. The break
        			// assigns it to the first matching agent only.
        			if (machine.getType().equals(AuditedMachineType.REMOTE)) {
        				for (AuditedMachineID agentID : agentIDs) {
        					if (agentID.getPopID().equals(machineID.getPopID())) {
        						agentlessByAgents.get(agentID).add(machineID);
        						break;
        					}
        				}
        			}
        		}
        		// check every not selected box for deletion agentless machines
        		int allMachinesCount = tableModel.getRowCount();
        		// For every table row that belongs to a selected agent, two things happen. If the
        		// row is not selected, its model index is recorded for total deletion. In every
        		// case the machine is taken off that agent's list. What remains in the list are
        		// the agent's agentless machines that are not rows of this table.
        		for (int i=0; i<allMachinesCount; i++) {
        			AuditedMachine machine = tableModel.getNativeElementAt(i);
            		if (machine.getType().equals(AuditedMachineType.REMOTE)) {
            			AuditedMachineID machineID = (AuditedMachineID)machine.getId();
            			for (AuditedMachineID agentID : agentIDs) {
            				if (agentID.getPopID().equals(machineID.getPopID())) {
            					boolean isChecked = false;
            					for (int index : selectedMachinesIndecies) {
            						// A linear scan of the selected indices for each row, so the
            						// cost grows with rows times selections.
            						if (index == i) {
            							isChecked = true;
            							break;
            						}
            					}
            					if (!isChecked) {
            						agentlessMachineToBeTotalDeleted.add(i);
            					}
            					List<AuditedMachineID> agentlessMachines = agentlessByAgents.get(agentID);
            					if (agentlessMachines != null && !agentlessMachines.isEmpty()) {
            		        		int amount = agentlessMachines.size();
            		        		int[] indeciesToRemove = new int[amount];
            		        		int index = 0;
            		        		for (int j = 0; j < amount; j++) {
            		        			// Matching is by machine name only, not by the full ID.
            		        			if (agentlessMachines.get(j).getAuditedMachineName()
            		        				.equals(machineID.getAuditedMachineName())) {
            		        				indeciesToRemove[index] = j;
            		        				index++;
            		        			}
            		        		}
            		        		for (int j = index - 1; j >= 0; j--) {
            		        			agentlessMachines.remove(indeciesToRemove[j]);
            		        		}
            					}
            					// A row is matched against its first agent by PopID only,
            					// mirroring the assignment above.
            					break;
            				}
            			}
            		}
        		}
        		
        		// remove agents without remaining agentless machines from machine map
        		List<AuditedMachineID> keysToRemove = new ArrayList<AuditedMachineID>();
        		for (AuditedMachineID agentID : agentIDs) {
        			// Agents whose list is now empty need no listing in the dialog. They are
        			// collected first and removed afterwards, because removing them inside the
        			// loop over keySet would modify the map while it is being iterated.
        			if (agentID != null && agentlessByAgents.get(agentID) != null && agentlessByAgents.get(agentID).isEmpty()) {
        				keysToRemove.add(agentID);
        			}
        		}
        		if (!keysToRemove.isEmpty()) {
        			for (AuditedMachineID keyID : keysToRemove) {
        				agentlessByAgents.remove(keyID);
        			}
        		}
        	}
        	
        	// There are three outcomes. With nothing to report, the plain confirmation is shown.
        	// With only unselected agentless rows, the machines dialog gets a null map. Otherwise
        	// the dialog lists the agents and their machines, plus any unselected rows.
        	if (agentlessByAgents.isEmpty()) {
    			if (agentlessMachineToBeTotalDeleted.isEmpty()) {
            		// plain confirmation dialog
                    showConfirmationDialog(request, tc, getEventSourcesList(machinesTable, request, blapi));
    			} else {
    				// there are some not selected agentless machines to be totally deleted
    				showMachinesConfirmationDialog(request, tc, null, agentlessMachineToBeTotalDeleted, blapi);
    			}
        	} else {
        		// dialog listing agents and their agentless machines
        		showMachinesConfirmationDialog(request, tc, 
        				agentlessByAgents, agentlessMachineToBeTotalDeleted, blapi);
        	}
        } else { 
            // No machine is selected
        	errormsg = deleteAuditedMachines(tc, request, session, blapi, machinesTable);
        	if (errormsg == null) {
        		handlePreviousAction(request);
        	}
        }
        TraceHelper.traceExitWithReturn(log, "error message = " + errormsg);
        return errormsg;
    }

	/**
	 * Display confirmation dialog (message box).
	 * The agents names and their agentless machines will be shown to user.
	 * @param request
	 * @param tc
	 * @param agentlessByAgents
	 * @param notSelectedAgentless
	 * @param blapi
	 * @throws TCIMException
	 */
	private void showMachinesConfirmationDialog(PortletRequest request, TriggerContext tc,
			Map<AuditedMachineID, List<AuditedMachineID>> agentlessByAgents, 
			List<Integer> notSelectedAgentless, IBusinessLayer blapi) throws TCIMException {
		TraceHelper.traceEntry(log);
		// The dialog box is reused, so old messages are cleared first and exactly one question is
		// shown.
		WMessageBox box = (WMessageBox) WclPortletHelper.getComponent("DeleteMachines", DeleteMachinesBean.DELETE_AGENTLESS_DIALOG, tc);
		box.removeAllMessages();
		// Ok and Cancel share one listener, which tells them apart by their action IDs.
		CommandInfo[] commands = new CommandInfo[2];
         ICommandListener listener = new DeleteMachinesListener();
         commands[0] = new CommandInfo(DeleteMachinesBean.DELETE_AGENTLESS_MESSAGE_ACTION,
         	"delete_machine_view_confirmation_dialog_inactive_machine_ok_label", listener); //$NON-NLS-1$
         commands[1] = new CommandInfo(DeleteMachinesBean.CANCEL_AGENTLESS_MESSAGE_ACTION,
         	"delete_machine_view_confirmation_dialog_inactive_machine_cancel_label", listener); //$NON-NLS-1$
         
         String agentNames = "";
         String agentlessNames = "";
         PortletSession session = request.getPortletSession();
    	 DeleteMachinesTableModel tableModel = (DeleteMachinesTableModel)session.getAttribute(DeleteMachinesBean.TABLE_MODEL);
      	 
         // A null map means only unselected agentless rows exist. Their agent names are looked up
         // among all agents by PopID. An agent appears once for each of its unselected machines.
         if (agentlessByAgents == null) {
        	 // save not selected agentless machines to be totally deleted
        	 session.setAttribute(DeleteMachinesBean.NOT_SELECTED_AGENTLESS_MACHINES, notSelectedAgentless);
        	 List<AuditedMachine> agents = blapi.getAllAgents();
        	 for (int index : notSelectedAgentless) {
        		AuditedMachine machine = tableModel.getNativeElementAt(index);
        		String agentID = ((AuditedMachineID)machine.getId()).getPopID();
        		for (AuditedMachine agent : agents) {
        			if (((AuditedMachineID)agent.getId()).getPopID().equals(agentID)) {
        				// The ", " separator goes only between entries, never before the first.
        				agentNames += ("".equals(agentNames)?"":", ") + ((AuditedMachineID)agent.getId()).getAuditedMachineName();
        				break;
        			}
        		}
        		agentlessNames += ("".equals(agentlessNames)?"":", ") + ((AuditedMachineID)machine.getId()).getAuditedMachineName();
        	 }
         } else {
        	 // save agentless machines which are connected with agents by own agent
        	 session.setAttribute(DeleteMachinesBean.AGENTLESS_BY_AGENTS, agentlessByAgents);
        	 // The same session attributes are written here as the ones cleared in handleOkAction.
        	 // They carry the lists to the listener that handles the dialog buttons.
        	 if (notSelectedAgentless.isEmpty()) {
        		 Set<AuditedMachineID> agents = agentlessByAgents.keySet();
        		 for (AuditedMachineID agent : agents) {
        			 agentNames += ("".equals(agentNames)?"":", ") + agent.getAuditedMachineName();
        			 List<AuditedMachineID> agentlessMachines = agentlessByAgents.get(agent);
        			 for (AuditedMachineID machine : agentlessMachines) {
        				 agentlessNames += ("".equals(agentlessNames)?"":", ") + machine.getAuditedMachineName();
        			 }
        		 }
        	 } else {
        		 // save not selected agentless machines to be totally deleted
            	 session.setAttribute(DeleteMachinesBean.NOT_SELECTED_AGENTLESS_MACHINES, notSelectedAgentless);
            	 // at first add agentless machines which are connected with agents by own agent
        		 Set<AuditedMachineID> agents = agentlessByAgents.keySet();
        		 for (AuditedMachineID agent : agents) {
        			 agentNames += ("".equals(agentNames)?"":", ") + agent.getAuditedMachineName();
        			 List<AuditedMachineID> agentlessMachines = agentlessByAgents.get(agent);
        			 for (AuditedMachineID machine : agentlessMachines) {
        				 agentlessNames += ("".equals(agentlessNames)?"":", ") + machine.getAuditedMachineName();
        			 }
        		 }
        		 // add not selected agentless machines to be totally deleted
        		 List<AuditedMachine> allAgents = blapi.getAllAgents();
            	 for (int index : notSelectedAgentless) {
            		AuditedMachine machine = tableModel.getNativeElementAt(index);
            		String agentID = ((AuditedMachineID)machine.getId()).getPopID();
            		for (AuditedMachine agent : allAgents) {
            			if (((AuditedMachineID)agent.getId()).getPopID().equals(agentID)) {
            				agentNames += ("".equals(agentNames)?"":", ") + ((AuditedMachineID)agent.getId()).getAuditedMachineName();
            				break;
            			}
            		}
            		agentlessNames += ("".equals(agentlessNames)?"":", ") + ((AuditedMachineID)machine.getId()).getAuditedMachineName();
            	 }
        	 }
         }
         // Both lists are cut to about AGENT_NAMES_LENGTH characters, so the message stays short.
         agentNames = prepareStringForMessage(agentNames);
         agentlessNames = prepareStringForMessage(agentlessNames);
         // The argument order fills the message placeholders: agent names first, agentless machine
         // names second.
         MessageInfo info = MessageUtils.getCustomizedMessageInfo(request.getLocale(),
             "delete_machine_view_confirmation_dialog_inactive_machine_question", //$NON-NLS-1$
             "com.ibm.tcim.nl.MachineViewLabels", new Object[] {agentNames, agentlessNames}, commands, 3);
         box.setAjaxEnabled(false);
         box.addMessage(info);
         TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * 
	 * @param input
	 * @return input if its length less than AGENT_NAMES_LENGTH, else input truncated to AGENT_NAMES_LENGTH
	 * and extended to the end of the current name (up to the next ","), followed by "...".
	 */
	private String prepareStringForMessage(String input) {
		// The slice from index 100 onward assumes the cut happens at AGENT_NAMES_LENGTH. Example:
		// if a name spans 95 to 107 and the comma is at 108, delta.indexOf(",") is 8 and those 8
		// characters are added back.
		String output = UIUtil.truncateLabel(input, AGENT_NAMES_LENGTH);
		if (output.length() < input.length()) {
			// there are more agents
			String delta = input.substring(AGENT_NAMES_LENGTH);
			int index = delta.indexOf(",");
			// An index of 0 means the cut fell right before a comma, so nothing is added. An index
			// of -1 means the cut fell inside the last name, so that name stays cut.
			if (index > 0) {
				// complete the name cut off at the truncation point
				output += delta.substring(0, index); 
			}
			return output + "...";
		}
		return input;
	}
}
