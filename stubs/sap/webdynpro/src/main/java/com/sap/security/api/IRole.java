/*
 * Stand-in for the SAP user management API: a role.
 */
package com.sap.security.api;

import java.util.Iterator;

public interface IRole {

    String getDisplayName();

    /** The unique IDs of the users assigned to the role (recursive: also through its groups). */
    Iterator getUserMembers(boolean recursive);
}
