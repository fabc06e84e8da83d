/* Stand-in for the InstallAnywhere custom-code API: the proxy a console step gets. */
package com.zerog.ia.api.pub;

public interface CustomCodeConsoleProxy extends VariableAccess {

    /** The host service for console steps: ConsoleUtils. */
    Object getService(Class<?> service);

    /** Ends the installation with the exit code; does not return. */
    void abortInstallation(int exitCode);
}
