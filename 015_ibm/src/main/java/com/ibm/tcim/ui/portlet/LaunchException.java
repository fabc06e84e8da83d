package com.ibm.tcim.ui.portlet;

/**
 * Thrown when a portlet page cannot be launched (opened, closed or redirected to) through the
 * portal's dynamic UI, property broker or URL generator services.
 */
public class LaunchException extends Exception {
	private static final long serialVersionUID = 1L;

	public LaunchException(String message, Throwable cause) {
		super(message, cause);
	}

	public LaunchException(Throwable cause) {
		super(cause);
	}
}
