/*
 * Stand-in for the SAP WebDynpro generic controller interface: a component instance; the host
 * implements it.
 */
package com.sap.tc.webdynpro.progmodel.gci;

public interface IGCIComponent {

    /** The public interface of the component's controller of that name, or null. */
    Object getPublicInterface(String controllerName);
}
