/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import java.io.Serializable;

/** Audit settings that the server applies to an event source's machine. */
public class AuditProfile implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private AuditProfileType type;
	private ProfileProperties properties;
	private String userName;
	private String password;
	private String script;
	private boolean saveCredentials;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public AuditProfileType getType() {
		return type;
	}

	public void setType(AuditProfileType type) {
		this.type = type;
	}

	public ProfileProperties getProperties() {
		return properties;
	}

	public void setProperties(ProfileProperties properties) {
		this.properties = properties;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getScript() {
		return script;
	}

	public void setScript(String script) {
		this.script = script;
	}

	public boolean isSaveCredentials() {
		return saveCredentials;
	}

	public void setSaveCredentials(boolean saveCredentials) {
		this.saveCredentials = saveCredentials;
	}

	@Override
	public String toString() {
		return "AuditProfile[" + name + "," + type + "]";
	}
}
