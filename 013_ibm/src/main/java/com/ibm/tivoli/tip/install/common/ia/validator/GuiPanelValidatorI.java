/*
 * Adds a no-argument validate method to the panel error-reporting interface.
 */
package com.ibm.tivoli.tip.install.common.ia.validator;

public interface GuiPanelValidatorI extends PanelValidatorI {
    
    boolean validate();
}
