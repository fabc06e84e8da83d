/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import com.ibm.tcim.bl.types.common.TCIMObjectID;
import java.io.Serializable;

/** The schedule of the audit-data export, with the age of the data and the target folder. */
public class ExportSchedule extends Schedule {
	private static final long serialVersionUID = 1L;
	private int dataOlderThan;
	private String exportPath;
	private String name;
	private String description;
	private TCIMObjectID id;

	public ExportSchedule() {
	}

	public int getDataOlderThan() {
		return dataOlderThan;
	}

	public void setDataOlderThan(int dataOlderThan) {
		this.dataOlderThan = dataOlderThan;
	}

	public String getExportPath() {
		return exportPath;
	}

	public void setExportPath(String exportPath) {
		this.exportPath = exportPath;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public TCIMObjectID getId() {
		return id;
	}

	public void setId(TCIMObjectID id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "ExportSchedule[" + dataOlderThan + "," + exportPath + "]";
	}
}
