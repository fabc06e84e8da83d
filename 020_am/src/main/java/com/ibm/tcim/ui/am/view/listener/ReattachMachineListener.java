/*
 * Runs the reattach-machine page of a portlet. commandPerformed hands each command event to a
 * command looked up from a properties mapping, and the protected handlers here do the work for the
 * page's actions. handleOkAction and handleAgentAction first copy each row's submitted hostname
 * and port into the ReattachMachineTableModel held in the portlet session, then validate before
 * calling the business layer. Cancel and a validated OK both drop the "MachinesToBeReattached"
 * session attribute and switch the portlet back to the machine view page. Failures come back as
 * message keys rather than exceptions, and a null key means nothing was reported.
 */
package com.ibm.tcim.ui.am.view.listener;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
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
import com.ibm.tcim.ui.am.view.common.HostnameIPValidator;
import com.ibm.tcim.ui.am.view.model.ReattachMachineTableModel;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class ReattachMachineListener implements ICommandListener {

	static final private long serialVersionUID = 1L;

	/**
	 * Accepts one or more ASCII digits only, so signs, spaces and empty strings fail; range is
	 * checked separately by validatePort.
	 */
	private static final String portRegexp = "\\d{1,}"; //$NON-NLS-1$

	/**
	 * Machine group ID sent with the install request when the machine's group name matches no
	 * group returned by the server.
	 */
	private static final String DEFAULT_MACHINE_GROUP_ID = "13.1.1"; //$NON-NLS-1$

	/**
	 * Name of the section, compared ignoring case, that handleOkAction searches in the installed
	 * actuator's config for the agent ID.
	 */
	private static final String AGENT_SECTION_NAME = "agent"; //$NON-NLS-1$

	private static final String AGENT_ID_PARAMETER_NAME = "agentid"; //$NON-NLS-1$

	public final static String copyright = 
		"Licensed Materials - Property of Example Corp\n" + "5724-S67" + "\n" +
		"(C) Copyright Example Corporation 2009. All Rights Reserved.\n" +
		"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Example Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ReattachMachineListener.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");

	/**
	 * All fields are static, so a constructed listener holds no state of its own and only traces
	 * entry and exit.
	 */
	public ReattachMachineListener() {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithoutReturn(log);
	}

	
	/**
	 * The factory is requested for every event from the same mapping file; an event that maps to
	 * no command goes to the null-command handler instead of failing.
	 */
	public void commandPerformed(final CommandEvent event) {
		CommandFactory factory = 
			CommandFactory.getInstance("com/ibm/tcim/ui/am/view/command/mapping-config.properties");
		ICommand command = factory.getCommand(event);
		if (command != null) {
			command.execute(event);
		} else {
			CommandNullErrorHandler.handle(event);
		}
	}

	/**
	 * Leaves the reattach page without changing any machine: the pending list is removed from the
	 * session and the portlet is pointed back at the machine view.
	 */
	protected void handleCancelAction(PortletRequest request) throws TCIMException {
		TraceHelper.traceEntry(log);

		PortletSession session 	= request.getPortletSession();
		MachinePortletBean portletBean = MachinePortletBean.getFromSession(request);

		// remove attributes from the session
		session.removeAttribute("MachinesToBeReattached");
		
		// reset the pagebean
		portletBean.setJSPPath(MachineViewBean.JSP_PATH);
		// Drops the last breadcrumb so the trail matches the page being returned to.
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
		PageBeanManager.getFromSession(request).getPageBean(MachineViewBean.ID);

		// report to the log
		LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("handle_cancel_action"));
		
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Checks the table, the session table model and the business layer in that order; the first
	 * one missing sets its own message key and skips all further work. The table is only
	 * null-checked here, while the rows come from the session model.
	 */
	protected String handleOkAction(PortletRequest request, WTable machinesTable, TriggerContext tc)
	throws TCIMException {
		TraceHelper.traceEntry(log);

		String emsg = null;
		MachinePortletBean portletBean = MachinePortletBean.getFromSession(request);

		if (null != machinesTable) {
			PortletSession session = request.getPortletSession();
			ReattachMachineTableModel tableModel = 
				(ReattachMachineTableModel) session.getAttribute("ReattachMachineTableModel");
	
			if (null != tableModel) {
				// Must run before validation so the checks below see the values typed on this
				// submit rather than those from an earlier request.
				updateTableModel(tableModel, tc);
				IBusinessLayer blapi = BusinessLayer.getBlapi(request);
				if (null != blapi) {
					List<AuditedMachine> machines = tableModel.getAuditedMachines();
					boolean isContinue = true;

					// check that new parameters valid
					for (AuditedMachine machine : machines) {
						String machineName 	= ((AuditedMachineID) machine.getId()).getAuditedMachineName();
						String hostname 	= tableModel.getHostnameByName(machineName);
						String port 		= tableModel.getPortByName(machineName);

						if (!validateHostname(hostname, tc)) {
							emsg = "gui_reattach_hostname_is_not_valid";
							LogHelper.logMessage(log, Level.FINER, 
									portletBean.getLabelCache().get("log_reattach_hostname_is_not_valid"));
							isContinue = false;
							break;
						}
						if (!validatePort(port)) {
							emsg = "gui_reattach_port_is_not_valid";
							LogHelper.logMessage(log, Level.FINER, 
									portletBean.getLabelCache().get("log_reattach_port_is_not_valid"));
							isContinue = false;
							break;
						}
					}

					// reattach machine(s)
					if (isContinue) {
						for (AuditedMachine machine : machines) {
							String machineName 	= ((AuditedMachineID) machine.getId()).getAuditedMachineName();
							String hostname 	= tableModel.getHostnameByName(machineName);
							String port 		= tableModel.getPortByName(machineName);
							String agentID 		= null;

							// install the actuator with the entered parameters;
							// the returned config may carry the agentID
							ActuatorInstallInfo info = new ActuatorInstallInfo();
							info.setMachineName(hostname);
							// The port string was accepted by validatePort in the loop above and
							// is read again from the same model, so it parses as an int here.
							info.setPort(Integer.valueOf(port));

							// downloading machine groups from the server
							String machineGroupID = DEFAULT_MACHINE_GROUP_ID;
							// Groups are fetched again for each machine. Names are matched
							// ignoring case, so a machine in group "Servers" gets the ID of a
							// server group named "servers"; with no match the default ID stays.
							List<MachineGroup> groups = blapi.getAllMachineGroups();
							for (MachineGroup group : groups) {
								if (machine.getMachineGroup().compareToIgnoreCase(group.getName()) == 0) {
									// get machineGroupID for the machine group
									machineGroupID = group.getId().getID();
									break;
								}
							}
							info.setMachineGroup(machineGroupID);
							
							ActuatorConfigInfo configinfo = blapi.installActuator(hostname, info, false);
							Section[] sections = configinfo.getSections();
							// Only the first section named "agent" in any case is used; if it
							// lacks the agentid property, agentID stays null and the fallback
							// below runs.
							for (Section section : sections) {
								if (section.getName().compareToIgnoreCase(AGENT_SECTION_NAME) == 0) {
									agentID = section.getProperties().getProperty(AGENT_ID_PARAMETER_NAME);
									break;
								}
							}

							// if we could not find an appropriate agent (assuming configinfo does not
							// contain "agent" section) then try to pick it up from the list of the 
							// already connected actuators.
							if (null == agentID) {
								// Fallback: takes the pop ID of the first audited machine of type
								// ACTUATOR whose name equals the entered hostname ignoring case.
								List<AuditedMachine> allMachines = blapi.getAllAuditedMachines();
								for (AuditedMachine agent : allMachines) {
									if (agent.getType().compareTo(AuditedMachineType.ACTUATOR) == 0) {
										if (agent.getName().compareToIgnoreCase(hostname) == 0) {
											agentID = ((AuditedMachineID) agent.getId()).getPopID();
											break;
										}
									}
								}
							}

							// if agentID is not null, try to reattach the machine
							if (null != agentID) {
								// The machine is reattached under a new ID built from the entered
								// hostname and the found agent ID, while the old machine name
								// identifies it.
								blapi.reattachAuditedMachine(new AuditedMachineID(hostname, agentID), machineName);
							} else {
								// report to the log
								emsg = "gui_reattach_agent_id_is_not_found";
								// A missing agent does not stop the loop: later machines are still
								// reattached and the page is still reset, and the returned key
								// reflects this failure.
								LogHelper.logMessage(log, Level.FINER, 
										portletBean.getLabelCache().get("log_reattach_agent_id_is_not_found") + hostname);
							}
						}
	
						// remove the machines to be reattached from the session
						session.removeAttribute("MachinesToBeReattached");
	
						// reset the pagebean
						portletBean.setJSPPath(MachineViewBean.JSP_PATH);
						portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
						PageBeanManager.getFromSession(request).getPageBean(MachineViewBean.ID);

						// request a refresh and report to the log
						session.setAttribute("launcher.refresh", "", PortletSession.APPLICATION_SCOPE);
						LogHelper.logMessage(log, Level.INFO,
								portletBean.getLabelCache().get("handle_ok_action"));
					}
				} else {
					emsg = "cif_blapi_is_null";
					LogHelper.logMessage(log, Level.FINER, 
							portletBean.getLabelCache().get("blapi_is_null"));
				}
			} else {
				emsg = "cif_unable_to_load_table_model";
				LogHelper.logMessage(log, Level.FINER, 
						portletBean.getLabelCache().get("unable_to_load_table_model"));
			}
		} else {
			emsg = "cif_unable_to_retrieve_wtable";
			LogHelper.logMessage(log, Level.FINER, 
					portletBean.getLabelCache().get("unable_to_retrieve_wtable"));
		}
		
		TraceHelper.traceExitWithReturn(log, "error message = " + emsg);
		return emsg;
	}

	/**
	 * Handles the find-agent and test-agent actions for the selected table row only. A command
	 * matching neither action does nothing and returns null, and a hostname failing validation
	 * blocks both actions.
	 */
	protected String handleAgentAction(TriggerContext tc, String command) throws TCIMException {
		TraceHelper.traceEntry(log);

		String emsg = null;
		PortletRequest request 	= tc.getPortletRequest();
		PortletSession session 	= request.getPortletSession();
		MachinePortletBean portletBean = MachinePortletBean.getFromSession(request);
		
		// getting the machine (selected row) from the table
		WTable table = (WTable) WclPortletHelper.getComponent(
				"ReattachMachine", ReattachMachineBean.TABLE, tc);
		ReattachMachineTableModel tableModel = 
			(ReattachMachineTableModel) session.getAttribute("ReattachMachineTableModel");
		// Refreshes every row from the request first, so values typed into other rows are kept
		// when the page is redrawn.
		updateTableModel(tableModel, tc);
		int selectedIndex = table.getSelectedRow();

		// get some info about the actuator/machine
		String machineName = ((AuditedMachineID) tableModel.getNativeElementAt(selectedIndex).getId()).
			getAuditedMachineName();
		// Request parameters are named by prefixing the row's machine name, e.g. a machine "m1"
		// has fields "m1HostnameEntry" and "m1PortEntry".
		String hostname	= tc.getParameter(machineName + "HostnameEntry");//$NON-NLS-1$
		
		// validate hostname and perform appropriate action for it
		if (validateHostname(hostname, tc)) {
			IBusinessLayer blapi = BusinessLayer.getBlapi(request);

			if (null != blapi) {
				if(command.equals(ReattachMachineBean.LOCAL_FIND_AGENT_ACTION)) {
					// Finding an agent needs only the hostname; the port field is overwritten by
					// the result.
					handleFindAgentAction(tableModel, machineName, hostname, blapi);
				} else if (command.equals(ReattachMachineBean.LOCAL_TEST_AGENT_ACTION)) {
					// The port is read and validated only for the test action.
					String port	= tc.getParameter(machineName + "PortEntry");//$NON-NLS-1$ 
					
					// validate port and perform appropriate action for it
					if (validatePort(port)) {
						handleTestAgentAction(tableModel, machineName, hostname, port, blapi);
					} else {
						emsg = "gui_reattach_port_is_not_valid";
						LogHelper.logMessage(log, Level.FINER, 
								portletBean.getLabelCache().get("log_reattach_port_is_not_valid"));
					}
				}
			} else {
				emsg = "cif_blapi_is_null";
				LogHelper.logMessage(log, Level.FINER, 
						portletBean.getLabelCache().get("blapi_is_null"));
			}
		} else {
			emsg = "gui_reattach_hostname_is_not_valid";
			LogHelper.logMessage(log, Level.FINER,
					portletBean.getLabelCache().get("log_reattach_hostname_is_not_valid"));
		}
		
		TraceHelper.traceExitWithReturn(log, "error message = " + emsg);
		return emsg;		
	}

	private void handleFindAgentAction(ReattachMachineTableModel tableModel, String machineName,
			String hostname, IBusinessLayer blapi) throws TCIMException {
		TraceHelper.traceEntry(log);
		
		// Asks the server for a free port on the host, writes it into the row as a string and
		// clears any earlier warning status.
		int port = blapi.findFreePort(hostname);
		tableModel.updatePort(machineName, String.valueOf(port));
		tableModel.updateStatus(machineName, ReattachMachineTableModel.PortStatus.STATUS_NORMAL);

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * A TCIMException from the connection test is not passed on: it only marks the row with a
	 * warning status, while a successful test sets the normal status.
	 */
	private void handleTestAgentAction(ReattachMachineTableModel tableModel, String machineName,
			String hostname, String port, IBusinessLayer blapi) throws TCIMException {
		TraceHelper.traceEntry(log);
		try {
			blapi.testConnection(hostname, Integer.valueOf(port));
			tableModel.updateStatus(machineName, ReattachMachineTableModel.PortStatus.STATUS_NORMAL);
		} catch(TCIMException ex) {
			tableModel.updateStatus(machineName, ReattachMachineTableModel.PortStatus.STATUS_WARNING);
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Copies the submitted port and hostname of every row into the model, keyed by machine name. A
	 * row whose field was not submitted gets null in the map, and two rows with the same machine
	 * name share one entry, the later value winning.
	 */
	private void updateTableModel(ReattachMachineTableModel tableModel, TriggerContext tc) {
		TraceHelper.traceEntry(log);
		
		// update the new port's values for every row in the table model
		int amountOfElemnts = tableModel.getRowCount();
		Map<String, String> updatedPorts = new HashMap<String, String>();
		for (int i = 0; i < amountOfElemnts; i++) {
			String machineName	= ((AuditedMachineID) tableModel.getNativeElementAt(i).getId()).
				getAuditedMachineName();
			String newPortValue	= tc.getParameter(machineName + "PortEntry");//$NON-NLS-1$
			updatedPorts.put(machineName, newPortValue);
			// Called on each pass with the growing map, so the last call carries the values of all
			// rows.
			tableModel.updatePorts(updatedPorts);
		}

		// update the new hostname's values for every row in the table model
		Map<String, String> updatedHostnames = new HashMap<String, String>();
		for (int i = 0; i < amountOfElemnts; i++) {
			String machineName 		= ((AuditedMachineID) tableModel.getNativeElementAt(i).getId()).
				getAuditedMachineName();
			String newHostnameValue	= tc.getParameter(machineName + "HostnameEntry");//$NON-NLS-1$
			updatedHostnames.put(machineName, newHostnameValue);
			tableModel.updateHostnames(updatedHostnames);
		}
		
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * Method validate port value using pattern described by the portRegexp
	 *
	 * @param port parameter's value
	 * @return TRUE if value is valid. FALSE otherwise.   
	 */
	protected boolean validatePort(String port) {
		TraceHelper.traceEntry(log);
		boolean isValid = true;
		
		// A match alone is not enough: a digit string larger than an int, such as "3000000000",
		// passes the pattern but makes parseInt throw, and is then rejected.
		Pattern pattern=Pattern.compile(portRegexp);
		Matcher matcher=pattern.matcher(port);
		if (!matcher.matches()) {
			isValid = false;
		} else {
			try {
				Integer.parseInt(port);
			} catch (NumberFormatException e) {
				isValid = false;
			}
		}
		
		TraceHelper.traceExitWithReturn(log, "Port " + port + " is valid: " + isValid);
		return isValid;
	}

	/**
	 * Method validate hostname or IP address using HostnameIPValidator
	 *
	 * @param hostname Hostname or IP parameter's value
	 * @param tc TriggerContext to report to clients
	 * @return TRUE if value is valid. FALSE otherwise.   
	 */
	protected boolean validateHostname(String hostname, TriggerContext tc) {
		TraceHelper.traceEntry(log);
		// The trigger context is passed so the validator can report to the client; the result is
		// only traced here, and callers choose the error key.
		boolean isValid = HostnameIPValidator.hostnameOrIPValidate(hostname, tc);
		TraceHelper.traceExitWithReturn(log, "Hostname " + hostname + " is valid: " + isValid);
		return isValid;
	}
}
