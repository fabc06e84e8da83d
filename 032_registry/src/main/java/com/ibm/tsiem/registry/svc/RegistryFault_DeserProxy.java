package com.ibm.tsiem.registry.svc;

/**
 * Holds the fields of a RegistryFault fault while it is read; convert() then builds the fault.
 */
public class RegistryFault_DeserProxy {
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Object convert() {
        return new RegistryFault(errorMsg);
    }
}
