package com.ibm.tcim.ui.am.wizard.model;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.bl.types.esm.MachineGroup;
import com.ibm.tcim.ui.am.view.common.CompareUtils;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collections;
import java.util.List;

/**
 * This class is defining the model for "Agent groups" scrolling list.
 */
public class AgentGroupsListModel extends DefaultExtendedListModel {
    private static final long serialVersionUID = -3643941033011500549L;
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(AgentGroupsListModel.class.getPackage().getName(), "com.ibm.tcim.nl.MachineViewMessages");

    // List of Agent groups
    private List<MachineGroup> groups;
    // ID of the group selected by default
    private static final String DEFAULT_GROUP_ID = "13.1.1";
    private MachineGroup defaultGroup;

    /**
     * Loads GroupsModel and initializes view to show its data.
     * 
     * @param groups
     *            - list of machine groups
     */
    public void loadModel(List<MachineGroup> groups) {
        TraceHelper.traceEntry(log);
        clear();
        defaultGroup = null;

        // Sort the groups
        Collections.sort(groups, CompareUtils.GROUP_COMPARATOR);
        this.groups = groups;

        for (MachineGroup group : groups) {
            // defaultGroup is reset on reload. When no group has DEFAULT_GROUP_ID, it stays
            // null.
            if (DEFAULT_GROUP_ID.equals(group.getId().getID())) {
                defaultGroup = group;
            }
            addElement(new Option(group.getId().getID(), group.getName()));
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Get selected agent's group
     * 
     * @param id
     *            ID of agent's group
     * @return MachineGroup
     */
    public MachineGroup getSelectedMachineGroup(String id) {
        // Lookup goes by ID rather than by index, so it returns the first group whose ID matches.
        // A null or unknown id gives null.
        TraceHelper.traceEntry(log);
        int size = groups.size();
        for (int index = 0; index < size; index++) {
            MachineGroup group = groups.get(index);
            if (group.getId().getID().equals(id)) {
                TraceHelper.traceExitWithReturn(log, "selected machine group: " + group.toString());
                return group;
            }
        }
        TraceHelper.traceExitWithReturn(log, "selected machine group is absent");
        return null;
    }

    /**
     * Get default group of the model
     * 
     * @return MachineGroup
     */
    public MachineGroup getDefaultMachineGroup() {
        // This is null when no loaded group had DEFAULT_GROUP_ID.
        return defaultGroup;
    }
}
