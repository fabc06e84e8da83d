/*
 * Stand-in for the application server's web-services client engine (com.ibm.ws.webservices.*): see the class comment.
 */
package com.ibm.ws.webservices.engine.utils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.xml.namespace.QName;

/**
 * Stand-in for the web-services engine's QName table: one shared QName instance per namespace and
 * local name, so that generated code may compare names by reference.
 */
public class QNameTable {

	private static final ConcurrentMap<String, QName> table = new ConcurrentHashMap<String, QName>();

	public static QName createQName(String namespaceURI, String localPart) {
		String ns = namespaceURI == null ? "" : namespaceURI;
		String key = "{" + ns + "}" + localPart;
		QName name = table.get(key);
		if (name == null) {
			QName created = new QName(ns, localPart);
			name = table.putIfAbsent(key, created);
			if (name == null) {
				name = created;
			}
		}
		return name;
	}
}
