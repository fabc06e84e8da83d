/*
 * Stand-in for the SAP user management API: a group. The iterators give unique IDs; recursive
 * also gives those reached through member groups (or, for roles, through parent groups).
 */
package com.sap.security.api;

import java.util.Iterator;

public interface IGroup {

    String getUniqueName();

    /** The users in the group. */
    Iterator getUserMembers(boolean recursive);

    /** The groups in the group. */
    Iterator getGroupMembers(boolean recursive);

    /** The roles the group is assigned to. */
    Iterator getRoles(boolean recursive);
}
