/*
 * Prepares deletion of the event sources selected in the table. Each selected row's EventSource is
 * collected. When the user's roles are manage-ES-only, any source with a last collect value blocks
 * the deletion and is named in an error message. The delete page bean is destroyed and the full
 * selection stored in the session either way. The delete JSP opens only when nothing is blocked.
 * No selection produces an error, and a TCIMException is logged through the portlet bean.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.es.bean.ESDeleteBean;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.model.ESViewTableModel;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.authorization.AccessManager;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Handles a ESView delete command on the JSP.
 */
public class ESViewDeleteCommand extends ESViewCommandCore {

    /**
     * Returned by getLogger, so inherited helpers trace under this class's name.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
        ESViewDeleteCommand.class.getName(),
        "com.ibm.tcim.nl.ESViewMessages"
    );
    /**
     * The session key under which the user's role list is read.
     */
    private static final String USER_ROLES_SESSION_KEY = "user.roles.session.key" ; 
    /**
     * Stores the selected ES for deletion and opens the delete page.
     *
     * @see ESCommandCore#doCommand
     */
    protected void doCommand(
        TriggerContext tc,
        PortletRequest request,
        PortletResponse res,
        PortletSession session,
        ErrorHandler errorHandler,
        IBusinessLayer businessLayer,
        CommandContext ctx
    ) throws TCIMException, IOException, LaunchException {

        ESPortletBean portletBean = getPortletBean(request);

        try {
            WTable esTable = (WTable)WclPortletHelper.getComponent(ESViewBean.JSP_NAME, ESViewBean.TABLE, tc);
            ESViewTableModel tableModel = (ESViewTableModel)esTable.getModel();
            if (esTable.getSelectedRowCount() != 0) {
                
                // Collect the selected event sources
                Collection<EventSource> eventSources = new ArrayList<EventSource>();
                int[] sRows = esTable.getSelectedRows();
                // The list is cast from a raw List; AccessManager.isManageESOnly decides from it
                // whether deletion limits apply.
                List<String> roles = (List) session.getAttribute(USER_ROLES_SESSION_KEY) ;
                boolean isManageESRole = AccessManager.isManageESOnly(roles);
                boolean canDelete = true ;
                List<String> nonDeletableES = new ArrayList<String>() ;
                
                // The bound is the selected row count, so sRows must hold at least that many
                // entries.
                for (int i = 0; i < esTable.getSelectedRowCount(); i++) {
                    EventSource es = tableModel.getEventSource(sRows[i]);
                    // Only manage-ES-only users are limited, and only for sources that have a last
                    // collect value; other users may delete any selected source.
                    if(isManageESRole && (null != es.getLastCollect())){
                        canDelete = false ;   
                        nonDeletableES.add(es.getName()) ;
                    }
                    // A blocked source is still added, so ES_TO_DELETE always holds the whole
                    // selection.
                    eventSources.add(es);
                }
                
                if(!canDelete){
                    // The names go in as one pre-formatted HTML argument built by prepareESList.
                    errorHandler.addError(tc, "error_role_delete_event_source",new Object[] { prepareESList(nonDeletableES) })  ;
                }

                // This happens even when deletion is blocked, so the stored list is replaced in
                // both cases.
                PageBeanManager.getFromSession(request).getPageBean(ESDeleteBean.ID).destroyPage(tc);
                session.setAttribute(ESDeleteBean.ES_TO_DELETE, eventSources); 
                if(canDelete){               
                    // set path to  delete JSP
                    setJspPath(
                        tc,
                        ESDeleteBean.ID, 
                        ESDeleteBean.JSP_PATH,
                        "es_breadcrumb_delete_label", 
                        ESDeleteBean.class.getName()
                    );
                }
            }
            else{
                // Reached when no rows are selected; nothing in the session changes.
                portletBean.logNonSelectedlError(errorHandler, tc, request);
            }
        }
        catch (TCIMException te) {
            // Reports the failure against the delete bean, whichever call in the try block threw.
            String className = ESDeleteBean.class.getName();
            portletBean.logBeanLoadError(errorHandler, te, tc, className);
        }
    }
    
    /**
     * Joins the names with HTML line breaks behind a leading one. For example, ["a", "b"] gives
     * "<br/><br/>a<br/>b", while null or an empty list gives just "<br/>".
     */
    private String prepareESList(List<String> eses){
        String result = "<br/>" ;        
        if(null != eses){
            Iterator<String> itr = eses.iterator();
            
            while(itr.hasNext()){
                String name = itr.next() ;
                result += "<br/>" + name ;
            }
        }
       
        return result ;
    }

    /**
     * Returns the logger.
     *
     * @see ESCommandCore#getLogger
     */
    @Override
    protected TCIMLogger getLogger() {
        return log;
    }
    
   
}
