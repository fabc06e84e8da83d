/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.common;

/** Error of the business layer; the error code tells the UI which message to show (0 = general). */
public class TCIMException extends Exception {
	private static final long serialVersionUID = 1L;
	private final int errorCode;
	private final Object clientData;

	public TCIMException() {
		this(0, null, null);
	}

	public TCIMException(String message) {
		this(0, message, null);
	}

	public TCIMException(int errorCode, String message) {
		this(errorCode, message, null);
	}

	public TCIMException(int errorCode, String message, Object clientData) {
		super(message);
		this.errorCode = errorCode;
		this.clientData = clientData;
	}

	public int getErrorCode() {
		return errorCode;
	}

	/** Extra data for the message, e.g. the user that holds a lock. */
	public Object getClientData() {
		return clientData;
	}

	@Override
	public String toString() {
		return getClass().getName() + " [" + errorCode + "]: " + getMessage();
	}
}
