/* Stand-in for the UI component library: a page declared by a JSP with the wcl tags. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.WComponent;

import java.util.HashMap;
import java.util.Map;

public class WJspPage extends AWPage {
    private static final long serialVersionUID = 1L;
    private final Map<String, Object> attributes = new HashMap<String, Object>();

    public WJspPage(String name) {
        super(name);
    }

    public WComponent findComponentById(String id) {
        return findChildComponent(id);
    }

    /** A value kept with the page under a scope ID. */
    public Object getAttribute(String scopeId) {
        return attributes.get(scopeId);
    }

    public void setAttribute(String scopeId, Object value) {
        attributes.put(scopeId, value);
    }
}
