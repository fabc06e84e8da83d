/*
 * Sets up per-session portlet state on the first request and routes non-WCL actions to the right
 * page. preparePortlet stores an ESPortletBean in the portlet session once, shares an ESMLauncher
 * in application scope and opens the ES view page. handleNonWclAction relies on that bean being
 * present. It either hands breadcrumb navigation to the tag library, after checking that a
 * drilled-down event source still exists, or reads launcher parameters: an event source id opens a
 * drilldown through handleESDrillDownAction, and machine and type counts seed session attributes
 * for the add-event-source wizard.
 */
package com.ibm.tcim.ui.es.portlet;

import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.ui.es.bean.ESDrilldownBean;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.bean.UISDrilldownBean;
import com.ibm.tcim.ui.es.utils.Utils;
import com.ibm.tcim.ui.es.wizard.addes.AddESWizardBean;
import com.ibm.tcim.ui.launcher.CloseESMBindingListener;
import com.ibm.tcim.ui.launcher.ESMLauncher;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.ui.portlet.WclPageBeanPortlet;
import com.ibm.tcim.ui.taglib.TaglibActionHandler;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbManager;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbState;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.HelpFileMapper;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * A MVC portlet. This handles the various actions taken on the UI by the user,
 * and performs any appropriate business logic via the BLAPI.
 * 
 */
public class ESViewPortlet extends WclPageBeanPortlet {
	public static final String copyright = "Licensed Materials - Property of Acme\n"
			+ "5724-S67\n"
			+ "(C) Copyright Acme Holdings 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Acme Holdings.\n";

	/**
	 * A TCIM logger for logging trace and other stuff.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ESViewPortlet.class.getName(), 
			ESViewConstants.ESVIEW_MESSAGE_RESOURCE_BUNDLE);

	/**
	 * {@inheritDoc}
	 */
	protected void preparePortlet(PortletRequest request,
			PortletResponse response) throws PortletException {
		TraceHelper.traceEntry(log);
		try {
			PortletSession session = request.getPortletSession();
			ESPortletBean esPortletBean = (ESPortletBean) session
					.getAttribute(ESPortletBean.ID);
			// Setup runs only while no bean is stored under ESPortletBean.ID, so later requests in
			// the same session reuse the bean and skip the business layer setup and listener
			// registration.
			if (null == esPortletBean) {
				BusinessLayer.initBlapi(request, getPortletConfig());
				CloseESMBindingListener listener = new CloseESMBindingListener();
				listener.registerListener(request);
				esPortletBean = new ESPortletBean(request);
				session.setAttribute(ESPortletBean.ID, esPortletBean);

				/*
				 * setup the launcher and the initial jsp and bean to display
				 */
				ESMLauncher esmla = (ESMLauncher) session.getAttribute(
						"com.ibm.tcim.ui.am.view.ESMLauncher", PortletSession.APPLICATION_SCOPE);
				// The launcher is kept in application scope under a fixed key and created only if
				// absent. handleNonWclAction reads it back under the same key when it starts the
				// wizard.
				if (null == esmla) {
					esmla = new ESMLauncher();
					session.setAttribute("com.ibm.tcim.ui.am.view.ESMLauncher", esmla,
							PortletSession.APPLICATION_SCOPE);
				}
				// Loading the ESViewBean page bean and pointing the JSP path at it makes the ES
				// view the first page shown.
				PageBeanManager pbm = PageBeanManager.getFromSession(request);
				pbm.getPageBean(ESViewBean.ID);
				esPortletBean.setJSPPath(ESViewBean.JSP_PATH);
			}
		} catch (TCIMException te) {
			// A TCIMException is only reported to the session's message box, if one exists, and is
			// not rethrown, so the portlet still renders.
			ErrorHandler msg = ErrorHandler.getFromSession(request.getPortletSession());
			if (null != msg) {
				msg.addError(request, te);
			}
		} catch (LaunchException e) {
			// A LaunchException is logged, reported to the message box if present, and then
			// rethrown wrapped in a PortletException, which stops the request.
			LogHelper.logMessage(log, Level.SEVERE, e
					.getLocalizedMessage());
			TraceHelper.trace(log, Level.FINE,
					"Exception occurred preparing portlet", e);
			ErrorHandler msg = ErrorHandler.getFromSession(request.getPortletSession());
			if (null != msg) {
				msg.addError(request, e);
			}
			throw new PortletException(e);
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/**
	 * Gets the key used to store the portlet bean in the users session. This
	 * method is used to help identify the appropriate bean for clearing the
	 * left hand content.
	 * 
	 * @return The key used to store the portlet bean in the users session.
	 */
	protected String getPortletBeanId() {
		return ESPortletBean.ID;
	}

	/**
	 * Gets the help file to be used.
	 * 
	 * @param request
	 *            The PortletRequest
	 * @param response
	 *            The PortletResponse
	 * 
	 * @return helpFile The help file name
	 * 
	 * @throws PortletException
	 */
	protected String getHelpFile(PortletRequest request, PortletResponse response)
			throws PortletException {
		TraceHelper.traceEntry(log);

		String helpFile = HelpFileMapper.getHelpFileName(request, response,
				ESPortletBean.ID, 8);

		TraceHelper.traceExitWithReturn(log, "helpFile = " + helpFile);

		return helpFile;
	}

	/**
	 * Handles any action taken in the portlet.
	 * 
	 * @param request
	 *            The action request.
	 * @param response
	 *            The action response.
	 * @throws PortletException
	 *             If an unexpected exception occurs.
	 * @throws IOException
	 *             If an error occurs in writing the HTML.
	 */
	protected void handleNonWclAction(ActionRequest request,
			ActionResponse response) throws PortletException, IOException {
		TraceHelper.traceEntry(log);

		PortletSession portletSession = request.getPortletSession();
		// do page navigation by breadcrumbs if present
		boolean handledByBreadcrumbs = false;
		// The request counts as breadcrumb navigation only if the parameter names a session
		// attribute that actually holds a BreadcrumbState. A parameter with no stored state falls
		// through to the launcher handling.
		String bcrmbId = request.getParameter("Breadcrumb_SCOPE_ID_PARAMETER");
		if (bcrmbId != null) {
			handledByBreadcrumbs = (BreadcrumbState) portletSession.getAttribute(bcrmbId) != null;
		}
		if (!handledByBreadcrumbs) {

			// not a breadcrumb navigation, so use the default way
			ESPortletBean esPortletBean = ESPortletBean
					.getFromSession(request);
			// Clearing the whole breadcrumb trail first means every launch starts a fresh trail
			// from the current page.
			BreadcrumbManager bcMgr = esPortletBean.getBreadcrumbManager();
			bcMgr.removeAllBreadcrumbs(request.getPortletSession());

			ErrorHandler errorHandler = ErrorHandler
					.getFromSession(portletSession);

			IBusinessLayer blapi;
			try {
				blapi = BusinessLayer.getBlapi(request);
			} catch (TCIMException ex) {
				// Without the business layer neither the drilldown nor the wizard can run, so the
				// error is reported with "getBlapi" as the method name.
				esPortletBean.logBLAPICallError(errorHandler, ex, request,
						"getBlapi");
				return; // can't proceed if we don't have BL API
			}

			/*
			 * Handling launching from Agent Manager UI
			 */

			String strEsId = request
					.getParameter("launcher.es");
			// After a successful drilldown, processing continues to the wizard parameters below.
			// When those are absent, the method returns at the check that follows. A TCIMException
			// from handleESDrillDownAction itself is also caught here and reported as a
			// "getEventSource" failure.
			if (strEsId != null) {
				try {
					EventSource es = blapi
							.getEventSource(new TCIMID(strEsId));
					handleESDrillDownAction(es, portletSession,
							esPortletBean, request);

				} catch (TCIMException tcimex) {
					esPortletBean.logBLAPICallError(errorHandler, tcimex,
							request, "getEventSource");
					return;
				}

			}

			String strAMCount = request
					.getParameter("launcher.machine.count");
			String strESTypesCount = request
					.getParameter("launcher.es.types.count");
			String strPlatformType = request
					.getParameter("launcher.machine.platform.type.id");
			String strActuatorType = request
					.getParameter("launcher.machine.actuator.platform.type.id");
			// All four parameters are required. If any one is missing, the method returns without
			// an error message and without the exit trace.
			if (strAMCount == null || strESTypesCount == null
					|| strPlatformType == null || strActuatorType == null) {
				return;
			}
			// Both counts must be decimal integers. Integer.valueOf throws NumberFormatException
			// otherwise, and that exception leaves this method.
			int amCount = Integer.valueOf(strAMCount);
			int esTypesCount = Integer.valueOf(strESTypesCount);
			// every machine and event source type is sent as its own parameter
			int parameterCount = request.getParameterMap().size();
			// Each machine and each type has its own parameter, so neither count can exceed the
			// total number of parameters. For example, amCount 12 with only 9 request parameters
			// returns here.
			if (amCount > parameterCount || esTypesCount > parameterCount) {
				return;
			}
			// When amCount is 0, no wizard is started and the event source types are ignored.
			if (amCount != 0) {
				String pageID = "create.eventsource.wizard.page.id";
				ESMLauncher esmla = (ESMLauncher) portletSession
						.getAttribute("com.ibm.tcim.ui.am.view.ESMLauncher",
								PortletSession.APPLICATION_SCOPE);

				String type = request
						.getParameter("launcher.machine.type.id");
				portletSession.setAttribute(AddESWizardBean.MACHINE_TYPE, type);
				portletSession.setAttribute(AddESWizardBean.MACHINE_COUNT,
						strAMCount);
				portletSession.setAttribute(AddESWizardBean.ES_TYPES_COUNT,
						strESTypesCount);
				portletSession.setAttribute(AddESWizardBean.ES_TYPES_CURRENT,
						String.valueOf(0));
				portletSession.setAttribute(
						AddESWizardBean.MACHINE_ACTUATOR_PLATFORM_TYPE,
						strActuatorType);
				portletSession.setAttribute(AddESWizardBean.MACHINE_PLATFORM_TYPE,
						strPlatformType);
				portletSession.setAttribute(AddESWizardBean.MACHINE_IS_REMOTE, 
						request.getParameter("launcher.machine.is.remote"));
				// The key joins all machine names and then all types in index order. Names "a" and
				// "b" with type "x" give "abx". It is passed with the wizard page id to
				// CloseESMBindingListener.setProperties.
				String key = "";
				for (int i = 0; i < amCount; i++) {
					String name = request
							.getParameter("launcher.machine.name" + i);
					String pop = request
							.getParameter("launcher.machine.pop.id" + i);
					// Machine attributes are indexed from 0, so the wizard reads MACHINE_NAME+0 up
					// to MACHINE_NAME+(amCount-1), with matching POP ids.
					portletSession.setAttribute(AddESWizardBean.MACHINE_NAME
							+ i, name);
					portletSession.setAttribute(AddESWizardBean.MACHINE_POPID
							+ i, pop);
					key += name;
				}
				for (int i = 0; i < esTypesCount; i++) {
					String esType = request
							.getParameter("launcher.es.type" + i);
					portletSession.setAttribute(
							AddESWizardBean.MACHINE_ESTYPE + i, esType);
					key += esType;
				}
				CloseESMBindingListener.setProperties(request, blapi, key,
						pageID, esmla);
				try {
					// The breadcrumb records the current JSP path, so it must be added before
					// setJSPPath switches to the wizard page. Otherwise the crumb would point at
					// the wizard itself.
					bcMgr.addBreadcrumb(portletSession, esPortletBean
							.getLabelCache().get("es_breadcrumb_label"),
							esPortletBean.getJSPPath(), esPortletBean
									.getLabelCache().get(
											"wizard_addes_step1_breadcrumb"));
					PageBeanManager pbm = PageBeanManager
							.getFromSession(request);
					pbm.getPageBean(AddESWizardBean.ID);
					esPortletBean.setJSPPath(AddESWizardBean.JSP_PATH);
				} catch (TCIMException ex) {
					esPortletBean.logBeanLoadError(errorHandler, ex, request,
							AddESWizardBean.class.getName());
					return;
				}
			}
		} else {
			boolean isEsOk = true;
			Object objId = portletSession
					.getAttribute("es.drilldown.eventSource");
			// Breadcrumb navigation requires the item index parameter. If it is missing or not
			// numeric, parseInt throws.
			int bcIndex = Integer.parseInt(request
					.getParameter("Breadcrumb_ITEM_INDEX_PARAMETER"));
			// The stored event source is checked again only when the user navigates past the first
			// crumb. Any TCIMException from the lookup marks it as no longer usable.
			if (bcIndex > 0 && objId instanceof TCIMObjectID) {
				TCIMObjectID id = (TCIMObjectID) objId;
				try {
					IBusinessLayer blapi = BusinessLayer.getBlapi(request);
					if (blapi != null) {
						blapi.getEventSource(id);
					}
				} catch (TCIMException e) {
					isEsOk = false;
				}
			}
			if (isEsOk) {
				// breadcrumb navigation
				TaglibActionHandler.handleAction(request, response);
			} else {
				// When the event source cannot be fetched, the user is sent back to the ES view
				// with an empty trail and a modify error message, instead of following the
				// breadcrumb.
				ESPortletBean esPortletBean = ESPortletBean
						.getFromSession(request);
				try {
					PageBeanManager pbm = PageBeanManager
							.getFromSession(request);
					pbm.getPageBean(ESViewBean.ID);
				} catch (TCIMException e) { // intentionally left empty
				}
				esPortletBean.setJSPName(ESViewBean.JSP_NAME);
				esPortletBean.getBreadcrumbManager().removeAllBreadcrumbs(portletSession);
				ErrorHandler errorHandler = ErrorHandler
						.getFromSession(portletSession);
				if (errorHandler != null) {
					errorHandler.addError(request,
							"cif_mc_error_modify_es", 
							ESViewConstants.ESVIEW_MESSAGE_RESOURCE_BUNDLE,
							1);
				}
			}
		}

		TraceHelper.traceExitWithoutReturn(log);
	}

	/**
	 * Handling of ES drill down from AM Launching.
	 * 
	 * @param eventSource
	 * @param portletSession
	 * @param esPortletBean
	 * @param request
	 * @throws TCIMException
	 */
	protected void handleESDrillDownAction(EventSource eventSource,
			PortletSession portletSession, PortletBean esPortletBean, PortletRequest request)
			throws TCIMException {
		TraceHelper.traceEntry(log);

		String esType = eventSource.getEventSourceType();
		String breadcrumbLabel ;
		String jspPath;
		String sessionAttr;
		String jsfBeanId;
		BreadcrumbManager bcMgr = esPortletBean.getBreadcrumbManager();
		// Event sources that Utils.isUIS accepts, with a non-null type, get the UIS drilldown
		// page, bean and session key. All others, including those with a null type, get the ES
		// drilldown.
		if (null != esType && Utils.isUIS(eventSource)) {
			breadcrumbLabel = "uis_breadcrumb_details_label";
			jspPath = UISDrilldownBean.JSP_PATH;
			sessionAttr = UISDrilldownBean.UIS_SESSION;
			jsfBeanId = UISDrilldownBean.ID;
		} else {
			breadcrumbLabel = "es_breadcrumb_details_label";
			jspPath = "esview/ESDrilldown";
			sessionAttr = "es.drilldown.eventSource";
			jsfBeanId = ESDrilldownBean.ID;
		}
		
		// As in the wizard path, the crumb captures the JSP path in effect before setJSPPath below
		// changes it.
		bcMgr.addBreadcrumb(portletSession, 
				esPortletBean.getLabelCache().get("es_breadcrumb_label"),
				esPortletBean.getJSPPath(), esPortletBean.getLabelCache()
						.get(breadcrumbLabel));
		PageBeanManager pbm = PageBeanManager.getFromSession(request);
		pbm.getPageBean(jsfBeanId);
		esPortletBean.setJSPPath(jspPath);
		// The stored id is what the breadcrumb branch of handleNonWclAction checks later. That
		// check reads only "es.drilldown.eventSource", so ids stored under the UIS session key are
		// not checked there.
		portletSession.setAttribute(sessionAttr, eventSource.getId());
		
		TraceHelper.traceExitWithoutReturn(log);
	}
}
