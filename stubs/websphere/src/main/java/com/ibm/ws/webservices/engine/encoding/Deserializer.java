/*
 * Stand-in for the application server's web-services client engine (com.ibm.ws.webservices.*): see the class comment.
 */
package com.ibm.ws.webservices.engine.encoding;

import org.w3c.dom.Element;

/**
 * Stand-in for the web-services engine's deserializer type: turns one XML element into a Java value.
 */
public interface Deserializer {

	/**
	 * Returns the value read from the element. A value that does not fit its Java type raises a
	 * runtime exception.
	 */
	Object deserialize(Element element);
}
