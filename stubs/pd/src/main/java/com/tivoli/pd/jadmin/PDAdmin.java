/*
 * Stand-in for the access-manager Java admin API: start and end of an admin session. The stand-in
 * keeps no session state (each PDContext reads its own data file), so both calls do nothing.
 */
package com.tivoli.pd.jadmin;

import com.tivoli.pd.jutil.PDMessages;

public class PDAdmin {

    public static void initialize(String progName, PDMessages messages) {
    }

    public static void shutdown(PDMessages messages) {
    }
}
