/*
 * Stand-in for the UI component library: <wcl:column index renderer cell> inside wcl:table sets the
 * cell renderer (an ICellRenderer class) and the cell (an AWCell class) of a model column.
 */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.renderer.ICellRenderer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class ColumnTag extends TagSupport {
    private static final long serialVersionUID = 1L;
    private int index;
    private String renderer;
    private String cell;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRenderer(String renderer) {
        this.renderer = renderer;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    @Override
    public int doStartTag() throws JspException {
        TableTag table = (TableTag) findAncestorWithClass(this, TableTag.class);
        if (table == null) {
            throw new JspException("wcl:column belongs in wcl:table");
        }
        if (table.isCreated()) {
            ((WTable) table.getComponent()).setColumn(index,
                renderer == null ? null : (ICellRenderer) PageTag.instantiate(renderer),
                cell == null ? null : (AWCell) PageTag.instantiate(cell));
        }
        return SKIP_BODY;
    }
}
