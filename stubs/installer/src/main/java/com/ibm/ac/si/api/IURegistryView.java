/* Stand-in for the solution-install registry: queries on the installed units. */
package com.ibm.ac.si.api;

import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.iuregistry.RegistryFilter;
import com.ibm.ac.si.iuregistry.SoftwareInstanceData;
import com.ibm.ac.si.relreg.Relationship;

import java.util.ArrayList;
import java.util.List;

public class IURegistryView {

    private final List<SoftwareInstanceData> units;

    public IURegistryView(List<SoftwareInstanceData> units) {
        this.units = units;
    }

    public IUInstanceData[] listIUInstanceData(RegistryFilter filter) {
        return select(filter).toArray(new IUInstanceData[0]);
    }

    /** The units of that name, in any location; the other criteria are matched when not null. */
    public SoftwareInstanceData[] listSoftwareInstanceDataByName(String name, String uuid, String version,
            String discriminant, String instanceID) {
        return select(new RegistryFilter(name, uuid, version, discriminant, instanceID, false, false))
                .toArray(new SoftwareInstanceData[0]);
    }

    private List<SoftwareInstanceData> select(RegistryFilter filter) {
        List<SoftwareInstanceData> result = new ArrayList<SoftwareInstanceData>();
        for (SoftwareInstanceData unit : units) {
            if (filter.accepts(unit.getIUInstance(), isSuperseded(unit))) {
                result.add(unit);
            }
        }
        return result;
    }

    /** True when another unit supersedes this one. */
    public static boolean isSuperseded(IUInstanceData unit) {
        String id = unit.getIUInstance().getInstanceID();
        for (Relationship r : unit.getRelationships()) {
            if (r.getType().equals("Supersedes") && r.getSink().getID().equals(id)) {
                return true;
            }
        }
        return false;
    }
}
