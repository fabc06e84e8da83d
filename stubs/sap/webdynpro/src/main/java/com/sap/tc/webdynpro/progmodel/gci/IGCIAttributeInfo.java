/*
 * Stand-in for the SAP WebDynpro generic controller interface: the description of a context
 * attribute, made by GCIContext (its implementation is NodeInfo.Attribute).
 */
package com.sap.tc.webdynpro.progmodel.gci;

public interface IGCIAttributeInfo {
}
