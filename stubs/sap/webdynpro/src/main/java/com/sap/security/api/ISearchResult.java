/*
 * Stand-in for the SAP user management API: the unique IDs a search or listing found.
 */
package com.sap.security.api;

import java.util.Iterator;

public interface ISearchResult extends Iterator {
}
