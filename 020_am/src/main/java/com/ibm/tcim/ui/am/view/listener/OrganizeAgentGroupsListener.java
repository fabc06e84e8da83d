package com.ibm.tcim.ui.am.view.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.MachineGroup;
import com.ibm.tcim.ui.am.view.bean.OrganizeAgentGroupsBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

import java.util.List;
import java.util.Map;

/**
 * 
 * The CommandListener used by the Organize Agents Grouped view page. Handles
 * button pushes.
 * 
 */
public class OrganizeAgentGroupsListener implements ICommandListener {
    private static final long         serialVersionUID = -667202939309780844L;

    private static final TCIMLogger   log              = LoggerFactory.getTCIMLogger(OrganizeAgentGroupsListener.class.getName(),
                                                               "com.ibm.tcim.nl.MachineViewMessages");

    private static final String       rootGroupID      = "13.1.1";

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.psw.wcl.core.ICommandListener#commandPerformed(com.ibm.psw.wcl
     * .core.CommandEvent)
     */
    public void commandPerformed(final CommandEvent ce) {
        // Here the command is resolved from the event itself rather than from an extracted action
        // name.
        CommandFactory factory = CommandFactory
                .getInstance("com/ibm/tcim/ui/am/view/command/mapping-config.properties");
        ICommand command = factory.getCommand(ce);
        // An event from a selection box with no mapped command goes to
        // OrganizeAgentGroupsFWSBCommand. Any other unmapped event reaches the error handler.
        if ((command == null) && ((ce.getSource() instanceof WSelectionBox))) {
            command = factory.getCommand("OrganizeAgentGroupsFWSBCommand");
        }

        if (command != null) {
            command.execute(ce);
        } else {
            CommandNullErrorHandler.handle(ce);
        }
    }

    /**
     * Save any changes made to the group assignments by looping through the set
     * of machines per group, and changing their group assignment to the
     * corresponding group id.
     * 
     * @param blapi
     *            The BusinessLayer
     * 
     * @param groupsBean
     *            The OrganizeAgentGroupsBean
     * @throws TCIMException
     */
    private void saveGroupChanges(final IBusinessLayer blapi,
            final OrganizeAgentGroupsBean groupsBean) throws TCIMException {
        // Only machines whose current group name differs from the group they are listed under are
        // written, so unchanged machines cost no call. Every map key must resolve through
        // getMachineGroupById, and each machine's group name must be non-null, because both are
        // dereferenced.
        TraceHelper.traceEntry(log);
        Map<String, List<AuditedMachine>> machines = groupsBean.getMachines();
        for (String groupId : machines.keySet()) {
            MachineGroup group = groupsBean.getMachineGroupById(groupId);
            List<AuditedMachine> machinesList = machines.get(groupId);
            for (AuditedMachine machine : machinesList) {
                // if the group is different than previous, save the change
                if (!machine.getMachineGroup().equals(group.getName())) {
                    blapi.modifyAuditedMachine(machine.getId(), group.getId());
                }
            }
        }
        TraceHelper.traceExitWithoutReturn(log);
    }
}
