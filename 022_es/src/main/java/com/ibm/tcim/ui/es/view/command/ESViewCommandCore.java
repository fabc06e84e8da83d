package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.es.bean.ESDrilldownBean;
import com.ibm.tcim.ui.es.bean.UISDrilldownBean;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.es.utils.Utils;
import com.ibm.tcim.ui.launcher.ESMLauncher;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Base for the ES view commands, with shared helpers that switch the portlet to another JSP with a
 * breadcrumb and drill down to an event source or to its audited machine.
 */
public abstract class ESViewCommandCore extends ESCommandCore {
    
    /**
     * Returns null here; subclasses may override it to supply a key.
     */
    protected String getBLAPIIsNullKey(PortletRequest request){
        return null;
    }

    /**
     * Loads the given page bean, adds a breadcrumb and switches the portlet to the given JSP.
     */
    protected void setJspPath(TriggerContext tc, String beanId, String jspPath, String label, String className) {
        final TCIMLogger log = getLogger();
        TraceHelper.traceEntry(log);

        PortletRequest req = tc.getPortletRequest();
        PortletSession ses = (PortletSession)tc.getSession();
        // The portlet bean must already be in the session under "esview.portlet.bean.id", because
        // its error handler is read without a null check.
        ESPortletBean portletBean = (ESPortletBean)req.getPortletSession().getAttribute("esview.portlet.bean.id");
        ErrorHandler errorHandler = portletBean.getErrorHandler();

        try {
            // The page bean is loaded first. If the load throws TCIMException, the breadcrumb and
            // JSP path stay unchanged and only the bean load error is logged against className.
            PageBeanManager.getFromSession(req).getPageBean(beanId);
            // set breadcrumb trail
            portletBean.getBreadcrumbManager().addBreadcrumb(
                ses,
                portletBean.getLabelCache().get("es_breadcrumb_label"),
                portletBean.getJSPPath(),
                portletBean.getLabelCache().get(label)
            );

            // This runs after the breadcrumb, because the breadcrumb takes the current JSP path as
            // its way back.
            portletBean.setJSPPath(jspPath);
        } catch (TCIMException te) {
            portletBean.logBeanLoadError(errorHandler, te, tc, className);
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

	protected void handleESDrillDownAction(EventSource eventSource, TriggerContext tc) {
		final TCIMLogger log = getLogger();
	    TraceHelper.traceEntry(log);
        
        PortletSession ses = (PortletSession)tc.getSession();

        String esType = eventSource.getEventSourceType();
        String className = null;
        String detailsLabel;
        String beanId;
        String jspPath;
        String attribute;
        // An event source takes the UIS drilldown only when it has a non-null type and Utils.isUIS
        // accepts it. Anything else, including a null type, takes the generic ES drilldown.
        if ((null != esType) && Utils.isUIS(eventSource)) {
            className = UISDrilldownBean.class.getName();
            detailsLabel = "uis_breadcrumb_details_label";
            beanId = UISDrilldownBean.ID;
            jspPath = UISDrilldownBean.JSP_PATH;
            attribute = UISDrilldownBean.UIS_SESSION;
        } else {
            className = ESDrilldownBean.class.getName();
            detailsLabel = "es_breadcrumb_details_label";
            beanId = ESDrilldownBean.ID;
            jspPath = "esview/ESDrilldown";
            attribute = "es.drilldown.eventSource";
        }
        // Only the event source id goes into the session. It is stored before setJspPath, so it is
        // in place when the drilldown page bean is loaded.
        ses.setAttribute(attribute, eventSource.getId());
        setJspPath(tc, beanId, jspPath, detailsLabel, className);
	    TraceHelper.traceExitWithoutReturn(log);
	}

    /**
     * Drill down to the AuditedMachinePropertiesPage.
     *
     * @param using Reference to a EventSource used to drill down to the machine.
     * @param session Current session.
     * @param tc TriggerContext.
     * @param errorHandler Error handler that receives the inactive machine error, may be null.
     *
     * @exception TCIMException Thrown when an error occurs.
     * @exception LaunchException Thrown when an error occurs during the drilldown operation.
    */
    protected void handleAmDrilldownAction(
        EventSource using,
        PortletSession session,
        TriggerContext tc,
        ErrorHandler errorHandler
    ) throws TCIMException, LaunchException {
        final TCIMLogger log = getLogger();
        TraceHelper.traceEntry(log);
        String popName = using.getPop();
      // A pop of "NOTEXIST" is handled like an inactive machine. The error is reported when a
      // handler is given, and nothing is launched.
      if ("NOTEXIST".equals(popName)) {//check for pop existence
        if (errorHandler != null) {
            errorHandler.addError(tc, "cif_handle_drilldown_action_on_inactive_machine", "com.ibm.tcim.nl.MachineViewMessages", 1);
        }
        TraceHelper.traceExitWithoutReturn(log);
        return;
      }
        //if we're up and running, try to launch the AM machine properties page
        ESMLauncher esmLauncher
            = (ESMLauncher)session.getAttribute("com.ibm.tcim.ui.am.view.ESMLauncher", PortletSession.APPLICATION_SCOPE);
        PortletRequest request = tc.getPortletRequest();

        // If the application scope holds no launcher, the method returns without launching and
        // without an error.
        if (null != esmLauncher) {
            // get the list of machines
            IBusinessLayer blapi = null;
            blapi = BusinessLayer.getBlapi(request);
            List<AuditedMachine> machines = blapi.getAllAuditedMachines();
            // This stays empty unless a matching gateway is found in the first pass.
            AuditedMachineID real = new AuditedMachineID(); // this is the gateway pointed by the ES

            // we need to find the id of the gateway the ES is pointing to. That is the machine with the same name as the ES has
            // as pop, with type = server or actuator
            Iterator<AuditedMachine> iter = machines.iterator();
            while(iter.hasNext()) {
                AuditedMachine machine = iter.next();
                String machName = ((AuditedMachineID) machine.getId()).getAuditedMachineName();
                AuditedMachineType type = machine.getType();
                // The name match ignores case, only SERVER or ACTUATOR machines count, and the
                // first match ends the search.
                if (machName.compareToIgnoreCase(popName) == 0 &&
                        (type.equals(AuditedMachineType.SERVER)
                                || type.equals(AuditedMachineType.ACTUATOR))) {

                    String id = ((AuditedMachineID) machine.getId()).getPopID();
                    // The id pairs the event source's own machine name with the gateway's pop id.
                    // The second pass looks for the machine whose id equals that pair, not for the
                    // gateway itself.
                    real.setAuditedMachineName(using.getAuditedMachineName());
                    real.setPopID(id);
                    break;
                }
            }
            // now that we have the real gateway that we need to drill dwon to, look for the Machine object
            AuditedMachine realMachine = null;
            Iterator<AuditedMachine> iter1 = machines.iterator();
            while(iter1.hasNext()) {
                AuditedMachine machine = iter1.next();
                String id = ((AuditedMachineID) machine.getId()).getID();
                // Ids are compared ignoring case, and the first equal one is kept.
                if (id.compareToIgnoreCase(real.getID()) == 0) {
                    realMachine = machine; // found it!!
                    break;
                }
            }
            // if the machine is INACTIVE, do not launch properties page
            if (realMachine == null || realMachine.getType().equals(AuditedMachineType.INACTIVE)) {
                // set error handler context
                if (errorHandler != null) {
                    errorHandler.addError(tc, "cif_handle_drilldown_action_on_inactive_machine", "com.ibm.tcim.nl.MachineViewMessages", 1);
                }
            } else {
            
                //launch the page w/ selected popID
                Vector<AuditedMachine> amObjects = new Vector<AuditedMachine>();
                // launchPage takes a list of objects, so the single machine is wrapped in one.
                amObjects.add(realMachine);
                
                try {
                    // The request is cast to ActionRequest, so this must run during action
                    // processing. The response comes from the request attribute
                    // "WclStoredResponse".
                    esmLauncher.launchPage("audited.machine.properties.page.id", amObjects,
                        (ActionRequest)tc.getRequest(),
                        (ActionResponse)((PortletRequest)tc.getRequest()).getAttribute("WclStoredResponse"));
                } catch (IOException ie) {
                    // The IOException is wrapped as LaunchException, the type this method
                    // declares.
                    throw new LaunchException(ie);
                }
            }
        }
        TraceHelper.traceExitWithoutReturn(log);
    }
}
