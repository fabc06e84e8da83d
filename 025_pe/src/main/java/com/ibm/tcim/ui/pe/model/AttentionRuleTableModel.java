/*
 * Table model for attention rules, one rule per row and ten fixed columns of rule fields with
 * localized headers. loadModel replaces the rows from a collection. clearData and removeRow drop
 * rows and fire the matching table events. The selection helpers map the selected model rows back
 * to Rule objects or their IDs.
 */
package com.ibm.tcim.ui.pe.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Rule;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class AttentionRuleTableModel extends AbstractExtendedTableModel {

	private static final long serialVersionUID = -1728682717363604490L;

	public static final String copyright = "Licensed Materials - Property of Example Vendor\n"
			+ "5724-S67\n"
			+ "(C) Copyright Example Vendor Corporation 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

	private static final TCIMLogger log = LoggerFactory
			.getTCIMLogger(AttentionRuleTableModel.class.getName(),
					"com.ibm.tcim.nl.PEMessages");

	/**
	 * Rows are kept in load order, so a model row index is the index into this vector.
	 */
	private Vector<Rule> _dataVector;

	// column offsets
	private static final int WHO = 0;
	private static final int WHAT = 1;
	private static final int WHEN = 2;
	private static final int WHERE = 3;
	private static final int ON_WHAT = 4;
	private static final int WHERE_FROM = 5;
	private static final int WHERE_TO = 6;
	private static final int SEVERITY = 7;
	private static final int RULE_ID = 8;
	private static final int DESCRIPTION = 9;
	/**
	 * Must be one more than the highest column offset. A new column needs its own offset, a header
	 * in the constructor and a case in getValueAt.
	 */
	private static final int COL_COUNT = 10;

	private String[] columnNames;

	/**
	 * Each header comes from the NLS cache by its key. The model starts with no rows until
	 * loadModel is called.
	 */
	public AttentionRuleTableModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		this._dataVector = new Vector<Rule>();
		columnNames = new String[COL_COUNT];
		columnNames[WHO] = nls.get("rule_who_title");
		columnNames[WHAT] = nls.get("rule_what_title");
		columnNames[WHEN] = nls.get("rule_when_title");
		columnNames[WHERE] = nls.get("rule_where_title");
		columnNames[ON_WHAT] = nls.get("rule_on_what_title");
		columnNames[WHERE_FROM] = nls.get("rule_where_from_title");
		columnNames[WHERE_TO] = nls.get("rule_where_to_title");
		columnNames[SEVERITY] = nls.get("rule_severity_title");
		columnNames[RULE_ID] = nls.get("rule_id_title");
		columnNames[DESCRIPTION] = nls.get("rule_description_title");
		TraceHelper.traceExitWithoutReturn(log);
	}

	public String getColumnName(int index) {
		// Any index outside 0 to 9 throws ArrayIndexOutOfBoundsException.
		return columnNames[index];
	}

	public int getRowCount() {
		return _dataVector.size();
	}

	public int getColumnCount() {
		return COL_COUNT;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		// A column index with no case returns an empty string. A row index out of range throws
		// from elementAt before the switch is reached.
		Object retValue = "";
		Rule rule = _dataVector.elementAt(rowIndex);
		switch (columnIndex) {
		case WHO:
			retValue = rule.getWhoGroup();
			break;
		case WHAT:
			retValue = rule.getWhatGroup();
			break;
		case WHEN:
			retValue = rule.getWhenGroup();
			break;
		case WHERE:
			retValue = rule.getWhereGroup();
			break;
		case ON_WHAT:
			retValue = rule.getOnWhatGroup();
			break;
		case WHERE_FROM:
			retValue = rule.getWhereFromGroup();
			break;
		case WHERE_TO:
			retValue = rule.getWhereToGroup();
			break;
		case SEVERITY:
			retValue = rule.getSeverity();
			break;
		case RULE_ID:
			retValue = rule.getRuleID();
			break;
		case DESCRIPTION:
			retValue = rule.getDescription();
			break;
		default:
			break;
		}
		return retValue;
	}

	public void clearData() {
		TraceHelper.traceEntry(log);
		// Listeners first get a delete event for rows 0 to size-1, then a full data change once
		// the vector is empty. With 3 rows, the delete event covers rows 0 to 2.
		if (_dataVector != null) {
			if (_dataVector.size() > 0) {
				fireTableRowsDeleted(0, (_dataVector.size() - 1));
			}
			_dataVector.clear();
			fireTableDataChanged();
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Returns the selected Rule.
	 * 
	 * @return the selected Rule, or null if not exactly one rule is selected.
	 */
	public Rule getSelectedRule() {
		TraceHelper.traceEntry(log);
		Rule rule = null;
		// Returns null when no row is selected or when two or more rows are selected.
		if (getSelectedModelRowCount() == 1) {
			int[] selectedModelRows = getSelectedModelRows();
			// The selection indices are model rows, not view rows, so they index the vector
			// directly even when the view is sorted.
			rule = _dataVector.elementAt(selectedModelRows[0]);
		}
		TraceHelper.traceExitWithReturn(log, (rule != null) ? rule.getId() : null);
		return rule;
	}

	/**
	 * Returns the ID of the Rule at the given row.
	 * 
	 * @return TCIMObjectID object representing the Id of the Rule at the row.
	 */
	public TCIMObjectID getRuleID(int index) {
		TraceHelper.traceEntry(log);
		// An index outside the current rows throws from elementAt.
		TCIMObjectID ruleID = _dataVector.elementAt(index).getId();
		TraceHelper.traceExitWithReturn(log, ruleID);
		return ruleID;
	}

	/**
	 * Returns the IDs of the Selected Rules.
	 * 
	 * @return List of TCIMObjectIDs of the selected Rules, empty if no rules
	 *         are selected.
	 */
	public List<TCIMObjectID> getSelectedRules() {
		TraceHelper.traceEntry(log);
		List<TCIMObjectID> listRules = new ArrayList<TCIMObjectID>();
		TCIMObjectID ruleID = null;
		// IDs are added in the order that getSelectedModelRows returns the rows.
		if (getSelectedModelRowCount() > 0) {
			int[] selectedModelRows = getSelectedModelRows();
			for (int i = 0; i < selectedModelRows.length; i++) {
				ruleID = _dataVector.elementAt(selectedModelRows[i]).getId();
				listRules.add(ruleID);
			}
		}
		TraceHelper.traceExitWithReturn(log, listRules);
		return listRules;
	}

	public void removeRow(int idxRow) {
		TraceHelper.traceEntry(log);
		// Every later row shifts down by one, so stored row indices past idxRow become stale.
		_dataVector.removeElementAt(idxRow);
		fireTableRowsDeleted(idxRow, idxRow);
		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * loadModel - initializes the instance and populates with elements from
	 * passed collection
	 */
	@SuppressWarnings("unchecked")
	public void loadModel(Collection collection) {
		TraceHelper.traceEntry(log);
		// Existing rows are always dropped first. A null collection leaves the model empty. Any
		// element that is not a Rule throws ClassCastException partway through, leaving the rows
		// added so far.
		clearData();
		if (collection != null) {
			Iterator iter = collection.iterator();
			Rule rule = null;
			while (iter.hasNext()) {
				rule = (Rule) iter.next();
				_dataVector.addElement(rule);
			}
		}
		fireTableDataChanged();
		TraceHelper.traceExitWithoutReturn(log);
	}

}
