/*
 * Stand-in for the application server's web-services client engine (com.ibm.ws.webservices.*): see the class comment.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Serializer;

import java.lang.reflect.Array;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * Stand-in for the web-services engine's bean serializer. A bean is written as an element whose
 * children are its fields in TypeDesc order, each an unqualified element. The wire form of a value
 * (shared with BeanDeserializer): null is an empty element with xsi:nil="true", an array or list is
 * one "item" child per entry, anything else is its toString() text.
 */
public class BeanSerializer implements Serializer {

	public static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";

	public static final String ITEM = "item";

	private final Class javaType;
	private final TypeDesc typeDesc;

	public BeanSerializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
		this.javaType = javaType;
		this.typeDesc = typeDesc;
	}

	public void serialize(QName name, Object value, SOAPElement parent) throws SOAPException {
		SOAPElement element = parent.addChildElement(name.getLocalPart(), name.getPrefix(), name.getNamespaceURI());
		if (value == null) {
			setNil(element);
			return;
		}
		for (FieldDesc field : typeDesc.getFields()) {
			String f = field.getFieldName();
			Object fieldValue;
			try {
				fieldValue = value.getClass().getMethod("get" + Character.toUpperCase(f.charAt(0)) + f.substring(1)).invoke(value);
			} catch (Exception e) {
				throw new SOAPException("Cannot read field " + f + " of " + javaType.getName(), e);
			}
			writeValue(element, field.getXmlName().getLocalPart(), fieldValue);
		}
	}

	/**
	 * Adds an unqualified child element holding the value, in the wire form described above.
	 */
	public static void writeValue(SOAPElement parent, String localName, Object value) throws SOAPException {
		SOAPElement element = parent.addChildElement(localName);
		if (value == null) {
			setNil(element);
		} else if (value.getClass().isArray()) {
			for (int i = 0; i < Array.getLength(value); i++) {
				writeValue(element, ITEM, Array.get(value, i));
			}
		} else if (value instanceof List) {
			for (Object o : (List) value) {
				writeValue(element, ITEM, o);
			}
		} else {
			element.addTextNode(value.toString());
		}
	}

	private static void setNil(SOAPElement element) throws SOAPException {
		element.addNamespaceDeclaration("xsi", XSI_NS);
		element.addAttribute(new QName(XSI_NS, "nil", "xsi"), "true");
	}
}
