/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import java.io.Serializable;

/** A policy or attention rule; names its groups by name (blank = not used). */
public class Rule implements Serializable {
	private static final long serialVersionUID = 1L;
	private TCIMObjectID id;
	private RuleType type;
	private String ruleID;
	private String description;
	private int severity;
	private String whoGroup;
	private String whatGroup;
	private String whenGroup;
	private String whereGroup;
	private String onWhatGroup;
	private String whereFromGroup;
	private String whereToGroup;

	public Rule() {
	}

	public TCIMObjectID getId() {
		return id;
	}

	public void setId(TCIMObjectID id) {
		this.id = id;
	}

	public RuleType getType() {
		return type;
	}

	public void setType(RuleType type) {
		this.type = type;
	}

	public String getRuleID() {
		return ruleID;
	}

	public void setRuleID(String ruleID) {
		this.ruleID = ruleID;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getSeverity() {
		return severity;
	}

	public void setSeverity(int severity) {
		this.severity = severity;
	}

	public String getWhoGroup() {
		return whoGroup;
	}

	public void setWhoGroup(String whoGroup) {
		this.whoGroup = whoGroup;
	}

	public String getWhatGroup() {
		return whatGroup;
	}

	public void setWhatGroup(String whatGroup) {
		this.whatGroup = whatGroup;
	}

	public String getWhenGroup() {
		return whenGroup;
	}

	public void setWhenGroup(String whenGroup) {
		this.whenGroup = whenGroup;
	}

	public String getWhereGroup() {
		return whereGroup;
	}

	public void setWhereGroup(String whereGroup) {
		this.whereGroup = whereGroup;
	}

	public String getOnWhatGroup() {
		return onWhatGroup;
	}

	public void setOnWhatGroup(String onWhatGroup) {
		this.onWhatGroup = onWhatGroup;
	}

	public String getWhereFromGroup() {
		return whereFromGroup;
	}

	public void setWhereFromGroup(String whereFromGroup) {
		this.whereFromGroup = whereFromGroup;
	}

	public String getWhereToGroup() {
		return whereToGroup;
	}

	public void setWhereToGroup(String whereToGroup) {
		this.whereToGroup = whereToGroup;
	}

	@Override
	public String toString() {
		return "Rule[" + id + "," + type + "," + ruleID + "]";
	}
}
