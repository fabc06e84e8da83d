/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** What a requirement of one group type may use: display fields, operator keys, and values per field. */
public class RequirementSchema implements Serializable {
	private static final long serialVersionUID = 1L;
	private final Collection<String> displayFields = new ArrayList<String>();
	private final Collection<String> operatorKeys = new ArrayList<String>();
	private final Map<String, Collection<String>> values = new LinkedHashMap<String, Collection<String>>();

	public Collection getDisplayFields() {
		return displayFields;
	}

	public Collection getOperatorKeys() {
		return operatorKeys;
	}

	/** Allowed values of a field (lower-case field name, or "general"); null when free text. */
	public Collection getValues(String field) {
		return values.get(field);
	}

	public void addDisplayField(String displayField) {
		displayFields.add(displayField);
	}

	public void addOperatorKey(String operatorKey) {
		operatorKeys.add(operatorKey);
	}

	public void addValue(String field, String value) {
		Collection<String> c = values.get(field);
		if (c == null) {
			values.put(field, c = new ArrayList<String>());
		}
		c.add(value);
	}
}
