/*
 * Starts the add event source wizard from the event source table. doCommand first runs the
 * wizard's cancel command to drop what an earlier run left behind. It then stores the label of the
 * selected row's machine link, or null, in the session and loads the wizard page bean. Next it
 * replaces the breadcrumb trail with a single entry, seeds the step indices, and only then points
 * the portlet at the wizard JSP. Because the JSP path is set last, a TCIMException from any
 * earlier step leaves the portlet on the current page, and the exception is traced and rethrown.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.es.wizard.addes.AddESWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.renderer.link.Link;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.ICommand;

import java.io.IOException;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class ESViewCreateCommand extends ESViewCommandCore {

    /**
     * Bound to the ESView message bundle; getLogger hands it to inherited code so that tracing
     * appears under this class's name.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
        ESViewCreateCommand.class.getName(),
        "com.ibm.tcim.nl.ESViewMessages"
    );

    /**
     * Loads the AddES wizard bean.
     *
     * @see ESCommandCore#doCommand
     */
    protected void doCommand(
        TriggerContext tc,
        PortletRequest req,
        PortletResponse res,
        PortletSession session,
        ErrorHandler errorHandler,
        IBusinessLayer blapi,
        CommandContext commandContext
    ) throws TCIMException, IOException, LaunchException {

        TraceHelper.trace(log, Level.FINER, "Entry: " + ESViewBean.CREATE_ACTION);
        
        // Clear out previous state when re-invoking wizard
        CommandEvent ce = (CommandEvent) commandContext.getParam("command.event"); 
        // Runs before anything new is written to the session, so the selection and step indices
        // stored below are not mixed with leftovers from an earlier run.
        clearWizardState(ce);

        try {
        	// remember the selected machine, if any
            WTable esTable = (WTable)WclPortletHelper.getComponent(ESViewBean.JSP_NAME, ESViewBean.TABLE, tc);
            // A missing table or an empty selection stores null. A null value removes the
            // attribute, so no machine chosen in an earlier request stays preselected.
            if ((esTable == null) || (esTable.getSelectedRowCount() == 0)) {
                session.setAttribute(ESViewBean.SELECTED_MACHINE, null);
            } else {
            	// Only the first selected row is read. Column 2 must hold a Link, and its display
            	// label is the value stored.
            	Link link = (Link)esTable.getValueAt(esTable.getSelectedRow(), 2);
                session.setAttribute(ESViewBean.SELECTED_MACHINE, link.getDisplayLabel());
            }
            ESPortletBean portletBean = getPortletBean(req);
            // load the wizard page bean
            PageBeanManager.getFromSession(req).getPageBean(AddESWizardBean.ID);            

            // set the breadcrumb trail
            portletBean.getBreadcrumbManager().removeAllBreadcrumbs(session);
            // The trail is cleared before adding, so it ends up with exactly one crumb. That crumb
            // points back to the current JSP path, which is read here before setJspPath replaces
            // it at the end.
            portletBean.getBreadcrumbManager().addBreadcrumb(session, 
                    portletBean.getLabelCache().get("es_breadcrumb_label"), 
                    portletBean.getJSPPath(), 
                    portletBean.getLabelCache().get("wizard_addes_step1_breadcrumb"));
                    
            // init the wizard step state
            session.setAttribute("prevStepIndex", Integer.valueOf(0));
            session.setAttribute("prevSubStepIndex", Integer.valueOf(-1));
            
            // This runs only after every step above has succeeded, so the view switches only when
            // the wizard is fully prepared.
            portletBean.setJSPPath(AddESWizardBean.JSP_PATH);  
        }
        catch (TCIMException ex) {
            // A TCIMException is traced and passed on to the caller. The portlet stays on the
            // current JSP.
            TraceHelper.traceFinest(log, "CREATE exception: " + ex.getMessage());            
            throw ex;
        }

        TraceHelper.trace(log, Level.FINER, "Exit: " + ESViewBean.CREATE_ACTION);
    }
    
    // Clear wizard state left from a previous invocation of the wizard.
    private static void clearWizardState(CommandEvent ce) {
        // The cancel command is looked up by name in the command mapping file and executed with
        // the current command event, so the wizard's own cancel logic does the cleanup.
        CommandFactory factory = CommandFactory.getInstance("com/ibm/tcim/ui/es/view/command/mapping-config.properties");
        ICommand cancelWizardCommand = factory.getCommand("addESWizardCanceledCommand");
        cancelWizardCommand.execute(ce);
    }    
    
    /**
     * Returns the logger.
     *
     * @see ESCommandCore#getLogger
     */
    @Override
    protected TCIMLogger getLogger() {
        return log;
    }
}
