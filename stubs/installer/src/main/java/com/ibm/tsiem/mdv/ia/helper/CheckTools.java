/* Stand-in for the installer helper library: version checks and aborting with a message. */
package com.ibm.tsiem.mdv.ia.helper;

import com.zerog.ia.api.pub.CustomError;
import com.zerog.ia.api.pub.InstallerProxy;

import java.util.ResourceBundle;

public class CheckTools {

    private static final ResourceBundle MESSAGES = ResourceBundle.getBundle("com.ibm.tsiem.mdv.ia.helper.Messages");

    /**
     * Logs the message of msgKey (installer variables in it substituted) as an error with the exit
     * code, then aborts the installation with that code.
     */
    public static void abortInstall(InstallerProxy proxy, String msgKey, int exitCode) throws InstallAbortException {
        String message = proxy.substitute(MESSAGES.getString(msgKey));
        CustomError error = (CustomError) proxy.getService(CustomError.class);
        error.appendError(message, exitCode);
        error.log();
        proxy.abortInstallation(exitCode);
        throw new InstallAbortException(message);
    }

    /** True for a version of four numbers: v.r.m.f. */
    public static boolean isValidVersion(String version) {
        return version != null && version.matches("\\d+\\.\\d+\\.\\d+\\.\\d+");
    }

    /** Compares two versions number by number; a missing number counts as 0. */
    public static int versionCompare(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long.parseLong(x[i]) : 0;
            long q = i < y.length ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }
}
