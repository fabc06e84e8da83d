/*
 * Stand-in for the application server's web-services client engine (com.ibm.ws.webservices.*): see the class comment.
 */
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

/**
 * Stand-in for the web-services engine's field metadata: which bean property maps to which XML
 * name and type.
 */
public class FieldDesc {

	private String fieldName;
	private QName xmlName;
	private QName xmlType;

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

	public QName getXmlType() {
		return xmlType;
	}

	public void setXmlType(QName xmlType) {
		this.xmlType = xmlType;
	}
}
