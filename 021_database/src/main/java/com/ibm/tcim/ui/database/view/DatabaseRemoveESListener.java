/*
 * Handles command events from the event source removal page by looking up the command mapped to
 * the event and running it. The mapping comes from a properties file on the database command path;
 * an event with no mapped command is passed to the shared null-command handler.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

/**
 * DatabaseRemove Event Source Listener
 * 
 */
public class DatabaseRemoveESListener implements ICommandListener {
    
    /**
     * The serialVersionUID is kept fixed so that a serialized listener stays compatible.
     */
    private static final long serialVersionUID = -3204491257490564811L;
    
    public void commandPerformed(CommandEvent ce) {
		TraceHelper.traceEntry(log);
               
        // Try to find the command mapped to this event
        CommandFactory cFactory = CommandFactory.getInstance("com/ibm/tcim/ui/database/command/mapping-config.properties");
        // The factory selects the command from the event, using the mapping file named above.
        ICommand command = cFactory.getCommand(ce);
        if (command != null) {
            command.execute(ce);
        } else {
            // No command handler registered to handle this particular view and
            // action 
            CommandNullErrorHandler.handle(ce);
        }
		TraceHelper.traceExitWithoutReturn(log);
    }
    
    /** represents copyright */
    public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabaseRemoveESListener.class.getName(), "com.ibm.tcim.nl.GEMViewMessages");
}
