/*
 * Switches the machine portlet view to the organize-agent-groups page. doCommand first adds a
 * breadcrumb back to the page shown now. It then fetches OrganizeAgentGroupsBean from the
 * session's PageBeanManager, sets its first-run flag and selected group, and only then changes the
 * portlet bean's JSP path. OrganizeAgentGroupOkCommand later removes the last breadcrumb and
 * destroys this bean.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.OrganizeAgentGroupsBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Command object to handle an organize agents command.
 * 
 */
public class MachineViewOrganizeCommand extends MachineViewCommandCore {

    /**
     * Logger for this command, using the MachineViewMessages bundle; returned by getLogger.
     */
    private final static TCIMLogger log = LoggerFactory.getTCIMLogger(MachineViewOrganizeCommand.class.getName(),
	    "com.ibm.tcim.nl.MachineViewMessages");

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.tcim.ui.am.view.command.MachineViewCommandCore#doCommand(com.ibm.psw.wcl.core.TriggerContext,
     *      javax.portlet.PortletRequest, javax.portlet.PortletResponse,
     *      javax.portlet.PortletSession,
     *      com.ibm.tcim.ui.util.ErrorHandler,
     *      com.ibm.tcim.bl.api.IBusinessLayer,
     *      com.ibm.tsiem.wcl.controller.CommandContext)
     */
    protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler,
	    IBusinessLayer blapi, CommandContext ctx) throws TCIMException, IOException, LaunchException {

	TraceHelper.traceEntry(log);

	MachinePortletBean portletBean = getPortletBean(request);

	// The current JSP path must be captured before setJSPPath below runs, or the breadcrumb would
	// lead to the organize page instead of the machine view.
	portletBean.getBreadcrumbManager().addBreadcrumb(session,
		portletBean.getLabelCache().get("machine_view_breadcrumb_label"), // machine
										    // view
		portletBean.getJSPPath(), // machine view JSP
		portletBean.getLabelCache().get("machine_view_organize_action_label")); // page
											// name
	OrganizeAgentGroupsBean bean = (OrganizeAgentGroupsBean) PageBeanManager.getFromSession(request).getPageBean(OrganizeAgentGroupsBean.ID);
	// Both setters run on every entry from the machine view, so the bean holds these values
	// whatever it held before this call.
	bean.setFirstRun(true);
	bean.setSelectedGroup(tc, true);
	// The page switch comes last, after the bean has been prepared, and no error key is produced
	// on this path.
	portletBean.setJSPPath(OrganizeAgentGroupsBean.JSP_PATH);
	TraceHelper.traceExitWithoutReturn(log);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.tcim.ui.am.view.command.MachineViewCommandCore#getLogger()
     */
    @Override
    protected TCIMLogger getLogger() {
	return log;
    }


}
