/*
 * Builds the list of "Uses" dependencies between installed units from the registry. One pass over
 * the non-superseded IUs fills an ID-to-record map and a set of raw source/sink ID pairs. A second
 * pass keeps only the pairs whose two ends both resolve in the map, and wraps each one. The
 * runtime is closed at the end.
 */
package com.ibm.tivoli.tip.install.common.de.dependencies;

import com.ibm.ac.si.api.IURegistryView;
import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.iuregistry.RegistryFilter;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class UInstanceDataDependenciesImpl {

    
	public static List<IUInstanceDataDependency> getDependencies() throws Exception {
		
		//Trace log entry
        Logger log = TIPInstallLogUtils.getSingleton().getTraceLogger();
		
		log.entering("com.ibm.ac.de.utils.UInstanceDataDependenciesImpl", "getDependenciesSet"); 
		
		log.fine("** DE Engine Initializing!");
		SIRuntime rt = SIRuntimeFactory.createRuntime();	
		log.fine("   Run-time created.");
		Map<String, IUInstanceData> ius = new HashMap<String, IUInstanceData>();
		Set<IUDDObjectDependency> deps = new HashSet<IUDDObjectDependency>();
		
		List<IUInstanceDataDependency> rcs = new ArrayList<IUInstanceDataDependency>();	
		
		// With no runtime, the registry is skipped and an empty list is returned.
		if (rt != null) {
			try {
			IURegistryView view = rt.createIURegistryView();
			
			log.fine("   IURegistryView created.");
			RegistryFilter filter = new RegistryFilter(null, null, null, null,
					null, false, false); 
			log.fine("   RegistryFilter created.");
					
			// Superseded IUs are left out, but non-root IUs are kept, so components are listed
			// too.
			filter.setNonSupersededIUsOnly(true);  
			filter.setRootIUsOnly(false); 
			
			log.fine("   About to listIUInstanceData.");
			IUInstanceData[] iuids = view.listIUInstanceData(filter); 			
			
			log.fine("   " + iuids.length + " iuids returned.");
			
			for (IUInstanceData iuid: iuids) {
				ius.put(iuid.getIUInstance().getInstanceID().toString(),iuid);
				Relationship[] rels = iuid.getRelationships();
				
				for (Relationship rel: rels) {
					// Component and deployed-resource IDs map to the record that declares the
					// relationship, so a "Uses" end that names such an ID resolves to its owner.
					// If an ID is put more than once, the last put wins.
					if (rel.getType().compareTo("HasComponents") == 0) {						
						String src = rel.getSource().getID().toString();
						String dst = rel.getSink().getID().toString();
						log.fine (" - Found relationship HASCOMPONENTS from RootIU:" + src + " to SIU:" + dst);
						ius.put(rel.getSink().getID().toString(),iuid);
					}
					if (rel.getType().compareTo("Deploys") == 0) {
						String src = rel.getSource().getID().toString();						
						log.fine (" - Found relationship DEPLOYS from RootIU:" + src + " to resource " + rel.getSink().getID().toString());
						ius.put(rel.getSink().getID().toString(),iuid);
					}
					if (rel.getType().compareTo("Uses") == 0) {
						String src = rel.getSource().getID().toString();						
						log.fine (" - Found relationship USES from SIU:" + src + " to resource " + rel.getSink().getID().toString());
						 // The set drops duplicate pairs found through more than one IU.
						 deps.add(new IUDDObjectDependency(rel.getSource().getID().toString(),rel.getSink().getID().toString()));						
					}
				}
			}
			
			// Resolution waits until every IU is mapped, because a pair may name an IU listed
			// later. Pairs with an unmapped end are dropped, and the list follows the set's
			// iteration order.
			for (IUDDObjectDependency dep: deps) {
				IUInstanceData parent = null;
				IUInstanceData child = null;
				
				parent = ius.get(dep.mParent);
				child = ius.get(dep.mChild);
				
				if (parent != null && child != null) {
					rcs.add(new UInstanceDataDependencyImpl(parent, child));
				}
			}			
			} finally {
				// Runs even when listing fails, so the exception still propagates after cleanup.
				rt.closeRuntime();
			}
		}
		
		//Trace log exit
		log.exiting("com.ibm.ac.de.utils.UInstanceDataDependenciesImpl", "getDependenciesSet");
		
		return rcs;
	}

}
