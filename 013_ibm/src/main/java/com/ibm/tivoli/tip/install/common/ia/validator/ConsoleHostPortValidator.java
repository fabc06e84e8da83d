/*
 * Adapts the shared host/port checks to console field validation, where host and port are
 * identified by field index and messages come through a console substitution wrapper.
 */
package com.ibm.tivoli.tip.install.common.ia.validator;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.zerog.ia.api.pub.CustomCodeConsoleProxy;

import java.util.Vector;

class ConsoleHostPortValidator extends HostPortValidator implements ConsoleDialog.IValidateField {
    ConsoleHostPortValidator(int hostid, int portid, boolean checkconnection, CustomCodeConsoleProxy cccp) {
        super(hostid, portid, checkconnection, ProxyFactory.getConsoleProxy(cccp));
    }

    @Override
    public boolean validate(CustomCodeConsoleProxy cccp, int index, Vector<String> values, String value) {
        // Passes the field index, all current values and the edited value straight to the shared
        // host/port check.
        return pvalidate(index, values, value);
    }
}
