/* Stand-in for the UI component library: a table over a table model, with row selection, cell renderers and action buttons. */
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.AWEditableCell;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.renderer.ICellRenderer;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.renderers.table.html.HTMLTableCellRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ListSelectionModel;

public class WTable extends WContainer {
    private static final long serialVersionUID = 1L;
    private static final String NLS = "com.ibm.psw.wcl.nls.TableResources";
    private AbstractExtendedTableModel model;
    private final Map<Integer, ICellRenderer> renderers = new HashMap<Integer, ICellRenderer>();
    private final Map<Integer, AWCell> cells = new HashMap<Integer, AWCell>();
    private List<Integer> order;
    private int selectionAt;
    private int widthPercent;
    private Integer selectionMode;

    public AbstractExtendedTableModel getModel() {
        return model;
    }

    public void setModel(AbstractExtendedTableModel model) {
        this.model = model;
    }

    /** Renderer and cell of a model column; null keeps the defaults (the value as text). */
    public void setColumn(int column, ICellRenderer renderer, AWCell cell) {
        if (renderer != null) {
            renderers.put(column, renderer);
        }
        if (cell != null) {
            cells.put(column, cell);
        }
    }

    /** Adds a button above the table; its name is its command. */
    public WButton addUserAction(String action, String text) {
        WButton b = new WButton(action, text);
        b.setID(getID() + "." + action);
        add(b);
        return b;
    }

    public void removeUserAction(String action) {
        for (int i = getChildComponentCount() - 1; i >= 0; i--) {
            WComponent c = getChildComponent(i);
            if (c instanceof WButton && action.equals(((WButton) c).getName())) {
                remove(c);
            }
        }
    }

    public void setPreferredTableWidthInPercentage(int percent) {
        widthPercent = percent;
    }

    /** Selection mode of this table; by default the model's. */
    public void setSelectionMode(int mode) {
        selectionMode = mode;
        if (model != null) {
            model.setSelectionMode(mode);
        }
    }

    private int selectionMode() {
        return selectionMode != null ? selectionMode
            : model == null ? AbstractExtendedTableModel.NO_SELECTION : model.getSelectionMode();
    }

    /** Moves the shown column at from to the place to (the selection column, when shown, is column 0 at first). */
    public void moveColumn(int from, int to) {
        List<Integer> o = shown();
        o.add(to, o.remove(from));
        selectionAt = Math.max(0, o.indexOf(-1));
        o.remove(Integer.valueOf(-1));
        order = o;
    }

    /** The shown columns: model columns in their order, with the selection column (-1) at its place. */
    private List<Integer> shown() {
        List<Integer> o = new ArrayList<Integer>(columns());
        if (selectionMode() >= 0) {
            o.add(Math.min(selectionAt, o.size()), -1);
        }
        return o;
    }

    private List<Integer> columns() {
        int n = model == null ? 0 : model.getColumnCount();
        if (order == null || order.size() != n) {
            order = new ArrayList<Integer>();
            for (int i = 0; i < n; i++) {
                order.add(i);
            }
        }
        return order;
    }

    public int getRowCount() {
        return model == null ? 0 : model.getRowCount();
    }

    public int getModelRowIndex(int row) {
        return model.getModelRowIndex(row);
    }

    /** Value at a shown row and a shown column (the selection column, when shown, is column 0). */
    public Object getValueAt(int row, int column) {
        return model.getValueAt(getModelRowIndex(row), modelColumn(column));
    }

    private Object valueAt(int row, int modelColumn) {
        return model.getValueAt(getModelRowIndex(row), modelColumn);
    }

    /** The model column shown at this column of the table (the selection column counts among them). */
    private int modelColumn(int column) {
        List<Integer> o = shown();
        return column >= 0 && column < o.size() ? o.get(column) : column;
    }

    public Object getValueFromModel(int modelRow, int column) {
        return model.getValueAt(modelRow, column);
    }

    public void setValueAt(Object value, int row, int column) {
        model.setValueAt(value, getModelRowIndex(row), column);
    }

    public boolean isRowSelected(int row) {
        return model.isRowSelected(row);
    }

    public int getSelectedRow() {
        return model.getMinSelectionIndex();
    }

    public int[] getSelectedRows() {
        return model.getSelectedRows();
    }

    public int getSelectedRowCount() {
        return model.getSelectedRowCount();
    }

    public int[] getSelectedModelRows() {
        return model.getSelectedModelRows();
    }

    public int getSelectedModelRowCount() {
        return model.getSelectedModelRowCount();
    }

    public void clearSelection() {
        model.clearSelection(null);
    }

    public void setRowSelectionInterval(int from, int to) {
        setRowSelectionInterval(from, to, null);
    }

    /** Selects the rows; a table of several selected rows adds them (the delete pages preselect row by row). */
    public void setRowSelectionInterval(int from, int to, TriggerContext tc) {
        if (selectionMode() == ListSelectionModel.MULTIPLE_INTERVAL_SELECTION) {
            model.addSelectionInterval(from, to, tc);
        } else {
            model.setSelectionInterval(from, to, tc);
        }
    }

    public void addRowSelectionInterval(int from, int to) {
        model.addSelectionInterval(from, to, null);
    }

    private String selectionParameter() {
        return getID() + ".sel";
    }

    /** Takes the posted row selection and the input of editable cells. */
    public boolean update(TriggerContext tc) {
        if (model == null) {
            return true;
        }
        if (selectionMode() >= 0) {
            model.clearSelection(tc);
            String[] rows = tc.getParameterValues(selectionParameter());
            for (int i = 0; rows != null && i < rows.length; i++) {
                try {
                    int r = Integer.parseInt(rows[i]);
                    if (r >= 0 && r < getRowCount()) {
                        if (selectionMode() == ListSelectionModel.SINGLE_SELECTION) {
                            model.setSelectionInterval(r, r, tc);
                        } else {
                            model.addSelectionInterval(r, r, tc);
                        }
                    }
                } catch (NumberFormatException e) {
                    // not a row of this table
                }
            }
        }
        boolean valid = true;
        for (Map.Entry<Integer, AWCell> e : cells.entrySet()) {
            if (e.getValue() instanceof AWEditableCell) {
                AWEditableCell cell = (AWEditableCell) e.getValue();
                for (int r = 0; r < getRowCount(); r++) {
                    TableCellInfo info = new TableCellInfo(this, r, e.getKey(), valueAt(r, e.getKey()));
                    if (cell.validateRow(tc, info)) {
                        cell.updateRow(tc, new TableCellInfo(this, r, e.getKey(), valueAt(r, e.getKey())));
                    } else {
                        valid = false;
                    }
                }
            }
        }
        return valid;
    }

    /** Offers a posted command name to the editable cells of every row; true when one took it. */
    public boolean fireCellCommand(TriggerContext tc, String name) {
        AWInputComponent submitter = new WButton(name, null);
        for (Map.Entry<Integer, AWCell> e : cells.entrySet()) {
            if (e.getValue() instanceof AWEditableCell) {
                for (int r = 0; r < getRowCount(); r++) {
                    TableCellInfo info = new TableCellInfo(this, r, e.getKey(), valueAt(r, e.getKey()));
                    if (((AWEditableCell) e.getValue()).commandRow(tc, submitter, info)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        ResourceBundle nls = ResourceBundle.getBundle(NLS, rc.getLocale());
        out.append("<div class=\"wclTable\"");
        Html.attr(out, "id", rc.getNamespace() + getID());
        out.append('>');
        if (getChildComponentCount() > 0) {
            out.append("<div class=\"wclTableActions\">");
            renderChildren(rc, out);
            out.append("</div>");
        }
        out.append("<table border=\"1\" cellspacing=\"0\" cellpadding=\"3\"");
        if (widthPercent > 0) {
            Html.attr(out, "width", widthPercent + "%");
        }
        out.append("><tr>");
        int mode = selectionMode();
        for (int c : shown()) {
            String h = c < 0 ? text(nls, "TEXT_SELECTION_COLUMN_TITLE", "Select") : model.getColumnName(c);
            out.append("<th>").append(Html.esc(h)).append("</th>");
        }
        out.append("</tr>");
        if (getRowCount() == 0) {
            out.append("<tr><td colspan=\"").append(shown().size()).append("\">")
                .append(Html.esc(text(nls, "TEXT_NONE", "None"))).append("</td></tr>");
        }
        for (int r = 0; r < getRowCount(); r++) {
            out.append("<tr>");
            for (int c : shown()) {
                if (c >= 0) {
                    out.append("<td>").append(renderCell(rc, r, c)).append("</td>");
                    continue;
                }
                out.append("<td><input type=\"").append(mode == ListSelectionModel.SINGLE_SELECTION ? "radio" : "checkbox")
                    .append('"');
                Html.attr(out, "name", selectionParameter());
                Html.attr(out, "value", r);
                if (model.isRowSelected(r)) {
                    out.append(" checked");
                }
                out.append("></td>");
            }
            out.append("</tr>");
        }
        out.append("</table></div>");
    }

    private String renderCell(RenderingContext rc, int row, int column) {
        ICellRenderer renderer = renderers.get(column);
        if (renderer == null) {
            renderer = new HTMLTableCellRenderer();
        }
        AWCell cell = cells.get(column);
        if (cell == null) {
            cell = new DefaultCell();
        }
        try {
            return renderer.renderCell(rc, cell, new TableCellInfo(this, row, column, valueAt(row, column)))
                .getContent();
        } catch (RendererException e) {
            return Html.esc(e.getMessage());
        }
    }

    private static String text(ResourceBundle nls, String key, String fallback) {
        try {
            return nls.getString(key);
        } catch (MissingResourceException e) {
            return fallback;
        }
    }
}
