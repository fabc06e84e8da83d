/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import java.io.Serializable;
import java.util.Locale;

/** A policy: platforms, group sets, groups and rules; WORK policies are edited, locked per user. */
public class Policy implements Serializable {
	private static final long serialVersionUID = 1L;
	private TCIMObjectID id;
	private String name;
	private PolicySection section;
	private boolean editable;
	private boolean locked;
	private String policyUser;

	public TCIMObjectID getId() {
		return id;
	}

	public void setId(TCIMObjectID id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public PolicySection getSection() {
		return section;
	}

	public void setSection(PolicySection section) {
		this.section = section;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public String getPolicyUser() {
		return policyUser;
	}

	public void setPolicyUser(String policyUser) {
		this.policyUser = policyUser;
	}

	/** The policy's name; names are not translated. */
	public String getLocalizedName(Locale locale) {
		return name;
	}

	@Override
	public String toString() {
		return "Policy[" + id + "," + name + "," + section + "]";
	}
}
