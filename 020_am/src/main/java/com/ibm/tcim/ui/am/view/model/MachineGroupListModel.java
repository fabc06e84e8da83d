package com.ibm.tcim.ui.am.view.model;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.bl.types.esm.MachineGroup;
import com.ibm.tcim.ui.am.view.common.CompareUtils;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Model class for the machine group list.
 */
public class MachineGroupListModel
    extends DefaultExtendedListModel
{
    private static final long serialVersionUID = 7741902402363775047L;
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(MachineGroupListModel.class.getPackage().getName(),
        "com.ibm.tcim.nl.MachineViewMessages");

    /**
     * getSelectedGroup indexes this list, so its order must match the order the options were added
     * in.
     */
    private List<MachineGroup> groups = new ArrayList<MachineGroup>();

    /**
     * Populate the machine group list with a sorted list of groups and select
     * the active group.
     * 
     * @param machineGroups The list of machine groups to add.
     */
    public void populateOptions(List<MachineGroup> machineGroups, TriggerContext tc, String activeGroupID) {
        TraceHelper.traceEntry(log);

        clear();

        // Sorts the caller's list in place, so the caller also sees the sorted order.
        Collections.sort(machineGroups, CompareUtils.GROUP_COMPARATOR);

        // Keeps a reference to the caller's list, not a copy, so later changes to that list show
        // through getSelectedGroup.
        this.groups = machineGroups;

        // single selection
        setSelectionMode(0);

        // add all the groups to the list
        for (int i = 0; i < machineGroups.size(); i++) {
            MachineGroup group = machineGroups.get(i);
            addElement(new Option(group.getId().getID(), group.getName()));

            // A group is selected only when its ID equals activeGroupID. With no match, nothing is
            // selected.
            if (group.getId().getID().equals(activeGroupID)) {
                setSelectionInterval(i, i, tc);
            }
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Retrieve the machine group at the given index. If the index is out of
     * range an exception is thrown.
     * 
     * @return The machine group at the index.
     */
    public MachineGroup getSelectedGroup(int index) {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithReturn(log, "selected group: " + this.groups.get(index).toString());
        return this.groups.get(index);
    }

    public void populateOptions(List<MachineGroup> machineGroups, TriggerContext tc) {
        TraceHelper.traceEntry(log);

        clear();

        // single selection
        setSelectionMode(0);

        // Sorts the caller's list in place, as the other overload does.
        Collections.sort(machineGroups, CompareUtils.GROUP_COMPARATOR);

        this.groups = machineGroups;

        // add all the groups to the list
        for (Iterator<MachineGroup> iter = machineGroups.iterator(); iter.hasNext();) {
            MachineGroup group = iter.next();
            addElement(new Option(group.getId().getID(), group.getName()));
        }

        // Select the first element in the list
        setSelectionInterval(0, 0, tc);

        TraceHelper.traceExitWithoutReturn(log);

    }
}
