/*
 * Closes the organize-agent-groups page and returns to the machine list. doCommand removes the
 * last breadcrumb and marks the groups bean as changed before destroying its page. It then sets
 * the "launcher.refresh" attribute in application scope and points the portlet bean's JSP path
 * back at the machine view.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.am.view.bean.OrganizeAgentGroupsBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbState;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Command object to handle the OK action on the Organize Agent Group
 * panel.
 * 
 */
public class OrganizeAgentGroupOkCommand extends OrganizeAgentGroupsCommandCore {

    private final static TCIMLogger log = LoggerFactory.getTCIMLogger(OrganizeAgentGroupOkCommand.class.getName(),
	    "com.ibm.tcim.nl.MachineViewMessages");

    @Override
    protected TCIMLogger getLogger() {
	return log;
    }

    protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
	    PortletSession session, ErrorHandler errorHandler, IBusinessLayer blapi, CommandContext ctx)
	    throws TCIMException, IOException, LaunchException {

	OrganizeAgentGroupsBean groupsBean = getOrganizeAgentGroupsBean(request);
	MachinePortletBean portletBean = getPortletBean(request);
	BreadcrumbState breadCrumbState = getBreadcrumbState(session);
	// Removes the most recent breadcrumb, the one the organize command added on entry if nothing
	// was added after it.
	breadCrumbState.removeLastBreadcrumb();

	// The flag is set before destroyPage runs, so it is on the bean when its page is destroyed.
	groupsBean.setDataChanged(true); 
	groupsBean.destroyPage(tc); // destroy the bean
	// With APPLICATION_SCOPE the attribute is visible to every portlet of this portlet application
	// in the same session, not only to this one.
	session.setAttribute("launcher.refresh", "", PortletSession.APPLICATION_SCOPE);
	// Go back to machine list.
	PageBeanManager.getFromSession(request).getPageBean(MachineViewBean.ID);
	// The MachineViewBean page bean is fetched before the JSP path switches back to the machine
	// view.
	portletBean.setJSPPath(MachineViewBean.JSP_PATH);

    }

}
