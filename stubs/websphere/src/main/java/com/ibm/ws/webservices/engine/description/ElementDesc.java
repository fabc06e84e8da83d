/*
 * Stand-in for the application server's web-services client engine (com.ibm.ws.webservices.*): see the class comment.
 */
package com.ibm.ws.webservices.engine.description;

/**
 * Stand-in for the web-services engine's metadata of a field written as a child element.
 */
public class ElementDesc extends FieldDesc {
}
