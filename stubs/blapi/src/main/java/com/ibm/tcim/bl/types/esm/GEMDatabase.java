/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import java.io.Serializable;

/** A GEM database that event sources are loaded into. */
public class GEMDatabase implements Serializable {
	private static final long serialVersionUID = 1L;
	private TCIMObjectID id;
	private String name;
	private DatabaseStatus status;
	private java.util.Calendar lastLoaded;
	private LoadSchedule loadSchedule;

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

	public DatabaseStatus getStatus() {
		return status;
	}

	public void setStatus(DatabaseStatus status) {
		this.status = status;
	}

	public java.util.Calendar getLastLoaded() {
		return lastLoaded;
	}

	public void setLastLoaded(java.util.Calendar lastLoaded) {
		this.lastLoaded = lastLoaded;
	}

	public LoadSchedule getLoadSchedule() {
		return loadSchedule;
	}

	public void setLoadSchedule(LoadSchedule loadSchedule) {
		this.loadSchedule = loadSchedule;
	}

	@Override
	public String toString() {
		return "GEMDatabase[" + name + "," + status + "]";
	}
}
