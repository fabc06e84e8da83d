/* Stand-in for the InstallAnywhere custom-code API: the proxy an action gets during install. */
package com.zerog.ia.api.pub;

public interface InstallerProxy extends IAProxy {

    /** One of the host services: CustomError, SecurityService, FileService. */
    Object getService(Class<?> service);

    /** Ends the installation with the exit code; does not return. */
    void abortInstallation(int exitCode);
}
