/*
 * Provides the shared base for the advanced property page commands. It fetches the advanced bean
 * from the session's page bean manager and returns the user to a previous page. A null event
 * source selects the view page; otherwise the path is read from the session's
 * EVENT_SOURCE_JSP_PATH attribute.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.es.bean.ESAdvancedBean;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public abstract class ESAdvancedCommandCore extends ESCommandCore {
    
    /**
     * Returns null for every request.
     */
    protected String getBLAPIIsNullKey(PortletRequest request) {
        return null;
    }
    
    /**
     * @param eSource
     *            if eSource is null, return back to the event source view page.
     *            else return back to the page stored in the session.
     * 
     */
    protected void handlePreviousAction(TriggerContext tc, PortletRequest request, EventSource eSource) throws TCIMException {
    	// The last breadcrumb is removed and the page bean is destroyed before the JSP path is
    	// set. The beans are fetched first, so lookup failures throw before any navigation change.
    	ESAdvancedBean advancedBean = getAdvancedBean(request);
        ESPortletBean portletBean = getPortletBean(request);
        PortletSession session = request.getPortletSession();
        String jspPath = ESViewBean.JSP_PATH;
        
        if (eSource != null){
        	jspPath = (String)session.getAttribute(ESViewBean.EVENT_SOURCE_JSP_PATH);
        }
        
        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);
        // destroy page bean
        advancedBean.destroyPage(tc);
        portletBean.setJSPPath(jspPath);
    }
    
    /**
     * Casts the page bean stored under the advanced bean ID, with no null check.
     */
    protected ESAdvancedBean getAdvancedBean(PortletRequest request) throws TCIMException {
        return (ESAdvancedBean) PageBeanManager.getFromSession(request).getPageBean(
                                                                                    ESAdvancedBean.ID);
    }
    
}
