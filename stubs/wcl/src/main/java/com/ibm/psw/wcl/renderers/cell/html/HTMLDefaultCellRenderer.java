/* Stand-in for the UI component library: writes a cell; a plain cell shows the value as text. */
package com.ibm.psw.wcl.renderers.cell.html;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.renderer.ICellRenderer;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;

public class HTMLDefaultCellRenderer implements ICellRenderer {

    public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo info) throws RendererException {
        if (cell instanceof DefaultCell) {
            Object value = info.getValue();
            ((DefaultCell) cell).setText(value == null ? "" : value.toString());
        }
        return cell.getOutput(rc);
    }
}
