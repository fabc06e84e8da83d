/*
 * Table model listing databases in four columns: a drill-down link with the name, a status icon
 * with its label, the audited machines and the last load time. loadModel replaces the contents,
 * sorting databases by ID and storing a copy of each database's event source list under its name.
 * getValueAt then builds every cell on demand from those two stores. The constructor looks up the
 * column titles, status texts and icon alt texts once from the NLS cache, and the STATUS_ and
 * ICON_ constants index those arrays.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.esm.DatabaseStatus;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.ui.renderer.link.ImageLabel;
import com.ibm.tcim.ui.renderer.link.Link;
import com.ibm.tcim.ui.util.DateUtils;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.ListSelectionModel;

public class DatabaseTableModel extends AbstractExtendedTableModel {
	
	private String[] columnNames;
	private List<GEMDatabase> modelDataDatabases;
	private Map<String, List<EventSource>> modelDataEventsources;
	private String[] statuses;
	private String[] icons;
	private RuNlsCache nls;
	/**
	 * Order must match the COLUMN_ constants; its length sets COLUMN_COUNT and therefore the size
	 * of columnNames and the column count reported.
	 */
	private Class[] columnClass = { Link.class, ImageLabel.class, String.class, String.class };
	private final int COLUMN_COUNT = columnClass.length;
	public static final int COLUMN_DBNAME = 0;
	public static final int COLUMN_DBSTATUS = 1;
	public static final int COLUMN_AUDITEDMACHINES = 2;
	public static final int COLUMN_LASTLOAD = 3;
	/**
	 * STATUS_COUNT and ICON_COUNT size the statuses and icons arrays, so each must stay above the
	 * highest matching index constant or the constructor's assignments throw.
	 */
	private final int STATUS_COUNT = 5;
	public static final int STATUS_LOADED = 0;
	public static final int STATUS_NOTLOADED = 1;
	public static final int STATUS_INERROR = 2;
	public static final int STATUS_LOADING = 3;
	public static final int STATUS_CLEARING = 4;
	private final int ICON_COUNT = 6;
	public static final int ICON_ERROR = 0;
	public static final int ICON_SUCCESS = 1;
	public static final int ICON_WARNING = 2;
	public static final int ICON_CLEARING = 3;
	public static final int ICON_LOADING = 4;
	public static final int ICON_UNLOADING = 5;
	private Locale locale;
	
	public static final long serialVersionUID = 1L;
	
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabaseViewPortlet.class.getName(),
			"com.ibm.tcim.nl.GEMViewMessages"); //$NON-NLS-1$
	
	private static final Comparator<GEMDatabase> ID_COMPARATOR = new Comparator<GEMDatabase>() {
		public int compare(GEMDatabase db1, GEMDatabase db2) {
        	// Compares the string from getId().getID() ignoring case, so IDs "db2" and "DB1" sort
        	// as DB1, db2.
        	return (db1.getId().getID().compareToIgnoreCase(db2.getId().getID()));
        }                
	};

	public DatabaseTableModel(RuNlsCache nls, Locale locale) {
		
		TraceHelper.traceEntry(log);
		
		// Limits the table to one selected row at a time.
		super.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	
		this.nls = nls;
		this.locale = locale;
		modelDataDatabases = new ArrayList<GEMDatabase>();
		modelDataEventsources = new HashMap<String, List<EventSource>>();
		columnNames = new String[COLUMN_COUNT];
		columnNames[COLUMN_DBNAME] = nls.get("db_view_dbname_column"); //$NON-NLS-1$
		columnNames[COLUMN_DBSTATUS] = nls.get("db_view_dbstatus_column"); //$NON-NLS-1$
		columnNames[COLUMN_AUDITEDMACHINES] = nls.get("db_view_machines_column"); //$NON-NLS-1$
		columnNames[COLUMN_LASTLOAD] = nls.get("db_view_lastload_column"); //$NON-NLS-1$
		statuses = new String[STATUS_COUNT];
		statuses[STATUS_LOADED] = nls.get("db_status_loaded"); //$NON-NLS-1$
		statuses[STATUS_NOTLOADED] = nls.get("db_status_notloaded"); //$NON-NLS-1$
		statuses[STATUS_INERROR] = nls.get("db_status_inerror"); //$NON-NLS-1$
		statuses[STATUS_LOADING] = nls.get("db_status_loading"); //$NON-NLS-1$
		statuses[STATUS_CLEARING] = nls.get("db_status_clearing"); //$NON-NLS-1$
		icons = new String[ICON_COUNT];
		icons[ICON_ERROR] = nls.get("common_icon_alt_error"); //$NON-NLS-1$
		icons[ICON_SUCCESS] = nls.get("common_icon_alt_success"); //$NON-NLS-1$
		icons[ICON_WARNING] = nls.get("common_icon_alt_warning"); //$NON-NLS-1$
		icons[ICON_CLEARING] = nls.get("common_icon_alt_clearing"); //$NON-NLS-1$
		icons[ICON_LOADING] = nls.get("common_icon_alt_loading"); //$NON-NLS-1$
		icons[ICON_UNLOADING] = nls.get("common_icon_alt_unloading"); //$NON-NLS-1$

		TraceHelper.traceExitWithoutReturn(log);
		
	}

	/**
	 * @return the number of rows in the table model
	 */
	public int getRowCount() {
		return modelDataDatabases.size();
	}

	/**
	 * @return the number of columns in the table model
	 */
	public int getColumnCount() {
		return columnNames.length;
	}
	
	/**
	 * Returns class type for the specified column
	 * used by the Renderer to determine how to render the cell contents
	 * 
	 * @return a Class instance indicating what this is composed of
	 */
	public Class<?> getColumnClass(int index) {
		return columnClass[index];
	}
	
	/**
	 * Returns column name of the given column
	 * @param index - column index
	 * @return the name of the column
	 */
	public String getColumnName(int index) { 
	    return columnNames[index];   
	}

	/**
	 * @return a Link, an ImageLabel or a String holding the requested value for the table row and column
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		TraceHelper.traceEntry(log);

		// Stays an empty string for an unknown column, a null status in the status column, or a
		// database with no audited machines.
		Object retValue = ""; //$NON-NLS-1$

		// rowIndex is used directly on the stored list, unlike getSelectedDatabase, which first
		// converts its index through getModelRowIndex.
		GEMDatabase database = modelDataDatabases.get(rowIndex);
		switch (columnIndex) {
			case COLUMN_DBNAME:
				// The name cell is a Link carrying the listener class name, action text formatted
				// from the database name, and DatabaseViewBean.DRILLDOWN_ACTION as its link
				// object.
				retValue = new Link();
				((Link)retValue).setDisplayLabel(database.getName());
				((Link)retValue).setLinkListener("com.ibm.tcim.ui.database.view.DatabaseViewListener"); //$NON-NLS-1$
				((Link)retValue).setDefaultActionText(nls.get("db_view_cell_action_text", database.getName())); //$NON-NLS-1$
				((Link)retValue).setLinkObject(DatabaseViewBean.DRILLDOWN_ACTION);
				break;
			case COLUMN_DBSTATUS:
				DatabaseStatus dbStatus = database.getStatus();
				ImageLabel label = new ImageLabel();
				String imgPath = "/database/images/"; //$NON-NLS-1$
				// With a null status no ImageLabel is returned and the cell stays the empty
				// string.
				if(dbStatus != null) {
				    switch (database.getStatus()) {
					    // CLEAR shows the not-loaded text and warning icon but the clearing alt
					    // text, which sets it apart from UNLOADED.
					    case CLEAR:
						    label.setDisplayLabel(statuses[STATUS_NOTLOADED]);
						    label.setAltText(icons[ICON_CLEARING]);
							label.setIconURL(imgPath + "statusWarning.gif"); //$NON-NLS-1$
							break;
	                    case ERROR:
	                        label.setDisplayLabel(statuses[STATUS_INERROR]);
	                        label.setAltText(icons[ICON_ERROR]);
	                        label.setIconURL(imgPath + "statusCritical.gif");
	                        break;
	                    case LOADED:
	                        label.setDisplayLabel(statuses[STATUS_LOADED]);
	                        label.setAltText(icons[ICON_SUCCESS]);
	                        label.setIconURL(imgPath + "statusNormal.gif");
	                        break;
	                    case LOADING:
	                        label.setDisplayLabel(statuses[STATUS_LOADING]);
	                        label.setAltText(icons[ICON_LOADING]);
	                        label.setIconURL(imgPath + "progress.gif"); //$NON-NLS-1$
	                        break;
	                    case UNLOADED:
	                        label.setDisplayLabel(statuses[STATUS_NOTLOADED]);
	                        label.setAltText(icons[ICON_WARNING]);
	                        label.setIconURL(imgPath + "statusWarning.gif"); //$NON-NLS-1$
	                        break;
	                    // UNLOADING pairs the clearing text with the same progress icon that
	                    // LOADING uses.
	                    case UNLOADING:
	                        label.setDisplayLabel(statuses[STATUS_CLEARING]);
	                        label.setAltText(icons[ICON_UNLOADING]);
	                        label.setIconURL(imgPath + "progress.gif"); //$NON-NLS-1$
	                        break;
	                    // Any status not listed above falls back to the same not-loaded text,
	                    // warning alt text and warning icon as UNLOADED.
	                    default:
	                        label.setDisplayLabel(statuses[STATUS_NOTLOADED]);
	                        label.setAltText(icons[ICON_WARNING]);
	                        label.setIconURL(imgPath + "statusWarning.gif"); //$NON-NLS-1$
						    break;
					}
				    label.setLabelLocation(0);
				    retValue = label;
				}
				break;
			case COLUMN_AUDITEDMACHINES:
				// Looked up by database name, the key loadModel stores under; if two databases
				// share a name, the list stored last serves both rows.
				List<EventSource> eventsources = modelDataEventsources.get(database.getName());
				if(eventsources != null) {
                    List<String> machines = new ArrayList<String>();                            
                    for(int i = 0, esSize = eventsources.size(); i < esSize; i++) {
                        String machine = eventsources.get(i).getAuditedMachineName();
                        /* Add machine name only if not a repeat (same machine sourcing multiple event sources) */
                        if(!machines.contains(machine)) {
                            machines.add(machine);
                        }
                    }
                    // Sorting first makes the shown machine the alphabetically first distinct
                    // name. For example, hostB, hostA, hostB reduce to hostA, hostB, and the cell
                    // reads "hostA...".
                    Collections.sort(machines);
                    switch(machines.size()) {
                        // An empty list leaves the cell as the empty string.
                        case 0:
                            break;
                        case 1:
                            retValue = machines.get(0);
                            break;
                        default:
                        	/* Several machines: show the first one, marked as truncated */
                            retValue = machines.get(0) + "...";
                            break;
                    }
                }
				break;
			case COLUMN_LASTLOAD:
				// The last load time is shown for any non-null status except LOADING and UNLOADED;
				// for those and for a null status the cell stays empty.
				if(database.getStatus() != null && 
                   !database.getStatus().equals(DatabaseStatus.LOADING) && 
				   !database.getStatus().equals(DatabaseStatus.UNLOADED)) {
					Calendar lastLoad = database.getLastLoaded();
					// A Calendar at epoch millisecond 0 counts as never loaded and yields an empty
					// string, like a null Calendar.
					if(lastLoad != null && lastLoad.getTime().getTime() != 0) {
						retValue = DateUtils.calendarToString(lastLoad, locale);
					} else {
						retValue = "";
					}
	            }
				break;
		}
		
		TraceHelper.traceExitWithoutReturn(log);
		
		return retValue;
	}

	/**
	 * Primary method for loading the model
	 * <p>
	 * Populates the local lists from the information received 
	 * from the business layer
	 * <p>
	 * @param databases - a list of all of the databases received
	 * @param eventsources - a Map of database names to event source lists
	 */
	public void loadModel(List<GEMDatabase> databases, Map<String, List<EventSource>> eventsources) {
		TraceHelper.traceEntry(log);
		// Clearing first fires the deletion and change events and empties both stores, so a null
		// databases argument leaves the model empty.
		clearData();
		
		if (databases != null) {
			
			// Sort databases
			Collections.sort(databases, ID_COMPARATOR);

			Iterator<GEMDatabase> iter = databases.iterator();
			while (iter.hasNext()) {
				GEMDatabase database = iter.next();
				modelDataDatabases.add(database);
				// Entries go into a new list, so later changes to the caller's lists do not alter
				// the model's lists.
				List<EventSource> connected = new ArrayList<EventSource>();
				// eventsources is read without a null check, so it must be non-null whenever
				// databases has entries. A name with no list still gets an empty one, so
				// getValueAt finds a list for every loaded database.
				if (eventsources.get(database.getName()) != null) {
					Iterator<EventSource> inner = eventsources.get(database.getName()).iterator();
					while (inner.hasNext()) {
						connected.add(inner.next());
					}
				}
				modelDataEventsources.put(database.getName(), connected);
			}
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Primary method for clearing the model
	 * <p>
	 * Clears the business data objects and notifies the 
	 * renderers that the lists have been cleared
	 */
	public void clearData() {
		TraceHelper.traceEntry(log);

		// Deletion is announced only for a non-empty table, covering rows 0 to size-1; three rows
		// fire 0..2.
		if (modelDataDatabases.size() > 0) {
			fireTableRowsDeleted(0, modelDataDatabases.size()-1);
		}

		modelDataDatabases.clear();
		modelDataEventsources.clear();
		// A data-changed event follows every time, even when the table was already empty.
		fireTableDataChanged();
		
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * @return the selected Database in the panel
	 */
	public GEMDatabase getSelectedDatabase(int index) {
		// index is a view row; getModelRowIndex converts it to the model row before the list is
		// read.
		int modelIndex = getModelRowIndex(index);
		return modelDataDatabases.get(modelIndex);
	}

}
