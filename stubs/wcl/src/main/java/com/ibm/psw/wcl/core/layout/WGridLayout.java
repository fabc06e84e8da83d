/* Stand-in for the UI component library: lays its children out in a grid, row by row. */
package com.ibm.psw.wcl.core.layout;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.skins.base.BaseSimpleLayoutStyleInfo;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Writes the children into an HTML table with columnCount cells (at least 1) per row; an invisible
 * child leaves an empty cell, and three children in two columns give rows of two and one.
 */
public class WGridLayout extends WContainer {
    private static final long serialVersionUID = 1L;
    private int columnCount = 2;
    private int rowCount;
    private String width;
    private BaseSimpleLayoutStyleInfo styleInfo;
    private final Map<WComponent, String> alignments = new IdentityHashMap<WComponent, String>();

    public void setColumnCount(int columnCount) {
        this.columnCount = Math.max(1, columnCount);
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /** Styles of the cells: class "lyt1" for the first column, "lyt2" for the others. */
    public void setStyleInfo(BaseSimpleLayoutStyleInfo styleInfo) {
        this.styleInfo = styleInfo;
    }

    public void setAlignment(WComponent child, String alignment) {
        alignments.put(child, alignment);
    }

    @Override
    public void renderChildren(RenderingContext rc, StringBuilder out) {
        out.append("<table class=\"wclGrid\"");
        Html.attr(out, "width", width);
        out.append('>');
        int col = 0;
        for (int i = 0; i < getChildComponentCount(); i++) {
            WComponent c = getChildComponent(i);
            if (col == 0) {
                out.append("<tr>");
            }
            out.append("<td");
            Html.attr(out, "align", alignments.get(c));
            if (styleInfo != null) {
                Html.attr(out, "style", styleInfo.getStyle(col == 0 ? "lyt1" : "lyt2"));
            }
            out.append('>');
            if (c.isVisible()) {
                rc.write(c, out);
            }
            out.append("</td>");
            if (++col == columnCount) {
                out.append("</tr>");
                col = 0;
            }
        }
        if (col != 0) {
            out.append("</tr>");
        }
        out.append("</table>");
    }
}
