/*
 * Runs a list of GUI validators in insertion order, stops at the first failure and reports that
 * validator's error message and type.
 */
package com.ibm.tivoli.tip.install.common.ia.validator;

import java.util.Vector;

class GuiPanelValidator implements GuiPanelValidatorI {
    private final Vector<GuiPanelValidatorI> validators = new Vector<GuiPanelValidatorI>();
    
    private int errorIndex;

    GuiPanelValidator(){;}
    
    void addValidator(GuiPanelValidatorI validator) {
        validators.add(validator);
    }
    
    
    @Override
    public boolean validate() {
        for(int i = 0; i < validators.size(); i++) {
            if(validators.get(i).validate()==false){
                // Remembers which validator failed so that the error getters can delegate to it.
                // Call them only after validate has returned false.
                errorIndex=i;
                return false;
            }
        }
        return true;
    }
    @Override
    public String getErrorMessage() {
        return validators.get(errorIndex).getErrorMessage();
    }
    
    @Override
    public ErrorType getErrorType() {
        return validators.get(errorIndex).getErrorType();
    }
}
