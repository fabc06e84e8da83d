/*
 * Checks a console dialog field as an object server name, using ValidationSuiteUtil, and reports a
 * substituted error text when the name is rejected.
 */
package com.ibm.tivoli.tip.install.common.ia.validator;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.util.ValidationSuiteUtil;
import com.zerog.ia.api.pub.CustomCodeConsoleProxy;

import java.util.Vector;

class ConsoleObjectNameValidator implements ConsoleDialog.IValidateField {
    
    private final CustomCodeConsoleProxy cccp;
    private final int oName;
    
    ConsoleObjectNameValidator(int oName, CustomCodeConsoleProxy cccp) {
        this.cccp = cccp;
        this.oName = oName;
    }    
    
    @Override
    public String getErrorMessage() {
        return cccp.substitute("$OBJECT_SERVER_NAME_ERROR$");
    }

    @Override
    public boolean validate(CustomCodeConsoleProxy cccp, int index, Vector<String> values, String value) {
        // Only the field at index oName is checked; every other field passes, so this can sit
        // beside other field validators.
        if (index != oName) return true;
        boolean ok = ValidationSuiteUtil.ObjectServerNameValid(value);
        return ok;
     }
}
