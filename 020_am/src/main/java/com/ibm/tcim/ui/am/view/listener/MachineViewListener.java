/*
 * Routes button and link commands from the machine view page to ICommand objects, and provides
 * protected handlers that those commands can call to prepare the next page. The create, delete,
 * drill-down and reattach handlers read the MachineTableModel stored in the portlet session under
 * MachineViewBean.TABLE_MODEL. Some of them map the WTable's selected row indexes to
 * AuditedMachine objects through that model and store them, or data derived from them, in session
 * attributes for the target page. Every handler that navigates pushes a breadcrumb built from the
 * current JSP path, then requests the target page bean from PageBeanManager, and only then sets
 * the portlet bean's JSP path to the new page. The String-returning handlers return null on
 * success and a message key on failure, and they leave the JSP path unchanged when they fail.
 */
package com.ibm.tcim.ui.am.view.listener;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.DeleteMachinesBean;
import com.ibm.tcim.ui.am.view.bean.ESSelectBean;
import com.ibm.tcim.ui.am.view.bean.IdentifyAgentBean;
import com.ibm.tcim.ui.am.view.bean.MachineDrilldownBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.am.view.bean.OrganizeAgentGroupsBean;
import com.ibm.tcim.ui.am.view.bean.ReattachMachineBean;
import com.ibm.tcim.ui.am.view.model.MachineTableModel;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.renderer.link.BaseLinkListener;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * The CommandListener used by the Machine view page. Handles button pushes and
 * link clicks.
 * 
 */
public class MachineViewListener extends BaseLinkListener {
    private static final long   serialVersionUID = 1L;
    public static final String  copyright        = "Licensed Materials - Property of Acme\n"
                                                         + "5724-S67\n"
                                                         + "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n"
                                                         + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
                                                         + "restricted by GSA ADP Schedule Contract with Acme Corp.\n";

    /**
     * Every handler in this class uses this logger for entry and exit tracing and for its
     * messages. The message texts come from the portlet bean's label cache, not from this logger's
     * resource bundle.
     */
    private static final TCIMLogger log          = LoggerFactory.getTCIMLogger(MachineViewListener.class.getName(),
                                                         "com.ibm.tcim.nl.MachineViewMessages");

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.psw.wcl.core.ICommandListener#commandPerformed(com.ibm.psw.wcl
     * .core.CommandEvent)
     */
    public void commandPerformed(final CommandEvent ce) {
        // The factory is obtained for the mapping-config.properties resource, which maps command
        // names to ICommand implementations.
        CommandFactory factory = CommandFactory
                .getInstance("com/ibm/tcim/ui/am/view/command/mapping-config.properties");
        // The action name is derived from the event by the inherited getAction, so buttons and
        // links share one lookup path.
        String commandName = getAction(ce);
        ICommand command = factory.getCommand(commandName);
        // Link clicks arrive with the action name "link.action". If the mapping has no entry for
        // that name, they fall back to MachineViewLinkCommand; any other unmapped name stays null.
        if ((command == null) && "link.action".equals(commandName)) {
            command = factory.getCommand("MachineViewLinkCommand");
        }

        // An unresolved command is passed to CommandNullErrorHandler instead of being executed, so
        // an unknown action never reaches execute.
        if (command != null) {
            command.execute(ce);
        } else {
            CommandNullErrorHandler.handle(ce);
        }
    }

    /**
     * Loops through all the selected machines and checks to determine whether
     * none of them is a Server.
     * 
     * @param machineTable
     *            The WTable object.
     * @param session
     *            The PortletSession
     * @param portletBean
     *            the PortletBean
     * @return True if not servers were selected, false otherwise.
     */
    protected boolean haveNoServer(final WTable machineTable, final PortletSession session,
            final MachinePortletBean portletBean) {
        TraceHelper.traceEntry(log);
        // The result starts as true, so an empty selection returns true, and so does a missing
        // table model. Callers that need the model must check for it themselves, as
        // handleDeleteAction does.
        boolean retValue = true;
        // The session attribute is cast to MachineTableModel, so a value of another type under
        // this key fails with ClassCastException.
        MachineTableModel machineTableModel = (MachineTableModel) session.getAttribute(MachineViewBean.TABLE_MODEL);
        if (null != machineTableModel) {// no way to proceed without model
            // Selected row indexes are positions in the WTable, and they are resolved to machines
            // through the model's getNativeElementAt.
            int[] selectedRows = machineTable.getSelectedRows();
            for (int i = 0; i < selectedRows.length; i++) {
                // A compareTo result of zero is used as the equality test against SERVER. The scan
                // stops at the first match; for example, with selected rows {0, 3} where row 3 is
                // a server, it returns false after row 3.
                if (machineTableModel.getNativeElementAt(selectedRows[i]).getType().compareTo(
                        AuditedMachineType.SERVER) == 0) {
                    retValue = false;
                    break;
                }
            }
        } else {
            // When the model is missing, the method only logs a message, and the method still
            // returns true.
            LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("unable_to_load_table_model"));
        }
        TraceHelper.traceExitWithReturn(log, retValue);
        return retValue;
    }

    /**
     * Handles create server agent action.
     * 
     * @param request
     *            the PortletRequest
     * @throws TCIMException
     */
    protected void handleCreateAction(final PortletRequest request) throws TCIMException {
        TraceHelper.traceEntry(log);
        MachinePortletBean portletBean = MachinePortletBean
                .getFromSession(request);
        PortletSession session = request.getPortletSession();
        //this is a new server
        MachineTableModel tableModel = (MachineTableModel) session.getAttribute(MachineViewBean.TABLE_MODEL);
      
        if (null != tableModel) {
            // The server ID comes from the table model and is handed to the wizard through the
            // session under SERVER_OBJECT.
            AuditedMachineID serverID = tableModel.getServerID();
            session.setAttribute(CreateMachineWizardBean.SERVER_OBJECT, serverID);
        } else {
            // With no model, the wizard gets no server ID, but the method still goes on to add the
            // breadcrumb and switch to the wizard page.
            LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("unable_to_load_table_model"));
        }
        
        //save breadcrumb
        portletBean.getBreadcrumbManager()
                .addBreadcrumb(session,
                        portletBean.getLabelCache().get("machine_view_breadcrumb_label"), portletBean.getJSPPath(),
                        portletBean.getLabelCache().get("am_wizard_step1_breadcrumb"));

        // The wizard's page bean is requested by class name before the JSP switch, and the
        // returned reference is not used here.
        PageBeanManager.getFromSession(request).getPageBean(
                "com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean");
        // Marks that the wizard was entered from the view page by storing PAGE_NAME_VIEW under the
        // wizard's PAGE_NAME key.
        session.setAttribute(CreateMachineWizardBean.PAGE_NAME, CreateMachineWizardBean.PAGE_NAME_VIEW);
        portletBean.setJSPPath(CreateMachineWizardBean.JSP_PATH);

        LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("handle_create_action"));
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Handles delete machines action.
     * 
     * @param request
     *            the PortletRequest
     * @param machineTable
     *            WTable of machines
     * @return message key; null if no error
     * @throws TCIMException
     */
    protected String handleDeleteAction(final PortletRequest request, final WTable machineTable)
            throws TCIMException {
        TraceHelper.traceEntry(log);
        // Stays null on the success path. Each failing branch below assigns exactly one message
        // key.
        String errorId = null;
        MachinePortletBean portletBean = MachinePortletBean
                .getFromSession(request);
        PortletSession session = request.getPortletSession();
        int[] selectedRows;
        int rows;
        // Checks run in this order: table present, then at least one row selected, then model
        // present, then no server selected. For example, a null table returns
        // cif_unable_to_retrieve_wtable before the selection is looked at.
        if (null != machineTable) {// no way to proceed without the table
            rows = machineTable.getSelectedRowCount();
            if (rows != 0) {
                // The model is checked here, before haveNoServer, because haveNoServer returns
                // true when the model is missing. Without this check, the code would reach
                // getNativeElementAt on a null model.
                if (null == session.getAttribute(MachineViewBean.TABLE_MODEL)) {// table model not available
                    errorId = "cif_unable_to_retrieve_machine_from_imagelink";
                    LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get(
                            "unable_to_load_table_model"));
                } else if (this.haveNoServer(machineTable, session, portletBean)) {
                    // The breadcrumb records the current JSP path, so it must be added before
                    // setJSPPath replaces that path below.
                    portletBean.getBreadcrumbManager().addBreadcrumb(
                            session,
                            portletBean.getLabelCache().get("machine_view_breadcrumb_label"),
                            portletBean.getJSPPath(), portletBean.getLabelCache()
                                    .get("machine_delete_view_name"));

                    // The Vector holds the machines in the order of the selected row indexes, and
                    // it is the only data passed to the delete page.
                    Vector<AuditedMachine> machinesForDeletion = new Vector<AuditedMachine>();
                    MachineTableModel machineTableModel = (MachineTableModel) session
                            .getAttribute(MachineViewBean.TABLE_MODEL);
                    selectedRows = machineTable.getSelectedRows();

                    for (int i = 0; i < selectedRows.length; i++) {
                        machinesForDeletion.addElement(machineTableModel.getNativeElementAt(selectedRows[i]));
                    }

                    // The delete page reads the machines to delete from this session attribute.
                    session.setAttribute(DeleteMachinesBean.SELECTEDMACHINES,
                            machinesForDeletion);
                    PageBeanManager.getFromSession(request).getPageBean(
                            "com.ibm.tcim.ui.am.view.bean.DeleteMachinesBean");
                    portletBean.setJSPPath(DeleteMachinesBean.JSP_PATH);
                    LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get(
                            "handle_delete_action"));
                } else { // a server was attempted to be deleted
                    LogHelper.logMessage(log, Level.FINE, portletBean.getLabelCache().get(
                            "attempt_to_delete_server"));
                    // Returned when any selected row is a server, in which case nothing is stored
                    // and no navigation happens.
                    errorId = "server_row_selected";
                }
            } else {// nothing to delete
                LogHelper.logMessage(log, Level.FINER, portletBean.getLabelCache().get(
                        "attempt_to_delete_nothing"));
                errorId = "rows_not_selected";
            }
        } else { // table not available - internal error
            LogHelper.logMessage(log, Level.FINER, portletBean.getLabelCache().get(
                    "unable_to_retrieve_wtable"));
            errorId = "cif_unable_to_retrieve_wtable";
        }
        // The traced value is the returned key, with null written as "null" by StringBuilder.
        TraceHelper.traceExitWithReturn(log, new StringBuilder().append("errormsg = ")
                .append(errorId).toString());
        return errorId;
    }

    /**
     * Handles link -> drilldown action. Either go to the Create Remote
     * Machine/Create Event Source, or else show the Inventory Browse view.
     * 
     * @param request
     *            the PortletRequest
     * @param machine
     *            the AuditedMachine
     * @return message key; null if no error
     * @throws TCIMException
     * @throws IOException
     * @throws LaunchException
     */
    protected String handleLinkAction(final Object request, final AuditedMachine machine)
            throws TCIMException, IOException, LaunchException {
        TraceHelper.traceEntry(log);
        String errormsg = null;
        // The request parameter is typed Object and cast to PortletRequest here, so any other
        // argument type fails with ClassCastException.
        PortletSession session = ((PortletRequest) request).getPortletSession();
        MachinePortletBean portletBean = MachinePortletBean.getFromSession((PortletRequest) request);
        if (null != machine) {// machine selected
            // The machine ID is stored before the type is examined. The inactive branch removes it
            // again, so only the remote and active branches leave it in the session.
            session.setAttribute(MachineDrilldownBean.MACHINE_NAME, machine.getId());
            if (machine.getType().compareTo(AuditedMachineType.REMOTE) == 0) {// if it's a remote machine
                // The ID is cast to AuditedMachineID to get the machine name, which is used for
                // both event-source matching and the breadcrumb label.
                String machineName = ((AuditedMachineID) machine.getId()).getAuditedMachineName();
                IBusinessLayer blapi = BusinessLayer.getBlapi((PortletRequest) request);
                // Every event source is fetched from the business layer and filtered here, so the
                // cost grows with the total number of event sources.
                Collection eventSources = blapi.getAllEventSources();
                Vector<EventSource> usedEventSources = new Vector<EventSource>();
                Iterator iter = eventSources.iterator();
                while (iter.hasNext()) {
                    EventSource es = (EventSource) iter.next();
                    // Names are matched ignoring case. For example, an event source on "HostA"
                    // matches a machine named "hosta".
                    if (es.getAuditedMachineName().compareToIgnoreCase(machineName) == 0) {
                        usedEventSources.add(es);
                    }
                }
                // The ES selection page reads the event sources already attached to this remote
                // machine from USED_ES. The list may be empty when none match.
                session.setAttribute(ESSelectBean.USED_ES, usedEventSources);
                portletBean.getBreadcrumbManager().addBreadcrumb(session,
                        portletBean.getLabelCache().get("machine_view_breadcrumb_label"),
                        portletBean.getJSPPath(), machineName);
                PageBeanManager.getFromSession((PortletRequest) request).getPageBean(
                        "com.ibm.tcim.ui.am.view.bean.ESSelectBean");
                portletBean.setJSPPath(ESSelectBean.JSP_PATH);
            } else if (machine.getType().compareTo(AuditedMachineType.INACTIVE) == 0) {// if it's the inaactive machine
                session.removeAttribute(MachineDrilldownBean.MACHINE_NAME);
                LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache()
                        .get("handle_drilldown_action_on_inactive_machine"));
                errormsg = "cif_handle_drilldown_action_on_inactive_machine";
            } else { // active machine
                // Only the active-machine branch records MachineViewBean.ID as the previous bean
                // for the drill-down page.
                session.setAttribute(MachineDrilldownBean.PREVIOUS_BEAN_ID, MachineViewBean.ID);
                // switch to drill down view
                String machineName = ((AuditedMachineID) machine.getId()).getAuditedMachineName();
                portletBean.getBreadcrumbManager().addBreadcrumb(session,
                        portletBean.getLabelCache().get("machine_view_breadcrumb_label"),
                        portletBean.getJSPPath(), machineName);
                PageBeanManager.getFromSession((PortletRequest) request).getPageBean(
                        MachineDrilldownBean.ID);
                portletBean.setJSPPath(MachineDrilldownBean.JSP_PATH);
            }
            // This message is logged for all three machine types, including the inactive case that
            // returns an error.
            LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get(
                    "handle_drilldown_action"));
        } else { // error in retrieving machine related to this image link
            LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get(
                    "unable_to_retrieve_machine_from_imagelink"));
            // A null machine means the clicked link could not be resolved to a machine.
            errormsg = "cif_unable_to_retrieve_machine_from_imagelink";
        }
        TraceHelper.traceExitWithReturn(log, new StringBuilder().append("error message = ")
                .append(errormsg).toString());
        return errormsg;
    }

    /**
     * Handles drill down action. If the clicked item is a remote machine, take
     * us to the event source selection view. If the clicked item is the
     * inactive machine, return an error. Otherwise, take us to the
     * Machine Drilldown inventory view.
     * 
     * @param request
     *            the PortletRequest
     * @param machineTable
     *            WTable of machines
     * @return message key; null if no error
     * @throws TCIMException
     */
    protected String handleDrillDownAction(final PortletRequest request, final WTable machineTable)
            throws TCIMException {
        TraceHelper.traceEntry(log);
        String errormsg = null;
        PortletSession session = request.getPortletSession();

        MachinePortletBean portletBean = MachinePortletBean
                .getFromSession(request);
        // Checks run in this order: table present, then a selection together with a missing model,
        // then any selection. No selection at all returns rows_not_selected.
        if (null != machineTable) {// no way to continue without valide table
            // A selection is required before the missing-model error is reported. With zero rows
            // selected, execution falls through to the final branch even if the model is also
            // missing.
            if (machineTable.getSelectedRowCount() != 0
                    && null == session.getAttribute(MachineViewBean.TABLE_MODEL)) {// table model not available
                LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get(
                        "unable_to_load_table_model"));
                errormsg = "cif_unable_to_retrieve_machine_from_imagelink";
            } else if (machineTable.getSelectedRowCount() != 0) {
                MachineTableModel machineTableModel = (MachineTableModel) session
                        .getAttribute(MachineViewBean.TABLE_MODEL);

                // Only the first selected row is used, and any further selections are ignored. For
                // example, with rows {2, 5} selected, the drill-down goes to row 2.
                AuditedMachine machine = machineTableModel.getNativeElementAt(machineTable.getSelectedRows()[0]);
                session.setAttribute(MachineDrilldownBean.MACHINE_NAME, machine.getId());
                // The branching by machine type, and the session data each branch stores, is the
                // same as in handleLinkAction.
                if (machine.getType().compareTo(AuditedMachineType.REMOTE) == 0) {// if it's a remote machine
                    String machineName = ((AuditedMachineID) machine.getId()).getAuditedMachineName();
                    IBusinessLayer blapi = BusinessLayer.getBlapi(request);
                    Collection eventSources = blapi.getAllEventSources();
                    Vector<EventSource> usedEventSources = new Vector<EventSource>();
                    Iterator iter = eventSources.iterator();
                    while (iter.hasNext()) {
                        EventSource es = (EventSource) iter.next();
                        if (es.getAuditedMachineName().compareToIgnoreCase(machineName) == 0) {
                            usedEventSources.add(es);
                        }
                    }
                    session.setAttribute(ESSelectBean.USED_ES, usedEventSources);
                    portletBean.getBreadcrumbManager().addBreadcrumb(
                            session,
                            portletBean.getLabelCache().get("machine_view_breadcrumb_label"),
                            portletBean.getJSPPath(), machineName);
                    PageBeanManager.getFromSession(request).getPageBean(
                            "com.ibm.tcim.ui.am.view.bean.ESSelectBean");
                    portletBean.setJSPPath(ESSelectBean.JSP_PATH);
                } else if (machine.getType().compareTo(AuditedMachineType.INACTIVE) == 0) {// if it's the inaactive machine
                    // The machine ID stored just above is removed again, so an inactive machine
                    // leaves no MACHINE_NAME in the session.
                    session.removeAttribute(MachineDrilldownBean.MACHINE_NAME);
                    LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get(
                            "handle_drilldown_action_on_inactive_machine"));
                    errormsg = "cif_handle_drilldown_action_on_inactive_machine";
                } else { // active machine
                    // Records MachineViewBean.ID as the previous bean, so the drill-down page
                    // receives the ID of the page it was opened from.
                    session
                            .setAttribute(MachineDrilldownBean.PREVIOUS_BEAN_ID, MachineViewBean.ID);
                    // switch to drill down view
                    String machineName = ((AuditedMachineID) machine.getId()).getAuditedMachineName();
                    portletBean.getBreadcrumbManager().addBreadcrumb(
                            session,
                            portletBean.getLabelCache().get("machine_view_breadcrumb_label"),
                            portletBean.getJSPPath(), machineName);
                    PageBeanManager.getFromSession(request).getPageBean(MachineDrilldownBean.ID);
                    portletBean.setJSPPath(MachineDrilldownBean.JSP_PATH);
                }
                LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get(
                        "handle_drilldown_action"));
            } else {// no rows selected
                LogHelper.logMessage(log, Level.FINER, portletBean.getLabelCache().get(
                        "attempt_to_drilldown_nothing"));
                errormsg = "rows_not_selected";
            }
        } else {// could not load table
            LogHelper.logMessage(log, Level.FINER, portletBean.getLabelCache().get(
                    "unable_to_retrieve_wtable"));
            errormsg = "cif_unable_to_retrieve_wtable";
        }
        TraceHelper.traceExitWithReturn(log, "error message = " + errormsg);
        return errormsg;
    }

    /**
     * Handles reattach action. Go to the reattach machine panel. All selected
     * machines must be inactive.
     * 
     * @param request
     *            the PortetRequest
     * @param machineTable
     *            WTable of machines
     * @return message key; null if no error
     * @throws TCIMException
     */
    protected String handleReattachAction(final PortletRequest request, final WTable machineTable)
            throws TCIMException {
        TraceHelper.traceEntry(log);
        String errormsg = null;
        PortletSession session = request.getPortletSession();
        MachinePortletBean portletBean = MachinePortletBean
                .getFromSession(request);
        if (null != machineTable) {// no way to continue if table is not available
            // Any number of rows of one or more is accepted.
            if (machineTable.getSelectedRowCount() >= 1) {
                MachineTableModel machineModel = (MachineTableModel) session
                        .getAttribute(MachineViewBean.TABLE_MODEL);
                // Without the model, the selected indexes cannot be turned into machines, so the
                // method reports the same key that the delete and drill-down handlers use.
                if (null != machineModel) {// cannot continue without table model
                    // Machines are collected in the order of the selected row indexes before their
                    // types are checked.
                    List<AuditedMachine> machines = new ArrayList<AuditedMachine>();
                    int[] selectedIndexes = machineTable.getSelectedRows();
                    for (int i = 0; i < selectedIndexes.length; i++) {
                        machines.add(machineModel.getNativeElementAt(selectedIndexes[i]));
                    }
                    // A single machine that is not inactive rejects the whole selection. For
                    // example, [INACTIVE, REMOTE] returns cif_selected_machine_is_not_inactive and
                    // stores nothing.
                    if (isAllInactive(machines)) {
                        portletBean.getBreadcrumbManager().addBreadcrumb(
                                session,
                                portletBean.getLabelCache().get("machine_view_breadcrumb_label"),
                                portletBean.getJSPPath(),
                                portletBean.getLabelCache().get(
                                        "machine_reattach_view_breadcrumb_name"));

                        // The reattach page reads this list from the session under the literal key
                        // "MachinesToBeReattached", not a bean constant.
                        session.setAttribute("MachinesToBeReattached", machines);
                        PageBeanManager.getFromSession(request).getPageBean(
                                "com.ibm.tcim.ui.am.view.bean.ReattachMachineBean");
                        portletBean.setJSPPath(ReattachMachineBean.JSP_PATH);
                    } else {
                        errormsg = "cif_selected_machine_is_not_inactive";
                        LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get(
                                "selected_machine_is_not_inactive"));
                    }
                    // This message is logged whether or not the inactive check passed.
                    LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get(
                            "handle_reattach_action"));
                } else {// table model not available
                    errormsg = "cif_unable_to_retrieve_machine_from_imagelink";
                    LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get(
                            "unable_to_retrieve_machine_from_imagelink"));
                }
            } else {// no rows selected
                // With zero rows selected, the key returned is only_one_row_selected.
                errormsg = "only_one_row_selected";
                LogHelper.logMessage(log, Level.FINER, portletBean.getLabelCache().get(
                        "attempt_to_reattach_nothing"));
            }
        } else {// could not load table
            errormsg = "cif_unable_to_retrieve_wtable";
            LogHelper.logMessage(log, Level.FINER, portletBean.getLabelCache().get(
                    "unable_to_retrieve_wtable"));
        }
        TraceHelper.traceExitWithReturn(log, "error message = " + errormsg);
        return errormsg;

    }

    /**
     * Handles the click on Organize Agent Groups action.
     * 
     * @param request
     *            the PortletRequest
     * @throws TCIMException
     */
    protected void handleOrganizeAction(final PortletRequest request) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletSession session = request.getPortletSession();
        MachinePortletBean portletBean = MachinePortletBean
                .getFromSession(request);
        // The breadcrumb captures the current JSP path before setJSPPath replaces it below.
        portletBean.getBreadcrumbManager().addBreadcrumb(
                session,
                portletBean.getLabelCache().get("machine_view_breadcrumb_label"),
                portletBean.getJSPPath(),
                portletBean.getLabelCache().get("machine_view_organize_action_label"));

        // Unlike some other handlers, this one requests the page bean by its ID constant rather
        // than by class name.
        PageBeanManager.getFromSession(request).getPageBean(OrganizeAgentGroupsBean.ID);
        portletBean.setJSPPath(OrganizeAgentGroupsBean.JSP_PATH);

        LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("handle_organize_action"));
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Handles and prepares data needed for rediction to Identify Agent Page.
     * 
     * @param request
     *            the PortletRequest
     * @throws TCIMException
     */
    protected void handleIdentifyAction(final PortletRequest request) throws TCIMException {
        TraceHelper.traceEntry(log);
        PortletSession session = request.getPortletSession();
        MachinePortletBean portletBean = MachinePortletBean
                .getFromSession(request);
        // As with the other navigating handlers, the breadcrumb is added before the JSP path
        // changes so that it points back to the machine view.
        portletBean.getBreadcrumbManager().addBreadcrumb(
                session,
                portletBean.getLabelCache().get("machine_view_breadcrumb_label"),
                portletBean.getJSPPath(),
                portletBean.getLabelCache().get("machine_view_identify_action_label"));

        // The identify page's bean is requested by class name, and the returned reference is not
        // used.
        PageBeanManager.getFromSession(request).getPageBean(
                "com.ibm.tcim.ui.am.view.bean.IdentifyAgentBean");
        portletBean.setJSPPath(IdentifyAgentBean.JSP_PATH);
        LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("handle_identify_action"));
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Iterates through list of AuditedMachine objects and checks if all are of
     * Inactive type.
     * 
     * @param machines
     *            List of AuditedMachine objects.
     * @return true - if all are Inactive machines, false otherwise.
     */
    protected boolean isAllInactive(final List<AuditedMachine> machines) {
        TraceHelper.traceEntry(log);
        // Starts as true, so an empty list returns true. In handleReattachAction the list is never
        // empty, because at least one row is required there.
        boolean status = true;
        for (AuditedMachine machine : machines) {
            // The loop stops at the first machine whose type compares unequal to INACTIVE, so
            // later machines are never examined.
            if (machine.getType().compareTo(AuditedMachineType.INACTIVE) != 0) {
                status = false;
                break;
            }
        }
        TraceHelper.traceExitWithReturn(log, "All selected machines are inactive: " + status);
        return status;
    }
}
