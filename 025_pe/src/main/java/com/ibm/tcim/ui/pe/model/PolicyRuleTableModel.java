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

/**
 * The table model for the rules table.
 */
public class PolicyRuleTableModel extends AbstractExtendedTableModel {
	private static final long	serialVersionUID	= 6816454383884973953L;

	public static final String 	copyright =
		"Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corp 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with Example Corp.\n";

    
    private static final TCIMLogger log = 
                    LoggerFactory.getTCIMLogger(PolicyRuleTableModel.class.getName(), 
                    "com.ibm.tcim.nl.PEMessages");

    private Vector<Rule> _dataVector;

    /**
     * Column indices must run contiguously from 0 to COL_COUNT-1. columnNames is sized by
     * COL_COUNT and getValueAt switches on these values.
     */
    private static final int WHO         =  0;
    private static final int WHAT        =  1;
    private static final int WHEN        =  2;
    private static final int WHERE       =  3;
    private static final int ON_WHAT     =  4;
    private static final int WHERE_FROM  =  5;
    private static final int WHERE_TO    =  6;
    private static final int DESCRIPTION =  7;
    /**
     * Must equal the number of column constants above (8). Adding a column needs this raised too.
     */
    private static final int COL_COUNT =  8;

    /**
     * List of column headings
     */
    private String[] columnNames;
    
    /**
     * Constructor for the rule table model.
     * @param nls Resource bundle cache instance.
     *
     */
    public PolicyRuleTableModel(RuNlsCache nls) {
        TraceHelper.traceEntry(log);
        _dataVector = new Vector<Rule>();
        columnNames = new String[COL_COUNT];
        columnNames[WHO        ] = nls.get("rule_who_title");
        columnNames[WHAT       ] = nls.get("rule_what_title");
        columnNames[WHEN       ] = nls.get("rule_when_title");
        columnNames[WHERE      ] = nls.get("rule_where_title");
        columnNames[ON_WHAT    ] = nls.get("rule_on_what_title");
        columnNames[WHERE_FROM ] = nls.get("rule_where_from_title");
        columnNames[WHERE_TO   ] = nls.get("rule_where_to_title");
        columnNames[DESCRIPTION] = nls.get("rule_description_title");
        TraceHelper.traceExitWithoutReturn(log);
    }

    /** 
     * Returns the number of rows (Rules) in the table model.
     * 
     * @return The number of rules
     * @see javax.swing.table.TableModel#getRowCount()
     */
    public int getRowCount() {
        return _dataVector.size();
    }

    /** 
     * Returns the number of columns  (8) in the table model.
     * 
     * @return The number of columns
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public int getColumnCount() {
        return COL_COUNT;
    }

    /**
     * Gets the column name at the select index
     * 
     * @param index A column index
     * @return The name of the specific column
     */
    public String getColumnName(int index) {
        return columnNames[index];
    }

    /** 
     * Returns the data represented at the specific table location
     * 
     * @param rowIndex The row 
     * @param columnIndex The column
     * @return The rule group or description of the rule for the column
     * @see javax.swing.table.TableModel#getValueAt(int rowIndex, int columnIndex) 
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        Object retValue = "";
        Rule rule = _dataVector.elementAt(rowIndex);
        // A column index outside 0 to 7 yields an empty string. A bad row index throws from
        // elementAt first.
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
            case DESCRIPTION:
                retValue = rule.getDescription();
                break;
        }
        return retValue;
    }

    /**
     * Clears the data from the table model
     */
    public void clearData() {
        TraceHelper.traceEntry(log);
        // The vector is set in the constructor, so this check only matters if clearData runs
        // before that assignment.
        if (_dataVector != null)
        {
            if (_dataVector.size() > 0) {
                // The delete event is fired only for a non-empty table, since an empty one would
                // give the range 0 to -1. It is fired before clearing so listeners see the old
                // rows.
                fireTableRowsDeleted(0, _dataVector.size() - 1);
            }
           _dataVector.clear();
           this.fireTableDataChanged();
        }
        TraceHelper.traceExitWithoutReturn(log);
     }
    
    /**
     * For single selection table
     * @return The selected row's rule or null
     */
    public Rule getSelectedRule() {
        TraceHelper.traceEntry(log);
        Rule rule = null;
        
        // Only exactly one selected row yields a rule. No selection or several selected rows
        // return null.
        if (getSelectedModelRowCount() == 1)
        {
            int[] selectedModelRows = getSelectedModelRows();
            rule = _dataVector.elementAt(selectedModelRows[0]);
        }
        
        // Traces the rule id rather than the whole rule.
        TraceHelper.traceExitWithReturn(log, (rule != null ? rule.getId() : "null"));
        return rule;
    }
    
    /**
     * Returns the rule ID at the specified row
     * @param index The row index
     * @return The ID of the rule at the row
     */
    public TCIMObjectID getRuleID(int index)
    {
        TraceHelper.traceEntry(log);
        TCIMObjectID ruleID = _dataVector.elementAt(index).getId();
        TraceHelper.traceExitWithReturn(log, ruleID);
        return ruleID;
    }
    
    /**
     * Finds all selected rules
     * @return List of selected rule id's
     */
    public List<TCIMObjectID> getSelectedRules() 
    {
        TraceHelper.traceEntry(log);
        List<TCIMObjectID> listRules = new ArrayList<TCIMObjectID>();
        TCIMObjectID ruleID = null;
 
        if (getSelectedModelRowCount() > 0) {
           // Model indices, not view indices, so they index _dataVector directly.
           int[] selectedModelRows = getSelectedModelRows();
 
           for (int i = 0; i < selectedModelRows.length; i++) {
              ruleID = _dataVector.elementAt(selectedModelRows[i]).getId();
              listRules.add(ruleID);
           }
        }
        TraceHelper.traceExitWithReturn(log, listRules);
        return listRules;
    }
    
    /**
     * Remove row from table based on row index
     * @param idxRow
     */
    public void removeRow (int idxRow)
    {
        TraceHelper.traceEntry(log);
        // The element is removed before the event, so listeners see the reduced size. Later rows
        // shift down by one: removing row 2 of 5 moves rows 3 and 4 to 2 and 3.
        _dataVector.removeElementAt(idxRow);
        this.fireTableRowsDeleted(idxRow, idxRow);
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    /**
     * Loads the table model with rules.
     * @param collection
     */
    public void loadModel(Collection collection)
    {
        TraceHelper.traceEntry(log);
        
        //Clear previous data
        clearData();

        // Iterate through collection, add each element to the models vector
        if(collection != null){
	    	Rule rule;
	        Iterator iter = collection.iterator();
	        while (iter.hasNext()) {
	        	// A non-Rule element throws ClassCastException, and the rules before it stay
	        	// loaded.
	        	rule = (Rule) iter.next();
	            _dataVector.addElement(rule);
	        }
        }

        // One data-changed event covers all rows added above, after clearData's own events.
        this.fireTableDataChanged();
        TraceHelper.traceExitWithoutReturn(log);
    
    }
    
}
