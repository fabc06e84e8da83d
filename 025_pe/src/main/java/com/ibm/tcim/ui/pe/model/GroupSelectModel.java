/*
 * Backs a two-column selection table in which each row shows a group's name and the name of its
 * group set. loadModel replaces the rows: it first calls clearData, which fires a rows-deleted
 * event for the old range and then a data-changed event, and next appends every GroupName from the
 * list and fires data-changed again. getValueAt reads the GroupName at a row and returns its name
 * or its set name, depending on the column. Platform and group type are held next to the rows for
 * callers, and no table method here reads them.
 */
package com.ibm.tcim.ui.pe.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.pm.GroupName;
import com.ibm.tcim.bl.types.pm.GroupType;
import com.ibm.tcim.bl.types.pm.Platform;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * 
 * Encapsulates the table model used to display the list of groups to select.
 * 
 */

public class GroupSelectModel extends AbstractExtendedTableModel
{
    private static final long serialVersionUID = -8218400115018921715L;
	public static final String copyright =
        "Licensed Materials - Property of Sample Vendor\n" +
        "5724-S67\n" +
        "(C) Copyright Sample Vendor 2009. All Rights Reserved.\n" +
        "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with Sample Vendor.\n";
    
    
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(GroupSelectModel.class.getName(), "com.ibm.tcim.nl.PEMessages");
    
    /**
     * Holds the rows in display order, one GroupName per row, so row i of the table is element i.
     */
    private Vector<GroupName> modelData;
    private Platform plaform = null;
    private GroupType groupType = null;
    
    private String[] columnNames;
    
    // Column constants
	private final static int GROUP_NAME = 0;
    private final static int GROUP_DEF_SET = 1;
    private final static int COLUMN_COUNT = 2;
    
    /**
     * Headings come from the message bundle keys "group_name" and "groupset", stored at indexes 0
     * and 1 to match GROUP_NAME and GROUP_DEF_SET.
     */
    public GroupSelectModel(final RuNlsCache nls)
    {
      
    	modelData = new Vector<GroupName>();
    	columnNames = new String[2];
    	columnNames[0] =nls.get( "group_name") ;
    	columnNames[1] =nls.get( "groupset") ;
    	
    }
    
    
    /**
     * Any column other than 0 or 1 falls through the switch and returns null.
     */
    public String getColumnName(final int column)
	{
    	String columnName = null;
    	
    	switch (column)
    	{
	    	case GROUP_NAME:
	    		columnName = columnNames[0];
	    		break;
	    	case GROUP_DEF_SET:
	    		columnName = columnNames[1];
	    		break;
	    	
    	}
    	
    	return columnName;
    }

  	public int getRowCount()
	{
  		return modelData.size();
	}

	public int getColumnCount()
	{
		return COLUMN_COUNT;
	}

	/**
	 * An unknown column returns the empty string, and a row outside the vector makes elementAt
	 * throw ArrayIndexOutOfBoundsException.
	 */
	public Object getValueAt(final int rowIndex, final int columnIndex)
	{
		TraceHelper.traceEntry(log);
		Object retValue = "";
		
		GroupName groupName = modelData.elementAt(rowIndex);
		
		switch (columnIndex)
		{
			case GROUP_NAME:
				retValue = groupName.getGroupName();
				break;
			case GROUP_DEF_SET:
				retValue = groupName.getGroupSetName();
				break;
				
		}
	    TraceHelper.traceExitWithReturn(log, retValue);
		return retValue;
	}

	public void loadModel(final List groupNames)
	{
		TraceHelper.traceEntry(log);
		
		// clear the data in the model before load .
		clearData();

		// A null list leaves the model empty after clearData, and in that case no second
		// data-changed event fires.
		if (groupNames != null )
		{
			Iterator iter = groupNames.iterator();
			
			while(iter.hasNext())
			{
				// Each element must be a GroupName, or the cast throws and the elements added
				// before it stay in the model.
				GroupName groupName = (GroupName)iter.next();
				modelData.addElement(groupName);
			}
			fireTableDataChanged();
		}
		
	}
	
	public void clearData()
	{
		TraceHelper.traceEntry(log);
		
		// Remove all the rows before clearing data .
		if (modelData.size() > 0)
		{
			// For 3 rows this reports rows 0 to 2 as deleted, and it runs before clear() so the
			// range still matches the rows that exist.
			fireTableRowsDeleted(0, modelData.size() - 1);
		}		
		
        modelData.clear();
        fireTableDataChanged();

        TraceHelper.traceExitWithoutReturn( log);
	}
	/**
	 * @return Returns the plaform.
	 */
	public Platform getPlatform()
	{
		return plaform;
	}
	/**
	 * @param platform The platform to set.
	 */
	public void setPlatform(final Platform platform)
	{
		this.plaform = platform;
	}
	
	public GroupType getGroupType()
	{
		return groupType;
	}
	
	public void setGroupType(final GroupType groupType)
	{
		this.groupType = groupType;
	}
}
