/*
 * Stand-in for the SAP WebDynpro runtime: a context node that holds its own values.
 */
package com.sap.tc.webdynpro.progmodel.context;

import com.sap.tc.webdynpro.progmodel.gci.IGCINodeInfo;

public class DataNode extends Node {

    private static final long serialVersionUID = 1L;

    public DataNode(IGCINodeInfo info, Node parent) {
        super(info, parent);
    }
}
