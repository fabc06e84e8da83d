/*
 * Turns XML into DuplicateServer objects; the constructor forwards the Java class, XML type and
 * the metadata DuplicateServer_Helper supplies to the engine's bean deserializer.
 */
package com.ibm.tsiem.registry.svc;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class DuplicateServer_Deser extends BeanDeserializer {
    /**
     * Constructor
     */
    public DuplicateServer_Deser(
           java.lang.Class _javaType, 
           QName _xmlType, 
           TypeDesc _typeDesc) {
        
        super(_javaType, _xmlType, _typeDesc);
        
    }
    
}
