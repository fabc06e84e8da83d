/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** Settings of an audit profile; keeps the order in which the keys were put. */
public class ProfileProperties extends Properties {
	private static final long serialVersionUID = 1L;
	private List<Object> orderedKeys = new ArrayList<Object>();

	@Override
	public synchronized Object put(Object key, Object value) {
		if (orderedKeys != null && !containsKey(key)) {
			orderedKeys.add(key);
		}
		return super.put(key, value);
	}

	@Override
	public synchronized Object remove(Object key) {
		if (orderedKeys != null) {
			orderedKeys.remove(key);
		}
		return super.remove(key);
	}

	public List<Object> getOrderedKeys() {
		return new ArrayList<Object>(orderedKeys);
	}
}
