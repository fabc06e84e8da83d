/*
 * Starts the UIS creation wizard. Like the add event source command, it first runs the wizard's
 * cancel command and stores the selected row's machine label, or null, in the session. It then
 * delegates to setJspPath, which loads UISCreateWizardBean, adds a breadcrumb and switches the
 * JSP. Unlike that command, it keeps the existing breadcrumbs and sets no step indices. A bean
 * load failure is reported through the portlet bean's error handler instead of being thrown.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.wizard.adduis.UISCreateWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.renderer.link.Link;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.ICommand;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Handles a ESView create UIS command on the JSP.
 */
public class ESViewCreateUISCommand extends ESViewCommandCore {

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
        ESViewCreateUISCommand.class.getName(),
        "com.ibm.tcim.nl.ESViewMessages"
    );

    /**
     * Opens the UIS creation wizard.
     *
     * @see ESCommandCore#doCommand
     */
    protected void doCommand(
        TriggerContext tc,
        PortletRequest req,
        PortletResponse res,
        PortletSession session,
        ErrorHandler errorHandler,
        IBusinessLayer businessLayer,
        CommandContext commandContext
    ) throws TCIMException, IOException, LaunchException {
        
        // Clear out previous state when re-invoking wizard
        CommandEvent ce = (CommandEvent) commandContext.getParam("command.event"); 
        // Runs before the selection is stored, so the new value is not mixed with state from an
        // earlier run of the wizard.
        clearWizardState(ce);

    	// remember the selected machine, if any
        WTable esTable = (WTable)WclPortletHelper.getComponent(ESViewBean.JSP_NAME, ESViewBean.TABLE, tc);
        // A null value removes the attribute, so a machine picked in an earlier request is not
        // carried into this wizard.
        if ((esTable == null) || (esTable.getSelectedRowCount() == 0)) {
            session.setAttribute(ESViewBean.SELECTED_MACHINE, null);
        } else {
        	// Only the first selected row counts, and column 2 must hold a Link whose display
        	// label becomes the stored value.
        	Link link = (Link)esTable.getValueAt(esTable.getSelectedRow(), 2);
            session.setAttribute(ESViewBean.SELECTED_MACHINE, link.getDisplayLabel());
        }
            
        // Appends to the existing trail instead of resetting it. If the bean fails to load, the
        // JSP stays unchanged.
        setJspPath(
        	tc,
            UISCreateWizardBean.ID, 
            UISCreateWizardBean.JSP_PATH,
            "es_breadcrumb_wizard_step1",
            UISCreateWizardBean.class.getName()
        );
    }
    
    // Clear wizard state left from a previous invocation of the wizard.
    private static void clearWizardState(CommandEvent ce) {
        // Uses the same mapping file as the add event source command but looks up the UIS wizard's
        // cancel command by name.
        CommandFactory factory = CommandFactory.getInstance("com/ibm/tcim/ui/es/view/command/mapping-config.properties");
        ICommand cancelWizardCommand = factory.getCommand("uisWizardCanceledCommand");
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
