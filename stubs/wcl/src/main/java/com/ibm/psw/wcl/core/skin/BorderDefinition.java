/* Stand-in for the UI component library: a border (style, width, colour) for layouts. */
package com.ibm.psw.wcl.core.skin;

import java.awt.Color;
import java.io.Serializable;

public class BorderDefinition implements Serializable {
    private static final long serialVersionUID = 1L;
    private final int style;
    private final int width;
    private final Color color;

    public BorderDefinition(int style, int width, Color color) {
        this.style = style;
        this.width = width;
        this.color = color;
    }

    /** The CSS border of this definition, such as "2px solid #000000". */
    public String toCss() {
        return width + "px " + (style == 0 ? "solid" : "dashed") + " "
            + String.format("#%06x", color.getRGB() & 0xffffff);
    }
}
