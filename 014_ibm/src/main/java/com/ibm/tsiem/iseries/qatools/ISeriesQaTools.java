package com.ibm.tsiem.iseries.qatools;

import com.ibm.as400.access.AS400;
import com.ibm.tsiem.iseries.validator.ConnectionProperties;
import com.ibm.tsiem.iseries.validator.ISeriesValidatorUI;
import com.ibm.tsiem.logging.SimpleLogger;

import java.util.Observable;

/**
 * ISeriesQaTools allows to easy develop QA tools around
 * iSeries management for a test environment. All output goes
 * to the console.
 */
public class ISeriesQaTools implements ISeriesValidatorUI {

    /**
     * Constructor for ISeriesQaTools
     */
    public ISeriesQaTools() {
        super();
    }

    /**
     * Log on to iseries.
     * 
     * @return connection handle if success null otherwise
     */
    AS400 createConnection(String ip, String username, char[] store) {

        ConnectionProperties connProps =
            new ConnectionProperties(this, new SimpleLogger(System.out));

        // The two calls differ only in the last flag; the connection below is attempted after
        // both.
        connProps.setAvailable(true, 0, false);
        connProps.setAvailable(true, 0, true);

        AS400 as400 = connProps.connection(ip, username, store);

        // A failed logon prints the error to stderr and returns null, so every caller has to check
        // for null.
        if (as400 == null) {
            logError(connProps.getErrorMsg());
        }
        return as400;
    }

    /**
     * @see ISeriesValidatorUI#configureAuditing()
     */
    public void configureAuditing() {
        System.out.println("Configure auditing.");
    }

    /**
     * @see ISeriesValidatorUI#clearLog()
     */
    public void clearLog() {
        // Nothing to clear for console output.
    }

    /**
     * @see ISeriesValidatorUI#logMessage(String)
     */
    public void logMessage(String msg) {
        System.out.println(msg);
    }

    /**
     * @see ISeriesValidatorUI#logSuccess(String)
     */
    public void logSuccess(String msg) {
        System.out.println(msg);
    }

    /**
     * @see ISeriesValidatorUI#logWarning(String)
     */
    public void logWarning(String msg) {
        System.out.println(msg);
    }

    /**
     * @see ISeriesValidatorUI#logError(String)
     */
    public void logError(String msg) {
        System.err.println(msg);
    }

    /**
     * @see ISeriesValidatorUI#setBusy(boolean)
     */
    public void setBusy(boolean busy) {
        System.out.println("Busy is set to " + busy);
    }

    /**
     * @see java.util.Observer#update(Observable, Object)
     */
    public void update(Observable o, Object arg) {

    }

    /**
     * @see ISeriesValidatorUI#allowInsecureConnection()
     */
    public boolean allowInsecureConnection() {
        // The console tools always accept insecure connections, without prompting.
        return true;
    }

    /**
     * @see ISeriesValidatorUI#requestAllowInsecureConnection(String)
     */
    public boolean requestAllowInsecureConnection(String ip) {
        // There is never a prompt; every host is accepted.
        return true;
    }

    /**
     * @see ISeriesValidatorUI#requestRootCredentials(String)
     */
    public String[] requestRootCredentials(String ip) {
        // No root credentials are ever supplied.
        return null;
    }

    /**
     * The messages array must not be null; each entry goes to stderr after the headline.
     */
    public void logError(String string, String[] messages) {
        logError(string);
        for (int i = 0; i < messages.length; i++) {
            logError(messages[i]);
        }
    }

}
