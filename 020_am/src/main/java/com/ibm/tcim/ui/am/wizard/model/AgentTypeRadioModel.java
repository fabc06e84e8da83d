/*
 * Builds the two-option model behind the local and remote agent type radio buttons. The option
 * values "local" and "remote" are what a selection yields, while the shown labels come from the
 * NLS cache.
 */
package com.ibm.tcim.ui.am.wizard.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * This class defines the model for the two radio buttons of "Local" and "Remote" agent type selection.
 */
public class AgentTypeRadioModel extends DefaultExtendedListModel {
    private static final long serialVersionUID = 3940176904357906257L;
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(AgentTypeRadioModel.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");

    /**
     * Options are added in order, so index 0 is local and index 1 is remote.
     */
    public AgentTypeRadioModel(RuNlsCache nls) {
        TraceHelper.traceEntry(log);
        addElement(new Option("local", nls.get("am_wizard_step4_local_label")));
        addElement(new Option("remote", nls.get("am_wizard_step4_remote_label")));
        TraceHelper.traceExitWithoutReturn(log);
    }
}
