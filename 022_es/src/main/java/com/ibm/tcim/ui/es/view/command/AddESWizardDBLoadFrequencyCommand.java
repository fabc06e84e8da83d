/*
 * Handles a change event from the wizard's database load frequency combo box. It reads the event
 * source from the command context and stores the selected index on the wizard bean. It then asks
 * the bean to show or hide its database validators.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.wizard.addes.AddESWizardBean;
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

public class AddESWizardDBLoadFrequencyCommand extends ESCommandCore {
    
    private final static TCIMLogger log = LoggerFactory.getTCIMLogger( AddESWizardDBLoadFrequencyCommand.class
            .getName(), "com.ibm.tcim.nl.ESViewMessages");
   
    protected void doCommand(TriggerContext triggerContext, PortletRequest request, PortletResponse responce,
            PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
            throws TCIMException, IOException, LaunchException {
        
        AddESWizardBean bean = (AddESWizardBean) PageBeanManager.getFromSession(request).getPageBean(AddESWizardBean.ID);
        
        // The event is expected under "command.event", and its source is cast to WComboBox without
        // a check.
        CommandEvent cmdEvent = (CommandEvent) ctx.getParam( "command.event");
        WComboBox freqBox = (WComboBox)cmdEvent.getSource();
        // Only the database frequency combo updates the stored index. Events from any other combo
        // still reach the validator toggle after this block.
        if( freqBox.getID().equals( AddESWizardBean.DB_FREQUENCY_COMBO)) {
            bean.setDbLoadFrequencyIndex( freqBox.getSelectedIndex());
        }
        // Show/Hide validators
        bean.toggleDBValidators(triggerContext);
    }
    
    /**
     * Returns the class logger, which is bound to the ESViewMessages bundle.
     */
    @Override
    protected TCIMLogger getLogger() {
        return log;
    }
}
