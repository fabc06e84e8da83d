/*
 * Remote interface of the registry with four operations: register a server and get back its
 * TSIEMServer record, unregister or update one by name, and list all. Each may throw
 * RemoteException, RegistryFault or AuthorizationFailed; register adds DuplicateServer, while
 * unregister and update add ServerNotFound.
 */
package com.ibm.tsiem.registry.svc;

public interface TSIEMRegistry_PortType extends java.rmi.Remote {
    public TSIEMServer registerTSIEMServer(java.lang.String name, java.lang.String description, java.lang.String type, java.lang.String url, java.lang.String[] capabilities) throws java.rmi.RemoteException, RegistryFault, AuthorizationFailed, DuplicateServer;
    public void unregisterTSIEMServer(java.lang.String name) throws java.rmi.RemoteException, RegistryFault, AuthorizationFailed, ServerNotFound;
    public TSIEMServer[] getAllTSIEMServers() throws java.rmi.RemoteException, RegistryFault, AuthorizationFailed;
    public void updateTSIEMServer(java.lang.String name, java.lang.String description, java.lang.String[] capabilities) throws java.rmi.RemoteException, RegistryFault, AuthorizationFailed, ServerNotFound;
}
