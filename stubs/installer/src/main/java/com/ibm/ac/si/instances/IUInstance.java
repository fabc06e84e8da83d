/* Stand-in for the solution-install registry: one installed unit. */
package com.ibm.ac.si.instances;

public class IUInstance {

    private final String instanceID;
    private final String uuid;
    private final String name;
    private final IUTypeID type;
    private final String version;
    private final String discriminant;

    public IUInstance(String instanceID, String uuid, String name, boolean root, String version, String discriminant) {
        this.instanceID = instanceID;
        this.uuid = uuid;
        this.name = name;
        this.type = root ? new RootIUTypeID() : new IUTypeID();
        this.version = version;
        this.discriminant = discriminant;
    }

    public String getInstanceID() {
        return instanceID;
    }

    /** The identity of the unit's package, the same for every installed copy. */
    public String getUUID() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public IUTypeID getIUTypeID() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    /** What tells copies apart: the location the unit is installed in. */
    public String getDiscriminant() {
        return discriminant;
    }
}
