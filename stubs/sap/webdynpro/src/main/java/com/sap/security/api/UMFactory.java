/*
 * Stand-in for the SAP user management API: its entry point. The users, groups and roles come
 * from the plain data file named by the system property "sap.ume.data" (format in UMStore); the
 * file is read again when it changes. Without a file that reads cleanly the user management is
 * not initialized, and the reason is printed once to the error stream.
 */
package com.sap.security.api;

import java.io.File;
import java.io.IOException;

public class UMFactory {

    private static final String DATA_PROPERTY = "sap.ume.data";

    private static UMStore store;
    private static String loaded;

    private UMFactory() {
    }

    public static boolean isInitialized() {
        return current() != null;
    }

    public static IUserFactory getUserFactory() {
        return required();
    }

    public static IGroupFactory getGroupFactory() {
        return required();
    }

    public static IRoleFactory getRoleFactory() {
        return required();
    }

    private static synchronized UMStore current() {
        String path = System.getProperty(DATA_PROPERTY);
        File file = path == null ? null : new File(path);
        String key = file == null ? "" : file.getAbsolutePath() + "|" + file.lastModified() + "|" + file.length();
        if (!key.equals(loaded)) {
            loaded = key;
            store = null;
            try {
                if (file == null) {
                    throw new IOException("no data file given (system property " + DATA_PROPERTY + ")");
                }
                store = UMStore.load(file);
            } catch (IOException e) {
                System.err.println("User management not initialized: " + e.getMessage());
            }
        }
        return store;
    }

    private static UMStore required() {
        UMStore current = current();
        if (current == null) {
            throw new IllegalStateException("The user management is not initialized");
        }
        return current;
    }
}
