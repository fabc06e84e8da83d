/*
 * Stand-in for the SAP WebDynpro runtime: an element of a mapped node. Its attributes are those
 * of the origin element it refers to (by their mapped names); an element made without an origin
 * keeps its own values.
 */
package com.sap.tc.webdynpro.progmodel.context;

import com.sap.tc.webdynpro.progmodel.gci.IGCINodeInfo;

public class MappedNodeElement extends NodeElement {

    private static final long serialVersionUID = 1L;

    private final NodeElement origin;

    public MappedNodeElement(IGCINodeInfo info, Object reference) {
        super(info);
        this.origin = (NodeElement) reference;
    }

    public NodeElement wdGetMappedElement() {
        return origin;
    }

    private String mappedName(int index) {
        return info().getAttributes()[index].getMappedName();
    }

    Object gciGet(int index) {
        return origin == null ? super.gciGet(index) : origin.getValue(mappedName(index));
    }

    void gciSet(int index, Object value) {
        if (origin == null) {
            super.gciSet(index, value);
        } else {
            origin.setValue(mappedName(index), value);
        }
    }

    String typeOf(String attribute) {
        return origin == null ? super.typeOf(attribute)
            : origin.typeOf(mappedName(info().indexOf(attribute)));
    }
}
