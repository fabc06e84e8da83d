package com.ibm.tcim.ui.am.wizard.model;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.bl.types.esm.EventSourceType;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This class is defining the model for the "Event Source Types" scrolling list when Domain OS selected.
 */
public class ESTypeListModel extends DefaultExtendedListModel {
    private static final long serialVersionUID = 695194830423536580L;
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESTypeListModel.class.getPackage().getName(), "com.ibm.tcim.nl.MachineViewMessages");

    // list of event source types
    private List<EventSourceType> types;

    /**
     * Names are compared without case, so "abc" and "ABC" compare equal. Collections.sort is
     * stable, so such entries keep their input order.
     */
    static final Comparator<EventSourceType> NAME_ORDER = new Comparator<EventSourceType>() {
        @Override
        public int compare(final EventSourceType es1, final EventSourceType es2) {
            return es1.getName().compareToIgnoreCase(es2.getName());
        }
    };

    /**
     * Load Event Source Types
     * 
     * @param types
     *            list containing Event Source Types
     */
    public void loadModel(List<EventSourceType> types) {
        TraceHelper.traceEntry(log);
        clear();

        this.types = types;
        // The stored list is the one being sorted in place, so stored indices match the option
        // order the user sees.
        Collections.sort(types, NAME_ORDER);
        for (EventSourceType type : types) {
            addElement(type.getName());
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Returns selected Event Source Types information
     * 
     * @param indices
     *            array containing indices of selected options
     * @return list of event source types
     */
    public List<EventSourceType> getSelectedESTypes(int[] indices) {
        TraceHelper.traceEntry(log);

        List<EventSourceType> result = new ArrayList<EventSourceType>();
        // An empty type list gives null rather than an empty list. Loaded types with no indices
        // give an empty list.
        if (types.size() > 0) {
            // Indices refer to positions in the name-sorted order.
            for (int index : indices) {
                TraceHelper.traceExitWithReturn(log, "selected event source type: " + types.get(index));
                result.add(types.get(index));
            }
            return result;
        }
        TraceHelper.traceExitWithReturn(log, "selected event source type is null");
        return null;
    }
}
