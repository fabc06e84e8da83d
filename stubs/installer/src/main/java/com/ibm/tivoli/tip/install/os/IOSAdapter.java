/* Stand-in for the installer's operating-system adapter. */
package com.ibm.tivoli.tip.install.os;

public interface IOSAdapter {

    /** Lets only the file's owner (the administrator) read it, and write it unless readOnly. */
    void setAdminFilePermissions(String file, boolean readOnly) throws Exception;
}
