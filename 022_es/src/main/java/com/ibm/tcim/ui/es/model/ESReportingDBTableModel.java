/*
 * Supplies a web table with one row per reporting database in three columns: a drill-down link on
 * the database name, a status icon with a localized state label, and the formatted last-loaded
 * time. The constructor reads every column header, state label and icon alt text from the NLS
 * cache once. getValueAt then builds a new cell object from those arrays on every call. loadModel
 * swaps in a new database list and fires change events, while clearData empties the current list;
 * only one row can be selected at a time.
 */
package com.ibm.tcim.ui.es.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.esm.DatabaseStatus;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.ui.renderer.link.ImageLabel;
import com.ibm.tcim.ui.renderer.link.Link;
import com.ibm.tcim.ui.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

public class ESReportingDBTableModel extends AbstractExtendedTableModel
{
	/**
	 * used for serialization
	 */
	private static final long serialVersionUID = 695593603025657750L;
	/**
	 * Sizes of the columnNames, statuses and icons arrays; each must exceed the highest matching
	 * index constant below, or the constructor's stores throw.
	 */
	private static final int COLUMN_COUNT = 3;
	private final int STATUS_COUNT = 7;
	private static final int ICON_COUNT = 6;
	private String[] columnNames;
	private String[] icons;
	
	public static final int COLUMN_ESDBNAME = 0;
	public static final int COLUMN_ESDBSTATUS = 1;
	public static final int COLUMN_ESDBLASTLOADED = 2;
	
	/**
	 * Indexes into statuses, not DatabaseStatus values; getValueAt maps each DatabaseStatus onto
	 * one of these.
	 */
	public static final int STATUS_LOADED = 0;
	public static final int STATUS_NOTLOADED = 1;
	public static final int STATUS_INERROR = 2;
	public static final int STATUS_LOADING = 3;
	public static final int STATUS_CLEARING = 4;
	public static final int STATUS_UNLOADED = 5;
	public static final int STATUS_UNLOADING = 6;
	
	/**
	 * Indexes into icons, which hold alt texts; UNLOADED and the default status share
	 * ICON_WARNING, so there are fewer icons than states.
	 */
	public static final int ICON_ERROR = 0;
	public static final int ICON_SUCCESS = 1;
	public static final int ICON_WARNING = 2;
	public static final int ICON_CLEARING = 3;
	public static final int ICON_LOADING = 4;
	public static final int ICON_UNLOADING = 5;
	
	/**
	 * Cell class per column, indexed by the COLUMN_ constants; each entry must match the object
	 * type getValueAt returns for that column.
	 */
	private Class[] columnClass = { Link.class, // database name
			ImageLabel.class, // status icon and state
			String.class// last Loaded
	};
	
	
	private String[] statuses;
	/**
	 * Row data, where row index equals list index; loadModel replaces it wholesale.
	 */
	private List<GEMDatabase> databases;
	private Locale locale;
	
	/**
	 * 
	 * @param nls the native language support component
	 * @param locale the locale used to format the last loaded date
	 */
	public ESReportingDBTableModel(RuNlsCache nls, Locale locale)
	{
		super();
		this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.databases = new ArrayList<GEMDatabase>();
		
		//initialize table column nls
		columnNames = new String[COLUMN_COUNT];
		columnNames[COLUMN_ESDBNAME] = nls.get("es_reporting_dbname");
		columnNames[COLUMN_ESDBSTATUS] = nls.get("es_reporting_dbstatus");
		columnNames[COLUMN_ESDBLASTLOADED] = nls.get("es_reporting_dblastloaded");
		

		//intialize database status nls
		statuses = new String[STATUS_COUNT];
		statuses[STATUS_LOADED] = nls.get("es_reporting_dbstatus_loaded");
		statuses[STATUS_NOTLOADED] = nls.get("es_reporting_dbstatus_notloaded");
		statuses[STATUS_INERROR] = nls.get("es_reporting_dbstatus_inerror");
		statuses[STATUS_LOADING] = nls.get("es_reporting_dbstatus_loading");
		statuses[STATUS_CLEARING] = nls.get("es_reporting_dbstatus_clearing");
		statuses[STATUS_UNLOADED] = nls.get("es_reporting_dbstatus_unloaded");
		statuses[STATUS_UNLOADING] = nls.get("es_reporting_dbstatus_unloading");
			        
		icons = new String[ICON_COUNT];
        icons[ICON_ERROR] = nls.get("es_icon_alt_error");
        icons[ICON_SUCCESS] = nls.get("es_icon_alt_success");
        icons[ICON_WARNING] = nls.get("es_icon_alt_warning");
        icons[ICON_CLEARING] = nls.get("es_icon_alt_clearing");
        icons[ICON_LOADING] = nls.get("es_icon_alt_loading");
        icons[ICON_UNLOADING] = nls.get("es_icon_alt_unloading");
        
        this.locale = locale;
	}

	public int getColumnCount() {
		
        return columnNames.length;
    }

	public int getRowCount() {
        return databases.size();
    }
	
    public Object getValueAt(int rowIndex, int columnIndex) {
    	
    	// Returned unchanged for a column index other than the three known ones.
    	Object result = "";
    	
    	GEMDatabase gemDatabase = databases.get(rowIndex);
    	      
       	switch (columnIndex) 
       	{

    		case (COLUMN_ESDBNAME): // database name
    			
    			// The link names its listener class as a string and carries the row's GEMDatabase
    			// as its link object, with the name as both label and action text.
    			result = new Link();
    			
    			((Link)result).setDisplayLabel(gemDatabase.getName());
    			((Link)result).setLinkListener("com.ibm.tcim.ui.es.listener.ESDrilldownListener");
    			((Link)result).setDefaultActionText(gemDatabase.getName());
    			((Link)result).setLinkObject(gemDatabase);
    			
    			break;
    			
    		case (COLUMN_ESDBSTATUS): // database status and icon
    			DatabaseStatus dbStatus = gemDatabase.getStatus();
    			ImageLabel imageLabel = new ImageLabel();
    			String imgPath = "/es/images/"; 
    			
    			// With a null status the label gets no text, alt text or icon, but it is still
    			// returned as the cell.
    			if (dbStatus != null)
    			{
    				// CLEAR, LOADING and UNLOADING all use progress.gif. UNLOADED and any unlisted
    				// status both use statusWarning.gif with the warning alt text, but differ in
    				// label: unloaded versus not loaded.
    				switch (dbStatus) 
    				{
					case CLEAR:
						imageLabel.setDisplayLabel(statuses[STATUS_CLEARING]);
    	    			imageLabel.setAltText(icons[ICON_CLEARING]);
    	    			imgPath += "progress.gif";
    	    			imageLabel.setIconURL(imgPath);
						break;

					case ERROR:
						imageLabel.setDisplayLabel(statuses[STATUS_INERROR]);
    	    			imageLabel.setAltText(icons[ICON_ERROR]);
    	    			imgPath += "statusCritical.gif";
    	    			imageLabel.setIconURL(imgPath);
						break;

					case LOADED:
						imageLabel.setDisplayLabel(statuses[STATUS_LOADED]);
    	    			imageLabel.setAltText(icons[ICON_SUCCESS]);
    	    			imgPath += "statusNormal.gif";
    	    			imageLabel.setIconURL(imgPath);
						break;
	
					case LOADING:
						imageLabel.setDisplayLabel(statuses[STATUS_LOADING]);
    	    			imageLabel.setAltText(icons[ICON_LOADING]);
    	    			imgPath += "progress.gif";
    	    			imageLabel.setIconURL(imgPath);
						break;
					
					case UNLOADED:
						imageLabel.setDisplayLabel(statuses[STATUS_UNLOADED]);
    	    			imageLabel.setAltText(icons[ICON_WARNING]);
    	    			imgPath += "statusWarning.gif";
    	    			imageLabel.setIconURL(imgPath);
						break;
		
					case UNLOADING:
						imageLabel.setDisplayLabel(statuses[STATUS_UNLOADING]);
    	    			imageLabel.setAltText(icons[ICON_UNLOADING]);
    	    			imgPath += "progress.gif";
    	    			imageLabel.setIconURL(imgPath);
						break;
					
					default:
						imageLabel.setDisplayLabel(statuses[STATUS_NOTLOADED]);
		    			imageLabel.setAltText(icons[ICON_WARNING]);
		    			imgPath += "statusWarning.gif";
		    			imageLabel.setIconURL(imgPath);
					}
    			}
    			
    			imageLabel.setLabelLocation(0);
    			result = imageLabel;
    			break;

			case (COLUMN_ESDBLASTLOADED): // database last loaded

				// A time is shown only when the database has both a status and a last-loaded
				// Calendar; otherwise the cell stays an empty string.
				if (gemDatabase.getStatus()!= null){
					Calendar lastLoaded = gemDatabase.getLastLoaded();					
					if (lastLoaded != null){
						// Formatted with the locale captured at construction.
						result = (Object) DateUtils.calendarToString(lastLoaded, locale);						
					}
					else
						result = "";						
				}					
            	break;					
		}
        return result;
    }

    public Class<?> getColumnClass(int index) 
    {
		// Valid indexes are 0 to 2; any other value throws from the array access.
		return columnClass[index];
	}

	public String getColumnName(int index) 
	{
		return columnNames[index];
	}
	
    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show in the table,
     * and a following clearData or loadModel empties it.
     */
    public void loadModel(List<GEMDatabase> someData)
    {
    	
    	// Runs before the swap, so the delete event spans the old rows, not the new ones.
    	clearData();
    	
    	databases = someData;
		
		// Marks the model changed, then fires structure, data, insert, update and generic events,
		// each spanning rows 0 to size minus 1 of the new list.
		setStateDirty(true);
        fireTableStructureChanged();
        fireTableDataChanged();
        fireTableRowsInserted(0, databases.size() - 1);
        fireTableRowsUpdated(0, databases.size() - 1);
        fireTableChanged(new TableModelEvent(this, 0, databases.size() - 1));
    }
    
    public void clearData() 
	{
    	// The delete event is fired only when rows exist; an empty list has no row range to
    	// report.
    	if (databases.size() > 0)
    	{
            fireTableRowsDeleted(0, databases.size() - 1);
    	}
        databases.clear();

        fireTableDataChanged();
	}
}
