package com.ibm.tsiem.encryption;

/**
 * Raised when a text cannot be encrypted or decrypted, e.g. with the wrong passphrase or key material.
 */
public class CIFCryptoException extends Exception {

	private static final long serialVersionUID = 1L;

	public CIFCryptoException(String message) {
		super(message);
	}

	public CIFCryptoException(String message, Throwable cause) {
		super(message, cause);
	}
}
