/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import java.io.Serializable;

/** Matches one GEM field against a value. */
public class Filter implements Serializable {
	private static final long serialVersionUID = 1L;
	private FilterType filterType;
	private String fieldName;
	private String value;

	public Filter(FilterType filterType, String fieldName, String value) {
		this.filterType = filterType;
		this.fieldName = fieldName;
		this.value = value;
	}

	public FilterType getFilterType() {
		return filterType;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return "Filter[" + filterType + "," + fieldName + "," + value + "]";
	}
}
