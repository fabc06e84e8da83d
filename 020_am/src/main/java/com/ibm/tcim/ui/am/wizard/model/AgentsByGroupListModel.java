package com.ibm.tcim.ui.am.wizard.model;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.ui.am.view.common.CompareUtils;
import com.ibm.tcim.ui.am.wizard.CreateMachineWizardConstants;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class is defining the model for "Remote Agents" and "Waiting Agents" scrolling lists.
 * List of machines depends on selected Agent's group
 */
public class AgentsByGroupListModel extends DefaultExtendedListModel {
    private static final long serialVersionUID = 279743939965483611L;
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(AgentsByGroupListModel.class.getPackage().getName(), "com.ibm.tcim.nl.MachineViewMessages");

    // machine ID of the element correspond to the Option of the list model with same index.
    private List<String> IDs;
    /**
     * IDs and platformTypes run in parallel with the options. Index i of each list describes
     * option i, so all three are only added to together.
     */
    private List<Integer> platformTypes;

    /**
     * Loads AgentsList by agent's group and initializes view to show its data.
     * 
     * @param machines
     *            list of agents of group
     */
    public void loadModel(List<AuditedMachine> machines) {
        TraceHelper.traceEntry(log);

        clear();
        IDs = new ArrayList<String>();
        platformTypes = new ArrayList<Integer>();

        // The caller's list is sorted in place before filtering, so the options appear in
        // MACHINE_COMPARATOR order.
        Collections.sort(machines, CompareUtils.MACHINE_COMPARATOR);

        for (AuditedMachine machine : machines) {
            // The key is built as "29.1." plus the platform type number, for example 7 gives
            // "29.1.7". It must use the same form as the REMOTE_AGENT_TYPES keys.
            String machinePlatformTypeId = "29.1." + machine.getPlatformType();
            // A machine is listed only if its platform key is in REMOTE_AGENT_TYPES and its type
            // is neither REMOTE nor SERVER.
            if (CreateMachineWizardConstants.REMOTE_AGENT_TYPES.containsKey(machinePlatformTypeId)
                    && !AuditedMachineType.REMOTE.equals(machine.getType()) && !AuditedMachineType.SERVER.equals(machine.getType())) {
                // The cast requires every listed machine's id to be an AuditedMachineID.
                AuditedMachineID id = (AuditedMachineID) machine.getId();
                IDs.add(id.getPopID());
                platformTypes.add(machine.getPlatformType());
                this.addElement(id.getAuditedMachineName());
            }
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Returns machine ID of selected machine
     * 
     * @param index
     *            of selected machine
     * @return the machine ID
     */
    public String getMachineID(int index) {
        return IDs.get(index);
    }

    /**
     * Returns machine platform type by selected machine
     * 
     * @param index
     *            of selected machine
     * @return the machine platform type
     */
    public TCIMObjectID getSelectedPlatformTypeID(int index) {
        // This rebuilds the same "29.1." key that loadModel checked, from the stored platform
        // number.
        return new TCIMID("29.1." + platformTypes.get(index));
    }
}
