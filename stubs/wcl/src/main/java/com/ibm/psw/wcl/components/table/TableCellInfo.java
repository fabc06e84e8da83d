/* Stand-in for the UI component library: the cell at a row and (model) column of a table. */
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.cell.CellInfo;

public class TableCellInfo extends CellInfo {
    private final int row;
    private final int column;

    public TableCellInfo(WTable table, int row, int column, Object value) {
        super(table, value);
        this.row = row;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }
}
