/*
 * Stand-in for the SAP user management API: the users.
 */
package com.sap.security.api;

public interface IUserFactory {

    /** The unique IDs of all users. */
    ISearchResult getUniqueIDs();

    /** @throws IllegalArgumentException for an unknown ID */
    IUser getUser(String uniqueId);
}
