/*
 * Wraps one or more messages in an AbstractConsoleDialog that prints each message as intro text
 * and records no result. Callers use the two getMessageText factories; the dialog class itself is
 * private.
 */
package com.ibm.tivoli.tip.install.common.ia.console;

import com.zerog.ia.api.pub.CustomCodeConsoleProxy;
import com.zerog.ia.api.pub.PreviousRequestException;

import java.util.Vector;

public class ConsoleDrawText {

    private static class DrawText extends AbstractConsoleDialog {

        private final Vector<String> v;

        private DrawText(Vector<String> v) {
            this.v = v;
        }

        /**
         * Draw each message as an intro text
         */
        @Override
        public void runConsoleDialog(CustomCodeConsoleProxy cccp,boolean runagain) throws PreviousRequestException {
            // drawIntro adds a blank line after each message and skips null entries entirely.
            for (int i = 0; i < v.size(); i++) {
                ConsoleDrawIntro.drawIntro(cccp,v.get(i));
            }
        }

        /**
         * Do nothing
         */
        @Override
        public void traceDialogResult(CustomCodeConsoleProxy cccp, ConsoleVariables var) {
            
        }

    }

    public static AbstractConsoleDialog getMessageText(Vector<String> v) {
        return new DrawText(v);
    }

    /**
     * Wraps the single message in a one-element vector so that both factories share DrawText.
     */
    public static AbstractConsoleDialog getMessageText(String mess) {
        Vector<String> v = new Vector<String>();
        v.add(mess);
        return new DrawText(v);
    }
}
