/*
 * Creates host/port and object-name validators for console dialogs and GUI panels. Console
 * validators take field indexes; GUI validators take the entered strings. Each variant fixes
 * whether a live connection is tested and what the lowest allowed port is. The object server
 * variants combine a host/port check with a name check, as a list for the console or as one
 * composite for the GUI.
 */
package com.ibm.tivoli.tip.install.common.ia.validator;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.zerog.ia.api.pub.CustomCodeConsoleProxy;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import java.util.Vector;

/** This class is used for host&port V in custom code panel. 
 */
public class PanelValidatorFactory {

    /**
     * A host index of -1 with no connection test checks only the port's format and range.
     */
    public static ConsoleDialog.IValidateField getWasVConsole(int portid, CustomCodeConsoleProxy cccp) {
        return new ConsoleHostPortValidator(-1, portid, false, cccp);
    }

    /**
     * A null host likewise means a local, format-only check.
     */
    public static GuiPanelValidatorI getWasVGui(String port, CustomCodePanelProxy cccp) {
        return new GuiHostPortValidator(null, port, false, cccp);
    }

    public static ConsoleDialog.IValidateField getDBInformationVConsole(int hostid, int portid, CustomCodeConsoleProxy cccp) {
        return new ConsoleHostPortValidator(hostid, portid, true, cccp);
    }

    public static GuiPanelValidatorI getDBInformationVGui(String host, String port, CustomCodePanelProxy cccp) {
        return new GuiHostPortValidator(host, port, true, cccp);
    }

    public static ConsoleDialog.IValidateField getITMInformationVConsole(int hostid, int portid, CustomCodeConsoleProxy cccp) {
        return new ConsoleHostPortValidator(hostid, portid, true, cccp);
    }

    public static GuiPanelValidatorI getITMInformationVGui(String host, String port, CustomCodePanelProxy cccp) {
        return new GuiHostPortValidator(host, port, true, cccp);
    }

    /**
     * Same as the other connection-checking variants, but the port minimum is lowered to 100.
     */
    public static ConsoleDialog.IValidateField getLDAPInformationVConsole(int hostid, int portid, CustomCodeConsoleProxy cccp) {
        ConsoleHostPortValidator h = new ConsoleHostPortValidator(hostid, portid, true, cccp);
        h.setPortMin(100);
        return h;
    }

    public static GuiPanelValidatorI getLDAPInformationVGui(String host, String port, CustomCodePanelProxy cccp) {
        GuiHostPortValidator g = new GuiHostPortValidator(host, port, true, cccp);
        g.setPortMin(100);
        return g;
    }

    /**
     * The console runs each validator in the list; the order is host/port first, then the name.
     */
    public static Vector<ConsoleDialog.IValidateField> getObjectServerInformationVConsole(int hostid, int portid, int oName, CustomCodeConsoleProxy cccp) {
        Vector<ConsoleDialog.IValidateField> v = new Vector<ConsoleDialog.IValidateField>();
        v.add(new ConsoleHostPortValidator(hostid, portid, true, cccp));
        v.add(new ConsoleObjectNameValidator(oName, cccp));
        return v;
    }

    /**
     * The composite stops at the first failure, so a bad port is reported before a bad name.
     */
    public static GuiPanelValidatorI getObjectServerInformationVGui(String host, String port, String oName, CustomCodePanelProxy cccp) {
        GuiPanelValidator gV = new GuiPanelValidator();
        gV.addValidator(new GuiHostPortValidator(host, port, true, cccp));
        gV.addValidator(new GuiObjectNameValidator(oName, cccp));
        return gV;
    }
    
    /**
     * Builds exactly the same validators as the non-optional variant.
     */
    public static Vector<ConsoleDialog.IValidateField> getOptionalObjectServerInformationVConsole(int hostid, int portid, int oName, CustomCodeConsoleProxy cccp) {
        return getObjectServerInformationVConsole(hostid, portid, oName, cccp);
    }

    public static GuiPanelValidatorI getOptionalObjectServerInformationVGui(String host, String port, String oName, CustomCodePanelProxy cccp) {
        return getObjectServerInformationVGui(host, port, oName, cccp);
    }

}
