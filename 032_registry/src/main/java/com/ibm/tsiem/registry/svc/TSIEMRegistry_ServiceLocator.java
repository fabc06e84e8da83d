/*
 * Builds client stubs for the single "TSIEMRegistry" port of the TSIEMRegistry web service. The
 * endpoint address comes from the context's override map when it has an entry, otherwise from the
 * built-in default. Both getPort variants delegate to getTSIEMRegistry(), which passes the port
 * name, its namespace from the lazily built port-to-namespace map, and the address to getStub. The
 * WSDD port name is mutable state, set directly or by prefix, and is applied to each stub when it
 * is created.
 */
package com.ibm.tsiem.registry.svc;

import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.AgnosticService;
import com.ibm.ws.webservices.multiprotocol.GeneratedService;
import com.ibm.ws.webservices.multiprotocol.ServiceContext;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

public class TSIEMRegistry_ServiceLocator extends AgnosticService implements GeneratedService, TSIEMRegistry_Service
{
    /**
     * Names the service by its WSDL QName and records this locator's class name on the context
     * inherited from AgnosticService.
     */
    public TSIEMRegistry_ServiceLocator()
    {
        super(QNameTable.createQName("http://svc.registry.tsiem.ibm.com/TSIEMRegistry/", "TSIEMRegistry"));
        this.context.setLocatorName("com.ibm.tsiem.registry.svc.TSIEMRegistry_ServiceLocator");
    }

    /**
     * Uses a caller-supplied context instead of building one, but still records the locator name
     * on it.
     */
    public TSIEMRegistry_ServiceLocator(ServiceContext context)
    {
        super(context);
        this.context.setLocatorName("com.ibm.tsiem.registry.svc.TSIEMRegistry_ServiceLocator");
    }

    // Use to get a proxy class for TSIEMRegistry
    private final String TSIEMRegistry_address = "http://localhost:9080/tsiem/services/TSIEMRegistry";

    /**
     * Looks up the key "TSIEMRegistry" in the override map and falls back to the default address
     * both when there is no map and when the map has no entry for that key.
     */
    public String getTSIEMRegistryAddress()
    {
        if (this.context.getOverriddingEndpointURIs() == null)
        {
            return TSIEMRegistry_address;
        }
        else
        {
            String overridingEndpoint = (String) this.context.getOverriddingEndpointURIs().get("TSIEMRegistry");
            if (overridingEndpoint != null)
            {
                return overridingEndpoint;
            }
            return TSIEMRegistry_address;
        }
    }

    // The WSDD port name defaults to the port name.
    private String TSIEMRegistryPortName = "TSIEMRegistry";
    /**
     * Starts equal to the port name but changes after setPortNamePrefix, e.g. prefix "app" gives
     * "app/TSIEMRegistry"; the plain port name never changes and keys the namespace map.
     */
    private String TSIEMRegistryWSDDPortName = "TSIEMRegistry";

    public String getTSIEMRegistryWSDDPortName()
    {
        return TSIEMRegistryWSDDPortName;
    }

    public void setTSIEMRegistryWSDDPortName(String name)
    {
        TSIEMRegistryWSDDPortName = name;
    }

    /**
     * A malformed address makes this return null rather than throw ServiceException, so callers
     * must check for null.
     */
    public TSIEMRegistry_PortType getTSIEMRegistry() throws javax.xml.rpc.ServiceException
    {
        URL endpoint;
        try
        {
            endpoint = new URL(getTSIEMRegistryAddress());
        }
        catch (MalformedURLException e)
        {
            return null;
        }
        return getTSIEMRegistry(endpoint);
    }

    public TSIEMRegistry_PortType getTSIEMRegistry(URL portAddress) throws javax.xml.rpc.ServiceException
    {
        TSIEMRegistry_PortType _stub = (TSIEMRegistry_PortType) getStub(
                this.TSIEMRegistryPortName,
                (String) this.getPort2NamespaceMap().get(this.TSIEMRegistryPortName),
                TSIEMRegistry_PortType.class,
                "com.ibm.tsiem.registry.svc.TSIEMRegistryStub",
                portAddress.toString());
        // Only engine Stub instances receive the WSDD port name; any other stub is returned
        // unchanged.
        if (_stub instanceof com.ibm.ws.webservices.engine.client.Stub)
        {
            ((com.ibm.ws.webservices.engine.client.Stub) _stub).setPortName(this.TSIEMRegistryWSDDPortName);
        }
        return _stub;
    }

    /**
     * Matches TSIEMRegistry_PortType or any subtype of it. A null interface makes isAssignableFrom
     * throw, and that is caught and wrapped like any other Throwable. A non-matching interface
     * falls through to the error that names it.
     */
    public Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException
    {
        try
        {
            if (TSIEMRegistry_PortType.class.isAssignableFrom(serviceEndpointInterface))
            {
                return getTSIEMRegistry();
            }
        }
        catch (Throwable t)
        {
            throw new ServiceException(t);
        }
        throw new ServiceException("WSWS3273E: Error: There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * Only the local part is compared, so a port QName in any namespace with local name
     * "TSIEMRegistry" is accepted.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException
    {
        String inputPortName = portName.getLocalPart();
        if ("TSIEMRegistry".equals(inputPortName))
        {
            return getTSIEMRegistry();
        }
        else
        {
            throw new ServiceException();
        }
    }

    /**
     * Replaces any name given to setTSIEMRegistryWSDDPortName and affects only stubs created after
     * the call.
     */
    public void setPortNamePrefix(String prefix)
    {
        TSIEMRegistryWSDDPortName = prefix + "/" + TSIEMRegistryPortName;
    }

    public QName getServiceName()
    {
        return QNameTable.createQName("http://svc.registry.tsiem.ibm.com/TSIEMRegistry/", "TSIEMRegistry");
    }

    private java.util.Map port2NamespaceMap = null;

    /**
     * Synchronized so that concurrent first calls build and publish a single map; the map holds
     * one entry.
     */
    synchronized protected java.util.Map getPort2NamespaceMap()
    {
        if (port2NamespaceMap == null)
        {
            port2NamespaceMap = new java.util.HashMap();
            port2NamespaceMap.put("TSIEMRegistry", "http://schemas.xmlsoap.org/wsdl/soap/");
        }
        return port2NamespaceMap;
    }

    private java.util.HashSet ports = null;

    /**
     * Builds and caches the port QNames once from the service namespace and each map key, giving
     * one QName with the local name "TSIEMRegistry".
     */
    public java.util.Iterator getPorts()
    {
        if (ports == null)
        {
            ports = new java.util.HashSet();
            String serviceNamespace = this.getServiceName().getNamespaceURI();
            java.util.Iterator i = this.getPort2NamespaceMap().keySet().iterator();
            while (i.hasNext())
            {
                ports.add(QNameTable.createQName(serviceNamespace, (String) i.next()));
            }
        }
        return ports.iterator();
    }

    /**
     * For the registry port, builds one Call for each of the four operations, in the order
     * register, unregister, getAll, update.
     */
    public javax.xml.rpc.Call[] getCalls(javax.xml.namespace.QName portName)
            throws javax.xml.rpc.ServiceException
    {
        if (portName == null)
        {
            throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
        }
        if (portName.getLocalPart().equals("TSIEMRegistry"))
        {
            return new javax.xml.rpc.Call[]{createCall(portName, "registerTSIEMServer","null"),createCall(portName, "unregisterTSIEMServer","null"),createCall(portName, "getAllTSIEMServers","null"),createCall(portName, "updateTSIEMServer","null")};
        }
        throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
    }
}
