/* Stand-in for the UI component library: lays its children out in a row or a column. */
package com.ibm.psw.wcl.core.layout;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Writes the visible children as cells of one HTML table: one row holding every cell when
 * horizontal, else one row per child; the gap becomes cellspacing, and alignments are looked up by
 * child identity.
 */
public class WBoxLayout extends WContainer {
    private static final long serialVersionUID = 1L;
    private boolean horizontal;
    private int gap = 4;
    private String width;
    private final Map<WComponent, String> alignments = new IdentityHashMap<WComponent, String>();

    public WBoxLayout() {
        this("vertical");
    }

    /** "horizontal" or "vertical". */
    public WBoxLayout(String orientation) {
        setOrientation(orientation);
    }

    public void setOrientation(String orientation) {
        horizontal = "horizontal".equalsIgnoreCase(orientation);
    }

    public void setHorizontal() {
        horizontal = true;
    }

    public void setVertical() {
        horizontal = false;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /** "left", "center" or "right". */
    public void setAlignment(WComponent child, String alignment) {
        alignments.put(child, alignment);
    }

    @Override
    public void renderChildren(RenderingContext rc, StringBuilder out) {
        out.append("<table class=\"wclBox\" cellspacing=\"").append(gap).append("\" cellpadding=\"0\"");
        Html.attr(out, "width", width);
        out.append(">").append(horizontal ? "<tr>" : "");
        for (int i = 0; i < getChildComponentCount(); i++) {
            WComponent c = getChildComponent(i);
            if (!c.isVisible()) {
                continue;
            }
            out.append(horizontal ? "<td" : "<tr><td");
            Html.attr(out, "align", alignments.get(c));
            out.append('>');
            rc.write(c, out);
            out.append(horizontal ? "</td>" : "</td></tr>");
        }
        out.append(horizontal ? "</tr>" : "").append("</table>");
    }
}
