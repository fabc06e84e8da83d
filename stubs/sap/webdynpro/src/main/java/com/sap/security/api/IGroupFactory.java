/*
 * Stand-in for the SAP user management API: the groups.
 */
package com.sap.security.api;

public interface IGroupFactory {

    /** A filter that sets no condition. */
    IGroupSearchFilter getGroupSearchFilter();

    /** The unique IDs of the groups the filter matches (all of them: the filter has no conditions). */
    ISearchResult searchGroups(IGroupSearchFilter filter);

    /** @throws IllegalArgumentException for an unknown ID */
    IGroup getGroup(String uniqueId);
}
