/*
 * Error reporting that every panel validator shares, with an error type naming the field at fault.
 */
package com.ibm.tivoli.tip.install.common.ia.validator;

public interface PanelValidatorI {    
    enum ErrorType{    
        ERRORHOSTFIELD,
        ERRORPORTFIELD, 
        ERROROBJECTSERVERNAME;
    }
    
    String getErrorMessage();
    ErrorType getErrorType();
}
