/*
 * Dispatches a delete-page command event the same way as the create listener. The command is
 * resolved from the database mapping properties. An unmapped event named exactly 'cancel_action'
 * is retried under DatabaseDeleteBean.CANCEL_ACTION. An event still without a command goes to
 * CommandNullErrorHandler.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

public class DatabaseDeleteListener implements ICommandListener
{
    private static final long serialVersionUID = -6366498853948672276L;

    public static final String copyright = "Licensed Materials - Property of Acme Software\n5724-S67\n"
        + "(C) Copyright Acme Software 2009. All Rights Reserved.\n"
        + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
        + "restricted by GSA ADP Schedule Contract with Acme Software.\n";

    public void commandPerformed( CommandEvent ce )
    {
        // Looked up per event from the mapping file that DatabaseCreateListener also uses, so both
        // pages resolve commands from one table.
        CommandFactory factory = CommandFactory.getInstance( "com/ibm/tcim/ui/database/command/mapping-config.properties" );
        ICommand command = factory.getCommand( ce );
        if( command == null && ce.getCommandName().equals( "cancel_action" ) )
        {
            command = factory.getCommand( DatabaseDeleteBean.CANCEL_ACTION );
        }
        if( command != null )
        {
            command.execute( ce );
        } else
        {
            // Treat error
            CommandNullErrorHandler.handle( ce );
        }
    }
}
