/*
 * Read-only access to the host name, collect and admin logins, and audit library.
 */
package com.ibm.tsiem.iseries.validator;

interface Credentials  {
	String getHostName();
	String getCollectUserName();
	char[] getCollectPassword();
	String getAdminUserName();
	char[] getAdminPassword();
	String getAuditLib();
}
