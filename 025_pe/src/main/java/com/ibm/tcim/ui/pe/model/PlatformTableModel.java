package com.ibm.tcim.ui.pe.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.pm.Platform;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Represents the model for a table of platform links.
 */
public class PlatformTableModel extends AbstractExtendedTableModel {

   private static final long serialVersionUID = -1669849324912802688L;

   public static final String copyright = "Licensed Materials - Property of Example Corp\n"
         + "5724-S67\n"
         + "(C) Copyright Example Corp 2009. All Rights Reserved.\n"
         + "U.S. Government Users Restricted Rights - Use, duplication or"
         + " disclosure\n"
         + "restricted by GSA ADP Schedule Contract with Example Corp.\n";

   private static final TCIMLogger log = 
      LoggerFactory.getTCIMLogger(Platform.class.getName(),
            "com.ibm.tcim.nl.PEMessages");

   private Vector<PlatformLink> modelData;

   private String[] columnNames;

   private String workInProgressMessage;

   /**
    * Property name signalling that a platform object was selected.
    */
   public static final String PLATFORM_OBJECT_SELECTED =
         "Platform_Object_Selected";

   /**
    * Static variables representing table columns
    */
   public static final int COLUMN_PLATFORM_LINK = 0;

   /**
    * Array determining class for each column.
    */
   private Class[] columnClass = { PlatformLink.class };
   
   /**
    * Number of columns displayed
    */
   private int COLUMN_COUNT = columnClass.length;

   private String globalPlatformName;

   /**
    * Constructor for a table of Platforms.
    * 
    * @param nls Resource bundle cache instance.
    */
   public PlatformTableModel(RuNlsCache nls) {
      super();
      modelData = new Vector<PlatformLink>();
      // Single column, held at index COLUMN_PLATFORM_LINK (0).
      columnNames = new String[1];
      columnNames[COLUMN_PLATFORM_LINK] = nls.get("platform");
      workInProgressMessage = nls.get("processing_message");
      globalPlatformName = nls.get("global_platform_name");
   }

   /**
    * @see com.ibm.psw.wcl.components.table.AbstractExtendedTableModel#getRowCount()
    * @return The number of rows
    */
   public int getRowCount() {
      return modelData.size();
   }

   /**
    * @see com.ibm.psw.wcl.components.table.AbstractExtendedTableModel#getColumnCount()
    * @return The number of columns
    */
   public int getColumnCount() {
      // Derived from columnClass, so it is 1 while one class is listed.
      return COLUMN_COUNT;
   }

   /**
    * @see com.ibm.psw.wcl.components.table.AbstractExtendedTableModel#getColumnClass(int)
    * @param index Column index
    * @return Class of column at column index
    */
   public Class getColumnClass(int index) {
      return columnClass[index];
   }

   /**
    * @see com.ibm.psw.wcl.components.table.AbstractExtendedTableModel#getColumnName(int)
    * @param column Column index
    * @return The column heading for specific index
    */
   public String getColumnName(int column) {
      return columnNames[column];
   }

   /**
    * @param rowIndex The row index
    * @param columnIndex The column index
    * @return The value at specified location
    */
   public Object getValueAt(int rowIndex, int columnIndex) {
      TraceHelper.traceEntry(log);
      // Column 0 returns the PlatformLink itself for link rendering. Any other column index yields
      // an empty string.
      Object retValue = "";
      PlatformLink platformLink = modelData.elementAt(rowIndex);

      switch (columnIndex) {
         case COLUMN_PLATFORM_LINK: {
            retValue = platformLink;
            break;
         }
      }

      TraceHelper.traceExitWithReturn(log, retValue);
      return retValue;
   }

   /**
    * Loads the table model with data.
    * 
    * @param collection
    */
   public void loadModel(Collection collection) {
      TraceHelper.traceEntry(log);
      clearData();
      // A null collection only clears the table.
      if (collection != null) {
         Iterator iter = collection.iterator();
         while (iter.hasNext()) {
            add((Platform) iter.next());
         }
      }
      // add fires no event, so a single data-changed event covers the whole load.
      fireTableDataChanged();
      TraceHelper.traceExitWithoutReturn(log);
   }

   /**
    * Clears all data from the model.
    */
   public void clearData() {
      TraceHelper.traceEntry(log);
      // The delete event is fired only when rows exist, to avoid the range 0 to -1 on an empty
      // model.
      if (modelData.size() > 0) {
         fireTableRowsDeleted(0, modelData.size() - 1);
      }
      modelData.clear();
      this.fireTableDataChanged();
      TraceHelper.traceExitWithoutReturn(log);
   }

   /**
    * Gets TCIMObjectID of the object at index row.
    * 
    * @param row Row index.
    */
   public TCIMObjectID getIdAtDataRow(int row) {
      Platform platform = getDataAtRow(row);
      return platform.getId();
   }

   /**
    * Gets platform at the index row.
    * 
    * @param row Row index.
    */
   public Platform getDataAtRow(int row) {
      PlatformLink platformLink = modelData.elementAt(row);
      // add always stores a Platform as the link object, so this cast holds for every row.
      return (Platform) platformLink.getLinkObject();
   }

   /**
    * Returns list of selected platforms
    * 
    * @return The selected platforms
    */
   public List<Platform> getSelectedPlatforms() {
      TraceHelper.traceEntry(log);
      List<Platform> selectedPlatforms = new ArrayList<Platform>();
      Platform platform = null;

      if (getSelectedModelRowCount() > 0) {
         // These are model indices, not view indices, so they index modelData directly. The result
         // keeps the order of this array.
         int[] selectedModelRows = getSelectedModelRows();

         for (int i = 0; i < selectedModelRows.length; i++) {
            platform = getDataAtRow(selectedModelRows[i]);
            selectedPlatforms.add(platform);
         }
      }

      TraceHelper.traceExitWithReturn(log, selectedPlatforms);
      return selectedPlatforms;
   }

   /**
    * Adds a new row to the table
    * 
    * @param platform The platform instance.
    */
   public void addRow(Platform platform) {
      TraceHelper.traceEntry(log);
      // Size is captured before adding, so the new row's index is the old size. For example, with
      // 3 rows the event reports row 3.
      int modelSize = modelData.size();
      add(platform);
      this.fireTableRowsInserted(modelSize, modelSize);
      TraceHelper.traceExitWithoutReturn(log);
   }

   /**
    * Remove the platform from the model.
    *
    * @param platform The platform to remove.
    */
   public void removeRow(Platform platform) {
      // Only the first row whose platform id equals the given platform's id is removed.
      for (int i = 0; i < modelData.size(); i++) {
         PlatformLink platformLink = modelData.get(i);
         Platform current = (Platform) platformLink.getLinkObject();
         if (((Object) current.getId()).equals(platform.getId())) {
            modelData.remove(i);
            this.fireTableRowsDeleted(i, i);
            break;
         }
      }
   }
   
   /**
    * Add the platform into the model
    *
    * @param platform The platform to add.
    */
   private void add(Platform platform) {
	  PlatformLink platformLink = new PlatformLink();
      platformLink.setLinkObject(platform);
      String name = platform.getName();
      // "global" in any letter case is shown as the localized label. The stored Platform keeps its
      // original name.
      if(name.equalsIgnoreCase("global")){
    	  name = globalPlatformName;
      }
      platformLink.setDisplayLabel(name);
      platformLink.setDefaultActionText(name);
      // The listener is named by class name, not passed as an instance.
      platformLink.setLinkListener("com.ibm.tcim.ui.pe.listener.PlatformTableListener");
      platformLink.setWorkInProgressMessage(workInProgressMessage);
      modelData.addElement(platformLink);
   }
   
   /**
    * Check to see whether specified platform name already exists
    * 
    * @param platformName
    */
   public boolean isDuplicate(String platformName) {
      TraceHelper.traceEntry(log);
      boolean duplicate = false;

      // Loop through table looking for duplicates
      for (int i = 0; i < modelData.size(); i++) {
         PlatformLink platformLink = modelData.get(i);
         Platform platform = (Platform) platformLink.getLinkObject();

         // Compares the stored, unlocalized names case-sensitively. "Global" and "global" are not
         // duplicates, and the localized global label matches nothing.
         if (platform.getName().equals(platformName)) {
            duplicate = true;
            break;
         }
      }
      TraceHelper.traceExitWithoutReturn(log);
      return duplicate;
   }
}
