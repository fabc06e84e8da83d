package com.ibm.ws.webservices.multiprotocol;

/**
 * Stand-in for the web-services engine's marker of generated service locators.
 */
public interface GeneratedService {
}
