/*
 * Checks the Deployment Engine registry for each component name listed, comma-separated, in
 * IAGLOBAL_COMPONENTS_TO_LOOKUP, and sets IAGLOBAL_<name>_INSTALLED to "true" when exactly one
 * matching instance exists at the install location. install reads both installer variables, splits
 * the list and calls doCheckNow once per name. doCheckNow queries the registry by name and filters
 * the results through getMatchingInstances, which keeps root instances whose discriminant equals
 * the install location and which isSuperseded does not exclude. varAccess is set in install and
 * read in doCheckNow, so doCheckNow relies on install having run first.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.ac.si.api.IURegistryView;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.iuregistry.SoftwareInstanceData;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;
import com.zerog.ia.api.pub.VariableAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DEInstanceIDLookupAction extends CustomCodeAction 
{
    /**
     * Installer variable access saved by install; doCheckNow writes its results through it, so it
     * must be set before any lookup can record a match.
     */
    private VariableAccess varAccess = null;
    private String componentsToLookup = null;
    private Logger traceLogger = Logger.getLogger("ia");

    public void install(InstallerProxy ip) throws InstallException 
    {
        final String methodName = "install";

        traceLogger.entering(getClass().getName(), methodName, new Object[] { ip } );

        varAccess = ip;

        Vector<String> components = new Vector<String>();
      
        // The install location is also the discriminant every registry instance must match; an
        // empty value stops the action before any lookup, leaving every _INSTALLED variable
        // untouched.
        String installLocation = ip.substitute("$IAGLOBAL_installLocation$");
        if(installLocation.length() == 0)
        {
            traceLogger.log(Level.SEVERE, "The installation location is bad.");
            return;
        }

        // Only the ends of the whole list are trimmed, so "A, B" yields the names "A" and " B"
        // with its leading space, and that exact string is queried and used in the variable name.
        // An empty list yields no tokens and no lookups.
        componentsToLookup = varAccess.substitute("$IAGLOBAL_COMPONENTS_TO_LOOKUP$").trim();
        
        Scanner scanner = new Scanner(componentsToLookup);
        scanner.useDelimiter(",");
        while (scanner.hasNext()) 
        {
           components.addElement(scanner.next());
        }
        traceLogger.log(Level.INFO, "Instance ID we are looking for=" + components);
        
        // Each name is checked on its own; an exception for one name is caught inside doCheckNow
        // and does not stop the remaining names.
        for (int i=0; i < components.size(); i++)
        	doCheckNow(components.elementAt(i), installLocation);
        
        traceLogger.exiting(getClass().getName(), methodName, ip);
    }

    public void doCheckNow(String name, String discriminant)
    {
        final String methodName = "doCheckNow";

        traceLogger.entering(getClass().getName(), methodName, new Object[] { name, discriminant } );

        try
        {
            // A new runtime and registry view are created for each name; any exception from here
            // through setVariable is caught below and logged only at FINE, so a failed lookup
            // never fails the install.
            final SIRuntime runtime = SIRuntimeFactory.createRuntime();
            final IURegistryView iuView = runtime.createIURegistryView();
             
            SoftwareInstanceData[] software = null;
            if(name != null)
                software = iuView.listSoftwareInstanceDataByName(name, null, null, null, null);
            
            final List<SoftwareInstanceData> matches = getMatchingInstances(software, discriminant);
            
            traceLogger.log(Level.INFO, "Located " + matches.size() + " matching instances based on the input provided.");

            
            // With the flag set to true, zero or several matches are only logged; neither case
            // sets a variable.
            boolean failonerror = true;
            if (failonerror)
            {
                	 if ( matches.size() == 0 ) 
	                {
	                    traceLogger.log(Level.INFO, "Unable to locate matching instance."); 
	                }
	                else
	                if ( matches.size() > 1 ) 
	                {
	                	traceLogger.log(Level.INFO, "More than one matching instance were located."); 
	                }
            }

            // Only a unique match counts: for the name VMMLDAPConfig this sets
            // IAGLOBAL_VMMLDAPConfig_INSTALLED to "true", the variable the registry selection
            // panel reads. With no match or several matches, the variable keeps whatever value it
            // had.
            if ( matches.size() == 1 )
            {
                traceLogger.log(Level.FINEST,  "Found:" + matches.get(0).getIUInstance().getInstanceID().toString()); 
                varAccess.setVariable("IAGLOBAL_" + name + "_INSTALLED", "true");
            }    
        }
        catch (final Exception e)
        {
            traceLogger.log(Level.FINE, "Unable to retrieve InstanceID from Deployment Engine");
            traceLogger.log(Level.FINE, "", e);
        }

        traceLogger.exiting(getClass().getName(), methodName);
    }

    private List<SoftwareInstanceData> getMatchingInstances(SoftwareInstanceData[] software, String discriminant)
    {
        final String methodName = "getMatchingInstances";

        traceLogger.entering(getClass().getName(), methodName, new Object[] { software, discriminant });

        final List<SoftwareInstanceData> matches = new ArrayList<SoftwareInstanceData>();
        // An instance is kept only if all three tests hold: root IU type, not superseded, and a
        // discriminant equal to the install location. Calling equals on the argument means a null
        // instance discriminant simply fails to match.
        for (int i = 0; i < software.length; ++i)
        {
            final SoftwareInstanceData inst = software[i];
            final String disc = inst.getIUInstance().getDiscriminant();
            final boolean rootIU = (inst.getIUInstance().getIUTypeID() instanceof RootIUTypeID);
            if ((rootIU) && !isSuperseded(inst) && discriminant.equals(disc))
                matches.add(inst);
        }

        traceLogger.exiting(getClass().getName(), methodName);
        return matches;
    }

	private boolean isSuperseded(IUInstanceData instData) 
	{
      final String methodName = "isSuperseded";

      traceLogger.entering(getClass().getName(), methodName, new Object[] { instData });
      
      boolean result = false;
      // An instance counts as superseded when any of its relationships has this instance's ID as
      // its sink and the type "Supersedes"; the loop runs to the end, but one hit is enough to
      // make the result true.
      final String instID = instData.getIUInstance().getInstanceID().toString();
      final Relationship[] rel = instData.getRelationships();
     
      for (int i = 0; i < rel.length; ++i)
      {
          if (rel[i].getSink().getID().equals(instID) && rel[i].getType().equals("Supersedes"))
              result = true;
      }

      traceLogger.exiting(getClass().getName(), methodName);
      return result;
   }

    /**
     * Uninstall does nothing and both status messages are empty, so the action has an effect only
     * during install.
     */
    public void uninstall(UninstallerProxy up) throws InstallException 
    {

    }

    public String getInstallStatusMessage() 
    {
        return "";
    }

    public String getUninstallStatusMessage() 
    {
        return "";
    }
}
