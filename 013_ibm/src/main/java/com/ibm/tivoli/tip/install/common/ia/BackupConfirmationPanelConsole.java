/*
 * Console-mode backup confirmation. It shows the backup description with Yes and No choices and
 * records the answer in IAGLOBAL_BACKUP_PROCEDURE_DONE. Only choice 0 lets it return normally; any
 * other choice records "false", logs the error and calls the inherited exit routine.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleChoice;
import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.PreviousRequestException;

/**
 * This console panel displays the user a predefined message and requires the user to confirm the completion of certain task.
 */
public class BackupConfirmationPanelConsole extends
        AbstractTIPConsoleExecuteDialog {

    private String backupCheckbox = null;
    private final String IAGLOBAL_BACKUP_PROCEDURE_DONE = "IAGLOBAL_BACKUP_PROCEDURE_DONE";

    public BackupConfirmationPanelConsole() {
        super(BackupConfirmationPanelConsole.class, TIPInstallLogUtils.getSingleton().getTraceLogger(),
        		TIPInstallLogUtils.getSingleton().getMessageLogger());
    }

    @Override
    public boolean co_setup() {
        // Title and intro text come from the same variables as the GUI backup panel, so both modes
        // show identical wording.
        title = cccp.substitute("$BACKUP_PANEL_TITLE$");
        introMessage = cccp.substitute("$BACKUP_PANEL_DESCRIPTION$");
        backupCheckbox = cccp.substitute("$YES_LABEL$");
        // Registers the backup variable name with the inherited cVars list.
        cVars.addName(IAGLOBAL_BACKUP_PROCEDURE_DONE);
        return (true);
    }

    @Override
    public void co_executeConsoleAction() throws PreviousRequestException {
        ConsoleUtils cu = (ConsoleUtils) cccp
                .getService(com.zerog.ia.api.pub.ConsoleUtils.class);
        ConsoleChoice dialog = new ConsoleChoice();
        String yes = cccp.substitute("$YES_LABEL$");
        String no = cccp.substitute("$NO_LABEL$");
        // Yes is index 0 and No is index 1; the loop below relies on that order.
        dialog.setChoice(yes, no);
        dialog.setIntroMessage(introMessage);
        runI = dialog.createChoiceDialog();
        /*
         * Put a loop to force the user to choose the first option.
         */
        do {			
            runDialog();
            int res = runI.getResI();
            // Index 0 means the user confirmed the backup: it stores "true" and leaves the loop
            // through the only break.
            if (res == 0) {
                /*
                 * user has done the backup
                 */
                cccp.setVariable(IAGLOBAL_BACKUP_PROCEDURE_DONE, "true");
                break;
            } else {
                cccp.setVariable(IAGLOBAL_BACKUP_PROCEDURE_DONE, "false");
                cLog.getTraceLogger()
                        .severe("TIPIN0052E You must perform the backup procedure and restart the installer.");
                // Calls drawErrMessageAndExit with the BACKUP_REQUIRED key and -1000, the same
                // code the silent-mode action uses.
                this.drawErrMessageAndExit("BACKUP_REQUIRED",-1000);

            }
        } while (true);

    }
}
