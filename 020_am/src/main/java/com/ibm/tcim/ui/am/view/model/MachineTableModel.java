package com.ibm.tcim.ui.am.view.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.bl.types.esm.MachineInfo;
import com.ibm.tcim.ui.renderer.link.ImageLink;
import com.ibm.tcim.ui.renderer.link.TruncatedLabel;
import com.ibm.tcim.ui.util.UIUtil;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Table model of audited machines with one ImageLink row per machine. The link object of each row
 * is the AuditedMachine, and every column value is derived from it when requested.
 */
public class MachineTableModel extends AbstractExtendedTableModel
{

	// SUID
	private static final long serialVersionUID = 1L;

	// Number of columns.
	private final int COLUMN_COUNT = 4;
	
	// Column indexes.
	public static final int COLUMN_AMNAME = 0;
	public static final int COLUMN_AMTYPE = 1;
	public static final int COLUMN_AMHOST = 2;
	public static final int COLUMN_AMGROUP = 3;
	
	// Column names.
	private String [] columnNames;
	
	// Machine type count.
	private final int AMTYPE_COUNT = 4;
	
	// Machine type index.
	public static final int AMTYPE_SERVER = 0;
	public static final int AMTYPE_AGENT = 1;
	public static final int AMTYPE_AGENTLESS = 2;
	public static final int AMTYPE_INACTIVE = 3;

	// Truncate to 48.
	private static final int TRUNCATED_LENGTH = 48;
	
	// Work in progress message value.
	private String workInProgressMessage;
	
	// Machine types.
	private String [] amTypes;
	
	// Column class list.
	private Class[] columnClass = { ImageLink.class, 
									String.class, 
									TruncatedLabel.class,
									TruncatedLabel.class,
									};
									
	// Image links, one per row.
	private Vector<ImageLink> modelData;
	
	// Machine status.
	private Map<String, MachineInfo> machineStatus = null;
	
	// Server unique ID
	private AuditedMachineID serverObjectID = null;
	
	// Logger. 
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger( MachineTableModel.class.getName(), "com.ibm.tcim.nl.MachineViewMessages" );
	
	private RuNlsCache nls;
	
	
	/**
	 * Constructor MachineTableModel
	 * 
	 * Initializes the model and sets the selection mode for tables using this model.
	 */
	public 	MachineTableModel( RuNlsCache nls )
	{
		TraceHelper.traceEntry( log );

		super.setSelectionMode( 2 );
		this.nls = nls;		
		modelData = new Vector<ImageLink>();
		
		// Names are stored at their COLUMN_* index. Their count drives getColumnCount, so
		// columnClass must hold one entry per name, in the same order.
		columnNames = new String[COLUMN_COUNT];
		columnNames[COLUMN_AMNAME] = nls.get( "machine_view_amname_column" );
		columnNames[COLUMN_AMTYPE] = nls.get( "machine_view_amtype_column" );
		columnNames[COLUMN_AMHOST] = nls.get( "machine_view_amhost_column" );
		columnNames[COLUMN_AMGROUP] = nls.get( "machine_view_amgroup_column" );

		// Machine type labels.
		amTypes = new String[AMTYPE_COUNT];
		// Labels are stored at their AMTYPE_* index, which getValueAt uses to pick the type text.
		// AMTYPE_COUNT must cover every index.
		amTypes[AMTYPE_SERVER] = nls.get( "machine_view_amtype_server" );
		amTypes[AMTYPE_AGENT] = nls.get( "machine_view_amtype_agent" );
		amTypes[AMTYPE_AGENTLESS] = nls.get( "machine_view_amtype_agentless" );
		amTypes[AMTYPE_INACTIVE] = nls.get( "machine_view_amtype_inactive" );
		
		// Keyed by the ID string of a machine. Only loadModel fills it, and only for SERVER and
		// ACTUATOR machines. clearData empties it.
		machineStatus = new HashMap<String, MachineInfo>();
		
		workInProgressMessage = nls.get( "processing_message" );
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
		TraceHelper.traceExitWithReturn( log, "modelData size = " + modelData.size() );
		return modelData.size();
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
		// Row is used directly as a Vector index. An out-of-range row throws from elementAt.
		ImageLink imageLink = modelData.elementAt( row );		
		AuditedMachine machine = (AuditedMachine)imageLink.getLinkObject();
		switch( col )
		{
			// The row's own ImageLink is changed in place on every call. Icon, alt text and
			// enabled state are recomputed from the current type and status each time.
			case COLUMN_AMNAME:
				final String imgPath = "/machine/images/";
				String machineStat = "machineDown.gif";
				String iconAltText = "icon_alt_down";
				// Reset to enabled first, because the INACTIVE and default branches disable the
				// same shared link.
				imageLink.setEnabled(true);
				switch(machine.getType()){
	            case REMOTE:
	            	// The status key is built from the machine name and its popID rather than
	            	// taken from the machine's own ID.
	            	String popId = ((AuditedMachineID) machine.getId()).getPopID();
	            	AuditedMachineID machineId = new AuditedMachineID();
	            	machineId.setAuditedMachineName(machine.getName());
	            	machineId.setPopID(popId);
	            	MachineInfo machineInfo = machineStatus.get(machineId.getID()) ;
	            	// A missing entry and a machine that is not alive both keep the down icon.
	            	if (null != machineInfo && machineInfo.isAlive()) {
	            		machineStat = "machineUp.gif";
	                	iconAltText = "icon_alt_up";
	            	}
	            	break;
	            case SERVER:
	            case ACTUATOR:
	            	machineInfo = machineStatus.get(machine.getId().getID()) ;
	            	if (null != machineInfo && machineInfo.isAlive()) {
	            		machineStat = "machineUp.gif";
	                	iconAltText = "icon_alt_up";
	            	}
	            	break;
	        	case INACTIVE:
	        		machineStat = "machineInactive.gif";
	            	iconAltText = "icon_alt_inactive";
	        		imageLink.setEnabled(false);
	                break;
                // Types not listed here are shown like INACTIVE: disabled, with the inactive icon.
                default:
                	imageLink.setEnabled(false);
                	machineStat = "machineInactive.gif";
                	iconAltText = "icon_alt_inactive";
                	break;
	            }
				// For example, "/machine/images/" + "machineUp.gif" gives
				// "/machine/images/machineUp.gif".
				imageLink.setIconURL(imgPath + machineStat);
				imageLink.setAltText(nls.get(iconAltText));
				retValue = imageLink;
				break;
	
			case COLUMN_AMTYPE:
				switch(machine.getType())
				{
					case SERVER:
						retValue = amTypes[AMTYPE_SERVER];
						break;
					case ACTUATOR:
						retValue = amTypes[AMTYPE_AGENT];							
						break;
					case REMOTE:
						retValue = amTypes[AMTYPE_AGENTLESS];
						break;
					case INACTIVE:
						retValue = amTypes[AMTYPE_INACTIVE];
						break;
					// Unlisted types fall back to the inactive label, matching the icon column.
					default:
						retValue = amTypes[AMTYPE_INACTIVE];
						break;
				}
				break;
				
			case COLUMN_AMHOST:
				// Create a truncated label.
				TruncatedLabel label = new TruncatedLabel();
				
				// Get the labels ip address.
				String machineName = "";
				// REMOTE and INACTIVE machines show an empty host; all other types show their IP.
				if( (machine.getType().compareTo( AuditedMachineType.REMOTE )) != 0
				&&	(machine.getType().compareTo( AuditedMachineType.INACTIVE )) != 0 )
					machineName = machine.getIp();
			
				// Set the description for the truncated label
				// which will be used to display extra data on the tooltip.
				label.setDescription( machineName );
				
				// Set the displayLabel for the truncated label
				// to the truncated string.
				String truncatedLabel = UIUtil.truncateLabel( machineName, TRUNCATED_LENGTH );
				// If cutting to TRUNCATED_LENGTH leaves the text unchanged, it is shown as is.
				// Otherwise it is cut to 48 - 3 = 45 characters and "..." is added, so the label
				// is again 48 long.
				if( truncatedLabel.compareTo( label.getDescription() ) == 0 )
					label.setDisplayLabel( truncatedLabel );
				else
					label.setDisplayLabel( UIUtil.truncateLabel( machineName, TRUNCATED_LENGTH - "...".length() ) + "..." );
				
				// return the truncated label
				// this is the return value.
				retValue = label;
	
				break;

			case COLUMN_AMGROUP:
				// Create a truncated label for Machine Group.
				TruncatedLabel tlabel = new TruncatedLabel();

				// Set the description for machine group label.
				tlabel.setDescription( machine.getMachineGroup() );
					
				// Set the displayLabel for machine group to the truncated string.
				String truncLabel = UIUtil.truncateLabel( machine.getMachineGroup(), TRUNCATED_LENGTH );
				// Same rule as the host column: the full group stays in the description, and the
				// shown text is cut to 45 characters plus "...".
				if( truncLabel.compareTo( tlabel.getDescription() ) == 0 )
					tlabel.setDisplayLabel( truncLabel );
				else
					tlabel.setDisplayLabel( UIUtil.truncateLabel( machine.getMachineGroup(), TRUNCATED_LENGTH - "...".length() ) + "..." );
					
				// the return value will be the truncated label
				retValue = tlabel;
			
				break;
				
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
		// The index is a table row, mapped to the stored row by getModelRowIndex. Returns null
		// when the index is not below the row count.
		TraceHelper.traceEntry( log );
		
		AuditedMachine replay = null;
		
		// If the index is a valid value.
		if( index < modelData.size() )
		{
			// Get the row at the specified index from the table.
			int modelIndex = getModelRowIndex(index);
			replay = (AuditedMachine)modelData.elementAt(modelIndex).getLinkObject();
		}
		
		TraceHelper.traceExitWithReturn( log, "audited machine at row " + index + " = " + replay );
		return replay;
	}

	
	/**
	 * getServerID method
	 * 
	 * This method returns the server ID.
	 * 
	 * 
	 * @return AuditedMachineID
	 */
	public AuditedMachineID getServerID()
	{
		// Null until loadModel meets a SERVER machine, and reset by clearData. If several SERVER
		// machines are loaded, the last one wins.
		TraceHelper.traceEntry( log );
		TraceHelper.traceExitWithReturn( log, "SERVER ID = " + serverObjectID );
		return serverObjectID;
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
		// Replaces all rows, keeping the iteration order of the collection. A null collection
		// leaves the model empty. Every element must be an AuditedMachine whose ID is an
		// AuditedMachineID, or the casts throw. The machine name is used as both display label and
		// default action text.
		TraceHelper.traceEntry( log );
		
		// Clear out the data first.
		clearData();

		// Add all the entries in the collection.
		if ( null != machines )
		{
			Iterator iter = machines.iterator();
			while ( iter.hasNext() )
			{
				// Get the linkable object.
				AuditedMachine machine = (AuditedMachine)iter.next();
				
				// Get the name of the machine.
				String name = ((AuditedMachineID)machine.getId()).getAuditedMachineName();
				
				// Add the audited machine to list.
				add( name, name, machine);
				
				// Check and get the serverID. 
				if((machine.getType()).compareTo(AuditedMachineType.SERVER) == 0)
					serverObjectID = (AuditedMachineID)machine.getId();
				
				// Status is only recorded for these two types. The key uses the same
				// getId().getID() value that getValueAt looks up.
				if((machine.getType()).compareTo(AuditedMachineType.ACTUATOR) == 0
				|| (machine.getType()).compareTo(AuditedMachineType.SERVER) == 0 )
				{
					// Build the machines status info.
					MachineInfo machineInfo = new MachineInfo();
					// A snapshot of the alive flag at load time. The icon only changes when the
					// model is loaded again.
					machineInfo.setAlive(machine.isAlive());
					machineStatus.put(machine.getId().getID(), machineInfo);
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
		
		// The range of the rows-deleted event must be read before modelData is cleared. For
		// example, 5 rows give the range 0..4.
		serverObjectID = null;
		
		// Notify the listeners of the removed rows.
		if( modelData.size() > 0 )
			fireTableRowsDeleted(0, modelData.size()-1);
		
		// Clear the data.
		machineStatus.clear();
		modelData.clear();

		fireTableDataChanged();
		
		TraceHelper.traceExitWithoutReturn( log );
	}
	
	/**
	 * add method
	 * 
	 * This method adds Image Link objects.
	 * 
	 * @param displayLabel String
	 * @param defaultActionText String
	 * @param linkObject AuditedMachine
	 * @return void
	 */
	private void add(String displayLabel, String defaultActionText, AuditedMachine linkObject) 
	{
		TraceHelper.traceEntry( log );

		// Create new Image link.
		ImageLink item = new ImageLink("ImageLink");
	    // Given as a fully qualified class name, so it must follow any rename of that listener
	    // class.
	    item.setLinkListener("com.ibm.tcim.ui.am.view.listener.MachineViewListener");
	    // This is the default action text.
	    item.setDefaultActionText(defaultActionText);
	    // Set a default image for this image link.
	    item.setIconURL("/machine/images/machineDown.gif");
	    // This will be visible on the machine view tab.
	    item.setDisplayLabel(displayLabel);
	    // Alternate text accompaning the image.
	    item.setAltText(nls.get("icon_alt_down"));
	    // The machine object which is used later to populate the machine info tab.
	    item.setLinkObject(linkObject);
	    // This message will be displayed when the link is not clickable.
	    item.setWorkInProgressMessage(workInProgressMessage);
	    // Align the text horizontally.
	    item.setLabelLocation("horizontal");

	    // Add the imagelink to list.
		modelData.add(item);

		TraceHelper.traceExitWithoutReturn( log );
	}
	
}
