/* Stand-in for the UI component library: <wcl:table id model selection width> declares a table over a table model named by "model"; nested wcl:column and wcl:action tags set renderers, cells and action buttons. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.components.table.AbstractExtendedTableModel;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.WComponent;

import javax.swing.ListSelectionModel;

public class TableTag extends ComponentTag {
    private static final long serialVersionUID = 1L;
    private String selection;
    private int width;

    /** "none", "single" or "multiple"; by default the model's selection mode. */
    public void setSelection(String selection) {
        this.selection = selection;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    protected WComponent create() {
        return new WTable();
    }

    @Override
    protected void bind(WComponent c) {
        WTable t = (WTable) c;
        Object m = sessionModel();
        if (m instanceof AbstractExtendedTableModel && m != t.getModel()) {
            t.setModel((AbstractExtendedTableModel) m);
            if (selection != null) {
                t.setSelectionMode("none".equals(selection) ? AbstractExtendedTableModel.NO_SELECTION
                    : "single".equals(selection) ? ListSelectionModel.SINGLE_SELECTION
                    : ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            }
        }
        if (width > 0) {
            t.setPreferredTableWidthInPercentage(width);
        }
    }
}
