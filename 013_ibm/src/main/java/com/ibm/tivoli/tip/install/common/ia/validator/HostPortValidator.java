/*
 * Shared host/port checks for one field being edited. A port field must parse as an integer and
 * lie within a range. When connection checking is on, the port must also be listening on the given
 * host, or locally when hostid is -1. Each failure stores a substituted message and an error type
 * that the getters return.
 */
package com.ibm.tivoli.tip.install.common.ia.validator;

import com.ibm.tivoli.tip.install.common.util.ValidationSuiteUtil;

import java.text.MessageFormat;
import java.util.Vector;

abstract class HostPortValidator implements PanelValidatorI {

    private final int hostid;
    private final int portid;
    
    /**
     * Defaults to 1024–65535; setPortMin lowers the lower bound before validation.
     */
    private int portmin, portmax;
    private final boolean checkconnection;

    private final ProxySubstituteI messages;
    
    private String errMessage;
    private ErrorType errType;

    protected HostPortValidator(int hostid, int portid, boolean checkconnection, ProxySubstituteI messages) {
        this.hostid = hostid;
        this.portid = portid;
        portmin = 1024;
        portmax = 65535;
        this.checkconnection = checkconnection;
        this.messages = messages;
    }

    void setPortMin(int m) {
        portmin = m;
    }

    @Override
    public String getErrorMessage() {
        return errMessage;
    }

    @Override
    public ErrorType getErrorType() {
        return errType;
    }

    /**
     * Fields other than the host or port pass unchanged. The edited value overrides the stored
     * value for its own index.
     */
    protected boolean pvalidate(int index, Vector<String> values, String value) {
        if (index != hostid && index != portid) return true;
        String host = null;
        // A host index of -1 or one past the list end leaves host null.
        if (hostid != -1 && hostid < values.size()) host = values.get(hostid);
        if (hostid == index) host = value;
        String port = null;
        if (portid < values.size()) port = values.get(portid);
        if (portid == index) {
            try {
                // Example: "abc" fails here with PORT_IS_NOT_NUMBER before the range check runs.
                Integer.parseInt(value);
            } catch (NumberFormatException nfe) {
                errMessage = messages.getMessage("PORT_IS_NOT_NUMBER");
                errType = ErrorType.ERRORPORTFIELD;
                return false;
            }
            port = value;
            // Example: "80" with the default minimum fails, and the range message gets the texts
            // "1024" and "65535".
            boolean ok = ValidationSuiteUtil.isValidIntegerRange(port, portmin, portmax);
            if (!ok) { // set up error message
                String format = messages.getMessage("PORT_OUT_OF_RANGE_P");
                Object[] p = { new Integer(portmin).toString(), new Integer(portmax).toString() };
                errMessage = MessageFormat.format(format, p);
                errType = ErrorType.ERRORPORTFIELD;
                return false;
            }
        }
        // With connection checking off, a port that passed the format checks, or any host edit, is
        // accepted.
        if (!checkconnection) return true;
        if (hostid == -1) { // localhost
            // With no port value yet there is nothing to connect to, so the field passes.
            if (port == null) return true;
            boolean ok = ValidationSuiteUtil.isPortListening(port);
            if (ok) return true;
            String format = messages.getMessage("CANNOT_CONNECT_TO_LOCALPORT");
            Object[] p = { port };
            errMessage = MessageFormat.format(format, p);
            errType = ErrorType.ERRORPORTFIELD;
            return false;
        }
        // not localhost
        if (port == null || host == null) return true;
        // Both values must be present; a missing one skips the connection test.
        boolean ok = ValidationSuiteUtil.isPortListening(port, host);
        if (ok) return true;
        String format = messages.getMessage("CANNOT_CONNECT_TO_PORT");
        Object[] p = { port, host };
        errMessage = MessageFormat.format(format, p);
        errType = ErrorType.ERRORPORTFIELD;
        return false;
    }
}
