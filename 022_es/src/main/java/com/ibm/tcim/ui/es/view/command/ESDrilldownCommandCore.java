package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.ui.es.bean.ESDrilldownBean;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.launcher.ESMLauncher;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Base for drilldown page commands: bean lookup, breadcrumb navigation and launching database
 * pages through the ESMLauncher.
 */
public abstract class ESDrilldownCommandCore extends ESCommandCore {
 
	/**
	 * Drilldown commands supply no key for the null business layer check.
	 */
	protected String getBLAPIIsNullKey(PortletRequest request) {
		return null;
	}

	/**
	 * Retrieves the instance of the ESDrilldownBean.
	 * 
	 * @param request
	 * @return
	 * @throws TCIMException
	 */
	protected ESDrilldownBean getESDrilldownBean(PortletRequest request) throws TCIMException {
		return (ESDrilldownBean) PageBeanManager.getFromSession(request).getPageBean(ESDrilldownBean.ID);
	}

	/**
	 * Sets the JSP pointer to the input path.  
	 * @param beanId BeanId of pagebean
	 * @param jspPath path to jsp to set
	 * @param label name resource key for crumb trail
	 * @param className bean class for error
	 */
	protected void setJspPath(TriggerContext tc, String beanId, String jspPath, String label, String className)
	{
		TraceHelper.traceEntry(getLogger());
		PortletRequest request = tc.getPortletRequest();
		PortletSession session = (PortletSession) tc.getSession();
		// Requires the portlet bean in the portlet session; without it the next line throws
		// NullPointerException.
		ESPortletBean portletBean = (ESPortletBean) request.getPortletSession().getAttribute("esview.portlet.bean.id");
		ErrorHandler errorHandler = portletBean.getErrorHandler();

		try 
		{
			// Load the Page Bean.
			PageBeanManager.getFromSession(request).getPageBean(beanId);

			// Only add the breadcrumb if all went well.
			portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("es_breadcrumb_details_label"), portletBean.getJSPPath(), portletBean.getLabelCache().get(label));
			// The crumb stores the current JSP path, so it must be added before setJSPPath
			// replaces it.
			portletBean.setJSPPath(jspPath);
		} catch (TCIMException te) {
			// On a load failure the current page and crumb trail stay as they were.
			portletBean.logBeanLoadError(errorHandler, te, tc, className);
		}		
		TraceHelper.traceExitWithoutReturn(this.getLogger());
	}
	
	/**
	 * This method handles the database action.
	 * 
	 * @param db
	 * @param session
	 * @param tc
	 */
	protected void handleDBAction(GEMDatabase db, PortletSession session, TriggerContext tc, String pageID) {
		TraceHelper.traceEntry(this.getLogger());
		// The launcher is read from application scope; if none is stored, the action does nothing.
		ESMLauncher esmLauncher = (ESMLauncher) session.getAttribute("com.ibm.tcim.ui.am.view.ESMLauncher", PortletSession.APPLICATION_SCOPE);
		if (null != esmLauncher) {

			// launchPage takes a list, so the single database is wrapped. The list holds a null
			// when the load command had no selection.
			List<GEMDatabase> dbObjects = new ArrayList<GEMDatabase>();
			dbObjects.add(db);
			try {
				// The action response is read from the request attribute WclStoredResponse. Both
				// casts require this to run during an action request.
				esmLauncher.launchPage(pageID, dbObjects, (ActionRequest)tc.getRequest(), (ActionResponse) ((PortletRequest) tc.getRequest())
					.getAttribute("WclStoredResponse"));
			} catch (IOException e) {
				// Launch failures are only printed, and the command still completes normally.
				e.printStackTrace();
			} catch (LaunchException e) {
				e.printStackTrace();
			}
		}
		TraceHelper.traceExitWithoutReturn(this.getLogger());
	}

}
