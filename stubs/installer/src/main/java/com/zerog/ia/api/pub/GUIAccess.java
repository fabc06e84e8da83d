/* Stand-in for the InstallAnywhere custom-code API: the installer window around a GUI panel. */
package com.zerog.ia.api.pub;

import java.awt.Frame;

public interface GUIAccess {

    Frame getFrame();

    void setNextButtonEnabled(boolean enabled);

    void setPreviousButtonEnabled(boolean enabled);

    void setExitButtonEnabled(boolean enabled);
}
