/* Stand-in for the solution-install registry: a unit with the relationships it takes part in. */
package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.relreg.Relationship;

public class IUInstanceData {

    private final IUInstance instance;
    private final Relationship[] relationships;

    public IUInstanceData(IUInstance instance, Relationship[] relationships) {
        this.instance = instance;
        this.relationships = relationships;
    }

    public IUInstance getIUInstance() {
        return instance;
    }

    /** Every relationship whose source or sink is this unit. */
    public Relationship[] getRelationships() {
        return relationships.clone();
    }
}
