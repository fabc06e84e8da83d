/* Stand-in for the InstallAnywhere custom-code API: an entry of the installer log. */
package com.zerog.ia.api.pub;

public interface CustomError {

    void appendMessage(String message);

    void appendError(String error, int code);

    void setLogDescription(String description);

    void setRemedialText(String text);

    /** Writes the collected entry to the installer log and starts a new one. */
    void log();
}
