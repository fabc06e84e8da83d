/*
 * Prepares the session for the database load wizard when a load is started from the database view
 * table. It first cancels any earlier wizard run through the "wizardCanceled" command. It then
 * reads the selected row, if there is one, and asks the business layer whether that database may
 * be loaded manually and whether it has event sources attached. If either check fails, an error is
 * added and the method returns before the page changes. Otherwise it stores the database name (or
 * null when nothing is selected) and the first wizard page in the session, adds a breadcrumb and
 * switches the portlet to the wizard JSP.
 */
package com.ibm.tcim.ui.database.command.view;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.ui.database.command.DbCommandCore;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.view.DatabaseViewBean;
import com.ibm.tcim.ui.database.wizard.load.LoadWizardBean;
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
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class DbViewLoadCommand extends DbCommandCore {
    
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbViewLoadCommand.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");

    @Override
    protected TCIMLogger getLogger() {
        return log;
    }

    protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer blapi,
                                       CommandContext ctx) throws TCIMException, IOException, LaunchException {
        TraceHelper.traceEntry(log);
        // Reset load wizard data
        clearWizardState((CommandEvent)ctx.getParam("command.event"));
        DatabasePortletBean portletBean = this.getPortletBean(request);
        WTable databaseTable = (WTable) WclPortletHelper.getComponent(DatabaseViewBean.JSP_NAME, DatabaseViewBean.TABLE, tc);
        
        // With no table or no selected row the wizard still opens, but with a null database name.
        if (databaseTable == null || databaseTable.getSelectedRowCount() == 0) {
            // Rows aren't selected, no database name passed
            session.setAttribute(LoadWizardBean.DATABASE_NAME, null);
        } else {
            
            // Column 1 of the selected row must hold a Link, and its display label is used as the
            // database name throughout; any other cell type fails the cast.
            Link db = (Link) databaseTable.getValueAt(databaseTable.getSelectedRow(), 1);
            String name = db.getDisplayLabel();
            // Check can we load database
            GEMDatabase database = blapi.getGemDatabase(name);
            String error = getPortletBean(request).isManualLoadAllowed(database);
            
            // isManualLoadAllowed returns a message key, and null or "" means the load is allowed.
            // Any other key is reported with the database name as its argument, and the session is
            // left unchanged.
            if(error != null && !error.equals("")) {
                if(errorHandler != null) {
                    errorHandler.addError(tc, error, "com.ibm.tcim.nl.GEMViewMessages", new Object[]{name}, 1);
                }
                return;
            }
            List<EventSource> esList = blapi.getEventSourcesAttachedToDatabase(db.getDisplayLabel());
            // A database with no attached event sources is refused with "gem_view_load_no_es"
            // instead of opening the wizard.
            if(esList.isEmpty()) {
                if(errorHandler != null) {
                    errorHandler.addError(tc, "gem_view_load_no_es", "com.ibm.tcim.nl.GEMViewMessages", new Object[]{db.getDisplayLabel()}, 2);
                }
                return;
            }
            session.setAttribute(LoadWizardBean.DATABASE_NAME, db.getDisplayLabel());
            
        }
        
        // Reset the wizard to first page
        session.setAttribute(LoadWizardBean.PAGE_NAME, LoadWizardBean.PAGE_NAME_VIEW);

        // The breadcrumb links back to the database view JSP and is labelled as step 1 of the load
        // wizard.
        portletBean.getBreadcrumbManager().addBreadcrumb(session, portletBean.getLabelCache().get("db_view_breadcrumb_label"), DatabaseViewBean.JSP_PATH,
                portletBean.getLabelCache().get("wizard_load_step1_breadcrumb"));

        // Set the beans JSP name
        try {
            LoadWizardBean wizard = (LoadWizardBean) PageBeanManager.getFromSession(request).getPageBean(LoadWizardBean.ID);
            // destroyPage clears the page state of the wizard bean held by the session's
            // PageBeanManager before the JSP switch. If getting the bean throws TCIMException, the
            // error is logged through the portlet bean and the JSP path stays on the current page.
            wizard.destroyPage(tc);
            portletBean.setJSPPath(LoadWizardBean.JSP_PATH);
        } catch (TCIMException ex) {
            String className = LoadWizardBean.class.getName();
            portletBean.logBeanLoadError(errorHandler, ex, tc, className);
        } 
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Looks up "wizardCanceled" in the database command mapping and runs it with the event passed
     * in the command context under "command.event", reusing the cancel path to reset wizard data.
     */
    private static void clearWizardState(CommandEvent ce){
        CommandFactory factory = CommandFactory.getInstance("com/ibm/tcim/ui/database/command/mapping-config.properties");
        ICommand command = factory.getCommand("wizardCanceled");
        command.execute(ce);
 
    }
}
