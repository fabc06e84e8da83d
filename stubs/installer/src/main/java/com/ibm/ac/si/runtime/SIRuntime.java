/*
 * Stand-in for the solution-install runtime: the registry of installed units, read from a plain
 * text file. Lines (blank ones and those starting with # are skipped):
 *   unit <instanceID> <uuid> <name> <root|component> <version> <discriminant>
 *   rel <sourceInstanceID> <HasComponents|Deploys|Uses|Supersedes> <sinkInstanceID>
 * A discriminant (install location) given as a relative path is taken from the registry's folder.
 */
package com.ibm.ac.si.runtime;

import com.ibm.ac.si.api.IURegistryView;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.iuregistry.SoftwareInstanceData;
import com.ibm.ac.si.relreg.Relationship;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SIRuntime {

    private final List<SoftwareInstanceData> units = new ArrayList<SoftwareInstanceData>();
    private boolean open = true;

    SIRuntime(File registry) throws IOException {
        List<String[]> unitLines = new ArrayList<String[]>();
        List<Relationship> rels = new ArrayList<Relationship>();
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(registry), "UTF-8"));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\s+", 7);
                if (f[0].equals("unit") && f.length == 7) {
                    unitLines.add(f);
                } else if (f[0].equals("rel") && f.length == 4) {
                    rels.add(new Relationship(f[1], f[2], f[3]));
                } else {
                    throw new IOException(registry + ": bad line: " + line);
                }
            }
        } finally {
            in.close();
        }
        for (String[] f : unitLines) {
            List<Relationship> own = new ArrayList<Relationship>();
            for (Relationship r : rels) {
                if (r.getSource().getID().equals(f[1]) || r.getSink().getID().equals(f[1])) {
                    own.add(r);
                }
            }
            String location = new File(f[6]).isAbsolute() ? f[6]
                    : new File(registry.getAbsoluteFile().getParentFile(), f[6]).getPath();
            IUInstance iu = new IUInstance(f[1], f[2], f[3], f[4].equals("root"), f[5], location);
            units.add(new SoftwareInstanceData(iu, own.toArray(new Relationship[0])));
        }
    }

    public IURegistryView createIURegistryView() {
        if (!open) {
            throw new IllegalStateException("runtime closed");
        }
        return new IURegistryView(units);
    }

    public void closeRuntime() {
        open = false;
    }
}
