package com.ibm.tcim.ui.console.launchpad;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.registry.api.TSIEMServer;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Table model used by the Launchpad table.
 */
public class LaunchpadTableModel extends AbstractExtendedTableModel {

	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n"
			+ "(C) Copyright Sample Vendor 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.\n";
	private final static TCIMLogger log = LoggerFactory.getTCIMLogger(LaunchpadPortlet.class
			.getName(), "com.ibm.tcim.nl.ConsoleMessages");
	private static final long serialVersionUID = 1L;

	private String[] columnNames;

	// This holds the data that is to be shown by the table model.
	private Vector<ServerLink> modelData;

	// No. of columns to be shown in the table.
	private final int COLUMN_COUNT = 3;

	/**
	 * These indexes tie together the heading order, columnClass and the switch in getValueAt, so
	 * all of them must change together.
	 */
	private static final int COLUMN_SERVER_NAME = 0;
	private static final int COLUMN_CAPABILITIES = 1;
	private static final int COLUMN_DESCRIPTION = 2;

	/**
	 * Indexed by column number. Column 0 holds the ServerLink itself, so the name column renders
	 * the link object.
	 */
	private Class[] columnClass = { ServerLink.class, String.class, String.class, String.class };

	public LaunchpadTableModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		// Use single selection.
		super.setSelectionMode(0);

		// Start with an empty data set.
		modelData = new Vector<ServerLink>();
		// Initialize the column headings.
		columnNames = new String[LaunchpadTableModel.this.COLUMN_COUNT];
		columnNames[COLUMN_SERVER_NAME] = nls.get("launchpad_server_column");
		columnNames[COLUMN_DESCRIPTION] = nls.get("launchpad_description_column");
		columnNames[COLUMN_CAPABILITIES] = nls.get("launchpad_capabilities_column");
		TraceHelper.traceExitWithoutReturn(log);
	}

	public int getRowCount() {
		// Return the total rows in the table. This value might
		// be different from the rows on the displayed page.
		return modelData.size();
	}

	public int getColumnCount() {
		// Return the total columns in the table.
		return columnNames.length;
	}

	public Class<?> getColumnClass(int n) {
		// Return the class of the column based on the column number.
		return columnClass[n];
	}

	public String getColumnName(int n) {
		// Return the column name based on the column number.
		return columnNames[n];
	}

	/**
	 * Gets the data at the given row and column.
	 * @param pageRow The row number within the table data.
	 * @param column The column number.
	 */
	public Object getValueAt(int pageRow, int column) {
		Object retValue = ""; //$NON-NLS-1$
		// pageRow indexes the full data set, not the displayed page. An index out of range makes
		// Vector throw ArrayIndexOutOfBoundsException.
		ServerLink serverLink = modelData.elementAt(pageRow);
		TSIEMServer server = serverLink.getServer();
		switch (column) {
		case COLUMN_SERVER_NAME:
			retValue = serverLink;
			break;
		case COLUMN_CAPABILITIES:
			retValue = new CapabilityList(server.getCapabilities());
			break;
		case COLUMN_DESCRIPTION:
			retValue = server.getDescription();
			break;
		// Any unknown column yields an empty string.
		default:
			break;
		}

		return retValue;
	}

	/**
	 * Replaces the table data with the given servers. The server whose name matches serverName
	 * is added as a disabled link.
	 */
	public void loadModel(Collection collection, String serverName) {
		// Existing rows are replaced, not merged.
		this.clearData();

		Iterator iter = collection.iterator();
		while (iter.hasNext()) {
			TSIEMServer tsiemServer = (TSIEMServer) iter.next();
			// Names are compared ignoring case, so a server named "Host1" is disabled when the
			// local name is "host1". A null serverName disables no row.
			modelData.addElement(new ServerLink(tsiemServer, !tsiemServer.getName()
					.equalsIgnoreCase(serverName)));
		}
		fireTableDataChanged();
	}

	/**
	 * Removes all rows and notifies the listeners.
	 */
	public void clearData() {
		// Listeners get the deleted range before the rows are cleared, for example rows 0 to 4 for
		// five servers. An empty model sends only the data-changed event.
		if (modelData.size() > 0) {
			fireTableRowsDeleted(0, modelData.size() - 1);
		}
		modelData.clear();
		fireTableDataChanged();
	}

	/**
	 * Gets Id corresponding to the row in Table.
	 * 
	 * @param pageRow The row number.
	 * @return the id corresponding to the row.
	 */
	public String getIdAtDataRow(int pageRow) {
		// The row id is the server name.
		return modelData.elementAt(pageRow).getServer().getName();
	}

	/**
	 * Gets the data at a particular pageRow.
	 * 
	 * @param pageRow The row to be returned.
	 * @return The row at pageRow.
	 */
	public ServerLink getDataAtRow(int pageRow) {
		return modelData.elementAt(pageRow);
	}

}
