/* Stand-in for the UI component library: a component that fires commands. */
package com.ibm.psw.wcl.core;

public interface ICommandSource {
    void addCommandListener(ICommandListener listener);
}
