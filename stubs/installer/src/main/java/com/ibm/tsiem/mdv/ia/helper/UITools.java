/* Stand-in for the installer helper library: its trace logger. */
package com.ibm.tsiem.mdv.ia.helper;

import java.util.logging.Logger;

public class UITools {

    private static final Logger LOGGER = Logger.getLogger("com.ibm.tsiem.mdv.ia");

    public static Logger getLogger() {
        return LOGGER;
    }
}
