/*
 * Stand-in for the application server's web-services client engine (com.ibm.ws.webservices.*): see the class comment.
 */
package com.ibm.ws.webservices.engine.encoding;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * Stand-in for the web-services engine's serializer type: writes a Java value as one XML element.
 */
public interface Serializer {

	void serialize(QName name, Object value, SOAPElement parent) throws SOAPException;
}
