/* Stand-in for the UI component library: a cell whose rows take input and fire commands. */
package com.ibm.psw.wcl.core.cell;

import com.ibm.psw.wcl.components.table.TableCellInfo;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWInputComponent;

import java.util.HashMap;
import java.util.Map;

public class AWEditableCell extends AWCell {
    private static final long serialVersionUID = 1L;
    private final Map<String, CellInfo> uniqueNames = new HashMap<String, CellInfo>();
    private boolean formValidation = true;
    private boolean inputValidation = true;

    /** Prepares the cell for the row of cellInfo; called with a rendering or a trigger context. */
    public void initialize(AContext context, CellInfo cellInfo) {
    }

    /** Fires the listeners of source as a command named by its name; false when it has none. */
    public static boolean callCommandListeners(TriggerContext tc, WComponent source) {
        return source.fireCommand(tc);
    }

    /** A name for base that is unique to the row and column of cellInfo; getCellInfo maps it back. */
    public String makeUnique(String base, CellInfo cellInfo) {
        String name = base;
        if (cellInfo instanceof TableCellInfo) {
            TableCellInfo t = (TableCellInfo) cellInfo;
            name = base + "_" + t.getOwnerComponent().getID() + "_" + t.getRow() + "_" + t.getColumn();
        }
        uniqueNames.put(name, cellInfo);
        return name;
    }

    public CellInfo getCellInfo(String uniqueName) {
        return uniqueNames.get(uniqueName);
    }

    public void removeAllAttributes() {
        uniqueNames.clear();
    }

    public void reset() {
    }

    public void destroy() {
        uniqueNames.clear();
    }

    public void setFormValidation(boolean formValidation) {
        this.formValidation = formValidation;
    }

    public void setInputValidation(boolean inputValidation) {
        this.inputValidation = inputValidation;
    }

    protected boolean handleValidate(TriggerContext tc, CellInfo cellInfo) {
        return true;
    }

    protected void handleUpdate(TriggerContext tc, CellInfo cellInfo) {
    }

    protected boolean handleCommand(TriggerContext tc, AWInputComponent comp, CellInfo cellInfo) {
        return false;
    }

    /** Entry points of the owning table for one row of a post. */
    public final boolean validateRow(TriggerContext tc, CellInfo cellInfo) {
        return handleValidate(tc, cellInfo);
    }

    public final void updateRow(TriggerContext tc, CellInfo cellInfo) {
        handleUpdate(tc, cellInfo);
    }

    public final boolean commandRow(TriggerContext tc, AWInputComponent submitter, CellInfo cellInfo) {
        return handleCommand(tc, submitter, cellInfo);
    }
}
