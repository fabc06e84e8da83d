/*
 * Stand-in for the SAP WebDynpro runtime: an element of a node that holds its own values.
 */
package com.sap.tc.webdynpro.progmodel.context;

import com.sap.tc.webdynpro.progmodel.gci.IGCINodeInfo;

public class DataNodeElement extends NodeElement {

    private static final long serialVersionUID = 1L;

    public DataNodeElement(IGCINodeInfo info) {
        super(info);
    }
}
