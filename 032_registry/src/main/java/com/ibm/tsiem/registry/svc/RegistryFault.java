package com.ibm.tsiem.registry.svc;

/**
 * <p>
 * 
 * The RegistryFault class is an exception class.
 * 
 */
public class RegistryFault extends Exception
{
	private String errorMsg;

	/**
	 * The text is not passed to Exception, so getMessage() is null, and callers use getErrorMsg().
	 */
	public RegistryFault (String errorMsg) {
		this.errorMsg = errorMsg;
	}
	
	public String getErrorMsg () {
		return errorMsg;
	}
}
