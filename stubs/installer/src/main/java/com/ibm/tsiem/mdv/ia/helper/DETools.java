/* Stand-in for the installer helper library: questions to the deployment engine. */
package com.ibm.tsiem.mdv.ia.helper;

import com.ibm.ac.si.api.IURegistryView;
import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.iuregistry.RegistryFilter;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.SIRuntimeFactory;

import java.io.File;

public class DETools {

    /** True when the deployment engine and its registry are there. */
    public static boolean isDEInstalled() {
        SIRuntime rt = SIRuntimeFactory.createRuntime();
        if (rt == null) {
            return false;
        }
        rt.closeRuntime();
        return true;
    }

    /** The class path with the deployment engine's API added. */
    public static String addDEToClassPath() {
        String api = new File(SIRuntime.class.getProtectionDomain().getCodeSource().getLocation().getPath()).getPath();
        String cp = System.getProperty("java.class.path", "");
        for (String entry : cp.split(File.pathSeparator)) {
            if (new File(entry).getAbsolutePath().equals(new File(api).getAbsolutePath())) {
                return cp;
            }
        }
        return cp.length() == 0 ? api : cp + File.pathSeparator + api;
    }

    /** The version of the installed, not superseded, package with this id, or null. */
    public static String getPackageVersion(String packageId) {
        SIRuntime rt = SIRuntimeFactory.createRuntime();
        if (rt == null) {
            return null;
        }
        IURegistryView view = rt.createIURegistryView();
        IUInstanceData[] units = view.listIUInstanceData(new RegistryFilter(null, packageId, null, null, null, true, true));
        rt.closeRuntime();
        return units.length == 0 ? null : units[0].getIUInstance().getVersion();
    }
}
