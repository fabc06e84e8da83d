/* Stand-in for the installer helper library's panels: the installer window they share. */
package com.ibm.tsiem.mdv.ia.panel;

import com.zerog.ia.api.pub.GUIAccess;

public class CustomPanel {

    /** The window of the GUI installer; null in console and silent mode. The host sets it. */
    public static GUIAccess gui;
}
