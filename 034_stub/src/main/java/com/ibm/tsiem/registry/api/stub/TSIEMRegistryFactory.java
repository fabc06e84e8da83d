package com.ibm.tsiem.registry.api.stub;

import com.ibm.tsiem.registry.api.ITSIEMRegistry;

/**
 * Provide a mechanism to return an Instance of the ITSIEMRegistry interface
 */
public class TSIEMRegistryFactory {
/**
 * Each call builds a new registry with its own freshly seeded list, so changes made through one
 * instance never show in another.
 */
public static ITSIEMRegistry create()
{
	ITSIEMRegistry theIRegistry = new TSIEMRegistryImpl();
	
	return theIRegistry;
}
		
}
