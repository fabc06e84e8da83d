/*
 * Read-only view of one dependency: the names and discriminants of both ends.
 */
package com.ibm.tivoli.tip.install.common.de.dependencies;

public interface IUInstanceDataDependency {
	 
	public String getParentName();
	public String getParentDiscriminant();
	public String getChildName();
	public String getChildDiscriminant();
	
}
