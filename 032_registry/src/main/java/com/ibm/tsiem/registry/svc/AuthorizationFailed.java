package com.ibm.tsiem.registry.svc;

/**
 * A fault that carries the name of the user that the service refused.
 */
public class AuthorizationFailed extends Exception
{
	private String username;

	/**
	 * The name is not passed to Exception, so getMessage() is null, and callers use getUsername().
	 */
	public AuthorizationFailed (String username) {
		this.username = username;
	}

	public String getUsername () {
		return username;
	}
}
