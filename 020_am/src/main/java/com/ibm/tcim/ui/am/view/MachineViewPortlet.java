package com.ibm.tcim.ui.am.view;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.bl.api.BusinessLogicUtil;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.ui.am.view.bean.MachineDrilldownBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.am.view.command.MachineViewLinkCommand;
import com.ibm.tcim.ui.am.view.model.MachineTableModel;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.launcher.CloseESMBindingListener;
import com.ibm.tcim.ui.launcher.ESMLauncher;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.ui.portlet.WclPageBeanPortlet;
import com.ibm.tcim.ui.taglib.TaglibActionHandler;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.HelpFileMapper;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.util.NlsMessageFormat;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.ICommand;

import java.io.IOException;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * This class provides the base class for the portlet portion of the audited
 * machine functionality.
 */
public class MachineViewPortlet extends WclPageBeanPortlet {
	/**
	 * Copyright notice
	 */
	public static final String copyright = "Licensed Materials - Property of Example Corp.\n5724-S67\n(C) Copyright Example Corp. 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			MachineViewPortlet.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");

	/**
	 * @see com.ibm.tcim.ui.portlet.WclPageBeanPortlet#preparePortlet(PortletRequest, PortletResponse)
	 */
	protected void preparePortlet(PortletRequest request,
			PortletResponse response) throws PortletException {
		TraceHelper.traceEntry(log);

		try {
			// create the portlet bean if necessary
			PortletSession session = request.getPortletSession();
			MachinePortletBean machinePortletBean = (MachinePortletBean) session
					.getAttribute(MachinePortletBean.ID);
			// The bean's presence in the session marks that setup is done, so this block runs once
			// per session. The bean is stored before the launcher and page-bean steps. If those
			// steps throw, the bean is removed again so this block runs on the next request.
			if (null == machinePortletBean) {
				// first, initialize the business layer for this session
				BusinessLayer.initBlapi(request,
						this.getPortletConfig());

				// next, register the CloseESMBindingListener
				CloseESMBindingListener bindingListener =
						new CloseESMBindingListener();
				// initBlapi has already run at this point. The MachinePortletBean constructor
				// reads the business layer through BusinessLayer.getBlapi, so it must not be
				// created before initBlapi.
				bindingListener.registerListener(request);

				// next, create the MachinePortletBean
				machinePortletBean = new MachinePortletBean(request);

				// put the MachinePortletBean in the session
				session.setAttribute(MachinePortletBean.ID, machinePortletBean);
				
				// check for ESMLauncher, and create if needed
				ESMLauncher esmLauncher = (ESMLauncher) session.getAttribute(
						"com.ibm.tcim.ui.am.view.ESMLauncher",
						PortletSession.APPLICATION_SCOPE);
				// The launcher sits in APPLICATION_SCOPE, so it is shared by every portlet of this
				// application in the user's session. It is created only when none is stored yet.
				if (null == esmLauncher) {
					esmLauncher = new ESMLauncher();
					session.setAttribute("com.ibm.tcim.ui.am.view.ESMLauncher", esmLauncher,
							PortletSession.APPLICATION_SCOPE);
				}
			
				// get the MachineViewBean and intialize data
				PageBeanManager
					.getFromSession(request).getPageBean(MachineViewBean.ID);
					
				// set the initial JSP
				machinePortletBean.setJSPPath(MachineViewBean.JSP_PATH);
			}
		}
		catch (TCIMException ex)
		{
			// The message names MachineViewBean as the bean that failed to load, whichever step
			// threw.
			ResourceBundle rb = ResourceBundle.getBundle("com.ibm.tcim.nl.MachineViewMessages");
			String className = MachineViewBean.class.getName();
			String error = rb.getString("cif_mc_error_bean_load");
			error = NlsMessageFormat.format(error, className);
			
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			LogHelper.logMessage(log, Level.SEVERE, error);
			TraceHelper.trace(log, Level.FINE, error + " -> " + ex.getMessage());
			
			// display an error to the user
			ErrorHandler errorHandler
				= ErrorHandler.getFromSession(request.getPortletSession());
			
			// The error is queued for display only when an ErrorHandler is already in the session.
			// The exception is rethrown either way.
			if (null != errorHandler)
			{
				errorHandler.addError(request, ex);
			}
			
			request.getPortletSession().removeAttribute(MachinePortletBean.ID);
			throw new PortletException(ex);
		}
		catch (LaunchException e) {
			// Handled like TCIMException, but without the bundle message about the bean.
			LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
			TraceHelper.trace(log, Level.FINE, "Exception occurred preparing portlet", e);
			
			ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
			if (null != errorHandler)
			{
				errorHandler.addError(request, e);
			}
			
			request.getPortletSession().removeAttribute(MachinePortletBean.ID);
			throw new PortletException(e);
		}
		finally {
			TraceHelper.traceExitWithoutReturn(log);
		}
	}

	/**
	 * @see com.ibm.tcim.ui.portlet.WclPageBeanPortlet#handleNonWclAction(ActionRequest, ActionResponse)
	 */
	protected void handleNonWclAction(ActionRequest request, ActionResponse response) 
			throws PortletException, IOException {
		TraceHelper.traceEntry(log);
		
		// first, get the portlet bean used for this request
		PortletBean bean = (PortletBean) request.getPortletSession().getAttribute(MachinePortletBean.ID);
		
		// next, attempt to handle the action through the taglib action handler
		boolean status = TaglibActionHandler.handleAction(request, response);
		// if the above call fails, then attempt to handle the action here
		if (!status) {
			// Only the presence of this parameter selects the create-wizard path; its value is not
			// read.
			String defaultKey = request.getParameter("launcher.create.machine.wizard");
			if (null != defaultKey) {
				handleESMLauncherAction(request, null);
			} else {
				// request could have come from either a name or description link
				String machineName = request.getParameter("launcher.machine.name");
				// Both name and pop ID are required. If either is missing, nothing is launched and
				// the status is still logged below.
				String popID = request.getParameter("launcher.machine.pop.id");
				if (null != machineName && null != popID) {
					AuditedMachineID machineID = new AuditedMachineID(machineName, popID);
					handleESMLauncherAction(request, machineID);					
				}
			}
		}
		
		// lastly, display the boolean returned
		LogHelper.logMessage(log, Level.FINER, bean.getLabelCache()
				.get("handle_non_wcl_action") + status);
		
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * This method handles the linking between audited machine and create
	 * machine wizard.
	 * 
	 * @param request the PortletRequest
	 * @param machineID the machine ID
	 * @return the status
	 * @throws PortletException on error
	 */
	protected boolean handleESMLauncherAction(ActionRequest request, AuditedMachineID machineID)
			throws PortletException {
		TraceHelper.traceEntry(log);

		boolean status = true;
		MachinePortletBean machinePortletBean = MachinePortletBean
				.getFromSession(request);
		AuditedMachine theMachine = null;
		AuditedMachine serverMachine = null;
		PortletSession pSession = request.getPortletSession();
		BreadcrumbManager bcManager = machinePortletBean.getBreadcrumbManager();
		// Breadcrumbs are cleared before any lookup, so even a failed launch leaves the trail
		// empty.
		bcManager.removeAllBreadcrumbs(pSession);
				
		try {
			IBusinessLayer blapi = BusinessLayer.getBlapi(request);
			
			// get the correct bean instance based on whether or not the machineID is present
			if (null != machineID) {
				// The returned bean is discarded; only the lookup through the page-bean manager
				// takes place.
				PageBeanManager
					.getFromSession(request).getPageBean(MachineDrilldownBean.ID);
				theMachine = BusinessLogicUtil.getAuditedMachineById(machineID, blapi);
			} else {
				// The wizard bean is looked up by its class name as a literal string, not by a
				// constant.
				PageBeanManager
					.getFromSession(request).getPageBean("com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean");
			}
			
			if (null != machineID) {
				pSession.setAttribute(MachineDrilldownBean.MACHINE_NAME, machineID);
				CloseESMBindingListener
						.setProperties(
								request,
								blapi,
								machineID.getID(),
								"audited.machine.properties.page.id", 
								ESMLauncher.getFromSession(request));
			} else {
				MachineTableModel tableModel = 
					(MachineTableModel) pSession.getAttribute(MachineViewBean.TABLE_MODEL);
				if (null != tableModel) {
					// The server for the wizard comes from the table model when one is in the
					// session. Otherwise the business layer supplies it.
					AuditedMachineID serverID = tableModel.getServerID();
					pSession.setAttribute(CreateMachineWizardBean.SERVER_OBJECT, serverID);
				} else {
					// if no table model, then obtain a server from the BL
					LogHelper.logMessage(log, Level.INFO, machinePortletBean.getLabelCache()
							.get("unable_to_load_table_model"));
					serverMachine = BusinessLogicUtil.getServer(blapi);
					pSession.setAttribute(CreateMachineWizardBean.SERVER_OBJECT, (AuditedMachineID) serverMachine.getId());
				}
				
				// set the breadcrumb
				bcManager.addBreadcrumb(pSession, machinePortletBean
						.getLabelCache().get("machine_view_breadcrumb_label"),
						machinePortletBean.getJSPPath(), machinePortletBean.getLabelCache()
						.get("am_wizard_step1_breadcrumb"));
				
				CloseESMBindingListener
						.setProperties(
								request,
								blapi,
								"CreateMachineDefaultKey",
								"create.machine.wizard.page.id", 
								ESMLauncher.getFromSession(request));
				
				// remove the create machine wizard page from the esm launcher
				ESMLauncher esmLauncher =
						ESMLauncher.getFromSession(request);
				// check for ESMLauncher, and create if needed
				if (null == esmLauncher) {
					esmLauncher = new ESMLauncher();
					pSession.setAttribute("com.ibm.tcim.ui.am.view.ESMLauncher", esmLauncher,
						PortletSession.APPLICATION_SCOPE);
				}
				esmLauncher.removePage(esmLauncher.getHashedPageID("create.machine.wizard.page.id", null, request));
				
			}
			
			// navigate to the next page
			if (null != machineID && null != theMachine) {
				CommandFactory cFactory = CommandFactory
						.getInstance("com/ibm/tcim/ui/am/view/command/mapping-config.properties");
				ICommand iCommand = cFactory.getCommand("MachineViewLinkCommand");
				// If the mapping yields any other command type, nothing navigates and the JSP path
				// is left unchanged.
				if (iCommand instanceof MachineViewLinkCommand) {
					MachineViewLinkCommand
						linkCommand = (MachineViewLinkCommand) iCommand;
					linkCommand.handleLinkAction(request, pSession, blapi, theMachine);
				}
			} else if (null == machineID) {
				pSession.setAttribute(CreateMachineWizardBean.PAGE_NAME,
						CreateMachineWizardBean.PAGE_NAME_VIEW);
				machinePortletBean.setJSPPath(CreateMachineWizardBean.JSP_PATH);
			}	
		
			TraceHelper.traceExitWithReturn(log, "status = " + status);
			
			// The returned status is always true; every failure leaves by throwing
			// PortletException.
			return status;
		} catch (TCIMException e) {
			LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
			TraceHelper.trace(log, Level.FINE, "Exception occurred: unable to load bean", e);
			
			ErrorHandler errorHandler = ErrorHandler.getFromSession(pSession);
			if (null != errorHandler) {
				errorHandler.addError(request, e);
			}
			status = false;
			throw new PortletException(e);
		} catch (Throwable e) {
			LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
			ErrorHandler errorHandler = ErrorHandler.getFromSession(pSession);
			if (null != errorHandler) {
				errorHandler.addError(request, e);
			}
			status = false;
			throw new PortletException(e);
		}
	}
	
	/**
	 * Converts a PortletRequest to WCL TriggerContext
	 * 
	 * @param request the PortletRequest
	 * @return a TriggerContext controller object
	 */
	public TriggerContext getPortletContext(PortletRequest request) {
		PortletSession session = request.getPortletSession();
		WclPortletFacade facade = (WclPortletFacade) session.getAttribute("WclPortletFacade");
		
		TriggerContext tc = null;
		// Returns null when no WclPortletFacade is stored in the session.
		if ((facade != null) && session != null)
    	{
			PortletContext context = session.getPortletContext();
	        tc = facade.createTriggerContext(request, context); 
    	}
		
		return tc; 
	} 
	
	/**
	 * @see com.ibm.tcim.ui.portlet.WclPageBeanPortlet#getHelpFile(PortletRequest, PortletResponse)
	 */
	protected String getHelpFile(PortletRequest request, PortletResponse response)
			throws PortletException {
		TraceHelper.traceEntry(log);
		// task ID of the audited machine view page
		String helpFile = HelpFileMapper.getHelpFileName(request, response, 
				MachinePortletBean.ID, 9);
		TraceHelper.traceExitWithReturn(log, "helpFile = " + helpFile);
		return helpFile;		
	}

	/**
	 * This method handles the refresh command triggered by the refresh button.
	 * 
	 * @param request the ActionRequest
	 * @param response the ActionResponse
	 * @throws PortletException on portlet error
	 * @throws IOException on IO error
	 */
	protected void handleRefresh(ActionRequest request, ActionResponse response)
			throws PortletException, IOException {
		TraceHelper.traceEntry(log);

		// first, get the machine portlet bean from the session
		PortletSession session = request.getPortletSession();
		MachinePortletBean machinePortletBean = (MachinePortletBean) session
				.getAttribute(MachinePortletBean.ID);
		// Refresh acts only while the machine view JSP is current. On any other page, or with no
		// portlet bean, the action does nothing.
		try {
			// if the current page is the audited machine view, then attempt to
			// refresh the table
			if (null != machinePortletBean
					&& machinePortletBean.getJSPPath().equals(
							MachineViewBean.JSP_PATH)) {
				
				// get the MachineViewBean and refresh the data; the empty
				// session field marks this call as a refresh
				MachineViewBean machineViewBean = (MachineViewBean) session
						.getAttribute(MachineViewBean.ID);
				if (null != machineViewBean) {
					// The marker is stored in APPLICATION_SCOPE, so other portlets of this
					// application in the same session also see it.
					session.setAttribute("launcher.refresh", "", PortletSession.APPLICATION_SCOPE);
					machineViewBean.refresh(request);
				} else {
					LogHelper.logMessage(log, Level.WARNING,
							machinePortletBean.getLabelCache()
									.get("machine_view_bean_is_null"));
				}
			}
		} catch (TCIMException ex) {
			LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
			throw new PortletException(ex);
		} finally {
			TraceHelper.traceExitWithoutReturn(log);
		}

	}		


	/**
	 * @see com.ibm.tcim.ui.portlet.WclPageBeanPortlet#getPortletBeanId()
	 */
	protected String getPortletBeanId() {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, "MachinePortletBean ID = "
				+ MachinePortletBean.ID);
		// This must be the same key preparePortlet uses to store the bean, or the bean would not
		// be found in the session.
		return MachinePortletBean.ID;
	}

}
