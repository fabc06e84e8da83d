package com.ibm.tcim.ui.launcher;

import com.ibm.portal.ObjectID;
import com.ibm.portal.jndi.Constants;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.EventSourceType;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.bl.types.esm.MachineType;
import com.ibm.tcim.ui.common.UIConstants;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PortletLauncher;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * ESM objects launcher is responsible for the open/activate 
 * the client page for various ESM objects. It supports launch 
 * of audited machine page, eventsource page or 
 * reporting database properties page. A high level launch functionality
 *  has been implemented in <code>PortletLauncher</code> super class, 
 *  which is responsible for sending redirect commands to portal engine. 
 */
public class ESMLauncher extends PortletLauncher 
{
	public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";

	/** Reference to logger */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESMLauncher.class.getName(), UIConstants.UI_MESSAGE_RESOURCE_BUNDLE);

    /**
     * Key under which the launcher is kept in application-scope session storage, read by
     * getFromSession.
     */
    public static final String ID = "com.ibm.tcim.ui.am.view.ESMLauncher";

    /** database.load.wizard.page.id - Load Reporting Database wizard page id */    
    public static final String DATABASE_LOAD_WIZARD_PAGE_ID = "database.load.wizard.page.id";
    
    /** create.eventsource.wizard.page.id - Create Event Source wizard page id */    
    public static final String CREATE_EVENTSOURCE_WIZARD_PAGE_ID = "create.eventsource.wizard.page.id";
    
    /** create.machine.wizard.page.id - Create Audited Machine wizard page id */    
    public static final String CREATE_MACHINE_WIZARD_PAGE_ID = "create.machine.wizard.page.id";

    /** audited.machine.properties.page.id - Audited Machine properties page id */
    public static final String AUDITED_MACHINE_PROPERTIES_PAGE_ID = "audited.machine.properties.page.id";
    
    /** eventsource.details.page.id - Event Source details page id*/
    public static final String EVENTSOURCE_DETAILS_PAGE_ID = "eventsource.details.page.id";

    /** reporting.database.properties.page.id - Reporting Database properties page id */ 
    public static final String REPORTING_DATABASE_PROPERTIES_PAGE_ID = "reporting.database.properties.page.id";
    
    /** es.database.load.wizard.page.id - Load Reporting Database wizard page id */ 
    public static final String ES_DATABASE_LOAD_WIZARD_PAGE_ID = "es.database.load.wizard.page.id";
    
    /** Launched page object ids by hashed page id. */
    private Hashtable<String, ObjectID> m_portletHash = null;
    
    /** Page ids table. */
    private Hashtable<String, String> m_elementHash = null;
    
    /** Navigation element to Load Reporting Database wizard page. */
    private static final String LOAD_WIZARD_NAV_ELEMENT = "com.ibm.tcim.ui.node.portlet.database.8d02e0c702";
    
    /** Navigation element to Create Event Source wizard page. */
    private static final String CREATE_ES_WIZARD_NAV_ELEMENT = "com.ibm.tcim.ui.node.portlet.es.04b97b74d1";
    
    /** Navigation element to Create Machine wizard page. */
    private static final String CREATE_MACHINE_WIZARD_NAV_ELEMENT = "com.ibm.tcim.ui.node.portlet.am.631d91a0d1";
    
    /** Navigation element to Audited Machine properties page. */
    private static final String AM_PROPERTIES_NAV_ELEMENT = "com.ibm.tcim.ui.node.portlet.am.631d91a0d1";
    
    /** Navigation element to Event Source details page. */
    private static final String ES_DETAILS_NAV_ELEMENT = "com.ibm.tcim.ui.node.portlet.es.04b97b74d1";
    
    /** Navigation element to Reporting Database page. */
    private static final String DATABASE_DETAILS_NAV_ELEMENT = "com.ibm.tcim.ui.node.portlet.database.8d02e0c702";
    
    /** Key used for the Create Machine wizard page */
    public static final String CREATE_MACHINE_DEFAULT_KEY = "CreateMachineDefaultKey";
    
    /** Default key used for es.database.load.wizard.page.id in case if gemdb reference is null */
    public static final String LOAD_DATABASE_DEFAULT_KEY = "LoadDatabaseDefaultKey";
    
    /** Navigation elements of the portlets. **/
    public static final String REPORTING_DATABASES_PORTLET  = "com.ibm.tcim.ui.node.portlet.database.8d02e0c702";
    /**
     * These share values with the private navigation elements. AUDITED_MACHINES_PORTLET equals
     * both the Create Machine wizard element and the audited machine properties element.
     */
    public static final String AUDITED_MACHINES_PORTLET     = "com.ibm.tcim.ui.node.portlet.am.631d91a0d1";
    public static final String EVENTSOURCE_PORTLET          = "com.ibm.tcim.ui.node.portlet.es.04b97b74d1";
    
    /**
     * Class constructor.
     * Initializes portlet hash table and page id table.
     * 
     * @throws LaunchException Launch exception
     */
    public ESMLauncher() throws LaunchException 
    {
    	TraceHelper.traceEntry(log); 
        // m_portletHash is filled only by launchPage and emptied only by closePage and removePage.
        m_portletHash = new Hashtable<String, ObjectID>();
        m_elementHash = new Hashtable<String, String>();
        // Only page ids in this table can be launched. Several page ids map to the same navigation
        // element; for example, both load wizards map to LOAD_WIZARD_NAV_ELEMENT.
        m_elementHash.put(ESMLauncher.CREATE_EVENTSOURCE_WIZARD_PAGE_ID, 
                CREATE_ES_WIZARD_NAV_ELEMENT);
        m_elementHash.put(ESMLauncher.CREATE_MACHINE_WIZARD_PAGE_ID, 
                CREATE_MACHINE_WIZARD_NAV_ELEMENT);
        m_elementHash.put(ESMLauncher.DATABASE_LOAD_WIZARD_PAGE_ID, 
                LOAD_WIZARD_NAV_ELEMENT);
        m_elementHash.put(ESMLauncher.ES_DATABASE_LOAD_WIZARD_PAGE_ID, 
                LOAD_WIZARD_NAV_ELEMENT);
        m_elementHash.put(ESMLauncher.AUDITED_MACHINE_PROPERTIES_PAGE_ID, 
                AM_PROPERTIES_NAV_ELEMENT);
        m_elementHash.put(ESMLauncher.EVENTSOURCE_DETAILS_PAGE_ID, 
                ES_DETAILS_NAV_ELEMENT);
        m_elementHash.put(ESMLauncher.REPORTING_DATABASE_PROPERTIES_PAGE_ID, 
                DATABASE_DETAILS_NAV_ELEMENT);
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    
    /**
     * This is the main method of class. It receives request for launching specific client
     * page and sends redirect command to IBM Websphere Portal.
     * esmObjects collection is used only for creation of hash key and could not be applied directly.
     * 
     * @param pageID specific page id..
     * @param esmObjects collection of ESM objects including various launch properties.
     * @param request portlet request.
     * @param response portlet response.
     *
     * @throws IOException input/output exception.
     * @throws LaunchException launch exception.
     */
    public void launchPage(String pageID, Collection esmObjects, ActionRequest request, ActionResponse response) throws IOException, LaunchException
    {
    	TraceHelper.traceEntry(log); 
        
        String navigationElement;
        navigationElement = m_elementHash.get(pageID);
        if (null != navigationElement) {
            // Besides building the key, this stores launch properties in the request as a side
            // effect. resetProperties clears them right after the launch.
            String key = getHashedPageID(pageID, esmObjects, request);
            ObjectID newPageId;
            newPageId = m_portletHash.get(key);
            // Passes the page stored for this key, or null when none is stored. The returned ID
            // replaces it below.
            newPageId = launch(navigationElement, newPageId, request, response);
            resetProperties();                  //the properties are reset with any call for activation
            
            //add to portlet hash
            if ( !DATABASE_LOAD_WIZARD_PAGE_ID.equals(pageID) 
                    && !REPORTING_DATABASE_PROPERTIES_PAGE_ID.equals(pageID) 
                    && !ES_DATABASE_LOAD_WIZARD_PAGE_ID.equals(pageID)) {
                m_portletHash.put(key, newPageId);
            }
        }
        else {
            // Unknown page ids are not launched and raise nothing; they are only traced.
            TraceHelper.trace(log, Level.FINE, "attempt to launch incompatible page "+pageID);
        }
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    /**
     * Returns page id in case of basic esmObject parameters and achieved from request attributes.
     * 
     * @param pageID specific page id
     * @param esmObjects collection of ESM objects including various launch properties.
     * @param request portlet request.
     * 
     * @return page id generated for a given list of parameters
     * 
     * @throws LaunchException launch exception.
     */ 
    public String getHashedPageID(String pageID, Collection esmObjects, ActionRequest request) throws LaunchException 
    {
    	TraceHelper.traceEntry(log); 
        
        ObjectID id = null;
        String key = null;
        
        String policyName = null;
        AuditedMachine machine = null;
        EventSource es = null;
        GEMDatabase gemdb = null;
        List<AuditedMachine> auditedMachinesList = null;
        List<EventSourceType> esTypesList = null;
        MachineType machineType = null;
        
        if (null != esmObjects) {
            Iterator iter = esmObjects.iterator(); 
            while (iter.hasNext()) {
                Object obj = iter.next();
                // Only the first object of each type is kept, and later objects of the same type
                // are ignored. Any String is taken as the policy name.
                if (obj instanceof String && null == policyName) {
                    policyName = (String)obj;
                    continue;
                }
                if (obj instanceof AuditedMachine && null == machine) {
                    machine = (AuditedMachine)obj;
                    continue;
                }
                if (obj instanceof EventSource && null == es) {
                    es = (EventSource)obj;
                    continue;
                }
                if (obj instanceof GEMDatabase && null == gemdb) {
                    gemdb = (GEMDatabase)obj;
                    continue;
                }
                if (obj instanceof MachineType && null == machineType) {
                    machineType = (MachineType)obj;
                    continue;
                }
                // Lists are told apart by their first element. A list starting with an
                // EventSourceType becomes the type list, and any other list becomes the machine
                // list. While the type list is still unset, a later non-type list replaces the
                // machine list.
                if (obj instanceof List && (null == auditedMachinesList || null == esTypesList)) {
                    List list = (List)obj;
                    if (list.get(0) instanceof EventSourceType) {
                        esTypesList = list;
                        continue;
                    }
                    auditedMachinesList = list;
                }
            }
        }
        if (ESMLauncher.DATABASE_LOAD_WIZARD_PAGE_ID.compareTo(pageID) == 0) {
            // Keyed by policy name alone.
            key = policyName;
            id = m_portletHash.get(key);
            if (null == id) {
                setProperty(request, ESMLauncherConstants.LAUNCHER_POLICY_NAME, policyName);
            }
        }
        else if (ESMLauncher.ES_DATABASE_LOAD_WIZARD_PAGE_ID.compareTo(pageID) == 0) {
            if (gemdb != null) {
                key = gemdb.getName();
                id = m_portletHash.get(key);
                if (null == id) {
                    setProperty(request, ESMLauncherConstants.LAUNCHER_WIZARD_REPORTING_DATABASE, gemdb.getName());
                }
            }
            else {
                // Without a database, all such launches share one key and pass an empty database
                // name.
                key = LOAD_DATABASE_DEFAULT_KEY;
                id = m_portletHash.get(key);
                if (null == id) {
                    setProperty(request, ESMLauncherConstants.LAUNCHER_WIZARD_REPORTING_DATABASE, ESMLauncherConstants.EMPTY_STRING);
                }
            }
        }
        else if (ESMLauncher.CREATE_EVENTSOURCE_WIZARD_PAGE_ID.compareTo(pageID) == 0) {
            // The key is machine names followed by event source type ids, joined without
            // separators. Machines "m1" and "m2" with type "t1" give "m1m2t1".
            key = ESMLauncherConstants.EMPTY_STRING;
            for (AuditedMachine auditedMachine : auditedMachinesList) {
                key += ((AuditedMachineID)auditedMachine.getId()).getAuditedMachineName();
            }
            for (EventSourceType esType: esTypesList) {
                key += esType.getId().getID();
            }
            
            id = m_portletHash.get(key);
            if (null == id) {
                // These properties are indexed. With two machines this sets launcher.machine.count
                // to "2", plus launcher.machine.name0, name1 and launcher.machine.pop.id0,
                // pop.id1. The index restarts at 0 for the types.
                setProperty(request, ESMLauncherConstants.LAUNCHER_MACHINE_COUNT, String.valueOf(auditedMachinesList.size()));
                setProperty(request, ESMLauncherConstants.LAUNCHER_ES_TYPES_COUNT, String.valueOf(esTypesList.size()));
                int count = 0;
                for (AuditedMachine auditedMachine : auditedMachinesList) {
                    AuditedMachineID machineId = (AuditedMachineID)auditedMachine.getId();
                    setProperty(request, ESMLauncherConstants.LAUNCHER_MACHINE_NAME + count, machineId.getAuditedMachineName());
                    setProperty(request, ESMLauncherConstants.LAUNCHER_MACHINE_POP_ID + count, machineId.getPopID());
                    count++;
                }
                count = 0;
                for (EventSourceType esType : esTypesList) {
                    setProperty(request, ESMLauncherConstants.LAUNCHER_ES_TYPE + count, esType.getId().getID());
                    count++;
                }
                setProperty(request, ESMLauncherConstants.LAUNCHER_MACHINE_TYPE, machineType.getId().getID());
            }
            
            // Set on every call, even when a page for this key is already stored. The remote flag
            // is only ever set to true; for other machine types it is left unset rather than set
            // to false.
            if (machine != null) {
                //set platform types only if a machine is given
                int platformTypeId = machine.getPlatformType();
                int actuatorTypeId = machine.getAgentPlatformType();
                
                setProperty(request, ESMLauncherConstants.LAUNCHER_MACHINE_PLATFORM_TYPE_ID, String.valueOf(platformTypeId));
                setProperty(request, ESMLauncherConstants.LAUNCHER_MACHINE_ACTUATOR_PLATFORM_TYPE_ID, String.valueOf(actuatorTypeId));
                
                //set isRemote property
                if (machine.getType() == AuditedMachineType.REMOTE) {
                    setProperty(request, ESMLauncherConstants.LAUNCHER_MACHINE_IS_REMOTE, String.valueOf(true));
                }
            }
        }
        else if (ESMLauncher.AUDITED_MACHINE_PROPERTIES_PAGE_ID.compareTo(pageID) == 0) {
            // Unlike most pages, these properties are set even when a page for this machine is
            // already stored.
            key = machine.getId().getID();
            id = m_portletHash.get(key);
            setProperty(request, ESMLauncherConstants.LAUNCHER_MACHINE_NAME, ((AuditedMachineID)machine.getId()).getAuditedMachineName());
            setProperty(request, ESMLauncherConstants.LAUNCHER_MACHINE_POP_ID, ((AuditedMachineID)machine.getId()).getPopID());
        }
        else if (ESMLauncher.EVENTSOURCE_DETAILS_PAGE_ID.compareTo(pageID) == 0) {
            // The event source ID serves both as the key and as the property value.
            key = es.getId().getID();
            id = m_portletHash.get(key);
            setProperty(request, ESMLauncherConstants.LAUNCHER_EVENTSOURCE, key);
        } 
        else if (ESMLauncher.REPORTING_DATABASE_PROPERTIES_PAGE_ID.compareTo(pageID) == 0) {
            // Keyed by database ID, but the database name is what gets passed on.
            key = gemdb.getId().getID();
            id = m_portletHash.get(key);
            if (null == id) {
                setProperty(request, ESMLauncherConstants.LAUNCHER_REPROTING_DATABASE, gemdb.getName());
            }
        }
        else if (ESMLauncher.CREATE_MACHINE_WIZARD_PAGE_ID.compareTo(pageID) == 0) {
            // A single fixed key, so only one Create Machine wizard page is tracked at a time. The
            // property carries an empty value, and the stored page is not consulted here.
            key = CREATE_MACHINE_DEFAULT_KEY;
            setProperty(request, ESMLauncherConstants.LAUNCHER_CREATE_MACHINE_WIZARD, ESMLauncherConstants.EMPTY_STRING);
        }
        
        TraceHelper.traceExitWithReturn(log, "generated key = "+key); 
        return key;
    }

    /**
     * Closes the page and forgets its hashed page id.
     * 
     * @param hashedPageID hashed page id.
     * @param request portlet request.
     * @param response portlet response.
     * 
     * @throws LaunchException launch exception.
     */
    public void closePage(String hashedPageID, ActionRequest request, ActionResponse response) throws LaunchException
    {
    	 // super.close runs first, so the portal close happens even for an ID not stored here. If
    	 // it throws, the stored entry is kept.
    	 super.close(request, response);
    	 
    	TraceHelper.traceEntry(log);
        
        if (m_portletHash.containsKey(hashedPageID)) {
            m_portletHash.remove(hashedPageID);
        }
        else {
            TraceHelper.trace(log, Level.FINE, "attempt to close not opened page "+hashedPageID);
        }
        
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    
    /**
     * Returns true if page has been opened earlier.
     * esmObjects collection is used only for creation of hash key and could not be applied directly.
     * at least one of ESM objects are expected in esmObjects.
     * 
     * @param esmObjects collection of ESM objects including various launch properties.
     * 
     * @return true if page has been opened earlier.
     */ 
    public boolean isPageOpen(Collection esmObjects)
    {
    	TraceHelper.traceEntry(log); 
        
        // Builds its key differently from getHashedPageID: it appends getId().getID() of each
        // object found, in the fixed order policy name, type, machine, event source, database,
        // then listed machines. For a collection holding just one machine or one event source,
        // this gives the same key as the audited machine properties or event source details page.
        String key = ESMLauncherConstants.EMPTY_STRING;
        String policyName = null;
        EventSourceType esType = null;
        AuditedMachine machine = null;
        EventSource es = null;
        GEMDatabase gemdb = null;
        List auditedMachinesList = null;
        
        if (null != esmObjects) {
            Iterator iter = esmObjects.iterator(); 
            while (iter.hasNext()) {
                Object obj = iter.next();
                if (obj instanceof String && null == policyName) {
                    policyName = (String)obj;
                    continue;
                }
                if (obj instanceof EventSourceType && null == esType) {
                    esType = (EventSourceType)obj;
                    continue;
                }
                if (obj instanceof AuditedMachine && null == machine) {
                    machine = (AuditedMachine)obj;
                    continue;
                }
                if (obj instanceof EventSource && null == es) {
                    es = (EventSource)obj;
                    continue;
                }
                if (obj instanceof GEMDatabase && null == gemdb) {
                    gemdb = (GEMDatabase)obj;
                    continue;
                }
                if (obj instanceof List && null == auditedMachinesList) {
                    auditedMachinesList = (List)obj;
                }
            }
            if (null != policyName) {
                key += policyName;
            }
            if (null != esType) {
                key += esType.getId().getID();
            }
            if (null != machine) {
                key += machine.getId().getID();
            }
            if (null != es) {
                key += es.getId().getID();
            }
            if (null != gemdb) {
                key += gemdb.getId().getID();
            }
            if (null != auditedMachinesList) {
                Iterator iter1 = auditedMachinesList.iterator(); 
                while (iter1.hasNext()) {
                    Object obj = iter1.next();
                    // Elements that are not AuditedMachine instances add nothing to the key.
                    if (obj instanceof AuditedMachine) {
                        key += ((AuditedMachine)obj).getId().getID();
                    }
                }                
            }
        }
        else {
            // A null collection checks the Create Machine wizard, whose key does not depend on any
            // object.
            key = CREATE_MACHINE_DEFAULT_KEY;
        }
        
        TraceHelper.traceExitWithReturn(log, "page is opened: "+(null != m_portletHash.get(key))); 

        return null != m_portletHash.get(key);
    }
    
    
    /**
     * Returns true if page has been opened earlier.
     * 
     * @param hashedPageID hased page id.
     *
     * @return true if page has been opened earlier.
     */ 
    public boolean isPageOpen(String hashedPageID)
    {
    	TraceHelper.traceEntry(log); 
        TraceHelper.traceExitWithReturn(log, "page is opened: "+(null != m_portletHash.get(hashedPageID)));
        return null != m_portletHash.get(hashedPageID);
    }
    
    
    /**
     * Gets reserved for the user ESMLauncher instance.
     * 
     * @param request portlet request.
     * 
     * @return reserved for the user ESMLauncher instance.
     */ 
    public static ESMLauncher getFromSession(PortletRequest request) 
    {
    	TraceHelper.traceEntry(log); 
        
        PortletSession portletSession = request.getPortletSession();
        
        TraceHelper.traceExitWithReturn(log, "ESMLauncher id: "+ID); 
        // Application scope, so the portlets of this application share one instance per session.
        // Returns null if none is stored; no instance is created here.
        return (ESMLauncher)portletSession.getAttribute(ID, PortletSession.APPLICATION_SCOPE);
    }
    
    
    /**
     * Returns true if node with specific ID exists.
     * 
     * @param nodeID node id for check.
     * 
     * @return true if node exists.
     * @throws NamingException naming exception
     */
    public boolean isNodeExist(String nodeID) throws NamingException 
    {
    	TraceHelper.traceEntry(log);
        Context ctx = new InitialContext(Constants.ENV);
        Name key = new CompositeName("portal:uniquename");                
        key.add(nodeID);
        ObjectID id = null;
        
        try {
            id = (ObjectID)ctx.lookup(key);
        }
        catch (NamingException ex) {
            TraceHelper.trace(log, Level.FINE, "required node "+nodeID+" is not found");
        }
        finally {
            try {
                ctx.close();
            }
            catch (NamingException ex) {
                TraceHelper.trace(log, Level.FINE, "naming context could not be closed");
            }
        }
        
        TraceHelper.traceExitWithReturn(log, nodeID+" node exists: "+(null != id));
        return null != id;
    }
    
    
    /**
     * Removes page from local HashTable without actual deletion of html-page 
     * when user closes the browser.
     * 
     * @param hashedPageID hashed page ID to delete from HashTable
     */
    public void removePage(String hashedPageID) 
    {
    	TraceHelper.traceEntry(log);
         
         // Used during session cleanup, so a null or unknown ID is only traced. No portal close is
         // made here.
         if (hashedPageID != null) {
             if (m_portletHash.containsKey(hashedPageID)) {
                 m_portletHash.remove(hashedPageID);
             }
             else {
                 TraceHelper.trace(log, Level.FINE, "attempt to remove not hashed page " + hashedPageID);
             }
         }
         else {
             TraceHelper.trace(log, Level.FINE, "attempt to remove not hashed page " + hashedPageID);
         }
         TraceHelper.traceExitWithoutReturn(log);
    }
}
