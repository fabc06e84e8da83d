/*
 * Stand-in for the application server's web-services client engine (com.ibm.ws.webservices.*): see the class comment.
 */
package com.ibm.ws.webservices.engine.client;

import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;

import java.io.InputStream;
import java.net.URL;
import java.rmi.RemoteException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.namespace.QName;
import javax.xml.rpc.Service;
import javax.xml.rpc.handler.Handler;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.Detail;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the web-services engine's client stub base. Generated stubs call invoke(), which
 * builds a document/literal SOAP 1.1 request (an element named after the operation in the service
 * namespace, one unqualified child per parameter, see BeanSerializer for the value form), runs the
 * JAX-RPC handlers that the service's HandlerRegistry holds for this port, posts the message with
 * SAAJ to the endpoint address and returns the response's return element.
 * <p>
 * For an https endpoint the trust store comes from the SSL client settings file that the system
 * property com.ibm.SSL.ConfigURL names (keys trustStore, relative to that file, trustStorePassword,
 * trustStoreType); without it the JVM's default trust store is used.
 */
public abstract class Stub implements javax.xml.rpc.Stub {

	public static final String SSL_CONFIG_URL_PROPERTY = "com.ibm.SSL.ConfigURL";

	private static String sslConfigApplied = null;

	private final Map<String, Object> properties = new HashMap<String, Object>();
	private final Service service;
	private final QName portQName;

	protected Stub(Service service, QName portQName, String address) {
		this.service = service;
		this.portQName = portQName;
		properties.put(ENDPOINT_ADDRESS_PROPERTY, address);
	}

	/** The port is known by its QName; the name is not kept. */
	public void setPortName(String portName) {
	}

	public void _setProperty(String name, Object value) {
		properties.put(name, value);
	}

	public Object _getProperty(String name) {
		return properties.get(name);
	}

	public Iterator _getPropertyNames() {
		return properties.keySet().iterator();
	}

	/**
	 * The deserializer of a fault's detail element, or null for an unknown fault. A known fault
	 * reaches the caller as the RemoteException's detail.
	 */
	protected abstract Deserializer getFaultDeserializer(QName detailName);

	/**
	 * Calls the operation and returns the first child of the response element (null when the
	 * operation returns nothing). Transport errors and faults raise RemoteException.
	 */
	protected Element invoke(QName operation, String[] names, Object[] values) throws RemoteException {
		String address = (String) properties.get(ENDPOINT_ADDRESS_PROPERTY);
		SOAPMessage response;
		List<Handler> handlers = new ArrayList<Handler>();
		try {
			SOAPMessage request = MessageFactory.newInstance().createMessage();
			SOAPElement op = request.getSOAPBody().addChildElement(operation.getLocalPart(), "ns",
					operation.getNamespaceURI());
			for (int i = 0; i < names.length; i++) {
				BeanSerializer.writeValue(op, names[i], values[i]);
			}
			MessageContext context = new MessageContext(request);
			List chain = service.getHandlerRegistry().getHandlerChain(portQName);
			for (Object o : chain) {
				HandlerInfo info = (HandlerInfo) o;
				Handler handler = (Handler) info.getHandlerClass().newInstance();
				handler.init(info);
				handlers.add(handler);
				if (!handler.handleRequest(context)) {
					throw new RemoteException("The request was stopped by the handler " + info.getHandlerClass().getName());
				}
			}
			request = context.getMessage();
			request.saveChanges();
			if (address.startsWith("https:")) {
				applySslConfig();
			}
			SOAPConnection connection = SOAPConnectionFactory.newInstance().createConnection();
			try {
				response = connection.call(request, new URL(address));
			} finally {
				connection.close();
			}
			context.setMessage(response);
			for (int i = handlers.size() - 1; i >= 0; i--) {
				if (response.getSOAPBody().hasFault() ? !handlers.get(i).handleFault(context)
						: !handlers.get(i).handleResponse(context)) {
					break;
				}
			}
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			Throwable cause = e;
			while (cause.getCause() != null && cause.getCause() != cause) {
				cause = cause.getCause();
			}
			throw new RemoteException("Cannot call " + address, cause);
		} finally {
			for (Handler h : handlers) {
				h.destroy();
			}
		}
		try {
			SOAPBody body = response.getSOAPBody();
			if (body.hasFault()) {
				throw fault(body.getFault());
			}
			Element wrapper = firstChild(body);
			return wrapper == null ? null : firstChild(wrapper);
		} catch (SOAPException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Reads a value with the deserializer; values that do not fit raise RemoteException.
	 */
	protected Object deserialize(Deserializer deserializer, Element element) throws RemoteException {
		try {
			return deserializer.deserialize(element);
		} catch (RuntimeException e) {
			throw new RemoteException("Cannot read the response element " + element.getLocalName() + ": " + e.getMessage(), e);
		}
	}

	private RemoteException fault(SOAPFault fault) throws RemoteException {
		String text = fault.getFaultCode() + ": " + fault.getFaultString();
		Detail detail = fault.getDetail();
		Element entry = detail == null ? null : firstChild(detail);
		if (entry != null) {
			Deserializer d = getFaultDeserializer(new QName(entry.getNamespaceURI(), entry.getLocalName()));
			if (d != null) {
				return new RemoteException(text, (Throwable) deserialize(d, entry));
			}
		}
		return new RemoteException(text);
	}

	private static Element firstChild(Element e) {
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				return (Element) n;
			}
		}
		return null;
	}

	/**
	 * Makes the trust store of the SSL client settings the default of HTTPS connections, once per
	 * settings file (the settings are global to the JVM, as their system property is).
	 */
	private static synchronized void applySslConfig() throws Exception {
		String config = System.getProperty(SSL_CONFIG_URL_PROPERTY);
		if (config == null || config.equals(sslConfigApplied)) {
			return;
		}
		URL configURL = new URL(config);
		Properties props = new Properties();
		InputStream in = configURL.openStream();
		try {
			props.load(in);
		} finally {
			in.close();
		}
		String trustStore = props.getProperty("trustStore");
		if (trustStore == null) {
			throw new IllegalArgumentException("No trustStore in " + config);
		}
		String password = props.getProperty("trustStorePassword", "");
		KeyStore ks = KeyStore.getInstance(props.getProperty("trustStoreType", KeyStore.getDefaultType()));
		InputStream ksIn = new URL(configURL, trustStore).openStream();
		try {
			ks.load(ksIn, password.toCharArray());
		} finally {
			ksIn.close();
		}
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(ks);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(null, tmf.getTrustManagers(), null);
		HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
		sslConfigApplied = config;
	}

	/**
	 * The SOAP message context handed to the handlers.
	 */
	private static class MessageContext implements SOAPMessageContext {
		private SOAPMessage message;
		private final Map<String, Object> props = new HashMap<String, Object>();

		MessageContext(SOAPMessage message) {
			this.message = message;
		}

		public SOAPMessage getMessage() {
			return message;
		}

		public void setMessage(SOAPMessage message) {
			this.message = message;
		}

		public String[] getRoles() {
			return new String[0];
		}

		public void setProperty(String name, Object value) {
			props.put(name, value);
		}

		public Object getProperty(String name) {
			return props.get(name);
		}

		public void removeProperty(String name) {
			props.remove(name);
		}

		public boolean containsProperty(String name) {
			return props.containsKey(name);
		}

		public Iterator getPropertyNames() {
			return props.keySet().iterator();
		}
	}
}
