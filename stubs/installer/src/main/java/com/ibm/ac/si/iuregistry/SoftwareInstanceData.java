/* Stand-in for the solution-install registry: an installed software unit. */
package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.relreg.Relationship;

public class SoftwareInstanceData extends IUInstanceData {

    public SoftwareInstanceData(IUInstance instance, Relationship[] relationships) {
        super(instance, relationships);
    }
}
