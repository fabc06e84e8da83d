/*
 * Builds a TSIEMServer bean from XML for the web services engine. createValue makes the empty
 * bean, and the try hooks then fill one field per element. Plain text elements such as name, url,
 * id and description go through the string hook. The type and capabilities elements arrive as
 * already decoded objects through the object hook. The attribute and list hooks return false for
 * every name, so they set nothing.
 */
package com.ibm.tsiem.registry.svc;

import javax.xml.namespace.QName;

public class TSIEMServer_Deser extends com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer {
    
    public TSIEMServer_Deser(Class _javaType, QName _xmlType, com.ibm.ws.webservices.engine.description.TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }
        
    /**
     * The try methods cast value to TSIEMServer, so they depend on this having created the bean
     * first.
     */
    public void createValue() {
        value = new TSIEMServer();
    }
        
    protected boolean tryElementSetFromString(QName qName, String strValue) {
        // Names are compared by reference, so only the exact QName instances held in the static
        // fields below will match.
        if (qName == nameQName) {
            ((TSIEMServer) value).setName( strValue);
            return true;
        }
        if (qName == urlQName) {
            ((TSIEMServer) value).setUrl( strValue);
            return true;
        }
        if (qName == idQName) {
            ((TSIEMServer) value).setId( strValue);
            return true;
        }
        if (qName == descriptionQName) {
            ((TSIEMServer) value).setDescription( strValue);
            return true;
        }
        return false;
    }
        
    protected boolean tryAttributeSetFromString(QName qName, String strValue) {
        return false;
    }
        
    protected boolean tryElementSetFromObject(QName qName, Object objValue) {
        // A null object is reported as handled and leaves that field at the bean's default.
        if (objValue == null) {
            return true;
        }
        if (qName == typeQName) {
            ((TSIEMServer) value).setType((com.ibm.tsiem.registry.svc.Type) objValue);
            return true;
        }
        if (qName == capabilitiesQName) {
            // A List is copied into a String array of the same size, e.g. two entries give
            // String[2]; elements that are not Strings make toArray throw ArrayStoreException.
            if (objValue instanceof java.util.List) {
                String[] array = new String[((java.util.List) objValue).size()];
                ((java.util.List) objValue).toArray(array);
                ((TSIEMServer) value).setCapabilities( array);
            } else {
                ((TSIEMServer) value).setCapabilities( (String[]) objValue);
            }
            return true;
        }
        return false;
    }
        
    protected boolean tryElementSetFromList(QName qName, java.util.List listValue) {
        return false;
    }
        
    /**
     * All element names are unqualified, with an empty namespace.
     */
    private static final QName capabilitiesQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "capabilities");
    private static final QName urlQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "url");
    private static final QName nameQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "name");
    private static final QName typeQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "type");
    private static final QName descriptionQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "description");
    private static final QName idQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "id");
}
