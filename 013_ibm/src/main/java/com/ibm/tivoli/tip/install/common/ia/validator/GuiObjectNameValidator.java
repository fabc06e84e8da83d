/*
 * Checks a fixed object server name from a GUI panel with ValidationSuiteUtil and reports a
 * substituted error text and an object-server-name error type.
 */
package com.ibm.tivoli.tip.install.common.ia.validator;

import com.ibm.tivoli.tip.install.common.util.ValidationSuiteUtil;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

class GuiObjectNameValidator implements GuiPanelValidatorI {
    
    private final CustomCodePanelProxy cccp;
    private final String oName;
    
    GuiObjectNameValidator(String oName, CustomCodePanelProxy cccp) {
        this.oName = oName;
        this.cccp = cccp;
    }    
    
    @Override
    public boolean validate() {
        // The name is checked exactly as given to the constructor.
        return ValidationSuiteUtil.ObjectServerNameValid(oName);
    }
    
    @Override
    public String getErrorMessage() {
        return cccp.substitute("$OBJECT_SERVER_NAME_ERROR$");
    }
    
    @Override
    public ErrorType getErrorType() {
        return ErrorType.ERROROBJECTSERVERNAME;
    }
}
