package com.ibm.tcim.ui.util;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.WComponent;

/**
 * Locates components on a particular jsp
 */
public interface ComponentLocator 
{
	/**
	 * Locates a component on the given jsp.
	 * @param jspName the jsp name the component is in
	 * @param context the context used to look up the component
	 * @return The component found on the given jsp
	 */
	public WComponent getComponent(String jspName, AContext context);
}
