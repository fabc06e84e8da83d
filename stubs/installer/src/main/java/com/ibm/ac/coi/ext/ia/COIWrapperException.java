/* Stand-in for the COI installer plug-in: a request to the plug-in failed. */
package com.ibm.ac.coi.ext.ia;

public class COIWrapperException extends Exception {

    public COIWrapperException(String message) {
        super(message);
    }

    public COIWrapperException(Throwable cause) {
        super(cause);
    }
}
