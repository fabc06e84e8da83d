/*
 * Exception that carries a server name, read back through getName.
 */
package com.ibm.tsiem.registry.svc;

public class DuplicateServer  extends Exception 
{
	private String name;

	public DuplicateServer (String name) {
		this.name = name;
	}
	
	public String getName (){
		return name;
	}
}
