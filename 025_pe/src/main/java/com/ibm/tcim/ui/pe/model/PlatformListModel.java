package com.ibm.tcim.ui.pe.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.bl.types.pm.Platform;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Represents the model for a list of Platforms.
 */
public class PlatformListModel extends DefaultExtendedListModel {
	private static final long	serialVersionUID	= -1183921978352500776L;
	public static final String 	copyright =
		"Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corp 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with Example Corp.\n";

	private static final TCIMLogger 	log = 
					LoggerFactory.getTCIMLogger(PlatformListModel.class.getName(), 
					"com.ibm.tcim.nl.PEMessages");
	
	private List<PlatformListItem> modelData = new ArrayList<PlatformListItem>();
	/**
	 * Localized label shown instead of a platform named "global".
	 */
	String globalPlatformName;
	/**
	 * Constructor for a list of Platforms.
	 * @param nls Resource bundle cache instance.
	 */
	public PlatformListModel(RuNlsCache nls) {
		globalPlatformName = nls.get("global_platform_name");
	}

	/**
	 * Return the number of items in the list.
	 * @return the total number of items in the list
	 */
	public int getSize() {
		return modelData.size();
	}

	/**
	 * Retrieve the object at the specified <CODE>index</CODE> position in
	 * the list.
	 * @param index the index of the item to retrieve
	 * @return the specified item in the list
	 */
	public Object getElementAt(int index) {
		// The list shows names, not Platform objects. The "global" entry shows its localized
		// label.
		return modelData.get(index).getName();
	}
	
	/**
	 * Load the list of Platforms.
	 * 
	 * @param platforms
	 */
	public void loadModel(List platforms)
	{
		TraceHelper.traceEntry(log);
		
		clearData();
		// A null list leaves the model empty.
		if(platforms != null){
			Iterator iter = platforms.iterator();
			while (iter.hasNext()) {
				PlatformListItem pli = new PlatformListItem((Platform)iter.next());
				// Global--> to be replaced with platform based on locale.
				if(pli.getName().matches("global")){
					pli.setName(globalPlatformName);	
				}
				modelData.add(pli);
			}
			
			// Sorting happens after the rename, so the localized label decides where the global
			// entry falls. getPlatformAt and getElementAt share these sorted indices.
			Collections.sort(modelData);
		}
		
		TraceHelper.traceExitWithoutReturn(log);
		
	}

	/**
	 * Return the first platform in this platformlist model.
	 *
	 * @return the first Platform in the list as an Platform instance
	 */
	public Platform getFirstPlatform()
	{
		TraceHelper.traceEntry(log);
		
		Platform platform = null;
		
		if(modelData.size() > 0){
			// Returns the alphabetically first entry, which carries the possibly localized name.
			platform = modelData.get(0);
		}
		
		TraceHelper.traceExitWithReturn(log, (platform != null ? platform : "null"));
			
		return platform;
	}
	
	private void clearData(){
		modelData.clear();
	}
	
	public Platform getPlatformAt(int index)
	{
		return modelData.get(index);
	}
	
	/**
	 * Platform entry that sorts by name, ignoring case.
	 */
	class PlatformListItem extends Platform implements Comparable {

		private static final long serialVersionUID = 1866087332925510283L;

		public PlatformListItem(Platform platform){
			 // Only the id and name are copied from the given platform.
			 super(platform.getId(), platform.getName());
		 }
		 
		public int compareTo(Object o)
		{
			// The other object must be a PlatformListItem, or a ClassCastException is thrown.
			return this.getName().compareToIgnoreCase(((PlatformListItem)o).getName());
		}
	}
}
