/*
 * Stand-in for the application server's web-services client engine (com.ibm.ws.webservices.*): see the class comment.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Stand-in for the web-services engine's bean deserializer. It reads the wire form that
 * BeanSerializer writes: each child element sets the bean property of its name (or the field that
 * the TypeDesc maps it to). Subclasses may take over a child through the try* methods, which get
 * QNames from QNameTable, so they can compare them by reference; a try* method that returns false
 * leaves the child to the default, which calls the property's setter.
 * <p>
 * A value type without a no-argument constructor (a fault) is read into the class named
 * &lt;type&gt;_DeserProxy, whose convert() method then builds the value.
 */
public class BeanDeserializer implements Deserializer {

	protected Object value;

	private final Class javaType;
	private final TypeDesc typeDesc;

	public BeanDeserializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
		this.javaType = javaType;
		this.typeDesc = typeDesc;
	}

	public void createValue() {
		try {
			try {
				value = javaType.getConstructor().newInstance();
			} catch (NoSuchMethodException e) {
				value = Class.forName(javaType.getName() + "_DeserProxy", true, javaType.getClassLoader()).newInstance();
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot create a " + javaType.getName(), e);
		}
	}

	protected boolean tryElementSetFromString(QName qName, String strValue) {
		return false;
	}

	protected boolean tryAttributeSetFromString(QName qName, String strValue) {
		return false;
	}

	protected boolean tryElementSetFromObject(QName qName, Object objValue) {
		return false;
	}

	protected boolean tryElementSetFromList(QName qName, List listValue) {
		return false;
	}

	public Object deserialize(Element element) {
		if (isNil(element)) {
			return null;
		}
		createValue();
		NamedNodeMap attributes = element.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			Attr a = (Attr) attributes.item(i);
			String ns = a.getNamespaceURI();
			if (!"http://www.w3.org/2000/xmlns/".equals(ns) && !BeanSerializer.XSI_NS.equals(ns)) {
				tryAttributeSetFromString(qname(a), a.getValue());
			}
		}
		for (Element child : children(element)) {
			QName q = qname(child);
			FieldDesc field = typeDesc == null ? null : typeDesc.getFieldByXmlName(q);
			String property = field == null ? q.getLocalPart() : field.getFieldName();
			Method setter = setter(property);
			Class type = setter == null ? String.class : setter.getParameterTypes()[0];
			if (type.isArray() && !isNil(child)) {
				List list = new ArrayList();
				for (Element item : children(child)) {
					list.add(isNil(item) ? null : convert(text(item), type.getComponentType()));
				}
				if (!tryElementSetFromList(q, list) && !tryElementSetFromObject(q, list)) {
					set(setter, property, list.toArray((Object[]) Array.newInstance(type.getComponentType(), list.size())));
				}
			} else if (type == String.class) {
				String s = isNil(child) ? null : text(child);
				if (!tryElementSetFromString(q, s)) {
					set(setter, property, s);
				}
			} else {
				Object o = isNil(child) ? null : convert(text(child), type);
				if (!tryElementSetFromObject(q, o)) {
					set(setter, property, o);
				}
			}
		}
		return getValue();
	}

	/**
	 * The value read; a _DeserProxy is converted to the value type.
	 */
	public Object getValue() {
		if (value == null || javaType.isInstance(value)) {
			return value;
		}
		try {
			return value.getClass().getMethod("convert").invoke(value);
		} catch (Exception e) {
			throw new IllegalStateException("Cannot convert " + value.getClass().getName(), e);
		}
	}

	private Method setter(String property) {
		String name = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
		for (Method m : value.getClass().getMethods()) {
			if (m.getName().equals(name) && m.getParameterTypes().length == 1) {
				return m;
			}
		}
		return null;
	}

	private void set(Method setter, String property, Object v) {
		if (setter == null) {
			throw new IllegalArgumentException("Unknown element " + property + " in " + javaType.getName());
		}
		try {
			setter.invoke(value, v);
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot set " + property + " of " + javaType.getName(), e);
		}
	}

	/**
	 * Text to the given type: String as it is, else the type's static fromString(String) or
	 * valueOf(String), else its String constructor.
	 */
	private static Object convert(String text, Class type) {
		if (type == String.class || type == Object.class) {
			return text;
		}
		try {
			for (String name : new String[] {"fromString", "valueOf"}) {
				try {
					Method m = type.getMethod(name, String.class);
					if (Modifier.isStatic(m.getModifiers())) {
						return m.invoke(null, text);
					}
				} catch (NoSuchMethodException e) {
					// try the next way
				}
			}
			return type.getConstructor(String.class).newInstance(text);
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot read '" + text + "' as " + type.getName(), e);
		}
	}

	private static QName qname(Node n) {
		return QNameTable.createQName(n.getNamespaceURI(), n.getLocalName());
	}

	private static boolean isNil(Element e) {
		return "true".equals(e.getAttributeNS(BeanSerializer.XSI_NS, "nil"));
	}

	private static String text(Element e) {
		return e.getTextContent();
	}

	private static List<Element> children(Element e) {
		List<Element> list = new ArrayList<Element>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				list.add((Element) n);
			}
		}
		return list;
	}
}
