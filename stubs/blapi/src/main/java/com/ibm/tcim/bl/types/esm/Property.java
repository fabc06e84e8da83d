/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import java.io.Serializable;

/** A named setting of an event source or event-source type. */
public class Property implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer handle;
	private String name;
	private String value;
	private boolean editable;
	private boolean hide;

	public Property(Integer handle, String name, String value, boolean editable, boolean hide) {
		this.handle = handle;
		this.name = name;
		this.value = value;
		this.editable = editable;
		this.hide = hide;
	}

	public Integer getHandle() {
		return handle;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public boolean isEditable() {
		return editable;
	}

	public boolean isHide() {
		return hide;
	}

	@Override
	public String toString() {
		return "Property[" + name + "," + value + "]";
	}
}
