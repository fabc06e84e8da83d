/*
 * Cancels the collection schedule page. doCommand clears the bean's old flag with setIsOld(false),
 * then leaves through handlePreviousAction in ESCollectionScheduleCommandCore, which returns to
 * the path stored under EVENT_SOURCE_JSP_PATH. Nothing is sent to the business layer, so the event
 * source's schedule is unchanged.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.bean.ESCollectionScheduleBean;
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

public class ESCollectionScheduleCancelCommand extends ESCollectionScheduleCommandCore 
{
	/**
	 * Logger with the ESViewMessages bundle, handed to shared code through getLogger.
	 */
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ESCollectionScheduleCancelCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");     
	
    /**
     * No-Arg constructor
     */
    public ESCollectionScheduleCancelCommand()
    {
        super();
    }

    protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
                             PortletSession session, ErrorHandler errorHandler, 
                             IBusinessLayer businessLayer, CommandContext ctx)
        throws TCIMException, IOException, LaunchException
    {
    	TraceHelper.traceEntry(log);
    	
        ESCollectionScheduleBean scheduleBean = this.getScheduleBean(request);
	    // The flag is reset before handlePreviousAction destroys the page, as
	    // ESCollectionScheduleOkCommand also does after saving.
	    scheduleBean.setIsOld(false);
        this.handlePreviousAction(tc, request);
        
    	TraceHelper.traceExitWithoutReturn(log);
    }
    
    
    @Override
    protected TCIMLogger getLogger()
    {
        return ESCollectionScheduleCancelCommand.log;
    }
}
