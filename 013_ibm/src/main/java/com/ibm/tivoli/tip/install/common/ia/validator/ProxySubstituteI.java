/*
 * Message lookup by bare name, plus variable get and set, independent of the proxy type.
 */
package com.ibm.tivoli.tip.install.common.ia.validator;

public interface ProxySubstituteI {
    String getMessage(String name);
    Object getVariable(String name);
    void setVariable(String name, Object value);
}
