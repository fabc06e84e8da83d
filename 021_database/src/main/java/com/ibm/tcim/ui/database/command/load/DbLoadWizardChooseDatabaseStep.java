package com.ibm.tcim.ui.database.command.load;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.DatabaseStatus;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.bl.types.esm.LoadSchedule;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.wizard.load.DatabaseTableModel;
import com.ibm.tcim.ui.database.wizard.load.LoadWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 *
 * Populate with all physical databases and set the selected database if any.
 * Databases without any attached event source are not displayed.
 */
public class DbLoadWizardChooseDatabaseStep extends DbLoadWizardStepCore
{
  private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
    DbLoadWizardChooseDatabaseStep.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

  @Override
  protected TCIMLogger getLogger()
  {
    return log;
  }

  @Override
  protected void doCommand(final TriggerContext tc, PortletRequest request,
    PortletResponse responce, PortletSession session, ErrorHandler errorHandler,
    IBusinessLayer businessLayer, CommandContext ctx, DatabasePortletBean portletBean,
    LoadWizardBean bean, TCIMLogger log)
    throws TCIMException, IOException, LaunchException
  {
    TraceHelper.traceEntry(log);

    // Hide all databases without any attached ES
    DatabaseTableModel model = bean.getDatabaseModel();
    
    try 
    {      
       Collection <GEMDatabase> databases = businessLayer.getAllGemDatabases();
       
       List <GEMDatabase> improvedList = new ArrayList<GEMDatabase>();
       
       // This code will extract GEM objects that are not associated to
       // an ES object, and therefore, not visible in the GEM export
       for ( GEMDatabase nextGem : databases) 
       {
           // This makes one business layer call per database, so the step's cost grows with the
           // number of databases.
           List<TCIMObjectID> esList = businessLayer.getEventSourceIDsAttachedToDatabase( nextGem.getName() );
           
           if ( !esList.isEmpty() ) {
               improvedList.add(nextGem);
           }
       }

       databases.clear();

       // The model holds only databases with at least one attached event source. Row indexes below
       // refer to this filtered list.
       model.loadModel(improvedList);
       
       model.fireTableDataChanged();
    }
    catch(TCIMException ex) 
    {
        // On failure the model keeps whatever it held before, and the selection logic below still
        // runs against the table.
        portletBean.logBLAPICallError(errorHandler, ex, tc, "getAllGemDatabases");
    }

    WTable table = (WTable) WclPortletHelper.getComponent(LoadWizardBean.JSP_NAME,
      LoadWizardBean.DATABASE_TABLE, tc);

    // if a database has already been picked - then select it in the list
    String name = null;
    // A name already held in the wizard bean takes precedence over the DATABASE_NAME session
    // attribute.
    if (bean.getDatabaseName() != null)
    {
      name = bean.getDatabaseName();
    }
    else
    // check the session and if it is there then set it
    {
      name = (String) session.getAttribute(LoadWizardBean.DATABASE_NAME);
    }

    // The row count comes from the table, but the rows are read from the model. The two are
    // expected to hold the same rows in the same order.
    int rows = table.getRowCount();

    // if none selected then simply pick the first one that is unloaded and scheduled as never
    if (name == null || name.equals(""))
    {

      // Otherwise fall back to the first database that is neither loading nor unloading
      // and scheduled as never
      int selectedIndex = -1;
      int suitableIndex = -1;
      
      // The first row that is UNLOADED and scheduled NEVER wins and stops the loop. Otherwise the
      // first NEVER row that is neither LOADING nor UNLOADING is used. For example, rows [LOADING,
      // X, UNLOADED], all NEVER: row 1 becomes suitable, then row 2 is selected. If neither kind
      // of row exists, nothing is selected.
      for (int i = 0; i < rows; i++)
      {
        GEMDatabase database = model.getDatabaseAt(i);

        DatabaseStatus status = database.getStatus();
        
        LoadSchedule schedule = database.getLoadSchedule();
        if ( DatabaseStatus.UNLOADED == status
            && RecurrenceType.NEVER == schedule.getRecurrenceType())
        {
          selectedIndex = i;
          break;
        }
        
        if ( suitableIndex == -1 && DatabaseStatus.LOADING != status
            && DatabaseStatus.UNLOADING != status 
            && RecurrenceType.NEVER == schedule.getRecurrenceType()) {
            suitableIndex = i;
        }
      }
      if (selectedIndex != -1)
      {
        table.setRowSelectionInterval(selectedIndex, selectedIndex, tc);
      } 
      else if (suitableIndex != -1) {
      	table.setRowSelectionInterval(suitableIndex, suitableIndex, tc);
      }
    }
    else
    // search for named db and select it
    {
      for (int i = 0; i < rows; i++)
      {
        // Column 1 is compared with an exact, case-sensitive match and the first match wins. If no
        // row matches, the selection is left as it was.
        String value = (String) table.getValueAt(i, 1);

        if (value.equals(name))
        {
          table.setRowSelectionInterval(i, i, tc);
          break;
        }
      }
    }
    
    setBreadcrumb(request, "wizard_load_step2_breadcrumb");
    
    TraceHelper.traceExitWithoutReturn(log);
  }
}
