/* Stand-in for the UI component library: the default renderer of table cells. */
package com.ibm.psw.wcl.renderers.table.html;

import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;

public class HTMLTableCellRenderer extends HTMLDefaultCellRenderer {
}
