package com.ibm.tcim.ui.exportview;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.tsiem.wcl.controller.CommandFactory;
import com.ibm.tsiem.wcl.controller.CommandNullErrorHandler;
import com.ibm.tsiem.wcl.controller.ICommand;

/**
 * Listener for Export Audit Data JSP.
 */

public class ExportAuditDataListener implements ICommandListener
{
    private static final long serialVersionUID = 5680222751082046953L;
    public static final String copyright =
        "Licensed Materials - Property of Acme\n" +     //$NON-NLS-1$
        "5724-S67\n" +                                //$NON-NLS-1$
        "(C) Copyright Acme 2009. All Rights Reserved.\n" +        //$NON-NLS-1$
        "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +  //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with Acme.\n"; //$NON-NLS-1$
  
    /**
     * Resolves a command from the mapping file and falls back in two cases before reporting that
     * no command was found.
     */
    public void commandPerformed(CommandEvent ce)
    {
        CommandFactory cf = CommandFactory.getInstance("com/ibm/tcim/ui/exportview/mapping-config.properties");
        ICommand command = cf.getCommand(ce);
        if (command==null) {
            // Cancel is mapped by name to the CANCEL_ACTION command.
            if (ce.getCommandName().equals("cancel_action"))
            {
                // if 'Cancel' was clicked, we could also get here.
                // the cancel button may not have an associated wgc command, so we
                // will catch it here as a special case
                command = cf.getCommand(ExportAuditDataBean.CANCEL_ACTION);
            }
            
            else if (ce.getSource() instanceof WComboBox)
            { 
                command = cf.getCommand("exportViewComboBoxCommand");
            }
            
        }

        // If neither the mapping nor the fallbacks gave a command, the null handler deals with the
        // event.
        if (null != command)
            command.execute(ce);
        else
            CommandNullErrorHandler.handle(ce);
    
    }

}
