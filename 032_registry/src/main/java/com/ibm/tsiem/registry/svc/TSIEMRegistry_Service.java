/*
 * Service interface that gives the registry port, with no argument or at a given URL, and the
 * port's address as a string.
 */
package com.ibm.tsiem.registry.svc;

public interface TSIEMRegistry_Service extends javax.xml.rpc.Service {
   
	public com.ibm.tsiem.registry.svc.TSIEMRegistry_PortType getTSIEMRegistry() throws javax.xml.rpc.ServiceException;
   
	public java.lang.String getTSIEMRegistryAddress();
   
	public com.ibm.tsiem.registry.svc.TSIEMRegistry_PortType getTSIEMRegistry(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
