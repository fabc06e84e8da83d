package com.ibm.tcim.ui.am.wizard.model;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.bl.types.esm.MachineType;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.List;

/**
 * This class is defining the model for "Machine type" scrolling list.
 * List contains machine types of Audited Machines.
 */
public class AMTypeListModel extends DefaultExtendedListModel {
    private static final long serialVersionUID = -742193802059928075L;
    /**
     * Element i of types belongs to option i of the list, so both must be filled in the same loop.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(AMTypeListModel.class.getPackage().getName(), "com.ibm.tcim.nl.MachineViewMessages");

    public static final String MS_WINDOWS = "29.1.13";

    // list of machine types
    // machine type of the element correspond to the Option of the list model with same index.
    private List<MachineType> types;
    // default applied Option
    private int defaultSelect = 0;

    /**
     * Load machine types
     * 
     * @param types
     *            list containing machine types
     */
    public void loadModel(List<MachineType> types) {
        TraceHelper.traceEntry(log);

        // The old options are cleared first so that option indices start at 0 again and line up
        // with the new types list.
        clear();
        defaultSelect = 0;
        this.types = types;
        for (int i = 0; i < types.size(); i++) {
            MachineType type = types.get(i);
            String id = type.getId().getID();
            addElement(new Option(id, type.getName()));
            // Default select of list box is 'Microsoft Windows'
            if (MS_WINDOWS.equals(id)) {
                defaultSelect = i;
            }
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Returns the default select value of the list box
     * 
     * @return index of default select
     */
    public int getDefaultSelect() {
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithReturn(log, "default index for select: " + defaultSelect);
        return defaultSelect;
    }

    /**
     * Returns selected machine type information
     * 
     * @param index
     *            selected option's index
     * @return selected machine type information
     */
    public MachineType getSelectedMachineType(int index) {
        TraceHelper.traceEntry(log);
        // Only an index at or past the end gives null. loadModel must have run first, since types
        // starts out unset.
        if (index < types.size()) {
            TraceHelper.traceExitWithReturn(log, "selected machine type: " + types.get(index));
            return types.get(index);
        }

        TraceHelper.traceExitWithReturn(log, "selected machine type is null");
        return null;
    }
}
