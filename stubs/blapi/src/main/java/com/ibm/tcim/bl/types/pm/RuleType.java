/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

/** Kind of policy rule. */
public enum RuleType {
	POLICY_RULE, ATTENTION_RULE
}
