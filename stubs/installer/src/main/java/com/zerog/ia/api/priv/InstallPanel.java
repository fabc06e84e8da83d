/* Stand-in for the InstallAnywhere custom-code API: base of the GUI panels (a Swing panel). */
package com.zerog.ia.api.priv;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public abstract class InstallPanel extends JPanel {

    protected InstallPanel() {
        super(new BorderLayout());
    }
}
