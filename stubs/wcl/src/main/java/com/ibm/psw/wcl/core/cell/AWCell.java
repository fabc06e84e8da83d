/* Stand-in for the UI component library: a cell, a container reused to write every row of a column. */
package com.ibm.psw.wcl.core.cell;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WContainer;

import java.awt.Color;

public class AWCell extends WContainer {
    private static final long serialVersionUID = 1L;
    private Color backgroundColor;
    private int horizontalAlignment = 0;

    public void setBackgroundColor(Color color) {
        this.backgroundColor = color;
    }

    /** 0 leading (left), 1 centre, 2 right. */
    public void setHorizontalAlignment(int alignment) {
        this.horizontalAlignment = alignment;
    }

    @Override
    public void renderStart(RenderingContext rc, StringBuilder out) {
        out.append("<div style=\"text-align:")
            .append(horizontalAlignment == 2 ? "right" : horizontalAlignment == 1 ? "center" : "left");
        if (backgroundColor != null) {
            out.append(";background-color:").append(String.format("#%06x", backgroundColor.getRGB() & 0xffffff));
        }
        out.append("\">");
    }

    @Override
    public void renderEnd(RenderingContext rc, StringBuilder out) {
        out.append("</div>");
    }

    /** A cell writes all its visible children, and all that they hold, on every row. */
    @Override
    public void renderChildren(RenderingContext rc, StringBuilder out) {
        rc.forget(getDescendants());
        for (int i = 0; i < getChildComponentCount(); i++) {
            if (getChildComponent(i).isVisible()) {
                getChildComponent(i).render(rc, out);
            }
        }
    }
}
