/*
 * Refreshes the event source table by marking the event sources as changed for this request
 * through ESViewBean.setESChanged. It loads no data itself, and its other parameters go unused.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Handles a ESView refresh command on the JSP.
 */
public class ESViewRefreshCommand extends ESViewCommandCore {

    /**
     * Returned by getLogger; nothing in this class traces directly.
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
        ESViewRefreshCommand.class.getName(),
        "com.ibm.tcim.nl.ESViewMessages"
    );

    /**
     * Calls for refresh of table of ESs
     *
     * @see ESCommandCore#doCommand
     */
    protected void doCommand(
        TriggerContext triggerContext,
        PortletRequest request,
        PortletResponse responce,
        PortletSession session,
        ErrorHandler errorHandler,
        IBusinessLayer businessLayer,
        CommandContext ctx
    ) throws TCIMException, IOException, LaunchException {
        // Only sets the changed flag; the table picks up new data when ESViewBean acts on that
        // flag.
        ESViewBean.setESChanged(request);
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
