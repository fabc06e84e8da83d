/* Stand-in for the installer's operating-system adapter: file permissions through java.nio. */
package com.ibm.tivoli.tip.install.os;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.logging.Logger;

public class OSAdapterFactory {

    public static IOSAdapter getOSAdapter(final Logger log) {
        return new IOSAdapter() {
            public void setAdminFilePermissions(String file, boolean readOnly) throws Exception {
                File f = new File(file);
                if (!f.isFile()) {
                    throw new FileNotFoundException(file);
                }
                if (Files.getFileAttributeView(f.toPath(), PosixFileAttributeView.class) != null) {
                    Files.setPosixFilePermissions(f.toPath(), PosixFilePermissions.fromString(readOnly ? "r--------" : "rw-------"));
                } else if (!(f.setReadable(false, false) && f.setReadable(true, true)
                        && f.setWritable(false, false) && (readOnly || f.setWritable(true, true)))) {
                    throw new IllegalStateException("Cannot change the permissions of " + file);
                }
                log.fine("Permissions of " + file + (readOnly ? ": owner read" : ": owner read/write"));
            }
        };
    }
}
