/* Stand-in for the InstallAnywhere custom-code API: a panel of the GUI installer. */
package com.zerog.ia.api.pub;

import com.zerog.ia.api.priv.InstallPanel;

public abstract class CustomCodePanel extends InstallPanel {

    /** The proxy of the panel on show; the host sets it before setupUI. */
    protected static CustomCodePanelProxy customCodePanelProxy;

    /** Builds the panel before it is shown; false skips the panel. */
    public boolean setupUI(CustomCodePanelProxy proxy) {
        return true;
    }

    public void panelIsDisplayed() {
    }

    /** Asked when the user presses Next; false keeps the panel. */
    public boolean okToContinue() {
        return true;
    }

    /** Asked when the user presses Previous; false keeps the panel. */
    public boolean okToGoPrevious() {
        return true;
    }

    public String getTitle() {
        return "";
    }
}
