/*
 * Stand-in for the SAP WebDynpro runtime: what GCIContext records of a context node and its
 * attributes, read by the context classes and the host.
 */
package com.sap.tc.webdynpro.progmodel.gci;

import java.io.Serializable;

public final class NodeInfo implements IGCINodeInfo, Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final boolean mandatory;
    private final String mappingPath;
    private final Attribute[] attributes;
    private final NodeInfo[] children;

    NodeInfo(String name, boolean mandatory, String mappingPath, IGCIAttributeInfo[] attributes,
             IGCINodeInfo[] children) {
        this.name = name;
        this.mandatory = mandatory;
        this.mappingPath = mappingPath;
        this.attributes = new Attribute[attributes == null ? 0 : attributes.length];
        for (int i = 0; i < this.attributes.length; i++) {
            this.attributes[i] = (Attribute) attributes[i];
        }
        this.children = new NodeInfo[children == null ? 0 : children.length];
        for (int i = 0; i < this.children.length; i++) {
            this.children[i] = (NodeInfo) children[i];
        }
    }

    public String getName() {
        return name;
    }

    /** The node holds at least one element (made when it is first read). */
    public boolean isMandatory() {
        return mandatory;
    }

    /** For a mapped node, the path of its origin (".Controller.Node.Child"), else null. */
    public String getMappingPath() {
        return mappingPath;
    }

    public Attribute[] getAttributes() {
        return attributes;
    }

    /** The index of the attribute, or -1. */
    public int indexOf(String attribute) {
        for (int i = 0; i < attributes.length; i++) {
            if (attributes[i].getName().equals(attribute)) {
                return i;
            }
        }
        return -1;
    }

    public NodeInfo getChild(String childName) {
        for (int i = 0; i < children.length; i++) {
            if (children[i].getName().equals(childName)) {
                return children[i];
            }
        }
        return null;
    }

    /** A context attribute: its type (a dictionary type name) or, when mapped, its origin's name. */
    public static final class Attribute implements IGCIAttributeInfo, Serializable {

        private static final long serialVersionUID = 1L;

        private final String name;
        private final String type;
        private final String mappedName;

        Attribute(String name, String type, String mappedName) {
            this.name = name;
            this.type = type;
            this.mappedName = mappedName;
        }

        public String getName() {
            return name;
        }

        /** e.g. "ddic:com.sap.dictionary.string", "...boolean", "...long"; null when mapped. */
        public String getType() {
            return type;
        }

        public String getMappedName() {
            return mappedName;
        }
    }
}
