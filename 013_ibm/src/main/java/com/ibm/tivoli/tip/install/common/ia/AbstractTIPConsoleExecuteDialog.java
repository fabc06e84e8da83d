package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.AbstractConsoleExecuteDialog;

import java.util.logging.Logger;

/**
 * Contains all flags and function useful to manage a super class for each executable cods of InstallAnywhere
 *
 */
abstract class AbstractTIPConsoleExecuteDialog extends AbstractConsoleExecuteDialog {

    // -------------------------------- Install Specific Variable ------------------------------


    //	_________________________________ Install High Availabily _____________
    /** If set the installation "high Availability" is taken */
    protected final static String IAGLOBAL_HA_SELECTED = "IAGLOBAL_HA_SELECTED";

    /**
     * Name of the installer variable checked by isObjectServerRegistry.
     */
    protected final static String IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED = "IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED";

    protected final static String IAGLOBAL_PARAMETER_DRAWTEXT_PANEL = "IAGLOBAL_PARAMETER_DRAWTEXT_PANEL";

    protected final static String IAGLOBAL_PARAMETER_DRAWTEXT_PANEL_TITLE = "IAGLOBAL_PARAMETER_DRAWTEXT_PANEL_TITLE";


    /**
     * Both loggers and the class are passed unchanged to the console dialog base.
     */
    public AbstractTIPConsoleExecuteDialog(Class cla, Logger traceLogger, Logger messageLogger) {
        super(cla, traceLogger, messageLogger);
    }

    /**
     * Returns if installing in High availability
     *
     * @return true if TIP is installed in High availability mode
     */
    protected boolean isHighavailability() {
        // True when the installer variable named by IAGLOBAL_HA_SELECTED is set.
        return isIAVariableSet(IAGLOBAL_HA_SELECTED);
    }


    /**
     * Returns if installing with LDAP Registry
     *
     * @return true if TIP is installed with LDAP as user registry
     */
    protected boolean isLDAPRegistry() {
        // This registry flag is checked under a literal name; no constant exists for it.
        return isIAVariableSet("IAGLOBAL_USER_REGISTRY_LDAP_SELECTED");
    }

    /**
     * Returns if installing with Tivoli Objectserver Registry
     *
     * @return true if TIP is installed with Tivoli Objectserver as user registry
     */
    protected boolean isObjectServerRegistry() {
        return isIAVariableSet(IAGLOBAL_USER_REGISTRY_OBJECTSERVER_SELECTED);
    }
}
