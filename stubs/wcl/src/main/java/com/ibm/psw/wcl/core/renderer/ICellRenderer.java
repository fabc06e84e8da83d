/* Stand-in for the UI component library: renders one cell of a table from its value. */
package com.ibm.psw.wcl.core.renderer;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.renderer.output.IOutput;

public interface ICellRenderer {
    IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo info) throws RendererException;
}
