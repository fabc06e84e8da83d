/*
 * Turns XML into AuthorizationFailed objects: the constructor passes the Java class, XML type and
 * field metadata unchanged to the engine's bean deserializer, which does the work.
 */
package com.ibm.tsiem.registry.svc;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class AuthorizationFailed_Deser extends BeanDeserializer {
    /**
     * Constructor
     */
    public AuthorizationFailed_Deser(
           java.lang.Class _javaType, 
           QName _xmlType, 
           TypeDesc _typeDesc) {
        
        super(_javaType, _xmlType, _typeDesc);
        
    }
    
}
