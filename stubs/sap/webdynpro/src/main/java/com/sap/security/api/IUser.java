/*
 * Stand-in for the SAP user management API: a user.
 */
package com.sap.security.api;

public interface IUser {

    /** The logon name. */
    String getUniqueName();

    String getDisplayName();
}
