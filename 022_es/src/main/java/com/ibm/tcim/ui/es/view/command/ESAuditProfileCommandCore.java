/*
 * Shared base for the audit profile page's OK and Cancel commands. getAuditProfileBean fetches the
 * page bean from the session's PageBeanManager. handlePreviousAction leaves the page and returns
 * to the path recorded under SESSION_PREV_PAGE. handleTCIMException turns business layer errors
 * into a message key for the error handler.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.bean.ESAuditProfileBean;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.TCIMLogger;

import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public abstract class ESAuditProfileCommandCore extends ESCommandCore 
{

	/**
	 * Overrides the label lookup of ESCommandCore, so these commands do not read the portlet
	 * bean's label cache for this key.
	 */
	protected String getBLAPIIsNullKey(PortletRequest request)
	{
		return null;
	}
	
	protected ESAuditProfileBean getAuditProfileBean(PortletRequest request)
		throws TCIMException
	{
		PageBeanManager manager = PageBeanManager.getFromSession(request);
		ESAuditProfileBean bean = (ESAuditProfileBean)manager.getPageBean(ESAuditProfileBean.ID);
		return bean;
	}
	
	protected void handlePreviousAction(TriggerContext tc, PortletRequest request) 
	    throws TCIMException 
	{
		ESPortletBean portletBean = this.getPortletBean(request);
		PortletSession session = request.getPortletSession();
		ESAuditProfileBean profileBean = this.getAuditProfileBean(request);
		// The path is read into a local before the breadcrumb and page bean are torn down, then
		// applied last so the portlet renders the page the user came from.
		String jspPath = (String)session.getAttribute(ESAuditProfileBean.SESSION_PREV_PAGE);
		portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
		profileBean.destroyPage(tc);
		portletBean.setJSPPath(jspPath);
	}

    @Override
    protected void handleTCIMException(TCIMLogger log, TriggerContext triggerContext, ErrorHandler errorHandler, TCIMException ex) 
    {
    
       LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
       
       String errorMessage = null;
       
       // Error code 6031 selects the wrong-credentials message key; every other code gets the
       // generic exception_message key.
       if (ex.getErrorCode() == 6031)
       {
           errorMessage = "cif_mc_audit_profile_wrong_credentials";
       }
       else
       {
           errorMessage = "exception_message";
       }
       
       // With no error handler the error is only logged, not reported to the page.
       if (errorHandler != null){
           errorHandler.addError(triggerContext, errorMessage, "com.ibm.tcim.nl.ESViewMessages", 1);
       }
    }		
}
