/*
 * Wraps the registry port so callers can use it without building the service themselves. The
 * underlying stub is built on demand, first from a JNDI lookup when that is enabled and otherwise
 * from a new service locator. The endpoint field and the stub's endpoint address property are kept
 * in step whenever a stub exists.
 */
package com.ibm.tsiem.registry.svc;

public class TSIEMRegistry_PortTypeProxy implements  com.ibm.tsiem.registry.svc.TSIEMRegistry_PortType {

    private boolean _useJNDI = true;
    private String _endpoint = null;
    private com.ibm.tsiem.registry.svc.TSIEMRegistry_PortType __tSIEMRegistry_PortType = null;
    /**
     * Set only when the locator fallback throws, and never reset; _checkStub attaches it as the
     * cause. JNDI failures are not recorded here.
     */
    private javax.xml.rpc.ServiceException _initError = null;
    
    public TSIEMRegistry_PortTypeProxy() {
        _initTSIEMRegistry_PortTypeProxy();
    }
    
    private void _initTSIEMRegistry_PortTypeProxy() {
        
        // Naming and service errors are swallowed here, so a missing JNDI entry just leaves the
        // stub null and the locator fallback below runs.
        if (_useJNDI) {
            try {
                javax.naming.InitialContext ctx = new javax.naming.InitialContext();
                __tSIEMRegistry_PortType = ((com.ibm.tsiem.registry.svc.TSIEMRegistry_Service)ctx.lookup("java:comp/env/service/TSIEMRegistry")).getTSIEMRegistry();
            }
            catch (javax.naming.NamingException namingException) {}
            catch (javax.xml.rpc.ServiceException serviceException) {}
        }
        
        if (__tSIEMRegistry_PortType == null) {
            try {
                __tSIEMRegistry_PortType = (new com.ibm.tsiem.registry.svc.TSIEMRegistry_ServiceLocator()).getTSIEMRegistry();
            }
            catch (javax.xml.rpc.ServiceException serviceException) { _initError = serviceException; }
                    }
        
        if (__tSIEMRegistry_PortType != null) {
            
            // An endpoint stored earlier, for example through setEndpoint before any stub existed,
            // is pushed onto the new stub; otherwise the stub's own address is read back so
            // getEndpoint can report it.
            if (_endpoint != null) 
                ((javax.xml.rpc.Stub)__tSIEMRegistry_PortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
            else
                _endpoint = (String)((javax.xml.rpc.Stub)__tSIEMRegistry_PortType)._getProperty("javax.xml.rpc.service.endpoint.address");
            
        }
        
    }
    
    /**
     * Drops the current stub so the next getter or operation rebuilds it under the new JNDI
     * setting; nothing is rebuilt right away.
     */
    public void useJNDI(boolean useJNDI) {
        _useJNDI = useJNDI;
        __tSIEMRegistry_PortType = null;
    }
    
    public String getEndpoint() {
        return _endpoint;
    }
    
    /**
     * With no stub yet the value is only stored, and initialization applies it once the stub is
     * built.
     */
    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        if (__tSIEMRegistry_PortType != null)
            ((javax.xml.rpc.Stub)__tSIEMRegistry_PortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        
    }
    
    public com.ibm.tsiem.registry.svc.TSIEMRegistry_PortType getTSIEMRegistry_PortType() {
        if (__tSIEMRegistry_PortType == null)
            _initTSIEMRegistry_PortTypeProxy();
        return __tSIEMRegistry_PortType;
    }
    
    /**
     * Turns a stub that still could not be built into a RemoteException, with the recorded locator
     * error, if any, as its cause.
     */
    private void _checkStub() throws java.rmi.RemoteException {
        if (__tSIEMRegistry_PortType == null)
            throw new java.rmi.RemoteException("TSIEMRegistry stub could not be created", _initError);
    }
    
    /**
     * Each operation retries initialization if the stub is null, fails through _checkStub if it is
     * still null, and then forwards its arguments unchanged.
     */
    public com.ibm.tsiem.registry.svc.TSIEMServer registerTSIEMServer(java.lang.String name, java.lang.String description, java.lang.String type, java.lang.String url, java.lang.String[] capabilities) throws java.rmi.RemoteException, com.ibm.tsiem.registry.svc.RegistryFault, com.ibm.tsiem.registry.svc.AuthorizationFailed, com.ibm.tsiem.registry.svc.DuplicateServer{
        if (__tSIEMRegistry_PortType == null)
            _initTSIEMRegistry_PortTypeProxy();
        _checkStub();
        return __tSIEMRegistry_PortType.registerTSIEMServer(name, description, type, url, capabilities);
    }
    
    public void unregisterTSIEMServer(java.lang.String name) throws java.rmi.RemoteException, com.ibm.tsiem.registry.svc.RegistryFault, com.ibm.tsiem.registry.svc.AuthorizationFailed, com.ibm.tsiem.registry.svc.ServerNotFound{
        if (__tSIEMRegistry_PortType == null)
            _initTSIEMRegistry_PortTypeProxy();
        _checkStub();
        __tSIEMRegistry_PortType.unregisterTSIEMServer(name);
    }
    
    public com.ibm.tsiem.registry.svc.TSIEMServer[] getAllTSIEMServers() throws java.rmi.RemoteException, com.ibm.tsiem.registry.svc.RegistryFault, com.ibm.tsiem.registry.svc.AuthorizationFailed{
        if (__tSIEMRegistry_PortType == null)
            _initTSIEMRegistry_PortTypeProxy();
        _checkStub();
        return __tSIEMRegistry_PortType.getAllTSIEMServers();
    }
    
    public void updateTSIEMServer(java.lang.String name, java.lang.String description, java.lang.String[] capabilities) throws java.rmi.RemoteException, com.ibm.tsiem.registry.svc.RegistryFault, com.ibm.tsiem.registry.svc.AuthorizationFailed, com.ibm.tsiem.registry.svc.ServerNotFound{
        if (__tSIEMRegistry_PortType == null)
            _initTSIEMRegistry_PortTypeProxy();
        _checkStub();
        __tSIEMRegistry_PortType.updateTSIEMServer(name, description, capabilities);
    }
    
    
}
