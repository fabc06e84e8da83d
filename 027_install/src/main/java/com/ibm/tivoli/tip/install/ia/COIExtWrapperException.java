package com.ibm.tivoli.tip.install.ia;

/**
 * Object used to throw exceptions for errors that can be caught during
 * execution
 * 
 */
public class COIExtWrapperException extends Exception {

	/**
	 * Checked exception, so every caller must catch or declare it.
	 */
	public COIExtWrapperException() {
		super();
	}

	public COIExtWrapperException(String message, Throwable cause) {
		super(message, cause);
	}

	public COIExtWrapperException(String message) {
		super(message);
	}

	public COIExtWrapperException(Throwable cause) {
		super(cause);
	}
}
