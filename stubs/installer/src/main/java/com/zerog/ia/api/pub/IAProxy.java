/* Stand-in for the InstallAnywhere custom-code API: what install and uninstall proxies share. */
package com.zerog.ia.api.pub;

public interface IAProxy extends VariableAccess {
}
