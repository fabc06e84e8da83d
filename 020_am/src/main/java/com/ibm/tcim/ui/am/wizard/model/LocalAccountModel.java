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
public class LocalAccountModel extends DefaultExtendedListModel {
    private static final long serialVersionUID = -7289569442900846011L;
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(LocalAccountModel.class.getPackage().getName(), "com.ibm.tcim.nl.MachineViewMessages");

    public static final String DOMAIN_ACCOUNT = "domain";
    public static final String LOCAL_ACCOUNT = "local";

    /**
     * Create model for the radio group buttons
     * 
     * @param nls
     *            the Nls Cache
     */
    public LocalAccountModel(RuNlsCache nls) {
        TraceHelper.traceEntry(log);
        // The values "domain" and "local" match those in AccountRadioGroupModel, but the labels
        // come from the step4_2_2 keys. Domain is index 0 and local is index 1.
        addElement(new Option(DOMAIN_ACCOUNT, nls.get("am_wizard_step4_2_2_account_domain")));
        addElement(new Option(LOCAL_ACCOUNT, nls.get("am_wizard_step4_2_2_account_local")));
        TraceHelper.traceExitWithoutReturn(log);
    }
}
