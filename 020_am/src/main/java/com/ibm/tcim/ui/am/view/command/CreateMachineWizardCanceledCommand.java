/*
 * Abandons the create machine wizard and returns to the machine view page. It clears the chosen
 * machine type, removes any agents through the inherited removeAgents, pops the wizard's
 * breadcrumb and clears wizard session state. It then sets a launcher refresh flag, destroys the
 * wizard page bean and sets the machine view JSP path.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * 
 * User canceled the createMachineWizard panel.
 *
 */
public class CreateMachineWizardCanceledCommand 
							extends CreateMachineWizardCore
{
	private static final TCIMLogger log = 
			LoggerFactory.getTCIMLogger(CreateMachineWizardCanceledCommand.class.getName(),
										
					"com.ibm.tcim.nl.MachineViewMessages");
		
	protected void doCommand( 
							TriggerContext tc,
							PortletRequest request,
							PortletResponse responce,
							PortletSession session,
							ErrorHandler errorHandler,
							IBusinessLayer blapi,
							CommandContext ctx )			
		throws TCIMException, IOException, LaunchException
	{
		MachinePortletBean portletBean = getPortletBean(request);
		CreateMachineWizardBean wizardBean = getCreateMachineWizardBean(request);
		
		// Clearing the machine type ID stops a stale choice from carrying into the next run of the
		// wizard.
		wizardBean.setMachineTypeID(null);
		
		// remove all of the agents in case not install was selected already
		removeAgents( tc, blapi, wizardBean, errorHandler );
		
		// Close this breadcrumb
		portletBean.getBreadcrumbManager().removeLastBreadcrumb( request.getPortletSession() );
		
		// Uses the inherited helper on the request's portlet session to drop wizard data kept
		// there.
		clearSession(request.getPortletSession());

	    // Scope 1 is PortletSession.APPLICATION_SCOPE, so the flag is visible outside this
	    // portlet's private session namespace.
	    session.setAttribute("launcher.refresh", "", 1);
	    
	    // Destroy this page
	    wizardBean.destroyPage(tc);
	    
	    // Set the page back to the MachineView Page
	    PageBeanManager.getFromSession(request).getPageBean( MachineViewBean.ID );
	    // The last step, so the response renders the machine view rather than the wizard.
	    portletBean.setJSPPath( MachineViewBean.JSP_PATH);

	}	
	
	@Override
	protected TCIMLogger getLogger() {
		return log;
	}
}
