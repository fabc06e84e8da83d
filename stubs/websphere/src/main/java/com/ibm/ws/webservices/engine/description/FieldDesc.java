/*
 * Stand-in for the application server's web-services client engine (com.ibm.ws.webservices.*): see the class comment.
 */
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

/**
 * Stand-in for the web-services engine's field metadata: which bean property maps to which XML
 * name.
 */
public class FieldDesc {

	private String fieldName;
	private QName xmlName;

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public QName getXmlName() {
		return xmlName;
	}

	public void setXmlName(QName xmlName) {
		this.xmlName = xmlName;
	}

	/** The engine converts by the field's Java type; the XML type is not kept. */
	public void setXmlType(QName xmlType) {
	}
}
