package com.ibm.tsiem.registry.svc;

/**
 * Holds the fields of a ServerNotFound fault while it is read; convert() then builds the fault.
 */
public class ServerNotFound_DeserProxy {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object convert() {
        return new ServerNotFound(name);
    }
}
