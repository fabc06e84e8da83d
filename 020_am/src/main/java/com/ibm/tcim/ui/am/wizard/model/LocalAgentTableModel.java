/*
 * Table model for a three-column grid of host name, editable port entry and colored status label,
 * with one row per host. loadModel sets the row list and creates a port entry and a status label
 * for each new host, stored in two maps keyed by host name. getValueAt finds a row's widgets
 * through the host name at that position. updatePort, updatePorts and updateStatus edit these
 * stored widgets in place and fire no table event.
 */
package com.ibm.tcim.ui.am.wizard.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.ui.renderer.link.ColorLabel;
import com.ibm.tcim.ui.renderer.textedit.TextEntry;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.util.NlsMessageFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalAgentTableModel extends AbstractExtendedTableModel {

	private static final long serialVersionUID = 5347238542924843909L;
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(LocalAgentTableModel.class.getName(),
			"com.ibm.tcim.nl.MachineViewMessages");

	/**
	 * Each status maps in updateStatus to its own color and its own localized status text.
	 */
	public enum PortStatus {
		STATUS_NORMAL, STATUS_WARNING, STATUS_UNKNOWN
	};

	/**
	 * Appended to a host name to name that host's port entry, e.g. host "db01" gives
	 * "db01PortEntry".
	 */
	public static final String PORT_ENTRY_POSTFIX = "PortEntry";
	/**
	 * Text that every newly created port entry starts with.
	 */
	public static final String PORT_DEFAULT_VALUE = "5992";

	private static final int COLUMN_COUNT = 3;
	public static final int COLUMN_HOSTNAME = 0;
	public static final int COLUMN_PORT = 1;
	public static final int COLUMN_STATUS = 2;

	/**
	 * Indexed by the COLUMN_ constants, so the order here must match them: host names are plain
	 * strings, ports are TextEntry widgets and statuses are ColorLabel widgets.
	 */
	private Class columnClass[] = new Class[] { String.class, TextEntry.class, ColorLabel.class };
	private RuNlsCache nls;

	/**
	 * Filled by the constructor with localized headers, in the same index order as the COLUMN_
	 * constants.
	 */
	private String columnName[];
	/**
	 * Keyed by host name. loadModel adds entries but nothing removes them, so a host dropped from
	 * the rows and loaded again keeps its earlier port entry and text.
	 */
	private Map<String, TextEntry> ports;
	private Map<String, ColorLabel> portStatuses;
	/**
	 * Row order: row i shows hostNames.get(i).
	 */
	private List<String> hostNames;

	/**
	 * The nls cache is kept because loadModel and updateStatus also read localized labels from it.
	 */
	public LocalAgentTableModel(RuNlsCache nls) {

		TraceHelper.traceEntry(log);
		this.nls = nls;
		columnName = new String[COLUMN_COUNT];
		columnName[COLUMN_HOSTNAME] = nls.get("am_wizard_step4_2_1_hostname_column");
		columnName[COLUMN_PORT] = nls.get("am_wizard_step4_2_1_port_column");
		columnName[COLUMN_STATUS] = nls.get("am_wizard_step4_2_1_status_column");

		ports = new HashMap<String, TextEntry>();
		portStatuses = new HashMap<String, ColorLabel>();
		hostNames = new ArrayList<String>();
		TraceHelper.traceExitWithoutReturn(log);
	}

	@Override
	public int getColumnCount() {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, "column count: " + COLUMN_COUNT);
		return COLUMN_COUNT;
	}

	@Override
	public String getColumnName(int columnIndex) {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, "column[" + columnIndex + "] name = " + columnName[columnIndex]);
		return columnName[columnIndex];
	}

	@Override
	public int getRowCount() {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, "row count:" + hostNames.size());
		return hostNames.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {

		TraceHelper.traceEntry(log);
		// Stays an empty string for any column index other than the three known ones.
		Object returnValue = "";
		// Rows are looked up by name, and loadModel makes sure every listed host has both a port
		// entry and a status label.
		String hostName = hostNames.get(rowIndex);

		switch (columnIndex) {
		case COLUMN_HOSTNAME:
			// hostname column
			returnValue = hostName;
			break;
		case COLUMN_PORT:
			// port column
			returnValue = ports.get(hostName);
			break;
		case COLUMN_STATUS:
			// status column
			returnValue = portStatuses.get(hostName);
			break;
		}
		TraceHelper.traceExitWithReturn(log,
				"value at [" + rowIndex + ", " + columnIndex + "] = " + returnValue.toString());
		return returnValue;
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {

		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, "column[" + columnIndex + "] class = " + columnClass[columnIndex].toString());
		return columnClass[columnIndex];
	}

	public void loadModel(List<String> hostNames) {

		TraceHelper.traceEntry(log);
		boolean isDataChanged = false;
		// List.equals compares in order, so the same names in a different order also count as a
		// change and replace the rows.
		if (hostNames.size() != this.hostNames.size() || (!hostNames.equals(this.hostNames))) {
			// If current incoming hostNames is not the same with the existing
			// one
			// changed the flag as true and renew the hostNames
			isDataChanged = true;
			// The names are copied into a new list, so later changes to the caller's list do not
			// change the rows.
			this.hostNames = new ArrayList<String>();
			for (String hostName : hostNames) {
				this.hostNames.add(hostName);
			}
		}
		// Runs even when the list is unchanged, so any host still lacking a port entry or status
		// label gets one, and creating one also triggers the event.
		for (String hostName : hostNames) {
			if (!ports.containsKey(hostName)) {
                // Added a host name will also add a port value and a status value into tables
				String name = hostName + PORT_ENTRY_POSTFIX;
                // Create text entry for the hostname
				TextEntry entry = new TextEntry(name, PORT_DEFAULT_VALUE);
				entry.setSize(10);
				entry.setStatus(1);
				// Fills the host name into the localized port label message; the label is then
				// hidden in the table.
				entry.setLabel(NlsMessageFormat.format(nls.get("am_wizard_step4_2_1_port_label"), hostName));
				entry.setLabelVisible(false);
				ports.put(hostName, entry);
				isDataChanged = true;
			}
			if (!portStatuses.containsKey(hostName)) {
                // Create status label for the hostname
				ColorLabel label = new ColorLabel(nls.get("am_wizard_step4_2_1_status_unknown"));
				// New labels start with the same color and text that updateStatus sets for
				// STATUS_UNKNOWN.
				label.setColor(2);
				portStatuses.put(hostName, label);
				isDataChanged = true;
			}

		}
		// Fires a single data-changed event, and only if the rows were replaced or a widget was
		// created; a repeat call with the same names fires nothing.
		if (isDataChanged) {
			this.fireTableDataChanged();
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Sets the text of the host's port entry. A host with no entry is ignored, and no table event
	 * is fired.
	 */
	public void updatePort(String hostName, String port) {

		TraceHelper.traceEntry(log);
		TextEntry entry = ports.get(hostName);
		if (entry != null) {
			entry.setText(port);
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Changes the existing label in place, setting color and text together; a host that was never
	 * loaded is ignored.
	 */
	public void updateStatus(String hostName, PortStatus status) {

		TraceHelper.traceEntry(log);
		ColorLabel label = portStatuses.get(hostName);
		if (label != null) {
			switch (status) {
			case STATUS_NORMAL:
				label.setColor(0);
				label.setLabel(nls.get("am_wizard_step4_2_1_status_normal"));
				break;
			case STATUS_UNKNOWN:
				label.setColor(2);
				label.setLabel(nls.get("am_wizard_step4_2_1_status_unknown"));
				break;
			case STATUS_WARNING:
				label.setColor(1);
				label.setLabel(nls.get("am_wizard_step4_2_1_status_warning"));
				break;
			// Taken only by a PortStatus constant not handled by the cases above, which then gets
			// the unknown look.
			default:
				label.setColor(2);
				label.setLabel(nls.get("am_wizard_step4_2_1_status_unknown"));
				break;
			}
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Applies each host's port text from the map; hosts with no entry in this model are skipped.
	 */
	public void updatePorts(Map<String, String> newPorts) {

		TraceHelper.traceEntry(log);
		for (String hostName : newPorts.keySet()) {
			TextEntry entry = ports.get(hostName);
			if (entry != null) {
				entry.setText(newPorts.get(hostName));
			}
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Returns the model's own row list, so changes made through it alter the rows without a table
	 * event.
	 */
	public List<String> getHostNames() {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, "host names: " + hostNames.toString());
		return hostNames;
	}

	/**
	 * The host must have been passed to loadModel first, since the entry is used here without a
	 * null check.
	 */
	public String getPortByHostname(String hostname) {
		TextEntry portEntry = ports.get(hostname);
		return portEntry.getText();
	}

	/**
	 * Returns null for a host that has no port entry.
	 */
	public TextEntry getPortEntryByHostname(String hostname) {
		return ports.get(hostname);
	}

}
