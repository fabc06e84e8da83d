package com.ibm.tcim.ui.importview.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.importview.ImportAuditPortletBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.ui.portlet.PortletLauncher;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandCore;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;

/**
 * Command class derived from CommandCore. This is the base class for all commands for the
 * Data Import view.
 */
public abstract class Command extends CommandCore
{

    /**
     * Every command of this view finds its portlet bean in the session, so the result is null if
     * preparePortlet never stored one.
     */
    protected PortletBean getPortletBean(PortletRequest request)
    {
        return ImportAuditPortletBean.getFromSession(request);
    }

    /**
     * Closes the portlet.
     * @param tc
     * @param log
     * @throws TCIMException
     * @throws LaunchException
     */
    protected void handleCloseAction(TriggerContext tc, TCIMLogger log) throws TCIMException, LaunchException
    {

        TraceHelper.traceEntry(log);

        // The casts to ActionRequest and ActionResponse assume this runs during an action request.
        // The response is taken from the "WclStoredResponse" request attribute.
        PortletRequest request = (PortletRequest)tc.getRequest();

        PortletLauncher portletLauncher = new PortletLauncher();
        ActionResponse response = (ActionResponse)request
                .getAttribute("WclStoredResponse");
        portletLauncher.close((ActionRequest)request, response);

        TraceHelper.traceExitWithoutReturn(log);
    }
}
