/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

/** Checks on requirement fields and values. */
public final class RequirementFields {
	private static final String[] SPECIAL_WHAT_FIELDS = { "Event main class", "Event class", "Success class" };

	private RequirementFields() {
	}

	/** True when the text, in upper case, is a reserved word of the policy language. */
	public static boolean isKeyWord(String text) {
		if (text == null) {
			return false;
		}
		for (FieldKeyWord k : FieldKeyWord.values()) {
			if (k.toString().equals(text.trim().toUpperCase())) {
				return true;
			}
		}
		return false;
	}

	/** True for the WHAT fields whose values are chosen from the schema's lists. */
	public static boolean isSpecialWHATField(String displayField) {
		for (String f : SPECIAL_WHAT_FIELDS) {
			if (f.equals(displayField)) {
				return true;
			}
		}
		return false;
	}
}
