/*
 * Stand-in for the SAP WebDynpro generic controller interface: the description of a context
 * node, made by GCIContext (its implementation is NodeInfo).
 */
package com.sap.tc.webdynpro.progmodel.gci;

public interface IGCINodeInfo {
}
