package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.ActuatorConfigInfo;
import com.ibm.tcim.bl.types.esm.ActuatorInstallInfo;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.bl.types.esm.MachineGroup;
import com.ibm.tcim.bl.types.esm.Section;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.am.view.bean.ReattachMachineBean;
import com.ibm.tcim.ui.am.view.model.ReattachMachineTableModel;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * <p>Implements business logic (and UI behavior) for the ok operation. The operation
 * installs the respective agents and reattaches the previously virtual machines 
 * to the real machines.</p>
 */
public class ReattachMachineOkCommand extends ReattachMachineCommandCore {
    
    /** The identifier of the default machine group. */
    private static final String DEFAULT_MACHINE_GROUP_ID = "13.1.1";
    
    /** The name of the agent section in the actuator configuration. */
    private static final String AGENT_SECTION_NAME = "agent";
    
    /** The parameter name for the agentid in the agent section. */
    private static final String AGENT_ID_PARAMETER_NAME = "agentid";
    
    /**
     * The logger used by the class.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ReattachMachineOkCommand.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");
    
    /**
     * Gives the core helpers this class's logger for their trace calls.
     */
    protected TCIMLogger getLogger() {
        return log;
    }

    /**
     * Performs the actual operation by performing install agent  and reattach machine
     * method calls against the business layer API.
     * 
     * @param tc The current TriggertContext.
     * @param request The current PortletRequest.
     * @param session The current Portletsession.
     * @param blapi The business layer API
     * @param ctx The command context.
     * @throws TCIMException Thrown in case of any business layer error.
     * @throws IOException Thrown in case of communication errors.
     * @throws LaunchException Thrown in case the user loses his session details.
     */
    protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse response, PortletSession session, ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx) throws TCIMException, IOException, LaunchException {
        // A missing table component arrives as null and is reported by handleOkAction as
        // "cif_unable_to_retrieve_wtable".
        WTable machinesTable = (WTable) WclPortletHelper.getComponent("ReattachMachine", ReattachMachineBean.TABLE, tc);
        String errormsg = this.handleOkAction(request, session, blapi, machinesTable, tc);
        this.handleError(errormsg, tc, request);
    }
    
    /**
     * Performs the install agent and reattach machine operation.
     * 
     * @param request The current PortletRequest.
     * @param session The current Portletsession.
     * @param blapi The business layer API
     * @param machinesTable The table containing the machines that will be reattached to a real machine.
     * @return errormsg The label of the message to be displayed, if a message 
     * should be displayed. null if no message should be displayed.
     * @throws TCIMException Thrown in case of any business layer error.
     */
    protected String handleOkAction(PortletRequest request, PortletSession session, IBusinessLayer blapi, WTable machinesTable, TriggerContext tc) throws TCIMException {
        TraceHelper.traceEntry(log);
        String errormsg = null;
        MachinePortletBean portletBean = this.getPortletBean(request);
        
        if (null != machinesTable) {
            ReattachMachineTableModel tableModel = (ReattachMachineTableModel) session.getAttribute("ReattachMachineTableModel");
            if (null != tableModel) {
                //Updating the ports and hostnames before reattach machines
                this.updateTableModel(tableModel, tc);
                
                // Validation and installation walk this same list. No agent is installed unless
                // every row passes validation first.
                List<AuditedMachine> machines = tableModel.getAuditedMachines();
            
                boolean isValid = true;
                //checking if all hostnames and ports are valid
                for (AuditedMachine machine : machines) {
                    String machineName = ((AuditedMachineID) machine.getId()).getAuditedMachineName();
                    String hostname = tableModel.getHostnameByName(machineName);
                    String port = tableModel.getPortByName(machineName);
                    // The first invalid row stops the check, and only its message is reported.
                    // Within a row the hostname is checked before the port.
                    if(!blapi.validateHostname(hostname)){
                        errormsg = "gui_reattach_hostname_is_not_valid";
                        String errorLabel = portletBean.getLabelCache().get("log_reattach_hostname_is_not_valid");
                        LogHelper.logMessage(log, Level.FINER, errorLabel);
                        isValid = false;
                        break;
                    }
                    if(!blapi.validatePort(port)){
                        errormsg = "gui_reattach_port_is_not_valid";
                        String errorLabel = portletBean.getLabelCache().get("log_reattach_port_is_not_valid");
                        LogHelper.logMessage(log, Level.FINER, errorLabel);
                        isValid = false;
                        break;
                    }
                }
                if(isValid){
                    for (AuditedMachine machine : machines) {
                        String machineName = ((AuditedMachineID) machine.getId()).getAuditedMachineName();
                        String hostname = tableModel.getHostnameByName(machineName);
                        String port = tableModel.getPortByName(machineName);

                        // install the agent
                        ActuatorInstallInfo info = new ActuatorInstallInfo();
                        info.setMachineName(hostname);
                        // The port was accepted by validatePort in the loop above, which is what
                        // this Integer.valueOf relies on.
                        info.setPort(Integer.valueOf(port));

                        // The default group is used when the machine's group name matches no known
                        // group, ignoring case. With several matches, the first one listed wins.
                        String machineGroupID = DEFAULT_MACHINE_GROUP_ID;
                        // The group list is fetched again for every machine inside this loop.
                        List<MachineGroup> groups = blapi.getAllMachineGroups();
                        for (MachineGroup group : groups) {
                            // Compare the virtual machine group with each known machine group.
                            // If there was machine group with the same name, set the known machine group identifier as well.
                            if (machine.getMachineGroup().compareToIgnoreCase(group.getName()) == 0) {
                                machineGroupID = group.getId().getID();
                                break;
                            }
                        }
                        info.setMachineGroup(machineGroupID);
                        // The audited machine name identifies the entry, while the install info
                        // carries the hostname and port from the table.
                        ActuatorConfigInfo config = blapi.installActuator(machineName, info, false);
                        Section[] sections = config.getSections();
                        String agentID = null;
                        // The agent id comes from the first section named "agent", ignoring case.
                        // Later sections with that name are not read.
                        for (Section section : sections) {
                            if (section.getName().compareToIgnoreCase(AGENT_SECTION_NAME) == 0) {
                                agentID = section.getProperties().getProperty(AGENT_ID_PARAMETER_NAME);
                                break;
                            }
                        }
                        // This lookup runs only when the configuration gave no agent id.
                        if (null == agentID) {
                            // No agent id in the configuration, so look for an actuator
                            // with the same name among all audited machines.
                            List<AuditedMachine> allMachines = blapi.getAllAuditedMachines();
                            for (AuditedMachine agent : allMachines) {
                                // Only actuator-type machines whose name equals the hostname,
                                // ignoring case, qualify. That machine's pop ID becomes the agent
                                // id.
                                if (agent.getType().compareTo(AuditedMachineType.ACTUATOR) == 0
                                        && agent.getName().compareToIgnoreCase(hostname) == 0) {
                                    agentID = ((AuditedMachineID) agent.getId()).getPopID();
                                    break;
                                }
                            }
                        }

                        if (null != agentID) {
                            // The machine is reattached under a new ID built from its own name
                            // plus the agent id found above.
                            blapi.reattachAuditedMachine(new AuditedMachineID(machineName, agentID), machineName);
                        } else {
                            // A machine without an agent id is skipped, but the remaining machines
                            // are still processed. Only the last such failure's label is kept and
                            // returned.
                            errormsg = "gui_reattach_agent_id_is_not_found";
                            String errorLabel = portletBean.getLabelCache().get("log_reattach_agent_id_is_not_found");
                            LogHelper.logMessage(log, Level.FINER, errorLabel + hostname);
                            continue;
                        }
                    }

                    // Session cleanup and navigation back to the machine view run once after the
                    // loop, even when some machines were skipped.
                    session.removeAttribute("MachinesToBeReattached");

                    // update table model and return from the portlet
                    portletBean.setJSPPath(MachineViewBean.JSP_PATH);
                    portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
                    PageBeanManager.getFromSession(request).getPageBean(MachineViewBean.ID);
                    // This is stored in application scope, so it is visible outside this portlet's
                    // own session scope.
                    session.setAttribute("launcher.refresh", "", PortletSession.APPLICATION_SCOPE);
                    LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("handle_ok_action"));
                }
            } else {
                // The table component exists, but the session holds no table model, so nothing is
                // validated or installed.
                errormsg = "cif_unable_to_load_table_model";
                String errorLabel = portletBean.getLabelCache().get("unable_to_load_table_model");
                LogHelper.logMessage(log, Level.FINER, errorLabel);
            }

        } else {
            // Without the table component, the session model is never read.
            errormsg = "cif_unable_to_retrieve_wtable";
            String errorLabel = portletBean.getLabelCache().get("unable_to_retrieve_wtable");
            LogHelper.logMessage(log, Level.FINER, errorLabel);
        }
        TraceHelper.traceExitWithReturn(log, "error message = " + errormsg);
        return errormsg;
    }
   
}
