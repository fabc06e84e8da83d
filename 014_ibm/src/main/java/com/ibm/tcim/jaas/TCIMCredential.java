package com.ibm.tcim.jaas;

import java.io.Serializable;

/**
 * Private credential of a signed-in console user. The sign-in puts it into the user's
 * javax.security.auth.Subject, and portlets read the password from it to call on the user's
 * behalf.
 */
public class TCIMCredential implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String password;

	public TCIMCredential(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}
}
