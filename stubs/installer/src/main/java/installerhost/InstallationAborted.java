/*
 * Stand-in installer host: thrown by abortInstallation to end the run with its exit code. An Error,
 * so that the steps' own catch (Exception) blocks do not stop it.
 */
package installerhost;

public class InstallationAborted extends Error {

    private final int exitCode;

    public InstallationAborted(int exitCode) {
        super("Installation aborted with exit code " + exitCode);
        this.exitCode = exitCode;
    }

    public int getExitCode() {
        return exitCode;
    }
}
