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
public class AccountRadioGroupModel extends DefaultExtendedListModel {
    private static final long serialVersionUID = -8202518623552845151L;
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(AccountRadioGroupModel.class.getPackage().getName(), "com.ibm.tcim.nl.MachineViewMessages");

    public static final String DOMAIN = "domain";
    public static final String LOCAL = "local";

    /**
     * Create model for the radio group buttons
     * 
     * @param nls
     *            the Nls Cache
     */
    public AccountRadioGroupModel(RuNlsCache nls) {
        TraceHelper.traceEntry(log);
        // Domain is added first, so it is at index 0 and local at index 1. The option values
        // DOMAIN and LOCAL identify the choice, not the localized labels.
        addElement(new Option(DOMAIN, nls.get("am_wizard_step4_1_2_account_domain")));
        addElement(new Option(LOCAL, nls.get("am_wizard_step4_1_2_account_local")));
        TraceHelper.traceExitWithoutReturn(log);
    }
}
