/*
 * Each operation calls invoke with a qualified operation name, an array of parameter names and a
 * matching array of values. A returned element is decoded into TSIEMServer objects by server().
 * When the call fails, getFaultDeserializer chooses how a fault detail is read by its local name.
 * The operation then takes that detail out of the RemoteException and throws it as the checked
 * exception it declares, and rethrows anything else unchanged.
 */
package com.ibm.tsiem.registry.svc;

import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The client stub of the TSIEMRegistry port, created by name by TSIEMRegistry_ServiceLocator. Each
 * operation is sent as the element of its name in the service namespace; a known fault in the
 * response is thrown as its exception.
 */
public class TSIEMRegistryStub extends com.ibm.ws.webservices.engine.client.Stub implements TSIEMRegistry_PortType {

    /**
     * Names both the request elements and the fault details this stub accepts, so changing it
     * affects every operation and the fault lookup at once.
     */
    private static final String NS = "http://svc.registry.tsiem.ibm.com/TSIEMRegistry/";

    public TSIEMRegistryStub(javax.xml.rpc.Service service, QName portQName, String address) {
        super(service, portQName, address);
    }

    /**
     * Chooses by the detail's local name and returns null for any name outside NS or not among the
     * four faults. AuthorizationFailed gets its own deserializer class, while the other three come
     * from their helpers.
     */
    protected Deserializer getFaultDeserializer(QName detailName) {
        if (!NS.equals(detailName.getNamespaceURI())) {
            return null;
        }
        QName q = QNameTable.createQName(NS, detailName.getLocalPart());
        String name = detailName.getLocalPart();
        if (name.equals("RegistryFault")) {
            return RegistryFault_Helper.getDeserializer(null, RegistryFault.class, q);
        }
        if (name.equals("DuplicateServer")) {
            return DuplicateServer_Helper.getDeserializer(null, DuplicateServer.class, q);
        }
        if (name.equals("ServerNotFound")) {
            return ServerNotFound_Helper.getDeserializer(null, ServerNotFound.class, q);
        }
        if (name.equals("AuthorizationFailed")) {
            return new AuthorizationFailed_Deser(AuthorizationFailed.class, q, null);
        }
        return null;
    }

    /**
     * Decodes one element with a TSIEMServer_Deser bound to the TSIEMServer type name in NS. It is
     * used for the single result of registerTSIEMServer and for each child of the
     * getAllTSIEMServers result.
     */
    private TSIEMServer server(Element e) throws RemoteException {
        return (TSIEMServer) deserialize(new TSIEMServer_Deser(TSIEMServer.class, QNameTable.createQName(NS, "TSIEMServer"), null), e);
    }

    public TSIEMServer registerTSIEMServer(String name, String description, String type, String url, String[] capabilities) throws RemoteException, RegistryFault, AuthorizationFailed, DuplicateServer {
        try {
            // Names and values are paired by index, so both arrays must keep the same order: "url"
            // goes with url, and so on.
            Element ret = invoke(QNameTable.createQName(NS, "registerTSIEMServer"),
                    new String[] {"name", "description", "type", "url", "capabilities"},
                    new Object[] {name, description, type, url, capabilities});
            // A missing response element gives null rather than an error.
            return ret == null ? null : server(ret);
        } catch (RemoteException e) {
            // Only the faults this operation declares are unwrapped. Any other RemoteException,
            // including one whose detail is some other fault, is rethrown as it came.
            if (e.detail instanceof RegistryFault) throw (RegistryFault) e.detail;
            if (e.detail instanceof AuthorizationFailed) throw (AuthorizationFailed) e.detail;
            if (e.detail instanceof DuplicateServer) throw (DuplicateServer) e.detail;
            throw e;
        }
    }

    public void unregisterTSIEMServer(String name) throws RemoteException, RegistryFault, AuthorizationFailed, ServerNotFound {
        try {
            invoke(QNameTable.createQName(NS, "unregisterTSIEMServer"), new String[] {"name"}, new Object[] {name});
        } catch (RemoteException e) {
            if (e.detail instanceof RegistryFault) throw (RegistryFault) e.detail;
            if (e.detail instanceof AuthorizationFailed) throw (AuthorizationFailed) e.detail;
            if (e.detail instanceof ServerNotFound) throw (ServerNotFound) e.detail;
            throw e;
        }
    }

    public TSIEMServer[] getAllTSIEMServers() throws RemoteException, RegistryFault, AuthorizationFailed {
        try {
            Element ret = invoke(QNameTable.createQName(NS, "getAllTSIEMServers"), new String[0], new Object[0]);
            // An absent response or one marked xsi:nil="true" gives null. A present element with
            // no children gives an empty array.
            if (ret == null || "true".equals(ret.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "nil"))) {
                return null;
            }
            List<TSIEMServer> servers = new ArrayList<TSIEMServer>();
            // Only element children are decoded; whitespace text nodes between them are skipped.
            for (Node n = ret.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n.getNodeType() == Node.ELEMENT_NODE) {
                    servers.add(server((Element) n));
                }
            }
            return servers.toArray(new TSIEMServer[servers.size()]);
        } catch (RemoteException e) {
            if (e.detail instanceof RegistryFault) throw (RegistryFault) e.detail;
            if (e.detail instanceof AuthorizationFailed) throw (AuthorizationFailed) e.detail;
            throw e;
        }
    }

    public void updateTSIEMServer(String name, String description, String[] capabilities) throws RemoteException, RegistryFault, AuthorizationFailed, ServerNotFound {
        try {
            invoke(QNameTable.createQName(NS, "updateTSIEMServer"), new String[] {"name", "description", "capabilities"},
                    new Object[] {name, description, capabilities});
        } catch (RemoteException e) {
            if (e.detail instanceof RegistryFault) throw (RegistryFault) e.detail;
            if (e.detail instanceof AuthorizationFailed) throw (AuthorizationFailed) e.detail;
            if (e.detail instanceof ServerNotFound) throw (ServerNotFound) e.detail;
            throw e;
        }
    }
}
