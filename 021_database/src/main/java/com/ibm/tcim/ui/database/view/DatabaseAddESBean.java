/*
 * Backs the page that adds event sources to a database. prepareView keeps one
 * DatabaseAddESTableModel in the portlet session under TABLE_MODEL and reads the current database
 * name from the session. It refills the model from getData only while the bean's loadModel flag is
 * set, and setLoadModel lets callers force a reload on the next render. getData builds the rows
 * from business-layer data: each event source that is not of a UIS type for its machine type and
 * is not yet attached to the current database. Each source maps to the names of the other
 * databases it is attached to. The flag lives in the bean and the model lives in the session, so
 * creating a new model always forces a load.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.ESType;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.EventSourceType;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class DatabaseAddESBean extends PageBean {
  public static String ID = DatabaseAddESBean.class.getName();
  public static String JSP_NAME = "DatabaseAddES";
  public static String JSP_PATH = "dbview/" + JSP_NAME;

  /**
   * Every component ID below is built from this prefix, for example TABLE becomes
   * "databaseViewAddESTable".
   */
  private static String prefix = "databaseViewAddES"; //$NON-NLS-1$
  
  // Common IDs for events, Event Sources Table, table model, action, buttons
  public static final String FORM = prefix + "Form"; //$NON-NLS-1$
  public static final String TABLE = prefix + "Table"; //$NON-NLS-1$
  public static final String TABLE_MODEL = prefix + "TableModel"; //$NON-NLS-1$
  public static final String OK_BUTTON = prefix + "ButtonOK"; //$NON-NLS-1$
  public static final String OK_ACTION = prefix + "ActionOK"; //$NON-NLS-1$
  public static final String CANCEL_BUTTON = prefix + "ButtonCancel"; //$NON-NLS-1$
  /**
   * Unlike the other IDs, the prefix comes last here, giving "cancel_actiondatabaseViewAddES".
   */
  public static final String CANCEL_ACTION = "cancel_action" + prefix; //$NON-NLS-1$
  public static final String DB_ACTION = prefix + "ActionDB"; //$NON-NLS-1$
  public static final String DB_FILTER = prefix + "FilterDB"; //$NON-NLS-1$
  public static final String DB_AGENT_GROUP_FILTER = prefix + "FilterDB2"; //$NON-NLS-1$
  public static final String DB_AGENT_NAME_FILTER = prefix + "FilterDB3"; //$NON-NLS-1$
  // //////////////////////////////////////////////////
  // Component class names
  // //////////////////////////////////////////////////
  public static final String LISTENER_CLASS = "com.ibm.tcim.ui.database.view.DatabaseAddESListener"; //$NON-NLS-1$
  public static final String FILTER_CLASS = "com.ibm.tcim.ui.database.view.DatabaseFilter"; //$NON-NLS-1$
  // Copyright
  public static final String copyright = "Licensed Materials - Property of Example Corp\n" //$NON-NLS-1$
      + "5724-S67\n" //$NON-NLS-1$
      + "(C) Copyright Example Corporation 2009. All Rights Reserved.\n" //$NON-NLS-1$
      + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
      + "restricted by GSA ADP Schedule Contract with Example Corp.\n"; //$NON-NLS-1$

  /**
   * The logger is created under DatabasePortletBean's class name, so this bean's trace output
   * appears under that logger.
   */
  private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabasePortletBean.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");
  

  /**
   * Refreshed from the session on every prepareView. getData uses it to exclude sources already
   * attached to this database and to skip this database when collecting other attachments.
   */
  private String databaseName;
  
  
  /**
   * currently loaded model
   */
  private DatabaseAddESTableModel esTableModel;
  /**
   * Should Event Sources table model be loaded again
   */
  private boolean loadModel = true;
  
  public DatabaseAddESBean() {
    super(ID, JSP_NAME, JSP_PATH);
  }
  
  public void prepareView(PortletRequest request, PortletResponse response, PortletContext context) throws TCIMException {
    TraceHelper.traceEntry(log);
    PortletSession session = request.getPortletSession();
    // Get the appropriate NLS label cache
    RuNlsCache nlsLabels = DatabasePortletBean.getFromSession(request).getLabelCache();
    esTableModel = (DatabaseAddESTableModel) session.getAttribute(TABLE_MODEL);
    // On the first visit, or when the session has lost the model, a fresh model is stored.
    // loadModel is then forced to true even if setLoadModel(false) was called earlier.
    if (esTableModel == null) {
      esTableModel = new DatabaseAddESTableModel(nlsLabels);
      session.setAttribute(TABLE_MODEL, esTableModel);
      loadModel = true;
    }
    databaseName = (String)session.getAttribute(DatabaseDrilldownBean.DATABASE_NAME);
    if(loadModel){
        Map<EventSource, List<String>> data = getData(request);
        // getData throws instead of returning null when the business layer is missing. In that
        // case the exception leaves prepareView and loadModel stays true, so the next render tries
        // again.
        if(data != null){
            esTableModel.loadModel(data);
            loadModel = false;
        }
    }
    
    TraceHelper.traceExitWithoutReturn(log);
  }
  
  /**
   * Loads the Event Sources that are not of a UIS type and are not attached
   * to the current database
   * 
   * @param request
   * @return Map of those Event Sources to the names of the other databases they are attached to
   * @throws TCIMException if the Business Layer interface can't be obtained
   */
  private Map<EventSource, List<String>> getData(PortletRequest request) throws TCIMException {
      TraceHelper.traceEntry(log);
      RuNlsCache nlsMessages = DatabasePortletBean.getFromSession(request).getMessageCache();
     
      IBusinessLayer blapi = BusinessLayer.getBlapi(request);
      // Without a business layer the localized error is logged, added to the session ErrorHandler
      // when one exists, and then thrown.
      if (blapi == null) {
          String error = nlsMessages.get("cif_mc_error_blapi_cantget");
          LogHelper.log(log, Level.SEVERE, error);
          TraceHelper.trace(log, Level.FINE, "Can't get Business Layer interface.");
          ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
          TCIMException my = new TCIMException(error);
          if(errorHandler != null){
              errorHandler.addError(request, my);
          }
          throw my;
      }
      // Get all Sources on the system
      List<EventSource> ess = blapi.getAllEventSourcesLight();
      // Initialize Map
      
      
      Map<Integer, List<String>> esTypeByMachineType = new HashMap<Integer, List<String>>();
      // Get the UIS Event Source type names for each machine type
      
      for(EventSource es : ess){
        // UIS type names are fetched once per machine type. For example, 50 sources on 3 machine
        // types cause only 3 lookups. The ID is the fixed "29.1." prefix followed by the machine
        // type number.
        if(!esTypeByMachineType.containsKey(es.getAuditedMachineType())){
            List<EventSourceType> estList = blapi.getEventSourceTypesByMachineType (new TCIMID("29.1." + es.getAuditedMachineType()), false, 
                    ESType.ES_UIS, null, false);
            List<String> estypes = new ArrayList<String>();
            for(EventSourceType est : estList){
                estypes.add(est.getName());
            }
            esTypeByMachineType.put(es.getAuditedMachineType(), estypes);
        }
          
      }

      Collator collator = Collator.getInstance();
      // PRIMARY strength treats names that differ only in case or accents as equal, so "Windows"
      // matches a UIS type named "windows".
      collator.setStrength(Collator.PRIMARY);
      // Maps each candidate's ID to its position in ess so the EventSource object can be fetched
      // at the end. index grows for every source, including skipped UIS ones, so positions stay
      // aligned. For example, [A(UIS), B, C] gives {B=1, C=2}.
      Map<String, Integer> esIndexByID = new HashMap<String, Integer>();
      int index = 0;
      for (EventSource es : ess) {
          
          // Never null, because the first loop added an entry for every machine type found in ess.
          List<String> esTypes = esTypeByMachineType.get(es.getAuditedMachineType());
          boolean notUIS = true;
          for(String esType : esTypes) {
            if(collator.compare(es.getEventSourceType(), esType) == 0){
                notUIS = false;
                break;
            }
          }
          if(notUIS){
              esIndexByID.put(es.getId().getID(), index);
          }
          index++;
      }

      // Removing the IDs already attached to the current database leaves only sources that can
      // still be added.
      List<TCIMObjectID> esIDs = blapi.getEventSourceIDsAttachedToDatabase(databaseName);
      for(TCIMObjectID esID : esIDs){
        String key = esID.getID();
        if(esIndexByID.containsKey(key)) {
            esIndexByID.remove(key);
        }
      }
      // Get all Databases on the system
      List<GEMDatabase> dbs = blapi.getAllGemDatabases();
      Map<String, List<String>> gemNamesByEsID = new HashMap<String, List<String>>();
      Iterator<GEMDatabase> dbi = dbs.iterator();
      while (dbi.hasNext()) {
          
          GEMDatabase db = dbi.next();
          String dbName = db.getName();
          // The current database is skipped, so each list holds only other databases. A source
          // attached to db1 and db2 collects [db1, db2] in the order getAllGemDatabases returns
          // them.
          if (!dbName.equals(databaseName)) {
              List<TCIMObjectID> dbesIDs = blapi.getEventSourceIDsAttachedToDatabase(dbName);
              for(TCIMObjectID esID : dbesIDs){
                  String key = esID.getID();
                  if(esIndexByID.containsKey(key)) {
                      if(!gemNamesByEsID.containsKey(key)) {
                          List<String> dbNames = new ArrayList<String>();
                          dbNames.add(dbName);
                          gemNamesByEsID.put(key,  dbNames);
                      } else {
                          gemNamesByEsID.get(key).add(dbName);
                      }
                  }
              }
          }
      }
      // Every remaining candidate gets an entry. Sources attached to no other database map to an
      // empty list instead of being left out.
      Map<EventSource, List<String>> data = new HashMap<EventSource, List<String>>();
      Set<String> ks = esIndexByID.keySet();
      for(String key : ks){
        if(gemNamesByEsID.containsKey(key)){
            data.put(ess.get(esIndexByID.get(key)), gemNamesByEsID.get(key));
        } else {
            data.put(ess.get(esIndexByID.get(key)), new ArrayList<String>());
        }
      }
      TraceHelper.traceExitWithReturn(log, "return data with " + data.size() + " entries");
      return data;
  }

  public String getDatabaseName() {
    return databaseName;
  }
  
  /**
   * Passing true makes the next prepareView reload the existing session model from the business
   * layer rather than replacing it.
   */
  public void setLoadModel(boolean loadModel){
      this.loadModel = loadModel;      
  }

}
