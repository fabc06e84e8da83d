package com.ibm.tcim.ui.pe.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.page.PageManager;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.ui.launcher.ESMLauncher;
import com.ibm.tcim.ui.pe.bean.AttentionRuleViewBean;
import com.ibm.tcim.ui.pe.bean.PlatformViewBean;
import com.ibm.tcim.ui.pe.bean.PolicyEditorViewBean;
import com.ibm.tcim.ui.pe.bean.PolicyRuleViewBean;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.ErrorMapperUtil;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Event Handler for the Policy Definition Portlet.
 */
public class PolicyEditorListener implements ICommandListener {

	public static final String copyright = "Licensed Materials - Property of Example" + "\n" //$NON-NLS-1$  //$NON-NLS-2$ 
			+ "5724-S67" + "\n" //$NON-NLS-1$  //$NON-NLS-2$ 
			+ "(C) Copyright Example Corporation 2009. All Rights Reserved." + "\n" //$NON-NLS-1$  //$NON-NLS-2$ 
			+	"U.S. Government Users Restricted Rights - Use, duplication or disclosure" + "\n" //$NON-NLS-1$  //$NON-NLS-2$ 
			+	"restricted by GSA ADP Schedule Contract with Example Corp." + "\n";  //$NON-NLS-1$  //$NON-NLS-2$ 

	private static final long serialVersionUID = 1L;

private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			PolicyEditorListener.class.getName(), "com.ibm.tcim.nl.PEMessages");  //$NON-NLS-1$

	/**
	 * Name of the Policy Editor listener
	 */
	public static final String POLICY_EDITOR_LISTENER = "com.ibm.tcim.ui.policy.listener.PEditorListener"; //$NON-NLS-1$


	/**
	 * Command for clicking on the Policy Rules Link
	 */
	public static final String POLICYRULES_OPEN_ACTION = "policy.rules.link.id"; //$NON-NLS-1$


	/**
	 * Command for clicking on the GroupingPolicy Link
	 */
	public static final String GROUPINGPOLICY_OPEN_ACTION = "grouping.policy.link.id"; //$NON-NLS-1$


	/**
	 * Command for clicking on the Attention Rules Link
	 */
	public static final String ATTENTION_RULES_OPEN_ACTION = "attention.rules.link.id"; //$NON-NLS-1$


	/**
	 * Command for clicking on the Test Policy Link
	 */
	public static final String TEST_POLICY_ACTION = "test.policy.link.id"; //$NON-NLS-1$

	public static final String POLICY_EDITOR_DESC = "policy_editor_desc"; //$NON-NLS-1$

	/**
	 * Constructor
	 */
	public PolicyEditorListener() {
	}


	/* (non-Javadoc)
	 * @see com.ibm.psw.wcl.core.ICommandListener#commandPerformed(com.ibm.psw.wcl.core.CommandEvent)
	 */
	public void commandPerformed( CommandEvent ce ) {
		TriggerContext tc = ce.getTriggerContext();
		// The command is lowercased before tracing, but dispatch still uses equalsIgnoreCase, so
		// either step alone decides the match. A null command name throws here, before any handler
		// runs.
		String command = ce.getCommandName().toLowerCase();
		TraceHelper.traceEntry(log,"command:" + command); //$NON-NLS-1$

		try {
			// Listing every known page name is only worth the iteration at FINEST, so it is
			// skipped at other levels.
			if( log.isLoggable(Level.FINEST) ) {
				// This prints all the pages that the PageManager knows about.
				PageManager pm = (PageManager)tc.getPageManager();
				Iterator it = pm.getPageNames();
				while( it.hasNext() ) {
					TraceHelper.traceFinest(log,"PageName: " + it.next()); //$NON-NLS-1$
				}
			}

			// Dispatch matches against the command names in PolicyEditorViewBean, not the
			// constants declared in this class. A command that matches none of them does nothing
			// apart from the entry and exit traces.
			if ( PolicyEditorViewBean.POLICYRULES_OPEN_ACTION.equalsIgnoreCase(command) ) {					
				handlePolicyRulesOpenAction( tc );
			} else if (PolicyEditorViewBean.GROUPINGPOLICY_OPEN_ACTION.equalsIgnoreCase(command)) { 
				handleGroupingPolicyOpenAction( tc );	  		
			} else if (PolicyEditorViewBean.ATTENTION_RULES_OPEN_ACTION.equalsIgnoreCase(command)) { 
				handleAttentionRulesOpenAction( tc );	  		
			} else if (PolicyEditorViewBean.TEST_POLICY_ACTION.equalsIgnoreCase(command)) { 
				handleTestPolicyAction( tc );	  		
		  }
		} catch( TCIMException e ) {
			LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
			TraceHelper.trace(log,Level.FINE,"Error in portlet " + command); //$NON-NLS-1$
			ErrorMapperUtil.mapAndAddError( tc, e, null, null );
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	/** 
	 * Adds the Platforms view page to the breadcrumb, add the ViewBean to the pageBeanManager and sets the jsp page
	 * @param tc
	 */
	private void handleGroupingPolicyOpenAction(TriggerContext tc) 
	throws TCIMException {
		TraceHelper.traceEntry(log);

		PortletRequest request = (PortletRequest)tc.getRequest();
		PortletSession session = (PortletSession)tc.getSession();
		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession( request );
		// Add the platforms page to breadcrumbs
		portletBean.getBreadcrumbManager().addBreadcrumb( session, portletBean.getLabelCache().get("policy_editor"), portletBean.getJSPPath(), portletBean.getLabelCache().get("platforms")); //$NON-NLS-1$ //$NON-NLS-2$

		// Create a PlatformViewBean and get the page set up.
		PageBeanManager.getFromSession( request ).getPageBean( PlatformViewBean.class.getName() );		
		// Switch the JSP page
		portletBean.setJSPPath( PlatformViewBean.JSP_PATH );

		TraceHelper.traceExitWithoutReturn(log);		
	}


	/** 
	 * Adds the Policy Rules view page to the breadcrumb, add the ViewBean to the pageBeanManager and sets the jsp page
	 * @param tc
	 */
	private void handlePolicyRulesOpenAction(TriggerContext tc) 
	throws TCIMException {
		TraceHelper.traceEntry(log);

		PortletRequest request = (PortletRequest)tc.getRequest();
		PortletSession session = (PortletSession)tc.getSession();
		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession( request );
		// Add the policy rules page to breadcrumbs
		portletBean.getBreadcrumbManager().addBreadcrumb( session, portletBean.getLabelCache().get("policy_editor"), portletBean.getJSPPath(), portletBean.getLabelCache().get("policy_rules")); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Create a PolicyRuleViewBean and get it setup.
		PageBeanManager.getFromSession( request ).getPageBean( PolicyRuleViewBean.class.getName() );		
		// Switch the JSP page
		portletBean.setJSPPath( PolicyRuleViewBean.JSP_PATH );

		TraceHelper.traceExitWithoutReturn(log);		
	}


	/** 
	 * Adds the Attention Rules view page to the breadcrumb, add the ViewBean to the pageBeanManager and sets the jsp page
	 * @param tc
	 */
	private void handleAttentionRulesOpenAction(TriggerContext tc) 
	throws TCIMException {
		TraceHelper.traceEntry(log);

		PortletRequest request = (PortletRequest)tc.getRequest();
		PortletSession session = (PortletSession)tc.getSession();
		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession( request );
		// Add the attention rules page to breadcrumbs
		portletBean.getBreadcrumbManager().addBreadcrumb( session, portletBean.getLabelCache().get("policy_editor"), portletBean.getJSPPath(), portletBean.getLabelCache().get("attention_rules")); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Create an AttentionRuleViewBean and get it setup.
		PageBeanManager.getFromSession( request ).getPageBean( AttentionRuleViewBean.class.getName() );		
		// Switch the JSP page
		portletBean.setJSPPath( AttentionRuleViewBean.JSP_PATH );

		TraceHelper.traceExitWithoutReturn(log);		
	}


	/** 
	 * Launches the database load wizard for the current policy
	 * @param tc
	 */
	private void handleTestPolicyAction(TriggerContext tc) 
	throws TCIMException {
		TraceHelper.traceEntry(log);

		PortletRequest request = (PortletRequest)tc.getRequest();
		PortletSession session = (PortletSession)tc.getSession();
		PolicyEditorPortletBean portletBean = PolicyEditorPortletBean.getFromSession( request );
		Policy policy = portletBean.getPolicy();
		try {			
			ESMLauncher esmLauncher = ESMLauncher.getFromSession(request);
			// The launcher is created once and stored in application scope, so later requests in
			// the same portlet session reuse it.
			if ( esmLauncher == null ) {
				esmLauncher = new ESMLauncher();
				session.setAttribute("com.ibm.tcim.ui.am.view.ESMLauncher",esmLauncher, PortletSession.APPLICATION_SCOPE); //$NON-NLS-1$
			}

			// The wizard receives exactly one argument, the name of the policy currently in the
			// editor. A null policy fails here with a NullPointerException.
			Vector<String> collection = new Vector<String>();
			collection.addElement(policy.getName());
			// This only works during the action phase: the request must be an ActionRequest, and
			// the response is read from the request attribute "WclStoredResponse".
			esmLauncher.launchPage("database.load.wizard.page.id", collection, (ActionRequest)request, (ActionResponse)request.getAttribute("WclStoredResponse")); //$NON-NLS-1$ //$NON-NLS-2$

		} catch ( IOException ioe ) {
			LogHelper.logMessage(log, Level.SEVERE, ioe.getLocalizedMessage());
			TraceHelper.trace(log, Level.FINE, "Error launching database load wizard for policy " + policy.getName(),ioe); //$NON-NLS-1$
			ErrorHandler errorHandler = ErrorHandler.getFromSession((PortletSession)tc.getSession());
			errorHandler.addError( tc, "launch_database_load_error_msg", new Object[] { policy.getName(), null } ); //$NON-NLS-1$
		} catch ( LaunchException e ){
			LogHelper.logMessage(log, Level.SEVERE, e.getLocalizedMessage());
			TraceHelper.trace(log,Level.FINE,"Error launching database load wizard for policy " + policy.getName(),e); //$NON-NLS-1$
			ErrorHandler errorHandler = ErrorHandler.getFromSession((PortletSession)tc.getSession());
			errorHandler.addError( tc, "launch_database_load_error_msg", new Object[] { policy.getName(), null } ); //$NON-NLS-1$
		} finally {
			// The exit trace is emitted even when a TCIMException or a runtime exception
			// propagates out of this method.
			TraceHelper.traceExitWithoutReturn(log);		
		}
	}
}
