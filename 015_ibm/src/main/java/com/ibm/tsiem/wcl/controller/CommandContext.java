package com.ibm.tsiem.wcl.controller;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Container to store and extract application parameters.
 * </p>
 * 
 * 
 */
public final class CommandContext {

    /**
     * Mapping of parameter names to parameters holder.
     */
    private Map<String, Object> contextMap = new HashMap<String, Object>();

    /**
     * <p>
     * Constructor of this context.
     * </p>
     */
    public CommandContext() {
        // empty
    }

    /**
     * <p>
     * Adds parameter to this context.
     * </p>
     * 
     * @param key
     *            parameter name.
     * @param value
     *            parameter value.
     */
    public void addParam(String key, Object value) {
        // Holds one value per key, so adding an existing key replaces the earlier value. HashMap
        // allows null keys and values.
        this.contextMap.put(key, value);
    }

    /**
     * <p>
     * Gets parameter from context.
     * </p>
     * 
     * @param key
     *            key (parameter name) to get value (parameter value) from
     *            context.
     * @return object
     */
    public Object getParam(String key) {
        // Returns null both for an absent key and for a key stored with a null value.
        return this.contextMap.get(key);
    }
}
