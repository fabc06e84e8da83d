/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** A condition of a group: all its requirements must hold. Equal when the requirements are. */
public class Condition implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private List<Requirement> requirements;

	public Condition() {
		this(new ArrayList<Requirement>());
	}

	public Condition(ArrayList<Requirement> requirements) {
		this.requirements = requirements;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Requirement> getRequirements() {
		return requirements;
	}

	public void addRequirement(Requirement requirement) {
		requirements.add(requirement);
	}

	public void deleteRequirement(Requirement requirement) {
		requirements.remove(requirement);
	}

	public void updateRequirement(int index, Requirement requirement) {
		requirements.set(index, requirement);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Condition && requirements.size() == ((Condition) o).requirements.size()
				&& new HashSet<Requirement>(requirements).equals(new HashSet<Requirement>(((Condition) o).requirements));
	}

	@Override
	public int hashCode() {
		return new HashSet<Requirement>(requirements).hashCode();
	}

	@Override
	public String toString() {
		return "Condition[" + name + "," + requirements + "]";
	}
}
