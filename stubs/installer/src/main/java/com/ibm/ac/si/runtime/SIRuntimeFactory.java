/* Stand-in for the solution-install runtime: opens the registry of installed units. */
package com.ibm.ac.si.runtime;

import java.io.File;
import java.io.IOException;

public class SIRuntimeFactory {

    /** System property naming the registry file; without it the deployment engine is not installed. */
    public static final String REGISTRY_PROPERTY = "com.ibm.ac.si.registry";

    /** The runtime over the registry, or null when no registry file is there. */
    public static SIRuntime createRuntime() {
        String path = System.getProperty(REGISTRY_PROPERTY);
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try {
            return new SIRuntime(new File(path));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the registry " + path, e);
        }
    }
}
