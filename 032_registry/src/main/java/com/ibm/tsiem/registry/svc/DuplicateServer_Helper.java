/*
 * Holds the metadata that maps DuplicateServer to XML and hands out serializers and deserializers
 * built on it. The static block fills one shared TypeDesc once, when the class loads, so
 * getTypeDesc, each serializer and each deserializer see the same description of the single name
 * field.
 */
package com.ibm.tsiem.registry.svc;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class DuplicateServer_Helper {
    
    // Type metadata
    private static final TypeDesc typeDesc
        = new TypeDesc(DuplicateServer.class); 
    
    static {
        typeDesc.setOption("buildNum","cf10631.06");
        
        // Maps the bean field name to an unqualified XML element called name of XML Schema type
        // string; changing it changes the XML that both sides exchange.
        FieldDesc elemField = new ElementDesc();
        elemField.setFieldName("name");
        elemField.setXmlName(QNameTable.createQName("", "name"));
        elemField.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(elemField);
    }
    
    /**
     * Return type metadata object
     */
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
    
    /**
     * Get Custom Serializer
     */
    public static Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           QName _xmlType) {
        // mechType is not used; each call builds a new serializer around the shared metadata, and
        // getDeserializer below works the same way.
        return 
          new  DuplicateServer_Ser(
            _javaType, _xmlType, typeDesc);
    }
    
    /**
     * Get Custom Deserializer
     */
    public static Deserializer getDeserializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           QName _xmlType) {
        return 
          new  DuplicateServer_Deser(
            _javaType, _xmlType, typeDesc);
    }
    
    public static Object createProxy() {
        return new DuplicateServer_DeserProxy();
    }
    
}
