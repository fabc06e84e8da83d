package com.ibm.tcim.ui.am.view.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.ui.renderer.link.ColorLabel;
import com.ibm.tcim.ui.renderer.textedit.TextEntry;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Table for reattaching agents. Each row holds one AuditedMachine, and its editable host entry,
 * port entry and status label are kept in maps keyed by agent name. Rows sharing a name share
 * those objects.
 */
public class ReattachMachineTableModel extends AbstractExtendedTableModel {
	// SUID
	private static final long serialVersionUID = 1L;

	// Column count and indexes.
	public static final int COLUMN_COUNT = 4;
	public static final int COLUMN_AMNAME = 0;
	public static final int COLUMN_AMHOSTNAME = 1;
	public static final int COLUMN_AMPORT = 2;
	public static final int COLUMN_AMSTATUS = 3;
	
	// Column names.
	private String [] columnNames;

	// Column class list.
	private Class[] columnClass = { String.class,
									TextEntry.class,
									TextEntry.class,
									ColorLabel.class };
							
	// Audited machines, one per row.
	private List<AuditedMachine> agentNames;

	/**
	 * Entries are created by loadModel for each new agent name and removed by clearData.
	 */
	private Map<String, TextEntry> agentHost;
	
	private Map<String, TextEntry> agentPort;
	
	private Map<String, ColorLabel> agentStatus;
	
	private RuNlsCache nls;
	
	public static final String HOSTNAME_ENTRY_POSTFIX = "HostnameEntry";
	
	public static final String PORT_ENTRY_POSTFIX = "PortEntry";
	
	/**
	 * Initial text of every new port entry.
	 */
	public static final String PORT_DEFAULT_VALUE = "5992";
	
	/**
	 * updateStatus maps NORMAL, WARNING and UNKNOWN to colour codes 0, 1 and 2.
	 */
	public enum PortStatus {STATUS_NORMAL, STATUS_WARNING, STATUS_UNKNOWN};
	
	// Logger. 
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger( ReattachMachineTableModel.class.getPackage().getName(), "com.ibm.tcim.nl.MachineViewMessages" );
	
	/**
	 * Constructor ReattachMachineTableModel
	 * 
	 * Initializes the model and sets the selection mode for tables using this model.
	 */
	public 	ReattachMachineTableModel( RuNlsCache nls )
	{
		TraceHelper.traceEntry( log );

		super.setSelectionMode( 0 );
		this.nls = nls;		

		columnNames = new String[COLUMN_COUNT];
		columnNames[COLUMN_AMNAME] = nls.get( "machine_view_amname_column" );
		columnNames[COLUMN_AMHOSTNAME] = nls.get( "machine_view_amhost_column" );
		columnNames[COLUMN_AMPORT] = nls.get( "gui_audited_machine_port_column_name" );
		columnNames[COLUMN_AMSTATUS] = nls.get( "gui_audited_machine_status_column_name" );

		agentNames = new ArrayList<AuditedMachine>();
		agentHost = new HashMap<String, TextEntry>();
		agentPort = new HashMap<String, TextEntry>();
		agentStatus = new HashMap<String, ColorLabel>();

		TraceHelper.traceExitWithoutReturn( log );
	}
	
	
		
	/**
	 * getRowCount method
	 * 
	 * This method returns the row count of model data.
	 * 
	 * 
	 * @return int
	 */
	public int getRowCount()
	{
		TraceHelper.traceEntry( log );
		TraceHelper.traceExitWithReturn( log, "modelData size = " + agentNames.size() );
		return agentNames.size();
	}

	
	/**
	 * getColumnCount method
	 * 
	 * This method returns the column count of the model.
	 * 
	 * 
	 * @return int
	 */
	public int getColumnCount()
	{
		TraceHelper.traceEntry( log );
		TraceHelper.traceExitWithReturn( log, "columns count = " + columnNames.length );
		return columnNames.length;
	}

	
	/**
	 * getColumnClass method
	 * 
	 * This method returns the column class.
	 * 
	 * 
	 * @return Class
	 */
	public Class<?> getColumnClass(int columnIndex)
	{
		TraceHelper.traceEntry( log );
		TraceHelper.traceExitWithReturn( log, "column[" + columnIndex + "] class = " + columnClass[columnIndex].toString() );
		return columnClass[columnIndex];
	}
	
	
	/**
	 * getColumnName method
	 * 
	 * This method returns the name of the column at the given column index.
	 * 
	 * 
	 * @return String
	 */
	public String getColumnName(int index)
	{
		TraceHelper.traceEntry( log );
		TraceHelper.traceExitWithReturn( log, "column[" + index + "] name = " + columnNames[index] );
		return columnNames[index];
	}

	
	/**
	 * getValueAt method
	 * 
	 * This method returns the value of the object at the given row and column.
	 * 
	 * 
	 * @param row int
	 * @param col int
	 * @return Object
	 */ 
	public Object getValueAt(int row, int col)
	{
		TraceHelper.traceEntry( log );

		Object retValue = "";		
		// Row is used directly as a list index, without getModelRowIndex.
		AuditedMachine machine =  agentNames.get( row );
		String agentName = ((AuditedMachineID)machine.getId()).getAuditedMachineName();
		switch( col )
		{						
			case COLUMN_AMNAME:				
				retValue = agentName;							
				break;
			// Returns the same entry objects that getHostnameByName and getPortByName read, so
			// text set on them is seen there.
			case COLUMN_AMHOSTNAME:
				retValue = agentHost.get(agentName);				
				break;
			case COLUMN_AMPORT:
				retValue = agentPort.get(agentName);
				break;
			case COLUMN_AMSTATUS:
				retValue = agentStatus.get(agentName);
				break;
			// An unknown column yields the empty string.
			default:
				break;
		}
		
		TraceHelper.traceExitWithReturn( log, "value at [" + row + ", " + col + "] = " + retValue.toString() );		
		return retValue;
	}
	
	
	/**
	 * getNativeElementAt method
	 * 
	 * This method returns the audited machine at the given index.
	 * 
	 * 
	 * @param index int
	 * @return AuditedMachine
	 */
	public AuditedMachine getNativeElementAt(int index)
	{
		TraceHelper.traceEntry( log );
		
		AuditedMachine replay = null;
		
		// If the index is a valid value.
		if( index < agentNames.size() )
		{
			// Get the row at the specified index from the table.
			int modelIndex = getModelRowIndex(index);
			// The index is a table row, mapped by getModelRowIndex. Returns null when the index is
			// not below the row count.
			replay = agentNames.get(modelIndex);
		}
		
		TraceHelper.traceExitWithReturn( log, "audited machine at row " + index + " = " + replay );
		return replay;
	}

	
	/**
	 * updateHostnames method
	 * 
	 * This method updates the host name entries of the given agents.
	 * 
	 * @param newHostnames Map of agent name to host name
	 * @return void
	 */
	public void updateHostnames(Map<String, String> newHostnames)
	{
		// Keys are agent names. Names without an entry are skipped without notice, and the values
		// are copied as given.
		TraceHelper.traceEntry( log );
		String hostName;
		TextEntry entry;
		for (Iterator iterator = newHostnames.keySet().iterator(); iterator.hasNext();) {
			hostName = (String)iterator.next();
			entry = agentHost.get(hostName);
			if (entry != null) {
				entry.setText(newHostnames.get(hostName));	
			}
			
		}
		TraceHelper.traceExitWithoutReturn( log );
	}
	
	/**
	 * updatePort method
	 * 
	 * This method updates the port entry of the given agent.
	 * 
	 * @param hostName Agent name
	 * @param port New port
	 * @return void
	 */
	public void updatePort(String hostName, String port)
	{
		// An agent without a port entry is ignored.
		TraceHelper.traceEntry( log );
		TextEntry entry;
		entry = agentPort.get(hostName);
		if (entry != null) {
			entry.setText(port);
		}
		TraceHelper.traceExitWithoutReturn( log );
	}
	
	/**
	 * updatePorts method
	 * 
	 * This method updates the port entries of the given agents.
	 * 
	 * @param newPorts Map of agent name to port
	 * @return void
	 */
	public void updatePorts(Map<String, String> newPorts)
	{
		TraceHelper.traceEntry( log );
		String hostName;
		TextEntry entry;
		for (Iterator iterator = newPorts.keySet().iterator(); iterator.hasNext();) {
			hostName = (String)iterator.next();
			entry = agentPort.get(hostName);
			if (entry != null) {
				entry.setText(newPorts.get(hostName));
			}
		}
		TraceHelper.traceExitWithoutReturn( log );
	}
	
	/**
	 * updateStatus method
	 * 
	 * This method updates status of a given host
	 * 
	 * @param hostName Host name
	 * @param status New host state
	 * @return void
	 */
	public void updateStatus(String hostName, PortStatus status) {
		// The agent name must be loaded, or nothing changes. Status must not be null, because
		// switching on a null enum throws NullPointerException.
		TraceHelper.traceEntry( log );
		ColorLabel label = agentStatus.get(hostName);
		if (label != null) {
			switch (status) {
				case STATUS_NORMAL:
					label.setColor(0);
					label.setLabel(nls.get("gui_reattach_label_status_normal"));
					break;
				case STATUS_UNKNOWN:
					label.setColor(2);
					label.setLabel(nls.get("gui_reattach_label_status_unknown"));
					break;
				case STATUS_WARNING:
					label.setColor(1);
					label.setLabel(nls.get("gui_reattach_label_status_warning"));
					break;
				// Not reached by the current three constants. It keeps any added constant shown as
				// unknown.
				default:
					label.setColor(2);
					label.setLabel(nls.get("gui_reattach_label_status_unknown"));
					break;
			}
		}
		TraceHelper.traceExitWithoutReturn( log );
	}
	
	/**
	 * loadModel method
	 * 
	 * This method loads the models from a given collection.
	 * 
	 * @param machines Collection
	 * @return void
	 */
	public void loadModel(Collection machines)
	{
		// clearData runs first and drops the entries of the previous agents, so every reload
		// starts from the defaults. A null collection leaves the model empty. A duplicate name
		// adds a second row but no second set of entries.
		TraceHelper.traceEntry( log );
		
		// Clear out the data first.
		clearData();

		// Add all the entries in the collection.
		if ( null != machines )
		{
			Iterator iter = machines.iterator();
			while ( iter.hasNext() )
			{
				// Create new TextEntries for the agent
				AuditedMachine machine = (AuditedMachine)iter.next();
				agentNames.add(machine);
				String agentName = ((AuditedMachineID)machine.getId()).getAuditedMachineName();
				if (!agentHost.containsKey(agentName)) {
					// For example, agent "a1" gets the entry "a1HostnameEntry", which starts with
					// its own name as the host text.
					TextEntry entry = new TextEntry(agentName + HOSTNAME_ENTRY_POSTFIX, agentName);
					entry.setSize(16);
					entry.setStatus(1);
					entry.setLabel(nls.get("machine_view_amhost_column"));
					agentHost.put(agentName, entry);
				}
				
				if (!agentPort.containsKey(agentName)) {
					// For example, agent "a1" gets "a1PortEntry", starting at PORT_DEFAULT_VALUE.
					TextEntry entry = new TextEntry(agentName + PORT_ENTRY_POSTFIX, PORT_DEFAULT_VALUE);
					entry.setSize(8);
					entry.setStatus(1);
					entry.setLabel(nls.get("gui_audited_machine_port_column_name"));
					agentPort.put(agentName, entry);
				}
				
				if (!agentStatus.containsKey(agentName)) {
					// Starts as unknown with colour 2, the same pair updateStatus sets for
					// STATUS_UNKNOWN.
					ColorLabel label = new ColorLabel(nls.get("gui_reattach_label_status_unknown"));
					label.setColor(2);
					agentStatus.put(agentName, label);
				}
			}
		}
		
		TraceHelper.traceExitWithoutReturn( log );
	}

	
	/**
	 * clearData method
	 * 
	 * This method clears the model data and notifies the listeners.
	 * 
	 * 
	 * @return void
	 */
	public void clearData()
	{
		TraceHelper.traceEntry( log );
		
		// Only the names currently listed are removed from the maps. The rows-deleted range must
		// be read before agentNames is cleared.
		if( agentNames.size() > 0 )
		{
			for (AuditedMachine agent : agentNames)
			{
				String agentName = ((AuditedMachineID)agent.getId()).getAuditedMachineName();
				agentHost.remove(agentName);
				agentPort.remove(agentName);
				agentStatus.remove(agentName);
			}
			
			fireTableRowsDeleted(0, agentNames.size()-1);
		}
		
		agentNames.clear();
		
		fireTableDataChanged();
		
		TraceHelper.traceExitWithoutReturn( log );
	}
	
	/**
	 * getHostnameByName method
	 * 
	 * This method returns the host name entered for the given agent,
	 * or an empty string if the agent is unknown.
	 * 
	 * 
	 * @return String
	 */
	public String getHostnameByName(String agentName)
	{
		TraceHelper.traceEntry( log );
		String hostname = "";
		// An unknown agent yields the empty string rather than null.
		if (agentHost.containsKey(agentName)) {
			hostname = (String)agentHost.get(agentName).getText();
		}
		
		TraceHelper.traceExitWithReturn( log, "Hostname of agent " + agentName + " is " + hostname );
		
		return hostname;
	}

	/**
	 * getPortByName method
	 * 
	 * This method returns the port entered for the given agent,
	 * or an empty string if the agent is unknown.
	 * 
	 * 
	 * @return String
	 */
	public String getPortByName(String agentName)
	{
		TraceHelper.traceEntry( log );
		String port = "";
		if (agentPort.containsKey(agentName)) {
			port = (String)agentPort.get(agentName).getText();
		}
		
		TraceHelper.traceExitWithReturn( log, "Port of agent " + agentName + " is " + port );
		
		return port;
	}
	
	/**
	 * Returns the internal row list itself. Changes made through it alter the rows without firing
	 * any table event.
	 */
	public List<AuditedMachine> getAuditedMachines() {
		TraceHelper.traceEntry( log );
		TraceHelper.traceExitWithReturn( log, "Audited machines for reattach: " + agentNames.toString());		
		return agentNames;
	}
	
}
