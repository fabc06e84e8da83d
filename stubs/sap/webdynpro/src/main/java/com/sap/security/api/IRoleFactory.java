/*
 * Stand-in for the SAP user management API: the roles.
 */
package com.sap.security.api;

public interface IRoleFactory {

    /** A filter that sets no condition. */
    IRoleSearchFilter getRoleSearchFilter();

    /** The unique IDs of the roles the filter matches (all of them: the filter has no conditions). */
    ISearchResult searchRoles(IRoleSearchFilter filter);

    /** @throws IllegalArgumentException for an unknown ID */
    IRole getRole(String uniqueId);
}
