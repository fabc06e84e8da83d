/*
 * Wraps console and GUI installer proxies behind one substitution and variable interface, so the
 * host/port checks work with either.
 */
package com.ibm.tivoli.tip.install.common.ia.validator;

import com.zerog.ia.api.pub.CustomCodeConsoleProxy;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

public class ProxyFactory {

    /**
     * Example: "PORT_IS_NOT_NUMBER" becomes "$PORT_IS_NOT_NUMBER$", the form passed to substitute.
     */
    private static String getSubName(String vName) {
        return "$"+vName+"$";
    }
    
    /**
     * Message names are wrapped before substitution; variable names are passed to the proxy as
     * given.
     */
    private static class ConsoleSubstitute implements ProxySubstituteI {
        private final CustomCodeConsoleProxy cccp;
        
        ConsoleSubstitute(CustomCodeConsoleProxy cccp) {
            this.cccp = cccp;
        }
        
        @Override
        public String getMessage(String name) {
            return cccp.substitute(getSubName(name));
        }

        @Override
        public Object getVariable(String vName) {
            return cccp.getVariable(vName);
        }

        @Override
        public void setVariable(String vName, Object value) {
            cccp.setVariable(vName, value);
        }        
    }

    /**
     * The same as ConsoleSubstitute, but over a panel proxy.
     */
    private static class GuiSubstitute implements ProxySubstituteI {
        private final CustomCodePanelProxy cccp;
        
        GuiSubstitute(CustomCodePanelProxy cccp) {
            this.cccp = cccp;
        }
        
        @Override
        public String getMessage(String name) {
            return cccp.substitute(getSubName(name));
        }

        @Override
        public Object getVariable(String vName) {
            return cccp.getVariable(vName);
        }

        @Override
        public void setVariable(String vName, Object value) {
            cccp.setVariable(vName, value);
        }
    }
    
    public static ProxySubstituteI getConsoleProxy(CustomCodeConsoleProxy cccp) {
        return new ConsoleSubstitute(cccp);
    }
    
    public static ProxySubstituteI getGuiProxy(CustomCodePanelProxy cccp) {
        return new GuiSubstitute(cccp);
    }
}
