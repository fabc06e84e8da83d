package com.ibm.tcim.ui.database.view;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.markup.WHyperlink;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;
import com.ibm.tcim.ui.renderer.link.MultipleLink;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Shows a MultipleLink cell value as a row of form-submitting hyperlinks in place of the cell's
 * default link or text.
 */
public class MultipleLinkCellRenderer extends HTMLDefaultCellRenderer {

    /*
     * (non-Javadoc)
     * @see
     * com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer#renderCell
     * (
     * com.ibm.psw.wcl.core.RenderingContext, com.ibm.psw.wcl.core.cell.AWCell,
     * com.ibm.psw.wcl.core.cell.CellInfo)
     */
    @Override
    public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo cellInfo)
            throws RendererException {
        // Values that are not a MultipleLink are rendered by the cell unchanged.
        IOutput output = null;
        // get the value under consideration
        Object val = cellInfo.getValue();
        // check and see if it is a MultipleLink
        if ((val != null) && (val instanceof MultipleLink)) {
            // cast the value to a MultipleLink
            MultipleLink mLink = (MultipleLink) val;
            // get the children components and remove any
            // that are Hyperlinks or text
            // create a new set to contain the children
            Set<WComponent> components = new HashSet<WComponent>();
            // iterate through the list of children and add to set
            // otherwise altering the child-list while looping
            // through it would mess you up
            for (int i = 0, count = cell.getChildComponentCount(); i < count; i++) {
                components.add(cell.getChildComponent(i));
            }
            // iterate through the components list
            for (Iterator it = components.iterator(); it.hasNext();) {
                // Earlier hyperlinks and text are removed. This covers those from a previous
                // render, so each render holds only the fresh links.
                WComponent component = (WComponent) it.next();
                // if the component is a hyperlink or a text component
                if ((component instanceof WHyperlink) || (component instanceof WTextComponent)) {
                    // remove it
                    cell.remove(component);
                }
            }
            // iterate through the links, each with an action and a label
            for (int i = 0, count = mLink.getLinkCount(); i < count; i++) {
                // create a new hyperlink for each link
                WHyperlink link = new WHyperlink();
                // add the pieces as appropriate
                link.setTitle(mLink.getAction(i));
                link.setText(mLink.getLabel(i));
                // Every link gets its own new listener and submits the enclosing form when
                // clicked.
                link.addCommandListener(new DatabaseAddESListener());
                link.setInForm(true);
                link.setFormSubmitter(true);

                // Show the work-in-progress message when the link is clicked
                link.setOnClick("return showWorkInProgress(event,'"
                        + escapeForScript(mLink.getWorkInProgressMessage()) + "');");

                // add the link to the cell
                cell.add(link);
                // Separators go only between links, never after the last.
                if (i != (mLink.getLinkCount() - 1)) {
                    // add a ,\n or a , to the end
                    WTextComponent separator = new WTextComponent();
                    // Odd indexes get a line break, so links pair up; four links A, B, C, D give
                    // "A, B, \nC, D".
                    if (i % 2 == 1) {
                        // for every second add a ,\n
                        separator.setText(", \n");
                    } else {
                        separator.setText(", ");
                    }
                    cell.add(separator);
                }
            }
        }
        // and get the output from the cell itself
        output = cell.getOutput(rc);
        // finish up.
        return output;
    }

    // Escapes text for use inside a single-quoted script string
    private static String escapeForScript(String text) {
        if (text == null) {
            return null;
        }
        // Backslashes are doubled first so the ones added before quotes are not doubled again;
        // e.g. a'b becomes a\'b.
        return text.replace("\\", "\\\\").replace("'", "\\'");
    }

}
