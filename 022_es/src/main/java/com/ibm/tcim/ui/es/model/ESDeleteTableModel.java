package com.ibm.tcim.ui.es.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.renderer.link.TruncatedLabel;
import com.ibm.tcim.ui.util.UIUtil;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.TableModelEvent;

/**
 * UI model for the table of event sources to delete.
 * 
 */
public class ESDeleteTableModel extends AbstractExtendedTableModel {
	private static final long serialVersionUID = -1585956344056337789L;
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ESPortletBean.class.getName(),
			"com.ibm.tcim.nl.ESViewMessages");

	/**
	 * This sizes columnNames, and getColumnCount returns its length. columnClass must have the
	 * same number of entries, ordered by the COLUMN_ indexes.
	 */
	public static final int COLUMN_COUNT = 2;

	private String[] columnNames;
	private static final int COLUMN_AUDITED = 0;
	private static final int COLUMN_ES = 1;
	private static final int AGENT_NAME_WIDTH = 64;

	private Vector<EventSource> eventSources = null;

	/**
	 * Column 0 holds a TruncatedLabel and column 1 a String, matching what getValueAt returns for
	 * each.
	 */
	private Class[] columnClass = new Class[] { TruncatedLabel.class,
			String.class };

	public ESDeleteTableModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		eventSources = new Vector<EventSource>();
		columnNames = new String[COLUMN_COUNT];
		columnNames[COLUMN_AUDITED] = nls.get("es_audited_column");
		columnNames[COLUMN_ES] = nls.get("es_es_column");
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * 
	 * Method getColumnClass.
	 * 
	 * @param column
	 * @return the data class for this column.
	 * 
	 */
	public Class<?> getColumnClass(int column) {
		return columnClass[column];
	}

	/**
	 * 
	 * Method getColumnName.
	 * 
	 * @param column
	 * @return name of this column.
	 * 
	 */
	public String getColumnName(int column) {
		return columnNames[column];
	}

	/**
	 * 
	 * Method getColumnCount.
	 * 
	 * @return count of columns.
	 * 
	 */
	public int getColumnCount() {
		return columnNames.length;
	}

	/**
	 * 
	 * Method getRowCount.
	 * 
	 * @return number of rows in the model.
	 * 
	 */
	public int getRowCount() {
		return eventSources.size();
	}

	/**
	 * 
	 * Method getValueAt.
	 * 
	 * @param rowIndex
	 * @param columnIndex
	 * @return the correct data object type for this position in the model.
	 * 
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		// A column index other than the two known ones returns an empty string.
		Object retValue = "";

		EventSource es = eventSources.elementAt(rowIndex);
		switch (columnIndex) {
		case COLUMN_AUDITED:
			TruncatedLabel label = new TruncatedLabel();
			label.setDescription(es.getAuditedMachineName());
			String truncatedLabel = UIUtil.truncateLabel(es
					.getAuditedMachineName(), AGENT_NAME_WIDTH);
			// When truncating to 64 leaves the name unchanged, it is shown in full. Otherwise it
			// is cut to 64 - 3 = 61 and "..." is appended, so the label with its ellipsis fits the
			// same width. The full name stays in the description.
			if (truncatedLabel.compareTo(label.getDescription()) == 0)
				label.setDisplayLabel(truncatedLabel);
			else
				label.setDisplayLabel(UIUtil.truncateLabel(es
						.getAuditedMachineName(), AGENT_NAME_WIDTH
						- "...".length())
						+ "...");

			retValue = label;
			break;
		case COLUMN_ES:
			retValue = es.getName();
			break;
		}

		return retValue;
	}

	/**
	 * 
	 * Method loadModel.
	 * 
	 * @param ess
	 *            the collection of event sources to place into this model.
	 * 
	 */
	public void loadModel(Collection ess) {

		// clearData fires a delete for the old rows first. A null collection leaves the model
		// empty.
		clearData();
		if (null != ess) {
			Iterator iterator = ess.iterator();
			while(iterator.hasNext()) {
				EventSource es = (EventSource) iterator.next();
				eventSources.add(es);
			}
		}

		// The model is marked dirty and several change events are fired, so the table rebuilds
		// both its structure and its rows.
		setStateDirty(true);
		fireTableStructureChanged();
		fireTableDataChanged();
		// fire an event to notify the table that it we've changed underneath it
		// and it will have to refresh.
		fireTableRowsInserted(0, eventSources.size() - 1);
		fireTableRowsUpdated(0, eventSources.size() - 1);
		fireTableChanged(new TableModelEvent(this, 0, eventSources.size() - 1));
	}

	/**
	 * Removes all event sources from the model and notifies the table.
	 */
	public void clearData() {
		if (eventSources.size() > 0) {
			fireTableRowsDeleted(0, eventSources.size() - 1);
		}
		eventSources.clear();
		fireTableDataChanged();
	}
	
	/**
	 * 
	 * Method getEventSource.
	 * 
	 * @param index
	 * @return the event source at the given index.
	 * 
	 */
	public EventSource getEventSource(int index) {
		// The index is passed through getModelRowIndex before the lookup, whereas getValueAt reads
		// eventSources with its row index directly.
		int modelIndex = getModelRowIndex(index);
		return eventSources.elementAt(modelIndex);
	}

}
