package com.ibm.tcim.ui.am.wizard.model;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.List;

/**
 * This class is defining the model for Domains scrolling list.
 */
public class DomainsListModel extends DefaultExtendedListModel {
    private static final long serialVersionUID = -373846841121440487L;
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DomainsListModel.class.getPackage().getName(), "com.ibm.tcim.nl.MachineViewMessages");

    /**
     * Loads list of Domains and initializes view to show its data.
     * 
     * @param domains
     *            list of domain names
     * @param tc
     *            the trigger context
     */
    public void loadModel(List<String> domains, TriggerContext tc) {
        TraceHelper.traceEntry(log);
        clear();

        for (String domain : domains) {
            addElement(domain);
        }

        // The first domain is preselected, so a fresh load always starts with index 0 chosen.
        setSelectionInterval(0, 0, tc);
        TraceHelper.traceExitWithoutReturn(log);
    }
}
