/* Stand-in for the solution-install registry: which units a listing returns. */
package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.RootIUTypeID;

public class RegistryFilter {

    private final String name;
    private final String uuid;
    private final String version;
    private final String discriminant;
    private final String instanceID;
    private boolean rootIUsOnly;
    private boolean nonSupersededIUsOnly;

    /** A null criterion matches every unit. */
    public RegistryFilter(String name, String uuid, String version, String discriminant, String instanceID,
            boolean rootIUsOnly, boolean nonSupersededIUsOnly) {
        this.name = name;
        this.uuid = uuid;
        this.version = version;
        this.discriminant = discriminant;
        this.instanceID = instanceID;
        this.rootIUsOnly = rootIUsOnly;
        this.nonSupersededIUsOnly = nonSupersededIUsOnly;
    }

    public void setRootIUsOnly(boolean rootIUsOnly) {
        this.rootIUsOnly = rootIUsOnly;
    }

    public void setNonSupersededIUsOnly(boolean nonSupersededIUsOnly) {
        this.nonSupersededIUsOnly = nonSupersededIUsOnly;
    }

    public boolean accepts(IUInstance iu, boolean superseded) {
        return matches(name, iu.getName()) && matches(uuid, iu.getUUID()) && matches(version, iu.getVersion())
                && matches(discriminant, iu.getDiscriminant()) && matches(instanceID, iu.getInstanceID())
                && (!rootIUsOnly || iu.getIUTypeID() instanceof RootIUTypeID) && (!nonSupersededIUsOnly || !superseded);
    }

    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.equals(value);
    }
}
