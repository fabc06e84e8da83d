/* Stand-in for the installer helper library: the installation was aborted. */
package com.ibm.tsiem.mdv.ia.helper;

public class InstallAbortException extends Exception {

    public InstallAbortException(String message) {
        super(message);
    }
}
