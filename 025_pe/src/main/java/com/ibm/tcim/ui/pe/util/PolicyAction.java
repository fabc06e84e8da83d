package com.ibm.tcim.ui.pe.util;

/**
 * These actions have restricted user role and need the role determination
 */
public enum PolicyAction {
    /**
     * A constant added here is denied until PEUtil.isPolicyActionAllowed grants it.
     */
    CREATE, OPEN, EDIT, CUT, COPY, PASTE, DELETE, RENAME, IMPORT, DUP_POL, DEL_POL, COMMIT_POL, UNLOCK_POL
};
