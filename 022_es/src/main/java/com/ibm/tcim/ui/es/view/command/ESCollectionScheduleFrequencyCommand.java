/*
 * Reacts to a change in the frequency combo box of the collection schedule page. doCommand takes
 * the CommandEvent from the command context's "command.event" parameter and checks that its source
 * is FREQUENCY_COMBOBOX. It then gathers the component groups and passes the selected index to
 * selectScheduleType, which stores the index in the page bean and enables only the matching group.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.bean.ESCollectionScheduleBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class ESCollectionScheduleFrequencyCommand extends ESCollectionScheduleCommandCore 
{
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESCollectionScheduleFrequencyCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");     
	
    /**
     * No-Arg constructor
     */
    public ESCollectionScheduleFrequencyCommand()
    {
        super();
    }

    protected void doCommand(TriggerContext triggerContext, PortletRequest request, PortletResponse responce,
                             PortletSession session, ErrorHandler errorHandler, 
                             IBusinessLayer businessLayer, CommandContext ctx)
        throws TCIMException, IOException, LaunchException
    {
    	TraceHelper.traceEntry(log);
    	
        PageBeanManager manager = PageBeanManager.getFromSession(request);
        ESCollectionScheduleBean bean = (ESCollectionScheduleBean)manager.getPageBean(ESCollectionScheduleBean.ID);
        CommandEvent event = (CommandEvent)ctx.getParam("command.event");
        // The cast to WComboBox comes before the ID check, so the check only tells combo boxes
        // apart from each other.
        WComboBox freqBox = (WComboBox)event.getSource();
        // Events from any other combo box on the page fall through with nothing changed.
        if (freqBox.getID().equals(ESCollectionScheduleBean.FREQUENCY_COMBOBOX))
        {
            Map<Integer, List> inputsBySchedType = gatherComponentsByScheduleType(triggerContext);
            // Example: choosing the fourth entry gives index 3, so the weekly time chooser and
            // combo box become enabled and visible.
            ESCollectionScheduleFrequencyCommand.selectScheduleType(freqBox.getSelectedIndex(), inputsBySchedType, bean);
        }
        
    	TraceHelper.traceExitWithoutReturn(log);
    }
    
    @Override
    protected TCIMLogger getLogger()
    {
        return ESCollectionScheduleFrequencyCommand.log;
    }
}
