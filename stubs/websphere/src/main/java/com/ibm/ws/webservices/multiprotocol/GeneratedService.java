/*
 * Stand-in for the application server's web-services client engine (com.ibm.ws.webservices.*): see the class comment.
 */
package com.ibm.ws.webservices.multiprotocol;

/**
 * Stand-in for the web-services engine's marker of generated service locators.
 */
public interface GeneratedService {
}
