/* Stand-in for the InstallAnywhere custom-code API: the proxy a GUI panel gets. */
package com.zerog.ia.api.pub;

public interface CustomCodePanelProxy extends VariableAccess {

    /** The host service for GUI panels: GUIAccess. */
    Object getService(Class<?> service);
}
