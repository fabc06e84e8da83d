package com.ibm.tcim.ui.taglib.breadcrumb;

import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletSession;

/**
 * The BreadcrumbActionHandler handles action requests triggered by breadcrumb
 * links. The portlet's action handling should delegate requests to this
 * class. If this class handled the request, it will return true, if not, the
 * portlet code should process the event.
 */
public class BreadcrumbActionHandler {

    public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corp 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger
            (BreadcrumbActionHandler.class.getPackage().getName(),
                    "com.ibm.tcim.nl.UIMessages");

    /**
     * Returns true only when the request has a scope id parameter and a state exists in the
     * session under that id. Otherwise the portlet must handle the action itself.
     */
    public static boolean handleAction(ActionRequest request,
            ActionResponse response) {
    	
    	TraceHelper.traceEntry(log);

        boolean handled = false;

        String id = request.getParameter(Breadcrumb.SCOPE_ID_PARAMETER);

        if (id != null) {

            PortletSession session = request.getPortletSession();

            BreadcrumbState state = (BreadcrumbState) session
                    .getAttribute(id);

            if (state != null) {

                handled = true;

                // this is a breadcrumb event
                // the listener will be notified with the link of the
                // breadcrumb chosen (with index parameter)

                String index = request
                        .getParameter(Breadcrumb.ITEM_INDEX_PARAMETER);

                // The index parameter is the decimal index written by Breadcrumb.getLocalLink. An
                // absent, non-numeric or stale index selects no crumb; the action counts as handled.
                int i = -1;
                Crumb item = null;
                try {
                    i = Integer.parseInt(index);
                    item = state.getBreadcrumb(i);
                } catch (NumberFormatException e) {
                    item = null;
                } catch (IndexOutOfBoundsException e) {
                    item = null;
                }

                if (item == null) {
                    TraceHelper.traceExitWithoutReturn(log);
                    return handled;
                }

                // The link is read before trimming because removeBreadcrumbs(i) also removes the
                // selected crumb.
                String link = item.getLink();

                // In the default mode, choosing crumb i drops it and everything after it. With
                // five crumbs, selecting index 2 leaves indices 0 and 1.
                if (!state.isExternalLinks()) {
                    state.removeBreadcrumbs(i);
                }

                BreadcrumbListener listener = state.getBreadcrumbListener();

                if (listener != null) {
                    listener.breadcrumbSelected(request, response, link);
                }
            }
        }
        
        TraceHelper.traceExitWithoutReturn(log);

        return handled;
    }
}
