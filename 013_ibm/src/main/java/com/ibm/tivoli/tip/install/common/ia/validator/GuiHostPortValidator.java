/*
 * Validates one host/port pair typed into a GUI panel by running the shared host/port checks
 * against a one-element host list. A wait cursor is shown when the check takes longer than a
 * second. Errors and their type come from the inner checker after validate has run.
 */
package com.ibm.tivoli.tip.install.common.ia.validator;

import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;

import java.awt.Cursor;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

class GuiHostPortValidator implements GuiPanelValidatorI {

    private final String port;

    private final boolean checkconnection;

    private final CustomCodePanelProxy cccp;

    private final Vector<String> hosts;

    private final HostPortChecker hostPortChecker;
    
    private final int hostIndex;

    /**
     * Uses hostIndex for the host and 1 for the port. Calling pvalidate with index 1 therefore
     * checks the port value and reads the host from hosts, if present.
     */
    private class HostPortChecker extends HostPortValidator {
        HostPortChecker() {
            super(hostIndex, 1, checkconnection, ProxyFactory.getGuiProxy(cccp));
        }
    }

    GuiHostPortValidator(String host, String port, boolean checkconnection, CustomCodePanelProxy cccp) {
        hosts = new Vector<String>();
        // A null host leaves hosts empty with index -1, which the shared check treats as the local
        // machine. Example: host "db" gives hosts ["db"] and index 0.
        if(host == null) hostIndex = -1;
        else {
            hostIndex = 0;
            hosts.add(host);
        }
        this.port = port;
        this.checkconnection = checkconnection;
        this.cccp = cccp;
        hostPortChecker = new HostPortChecker();
    }

    public void setPortMin(int m) {
        hostPortChecker.setPortMin(m);
    }

    @Override
    public boolean validate() {
        // We call the method from HostPortChecker class and add a cursor in respect of this
        boolean ok;

        GUIAccess gui = (GUIAccess) cccp.getService(GUIAccess.class);
        Timer doTimer = new Timer();
        // A one-element array serves as a mutable flag that the timer thread can read, and as the
        // lock both threads share.
        final boolean[] done = { false };

        // Runs on the timer thread after 1000 ms, and sets the wait cursor only if the check has
        // not finished by then.
        doTimer.schedule(new TimerTask() { // Start a new thread, display hourglass if not finished after 1000mSec
                    public void run() {
                        synchronized (done) {
                            if (!done[0]) gui.getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                        }
                    }
                }, 1000);

        ok = hostPortChecker.pvalidate(1, hosts, port);
        // Under the same lock as the timer task, so a task that runs late sees done as true and
        // cannot leave the wait cursor set after it has been reset.
        synchronized (done) {
            done[0] = true;
            doTimer.cancel();
            gui.getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        return ok;
    }

    @Override
    public String getErrorMessage() {
        return hostPortChecker.getErrorMessage();
    }

    @Override
    public ErrorType getErrorType() {
        return hostPortChecker.getErrorType();
    }
}
