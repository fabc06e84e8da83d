/* Stand-in for the UI component library: receives the commands of components. */
package com.ibm.psw.wcl.core;

public interface ICommandListener {
    void commandPerformed(CommandEvent event);
}
