/*
 * Opens the advanced page for the event source currently shown in the drilldown page. It takes the
 * drilldown page bean from the session's page bean manager and stores that bean's event source and
 * a return path in the session. It then switches the portlet to the advanced JSP with the advanced
 * breadcrumb label.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.ui.es.bean.ESAdvancedBean;
import com.ibm.tcim.ui.es.bean.ESDrilldownBean;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class ESDrilldownAdvancedCommand extends ESDrilldownCommandCore {
    private static final com.ibm.tcim.util.logging.TCIMLogger log = LoggerFactory
            .getTCIMLogger(ESDrilldownAdvancedCommand.class.getName(),
                    "com.ibm.tcim.nl.ESViewMessages");

    protected void doCommand(TriggerContext tc, PortletRequest request,
            PortletResponse responce, PortletSession session,
            ErrorHandler errorHandler, IBusinessLayer businessLayer,
            com.ibm.tsiem.wcl.controller.CommandContext ctx)
            throws com.ibm.tcim.bl.types.common.TCIMException, java.io.IOException,
            com.ibm.tcim.ui.portlet.LaunchException {
        TraceHelper.traceEntry(log);

        // Assumes the drilldown page bean is already registered for this session. If it were
        // missing, the getEventSource call below would throw.
        ESDrilldownBean drilldownBean = (ESDrilldownBean) PageBeanManager
                .getFromSession(request).getPageBean(ESDrilldownBean.ID);

        // The event source is handed to the next page through the session, under the literal key
        // "EventSource".
        session.setAttribute("EventSource", drilldownBean
                .getEventSource());
        // Records esview/ESDrilldown under EVENT_SOURCE_JSP_PATH as the page the advanced view was
        // opened from.
        session.setAttribute(ESViewBean.EVENT_SOURCE_JSP_PATH, "esview/ESDrilldown");

        // Both session attributes are set before the inherited setJspPath switches pages.
        // setJspPath receives the bean ID, the JSP path, the breadcrumb label key and the bean
        // class name.
        setJspPath(tc, ESAdvancedBean.ID, ESAdvancedBean.JSP_PATH,
                "es_breadcrumb_advanced_label", ESAdvancedBean.class.getName());

        TraceHelper.traceExitWithoutReturn(log);
    }

    @Override
    protected TCIMLogger getLogger() {
        return log;
    }

}
