/*
 * Shared helpers for the drilldown commands. They fetch the drilldown bean from the session's
 * PageBeanManager, clear the FIPS change state, navigate back to the view that opened the
 * drilldown, and request a new install password. handlePreviousAction depends on the
 * PREVIOUS_BEAN_ID session attribute, which IdentifyAgentOkCommand sets.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.IdentifyAgentBean;
import com.ibm.tcim.ui.am.view.bean.MachineDrilldownBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbState;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public abstract class MachineDrillDownCore extends MachineCommandCore
{
	/**
	 * Fields are cleared only after a FIPS change action has been performed; otherwise the bean is
	 * left untouched.
	 */
	public void resetFIPSState(MachineDrilldownBean machineBean)
	{
		if(machineBean.isChangeActionPerform())
		{
			machineBean.setFIPS(null);
			machineBean.setFIPSSupport(false);
			machineBean.setNonFIPSAgentNames(null);
			machineBean.setChangeActionRequired(false);
			machineBean.setChangeActionPerform(false);
		}
	}
	
	/**
	 * The breadcrumb is removed and the page destroyed every time. The JSP path changes only when
	 * PREVIOUS_BEAN_ID names the machine view or the identify-agent bean; a null or unknown ID
	 * leaves the path unchanged.
	 */
	protected void handlePreviousAction(BreadcrumbState breadCrumbState, MachineDrilldownBean machineBean, 
			TriggerContext tc, MachinePortletBean portletBean) throws TCIMException
	{
		PortletRequest request = tc.getPortletRequest();
		PortletSession session = request.getPortletSession();
		
		breadCrumbState.removeLastBreadcrumb();
		machineBean.destroyPage(tc);
		String beanID = (String)session.getAttribute(MachineDrilldownBean.PREVIOUS_BEAN_ID);
		
		if (beanID != null) {
			if (MachineViewBean.ID.equals(beanID)) {
				PageBeanManager.getFromSession(request)
						.getPageBean(MachineViewBean.ID);

				portletBean.setJSPPath(MachineViewBean.JSP_PATH);
				
			} else if ("com.ibm.tcim.ui.am.view.bean.IdentifyAgentBean".equals(beanID)) {					
				PageBeanManager.getFromSession(request)
						.getPageBean("com.ibm.tcim.ui.am.view.bean.IdentifyAgentBean");
				
				portletBean.setJSPPath(MachineViewBean.JSP_PATH);

				portletBean.setJSPPath(IdentifyAgentBean.JSP_PATH);
			}
		}
	}
	
	/**
	 * The cast assumes the bean registered under MachineDrilldownBean.ID is a
	 * MachineDrilldownBean.
	 */
	protected final MachineDrilldownBean getMachineDrillDownBean(PortletRequest request) throws TCIMException
	{
		MachineDrilldownBean machineBean = (MachineDrilldownBean)PageBeanManager.getFromSession(request)
		.getPageBean(MachineDrilldownBean.ID);
		
		return machineBean;
	}
	
	/**
	 * The password comes from the business layer for the bean's machine ID and is stored on the
	 * bean. Any TCIMException from generation propagates to the caller.
	 */
	protected void generateNewInstallPassword(PortletRequest request, IBusinessLayer blapi, TriggerContext tc)
	throws TCIMException
	{
		MachineDrilldownBean machineBean = getMachineDrillDownBean(request);
		
		TCIMObjectID machineID = machineBean.getID();				

		String password = blapi.generateNewInstallPassword(machineID);
		
		machineBean.setPassword(password);
				
	}
}
