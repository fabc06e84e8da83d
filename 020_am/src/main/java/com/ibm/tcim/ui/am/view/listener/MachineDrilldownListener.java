package com.ibm.tcim.ui.am.view.listener;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.view.bean.IdentifyAgentBean;
import com.ibm.tcim.ui.am.view.bean.MachineDrilldownBean;
import com.ibm.tcim.ui.am.view.bean.MachineViewBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.taglib.breadcrumb.BreadcrumbState;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Listener for drill-down page commands; also holds static helpers that compute and reset the FIPS
 * state kept in MachineDrilldownBean.
 */
public class MachineDrilldownListener implements ICommandListener {
    private static final long serialVersionUID = 6973496506012015040L;

    public static final String copyright = "Licensed Materials - Property of IBM\n" + "5724-S67\n" + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n" + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

    public static final String MACHINEVIEW_MESSAGES_RESOURCE_BUNDLE = "com.ibm.tcim.nl.MachineViewLabels";

    public static final String PAGE_NAME = "MachineDrilldown.page";

    // Logging
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(MachineDrilldownListener.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");

    /* (non-Javadoc)
     * @see com.ibm.psw.wcl.core.ICommandListener#commandPerformed(com.ibm.psw.wcl.core.CommandEvent)
     */
    public void commandPerformed(CommandEvent ce) {
        /*
         * Get instance of the factory
         */
        CommandFactory factory = CommandFactory.getInstance("com/ibm/tcim/ui/am/view/command/mapping-config.properties");

        /*
         * Get the command corresponding to the event
         */
        ICommand command = factory.getCommand(ce);

        // When the mapping yields no command for cancel_action, the cancel command is looked up by
        // name instead; other unmapped commands still go to the null-command handler.
        if (command == null) {
            String commandName = ce.getCommandName();
            if ("cancel_action".equals(commandName)) {
                command = factory.getCommand("MachineDrillDownCancelCommand");
            }
        }

        /*
         * Execute the event
         */
        if (command != null) {
            // Any Throwable from the command, including errors, is printed and swallowed, so
            // nothing reaches the caller.
            try {
                command.execute(ce);
            } catch (Throwable th) {
                System.out.println("Error occur: " + th.getMessage());
                th.printStackTrace();
            }
        } else {
            CommandNullErrorHandler.handle(ce);
        }
    }

    /**
     * Determines whether all audited machines support FIPS mode and stores the result in the machine drill-down object.
     * Does nothing if this has already been done.
     * 
     * @param blapi the business layer API
     * @param machineBean the machine drill-down object
     * @throws TCIMException 
     */
    public static void changeActionAction(IBusinessLayer blapi, MachineDrilldownBean machineBean) throws TCIMException {
        TraceHelper.traceEntry(log);
        // The flag makes this run once per bean; resetFIPSState clears it so the next call
        // recomputes.
        if (machineBean.isChangeActionPerform()) {
            return;
        }

        List<AuditedMachine> auditedMachines = null;
        // Each listed machine is fetched again by ID, one business-layer call per machine, and the
        // FIPS check uses those results.
        auditedMachines = getAuditedMachinesFromBlueBook(blapi, blapi.getAllAuditedMachines());

        List<AuditedMachine> nonFIPSAuditedMachines = getAuditedMachineNonSuportedFIPSMode(auditedMachines);
        List<String> nonFIPSAuditedMachineNames = new LinkedList<String>();

        // With no audited machines at all this list is empty too, so FIPS support is reported as
        // true.
        if (nonFIPSAuditedMachines.isEmpty()) {
            machineBean.setFIPSSupport(true);
            machineBean.setChangeActionRequired(true);
        } else {
            // Names keep the order of the machine list.
            for (AuditedMachine auditedMachine : nonFIPSAuditedMachines) {
                nonFIPSAuditedMachineNames.add(auditedMachine.getName());
            }

            machineBean.setFIPSSupport(false);
            machineBean.setNonFIPSAgentNames(nonFIPSAuditedMachineNames);
            machineBean.setChangeActionRequired(false);
        }
        // Set only after the bean is filled in; if a lookup throws above, the flag stays false and
        // the next call tries again.
        machineBean.setChangeActionPerform(true);
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Extract from the given audited machines those which won't support a FIPS architecture
     * 
     * @param auditedMachines the list of audited machines to check
     * @return a list of auditmachine which doesn't supported the FIPS architecture
     */
    public static List<AuditedMachine> getAuditedMachineNonSuportedFIPSMode(List<AuditedMachine> auditedMachines) {
        TraceHelper.traceEntry(log);

        List<AuditedMachine> nonFIPSAuditedMachines = new LinkedList<AuditedMachine>();

        for (AuditedMachine auditedMachine : auditedMachines) {
            if (!isFIPSSuported(auditedMachine.getVersion())) {
                nonFIPSAuditedMachines.add(auditedMachine);
            }
        }
        TraceHelper.traceExitWithReturn(log, nonFIPSAuditedMachines);
        return nonFIPSAuditedMachines;
    }

    /**
     * Look in Blue Book the list of servers, teps, actuators
     * 
     * @param blapi the business layer API interface
     * @param auditedMachines the list of all the discovered audited machine
     * @return the list of audited machines as read from Blue Book
     * @throws TCIMException 
     */
    public static List<AuditedMachine> getAuditedMachinesFromBlueBook(IBusinessLayer blapi, List<AuditedMachine> auditedMachines) throws TCIMException {
        TraceHelper.traceEntry(log);

        List<AuditedMachine> auditedMachinesFromBlueBook = new LinkedList<AuditedMachine>();

        for (AuditedMachine auditedMachine : auditedMachines) {
            auditedMachinesFromBlueBook.add(blapi.getAuditedMachine(auditedMachine.getId()));
        }

        TraceHelper.traceExitWithReturn(log, auditedMachinesFromBlueBook);
        return auditedMachinesFromBlueBook;
    }

    /**
     * Keyed by exact version string; only the listed versions have an entry.
     */
    private static final Map<String, Boolean> VERSION_FIPS_SUPPORTED_TABLE = new HashMap<String, Boolean>();
    static {
        VERSION_FIPS_SUPPORTED_TABLE.put("5.0", false);
        VERSION_FIPS_SUPPORTED_TABLE.put("6.0", false);
        VERSION_FIPS_SUPPORTED_TABLE.put("7.0", false);
        VERSION_FIPS_SUPPORTED_TABLE.put("8.0", false);
        VERSION_FIPS_SUPPORTED_TABLE.put("8.5", false);
        VERSION_FIPS_SUPPORTED_TABLE.put("2.0", true);
    }

    /**
     * From the Audited machine version (5.0, 6.0, 7.0, 8.0, 8.5, 2.0), return true if the FIPS supported OS version
     * else false
     * 
     * @param agentVersion The version of an Audited machine
     * @return true if the FIPS is supported for the given version else false
     */
    public static boolean isFIPSSuported(final String agentVersion) {
        TraceHelper.traceEntry(log);

        boolean isFIPSSupported = false;

        // A version absent from the table, such as "9.0" or "8.5.1", or a null version, counts as
        // unsupported. Example: "2.0" gives true, "8.5" gives false.
        if (VERSION_FIPS_SUPPORTED_TABLE.containsKey(agentVersion)) {
            isFIPSSupported = VERSION_FIPS_SUPPORTED_TABLE.get(agentVersion);
        }

        TraceHelper.traceExitWithReturn(log, isFIPSSupported);

        return isFIPSSupported;
    }

    /**
     * Reset all the FIPS information from the <code>MachineDrilldownBean</code> object
     * 
     * @param machineBean the Machine Drill down object
     */
    public static void resetFIPSState(MachineDrilldownBean machineBean) {
        TraceHelper.traceEntry(log);

        // A bean whose FIPS state was never computed is left untouched.
        if (machineBean.isChangeActionPerform()) {
            // Initializing FIPS information.
            machineBean.setFIPS(null);
            machineBean.setFIPSSupport(false);
            machineBean.setNonFIPSAgentNames(null);
            machineBean.setChangeActionRequired(false);
            machineBean.setChangeActionPerform(false);
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Handler for the previous action. 
     *
     * @param breadCrumbState the breadcrum state
     * @param machineBean the machine drilldown object
     * @param tc the trigger context given by WCL
     * @param portletBean the main portlet object
     * @throws TCIMException 
     */
    private void handlePreviousAction(BreadcrumbState breadCrumbState, MachineDrilldownBean machineBean, TriggerContext tc, MachinePortletBean portletBean) throws TCIMException {
        PortletRequest request = tc.getPortletRequest();

        // Session object
        PortletSession session = request.getPortletSession();

        // The breadcrumb is removed and the page destroyed before choosing where to go back to.
        breadCrumbState.removeLastBreadcrumb();
        machineBean.destroyPage(tc);

        String beanID = (String) session.getAttribute(MachineDrilldownBean.PREVIOUS_BEAN_ID);
        // A missing or unrecognised previous bean ID leaves the JSP path unchanged.
        if (null != beanID) {
            // The machine view and identify-agent beans are the two return targets; the
            // identify-agent ID matches the literal stored by
            // IdentifyAgentListener.handleOkAction.
            if (MachineViewBean.ID.equals(beanID)) {
                PageBeanManager.getFromSession(request).getPageBean(MachineViewBean.ID);
                portletBean.setJSPPath(MachineViewBean.JSP_PATH);
            } else if ("com.ibm.tcim.ui.am.view.bean.IdentifyAgentBean".equals(beanID)) {
                PageBeanManager.getFromSession(request).getPageBean("com.ibm.tcim.ui.am.view.bean.IdentifyAgentBean");
                portletBean.setJSPPath(MachineViewBean.JSP_PATH);
                portletBean.setJSPPath(IdentifyAgentBean.JSP_PATH);
            }
        }
    }
}
