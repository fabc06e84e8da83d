package com.ibm.tcim.ui.database.view;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.markup.WHyperlink;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

/**
 * Dispatches command events from the add-event-source page to commands in the database command
 * mapping.
 */
public class DatabaseAddESListener implements ICommandListener {

  private static final long serialVersionUID = 8553539990676723323L;

  // Copyright
  public static final String copyright = "Licensed Materials - Property of Example Corp\n" //$NON-NLS-1$
      + "5724-S67\n" //$NON-NLS-1$
      + "(C) Copyright Example Corporation 2009. All Rights Reserved.\n" //$NON-NLS-1$
      + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
      + "restricted by GSA ADP Schedule Contract with Example Corp.\n"; //$NON-NLS-1$

  private static final TCIMLogger log = LoggerFactory.getTCIMLogger(DatabaseAddESListener.class.getName(),
      "com.ibm.tcim.nl.GEMViewMessages");

  public DatabaseAddESListener() {
  }

  public void commandPerformed(CommandEvent ce) {
    TraceHelper.traceEntry(log);

    CommandFactory cFactory = CommandFactory.getInstance("com/ibm/tcim/ui/database/command/mapping-config.properties");
    ICommand command = null;

    // Get the command associated with the source of the action event
    command = cFactory.getCommand(ce);
    // Fall back to the hyperlink command when the source is a hyperlink
    if (command == null) {
      // Hyperlinks that have no mapping of their own all share this one command. Any other
      // unmapped source leaves command null.
      if (ce.getSource() instanceof WHyperlink) {
        command = cFactory.getCommand("databaseViewAddESHyperlinkAction"); //$NON-NLS-1$ 
      }
    }
    // Execute the command
    if (command != null){
        // With no command found, CommandNullErrorHandler handles the event instead, so every event
        // either executes or is reported.
        command.execute(ce);
    }
    else
        // Otherwise report that no command was found
        CommandNullErrorHandler.handle(ce);
    TraceHelper.traceExitWithoutReturn(log);
  }

}
