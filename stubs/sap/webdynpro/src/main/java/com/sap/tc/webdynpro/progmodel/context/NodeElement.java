/*
 * Stand-in for the SAP WebDynpro runtime: an element (row) of a context node, holding one value
 * per attribute of the node info, in declaration order.
 */
package com.sap.tc.webdynpro.progmodel.context;

import com.sap.tc.webdynpro.progmodel.gci.IGCINodeInfo;
import com.sap.tc.webdynpro.progmodel.gci.NodeInfo;

import java.io.Serializable;

public class NodeElement implements Serializable {

    private static final long serialVersionUID = 1L;

    private final NodeInfo info;
    private final Object[] values;

    public NodeElement(IGCINodeInfo info) {
        this.info = (NodeInfo) info;
        this.values = new Object[this.info.getAttributes().length];
    }

    NodeInfo info() {
        return info;
    }

    Object gciGet(int index) {
        return values[index];
    }

    void gciSet(int index, Object value) {
        values[index] = value;
    }

    private int index(String attribute) {
        int i = info.indexOf(attribute);
        if (i < 0) {
            throw new IllegalArgumentException("Node " + info.getName() + " has no attribute " + attribute);
        }
        return i;
    }

    Object getValue(String attribute) {
        return gciGet(index(attribute));
    }

    void setValue(String attribute, Object value) {
        gciSet(index(attribute), value);
    }

    /** The dictionary type of the attribute. */
    String typeOf(String attribute) {
        return info.getAttributes()[index(attribute)].getType();
    }

    protected String gciGetString(int index) {
        return (String) gciGet(index);
    }

    protected void gciSetString(int index, String value) {
        gciSet(index, value);
    }

    protected boolean gciGetBoolean(int index) {
        Object value = gciGet(index);
        return value != null && ((Boolean) value).booleanValue();
    }

    protected void gciSetBoolean(int index, boolean value) {
        gciSet(index, Boolean.valueOf(value));
    }

    protected long gciGetLong(int index) {
        Object value = gciGet(index);
        return value == null ? 0L : ((Long) value).longValue();
    }

    protected void gciSetLong(int index, long value) {
        gciSet(index, Long.valueOf(value));
    }
}
