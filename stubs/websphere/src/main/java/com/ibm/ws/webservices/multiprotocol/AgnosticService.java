/*
 * Stand-in for the application server's web-services client engine (com.ibm.ws.webservices.*): see the class comment.
 */
package com.ibm.ws.webservices.multiprotocol;

import java.net.URL;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerRegistry;

/**
 * Stand-in for the web-services engine's base of generated service locators. It builds the
 * generated stub classes by name and keeps the JAX-RPC handler chains per port QName (service
 * namespace, port name), which the stubs run on every call. There is no WSDL, no type mapping
 * registry and no dynamic invocation (createCall) in this stand-in.
 */
public abstract class AgnosticService implements javax.xml.rpc.Service {

	protected ServiceContext context;

	private final HandlerRegistry handlerRegistry = new Handlers();

	public AgnosticService(QName serviceName) {
		this(new ServiceContext());
	}

	public AgnosticService(ServiceContext context) {
		this.context = context;
	}

	/**
	 * Creates the stub class through its (Service, QName port, String address) constructor.
	 */
	protected Remote getStub(String portName, String portNamespace, Class serviceEndpointInterface, String stubClassName,
			String address) throws ServiceException {
		try {
			Class c = Class.forName(stubClassName, true, serviceEndpointInterface.getClassLoader());
			QName port = new QName(getServiceName().getNamespaceURI(), portName);
			return (Remote) c.getConstructor(javax.xml.rpc.Service.class, QName.class, String.class).newInstance(this, port,
					address);
		} catch (Exception e) {
			throw new ServiceException("Cannot create the stub " + stubClassName, e);
		}
	}

	public Call createCall(QName portName, String operationName, String soapAction) throws ServiceException {
		throw new ServiceException("Dynamic calls are not supported: use the generated stub");
	}

	public Call createCall(QName portName, String operationName) throws ServiceException {
		throw new ServiceException("Dynamic calls are not supported: use the generated stub");
	}

	public Call createCall(QName portName, QName operationName) throws ServiceException {
		throw new ServiceException("Dynamic calls are not supported: use the generated stub");
	}

	public Call createCall(QName portName) throws ServiceException {
		throw new ServiceException("Dynamic calls are not supported: use the generated stub");
	}

	public Call createCall() throws ServiceException {
		throw new ServiceException("Dynamic calls are not supported: use the generated stub");
	}

	public URL getWSDLDocumentLocation() {
		return null;
	}

	public TypeMappingRegistry getTypeMappingRegistry() {
		throw new UnsupportedOperationException("No type mapping registry");
	}

	public HandlerRegistry getHandlerRegistry() {
		return handlerRegistry;
	}

	private static class Handlers implements HandlerRegistry {
		private final Map<QName, List> chains = new HashMap<QName, List>();

		public synchronized List getHandlerChain(QName portName) {
			List chain = chains.get(portName);
			if (chain == null) {
				chain = new ArrayList();
				chains.put(portName, chain);
			}
			return chain;
		}

		public synchronized void setHandlerChain(QName portName, List chain) {
			chains.put(portName, chain);
		}
	}
}
