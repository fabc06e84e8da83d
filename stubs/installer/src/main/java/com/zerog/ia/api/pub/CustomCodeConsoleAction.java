/* Stand-in for the InstallAnywhere custom-code API: a step of the console installer. */
package com.zerog.ia.api.pub;

import com.zerog.ia.api.priv.InstallConsole;

public abstract class CustomCodeConsoleAction extends InstallConsole {

    /** Called before the step is shown; false skips the step. */
    public boolean setup() {
        return true;
    }

    public String getTitle() {
        return "";
    }

    public abstract void executeConsoleAction() throws PreviousRequestException;
}
