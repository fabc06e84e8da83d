/*
 * Holds event source types in case-insensitive name order for a list control. It shows each type's
 * name but keeps the full object, so a selected index can be turned back into its type. loadModel
 * replaces the contents, and getElementAt and getType both index the same sorted list.
 */
package com.ibm.tcim.ui.es.wizard.addes;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.bl.types.esm.EventSourceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ESTypesListModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = 3883036046015898181L;
	private List<EventSourceType> modelData = new ArrayList<EventSourceType>();
	static final Comparator<EventSourceType> NAME_ORDER =
		new Comparator<EventSourceType>() {
			public int compare(EventSourceType es1, EventSourceType es2) {
				return es1.getName().compareToIgnoreCase(es2.getName());
			}
	};

	public Object getElementAt(int index) {
		return modelData.get(index).getName();
	}

	public int getSize() {
		return modelData.size();
	}

	public void loadModel(List<EventSourceType> esTypes) {
		clearData();
		// The caller's list is sorted in place, so it comes back reordered. Because
		// compareToIgnoreCase is used, "abc" sorts before "Abd".
		Collections.sort(esTypes, NAME_ORDER);
		Iterator<EventSourceType> iter = esTypes.iterator();
		while (iter.hasNext()) {
			EventSourceType nextType = iter.next();
			modelData.add(nextType);
		}
	}

	public void clearData() {
		modelData.clear();
	}

	/**
	 * An index outside the list, including -1, returns null instead of throwing.
	 */
	public EventSourceType getType(int index) {
		EventSourceType type = null;
		if ((index >= 0) && (index < modelData.size())) {
			type = modelData.get(index);
		}
		return type;
	}
	
	
}
