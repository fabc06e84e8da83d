/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import java.io.Serializable;

/**
 * One test of a condition: field, operator, value. The field is the display field in lower case
 * without blanks ("Event main class" = eventmainclass); operator keys are the operators themselves.
 * Equal when field, operator and value are.
 */
public class Requirement implements Serializable {
	private static final long serialVersionUID = 1L;
	private String displayField;
	private String field;
	private GroupType groupType;
	private String operator;
	private String operatorKey;
	private String value;

	public Requirement() {
	}

	public Requirement(String field, String operator, String value) {
		setDisplayField(field);
		this.operator = operator;
		this.value = value;
	}

	/** IN / NOT IN a group: the value names a group. */
	public static boolean isInOutOperator(String operatorKey) {
		return "in".equals(operatorKey) || "notin".equals(operatorKey);
	}

	/** Inside / outside a weekly time range "d:hh:mm-d:hh:mm". */
	public static boolean isTimeRangeOperator(String operatorKey) {
		return "between".equals(operatorKey) || "out".equals(operatorKey);
	}

	public String getDisplayField() {
		return displayField;
	}

	public void setDisplayField(String displayField) {
		this.displayField = displayField;
		this.field = displayField == null ? null : displayField.toLowerCase().replace(" ", "");
	}

	public void setDisplayField(String displayField, GroupType groupType) {
		setDisplayField(displayField);
		this.groupType = groupType;
	}

	public String getField() {
		return field;
	}

	public GroupType getGroupType() {
		return groupType;
	}

	public String getOperator() {
		return operator != null ? operator : operatorKey;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOperatorKey() {
		return operatorKey != null ? operatorKey : operator;
	}

	public void setOperatorKey(String operatorKey) {
		this.operatorKey = operatorKey;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Requirement)) {
			return false;
		}
		Requirement r = (Requirement) o;
		return eq(field, r.field) && eq(getOperator(), r.getOperator()) && eq(value, r.value);
	}

	private static boolean eq(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	@Override
	public int hashCode() {
		return String.valueOf(field).hashCode() * 31 + String.valueOf(getOperator()).hashCode() * 7 + String.valueOf(value).hashCode();
	}

	@Override
	public String toString() {
		return "Requirement[" + displayField + " " + getOperator() + " " + value + "]";
	}
}
