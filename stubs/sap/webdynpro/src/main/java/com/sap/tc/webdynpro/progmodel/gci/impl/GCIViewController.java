/*
 * Stand-in for the SAP WebDynpro runtime: base class of generated view controllers.
 */
package com.sap.tc.webdynpro.progmodel.gci.impl;

import com.sap.tc.webdynpro.progmodel.gci.IGCIView;

import java.io.Serializable;

public abstract class GCIViewController implements Serializable {

    private static final long serialVersionUID = 1L;

    protected GCIViewController(IGCIView alterEgo) {
    }
}
