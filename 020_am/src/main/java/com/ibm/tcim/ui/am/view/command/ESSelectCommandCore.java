/*
 * Base class for the source pick dialog's commands. Its one static helper opens the details page
 * for a chosen event source through a launcher kept in the application-scoped session, then
 * returns the portlet's own state to the Machine Data View.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.ESSelectBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.launcher.ESMLauncher;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;

import java.io.IOException;
import java.util.Vector;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * This is the command core class for the ES Picking Portlet
 */
public abstract class ESSelectCommandCore extends MachineCommandCore {
    
    /**
     * launch the details page for selected Event source
     * @param request
     * @param eventSource
     * @throws LaunchException
     * @throws IOException
     * @throws TCIMException
     */
    public static void launchEventSource(PortletRequest request, EventSource eventSource) throws LaunchException,
            IOException, TCIMException {
        // launch the Event Source details page.
        PortletSession session = request.getPortletSession();
        // When no launcher is stored under this key, the method does nothing: no page is launched
        // and the view state is left unchanged.
        ESMLauncher esmLauncher = (ESMLauncher) session.getAttribute("com.ibm.tcim.ui.am.view.ESMLauncher",
                PortletSession.APPLICATION_SCOPE);
        MachinePortletBean portletBean = MachinePortletBean.getFromSession(request);
        if (null != esmLauncher) {
            Vector<EventSource> esmObjects = new Vector<EventSource>();
            esmObjects.add(eventSource);
            session.removeAttribute(ESSelectBean.USED_ES);
            // The request is cast to ActionRequest, so this helper only works during an action
            // request; the response comes from the "WclStoredResponse" request attribute.
            esmLauncher.launchPage("eventsource.details.page.id", esmObjects, (ActionRequest) request,
                    (ActionResponse) request.getAttribute("WclStoredResponse"));
            // Reset data for initiating page
            session.removeAttribute(ESSelectBean.USED_ES);
            // Runs only after the launch returns, so the portlet falls back to the Machine Data
            // View with its breadcrumb trail trimmed to match.
            portletBean.setJSPPath(MachineViewBean.JSP_PATH);
            portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
            PageBeanManager.getFromSession(request).getPageBean(MachineViewBean.ID);
        }
    }

}
