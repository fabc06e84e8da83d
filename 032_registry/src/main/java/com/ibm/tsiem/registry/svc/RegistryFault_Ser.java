/*
 * Declares no methods of its own. The constructor hands the Java class, the XML type name and the
 * type description straight to BeanSerializer, which writes the fault.
 */
package com.ibm.tsiem.registry.svc;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;

import javax.xml.namespace.QName;

/**
 * Serializes RegistryFault with the metadata from RegistryFault_Helper.
 */
public class RegistryFault_Ser extends BeanSerializer {
    public RegistryFault_Ser(
           java.lang.Class _javaType,
           QName _xmlType,
           TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }
}
