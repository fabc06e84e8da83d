/*
 * Stand-in for the SAP WebDynpro generic controller interface: makes the descriptions of context
 * nodes and attributes that generated controllers declare. The stand-in keeps the name, the
 * attributes, the children, whether the node always holds an element and, for a mapped node, the
 * path of its origin; the other flags are accepted as given.
 */
package com.sap.tc.webdynpro.progmodel.gci;

import com.sap.tc.cmi.metadata.CMICardinality;

public final class GCIContext {

    private GCIContext() {
    }

    /**
     * A value node of a component controller. The flags' names are guessed from the generated
     * calls; only the second (mandatory: one element at least) is used.
     */
    public static IGCINodeInfo createNode(String name, String typeName, boolean singleton,
            boolean mandatory, boolean mandatorySelection, boolean multiple,
            boolean multipleSelection, boolean initializeLeadSelection, String supplyFunction,
            IGCIAttributeInfo[] attributes, IGCINodeInfo[] children) {
        return new NodeInfo(name, mandatory, null, attributes, children);
    }

    public static IGCIAttributeInfo createAttribute(String name, String dictionaryType,
            String calculatedGetter, String calculatedSetter, boolean readOnly, boolean calculated) {
        return new NodeInfo.Attribute(name, dictionaryType, null);
    }

    /** A node whose elements are those of the node at mappingPath (".Controller.Node"). */
    public static IGCINodeInfo createMappedNode(String name, String typeName,
            CMICardinality cardinality, String mappingPath, boolean singleton,
            boolean initializeLeadSelection, IGCIAttributeInfo[] attributes,
            IGCINodeInfo[] children) {
        return new NodeInfo(name, cardinality.isMandatory(), mappingPath, attributes, children);
    }

    public static IGCIAttributeInfo createMappedAttribute(String name, String mappedName,
            boolean readOnly) {
        return new NodeInfo.Attribute(name, null, mappedName);
    }

    public static IGCINodeInfo createValueNode(String name, boolean singleton,
            CMICardinality cardinality, CMICardinality selection, boolean initializeLeadSelection,
            String typeName, IGCIAttributeInfo[] attributes, IGCINodeInfo[] children) {
        return new NodeInfo(name, cardinality.isMandatory(), null, attributes, children);
    }
}
