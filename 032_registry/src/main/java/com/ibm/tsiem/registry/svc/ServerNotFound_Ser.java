/*
 * Declares no methods of its own. The constructor hands the Java class, the XML type name and the
 * type description straight to BeanSerializer, which does all the writing.
 */
package com.ibm.tsiem.registry.svc;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;

import javax.xml.namespace.QName;

/**
 * Serializes ServerNotFound with the metadata from ServerNotFound_Helper.
 */
public class ServerNotFound_Ser extends BeanSerializer {
    public ServerNotFound_Ser(
           java.lang.Class _javaType,
           QName _xmlType,
           TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }
}
