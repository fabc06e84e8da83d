/*
 * Holds one registry entry as a mutable bean with a no-argument constructor and a getter and
 * setter per field. The stub's server() method fills it from a response element. Unlike the api
 * TSIEMServer, it keeps capabilities as an array and the type as Type.
 */
package com.ibm.tsiem.registry.svc;

/**
 * A registry entry as the TSIEMRegistry service sends it.
 */
public class TSIEMServer {
    private String id;
    private String name;
    private String description;
    private Type type;
    private String url;
    private String[] capabilities;

    public TSIEMServer() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String[] getCapabilities() {
        return capabilities;
    }

    /**
     * The array is stored and returned by reference, so a caller's later changes to it show
     * through the bean.
     */
    public void setCapabilities(String[] capabilities) {
        this.capabilities = capabilities;
    }
}
