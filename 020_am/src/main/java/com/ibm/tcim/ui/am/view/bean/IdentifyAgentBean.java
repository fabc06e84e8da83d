/*
 * Defines the page id, JSP location and component ids for the identify-agent dialog, and names
 * IdentifyAgentListener as its listener by class name. The bean holds no state of its own, and
 * preparing the view does no work beyond tracing.
 */
package com.ibm.tcim.ui.am.view.bean;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * IdentifyAgentBean is the bean for the identify agent dialog page.
 * @see PageBean
 */
public class IdentifyAgentBean extends PageBean {
    /**
     * Page id.
     */
    public static final String     ID         =
            "com.ibm.tcim.ui.am.view.bean.IdentifyAgentBean"; // $NON-NLS-1$
    public static final String     JSP_NAME   = "IdentifyAgentView";
    public static String           JSP_PATH   = "machine_view/IdentifyAgentView";
    /**
     *prefixed used for page id.
     */
    private static String          prefix     = "AgentIdentifyDialog";
    /**
     * Component ids are built from prefix, except CANCEL_ACTION, which puts the prefix after the
     * literal.
     */
    public static final String     FORM       = prefix + "Form";
    public static final String     BOXLAYOUT_ID = prefix + "LayoutBox";
    public static final String     OK_BUTTON  = prefix + "OkButton";
    public static final String     OK_ACTION  = prefix + "OkAction";
    public static final String     CANCEL_BUTTON = prefix + "CancelButton";
    public static final String     CANCEL_ACTION = "cancel_action" + prefix;
    /**
     * Id of the dialog's text entry field.
     */
    public static final String     TEXT_ENTRY = prefix + "TextEntry";

    /**
     * The listener is given as a fully qualified class name string, so this class has no
     * compile-time reference to it.
     */
    public static final String     LISTENER_CLASS =
            "com.ibm.tcim.ui.am.view.listener.IdentifyAgentListener"; // $NON-NLS-1$

    /**
     * Generic copyright info.
     */
    public final static String     copyright  = "Licensed Materials - Property of Northwind Ltd\n5724-S67\n(C) Copyright Northwind Ltd 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Northwind Ltd.\n";
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(IdentifyAgentBean.class.getName(),
                                     "com.ibm.tcim.nl.MachineViewMessages");

    /**
     * Create an instance.
     */
    public IdentifyAgentBean()
    {
        super(ID, JSP_NAME, JSP_PATH);
    }

    /**
     * prepareView() method.
     * @throws TCIMException
     *             if TCIM error occurred
     */

    public void prepareView(PortletRequest request, PortletResponse responce,
            PortletContext context) throws TCIMException {
        // Nothing is read from the session or the request; the method only traces entry and exit,
        // so preparing this page changes no state.
        TraceHelper.traceEntry(log);
        TraceHelper.traceExitWithoutReturn(log);
    }
}
