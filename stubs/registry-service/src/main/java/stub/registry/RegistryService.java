/*
 * Stand-in for the TSIEMRegistry web service (in memory, SOAP over HTTPS on loopback): see the class comment.
 */
package stub.registry;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the TSIEMRegistry web service that the registry client (032_registry, 033_api)
 * calls: an in-memory registry of servers, answering SOAP 1.1 requests over HTTPS on 127.0.0.1 at
 * /tsiem/services/TSIEMRegistry. Operations registerTSIEMServer, unregisterTSIEMServer,
 * getAllTSIEMServers and updateTSIEMServer, in the wire form of the client's engine stand-in
 * (stubs/websphere); faults DuplicateServer, ServerNotFound, AuthorizationFailed and RegistryFault.
 * Every request must carry a WS-Security UsernameToken whose user and password are listed in the
 * settings file (user.NAME=PASSWORD); the settings also name the PKCS12 key store of the TLS key.
 * <p>
 * Usage: RegistryService PORT [SETTINGS_FILE]; without a file the bundled registry-service.properties
 * (user cifowner) and its key store are used.
 */
public class RegistryService implements HttpHandler {

	public static final String PATH = "/tsiem/services/TSIEMRegistry";

	static final String NS = "http://svc.registry.tsiem.ibm.com/TSIEMRegistry/";
	static final String WSSE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
	static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
	static final String BUNDLED_SETTINGS = "registry-service.properties";

	/** A registered server: id, name, description, type, url, capabilities. */
	private static class Entry {
		String id, name, description, type, url;
		List<String> capabilities;
	}

	/** A service fault: its detail element and the one field in it. */
	private static class Fault extends Exception {
		final String faultName, field, value;

		Fault(String faultName, String field, String value) {
			super(faultName + ": " + value);
			this.faultName = faultName;
			this.field = field;
			this.value = value;
		}
	}

	private final Properties settings;
	private final Map<String, Entry> entries = new LinkedHashMap<String, Entry>();
	private int nextId = 1;
	private HttpsServer server;
	private boolean verbose;

	private RegistryService(Properties settings) {
		this.settings = settings;
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 1 || args.length > 2) {
			System.err.println("Usage: RegistryService PORT [SETTINGS_FILE]");
			System.exit(1);
		}
		RegistryService service = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : null);
		service.verbose = true;
		System.out.println("Registry service stand-in at https://127.0.0.1:" + service.getPort() + PATH);
	}

	/**
	 * Starts the service on 127.0.0.1 (port 0 takes a free port) with the settings file, or the
	 * bundled settings when it is null.
	 */
	public static RegistryService start(int port, String settingsFile) throws Exception {
		Properties settings = new Properties();
		InputStream in = settingsFile == null ? RegistryService.class.getResourceAsStream("/" + BUNDLED_SETTINGS)
				: new FileInputStream(settingsFile);
		try {
			settings.load(in);
		} finally {
			in.close();
		}
		String keyStore = settings.getProperty("keyStore");
		char[] password = settings.getProperty("keyStorePassword", "").toCharArray();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		InputStream ksIn = settingsFile == null ? RegistryService.class.getResourceAsStream("/" + keyStore)
				: new FileInputStream(new File(new File(settingsFile).getAbsoluteFile().getParentFile(), keyStore));
		try {
			ks.load(ksIn, password);
		} finally {
			ksIn.close();
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		RegistryService service = new RegistryService(settings);
		service.server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		service.server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		service.server.createContext(PATH, service);
		service.server.start();
		return service;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public void handle(HttpExchange exchange) throws IOException {
		try {
			if (!"POST".equals(exchange.getRequestMethod())) {
				exchange.sendResponseHeaders(405, -1);
				return;
			}
			MimeHeaders headers = new MimeHeaders();
			String type = exchange.getRequestHeaders().getFirst("Content-Type");
			headers.addHeader("Content-Type", type == null ? "text/xml" : type);
			SOAPMessage response = MessageFactory.newInstance().createMessage();
			int status = 200;
			try {
				SOAPMessage request = MessageFactory.newInstance().createMessage(headers, exchange.getRequestBody());
				String user = authenticate(request.getSOAPHeader());
				Element op = firstChild(request.getSOAPBody());
				if (op == null || !NS.equals(op.getNamespaceURI())) {
					throw new SOAPException("No operation of " + NS + " in the request");
				}
				SOAPElement result = response.getSOAPBody().addChildElement(op.getLocalName() + "Response", "ns", NS);
				answer(op, result);
				log(op.getLocalName() + " (" + user + "): done");
			} catch (Fault f) {
				status = 500;
				log("fault " + f.getMessage());
				response = MessageFactory.newInstance().createMessage();
				SOAPFault fault = response.getSOAPBody().addFault(new QName(SOAPConstants.URI_NS_SOAP_ENVELOPE, "Client"),
						f.getMessage());
				SOAPElement entry = fault.addDetail().addDetailEntry(new QName(NS, f.faultName, "ns"));
				entry.addChildElement(f.field).addTextNode(f.value);
			} catch (SOAPException e) {
				status = 500;
				response = MessageFactory.newInstance().createMessage();
				response.getSOAPBody().addFault(new QName(SOAPConstants.URI_NS_SOAP_ENVELOPE, "Client"),
						"Bad request: " + e.getMessage());
			}
			response.saveChanges();
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(status, 0);
			OutputStream out = exchange.getResponseBody();
			response.writeTo(out);
			out.close();
		} catch (SOAPException e) {
			byte[] text = e.toString().getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(500, text.length);
			exchange.getResponseBody().write(text);
		} finally {
			exchange.close();
		}
	}

	private void log(String text) {
		if (verbose) {
			System.out.println(text);
		}
	}

	/**
	 * Returns the user of the request's UsernameToken, when the settings list it with that password.
	 */
	private String authenticate(SOAPHeader header) throws Fault {
		String user = null;
		String password = null;
		Element token = header == null ? null : child(child(header, WSSE, "Security"), WSSE, "UsernameToken");
		if (token != null) {
			Element u = child(token, WSSE, "Username");
			Element p = child(token, WSSE, "Password");
			user = u == null ? null : u.getTextContent();
			password = p == null ? null : p.getTextContent();
		}
		String expected = user == null ? null : settings.getProperty("user." + user);
		if (expected == null || !expected.equals(password)) {
			throw new Fault("AuthorizationFailed", "username", user == null ? "" : user);
		}
		return user;
	}

	private synchronized void answer(Element op, SOAPElement result) throws Fault, SOAPException {
		String operation = op.getLocalName();
		if (operation.equals("getAllTSIEMServers")) {
			SOAPElement list = result.addChildElement("getAllTSIEMServersReturn");
			for (Entry e : entries.values()) {
				write(list.addChildElement("item"), e);
			}
			return;
		}
		String name = text(op, "name");
		if (name == null || name.length() == 0) {
			throw new Fault("RegistryFault", "errorMsg", "A server name is required");
		}
		String key = name.toLowerCase(Locale.ENGLISH);
		Entry entry = entries.get(key);
		if (operation.equals("registerTSIEMServer")) {
			if (entry != null) {
				throw new Fault("DuplicateServer", "name", name);
			}
			String type = text(op, "type");
			if (!"TSIEM".equals(type)) {
				throw new Fault("RegistryFault", "errorMsg", "Unknown server type " + type);
			}
			entry = new Entry();
			entry.id = Integer.toString(nextId++);
			entry.name = name;
			entry.description = text(op, "description");
			entry.type = type;
			entry.url = text(op, "url");
			entry.capabilities = list(op, "capabilities");
			entries.put(key, entry);
			write(result.addChildElement("registerTSIEMServerReturn"), entry);
		} else if (operation.equals("unregisterTSIEMServer")) {
			if (entry == null) {
				throw new Fault("ServerNotFound", "name", name);
			}
			entries.remove(key);
		} else if (operation.equals("updateTSIEMServer")) {
			if (entry == null) {
				throw new Fault("ServerNotFound", "name", name);
			}
			// A nil description or capability list leaves that field as it was.
			String description = text(op, "description");
			List<String> capabilities = list(op, "capabilities");
			if (description != null) {
				entry.description = description;
			}
			if (capabilities != null) {
				entry.capabilities = capabilities;
			}
		} else {
			throw new SOAPException("Unknown operation " + operation);
		}
	}

	private static void write(SOAPElement e, Entry entry) throws SOAPException {
		value(e, "id", entry.id);
		value(e, "name", entry.name);
		value(e, "description", entry.description);
		value(e, "type", entry.type);
		value(e, "url", entry.url);
		SOAPElement caps = e.addChildElement("capabilities");
		if (entry.capabilities == null) {
			nil(caps);
		} else {
			for (String c : entry.capabilities) {
				value(caps, "item", c);
			}
		}
	}

	private static void value(SOAPElement parent, String name, String value) throws SOAPException {
		SOAPElement e = parent.addChildElement(name);
		if (value == null) {
			nil(e);
		} else {
			e.addTextNode(value);
		}
	}

	private static void nil(SOAPElement e) throws SOAPException {
		e.addNamespaceDeclaration("xsi", XSI);
		e.addAttribute(new QName(XSI, "nil", "xsi"), "true");
	}

	/** The text of the parameter, null when it is missing or nil. */
	private static String text(Element op, String name) {
		Element e = child(op, null, name);
		return e == null || "true".equals(e.getAttributeNS(XSI, "nil")) ? null : e.getTextContent();
	}

	/** The item texts of the list parameter, null when it is missing or nil. */
	private static List<String> list(Element op, String name) {
		Element e = child(op, null, name);
		if (e == null || "true".equals(e.getAttributeNS(XSI, "nil"))) {
			return null;
		}
		List<String> items = new ArrayList<String>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				items.add(((Element) n).getTextContent());
			}
		}
		return items;
	}

	private static Element firstChild(Element parent) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				return (Element) n;
			}
		}
		return null;
	}

	/** The first child element of that namespace (null: no namespace) and local name. */
	private static Element child(Element parent, String ns, String localName) {
		if (parent == null) {
			return null;
		}
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && localName.equals(n.getLocalName())
					&& (ns == null ? n.getNamespaceURI() == null || n.getNamespaceURI().length() == 0 : ns.equals(n.getNamespaceURI()))) {
				return (Element) n;
			}
		}
		return null;
	}
}
