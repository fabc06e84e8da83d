/*
 * Handles the button commands from the alert protocol edit page. commandPerformed clears earlier
 * errors and sends "AlertProtocolEditOkAction" to handleEditAction and "cancel_action" to
 * handleCancelAction. handleEditAction copies the submitted form into the AlertProtocolBean held
 * by the session's PageBeanManager, builds a Properties set for the chosen protocol and passes it
 * to the business layer's modifyAlertProtocol. Both handlers remove two breadcrumbs and point the
 * portlet at the alert view page, and then the protocol page bean is destroyed. A TCIMException is
 * logged and recorded in the portlet's ErrorHandler instead.
 */
package com.ibm.tcim.ui.alert;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Properties;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Perform actions on the alert protocol JSP
 */
public class AlertProtocolListener implements ICommandListener
{
    public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corp 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";
    /**
     * The logger is named after the package and takes localized text from the alert message
     * bundle.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
            AlertProtocolListener.class.getPackage().getName(), "com.ibm.tcim.nl.AlertMessages");
    private static final long serialVersionUID = 1L;

	public void commandPerformed(CommandEvent ce)
    {
        TraceHelper.traceEntry(log);
        String command = ce.getCommandName();
        TriggerContext tc = ce.getTriggerContext();
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();

        // The portlet bean supplies the ErrorHandler used here, and the handlers use its
        // breadcrumb manager and JSP path.
        AlertPortletBean alertPortletBean = AlertPortletBean.getFromSession(request);
        ErrorHandler errorHandler = alertPortletBean.getErrorHandler();
        AlertProtocolBean alertProtocolBean = null;

        try
        {
            // Errors from the previous request are cleared first, so only failures from this
            // command remain recorded.
            errorHandler.clearErrors(tc);
            alertProtocolBean = (AlertProtocolBean) 
            	PageBeanManager.getFromSession(request).getPageBean(AlertProtocolBean.ID);

            // Command names are compared exactly; a name that matches neither branch changes
            // nothing, but the page bean is still destroyed below.
            if (command.equals("AlertProtocolEditOkAction"))
            {
                handleEditAction(tc, alertPortletBean);
            }
            else if (command.equals("cancel_action"))
            {
                handleCancelAction(tc, alertPortletBean);
            }
            // This is reached only when no handler threw, because an exception jumps to the catch;
            // after a failed save the page bean and its form values stay in the session.
            if (alertProtocolBean != null)
                alertProtocolBean.destroyPage(tc);
        }
        catch (TCIMException ex)
        {
            // The exception is logged at SEVERE and also added to the error handler so the page
            // can report it.
            LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
            errorHandler.addError(tc, ex);
        }
        finally
        {
            // The trace exit runs on every path, including after a caught exception.
            TraceHelper.traceExitWithoutReturn(log);
        }
    }
    
    /**
     * Saves the edited protocol settings, then returns to the alert view; any TCIMException
     * propagates to commandPerformed.
     */
    private void handleEditAction(TriggerContext tc, AlertPortletBean portletBean)
    throws TCIMException
    {
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();
        PortletRequest request = (PortletRequest) tc.getRequest();
        AlertProtocolBean alertProtocolBean = (AlertProtocolBean) 
        	PageBeanManager.getFromSession(request).getPageBean(AlertProtocolBean.ID);
        
        // The form values must be copied in before the getters below are read, or the getters
        // return what the bean held before this submit.
        alertProtocolBean.copyFormValuesToBean(tc);

        String protocol = alertProtocolBean.getProtocol();
        Properties protocolProperties = new Properties();
        
        // Only these three protocol names add properties; any other name sends an empty Properties
        // set. For example, "SMTP" sends the keys Host, From, Reply-To and LifeTimes.
        if (protocol.equals("SNMP"))
        {
	        protocolProperties.put("Address", alertProtocolBean.getSNMPAddress());
	        protocolProperties.put("Port", alertProtocolBean.getSNMPPort());
        }
        else if (protocol.equals("SMTP"))
        {
	        protocolProperties.put("Host", alertProtocolBean.getSMTPHost());
	        protocolProperties.put("From", alertProtocolBean.getSMTPFrom());
	        protocolProperties.put("Reply-To", alertProtocolBean.getSMTPReplyTo());
	        protocolProperties.put("LifeTimes", alertProtocolBean.getSMTPDelayLifetime());
        }
        else if (protocol.equals("Custom"))
        {
	        protocolProperties.put("Exec", alertProtocolBean.getCustomExec());
        }
        
        IBusinessLayer blapi = BusinessLayer.getBlapi(request);
        // The change is saved before navigation state is touched, so a failure here leaves the
        // breadcrumbs and the current page unchanged.
        blapi.modifyAlertProtocol(protocol, protocolProperties);
        
        // Two entries are removed from the breadcrumb trail, matching the return to
        // AlertViewBean's page that is set next.
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
        portletBean.setJSPPath(AlertViewBean.JSP_PATH);
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    /**
     * Leaves the page without saving: it takes the same breadcrumb and page steps as a successful
     * edit but sends nothing to the business layer.
     */
    private void handleCancelAction(TriggerContext tc, AlertPortletBean portletBean)
    throws TCIMException
    {
        TraceHelper.traceEntry(log);
        PortletSession session = (PortletSession) tc.getSession();
        
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
        portletBean.setJSPPath(AlertViewBean.JSP_PATH);
        TraceHelper.traceExitWithoutReturn(log);
    }
}
