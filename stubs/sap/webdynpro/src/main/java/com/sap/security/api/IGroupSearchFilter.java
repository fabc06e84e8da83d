/*
 * Stand-in for the SAP user management API: conditions of a search (the callers set none).
 */
package com.sap.security.api;

public interface IGroupSearchFilter {
}
