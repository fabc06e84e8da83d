/* Stand-in for the UI component library: a page of components, registered by name in the page manager. */
package com.ibm.psw.wcl.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class AWPage extends WContainer {
    private static final long serialVersionUID = 1L;
    private final String name;
    /** Components written by the last render; only those take values from the next post. */
    final Set<WComponent> written = Collections.newSetFromMap(new IdentityHashMap<WComponent, Boolean>());

    public AWPage(String name) {
        this.name = name;
        setID(name);
    }

    public String getName() {
        return name;
    }

    public boolean wasWritten(WComponent c) {
        return written.contains(c);
    }

    /** Starts a new render: forgets what the last one wrote. */
    public void startRender() {
        written.clear();
    }
}
