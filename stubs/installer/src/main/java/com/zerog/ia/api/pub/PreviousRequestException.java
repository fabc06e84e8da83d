/* Stand-in for the InstallAnywhere custom-code API: the user asked to go back one step. */
package com.zerog.ia.api.pub;

public class PreviousRequestException extends Exception {

    public PreviousRequestException() {
        super();
    }
}
