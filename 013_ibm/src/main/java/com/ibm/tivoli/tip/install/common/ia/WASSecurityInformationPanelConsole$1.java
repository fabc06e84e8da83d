package com.ibm.tivoli.tip.install.common.ia;

/**
 * Declares no fields, constructors or methods; it holds no state.
 */
class WASSecurityInformationPanelConsole$1 {
}
