/*
 * Runs an installer console dialog, then repeatedly shows a four-entry action menu built from
 * localized texts until the user picks a choice that ends it. The first entry continues, unless
 * the dialog reports its next action as disabled. The second throws PreviousRequestException to
 * the caller. The third re-runs the dialog with its run-again flag set. The fourth asks a yes/no
 * question and aborts the installation on the first answer. The two public entry points differ
 * only in the text ids used for the third entry and the menu prompt.
 */
package com.ibm.tivoli.tip.install.common.ia.console;

import com.zerog.ia.api.pub.ConsoleUtils;
import com.zerog.ia.api.pub.CustomCodeConsoleProxy;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.util.Vector;

public final class RunConsoleDialog {
    
    private RunConsoleDialog(){
    }
    
    /**
     * The outer loop re-runs the dialog; the inner loop re-shows the menu. Only choice 0 with an
     * enabled next action leaves both loops normally.
     */
    private static void runConsoleDialogP(CustomCodeConsoleProxy cccp, final AbstractConsoleDialog dialog, boolean text) throws PreviousRequestException {
        ConsoleUtils cu = (ConsoleUtils) cccp.getService(ConsoleUtils.class);

        Vector<String> bchoice = new Vector<String>();
        String bNext;
        
        // A disabled next action keeps its slot at index 0 but is shown in brackets, so the switch
        // positions stay the same either way.
        if (dialog.isNextButtonDisabled()) bNext = "[ " + GetConsoleTexts.getText(cccp, 3) + " ]";
        else  bNext = GetConsoleTexts.getText(cccp, 3);

        bchoice.add(bNext);
        bchoice.add(GetConsoleTexts.getText(cccp, 4));

        int eId = 7;
        int promptId = 6;
        
        // Swaps the text ids for the third menu entry and the prompt.
        if (text) {
            eId = 18;
            promptId = 19;
        }
                        
        bchoice.add(GetConsoleTexts.getText(cccp, eId));

        bchoice.add(GetConsoleTexts.getText(cccp, 5));

        Vector<String> yesnochoice = new Vector<String>();
        yesnochoice.add(GetConsoleTexts.getText(cccp, 1));
        yesnochoice.add(GetConsoleTexts.getText(cccp, 2));

        // The dialog gets false on its first run and true on every later run.
        boolean runagain = false;
        boolean quitdialog = false;
        while (quitdialog == false) {
            dialog.runConsoleDialog(cccp, runagain);
            
            runagain = true;
            quitdialog = true;
            boolean quitchoice = false;
            while(quitchoice == false){
                quitchoice = true; // ask once unless the chosen action requests asking again
                cu.wprintln("");
                ConsoleDrawIntro.drawHorLine(cccp);
                int defId = 0;
                // When next is disabled the default moves to index 2, so the default choice is
                // never the disabled one.
                if(dialog.isNextButtonDisabled()) defId = 2;
                int res = cu.createChoiceListAndGetValue(GetConsoleTexts.getText(cccp, promptId), bchoice, defId);
                
                switch(res){
                    case 0:{ // next button
                        // Shows a message and waits for Enter, then clears quitchoice so the menu
                        // is asked again.
                        if(dialog.isNextButtonDisabled()){ // next button disabled
                            String p = GetConsoleTexts.getText(cccp, 9);
                            cu.enterToContinue(p);
                            quitchoice = false;
                        }
                    } break;
                    
                    case 1:{ // back button
                        // Leaves both loops at once; going back is handled by whoever called
                        // runConsoleDialog.
                        PreviousRequestException prexception = new PreviousRequestException();
                        throw prexception;
                    }
                    
                    case 2:{ // exit or pause button
                        // Keeps the outer loop going, so the dialog runs again with runagain true.
                        quitdialog = false;
                    } break;
                    
                    case 3:{ // cancel button
                        cu.wprintln("");
                        cu.wprintln("");
                        // Cleared before the yes/no question, so any answer other than the first
                        // returns to the menu.
                        quitchoice = false;

                        ConsoleDrawIntro.drawHorLine(cccp);
                        // The yes/no list defaults to index 1, so pressing Enter does not abort.
                        int resq = cu.createChoiceListAndGetValue(GetConsoleTexts.getText(cccp, 8), yesnochoice, 1);

                        if(resq == 0){
                        	cccp.abortInstallation(4);
                        }
                        
                    } break;
                        
                } // end of switch
            }
        }

    }
    
    public static void runConsoleDialog(CustomCodeConsoleProxy cccp, final AbstractConsoleDialog dialog) throws PreviousRequestException{
        runConsoleDialogP(cccp, dialog, false);
    }

    public static void runConsoleMessageText(CustomCodeConsoleProxy cccp, final AbstractConsoleDialog dialog) throws PreviousRequestException{
        runConsoleDialogP(cccp, dialog, true);
    }

}
