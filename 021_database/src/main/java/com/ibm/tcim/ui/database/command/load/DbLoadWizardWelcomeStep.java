/*
 * Handles the load wizard's welcome step, the first step: between trace entry and exit it only
 * sets the breadcrumb to the step-1 label, and it leaves the wizard bean, session and business
 * layer untouched.
 */
package com.ibm.tcim.ui.database.command.load;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.database.view.DatabasePortletBean;
import com.ibm.tcim.ui.database.wizard.load.LoadWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class DbLoadWizardWelcomeStep extends DbLoadWizardStepCore {
    
    /**
     * Logger bound to this class and the view message bundle, handed out through getLogger.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DbLoadWizardWelcomeStep.class.getName(),"com.ibm.tcim.nl.GEMViewMessages");
    

    protected void doCommand(TriggerContext triggerContext, PortletRequest request, PortletResponse responce, 
                                PortletSession session,ErrorHandler errorHandler, IBusinessLayer businessLayer,
                                CommandContext ctx, DatabasePortletBean portletBean,LoadWizardBean bean,
                                TCIMLogger log) throws TCIMException, IOException, LaunchException 
    {
        TraceHelper.traceEntry(log);
        // The breadcrumb label key names step 1, so the trail starts here when the wizard opens.
        setBreadcrumb(request, "wizard_load_step1_breadcrumb");
        TraceHelper.traceExitWithoutReturn(log);
    }
    
    protected TCIMLogger getLogger(){
        return log;
    }
    
}
