/*
 * Holds a list of Alert objects for an extended table and maps each row to four columns: protocol
 * display name, recipient, severity and rule IDs. The constructor reads the column headers and the
 * protocol display names from the NLS cache once. loadModel replaces all rows from a collection,
 * and clearData empties them; both notify table listeners so the table redraws. The row accessors
 * read from the same Vector by index.
 */
package com.ibm.tcim.ui.alert;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Alert;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class AlertTableModel extends AbstractExtendedTableModel
{
	public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corp 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";
	/**
	 * This logger is keyed by the AlertPortlet class name rather than by this class.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			AlertPortlet.class.getName(), "com.ibm.tcim.nl.AlertMessages");
	private static final long serialVersionUID = 1L;
    private String[] columnNames;
    private Vector<Alert> modelData;
    /**
     * COLUMN_COUNT sizes the header array, and getColumnCount returns that array's length, so it
     * must agree with the column constants 0 to 3 and with columnClass.
     */
    private final int COLUMN_COUNT = 4;
    public final static int COLUMN_PROTOCOL = 0;
    public final static int COLUMN_RECIPIENT = 1;
    public final static int COLUMN_SEVERTY = 2;
    public final static int COLUMN_RULE_ID = 3;
    
    /**
     * These start empty, and the constructor replaces them with the localized protocol names.
     */
    private String nlsProtocolSnmp = "";
    private String nlsProtocolSmtp = "";
    private String nlsProtocolCustom = "";
    
    // Retyp column type since we use ExtendedTable.
    private Class[] columnClass = 
    {
    	String.class,
    	String.class,
    	Integer.class, 
    	RuleIdList.class  
    };

    /**
	 * Constructs a AlertTableModel with the given labels.
	 * @param nls RuNlsCache
	 */
    public AlertTableModel(RuNlsCache nls)
    {
		TraceHelper.traceEntry(log);
		super.setSelectionMode(0);
		modelData = new Vector<Alert>();
		columnNames = new String[COLUMN_COUNT];
		// Each header is stored at its column constant's index, so renumbering the constants
		// reorders the headers.
		columnNames[COLUMN_PROTOCOL] = nls.get("alert_protocol_column");
		columnNames[COLUMN_RECIPIENT] = nls.get("alert_recipient_column");
		columnNames[COLUMN_SEVERTY] = nls.get("alert_severity_column");
		columnNames[COLUMN_RULE_ID] = nls.get("alert_rule_column");
		
        nlsProtocolSnmp = nls.get("alert_protocol_snmp");
        nlsProtocolSmtp = nls.get("alert_protocol_smtp");
        nlsProtocolCustom = nls.get("alert_protocol_custom");
        
        TraceHelper.traceExitWithoutReturn(log);
    }

    public int getRowCount()
    {
        return modelData.size();
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    /**
     * An index outside 0 to 3 throws ArrayIndexOutOfBoundsException; getColumnName behaves the
     * same way.
     */
    public Class<?> getColumnClass(int index)
    {
        return columnClass[index];
    }

    public String getColumnName(int index)
    {
        return columnNames[index];
    }

    /**
     * The row index goes straight to Vector.elementAt, so a row out of range throws
     * ArrayIndexOutOfBoundsException; a column index not handled by the switch returns "".
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        Object retValue = "";
        Alert alert = modelData.elementAt(rowIndex);

        switch (columnIndex)
        {
        case COLUMN_PROTOCOL:
            {
                // A protocol other than SNMP, SMTP or Custom leaves this cell as the empty string.
                String protocol = alert.getProtocol();
                if (protocol.equals("SNMP"))
                {
                	retValue = nlsProtocolSnmp;
                }
                else if (protocol.equals("SMTP"))
                {
                	retValue = nlsProtocolSmtp;
                }
                else if (protocol.equals("Custom"))
                {
                	retValue = nlsProtocolCustom;
                }
            }
            break;
        case COLUMN_RECIPIENT:
            if (alert.getProtocol().equals("SNMP")) // SNMP, so no recipient
            {
                retValue = "";
            }
            else
            {
                retValue = alert.getRecipient();
            }
            break;
        case COLUMN_SEVERTY:
            // Severity is boxed as an Integer to match this column's declared class.
            retValue = new Integer(alert.getSeverity());
            break;
        case COLUMN_RULE_ID:
            // The rule IDs are wrapped in RuleIdList, the class declared for this column.
            retValue = new RuleIdList(alert.getRuleIDs());
            break;
        }
        return retValue;
    }

    /**
     * Replaces every row with the collection's elements in iteration order. An element that is not
     * an Alert makes the cast throw partway through, and only the rows added before it remain.
     */
    public void loadModel(Collection collection)
    {
        modelData.clear();

        Iterator iter = collection.iterator();
        while (iter.hasNext())
        {
            modelData.addElement((Alert) iter.next());
        }
        // One data-changed event is sent after all rows are added, not one per row.
        fireTableDataChanged();
    }

    public void clearData()
    {
        // Remove all rows shown in the table
        if (modelData.size() > 0)
        {
            // With three rows this reports rows 0 to 2 as deleted before clearing; an empty model
            // skips this event.
            fireTableRowsDeleted(0, modelData.size() - 1);
        }
        modelData.clear();
        // Needed to clear out the table (JSP)
        fireTableDataChanged();
    }

    /**
     * Returns the id of the Alert at a model row, under the same index rules as getDataAtRow.
     */
    public TCIMObjectID getIdAtDataRow(int index)
    {
        return modelData.elementAt(index).getId();
    }

    public Alert getDataAtRow(int index)
    {
        return modelData.elementAt(index);
    }
}
