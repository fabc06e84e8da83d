/*
 * Lists event source type names in name order and maps a selected index back to its
 * EventSourceType. loadModel resets both the display and the types list, drops types with a null
 * name, sorts by name, and then adds the names in that order. This keeps display index i matching
 * types.get(i).
 */
package com.ibm.tcim.ui.es.wizard.adduis;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.bl.types.esm.EventSourceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UISListModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = -248773582837732832L;
	private List<EventSourceType> types = new ArrayList<EventSourceType>();
	private static final Comparator<EventSourceType> COMPARATOR = new Comparator<EventSourceType>() {

		public int compare(EventSourceType es1, EventSourceType es2) {
			return es1.getName().compareTo(es2.getName());
		}
	};
	
	public void loadModel(List<EventSourceType> esTypes) {
		this.clear();
		this.types.clear();

		for (EventSourceType type : esTypes) {
			String esType = type.getName();
			// Null names are skipped, so the comparator's getName().compareTo never sees one.
			if (null != esType) {
				this.types.add(type);
			}
		}
		Collections.sort(types, COMPARATOR);

		for (EventSourceType type : types) {
			this.addElement(type.getName());
		}

	}

	/**
	 * Index must come from the list as loaded; it addresses the sorted, null-free list.
	 */
	public EventSourceType getEventSourceType(int index) {
		return types.get(index);
	}
}
