/* Stand-in for the InstallShield file utilities. */
package com.installshield.util;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    /** The canonical form of the path, or its absolute form when it cannot be resolved. */
    public static String canonizePath(String path) {
        File f = new File(path);
        try {
            return f.getCanonicalPath();
        } catch (IOException e) {
            return f.getAbsolutePath();
        }
    }
}
