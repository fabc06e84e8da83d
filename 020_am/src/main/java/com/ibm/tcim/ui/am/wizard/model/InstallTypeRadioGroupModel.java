package com.ibm.tcim.ui.am.wizard.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * This class is defining the model for the radio group buttons for wizard for Domain OS.
 */
public class InstallTypeRadioGroupModel extends DefaultExtendedListModel {
    private static final long serialVersionUID = 5091561509649942947L;
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(InstallTypeRadioGroupModel.class.getPackage().getName(), "com.ibm.tcim.nl.MachineViewMessages");

    public static final String TYPE_AUTOMATIC = "automatic";
    public static final String TYPE_MANUAL = "manual";

    /**
     * Create model for the radio group buttons
     * 
     * @param nls
     *            the Nls Cache
     */
    public InstallTypeRadioGroupModel(RuNlsCache nls) {
        TraceHelper.traceEntry(log);
        // Automatic is index 0 and manual is index 1. Other code can compare a selection against
        // TYPE_AUTOMATIC and TYPE_MANUAL without relying on the localized labels.
        addElement(new Option(TYPE_AUTOMATIC, nls.get("am_wizard_step4_1_1_type_automatic")));
        addElement(new Option(TYPE_MANUAL, nls.get("am_wizard_step4_1_1_type_manual")));
        TraceHelper.traceExitWithoutReturn(log);
    }
}
