/*
 * Stand-in for the application server's web-services client engine (com.ibm.ws.webservices.*): see the class comment.
 */
package com.ibm.ws.webservices.engine.description;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Stand-in for the web-services engine's type metadata: the fields of a Java bean in XML order,
 * plus free options.
 */
public class TypeDesc {

	private final List<FieldDesc> fields = new ArrayList<FieldDesc>();
	private final Map<String, String> options = new HashMap<String, String>();

	public TypeDesc(Class javaType) {
	}

	public void setOption(String name, String value) {
		options.put(name, value);
	}

	public void addFieldDesc(FieldDesc field) {
		fields.add(field);
	}

	public List<FieldDesc> getFields() {
		return fields;
	}

	/** The field written as the given element, or null. */
	public FieldDesc getFieldByXmlName(QName xmlName) {
		for (FieldDesc f : fields) {
			if (xmlName.equals(f.getXmlName())) {
				return f;
			}
		}
		return null;
	}
}
