/*
 * Stand-in for the COI installer plug-in: the bridge between the installer and its deployment
 * steps. The installer host loads it at start; it hands the installer variables to the steps,
 * shows their progress, keeps their failure message, and finds where a package is installed in
 * the deployment-engine registry.
 */
package com.ibm.ac.coi.ext.ia;

import com.ibm.ac.si.api.IURegistryView;
import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.iuregistry.RegistryFilter;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.SIRuntimeFactory;

import installerhost.Installer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class COIWrapperPluginImpl {

    /** The variable where the installer's summaries read the failure of a deployment step. */
    public static final String FAILED_MESSAGE = "IAGLOBAL_COI_FAILED_MESSAGE";

    private static COIWrapperPluginImpl instance;

    private final Installer installer;

    private COIWrapperPluginImpl(Installer installer) {
        this.installer = installer;
    }

    /** Called by the installer host when it starts. */
    public static synchronized void load(Installer installer) {
        instance = new COIWrapperPluginImpl(installer);
    }

    public static synchronized COIWrapperPluginImpl getInstance() throws COIWrapperException {
        if (instance == null) {
            throw new COIWrapperException("The COI plug-in is not loaded: no installer is running");
        }
        return instance;
    }

    /** The plug-in, or null when no installer has loaded it. */
    public static synchronized COIWrapperPluginImpl getRawInstance() {
        return instance;
    }

    /** The installer variables, substituted, as step properties. */
    public Map<String, String> getProperties() {
        return installer.getVariablesAsText();
    }

    /** The locations of the installed, not superseded, root units of the package. */
    public String[] getLocationsForPackage(String packageName) throws COIWrapperException {
        SIRuntime rt = SIRuntimeFactory.createRuntime();
        if (rt == null) {
            throw new COIWrapperException("The deployment engine is not installed");
        }
        IURegistryView view = rt.createIURegistryView();
        IUInstanceData[] units = view.listIUInstanceData(new RegistryFilter(packageName, null, null, null, null, true, true));
        rt.closeRuntime();
        List<String> locations = new ArrayList<String>();
        for (IUInstanceData unit : units) {
            locations.add(unit.getIUInstance().getDiscriminant());
        }
        return locations.toArray(new String[0]);
    }

    /** Shows the progress of a deployment step. */
    public void Progress(String message) {
        installer.progress(message);
    }

    /** Keeps the failure of a deployment step for the installer's summary. */
    public void setFailMessage(String message) {
        installer.setVariable(FAILED_MESSAGE, message);
    }
}
