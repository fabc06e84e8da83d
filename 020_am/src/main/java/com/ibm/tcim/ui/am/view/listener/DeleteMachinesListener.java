package com.ibm.tcim.ui.am.view.listener;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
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
import com.ibm.tcim.ui.am.view.model.DeleteMachinesTableModel;
import com.ibm.tcim.ui.portlet.PageBeanManager;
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

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * DeleteMachine Listener
 */
public class DeleteMachinesListener implements ICommandListener {

    private static final long serialVersionUID = -6162985345320060214L;
    
    public static final String copyright = "Licensed Materials - " + "Property of IBM\n" + "5724-S67\n" + "(C) Copyright IBM Corporation 2009. "
            + "All Rights Reserved.\n" + "U.S. Government Users Restricted " + "Rights - Use, duplication or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DeleteMachinesListener.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");

    /**
     * Creates a new instance of DeleteMachine Listener 
     */
    public DeleteMachinesListener() {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Calls command pattern command to handle action performed
     * 
     * @param arg0 CommandEvent object
     */
    public void commandPerformed(CommandEvent arg0) {
        // Commands are looked up in mapping-config.properties. An unmapped event goes to
        // CommandNullErrorHandler.
        CommandFactory factory = CommandFactory.getInstance("com/ibm/tcim/ui/am/view/command/mapping-config.properties");
        ICommand command = factory.getCommand(arg0);
        if (command != null) 
            command.execute(arg0);
        else
            CommandNullErrorHandler.handle(arg0);
    }

    /**
     * Handles Cancel Action
     * 
     * @param request PortletRequest object
     * @throws TCIMException
     */
    protected void handleCancelAction(PortletRequest request) throws TCIMException {
        // Clears the delete selection, returns to the machine view and drops the breadcrumb of the
        // cancelled view. Nothing is deleted.
        TraceHelper.traceEntry(log);
        PortletSession session = request.getPortletSession();
        MachinePortletBean portletBean = MachinePortletBean.getFromSession(request);
        // Remove any existing current bean for delete
        session.removeAttribute(DeleteMachinesBean.SELECTEDMACHINES);
        // Set the JSPPath to indicate that we are now viewing the MachineView portlet
        portletBean.setJSPPath(MachineViewBean.JSP_PATH);
        // Remove last breadcrumb (i.e. the view that we cancelled)
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
        // Get the MachineView PageBean
        PageBeanManager.getFromSession(request).getPageBean(MachineViewBean.ID);
        // Info: Cancel action performed.
        LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("handle_cancel_action"));
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Handles OK Action
     * 
     * @param request PortletRequest object
     * @param machinesTable WTable object of selected machines
     * @return error_id WCL error ID
     * @throws TCIMException
     */
    protected String handleOkAction(PortletRequest request, WTable machinesTable) throws TCIMException {
        // Returns null on success, or an error key. The table, the session table model and the
        // business layer are checked in that order, and the first one missing decides the key.
        TraceHelper.traceEntry(log);
        String errormsg = null;
        // Get the MachinePortletBean from the session
        MachinePortletBean portletBean = MachinePortletBean.getFromSession(request);
        RuNlsCache nls = portletBean.getLabelCache();
        if (null != machinesTable) {
            PortletSession session = request.getPortletSession();

            DeleteMachinesTableModel tableModel = (DeleteMachinesTableModel) session.getAttribute(DeleteMachinesBean.TABLE_MODEL);
            if (null != tableModel) {
                IBusinessLayer blapi = BusinessLayer.getBlapi(request);
                if (null != blapi) {
                    // get selected/marked rows
                    int[] selectedMachinesIndex = machinesTable.getSelectedRows();
                    // create Hash map of the selected machine ids
                    Map<TCIMObjectID, Boolean> hash = new HashMap<TCIMObjectID, Boolean>();
                    // The map is used as a set of selected ids, so a row index given twice still
                    // yields one entry.
                    for (int i = 0; i < selectedMachinesIndex.length; i++) {
                        AuditedMachine machine = tableModel.getNativeElementAt(selectedMachinesIndex[i]);
                        hash.put(machine.getId(), true);
                    }
                    // delete the listed machines
                    int amountOfItems = tableModel.getRowCount();
                    // This walks every row of the model, not only the selected ones. Each row's
                    // type decides what happens to it.
                    for (int i = 0; i < amountOfItems; i++) {
                        AuditedMachine machine = tableModel.getNativeElementAt(i);
                        boolean keep = true;
                        // if machine checked OR machine's type is INACTIVE
                        // the keep flag is cleared
                        if ((null != hash.get(machine.getId())) || machine.getType().equals(AuditedMachineType.INACTIVE)) {
                            // keep is cleared for selected rows and for INACTIVE rows. For
                            // example, a selected row and an unselected INACTIVE row both get
                            // false, while an unselected row of any other type gets true.
                            keep = false;
                        }
                        // In case of remote (data collector) machines, it is necessary to delete event 
                        // sources associated with the machine.
                        if (machine.getType().equals(AuditedMachineType.REMOTE)) {
                            // Delete all event sources one by one.
                            String name = ((AuditedMachineID) machine.getId()).getAuditedMachineName();
                            // For a remote row, only its event sources are deleted, whether or not
                            // it was selected, and deleteAuditedMachine is never called for it.
                            List<EventSource> ess = blapi.getEventSources(name);
                            for (EventSource es : ess) {
                                blapi.deleteEventSource(es.getId(), keep);
                            }
                            // Request a refresh of the event source view.
                            if (!ess.isEmpty()) {
                                // Flags the event source view for refresh only when at least one
                                // source was removed.
                                session.setAttribute("launcher.refresh.eventsource.view", "", PortletSession.APPLICATION_SCOPE);
                            }
                        }
                        // Don't delete the server machine.
                        else if (!machine.getType().equals(AuditedMachineType.SERVER)) {
                            // Every other non-server row reaches deleteAuditedMachine, carrying
                            // its keep flag.
                            blapi.deleteAuditedMachine(machine.getId(), keep);
                        }
                    }
                    // remove any existing current bean for delete
                    session.removeAttribute(DeleteMachinesBean.SELECTEDMACHINES);
                    // Set the JSPPath to indicate that we are now viewing the MachineView portlet
                    portletBean.setJSPPath(MachineViewBean.JSP_PATH);
                    // Remove last breadcrumb (i.e. the delete view)
                    portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
                    // Get the MachineView Pagebean
                    PageBeanManager.getFromSession(request).getPageBean(MachineViewBean.ID);
                    // Flag that a machine view refresh needs to be performed.
                    session.setAttribute("launcher.refresh", "", PortletSession.APPLICATION_SCOPE);
                    // Info: OK action performed.
                    LogHelper.logMessage(log, Level.INFO, nls.get("handle_ok_action"));
                } else {
                    // The returned error keys differ from the logged message keys.
                    errormsg = "cif_blapi_is_null";
                    LogHelper.logMessage(log, Level.FINER, nls.get("blapi_is_null"));
                }
            } else {
                errormsg = "cif_unable_to_load_table_model";
                LogHelper.logMessage(log, Level.FINER, nls.get("unable_to_load_table_model"));
            }
        } else {
            errormsg = "cif_unable_to_retrieve_wtable";
            LogHelper.logMessage(log, Level.FINER, nls.get("unable_to_retrieve_wtable"));
        }
        TraceHelper.traceExitWithReturn(log, "error message = " + errormsg);
        return errormsg;
    }

}
