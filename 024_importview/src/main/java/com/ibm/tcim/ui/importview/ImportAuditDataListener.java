package com.ibm.tcim.ui.importview;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

/**
 * This class is the command listener for the ImportAuditData.jsp
 * 
 * This class is used to map the trigger id/action to the compnent listener in
 * mapping-config.properties file using <trigger id> = <list of components listener classes
 * separated by ";">
 */
public class ImportAuditDataListener implements ICommandListener
{
    private static final long serialVersionUID = 5689222751082046953L;
    public static final String copyright = "Licensed Materials - Property of IBM\n"
            + "5724-S67\n"
            + "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
            + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

    /*
     * (non-Javadoc)
     * @see com.ibm.psw.wcl.core.ICommandListener#commandPerformed(com.ibm.psw.wcl.core.CommandEvent)
     */
    public void commandPerformed(CommandEvent ce)
    {

        // The mapping file maps trigger ids to command classes. It is named as a slash-separated
        // resource path.
        CommandFactory factory = CommandFactory
                .getInstance("com/ibm/tcim/ui/importview/mapping-config.properties");
        ICommand command = factory.getCommand(ce);
		
        // A generic "cancel_action" command with no mapping of its own
        // is handled by this view's cancel action.
        
        if (command == null && ce.getCommandName().equals("cancel_action"))
        {
            // The retry uses the key "cancel_actionimportView".
            command = factory.getCommand(ImportAuditDataBean.CANCEL_ACTION);
        }
        
        // A command that is still missing after the fallback goes to CommandNullErrorHandler
        // rather than raising an exception.
        if (command != null)
        {
            command.execute(ce);
        }
        else
        {
            CommandNullErrorHandler.handle(ce);
        }
    }
}
