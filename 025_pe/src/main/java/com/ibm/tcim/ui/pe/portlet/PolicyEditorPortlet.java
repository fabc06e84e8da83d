/*
 * Drives the Policy Editor portlet. On a session's first request it sets up the business layer,
 * the close-policy session listener, the portlet bean and the editor view page bean. Non-WCL
 * actions are routed to a file import, a tag library action or a policy open handler, in that
 * order of precedence. The portlet bean stored under PolicyEditorPortletBean.ID marks setup as
 * done, and getPortletBeanId and getHelpFile use that same key.
 */
package com.ibm.tcim.ui.pe.portlet;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.pe.bean.PolicyEditorViewBean;
import com.ibm.tcim.ui.pe.listener.ImportActionHandler;
import com.ibm.tcim.ui.pe.listener.PolicyOpenActionHandler;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPageBeanPortlet;
import com.ibm.tcim.ui.taglib.TaglibActionHandler;
import com.ibm.tcim.ui.util.BusinessLayer;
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
 * This class is the view controller for the Policy Editor.
 */
public class PolicyEditorPortlet extends WclPageBeanPortlet {
	public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";
	private static final TCIMLogger log = LoggerFactory
	.getTCIMLogger(PolicyEditorPortlet.class.getName(),
			PolicyConstants.POLICY_MESSAGE_RESOURCE_BUNDLE);

	private static final String MULTIPART_FORMDATA = "multipart/form-data";
	
	protected void preparePortlet(PortletRequest request,PortletResponse response)throws PortletException {
		TraceHelper.traceEntry(log);

		try {

			PortletSession session = request.getPortletSession();
			PolicyEditorPortletBean portletBean = (PolicyEditorPortletBean)
			session.getAttribute(PolicyEditorPortletBean.ID);

			// A missing bean means setup has not completed for this session; once it is stored,
			// later requests skip this whole block.
			if (portletBean == null) {
				BusinessLayer.initBlapi(request, getPortletConfig());

	            // A ClosePolicyBindingListener is used here instead of the plain
	            // BlapiBindingListener that the explorer registers, so unbinding also closes the
	            // policy open in the editor.
	            ClosePolicyBindingListener bindingListener = new ClosePolicyBindingListener();
	            bindingListener.registerListener(request);				
				portletBean = new PolicyEditorPortletBean(request);
				session.setAttribute(PolicyEditorPortletBean.ID, portletBean);
				boolean setupDone = false;
				// The bean is stored before the page bean is created. If getPageBean throws,
				// setupDone stays false and the finally removes the bean, so the next request
				// retries the full setup instead of finding a half-built session.
				try {
					PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.pe.bean.PolicyEditorViewBean");
					portletBean.setJSPPath(PolicyEditorViewBean.JSP_PATH);
					setupDone = true;
				} finally {
					if (!setupDone) {
						session.removeAttribute(PolicyEditorPortletBean.ID);
					}
				}
			}
		} catch (TCIMException e) {
			// A TCIMException from setup is logged as severe and rethrown wrapped in a
			// PortletException; the outer finally still traces the exit.
			LogHelper.logMessage( log,Level.SEVERE,e.getLocalizedMessage());
			throw new PortletException(e);
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/**
	 * Handles non-WCL actions, such as requests for a file upload
	 * 
	 * @param request
	 *            The portlet request
	 * @param response
	 *            The portlet response
	 * @throws PortletException
	 *             Thrown when the system has a problem handling the action
	 * @throws IOException
	 *             Thrown when the passed in file cannot be loaded into memory
	 */
	public void handleNonWclAction(ActionRequest request,
			ActionResponse response) throws PortletException, IOException {
			TraceHelper.traceEntry(log);
	
			TraceHelper.traceFine(log, "getContentType(): " + request.getContentType());
			// indexOf is used rather than equals because the header carries parameters; for
			// example, "multipart/form-data; boundary=xyz" still matches and goes to the import
			// handler.
			if(request.getContentType() != null && request.getContentType().indexOf(MULTIPART_FORMDATA)!= -1) {
				TraceHelper.traceFiner(log, "upload request");
				ImportActionHandler.handleImportAction(request, response);
				
			} else {
	
				// Non-upload actions go to the tag library handler first. Only when it reports the
				// action as unhandled is a WCL trigger context built and the policy open handler
				// tried.
				boolean handled = TaglibActionHandler
						.handleAction(request, response);
	
				if (!handled) {
					WclPortletFacade facade = this
					.getWclPortletFacade(request);
					TriggerContext tc = facade.createTriggerContext(request,
							this.getPortletContext());
					
					handled = PolicyOpenActionHandler.handleAction(request,
							response, tc);
				}
	
			}
	
			TraceHelper.traceExitWithoutReturn(log);
	}

	protected String getHelpFile(PortletRequest request,PortletResponse response)throws PortletException {
		TraceHelper.traceEntry(log);
		// The bean key is looked up in application scope to find the help file.
		String helpFile = HelpFileMapper.getHelpFileName(request, response,
				PolicyEditorPortletBean.ID,
				PortletSession.APPLICATION_SCOPE);
		TraceHelper.traceExitWithReturn(log, "helpFile = " + helpFile);
		return helpFile;
	}
	
	protected String getPortletBeanId() {
		// Must stay equal to the key that preparePortlet stores the bean under.
		return PolicyEditorPortletBean.ID;
	}
	
}
