/* Stand-in for the InstallAnywhere custom-code API: base of the console steps. */
package com.zerog.ia.api.priv;

import com.zerog.ia.api.pub.CustomCodeConsoleProxy;

public abstract class InstallConsole {

    /** The proxy of the step on show; the host sets it before setup. */
    protected static CustomCodeConsoleProxy cccp;
}
