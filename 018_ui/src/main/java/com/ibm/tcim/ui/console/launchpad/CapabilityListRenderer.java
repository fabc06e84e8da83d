/*
 * Table cell renderer that shows a CapabilityList as a comma-separated line of its String entries
 * inside a styled div. Text longer than the display limit is cut and followed by dots, while the
 * full text stays in the div's title so it can be seen as a tooltip. Any other cell value, or a
 * CapabilityList with a null list, renders as an empty div.
 */
package com.ibm.tcim.ui.console.launchpad;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.psw.wcl.renderers.table.html.HTMLTableCellRenderer;

import java.util.List;

import org.w3c.dom.html.HTMLDivElement;

public class CapabilityListRenderer extends HTMLTableCellRenderer {

    /**
     * Number of characters kept before the dots are added.
     */
    private static final int MAX_SHOW_LENGTH = 30;

    private static final String TEXT_CLASS_NAME = "txt";

    private static final String DOT_DOT_DOT = "...";

    public CapabilityListRenderer() {
        super();
    }

    public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo info) throws RendererException {
        Object obj = info.getValue();
        StringBuffer stringBuffer = new StringBuffer();
        if (!(obj instanceof CapabilityList)) {
            stringBuffer.append("");
        } else {
            List capabilities = ((CapabilityList) obj).getCapabilities();
            if (capabilities == null) {
                stringBuffer.append("");
            } else {
                String ruleId;
                for (int i = 0; i < capabilities.size(); i++) {
                    if (capabilities.get(i) instanceof String) {
                        ruleId = (String) capabilities.get(i);
                        // Commas are placed by checking the buffer length rather than a counter,
                        // so an empty first entry adds no separator: ["", "b"] gives "b".
                        if (stringBuffer.length() > 0)
                            stringBuffer.append(",");
                        stringBuffer.append(ruleId);
                    }
                }
            }
        }

        IOutput output = null;

        //  We only want to display MAX_SHOW_LENGTH characters.  Cut it off and add the dots if needed
        String longString = stringBuffer.toString();
        String displayString = new String(longString);

        // Example: a 45-character list keeps characters 0 to 29 plus "...", giving 33 characters.
        // A list of exactly 30 characters is shown unchanged.
        if (longString.length() > MAX_SHOW_LENGTH) {
            displayString = longString.substring(0, MAX_SHOW_LENGTH) + DOT_DOT_DOT;
        }
        
        HTMLDocumentFragmentWrapper doc = rc.getDocumentFactory().createHTMLDocumentFragmentWrapper();

        HTMLDivElement div = doc.createDIVElement();
        // The untruncated text goes into the title attribute, so the whole list is still reachable
        // when the visible text is cut.
        div.setTitle(longString);
        div.setTextContent(displayString);
        div.setClassName(TEXT_CLASS_NAME);
        div.setAttribute("style", "padding-right:30px");
        
        doc.appendToContentFragment(div);

        output = doc.createOutput(rc);

        return output;
    }

}
