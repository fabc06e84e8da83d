/*
 * Feeds the load wizard's database table, with three columns: name, status and last load time. The
 * constructor resolves column headers, status texts and icon alt texts once from the NLS cache
 * into arrays indexed by the public constants. getValueAt maps each GEMDatabase's status onto an
 * ImageLabel with text, alt text and icon path. loadModel replaces the row list through clearData,
 * and getDatabaseAt turns a displayed index back into a model row.
 */
package com.ibm.tcim.ui.database.wizard.load;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.esm.DatabaseStatus;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.ui.renderer.link.ImageLabel;
import com.ibm.tcim.ui.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class DatabaseTableModel extends AbstractExtendedTableModel {

	private static final long serialVersionUID = -2681374856548599013L;

	/* Labels for display databases table */
	private String[] columnNames;
	/**
	 * Backing rows in load order; row N of the table is element N of this list.
	 */
	private List<GEMDatabase> modelData;

	/* The number of columns in the table */
	private final int COLUMN_COUNT = 3;
	public static final int COLUMN_DBNAME = 0;
	public static final int COLUMN_DBSTATUS = 1;
	public static final int COLUMN_LASTLOAD = 2;

	/* Image Labels for database status */
	private String[] statuses;
	private final int STATUS_COUNT = 7;
	public static final int STATUS_LOADED = 0;
	public static final int STATUS_NOTLOADED = 1;
	public static final int STATUS_INERROR = 2;
	public static final int STATUS_LOADING = 3;
	public static final int STATUS_CLEARING = 4;

	/* Image labels for database status images */
	private String[] icons;
	private final int ICON_COUNT = 6;
	public static final int ICON_ERROR = 0;
	public static final int ICON_SUCCESS = 1;
	public static final int ICON_WARNING = 2;
	public static final int ICON_CLEARING = 3;
	public static final int ICON_LOADING = 4;
	public static final int ICON_UNLOADING = 5;
	
	private Class[] columnClass = { String.class, String.class, String.class };
	private Locale locale;

	public DatabaseTableModel(RuNlsCache nls, Locale locale) {
		super.setSelectionMode(0);
		this.locale = locale;
		modelData = new ArrayList<GEMDatabase>();
		columnNames = new String[COLUMN_COUNT];
		columnNames[COLUMN_DBNAME] = nls.get("db_view_dbname_column"); //$NON-NLS-1$
		columnNames[COLUMN_DBSTATUS] = nls.get("db_view_dbstatus_column"); //$NON-NLS-1$
		columnNames[COLUMN_LASTLOAD] = nls.get("db_view_lastload_column"); //$NON-NLS-1$

		statuses = new String[STATUS_COUNT];
		statuses[STATUS_LOADED] = nls.get("db_status_loaded");
		statuses[STATUS_NOTLOADED] = nls.get("db_status_notloaded");
		statuses[STATUS_INERROR] = nls.get("db_status_inerror");
		statuses[STATUS_LOADING] = nls.get("db_status_loading");
		statuses[STATUS_CLEARING] = nls.get("db_status_clearing");

		icons = new String[ICON_COUNT];
		icons[ICON_ERROR] = nls.get("common_icon_alt_error");
		icons[ICON_SUCCESS] = nls.get("common_icon_alt_success");
		icons[ICON_WARNING] = nls.get("common_icon_alt_warning");
		icons[ICON_CLEARING] = nls.get("common_icon_alt_clearing");
		icons[ICON_LOADING] = nls.get("common_icon_alt_loading");
		icons[ICON_UNLOADING] = nls.get("common_icon_alt_unloading");
	}

	public int getRowCount() {
		return modelData.size();
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public Class<?> getColumnClass(int index) {
		return columnClass[index];
	}

	public String getColumnName(int index) {
		return columnNames[index];
	}

	/**
	 * Returns "" by default, so an unknown column, or a status or last-load cell for a database
	 * whose status is null, shows as blank.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		Object retValue = ""; //$NON-NLS-1$
		final GEMDatabase database = modelData.get(rowIndex);
		switch (columnIndex) {
		case COLUMN_DBNAME:
			retValue = database.getName();
			break;
		case COLUMN_DBSTATUS: {
			DatabaseStatus dbStatus = database.getStatus();
			// With the current constants this yields "/database/images/", to which each case
			// appends an icon file name.
			String imgPath = "/" + LoadWizardConstants.RES_DIRECTORY
			+ "/" + LoadWizardConstants.IMG_DIRECTORY
			+ "/";
			ImageLabel label = new ImageLabel();
			if (dbStatus != null) {
				switch (database.getStatus()) {
				// UNLOADED and CLEAR both show the not-loaded text and the warning icon; they
				// differ only in the alt text (warning versus clearing).
				case UNLOADED:
					label.setDisplayLabel(statuses[STATUS_NOTLOADED]);
					label.setAltText(icons[ICON_WARNING]);
					label.setIconURL(imgPath + "statusWarning.gif");
					break;
				case CLEAR:
					label.setDisplayLabel(statuses[STATUS_NOTLOADED]);
					label.setAltText(icons[ICON_CLEARING]);
					label.setIconURL(imgPath + "statusWarning.gif");
					break;
				case LOADED:
					label.setDisplayLabel(statuses[STATUS_LOADED]);
					label.setAltText(icons[ICON_SUCCESS]);
					label.setIconURL(imgPath + "statusNormal.gif");
					break;
				case ERROR:
					label.setDisplayLabel(statuses[STATUS_INERROR]);
					label.setAltText(icons[ICON_ERROR]);
					label.setIconURL(imgPath + "statusCritical.gif");
					break;
				case LOADING:
					label.setDisplayLabel(statuses[STATUS_LOADING]);
					label.setAltText(icons[ICON_LOADING]);
					label.setIconURL(imgPath + "progress.gif");
					break;
				case UNLOADING:
					label.setDisplayLabel(statuses[STATUS_CLEARING]);
					label.setAltText(icons[ICON_UNLOADING]);
					label.setIconURL(imgPath + "progress.gif");
					break;
				// Any other status value falls back to the same rendering as UNLOADED.
				default:
					label.setDisplayLabel(statuses[STATUS_NOTLOADED]);
					label.setAltText(icons[ICON_WARNING]);
					label.setIconURL(imgPath + "statusWarning.gif");
					break;
				}// switch
				// The label location is set only after a status case has filled the label, and the
				// label replaces the "" default only in this branch.
				label.setLabelLocation(0);
				retValue = (Object) label;
			}// if
			break;
		}
		// The date is shown only when status is non-null, a last-load calendar exists, and its
		// time is not the epoch. A calendar at 0 ms, for example, falls through to "".
		case COLUMN_LASTLOAD:
			if (database.getStatus() != null){
				Calendar lastLoad = database.getLastLoaded(); 
				if (lastLoad != null ){
					Date realDate = lastLoad.getTime();
					if (realDate.getTime() != 0) {
						
						// The break here leaves the switch at once, so the blank assignment below
						// runs only when the date test fails.
						retValue = DateUtils.calendarToString(lastLoad, locale);
						break;
					}
				}
				retValue = "";
			}
			break;
		default:
			break;
		}// switch
		return retValue;
	}// getValueAt
	
	/**
	 * Clears the existing rows first, so each call replaces the contents. A null collection leaves
	 * the model empty. Every element is cast to GEMDatabase, so any other element type raises
	 * ClassCastException partway through, leaving the rows added up to that point.
	 */
	public void loadModel(Collection databases) {
		clearData();
		if (databases != null) {
			Iterator iter = databases.iterator();
			while (iter.hasNext()) {
				GEMDatabase database = (GEMDatabase) iter.next();
				modelData.add(database);
			}
		}
	}

	/**
	 * The rows-deleted event goes out while the rows still exist, with the range 0 to size-1 (for
	 * example 0 to 4 for five rows). A data-changed event always follows, even when the list was
	 * already empty.
	 */
	public void clearData() {
		if (modelData.size() > 0) {
			this.fireTableRowsDeleted(0, modelData.size() - 1);
		}
		
        modelData.clear();
        this.fireTableDataChanged();
	}

	/**
	 * The incoming index is first translated through the inherited getModelRowIndex, so callers
	 * pass the row as displayed. Out-of-range results throw from List.get.
	 */
	public GEMDatabase getDatabaseAt(int index) {
		index = getModelRowIndex(index);
		return modelData.get(index);
	}
}
