/*
 * Handles the command events and the cancel and OK actions of a page where the user types an agent
 * ID. Command events are passed to a command looked up from a properties mapping file. OK checks
 * the ID against the form 12.1.N with a positive N, then scans all audited machines for one whose
 * pop ID equals the text and whose type is actuator or server. On a match it records the machine
 * and the return page in the portlet session, adds a breadcrumb and switches to the drill-down
 * JSP; otherwise it returns a message key. Cancel sets the machine view JSP back and drops the
 * last breadcrumb.
 */
package com.ibm.tcim.ui.am.view.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.MachineDrilldownBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

import java.util.List;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class IdentifyAgentListener implements ICommandListener {
    private static final long serialVersionUID = 1L;

    public static final String copyright =
            "Licensed Materials - Property of IBM" + "\n5724-S67" + "\n(C) Copyright IBM Corporation 2009. All Rights Reserved." + "\nU.S. Government Users Restricted Rights - Use, duplication or disclosure"
                    + "\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

    /**
     * Group 1 captures the digit run after the literal "12.1."; because checkAgentID uses
     * matches(), the whole text must fit, so "12.1.7" passes while "12.1." and "12.1.7a" fail.
     */
    private static final String regexp = "12\\.1\\.(\\d{1,})";

    // logging
    private static final TCIMLogger log =
            LoggerFactory.getTCIMLogger(IdentifyAgentListener.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");

    public IdentifyAgentListener() {
        super();

        TraceHelper.traceEntry(log);

        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * The factory is fetched on every event. A null command, meaning the event has no mapping,
     * goes to CommandNullErrorHandler instead of being executed.
     */
    public void commandPerformed(CommandEvent ce) {

        CommandFactory factory = CommandFactory.getInstance("com/ibm/tcim/ui/am/view/command/mapping-config.properties");

        ICommand command = factory.getCommand(ce);

        if (command != null) {
            command.execute(ce);

        } else {
            CommandNullErrorHandler.handle(ce);
        }
    }

    /**
     * Handler for the cancel action.  
     * 
     * @param request the portlet request object
     * @throws TCIMException 
     */
    protected void handleCancelAction(PortletRequest request) throws TCIMException {
        TraceHelper.traceEntry(log);

        // The session is needed because the breadcrumb manager removes the last crumb from session
        // state.
        PortletSession session = request.getPortletSession();

        // Change view back to the machine view page
        MachinePortletBean portletBean = MachinePortletBean.getFromSession(request);

        portletBean.setJSPPath(MachineViewBean.JSP_PATH);

        portletBean.getBreadcrumbManager().removeLastBreadcrumb(session);

        PageBeanManager.getFromSession(request).getPageBean(MachineViewBean.ID);

        LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("handle_cancel_action"));

        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Handler for the OK action.  
     * 
     * @param request the portlet request object
     * @param textEntry the text entry box in the JSP
     * @return String the string containing the error message
     * @throws TCIMException 
     */
    protected String handleOkAction(PortletRequest request, WTextEntry textEntry) throws TCIMException {
        TraceHelper.traceEntry(log);

        // Stays null when a machine is found; otherwise it is set to a message key, not to display
        // text.
        String errmsg = null;
        PortletSession session = request.getPortletSession();
        final MachinePortletBean portletBean = MachinePortletBean.getFromSession(request);

        // The raw text is validated before any business layer call, so a malformed ID never causes
        // a machine lookup.
        if (checkAgentID(textEntry.getText())) {
            IBusinessLayer blapi = BusinessLayer.getBlapi(request);

            if (null != blapi) {
                List<AuditedMachine> machines = blapi.getAllAuditedMachines();

                // This is a linear scan over every audited machine. A machine whose pop ID matches
                // but whose type is neither ACTUATOR nor SERVER is passed over and the scan
                // continues.
                for (AuditedMachine machine : machines) {
                    // The cast assumes every machine ID is an AuditedMachineID. A compareTo result
                    // of 0 means the pop ID and the typed text are exactly equal.
                    if (((AuditedMachineID) machine.getId()).getPopID().compareTo(textEntry.getText()) == 0) {
                        if (machine.getType().compareTo(AuditedMachineType.ACTUATOR) == 0 || machine.getType().compareTo(AuditedMachineType.SERVER) == 0) {
                            // The full AuditedMachineID object is stored under MACHINE_NAME, not
                            // just the name string.
                            session.setAttribute(MachineDrilldownBean.MACHINE_NAME, machine.getId());
                            // This identifier lets the drill-down page's previous action route
                            // back to the identify-agent page.
                            session.setAttribute(MachineDrilldownBean.PREVIOUS_BEAN_ID, "com.ibm.tcim.ui.am.view.bean.IdentifyAgentBean");

                            // Change view to Drill-Down Page
                            String machineName = ((AuditedMachineID) machine.getId()).getAuditedMachineName();

                            // Add breadcrumb
                            portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("machine_view_identify_action_label"), portletBean.getJSPPath(), machineName);

                            // Show the appropriate ViewBean.
                            PageBeanManager.getFromSession(request).getPageBean(MachineDrilldownBean.ID);
                            // The addBreadcrumb call above read getJSPPath() before this line
                            // overwrites it, so the crumb records the identify page's path rather
                            // than the drill-down path.
                            portletBean.setJSPPath(MachineDrilldownBean.JSP_PATH);

                            // Log the action.
                            LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("handle_drilldown_action"));

                            // Only the first qualifying machine is used.
                            break;
                        }
                    }
                }
                // Success is judged by whether MACHINE_NAME is set in the session, not by a local
                // flag.
                if (null == session.getAttribute(MachineDrilldownBean.MACHINE_NAME)) {
                    errmsg = "gui_no_agent_found";
                    LogHelper.logMessage(log, Level.FINER, portletBean.getLabelCache().get("log_no_agent_found"));
                }

            } else {
                errmsg = "cif_blapi_is_null";
                LogHelper.logMessage(log, Level.FINER, portletBean.getLabelCache().get("blapi_is_null"));
            }
        } else {
            errmsg = "gui_wrong_agent_id";
            LogHelper.logMessage(log, Level.FINER, portletBean.getLabelCache().get("log_wrong_agent_id"));
        }

        // This runs on every outcome, whether the result is success or one of the three error
        // keys.
        LogHelper.logMessage(log, Level.INFO, portletBean.getLabelCache().get("handle_ok_action"));

        // Exit
        TraceHelper.traceExitWithReturn(log, "error message = " + errmsg);
        // A null return means success and a non-null return is a message key for the page to show.
        // The three keys mean a malformed ID, a missing business layer, or no matching machine.
        return errmsg;
    }

    /**
     * Check if agent's ID is proper
     *
     * @param agentID ID of the machine provided by the user
     * @return true if the agent ID is 12.1.(\\d){1,}
     */
    protected boolean checkAgentID(final String agentID) {
        TraceHelper.traceEntry(log);

        // Starts true and is cleared by either check that fails: a pattern mismatch or a number
        // that is not positive.
        boolean properID = true;

        Pattern pattern = Pattern.compile(regexp);

        Matcher matcher = pattern.matcher(agentID);

        if (!matcher.matches())
            properID = false;
        else {
            String id = matcher.group(1);

            // The digit run alone can exceed int range, in which case parseInt throws
            // NumberFormatException and the ID is treated as improper.
            int idNumber;
            try {
                idNumber = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                idNumber = 0;
            }

            // Worked examples: "12.1.0" parses to 0 and is rejected. "12.1.00042" parses to 42 and
            // is accepted. "12.1.99999999999" overflows, becomes 0 and is rejected.
            if (idNumber <= 0)
                properID = false;
        }

        TraceHelper.traceExitWithReturn(log, "is proper agent ID = " + properID);

        return properID;
    }
}
