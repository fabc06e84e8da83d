/*
 * Wraps a capability list and renders its String entries as one comma-separated line.
 */
package com.ibm.tcim.ui.console.launchpad;

import java.util.List;

public class CapabilityList {
	
	private List capabilities;
	
	public CapabilityList(List capabilities) {
		super();
		this.capabilities = capabilities;
	}
	
	public List getCapabilities() {
		return capabilities;
	}
	
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		String ruleId;
		int count = 0;
		
		for (int i=0; i < capabilities.size(); i++) {
			if (capabilities.get(i) instanceof String) {
				ruleId = (String) capabilities.get(i);
				
				// The first String gets no leading comma and non-String entries are skipped, so
				// ["a", 5, "b"] gives "a,b".
				if (count++ > 0)
					stringBuffer.append(",");
				stringBuffer.append(ruleId);
			}
		}
		
		return stringBuffer.toString();
	}

}
