package com.ibm.tsiem.registry.svc;

/**
 * Holds the fields of a AuthorizationFailed fault while it is read; convert() then builds the fault.
 */
public class AuthorizationFailed_DeserProxy {
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Object convert() {
        return new AuthorizationFailed(username);
    }
}
