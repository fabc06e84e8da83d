/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.pm;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import java.io.Serializable;
import java.util.List;

/** Who is told, and how, when rules of the given IDs fire at or above a severity. */
public class Alert implements Serializable {
	private static final long serialVersionUID = 1L;
	private TCIMObjectID id;
	private String protocol;
	private String recipient;
	private int severity;
	private List<String> ruleIDs;

	public TCIMObjectID getId() {
		return id;
	}

	public void setId(TCIMObjectID id) {
		this.id = id;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public String getRecipient() {
		return recipient;
	}

	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}

	public int getSeverity() {
		return severity;
	}

	public void setSeverity(int severity) {
		this.severity = severity;
	}

	public List<String> getRuleIDs() {
		return ruleIDs;
	}

	public void setRuleIDs(List<String> ruleIDs) {
		this.ruleIDs = ruleIDs;
	}

	@Override
	public String toString() {
		return "Alert[" + id + "," + protocol + "," + recipient + "]";
	}
}
